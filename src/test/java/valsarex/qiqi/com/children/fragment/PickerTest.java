/*
 * Hosts DemoFragment or TestFragment in a plain FragmentActivity and taps their picker buttons.
 * Each tap must start an ACTION_GET_CONTENT request with the right MIME type and multiple flag,
 * and the test then feeds back a result and reads the tip dialog that follows. click() and pick()
 * idle the main looper so posted work has run before anything is checked. The last test walks
 * DemoFragment's storage permission flow: an explaining dialog, the system request, the settings
 * screen after a second denial and a direct picker once permission is granted.
 */
package valsarex.qiqi.com.children.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.Screens;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    @Rule
    public final Screens screens = new Screens();

    /**
     * host() sets this, and every helper below acts on it.
     */
    private FragmentActivity host;

    /** DemoFragment and TestFragment are made for a host activity that no screen of the app is. */
    private <T extends Fragment> T host(T fragment) {
        host = screens.start(FragmentActivity.class);
        Glide.with(host).pauseRequests(); // the demo picture is remote: no request leaves
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /**
     * Idling after the click lets posted work finish first, such as the ad shown before a picker.
     */
    private void click(int id) {
        host.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Takes the next activity started for a result and removes it from the queue; a missing
     * EXTRA_ALLOW_MULTIPLE counts as false.
     */
    private Intent pickerFor(String type, boolean multiple) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals(type, started.intent.getType());
        assertEquals(multiple, started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        return started.intent;
    }

    /**
     * With no uris the answer is RESULT_CANCELED with null data, one uri goes into setData, and
     * several go into ClipData: three uris give one raw item with an empty label plus two added
     * items.
     */
    private void pick(Intent picker, String... uris) {
        Intent data = null;
        if (uris.length == 1) {
            data = new Intent().setData(Uri.parse(uris[0]));
        } else if (uris.length > 1) {
            data = new Intent();
            data.setClipData(ClipData.newRawUri("", Uri.parse(uris[0])));
            for (int i = 1; i < uris.length; i++) {
                data.getClipData().addItem(new ClipData.Item(Uri.parse(uris[i])));
            }
        }
        // The picker intent must be the one the screen started, because Robolectric finds the
        // request code from it.
        shadowOf(host).receiveResult(picker, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Joins the text of every TextView under the view, depth first and with no separator.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static String tip() {
        // Throws NullPointerException when no dialog has been shown.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void demoButtonsPickOneOrManyAfterTheAdAndShowTheResult() {
        host(new DemoFragment());
        click(R.id.btnPicker1);
        pick(pickerFor("image/*", false), "content://media/external/images/1");
        assertEquals("content://media/external/images/1", tip());

        click(R.id.btnPicker3);
        pick(pickerFor("video/*", true), "content://media/v/1", "content://media/v/2");
        assertEquals("选择了2个视频", tip());

        // A cancelled audio pick shows no new dialog, so the earlier one stays latest.
        Dialog shown = ShadowDialog.getLatestDialog();
        click(R.id.btnPicker4);
        pick(pickerFor("audio/*", true));
        assertSame(shown, ShadowDialog.getLatestDialog());

        click(R.id.img_demo);
        Intent preview = shadowOf(host).getNextStartedActivity();
        assertTrue(preview.getStringExtra("image").startsWith("https://"));
    }

    @Test
    public void testFragmentButtonsLaunchThePickersDirectly() {
        host(new TestFragment());
        assertEquals(host.getString(R.string.app_name),
                ((QMUITopBarLayout) host.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        // TestFragment starts the picker inside the click itself, so the intent can be read
        // without idling first.
        host.findViewById(R.id.btnAudio).performClick();
        pick(pickerFor("audio/*", true));
        // An empty pick shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        host.findViewById(R.id.btnImages).performClick();
        pick(pickerFor("image/*", true), "content://a/1", "content://a/2", "content://a/3");
        assertEquals("选择了3张图片", tip());

        host.findViewById(R.id.btnImage).performClick();
        pick(pickerFor("image/*", false), "content://a/9");
        assertEquals("content://a/9", tip());
    }

    /**
     * Taps the view whose id is R.drawable.ic_shape_add_album2, confirms the explaining dialog and
     * answers the system permission request; a grant also sets the permission on the application
     * so later permission checks see it.
     */
    private void chooseAndAnswer(DemoFragment demo, int answer) {
        click(R.drawable.ic_shape_add_album2);
        DialogFragment dialog = (DialogFragment) demo.getChildFragmentManager().findFragmentByTag("requestPermissionsTurnHaveDialog");
        assertEquals(host.getString(R.string.请授予文件权限), ((TextView) dialog.getView().findViewById(R.id.statement)).getText().toString());
        dialog.getView().findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
        // The result carries the permission names and grant codes in the extras that
        // PackageManager defines for permission results.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer}));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void thePermissionDialogAsksThenRemembersTheFirstDenial() {
        DemoFragment demo = host(new DemoFragment());
        chooseAndAnswer(demo, PackageManager.PERMISSION_DENIED);
        // After the first denial nothing more is started.
        assertNull(shadowOf(host).getNextStartedActivityForResult());

        chooseAndAnswer(demo, PackageManager.PERMISSION_DENIED);
        ShadowActivity.IntentForResult settings = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // A second denial opens the app's details settings with request code 1025.
        assertEquals(1025, settings.requestCode);

        chooseAndAnswer(demo, PackageManager.PERMISSION_GRANTED);
        pickerFor("image/*", false);

        // With the permission held, a new tap skips the dialog and opens the picker directly.
        click(R.drawable.ic_shape_add_album2);
        assertNull(demo.getChildFragmentManager().findFragmentByTag("requestPermissionsTurnHaveDialog"));
        pickerFor("image/*", false);
    }
}
