/*
 * Shows the home tab: a banner ad in flFeed and a two-page carousel whose pages open the saying
 * and twister screens behind an interstitial ad. A tap on a carousel page, or on imageView for the
 * page currently shown, stores the target index in pendingAction and calls showStartAd. onAdClosed
 * then posts the navigation and clears the index. onPause and onResume stop and restart the
 * carousel loop, and onDestroy stops it as well.
 */
package valsarex.qiqi.com.children.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.activity.saying.SayingActivity;
import valsarex.qiqi.com.children.activity.twister.TwisterActivity;
import valsarex.qiqi.com.children.ad.AdFragment;
import valsarex.qiqi.com.children.adapter.BannerAdapter;
import valsarex.qiqi.com.children.entity.CustomBean;

public class HomeFragment extends AdFragment {
    @BindView(R.id.imgH6)
    ImageView imageView;
    @BindView(R.id.banner_viewpager)
    BannerViewPager<CustomBean> mViewPager;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private List<CustomBean> items = new ArrayList<>();
    /**
     * -1 means no navigation is waiting; 0 opens SayingActivity and 1 opens TwisterActivity once
     * the ad closes.
     */
    private int pendingAction = -1;

    /**
     * Only positions 0 and 1 are handled; any other position leaves pendingAction as it is and
     * shows no ad.
     */
    void onBannerPageClick(View view, int position) {
        switch (position) {
            case 0:
                pendingAction = 0;
                showStartAd();
                break;

            case 1:
                pendingAction = 1;
                showStartAd();
                break;
        }
    }

    @Override
    protected int getLayoutResId() { return R.layout.fragment_home; }

    @Override
    protected void onViewInflated() {
        showBannerAd(flFeed);
        // Insertion order fixes the mapping: index 0 leads to SayingActivity and index 1 to
        // TwisterActivity in onAdClosed. A recreated view starts the list afresh.
        items.clear();
        items.add(new CustomBean("歇后语", R.drawable.ic_lefte));
        items.add(new CustomBean("脑洞大开", R.drawable.ic_lefted));

        mViewPager.registerLifecycleObserver(getLifecycle());
        mViewPager.setAdapter(new BannerAdapter());
        mViewPager.setOnPageClickListener(this::onBannerPageClick);
        mViewPager.setIndicatorVisibility(View.GONE);
        mViewPager.setScrollDuration(800);
        mViewPager.setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_40));
        mViewPager.setPageStyle(8, 0.85f);
        mViewPager.create();

        // Pages come from items, filled just above; the setters before create() configure the
        // carousel before data arrives.
        mViewPager.refreshData(items);

        // Acts on whichever page is showing, with the same 0/1 mapping as a direct tap on that
        // page.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (HomeFragment.this.mViewPager.getCurrentItem()) {
                    case 0:
                        pendingAction = 0;
                        showStartAd();
                        break;

                    case 1:
                        pendingAction = 1;
                        showStartAd();
                        break;
                }
            }
        });
    }

    @Override
    protected void onAdClosed() {
        // Navigation is posted to flFeed's queue so it runs after the ad's close callback has
        // returned.
        flFeed.post(new Runnable() {
            @Override
            public void run() {
                switch (pendingAction) {
                    case 0: {
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", 28);
                        bundle.putInt("flag_Id", -1);
                        startActivityWithBundle(SayingActivity.class, bundle);
                        break;
                    }
                    case 1: {
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", 7);
                        bundle.putInt("flag_Id", -1);
                        startActivityWithBundle(TwisterActivity.class, bundle);
                        break;
                    }
                }
                // Cleared after each run, so a later ad close with no new tap opens nothing.
                pendingAction = -1;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mViewPager is assigned only by view binding, so it is null if the view was never
        // created.
        if (mViewPager != null) {
            mViewPager.stopLoop();
        }
    }

    @Override
    public void onPause() {
        // stopLoop runs before super.onPause and startLoop after super.onResume, so the two are called in pairs.
        if (mViewPager != null) {
            mViewPager.stopLoop();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewPager != null) {
            mViewPager.startLoop();
        }
    }
}
