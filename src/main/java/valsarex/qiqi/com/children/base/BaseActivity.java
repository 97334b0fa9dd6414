/*
 * Base for the app's activities. onCreate sets the status bar mode and the enter transition, then
 * calls beforeContentView, inflates getLayoutResId, binds views with ButterKnife and finally calls
 * initViews. Because of that order, subclasses already have bound views inside initViews. The
 * class also shows one loading dialog at a time and plays an exit transition on finish. On destroy
 * it unregisters from EventBus and cancels its dialogs.
 */
package valsarex.qiqi.com.children.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import valsarex.qiqi.com.children.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    protected Context context;
    protected BaseActivity activity;

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    /**
     * onCreate reads this to choose the status bar mode: true selects light mode, and overriding
     * it to return false selects dark mode.
     */
    public boolean isImmersive() {
        return true;
    }

    protected abstract int getLayoutResId();

    /**
     * Hook that runs before setContentView, for work that must happen before the layout is
     * inflated.
     */
    protected void beforeContentView() {
    }

    protected abstract void initViews();

    protected void showLoading(String message) {
        // Dismisses any loading dialog already showing before the reference is replaced, so it is
        // not left open.
        dismissLoading();
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        loadingDialog = builder.create();
        loadingDialog.show();
    }
    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only XXPermissions.REQUEST_CODE results reach onSystemPermissionReturned. Other codes are
        // left to subclasses.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            onSystemPermissionReturned();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isImmersive()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }

        context = this;
        activity = this;
        // Entering uses the slide_in_right and slide_out_left pair; finish uses slide_in_left and
        // slide_out_right.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        beforeContentView();
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The check avoids unregistering activities that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        // Cancelled and nulled after super.onDestroy so the dialogs are not kept past the
        // activity.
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
