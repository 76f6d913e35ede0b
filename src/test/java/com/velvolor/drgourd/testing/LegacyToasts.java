package com.velvolor.drgourd.testing;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Text toasts with their view, as on the app's target SDK 28: Robolectric's toasts have none, and the app's
 * Toaster styles the view. Screen tests that reach a Toaster message take it with {@code @Config(shadows = ...)}.
 */
@Implements(Toast.class)
public class LegacyToasts extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView view = new TextView(context);
        view.setText(text);
        toast.setView(view);
        return toast;
    }
}
