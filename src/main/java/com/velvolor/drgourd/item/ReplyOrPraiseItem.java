/*
 * Binds one notice row telling that someone praised or replied. It sets the name, the cover image
 * and the time, where the time is create_time shown as given. The action label is chosen by
 * notice_type. The avatar loads from its URL when there is one, and otherwise the default avatar
 * is shown.
 */
package com.velvolor.drgourd.item;

import com.bumptech.glide.Glide;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.ReplyPraiseBean;

public class ReplyOrPraiseItem extends ItemPresenter<ReplyPraiseBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_reply_or_praise;
    }

    @Override
    public void convert(BaseViewHolder holder, ReplyPraiseBean item) {
        // Only notice_type 2 gives the praise label. Every other value, including unknown ones,
        // gives the reply label.
        holder.setText(R.id.notice_reply_or_praise_name, item.nick_name)
                .setImageViewUrl(R.id.notice_reply_or_praise_cover, item.cover)
                .setText(R.id.notice_reply_or_praise_time, item.create_time)
                .setText(R.id.notice_reply_or_praise_type, item.notice_type == 2 ? "赞了你" : "评论了你");

        // With no avatar URL, the row's earlier load is dropped and the default avatar shows, so a
        // recycled row never keeps another user's image.
        if (!StringUtils.isEmpty(item.avatar_url)) {
            holder.setImageViewUrl(R.id.notice_reply_or_praise_avatar, item.avatar_url);
        } else {
            Glide.with(holder.getContext()).clear(holder.getImageView(R.id.notice_reply_or_praise_avatar));
            holder.setImageRes(R.id.notice_reply_or_praise_avatar, R.mipmap.default_avatar_icon);
        }
    }
}
