/*
 * Edits one profile field chosen by the flag extra: a name (flag 0), an ID number (1) or an
 * introduction (2), prefilled from the content extra. initLayout picks the title and shows either
 * the single-line field or the multiline introduction box. It also sets length and character
 * limits and attaches a text watcher that switches the confirm button between enabled green
 * styling and disabled grey styling. onViewClick checks the text on confirm and hands it back
 * through setResult under the key introduction, idCard or name, then finishes.
 */
package com.velvolor.drgourd.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseActivity;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.util.RegexUtils;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * Description: 编辑信息 姓名 身份证 简介 <p/>
 **/
@EActivity(R.layout.activity_editinfor)
public class EditInforActivity extends BaseActivity {
    @ViewById(R.id.tv_title)
    TextView mTvTitle;
    @ViewById(R.id.tv_confirm)
    RadiusTextView mTvConfirm;
    @ViewById(R.id.ll_name_idcard)
    LinearLayout mLlNameIdcard;
    @ViewById(R.id.et_content)
    EditText mEtContent;
    @ViewById(R.id.tv_count)
    TextView mTvCount;
    @ViewById(R.id.et_introduction)
    EditText mEtIntroduction;
    /**
     * Selects the edited field: 1 means ID number, 2 means introduction, and any other value gets
     * the name title and name layout. The initial 0 is name mode.
     */
    @Extra
    int flag = 0;
    /**
     * Existing value to prefill. When StringUtils.isEmpty reports it empty, the title is shown as
     * the hint instead.
     */
    @Extra
    String content;

    @Override
    protected void initComponent() {
    }

    @Override
    protected void initLayout() {
        // Any flag other than 1 or 2 falls to the name title, so the title is always set.
        String title;
        switch (flag) {
            case 1:
                title = "输入身份证号码";
                break;
            case 2:
                title = "输入简介";
                break;
            default:
                title = "设置名字";
                break;
        }
        mTvTitle.setText(title);
        // Introduction mode hides the single-line row and shows the multiline box together with
        // its character counter.
        if (flag == 2) {
            mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            mLlNameIdcard.setVisibility(View.GONE);
            mEtIntroduction.setVisibility(View.VISIBLE);
            mTvCount.setVisibility(View.VISIBLE);

            mEtIntroduction.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The counter measures the untrimmed text against 200, so typing "abc" shows
                    // 3/200. Non-empty text gives confirm a green fill; empty text gives a grey
                    // outline on white.
                    if (!StringUtils.isEmpty(s.toString())) {
                        mTvCount.setText(s.toString().length() + "/200");
                        mTvConfirm.setEnabled(true);
                        mTvConfirm.getDelegate().setStrokeColor(getResources().getColor(R.color.color_00C356));
                        mTvConfirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_00C356));
                        mTvConfirm.setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        mTvCount.setText("0/200");
                        mTvConfirm.setEnabled(false);
                        mTvConfirm.getDelegate().setStrokeColor(getResources().getColor(R.color.color_999999));
                        mTvConfirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                        mTvConfirm.setTextColor(getResources().getColor(R.color.color_999999));
                    }
                }
            });
            // The watcher is registered before setText, so prefilling fires it and the counter and
            // button already match the prefilled text. The cursor is then placed after the last
            // character.
            if (StringUtils.isEmpty(content)) {
                mEtIntroduction.setHint(title);
            } else {
                mEtIntroduction.setText(content);
                mEtIntroduction.setSelection(content.length());
            }
        } else {
            // Name and ID modes share the single-line field; the introduction box and its counter
            // are hidden.
            mLlNameIdcard.setVisibility(View.VISIBLE);
            mEtIntroduction.setVisibility(View.GONE);
            mTvCount.setVisibility(View.GONE);
            if (flag == 1) {
                // ID mode accepts only digits and x or X, up to 18 characters, which matches the
                // longest form isIDCard18 checks on confirm. Name mode is capped at 8 characters.
                mEtContent.setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));
                mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            } else {
                mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            }

            mEtContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!StringUtils.isEmpty(s.toString())) {
                        // In ID mode, confirm turns active only once the text reaches 15
                        // characters. In name mode, any non-empty text activates it.
                        if (flag == 1) {
                            if (s.toString().length() >= 15) {
                                doEnable();
                            }
                        } else if (flag == 0) {
                            doEnable();
                        }
                    } else {
                        // Clearing the field disables confirm and puts back the mode's prompt as
                        // the hint.
                        mTvConfirm.setEnabled(false);
                        mTvConfirm.getDelegate().setStrokeColor(getResources().getColor(R.color.color_999999));
                        mTvConfirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                        mTvConfirm.setTextColor(getResources().getColor(R.color.color_999999));
                        mEtContent.setHint(flag == 0 ? "请输入姓名" : "请输入身份证号码");
                    }

                }
            });
            // As in introduction mode, the watcher already exists when the prefill is set. For
            // example, a prefilled 18-character ID enables confirm straight away because it passes
            // the 15-character threshold.
            if (StringUtils.isEmpty(content)) {
                mEtContent.setHint(title);
            } else {
                mEtContent.setText(content);
                mEtContent.setSelection(content.length());
            }
        }
    }

    /**
     * Green enabled styling shared by the name and ID watcher. The introduction watcher repeats
     * the same four calls inline.
     */
    private void doEnable() {
        mTvConfirm.setEnabled(true);
        mTvConfirm.getDelegate().setStrokeColor(getResources().getColor(R.color.color_00C356));
        mTvConfirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_00C356));
        mTvConfirm.setTextColor(getResources().getColor(R.color.color_ffffff));
    }

    @Override
    protected void initData() {

    }

    @Click({R.id.tv_confirm, R.id.iv_back, R.id.iv_cancel})
    public void onViewClick(View view) {
        // Back finishes without setting a result, so the caller receives the default
        // RESULT_CANCELED. Cancel only clears the single-line field.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cancel:
                mEtContent.setText("");
                break;
            case R.id.tv_confirm:
                if (flag == 2) {
                    // The introduction is trimmed before the empty check and returned trimmed, so
                    // text made only of spaces is rejected.
                    String content = mEtIntroduction.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {
                        Toaster.showNative("请输入简介");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("introduction", content);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Name and ID text are checked and returned without trimming.
                    String content = mEtContent.getText().toString();
                    if (StringUtils.isEmpty(content)) {
                        Toaster.showNative(flag == 0 ? "请输入姓名" : "请输入身份证号码");
                        return;
                    }
                    Intent intent = new Intent();
                    if (flag == 1) {
                        // The ID must pass either the 15- or the 18-character check. If it fails,
                        // the activity stays open and shows a format toast.
                        if (RegexUtils.isIDCard15(content) || RegexUtils.isIDCard18(content)) {
                            intent.putExtra("idCard", content);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Toaster.showNative("请输入正确格式的身份证号码");
                        }

                    } else {
                        intent.putExtra("name", content);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                break;
        }
    }

}
