// Plain stand-in for the Pangle ad SDK (not served): every load fills with a stand-in ad unless a
// test turns fill off with TTAdSdk.setStandInFill(false), which makes loads answer "no ad". Its
// express ad shows 广告 on grey with a close mark × that opens the ad's dislike dialog.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class DislikeInfo {
    private final List<FilterWord> filterWords;

    public DislikeInfo(List<FilterWord> filterWords) {
        this.filterWords = filterWords;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    public PersonalizationPrompt getPersonalizationPrompt() {
        return null;
    }
}
