/*
 * Demo screen with four buttons that launch a media picker for one picture, up to nine pictures,
 * videos or audio files, then show the result in a tip dialog anchored to the top bar. The picker
 * launcher is registered in onAttach and the buttons are wired in lazyLoad. Each request carries a
 * numeric tag, and the single result handler switches on that tag. Views are looked up through
 * findCachedView, which keeps findViewById results in viewCache until onDestroyView clears it.
 */
package valsarex.qiqi.com.children.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import java.util.LinkedHashMap;
import java.util.Map;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.base.BaseFragment;

public final class TestFragment extends BaseFragment {

    /**
     * Maps view ids to found views. Only non-null lookups are stored, and the entries hold only
     * for the current view hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    private ActivityResultLauncher<PickerMediaParameter> mediaLauncher;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void onViewInflated() {

    }

    /**
     * Views are wired here, not in onViewInflated. findCachedView returns null when getView() is
     * null, so this needs the view to exist when lazyLoad runs.
     */
    @Override
    protected void lazyLoad() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle(R.string.app_name);

        ((Button) findCachedView(R.id.btnImage)).setOnClickListener(v -> {
            // The launcher is created in onAttach. Each button tags its request with requestCode(n), and the
            // result handler switches on that tag.
            if (mediaLauncher != null) {
                PickerMediaParameter builder = new PickerMediaParameter();
                builder.picture();
                builder.requestCode(1);
                mediaLauncher.launch(builder);
            }
        });

        ((Button) findCachedView(R.id.btnImages)).setOnClickListener(v -> {
            if (mediaLauncher != null) {
                PickerMediaParameter builder = new PickerMediaParameter();
                builder.picture();
                // Unlike the single-picture button, the picture, video and audio requests allow up
                // to nine items.
                builder.max(9);
                builder.requestCode(2);
                mediaLauncher.launch(builder);
            }
        });

        ((Button) findCachedView(R.id.btnVideo)).setOnClickListener(v -> {
            if (mediaLauncher != null) {
                PickerMediaParameter builder = new PickerMediaParameter();
                builder.video();
                builder.max(9);
                builder.requestCode(3);
                mediaLauncher.launch(builder);
            }
        });

        ((Button) findCachedView(R.id.btnAudio)).setOnClickListener(v -> {
            if (mediaLauncher != null) {
                PickerMediaParameter builder = new PickerMediaParameter();
                builder.audio();
                builder.max(9);
                builder.requestCode(4);
                mediaLauncher.launch(builder);
            }
        });
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered in onAttach because AndroidX requires registerForActivityResult to be called
        // before the fragment is created. Registering later throws.
        mediaLauncher = registerForActivityResult(
                new PickerMediaContract(),
                result -> {
                    // Results for which isPicker() is false are ignored.
                    if (result.isPicker()) {
                        switch (result.getRequestCode()) {
                            // The case values match the requestCode(...) tags set by the four buttons.
                            case 1:
                                // Shows only the first selected item's path. This needs a
                                // non-empty result list, because get(0) throws on an empty one.
                                showTipDialog((QMUITopBarLayout) findCachedView(R.id.topBar), result.getResultData().get(0).getPath());
                                break;
                            case 2:
                                showTipDialog((QMUITopBarLayout) findCachedView(R.id.topBar), "选择了" + result.getResultData().size() + "张图片");
                                break;
                            case 3:
                                showTipDialog((QMUITopBarLayout) findCachedView(R.id.topBar), "选择了" + result.getResultData().size() + "个视频");
                                break;
                            case 4:
                                showTipDialog((QMUITopBarLayout) findCachedView(R.id.topBar), "选择了" + result.getResultData().size() + "个音频");
                                break;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so they are dropped. Later lookups
        // go to getView() again.
        clearViewCache();
    }

    /**
     * Returns the cached view for id, or looks it up in the current root view and caches it.
     * Returns null when there is no root view or no match. Null results are not cached, so the
     * next call tries again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View viewById = map.get(Integer.valueOf(id));
        if (viewById == null) {
            View view = getView();
            if (view != null) {
                viewById = view.findViewById(id);
                if (viewById != null) {
                    map.put(Integer.valueOf(id), viewById);
                } else {
                    viewById = null;
                }

            } else {
                viewById = null;
            }
        }
        return viewById;
    }
}
