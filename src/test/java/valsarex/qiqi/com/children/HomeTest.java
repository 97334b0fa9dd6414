/*
 * Robolectric tests for the home page's entry points and the list and article screens they lead
 * to. They check which screen each banner page or tile launches and with which flag, that each
 * list shows only its flag's entries, and that the opened article's HTML is rewritten before
 * loading. The helpers here are shared with SettingsTest.
 */
package valsarex.qiqi.com.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valsarex.qiqi.com.children.GamesTest.texts;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import valsarex.qiqi.com.children.activity.ArticleDetailActivity;
import valsarex.qiqi.com.children.activity.saying.SayingActivity;
import valsarex.qiqi.com.children.activity.twister.TwisterActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Checks both the target class and the int flag inside the mBundle extra, the two things
     * SayingActivity reads.
     */
    private static void assertOpened(Class<?> cls, int flag, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(flag, intent.getBundleExtra("mBundle").getInt("flag"));
    }

    /**
     * Builds the launch intent the list screens expect: an mBundle bundle carrying the flag.
     */
    private static Intent listOf(int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        return new Intent().putExtra("mBundle", bundle);
    }

    static String title(android.app.Activity activity, int id) {
        return ((QMUITopBarLayout) activity.findViewById(id)).getTopBar().getTitle().toString();
    }

    @Test
    public void bannerPagesOpenSayingsAndBrainTeasers() {
        MainActivity main = screens.start(MainActivity.class);
        ShadowLooper.idleMainLooper();
        BannerViewPager<?> banner = main.findViewById(R.id.banner_viewpager);
        // Reaches the banner's inner ViewPager2 and its RecyclerView by child position, so this
        // depends on the library's view layout.
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);

        // The first banner page opens the sayings, flag 28.
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertOpened(SayingActivity.class, 28, shadowOf(main).getNextStartedActivity());

        // Moves straight to page 1 without animation, then taps that page's holder.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertOpened(TwisterActivity.class, 7, shadowOf(main).getNextStartedActivity());

        // The imgH6 tile opens the same brain-teaser list as banner page 1.
        main.findViewById(R.id.imgH6).performClick();
        ShadowLooper.idleMainLooper();
        assertOpened(TwisterActivity.class, 7, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachListShowsItsFlagAndATapOpensTheCleanedArticle() {
        TwisterActivity twister = screens.start(TwisterActivity.class, listOf(7));
        assertEquals("脑洞大开", title(twister, R.id.topBar));
        // Only the flag 7 entries, in asset order.
        assertEquals(List.of("什么东西越洗越脏", "什么门永远关不上", "什么路最窄"),
                texts(twister.findViewById(R.id.recyclerView), R.id.title));

        SayingActivity sayings = screens.start(SayingActivity.class, listOf(28));
        RecyclerView list = sayings.findViewById(R.id.recyclerView);
        assertEquals(List.of("外甥打灯笼", "孔夫子搬家", "八仙过海"), texts(list, R.id.title));
        // Taps the second row; its DataModel travels in the intent extra to the article screen.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(sayings).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());

        ArticleDetailActivity article = screens.start(ArticleDetailActivity.class, intent);
        assertEquals("孔夫子搬家", title(article, R.id.topBar));
        String html = loadedHtml(article);
        // The loaded HTML must keep the text and the link tag, but with href and style attributes
        // stripped, and it must carry width 100% with height auto.
        assertTrue(html, html.contains("尽是书") && html.contains("<a>出处</a>"));
        assertFalse(html, html.contains("href") || html.contains("style"));
        assertTrue(html, html.contains("width=\"100%\" height=\"auto\""));
    }

    /** The article is cleaned on a worker thread, then handed to the web view on the main thread. */
    static String loadedHtml(android.app.Activity activity) {
        // Polls up to 500 times, idling the main looper and sleeping 10 ms each round, so it waits
        // about five seconds at most.
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        for (int i = 0; i < 500 && web.getLastLoadDataWithBaseURL() == null; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return web.getLastLoadDataWithBaseURL().data;
    }
}
