/*
 * Binds one selectable label chip: it shows countText and colours the chip by the bean's isChoose,
 * leaving the change of selection to the adapter through the registered click.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.CmnyChooseLabBean;

public class CommunityChooseLabItem extends ItemPresenter<CmnyChooseLabBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_community_chooselab;
    }

    @Override
    public void convert(BaseViewHolder holder, CmnyChooseLabBean item) {
        holder.addOnClickListener(R.id.rtv_label);
         RadiusTextView textView=(RadiusTextView) holder.getView(R.id.rtv_label);
         textView.setText(item.countText);
         // Selected chips get white text on green and unselected ones get grey text on a light
         // grey fill. Both branches set both colours, so a recycled chip never keeps the other
         // state.
         if (item.isChoose){
             textView.setTextColor(Color.parseColor("#ffffff"));
             textView.getDelegate().setBackgroundColor(Color.parseColor("#00c356"));
         }else {
             textView.setTextColor(Color.parseColor("#666666"));
             textView.getDelegate().setBackgroundColor(Color.parseColor("#f5f5f5"));
         }
    }
}
