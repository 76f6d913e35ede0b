/*
 * Binds one notice background choice: the bound string selects the image for item_iv_notice_back,
 * and both image views are registered as click targets.
 */
package com.velvolor.drgourd.item;

import android.widget.ImageView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;

public class NoticeReleaseItem extends ItemPresenter<String> {


    @Override
    public int getLayoutRes() {
        return R.layout.item_notice_release;
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {

        holder.addOnClickListener(R.id.item_iv_notice_back)
                .addOnClickListener(R.id.item_iv_notice_choose);

        ImageView item_iv_notice_back = holder.getView(R.id.item_iv_notice_back);

        // s must not be null, and any string other than green, black or blue leaves the image
        // unchanged.
        if (s.equals("green")) {
            item_iv_notice_back.setImageResource(R.mipmap.notice_green);
        } else if (s.equals("black")) {
            item_iv_notice_back.setImageResource(R.mipmap.notice_black);
        } else if (s.equals("blue")) {
            item_iv_notice_back.setImageResource(R.mipmap.notice_blue);
        }

    }

}
