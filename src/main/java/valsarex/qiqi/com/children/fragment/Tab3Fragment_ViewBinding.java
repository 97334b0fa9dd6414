/*
 * Copies the recyclerView, flFeed and searchIcon views from the inflated layout into the
 * fragment's fields. findRequiredViewAsType fails if an id is absent or has the wrong type, and
 * searchIcon is read from R.id.editText as an ImageView.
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

public class Tab3Fragment_ViewBinding implements Unbinder {

    @UiThread
    public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.flFeed, "field 'flFeed'", FrameLayout.class);
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.editText, "field 'searchIcon'", ImageView.class);
    }

    /**
     * Does nothing, so the bound fields are not cleared here.
     */
    @Override
    public void unbind() {
    }

}
