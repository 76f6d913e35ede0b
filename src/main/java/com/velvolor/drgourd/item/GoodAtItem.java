/*
 * Shows one department with its good-at tags as a flow of selectable chips. The tag string is
 * split on "、", and each piece is marked chosen when selectLabel contains it. The chips are drawn
 * through a SimpleFlowAdapter. A tap first checks GoodAtActivity.getSelectTags() against a limit
 * of ten, then notifies the callback and flips the chip. selectLabel is shared by every row this
 * presenter binds, so it must be set before the list binds.
 */
package com.velvolor.drgourd.item;

import android.view.View;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.flow.FlowView;
import com.velvolor.drgourd.base.ui.view.flow.adapter.BaseFlowHolder;
import com.velvolor.drgourd.base.ui.view.flow.adapter.SimpleFlowAdapter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.bean.LabelBean;
import com.velvolor.drgourd.data.http.gourdbean.GoodAtagsBean;
import com.velvolor.drgourd.ui.mine.GoodAtActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodAtItem extends ItemPresenter<GoodAtagsBean> {
    private GoodAtCallBack mCallBack;
    private GoodAtActivity atActivity;
    /**
     * Selected-tags text shared across all rows; isSelect reads it each time a row is bound.
     */
    private String selectLabel;

    public String getSelectLabel() {
        return selectLabel;
    }

    public void setSelectLabel(String selectLabel) {
        this.selectLabel = selectLabel;
    }


    public GoodAtItem(GoodAtActivity atActivity, GoodAtCallBack mCallBack) {
        this.atActivity = atActivity;
        this.mCallBack = mCallBack;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_goodat;
    }

    @Override
    public void convert(final BaseViewHolder holder, final GoodAtagsBean item) {
        // The holder is not recycled, so each row's flow view and its click listener stay bound to
        // that row's own mList.
        holder.setIsRecyclable(false);
        holder.setText(R.id.tv_department, item.dept_name);

        FlowView mFvDepartment = (FlowView) holder.getView(R.id.fv_department);
        String goodAtag = item.good_at_tag;

        if (StringUtils.isEmpty(goodAtag)) {
            mFvDepartment.setVisibility(View.GONE);
        } else {
            mFvDepartment.setVisibility(View.VISIBLE);
            // Each piece becomes one chip: "a、b" yields two.
            String[] strs = goodAtag.split("、");
            final List<LabelBean> mList = new ArrayList<>();
            for (String s : strs) {
                LabelBean bean = new LabelBean();
                bean.name = s;
                // The match is by substring: selectLabel "abc" marks a tag "ab" as chosen.
                bean.isChoose = isSelect(s, selectLabel);
                mList.add(bean);
            }
            final SimpleFlowAdapter<LabelBean, BaseFlowHolder> mAdapter = new SimpleFlowAdapter<LabelBean, BaseFlowHolder>(mList);
            mAdapter.addItemType(0, R.layout.item_label);
            mAdapter.setLoadData(new SimpleFlowAdapter.LoadData<LabelBean>() {
                @Override
                public void onLoadData(int position, LabelBean item, BaseFlowHolder View) {
                    // Only view type 0 is registered above, so other types are never drawn here.
                    if (View.getViewType() == 0) {
                        RadiusTextView mRtvLabel = (RadiusTextView) View.getTextView(R.id.rtv_label);
                        // Spaces are removed only from the shown text; item.name keeps them and is
                        // what the callback receives.
                        mRtvLabel.setText(item.name.replace(" ", "").trim());
                        if (item.isChoose) {
                            mRtvLabel.setTextColor(holder.getContext().getResources().getColor(R.color.color_00C356));
                            mRtvLabel.getDelegate().setStrokeColor(holder.getContext().getResources().getColor(R.color.color_00C356));
                        } else {
                            mRtvLabel.setTextColor(holder.getContext().getResources().getColor(R.color.color_333333));
                            mRtvLabel.getDelegate().setStrokeColor(holder.getContext().getResources().getColor(R.color.color_999999));
                        }
                    }
                }
            });

            mFvDepartment.setAdapter(mAdapter);
            mFvDepartment.setOnItemClickListener(new FlowView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // The limit blocks only adding a new chip when ten or more are chosen. Tapping
                    // an already chosen chip always passes, so with 10 chosen, deselecting still
                    // works.
                    if (atActivity.getSelectTags() >= 10 && !mList.get(position).isChoose) {
                        Toaster.showNative("最多允许选择10个标签");
                    } else {
                        // The callback receives the same name for select and deselect, before
                        // isChoose flips; notifyDataSetChanged then redraws the chip colours.
                        mCallBack.getSelectDepartment(mList.get(position).name);
                        mList.get(position).isChoose = !mList.get(position).isChoose;
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

    }


    /**
     * Returns false for an empty or null selectLabel; otherwise it checks whether selectLabel
     * contains s.
     */
    private boolean isSelect(String s, String selectLabel) {

        return !StringUtils.isEmpty(selectLabel) && selectLabel.contains(s);
    }


    /**
     * Receives the raw tag name on each tap that passes the ten-tag limit.
     */
    public interface GoodAtCallBack {
        void getSelectDepartment(String label);
    }


}
