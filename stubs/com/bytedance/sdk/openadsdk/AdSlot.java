// Plain stand-in for the Pangle ad SDK (not served): every load fills with a stand-in ad unless a
// test turns fill off with TTAdSdk.setStandInFill(false), which makes loads answer "no ad". Its
// express ad shows 广告 on grey with a close mark × that opens the ad's dislike dialog.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    int adCount = 1;
    float width;
    float height;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * This stub drops the code ID; in the Pangle SDK it names the ad slot that a load
         * requests.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
