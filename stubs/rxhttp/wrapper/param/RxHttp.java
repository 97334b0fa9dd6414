// Small replacement for RxHttp (not served): keeps the OkHttpClient that requests go through and
// the debug flags.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public class RxHttp {
    private static OkHttpClient okHttpClient;
    private static boolean debug;
    private static boolean segmentPrint;

    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        // Only stored; RxHttp itself logs requests when on.
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
