/*
 * Shows one search string per row. It registers the delete icon on the holder for clicks, so taps
 * on it reach the adapter's child-click handling rather than this class.
 */
package com.velvolor.drgourd.item;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;

public class SearchItem extends ItemPresenter<String> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_search;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_search_name, item)
                .addOnClickListener(R.id.iv_search_delete);
    }
}
