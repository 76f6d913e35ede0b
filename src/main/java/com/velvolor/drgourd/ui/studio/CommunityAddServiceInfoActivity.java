/*
 * Edits the name of one CmnyServiceBean passed in by CommunityAddServiceActivity and hands the
 * bean back as the activity result. The right title-bar button saves and the left one closes
 * without a result. A counter beside the field shows the current length out of 20.
 */
package com.velvolor.drgourd.ui.studio;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.base.util.widget.TitlebarView;
import com.velvolor.drgourd.data.http.gourdbean.CmnyServiceBean;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_community_add_service_info)
public class CommunityAddServiceInfoActivity extends BaseActivity {
    @ViewById(R.id.community_add_service_bar)
    TitlebarView mBar;

    @ViewById(R.id.community_add_service_et)
    EditText editText;

    @ViewById(R.id.community_add_service_count)
    TextView textView;

    /**
     * The caller must supply this bean. rightClick writes the trimmed text into it and returns the
     * same object under SERVICE_KEY.
     */
    @Extra
    CmnyServiceBean cmnyServiceBean;

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initLayout() {
        mBar.getRightText().setBackgroundResource(R.drawable.shape_00c356_8_solid);
        mBar.getRightText().setPadding(30, 8, 30, 8);

        mBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Because of the trim, input made only of spaces counts as empty, is rejected with
                // a toast and keeps the screen open.
                cmnyServiceBean.serviceName = editText.getText().toString().trim();

                if (StringUtils.isEmpty(cmnyServiceBean.serviceName)) {
                    Toaster.showNative("服务项不能为空哦~");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(CommunityAddServiceActivity.SERVICE_KEY, cmnyServiceBean);
                    setResult(CommunityAddServiceActivity.SERVICE_RESULT, intent);
                    finish();
                }
            }
        });

        // Prefills the field and the counter. For a new entry the name is empty, so the counter
        // shows 0/20.
        if (cmnyServiceBean != null) {
            editText.setText(cmnyServiceBean.serviceName + "");
            textView.setText(editText.length() + "/20");
        }
    }

    @Override
    protected void initData() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter includes leading and trailing spaces, while the saved name is
                // trimmed.
                if (StringUtils.isEmpty(s)) {
                    textView.setText("0/20");
                } else {
                    textView.setText(s.length() + "/20");
                }
            }
        });
    }
}
