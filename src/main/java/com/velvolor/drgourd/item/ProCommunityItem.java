/*
 * Binds a community chip, putting the community name in the text view. isChoose switches the look
 * through the rounded layout's delegate: stroke width, background color and text color.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;

public class ProCommunityItem extends ItemPresenter<CmnyBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_pro_community;
    }

    @Override
    public void convert(BaseViewHolder holder, CmnyBean item) {
        RadiusLinearLayout ll_pro_com = (RadiusLinearLayout) holder.getView(R.id.ll_pro_com);
        TextView tv_pro_com = (TextView) holder.getView(R.id.tv_pro_com);
        tv_pro_com.setText(item.cmnyName);

        // Both branches set all three properties, so a recycled chip never keeps the other state's
        // look. When selected, the chip drops its border (width 0). When not selected, it uses
        // width 1.
        if (item.isChoose) {
            ll_pro_com.getDelegate().setStrokeWidth(0);
            ll_pro_com.getDelegate().setBackgroundColor(Color.parseColor("#e4fff0"));
            tv_pro_com.setTextColor(Color.parseColor("#10C25D"));
        } else {
            ll_pro_com.getDelegate().setStrokeWidth(1);
            ll_pro_com.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
            tv_pro_com.setTextColor(Color.parseColor("#333333"));
        }
    }
}
