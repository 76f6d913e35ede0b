/*
 * Reads one value from the context's theme for a given attribute: a resource id, a boolean, a
 * pixel size or a color. Each method resolves a one-element array, so the value sits at index 0,
 * then recycles the TypedArray. It returns 0 or false when the attribute is not set or an
 * exception is thrown.
 */
package com.velvolor.drgourd.base.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;

public class ResourceUtils {

    public static int getResId(Context context, @AttrRes int attr) {
        try {
            TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
            // Gives the id the attribute points to, such as a color or drawable resource, not the
            // resolved value.
            int colorRes = typedArray.getResourceId(0, 0);
            typedArray.recycle();
            return colorRes;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean getBoolean(Context context, @AttrRes int attr) {
        try {
            TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
            boolean boo = typedArray.getBoolean(0, false);
            typedArray.recycle();
            return boo;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int getDimenSize(Context context, @AttrRes int attr) {
        try {
            TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
            // Converts the dimension to whole pixels for the current display.
            int dimenSize = typedArray.getDimensionPixelSize(0, 0);
            typedArray.recycle();
            return dimenSize;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getColorByAttr(Context context, @AttrRes int attr) {
        try {
            TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
            int color = typedArray.getColor(0, 0);
            typedArray.recycle();
            return color;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
