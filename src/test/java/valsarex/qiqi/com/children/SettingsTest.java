/*
 * Robolectric tests for the settings tab and the screens behind it: feedback, about, agreement,
 * privacy and ICP, plus the personalised ads switch. Each test starts real screens through
 * Screens, drives them by clicks, and checks the intent each click produced, the toasts shown or
 * the web view's loads. The article checks reuse HomeTest's helpers, which wait for the worker
 * thread that prepares the HTML.
 */
package valsarex.qiqi.com.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valsarex.qiqi.com.children.HomeTest.loadedHtml;
import static valsarex.qiqi.com.children.HomeTest.title;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import valsarex.qiqi.com.children.activity.AboutActivity;
import valsarex.qiqi.com.children.activity.FeedbackActivity;
import valsarex.qiqi.com.children.activity.IcpActivity;
import valsarex.qiqi.com.children.activity.PrivacyActivity;
import valsarex.qiqi.com.children.ad.AdSdkHelper;
import valsarex.qiqi.com.children.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final Screens screens = new Screens();

    private static void assertStarted(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirScreensAndTheSwitchFlipsPersonalisedAds() {
        MainActivity main = screens.start(MainActivity.class);
        // Page 3 of the main pager holds the feedback, about and personalised-ad rows.
        main.viewPager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.qib_feedback).performClick();
        ShadowLooper.idleMainLooper();
        assertStarted(FeedbackActivity.class, shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.qib_about).performClick();
        ShadowLooper.idleMainLooper();
        assertStarted(AboutActivity.class, shadowOf(main).getNextStartedActivity());

        ImageView personalised = main.findViewById(R.id.qib_personalizedAd);
        // Personalised ads start on, shown by the on picture.
        assertEquals(R.mipmap.avd_switch_on, shadowOf(personalised.getDrawable()).getCreatedFromResId());
        // The expected pushed value and picture for click i: the first click turns ads off and
        // pushes 0, and the second turns them back on and pushes 1.
        String[] pushed = {"0", "1"};
        int[] pictures = {R.mipmap.avd_switch_off, R.mipmap.avd_switch_on};
        for (int i = 0; i < 2; i++) {
            personalised.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i == 1, AdSdkHelper.isPersonalAdsEnabled());
            assertEquals(pictures[i], shadowOf(personalised.getDrawable()).getCreatedFromResId());
            // The SDK config data must be exactly this JSON, so the key name and quoting matter.
            assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"" + pushed[i] + "\"}]", TTAdSdk.getAdConfig().getData());
        }
    }

    @Test
    public void feedbackNeedsOneFieldFilled() {
        FeedbackActivity feedback = screens.start(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.editDes)).setText("   ");
        feedback.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("必填项未填写", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.editPhone)).setText("13800000000");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutOpensIcpAgreementAndPrivacy() {
        AboutActivity about = screens.start(AboutActivity.class);
        // The version label is fixed text in the test, so a version change must update it here.
        assertEquals("V1.0.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // Both the ICP number and the ICP row open the ICP screen.
        int[] icpViews = {R.id.icpNumber, R.id.rowIcp};
        for (int id : icpViews) {
            about.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
            assertStarted(IcpActivity.class, shadowOf(about).getNextStartedActivity());
        }
        // For each row, the expected article title and a phrase its HTML must contain.
        String[][] articles = {{"用户协议", "家长陪同"}, {"隐私政策", "不收集"}};
        int[] rows = {R.id.rowAgreement, R.id.rowPrivacy};
        for (int i = 0; i < 2; i++) {
            about.findViewById(rows[i]).performClick();
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertStarted(PrivacyActivity.class, intent);
            assertEquals(articles[i][0], ((ArticleModel) intent.getSerializableExtra("articleModel")).title);
            // The captured intent is replayed so the agreement or policy screen actually loads its
            // asset.
            PrivacyActivity privacy = screens.start(PrivacyActivity.class, intent);
            assertEquals(articles[i][0], title(privacy, R.id.topBar));
            assertTrue(loadedHtml(privacy).contains(articles[i][1]));
        }
    }

    @Test
    public void icpLoadsTheFilingSiteAndBackStepsThroughHistory() {
        IcpActivity icp = screens.start(IcpActivity.class);
        ShadowWebView web = shadowOf((WebView) icp.findViewById(R.id.webView));
        // The ICP screen loads the URL from the string resource, with JavaScript on.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.icp_url), web.getLastLoadedUrl());
        assertTrue(((WebView) icp.findViewById(R.id.webView)).getSettings().getJavaScriptEnabled());

        // With two history entries the first back press goes back one page in the web view; the
        // second press, with one entry left, finishes the screen.
        web.pushEntryToHistory("https://beian.miit.gov.cn/");
        web.pushEntryToHistory("https://beian.miit.gov.cn/search");
        icp.findViewById(R.id.topBarBack).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(icp.isFinishing());

        icp.findViewById(R.id.topBarBack).performClick();
        assertTrue(icp.isFinishing());
    }
}
