/*
 * Shows a two-column province and city picker and returns the user's choice to the caller.
 * initData fills the left column with the province list held by MyApplication and the center
 * column with the city list at index 0, with the first entries preselected. A left click rebuilds
 * the center column from the city list at the clicked province's index. A center click writes
 * names and ids into the starting intent, sets RESULT_OK and finishes. The left and center
 * position fields link the clicks to the scroll listener that shows or hides the title bar naming
 * the selected item.
 */
package com.velvolor.drgourd.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.data.http.bean.AreaBean;
import com.velvolor.drgourd.item.AreaItem;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 描述：选择省市区
 */
@EActivity(R.layout.activity_select_area)
public class SelectAreaActivity extends BaseActivity {



    @ViewById(R.id.rv_left)
    RecyclerView mRvLeft;
    @ViewById(R.id.rl_center)
    RelativeLayout mRlCenter;
    @ViewById(R.id.rv_center)
    RecyclerView mRvCenter;
    /**
     * Title bar over the left list, shown when the selected province has scrolled off the top; its
     * text comes from the last row clicked in either column.
     */
    @ViewById(R.id.rl_select_title)
    RelativeLayout mRlSelectTitle;
    @ViewById(R.id.tv_select_title_name)
    TextView mTvSelectTitleName;
    @ViewById(R.id.rl_left)
    RelativeLayout mRlLeft;


    private BaseMixAdapter mLeftAdapter;
    private BaseMixAdapter mCenterAdapter;


    // 为 true 时必须选择具体城市，不显示“不限”选项
    @Extra
    boolean isMandatory = false;

    /**
     * Backing lists handed to the adapters; the center one is cleared and refilled in place on
     * each province click before it is passed to setNewData again.
     */
    private List<AreaBean> mLeftAreaList = new ArrayList<>();
    private List<AreaBean> mCenterAreaList = new ArrayList<>();

    /**
     * Selection sent back to the caller: names start empty and ids at -1, and the county pair is
     * only filled when the picked center row carries one of the four city codes that
     * isMunicipality accepts.
     */
    private String serviceMainProvince = "";
    private String serviceMainCity = "";
    private String serviceMainCounty = "";
    private int mProvinceId = -1;
    private int mCityId = -1;
    private int mCountyId = -1;
    /**
     * Index of the selected province in the left list; it stays -1 until the first click even
     * though initData highlights index 0, so until then the title bar never appears.
     */
    private int mLeftCurrentPosition = -1;
    /**
     * Index of the picked city within the city data, not the adapter: when isMandatory is false
     * the 不限 row at adapter position 0 shifts every row by one, so this holds position - 1 and -1
     * means 不限.
     */
    private int mCenterCurrentPosition = -1;

