/*
 * Builds a styled, indeterminate progress dialog with an optional message, shows it at once and
 * returns it so the caller can dismiss it.
 */
package com.velvolor.drgourd.base.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvolor.drgourd.app_base.R;

public class ProgressDialogMaker {

    public static AlertDialog make(Context context, String text, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ProgressDialogStyle);

        builder.setView(R.layout.base_progress_dialog).setCancelable(cancelable);
        // show() creates the dialog and inflates the layout, which the findViewById calls below
        // need. Touching outside never cancels the dialog, while cancelable only governs the back
        // key.
        AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);

        TextView textView = (TextView) dialog.findViewById(R.id.text);
        // An empty or null message hides the label, so only the spinner shows.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }

        // Before Lollipop the spinner is tinted here with the theme's colorAccent; later versions
        // keep the look the style gives them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress);
            Drawable drawable = progressBar.getIndeterminateDrawable();
            if (drawable != null) {
                drawable.setColorFilter(ResourceUtils.getColorByAttr(context, R.attr.colorAccent), PorterDuff.Mode.MULTIPLY);
            }
        }

        return dialog;
    }
}
