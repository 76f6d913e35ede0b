/*
 * Lets the user pick a department from a two-level list and returns the chosen child bean.
 * initComponent injects the presenter, initData asks it for the department list, and
 * getDepartmentListSuccess fills the left column with parent groups and selects the first one.
 * updateRight, called from that callback and from left clicks, highlights the group and shows its
 * children on the right, adding a 不限 row or dropping the first child where its rules apply. A
 * right click returns the child under the "bean" extra with RESULT_OK and finishes.
 */
package com.velvolor.drgourd.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.DepartmentParBean;
import com.velvolor.drgourd.data.http.gourdbean.DepartmentSonBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IDepartmentContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.DepartmentItem;
import com.velvolor.drgourd.item.DepartmentSonItem;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 描述：选择科室
 */
@EActivity(R.layout.activity_select_area)
public class SelectDepartmetnActivity extends BaseActivity implements IDepartmentContract.IView{

    @ViewById(R.id.rv_left)
    RecyclerView mRvLeft;
    /**
     * The center list of the shared layout serves as the right-hand column of child departments
     * here.
     */
    @ViewById(R.id.rv_center)
    RecyclerView mRvRight;
    @ViewById(R.id.rl_select_title)
    RelativeLayout mRlSelectTitle;
    @ViewById(R.id.tv_select_title_name)
    TextView mTvSelectTitleName;
    @ViewById(R.id.tv_title)
    TextView mTvTitle;
    @ViewById(R.id.ll_content)
    LinearLayout mLlContent;

    @Inject
    IDepartmentContract.IPresenter mPresenter;
    private BaseMixAdapter mLeftAdapter;
    private BaseMixAdapter mRightAdapter;
    /**
     * Position of the selected group in the left list; it is -1 until the first group is shown,
     * and the scroll listener compares it with the first visible row.
     */
    private int currentPosition = -1;
    /**
     * Read from the "isHide" extra, false by default; when true, the first child of the first
     * group is removed.
     */
    private boolean isHide;//是否过滤全部科室
    /**
     * The children list belongs to the group bean and is edited in place, so without this flag
     * every reselect of the first group would drop another child.
     */
    private boolean isFirstChildRemoved;//首个分组的第一项是否已过滤

    @Override
    protected void initLayout() {
        mTvTitle.setText("选择科室");
        isHide = getIntent().getBooleanExtra("isHide",false);
        mLeftAdapter = new BaseMixAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvLeft.setLayoutManager(linearLayoutManager);
        mLeftAdapter.addItemPresenter(new DepartmentItem(this));
        mRvLeft.setAdapter(mLeftAdapter);

        mRightAdapter = new BaseMixAdapter();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        mRvRight.setLayoutManager(linearLayoutManager2);
        mRightAdapter.addItemPresenter(new DepartmentSonItem(this));
        mRvRight.setAdapter(mRightAdapter);

        ItemClickSupport.addTo(mRvLeft).setOnItemClickListener(new ItemClickSupport.OnItemClick() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                Object obj = adapter.getData().get(position);
                if (obj instanceof DepartmentParBean) {
                    DepartmentParBean titleBean = (DepartmentParBean) obj;
                    updateRight(titleBean,position);
                }
            }
        });
        // Right click: marks only this child as chosen, then adjusts the bean before returning it.
        ItemClickSupport.addTo(mRvRight).setOnItemClickListener(new ItemClickSupport.OnItemClick() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                Object obj = adapter.getData().get(position);
                if (obj instanceof DepartmentSonBean) {
                    DepartmentSonBean titleBean = (DepartmentSonBean) obj;
                    for(int i=0;i<adapter.getData().size();i++){
                        ((DepartmentSonBean)adapter.getData().get(i)).isChoose = false;
                    }
                    titleBean.isChoose = true;
                    mRightAdapter.notifyDataSetChanged();
                    Intent intent = getIntent();
                    // A 不限 row is renamed to the selected group's name from the title text and
                    // keeps the group id set in updateRight, so the caller receives the group
                    // itself.
                    if("不限".equals(titleBean.dept_name)){
                        titleBean.dept_name = mTvSelectTitleName.getText().toString();
                    }
                    // A child named 全部科室 is returned with id 0.
                    if("全部科室".equals(titleBean.dept_name)){
                        titleBean.id = 0;
                    }
                    // Because putExtra accepts it, DepartmentSonBean is Serializable or
                    // Parcelable; the bean rides on the starting intent.
                    intent.putExtra("bean", titleBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }


            }
        });
        // The title bar shows only when scrolling stops with the first visible group past the
        // selected one.
        mRvLeft.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView
                        .getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // 获取第一个可见view的位置
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    if(currentPosition != -1 && firstItemPosition > currentPosition){
                        mRlSelectTitle.setVisibility(View.VISIBLE);
                    }else{
                        mRlSelectTitle.setVisibility(View.GONE);
                    }
                }
            }

        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Example: for the group at position 2 with children [A, B], the first call makes the list
     * [不限, A, B], and a later call finds 不限 through isHave and adds nothing. Position 0 never gets
     * 不限, and with isHide its first child is removed once.
     */
    private void updateRight(DepartmentParBean titleBean ,int position) {
        if(position >= currentPosition){
            mRlSelectTitle.setVisibility(View.GONE);
        }
        currentPosition = position;
        mTvSelectTitleName.setText(titleBean.dept_name);
        for(int i=0;i<mLeftAdapter.getData().size();i++){
            ((DepartmentParBean)mLeftAdapter.getData().get(i)).isChoose = false;
        }
        titleBean.isChoose= true;
        mLeftAdapter.notifyDataSetChanged();
        List<DepartmentSonBean> list = titleBean.children;
        if(isHide && position == 0 && !isFirstChildRemoved){
            list.remove(0);
            isFirstChildRemoved = true;
        }
        // The added row takes the parent's id and starts unchosen, so nothing on the right is
        // highlighted at first.
        if(!isHave(list) && position!=0){
            DepartmentSonBean sonBead = new DepartmentSonBean();
            sonBead.isChoose = false;
            sonBead.id = titleBean.id;
            sonBead.dept_name="不限";
            list.add(0,sonBead);
        }
        // The adapter receives the bean's own children list, so the edits above remain on the next
        // visit.
        mRightAdapter.setNewData(list);
    }

    /**
     * Returns true as soon as a child named 不限 is found; an empty list gives false.
     */
    private boolean isHave(List<DepartmentSonBean> list) {
        boolean ishave = false;
        for(DepartmentSonBean sonBean : list){
            if(!StringUtils.isEmpty(sonBean.dept_name) && "不限".equals(sonBean.dept_name)){
                ishave =true;
            }
            if(ishave){
                break;
            }
        }
        return ishave;
    }

    /**
     * Builds the component from the app component and a GourdModule holding this view, then fills
     * mPresenter, which is null until this runs.
     */
    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setDepartmentView(this))
                .build().inject(SelectDepartmetnActivity.this);
    }

    @Override
    protected void initData() {
        mPresenter.getDepartmentList();
    }

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED.
     */
    @Click({R.id.iv_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Null, missing or empty records leave both columns empty; otherwise the first group is
     * selected as if it had been clicked.
     */
    @Override
    public void getDepartmentListSuccess(BaseListBean<DepartmentParBean> listBean) {
        if(listBean!=null && listBean.records!=null && listBean.records.size()>0){
            mLeftAdapter.setNewData(listBean.records);
            DepartmentParBean titleBean =listBean.records.get(0);
            updateRight(titleBean,0);
        }
    }

    @Override
    public void getDepartmentListFail(String errorMsg) {

    }
}
