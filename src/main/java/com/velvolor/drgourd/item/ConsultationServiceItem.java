/*
 * Binds one consultation slot row: its date and time range, booked and remaining seats, fee, a
 * status badge, a free-promotion button and an optional guide. The status code drives several
 * things at once: the badge text and colour, and whether the promotion button and line2 show.
 * Together with the constructor's flag, it also decides whether the row can be swiped left.
 */
package com.velvolor.drgourd.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;

public class ConsultationServiceItem extends ItemPresenter<ConsultationServiceBean> {

    /**
     * A flag of 1 turns off left swiping for every row.
     */
    private int flag;

    /**
     * Used only to load the promotion icon drawables.
     */
    private Context context;
    public ConsultationServiceItem( Context context,int  flag) {
        this.flag = flag;
        this.context = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_consultation_content;
    }

    @Override
    public void convert(BaseViewHolder holder, ConsultationServiceBean item) {
        // substring(0, 5) keeps the first five characters of each time, so "09:30:00" becomes
        // "09:30". Both times therefore need at least five characters.
        holder.setText(R.id.tv_consultation_time, TimeUtils.getDate(item.date) + " "+item.startTime.substring(0,5)+"-"+item.endTime.substring(0,5))
                .setText(R.id.tv_reservation_seat, item.buySeats)
                .setText(R.id.tv_left_seat, item.remainingSeats)
                .setText(R.id.tv_consulting_fee,item.diagnosePrice)
                .setVisible(R.id.line2, item.diagnoseStatus == 20||item.diagnoseStatus == 30)
                .setVisible(R.id.fl_consulation_guide, item.isShowGuide)
                .addOnClickListener(R.id.content)
                .addOnClickListener(R.id.rl_delete)
                .addOnClickListener(R.id.fl_consulation_guide)
                .addOnClickListener(R.id.rtv_promotion);

        EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) holder.getView(R.id.esl_upload);
        // Left swipe is allowed only when flag is not 1 and the status is neither 10 nor 40.
        easySwipeMenuLayout.setCanLeftSwipe(!(flag==1|| item.diagnoseStatus==40|| item.diagnoseStatus==10));


        RadiusTextView mRtvPromotion = holder.getView(R.id.rtv_promotion);
        int diagnoseStatus = item.diagnoseStatus;
        mRtvPromotion.setVisibility((diagnoseStatus == 20||diagnoseStatus == 30)? View.VISIBLE:View.GONE);
        // A promotion value equal to id marks this slot as the promoted one. The text, stroke,
        // text colour and left icon all switch on that same test.
        mRtvPromotion.setText(item.promotion==item.id?"已免费推广":"免费推广");
        mRtvPromotion.getDelegate().setStrokeColor(item.promotion==item.id?Color.parseColor("#00C356"):Color.parseColor("#ffaa3a"));
        mRtvPromotion.setTextColor(item.promotion==item.id?Color.parseColor("#00C356"):Color.parseColor("#ffaa3a"));
        Drawable drawableLeft;
        if (item.promotion==item.id) {
            drawableLeft=context.getResources().getDrawable(R.mipmap.zixun_tuijian_n);
        }else {
            drawableLeft=context.getResources().getDrawable(R.mipmap.zixun_tuijian_s);
        }
        mRtvPromotion.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);

        // Html.fromHtml renders the strong/font segment as bold coloured emphasis inside the guide
        // text.
        String guide="添加“免费推广”，可以优先展示在您的短视频和文章中，增加<strong><font color=\"#FFAD2B\" >“曝光量”</font></strong>。";
        TextView mTvGuide = holder.getView(R.id.tv_guide);
        mTvGuide.setText(Html.fromHtml(guide));

        RadiusTextView tv_consultation_state = (RadiusTextView) holder.getView(R.id.tv_consultation_state);
        getStatus(tv_consultation_state, item.diagnoseStatus);
    }

    /**
     * Maps status 10, 20, 30 and 40 to a badge label and background colour. Any other code keeps
     * the defaults, which match 10.
     */
    private void getStatus(RadiusTextView tv_consultation_state, int status) {
        String state = "已取消";
        String clolor = "#D1D1D1";
        switch (status) {
            case 10:
                state = "已取消";
                clolor = "#D1D1D1";
                break;
            case 20:
                state = "未开始";
                clolor = "#00C356";
                break;
            case 30:
                state = "正在叫号";
                clolor = "#FCB52C";
                break;
            case 40:
                state = "已结束";
                clolor = "#D1D1D1";
                break;
        }
        tv_consultation_state.setText(state);
        tv_consultation_state.getDelegate().setBackgroundColor(Color.parseColor(clolor));
    }
}
