/*
 * About screen with a title, a fixed version label, a back button that closes it, and four
 * tappable views that open other pages. Taps reach onClick through the generated binding.
 */
package valsarex.qiqi.com.children.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.icpNumber)
    TextView icpNumber;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们").setTextColor(Color.BLACK);

        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topBarBack)
                .setOnClickListener(this::onBackClick);

        version.setText("V1.0.1");
    }


    private void onBackClick(View view) {
        finish();
    }

    @OnClick({R.id.icpNumber, R.id.rowPrivacy, R.id.rowAgreement, R.id.rowIcp})
    public void onClick(View view) {


        // The agreement row passes 0 and the privacy row passes 1 to PrivacyActivity.start.
        // icpNumber and rowIcp share the branch that opens IcpActivity. Any other id does nothing.
        switch (view.getId()) {

            case R.id.rowAgreement:
                PrivacyActivity.start(activity, 0);
                break;

            case R.id.rowPrivacy:
                PrivacyActivity.start(activity, 1);
                break;

            case R.id.icpNumber:
            case R.id.rowIcp:
                startActivity(new Intent(context, IcpActivity.class));
                break;
        }
    }
}
