/*
 * Renders one child department row with the same layout as the parent row, but always on the
 * color_ffffff background, so only the check icon reflects isChoose.
 */
package com.velvolor.drgourd.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.DepartmentSonBean;

public class DepartmentSonItem extends ItemPresenter<DepartmentSonBean> {
    private Context mContext;

    public DepartmentSonItem(Context context){
        mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_select_title;
    }

    @Override
    public void convert(final BaseViewHolder holder, DepartmentSonBean item) {
        holder.setText(R.id.tv_select_title_name, item.dept_name)
                .setBackgroundColor(R.id.rl_background, mContext.getResources().getColor(R.color.color_ffffff));
        ImageView imageView = (ImageView) holder.getView(R.id.iv_select_state);
        // INVISIBLE keeps the icon slot reserved, so the text sits in the same place whether or
        // not the row is chosen.
        imageView.setVisibility(item.isChoose? View.VISIBLE:View.INVISIBLE);
    }

}
