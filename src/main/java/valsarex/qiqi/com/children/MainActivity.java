/*
 * Main screen with four tabs, each backed by one fragment in a pager that cannot be swiped, plus
 * an ad area. initViews builds the tabs, then the pages, then the ads. The tab segment is linked
 * to the pager but keeps its own tabs, so the order of addTab calls must match the order of the
 * fragment list. initAds stops at once when ads are suppressed, and it preloads a full-screen
 * video only in ad mode 2.
 */
package valsarex.qiqi.com.children;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.List;

import valsarex.qiqi.com.children.ad.AdActivity;
import valsarex.qiqi.com.children.ad.AdConfig;
import valsarex.qiqi.com.children.ad.AdManager;
import valsarex.qiqi.com.children.base.BaseFragment;
import valsarex.qiqi.com.children.fragment.HomeFragment;
import valsarex.qiqi.com.children.fragment.SetFragment;
import valsarex.qiqi.com.children.fragment.Tab2Fragment;
import valsarex.qiqi.com.children.fragment.Tab3Fragment;

public class MainActivity extends AdActivity
{
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    /**
     * The four page fragments in tab order; the pager adapter reads pages from this same list.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {

        // Fade animation for the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);


        // Tabs are added first, so the segment already holds them when initPages links it to the
        // pager.
        initTabs();
        initPages();

        initAds();
    }


    private void initPages() {

        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new Tab3Fragment());
        fragments.add(new SetFragment());

        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through the tab segment.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs instead of deriving them from page
        // titles, which FragmentListAdapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder serves all four tabs. Font, colors and text size set here apply to each tab,
        // while drawables and text are reset before every build.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        tabBuilder.setColor(
                getResources().getColor(R.color.tab_normal),
                getResources().getColor(R.color.black));
        // Normal and selected text are both 12sp converted to pixels, so a tab's label keeps its
        // size when it is picked.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 12));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_home));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_home_selected));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabHome = tabBuilder.build(this);

        // wallpaper
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_wallpaper));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_wallpaper_selected));
        tabBuilder.setText("壁纸");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabWallpaper = tabBuilder.build(this);


        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_news));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_news_selected));
        tabBuilder.setText("资讯");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabNews = tabBuilder.build(this);


        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_mine));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_mine_selected));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabMine = tabBuilder.build(this);


        // Adding order gives positions 0 to 3, which must line up with HomeFragment, Tab2Fragment,
        // Tab3Fragment and SetFragment in initPages.
        tabSegment.addTab(tabHome);
        tabSegment.addTab(tabWallpaper);
        tabSegment.addTab(tabNews);
        tabSegment.addTab(tabMine);


        // Refreshes the segment after all four tabs are in place.
        tabSegment.notifyDataChanged();
    }


    /**
     * Serves pages by position straight from the given list. getItem returns the stored instance
     * rather than a new one, and the count is the list size, four here.
     */
    private class FragmentListAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentListAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    private void initAds() {
        // When ads are suppressed, neither video loading nor showAdIfDue runs.
        if (AdConfig.adSuppressed) {
            return;
        }
        // In mode 2 the shared AdManager is given this activity before it loads the full-screen
        // video. Other modes go straight to showAdIfDue.
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadFullScreenVideo(false);
        }
        showAdIfDue(bannerView);
    }
}
