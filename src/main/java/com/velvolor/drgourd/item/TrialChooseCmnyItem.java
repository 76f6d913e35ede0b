/*
 * Binds a selectable community choice. The text is the community name followed by its fee.
 * isChoose switches the background, the text color and the check icon together.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusRelativeLayout;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;

public class TrialChooseCmnyItem extends ItemPresenter<CmnyBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_trail_choosecmny;
    }

    @Override
    public void convert(BaseViewHolder holder, CmnyBean item) {
        RadiusRelativeLayout ll_pro_com = (RadiusRelativeLayout) holder.getView(R.id.ll_pro_com);
        TextView tv_pro_com = (TextView) holder.getView(R.id.tv_pro_com);
        ImageView tv_trail_gou = (ImageView) holder.getView(R.id.tv_trail_gou);
        // For example, cmnyName "A" with monthFeeNo 30 gives "A  ￥30". A null monthFeeNo shows as
        // "null".
        tv_pro_com.setText(item.cmnyName + "  ￥" + item.monthFeeNo);

        // Both branches set all three views, so a recycled row never carries over the other
        // selection state. Unlike the pro chips, the stroke width is not changed here. The
        // unselected background #80f2f2f2 carries alpha 0x80, so it is semi-transparent.
        if (item.isChoose) {
            ll_pro_com.getDelegate().setBackgroundColor(Color.parseColor("#f8fffc"));
            tv_pro_com.setTextColor(Color.parseColor("#49b980"));
            tv_trail_gou.setImageResource(R.mipmap.trialdetail_zengsong);
        } else {
            ll_pro_com.getDelegate().setBackgroundColor(Color.parseColor("#80f2f2f2"));
            tv_pro_com.setTextColor(Color.parseColor("#333333"));
            tv_trail_gou.setImageResource(R.mipmap.trialdetail_zengsong_s);
        }
    }
}
