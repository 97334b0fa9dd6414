/*
 * Shows plain strings as title rows and marks a row as selected when its position equals
 * checkedPosition from the base class.
 */
package valsarex.qiqi.com.children.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import valsarex.qiqi.com.children.R;

public class CheckAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        // The position is looked up from the item while binding, not taken from the binding call.
        int position = getItemPosition(item);
        helper.getView(R.id.title).setSelected(checkedPosition == position);
    }

}
