/*
 * Delivers posted events to annotated methods of registered objects through one shared subject.
 * register scans an object's public methods and subscribes each @Subscribe method with a tag and
 * type filter. It also feeds each new subscriber the matching @Produce results at once. post
 * pushes {tag, event} pairs into the subject, and unregister cancels the object's subscriptions.
 * Both maps are changed only under the instance lock.
 */
package com.velvolor.drgourd.data.utils.rxbus;

import com.velvolor.drgourd.data.utils.rxbus.annotation.Produce;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on an Rx subject. Events reach the @Subscribe methods of registered objects on the
 * posting thread, in the order posted.
 */
public class RxBus {

    /**
     * Used for untagged posts and for subscribers with no tags, so those two meet only each other.
     */
    private static final String DEFAULT_TAG = "";
    private static final RxBus INSTANCE = new RxBus();

    /**
     * The serialized wrapper orders concurrent posts; a post made while nothing is subscribed
     * reaches no one.
     */
    private final Subject<Object[], Object[]> mBus = new SerializedSubject<>(PublishSubject.<Object[]>create());
    /**
     * Keyed by equals and hashCode, so two equal objects share one registration.
     */
    private final Map<Object, List<Subscription>> mSubscriptions = new HashMap<>();
    private final Map<Object, List<Method>> mProducers = new HashMap<>();

    public static RxBus get() {
        return INSTANCE;
    }

    /**
     * Registering an object twice has no further effect.
     */
    public synchronized void register(final Object object) {
        if (mSubscriptions.containsKey(object)) {
            return;
        }
        List<Subscription> subscriptions = new ArrayList<>();
        List<Method> producers = new ArrayList<>();
        List<Method> subscribers = new ArrayList<>();
        // Walks from the subclass upward and stops before Object, so an overriding method is seen
        // before the method it overrides.
        for (Class<?> clazz = object.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (final Method method : clazz.getDeclaredMethods()) {
                if (!Modifier.isPublic(method.getModifiers())) {
                    continue;
                }
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    // Skips a superclass method that was already overridden, so one event is not
                    // delivered twice.
                    if (isOverridden(method, subscribers)) {
                        continue;
                    }
                    String[] tags = method.getAnnotation(Subscribe.class).tags();
                    final List<String> tagList = tags.length == 0 ? Arrays.asList(DEFAULT_TAG) : Arrays.asList(tags);
                    final Class<?> eventType = method.getParameterTypes()[0];
                    // isInstance also matches subclasses of the parameter type, and it never
                    // matches a null event.
                    subscriptions.add(mBus
                            .filter(tagged -> tagList.contains(tagged[0]) && eventType.isInstance(tagged[1]))
                            .subscribe(tagged -> deliver(object, method, tagged[1])));
                    subscribers.add(method);
                } else if (method.isAnnotationPresent(Produce.class) && method.getParameterTypes().length == 0) {
                    producers.add(method);
                }
            }
        }
        // Stored first, so the object's own producers also feed its own subscribers in the loop
        // below.
        mSubscriptions.put(object, subscriptions);
        mProducers.put(object, producers);
        // Hands the current value of every known producer to the new subscribers.
        for (Map.Entry<Object, List<Method>> entry : mProducers.entrySet()) {
            for (Method producer : entry.getValue()) {
                // The producer is called lazily, only for a subscriber whose parameter accepts the
                // producer's declared return type, and tags are ignored; a null result is called
                // again for the next matching subscriber.
                Object event = null;
                for (Method subscriber : subscribers) {
                    if (subscriber.getParameterTypes()[0].isAssignableFrom(producer.getReturnType())) {
                        if (event == null) {
                            event = invoke(entry.getKey(), producer);
                        }
                        if (event != null) {
                            // Unlike deliver, this call lets an exception escape register, and
                            // both maps are already updated by then.
                            invoke(object, subscriber, event);
                        }
                    }
                }
            }
        }
    }

    public synchronized void unregister(Object object) {
        // For an object that was never registered this is a no-op.
        List<Subscription> subscriptions = mSubscriptions.remove(object);
        mProducers.remove(object);
        if (subscriptions != null) {
            for (Subscription subscription : subscriptions) {
                subscription.unsubscribe();
            }
        }
    }

    public void post(Object event) {
        post(DEFAULT_TAG, event);
    }

    public void post(String tag, Object event) {
        // A subscriber receives the event only if this tag is in its tag list.
        mBus.onNext(new Object[]{tag, event});
    }

    /**
     * A subscriber that throws is reported and stays registered.
     */
    private static void deliver(Object target, Method method, Object event) {
        // invoke turns every failure into a RuntimeException, so Errors and checked exceptions
        // from the handler are caught here too.
        try {
            invoke(target, method, event);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: after Child.onEvent(Foo) is seen, Base.onEvent(Foo) matches on name and parameter
     * types, so this returns true.
     */
    private static boolean isOverridden(Method method, List<Method> seen) {
        for (Method other : seen) {
            if (other.getName().equals(method.getName())
                    && Arrays.equals(other.getParameterTypes(), method.getParameterTypes())) {
                return true;
            }
        }
        return false;
    }

    private static Object invoke(Object target, Method method, Object... args) {
        try {
            // Allows public methods of non-public classes to be invoked.
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Runtime exceptions are rethrown as they are; any other cause is wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
