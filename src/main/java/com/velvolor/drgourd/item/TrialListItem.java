/*
 * Binds one trial-center list row from a TrialListBean, picking its layout by the bean's status.
 * The product image and title are always set. A status of 0 shows the remaining allowance, a start
 * date and a green status label. A status of 1 shows an end date, a yellow label, a read-only
 * progress bar of claimed units and up to two participant avatars. For any other status only the
 * image and title are written, so the other views keep whatever state they held before.
 */
package com.velvolor.drgourd.item;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.discussionavatarview.DiscussionAvatarView;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusImageView;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.TrialListBean;

import wangyi.lzn.com.im.common.util.sys.TimeUtil;

/**
 * 试用中心列表布局
 */
public class TrialListItem extends ItemPresenter<TrialListBean> {

    /**
     * Context for the Glide loads, for the avatar views built at bind time and for reading the
     * border dimension.
     */
    private Context mContext;

    public TrialListItem(Context context) {
        this.mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_trail_list;
    }

    @Override
    public void convert(BaseViewHolder holder, TrialListBean t) {
        // Registers the status label and logo as child-click targets, so taps on them reach the
        // adapter's child-click handling and not a whole-row click.
        holder.addOnClickListener(R.id.item_traillist_status);
        holder.addOnClickListener(R.id.item_traillist_logo);
        RadiusImageView item_traillist_logo = (RadiusImageView) holder.getView(R.id.item_traillist_logo);
        TextView item_traillist_title = (TextView) holder.getView(R.id.item_traillist_title);
        TextView item_traillist_allowance = (TextView) holder.getView(R.id.item_traillist_allowance);
        TextView item_traillist_time = (TextView) holder.getView(R.id.item_traillist_time);
        RadiusTextView item_traillist_status = (RadiusTextView) holder.getView(R.id.item_traillist_status);
        RelativeLayout item_traillist_seekbarlayout = (RelativeLayout) holder.getView(R.id.item_traillist_seekbarlayout);
        SeekBar item_traillist_seekbar = (SeekBar) holder.getView(R.id.item_traillist_seekbar);
        TextView item_traillist_number = (TextView) holder.getView(R.id.item_traillist_number);
        LinearLayout item_traillist_layout = (LinearLayout) holder.getView(R.id.item_traillist_layout);
        DiscussionAvatarView item_traillist_daview = (DiscussionAvatarView) holder.getView(R.id.item_traillist_daview);
        TextView item_traillist_people = (TextView) holder.getView(R.id.item_traillist_people);

        // The same default picture serves as placeholder while loading and as fallback when the
        // load fails.
        GlideApp.with(mContext).load(t.mainImg).placeholder(R.mipmap.moren_pisc).error(R.mipmap.moren_pisc).into(item_traillist_logo);
        item_traillist_title.setText(t.name + "");
        // Each branch sets the visibility of the allowance, progress and avatar areas, because
        // recycled rows may have been bound with the other status.
        if (t.status == 0) {
            item_traillist_allowance.setVisibility(View.VISIBLE);
            item_traillist_seekbarlayout.setVisibility(View.GONE);
            item_traillist_layout.setVisibility(View.GONE);
            item_traillist_allowance.setText("余量 " + t.allowance);
            // startTime holds seconds; appending "000" turns it into milliseconds before
            // formatting, e.g. "1600000000" becomes 1600000000000L.
            item_traillist_time.setText("领取时间 " + TimeUtil.getDateTimeString(Long.parseLong(t.startTime + "000"), "yyyy.MM.dd"));
            item_traillist_status.setText("添加赠送");
            item_traillist_status.getDelegate().setBackgroundColor(Color.parseColor("#49b980"));
        } else if (t.status == 1) {
            item_traillist_allowance.setVisibility(View.GONE);
            item_traillist_seekbarlayout.setVisibility(View.VISIBLE);
            item_traillist_layout.setVisibility(View.VISIBLE);
            item_traillist_time.setText("结束时间 " + TimeUtil.getDateTimeString(Long.parseLong(t.endTime + "000"), "yyyy.MM.dd"));
            item_traillist_status.setText("进行中");
            item_traillist_status.getDelegate().setBackgroundColor(Color.parseColor("#ffc018"));
            // Disabled so the bar only displays progress and cannot be dragged.
            item_traillist_seekbar.setEnabled(false);
            item_traillist_seekbar.setMax(t.quantity);
            // Claimed count is quantity minus allowance: quantity 50 with allowance 20 gives
            // progress 30 of 50 and the text "30人领取".
            int num = t.quantity - t.allowance;
            item_traillist_seekbar.setProgress(num);
            item_traillist_number.setText(num + "人领取");
            item_traillist_people.setText("参与" + t.peopleNum + "人");
            // Clears earlier avatars first so a recycled row does not pile them up across binds.
            item_traillist_daview.removeAllViews();
            // One avatar gets a darker border. Two or more show only the first two, with a lighter
            // border. A null or empty list leaves the area empty.
            if (t.successfulAvatar != null && t.successfulAvatar.size() == 1) {
                CircleImageView circleImageView = new CircleImageView(mContext);
                circleImageView.setBorderColor(Color.parseColor("#999999"));
                // getDimension returns float pixels, which the cast truncates to whole pixels.
                circleImageView.setBorderWidth((int) mContext.getResources().getDimension(R.dimen.x1));
                GlideApp.with(mContext).load(t.successfulAvatar.get(0)).placeholder(R.mipmap.default_avatar_icon).error(R.mipmap.default_avatar_icon).into(circleImageView);
                item_traillist_daview.addView(circleImageView);
            } else if (t.successfulAvatar != null && t.successfulAvatar.size() > 1) {
                CircleImageView circleImageView = new CircleImageView(mContext);
                circleImageView.setBorderColor(Color.parseColor("#e6e6e6"));
                circleImageView.setBorderWidth((int) mContext.getResources().getDimension(R.dimen.x1));
                GlideApp.with(mContext).load(t.successfulAvatar.get(0)).placeholder(R.mipmap.default_avatar_icon).error(R.mipmap.default_avatar_icon).into(circleImageView);
                item_traillist_daview.addView(circleImageView);
                CircleImageView circleImageView2 = new CircleImageView(mContext);
                circleImageView2.setBorderColor(Color.parseColor("#e6e6e6"));
                circleImageView2.setBorderWidth((int) mContext.getResources().getDimension(R.dimen.x1));
                GlideApp.with(mContext).load(t.successfulAvatar.get(1)).placeholder(R.mipmap.default_avatar_icon).error(R.mipmap.default_avatar_icon).into(circleImageView2);
                item_traillist_daview.addView(circleImageView2);
            }
        }
    }

}
