/*
 * Shows a dialog at the top of the screen that the back key and outside touches cannot cancel,
 * offering a restart action and a close button. builder() must be called before show(), because it
 * creates the Dialog and binds both buttons. show() gives the window an overlay type so it can
 * appear above other apps, which needs the device's overlay permission.
 */
package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;

public class VideoUpdateDialog {

    private Context context;
    private Dialog dialog;
    private SelectorListener listener;
    private ImageView dialog_videoupdate_close;
    private RadiusTextView dialog_videoupdate_restart;

    public VideoUpdateDialog(Context context) {
        this.context = context;
    }

    public VideoUpdateDialog builder()
    {
        dialog = new Dialog(context,R.style.ActionSheetDialogStyle);
        //获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_update, null);
        dialog_videoupdate_close = (ImageView) view.findViewById(R.id.dialog_videoupdate_close);
        dialog_videoupdate_restart = (RadiusTextView) view.findViewById(R.id.dialog_videoupdate_restart);
        //定义Dialog布局和参数
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        // Removes the window's default padding so the content spans the full width.
        window.getDecorView().setPadding(0,0,0,0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);//控制dialog是否可以点击外部或返回键mode消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        initEvent();
        return this;
    }

    private void initEvent() {
        dialog_videoupdate_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the restart tap does nothing and the dialog stays up.
                if (listener != null) {
                    listener.sure();
                    dialog.dismiss();
                }
            }
        });
        dialog_videoupdate_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses the dialog without notifying the listener.
                dialog.dismiss();
            }
        });
    }

    public VideoUpdateDialog setEvent(SelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // The window type is set before dialog.show() because it must be fixed before the window
        // is added. API 26 and later require TYPE_APPLICATION_OVERLAY for such windows, while
        // older versions use TYPE_SYSTEM_ALERT.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }else{
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        dialog.show();
    }

    public interface SelectorListener
    {
        void sure();
    }

}
