/*
 * Shows a strip of seven days starting today and lists the consultation services for the chosen
 * day, backed by a presenter that reports results through the IView callbacks. Type 3 requests
 * fill chuzhenList with the dates that get a marker icon. Type 1 requests load the rows for
 * selectDate. Tapping a day rebuilds the strip, records selectDate and currentPosition, and
 * reloads the rows. Row taps for cancel or promotion go to the presenter, whose success callbacks
 * change rows in place. A RESULT_OK return from the detail or add screen reloads both kinds of
 * data.
 */
package com.velvolor.drgourd.ui.studio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.util.SPUtils;
import com.velvolor.drgourd.base.util.ScreenUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationBean;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationServiceBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IConsultationServiceContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.item.ConsultationServiceItem;
import com.velvolor.drgourd.item.ErrEmpItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_consultation_service)
public class ConsultationServiceActivity extends BaseActivity implements IConsultationServiceContract.IView {

    @ViewById(R.id.bar_consultation_service)
    TitlebarView mBarConsultationService;
    @ViewById(R.id.rv_consultation_service)
    RecyclerView mRvConsultationService;
    @ViewById(R.id.srl_consultation_service)
    SmartRefreshLayout mSrlConsultationService;
    @ViewById(R.id.ll_date)
    LinearLayout mLlDate;

    @Inject
    IConsultationServiceContract.IPresenter mPresenter;

    /**
     * Holds both ConsultationServiceBean rows and the single ErrEmpBean placeholder that showEmpty
     * inserts.
     */
    private BaseMixAdapter mAdapter;
    /**
     * Written by initDate for the clicked cell, so it always matches the highlighted day; it is
     * sent with every type 1 request.
     */
    private String selectDate;
    private String todayDate;

    /**
     * Dates in yyyy-MM-dd form from the last type 3 response; initDate shows the marker icon for
     * any cell whose date is in this list.
     */
    private ArrayList<String> chuzhenList = new ArrayList<>();
    /**
     * Index 0 to 6 of the selected cell, kept so that a marker refresh can rebuild the strip
     * without losing the selection.
     */
    private int currentPosition = 0;

    @Override
    protected void initComponent() {
        DaggerActivityComponent.builder().appComponent(getAppComponent()).gourdModule(new GourdModule().setConsultationServiceView(this)).build().inject(this);
    }