    @Override
    protected void initLayout() {
        // Each column gets its own adapter and LinearLayoutManager, with an AreaItem presenter
        // rendering the AreaBean rows.
        mLeftAdapter = new BaseMixAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvLeft.setLayoutManager(linearLayoutManager);
        mLeftAdapter.addItemPresenter(new AreaItem(this));
        mRvLeft.setAdapter(mLeftAdapter);


        mCenterAdapter = new BaseMixAdapter();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        mRvCenter.setLayoutManager(linearLayoutManager2);
        mCenterAdapter.addItemPresenter(new AreaItem(this));
        mRvCenter.setAdapter(mCenterAdapter);



        // Province click: marks only the clicked row as chosen, records its name and id, makes the
        // center column visible and rebuilds it from the matching city list.
        ItemClickSupport.addTo(mRvLeft).setOnItemClickListener(new ItemClickSupport.OnItemClick() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                Object obj = adapter.getData().get(position);
                if (obj instanceof AreaBean) {
                    AreaBean areaBean = (AreaBean) obj;
                    // Clicking at or below the previous selection hides the title bar; the scroll
                    // listener brings it back only once the first visible row is past the new
                    // selection.
                    if(position >= mLeftCurrentPosition){
                        mRlSelectTitle.setVisibility(View.GONE);
                    }
                    mLeftCurrentPosition = position;
                    mTvSelectTitleName.setText(areaBean.getAreaName());
                    // The bean's id is a string and must parse as an int here, or parseInt throws
                    // NumberFormatException.
                    mProvinceId = Integer.parseInt(areaBean.getId());
                    serviceMainProvince = areaBean.getAreaName();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ((AreaBean) adapter.getData().get(i)).isChoose = false;
                    }
                    areaBean.isChoose = true;
                    mLeftAdapter.notifyDataSetChanged();

                    if (mRlCenter.getVisibility() != View.VISIBLE) {
                        mRlCenter.setVisibility(View.VISIBLE);
                    }

                    mCenterAreaList.clear();
                    // City lists are looked up by the province's index in the left list, so both
                    // lists held by MyApplication have to be in the same order.
                    mCenterAreaList.addAll(MyApplication.getInstance().getmListCity().get(mLeftCurrentPosition));
                    // The beans are the same objects as in the application's city list, so flags
                    // set on an earlier visit would persist unless cleared here.
                    for (int i = 0; i < mCenterAreaList.size(); i++) {
                        mCenterAreaList.get(i).isChoose = false;
                    }
                    // Without isMandatory a preselected 不限 row carrying the province's id goes to
                    // index 0, so the column has one more row than the city list; with isMandatory
                    // the first real city is highlighted, which relies on the province having at
                    // least one city.
                    if (!isMandatory) {
                        //非必选时在首位添加“不限”选项
                        AreaBean firstBean = new AreaBean();
                        firstBean.isChoose = true;
                        firstBean.setId(areaBean.getId());
                        firstBean.setAreaName("不限");
                        mCenterAreaList.add(0, firstBean);
                    } else {
                        //必选时默认选中中间一栏第一条数据
                        mCenterAreaList.get(0).isChoose = true;
                    }
                    mCenterAdapter.setNewData(mCenterAreaList);
                }


            }
        });
        // City click: records the city unless 不限 was picked, marks the row, then copies the whole
        // selection into the starting intent and returns it with RESULT_OK.
        ItemClickSupport.addTo(mRvCenter).setOnItemClickListener(new ItemClickSupport.OnItemClick() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                Object obj = adapter.getData().get(position);
                if (obj instanceof AreaBean) {
                    AreaBean areaBean = (AreaBean) obj;
                    if(position >= mCenterCurrentPosition){
                        mRlSelectTitle.setVisibility(View.GONE);
                    }
                    // Example with isMandatory false: adapter position 3 gives index 2, the third
                    // real city, while position 0 (不限) gives -1, which clears the city name and id
                    // so only the province is returned.
                    mCenterCurrentPosition = isMandatory ? position : position - 1;
                    mTvSelectTitleName.setText(areaBean.getAreaName());
                    if (mCenterCurrentPosition == -1) {
                        serviceMainCity = "";
                        mCityId = -1;
                    } else {
                        serviceMainCity = areaBean.getAreaName();
                        mCityId = Integer.parseInt(areaBean.getId());
                    }
                    for(int i=0;i<adapter.getData().size();i++){
                        ((AreaBean)adapter.getData().get(i)).isChoose = false;
                    }
                    areaBean.isChoose = true;
                    mCenterAdapter.notifyDataSetChanged();
                    // The result travels on the intent that started this activity, so extras the
                    // caller put on it come back alongside the selection.
                    Intent intent = getIntent();
                    intent.putExtra("mainProvince", serviceMainProvince);
                    intent.putExtra("provinceId", mProvinceId);

                    // For the four codes isMunicipality accepts, the picked row is treated as a
                    // county: the city becomes the fixed name and id from the two switch helpers
                    // (code "021" gives 上海市 and 310100), and the row's own name and id go to the
                    // county fields; otherwise the county keeps "" and -1.
                    if (isMunicipality(areaBean)) {
                        serviceMainCity = getMunicipality(areaBean);
                        mCityId = getMunicipalityId(areaBean);
                        serviceMainCounty = areaBean.getAreaName();
                        mCountyId = Integer.parseInt(areaBean.getId());
                    }
                    intent.putExtra("mainCity", serviceMainCity);
                    intent.putExtra("mainCounty", serviceMainCounty);
                    intent.putExtra("cityId", mCityId);
                    intent.putExtra("countyId", mCountyId);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }


            }
        });
        // Runs only when the scroll state changes, not on every frame: with province 5 selected, a
        // first visible row of 6 shows the title bar, while 5 or less hides it.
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
                    if(mLeftCurrentPosition != -1 && firstItemPosition > mLeftCurrentPosition){
                        mRlSelectTitle.setVisibility(View.VISIBLE);
                    }else{
                        mRlSelectTitle.setVisibility(View.GONE);
                    }
                }
            }

        });
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initData() {

        // Province beans are shared with MyApplication, so stale isChoose flags are cleared before
        // row 0 is marked; that first province is the default returned if the user never clicks
        // one.
        mLeftAreaList.addAll(MyApplication.getInstance().getmListProvince());
        for(int i=0;i<mLeftAreaList.size();i++){
            mLeftAreaList.get(i).isChoose = false;
        }
        mLeftAreaList.get(0).isChoose = true;
        mLeftAdapter.setNewData(mLeftAreaList);
        serviceMainProvince = mLeftAreaList.get(0).getAreaName();
        mProvinceId = Integer.valueOf(mLeftAreaList.get(0).getId());

        // The center column starts from the city list at index 0, matching the preselected
        // province.
        mCenterAreaList.clear();
        mCenterAreaList.addAll(MyApplication.getInstance().getmListCity().get(0));
        for (int i = 0; i < mCenterAreaList.size(); i++) {
            mCenterAreaList.get(i).isChoose = false;
        }
        // Same 不限 handling as a province click, except that the row's id here is "-1".
        if (!isMandatory) {
            //非必选时在首位添加“不限”选项
            AreaBean firstBean = new AreaBean();
            firstBean.isChoose = true;
            firstBean.setId("-1");
            firstBean.setAreaName("不限");
            mCenterAreaList.add(0, firstBean);
        } else {
            //必选时默认选中中间一栏第一条数据
            mCenterAreaList.get(0).isChoose = true;
        }
        mCenterAdapter.setNewData(mCenterAreaList);

        // After 200 ms both lists are scrolled through MoveToPosition so that row 0 sits at the
        // top edge.
        new Handler().postDelayed(new Runnable() {

            @Override

            public void run() {

                MoveToPosition((LinearLayoutManager) mRvLeft.getLayoutManager(), 0);
                MoveToPosition((LinearLayoutManager) mRvCenter.getLayoutManager(), 0);

            }

        }, 200);

    }


    /**
     * True only for a non-null bean with a non-empty city code equal to "010", "021", "022" or
     * "023", so the switch helpers below are only reached with these codes.
     */
    private boolean isMunicipality(AreaBean areaBean) {
        return areaBean != null && !StringUtils.isEmpty(areaBean.getCityCode()) && (areaBean.getCityCode().equals("010")
                || areaBean.getCityCode().equals("021") || areaBean.getCityCode().equals("022") || areaBean.getCityCode().equals("023"));
    }

    /**
     * Maps the four codes to a fixed city id: "010" to 110100, "021" to 310100, "022" to 120100
     * and "023" to 500100; any other code falls back to 110100.
     */
    private int getMunicipalityId(AreaBean areaBean) {
        int tempId;
        switch (areaBean.getCityCode()) {
            case "010":
                tempId = 110100;
                break;
            case "021":
                tempId = 310100;
                break;
            case "022":
                tempId = 120100;
                break;
            case "023":
                tempId = 500100;
                break;
            default:
                tempId = 110100;
        }
        return tempId;
    }

    /**
     * Maps the same four codes to city names; the default branch repeats the "010" entry.
     */
    private String getMunicipality(AreaBean areaBean) {
        String tempStr;
        switch (areaBean.getCityCode()) {
            case "010":
                tempStr = "北京市";
                break;
            case "021":
                tempStr = "上海市";
                break;
            case "022":
                tempStr = "天津市";
                break;
            case "023":
                tempStr = "重庆市";
                break;
            default:
                tempStr = "北京市";
        }
        return tempStr;
    }

    /**
     * Scrolls so that row n sits at offset 0 from the top of the list; being static, it needs only
     * the layout manager.
     */
    public static void MoveToPosition(LinearLayoutManager manager, int n) {

        manager.scrollToPositionWithOffset(n, 0);

    }
}
