/*
 * Lets the user pick expertise tags from a list loaded by a presenter and returns them as one
 * space-separated string. The picked tags live in one list shared by a flow view of chips and the
 * list item presenter. Tapping a list entry toggles the tag through the callback, tapping a chip
 * removes it, and each change refreshes the chips and the confirm button state. Tags passed in
 * through the selectTags extra seed the list in initData, and the list-load success callback marks
 * them in the loaded rows. Confirm returns the joined string under selectLabels with result code
 * -1.
 */
package com.velvolor.drgourd.ui.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.flow.FlowView;
import com.velvolor.drgourd.base.ui.view.flow.adapter.BaseFlowHolder;
import com.velvolor.drgourd.base.ui.view.flow.adapter.SimpleFlowAdapter;
import com.velvolor.drgourd.base.util.AppUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.GoodAtagsBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IGoodAtagsContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.ErrEmpItem;
import com.velvolor.drgourd.item.GoodAtItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_goodat)
public class GoodAtActivity extends BaseActivity implements IGoodAtagsContract.IView {

    @ViewById(R.id.tv_confirm)
    RadiusTextView mTvConfirm;
    @ViewById(R.id.rv_goodat)
    RecyclerView mRvGoodat;
    @ViewById(R.id.fv_select_goodat)
    FlowView mFvSelectGoodat;
    @ViewById(R.id.smf_goodat)
    SmartRefreshLayout mSmfGoodat;
    private List<String> selectGoodAtags;  //选择擅长的标签
    /**
     * Chip adapter backed directly by selectGoodAtags, so it must be notified after every change
     * to that list.
     */
    private SimpleFlowAdapter<String, BaseFlowHolder> mSimpleFlowAdapter;
    @Inject
    IGoodAtagsContract.IPresenter mPresenter;
    private BaseMixAdapter mAdapter;
    /**
     * Kept so that chip removals and the loaded list can push the current selection string into
     * the list rows.
     */
    private GoodAtItem goodAtItem;