    @Override
    protected void initLayout() {

        // Type 3 with an empty date asks for the marker dates; the success callback fills
        // chuzhenList and redraws the strip.
        mPresenter.getConsultationServiceList("", 3, 1, 20);

        selectDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        // Must be set before initDate runs, because initDate calls todayDate.equals to give
        // today's cell a gray background when it is not selected.
        todayDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));

        mBarConsultationService.setOnViewClick(new TitlebarView.onViewClick() {

            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                HistoryConsultationServiceActivity_.intent(ConsultationServiceActivity.this).start();
            }
        });

        // Cell 0 is today, so this also sets selectDate to today.
        initDate(0);
        initRecycleView();
    }

    private void initRecycleView() {
        mAdapter = new BaseMixAdapter();
        mRvConsultationService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter shows service rows and also the empty placeholder, so the click handler
        // checks the row type before casting.
        mAdapter.addItemPresenter(new ConsultationServiceItem(getContext(), 0));
        mAdapter.addItemPresenter(new ErrEmpItem());
        mRvConsultationService.setAdapter(mAdapter);

        ItemClickSupport.addTo(mRvConsultationService).setOnItemClickListener(new ItemClickSupport.OnItemClick() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);

                // The row may be the ErrEmpBean placeholder, so only ConsultationServiceBean rows
                // react to clicks.
                Object data = adapter.getData().get(position);
                if (data instanceof ConsultationServiceBean) {
                    ConsultationServiceBean bean = (ConsultationServiceBean) data;
                    switch (view.getId()) {
                        case R.id.content:
                            // Request code 1519 is matched in onActivityResult to reload the lists
                            // after the detail screen returns OK.
                            ConsultationServiceDetailsActivity_.intent(ConsultationServiceActivity.this).id(bean.id).startForResult(1519);
                            break;
                        case R.id.rl_delete:
                            showDeleteDoalog(bean, position);
                            break;
                        case R.id.rtv_promotion:
                            // bean.promotion holds the id of the promoted service, copied onto
                            // every row, so equality means this row is the promoted one. Sending 0
                            // cancels and 1 sets; for example, with promotion 42, tapping the row
                            // with id 42 sends 0.
                            if (bean.promotion != bean.id) {
                                SPUtils.getInstance().put("consulation_guide", true);
                                Toaster.showLongNative("已开启免费推广，该社群将在您的作品中展示给患者，提高曝光量");
                            }
                            mPresenter.setDiagnosePromotion(bean.id, bean.promotion == bean.id ? 0 : 1);
                            break;
                        case R.id.fl_consulation_guide:
                            SPUtils.getInstance().put("consulation_guide", true);
                            // Only this row's flag is cleared; the stored preference keeps the
                            // guide from being shown again on later loads.
                            bean.isShowGuide = false;
                            mAdapter.setData(position, bean);
                            break;
                    }

                }
            }
        });

        // A pull reloads the selected day; finishRefresh is called in both the success and fail
        // callbacks.
        mSrlConsultationService.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

    }

    private void showDeleteDoalog(ConsultationServiceBean bean, int position) {
        BaseDialogs.showTwoTipsDialog(ConsultationServiceActivity.this, "确认取消咨询服务，取消后将全部退款", "取消", "确定", new BaseDialogs.DialogClickListener() {
            @Override
            public void confirm() {
                showLoadingDialog("取消服务中...");
                mPresenter.cancelConsultationService(bean.id, 0, position);
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * Rebuilds all seven cells from scratch on each call, starting at today and advancing one day
     * per cell; the cell at clickPosition is styled as selected and sets selectDate.
     */
    private void initDate(int clickPosition) {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Without this, each rebuild would add seven more cells to the old ones.
        mLlDate.removeAllViews();
        for (int i = 0; i < 7; i++) {
            View inflate = View.inflate(this, R.layout.item_consultation, null);

            LinearLayout mLlContent = inflate.findViewById(R.id.ll_content);
            TextView mTvWeek = inflate.findViewById(R.id.tv_week);
            TextView mTvDate = inflate.findViewById(R.id.tv_date);
            TextView mTvFreeClinic = inflate.findViewById(R.id.tv_free_clinic);
            RelativeLayout mRlSelect = inflate.findViewById(R.id.rl_select);

            ImageView iv_text_chu = inflate.findViewById(R.id.iv_text_chu);
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) mLlContent.getLayoutParams();
            // Each cell takes one seventh of the screen width, so the seven cells fill the row
            // exactly.
            linearParams.width = ScreenUtils.getScreenWidth() / 7;
            mLlContent.setLayoutParams(linearParams);

            // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 passes 0 to 6
            // with Sunday as 0.
            int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
            mTvWeek.setText(TimeUtils.toWeek(day_of_week - 1));
            String format = sdf.format(cal.getTimeInMillis());
            // Characters 8 and 9 of a yyyy-MM-dd string are the two-digit day of the month.
            mTvDate.setText(format.substring(8, 10));

            // The free-clinic label shows only on the 1st and 15th of each month; those days also
            // get the alternate selected background and the yellow text color below.
            mTvFreeClinic.setVisibility(!StringUtils.isEmpty(format) && ("01".equals(format.substring(8, 10)) || "15".equals(format.substring(8, 10))) ? View.VISIBLE : View.GONE);

            if (i == clickPosition) {
                selectDate = format;
                mRlSelect.setBackgroundResource(!StringUtils.isEmpty(format) && ("01".equals(format.substring(8, 10)) || "15".equals(format.substring(8, 10))) ? R.drawable.bg_consultation_free : R.drawable.bg_consultation);
                mTvDate.setTextColor(Color.parseColor("#ffffff"));
                mTvFreeClinic.setTextColor(Color.parseColor("#ffffff"));
            } else {
                // An unselected today cell gets a gray background so it stays visible as today
                // when another day is picked.
                mRlSelect.setBackgroundColor(todayDate.equals(format) ? Color.parseColor("#f0f0f0") : Color.parseColor("#ffffff"));
                mTvFreeClinic.setTextColor(Color.parseColor("#fcbf1a"));
                mTvDate.setTextColor(!StringUtils.isEmpty(format) && ("01".equals(format.substring(8, 10)) || "15".equals(format.substring(8, 10))) ? Color.parseColor("#fcbf1a") : Color.parseColor("#333333"));
            }


            // The cell is freshly inflated, so the marker keeps its layout default unless the date
            // is found here.
            for (int j = 0; j < chuzhenList.size(); j++) {
                if (format.equals(chuzhenList.get(j))) {
                    iv_text_chu.setVisibility(View.VISIBLE);
                }
            }

            mLlDate.addView(inflate);
            // The tag carries the cell index into the shared click listener, which reads it back
            // as the new selection.
            inflate.setTag(i);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int viewPosition = (int) v.getTag();
                    currentPosition = viewPosition;
                    initDate(viewPosition);
                    // Rebuilding first updates selectDate, so the request below uses the clicked
                    // day.
                    initData();
                }
            });
            cal.add(Calendar.DATE, 1);
        }
    }


    @Override
    protected void initData() {
        // Clears the previous day's rows before the request returns; the null check covers calls
        // made before initRecycleView has created the adapter.
        if (mAdapter != null) {
            mAdapter.clearDatas();
        }
        // Type 1, page 1, 20 rows for the selected day; only the first page is ever requested
        // here.
        mPresenter.getConsultationServiceList(selectDate, 1, 1, 20);
    }

    @Click(R.id.rtv_add)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_add: {
                // Opens the add screen for the selected day; request code 1611 triggers a reload
                // on RESULT_OK.
                AddConsultationServiceActivity_.intent(this).date(selectDate).startForResult(1611);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns change nothing; after an edit or an addition both the
        // markers and the day's rows may differ, so both are reloaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1519:
                case 1611:
                    mPresenter.getConsultationServiceList("", 3, 1, 20);
                    initData();
                    break;
            }
        }
    }

    @Override
    public void getConsultationServiceListSuccess(int calendarType, ConsultationBean listBean) {
        if (calendarType == 1) {
            // Ends the pull-to-refresh animation whether or not the day has rows.
            mSrlConsultationService.finishRefresh();
            if (listBean != null && listBean.pageResult != null && listBean.pageResult.records != null && listBean.pageResult.records.size() > 0) {

                boolean isShow = false;
                // Marks at most one row for the guide: the first row with status 20 or 30, guide
                // flag unset, today selected, and not already promoted. When a promotion is
                // present, later rows still receive the promotion copy.
                forCheck:
                for (ConsultationServiceBean bean : listBean.pageResult.records) {
                    // Each row gets the promotion id so the row-level checks on promotion versus
                    // id work without the response object.
                    if (listBean.promotion != null) {
                        bean.promotion = listBean.promotion.promotionId;
                    }
                    //判断咨询服务状态是否为 20 或 30
                    if (!isShow && (bean.diagnoseStatus == 20 || bean.diagnoseStatus == 30)) {
                        //最多展示一次，判断展示的开关
                        if (!SPUtils.getInstance().getBoolean("consulation_guide", false)) {
                            String todayStr = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTimeInMillis());
                            //判断是否是今天
                            if (selectDate.equals(todayStr)) {
                                //如果该咨询已经开启过推广，则不弹窗
                                if (bean.promotion != bean.id) {
                                    bean.isShowGuide = true;
                                    isShow = true;
                                }
                            }
                        }
                    }

                    if (isShow && listBean.promotion == null) {
                        break forCheck;
                    }

                }

                // Replaces the whole list, including any earlier empty placeholder.
                mAdapter.setNewData(listBean.pageResult.records);
            } else {
                showEmpty();
            }
        } else if (calendarType == 3) {
            // Markers are always replaced. An empty or null response clears them.
            chuzhenList.clear();
            if (listBean != null && listBean.pageResult != null && listBean.pageResult.records != null && listBean.pageResult.records.size() > 0) {
                for (int i = 0; i < listBean.pageResult.records.size(); i++) {
                    chuzhenList.add(listBean.pageResult.records.get(i).date);
                }
            }
            // Redrawn with currentPosition so that new markers appear and the selected cell stays
            // the same.
            initDate(currentPosition);

        }
    }

    @Override
    public void getConsultationServiceListFail(String errMsg) {
        // One fail callback serves both request types, so a failed marker request also replaces
        // the list with the empty placeholder.
        mSrlConsultationService.finishRefresh();
        showEmpty();
    }

    @Override
    public void cancelConsultationServiceSuccess(int position) {
        dismissLoadingDialog();
        if (mAdapter != null) {
            SPUtils.getInstance().put("consulation_guide", true);
            // The position is the one captured when the delete dialog opened, so the row must
            // still be at that index.
            ConsultationServiceBean bean = (ConsultationServiceBean) mAdapter.getData().get(position);
            // A service with bought seats stays listed with status 10 and its swipe menu closed.
            // With no seats, for example an empty buySeats or "0", the row is removed, and the
            // placeholder appears once the list is empty.
            if (!StringUtils.isEmpty(bean.buySeats) && Integer.valueOf(bean.buySeats) > 0) {
                bean.diagnoseStatus = 10;
                EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) mAdapter.getViewByPosition(mRvConsultationService, position, R.id.esl_upload);
                easySwipeMenuLayout.resetStatus();
                mAdapter.notifyItemChanged(position, bean);
            }else{
                mAdapter.remove(position);
                if (mAdapter.getData().size() <= 0) {
                    showEmpty();
                }
            }
        }
    }

    @Override
    public void cancelConsultationServiceFail(String errMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errMsg);
    }

    @Override
    public void setDiagnosePromotionSuccess(long promotion, int setOrCancel) {
        dismissLoadingDialog();
        if (mAdapter != null) {
            List<Object> data = mAdapter.getData();
            // Every row gets the same value, so at most one row can match its own id: 0 clears the
            // promotion and any other value sets the new promotion id. Every guide is also hidden.
            for (Object obj : data) {
                ((ConsultationServiceBean) obj).promotion = setOrCancel == 0 ? 0 : promotion;
                ((ConsultationServiceBean) obj).isShowGuide = false;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDiagnosePromotionFail(String errMsg) {
        dismissLoadingDialog();
        Toaster.showNative(errMsg);
    }

    /**
     * The single ErrEmpBean replaces all rows, which is why the click handler checks each row's
     * type.
     */
    private void showEmpty() {
        List<Object> datas = new ArrayList<>();
        ErrEmpBean emptyBean = new ErrEmpBean();
        emptyBean.resId = R.mipmap.icon_no_consultation;
        emptyBean.tips = "暂无咨询";
        datas.add(emptyBean);
        mAdapter.setNewData(datas);
    }


}
