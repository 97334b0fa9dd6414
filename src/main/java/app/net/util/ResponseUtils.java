/*
 * Debug-logs one line per response with its status code, reason and request URL; a null tag falls
 * back to the class name.
 */
package app.net.util;

import android.util.Log;

import okhttp3.Response;

public final class ResponseUtils {

    /**
     * Logs the response's status line and URL, under the tag when one is given.
     */
    public static void inspect(Response response, String tag) {
        Log.d(tag != null ? tag : "ResponseUtils", response.code() + " " + response.message() + " " + response.request().url());
    }
}
