/*
 * Binds a WorkBean to one card in a mixed list. The card shows a title, an optional draft tag, a
 * badge row chosen by resourceType, and a cover image. The type given at construction is stored
 * once and only gates the draft tag, so one presenter instance serves one list mode.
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
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.WorkBean;

public class DcHomeItemVideoItem extends ItemPresenter<WorkBean> {
    /**
     * Only the value 1 lets the draft tag appear; with any other value the tag is hidden for every
     * item.
     */
    private int type;

    public DcHomeItemVideoItem(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dchome_video;
    }

    @Override
    public void convert(BaseViewHolder holder, WorkBean item) {
        // The draft tag needs both hasDraft == 1 and type == 1, so an item with hasDraft 1 bound
        // by a presenter built with type 0 stays untagged.
        holder.setText(R.id.tv_introduc, item.title)
                .setVisible(R.id.rtv_draft_tag, item.hasDraft == 1 && type == 1);

        LinearLayout ll_lab = (LinearLayout) holder.getView(R.id.ll_lab);
        LinearLayout ll_lab_right = (LinearLayout) holder.getView(R.id.ll_lab_right);
        // resourceType 3 shows the left badge with an animated GIF and hides the right one; any
        // other value hides the left badge and shows the view count on the right.
        if (item.resourceType == 3) {
            ll_lab.setVisibility(View.VISIBLE);
            ll_lab_right.setVisibility(View.GONE);
            ImageView iv_lab = (ImageView) holder.getView(R.id.iv_lab);
            Glide.with(holder.getContext()).asGif().load(R.drawable.live).into(iv_lab);
        } else {
            ll_lab.setVisibility(View.GONE);
            ll_lab_right.setVisibility(View.VISIBLE);
            ImageView iv_lab_right = (ImageView) holder.getView(R.id.iv_lab_right);
            TextView tv_lab_right = (TextView) holder.getView(R.id.tv_lab_right);
            tv_lab_right.setText(item.viewCount + "");
            // Only 1 and 2 pick an icon here; other values set no icon in this branch.
            if (item.resourceType == 1) {
                iv_lab_right.setImageResource(R.mipmap.medialist_video);
            } else if (item.resourceType == 2) {
                iv_lab_right.setImageResource(R.mipmap.medialist_article);
            }
        }
        RadiusImageView mIvPic = (RadiusImageView) holder.getView(R.id.iv_pic);
        // The placeholder and error both use the same colour resource, so a missing or failed
        // cover shows a plain fill; centerCrop fills the rounded view.
        GlideApp.with(holder.getContext())
                .load(item.cover)
                .placeholder(R.color.color_e5e5e5)
                .error(R.color.color_e5e5e5)
                .centerCrop().into(mIvPic);

    }
}
