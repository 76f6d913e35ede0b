/*
 * Shows a bottom sheet with two share choices and a close image, built from a context and a
 * bitmap. builder() inflates the layout, positions the window and wires three click handlers; each
 * one calls the matching listener method and then dismisses. setEvent supplies that listener. The
 * cancel setters and show all act on the Dialog that builder creates, so builder must run first.
 */
package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.R;

public class NoticeDetailDialog {
    private SelectorListener listener;
    private TextView selector_wx, selector_friend;
    private ImageView selector_close;

    private Context context;
    private Dialog dialog;
    private Bitmap bitmap;

    private Display display;

    /**
     * Reads the default display at construction; the bitmap is kept until builder places it on the
     * close image.
     */
    public NoticeDetailDialog(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public NoticeDetailDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selector_share, null);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.LoadingDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottompopwindow_anim_style);
        // 设置可以显示的区域
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;
        // Sets the window width to the screen width in pixels, so the sheet spans the display; the
        // bottom gravity and animation style above anchor it to the lower edge.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);

        selector_wx = (TextView) view.findViewById(R.id.selector_wx);
        selector_friend = (TextView) view.findViewById(R.id.selector_friend);
        selector_close = (ImageView) view.findViewById(R.id.selector_close);
        // The close control shows the caller's bitmap as its image.
        selector_close.setImageBitmap(bitmap);
        initEvent();
        return this;
    }

    /**
     * Every handler needs a listener: with none set, taps on the three views do nothing and the
     * sheet does not close.
     */
    private void initEvent() {
        selector_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.friend();
                    dialog.dismiss();
                }
            }
        });
        selector_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.wx();
                    dialog.dismiss();
                }
            }
        });
        selector_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.close();
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sets both back-press and outside-touch cancelling at once; setCanceledOnTouchOutside below
     * changes only the outside-touch one.
     */
    public NoticeDetailDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public NoticeDetailDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public NoticeDetailDialog setEvent(SelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * One callback per view: wx and friend for the two share texts, close for the image.
     */
    public interface SelectorListener {
        void wx();

        void friend();

        void close();
    }
}
