/*
 * A plain WebView subclass; its only constructor takes an attribute set, which suits inflation
 * from a layout.
 */
package valsarex.qiqi.com.children.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the article and ICP screens.
 */
public class ProgressWebView extends WebView {
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
