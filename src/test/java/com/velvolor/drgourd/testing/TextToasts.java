package com.velvolor.drgourd.testing;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Text toasts as the app's targetSdkVersion 28 gets them on a device: with a view holding the message (Toaster pads and
 * colours it), where Robolectric's toast has none.
 */
@Implements(Toast.class)
public class TextToasts extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(text);
        LinearLayout view = new LinearLayout(context);
        view.addView(message);
        toast.setView(view);
        return toast;
    }
}
