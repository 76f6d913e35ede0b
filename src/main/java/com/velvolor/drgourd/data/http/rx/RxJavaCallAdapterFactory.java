/*
 * Makes Retrofit service methods that return Observable run their call through RxJava. get accepts
 * only Observable return types and builds an adapter whose responseType tells Retrofit which body
 * type to convert to. adapt then wraps the blocking call in an Observable. Every adapter this
 * factory makes shares the two schedulers given at creation.
 */
package com.velvolor.drgourd.data.http.rx;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Scheduler;

/**
 * Turns each call into an {@code Observable<T>} of the converted body, run on the subscribe
 * scheduler and observed on the observe scheduler. A non-2xx status ends in an HttpException.
 */
public final class RxJavaCallAdapterFactory extends CallAdapter.Factory {

    private final Scheduler mSubscribeScheduler;
    private final Scheduler mObserveScheduler;

    public static RxJavaCallAdapterFactory createWithScheduler(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        return new RxJavaCallAdapterFactory(subscribeScheduler, observeScheduler);
    }

    private RxJavaCallAdapterFactory(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        mSubscribeScheduler = subscribeScheduler;
        mObserveScheduler = observeScheduler;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try its other adapter factories for this return type.
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Observable return type must be parameterized as Observable<Foo>");
        }
        // The upper bound also resolves a wildcard, so Observable<? extends Foo> converts bodies
        // as Foo.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Observable<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Observable<Object> adapt(final Call<Object> call) {
                // The call executes synchronously when subscribed, on whatever thread subscribeOn
                // chose; a successful response with no body emits null.
                Observable<Object> observable = Observable.fromCallable(() -> {
                    Response<Object> response = call.execute();
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    return response.body();
                });
                // A null scheduler skips that step, so the call runs on the subscribing thread.
                if (mSubscribeScheduler != null) {
                    observable = observable.subscribeOn(mSubscribeScheduler);
                }
                if (mObserveScheduler != null) {
                    observable = observable.observeOn(mObserveScheduler);
                }
                return observable;
            }
        };
    }
}
