/*
 * Binds one blocked-user row by reusing the follow-list layout and turning its action button into
 * a delete control with red text and stroke. Missing names and hospitals fall back to fixed text.
 * The button tap is reported through the holder for the caller to handle.
 */
package com.velvolor.drgourd.item;

import android.graphics.Color;

import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.BlackNameBean;

/**
 * 黑名单
 */
public class BlackNameItem extends ItemPresenter<BlackNameBean> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_attention;
    }

    @Override
    public void convert(BaseViewHolder holder, BlackNameBean item) {
        // An empty name shows 医生 and an empty hospital shows 未设置. Department and title join only
        // when the department is present, so "Dept" plus "Title" gives "Dept | Title".
        holder.setText(R.id.tv_name, StringUtils.isEmpty(item.userName) ? "医生" : item.userName)
                .setText(R.id.tv_department, (StringUtils.isEmpty(item.deptName) ? "" : item.deptName + " | ") + (StringUtils.isEmpty(item.titleName) ? "" : item.titleName))
                .setText(R.id.tv_hospital, StringUtils.isEmpty(item.hospitalName) ? "未设置" : item.hospitalName)
                .setText(R.id.tv_attention, "删除")
                .setTextColor(R.id.tv_attention, holder.getContext().getResources().getColor(R.color.color_ff4444))
                .addOnClickListener(R.id.tv_attention);

        RadiusTextView mTvAttention = holder.getView(R.id.tv_attention);
        // Background and stroke are set on the button's delegate on every bind, so the delete look
        // does not depend on the shared layout's defaults.
        mTvAttention.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
        mTvAttention.getDelegate().setStrokeColor(Color.parseColor("#ff4444"));

        CircleImageView mCivPic = holder.getView(R.id.civ_pic);
        // The avatar loads as in the follow list: the default icon shows while loading or on
        // error, center-cropped into the circle view.
        GlideApp.with(holder.getContext()).load(item.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .centerCrop().into(mCivPic);
    }

}
