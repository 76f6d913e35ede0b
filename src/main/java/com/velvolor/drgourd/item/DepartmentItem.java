/*
 * Renders one parent department row in a selection list. The chosen row gets a different
 * background and a visible check icon. The row reads only isChoose from the bean, so a selection
 * change made elsewhere shows only after the row is bound again.
 */
package com.velvolor.drgourd.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.DepartmentParBean;

public class DepartmentItem extends ItemPresenter<DepartmentParBean> {
    /**
     * Used only to resolve colour resources in convert.
     */
    private Context mContext;

    public DepartmentItem(Context context){
        mContext = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_select_title;
    }

    @Override
    public void convert(final BaseViewHolder holder, DepartmentParBean item) {
        // Unchosen rows get color_f5f5f5 and the chosen row gets color_ffffff.
        holder.setText(R.id.tv_select_title_name, item.dept_name)
                .setBackgroundColor(R.id.rl_background, !item.isChoose? mContext.getResources().getColor(R.color.color_f5f5f5) :
                        mContext.getResources().getColor(R.color.color_ffffff));
        ImageView imageView = (ImageView) holder.getView(R.id.iv_select_state);
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // selection changes.
        imageView.setVisibility(item.isChoose? View.VISIBLE:View.INVISIBLE);
    }


}
