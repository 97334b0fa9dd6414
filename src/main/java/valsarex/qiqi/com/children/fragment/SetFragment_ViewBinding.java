/*
 * Wires SetFragment by hand: it assigns the top bar, ad container and switch icon fields. It also
 * routes clicks on the switch, feedback and about rows to viewClick, which tells them apart by
 * view id. Each lookup throws if its id is missing from the inflated view.
 */
package valsarex.qiqi.com.children.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;

public class SetFragment_ViewBinding implements Unbinder{
    @UiThread
    public SetFragment_ViewBinding(SetFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
                QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'",
                FrameLayout.class);
        // The switch view is fetched once and used both for the field and for its click listener.
        View view = Utils.findRequiredView(source, R.id.qib_personalizedAd,
                "field 'qibPersonalizedAd' and method 'viewClick'");
        target.qibPersonalizedAd = Utils.castView(view, R.id.qib_personalizedAd,
                "field 'qibPersonalizedAd'", ImageView.class);
        // DebouncingOnClickListener ignores clicks that come before the previous one has been
        // processed, so a quick double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });

        // Feedback and about have no field; only their clicks are bound, and they share viewClick
        // with the switch.
        view = Utils.findRequiredView(source, R.id.qib_feedback, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.qib_about, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
