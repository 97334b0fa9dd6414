// Plain stand-in for the Pangle ad SDK (not served): every load fills with a stand-in ad unless a
// test turns fill off with TTAdSdk.setStandInFill(false), which makes loads answer "no ad". Its
// express ad shows 广告 on grey with a close mark × that opens the ad's dislike dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract ViewGroup.LayoutParams getLayoutParams();

    public abstract int[] getTTDislikeListViewIds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the real SDK, layout params and dislike list view ids go unused.
        setContentView(getLayoutId());
    }
}
