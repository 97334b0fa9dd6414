/*
 * Demonstrates the media picker library, with interstitial ads shown before each pick. Each picker
 * button and the sample image only record a pending request and call showStartAd. When the ad
 * closes, onAdClosed posts dispatchPendingAction, which either launches pickerLauncher with a
 * configured PickerMediaParameter or opens the image preview. Picker results return through
 * onPickerResult, told apart by the request code set before launch. The top bar's right button
 * skips the ad and goes straight to a permission request, then the single picker.
 */
package valsarex.qiqi.com.children.fragment;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import valsarex.qiqi.com.children.App;
import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.ad.AdFragment;
import valsarex.qiqi.com.children.util.PermissionHelper;

public class DemoFragment extends AdFragment {
    /**
     * Registered once in onAttach; both launch paths use it, and every result arrives in
     * onPickerResult.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.btnPicker1)
    Button btnPicker1;
    @BindView(R.id.btnPicker2)
    Button btnPicker2;
    @BindView(R.id.btnPicker3)
    Button btnPicker3;
    @BindView(R.id.btnPicker4)
    Button btnPicker4;
    @BindView(R.id.img_demo)
    ImageView img;

    /**
     * These values double as picker request codes, so onPickerResult tells the results apart by
     * them.
     */
    private static final int ACTION_SINGLE = 1;
    private static final int ACTION_MULTI_IMAGE = 2;
    private static final int ACTION_MULTI_VIDEO = 3;
    private static final int ACTION_MULTI_AUDIO = 4;

    /**
     * -1 means no picker request is waiting; dispatchPendingAction checks it before imageUrl, so a
     * waiting picker request is served first.
     */
    private int pendingAction = -1;
    /**
     * Non-null asks dispatchPendingAction to open a full-screen preview of this URL; it is set
     * back to null once the preview starts.
     */
    private String imageUrl;

    /**
     * Each button handler only records the action; the picker opens after the ad closes, through
     * onAdClosed.
     */
    void onBtnPicker1Clicked(View view) {
        pendingAction = ACTION_SINGLE;
        showStartAd();
    }

    void onBtnPicker2Clicked(View view) {
        pendingAction = ACTION_MULTI_IMAGE;
        showStartAd();
    }
    void onBtnPicker3Clicked(View view) {
        pendingAction = ACTION_MULTI_VIDEO;
        showStartAd();
    }
    void onBtnPicker4Clicked(View view) {
        pendingAction = ACTION_MULTI_AUDIO;
        showStartAd();
    }
    /**
     * Uses the same address that onViewInflated loads into img, so the preview shows the tapped
     * picture at full size.
     */
    void onImgClicked(View view) {
        imageUrl = "https://t12.baidu.com/it/u=1849309218,234098128&fm=30&app=106&f=JPEG?w=640&h=1419&s=A4C0F8176CB34394F68CE1CE0300F033";
        showStartAd();
    }

    @Override
    protected int getLayoutResId() { return R.layout.activity_demo; }

    @Override
    protected void onViewInflated() {
        topBar.setTitle("媒体选择Demo");
        // Unlike the buttons, this path shows no ad: it asks for WRITE_EXTERNAL_STORAGE through a
        // dialog and passes a callback that opens the single-picture picker with request code
        // ACTION_SINGLE.
        topBar.addRightTextButton("选择", R.drawable.ic_shape_add_album2)
                .setOnClickListener(v -> PermissionHelper.requestPermissionsWithDialog(getChildFragmentManager(),activity,
                        App.getContext().getString(R.string.请授予文件权限),
                        () -> {
                            PickerMediaParameter config = new PickerMediaParameter();
                            config.picture();
                            config.requestCode(ACTION_SINGLE);
                            pickerLauncher.launch(config);
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        btnPicker1.setOnClickListener(this::onBtnPicker1Clicked);
        btnPicker2.setOnClickListener(this::onBtnPicker2Clicked);
        btnPicker3.setOnClickListener(this::onBtnPicker3Clicked);
        btnPicker4.setOnClickListener(this::onBtnPicker4Clicked);
        Glide.with(context)
                .load("https://t12.baidu.com/it/u=1849309218,234098128&fm=30&app=106&f=JPEG?w=640&h=1419&s=A4C0F8176CB34394F68CE1CE0300F033")
                .into(img);
        img.setOnClickListener(this::onImgClicked);
    }

    @Override
    protected void onAdClosed() {
        // post runs dispatchPendingAction on a later pass of the main thread's queue instead of
        // inside the ad's close callback.
        topBar.post(this::dispatchPendingAction);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // and onAttach meets that, so the launcher exists before any click.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), this::onPickerResult);
    }

    private void onPickerResult(PickerMediaResult result) {
        // Results with isPicker false are ignored. The request code is the ACTION value set before
        // launch: picking three videos arrives as code 3 and shows a count of 3, while
        // ACTION_SINGLE shows the path of the first item.
        if (result.isPicker()) {
            switch (result.getRequestCode()) {
                case ACTION_SINGLE:
                    showTipDialog(topBar, result.getResultData().get(0).getPath());
                    break;
                case ACTION_MULTI_IMAGE:
                    showTipDialog(topBar, "选择了"+result.getResultData().size()+"张图片");
                    break;
                case ACTION_MULTI_VIDEO:
                    showTipDialog(topBar, "选择了"+result.getResultData().size()+"个视频");
                    break;
                case ACTION_MULTI_AUDIO:
                    showTipDialog(topBar, "选择了"+result.getResultData().size()+"个音频");
                    break;
                default:
                    break;
            }
        }
    }

    private void dispatchPendingAction() {
        if (pendingAction != -1) {
            switch (pendingAction) {
                case ACTION_SINGLE:
                    PickerMediaParameter config = new PickerMediaParameter();
                    config.picture();
                    config.requestCode(ACTION_SINGLE);
                    pickerLauncher.launch(config);
                    break;
                case ACTION_MULTI_IMAGE:
                case ACTION_MULTI_VIDEO:
                case ACTION_MULTI_AUDIO:
                    // type copies the chosen action so the request code tells onPickerResult which
                    // media kind was picked; the three branches differ only in picture, video or
                    // audio.
                    int type;
                    if (pendingAction == ACTION_MULTI_IMAGE) {
                        config = new PickerMediaParameter();
                        config.picture();
                        type = ACTION_MULTI_IMAGE;
                    } else if (pendingAction == ACTION_MULTI_VIDEO) {
                        config = new PickerMediaParameter();
                        config.video();
                        type = ACTION_MULTI_VIDEO;
                    } else {
                        config = new PickerMediaParameter();
                        config.audio();
                        type = ACTION_MULTI_AUDIO;
                    }
                    // Every multi-select launch allows from 1 to 9 items.
                    config.min(1);
                    config.max(9);
                    config.requestCode(type);
                    pickerLauncher.launch(config);
                    break;
                default:
                    break;
            }
        } else if (imageUrl != null) {
            ImagePreview galleryConfig = ImagePreview.getInstance();
            galleryConfig.setContext(activity);
            galleryConfig.setImage(imageUrl);
            galleryConfig.setLoadStrategy(ImagePreview.LoadStrategy.Default);
            galleryConfig.setShowCloseButton(true);
            galleryConfig.setShowDownButton(true);
            galleryConfig.start();
            imageUrl = null;
        }
        // Reset after every dispatch so a later ad close with no new click launches nothing.
        pendingAction = -1;
    }
}
