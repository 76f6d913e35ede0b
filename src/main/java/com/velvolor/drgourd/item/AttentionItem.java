/*
 * Binds one user row in a follow list: name, department and title, hospital, avatar, and a follow
 * button whose text and colors show whether following is offered. The flag given at construction
 * decides whether that state is recomputed from attentionStatus on every bind or taken as already
 * stored on the bean.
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
import com.velvolor.drgourd.data.http.gourdbean.AttentionBean;

/**
 * 关注
 */
public class AttentionItem extends ItemPresenter<AttentionBean> {
    /**
     * 列表类型；flag = 2 时按 attentionStatus 决定是否需要关注
     */
    private int flag;

    public AttentionItem(int flag) {
        this.flag = flag;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_attention;
    }

    @Override
    public void convert(BaseViewHolder holder, AttentionBean item) {
        // Department and title join with " | " only when the department is present. "Dept" and
        // "Title" give "Dept | Title", an empty department gives "Title", and both empty give an
        // empty string.
        holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_department, (StringUtils.isEmpty(item.deptName) ? "" : item.deptName + " | ") + (StringUtils.isEmpty(item.userTitle) ? "" : item.userTitle))
                .setText(R.id.tv_hospital, StringUtils.isEmpty(item.hospitalName) ? "暂未设置" : item.hospitalName)
                .setVisible(R.id.tv_hospital, item.memberType == 2)
                .setVisible(R.id.tv_attention, item.memberType == 2)//非医生隐藏关注按钮
                .addOnClickListener(R.id.tv_attention);

        // Both the hospital line and the button show only when memberType equals 2, and the button
        // tap is reported through the holder.
        RadiusTextView mTvAttention = holder.getView(R.id.tv_attention);
        // Only when flag is 2 is isNeedAttention overwritten: attentionStatus 1 gives false (已关注),
        // and any other value gives true (关注). For other flags, the bean's existing value decides.
        if (flag == 2) {
            item.isNeedAttention = item.attentionStatus == 1 ? false : true;
        }

        if (item.isNeedAttention) {
            mTvAttention.setText("关注");
            mTvAttention.setTextColor(Color.parseColor("#00C356"));
            mTvAttention.getDelegate().setStrokeColor(Color.parseColor("#00C356"));
        } else {
            mTvAttention.setText("已关注");
            mTvAttention.setTextColor(Color.parseColor("#cccccc"));
            mTvAttention.getDelegate().setStrokeColor(Color.parseColor("#cccccc"));
        }

        CircleImageView mCivPic = holder.getView(R.id.civ_pic);
        // The default avatar shows while the image loads and also when the URL fails to load.
        GlideApp.with(holder.getContext()).load(item.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .centerCrop().into(mCivPic);
    }

}
