/*
 * Shows short messages in three ways: as colored banners pinned to the top of the screen, as plain
 * centered toasts, or as toasts placed over a view. The static showText and showAlert entry points
 * move work onto the main thread and build a Toaster, whose inflated layout is colored by type.
 * They show it through MyToast, which uses reflection on Toast's internal window parameters to
 * stretch it across the top. Alerts share the static lastAlertText and isAlertShowing fields to
 * suppress repeats.
 */
package com.velvolor.drgourd.base.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvolor.core.AppModel;
import com.velvolor.core.utils.ScreenUtils;
import com.velvolor.core.utils.UiHandler;
import com.velvolor.drgourd.app_base.R;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

public class Toaster {
    public static final int TYPE_INFO = 0;
    public static final int TYPE_ALERT = 1;
    /**
     * Text of the most recent alert shown. An alert with the same text is skipped until a
     * different one has been shown.
     */
    public static String lastAlertText = "";
    /**
     * True for 2000 ms after an alert appears. While it is set, every other alert is dropped, not
     * queued.
     */
    public static boolean isAlertShowing = false;

    /**
     * Set in show() to the last MyToast this instance created.
     */
    private MyToast mToast;
    private Context mContext;
    private TextView mTextView;
    private FrameLayout mView;

    public static void showText(int resId, long delay) {
        // A positive delay posts the call to the UI handler; a zero or negative delay shows it at
        // once.
        if (delay > 0) {
            UiHandler.postDelayed(() -> showText(resId), delay);
        } else {
            showText(resId);
        }
    }

    public static void showText(final String text, long delay) {
        if (delay > 0) {
            UiHandler.postDelayed(() -> showText(text), delay);
        } else {
            showText(text);
        }
    }

    public static void showText(int resId) {
        Context context = AppModel.getApplicationContext();
        showText(context.getString(resId));
    }

    public static void showText(final String text) {
        AppModel.getApplicationContext().getPackageName();
        Looper myLooper = Looper.myLooper();
        // Off the main thread the view work is posted to the UI handler, because views must be
        // built and shown on the main looper.
        if (myLooper == Looper.getMainLooper()) {
            showTextImpl(text);
        } else {
            UiHandler.post(() -> showTextImpl(text));
        }
    }

    private static void showTextImpl(String text) {
        // Each message gets a fresh Toaster and view, and info banners have no duplicate check.
        Toaster toaster = new Toaster(AppModel.getApplicationContext(), TYPE_INFO);
        toaster.setText(text);
        toaster.show();
    }

    public static void showAlert(String msg, long delay) {
        if (delay > 0) {
            UiHandler.postDelayed(() -> showAlert(msg), delay);
        } else {
            showAlert(msg);
        }
    }

    public static void showAlert(int resId, long delay) {
        if (delay > 0) {
            UiHandler.postDelayed(() -> showAlert(resId), delay);
        } else {
            showAlert(resId);
        }
    }


    public static void showAlert(final String text) {
        Looper myLooper = Looper.myLooper();
        if (myLooper == Looper.getMainLooper()) {
            showAlertImpl(text);
        } else {
            UiHandler.post(() -> showAlertImpl(text));
        }
    }

