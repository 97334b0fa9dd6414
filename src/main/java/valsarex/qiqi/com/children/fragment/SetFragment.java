/*
 * Settings tab with a banner ad and three rows: feedback and about open their own screens, and the
 * personalised-ad switch flips a setting kept by AdSdkHelper. The switch icon is set from that
 * setting when the view is inflated and is updated on each toggle, so the icon and the stored
 * value stay in step.
 */
package valsarex.qiqi.com.children.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.activity.AboutActivity;
import valsarex.qiqi.com.children.activity.FeedbackActivity;
import valsarex.qiqi.com.children.ad.AdFragment;
import valsarex.qiqi.com.children.ad.AdSdkHelper;

public class SetFragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_personalizedAd)
    ImageView qibPersonalizedAd;

    @OnClick ({R.id.qib_feedback,R.id.qib_about,
            R.id.qib_personalizedAd
    })
    public void viewClick(View view){
        // Only the feedback and about cases assign intent; every other case returns before
        // startActivity.
        Intent intent = null;
        switch (view.getId()){
            case R.id.qib_feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            case R.id.qib_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            case R.id.qib_personalizedAd:
                // Flips the stored setting and its icon together: if ads were on, the icon shows
                // off and false is saved.
                boolean enabled = AdSdkHelper.isPersonalAdsEnabled();
                if (enabled) {
                    qibPersonalizedAd.setImageResource(R.mipmap.avd_switch_off);
                    enabled = false;
                } else {
                    qibPersonalizedAd.setImageResource(R.mipmap.avd_switch_on);
                    enabled = true;
                }
                AdSdkHelper.setPersonalAdsEnabled(enabled);
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() { return R.layout.dialog_set; }

    @Override
    protected void onViewInflated() {
        // The icon is chosen from the stored setting so a reopened tab shows the current state.
        qibPersonalizedAd.setImageResource(
                AdSdkHelper.isPersonalAdsEnabled()
                        ? R.mipmap.avd_switch_on
                        : R.mipmap.avd_switch_off
        );
        //加载banner广告
        showBannerAd(flFeed);
    }

}
