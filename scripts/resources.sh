#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs listed in target/aars.txt (classes into
# target/classes) and links their resources with the app's through aapt2 into the R classes and
# target/resources.ap_, which Robolectric reads through test_config.properties. aapt2, not aapt:
# aapt 1 wants attr as the first resource type, and the code pins anim there (0x7f01....).
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
if [ ! -x $AAPT2 ] || [ ! -f $FRAMEWORK ]; then
  echo "aapt2 or framework-res.apk missing: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
T=target
AP=$T/resources.ap_
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
echo "android_resource_apk=$PWD/$AP" > $T/test-classes/com/android/tools/test_config.properties
if [ -f $AP ] && [ -z "$(find pom.xml scripts src/main/AndroidManifest.xml src/main/res src/main/assets -newer $AP | head -1)" ]; then
  exit 0
fi

rm -rf $T/aars $T/flat
mkdir -p $T/flat $T/aars
OVERLAYS=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    $AAPT2 compile --dir "$dir/res" -o $T/flat/$name.zip
    OVERLAYS+=(-R $T/flat/$name.zip)
  fi
done
$AAPT2 compile --dir src/main/res -o $T/flat/app.zip

# Packages whose R classes the AAR bytecode reads.
EXTRA=$( (grep -rhaoE '[a-z][a-z0-9_]*(/[a-z0-9_]+)+/R\$' $T/classes --include='*.class' || true) \
  | sed -e 's#/R\$$##' -e 's#/#.#g' | grep -vx 'valsarex.qiqi.com.children' | sort -u | paste -sd:)

$AAPT2 link --auto-add-overlay --no-version-vectors -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  "${OVERLAYS[@]}" -R $T/flat/app.zip -A src/main/assets --extra-packages "$EXTRA" \
  --java $T/generated-sources/r -o $AP
