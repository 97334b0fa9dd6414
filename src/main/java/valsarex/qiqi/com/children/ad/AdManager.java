/*
 * Lazily created singleton that loads and shows full-screen video, banner and native express ads
 * through the ad SDK's TTAdNative, and reports load outcomes to MobclickAgent. The show and dialog
 * calls use the activity from the most recent setActivity call, which is why callers set it just
 * before showing. Results go back to screens only through EventBus: AdCloseEvent when a
 * full-screen or splash ad closes or cannot show, and AdDialogCloseEvent when the start dialog is
 * skipped. After a shown full-screen ad closes, another is preloaded into fullScreenAd so the next
 * splash request can show it without waiting for a load.
 */
package valsarex.qiqi.com.children.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import valsarex.qiqi.com.children.App;

import org.greenrobot.eventbus.EventBus;

public class AdManager {

    /**
     * The single shared instance; because setActivity overwrites its activity field, all screens
     * share whichever activity was set last.
     */
    private static AdManager instance;
    private TTAdNative adNative;
    /**
     * Preloaded full-screen ad waiting to be shown; null means none is ready. It is set back to
     * null when the shown ad closes, so the same ad is never shown twice.
     */
    private TTFullScreenVideoAd fullScreenAd;
    private Activity activity;

    private AdManager() {
        // The SDK loader is created with the application context, not with an activity.
        adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
    }

