/*
 * Renders one comment on a community post as a single line of the form name:content. The name and
 * its colon are drawn bold and in a fixed color by two spans covering the same range.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.CommentResponseBean;

/**
 * @description 社区动态评论
 */
public class CmnyDynamicCommentsItem extends ItemPresenter<CommentResponseBean> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_cmny_dynamic_comments;
    }

    @Override
    public void convert(BaseViewHolder holder, CommentResponseBean item) {
        // A null userName concatenates as the text "null", while the spans below treat a null name
        // as empty and leave it unstyled.
        String des = item.userMsg.userName + ":" + item.commentContent;

        SpannableString spannableString = new SpannableString(des);
        // The span ends at the name length plus one so the colon is included. For example, "abc"
        // gives "abc:hi" with characters 0 to 4 styled, while an empty name gives a zero-length
        // span.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5f6f96")), 0, TextUtils.isEmpty(item.userMsg.userName) ? 0 : item.userMsg.userName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, TextUtils.isEmpty(item.userMsg.userName) ? 0 : item.userMsg.userName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.cmny_dynamic_comments, spannableString);
    }

}
