// Plain stand-in for the Pangle ad SDK (not served): every load answers "no ad" unless a test
// turns on TTAdSdk.setStandInFill, which fills loads with blank stand-in ads.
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
    static boolean fill;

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

    /** Only a test calls this: true fills every load with a stand-in ad. */
    public static void setStandInFill(boolean fill) {
        TTAdSdk.fill = fill;
    }
}
