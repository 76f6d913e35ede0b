/*
 * Binds an answer as a community feed card: an author header, capped linked-question and praise
 * counts, a body chosen by media resource type, and label chips, with the reply list always
 * hidden. For the image-and-text body, the text collapses to four lines and a toggle expands or
 * collapses it. The expanded state is stored in the bean's isShow field, so rebinding a recycled
 * row restores the user's choice. Clicks on the edit, count, praise and reply controls are
 * registered on the holder for an outside listener, while the text toggle is handled here.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * @description 回答
 */
public class AnswerItem extends ItemPresenter<AnswerBean> {


    @Override
    public int getLayoutRes() {
        return R.layout.item_cmny_dynamic;
    }

    @Override
    public void convert(BaseViewHolder holder, AnswerBean item) {
        // A joinQuestionNum above 99 shows as "99+": 150 gives "关联问题数 99+", while 42 gives "关联问题数
        // 42". A praise count of zero or below shows the word 赞 instead of a number.
        holder
                .setText(R.id.cmny_dybanic_doctor_name, item.createrMemberMsg.userName)
                .setImageViewUrl(R.id.cmny_dybanic_doctor_acatar, item.createrMemberMsg.avatarUrl)
                .setText(R.id.cmny_dybanic_doctor_department, item.createrMemberMsg.deptName + " | " + item.createrMemberMsg.titleName)
                .setText(R.id.cmny_dybanic_post_time, TimeUtils.getDataText(item.createTimeLong))
                .setText(R.id.cmny_dybanic_associated_problems, "关联问题数 " + (item.joinQuestionNum > 99 ? "99+" : item.joinQuestionNum))
                .setVisible(R.id.cmny_dybanic_edit, item.joinQuestionNum == 0)
                .setVisible(R.id.cmny_dybanic_edit, false)
                .setText(R.id.cmny_dybanic_praise_number, item.praiseNum <= 0 ? "赞" : String.valueOf(item.praiseNum))
                .addOnClickListener(R.id.cmny_dybanic_edit)
                .addOnClickListener(R.id.cmny_dybanic_associated_problems)
                .addOnClickListener(R.id.cmny_dybanic_praise_icon)
                .addOnClickListener(R.id.cmny_dybanic_praise_number)
                .addOnClickListener(R.id.cmny_dybanic_reply_icon)
                .addOnClickListener(R.id.cmny_dybanic_reply_number);
        // Both bodies are hidden first so that only the branch taken below makes one visible on a
        // reused view.
        holder
                .setVisible(R.id.cmny_dybanic_article_video_layout, false)
                .setVisible(R.id.cmny_dybanic_graphic_layout, false);
        if (item.mediaResourceMsg != null) {
            if (item.mediaResourceMsg.resourceType == 8) {//图文
                holder
                        .setVisible(R.id.cmny_dybanic_article_video_layout, false)
                        .setVisible(R.id.cmny_dybanic_graphic_layout, true);
                //文字
                final TextView cmny_dybanic_showall = holder.getView(R.id.cmny_dybanic_showall);
                final TextView cmny_dybanic_written_content = holder.getView(R.id.cmny_dybanic_written_content);
                cmny_dybanic_written_content.setText(item.mediaResourceMsg.content);
                // The collapsed form is four lines ending in an ellipsis. The expanded form
                // removes both limits. The toggle text follows isShow the same way.
                cmny_dybanic_written_content.setEllipsize(item.isShow ? null : TextUtils.TruncateAt.END);
                cmny_dybanic_written_content.setMaxLines(item.isShow ? Integer.MAX_VALUE : 4);
                cmny_dybanic_showall.setText(item.isShow ? "收起" : "查看全文");

                // This is posted so it runs after the TextView is laid out. Before layout,
                // getLayout can return null and no ellipsis count exists yet.
                cmny_dybanic_written_content.post(new Runnable() {
                    @Override
                    public void run() {
                        //末行被省略或已展开时显示“查看全文/收起”
                        {
                            // This reads the ellipsis count of the last displayed line. When
                            // collapsed with long text, that is line index 3, and a nonzero count
                            // means text was cut.
                            int i = cmny_dybanic_written_content.getLayout().getEllipsisCount(cmny_dybanic_written_content.getLineCount() - 1);
                            // Three short lines while collapsed give a count of 0, so the toggle
                            // hides. Ten lines while collapsed give a nonzero count and show 查看全文.
                            // When expanded, the toggle always shows so the user can collapse the
                            // text.
                            if (i == 0 && !item.isShow) {
                                cmny_dybanic_showall.setVisibility(View.GONE);
                            } else {
                                cmny_dybanic_showall.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                // A new listener is set on every bind and captures this item, so a reused row's
                // toggle writes to the bean it currently shows.
                cmny_dybanic_showall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This flips the same three properties that the bind sets and records the
                        // result in isShow so the next bind reproduces it. The visibility check
                        // above is not rerun here.
                        if (item.isShow) {
                            cmny_dybanic_written_content.setEllipsize(TextUtils.TruncateAt.END);
                            cmny_dybanic_written_content.setMaxLines(4);
                            cmny_dybanic_showall.setText("查看全文");
                            item.isShow = false;
                        } else {
                            cmny_dybanic_written_content.setEllipsize(null);
                            cmny_dybanic_written_content.setMaxLines(Integer.MAX_VALUE);
                            cmny_dybanic_showall.setText("收起");
                            item.isShow = true;
                        }
                    }
                });
                //图片
                MyNineGridLayout mMgvDynamic = holder.getView(R.id.cmny_dybanic_picture_set);
                String cover = item.mediaResourceMsg.cover;
                // An empty cover string hides the image grid.
                if (StringUtils.isEmpty(cover)) {
                    mMgvDynamic.setVisibility(View.GONE);
                } else {
                    mMgvDynamic.setVisibility(View.VISIBLE);
                    // Each comma-separated entry becomes one image bean, so "a.jpg,b.jpg" gives
                    // two.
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
                // Article and video share a cover-plus-title layout. Types other than 1, 2 and 8
                // leave both bodies hidden.
                holder.setImageViewUrl(R.id.cmny_dybanic_article_video_cover, item.mediaResourceMsg.cover)
                        .setText(R.id.cmny_dybanic_article_video_title, item.mediaResourceMsg.title)
                        .setVisible(R.id.cmny_dybanic_article_video_layout, true)
                        .setVisible(R.id.cmny_dybanic_graphic_layout, false);
            }


            //标签
            LinearLayout mLlLabel = holder.getView(R.id.cmny_dybanic_label);
            // Labels are rebuilt only inside the media branch. Without media, the else branch
            // below hides the label row.
            String labelName = item.mediaResourceMsg.labelName;
            if (StringUtils.isEmpty(labelName)) {
                mLlLabel.setVisibility(View.GONE);
            } else {
                mLlLabel.setVisibility(View.VISIBLE);
                String[] strings = labelName.split(",");
                if (strings.length > 0) {
                    // Clearing first keeps chips from a previous item off a recycled row.
                    mLlLabel.removeAllViews();
                    for (String string : strings) {
                        View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_dchome_label, null);
                        RadiusTextView mRtvLabel = view.findViewById(R.id.rtv_label);
                        mRtvLabel.setText(string);
                        // Only the exact label 健康指导 receives the highlight stroke and text color.
                        if (string.equals("健康指导")) {
                            mRtvLabel.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
                            mRtvLabel.setTextColor(Color.parseColor("#00C356"));
                        }
                        mLlLabel.addView(view);
                    }
                }
            }
        } else {
            holder.getView(R.id.cmny_dybanic_label).setVisibility(View.GONE);
        }

        // This item never shows the reply list section.
        holder
                .setVisible(R.id.cmny_dybanic_reply_list_layout, false);
    }

}
