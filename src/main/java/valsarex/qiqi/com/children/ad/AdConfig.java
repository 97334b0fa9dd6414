/*
 * Process-wide ad settings kept as static fields: ad unit codes written through the setters and
 * read by AdManager, plus switches that the ad paths check. adEnabled and adSuppressed gate
 * loading in AdManager, and adMode decides which ad kinds AdActivity and AdFragment skip. Values
 * start as the defaults here and change only through the setters or by direct writes to the public
 * fields.
 */
package valsarex.qiqi.com.children.ad;

import android.text.TextUtils;

import valsarex.qiqi.com.children.App;
import valsarex.qiqi.com.children.R;

public class AdConfig {

    public static String appKey = "YOUR_UMENG_APP_KEY";

    private static String sourceTag = "1";
    private static String defaultAdCode = "";
    private static String nativeAdCode = "";
    // 全屏广告id
    private static String fullScreenAdCode = "";
    // banner广告id
    private static String bannerAdCode = "";
    // 信息流广告id
    private static String videoAdCode = "";
    private static String fallbackAdCode = "";

    // 广告是否全部生效（true 生效 false 不生效）
    public static boolean adEnabled = true;
    // 是否强制跳过广告
    public static boolean adSuppressed = false;
    public static boolean adLoadEnabled = true;
    // 广告展示模式
    public static int adMode = 1;

    public static String getSourceTag() {
        return sourceTag;
    }

    public static String getBannerAdCode() {
        return bannerAdCode;
    }

    public static String getFullScreenAdCode() {
        return fullScreenAdCode;
    }

    public static String getVideoAdCode() {
        return videoAdCode;
    }

    /**
     * The isHuawei() case always returns defaultAdCode. In every other case fallbackAdCode wins
     * when TextUtils.isEmpty reports it as non-empty; otherwise defaultAdCode is returned.
     */
    public static String getPreferredAdCode() {
        if (isHuawei()) {
            return defaultAdCode;
        }
        if (!TextUtils.isEmpty(fallbackAdCode)) {
            return fallbackAdCode;
        } else {
            return defaultAdCode;
        }
    }

    public static String getNativeAdCode() {
        return nativeAdCode;
    }

    /**
     * Reads the app_store string resource on every call instead of caching it, so the result
     * follows the build's resources.
     */
    public static boolean isHuawei() {
        return ("huawei").equals(App.getInstance().getString(R.string.app_store));
    }

    public static void setSourceTag(String sourceTag) {
        AdConfig.sourceTag = sourceTag;
    }

    public static void setBannerAdCode(String bannerAdCode) {
        AdConfig.bannerAdCode = bannerAdCode;
    }


    public static void setFullScreenAdCode(String fullScreenAdCode) {
        AdConfig.fullScreenAdCode = fullScreenAdCode;
    }

    public static void setVideoAdCode(String videoAdCode) {
        AdConfig.videoAdCode = videoAdCode;
    }

    public static void setDefaultAdCode(String defaultAdCode) {
        AdConfig.defaultAdCode = defaultAdCode;
    }

    public static void setNativeAdCode(String nativeAdCode) {
        AdConfig.nativeAdCode = nativeAdCode;
    }
}
