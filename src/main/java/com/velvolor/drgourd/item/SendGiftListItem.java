/*
 * Binds one gift-sending record. GlideApp loads the gift image into the circular view, using the
 * context held by this presenter. The send time is formatted, and the sender's name and the gift's
 * name are set.
 */
package com.velvolor.drgourd.item;

import android.content.Context;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.SendGiftListBean;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

public class SendGiftListItem extends ItemPresenter<SendGiftListBean> {

    /**
     * Every Glide request made by this presenter uses this context, not the row view's own
     * context.
     */
    private Context mContext;

    public SendGiftListItem(Context context) {
        mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sendgiftlist;
    }

    @Override
    public void convert(BaseViewHolder holder, SendGiftListBean item) {
        CircleImageView image_avr = (CircleImageView) holder.getView(R.id.image_avr);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        TextView tv_giftname = (TextView) holder.getView(R.id.tv_giftname);

        // The gift's image, not a user avatar, is loaded into image_avr.
        GlideApp.with(mContext).load(item.giftUrl).into(image_avr);
        // sendTime is in seconds; append "000" to get milliseconds
        tv_date.setText(TimeUtil.getDateTimeString(Long.parseLong(item.sendTime + "000"), "yyyy-MM-dd HH:mm:ss"));
        // The sender's userName and the giftName are set as given, with no fallback for empty
        // values.
        tv_name.setText(item.userName);
        tv_giftname.setText(item.giftName);
    }
}
