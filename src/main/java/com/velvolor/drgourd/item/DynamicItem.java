/*
 * Binds a DynamicBean post to a feed card. The card shows author, department line, time, praise
 * and question counts, collapsible body text, avatar, an image grid built from a comma-separated
 * cover string, label chips, and a nested list of at most five comments. Action views are
 * registered with addOnClickListener, so the owning adapter handles those clicks. The expand
 * toggle is handled here and writes its state into item.isShow, which convert reads again on the
 * next bind.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicSonBean;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

public class DynamicItem extends ItemPresenter<DynamicBean> {
    private DyanmicCallBack dyanmicCallBack;

    public DynamicItem(DyanmicCallBack dyanmicCallBack) {
        this.dyanmicCallBack = dyanmicCallBack;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic;
    }

    @Override
    public void convert(BaseViewHolder holder, final DynamicBean item) {
        // The department line joins the two names with " | " only when titleName is present:
        // deptName "A" alone gives "A", both give "A | B", and only titleName "B" gives " | B".
        holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_department, (StringUtils.isEmpty(item.deptName) ? "" : item.deptName) + (StringUtils.isEmpty(item.titleName) ? "" : " | " + item.titleName))
                .setText(R.id.tv_date, item.createTime.substring(0, 16))
                .setImageRes(R.id.iv_praise, item.hasPraise?R.mipmap.icon_praise_bold:R.mipmap.icon_unpraise_bold)
                .setText(R.id.rtv_releation_question, "关联问题数 " + (item.questionCount > 99 ? "99+" : item.questionCount))
                .setText(R.id.tv_praise,item.praiseCount <=0 ? "赞" : String.valueOf(item.praiseCount))
                .setText(R.id.tv_edit, item.questionCount > 0 ? "" : "删除")
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.rtv_releation_question)
                .addOnClickListener(R.id.iv_praise)
                .addOnClickListener(R.id.tv_praise)
                .addOnClickListener(R.id.iv_replay)
                .addOnClickListener(R.id.tv_replay)
                .addOnClickListener(R.id.tv_more);

        final TextView cmny_dybanic_showall = (TextView) holder.getView(R.id.cmny_dybanic_showall);
        final TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        tv_content.setText(item.content);
        // Collapsed means an end ellipsis with at most 4 lines; expanded removes both limits.
        tv_content.setEllipsize(item.isShow ? null : TextUtils.TruncateAt.END);
        tv_content.setMaxLines(item.isShow ? Integer.MAX_VALUE : 4);
        cmny_dybanic_showall.setText(item.isShow ? "收起" : "查看全文");

        // Posted so it runs after layout: getLayout() is null before the TextView has been laid
        // out, so the ellipsis could not be measured directly inside convert.
        tv_content.post(new Runnable() {
            @Override
            public void run() {
                // Only the last shown line is checked; a nonzero ellipsis count there means the
                // 4-line limit cut the text.
                int ellipsisCount = tv_content.getLayout().getEllipsisCount(tv_content.getLineCount() - 1);
                // The toggle is hidden only when the text is collapsed and still fits. Once
                // expanded, it stays visible so the text can be collapsed again.
                if (ellipsisCount == 0 && !item.isShow) {
                    cmny_dybanic_showall.setVisibility(View.GONE);
                } else {
                    cmny_dybanic_showall.setVisibility(View.VISIBLE);
                }
            }

        });


        // Toggles the TextView in place without notifying the adapter. Writing item.isShow lets a
        // later bind restore the same state.
        cmny_dybanic_showall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isShow) {
                    tv_content.setEllipsize(TextUtils.TruncateAt.END);
                    tv_content.setMaxLines(4);
                    cmny_dybanic_showall.setText("查看全文");
                    item.isShow = false;
                } else {
                    tv_content.setEllipsize(null);
                    tv_content.setMaxLines(Integer.MAX_VALUE);
                    cmny_dybanic_showall.setText("收起");
                    item.isShow = true;
                }
            }
        });

        CircleImageView mCivPic = (CircleImageView) holder.getView(R.id.civ_pic);
        GlideApp.with(holder.getContext()).load(item.avatarUrl).placeholder(R.mipmap.default_avatar_icon).error(R.mipmap.default_avatar_icon).centerCrop().into(mCivPic);

        MyNineGridLayout mMgvDynamic = (MyNineGridLayout) holder.getView(R.id.mgv_dynamic);
        String cover = item.cover;

        // An empty or null cover hides the grid entirely.
        if (StringUtils.isEmpty(cover)) {
            mMgvDynamic.setVisibility(View.GONE);
        } else {
            mMgvDynamic.setVisibility(View.VISIBLE);
           // Each comma-separated part becomes one image URL, so "a,b" yields two grid images.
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

        LinearLayout mLlLabel = (LinearLayout) holder.getView(R.id.ll_label);
        String labelName = item.labelName;
        if (StringUtils.isEmpty(labelName)) {
            mLlLabel.setVisibility(View.GONE);
        } else {
            mLlLabel.setVisibility(View.VISIBLE);
            String[] strings = labelName.split(",");
            if (strings.length > 0) {
                // The recycled holder may still hold chips from a previous item, so they are
                // cleared first; without this, chips would pile up across binds.
                mLlLabel.removeAllViews();
                for (String string : strings) {
                    View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_dchome_label, null);
                    RadiusTextView mRtvLabel = (RadiusTextView) view.findViewById(R.id.rtv_label);
                    mRtvLabel.setText(string);
                    // Only a label equal to this fixed text gets #00C356 for stroke and text. The
                    // others are freshly inflated, so they keep the layout's colours.
                    if(string.equals("健康指导") ){
                        mRtvLabel.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
                        mRtvLabel.setTextColor(Color.parseColor("#00C356"));
                    }
                    mLlLabel.addView(view);
                }
            }


        }

        final RecyclerView mRvDynamic = (RecyclerView) holder.getView(R.id.rv_dynamic);
        RelativeLayout mRlComment = (RelativeLayout) holder.getView(R.id.rl_comment);
        TextView mTvMore = (TextView) holder.getView(R.id.tv_more);

        // The comment block shows only for a non-null, non-empty commentList.
        if (item.commentList != null && item.commentList.size() > 0) {
            mRlComment.setVisibility(View.VISIBLE);
            mTvMore.setVisibility(item.hasMore ? View.VISIBLE : View.GONE);
            // The count text uses the full list size: 8 comments shows 8 even though at most 5 are
            // listed.
            if (mTvMore.getVisibility() == View.VISIBLE)
                mTvMore.setText("共" + item.commentList.size() + "条留言，查看更多");
            // subList(0, 5) is a view of the first five entries of commentList, not a copy.
            if (item.commentList.size() > 5) {
                initCommon(holder.getPosition(), mRvDynamic, item.commentList.subList(0, 5));
            }else {
                initCommon(holder.getPosition(), mRvDynamic, item.commentList);
            }
        } else {
            mRlComment.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the nested comment list with a vertical LinearLayoutManager and a new BaseMixAdapter
     * whose only presenter is DynamicCommentItem. The adapter is set before its data. Because
     * convert calls this on every bind, each bind replaces the nested adapter.
     */
    private void initCommon(final int parentPosition, RecyclerView mListView, final List<DynamicSonBean> commentList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getContext());
        mListView.setLayoutManager(linearLayoutManager);
        BaseMixAdapter mixAdapter = new BaseMixAdapter();
        mixAdapter.addItemPresenter(new DynamicCommentItem());
        mListView.setAdapter(mixAdapter);
        mixAdapter.setNewData(commentList);
        mixAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicSonBean bean = commentList.get(position);
            }
        });
    }


    /**
     * Callback contract taking the parent card position, the comment position and the comment
     * bean.
     */
    public interface DyanmicCallBack {
        void commmont2(int parentPostion, int position, DynamicSonBean bean);


    }

}
