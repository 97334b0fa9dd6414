/*
 * Feedback form with a description field and a phone field. On submit, the fields are checked; if
 * both are blank an error toast shows, otherwise a thank-you toast shows and the screen closes.
 */
package valsarex.qiqi.com.children.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.ad.AdActivity;

public class FeedbackActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.editDes)
    EditText editDes;
    @BindView(R.id.editPhone)
    EditText editPhone;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("投诉建议").setTextColor(Color.BLACK);

        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topBarBack)
                .setOnClickListener(this::onBackClick);
    }


    private void onBackClick(View view) {
        finish();
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {


        switch (view.getId()) {
            case R.id.btnSubmit:
                String des = editDes.getText().toString();
                String phone = editPhone.getText().toString();

                // The form is rejected only when both fields are blank after trimming. For
                // example, a phone number with an empty description passes.
                if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                    Toast.makeText(activity, "必填项未填写", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(activity, "提交成功，非常感谢您的意见反馈，我们会及时查阅改进！", Toast.LENGTH_SHORT)
                            .show();
                    finish();
                }
                break;
        }
    }
}
