/*
 * Binds one answer record into a detail row: the author header, post time and linked-question
 * count, then at most one body chosen by the media resource type, then a row of label chips built
 * from a comma-separated string. The holder setters return the holder, so calls chain. The edit
 * control's click is registered on the holder instead of being handled here. Every view that can
 * differ between rows is set on each bind, so a recycled row does not keep an earlier item's
 * content.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.AnswerBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 答案详情
 */
  public class AnswerDetailsItem extends ItemPresenter<AnswerBean> {


      @Override
      public int getLayoutRes() {
          return R.layout.item_answer_details;
      }

      @Override
      public void convert(BaseViewHolder holder, AnswerBean item) {
          // createrMemberMsg is read with no null check. The count is shown uncapped, so 150 gives
          // "关联问题数 150". The data panel is hidden on every bind.
          holder
                  .setImageViewUrl(R.id.item_answer_details_doctor_acatar, item.createrMemberMsg.avatarUrl)
                  .setText(R.id.item_answer_details_doctor_name, item.createrMemberMsg.userName)
                  .setText(R.id.item_answer_details_doctor_department, item.createrMemberMsg.deptName + " | " + item.createrMemberMsg.titleName)
                  .setText(R.id.item_answer_details_post_time, TimeUtils.getDataText(item.createTimeLong))
                  .setText(R.id.item_answer_details_associated_problems, "关联问题数 " + item.joinQuestionNum)
                  .setVisible(R.id.item_answer_details_data, false)
                  .addOnClickListener(R.id.item_answer_details_edit);

          // Both body layouts are hidden first, so a recycled row shows only what this branch sets.
          holder.setVisible(R.id.item_answer_details_article_video_layout, false)
                  .setVisible(R.id.item_answer_details_graphic_layout, false);
          // With no media resource, both bodies stay hidden from the reset above, and the label
          // block below receives a null name.
          if (item.mediaResourceMsg != null) {
              if (item.mediaResourceMsg.resourceType == 8) {//图文
                  holder
                          .setVisible(R.id.item_answer_details_article_video_layout, false)
                          .setVisible(R.id.item_answer_details_graphic_layout, true)
                          .setText(R.id.item_answer_details_written_content, item.mediaResourceMsg.content)
                          .addOnClickListener(R.id.item_answer_details_article_video_layout);
                  //图片
                  MyNineGridLayout mMgvDynamic = holder.getView(R.id.item_answer_details_picture_set);
                  String cover = item.mediaResourceMsg.cover;
                  // An empty cover string hides the image grid, so a reused row does not show
                  // earlier pictures.
                  if (StringUtils.isEmpty(cover)) {
                      mMgvDynamic.setVisibility(View.GONE);
                  } else {
                      mMgvDynamic.setVisibility(View.VISIBLE);
                      // Each comma-separated entry becomes one image bean, so "a.jpg,b.jpg" gives
                      // two. split drops trailing empty entries, so "a.jpg," gives one.
                      String[] strs = cover.split(",");
                      List<DynamicImageBean> list = new ArrayList<>();
                      for (String s : strs) {
                          DynamicImageBean dynamicImageBean = new DynamicImageBean();
                          dynamicImageBean.attachmentUrl = s;
                          list.add(dynamicImageBean);
                      }
                      mMgvDynamic.setIsShowAll(true);
                      mMgvDynamic.setUrlList(list);
                  }
              } else if (item.mediaResourceMsg.resourceType == 1 || item.mediaResourceMsg.resourceType == 2) {//文章或视频
                  // Article and video share one cover-plus-title layout. A type other than 1, 2 or
                  // 8 leaves both bodies hidden.
                  holder.setImageViewUrl(R.id.cmny_dybanic_article_video_cover, item.mediaResourceMsg.cover)
                          .setText(R.id.item_answer_details_article_video_title, item.mediaResourceMsg.title)
                          .setVisible(R.id.item_answer_details_article_video_layout, true)
                          .setVisible(R.id.item_answer_details_graphic_layout, false)
                          .addOnClickListener(R.id.item_answer_details_article_video_layout);
              }
          }

          //标签
          LinearLayout mLlLabel = holder.getView(R.id.item_answer_details_label);
          // Label text comes from the media resource and is treated as absent when there is no
          // media resource.
          String labelName = item.mediaResourceMsg != null ? item.mediaResourceMsg.labelName : null;
          if (StringUtils.isEmpty(labelName)) {
              mLlLabel.setVisibility(View.GONE);
          } else {
              mLlLabel.setVisibility(View.VISIBLE);
              // A string made only of commas, such as ",,", splits into zero entries and skips the
              // rebuild below.
              String[] strings = labelName.split(",");
              if (strings.length > 0) {
                  // Existing chips are removed first so a recycled row does not pile up labels
                  // from earlier items.
                  mLlLabel.removeAllViews();
                  for (String string : strings) {
                      // Inflating with a null parent means the chip root's own layout parameters
                      // are not applied, so addView gives it the LinearLayout defaults.
                      View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_dchome_label, null);
                      RadiusTextView mRtvLabel = view.findViewById(R.id.rtv_label);
                      mRtvLabel.setText(string);
                      // Only the exact text 健康指导 gets the highlight stroke and text color. Other
                      // chips keep the freshly inflated styling.
                      if (string.equals("健康指导")) {
                          mRtvLabel.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
                          mRtvLabel.setTextColor(Color.parseColor("#00C356"));
                      }
                      mLlLabel.addView(view);
                  }
              }
          }
      }

}
