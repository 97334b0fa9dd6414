/*
 * Base fragment that mirrors AdActivity's event handling and starts splash and native ads for its
 * host activity. It is registered with EventBus from onCreate to onDestroy and shares
 * AdActivity.pendingAdClassName, so an ad close reaches whichever activity or fragment class
 * claimed it last. In showStartAd, each branch that does not hand off to AdManager calls
 * onAdClosed directly, so subclasses can put their follow-up work in onAdClosed.
 */
package valsarex.qiqi.com.children.ad;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import valsarex.qiqi.com.children.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(AdActivity.pendingAdClassName)) {
            AdActivity.pendingAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    protected void onAdClosed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A non-null bundle is stored under the extra key "mBundle"; with a null bundle the intent
     * carries no extras.
     */
    protected void startActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtra("mBundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * Returns early for adMode 0, for isHuawei() with adMode 4, or when ads are suppressed.
     * Otherwise it loads a native ad into the container through the shared AdManager, using the
     * host activity.
     */
    protected void showBannerAd(ViewGroup container) {
        if (AdConfig.adMode == 0) {
            return;
        }
        if (AdConfig.isHuawei() && AdConfig.adMode == 4) {
            return;
        }
        if (AdConfig.adSuppressed) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(requireActivity());
        adManager.showNativeAd(container);
    }

    /**
     * Records this class as the pending ad owner before showing the splash ad, so the later
     * AdCloseEvent routes back here. For example, with adMode 2 the splash runs whatever
     * isHuawei() returns; with any other mode it runs only when isHuawei() is false, and otherwise
     * onAdClosed is called at once.
     */
    protected void showStartAd() {
        if (AdConfig.adSuppressed) {
            onAdClosed();
            return;
        }
        AdActivity.pendingAdClassName = getClass().getName();
        if (AdConfig.adMode == 2 || !AdConfig.isHuawei()) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(requireActivity());
            adManager.showSplashAd();
        } else {
            onAdClosed();
        }
    }
}
