// Plain stand-in for the Pangle ad SDK (not served): every load fills with a stand-in ad unless a
// test turns fill off with TTAdSdk.setStandInFill(false), which makes loads answer "no ad". Its
// express ad shows 广告 on grey with a close mark × that opens the ad's dislike dialog.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static boolean ready;
    private static TTAdConfig adConfig;
    static boolean fill = true;

    public static boolean init(Context context, TTAdConfig config) {
        adConfig = config;
        return true;
    }

    public static void start(Callback callback) {
        ready = true;
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static void updateAdConfig(TTAdConfig config) {
        adConfig = config;
    }

    public static TTAdConfig getAdConfig() {
        return adConfig;
    }

    /** Only a test calls this: false makes every load answer "no ad". */
    public static void setStandInFill(boolean fill) {
        TTAdSdk.fill = fill;
    }
}
