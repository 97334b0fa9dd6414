/*
 * Shows an explanation dialog before asking for runtime permissions through XXPermissions. It
 * sends the user to the system settings page when a request is only partly granted, or when a
 * denial is not the first. requestPermissionsWithDialog skips the dialog and calls the callback at
 * once if the permissions are already granted; otherwise the dialog's confirm button starts the
 * request. A SharedPreferences flag lets the first denial pass quietly.
 */
package valsarex.qiqi.com.children.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import valsarex.qiqi.com.children.view.PermissionsInfoDialog;

public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * Created once with the first statement and reused by later calls, which rewrite its statement
     * and listeners. The confirm button therefore acts on the latest activity, callback and
     * permissions.
     */
    private static PermissionsInfoDialog permissionDialog;


    private static void requestPermissions(final Activity activity, final PermissionCallback callback, String... permissions) {
        XXPermissions request = XXPermissions.with(activity);
        request.permission(permissions);
        request.request(new OnPermissionCallback() {
            // Belongs to one request, so settings open at most once per request, even if both
            // onGranted and onDenied report a shortfall.
            boolean redirectShown = false;


            @Override
            public void onGranted(List<String> list, boolean all) {
                // all is false when only some permissions were granted. In that case the callback
                // is not run, and settings open instead.
                if (all) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else if (!redirectShown) {
                    redirectToSettings(activity, list);
                    redirectShown = true;

                }
            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                // One key serves every permission request made through this helper. After any
                // single denial, every later denial opens settings.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("FirstRefusePermission", Context.MODE_PRIVATE);
                boolean isFirst = sharedPreferences.getBoolean("FirstRefusePermission", true);
                if (!isFirst) {
                    // If it's not the first time (user has denied before), open the settings page
                    if (!redirectShown) {
                        redirectToSettings(activity, list);
                        redirectShown = true;
                    }
                } else {
                    // If it's the first time, just set the flag to false and don't open the settings page
                    sharedPreferences.edit().putBoolean("FirstRefusePermission", false).apply();
                }
            }
        });
    }

    public static void requestPermissionsWithDialog(final FragmentManager supportFragmentManager, final Activity activity, String statement,final PermissionCallback permissionCallback, String... permissions) {
        if (permissionDialog == null) {
            permissionDialog = new PermissionsInfoDialog(statement);
        }

        permissionDialog.setOnConfirmClickListener(v -> {
            requestPermissions(activity, permissionCallback, permissions);
        });
        permissionDialog.setOnCancelClickListener(v -> {

        });
        permissionDialog.setOnCloseClickListener(v -> {

        });

        // The dialog is shown only when XXPermissions.isGranted is false. Otherwise onGranted runs right away, so
        // permissionCallback must be non-null on this path.
        if (!(XXPermissions.isGranted(activity, permissions))) {
            permissionDialog.setStatement(statement);
            permissionDialog.show(supportFragmentManager, "requestPermissionsTurnHaveDialog");
        }else {
            permissionCallback.onGranted();
        }

    }

    private static void redirectToSettings(Activity activity, List<String> list) {
        XXPermissions.startPermissionActivity(activity, list);
    }
}
