/*
 * Builds one OkHttpClient with a cookie jar stored in the external cache directory and 10-second
 * connect, read and write timeouts, then hands it to RxHttp. It also turns on debug logging and
 * sets a response cache that RxHttp reads when a network request fails.
 */
package valsarex.qiqi.com.children.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConfig {

    public static void initHttp(Application app) {
        //持久化Http Cookie
        File file = new File(app.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(file))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        RxHttp.init(okHttpClient);

        //Debug模式
        RxHttp.setDebug(true, true);

        //设置缓存
        //参数file是缓存文件,参数maxSize是缓存空间,参数cacheStrategy是缓存策略
        RxHttpPlugins.setCache(new File(app.getExternalCacheDir(), "RxHttpCache"), 100000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        // Requests that differ only in their time parameter map to the same cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
