/*
 * Binds a community row with its name and a selection icon picked from the community's flags.
 */
package com.velvolor.drgourd.item;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;

public class SelectCommunityItem extends ItemPresenter<CmnyBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_select_community;
    }

    @Override
    public void convert(BaseViewHolder holder, CmnyBean item) {

        // isMoren is checked first and overrides isChoose. For example, isMoren true with isChoose
        // false still shows icon_selected_moren, and only when both are false is icon_unselect
        // shown.
        holder.setText(R.id.tv_name, item.cmnyName)
                .setImageRes(R.id.iv_select, item.isMoren ? R.mipmap.icon_selected_moren : item.isChoose ? R.mipmap.icon_selected : R.mipmap.icon_unselect);
    }
}
