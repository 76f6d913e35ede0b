/*
 * Shows a dialog with a text box and a reply button, and hands non-empty text to ReplyCallBack.
 * builder() creates the Dialog and wires the button, so it must come before setCancelable,
 * setCanceledOnTouchOutside or show. setCallBack may be called before or after builder(), because
 * the click reads the field when it fires.
 */
package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusEditText;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.Toaster;

public class ReplyDialog {
    private Context context;
    private RadiusEditText dialogInput;
    private TextView dialogReply;
    private Dialog dialog;
    private ReplyCallBack callBack;

    public interface ReplyCallBack {
        /**
         * 回复
         */
        void reply(String content);
    }

    @SuppressWarnings("deprecation")
    public ReplyDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ReplyDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reply, null);
        dialogInput = view.findViewById(R.id.reply_dialog_input);
        dialogReply =  view.findViewById(R.id.reply_dialog_reply);
        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        initEvent();
        return this;
    }

    private void initEvent() {
        dialogReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, the reply button does nothing and the dialog stays open.
                if (callBack != null) {
                    String msg = dialogInput.getText().toString();
                    // Text that StringUtils.isEmpty treats as empty only triggers a toast, leaving
                    // the dialog open for editing.
                    if (!StringUtils.isEmpty(msg)) {
                        // The dialog is dismissed before reply runs, so the dialog is already
                        // closed when the callback executes.
                        dialog.dismiss();
                        callBack.reply(msg);
                    } else {
                        Toaster.showNative("回复内容不能为空");
                    }
                }
            }
        });
    }

    public ReplyDialog setCallBack(ReplyCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Both cancel setters use dialog, so they throw if called before builder().
     */
    public ReplyDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ReplyDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

}
