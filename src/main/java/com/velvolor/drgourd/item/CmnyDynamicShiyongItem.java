/*
 * Binds one trial product row: supplier name and logo, product name, quantity, market price,
 * creation time and a live countdown to the trial's end. The price is scaled by 100 and the times
 * are handled as seconds before display. A CountDownTimer is kept as a tag on the end-time view,
 * so rebinding a recycled row cancels the old countdown before a new one starts.
 */
package com.velvolor.drgourd.item;

import android.content.Context;
import android.os.CountDownTimer;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusImageView;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;

import java.math.BigDecimal;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

public class CmnyDynamicShiyongItem extends ItemPresenter<TrialListBean> {
    /**
     * Used only to start the Glide loads for the two images.
     */
    private Context mContext;
    public CmnyDynamicShiyongItem(Context mContext){
        this.mContext=mContext;
    }
    @Override
    public int getLayoutRes() {
        return R.layout.item_cmny_dynamic_shiyong;
    }

    @Override
    public void convert(BaseViewHolder holder, TrialListBean item) {
        holder.addOnClickListener(R.id.cmny_dybanic_mainimg);
        holder.setText(R.id.cmny_dybanic_doctor_name,item.supplier);
        holder.setText(R.id.cmny_dybanic_written_content,item.name);
        holder.setText(R.id.cmny_dybanic_written_quantity,"试用数量：  "+item.quantity);
        // ecPrice is divided by 100 and rounded half up to two places; for example, 12345 becomes
        // 123.45 and 5 becomes 0.05.
        BigDecimal bigb=new BigDecimal(item.ecPrice);
        BigDecimal bigb10 = new BigDecimal("100");
        String big=bigb.divide(bigb10,2, BigDecimal.ROUND_HALF_UP).toString();
        holder.setText(R.id.cmny_dybanic_written_ecPrice,"市场价：  ¥"+big);
        RadiusTextView cmny_dybanic_endtime=(RadiusTextView) holder.getView(R.id.cmny_dybanic_endtime);
        getToEndTime(cmny_dybanic_endtime,item.countDownTimer,item.endTime);
        // Appending three zeros turns seconds into milliseconds before formatting; for example,
        // 1500 becomes 1500000.
        holder.setText(R.id.cmny_dybanic_starttime,TimeUtil.getDateTimeString(Long.parseLong(item.createTime+"000"),"yyyy-MM-dd HH:mm"));
        CircleImageView cmny_dybanic_doctor_acatar=(CircleImageView) holder.getView(R.id.cmny_dybanic_doctor_acatar);
        RadiusImageView cmny_dybanic_mainimg=(RadiusImageView) holder.getView(R.id.cmny_dybanic_mainimg);
        GlideApp.with(mContext).load(item.supplierLogo)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .into(cmny_dybanic_doctor_acatar);
        GlideApp.with(mContext).load(item.mainImg)
                .placeholder(R.mipmap.moren_pic)
                .error(R.mipmap.moren_pic)
                .into(cmny_dybanic_mainimg);
    }

    private void getToEndTime(RadiusTextView cmny_dybanic_endtime, CountDownTimer countDownTimer, String time) {
        // The difference is handled as seconds, since it is multiplied by 1000 for the timer.
        Long timeend=Long.parseLong(time)- TimeUtil.getNow();
        // A timer left on this view by an earlier bind is cancelled; otherwise two countdowns
        // would write to one recycled view.
        Object oldTimer = cmny_dybanic_endtime.getTag(R.id.cmny_dybanic_endtime);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // Ticks once a second, and each tick turns the remaining milliseconds back into whole
        // seconds for the formatter.
        CountDownTimer newTimer = new CountDownTimer(timeend*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String timer = TimeUtil.secToTime2(millisUntilFinished / 1000);
                cmny_dybanic_endtime.setText(timer);
            }

            @Override
            public void onFinish() {

            }
        }.start();
        cmny_dybanic_endtime.setTag(R.id.cmny_dybanic_endtime, newTimer);
    }
}
