/*
 * Has no fields, so only its class identifies it when posted.
 */
package com.velvolor.drgourd.eventbus;

public class LoginEvent {


    public LoginEvent() {

    }

}
