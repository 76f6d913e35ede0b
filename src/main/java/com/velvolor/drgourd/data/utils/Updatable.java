/*
 * Contract for objects that accept a new value of type T through update.
 */
package com.velvolor.drgourd.data.utils;

public interface Updatable<T> {

    void update(T t);
}
