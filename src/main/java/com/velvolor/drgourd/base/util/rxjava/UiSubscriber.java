/*
 * Wraps a stream subscriber with UI side effects that callers set through chained setters before
 * subscribing: an optional progress dialog, a request view that stays disabled while the request
 * runs, and logging of item messages and errors. onStart shows the dialog right away on the main
 * thread, posts it there from other threads, or posts it after a delay. onCompleted cancels a
 * pending delayed show, dismisses the dialog and re-enables the request view; doOnError only
 * re-enables the view. The dialog's context is held through a weak reference, so a dialog is built
 * only if that context is still reachable when it is due.
 */
package com.velvolor.drgourd.base.util.rxjava;

import android.content.Context;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.velvolor.core.utils.UiHandler;
import com.velvolor.drgourd.base.util.ProgressDialogMaker;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.exception.LiveConnLossException;
import com.velvolor.drgourd.data.exception.LiveDataException;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.http.bean.Response;
import com.velvolor.drgourd.data.utils.rxjava.RxSubscriber;

import java.lang.ref.WeakReference;

public abstract class UiSubscriber<T> extends RxSubscriber<T> {

    /**
     * Set by the showProgress setters and cleared by onCompleted; the delayed task checks it
     * again, so a request that completes within the delay never builds a dialog.
     */
    private boolean mShowProgress;
    private boolean mProgressCancelable;
    /**
     * Milliseconds; zero or less means onStart does not delay.
     */
    private long mShowProgressDelay;

    private String mProgressMessage;
    private AlertDialog mProgressDialog;
    /**
     * Weak, so a pending subscription does not keep the context alive; if it has been collected,
     * no dialog is made.
     */
    private WeakReference<Context> mContextRef;
    /**
     * Disabled in setRequestView and re-enabled on completion, on error and on user cancel, so
     * repeated taps cannot start a second request meanwhile.
     */
    private View mRequestView;

    private boolean mToastError = false;
    private boolean mToastMsg = false;

    /**
     * Gives a subscriber that ignores every item but keeps the constructor defaults, for callers
     * that only need the side effects.
     */
    public static <T> UiSubscriber<T> empty() {
        return new UiSubscriber<T>() {
            @Override
            protected void onNext(T t, int position) {
            }
        };
    }

    /**
     * Every instance starts with error handling on; call toastError(false) after construction to
     * turn it off.
     */
    public UiSubscriber() {
        toastError(true);
        checkSuccess();
    }

    @Override
    public void onStart() {
        if (mShowProgress) {
            if (mShowProgressDelay > 0) {
                //delay show progress
                UiHandler.postDelayed(() -> {
                    if (!isUnsubscribed() && mShowProgress) {
                        showProgress();
                    }
                }, this, mShowProgressDelay);
            } else if (Looper.myLooper() == Looper.getMainLooper()) {
                //run on ui thread
                showProgress();
            } else {
                //run on not ui thread
                UiHandler.post(this::showProgress);
            }
        }
    }

    @Override
    public void onCompleted() {
        if (mShowProgress) {
            // Cleared before removal, so a delayed task that already started sees false and skips
            // the dialog.
            mShowProgress = false;
            UiHandler.remove(this);
            hideProgress();
        }
        enableRequestView();
    }

    @Override
    protected void doOnNext(T t, int position) {
        // Only Response and Result items carry a message; other types, or a null message, log
        // nothing.
        if (mToastMsg) {
            String content = null;
            if (t instanceof Response) {
                Response response = (Response) t;
                content = response.getMessage();
            } else if (t instanceof Result) {
                Result result = (Result) t;
                content = result.getMessage();
            }
            if (content != null) {
                Log.i("UiSubscriber", "doOnNext, " + content);
            }
        }
    }

    @Override
    protected void doOnError(LiveException e) {
        enableRequestView();
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            Log.e("UiSubscriber", "onError:" + e.getMessage());
        }

        if (mToastError) {
            // shouldToastError lets subclasses filter errors; by default every error passes. Only
            // a connection-loss error with one of the two exact messages is logged a second time,
            // and any exception in this block is printed, not rethrown.
            if (shouldToastError(e)) {
                try {
                    LiveDataException liveDataException = (LiveDataException) e;
                    if (e instanceof LiveConnLossException) {
                        if ("No network connection. Please check your network settings.".equals(e.getMessage())
                                || "Poor network connection,Please tap to try again.".equals(e.getMessage())) {
                            Log.e("UiSubscriber", "onError:" + e.getMessage());
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    protected boolean shouldToastError(LiveException e) {
        return true;
    }

    protected void onCancel() {
    }

    public UiSubscriber<T> setRequestView(final View view) {
        if (view != null) {
            this.mRequestView = view;
            this.mRequestView.setEnabled(false);
        }

        return this;
    }

    public UiSubscriber<T> showProgress(Context context, boolean cancelable) {
        // Same as the three-argument overload with an empty message.
        this.showProgress(context, "", cancelable);
        return this;
    }

    /**
     * Only flips the flag; with no context from another overload, onStart creates no dialog.
     */
    public UiSubscriber<T> showProgress(boolean isShow) {
        mShowProgress = isShow;
        return this;
    }

    public UiSubscriber<T> showProgress(Context context, String message, boolean cancelable) {
        mShowProgress = true;
        mProgressMessage = message;
        mProgressCancelable = cancelable;
        mContextRef = new WeakReference<>(context);
        return this;
    }


    /**
     * Sets the delay.
     *
     * @param delay the delay
     * @return this subscriber
     */
    public UiSubscriber<T> setProgressDelay(long delay) {
        mShowProgressDelay = delay;
        return this;
    }

    /**
     * Sets the delay to the default of 500 ms.
     *
     * @return this subscriber
     */
    public UiSubscriber<T> setProgressDelay() {
        // For example, a request that completes in 300 ms shows no dialog, since the flag is
        // cleared before the 500 ms task runs.
        setProgressDelay(500);
        return this;
    }

    public UiSubscriber<T> showProgress(Context context, int messageId, boolean cancelable) {
        // A failed string lookup is caught and printed; fields assigned before the failure keep
        // their new values.
        try {
            mShowProgress = true;
            mProgressMessage = context.getString(messageId);
            mProgressCancelable = cancelable;
            mContextRef = new WeakReference<>(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Builds the dialog through ProgressDialogMaker with the stored message and cancel flag, and
     * attaches a cancel handler.
     */
    private void showProgress() {

        Context context = mContextRef != null ? mContextRef.get() : null;
        if (context != null) {
            mProgressDialog = ProgressDialogMaker.make(context, mProgressMessage, mProgressCancelable);
            mProgressDialog.setOnCancelListener(dialog -> {
                // On cancel: tell the subclass, stop receiving events, dismiss the dialog, then
                // re-enable the request view; a failure in any step is printed and skips the rest.
                try {
                    onCancel();
                    unsubscribe();//this will unsubscribe this subscriber.
                    hideProgress();
                    enableRequestView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    private void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        // Dropping the context as well means a later showProgress call builds nothing until a
        // context is supplied again.
        mProgressDialog = null;
        mContextRef = null;
    }

    private void enableRequestView() {
        if (mRequestView != null) {
            mRequestView.setEnabled(true);
        }
    }

    public UiSubscriber<T> toastError(boolean toastError) {
        this.mToastError = toastError;
        return this;
    }

    public UiSubscriber<T> toastMsg() {
        this.mToastMsg = true;
        return this;
    }

    public UiSubscriber<T> toastMsg(boolean toastMsg) {
        this.mToastMsg = toastMsg;
        return this;
    }
}
