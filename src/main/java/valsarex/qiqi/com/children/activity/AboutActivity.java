package valsarex.qiqi.com.children.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.base.BaseActivity;

/**
 * About page: shows a fixed version and opens the privacy and ICP screens.
 */
public class AboutActivity extends BaseActivity {

    @BindView(2131231200)
    QMUITopBarLayout topBar;
    @BindView(2131231253)
    TextView version;
    @BindView(2131230941)
    TextView id;

    @Override
    protected int getLayoutResId() {
        return 2131427356;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们").setTextColor(Color.BLACK);

        topBar.addLeftImageButton(2131492876, 2131231204)
                .setOnClickListener(this::onBackClick);

        // The version is a fixed string and is not read from the package.
        version.setText("V1.0.1");
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Every id listed here needs a matching case below. An id with no case is silently ignored.
     */
    @OnClick({2131230941, 2131231092, 2131231091, 2131231226})
    public void onClick(View view) {


        switch (view.getId()) {

            // These two ids differ only in the index passed to PrivacyActivity: 0 here, 1 below.
            case 2131231091:
                PrivacyActivity.start(activity, 0);
                break;

            case 2131231092:
                PrivacyActivity.start(activity, 1);
                break;

            // Both ids open the same ICP screen.
            case 2131230941:
            case 2131231226:
                startActivity(new Intent(context, IcpActivity.class));
                break;
        }
    }
}
