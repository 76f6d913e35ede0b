/*
 * Lets the user pick up to four labels from server and custom ones and return them to the caller.
 * The labels are held in mList and shown in a FlowView through a SimpleFlowAdapter. A tap toggles
 * a label's isChoose flag, or removes the label in edit mode; a long press switches edit mode; the
 * add button puts a custom label at the front. The presenter loads server labels on refresh, and
 * each success merges them with the labels already kept. Confirm returns the chosen labels with
 * RESULT_OK, and getSelectList works out the chosen subset from mList each time it is called.
 */
package com.velvolor.drgourd.ui.meida;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.flow.FlowView;
import com.velvolor.drgourd.base.ui.view.flow.adapter.BaseFlowHolder;
import com.velvolor.drgourd.base.ui.view.flow.adapter.SimpleFlowAdapter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.SourceLabelBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISelectLabelContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_select_label)
public class SelectLableActivity extends BaseActivity implements ISelectLabelContract.IView {

    @ViewById(R.id.bar_select_label)
    TitlebarView mBarSelectLabel;
    @ViewById(R.id.srf_select_label)
    SmartRefreshLayout mSrfSelectLabel;
    @ViewById(R.id.fv_select_label)
    FlowView mFvSelectLabel;
    @ViewById(R.id.et_label)
    EditText mEtLabel;
    @ViewById(R.id.rtv_confirm)
    RadiusTextView mRtvConfirm;

    /**
     * Labels passed by the caller, which may be null. Server labels are matched against them by
     * name on the first load.
     */
    private ArrayList<SourceLabelBean> selectList;

    @Inject
    ISelectLabelContract.IPresenter mPresenter;

    /**
     * Built over mList; every change to mList is followed by notifyDataSetChanged so the FlowView
     * redraws.
     */
    private SimpleFlowAdapter<SourceLabelBean, BaseFlowHolder> mAdapter;

    /**
     * Labels on screen, in display order. isChoose marks chosen labels and isEdit shows the delete
     * controls.
     */
    private List<SourceLabelBean> mList;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setSelectLabelView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        // Unchecked cast of the "list" extra; it is null when the caller sent none.
        selectList = (ArrayList<SourceLabelBean>) getIntent().getSerializableExtra("list");

        mBarSelectLabel.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mAdapter = new SimpleFlowAdapter<>(mList);

        mAdapter.addItemType(0, R.layout.item_label);


