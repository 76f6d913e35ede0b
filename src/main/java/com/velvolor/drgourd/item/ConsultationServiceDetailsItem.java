/*
 * Binds one consultation row: the patient's number, booking time, name, gender and age, the
 * complaint, health-history answers, doctor advice, attachment pictures with a count, and the
 * creator's avatar and online state. It also shows the control buttons. Which controls appear
 * depends on calingStatus, connectionStatus and the row's position, and the first row gets the
 * fuller set. Binding happens only when userHealthRecord is non-null; otherwise the row's views
 * are left as they were.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsSonBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.data.http.gourdbean.UserHealthRecordBean;
import com.velvolor.drgourd.util.StringUrlUtils;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

public class ConsultationServiceDetailsItem extends ItemPresenter<ConsultationDetailsSonBean> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_service_details;
    }

    @Override
    public void convert(BaseViewHolder holder, ConsultationDetailsSonBean item) {
        UserHealthRecordBean userHealthRecordBean = item.userHealthRecord;
        if (userHealthRecordBean != null) {
            // The branch below sets ll_ctrl and rtv_see_video again, and its result is what shows.
            // Gender 1 shows "男" and any other value "女", followed by the age. A true allergy or
            // illness flag shows its detail text, or "有" when that text is empty, and false shows
            // "无". The help rows hide when empty; the advice rows also need calingStatus 20.
            holder.setVisible(R.id.ll_ctrl, holder.getPosition() == 0&&item.calingStatus!=20)
                    .setVisible(R.id.rtv_see_video, (item.calingStatus==20)&&item.connectionStatus==30)
                    .setText(R.id.tv_number, item.orderNumber + "号")
                    .setText(R.id.tv_book_time, "预约时间 " + TimeUtils.getMinDate(item.createTimeString))
                    .setText(R.id.tv_name, item.userHealthRecord.name)
                    .setText(R.id.tv_age, (item.userHealthRecord.gender == 1 ? "男" : "女") + " " + item.userHealthRecord.age)
                    .setText(R.id.tv_content, StringUrlUtils.getStringUrlUtils().identifyUrl(Html.fromHtml(getContent(userHealthRecordBean.description))))
                    .setText(R.id.tv_duration, StringUtils.isEmpty(userHealthRecordBean.duration) ? "未知" : userHealthRecordBean.duration)
                    .setText(R.id.tv_allergies, userHealthRecordBean.allergies ? (StringUtils.isEmpty(userHealthRecordBean.allergiesString) ? "有" : userHealthRecordBean.allergiesString) : "无")
                    .setText(R.id.tv_illness_history, userHealthRecordBean.criticalIllnessHistory ? (StringUtils.isEmpty(userHealthRecordBean.criticalIllnessHistoryString) ? "有" : userHealthRecordBean.criticalIllnessHistoryString) : "无")
                    .setText(R.id.tv_need_help, userHealthRecordBean.expectingHelp)
                    .setVisible(R.id.tv_need_help, !StringUtils.isEmpty(userHealthRecordBean.expectingHelp))
                    .setVisible(R.id.tv_need_help1, !StringUtils.isEmpty(userHealthRecordBean.expectingHelp))
                    .setText(R.id.tv_advice, item.doctorAdvice)
                    .setVisible(R.id.tv_advice, !StringUtils.isEmpty(item.doctorAdvice)&&item.calingStatus==20)
                    .setVisible(R.id.tv_advice1, !StringUtils.isEmpty(item.doctorAdvice)&&item.calingStatus==20)
                    .addOnClickListener(R.id.rtv_call_number)
                    .addOnClickListener(R.id.rtv_refuse)
                    .addOnClickListener(R.id.rtv_pass_number)
                    .addOnClickListener(R.id.rtv_end)
                    .addOnClickListener(R.id.rtv_see_video);

            RadiusTextView mRtvCallNumber = (RadiusTextView) holder.getView(R.id.rtv_call_number);
            RadiusTextView mRtvRefuse = (RadiusTextView) holder.getView(R.id.rtv_refuse);
            RadiusTextView mrRtvPassNumber = (RadiusTextView) holder.getView(R.id.rtv_pass_number);
            RadiusTextView mRtvEnd = (RadiusTextView) holder.getView(R.id.rtv_end);
            LinearLayout mLlCtrl = (LinearLayout) holder.getView(R.id.ll_ctrl);
            RadiusTextView mRtvSeeVideo = (RadiusTextView) holder.getView(R.id.rtv_see_video);

            // When calingStatus is 20 and connectionStatus is 30, only the see-video button shows.
            // Otherwise the control bar shows. The first row gets call, refuse and pass, plus end
            // only when connectionStatus is 30. Other rows keep only refuse, with pass and end
            // INVISIBLE so they still take space and refuse stays in place.
            if ((item.calingStatus==20)&&item.connectionStatus==30){
                mRtvSeeVideo.setVisibility(View.VISIBLE);
                mLlCtrl.setVisibility(View.GONE);
            }else {
                mRtvSeeVideo.setVisibility(View.GONE);
                mLlCtrl.setVisibility(View.VISIBLE);

                if (holder.getPosition() == 0) {
                    mRtvCallNumber.setVisibility(View.VISIBLE);
                    mRtvRefuse.setVisibility(View.VISIBLE);
                    mrRtvPassNumber.setVisibility(View.VISIBLE);
                    mRtvEnd.setVisibility(item.connectionStatus==30?View.VISIBLE:View.GONE);
                }else {
                    mRtvCallNumber.setVisibility(View.GONE);
                    mRtvRefuse.setVisibility(View.VISIBLE);
                    mrRtvPassNumber.setVisibility(View.INVISIBLE);
                    mRtvEnd.setVisibility(View.INVISIBLE);
                }
            }


            TextView mTvContent = (TextView) holder.getView(R.id.tv_content);
            // This lets clickable spans in the content text react to taps.
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            TextView mTvState = (TextView) holder.getView(R.id.tv_state);
            int calingStatus = item.calingStatus;
            // The state label reads "已结束" in grey only for calingStatus 20; every other value
            // shows "未开始" in red.
            if (calingStatus == 20) {
                mTvState.setText("已结束");
                mTvState.setTextColor(Color.parseColor("#999999"));

            } else {
                mTvState.setText("未开始");
                mTvState.setTextColor(Color.parseColor("#ff4c4c"));
            }
            CircleImageView mCivPic = (CircleImageView) holder.getView(R.id.civ_pic);
            // Glide shows the default avatar while loading and when loading fails, and centerCrop
            // fills the circular view.
            GlideApp.with(holder.getContext())
                    .load(item.createMsg.avatarUrl)
                    .placeholder(R.mipmap.default_avatar_icon)
                    .error(R.mipmap.default_avatar_icon)
                    .centerCrop()
                    .into(mCivPic);

            MyNineGridLayout mMglInspectionMaterial = (MyNineGridLayout) holder.getView(R.id.mgl_inspection_material);
            String attchments = userHealthRecordBean.attchments;
            // An empty attachment string hides the grid and shows a count of 0. Otherwise the
            // count is the number of comma-separated parts, so "x.png,y.png" gives 2.
            if (StringUtils.isEmpty(attchments)) {
                mMglInspectionMaterial.setVisibility(View.GONE);
                holder.setText(R.id.tv_inspection_material, "相关资料（0）");
            } else {
                mMglInspectionMaterial.setVisibility(View.VISIBLE);
                String[] strs = attchments.split(",");
                final List<DynamicImageBean> list = new ArrayList<>();
                for (String s : strs) {
                    DynamicImageBean dynamicImageBean = new DynamicImageBean();
                    dynamicImageBean.attachmentUrl = s;
                    list.add(dynamicImageBean);
                }
                mMglInspectionMaterial.setIsShowAll(false);
                mMglInspectionMaterial.setUrlList(list);
                holder.setText(R.id.tv_inspection_material, "相关资料（" + list.size() + "）");
            }

            View item_servicedetail_online_view = holder.getView(R.id.item_servicedetail_online_view);
            TextView item_servicedetail_online_text = (TextView) holder.getView(R.id.item_servicedetail_online_text);
            // The dot background, the label and its colour all switch on createMsg.onLine.
            if (item.createMsg.onLine) {
                item_servicedetail_online_view.setBackgroundResource(R.drawable.circle_green);
                item_servicedetail_online_text.setText("当前在线");
                item_servicedetail_online_text.setTextColor(Color.parseColor("#00c356"));
            } else {
                item_servicedetail_online_view.setBackgroundResource(R.drawable.circle_gray);
                item_servicedetail_online_text.setText("离线");
                item_servicedetail_online_text.setTextColor(Color.parseColor("#999999"));
            }
        }

    }

    /**
     * The description is HTML-encoded before it is inserted, so any markup in it shows as text. A null
     * description is rendered as the text "null".
     */
    private String getContent(String description) {
        // convert passes the result through Html.fromHtml, so only the fixed prefix and font tag
        // act as markup. The encoded description keeps its characters, so "a<b" still reads "a<b".
        return "咨询内容：<font color=\"#333333\">" + TextUtils.htmlEncode(String.valueOf(description)) + "</font>";
    }
}
