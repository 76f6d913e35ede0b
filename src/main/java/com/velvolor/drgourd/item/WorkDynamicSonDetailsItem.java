/*
 * Binds one reply row in a comment list. It builds a "sender 回复 receiver" header with the
 * separator recolored, then fills in the content, the date and the receiver's community badge.
 * Click and long-click are registered on the content so the list's owner can handle them.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;
import com.velvolor.drgourd.data.http.gourdbean.MemberMsgBean;

public class WorkDynamicSonDetailsItem extends ItemPresenter<CommentResponseBean> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_details_son;
    }

    @Override
    public void convert(BaseViewHolder holder, CommentResponseBean bean) {

        // A missing sender is replaced by a blank member, so the header can still be built with a
        // placeholder name.
        MemberMsgBean userMsg = bean.userMsg == null ? new MemberMsgBean() : bean.userMsg;
        MemberMsgBean receiverMsg = bean.receiveMsg;

        if (bean.userMsg == null)
            userMsg.userName = "未实名";

        String content = userMsg.userName + " 回复 " + receiverMsg.userName ;

        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan replySpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The span starts right after the sender name and runs four characters, which is exactly
        // the " 回复 " separator. For a sender "abc" it covers indices 3 to 7. An empty name
        // collapses the span to 0..0.
        spannableString.setSpan(replySpan, TextUtils.isEmpty(userMsg.userName) ? 0 : userMsg.userName.length(),
                TextUtils.isEmpty(userMsg.userName) ? 0 : userMsg.userName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The community badge is shown only when the receiver has a community name, and
        // createTimeLong is formatted as a date with no time part.
        holder.setText(R.id.tv_name, spannableString)
                .setText(R.id.tv_content, bean.commentContent)
                .setText(R.id.tv_time, TimeUtils.millis2String(bean.createTimeLong, "yyyy-MM-dd"))
                .setText(R.id.rtv_community, receiverMsg.cmnyName)
                .setVisible(R.id.rtv_community, !StringUtils.isEmpty(receiverMsg.cmnyName))
                .addOnClickListener(R.id.tv_content)
                .addOnLongClickListener(R.id.tv_content);
    }
}
