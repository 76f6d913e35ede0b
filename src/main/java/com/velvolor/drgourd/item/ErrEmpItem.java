/*
 * Renders an empty or error placeholder row from an ErrEmpBean: tip text and an image resource.
 * The whole area is registered as a child-click target, so the owning adapter handles the tap.
 */
package com.velvolor.drgourd.item;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;

public class ErrEmpItem extends ItemPresenter<ErrEmpBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.base_empty;
    }

    @Override
    public void convert(BaseViewHolder holder, ErrEmpBean item) {

        // resId is passed straight to setImageRes, so it must be a drawable resource id.
        holder.setText(R.id.tv_title, item.tips)
                .setImageRes(R.id.iv_logo, item.resId)
                .addOnClickListener(R.id.rl_empty);
    }


}
