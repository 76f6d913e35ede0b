/*
 * Static facade over the RxBus singleton, so registering, unregistering and posting events, plain
 * or tagged, all forward to RxBus.get(). registerIfNeed registers an object only when its class
 * declares annotated handler methods.
 */
package com.velvolor.drgourd.data.utils;

import com.velvolor.drgourd.data.utils.rxbus.RxBus;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Produce;
import com.velvolor.drgourd.data.utils.rxbus.annotation.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class EventBus {

    public static boolean registerIfNeed(Object object) {
        boolean remind = false;
        // getDeclaredMethods sees only methods declared on the inspected class, not inherited
        // ones, so handlers declared higher up do not trigger registration.
        Class target = object.getClass();
        if (target.getName().endsWith("_")) {
            // generate subscriber class, find origin host class
            target = target.getSuperclass();
        }
        Method[] methods = target.getDeclaredMethods();
        for (Method method : methods) {
            // 根据注解的含义做出相应动作
            if ((method.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC
                            && method.isAnnotationPresent(Subscribe.class)
                    || method.isAnnotationPresent(Produce.class)) {
                // Reached for a public @Subscribe method or a @Produce method of any visibility,
                // because && binds tighter than ||.
                remind = true;
                break;
            }
        }
        if (remind) {
            RxBus.get().register(object);
        }
        return remind;
    }
    public static void register(Object object){
        RxBus.get().register(object);
    }
    public static void unregister(Object object){
        RxBus.get().unregister(object);
    }
    public static void post(Object event){
        RxBus.get().post(event);
    }
    public static void post(String tag, Object event){
        RxBus.get().post(tag, event);
    }

}
