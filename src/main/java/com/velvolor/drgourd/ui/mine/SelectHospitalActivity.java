/*
 * Lets the user search hospitals by name and hand one back to the screen that launched it.
 * BaseListActivity calls getFirstData on refresh and getMoreData on load-more. Both ask the
 * injected presenter for 10 rows of the current search text at pageNo, and the presenter answers
 * through getHospitalListSuccess or getHospitalListFail. Typing switches the right-hand button
 * between a search label and "取消". That button, or the keyboard search key, clears the list,
 * passes the query to the row item and reloads page 1. Tapping a HospitalBean row returns it under
 * the extra "hospitalBean" with result -1 and finishes.
 */
package com.velvolor.drgourd.ui.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.HospitalBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IHospitalContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.SelectHospitalItem;
import com.velvolor.drgourd.util.KeyBoardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_select_hospital)
public class SelectHospitalActivity extends BaseListActivity implements IHospitalContract.IView {
    @ViewById(R.id.tv_cancel)
    TextView mTvCancel;
    @ViewById(R.id.et_search)
    EditText mEetSearch;
    @ViewById(R.id.rv_select_hospital)
    RecyclerView mRvSelectHospital;
    @ViewById(R.id.srf_select_hospital)
    SmartRefreshLayout mSrfSelectHospital;
    @ViewById(R.id.ll_add_hospital)
    LinearLayout mLlAddHospital;

    /**
     * Next page to request; 1 means the next response is treated as a refresh. It only advances in
     * the success callback, so a failed load asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Page count from the last non-empty response; load-more is switched off once pageNo passes
     * it.
     */
    private int totalPage;
    /**
     * Kept so the search handlers can pass the current query to the same row item the adapter
     * uses.
     */
    private SelectHospitalItem selectHospitalItem;

    @Inject
    IHospitalContract.IPresenter mPresenter;

    @Override
    protected void initLayout() {
        super.initLayout();
        mEetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label changes on every edit, and onViewClick reads this label text to choose
                // between finishing and searching, so the two places must use the same strings.
                if (!TextUtils.isEmpty(s) && s.toString().length() > 0) {
                    mTvCancel.setText("搜索");
                    mTvCancel.setTextColor(getResources().getColor(R.color.color_00C356));
                } else {
                    mTvCancel.setText("取消");
                    mTvCancel.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }
        });
        mEetSearch.setOnEditorActionListener(actionListener);
    }


    @Override
    protected void initComponent() {
        // Builds the component with this activity as the hospital view and fills mPresenter; this
        // has to happen before getFirstData runs.
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setHospitalView(this)).build().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRvSelectHospital;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mSrfSelectHospital;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> presenters = new ArrayList<>();
        // The item starts with an empty query; setSearch updates it after each search.
        selectHospitalItem = new SelectHospitalItem("");
        presenters.add(selectHospitalItem);
        return presenters;
    }

    @Override
    public void getFirstData() {
        pageNo = 1;
        // Resetting to 1 makes the success callback replace the list instead of appending to it.
        mPresenter.getHospitalList(mEetSearch.getText().toString(), pageNo, 10);
    }

    @Override
    public void getMoreData() {
        // Uses pageNo as already advanced by the previous success; for example, after page 1
        // succeeds the request is for page 2.
        mPresenter.getHospitalList(mEetSearch.getText().toString(), pageNo, 10);
    }


    @Override
    public void getHospitalListSuccess(BaseListBean<HospitalBean> success) {
        // The spinner to stop is chosen from pageNo before the increment below.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }
        // totalPage is taken from a non-empty response. An empty first page resets it to 0; an
        // empty later page keeps the previous value.
        if (success != null && success.records != null && success.records.size() > 0) {
            totalPage = success.pages;
            if (pageNo == 1) {
                setNewData(success.records);
            } else {
                addData(success.records);
            }

            // The query reaches the item only when the field is non-empty, so clearing the field
            // leaves the item with its previous query.
            if (!TextUtils.isEmpty(mEetSearch.getText().toString())) {
                selectHospitalItem.setSearch(mEetSearch.getText().toString());
            }
        } else if (pageNo == 1) {
            // An empty first page replaces the whole list with one placeholder row.
            totalPage = 0;
            List emptyList = new ArrayList();
            ErrEmpBean errEmpBean = new ErrEmpBean();
            errEmpBean.resId = R.mipmap.icon_work_empty;
            errEmpBean.tips = "输入的医院目前无法查询到信息";
            emptyList.add(errEmpBean);
            setNewData(emptyList);
        }
        // With pages = 3, page 1 leaves pageNo at 2 and page 3 leaves it at 4, which is above 3,
        // so load-more stops. On an empty first page totalPage is 0 and pageNo becomes 2, so
        // load-more stops at once.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void getHospitalListFail(String fail) {
        // pageNo is left unchanged, so the next pull or load-more retries the same page.
        if (pageNo == 1) {
            refreshFailed();
        } else {
            loadMoreFailed();
        }
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getData().get(position);
        // Placeholder ErrEmpBean rows share the adapter, so only HospitalBean rows are returned to
        // the caller.
        if (object instanceof HospitalBean) {
            HospitalBean bean = (HospitalBean) object;
            // The launching intent is reused as the result, so any extras it already carried go
            // back together with the hospital.
            Intent intent = getIntent();
            intent.putExtra("hospitalBean", bean);
            // -1 is the value of Activity.RESULT_OK.
            setResult(-1, intent);
            finish();
        }
    }

    TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The method returns true for every action id, so the editor consumes them all. Only
            // the search action with non-empty text starts a load.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = mEetSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    KeyBoardUtils.closeKeybord(mEetSearch, SelectHospitalActivity.this);
                    // Rows are cleared first so old results don't stay on screen while page 1
                    // loads.
                    mAdapter.clearDatas();
                    selectHospitalItem.setSearch(search);
                    getFirstData();
                }
            }
            return true;
        }
    };

    @Click({R.id.iv_back, R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                KeyBoardUtils.closeKeybord(mEetSearch, SelectHospitalActivity.this);
                // afterTextChanged sets this label only when the field is empty, so in the other
                // branch the query is non-empty.
                if ("取消".equals(mTvCancel.getText().toString())) {
                    finish();
                } else {
                    String search = mEetSearch.getText().toString();
                    mAdapter.clearDatas();
                    selectHospitalItem.setSearch(search);
                    getFirstData();
                }
                break;
        }
    }
}
