/*
 * Screen measurement helper reading the current resources' display metrics.
 */
package valsarex.qiqi.com.children.ad;

import android.content.Context;

public class ScreenUtil {
    /**
     * The display width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
