/*
 * Binds one favourited item: title, author, title and department, hospital, cover and avatar
 * through Glide, then a type badge chosen by resourceType.
 */
package com.velvolor.drgourd.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusImageView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.CollectionBean;

/**
 * 收藏
 */
public class CollectionItem extends ItemPresenter<CollectionBean> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_collection;
    }

    @Override
    public void convert(BaseViewHolder holder, CollectionBean item) {
        holder.setText(R.id.tv_introduc,item.title)
              .setText(R.id.tv_name,item.userName)
              .setText(R.id.tv_deptName,(StringUtils.isEmpty(item.titleName)?"未设置":item.titleName)+"  "+(StringUtils.isEmpty(item.deptName)?"未设置":item.deptName))
              .setText(R.id.tv_hospital,item.hospital+"");
        RadiusImageView mIvPic = holder.getView(R.id.iv_pic);
        // Both images are center-cropped. The cover falls back to a flat grey colour while loading
        // or on error, and the avatar falls back to the default icon.
        GlideApp.with(holder.getContext())
                .load(item.cover)
                .placeholder(R.color.color_e5e5e5)
                .error(R.color.color_e5e5e5)
                .centerCrop()
                .into(mIvPic);
        CircleImageView mCivAvtura = holder.getView(R.id.civ_avtura);
        GlideApp.with(holder.getContext())
                .load(item.avatarUrl)
                .placeholder(R.mipmap.default_avatar_icon)
                .error(R.mipmap.default_avatar_icon)
                .centerCrop()
                .into(mCivAvtura);
        LinearLayout ll_lab=(LinearLayout) holder.getView(R.id.ll_lab);
        TextView tv_lab_right=(TextView) holder.getView(R.id.tv_lab_right);
        ImageView iv_lab_right=(ImageView) holder.getView(R.id.iv_lab_right);
        // Type 3 shows the animated live badge and a fixed label in place of a view count.
        if (item.resourceType==3){
            ll_lab.setVisibility(View.VISIBLE);
            ImageView iv_lab=(ImageView) holder.getView(R.id.iv_lab);
             Glide.with(holder.getContext()).asGif().load(R.drawable.live).into(iv_lab);
             tv_lab_right.setText("连麦");
             iv_lab_right.setBackgroundResource(R.mipmap.medialist_live);
        }else{
             ll_lab.setVisibility(View.GONE);
             tv_lab_right.setText(""+item.viewCount);
             if (item.resourceType==1){
                 iv_lab_right.setBackgroundResource(R.mipmap.medialist_video);
             }else if (item.resourceType==2){
                 iv_lab_right.setBackgroundResource(R.mipmap.medialist_article);
             }
        }
    }
}
