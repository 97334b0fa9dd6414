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

    @androidx.annotation.UiThread
    public Tab3Fragment_ViewBinding(Tab3Fragment tab3Fragment, View source) {
        tab3Fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        tab3Fragment.flFeed = Utils.findRequiredViewAsType(source, R.id.flFeed, "field 'flFeed'", FrameLayout.class);
        tab3Fragment.searchIcon = Utils.findRequiredViewAsType(source, R.id.editText, "field 'searchIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }

}
