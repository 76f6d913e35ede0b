package com.velvolor.drgourd.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's common prompts. Each button closes the dialog and then reports to the
 * {@link DialogClickListener}: the confirming button to confirm(), the other one to cancel().
 */
public class BaseDialogs {

    /**
     * A notice with a title and one button.
     */
    public static Dialog showSingleTipsDialog(Context context, String title, String content, String btnText,
                                              final DialogClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(btnText, confirmOf(listener))
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * A question without title and two buttons: cancelText (cancel) and confirmText (confirm).
     */
    public static Dialog showTwoTipsDialog(Context context, String content, String cancelText, String confirmText,
                                           final DialogClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(content)
                .setNegativeButton(cancelText, cancelOf(listener))
                .setPositiveButton(confirmText, confirmOf(listener))
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * A question with title and two buttons.
     *
     * @param cancelable whether back or a touch outside may close it without an answer
     */
    public static Dialog showTwoBtnDialog(Context context, String title, String content, String cancelText,
                                          String confirmText, boolean cancelable, final DialogClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, cancelOf(listener))
                .setPositiveButton(confirmText, confirmOf(listener))
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * A one-action menu (e.g. "删除" or "复制") with a cancel button below it.
     */
    public static Dialog showSingleButtonDialog(Context context, String text, final DialogClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(new String[]{text}, confirmOf(listener))
                .setNegativeButton("取消", cancelOf(listener))
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * After a consultation service is added: share it to WeChat (confirm) or finish (cancel). Back
     * does not close it. The caller shows it.
     */
    public static Dialog showAddConsultationDialog(Context context, final DialogClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("咨询服务添加成功")
                .setMessage("分享给患者，邀请患者预约")
                .setCancelable(false)
                .setNegativeButton("完成", cancelOf(listener))
                .setPositiveButton("分享到微信", confirmOf(listener))
                .create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private static DialogInterface.OnClickListener confirmOf(DialogClickListener listener) {
        return answerOf(listener, true);
    }

    private static DialogInterface.OnClickListener cancelOf(DialogClickListener listener) {
        return answerOf(listener, false);
    }

    private static DialogInterface.OnClickListener answerOf(final DialogClickListener listener, final boolean confirm) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener == null) {
                    return;
                }
                if (confirm) {
                    listener.confirm();
                } else {
                    listener.cancel();
                }
            }
        };
    }

    /**
     * Answers of a prompt. cancel() does nothing unless overridden.
     */
    public abstract static class DialogClickListener {
        public abstract void confirm();

        public void cancel() {
        }
    }
}
