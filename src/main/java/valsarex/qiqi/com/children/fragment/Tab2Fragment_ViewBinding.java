/*
 * Binds Tab2Fragment's wallpaper list, search image and ad container by finding each id in the
 * inflated view and casting the view to the field's type. findRequiredViewAsType throws, naming
 * the field, when an id is missing or the view's type does not match.
 */
package valsarex.qiqi.com.children.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import valsarex.qiqi.com.children.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
        target.RvList = Utils.findRequiredViewAsType(source, R.id.RvList, "field 'RvList'",
                RecyclerView.class);
        target.IMGFind = Utils.findRequiredViewAsType(source, R.id.IMGFind, "field 'IMGFind'",
                ImageView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {

    }
}