    private void postAdCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        // If creating the loader failed before, a new attempt is made on every getInstance call
        // until one succeeds.
        if (instance.adNative == null) {
            instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
        }
        return instance;
    }

    /**
     * With nothing preloaded, a video is loaded and shown when it arrives. Otherwise the preloaded
     * ad is shown, and when it closes it is cleared, AdCloseEvent is posted and the next ad is
     * preloaded without being shown.
     */
    private void showFullScreenVideo() {
        if (fullScreenAd == null) {
            loadFullScreenVideo(true);
        } else {
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // Cleared before the reload starts, so a show request that comes before the
                    // preload finishes takes the load-and-show path instead of reusing the closed
                    // ad.
                    fullScreenAd = null;
                    postAdCloseEvent();
                    loadFullScreenVideo(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * Loads a full-screen video with the full-screen ad code and shows it as soon as it loads. A
     * missing loader, disabled ads or suppression post AdDialogCloseEvent instead, so a waiting
     * AdActivity can clear its flag. A load error is only logged and reported to analytics.
     */
    public void showStartDialogAd() {
        if (adNative == null || !AdConfig.adEnabled) {
            postAdDialogCloseEvent();
            return;
        }
        if (AdConfig.adSuppressed) {
            postAdDialogCloseEvent();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenAdCode())
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        // Each analytics event is tagged with the ad code; the error event adds the code and
        // message, and the load event adds the interaction type.
        MobclickAgent.onEvent(activity, "start_dialog_load", "插屏广告" + AdConfig.getFullScreenAdCode());
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                MobclickAgent.onEvent(activity, "start_dialog_error", AdConfig.getFullScreenAdCode() + "-" + i + s);
                Log.i("广告TAG", "插屏广告，" + i + " : " + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                MobclickAgent.onEvent(activity, "start_dialog_finish", AdConfig.getFullScreenAdCode() + "-" + ttFullScreenVideoAd.getInteractionType());
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }

    /**
     * Does nothing when ads are disabled or suppressed, or when the container is null. Otherwise
     * it clears the container and requests one native express ad with the video ad code, using the
     * screen width as the accepted width.
     */
    public void showNativeAd(ViewGroup container) {
        if (AdConfig.adEnabled) {
            if (AdConfig.adSuppressed) {
                return;
            }
            if (container == null) {
                return;
            }
            container.removeAllViews();
            float expressViewWidth = ScreenUtil.getScreenWidth(activity);
            float expressViewHeight = 0;

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdConfig.getVideoAdCode())
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();

            adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.d("广告TAG", "loadExpressAd code==" + code + ", message = " + message);
                    // Because the container was cleared before the request, a failed load leaves
                    // it empty.
                    container.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    TTNativeExpressAd mTTAd = list.get(0);
                    mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(View view, float renderWidth, float renderHeight) {
                            // The rendered view replaces whatever the container holds, so repeated
                            // renders do not stack views.
                            container.removeAllViews();
                            container.addView(view);
                        }
                    });
                    //dislike设置
                    DislikeInfo dislikeInfo = mTTAd.getDislikeInfo();
                    // When there are no dislike filter words, the ad renders without a dislike
                    // dialog. Otherwise a dialog is attached first, and choosing a filter word
                    // removes the ad from the container.
                    if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                        // Rendered without a dislike dialog, as the banner is.
                        mTTAd.render();
                        return;
                    }
                    final DislikeDialog dialog = new DislikeDialog(activity, dislikeInfo);
                    dialog.setFilterListener(new DislikeDialog.FilterSelectListener() {
                        @Override
                        public void onFilterSelected(FilterWord filter) {
                            container.removeAllViews();
                        }
                    });
                    dialog.setDismissListener(new DislikeDialog.DismissListener() {
                    });
                    mTTAd.setDislikeDialog(dialog);
                    mTTAd.render();
                }
            });
        }

    }

    /**
     * Loads a full-screen video using the native ad code. With showWhenLoaded false, the ad is
     * only stored in fullScreenAd for later. With true, it is shown as soon as it loads, and a
     * load error posts AdCloseEvent so the screen waiting on pendingAdClassName still gets its
     * callback. Closing a shown ad starts a silent preload of the next one.
     */
    public void loadFullScreenVideo(final boolean showWhenLoaded) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeAdCode())
                .build();

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                if (showWhenLoaded) {
                    postAdCloseEvent();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (!showWhenLoaded) {
                    fullScreenAd = ttFullScreenVideoAd;
                } else {
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            // fullScreenAd was never set on this path, so posting the event and
                            // starting the next preload is all that is needed.
                            postAdCloseEvent();
                            loadFullScreenVideo(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ttFullScreenVideoAd.showFullScreenVideoAd(activity);
                }
            }
        });
    }

    /**
     * Returns this so a show call can be chained; the activity is kept until the next call
     * replaces it.
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Requests three banner ads sized to the screen width, with a height of 15% of that width; for
     * a width of 1080 the accepted size is 1080 by 162. Only the first returned ad is used, with a
     * slide interval of 3000 ms.
     */
    public void showBannerAd(ViewGroup container) {
        if (!AdConfig.adEnabled) return;
        if (AdConfig.adSuppressed) return;
        float expressViewWidth = ScreenUtil.getScreenWidth(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerAdCode())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(expressViewWidth, (float) (expressViewWidth * 0.15))
                .build();
        MobclickAgent.onEvent(activity, "start_banner_load", "banner广告" + AdConfig.getBannerAdCode());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                MobclickAgent.onEvent(activity, "start_banner_error", AdConfig.getBannerAdCode() + "-" + code + message);
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                //返回的广告可能为空
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    return;
                }
                MobclickAgent.onEvent(activity, "start_banner_request", AdConfig.getBannerAdCode() + "请求条数：" + list.size());
                TTNativeExpressAd mTTAd = list.get(0);
                mTTAd.setSlideIntervalTime(3000);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        MobclickAgent.onEvent(activity, "start_banner_fail", AdConfig.getBannerAdCode() + "-" + msg + "-" + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float renderWidth, float renderHeight) {
                        MobclickAgent.onEvent(activity, "start_banner_success", AdConfig.getBannerAdCode() + "-" + renderWidth + ":" + renderHeight);
                        // The container is null-checked here because, unlike showNativeAd, this
                        // method does not reject a null container at the start.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                //dislike设置
                DislikeInfo dislikeInfo = mTTAd.getDislikeInfo();
                // The dislike dialog is attached only when filter words exist, and render runs in
                // both cases.
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                    final DislikeDialog dialog = new DislikeDialog(activity, dislikeInfo);
                    dialog.setFilterListener(new DislikeDialog.FilterSelectListener() {
                        @Override
                        public void onFilterSelected(FilterWord filter) {
                            container.removeAllViews();
                        }
                    });
                    dialog.setDismissListener(new DislikeDialog.DismissListener() {
                    });
                    mTTAd.setDislikeDialog(dialog);
                }
                mTTAd.render();
            }
        });
    }

    /**
     * Any blocking case posts AdCloseEvent at once, so the class named in pendingAdClassName still
     * gets onAdClosed. splashAdAllowed is cleared before the first show, so later calls take the
     * early-return path until it is set to true again.
     */
    public void showSplashAd() {
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adSuppressed || !AdActivity.splashAdAllowed) {
            postAdCloseEvent();
            return;
        }
        AdActivity.splashAdAllowed = false;
        showFullScreenVideo();
    }
}
