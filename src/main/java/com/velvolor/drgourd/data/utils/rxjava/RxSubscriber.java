/*
 * Base RxJava subscriber that screens each item before subclasses see it. A null item, or a Result
 * or Response with a non-zero code, becomes an exception routed through the final onError. There
 * ExceptionFactory turns the throwable into a LiveException, the overridable onError(e, index,
 * count) reacts (by default with toasts or a logout event), and onCompleted runs. Items and errors
 * share one index sequence. Flags such as ignoreLogin are set by chained calls before subscribing.
 */
package com.velvolor.drgourd.data.utils.rxjava;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.velvolor.core.AppModel;
import com.velvolor.drgourd.data.entity.Result;
import com.velvolor.drgourd.data.event.LoginOverdueEvent;
import com.velvolor.drgourd.data.event.LogoutEvent;
import com.velvolor.drgourd.data.exception.ExceptionFactory;
import com.velvolor.drgourd.data.exception.LiveConnLossException;
import com.velvolor.drgourd.data.exception.LiveDataException;
import com.velvolor.drgourd.data.exception.LiveException;
import com.velvolor.drgourd.data.exception.LiveLoginOverdueException;
import com.velvolor.drgourd.data.http.bean.Response;
import com.velvolor.drgourd.data.utils.EventBus;

import rx.Subscriber;

/**
 * 业务强相关
 */

public abstract class RxSubscriber<T> extends Subscriber<T> {
    /**
     * Advanced after each delivered item and after each handled error. For example, a success then
     * a failure gives onNext index 0, then errorItem 1.
     */
    private int mItemIndex = 0;
    /**
     * onError receives this plus one, so the first error reports errorNum 1.
     */
    private int mErrorCount;
    private boolean mIgnoreLogin = false;
    private boolean mCheckData = false;
    private boolean mCheckSuccess = false;
    /**
     * Ignores items, but errors still take the default onError path, so toasts and events still
     * fire.
     */
    public static <T> RxSubscriber<T> empty() {

        RxSubscriber<T> empty = new RxSubscriber<T>() {
            @Override
            protected void onNext(T t, int next) {
            }
        };
        return empty;
    }

    public RxSubscriber<T> ignoreLogin() {
        mIgnoreLogin = true;
        return this;
    }

    public RxSubscriber<T> checkData() {
        mCheckData = true;
        mCheckSuccess = true;
        return this;
    }

    /**
     * 检查data
     *
     * @param data 是否检查
     * @return 当前RxSubscriber
     */
    public RxSubscriber<T> checkData(boolean data) {
        mCheckData = true;
        return this;
    }

    public RxSubscriber<T> checkSuccess() {
        mCheckSuccess = true;
        return this;
    }

    public RxSubscriber<T> checkSuccess(boolean success) {
        mCheckSuccess = success;
        return this;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * If a callback throws, the exception is printed and the counters stay unchanged. The finally
     * block still runs onCompleted and, when the original throwable is a
     * LiveLoginOverdueException, posts a LoginOverdueEvent with it.
     */
    @Override
    public final void onError(Throwable e) {
        Log.i("resultValue", e.toString() + "");
        try {
            e.printStackTrace();
            LiveException exception = ExceptionFactory.createWith(e);
            onError(exception, mItemIndex, mErrorCount + 1);
            doOnError(exception);
            mErrorCount++;
            mItemIndex++;
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            onCompleted();
            if (e instanceof LiveLoginOverdueException) {
                EventBus.post(new LoginOverdueEvent((LiveLoginOverdueException) e));
            }
        }
    }

    @Override
    public final void onNext(T t) {
        Exception exception = checkError(t);
        try {
            if (exception != null) {
                exception.printStackTrace();
                onError(exception);
            } else {
                onNext(t, mItemIndex);
                doOnNext(t, mItemIndex);
                mItemIndex++;
            }
        } catch (Exception e) {
            // A throwing onNext or doOnNext turns the item into an error, and mItemIndex then
            // advances inside onError rather than here.
            e.printStackTrace();
            onError(e);
        }
    }

    /**
     * Only null, Result and Response items are checked; anything else passes unchanged.
     */
    private Exception checkError(T t) {
        if (t == null) {
            return new NullPointerException(getCodeErrorString(-999));

        } else if (t instanceof Result) {
            return checkResult((Result) t);

        } else if (t instanceof Response) {
            return checkResponse((Response) t);
        }
        return null;
    }

    private Exception checkResponse(Response response) {
        int code = response.getCode();
        String message = response.getMessage();
        Exception e = null;

        // Example: code 6 without ignoreLogin gives a LiveLoginOverdueException with the
        // login-expired text. With ignoreLogin set, code 6 reaches the last branch as
        // LiveDataException(message, 6). Code 0 leaves e null, so the item is delivered.
        if (!mIgnoreLogin && (code == 6 || code == 7)) {
            // failed
            e = new LiveLoginOverdueException(getCodeErrorString(code));

        } else if (code == 0) {
            // success
            response.getData();
        } else {
            e = new LiveDataException(message, code);
        }
        return e;
    }

    /**
     * Applies the same code rules as checkResponse to resultCode.
     */
    private Exception checkResult(Result result) {
        int code = result.getResultCode();
        String message = result.getMessage();
        if (!mIgnoreLogin && (code == 6 || code == 7)) {
            return new LiveLoginOverdueException(getCodeErrorString(code));
        } else if (code == 0) {

            return null;
        } else {
            return new LiveDataException(message, code);
        }
    }


    /**
     * Codes 6 and 7 map to a login-expired text, and every other code, including the -999 used for
     * null items, maps to a generic data error text.
     */
    private String getCodeErrorString(int code) {
        String errorString;
        switch (code) {
            case 6:
            case 7:
                errorString = "登录状态已过期，请重新登录";
                break;
            default:
                errorString = "数据出错了";
                break;
        }
        return errorString;
    }

    /**
     * 成功回调
     *
     * @param t        数据
     * @param nextItem 数据index
     */
    protected abstract void onNext(T t, int nextItem);

    /**
     * 成功回调之后做的事情
     *
     * @param t
     * @param nextItem
     */
    protected void doOnNext(T t, int nextItem) {

    }

    /**
     * 错误回调之后做的事情
     *
     * @param e
     */
    protected void doOnError(LiveException e) {

    }

    /**
     * 错误回调
     *
     * @param e         Throwable
     * @param errorItem 错误数据index
     * @param errorNum  总错误次数
     */
    protected void onError(final LiveException e, final int errorItem, final int errorNum) {
        // By default a LiveDataException with a positive code is shown as a long toast, and code
        // 10000 also posts LogoutEvent(false). A LiveConnLossException is shown as a toast, and
        // other types are ignored. Empty messages show nothing.
        if (e instanceof LiveDataException) {
            final LiveDataException me = (LiveDataException) e;
            if (me.getErrorCode() > 0) {
                // new Handler() binds to the calling thread's Looper, so this default needs a
                // Looper thread. The zero delay defers the toast until the current message
                // finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!TextUtils.isEmpty(e.getMessage())){
                            Toast.makeText(AppModel.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, 0);
            }
            if (me.getErrorCode() == 10000) {
                EventBus.post(new LogoutEvent(false));
            }
        }else if(e instanceof LiveConnLossException){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!TextUtils.isEmpty(e.getMessage())){
                        Toast.makeText(AppModel.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }, 0);

        }
    }

}
