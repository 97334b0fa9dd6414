/*
 * Binds wallpapers exactly as WallpaperAdapter does, but with the item_wallpaper1 layout, which
 * must also contain the image_bg and itme_name views.
 */
package valsarex.qiqi.com.children.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.entity.WallpaperModel;

public final class WallpaperAdapter1 extends BaseQuickAdapter<WallpaperModel, BaseViewHolder> {
    public WallpaperAdapter1() {
        super(R.layout.item_wallpaper1, null);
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
