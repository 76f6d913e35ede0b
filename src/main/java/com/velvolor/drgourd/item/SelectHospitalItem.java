/*
 * Binds one hospital search result. The hospital name goes through AppUtils.getLight together with
 * the current search term. setSearch swaps that term for later binds.
 */
package com.velvolor.drgourd.item;

import android.view.View;
import android.widget.ImageView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.AppUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.HospitalBean;

public class SelectHospitalItem extends ItemPresenter<HospitalBean> {
    /**
     * The term given to AppUtils.getLight on each bind. Changing it does not redraw rows already
     * bound; they change only when rebound.
     */
    private String search;

    public SelectHospitalItem(String search) {
        this.search = search;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_select;
    }

    @Override
    public void convert(BaseViewHolder holder, HospitalBean item) {
        // All three search and delete icons from the shared item_select layout are switched off,
        // leaving only the name.
        holder.setText(R.id.tv_search_name, AppUtils.getLight(holder.getContext(), search, item.hosp_name))
                .setVisible(R.id.iv_search, false)
                .setVisible(R.id.iv_search_delete, false)
                .setVisible(R.id.tv_search_delete, false);
        ImageView iv_search = (ImageView) holder.getView(R.id.iv_search);
        // This runs after the setVisible call above, so it decides the icon's final state: hidden,
        // but still taking its layout space.
        iv_search.setVisibility(View.INVISIBLE);


    }

    /**
     * Only replaces the field. The caller must refresh the list for existing rows to show the new
     * term.
     */
    public void setSearch(String search_content) {
        this.search = search_content;
    }


}
