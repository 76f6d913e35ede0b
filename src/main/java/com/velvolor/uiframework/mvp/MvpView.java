/*
 * Minimal view contract whose implementers only have to supply a Context.
 */
package com.velvolor.uiframework.mvp;

import android.content.Context;

public interface MvpView {
    Context getContext();
}