    private static void showAlertImpl(String text) {
        Toaster toaster = new Toaster(AppModel.getApplicationContext(), TYPE_ALERT);
        // Both checks must pass. For example, after "Saved" is shown, a second "Saved" is dropped
        // even after 2000 ms, and "Error" within 2000 ms is dropped too.
        if (!lastAlertText.equals(text) && !isAlertShowing) {
            toaster.setText(text);
            toaster.show();
            lastAlertText = text;
            isAlertShowing = true;
            // Every alert shown starts a new Timer thread, which clears isAlertShowing after 2000
            // ms and then ends.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   isAlertShowing = false;
                                   timer.cancel();
                               }
                           }
                    , 2000);
        }
    }

    public static void showAlert(int resId) {
        Context context = AppModel.getApplicationContext();
        showAlert(context.getString(resId));
    }

    public static void showNative(String text) {
        Context context = AppModel.getApplicationContext();
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // Restyles the system toast's own view with white 14sp text, a custom background and
        // centered placement.
        View view = toast.getView();
        view.setPadding(10, 5, 10, 5);
        TextView tv = findTextView(view);
        if (tv != null) {
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        view.setBackgroundResource(R.drawable.comm_bg_toast);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLongNative(String text) {
        Context context = AppModel.getApplicationContext();
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        View view = toast.getView();
        view.setPadding(10, 5, 10, 5);
        TextView tv = findTextView(view);
        if (tv != null) {
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        view.setBackgroundResource(R.drawable.comm_bg_toast);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Only the view itself and its direct children are checked. A TextView nested deeper is not
     * found, and the text keeps its default style.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view;
            int count = container.getChildCount();
            for (int i = 0; i < count; i++) {
                if (container.getChildAt(i) instanceof TextView) {
                    return (TextView) container.getChildAt(i);
                }
            }
            return null;
        } else {
            return null;
        }
    }

    public static void showOnView(int resId, View attached) {
        Rect rect = new Rect();
        attached.getHitRect(rect);
        Toast toast = Toast.makeText(attached.getContext(), resId, Toast.LENGTH_LONG);
        // Example: a view whose hit rectangle has centerY 400 in its parent gets a toast 370 px
        // below the top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, rect.centerY() - 30);
        toast.show();
    }

    public static void showOnView(String text, View attached) {
        Rect rect = new Rect();
        attached.getHitRect(rect);
        Toast toast = Toast.makeText(attached.getContext(), text, Toast.LENGTH_LONG);
        // With TOP gravity the y offset counts down from the top edge, like rect.centerY(), which is
        // measured from the parent's top.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, rect.centerY() - 60);
        toast.show();
    }

    /**
     * Info banners and alerts differ only in background color; any other type keeps the layout's
     * own background.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private Toaster(Context context, int type) {
        mContext = context;
        // Inflated without a parent, so the root's XML layout params are not applied; the view is
        // later handed to the toast window.
        mView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.view_top_toast, null, false);

        switch (type) {
            case TYPE_INFO:
                mView.setBackgroundResource(R.color.color_0099ff);
                break;
            case TYPE_ALERT:
                mView.setBackgroundResource(R.color.color_ff6161);
                break;
            default:
                break;
        }

        mTextView = (TextView) mView.findViewById(R.id.toast_text);
    }

    public void show() {
        // Makes a new toast on each call, and all of them share this instance's mView.
        MyToast toast = new MyToast(mContext);
        toast.setView(mView);
        toast.init(mContext);
        toast.show();
        mToast = toast;
    }

    public void setText(String text) {
        // The text is parsed as HTML, so tags such as <b> style it and a literal "<" may be taken
        // as markup.
        mTextView.setText(Html.fromHtml(text));
    }

    private class MyToast extends Toast {

        public MyToast(Context context) {
            super(context);
        }

        public void init(Context context) {
            // Banner height is 44 dp plus the status bar. For example, at density 3 with a 72 px
            // bar, 132 + 72 = 204 px.
            int height1 = dp2px(context, 44);
            int height2 = getStatusBarHeight();
            try {

                // Reaches Toast's private mTN field and its mParams to edit the window layout
                // before show(). If either field is absent, the catch below falls back.
                Field mTN = Toast.class.getDeclaredField("mTN");
                mTN.setAccessible(true);
                Object mTN2 = mTN.get(this);
                Field mParams = mTN2.getClass().getDeclaredField("mParams");
                mParams.setAccessible(true);
                WindowManager.LayoutParams p = (WindowManager.LayoutParams) mParams.get(mTN2); // 可以修改一些系统默认属性了:)
                p.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                p.gravity = Gravity.TOP;
                p.type = WindowManager.LayoutParams.TYPE_TOAST;
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                int height = height1 + height2;
                p.height = height;
                // Top padding equal to the status bar height keeps the text below the bar while
                // the background fills behind it.
                getView().setPadding(0, height2, 0, 0);
                setGravity(Gravity.TOP, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
                setGravity(Gravity.TOP, 0, 0);
                // Fallback: sizes the text view to the full screen width and the same height
                // instead of changing the window.
                mTextView.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(context), height1 + height2));
            }
        }

        // 关闭时，将View移除
        @Override
        public void cancel() {
            // After the system cancel, mView is also removed from the window manager directly.
            super.cancel();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            wm.removeView(mView);
        }

        // 获取状态栏高度
        private int getStatusBarHeight() {
            int statusBarHeight = 0;
            //获取status_bar_height资源的ID
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
            }
            return statusBarHeight;
        }
    }

    public static int dp2px(Context context, float dpVal) {
        // The cast truncates: 44 dp at density 2.75 is 121.0 and gives 121 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }
}
