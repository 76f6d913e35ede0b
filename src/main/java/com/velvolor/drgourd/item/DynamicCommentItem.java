/*
 * Shows one comment as a single "userName:commentContent" line with the name part coloured and
 * bold. DynamicItem uses it as the only presenter of its nested comment list.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.DynamicSonBean;

public class DynamicCommentItem extends ItemPresenter<DynamicSonBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_dynamic_comment;
    }


    @Override
    public void convert(BaseViewHolder holder, DynamicSonBean item) {
        // Java string concatenation turns a null userName into the text "null". The span ranges
        // below then treat that name as empty, so nothing is styled.
        String des = item.userName + ":" + item.commentContent;
        SpannableString spannableString = new SpannableString(des);
        // Highlight the "userName:" prefix
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5f6f96")), 0, TextUtils.isEmpty(item.userName) ? 0 : item.userName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span end is the name length plus one so the colon is included: for "Ann" the range
        // 0..4 covers "Ann:". An empty name gives 0..0 and styles nothing. Both spans share the
        // same range.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, TextUtils.isEmpty(item.userName) ? 0 : item.userName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.setText(R.id.tv_dynamic_commment_name, spannableString);
    }
}
