/*
 * Binds one health-record detail entry into the item_healthy_detail row. convert first picks which
 * label and value views are visible from serviceType, then fills every text field in one chain
 * whether or not its view is shown. It then loads the avatar with Glide and turns the
 * comma-separated attachments string into DynamicImageBean entries for the nine-grid view. The
 * presenter keeps no state of its own, so each call sets every view it touches from the bean
 * passed in.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordDetailBean;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthyRecordDetailItem extends ItemPresenter<HealthyRecordDetailBean> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_healthy_detail;
    }

    @Override
    public void convert(BaseViewHolder holder, HealthyRecordDetailBean item) {
        // serviceType 1 shows the group title, the control area and the createTime, cardiac and
        // operation pairs. It hides the state text, the video button and the duration, allergy,
        // history, help and advice pairs. Any serviceType other than 1 or 2 changes no visibility
        // here, and only the shared block below runs.
        if (item.serviceType == 1) {
            // The group title wraps cmnyName in full-width parentheses, and tv_age holds only a
            // gender label: 1 gives one label, and any other value, including 0, gives the other.
            holder.setVisible(R.id.tv_titlequn, true)
                    .setVisible(R.id.tv_state, false)
                    .setVisible(R.id.ll_ctrl, true)
                    .setVisible(R.id.rtv_see_video, false)
                    .setVisible(R.id.tv_cardiacFlag1, true)
                    .setVisible(R.id.tv_cardiacFlag, true)
                    .setVisible(R.id.tv_operationFlag1, true)
                    .setVisible(R.id.tv_operationFlag, true)
                    .setVisible(R.id.tv_createTime1, true)
                    .setVisible(R.id.tv_createTime, true)
                    .setVisible(R.id.tv_duration1, false)
                    .setVisible(R.id.tv_duration, false)
                    .setVisible(R.id.tv_allergies1, false)
                    .setVisible(R.id.tv_allergies, false)
                    .setVisible(R.id.tv_illness_history1, false)
                    .setVisible(R.id.tv_illness_history, false)
                    .setVisible(R.id.tv_need_help1, false)
                    .setVisible(R.id.tv_need_help, false)
                    .setVisible(R.id.tv_advice1, false)
                    .setVisible(R.id.tv_advice, false)
                    .setText(R.id.tv_titlequn, "（" + item.cmnyName + "）")
                    .setText(R.id.tv_age, item.gender == 1 ? "男" : "女")
                    .setText(R.id.tv_title, "社群");

        } else if (item.serviceType == 2) {
            // serviceType 2 inverts most of that set and shows the state text. It appends the age
            // after the gender label with a space, so gender 2 and age 35 give the second label
            // followed by " 35". The video button and advice pair are decided below from
            // calingStatus.
            holder.setVisible(R.id.tv_titlequn, false)
                    .setVisible(R.id.tv_state, true)
                    .setVisible(R.id.ll_ctrl, false)
                    .setVisible(R.id.tv_cardiacFlag1, false)
                    .setVisible(R.id.tv_cardiacFlag, false)
                    .setVisible(R.id.tv_operationFlag1, false)
                    .setVisible(R.id.tv_operationFlag, false)
                    .setVisible(R.id.tv_createTime1, false)
                    .setVisible(R.id.tv_createTime, false)
                    .setVisible(R.id.tv_duration1, true)
                    .setVisible(R.id.tv_duration, true)
                    .setVisible(R.id.tv_allergies1, true)
                    .setVisible(R.id.tv_allergies, true)
                    .setVisible(R.id.tv_illness_history1, true)
                    .setVisible(R.id.tv_illness_history, true)
                    .setVisible(R.id.tv_need_help1, true)
                    .setVisible(R.id.tv_need_help, true)
                    .setText(R.id.tv_age, (item.gender == 1 ? "男" : "女") + " " + item.age)
                    .setText(R.id.tv_title, "咨询服务");
            // tv_state is looked up once so that both status branches can set its text and colour
            // directly.
            TextView tv_state = (TextView) holder.getView(R.id.tv_state);
            // calingStatus 20 shows the video button, and shows the advice pair only when
            // doctorAdvice is non-empty; the state text is grey #999999.
            if (item.calingStatus == 20) {
                holder.setVisible(R.id.rtv_see_video, true)
                        .setVisible(R.id.tv_advice1, !StringUtils.isEmpty(item.doctorAdvice))
                        .setVisible(R.id.tv_advice, !StringUtils.isEmpty(item.doctorAdvice));
                tv_state.setText("已结束");
                tv_state.setTextColor(Color.parseColor("#999999"));
            } else {
                // Any other calingStatus hides the video button and the advice pair, whatever
                // doctorAdvice holds.
                holder.setVisible(R.id.rtv_see_video, false)
                        .setVisible(R.id.tv_advice1, false).setVisible(R.id.tv_advice, false);

                // A positive refundStatus reuses the same grey text as calingStatus 20, while zero
                // or a negative value gives a different text in red #FF4C4C.
                if (item.refundStatus > 0) {
                    tv_state.setText("已结束");
                    tv_state.setTextColor(Color.parseColor("#999999"));
                } else {
                    tv_state.setText("未开始");
                    tv_state.setTextColor(Color.parseColor("#FF4C4C"));
                }
            }
        }
        // Every field is written for both service types, including views hidden above, so a later
        // visibility change never shows text from an earlier bean. Empty strings fall back to one
        // shared placeholder text. allergies and criticalIllnessHistory use a two-level choice: 1
        // shows the detail string, or a generic yes text when that string is empty, and any other
        // value shows a no text. ll_ctrl and rtv_see_video are registered as click targets on the
        // holder.
        holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_content, Html.fromHtml(getContent(StringUtils.isEmpty(item.description) ? "未知" : item.description)))
                .setText(R.id.tv_allergies, item.allergies == 1 ? StringUtils.isEmpty(item.allergiesString) ? "有" : item.allergiesString : "无")
                .setText(R.id.tv_illness_history, item.criticalIllnessHistory == 1 ? StringUtils.isEmpty(item.criticalIllnessHistoryString) ? "有" : item.criticalIllnessHistoryString : "无")
                .setText(R.id.tv_advice, StringUtils.isEmpty(item.doctorAdvice) ? "未知" : item.doctorAdvice)
                .setText(R.id.tv_duration, StringUtils.isEmpty(item.durat) ? "未知" : item.durat)
                .setText(R.id.tv_need_help, StringUtils.isEmpty(item.expectingHelp) ? "未知" : item.expectingHelp)
                .setText(R.id.tv_advice, StringUtils.isEmpty(item.doctorAdvice) ? "未知" : item.doctorAdvice)
                .setText(R.id.tv_cardiacFlag, item.cardiacFlag == 1 ? "是" : "否")
                .setText(R.id.tv_operationFlag, item.operationFlag == 1 ? "是" : "否")
                .setText(R.id.tv_createTime, StringUtils.isEmpty(item.createTime) ? "未知" : item.createTime)
                .addOnClickListener(R.id.ll_ctrl)
                .addOnClickListener(R.id.rtv_see_video);

        // The default avatar icon shows while the image loads and when the load fails; centerCrop
        // fills the circular view.
        CircleImageView mCivPic = holder.getView(R.id.civ_pic);
        GlideApp.with(holder.getContext())
                .load(item.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .centerCrop()
                .into(mCivPic);

        MyNineGridLayout mMglInspectionMaterial = holder.getView(R.id.mgl_inspection_material);
        String attchments = item.attchments;
        // With no attachments the grid is hidden and the count label reads 0.
        if (StringUtils.isEmpty(attchments)) {
            mMglInspectionMaterial.setVisibility(View.GONE);
            holder.setText(R.id.tv_inspection_material, "相关资料（0）");
        } else {
            mMglInspectionMaterial.setVisibility(View.VISIBLE);
            // split drops trailing empty strings, so "a.jpg,b.jpg," yields 2 entries and a label
            // count of 2. Each piece becomes a DynamicImageBean with only attachmentUrl set.
            String[] strs = attchments.split(",");
            List<DynamicImageBean> list = new ArrayList<>();
            for (String s : strs) {
                DynamicImageBean dynamicImageBean = new DynamicImageBean();
                dynamicImageBean.attachmentUrl = s;
                list.add(dynamicImageBean);
            }
            mMglInspectionMaterial.setIsShowAll(false);
            mMglInspectionMaterial.setUrlList(list);
            holder.setText(R.id.tv_inspection_material, "相关资料（" + list.size() + "）");
        }
    }

    /**
     * Puts a fixed prefix before content wrapped in a #333333 font tag. convert passes the result
     * to Html.fromHtml, so the prefix keeps the view's own colour and any markup inside content is
     * parsed too.
     */
    private String getContent(String content) {
        return "咨询内容：<font color=\"#333333\">" + content + "</font>";
    }
}
