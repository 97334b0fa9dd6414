// Plain stand-in for the Pangle ad SDK (not served): every load fills with a stand-in ad unless a
// test turns fill off with TTAdSdk.setStandInFill(false), which makes loads answer "no ad". Its
// express ad shows 广告 on grey with a close mark × that opens the ad's dislike dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows nothing: the stand-in ad is shown and closed at once. */
    public void showFullScreenVideoAd(Activity activity) {
        // Never calls onVideoComplete or onSkippedVideo; the real SDK sends them at video end or
        // skip.
        if (listener != null) {
            listener.onAdShow();
            listener.onAdClose();
        }
    }

    public int getInteractionType() {
        return 0;
    }
}
