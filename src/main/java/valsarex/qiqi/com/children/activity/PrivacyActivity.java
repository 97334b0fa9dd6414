/*
 * Opens the article screen on one of two bundled HTML documents, passed as an ArticleModel extra.
 */
package valsarex.qiqi.com.children.activity;

import android.content.Context;
import android.content.Intent;

import valsarex.qiqi.com.children.entity.ArticleModel;

/**
 * Shows the user agreement (type 0) or the privacy policy (type 1) from the assets.
 */
public class PrivacyActivity extends ArticleDetailActivity {

    public static void start(Context context, int type) {
        // Any type other than 0 selects the privacy policy, not just 1.
        ArticleModel article = type == 0
                ? new ArticleModel("用户协议", "user_agreement.html")
                : new ArticleModel("隐私政策", "privacy_policy.html");
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("articleModel", article));
    }
}
