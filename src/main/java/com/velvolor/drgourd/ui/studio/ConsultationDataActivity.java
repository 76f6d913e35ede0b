/*
 * Shows statistics for one consultation chosen by the "id" extra, with the "time" extra displayed
 * as the consultation time. Dagger injects a presenter bound to this activity as its view;
 * pull-to-refresh and initData both ask it for data by id, and it answers through
 * getConsultationDataSuccess or getConsultationDataFail. Success fills a doughnut pie of payment,
 * service and refund counts with total profit in the centre, plus count and call-duration text
 * lines. Either callback ends the refresh animation.
 */
package com.velvolor.drgourd.ui.studio;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.AppUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDataBean;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.IConsultationDataContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_consultation_data)
public class ConsultationDataActivity extends BaseActivity implements IConsultationDataContract.IView {

    @Inject IConsultationDataContract.IPresenter mPresenter;

    @ViewById(R.id.bar_consultation_data) TitlebarView mBarConsultationData;
    @ViewById(R.id.srf_consultation_data) SmartRefreshLayout mSrfConsultationData;
    @ViewById(R.id.pie_consultation_data) PieChart mPieConsultationData;
    @ViewById(R.id.tv_reserved_number) TextView mTvReservedNumber;
    @ViewById(R.id.tv_seats_number) TextView mTvSeatsNumber;
    @ViewById(R.id.tv_service_number) TextView mTvServiceNumber;
    @ViewById(R.id.tv_time) TextView mTvTime;
    @ViewById(R.id.tv_total_length) TextView mTvTotalLength;
    @ViewById(R.id.tv_longest_time) TextView mTvLongestTime;
    @ViewById(R.id.tv_shart_time) TextView mTvShartTime;

    @Extra
    long id;
    @Extra String time;

    @Override
    protected void initComponent() {
        // Registers this activity in GourdModule as the consultation view, then injects
        // mPresenter, so the presenter's results come back to the callbacks below.
        DaggerActivityComponent.builder()
                .appComponent(getAppComponent())
                .gourdModule(new GourdModule().setConsultationDataView(this))
                .build()
                .inject(this);
    }

    @Override protected void initLayout() {

        mBarConsultationData.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        initPie();

        mSrfConsultationData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull re-requests the same id; the success and fail callbacks end the
                // refresh state.
                mPresenter.getConsultationData(id);
            }
        });

        // Only the value is wrapped in a #333333 font tag, so after Html.fromHtml the label keeps
        // the view's own color and the time shows darker.
        String timeStr = "咨询时间：<font color=\"#333333\">"+time+"</font>";
        mTvTime.setText(Html.fromHtml(timeStr));

    }

    private void initPie() {
        // Slices hold raw counts rather than percentages, and entry labels are off; with the
        // legend disabled below, the chart carries no slice names.
        mPieConsultationData.setUsePercentValues(false);
        mPieConsultationData.setDrawEntryLabels(false);
        mPieConsultationData.getDescription().setEnabled(false);
        mPieConsultationData.setExtraOffsets(5, 10, 5, 5);
        mPieConsultationData.setDragDecelerationFrictionCoef(0.95f);

        mPieConsultationData.setDrawHoleEnabled(true);
        mPieConsultationData.setHoleColor(Color.WHITE);
        mPieConsultationData.setTransparentCircleColor(Color.parseColor("#f2f2f2"));
        // Hole at 50% of the radius with a light translucent ring out to 80%, leaving room for the
        // profit text set as center text.
        mPieConsultationData.setHoleRadius(50f);
        mPieConsultationData.setTransparentCircleRadius(80f);
        mPieConsultationData.setDrawCenterText(true);

        // 图标起始角
        mPieConsultationData.setRotationAngle(0);
        // enable rotation of the chart by touch
        mPieConsultationData.setRotationEnabled(true);
        mPieConsultationData.setHighlightPerTapEnabled(true);

        mPieConsultationData.animateY(1500, Easing.EaseInOutQuad);
        Legend l = mPieConsultationData.getLegend();
        l.setEnabled(false);


    }

    @Override protected void initData() {
        mSrfConsultationData.autoRefresh();

        mPresenter.getConsultationData(id);
    }

    /**
     * Builds the two-line center text: a three-character label, then a currency sign and the
     * amount formatted by AppUtils.getFromat. The spans cover indices 0 to 3, just the label,
     * making it gray and 28 pixels; the amount keeps the chart's default center-text style.
     */
    private CharSequence getCustomerText(String CallProfit) {
        SpannableStringBuilder s = new SpannableStringBuilder("总收益\n￥"+ AppUtils.getFromat(CallProfit));
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),0,3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(28), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    private void setData(ArrayList<PieEntry> entries) {

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // The data set applies these colors to its entries in order, so each of the three slices
        // from getConsultationDataSuccess gets its own color.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#1de192"));
        colors.add(Color.parseColor("#0BB790"));
        colors.add(Color.parseColor("#FFC631"));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mPieConsultationData.setData(data);

        // Clears any highlighted slice so a tap made on the old data does not stay marked after a
        // refresh.
        mPieConsultationData.highlightValues(null);

        List<? extends IDataSet> dataSets = mPieConsultationData.getData().getDataSets();
        // Turns off value text on every data set, so the slices show no numbers; the counts appear
        // in the text views instead.
        for (IDataSet set : dataSets) {
            set.setDrawValues(false);
        }

        mPieConsultationData.invalidate();
    }

    @Override public void getConsultationDataSuccess(ConsultationDataBean bean) {
        // Ending the refresh first stops the spinner even when bean is null, in which case the
        // previous chart and text stay unchanged.
        mSrfConsultationData.finishRefresh();
        if (null != bean) {
            mPieConsultationData.setCenterText(getCustomerText(bean.callProfit));

            ArrayList<PieEntry> entries = new ArrayList<>();
            // Example: paymentNum 6, serviceNum 3 and refundNum 1 give slices of 60%, 30% and 10%
            // of the circle, in the three setData colors in that order.
            entries.add(new PieEntry(bean.paymentNum,"预约人数"));
            entries.add(new PieEntry(bean.serviceNum,"服务人数"));
            entries.add(new PieEntry(bean.refundNum,"退款人数"));

            setData(entries);

            mTvSeatsNumber.setText("预约人数：" + bean.paymentNum + "人");
            mTvReservedNumber.setText("服务人数：" + bean.serviceNum + "人");
            mTvServiceNumber.setText("退款人数：" + bean.refundNum + "人");

            // TimeUtils.formatTime turns each call-duration value into display text, wrapped in
            // the same dark font tag as the time line.
            String totalLength = "咨询总时长：<font color=\"#333333\">"+ TimeUtils.formatTime(bean.totalCallTimeLong)+"</font>";
            mTvTotalLength.setText(Html.fromHtml(totalLength));

            String LongestTime = "最长用时：<font color=\"#333333\">"+TimeUtils.formatTime(bean.maxCallTimeLong)+"</font>";
            mTvLongestTime.setText(Html.fromHtml(LongestTime));

            String ShartTime = "最短用时：<font color=\"#333333\">"+TimeUtils.formatTime(bean.minCallTimeLong)+"</font>";
            mTvShartTime.setText(Html.fromHtml(ShartTime));

        }

    }

    @Override public void getConsultationDataFail(String errorMsg) {
        // Stops the refresh state and shows the presenter's message as a toast; the chart keeps
        // whatever it showed before.
        mSrfConsultationData.finishRefresh();
        Toaster.showNative(errorMsg);
    }
}
