// Plain stand-in for the Pangle ad SDK (not served): every load answers "no ad" unless a test
// turns on TTAdSdk.setStandInFill, which fills loads with blank stand-in ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.Collections;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setSlideIntervalTime(int intervalMs) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo(Collections.singletonList(new FilterWord("不感兴趣")));
    }

    /** The stand-in ad has no dislike button, so the dialog is never shown. */
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
    }

    /** Renders a blank view of the accepted size. */
    public void render() {
        if (listener != null) {
            listener.onRenderSuccess(new View(context), slot.width, slot.height);
        }
    }
}
