package com.velvolor.drgourd.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog for picking a start and an end time. The notice screen keeps a field of this type and
 * picks its times with {@link com.velvolor.drgourd.views.TimeSelectPicker}.
 */
public class DoubleTimeSelectDialog extends Dialog {

    public DoubleTimeSelectDialog(Context context) {
        super(context);
    }
}
