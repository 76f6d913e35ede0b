/*
 * Lets the user review and extend a list of community services made of five built-in entries
 * parsed from JSON plus any custom entries created in CommunityAddServiceInfoActivity. listBean is
 * the shared state that every handler reads and changes. Its entries 0 to 2 fill three fixed
 * TextViews, and each entry from index 3 on gets a row in mCustomService, so list index i matches
 * child i - 3. The title bar's right button opens the editor for a new entry, and each row's edit
 * button reopens it for that row's entry. Editor results come back through onActivityResult, and
 * the confirm button returns the whole list as JSON to the caller.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.SwitchView;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyServiceBean;

import java.util.List;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_community_add_service)
public class CommunityAddServiceActivity extends BaseActivity {
    @ViewById(R.id.community_add_service_bar)
    TitlebarView mBar;

    @ViewById(R.id.community_add_service_default_item_1)
    TextView mDefaultItem1;

    @ViewById(R.id.community_add_service_default_item_2)
    TextView mDefaultItem2;

    @ViewById(R.id.community_add_service_default_item_3)
    TextView mDefaultItem3;

    @ViewById(R.id.community_add_service_custom)
    LinearLayout mCustomService;

    @ViewById(R.id.community_add_service_sure)
    RadiusTextView community_add_service_sure;

    /**
     * Monthly question allowance from the caller. setData parses it with Integer.valueOf, so it
     * must hold a decimal integer, and "0" selects the unlimited wording for the first item.
     */
    @Extra
    String size;
    /**
     * Service list as JSON. The initializer is a five-entry default with hasSystem 1 and
     * serviceStatus 0 on each, and it is used when the caller passes no array of its own. Entries
     * 0 to 2 must exist because setData reads them by index.
     */
    @Extra
    String mService = "[{\n" +
            "    \"hasSystem\": 1,\n" +
            "    \"serviceName\": \"每月提问咨询服务\",\n" +
            "    \"serviceStatus\": 0\n" +
            "}, {\n" +
            "    \"hasSystem\": 1,\n" +
            "    \"serviceName\": \"专属医生虚拟电话咨询服务\",\n" +
            "    \"serviceStatus\": 0\n" +
            "}, {\n" +
            "    \"hasSystem\": 1,\n" +
            "    \"serviceName\": \"免费查阅医生在群内的全部回答\",\n" +
            "    \"serviceStatus\": 0\n" +
            "}, {\n" +
            "    \"hasSystem\": 1,\n" +
            "    \"serviceName\": \"不定期群内健康指导\",\n" +
            "    \"serviceStatus\": 0\n" +
            "}, {\n" +
            "    \"hasSystem\": 1,\n" +
            "    \"serviceName\": \"独家医生在线直播答疑、指导\",\n" +
            "    \"serviceStatus\": 0\n" +
            "}]";

    /**
     * Parsed from mService in initData and changed in place by every add, edit, toggle and delete;
     * back() serializes it as the result.
     */
    private List<CmnyServiceBean> listBean;

    /**
     * Result code the editor sets on success and this screen sets in back(); onActivityResult
     * ignores any other code.
     */
    public static final int SERVICE_RESULT = 10080;
    /**
     * Request code for creating a new custom entry.
     */
    public static final int SERVICE_FOR_RESULT = 10081;
    /**
     * Request code for editing the entry at currentCount.
     */
    public static final int SERVICE_FOR_RESULT_TWO = 10082;
    /**
     * Extra key used both for the bean coming back from the editor and for the JSON list that
     * back() returns.
     */
    public static final String SERVICE_KEY = "service";

    /**
     * Index into listBean of the entry being edited. It is set just before the editor is launched
     * and read in onActivityResult, where the matching row is child currentCount - 3.
     */
    private int currentCount; //自定义服务，当前第几个

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        initView();
    }

    @Override
    protected void initData() {
        // The TypeToken keeps the generic element type, so Gson builds CmnyServiceBean objects
        // rather than maps.
        listBean = new Gson().fromJson(mService, new TypeToken<List<CmnyServiceBean>>() {
        }.getType());
        //指定显示的数据

        if (listBean != null) {
            setData(listBean);
        }

    }

    private void initView() {
        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // New custom entries start with hasSystem 2, an empty name and status 0 (on). They
                // enter listBean only when the editor returns them.
                CmnyServiceBean bean = new CmnyServiceBean();
                bean.hasSystem = 2;
                bean.serviceName = "";
                bean.serviceStatus = 0;
                CommunityAddServiceInfoActivity_.intent(getContext()).cmnyServiceBean(bean).startForResult(SERVICE_FOR_RESULT);
            }
        });

        community_add_service_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });


    }

    /**
     * Rewrites entry 0's name from size: "3" gives the counted wording with 3 in it, and "0" gives
     * the unlimited wording. Entries 1 and 2 then fill the fixed text views, and the rest become
     * rows. With the default JSON this adds two rows, for indices 3 and 4.
     */
    private void setData(List<CmnyServiceBean> listBean) {

        if (Integer.valueOf(size) != 0) {
            mDefaultItem1.setText("每月" + size + "次免费提问咨询服务");
            CmnyServiceBean bean = listBean.get(0);
            bean.serviceName = "每月" + size + "次免费提问咨询服务";
            listBean.set(0, bean);

        } else {
            mDefaultItem1.setText("每月不限次免费提问咨询服务");
            CmnyServiceBean bean = listBean.get(0);
            bean.serviceName = "每月不限次免费提问咨询服务";
            listBean.set(0, bean);

        }


        mDefaultItem2.setText(listBean.get(1).serviceName);

        mDefaultItem3.setText(listBean.get(2).serviceName);

        if (listBean.size() > 3) {
            for (int i = 3; i < listBean.size(); i++) {
                showServiceItem(i, listBean.get(i));
            }
        }
    }


    /**
     * Builds a row for an entry just returned by the editor and wires edit, delete and the switch
     * to that same bean object. The switch starts opened whatever the bean's status is. The bean
     * is appended after its view is added, so its list index equals its child index plus 3, the
     * same as for rows from showServiceItem.
     */
    public void addServiceItem(final CmnyServiceBean cmnyServiceBean) {//. 添加
        final View view = LayoutInflater.from(this).inflate(R.layout.view_community_service_item, null);
        final TextView textView = (TextView) view.findViewById(R.id.community_add_service_msg);
        final SwitchView switchView = (SwitchView) view.findViewById(R.id.community_add_service_msg_switch);
        textView.setText(cmnyServiceBean.serviceName);
        switchView.setOpened(true);
        TextView community_add_service_edit = (TextView) view.findViewById(R.id.community_add_service_edit);
        TextView deleteView = (TextView) view.findViewById(R.id.community_add_service_delete);

        community_add_service_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored index lets onActivityResult find both the list entry and its row once
                // the editor returns.
                currentCount = listBean.indexOf(cmnyServiceBean);
                CommunityAddServiceInfoActivity_.intent(getContext()).cmnyServiceBean(cmnyServiceBean).startForResult(SERVICE_FOR_RESULT_TWO);
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view and the list entry are removed together so that later rows keep the
                // child = index - 3 mapping.
                mCustomService.removeView(view);
                listBean.remove(cmnyServiceBean);

                setAddView();
            }
        });

        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(true);
                // serviceStatus 0 means on and 1 means off, the same meaning showServiceItem uses
                // in setOpened(bean.serviceStatus == 0).
                cmnyServiceBean.serviceStatus = 0;

                // Writing the bean back at its own index keeps the list order unchanged.
                listBean.set(listBean.indexOf(cmnyServiceBean), cmnyServiceBean);

                setAddView();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                cmnyServiceBean.serviceStatus = 1;

                listBean.set(listBean.indexOf(cmnyServiceBean), cmnyServiceBean);

                setAddView();
            }
        });

        mCustomService.addView(view);
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Layout params exist only after addView, because the view was inflated with a null
        // parent. The margin and height come from dimension resources.
        p.setMargins(0, this.getResources().getDimensionPixelSize(R.dimen.x19), 0, 0);
        p.height = this.getResources().getDimensionPixelSize(R.dimen.x113);
        view.setLayoutParams(p);

        setAddView();

        listBean.add(cmnyServiceBean);
    }

    /**
     * Builds the same row as addServiceItem but for an entry already in listBean, so nothing is
     * appended, and the switch shows the stored status.
     */
    public void showServiceItem(int index, final CmnyServiceBean bean) {
        final View view = LayoutInflater.from(this).inflate(R.layout.view_community_service_item, null);
        final TextView textView = (TextView) view.findViewById(R.id.community_add_service_msg);
        final SwitchView switchView = (SwitchView) view.findViewById(R.id.community_add_service_msg_switch);
        TextView community_add_service_edit = (TextView) view.findViewById(R.id.community_add_service_edit);
        textView.setText(bean.serviceName);
        switchView.setOpened(bean.serviceStatus == 0);
        TextView deleteView = (TextView) view.findViewById(R.id.community_add_service_delete);

        community_add_service_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same index bookkeeping as in addServiceItem, so onActivityResult updates this
                // row and its entry.
                currentCount = listBean.indexOf(bean);
                CommunityAddServiceInfoActivity_.intent(getContext()).cmnyServiceBean(bean).startForResult(SERVICE_FOR_RESULT_TWO);
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomService.removeView(view);
                listBean.remove(bean);
                setAddView();
            }
        });

        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(true);
                bean.serviceStatus = 0;

                listBean.set(listBean.indexOf(bean), bean);

                setAddView();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                bean.serviceStatus = 1;

                listBean.set(listBean.indexOf(bean), bean);

                setAddView();
            }
        });

        mCustomService.addView(view);
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view.getLayoutParams();
        p.setMargins(0, this.getResources().getDimensionPixelSize(R.dimen.x19), 0, 0);
        p.height = this.getResources().getDimensionPixelSize(R.dimen.x113);
        view.setLayoutParams(p);
        setAddView();
    }

    /**
     * Counts custom rows only. The add button stays visible for 0 to 6 rows and hides at 7, and
     * the rows for default entries 3 and 4 count toward that limit.
     */
    private void setAddView() {
        if (mCustomService.getChildCount() < 7) {
            mBar.setRightVisibility(true);
        } else {
            mBar.setRightVisibility(false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {   //----------------------------------------------在回调方法中接受数据
        super.onActivityResult(requestCode, resultCode, data);
        // Null data or any other result code, such as the editor being closed with its left
        // button, leaves everything unchanged.
        if (resultCode == SERVICE_RESULT && data != null) {
            CmnyServiceBean cmnyServiceBean = (CmnyServiceBean) data.getSerializableExtra(SERVICE_KEY);
            if (requestCode == SERVICE_FOR_RESULT) {
                addServiceItem(cmnyServiceBean);
            } else if (requestCode == SERVICE_FOR_RESULT_TWO) {
                // Only the name is copied into the stored bean, so its status and hasSystem keep
                // their current values.
                listBean.get(currentCount).serviceName = cmnyServiceBean.serviceName;

                View view = mCustomService.getChildAt(currentCount - 3);

                TextView textView = (TextView) view.findViewById(R.id.community_add_service_msg);

                textView.setText(cmnyServiceBean.serviceName);

                EasySwipeMenuLayout es_menu_layout = (EasySwipeMenuLayout) view.findViewById(R.id.es_menu_layout);

                es_menu_layout.resetStatus();

                setAddView();
            }
        }
    }

    /**
     * Returns every entry, defaults included, as a JSON array under SERVICE_KEY with
     * SERVICE_RESULT. The title bar's left button finishes without setting this result.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra(SERVICE_KEY, new Gson().toJson(listBean));
        setResult(SERVICE_RESULT, intent);
        finish();
    }
}
