/*
 * Binds DemoFragment's view fields: the constructor looks up the top bar, the four picker buttons
 * and the demo image in the inflated view by id and assigns each, cast to its field type, straight
 * into the fragment.
 */
package valsarex.qiqi.com.children.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;

public class DemoFragment_ViewBinding implements Unbinder {
    @UiThread
    public DemoFragment_ViewBinding(DemoFragment target, View source) {
        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has a different type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.btnPicker1 = Utils.findRequiredViewAsType(source, R.id.btnPicker1, "field 'btnPicker1'",
                Button.class);
        target.btnPicker2 = Utils.findRequiredViewAsType(source, R.id.btnPicker2, "field 'btnPicker2'",
                Button.class);
        target.btnPicker3 = Utils.findRequiredViewAsType(source, R.id.btnPicker3, "field 'btnPicker3'",
                Button.class);
        target.btnPicker4 = Utils.findRequiredViewAsType(source, R.id.btnPicker4, "field 'btnPicker4'",
                Button.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img_demo, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
