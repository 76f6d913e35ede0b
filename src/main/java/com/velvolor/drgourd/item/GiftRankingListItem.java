/*
 * Renders one gift-ranking row: the sender's name, the quantity prefixed with "+", and a circular
 * avatar loaded through GlideApp with the context given at construction.
 */
package com.velvolor.drgourd.item;

import android.content.Context;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftBean;

public class GiftRankingListItem extends ItemPresenter<SendGiftBean> {
    /**
     * Glide ties requests to this context's lifecycle, so avatar loads follow the screen that
     * created the presenter.
     */
    private Context mContext;

    public GiftRankingListItem(Context context){
        mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_gift_ranking;
    }

    @Override
    public void convert(final BaseViewHolder holder, SendGiftBean orderListBean) {
        // Appending "" turns a null userName into the text "null" instead of passing null;
        // quantity 3 shows "+3".
        holder.setText(R.id.item_giftranking_name, orderListBean.userName + "")
                .setText(R.id.item_giftranking_beans, "+" + orderListBean.quantity + "");
        CircleImageView item_giftranking_head = (CircleImageView) holder.getView(R.id.item_giftranking_head);
        // The default avatar is used both while loading and when the URL fails or is null.
        GlideApp.with(mContext).load(orderListBean.avatarUrl).placeholder(R.mipmap.default_avatar_icon).error(R.mipmap.default_avatar_icon).into(item_giftranking_head);
    }

}
