/*
 * A full-width dialog at the bottom of the screen, holding a text field and a confirm button for
 * entering a reply. The constructor lays out the window, focuses the field and asks for the soft
 * keyboard after a short delay. Callers fill the field or its hint, attach a click handler to the
 * confirm button, and read the text back through getContent(), capped at 150 characters.
 */
package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velvolor.drgourd.R;

public class VideoDetailSayingDialog extends Dialog {

  private EditText mEtContent;
  private TextView mTvConfirm;
  private Context mContext;

  /**
   * Create a dialog window that uses the MyNoFrame_Dialog theme.
   *
   * @param context the context in which the dialog should run
   */
  public VideoDetailSayingDialog(Context context) {
    super(context, R.style.MyNoFrame_Dialog);
    this.mContext = context;
    init();
  }

  private VideoDetailSayingDialog(Context context, int themeResId) {
    super(context, themeResId);
    this.mContext = context;
    init();
  }

  private void init() {
    setContentView(R.layout.dialog_viedodetail_saying);
    Window window = this.getWindow();
    window.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(lp);
    // Keeps the window from resizing or panning when the keyboard opens.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    mEtContent = (EditText) findViewById(R.id.dialog_reply_etContent);
    mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
    mEtContent.setFocusable(true);
    mEtContent.setFocusableInTouchMode(true);
    mEtContent.requestFocus();
    inputManager();
  }

  public void inputManager() {
    // The Handler binds to the constructing thread's Looper, so the dialog must be created on a
    // thread that has one. The keyboard request runs 200 ms later rather than at construction,
    // when the dialog is not yet shown.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        InputMethodManager inputManager =
            (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEtContent, 0);
      }
    }, 200);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public VideoDetailSayingDialog setContent(String s) {
    mEtContent.setText(s);
    return this;
  }

  public VideoDetailSayingDialog setHintText(String s) {
    mEtContent.setHint(s);
    return this;
  }

  /**
   * Truncates the returned text without changing the field. A 200-character entry returns its
   * first 150 characters, and empty input returns the empty string.
   */
  public String getContent() {
    String s = mEtContent.getText().toString();
    if (!TextUtils.isEmpty(s) && s.length() > 150) {
      s = s.substring(0, 150);
    }
    return s;
  }

  /**
   * This only sets the button's listener and does not dismiss the dialog, so the handler must
   * close it if needed.
   */
  public VideoDetailSayingDialog setOnBtnCommitClickListener(View.OnClickListener clickListener) {
    mTvConfirm.setOnClickListener(clickListener);
    return this;
  }
}
