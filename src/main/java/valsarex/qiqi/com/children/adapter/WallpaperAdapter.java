/*
 * Wallpaper list adapter that binds each WallpaperModel to an item_wallpaper row. The model's
 * small picture is loaded by Glide into image_bg and its title is set on itme_name.
 */
package valsarex.qiqi.com.children.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.entity.WallpaperModel;

public final class WallpaperAdapter extends BaseQuickAdapter<WallpaperModel, BaseViewHolder> {
    public WallpaperAdapter() {
        super(R.layout.item_wallpaper, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WallpaperModel wallpaperModel) {
        ImageView img = baseViewHolder.getView(R.id.image_bg);
        // The load is requested again on every bind, so a reused row's earlier picture gets
        // replaced by this model's.
        Glide.with(getContext())
                .load(wallpaperModel.getSmallPictureUrl())
                .into(img);
        ((TextView) baseViewHolder.getView(R.id.itme_name)).setText(wallpaperModel.getTitle());
    }
}