        mAdapter.setLoadData(new SimpleFlowAdapter.LoadData<SourceLabelBean>() {

            @Override
            public void onLoadData(int position, SourceLabelBean item, BaseFlowHolder view) {

                // View type 0 is the only type added. A chosen label gets green text and stroke,
                // the others get dark text with a gray stroke. The close icon and close text are
                // visible only while the label is in edit mode.
                if (view.getViewType() == 0) {

                    RadiusTextView mRtvLabel = (RadiusTextView) view.getTextView(R.id.rtv_label);
                    mRtvLabel.setText(item.labelName);

                    if (item.isChoose) {
                        mRtvLabel.setTextColor(getResources().getColor(R.color.color_00C356));
                        mRtvLabel.getDelegate().setStrokeColor(getResources().getColor(R.color.color_00C356));
                    } else {
                        mRtvLabel.setTextColor(getResources().getColor(R.color.color_333333));
                        mRtvLabel.getDelegate().setStrokeColor(getResources().getColor(R.color.color_999999));
                    }
                    ImageView mIvClose = view.getImageView(R.id.iv_close);
                    mIvClose.setVisibility(item.isEdit ? View.VISIBLE : View.GONE);
                    view.getTextView(R.id.tv_label_close).setVisibility(item.isEdit ? View.VISIBLE : View.GONE);

                }
            }
        });
        mFvSelectLabel.setAdapter(mAdapter);
        mFvSelectLabel.setOnItemClickListener(new FlowView.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View view) {

                // In edit mode a tap removes the label whether or not it is chosen.
                if (mList.get(position).isEdit) {
                    mList.remove(position);
                } else {
                    // The four-label cap is checked only when turning a label on; turning one off
                    // always works. Example: with four chosen, tapping a fifth shows the toast,
                    // while tapping one of the four unchecks it.
                    if (!mList.get(position).isChoose && getSelectList() != null && getSelectList().size() >= 4) {
                        Toaster.showNative("最多允许选择4个标签");
                        return;
                    }
                    mList.get(position).isChoose = !mList.get(position).isChoose;
                }
                mAdapter.notifyDataSetChanged();

            }
        });

        mFvSelectLabel.setOnItemLongClickListener(new FlowView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(int position, View view) {

                // Flips isEdit on each label separately and returns true, so the long press is
                // consumed.
                for (SourceLabelBean bean : mList) {
                    bean.isEdit = !bean.isEdit;
                }
                mAdapter.notifyDataSetChanged();
                return true;
            }
        });

        mSrfSelectLabel.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getSelectLabelList();
            }
        });

    }

    @Override
    protected void initData() {

        // autoRefresh shows the pull-refresh indicator, which getSelectLabelListSuccess and
        // getSelectLabelListFail close.
        mSrfSelectLabel.autoRefresh();
        mPresenter.getSelectLabelList();

    }

    @Click({R.id.rtv_confirm, R.id.tv_add_label})
    public void onViewClick(View v) {

        switch (v.getId()) {

            case R.id.tv_add_label:
                String lebel = mEtLabel.getText().toString();
                if (StringUtils.isEmpty(lebel)) {
                    Toaster.showNative("标签不能为空");
                    return;
                }
                // The cap of 100 counts every label in the adapter, server labels included.
                if (mAdapter.getData().size() >= 100) {
                    Toaster.showNative("自定义标签最多100个");
                    return;
                }

                SourceLabelBean labelBean = new SourceLabelBean();
                labelBean.labelName = lebel;
                // a null selection list means the label list is still empty
                labelBean.isChoose = getSelectList() == null || getSelectList().size() < 4;

                // Inserted at the front and chosen only while fewer than four labels are chosen,
                // so adding never raises the count above four.
                mList.add(0, labelBean);
                mAdapter.notifyDataSetChanged();
                break;

            case R.id.rtv_confirm:

                // Confirm needs between one and four chosen labels, inclusive.
                if (getSelectList() == null || getSelectList().size() <= 0) {
                    Toaster.showNative("请先选择标签");
                    return;
                } else if (getSelectList().size() > 4) {
                    Toaster.showNative("最多允许选择4个标签");
                    return;
                }

                Intent result = new Intent();
                // The chosen beans go back as an ArrayList extra under "selectList".
                result.putExtra("selectList", getSelectList());
                setResult(RESULT_OK, result);
                finish();
                break;
        }

    }

    /**
     * Returns a new list of the chosen labels in display order; it is null only when mList is null
     * or empty, and empty when nothing is chosen.
     */
    private ArrayList<SourceLabelBean> getSelectList() {

        if (mList != null && mList.size() > 0) {

            ArrayList<SourceLabelBean> selectList = new ArrayList<>();
            for (SourceLabelBean bean : mList) {
                if (bean.isChoose) {
                    selectList.add(bean);
                }
            }
            return selectList;
        }

        return null;
    }

    @Override
    public void getSelectLabelListSuccess(List<SourceLabelBean> listBean) {
        mSrfSelectLabel.finishRefresh();
        if (listBean != null && listBean.size() > 0) {

            // The list is rebuilt on each success so repeated refreshes do not duplicate entries.
            // Labels already shown (or the caller's labels on first load) are kept with their choices.
            List<SourceLabelBean> current = mList.isEmpty() ? selectList : new ArrayList<>(mList);
            // On first load the caller's labels are both kept and treated as chosen; later, the
            // labels shown are kept and the currently chosen ones count as chosen. Inside the
            // block below chosen is never null: if mList is empty it equals current, and otherwise
            // getSelectList returns a list.
            List<SourceLabelBean> chosen = mList.isEmpty() ? selectList : getSelectList();
            mList.clear();

            // Kept labels missing from the server list go first. Server labels sharing a chosen
            // label's name are then marked chosen. Example: caller {A, X} and server {A, B} give
            // X, A (chosen), B.
            if (current != null && current.size() > 0) {
                for (SourceLabelBean sourceLabelBean : current) {
                    if (!isHaveLabel(sourceLabelBean, listBean)) {
                        mList.add(sourceLabelBean);
                    }

                }
                for (SourceLabelBean sourceLabelBean : listBean) {
                    if (isHaveLabel(sourceLabelBean, chosen)) {
                        // Matching is by labelName, so a server label becomes chosen even though
                        // it is a different object from the caller's label.
                        sourceLabelBean.isChoose = true;
                    }
                }
            }
            // Server labels come after the kept labels that the server does not have.
            mList.addAll(listBean);
            mAdapter.notifyDataSetChanged();

        } else if (mList.isEmpty() && selectList != null && selectList.size() > 0) {
            mList.clear();
            mList.addAll(selectList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan that compares labelName with equals and stops at the first match; every label in
     * listBean must have a non-null labelName.
     */
    private boolean isHaveLabel(SourceLabelBean sourceLabelBean, List<SourceLabelBean> listBean) {
        boolean isHave = false;
        for (SourceLabelBean bean : listBean) {
            if (bean.labelName.equals(sourceLabelBean.labelName)) {
                isHave = true;
            }

            if (isHave) {
                break;
            }
        }

        return isHave;
    }

    @Override
    public void getSelectLabelListFail(String errorMsg) {
        mSrfSelectLabel.finishRefresh();
        Toaster.showNative(errorMsg);
        // On failure the current labels stay, or the caller's labels are shown if none are loaded yet.
        if (mList.isEmpty() && selectList != null && selectList.size() > 0) {
            mList.clear();
            mList.addAll(selectList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
