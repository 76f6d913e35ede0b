// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions), which no
// registry serves: the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    public int textColorCancel = Color.parseColor("#057dff");
    public int textColorConfirm = Color.parseColor("#057dff");
    public int textColorCenter = Color.parseColor("#2a2a2a");
    public int textSizeContent = 18;
    public int textGravity = Gravity.CENTER;

    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[]{"", "", "", "", "", ""};
    // The platform wheel draws its own spacing and divider and puts a label beside its column, so
    // the next three are kept only as settings.
    public boolean isCenterLabel = true;
    public int dividerColor = Color.parseColor("#d5d5d5");
    public float lineSpacingMultiplier = 1.6f;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
