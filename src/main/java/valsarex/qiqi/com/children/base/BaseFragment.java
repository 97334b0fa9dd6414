/*
 * Base for the app's QMUI fragments. onCreateView stores the activity and context, inflates
 * getLayoutResId, binds it with ButterKnife and calls onViewInflated. onViewCreated runs lazyLoad
 * only the first time a view is created for this instance. The class also shows short tips that
 * dismiss themselves and forwards permission-settings results to onSystemPermissionReturned. On
 * destroy it unregisters from EventBus and cancels its dialogs.
 */
package valsarex.qiqi.com.children.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    protected Context context;
    protected FragmentActivity activity;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    /**
     * Cleared after the first lazyLoad. The flag lives on the instance, so a later view recreation
     * for the same fragment does not run lazyLoad again.
     */
    private boolean firstLoad = true;

    protected abstract int getLayoutResId();

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // Inflated with a null parent, so the root is not attached to a container here.
        View root = LayoutInflater.from(activity).inflate(getLayoutResId(), null);
        ButterKnife.bind(this, root);
        onViewInflated();
        return root;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        if (firstLoad) {
            lazyLoad();
            firstLoad = false;
        }
    }

    protected void onViewInflated() {
    }

    protected void lazyLoad() {
    }


    /**
     * view is used only to schedule the dismiss; message is the tip text.
     */
    protected void showTipDialog(View view, String message) {
        // A tip still showing gives way to the new one.
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(message);
        tipDialog = builder.create();
        tipDialog.show();
        // Auto-dismisses after 1000 ms. The delayed call holds this tip, so it never closes a
        // newer one early.
        view.postDelayed(tipDialog::dismiss, 1000);
    }

    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    private void dismissTipDialog() {
        // This is a no-op once onDestroy has cleared tipDialog.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == XXPermissions.REQUEST_CODE) {
            onSystemPermissionReturned();
        }
    }

    @Override
    public void onDestroy() {
        // The check avoids unregistering fragments that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        // Cancelled and nulled after super.onDestroy so the dialogs are not kept past the
        // fragment.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
