// Plain stand-in for the Pangle ad SDK (not served): every load answers "no ad" unless a test
// turns on TTAdSdk.setStandInFill, which fills loads with blank stand-in ads.
package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TTDislikeListView extends ListView {
    public TTDislikeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
