/*
 * Supplies RxLifecycle transformers so observable chains can be bound to the implementer's
 * lifecycle.
 */
package com.velvolor.uiframework.rx;

import com.trello.rxlifecycle.LifecycleTransformer;

public interface RxView {

    <T> LifecycleTransformer<T> bindToLifecycle();

    <T> LifecycleTransformer<T> bindUntilDestroy();

}
