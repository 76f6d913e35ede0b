/*
 * Shows a two-column grid of fixed theme names and opens a detail screen for the theme whose item
 * child view is tapped. The base list class drives the screen through getRecyclerView,
 * getSmartRefreshLayout, getLayoutManager and getItemPresenter. initLayout sets margins on the
 * refresh layout, runs the base setup, turns off pull-to-refresh and load-more, and then loads
 * three strings as the list data. The static title, content and time fields are shared by every
 * instance and are cleared in initData.
 */
package com.velvolor.drgourd.ui.meida;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListActivity;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.item.NoticeReleaseItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_notice_release)
public class NoticeReleaseActivity extends BaseListActivity{

    @ViewById(R.id.bar_setting)
    TitlebarView mBar;

    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrl;

    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRv;

    /**
     * Static, so all instances see the same values; initData resets all three to empty strings.
     */
    public static String title;
    public static String content;
    public static String time;
    @Override
    protected void initComponent() {

    }

    @Override
    protected void initData() {
        title = "";
        content = "";
        time = "";
    }

    @Override
    protected void initLayout() {
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });


        // The cast assumes the refresh layout sits inside a LinearLayout; with any other parent
        // this throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSrl.getLayoutParams();
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.x14),0,getResources().getDimensionPixelSize(R.dimen.x14),0);
        mSrl.setLayoutParams(layoutParams);

        super.initLayout();
        // Refresh and load-more are switched off after the base setup, so these values replace
        // whatever the base call set.
        mSrl.setEnableLoadMore(false);
        mSrl.setEnableRefresh(false);


        // The data is these three hard-coded theme names, so nothing is ever loaded from
        // elsewhere.
        List<String> strings = new ArrayList<>();
        strings.add("green");
        strings.add("black");
        strings.add("blue");
        super.setNewData(strings);
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getMoreData() {

    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onListItemChildClick(adapter, view, position);
        // The tapped row's data item is looked up by position; only String items open details. For
        // example, tapping position 1 starts NoticeDetailsActivity_ with theme "black".
        Object object = adapter.getData().get(position);
        if(object instanceof String) {
            String  theme =(String) object;
            NoticeDetailsActivity_.intent(getContext()).theme(theme).start();
        }

    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRv;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mSrl;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so the three items fill one full row and a second row with one cell.
        return new GridLayoutManager(this,2);
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        // A single item presenter renders every row of the grid.
        List<ItemPresenter> singleList = new ArrayList<>();
        NoticeReleaseItem doctorItem2 = new NoticeReleaseItem();

        singleList.add(doctorItem2);
        return singleList;
    }
}
