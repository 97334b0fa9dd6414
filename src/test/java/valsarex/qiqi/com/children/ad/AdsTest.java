/*
 * Drives the ad flow through a host that holds two small AdFragment subclasses, and through
 * MainActivity, with the ad SDK's fill turned on or off per test. Ad state lives in static fields
 * of AdConfig and AdActivity and in the AdManager singleton, so setUp resets it and fill() turns
 * fill back on after each test. The tests cover which screen continues after a start ad, the
 * one-shot splash, the preloaded full-screen ad, suppression, banner and dialog ads, the show
 * interval and the dislike dialog.
 */
package valsarex.qiqi.com.children.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import valsarex.qiqi.com.children.MainActivity;
import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.Screens;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Rule
    public final Screens screens = new Screens();

    /** A screen that counts how often it is told to continue. */
    public static class First extends AdFragment {
        /**
         * Counts onAdClosed calls; this count is how the tests see that a screen was let through.
         */
        int closed;

        @Override
        protected int getLayoutResId() {
            return R.layout.item_saying;
        }

        @Override
        protected void onAdClosed() {
            closed++;
        }
    }

    /**
     * A second class lets the host hold two different fragments, so a test can show that one
     * screen's ad does not release the other.
     */
    public static class Second extends First {
    }

    private FragmentActivity host;
    private First first;
    private Second second;

    @Before
    public void setUp() {
        // These fields are static, so every test starts with ads on, mode 1, the splash allowed,
        // nothing pending and no show time.
        AdConfig.adSuppressed = false;
        AdConfig.adMode = 1;
        AdActivity.splashAdAllowed = true;
        AdActivity.pendingAdClassName = null;
        AdActivity.lastAdShownTime = 0;
        host = screens.start(FragmentActivity.class);
        first = new First();
        second = new Second();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, first).add(android.R.id.content, second).commitNow();
    }

    @After
    public void fill() {
        TTAdSdk.setStandInFill(true);
    }

    /**
     * Reads AdManager's private fullScreenAd field by reflection and throws NoSuchFieldException
     * if that field is renamed.
     */
    private static Object cachedFullScreenAd() throws ReflectiveOperationException {
        java.lang.reflect.Field field = AdManager.class.getDeclaredField("fullScreenAd");
        field.setAccessible(true);
        return field.get(AdManager.getInstance());
    }

    @Test
    public void onlyTheAskingScreenContinuesAndTheSplashIsOneShot() {
        // With no fill the start ad fails, but the screen that asked still continues once, the
        // splash is spent and nothing stays pending.
        TTAdSdk.setStandInFill(false);
        first.showStartAd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.closed);
        assertEquals(0, second.closed);
        assertFalse(AdActivity.splashAdAllowed);
        assertNull(AdActivity.pendingAdClassName);

        // Once the splash is spent, a second start ad lets its own screen through at once and
        // leaves the first screen's count alone.
        second.showStartAd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.closed);
        assertEquals(1, second.closed);
    }

    @Test
    public void aFullScreenCloseContinuesAndPreloadsTheNextAd() throws ReflectiveOperationException {
        first.showStartAd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.closed);
        // Closing the start ad also loads the next full-screen ad and keeps it in AdManager.
        assertNotNull(cachedFullScreenAd());

        TTAdSdk.setStandInFill(false);
        // The splash is allowed again so the second start takes the same path; afterwards no ad
        // may be left held, since fill is off.
        AdActivity.splashAdAllowed = true;
        first.showStartAd();
        ShadowLooper.idleMainLooper();
        assertEquals(2, first.closed);
        assertNull(cachedFullScreenAd());
    }

    @Test
    public void suppressedAdsShortCircuitEveryPath() {
        // Suppression lets the screen continue without marking an ad pending or spending the
        // splash, adds no banner and keeps MainActivity from stamping a show time.
        AdConfig.adSuppressed = true;
        first.showStartAd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.closed);
        assertNull(AdActivity.pendingAdClassName);
        assertTrue(AdActivity.splashAdAllowed);

        FrameLayout container = new FrameLayout(host);
        first.showBannerAd(container);
        assertEquals(0, container.getChildCount());

        MainActivity main = screens.start(MainActivity.class);
        assertEquals(0, AdActivity.lastAdShownTime);
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void withFillTheFeedAndTheBannerShowTheRenderedAd() {
        FrameLayout container = new FrameLayout(host);
        first.showBannerAd(container);
        assertEquals(1, container.getChildCount());

        MainActivity main = screens.start(MainActivity.class);
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount());
        assertTrue(main.adDialogShowing);

        // With fill off, a new banner request clears the ad already in the container and does not
        // keep it.
        TTAdSdk.setStandInFill(false);
        first.showBannerAd(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void adsShowOnlyOncePerIntervalAndModeZeroHasNoDialogAd() {
        MainActivity main = screens.start(MainActivity.class);
        // Starting MainActivity stamps the show time, so a call made right after falls inside the
        // interval and changes nothing.
        long shown = AdActivity.lastAdShownTime;
        assertTrue(shown > 0);
        FrameLayout container = new FrameLayout(main);
        main.showAdIfDue(container);
        assertEquals(shown, AdActivity.lastAdShownTime);
        assertEquals(0, container.getChildCount());

        AdConfig.adMode = 0;
        // The start under mode 1 set adDialogShowing; clearing it lets the final check prove that
        // mode 0 fills the container without raising the dialog.
        main.adDialogShowing = false;
        // Backdating the show time by exactly one interval makes the ad due, and the call must
        // then stamp a new time.
        AdActivity.lastAdShownTime = System.currentTimeMillis() - AdActivity.adIntervalMs;
        main.showAdIfDue(container);
        assertTrue(AdActivity.lastAdShownTime > shown - AdActivity.adIntervalMs);
        assertEquals(1, container.getChildCount());
        assertFalse(main.adDialogShowing);
    }

    @Test
    public void theBannersCloseMarkOpensTheDislikeDialogAndAWordRemovesTheBanner() {
        MainActivity main = screens.start(MainActivity.class);
        FrameLayout banner = main.findViewById(R.id.bannerView);
        ArrayList<View> label = new ArrayList<>();
        ArrayList<View> close = new ArrayList<>();
        // Both views are found by their text: the 广告 label and the × close mark.
        banner.findViewsWithText(label, "广告", View.FIND_VIEWS_WITH_TEXT);
        banner.findViewsWithText(close, "×", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        close.get(0).performClick();
        DislikeDialog dialog = (DislikeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.findViewById(R.id.dislikelv);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("不感兴趣", ((FilterWord) list.getAdapter().getItem(0)).getName());

        // Tapping the only word closes the dialog and removes the ad from the banner.
        list.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void dislikeDialogListsTheWordsFlatAndReportsTheTappedOne() {
        FilterWord chosen = new FilterWord("太吵");
        // A word with sub-words is replaced by them: 不感兴趣, 屏蔽(太多, 太吵), 重复 lists as 不感兴趣, 太多, 太吵,
        // 重复, so position 2 is 太吵, which is reported once.
        DislikeInfo info = new DislikeInfo(List.of(new FilterWord("不感兴趣"),
                new FilterWord("屏蔽", new FilterWord("太多"), chosen), new FilterWord("重复")));
        DislikeDialog dialog = new DislikeDialog(host, info);
        List<FilterWord> reported = new ArrayList<>();
        dialog.setFilterListener(reported::add);
        dialog.show();
        ListView list = dialog.findViewById(R.id.dislikelv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((FilterWord) list.getAdapter().getItem(i)).getName());
        }
        assertEquals(List.of("不感兴趣", "太多", "太吵", "重复"), names);

        list.performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(chosen), reported);
    }
}
