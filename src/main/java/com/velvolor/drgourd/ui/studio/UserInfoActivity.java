/*
 * Shows one patient's health record from the injected ConsultationDetailsSonBean extra in a
 * read-only screen. AndroidAnnotations injects the views and the extra, and initData copies the
 * record's fields into the text views. It shows fallback text for blank fields, loads the
 * creator's avatar with Glide, and splits the comma-joined attachment string into a nine-grid of
 * images with a count label. initComponent sets the transition animation and a translucent status
 * bar. SetBar switches the status bar to dark icons, and the cancel view closes the screen.
 */
package com.velvolor.drgourd.ui.studio;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velvolor.drgourd.GlideApp;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.data.http.gourdbean.ConsultationDetailsSonBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.data.http.gourdbean.UserHealthRecordBean;
import com.velvolor.drgourd.util.StringUrlUtils;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 用户病历详情
 */
@EActivity(R.layout.activity_user_info)
public class UserInfoActivity extends BaseActivity {
    /**
     * Added to the window flags in onAttachedToWindow.
     */
    public static final int FLAG_HOMEKEY_DISPATCHED = 0x80000000;
    @ViewById(R.id.civ_pic)
    CircleImageView civPic;
    @ViewById(R.id.tv_name)
    TextView tvName;
    @ViewById(R.id.tv_age)
    TextView tvAge;
    @ViewById(R.id.tv_content)
    TextView tvContent;
    @ViewById(R.id.tv_duration)
    TextView tvDuration;
    @ViewById(R.id.tv_allergies)
    TextView tvAllergies;
    @ViewById(R.id.tv_illness_history)
    TextView tvIllnessHistory;
    @ViewById(R.id.tv_inspection_material)
    TextView tvInspectionMaterial;
    @ViewById(R.id.mgl_inspection_material)
    MyNineGridLayout mglInspectionMaterial;
    @ViewById(R.id.tv_need_help)
    TextView tvNeedHelp;
    @Extra
    ConsultationDetailsSonBean bean;

    @Override
    protected void initComponent() {
        // Applies this screen's enter and exit animations to the transition that opened it.
        overridePendingTransition(R.anim.form_top, R.anim.to_out);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initData() {
        // When there is no bean or no health record, every view keeps its layout defaults.
        if (bean != null && bean.userHealthRecord != null) {
            final UserHealthRecordBean userHealthRecord = bean.userHealthRecord;
            tvName.setText(bean.userHealthRecord.name);
            // Gender code 1 shows 男 and any other value shows 女, followed by a space and the age,
            // for example "女 32".
            tvAge.setText((bean.userHealthRecord.gender == 1 ? "男" : "女") + " " + bean.userHealthRecord.age);
            // The description is wrapped and HTML-escaped by getContent, then parsed into styled
            // text, so only the font tag added here is treated as markup.
            tvContent.setText(StringUrlUtils.getStringUrlUtils().identifyUrl(Html.fromHtml(getContent(userHealthRecord.description))));
            tvDuration.setText(StringUtils.isEmpty(userHealthRecord.duration) ? "未知" : userHealthRecord.duration);
            tvAllergies.setText(StringUtils.isEmpty(userHealthRecord.allergiesString) ? "无" : userHealthRecord.allergiesString);
            tvIllnessHistory.setText(userHealthRecord.criticalIllnessHistory ? "有" : "无");
            tvNeedHelp.setText(StringUtils.isEmpty(userHealthRecord.expectingHelp) ? "无" : userHealthRecord.expectingHelp);
            // Needed for any link spans in the content to respond to taps.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());

            // The default avatar shows both while the image loads and if the load fails.
            GlideApp.with(this).load(bean.createMsg.avatarUrl).placeholder(R.mipmap.default_avatar_icon).error(R.mipmap.default_avatar_icon).centerCrop().into(civPic);
            String attchments = userHealthRecord.attchments;
            if (StringUtils.isEmpty(attchments)) {
                mglInspectionMaterial.setVisibility(View.GONE);
                tvInspectionMaterial.setText("相关资料（0）");
            } else {
                mglInspectionMaterial.setVisibility(View.VISIBLE);
                // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two entries
                // and the label "相关资料（2）".
                String[] split = attchments.split(",");
                List<DynamicImageBean> list = new ArrayList<>();
                for (String s : split) {
                    DynamicImageBean dynamicImageBean = new DynamicImageBean();
                    dynamicImageBean.attachmentUrl = s;
                    list.add(dynamicImageBean);
                }
                // Passes false to setIsShowAll on the grid before its URL list is set.
                mglInspectionMaterial.setIsShowAll(false);
                mglInspectionMaterial.setUrlList(list);
                tvInspectionMaterial.setText("相关资料（" + list.size() + "）");
            }

        }
    }

    @Override
    public void SetBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onAttachedToWindow() {
        // The flag is added before the superclass handles the attach.
        getWindow().addFlags(FLAG_HOMEKEY_DISPATCHED);
        super.onAttachedToWindow();
    }

    @Click({R.id.tv_cancel})
    public void conViewClick(View view) {
        // tv_cancel is the only id bound here, and it simply finishes the activity.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Prefixes "咨询内容：" and colours the user's text #333333. htmlEncode escapes characters such as
     * < and &, so text typed by the user shows literally instead of being parsed as tags. A null
     * content becomes the text "null".
     */
    private String getContent(String content) {
        return "咨询内容：" + "<font color=\"#333333\">" + TextUtils.htmlEncode(String.valueOf(content)) + "</font>";
    }
}
