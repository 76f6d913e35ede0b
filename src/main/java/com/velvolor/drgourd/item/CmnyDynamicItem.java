/*
 * Binds one community post row in a mixed list. It fills the author header and counters, then
 * shows either the text-and-picture block (trendType 8) or the article/video block (trendType 1 or
 * 2). It then adds tag chips, up to three avatars of linked questions and a nested comment list.
 * Both content blocks are hidden first and each container is emptied before it is filled, because
 * holders are recycled and would otherwise keep the previous row's views. Clicks are only
 * registered here; the owning adapter handles them. The expand state lives on the bean as isShow,
 * so it survives rebinding.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.CmnyDynamicDetailsBean;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

public class CmnyDynamicItem extends ItemPresenter<CmnyDynamicDetailsBean> {

    /**
     * Reassigned on every bind that has comments, so it only refers to the adapter built for the
     * most recently bound row.
     */
    BaseMixAdapter mixAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.item_cmny_dynamic;
    }

    @Override
    public void convert(BaseViewHolder holder, CmnyDynamicDetailsBean item) {
        // The linked question count falls back to 0 when the response or its count is null, and it
        // is capped for display: 150 shows as 99+ and 7 shows as 7. The praise text shows a fixed
        // word instead of a number when the count is zero or below. The edit button is visible
        // only while no question is linked. The count view itself is hidden at the end of the
        // chain.
        holder.setText(R.id.cmny_dybanic_doctor_name, item.doctorVO.userName)
                .setImageViewUrl(R.id.cmny_dybanic_doctor_acatar,item.doctorVO.avatarUrl)
                .setText(R.id.cmny_dybanic_doctor_department,item.doctorVO.deptName+" | "+item.doctorVO.titleName)
                .setText(R.id.cmny_dybanic_post_time, TimeUtils.getDataText(item.createTimeLong))
                .setText(R.id.cmny_dybanic_associated_problems, "关联问题数 " + (item.doctorCommunityTrendResponseVO == null || item.doctorCommunityTrendResponseVO.joinQuestionNum == null ? 0 : item.doctorCommunityTrendResponseVO.joinQuestionNum > 99 ? "99+" : item.doctorCommunityTrendResponseVO.joinQuestionNum))
                .setText(R.id.cmny_dybanic_praise_number, item.doctorCommunityTrendResponseVO == null || item.doctorCommunityTrendResponseVO.praiseNum <= 0 ? "赞" : String.valueOf( item.doctorCommunityTrendResponseVO.praiseNum))
                .setVisible(R.id.cmny_dybanic_edit, (item.doctorCommunityTrendResponseVO == null || item.doctorCommunityTrendResponseVO.joinQuestionNum == null || item.doctorCommunityTrendResponseVO.joinQuestionNum == 0))
                .addOnClickListener(R.id.cmny_dybanic_edit)
                .addOnClickListener(R.id.cmny_dybanic_associated_problems)
                .addOnClickListener(R.id.cmny_dybanic_praise_icon)
                .addOnClickListener(R.id.cmny_dybanic_praise_number)
                .addOnClickListener(R.id.cmny_dybanic_reply_icon)
                .addOnClickListener(R.id.cmny_dybanic_reply_number)
                .addOnClickListener(R.id.cmny_dybanic_article_video_layout)
                .addOnClickListener(R.id.cmny_dybanic_reply_list_more)
                .addOnClickListener(R.id.cmny_dybanic_rl_problems)
                .setVisible(R.id.cmny_dybanic_associated_problems,false);
        // Reset both content blocks before choosing one, so a recycled holder whose trendType is
        // not 1, 2 or 8 shows neither.
        holder.setVisible(R.id.cmny_dybanic_article_video_layout, false)
                .setVisible(R.id.cmny_dybanic_graphic_layout, false);
        if (item.doctorCommunityTrendResponseVO != null) {
            if (item.doctorCommunityTrendResponseVO.trendType == 8) {
                holder.setVisible(R.id.cmny_dybanic_article_video_layout, false)
                        .setVisible(R.id.cmny_dybanic_graphic_layout, true);
                final TextView cmny_dybanic_showall=(TextView)holder.getView(R.id.cmny_dybanic_showall);
                final TextView cmny_dybanic_written_content=(TextView)holder.getView(R.id.cmny_dybanic_written_content);
                cmny_dybanic_written_content.setText(item.doctorCommunityTrendResponseVO.content);
                // The collapsed state clips the text to four lines with a trailing ellipsis; the
                // expanded state removes the limit. Setting both here restores the bean's isShow
                // on rebind.
                cmny_dybanic_written_content.setEllipsize(item.isShow ? null : TextUtils.TruncateAt.END);
                cmny_dybanic_written_content.setMaxLines(item.isShow ? Integer.MAX_VALUE : 4);
                cmny_dybanic_showall.setText(item.isShow ? "收起" : "查看全文");
                // Posted so it runs after layout, when getLayout has a result and ellipsis counts
                // are known.
                cmny_dybanic_written_content.post(new Runnable() {
                    @Override
                    public void run() {
                        Layout liu= cmny_dybanic_written_content.getLayout();
                        // A zero ellipsis count on the last visible line means the text fit in
                        // four lines, so the toggle is hidden unless the row is already expanded.
                        int int1=  liu.getEllipsisCount(cmny_dybanic_written_content.getLineCount()-1);
                        if (int1 == 0&&!item.isShow){
                            //不用显示
                            cmny_dybanic_showall.setVisibility(View.GONE);
                        }else{
                            //显示
                            cmny_dybanic_showall.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Flips the views and isShow together, so the state stays right when this row is
                // scrolled away and rebound.
                cmny_dybanic_showall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isShow){
                            cmny_dybanic_written_content.setEllipsize(TextUtils.TruncateAt.END);
                            cmny_dybanic_written_content.setMaxLines(4);
                            cmny_dybanic_showall.setText("查看全文");
                            item.isShow=false;
                        }else {
                            cmny_dybanic_written_content.setEllipsize(null);
                            cmny_dybanic_written_content.setMaxLines(Integer.MAX_VALUE);
                            cmny_dybanic_showall.setText("收起");
                            item.isShow=true;
                        }
                    }
                });
                MyNineGridLayout mMgvDynamic = (MyNineGridLayout) holder.getView(R.id.cmny_dybanic_picture_set);
                String cover = item.doctorCommunityTrendResponseVO.cover;
                if (StringUtils.isEmpty(cover)) {
                    mMgvDynamic.setVisibility(View.GONE);
                } else {
                    mMgvDynamic.setVisibility(View.VISIBLE);
                    // cover holds comma-separated image URLs, and each one becomes one
                    // DynamicImageBean; for example, two URLs yield a two-cell grid.
                    String[] strs = cover.split(",");
                    List<DynamicImageBean> list = new ArrayList<>();
                    for (String url : strs) {
                        DynamicImageBean dynamicImageBean = new DynamicImageBean();
                        dynamicImageBean.attachmentUrl = url;
                        list.add(dynamicImageBean);
                    }
                    mMgvDynamic.setIsShowAll(true);
                    mMgvDynamic.setUrlList(list);

                }
            } else if (item.doctorCommunityTrendResponseVO.trendType == 2 || item.doctorCommunityTrendResponseVO.trendType == 1) {
                // Article and video posts use the cover-and-title block instead of the picture
                // grid.
                holder.setImageViewUrl(R.id.cmny_dybanic_article_video_cover, item.doctorCommunityTrendResponseVO.cover)
                        .setText(R.id.cmny_dybanic_article_video_title, item.doctorCommunityTrendResponseVO.title)
                        .setVisible(R.id.cmny_dybanic_article_video_layout, true)
                        .setVisible(R.id.cmny_dybanic_graphic_layout, false);
            }
            LinearLayout mLlLabel = (LinearLayout) holder.getView(R.id.cmny_dybanic_label);
            String labelName = item.doctorCommunityTrendResponseVO.labelName;
           if (StringUtils.isEmpty(labelName)){
               mLlLabel.setVisibility(View.GONE);
           }else {
               mLlLabel.setVisibility(View.VISIBLE);
               String[] labels = labelName.split(",");
               if (labels.length > 0) {
                       // Chips are cleared first so a recycled row does not keep the previous
                       // post's labels.
                       mLlLabel.removeAllViews();
                       for (String label : labels) {
                           View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_dchome_label, null);
                           RadiusTextView mRtvLabel = view.findViewById(R.id.rtv_label);
                           mRtvLabel.setText(label);
                           // Only this label gets a green stroke and green text; the others keep
                           // the layout's default look.
                           if (label.equals("健康指导")) {
                               mRtvLabel.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
                               mRtvLabel.setTextColor(Color.parseColor("#00C356"));
                           }
                           mLlLabel.addView(view);
                       }
                   }
               }

            //添加关联的问题
                    LinearLayout cmny_img_label = (LinearLayout) holder.getView(R.id.cmny_img_label);
                    RadiusLinearLayout cmny_dybanic_rl_problems = (RadiusLinearLayout) holder.getView(R.id.cmny_dybanic_rl_problems);
                    TextView cmny_problem_count = (TextView) holder.getView(R.id.cmny_problem_count);
                    ArrayList<String> joinQuestionAvatarUrls =
                            (ArrayList) item.doctorCommunityTrendResponseVO.joinQuestionAvatarUrls;
                    // The linked-questions strip shows only when at least one avatar URL exists;
                    // its count is capped at 99+ as in the header.
                    if (joinQuestionAvatarUrls != null&&joinQuestionAvatarUrls.size()>0) {
                        cmny_problem_count.setText(item.doctorCommunityTrendResponseVO.joinQuestionNum > 99 ? "99+" : "" + item.doctorCommunityTrendResponseVO.joinQuestionNum);
                        cmny_dybanic_rl_problems.setVisibility(View.VISIBLE);
                        cmny_img_label.removeAllViews();
                        for (int i=0; i<joinQuestionAvatarUrls.size(); i++) {
                            // Only the first three avatars are inflated; for example, five URLs
                            // give three avatars while the count still shows 5.
                            if (i < 3) {
                                View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_img_label, null);
                                CircleImageView img_label = view.findViewById(R.id.img_label);
                                GlideApp.with(MyApplication.getContext())
                                        .load(joinQuestionAvatarUrls.get(i))
                                        .placeholder(R.mipmap.default_avatar_icon)
                                        .error(R.mipmap.default_avatar_icon)
                                        .into(img_label);
                                cmny_img_label.addView(view);
                            }
                        }
                    } else {
                        cmny_dybanic_rl_problems.setVisibility(View.GONE);
                    }
        }

                RecyclerView mRvDynamic = (RecyclerView) holder.getView(R.id.cmny_dybanic_reply_list);
                RelativeLayout mRlComment = (RelativeLayout) holder.getView(R.id.cmny_dybanic_reply_list_layout);
                TextView mTvMore = (TextView) holder.getView(R.id.cmny_dybanic_reply_list_more);
                // The comment section needs a non-empty record list. The more link appears only
                // when total exceeds five; for example, total 8 shows it with the count 8.
                if (item.commentPage != null&&item.commentPage.records!=null&&item.commentPage.records.size()>0){
                    mRlComment.setVisibility(View.VISIBLE);
                    mTvMore.setVisibility((item.commentPage.total>5)?View.VISIBLE:View.GONE);
                    mTvMore.setText("共"+item.commentPage.total+"条留言，查看更多");
                    initCommon(mRvDynamic,item.commentPage.records);
                }else {
                    mRlComment.setVisibility(View.GONE);
                }
    }
    /**
     * Builds a new LinearLayoutManager and adapter on every call, replacing what the recycled
     * RecyclerView held, and binds the comment records through CmnyDynamicCommentsItem.
     */
    private void initCommon(RecyclerView mListView, List<CommentResponseBean> commentList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getContext());
        mListView.setLayoutManager(linearLayoutManager);
        mixAdapter = new BaseMixAdapter();
        mixAdapter.addItemPresenter(new CmnyDynamicCommentsItem());
        mListView.setAdapter(mixAdapter);
        mixAdapter.setNewData(commentList);
    }
}
