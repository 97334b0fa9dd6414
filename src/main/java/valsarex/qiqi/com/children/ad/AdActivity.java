/*
 * Base activity that decides when to show a start dialog ad and a banner, and reacts to ad-close
 * events from the EventBus. The throttling state is static, so every subclass shares it and it
 * lasts across activities for the life of the process. Each instance registers in onCreate and
 * unregisters in onDestroy, so the two @Subscribe handlers only receive events between those
 * calls.
 */
package valsarex.qiqi.com.children.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import valsarex.qiqi.com.children.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {

    /**
     * Class name of the screen waiting for an ad to close. adClose compares it with
     * getClass().getName() so that only that class runs onAdClosed, then clears it so a second
     * close event is not delivered again.
     */
    public static String pendingAdClassName;
    public static boolean splashAdAllowed = true;
    // 广告最小间隔时间
    public static long adIntervalMs = 3600000;
    public static long lastAdRequestTime;
    // 最近一次广告展示时间
    public static long lastAdShownTime;

    protected boolean adDialogShowing = false;

    /**
     * Returns early when adMode is 0, or when isHuawei() holds and adMode is 4. Otherwise it sets
     * adDialogShowing and gives this activity to the shared AdManager before asking it to load.
     */
    private void showStartDialogAd() {
        if (AdConfig.adMode == 0) {
            return;
        }
        if (AdConfig.isHuawei() && AdConfig.adMode == 4) {
            return;
        }
        adDialogShowing = true;
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.showStartDialogAd();
    }

    /**
     * Only isHuawei() combined with adMode 5 skips the banner here; AdManager.showBannerAd applies
     * the enabled and suppressed checks.
     */
    private void showBannerAd(ViewGroup container) {
        if (AdConfig.isHuawei() && AdConfig.adMode == 5) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.showBannerAd(container);
    }

    protected void onAdClosed() {
    }

    /**
     * Shows both ads at most once per interval. With adIntervalMs at 3600000, which is one hour, a
     * call 30 minutes after the last show returns early and one after 61 minutes goes ahead. The
     * timestamp is set before the ads load, so a failed load still starts a new interval.
     */
    protected void showAdIfDue(ViewGroup container) {
        if (AdConfig.adSuppressed) {
            return;
        }
        if ((System.currentTimeMillis() - lastAdShownTime) < adIntervalMs) {
            return;
        }
        lastAdShownTime = System.currentTimeMillis();
        showStartDialogAd();
        showBannerAd(container);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(pendingAdClassName)) {
            pendingAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
