/*
 * Lets the user type expertise entries as comma-separated free text and returns them as one
 * space-separated string. Tags passed in through selectTags are shown with spaces turned into
 * commas. A text watcher keeps confirm enabled only while the field is non-empty. Confirm checks
 * the total length and each entry's length before returning the joined string under selectLabels
 * with result code -1.
 */
package com.velvolor.drgourd.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.di.component.DaggerActivityComponent;
import com.velvolor.drgourd.di.module.GourdModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_good_at_new)
public class GoodAtNewActivity extends BaseActivity {

    @Extra
    String selectTags;
    @ViewById(R.id.et_content)
    EditText et_content;
    @ViewById(R.id.tv_confirm)
    RadiusTextView tv_confirm;


    @Override
    protected void initComponent() {
        // Injects with an empty module; this class declares no injected fields of its own.
        DaggerActivityComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule())
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        if(!StringUtils.isEmpty(selectTags)){
            // Spaces become commas, so "A B " shows as "A,B,". The trailing comma adds no extra
            // entry on confirm because String.split drops trailing empty strings.
            et_content.setText(selectTags.replaceAll(" ",","));
            tv_confirm.setEnabled(true);
            tv_confirm.getDelegate().setBackgroundColor(Color.parseColor("#00c356"));
        }else{
            tv_confirm.setEnabled(false);
            tv_confirm.getDelegate().setBackgroundColor(Color.parseColor("#cccccc"));
        }
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only emptiness is checked here; the length rules are applied on confirm.
                if(StringUtils.isEmpty(editable)){
                    tv_confirm.setEnabled(false);
                    tv_confirm.getDelegate().setBackgroundColor(Color.parseColor("#cccccc"));
                }else{
                    tv_confirm.setEnabled(true);
                    tv_confirm.getDelegate().setBackgroundColor(Color.parseColor("#00c356"));
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Click({R.id.iv_back, R.id.tv_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                String contnet = et_content.getText().toString();
                List<String> selectGoodAtagsList = new ArrayList<>();
                // Text longer than 30 characters in total is rejected with the same message as an
                // over-long entry.
                if (contnet.length() > 30) {
                    showToast("擅长内容请用逗号隔开，每条擅长内容最多8个字");
                    return;
                } else {
                    // Full-width commas are changed to ASCII commas before splitting, so either
                    // separator works. For example, "A，B" gives A and B.
                    contnet = contnet.replace("，", ",");
                    selectGoodAtagsList = Arrays.asList(contnet.split(","));
                    for (int i = 0; i < selectGoodAtagsList.size(); i++) {
                        // Any entry longer than 8 characters stops the confirm with a toast, and
                        // nothing is returned.
                        if (selectGoodAtagsList.get(i).length() > 8) {
                            showToast("擅长内容请用逗号隔开，每条擅长内容最多8个字");
                            return;
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("selectLabels", getSelectGoodAtags(selectGoodAtagsList));
                setResult(-1, intent);
                finish();
                break;
        }
    }

    /**
     * Appends a space after each entry, so [A, B] gives "A B ". This is the same format
     * GoodAtActivity returns.
     */
    private String getSelectGoodAtags(List<String> selectGoodAtagsList) {
        String select = "";
        if (selectGoodAtagsList != null && selectGoodAtagsList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String str : selectGoodAtagsList) {
                builder.append(str).append(" ");
            }
            select = builder.toString();
        }
        return select;
    }
}
