/*
 * Contract for objects that report a yes-or-no result from a check that takes no arguments.
 */
package com.velvolor.drgourd.data.utils;

public interface Checkable {

    boolean check();
}