    /**
     * Space-separated tags from the caller. initData drops the last character before splitting,
     * which matches the trailing space that getSelectGoodAtags appends. For example, "A B " gives
     * A and B.
     */
    @Extra
    String selectTags;


    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmGoodAtagsView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        // Manual pull-to-refresh is disabled, but the listener below still reloads the tag list
        // whenever a refresh is triggered.
        mSmfGoodat.setEnableRefresh(false);
        // Creates selectGoodAtags, which the callback and initData append to, so it must exist
        // before either of them runs.
        initSelectGoodAtags();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getContext());
        mRvGoodat.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseMixAdapter();
        goodAtItem = new GoodAtItem(this, mCallBack);
        // The adapter holds two row kinds: tag rows and the single empty/error row that
        // showEmpOrErr posts.
        mAdapter.addItemPresenter(goodAtItem);
        mAdapter.addItemPresenter(new ErrEmpItem());
        mRvGoodat.setAdapter(mAdapter);
        mSmfGoodat.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getGoodAtagsList();
            }
        });
    }

    private void initSelectGoodAtags() {
        //标签流加载
        selectGoodAtags = new ArrayList<>();
        mSimpleFlowAdapter = new SimpleFlowAdapter<>(selectGoodAtags);
        mSimpleFlowAdapter.addItemType(0, R.layout.item_label);
        mSimpleFlowAdapter.setLoadData(new SimpleFlowAdapter.LoadData<String>() {
            @Override
            public void onLoadData(int position, String item, BaseFlowHolder holder) {
                if (holder.getViewType() == 0) {
                    RadiusTextView mRtvLabel = (RadiusTextView) holder.getTextView(R.id.rtv_label);
                    // Chip text has all spaces removed, so "a b" shows as "ab". The stored tag is
                    // unchanged.
                    mRtvLabel.setText(item.replace(" ", "").trim());
                    //添加左侧关闭图标
                    AppUtils.setDrableLeft(GoodAtActivity.this, R.mipmap.icon_close_gray, mRtvLabel, 12);
                }
            }
        });
        mFvSelectGoodat.setAdapter(mSimpleFlowAdapter);
        mFvSelectGoodat.setOnItemClickListener(new FlowView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Removing a chip updates the chips first, then passes the new selection string to
                // the list rows so their marks match, then refreshes the confirm state.
                selectGoodAtags.remove(position);
                mSimpleFlowAdapter.notifyDataSetChanged();
                goodAtItem.setSelectLabel(getSelectGoodAtags());
                mAdapter.notifyDataSetChanged();
                updateConfirmState();
            }
        });
    }

    /**
     * Appends a space after each tag, so [A, B] gives "A B ". It returns "" when nothing is
     * picked, which updateConfirmState treats as no selection.
     */
    private String getSelectGoodAtags() {
        String select = "";
        if (selectGoodAtags != null && selectGoodAtags.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String str : selectGoodAtags) {
                builder.append(str).append(" ");
            }
            select = builder.toString();
        }
        return select;
    }

    /**
     * 如果有选择则高亮显示，否则显示只有未选中状态下的边框
     */
    private void updateConfirmState() {
        if (StringUtils.isEmpty(getSelectGoodAtags())) {
            mTvConfirm.setEnabled(false);
            mTvConfirm.setTextColor(this.getResources().getColor(R.color.color_999999));
            mTvConfirm.getDelegate().setStrokeColor(this.getResources().getColor(R.color.color_999999));
            mTvConfirm.getDelegate().setBackgroundColor(this.getResources().getColor(R.color.color_ffffff));
        } else {
            mTvConfirm.setEnabled(true);
            mTvConfirm.getDelegate().setStrokeColor(this.getResources().getColor(R.color.color_00C356));
            mTvConfirm.getDelegate().setBackgroundColor(this.getResources().getColor(R.color.color_00C356));
            mTvConfirm.setTextColor(this.getResources().getColor(R.color.color_ffffff));
        }
    }

    GoodAtItem.GoodAtCallBack mCallBack = new GoodAtItem.GoodAtCallBack() {
        @Override
        public void getSelectDepartment(String goodAt) {
            // Toggles the tag: one not yet picked is added and a picked one is removed, so this
            // path never adds a duplicate.
            if (!selectGoodAtags.contains(goodAt)) {
                selectGoodAtags.add(goodAt);
            } else {
                selectGoodAtags.remove(goodAt);
            }
            mSimpleFlowAdapter.notifyDataSetChanged();
            updateConfirmState();
        }
    };

    @Override
    protected void initData() {
        mSmfGoodat.autoRefresh();
        mPresenter.getGoodAtagsList();
        if (!StringUtils.isEmpty(selectTags)) {
            // Drops the last character, the trailing space, then splits on single spaces. The
            // chips update now, but the list rows are marked only once the list arrives.
            String[] labels = selectTags.substring(0, selectTags.length() - 1).split(" ");
            for (String str : labels) {
                selectGoodAtags.add(str);
            }
            mSimpleFlowAdapter.notifyDataSetChanged();
        }
    }

    @Click({R.id.iv_back, R.id.tv_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent();
                intent.putExtra("selectLabels", getSelectGoodAtags());
                // -1 equals Activity.RESULT_OK, and the caller reads the string from the
                // selectLabels extra.
                setResult(-1, intent);
                finish();
                break;
        }
    }

    @Override
    public void getGoodAtagsListSuccess(List<GoodAtagsBean> listBean) {
        // A non-empty list replaces the rows and applies the original selectTags extra to them,
        // not the current selection. An empty or null list shows the empty row instead.
        if (listBean != null && listBean.size() > 0) {
            mSmfGoodat.finishRefresh();
            mAdapter.setNewData(listBean);
            if (!StringUtils.isEmpty(selectTags) && null != goodAtItem) {
                goodAtItem.setSelectLabel(selectTags);
            }
            // Runs here so that tags seeded in initData enable confirm once the list has arrived.
            updateConfirmState();
        } else {
            showEmpOrErr(0);
        }
    }

    /**
     * @param type 0:空数据  1：错误数据
     */
    private void showEmpOrErr(int type) {
        mSmfGoodat.finishRefresh();
        List<Object> errEmpBeans = new ArrayList<>();
        ErrEmpBean empBean = new ErrEmpBean();
        empBean.resId = R.mipmap.icon_work_empty;
        // Type 0 gives the no-tags message. Any other value gives the failure message, which asks
        // the user to pull down to retry.
        empBean.tips = type == 0 ? "暂无标签" : "获取数据失败，下拉重试";
        errEmpBeans.add(empBean);
        mAdapter.setNewData(errEmpBeans);
    }

    @Override
    public void getGoodAtagsListFail(String errorMsg) {
        showEmpOrErr(1);
    }

    /**
     * 获取选中的tag数量
     */
    public int getSelectTags() {
        return selectGoodAtags.size();
    }
}
