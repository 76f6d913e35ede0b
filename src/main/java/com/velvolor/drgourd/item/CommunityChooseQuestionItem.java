/*
 * Binds one question row in a list: the asker's avatar, name, optional community name, text, time
 * and attached pictures. It also shows either a selection icon or a view marker, depending on the
 * mode fixed at construction. When the presenter was built with showAnswer and the question
 * carries an answer object, it fills an answer block as well. That block holds the answering
 * member's details and, chosen by the answer's resourceType, either an expandable text body with
 * pictures or a cover-and-title card, followed by label chips. Visibility is reset on every bind
 * because row views are reused, and the expand state is kept on the QuestionBean so it survives
 * rebinding.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.data.http.gourdbean.QuestionBean;
import com.velvolor.drgourd.data.http.gourdbean.UserInfoBean;
import com.velvolor.drgourd.util.StringUrlUtils;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunityChooseQuestionItem extends ItemPresenter<QuestionBean> {
    /**
     * When true, rows show a tappable selection icon that reflects item.isSeleted instead of the
     * view marker. Only the constructors set it.
     */
    private boolean isChooseQuestion = false;
    /**
     * When true, rows whose question has an answer object show the answer block. The one-argument
     * constructor leaves it false.
     */
    private boolean showAnswer = false;

    public CommunityChooseQuestionItem(boolean isChooseQuestion) {
        this.isChooseQuestion = isChooseQuestion;
    }

    public CommunityChooseQuestionItem(boolean isChooseQuestion, boolean showAnswer) {
        this.isChooseQuestion = isChooseQuestion;
        this.showAnswer=showAnswer;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_community_choose_question;
    }

    @Override
    public void convert(final BaseViewHolder holder, final QuestionBean item) {
        // A missing creator is replaced with an empty UserInfoBean, and that bean is stored back
        // on the item. The field reads below then see empty fields rather than a null object.
        if (item.createrMemberMsg == null)
            item.createrMemberMsg = new UserInfoBean();
        if (!StringUtils.isEmpty(item.createrMemberMsg.avatarUrl))
            holder.setImageViewUrl(R.id.community_problem_item_avatar, item.createrMemberMsg.avatarUrl);
        else
            holder.setImageRes(R.id.community_problem_item_avatar, R.mipmap.default_avatar_icon);
        // The community name view is hidden when that name is empty. Clicks on the avatar and on
        // the answer's cover-and-title card are registered through the holder.
        holder.setText(R.id.community_problem_item_name, item.createrMemberMsg.userName)
                .setText(R.id.community_problem_item_cmny_name, item.createrMemberMsg.cmnyName)
                .setVisible(R.id.community_problem_item_cmny_name, !StringUtils.isEmpty(item.createrMemberMsg.cmnyName))
                .setText(R.id.community_problem_item_title, StringUrlUtils.getStringUrlUtils().identifyUrl(item.content))
                .setText(R.id.community_problem_item_time, TimeUtils.getStandardDate(item.createTimeLong))
                .addOnClickListener(R.id.community_problem_item_avatar)
                .addOnClickListener(R.id.cmny_dybanic_article_video_layout);
        // LinkMovementMethod lets clickable spans in the title respond to taps; without it they
        // would render but not react.
        final TextView viewss = (TextView) holder.getView(R.id.community_problem_item_title);
        viewss.setMovementMethod(LinkMovementMethod.getInstance());


        MyNineGridLayout mMgvLayout = holder.getView(R.id.community_problem_picture_set);
        String pictureSet = item.attachments;
        // Attachments are a comma-separated string, so "a.jpg,b.jpg" becomes two DynamicImageBean
        // entries in that order. An empty value hides the grid, so a reused row does not keep old
        // pictures.
        if (StringUtils.isEmpty(pictureSet)) {
            mMgvLayout.setVisibility(View.GONE);
        } else {
            mMgvLayout.setVisibility(View.VISIBLE);
            String[] strs = pictureSet.split(",");
            final List<DynamicImageBean> list = new ArrayList<>();
            for (String s : strs) {
                DynamicImageBean dynamicImageBean = new DynamicImageBean();
                dynamicImageBean.attachmentUrl = s;
                list.add(dynamicImageBean);
            }
            mMgvLayout.setIsShowAll(true);
            mMgvLayout.setUrlList(list);
        }


        // In choose mode the icon reflects isSeleted and the view marker is hidden; otherwise it
        // is the reverse, so exactly one of the two shows.
        if (isChooseQuestion) {
            holder.setImageRes(R.id.community_problem_item_choose_state, item.isSeleted ? R.mipmap.icon_selected : R.mipmap.icon_unselect)
                    .setVisible(R.id.community_problem_item_choose_state, true)
                    .setVisible(R.id.community_problem_item_look, false);
        } else {
            holder.setVisible(R.id.community_problem_item_choose_state, false)
                    .setVisible(R.id.community_problem_item_look, true);
        }

        // This listener is registered in both modes, although the icon is hidden outside choose
        // mode.
        holder.addOnClickListener(R.id.community_problem_item_choose_state);

        // Answer views are hidden first, so a reused row that showed an answer does not keep it
        // when this item has none or showAnswer is false.
        holder.setVisible(R.id.cmny_dybanic_layout,false);
        holder.setVisible(R.id.cmny_dybanic_separated, false);

        if (showAnswer && item.doctorCommunityAnswerResponseVO != null) {
            holder.setVisible(R.id.cmny_dybanic_layout,true);
            holder.setVisible(R.id.cmny_dybanic_separated, true);
            // The answering member comes from cmnyCreaterMemberMsg, and the default avatar is used
            // when its URL is empty.
            if (!StringUtils.isEmpty(item.cmnyCreaterMemberMsg.avatarUrl))
                holder.setImageViewUrl(R.id.cmny_dybanic_doctor_acatar, item.cmnyCreaterMemberMsg.avatarUrl);
            else
                holder.setImageRes(R.id.cmny_dybanic_doctor_acatar, R.mipmap.default_avatar_icon);
            // Department and title are joined with " | ", so deptName "A" and titleName "B" give
            // "A | B". The time uses the question's createTimeLong, formatted by getDataText
            // instead of getStandardDate.
            holder.setText(R.id.cmny_dybanic_doctor_name, item.cmnyCreaterMemberMsg.userName)
                    .setText(R.id.cmny_dybanic_doctor_department, item.cmnyCreaterMemberMsg.deptName + " | " + item.cmnyCreaterMemberMsg.titleName)
                    .setText(R.id.cmny_dybanic_post_time, TimeUtils.getDataText(item.createTimeLong))
                    .addOnClickListener(R.id.cmny_dybanic_edit);
            // Both media layouts start hidden. A resourceType other than 8, 1 or 2 leaves both
            // hidden, while labels below are still filled.
            holder.setVisible(R.id.cmny_dybanic_article_video_layout, false)
                    .setVisible(R.id.cmny_dybanic_graphic_layout, false);
            if (item.doctorCommunityAnswerResponseVO.mediaResourceMsg != null) {
                // Type 8 uses the text-and-pictures layout; types 1 and 2 use the cover-and-title
                // card.
                if (item.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 8) {
                    holder.setVisible(R.id.cmny_dybanic_article_video_layout, false)
                            .setVisible(R.id.cmny_dybanic_graphic_layout, true);
                    TextView cmny_dybanic_showall = (TextView) holder.getView(R.id.cmny_dybanic_showall);
                    final TextView cmny_dybanic_written_content = (TextView) holder.getView(R.id.cmny_dybanic_written_content);
                    cmny_dybanic_written_content.setText(item.doctorCommunityAnswerResponseVO.mediaResourceMsg.content);
                    // Collapsed text is limited to four lines with an end ellipsis, and expanded
                    // text has no limit. Reading item.isShow restores a row's expanded state after
                    // it is rebound.
                    cmny_dybanic_written_content.setEllipsize(item.isShow ? null : TextUtils.TruncateAt.END);
                    cmny_dybanic_written_content.setMaxLines(item.isShow ? Integer.MAX_VALUE : 4);
                    cmny_dybanic_showall.setText(item.isShow ? "收起" : "查看全文");
                    // Posting defers the check until after layout, when getLayout() reflects the
                    // four-line limit. If the collapsed text needs no ellipsis on its last shown
                    // line, it fits and the toggle is hidden. In the expanded state the toggle
                    // always shows, so the user can collapse.
                    cmny_dybanic_written_content.post(new Runnable() {
                        @Override
                        public void run() {
                            int lineCount = cmny_dybanic_written_content.getLayout().getEllipsisCount(cmny_dybanic_written_content.getLineCount() - 1);
                            if (lineCount == 0 && !item.isShow) {
                                cmny_dybanic_showall.setVisibility(View.GONE);
                            } else {
                                cmny_dybanic_showall.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The listener changes the views directly and records the new state on the
                    // item, so no rebind is needed and the next bind restores the same state.
                    cmny_dybanic_showall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
                    MyNineGridLayout mMgvDynamic = holder.getView(R.id.cmny_dybanic_picture_set);
                    // The answer's cover holds comma-separated picture URLs, which are handled the
                    // same way as the question's attachments.
                    String pictureSet1 = item.doctorCommunityAnswerResponseVO.mediaResourceMsg.cover;
                    if (StringUtils.isEmpty(pictureSet1)) {
                        mMgvDynamic.setVisibility(View.GONE);
                    } else {
                        mMgvDynamic.setVisibility(View.VISIBLE);
                        String[] strs = pictureSet1.split(",");
                        final List<DynamicImageBean> list = new ArrayList<>();
                        for (String s : strs) {
                            DynamicImageBean dynamicImageBean = new DynamicImageBean();
                            dynamicImageBean.attachmentUrl = s;
                            list.add(dynamicImageBean);
                        }
                        mMgvDynamic.setIsShowAll(true);
                        mMgvDynamic.setUrlList(list);
                    }
                } else if (item.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 1 || item.doctorCommunityAnswerResponseVO.mediaResourceMsg.resourceType == 2) {
                    holder.setImageViewUrl(R.id.cmny_dybanic_article_video_cover, item.doctorCommunityAnswerResponseVO.mediaResourceMsg.cover)
                            .setText(R.id.cmny_dybanic_article_video_title, item.doctorCommunityAnswerResponseVO.mediaResourceMsg.title)
                            .setVisible(R.id.cmny_dybanic_article_video_layout, true)
                            .setVisible(R.id.cmny_dybanic_graphic_layout, false);
                }
                // Label chips are rebuilt from the comma-separated labelName.
                LinearLayout mLlLabel = (LinearLayout) holder.getView(R.id.cmny_dybanic_label);
                String labels = item.doctorCommunityAnswerResponseVO.mediaResourceMsg.labelName;
                if (StringUtils.isEmpty(labels)) {
                    mLlLabel.setVisibility(View.GONE);
                } else {
                    mLlLabel.setVisibility(View.VISIBLE);
                    String[] split = labels.split(",");
                    // A string made only of commas, such as ",", splits into zero parts, so this
                    // check skips the rebuild.
                    if (split.length > 0) {
                        // Old chips are removed first, so a reused row does not accumulate labels
                        // from earlier binds.
                        mLlLabel.removeAllViews();
                        for (String str : split) {
                            View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_dchome_label, null);
                            RadiusTextView mRtvLabel = view.findViewById(R.id.rtv_label);
                            mRtvLabel.setText(str);
                            // Only this exact label text gets the green stroke and text colour;
                            // other labels keep the styling from item_dchome_label.
                            if (str.equals("健康指导")) {
                                mRtvLabel.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
                                mRtvLabel.setTextColor(Color.parseColor("#00C356"));
                            }
                            mLlLabel.addView(view);
                        }
                    }
                }
            }
        } else {
            holder.setVisible(R.id.cmny_dybanic_layout, false);
            holder.setVisible(R.id.cmny_dybanic_separated, false);
        }
    }

}
