/*
 * Binds a consultation time slot into the same chip layout that community items use. The text is
 * the day of the month plus the start and end times. A marker shows on certain days, and isChoose
 * gives the same selected and unselected styling as the community chip.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;

public class ProConsultationItem extends ItemPresenter<ConsultationServiceBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_pro_community;
    }

    @Override
    public void convert(BaseViewHolder holder, ConsultationServiceBean item) {
        RadiusLinearLayout ll_pro_com = (RadiusLinearLayout) holder.getView(R.id.ll_pro_com);
        TextView tv_pro_com = (TextView) holder.getView(R.id.tv_pro_com);
        RadiusTextView tv_pro_one = (RadiusTextView) holder.getView(R.id.tv_pro_one);
        // The day is taken from the last two characters of date, and each time from its first
        // five. For example, a date ending in "15" with times "08:30:00" and "09:00:00" gives "15日
        // 08:30-09:00". The substring calls throw if date is shorter than two characters or a time
        // is shorter than five.
        tv_pro_com.setText(item.date.substring(item.date.length() - 2, item.date.length()) + "日  " + item.startTime.substring(0, 5) + "-" + item.endTime.substring(0, 5));
        // The marker view shows only when the day suffix is exactly "01" or "15". It is set to
        // GONE otherwise, so a recycled row never keeps it.
        if (item.date.substring(item.date.length() - 2, item.date.length()).equals("01") || item.date.substring(item.date.length() - 2, item.date.length()).equals("15")) {
            tv_pro_one.setVisibility(View.VISIBLE);
        } else {
            tv_pro_one.setVisibility(View.GONE);
        }
        // Selected slots drop the border and unselected ones use width 1, matching
        // ProCommunityItem.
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
