/*
 * Pushes the fragment's lifecycle into a PublishSubject so RxJava 1 streams can be ended with
 * RxLifecycle transformers. Only HIDDEN and DESTROY are ever emitted, because the subject is
 * private and these overrides are its only producers. HIDDEN fires on pause, on being hidden, or
 * when a nested fragment loses user visibility; DESTROY fires on destroy. The cancel and onlyou
 * transformers share a tag map and drop a request while another one with the same tag is still
 * registered.
 */
package com.velvolor.drgourd.base.ui.base;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * @description 关闭耦合的一层Fragment类
 */
public class RxFragment extends Fragment {
    /**
     * Weak values let the garbage collector clear an entry, after which the tag counts as free
     * even without unsubscription.
     */
    private HashMap<String, WeakReference<Observable>> mObservables = new HashMap<>();
    /**
     * 生命周期主题
     */
    private final PublishSubject<FragmentEvent> lifecycleSubject = PublishSubject.create();

    /**
     * @return the lifecycle observable
     */
    @CheckResult @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // A PublishSubject does not replay, so a subscriber sees only events emitted after it
        // subscribes.
        return lifecycleSubject.asObservable();
    }

    /**
     * Binds until the given event.
     *
     * @param event using your custom event
     * @param <T>   the observable type
     * @return a {@link LifecycleTransformer}
     */
    @CheckResult @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * Binds until your fragment is hidden or paused.
     * <p>
     * Sample: observable.compose(this.bindToLifecycle())
     *
     * @param <T> the observable type
     * @return a {@link LifecycleTransformer}
     */
    @CheckResult @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at HIDDEN, so a request composed with this stops at the first pause or
        // hide.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.HIDDEN);
    }

    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(FragmentEvent.HIDDEN);
    }


    //切换时被调用的
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only hiding emits an event; becoming visible again emits nothing.
        if(hidden){
            lifecycleSubject.onNext(FragmentEvent.HIDDEN);
        }
        super.onHiddenChanged(hidden);
    }



    //父子添加
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only nested fragments react to the visibility hint.
        if (getParentFragment() != null) {
            if (!isVisibleToUser) {
                lifecycleSubject.onNext(FragmentEvent.HIDDEN);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        // Emitted before super.onDestroy so bound streams end while the fragment is still intact.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    public enum FragmentEvent {
        HIDDEN,
        ATTACH,
        CREATE,
        CREATE_VIEW,
        START,
        RESUME,
        PAUSE,
        STOP,
        DESTROY_VIEW,//销毁
        DESTROY, //完全销毁
        DETACH
    }


    // 同一 tag 的请求仍在进行时, 新请求直接返回空
    public <T> Observable.Transformer<T, T> cancel(final String tag) {
        // The check runs when compose applies the transformer, not at subscription. If the tag is
        // live, Observable.empty completes with no items. Otherwise the source is registered and
        // its entry is removed when the subscription is unsubscribed. A stream that is composed
        // but never subscribed keeps the tag busy until its weak reference is cleared.
        return tObservable -> {
            WeakReference<Observable> reference = mObservables.get(tag);
            Observable observable;
            if (reference != null && reference.get() != null) {
                observable = Observable.empty();
            } else {
                mObservables.put(tag, new WeakReference<Observable>(tObservable));
                observable = tObservable.doOnUnsubscribe(() -> {
                    WeakReference<Observable> ref = mObservables.remove(tag);
                });
            }
            return observable;
        };
    }


    public <T> Observable.Transformer<T, T> onlyou(final String tag) {
        return tObservable -> {
            WeakReference<Observable> reference = mObservables.get(tag);
            Observable observable ;
            if (reference != null && reference.get() != null) {
                observable = Observable.empty();
            } else {
                // Unlike cancel, this stores the wrapped observable instead of the source; the tag
                // check is the same.
                observable = tObservable.doOnUnsubscribe(() -> mObservables.remove(tag));
                mObservables.put(tag, new WeakReference<Observable>(observable));

            }
            return observable;
        };

    }


}
