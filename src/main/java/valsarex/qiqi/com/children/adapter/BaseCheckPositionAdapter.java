package valsarex.qiqi.com.children.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.qiqi.com.children.R;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Defaults to 0, so the first item shows as checked until this is changed.
     */
    protected int checkedPosition;

    protected BaseCheckPositionAdapter() {
        // Rows are one line of text with the id title, as the sayings list has.
        super(R.layout.item_saying, null);
    }
}
