/*
 * Binds one winner row. It loads the avatar with a default-head fallback and shows the name with
 * its middle masked. It shows only the leading date part of the award time string.
 */
package com.velvolor.drgourd.item;

import android.content.Context;
import android.widget.TextView;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.TrialWinnerBean;

/**
 * 中奖人Item布局
 */
public class TrialWinnerListItem extends ItemPresenter<TrialWinnerBean> {

    /**
     * Context passed to Glide for the avatar load.
     */
    public Context mContext;

    public TrialWinnerListItem(Context context) {
        this.mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_trail_winner;
    }

    @Override
    public void convert(BaseViewHolder holder, TrialWinnerBean t) {
        CircleImageView item_trailwinner_head = (CircleImageView) holder.getView(R.id.item_trailwinner_head);
        TextView item_trailwinner_name = (TextView) holder.getView(R.id.item_trailwinner_name);
        TextView item_trailwinner_time = (TextView) holder.getView(R.id.item_trailwinner_time);

        GlideApp.with(mContext).load(t.avatarUrl).placeholder(R.mipmap.head_moren).error(R.mipmap.head_moren).into(item_trailwinner_head);
        String name = t.name;
        // Needs a non-empty name. Up to two characters gives first character + "***". Longer names
        // give first + "**" + last, e.g. "张三丰" → "张**丰".
        if (name.length() <= 2) {
            item_trailwinner_name.setText(name.substring(0, 1) + "***");
        } else {
            item_trailwinner_name.setText(name.substring(0, 1) + "**" + name.substring(name.length() - 1, name.length()));
        }
        // Keeps the first ten characters, so awardTime needs at least ten; for "2020-01-02
        // 10:00:00" this is "2020-01-02".
        item_trailwinner_time.setText(t.awardTime.substring(0, 10));
    }

}
