/*
 * Binds HomeFragment's image, ad container and carousel fields by looking up each id in the
 * inflated view and casting the view to the field's type. A missing id or a wrong type makes
 * findRequiredViewAsType throw.
 */
package valsarex.qiqi.com.children.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhpan.bannerview.BannerViewPager;

import valsarex.qiqi.com.children.R;

public class HomeFragment_ViewBinding  implements Unbinder {
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imgH6, "field 'imageView'",
                ImageView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'",
                FrameLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'mViewPager'",
                BannerViewPager.class);
    }

    @Override
    public void unbind() {

    }

}
