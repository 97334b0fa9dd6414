/*
 * Reports whether a click comes within 500 ms of the last accepted one, using one static timestamp
 * shared by all callers.
 */
package valsarex.qiqi.com.children.util;

public class ClickThrottle {
    private static long lastClickTime;

    public static synchronized boolean isRapidClick() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - lastClickTime;
        // Rapid clicks don't move lastClickTime: clicks at 1000, 1300 and 1600 ms give false,
        // true, false.
        if (0 < elapsed && elapsed < 500) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }
}
