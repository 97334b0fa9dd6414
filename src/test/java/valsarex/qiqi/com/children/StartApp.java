/*
 * Finds the app's launcher activity in the merged manifest, starts it under Robolectric on a
 * 360×640 dp xhdpi screen, then prints the visible view tree with one indented line per view.
 * start() launches the activity and draws the picture. print() recurses from the content view and
 * adds each view's resource entry name, text or tab labels. The picture step is separate, so its
 * failure never fails the test.
 */
package valsarex.qiqi.com.children;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would: `mvn -B test -Dtest=StartApp`. It opens the manifest's
 * launcher activity, prints what the screen shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Limiting the query to this package keeps other apps' launcher entries out of the result.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first match is used; with no launcher activity get(0) throws and the test
        // fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        // Runs the tasks the activity posted while starting, so both outputs show the settled
        // screen.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + cls.getName() + ":");
        // The printout starts at the content frame and leaves out window decor, while the picture
        // draws the whole decor view.
        print(activity.findViewById(android.R.id.content), "  ");
        // Any failure here, such as a zero-sized decor view that Bitmap.createBitmap rejects, is
        // only printed.
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("No picture of the screen: " + e);
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE or has no part on screen is skipped together with its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // App and framework resource ids carry a package byte above the low 24 bits, so 0x7f0a0012
        // prints " #" plus its entry name, while View.NO_ID (-1) and generated ids print nothing.
        String id = view.getId() <= 0xffffff ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = "";
        if (view instanceof TextView) {
            text = " \"" + ((TextView) view).getText() + "\"";
        } else if (view instanceof QMUIQQFaceView) {
            text = " \"" + ((QMUIQQFaceView) view).getText() + "\"";
        } else if (view instanceof QMUITabSegment) {
            QMUITabSegment tabs = (QMUITabSegment) view;
            StringBuilder labels = new StringBuilder(" tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // The selected tab is bracketed: tabs A, B and C with index 1 selected print "
                // tabs: A [B] C".
                labels.append(i == tabs.getSelectedIndex() ? " [" : " ").append(tabs.getTab(i).getText())
                        .append(i == tabs.getSelectedIndex() ? "]" : "");
            }
            text = labels.toString();
        }
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // A tab segment is not entered because its tabs are already listed on its own line.
        if (view instanceof ViewGroup && !(view instanceof QMUITabSegment)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
