/*
 * Screen for creating or editing a community group; a CmnyBean extra means editing, and without
 * one a blank bean is made and a three-month cycle is preselected. initLayout snapshots the bean
 * into the default* baseline, copies it into the working fields, pushes values into the views,
 * then wires listeners. Submitting runs the checks in CreateCommunity, then setData reads the form
 * into the working fields and the save presenter sends them. Pause, delete and start go through
 * the second presenter with type codes 1, 2 and 0, and the callbacks return "cmny_bundle" to the
 * caller with result 171 or 172.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.base.BaseMixAdapter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.SwitchView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.TimeUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyChooseLabBean;
import com.velvolor.drgourd.data.http.gourdbean.CmnyServiceBean;
import com.velvolor.drgourd.data.user.UserService;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.contract.ISaveOrUpdateContract;
import com.velvolor.drgourd.di.contract.IUpdateStopDeleteContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.dialog.BaseDialogs;
import com.velvolor.drgourd.item.CommunityChooseLabItem;
import com.velvolor.drgourd.util.share.ShareUtils;
import com.velvolor.drgourd.views.TimeSelectPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_community_create)
public class CommunityCreateActivity extends BaseActivity implements ISaveOrUpdateContract.IView, IUpdateStopDeleteContract.IView, TextWatcher {

    /**
     * Title bar; its left button goes through back(), so leaving by it asks for confirmation in
     * the same way as the system back key.
     */
    @ViewById
    TitlebarView community_create_bar;
    /*拉新群名称*/
    @ViewById
    EditText community_create_cmny_name;
    /*周期*/
    @ViewById
    RadiusTextView community_create_cycle_3;
    @ViewById
    RadiusTextView community_create_cycle_6;
    @ViewById
    RadiusTextView community_create_cycle_12;
    @ViewById
    TextView community_create_expiration_time;
    /*服务费用*/
    @ViewById
    EditText community_create_service_fee;
    /*咨询费用*/
    @ViewById
    EditText community_create_consulting_fee;
    /*最长咨询时间*/
    @ViewById
    TextView community_create_service_time;
    /*群咨询服务内容*/
    @ViewById
    TextView community_create_service_number;
    /*群简介*/
    @ViewById
    EditText community_create_introduction;
    @ViewById
    RecyclerView community_create_recyclerview;
    @ViewById
    RelativeLayout community_create_service;
    /*提交按钮*/
    @ViewById
    RadiusTextView community_create_sure;
    /**
     * Answers through onSaveOrUpdateSuccess and onSaveOrUpdateFail, because initComponent
     * registers this activity as its view.
     */
    @Inject
    ISaveOrUpdateContract.IPresenter saveOrUpdatePresenter;
    /**
     * Takes a group id and a type code (0 start, 1 pause, 2 delete) and answers through
     * onUpdateStopDeleteSuccess and onUpdateStopDeleteFail.
     */
    @Inject
    IUpdateStopDeleteContract.IPresenter mUpdateStopDeletePresenter;
    /*群 bean*/
    @Extra
    CmnyBean bean;
    /**
     * When 1, initView sets the title bar to the edit title.
     */
    @Extra
    int flag;
    /*修改时 在列表中的位置 如果修改的是将该字段给我传回来*/
    @Extra
    int index = -1;

    /**
     * Read only for the user name in the statistics map sent after a successful save.
     */
    @Inject
    UserService mUserService;

    /**
     * Holds the four question-limit labels built in showContent; a tap on a label updates limit.
     */
    private BaseMixAdapter baseMixAdapter;
    /*开通对话 审核医疗 免费咨询*/
    @ViewById
    SwitchView community_create_chat_switch;
    @ViewById
    SwitchView community_create_consulting_switch;
    @ViewById
    SwitchView community_create_audit_switch;
    /*暂停服务 删除服务 开启服务*/
    @ViewById
    RadiusTextView community_create_pause;
    @ViewById
    LinearLayout community_create_function;

    /**
     * Cycle button shown as highlighted, or null when none is; setSelectedView is the only place
     * that changes it.
     */
    private RadiusTextView selectedView;
    /*是否是创建或者修改*/
    private boolean isCreateOrUpdate = false;
    /*默认数据: 这些数据是从上个页面带过来的，作为数据初始化 其他的没带 需要做判断*/
    private boolean chatSwitch, auditSwitch, callSwitch;
    /**
     * Baseline taken once from the bean; isEdit compares the working fields against these to
     * decide whether leaving needs confirmation.
     */
    private String defaultName;
    /**
     * defaultCycleTime stays 0 even when editing, so in edit mode any cycle the user picks counts
     * as a change.
     */
    private int defaultCycleTime, defaultLimit;
    private double defaultServiceFee, defaultConsultingFee;
    private String defaultIntroduction, defaultService, defaultServiceStateTime, defaultServiceEndTime;
    private boolean defaultChatSwitch, defaultAuditSwitch, defaultCallSwitch;

    /*对比数据*/
    private int cycleTime, limit;
    private double serviceFee, consultingFee;
    private String name, introduction, service, serviceStateTime, serviceEndTime;
    /**
     * 0 marks a new group; it decides the create or edit branch in setSelectedView,
     * CreateCommunity, isEdit and the save call.
     */
    private Long id;
    /**
     * Stored expiry in milliseconds, or 0 when there is none; getExpirationTime adds the chosen
     * cycle to it.
     */
    private long expirationTime;

    @Override
    protected void initComponent() {
        // Empty strings rather than nulls let isEdit call equals on the defaults without a null
        // check, and cycleTime 3 matches the three-month default that create mode treats as
        // unchanged.
        id = 0l;
        expirationTime = 0l;
        defaultName = "";
        defaultIntroduction = "";
        defaultService = "";
        defaultServiceStateTime = "";
        defaultServiceEndTime = "";
        defaultCycleTime = 0;
        defaultLimit = 0;
        defaultServiceFee = 0.0d;
        defaultConsultingFee = 0.0d;
        defaultAuditSwitch = false;
        cycleTime = 3;
        limit = 0;
        serviceFee = 0.0d;
        consultingFee = 0.0d;
        name = "";
        introduction = "";
        service = "";
        serviceStateTime = "";
        serviceEndTime = "";
        // Passing this as both view contracts makes the presenters call back here; injection has
        // to finish before any click can reach a presenter.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setSaveOrUpdateView(this).setUpdateStopDeleteView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        // Order matters: showContent reads the default fields and the expirationTime set by
        // setContrastData, and initView attaches the text watchers only after the fields are
        // filled, so the initial values do not pass through them.
        setDefaultData();
        setContrastData();
        showContent();
        initView();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        // Goes through back() so that unsaved changes can be confirmed before the screen closes.
        back();
    }

    /**
     * Each cycle button stores its month count in cycleTag and shows the new end date; for
     * example, with no stored expiry, choosing 6 shows today plus six months.
     */
    @Click({R.id.community_create_cycle_12, R.id.community_create_cycle_3, R.id.community_create_cycle_6, R.id.community_create_sure, R.id.community_create_pause, R.id.community_create_service, R.id.community_create_delete, R.id.community_create_start, R.id.community_create_service_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.community_create_cycle_12:
                // cycleTag is set before setSelectedView because a second tap on the same button
                // while editing resets it to 0 and puts the stored expiry text back.
                cycleTag = 12;
                setExpirationTimeText(getExpirationTime(12));
                setSelectedView(community_create_cycle_12);
                break;
            case R.id.community_create_cycle_3:
                cycleTag = 3;
                setExpirationTimeText(getExpirationTime(3));
                setSelectedView(community_create_cycle_3);
                break;
            case R.id.community_create_cycle_6:
                cycleTag = 6;
                setExpirationTimeText(getExpirationTime(6));
                setSelectedView(community_create_cycle_6);
                break;
            case R.id.community_create_sure:
                /*创建一个社群*/
                CreateCommunity();
                break;
            case R.id.community_create_pause:
                /*暂停社群*/
                BaseDialogs.showTwoTipsDialog(this, "您确定要暂停群服务本服务周期内所有会员费用将全额退款", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        showLoadingDialog("操作中...");
                        mUpdateStopDeletePresenter.updateStopDelete(id, 1);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.community_create_service:
                /*添加群服务*/
                String size = String.valueOf(limit);
                if (StringUtils.isEmpty(service)) {
                    CommunityAddServiceActivity_.intent(this).size(size).startForResult(10081);
                } else {
                    CommunityAddServiceActivity_.intent(this).mService(service).size(size).startForResult(10081);
                }
                break;
            case R.id.community_create_delete:
                /*删除群*/
                BaseDialogs.showTwoTipsDialog(this, "您确定要删除社群，删除后社群内容将全部删除", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        showLoadingDialog("操作中...");
                        mUpdateStopDeletePresenter.updateStopDelete(id, 2);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.community_create_start:
                /*开启群*/
                BaseDialogs.showTwoTipsDialog(this, "您确定要开启群服务，开启后将在在社群列表展示社群", "取消", "确定", new BaseDialogs.DialogClickListener() {
                    @Override
                    public void confirm() {
                        showLoadingDialog("操作中...");
                        mUpdateStopDeletePresenter.updateStopDelete(id, 0);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.community_create_service_layout:
                /*选择服务时间*/
                selectedServiceTime();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10080 from the service page, with data present, replaces the service JSON;
        // other results leave the current services as they are.
        if (resultCode == 10080 && requestCode == 10081 && data != null) {
            service = data.getStringExtra("service");
            // The label counts only entries whose serviceStatus is 0; for three entries with
            // statuses 0, 1, 0 it reads "已选择2条服务".
            List<CmnyServiceBean> listBean = new Gson().fromJson(service, new TypeToken<List<CmnyServiceBean>>() {
            }.getType());
            int size = 0;
            for (int i = 0; i < listBean.size(); i++) {
                if (listBean.get(i).serviceStatus == 0) {
                    size = size + 1;
                }
            }
            community_create_service_number.setText("已选择" + size + "条服务");
            setComplete();
        }
    }

    /**
     * Takes the bean as the baseline for isEdit; the fees arrive as strings and are parsed to
     * doubles here.
     */
    private void setDefaultData() {
        if (bean != null) {
            // A name containing "科普群" loses its last three characters, the length of that suffix,
            // because CreateCommunity appends the suffix again when saving; "儿科科普群" shows as "儿科".
            boolean status = bean.cmnyName.contains("科普群");
            defaultName = status ? bean.cmnyName.substring(0, bean.cmnyName.length() - 3) : bean.cmnyName;
            defaultCycleTime = 0;
            defaultServiceFee = Double.parseDouble(bean.monthFee);
            defaultConsultingFee = Double.parseDouble(bean.callFee);
            defaultLimit = bean.qstLimit;
            defaultServiceStateTime = bean.serviceStartTimeString;
            defaultServiceEndTime = bean.serviceEndTimeString;
            defaultService = bean.cmnyServiceJson;
            defaultChatSwitch = bean.charSwitch;
            defaultAuditSwitch = bean.auditSwitch;
            defaultCallSwitch = bean.callSwitch;
            defaultIntroduction = bean.summary;
        }
    }

    /**
     * Fills the working fields from the same bean, adding id and expirationTime; it runs again
     * after a failed stop/delete to reset the working values from the bean.
     */
    private void setContrastData() {
        if (bean != null) {
            id = bean.id;
            boolean status = bean.cmnyName.contains("科普群");
            name = status ? bean.cmnyName.substring(0, bean.cmnyName.length() - 3) : bean.cmnyName;
            cycleTime = bean.cycleTime;
            serviceFee = Double.parseDouble(bean.monthFee);
            consultingFee = Double.parseDouble(bean.callFee);
            limit = bean.qstLimit;
            serviceStateTime = bean.serviceStartTimeString;
            serviceEndTime = bean.serviceEndTimeString;
            service = bean.cmnyServiceJson;
            chatSwitch = bean.charSwitch;
            auditSwitch = bean.auditSwitch;
            callSwitch = bean.callSwitch;
            introduction = bean.summary;
            expirationTime = bean.expireTimeLong;
        }
    }

    private void showContent() {
        if (bean != null) {
            // stopDelete 0 shows the pause button; 1 shows the delete/start row instead; any other
            // value leaves both as the layout sets them.
            if (bean.stopDelete == 0) {
                community_create_pause.setVisibility(View.VISIBLE);
                community_create_function.setVisibility(View.GONE);
            } else if (bean.stopDelete == 1) {
                community_create_pause.setVisibility(View.GONE);
                community_create_function.setVisibility(View.VISIBLE);
            }
            community_create_cmny_name.setText(defaultName);
            community_create_service_time.setText(defaultServiceStateTime + " ~ " + defaultServiceEndTime);
            if (!StringUtils.isEmpty(defaultService)) {
                List<CmnyServiceBean> listBean = new Gson().fromJson(defaultService, new TypeToken<List<CmnyServiceBean>>() {
                }.getType());
                int size = 0;
                for (int i = 0; i < listBean.size(); i++) {
                    if (listBean.get(i).serviceStatus == 0) {
                        size = size + 1;
                    }
                }
                community_create_service_number.setText("已选择" + size + "条服务");
            }
            community_create_introduction.setText(defaultIntroduction);
            community_create_service_fee.setText(String.valueOf(defaultServiceFee));
            community_create_consulting_fee.setText(String.valueOf(defaultConsultingFee));
            community_create_consulting_switch.setOpened(defaultCallSwitch);
            community_create_chat_switch.setOpened(defaultChatSwitch);
            community_create_audit_switch.setOpened(defaultAuditSwitch);
            // Without a stored expiry the end date shows today.
            setExpirationTimeText(expirationTime == 0 ? System.currentTimeMillis() : expirationTime);
            // With defaultCycleTime at 0 no cycle button is highlighted in edit mode, which means
            // the cycle is left unchanged unless the user picks one.
            cycleTag = defaultCycleTime;
        } else {
            // New group: the blank bean stands in for the missing extra, and the three-month cycle
            // is highlighted with its end date three months from now.
            bean = new CmnyBean();
            cycleTag = 3;
            setSelectedView(community_create_cycle_3);
            setExpirationTimeText(getExpirationTime(3));
        }

        /*默认选择不限次数*/
        baseMixAdapter = new BaseMixAdapter();
        baseMixAdapter.addItemPresenter(new CommunityChooseLabItem());
        // Four columns, so the four limit labels sit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        community_create_recyclerview.setLayoutManager(gridLayoutManager);
        community_create_recyclerview.setAdapter(baseMixAdapter);
        List<CmnyChooseLabBean> list = new ArrayList<CmnyChooseLabBean>();
        list.add(new CmnyChooseLabBean("不限次数", 0, false));
        list.add(new CmnyChooseLabBean("5次", 5, false));
        list.add(new CmnyChooseLabBean("10次", 10, false));
        list.add(new CmnyChooseLabBean("20次", 20, false));
        // Highlights the label nearest the stored limit: 0 gives no limit, 1 to 7 gives "5次", 8 to
        // 15 gives "10次", 16 and up gives "20次"; 12 therefore shows "10次". Only the highlight
        // changes, and limit keeps the bean's value until a label is tapped.
        if (defaultLimit == 0) {
            list.get(0).isChoose = true;
        } else if (defaultLimit >= 1 && defaultLimit <= 7) {
            list.get(1).isChoose = true;
        } else if (defaultLimit >= 8 && defaultLimit <= 15) {
            list.get(2).isChoose = true;
        } else if (defaultLimit >= 16) {
            list.get(3).isChoose = true;
        }
        baseMixAdapter.setNewData(list);
    }

    private void initView() {
        if (flag == 1) {
            community_create_bar.setTitle("编辑社群");
        }
        /*标题栏*/
        community_create_bar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                back();
            }

            @Override
            public void rightClick() {

            }
        });

        /*不允许输入空格*/
        community_create_cmny_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Joins the pieces between spaces and writes the text back; setText fires this
                // watcher once more, but the new text has no spaces, so it stops there. Typing a
                // space after "ab" gives "ab" with the cursor at 2.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    community_create_cmny_name.setText(str1);
                    community_create_cmny_name.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The fee and introduction fields share the activity's watcher; the name field has only
        // the space filter above.
        community_create_service_fee.addTextChangedListener(this);
        community_create_consulting_fee.addTextChangedListener(this);
        community_create_introduction.addTextChangedListener(this);
        community_create_introduction.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes editor actions that arrive with an Enter key event, and lets other
                // actions through.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });


        /*点击recycler的监听*/
        ItemClickSupport.addTo(community_create_recyclerview).setOnItemClickListener(new ItemClickSupport.OnItemClick() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // The cast below relies on the adapter data being the ArrayList built in
                // showContent.
                Object o = adapter.getData().get(position);
                if (o instanceof CmnyChooseLabBean) {
                    /*选中标签*/
                    ArrayList<CmnyChooseLabBean> cmnyChooseLabBeanArrayList = (ArrayList<CmnyChooseLabBean>) adapter.getData();
                    // Exactly one label ends up chosen, and limit takes its count, 0 for no limit;
                    // setNewData then redraws the grid.
                    for (int i = 0; i < cmnyChooseLabBeanArrayList.size(); i++) {
                        if (i == position) {
                            cmnyChooseLabBeanArrayList.get(i).isChoose = true;
                            limit = cmnyChooseLabBeanArrayList.get(i).count;
                        } else {
                            cmnyChooseLabBeanArrayList.get(i).isChoose = false;
                        }
                    }
                    adapter.setNewData(cmnyChooseLabBeanArrayList);
                }
            }
        });
    }

    /**
     * Three cases: nothing highlighted yet, so highlight the new button; a different button, so
     * grey the old one and highlight the new; the same button again while editing (id not 0), so
     * remove the highlight, set cycleTag to 0 and show the stored expiry again. In create mode a
     * second tap on the same button changes nothing, so a cycle always stays selected.
     */
    private void setSelectedView(RadiusTextView selectedView) {
        if (this.selectedView == null) {
            selectedView.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_00C356));
            selectedView.setTextColor(getResources().getColor(R.color.color_ffffff));
            this.selectedView = selectedView;
        } else if (selectedView != null && this.selectedView != selectedView) {
            this.selectedView.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
            this.selectedView.setTextColor(getResources().getColor(R.color.color_666666));
            this.selectedView = null;
            selectedView.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_00C356));
            selectedView.setTextColor(getResources().getColor(R.color.color_ffffff));
            this.selectedView = selectedView;
        } else if (selectedView != null && this.selectedView.hashCode() == selectedView.hashCode() && id != 0) {
            this.selectedView.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
            this.selectedView.setTextColor(getResources().getColor(R.color.color_666666));
            this.selectedView = null;
            /*cycleTag代表周期的选择*/
            cycleTag = 0;
            setExpirationTimeText(expirationTime);
        }
        setComplete();
    }

    /**
     * 创建一个社群
     */
    private void CreateCommunity() {
        /*社群名称*/
        if (StringUtils.isEmpty(community_create_cmny_name.getText().toString())) {
            Toaster.showNative("请添加群名称");
        } else {
            community_create_cmny_name.clearFocus();
            /*社群周期*/
            if (cycleTag == 0 && id == 0) {
                Toaster.showNative("请添加群周期");
            } else {
                /*服务费用*/
                if (StringUtils.isEmpty(community_create_service_fee.getText().toString())) {
                    Toaster.showNative("请添加服务费用");
                } else {
                    // A negative fee is rejected; the text is parsed as a double.
                    if (Double.parseDouble(community_create_service_fee.getText().toString()) < 0) {
                        Toaster.showNative("服务费应在0~9999之间");
                    } else {
                        community_create_service_fee.clearFocus();
                        /*咨询费用*/
                        if (StringUtils.isEmpty(community_create_consulting_fee.getText().toString())) {
                            Toaster.showNative("请添加咨询费用");
                        } else {
                            if (Double.parseDouble(community_create_consulting_fee.getText().toString()) < 0) {
                                Toaster.showNative("咨询费应在0~9999之间");
                            } else {
                                community_create_consulting_fee.clearFocus();
                                /*咨询时间*/
                                if ((id != 0 && !StringUtils.isEmpty(defaultServiceStateTime) && !StringUtils.isEmpty(defaultServiceEndTime)) || (!"".equals(serviceStateTime) && !"".equals(serviceEndTime))) {
                                    /*服务内容*/
                                    if (StringUtils.isEmpty(service)) {
                                        Toaster.showNative("请添加群服务内容");
                                    } else {
                                        /*社群简介*/
                                        if (StringUtils.isEmpty(community_create_introduction.getText().toString())) {
                                            Toaster.showNative("请添加群简介");
                                        } else {
                                            community_create_introduction.clearFocus();
                                            // The guard blocks a second request while one is
                                            // pending; setData runs first so that the values sent
                                            // are the ones on screen.
                                            if (!isCreateOrUpdate) {
                                                isCreateOrUpdate = true;
                                                setData();
                                                // A new group is sent with a null id; the name gets
                                                // the "科普群" suffix back, the switches go as 1 or 0,
                                                // and the fees are sent by string concatenation, so
                                                // 10 is sent as "10.0".
                                                saveOrUpdatePresenter.saveOrUpdate(id == 0 ? null : id, name + "科普群", introduction, cycleTime, limit, serviceStateTime, serviceEndTime, chatSwitch ? 1 : 0, auditSwitch ? 1 : 0, callSwitch ? 1 : 0, bean.recruitSwitch ? 1 : 0, serviceFee + "", consultingFee + "", null, service);
                                            }
                                        }
                                    }
                                } else {
                                    Toaster.showNative("请添加服务时间");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selected cycle in months (3, 6 or 12), or 0 for none; setData copies it into cycleTime.
     */
    public int cycleTag = 0;

    /**
     * Counts from now when there is no stored expiry, otherwise from that expiry, adds the months
     * and cuts the time to local midnight. Calendar clamps the day, so the 31st plus three months
     * falls on the 30th when the target month has 30 days.
     */
    private Long getExpirationTime(int month) {
        Calendar cal;
        /*到期时间=当前时间+对应周期*/
        if (expirationTime == 0) {
            cal = Calendar.getInstance();
        } else {
            Date date = new Date(expirationTime);
            cal = Calendar.getInstance();
            cal.setTime(date);
        }
        cal.add(Calendar.MONTH, month);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Formats the date with the default time zone; the span begins at index 5, the length of the
     * "结束日期：" prefix, so only the date is shown in red.
     */
    private void setExpirationTimeText(Long time) {
        //创建一个格式化日期对象
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");  //时间格式
        Date date = new Date(time);
        String des = "结束日期：" + sdf1.format(date);
        SpannableString spannableString = new SpannableString(des);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff4c4c"));
        spannableString.setSpan(colorSpan, 5, des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        community_create_expiration_time.setText(spannableString);
    }

    /*判断是否编辑*/
    public boolean isEdit() {
        boolean isEdit = false;
        setData();
        if (id != 0) {
            // Editing: any working value that differs from the baseline counts. Fees count when
            // their difference is not zero, and since defaultCycleTime is 0 any chosen cycle
            // counts as well.
            isEdit = !defaultName.equals(name) || defaultCycleTime - cycleTime != 0 || !defaultServiceStateTime.equals(serviceStateTime)
                    || !defaultServiceEndTime.equals(serviceEndTime) || !defaultService.equals(service) || !defaultIntroduction.equals(introduction) || defaultServiceFee - serviceFee != 0
                    || defaultConsultingFee - consultingFee != 0 || defaultLimit != limit || defaultCallSwitch != callSwitch || defaultChatSwitch != chatSwitch || defaultAuditSwitch != auditSwitch;
        } else {
            // Creating: anything entered, or anything moved from its starting value (cycle 3,
            // limit 0, all switches off), counts as an edit; empty fee boxes are checked on the
            // views directly because setData turns them into 0.
            isEdit = !StringUtils.isEmpty(name) || cycleTime != 3 || !StringUtils.isEmpty(serviceStateTime) || !StringUtils.isEmpty(serviceEndTime) || !StringUtils.isEmpty(service) ||
                    !StringUtils.isEmpty(introduction) || !StringUtils.isEmpty(community_create_service_fee.getText().toString()) || !StringUtils.isEmpty(community_create_consulting_fee.getText().toString()) || limit != 0 || callSwitch || chatSwitch || auditSwitch;
        }
        return isEdit;
    }

    /*选择服务时间*/
    private void selectedServiceTime() {
        // The picker is limited to today from start to end of day, in 30-minute steps, and starts
        // at the current time; the listener's first Date becomes the start and the second the end,
        // both formatted as HH:mm.
        TimeSelectPicker mTimePicker = new TimeSelectPicker.Builder(getContext(), 2, new TimeSelectPicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimeSelectPicker picker, Date date, Date datestart) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String startTime = sdf.format(date);
                String endTime = sdf.format(datestart);
                serviceStateTime = startTime.replace("-", ":");
                serviceEndTime = endTime.replace("-", ":");
                community_create_service_time.setText(serviceStateTime + " ~ " + serviceEndTime);
            }
        })
                .setContainsEndDate(false)
                .setTimeMinuteOffset(30)
                .setRangDate(TimeUtils.getStartOfDayInMillis(), TimeUtils.getEndOfDayInMillis())
                .setSelectedDate(TimeUtils.getNowMills())
                .create();
        mTimePicker.show();
    }

    /*为A数据做准备*/
    private void setData() {
        name = community_create_cmny_name.getText().toString();
        cycleTime = cycleTag;
        // An empty fee box is read as 0, so parseDouble gets a number even when nothing was
        // entered.
        String serviceS = StringUtils.isEmpty(community_create_service_fee.getText().toString()) ? "0" : community_create_service_fee.getText().toString();
        String consulting = StringUtils.isEmpty(community_create_consulting_fee.getText().toString()) ? "0" : community_create_consulting_fee.getText().toString();
        serviceFee = Double.parseDouble(serviceS);
        consultingFee = Double.parseDouble(consulting);
        // When the limit differs from the baseline and services exist, the first service name is
        // rewritten to show the new count, but only when the list has more than one entry; for
        // limit 5 it becomes "每月5次免费提问咨询服务". The list is re-serialised in either case.
        if (limit != defaultLimit && !StringUtils.isEmpty(service)) {
            List<CmnyServiceBean> listBean = new Gson().fromJson(service, new TypeToken<List<CmnyServiceBean>>() {
            }.getType());
            if (listBean.size() > 1) {
                listBean.get(0).serviceName = "每月" + limit + "次免费提问咨询服务";
            }
            service = new Gson().toJson(listBean);
        }
        chatSwitch = community_create_chat_switch.isOpened();
        auditSwitch = community_create_audit_switch.isOpened();
        callSwitch = community_create_consulting_switch.isOpened();
        introduction = community_create_introduction.getText().toString();
    }

    private void setComplete() {
        if (id == 0) {
            if (!StringUtils.isEmpty(community_create_cmny_name.getText().toString()) && !StringUtils.isEmpty(community_create_service_fee.getText().toString())
                    && !StringUtils.isEmpty(community_create_consulting_fee.getText().toString()) && !StringUtils.isEmpty(community_create_introduction.getText().toString())
                    && !StringUtils.isEmpty(service) && !StringUtils.isEmpty(serviceStateTime) && !StringUtils.isEmpty(serviceEndTime) && cycleTag != 0) {
            }
        }
    }

    /*返回*/
    private void back() {
        // Confirming closes the screen without setting a result, so the caller gets no
        // "cmny_bundle".
        if (isEdit()) {
            BaseDialogs.showTwoTipsDialog(this, "确定放弃本次编辑", "取消", "确定", new BaseDialogs.DialogClickListener() {
                @Override
                public void confirm() {
                    finish();
                }

                @Override
                public void cancel() {
                    // Staying on the page keeps the fields as they are: isEdit's setData read them
                    // from the form, as submitting does, and the picked services and times stay.
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        setComplete();
    }

    /**
     * setResult runs before finish so the caller receives the saved bean under "cmny_bundle", with
     * result 171.
     */
    @Override
    public void onSaveOrUpdateSuccess(CmnyBean bean) {
        dismissLoadingDialog();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cmny_bean", bean);
        // -1 means the caller passed no list position, so no index goes back.
        if (index != -1) {
            bundle.putInt("cmny_index", index);
        }
        intent.putExtra("cmny_bundle", bundle);
        setResult(171, intent);
        // Statistics event "5" records the group id and name, the current time and the user's
        // name.
        Map<String, Object> map = new HashMap<>();
        map.put("cmnyId", bean.id);
        map.put("cmnyName", bean.cmnyName);
        map.put("time", System.currentTimeMillis());
        map.put("name", mUserService.getUserInfo().userName);
        ShareUtils.umStatics(this, "5", map);
        finish();
        // After finishing, the details page opens for the saved bean with isCreat true.
        CommunityDetailsActivity_.intent(this).bean(bean).isCreat(true).start();

    }

    @Override
    public void onSaveOrUpdateFail(int errorMsg) {
        dismissLoadingDialog();
        // Clearing the guard lets the user submit again.
        isCreateOrUpdate = false;
    }

    @Override
    public void onUpdateStopDeleteSuccess(int type) {
        dismissLoadingDialog();
        // Start (0) and pause (1) write the new state into the bean and return it with 171; delete
        // (2) returns only the index with 172. Any other type only closes the loading dialog.
        if (type == 0 || type == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bean.stopDelete = type;
            bundle.putSerializable("cmny_bean", bean);
            if (index != -1) {
                bundle.putInt("cmny_index", index);
            }
            intent.putExtra("cmny_bundle", bundle);
            setResult(171, intent);
            finish();
        } else if (type == 2) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            if (index != -1) {
                bundle.putInt("cmny_index", index);
            }
            intent.putExtra("cmny_bundle", bundle);
            setResult(172, intent);
            finish();
        }
    }

    @Override
    public void onUpdateStopDeleteFail(int errorMsg) {
        dismissLoadingDialog();
        isCreateOrUpdate = false;
        // Clears the guard and reloads the working fields from the bean; the views keep what is
        // shown.
        setContrastData();
    }
}
