/*
 * Joins the Context-providing view contract with RxView's lifecycle transformers, adding no
 * members.
 */
package com.velvolor.uiframework.mvp;

import com.velvolor.uiframework.rx.RxView;

public interface RxMvpView extends MvpView, RxView {
}
