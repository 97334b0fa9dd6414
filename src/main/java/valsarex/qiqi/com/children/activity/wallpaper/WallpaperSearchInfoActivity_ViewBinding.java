/*
 * Binds the three annotated views of WallpaperSearchInfoActivity by looking up each id in the
 * given source view and casting it to the field's type. Utils.findRequiredViewAsType throws,
 * naming the quoted field, if a view is missing or has the wrong type. unbind does nothing, so the
 * fields stay set after it is called.
 */
package valsarex.qiqi.com.children.activity.wallpaper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;

public class WallpaperSearchInfoActivity_ViewBinding implements Unbinder {
    @UiThread
    public WallpaperSearchInfoActivity_ViewBinding(WallpaperSearchInfoActivity target, View source) {
        target.qmuiTopBarLayout = Utils.findRequiredViewAsType(source, R.id.qmuiTopBarLayout, "field 'qmuiTopBarLayout'",
                QMUITopBarLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'",
                TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'",
                EditText.class);
    }

    @Override
    public void unbind() {
    }
}
