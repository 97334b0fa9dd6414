/*
 * Checks the main screen's first state: four tabs with their labels in order, and the first page
 * selected, showing the home fragment with its banner.
 */
package valsarex.qiqi.com.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import valsarex.qiqi.com.children.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void startsWithFourTabsAndTheHomePage() {
        MainActivity activity = screens.start(MainActivity.class);
        // Lets posted main-thread work run so the tabs and the first fragment are attached before
        // the checks.
        ShadowLooper.idleMainLooper();
        QMUITabSegment tabs = activity.findViewById(R.id.tabSegment);
        assertEquals(4, tabs.getTabCount());
        String[] labels = {"首页", "壁纸", "资讯", "我的"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], tabs.getTab(i).getText().toString());
        }
        assertEquals(0, activity.viewPager.getCurrentItem());
        // The first fragment attached must be HomeFragment, and its banner must actually be
        // visible.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.banner_viewpager).isShown());
    }
}
