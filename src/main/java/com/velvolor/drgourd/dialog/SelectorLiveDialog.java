/*
 * Shows a bottom action sheet with two choice buttons and a cancel button, and forwards the choice
 * to SelectorListener's live or liveNotic. The constructor caches the default Display so builder()
 * can stretch the sheet to its width. builder() then creates the Dialog, so it must run before the
 * setters that touch it and before show. setEvent may be called at any time, because each click
 * reads listener when it fires.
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

public class SelectorLiveDialog {
    private Context context;
    /**
     * Read only in builder() for its width; getDefaultDisplay and getWidth are deprecated, hence
     * the suppression on the constructor.
     */
    private Display display;
    private RadiusTextView selectorLive;
    private RadiusTextView selectorLiveNotic;
    private RadiusTextView cancel;
    private Dialog dialog;
    private SelectorListener listener;

    public interface SelectorListener {
        void live();

        void liveNotic();
    }

    @SuppressWarnings("deprecation")
    public SelectorLiveDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public SelectorLiveDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selector_live, null);
        // Inflating with a null parent drops the root's layout width, so a minimum width keeps the
        // content as wide as the display.
        view.setMinimumWidth(display.getWidth());
        selectorLive =  view.findViewById(R.id.selector_live);
        selectorLiveNotic =  view.findViewById(R.id.selector_live_notice);
        cancel =  view.findViewById(R.id.selector_live_cancel);
        // Each of these views must sit in a LinearLayout, or the cast in setParams throws
        // ClassCastException.
        setParams(selectorLive);
        setParams(selectorLiveNotic);
        setParams(cancel);

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // With BOTTOM gravity, y lifts the sheet off the bottom edge by the x20 dimension; the
        // cast truncates the pixel value to an int.
        lp.y = (int) context.getResources().getDimension(R.dimen.x20);
        dialogWindow.setAttributes(lp);
        initEvent();
        return this;
    }


    private void setParams(RadiusTextView textView) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // Writes the weight into the existing params and sets them back, so the view picks up the
        // change.
        params.weight = -1.0f;
        textView.setLayoutParams(params);
    }

    private void initEvent() {
        selectorLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, neither choice button reports anything or closes the sheet.
                if (listener != null) {
                    listener.live();
                    dialog.dismiss();
                }
            }
        });
        selectorLiveNotic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.liveNotic();
                    dialog.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Cancel closes the sheet without touching the listener, so it works even if
               // setEvent was never called.
               dialog.dismiss();
            }
        });
    }


    public SelectorLiveDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SelectorLiveDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SelectorLiveDialog setEvent(SelectorListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

}
