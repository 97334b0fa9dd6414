/*
 * Assigns the activity's @BindView fields directly from views found by id in source, which is why
 * those fields are not private. Each required lookup throws if the view is absent or of another
 * type. unbind clears nothing.
 */
package valsarex.qiqi.com.children.activity.gameinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;

public class GameSearchInfoActivity_ViewBinding implements Unbinder {
    @UiThread
    public GameSearchInfoActivity_ViewBinding(GameSearchInfoActivity target, View source) {
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText'", EditText.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topImageView, "field 'topBar'", QMUITopBarLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
