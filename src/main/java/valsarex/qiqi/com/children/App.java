/*
 * Application entry point that keeps itself in a static field so other code can reach the app
 * context, then sets up networking and the ad SDK.
 */
package valsarex.qiqi.com.children;

import android.app.Application;
import android.content.Context;

import valsarex.qiqi.com.children.ad.AdSdkHelper;
import valsarex.qiqi.com.children.util.HttpConfig;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls, so getInstance and getContext already work while they run.
        instance = this;
        HttpConfig.initHttp(this);
        AdSdkHelper.init(null);
    }
}
