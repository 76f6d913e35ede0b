/*
 * Binds one top-level comment on a work dynamic detail screen. It fills avatar, name, time,
 * community badge and content, and registers click and long-click targets for the outer adapter.
 * When the comment has reply records it builds a nested RecyclerView of replies. A "more" view
 * appears while pages remain. Taps and long presses on a reply's content go to a
 * DynamicDetailsCallBack supplied at construction. Each callback call carries the parent row
 * position, the reply's position and the reply bean, or for deletion the reply's user id, id and
 * text.
 */
package com.velvolor.drgourd.item;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.MemberMsgBean;

import java.util.List;

public class WorkDynamicDetailsItem extends ItemPresenter<CommentResponseBean> {

    /**
     * Receiver for reply interactions in the nested list; the outer row's own clicks go through
     * the holder's registered listeners.
     */
    private DynamicDetailsCallBack callBack;
    public WorkDynamicDetailsItem(DynamicDetailsCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_details;
    }

    @Override
    public void convert(BaseViewHolder holder, CommentResponseBean item) {
        // userMsg may be null. The avatar then loads an empty string and ends on the default icon,
        // the name shows "未实名" and the community badge is hidden.
        MemberMsgBean userMsg = item.userMsg;
        CircleImageView mCivPic = (CircleImageView) holder.getView(R.id.civ_pic);
        GlideApp.with(holder.getContext())
                .load( userMsg == null ? "" : userMsg.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .centerCrop()
                .into(mCivPic);
        holder.setText(R.id.tv_content, item.commentContent)
                .setText(R.id.tv_name, userMsg != null ? userMsg.userName : "未实名")
                .setText(R.id.tv_time, TimeUtils.millis2String(item.createTimeLong, "yyyy-MM-dd HH:mm"))
                .setText(R.id.rtv_community, userMsg != null ? userMsg.cmnyName : "")
                .setVisible(R.id.rtv_community, userMsg != null && !StringUtils.isEmpty(userMsg.cmnyName))
                .addOnClickListener(R.id.civ_pic)
                .addOnClickListener(R.id.tv_more)
                    .addOnClickListener(R.id.tv_content)
                    .addOnLongClickListener(R.id.tv_content)
        ;

        RecyclerView mRvComment = (RecyclerView) holder.getView(R.id.rv_comment);
        TextView mTvMore = (TextView) holder.getView(R.id.tv_more);

        // Replies show only when the page object, its records and at least one record are all
        // present; otherwise both the list and "more" are hidden.
        if (item.commentPage != null && item.commentPage.records != null && item.commentPage.records.size() > 0) {
            mRvComment.setVisibility(View.VISIBLE);
            // "More" shows while the loaded page is below the page count: page 1 of 3 shows it,
            // and page 3 of 3 hides it.
            mTvMore.setVisibility(item.currentPageNo < item.commentPage.pages ? View.VISIBLE : View.GONE);
            // The holder position is captured as the parent index so reply callbacks can say which
            // top-level comment they belong to.
            initComment(holder.getPosition(), mRvComment, item.commentPage.records);
        } else {
            mRvComment.setVisibility(View.GONE);
            mTvMore.setVisibility( View.GONE);
        }
    }

    /**
     * Builds a new layout manager, adapter and click support on every bind, so the nested list
     * always reflects the given records. Each reply is rendered by WorkDynamicSonDetailsItem.
     */
    private void initComment(int parPosition, RecyclerView mRvComment, List<CommentResponseBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getContext());
        mRvComment.setLayoutManager(linearLayoutManager);
        BaseMixAdapter mixAdapter = new BaseMixAdapter();
        mixAdapter.addItemPresenter(new WorkDynamicSonDetailsItem());

        mRvComment.setAdapter(mixAdapter);
        mixAdapter.setNewData(list);
        ItemClickSupport.addTo(mRvComment).setOnItemClickListener(new ItemClickSupport.OnItemClick() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // The data item is looked up by position and type-checked before the cast, so
                // other item types are ignored.
                Object obj = adapter.getData().get(position);
                if(obj instanceof  CommentResponseBean){
                    switch (view.getId()){
                        case R.id.tv_content:
                            CommentResponseBean bean = (CommentResponseBean) obj;
                            // A tap on a reply's content reports the parent position, the reply
                            // position and the reply bean.
                            callBack.commmont2(parPosition,position,bean);
                            break;
                    }
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildLongClick(adapter, view, position);
                Object obj = adapter.getData().get(position);
                if(obj instanceof  CommentResponseBean){
                    switch (view.getId()){
                        case R.id.tv_content:
                            CommentResponseBean bean = (CommentResponseBean) obj;
                            // A long press on a reply's content hands over its user id and comment
                            // id as strings, plus its text, for deletion handling.
                            callBack.commentdel(String.valueOf(bean.userId),String.valueOf(bean.id),bean.commentContent);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Implemented by the host screen to act on nested replies: commmont2 for replying to a reply,
     * commentdel for a deletion request.
     */
    public interface DynamicDetailsCallBack{
        void commmont2(int pparPosition, int parPosition, CommentResponseBean commentString);
        void commentdel(String userId,String id,String commentStr);
    }
}
