/*
 * Sets up the ad SDK once per process and gives access to its ad manager. The personalised-ads
 * choice is stored in the "ADNotice" preferences under "isOpen" and defaults to true. init calls
 * TTAdSdk.init with a config built from that stored choice, then starts the SDK and passes success
 * or failure to the caller's callback. isInitialized needs both the local flag and the SDK's ready
 * state. Toggling personalisation writes the preference and pushes an updated config to the
 * running SDK, so both init and update take their JSON data from buildPersonalizationData.
 */
package valsarex.qiqi.com.children.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import valsarex.qiqi.com.children.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkHelper {
    /**
     * Set only from the result of TTAdSdk.init, so a false result leaves it false and the next
     * init call tries again.
     */
    private static boolean initialized = false;

    private static TTAdConfig buildConfig() {
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(AdConfig.getSourceTag())
                .directDownloadNetworkType()
                .data(buildPersonalizationData(isPersonalAdsEnabled()))
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false);
        return builder.build();
    }

    /**
     * Encodes the flag as a one-element JSON array; for example, true gives
     * [{"name":"personal_ads_type","value":"1"}] and false gives the same entry with "0". On a
     * JSON error it returns an empty string.
     */
    private static String buildPersonalizationData(boolean enabled) {
        try {
            JSONArray array = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("name", "personal_ads_type");
            item.put("value", enabled ? "1" : "0");
            array.put(item);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isPersonalAdsEnabled() {
        return App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .getBoolean("isOpen", true);
    }

    public static void setPersonalAdsEnabled(boolean enabled) {
        App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isOpen", enabled)
                .apply();
        // Only the data field is set on this config, so the update carries just the
        // personalisation change, read from the value passed in rather than re-read from
        // preferences.
        TTAdConfig config = new TTAdConfig.Builder()
                .data(buildPersonalizationData(enabled))
                .build();
        TTAdSdk.updateAdConfig(config);
    }

    private static void initSdk(TTAdSdk.Callback callback) {
        if (!initialized) {
            //初始化SDK
            initialized = TTAdSdk.init(App.getContext(), buildConfig());
        }
        // Runs whether init was just done, already done earlier, or returned false, so each call
        // reaches either an immediate success or TTAdSdk.start.
        startSdk(callback);
    }

    private static void startSdk(TTAdSdk.Callback callback) {
        if (TTAdSdk.isSdkReady()) {
            if (callback != null) {
                callback.success();
            }
        } else {
            // Wraps the caller's callback so that a null callback is tolerated on both the fail
            // and the success path.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    if (callback != null) {
                        callback.fail(code, msg);
                    }
                }

                @Override
                public void success() {
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }


    public static void init(TTAdSdk.Callback callback) {
        initSdk(callback);
    }

    public static boolean isInitialized() {
        return initialized && TTAdSdk.isSdkReady();
    }


}
