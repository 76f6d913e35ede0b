/*
 * Bottom-anchored, full-width dialog for typing a reply. The constructor does all setup: it loads
 * the layout, places the window at the bottom with a window animation, focuses the text field,
 * opens the soft keyboard after a short delay, and keeps the confirm button enabled only while the
 * field holds text. Callers set content, a hint and a click listener through chained setters, then
 * read the text with getContent, which caps it at 150 characters.
 */
package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusEditText;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;

public class DynamicReplyDialog extends Dialog {
    private Context mContext;

    private RadiusEditText mEtContent;
    private RadiusTextView mTvConfirm;

    public DynamicReplyDialog(Context context) {
        super(context, R.style.MyNoFrame_Dialog);
        mContext = context;
        init();
    }

    /**
     * Same setup as the public constructor, but with a caller-chosen theme.
     */
    private DynamicReplyDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    private void init() {
        // 加载布局文件
        setContentView(R.layout.dialog_huifu_ui);

        // 添加动画
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The width change only takes effect once the modified attributes are written back with
        // setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottompopwindow_anim_style);

        mEtContent = findViewById(R.id.dialog_reply_etContent);

        mTvConfirm = findViewById(R.id.tv_confirm);
        // 开始时，弹出键盘，让EDitext 成为焦点
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();

        // The keyboard request waits 200 ms so it runs after the constructor returns and the
        // dialog has had time to appear. Handler() binds to the calling thread's Looper, so the
        // dialog must be built on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEtContent, 0);
            }
        }, 200);

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only fires on changes, so before any edit the button's state comes
                // from the layout. setContent with non-empty text also fires it and enables the
                // button.
                if (!TextUtils.isEmpty(s.toString())) {
                    mTvConfirm.setEnabled(true);
                    // One background and text color pair marks the enabled state, and the else
                    // branch applies another pair for the disabled state.
                    mTvConfirm.getDelegate().setBackgroundColor(Color.parseColor("#00c356"));
                    mTvConfirm.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    mTvConfirm.setEnabled(false);
                    mTvConfirm.getDelegate().setBackgroundColor(Color.parseColor("#ededed"));
                    mTvConfirm.setTextColor(Color.parseColor("#666666"));
                }
            }
        });

    }

    /**
     * Nothing extra happens here; because setup is done in the constructor, the views exist as
     * soon as the object is built, and setters can be called before show().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public DynamicReplyDialog setContent(String content) {
        mEtContent.setText(content);
        return this;
    }

    public DynamicReplyDialog setHintText(String hint) {
        mEtContent.setHint(hint);
        return this;
    }

    /**
     * Only the returned copy is cut; the field keeps its full text. A 200-character entry returns
     * its first 150 characters, and an empty field returns an empty string.
     */
    public String getContent() {
        String str = mEtContent.getText().toString();
        if (!TextUtils.isEmpty(str) && str.length() > 150) {
            str = str.substring(0,150);
        }
        return str;
    }


    /**
     * The listener is only attached here; this class does not dismiss itself on a click.
     */
    public DynamicReplyDialog setOnBtnCommitClickListener(View.OnClickListener onClickListener) {
        mTvConfirm.setOnClickListener(onClickListener);
        return this;
    }

   
}
