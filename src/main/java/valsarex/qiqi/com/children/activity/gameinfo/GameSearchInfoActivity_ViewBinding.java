package valsarex.qiqi.com.children.activity.gameinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;

public class GameSearchInfoActivity_ViewBinding implements Unbinder {
    @UiThread
    public GameSearchInfoActivity_ViewBinding(GameSearchInfoActivity target, View source) {
        target.editText = c.c(source, R.id.editText2, "field 'editText'", EditText.class);
        target.topImageView = c.c(source, R.id.topImageView, "field 'topImageView'", QMUITopBarLayout.class);
        target.noData = c.c(source, R.id.noData, "field 'noData'", TextView.class);
    }
}
