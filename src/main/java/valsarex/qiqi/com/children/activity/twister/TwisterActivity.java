/*
 * Reuses the sayings list screen with only a different title; the category shown depends on the
 * flag its launcher passes.
 */
package valsarex.qiqi.com.children.activity.twister;

import valsarex.qiqi.com.children.activity.saying.SayingActivity;

/**
 * The brain teasers: the same list screen as SayingActivity, for flag 7.
 */
public class TwisterActivity extends SayingActivity {
    @Override
    protected String getCategoryName() {
        return "脑洞大开";
    }
}
