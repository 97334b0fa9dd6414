// Plain stand-in for the Pangle ad SDK (not served): every load fills with a stand-in ad unless a
// test turns fill off with TTAdSdk.setStandInFill(false), which makes loads answer "no ad". Its
// express ad shows 广告 on grey with a close mark × that opens the ad's dislike dialog.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String data;

    private TTAdConfig(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public static class Builder {
        private String data;

        public Builder appId(String appId) {
            // The app id is dropped here, though the real builder keeps it for the SDK to start.
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(data);
        }
    }
}
