/*
 * Shows a bottom action sheet of four category choices plus cancel, and reports each tap to the
 * matching SelectorListener method. The constructor caches the default Display. builder() sizes
 * and positions the sheet and wires the buttons, and setEvent supplies the listener that each
 * click reads when it fires. builder() must run before setCancelable, setCanceledOnTouchOutside or
 * show, since those use the Dialog it creates.
 */
package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;

/**
 * 显示选择分类的弹窗
 */
public class SelectorModeDialog {
    private Context context;
    /**
     * Read only in builder() for the screen width; the deprecation suppression covers
     * getDefaultDisplay and getWidth.
     */
    private Display display;
    private RadiusTextView selectorWork;
    private RadiusTextView selectorDynamic;
    private RadiusTextView selectorArticle;
    private RadiusTextView selectorVideo;
    private RadiusTextView cancel;
    private Dialog dialog;
    private SelectorListener listener;

    public interface SelectorListener {
        /**
         * 作品
         */
        void work();

        /**
         * 动态
         */
        void dynamic();

        /**
         * 文章
         */
        void article();

        /**
         * 微视频
         */
        void video();

        /**
         * 取消
         */
        void cancel();
    }

    @SuppressWarnings("deprecation")
    public SelectorModeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public SelectorModeDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selector_mode, null);
        // Inflating with a null parent drops the root's layout width, so this keeps the sheet at
        // least as wide as the display.
        view.setMinimumWidth(display.getWidth());
        selectorWork =  view.findViewById(R.id.selector_mode_work);
        selectorDynamic =  view.findViewById(R.id.selector_mode_dynamic);
        selectorArticle =  view.findViewById(R.id.selector_mode_article);
        selectorVideo =  view.findViewById(R.id.selector_mode_video);
        cancel =  view.findViewById(R.id.selector_mode_cancel);
        // All five views must have LinearLayout parents, or the cast in setParams throws
        // ClassCastException.
        setParams(selectorWork);
        setParams(selectorDynamic);
        setParams(selectorArticle);
        setParams(selectorVideo);
        setParams(cancel);

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // With BOTTOM gravity set above, y raises the sheet from the bottom edge by the x20
        // dimension, truncated to whole pixels.
        lp.y = (int) context.getResources().getDimension(R.dimen.x20);
        dialogWindow.setAttributes(lp);
        initEvent();
        return this;
    }


    private void setParams(RadiusTextView textView) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // The changed params are set back on the view so that the new weight is applied.
        params.weight = -1.0f;
        textView.setLayoutParams(params);
    }

    private void initEvent() {
        selectorWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button calls the listener before dismissing. With no listener set, no
                // button here, cancel included, responds or closes the sheet; only the back key or
                // an outside touch can close it, as long as cancelling is enabled.
                if (listener != null) {
                    listener.work();
                    dialog.dismiss();
                }
            }
        });
        selectorDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.dynamic();
                    dialog.dismiss();
                }
            }
        });
        selectorArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.article();
                    dialog.dismiss();
                }
            }
        });
        selectorVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.video();
                    dialog.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel also goes through the listener, so any caller must implement cancel()
                // even when it only needs the sheet to close.
                if (listener != null) {
                    listener.cancel();
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Turns back-key and outside-touch cancelling on or off together; closing the sheet this way
     * does not call listener.cancel().
     */
    public SelectorModeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SelectorModeDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SelectorModeDialog setEvent(SelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

}
