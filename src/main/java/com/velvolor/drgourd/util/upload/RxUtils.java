/*
 * Turns a list of Singles into one merged Observable that emits each result as its Single
 * succeeds.
 */
package com.velvolor.drgourd.util.upload;

import java.util.ArrayList;

import rx.Observable;
import rx.Single;

public class RxUtils {

    /**
     * Returns null for a null or empty list. An error from any Single ends the merged stream.
     */
    public static <T extends Object> Observable<T> RxMutilThreadMerge(ArrayList<Single<T>> subFuncList) {
        Observable<T> observable = null;
        if (subFuncList != null) {
            int count = subFuncList.size();
            if (count > 0) {
                Observable[] arrayObject = new Observable[count];
                for (int i = 0; i < count; i++) {
                    if (subFuncList.get(i) != null) {
                        arrayObject[i] = subFuncList.get(i).toObservable();
                    }
                }
                observable = Observable.merge(arrayObject);
            }
        }
        return observable;
    }
}
