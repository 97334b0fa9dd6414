/*
 * Banner pager adapter that inflates item_banner_image_view for every page and sets its ivImage
 * view to the drawable resource held by the page's CustomBean. A null bean leaves the image view
 * as it was.
 */
package valsarex.qiqi.com.children.adapter;

import androidx.annotation.Nullable;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.entity.CustomBean;

public final class BannerAdapter extends BaseBannerAdapter<CustomBean> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_image_view;
    }

    @Override
    protected void bindData(BaseViewHolder<CustomBean> holder, @Nullable CustomBean data, int position, int pageSize) {
        if (data != null) {
            holder.setImageResource(R.id.ivImage, data.getImg());
        }
    }
}
