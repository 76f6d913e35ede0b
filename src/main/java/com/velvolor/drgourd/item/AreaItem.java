/*
 * Binds one selectable area row: its name, plus a selected look driven by the bean's isChoose
 * flag. The Context passed in is kept only to read color resources.
 */
package com.velvolor.drgourd.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.bean.AreaBean;

/**
 * 擅长问题
 */
public class AreaItem extends ItemPresenter<AreaBean> {

    private Context mContext;

    public AreaItem(Context context) {
        this.mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_select_title;
    }

    @Override
    public void convert(BaseViewHolder holder, AreaBean item) {
        // Selected rows use the color_ffffff background and unselected rows use color_f5f5f5.
        holder.setText(R.id.tv_select_title_name, item.getAreaName())
                .setBackgroundColor(R.id.rl_background, !item.isChoose ? mContext.getResources().getColor(R.color.color_f5f5f5) : mContext.getResources().getColor(R.color.color_ffffff));

        ImageView imageView = holder.getView(R.id.iv_select_state);
        // INVISIBLE rather than GONE keeps the check icon's space, so the name does not shift when
        // the selection changes.
        imageView.setVisibility(item.isChoose ? View.VISIBLE : View.INVISIBLE);
    }
}
