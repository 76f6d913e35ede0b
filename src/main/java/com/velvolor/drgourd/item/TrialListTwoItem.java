/*
 * Binds a compact trial row: the product image with a default-picture fallback, the name, and one
 * line joining the remaining allowance with the claim date. It uses the same TrialListBean as the
 * full list row, but it has no status handling and registers no click targets.
 */
package com.velvolor.drgourd.item;

import android.content.Context;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusImageView;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

public class TrialListTwoItem extends ItemPresenter<TrialListBean> {
    private Context mContext;

    public TrialListTwoItem(Context context) {
        this.mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_trail_list_two;
    }

    @Override
    public void convert(BaseViewHolder holder, TrialListBean t) {
        RadiusImageView iv_dialog_traillist_logo = (RadiusImageView) holder.getView(R.id.iv_dialog_traillist_logo);
        GlideApp.with(mContext).load(t.mainImg).placeholder(R.mipmap.moren_pisc).error(R.mipmap.moren_pisc).into(iv_dialog_traillist_logo);
        holder.setText(R.id.tv_dialog_traillist_content, t.name);
        // startTime is in seconds; the appended "000" converts it to milliseconds, so the date
        // reads as yyyy.MM.dd next to the allowance.
        holder.setText(R.id.tv_dialog_traillist_number, "余量 " + t.allowance + "  |  领取时间 " + TimeUtil.getDateTimeString(Long.parseLong(t.startTime + "000"), "yyyy.MM.dd"));
    }
}
