/*
 * Binds each video row with a fixed label followed by a 1-based index taken from the holder
 * position, so position 0 shows 1.
 */
package com.velvolor.drgourd.item;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordVideoBean;

public class HealthyRecordVideoItem extends ItemPresenter<HealthyRecordVideoBean> {


    @Override
    public int getLayoutRes() {
        return R.layout.item_healthy_video;
    }

    @Override
    public void convert(BaseViewHolder holder, HealthyRecordVideoBean item) {
        holder.setText(R.id.tv_item_healthy_video, "视频" + (holder.getPosition() + 1));
    }
}
