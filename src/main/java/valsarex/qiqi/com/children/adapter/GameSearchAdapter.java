/*
 * Search-result adapter that fills each item_search row from a GameDataModel: the logo image, the
 * title, the type label and the description.
 */
package valsarex.qiqi.com.children.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.entity.GameDataModel;

public final class GameSearchAdapter extends BaseQuickAdapter<GameDataModel, BaseViewHolder> {
    public GameSearchAdapter() {
        super(R.layout.item_search, null);
    }

    /**
     * Silences the lint warning about setting text directly; the three model strings are shown
     * exactly as the model gives them.
     */
    @SuppressLint({"SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GameDataModel gameDataModel) {
        ImageView imageView = baseViewHolder.getView(R.id.game_logo);
        TextView title = baseViewHolder.getView(R.id.game_title);
        TextView type = baseViewHolder.getView(R.id.search_type);
        TextView des = baseViewHolder.getView(R.id.game_des);
        // Glide loads the logo asynchronously with the adapter's context into the row's image
        // view, which replaces what that view showed on a previous bind.
        Glide.with(getContext()).load(gameDataModel.getImg()).into(imageView);
        title.setText(gameDataModel.getTitle());
        type.setText(gameDataModel.getType());
        des.setText(gameDataModel.getDes());
    }
}
