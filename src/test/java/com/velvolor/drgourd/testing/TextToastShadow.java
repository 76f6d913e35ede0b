package com.velvolor.drgourd.testing;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/**
 * A text toast made as on the devices the app targets (targetSdkVersion 28): with its own view, which
 * Toaster.showNative pads and recolours. Robolectric's own ShadowToast makes it without one.
 * Registered for every test in robolectric.properties.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        TextView view = new TextView(context);
        view.setText(text);
        toast.setView(view);
        ((TextToastShadow) Shadow.extract(toast)).setText(text);
        return toast;
    }
}
