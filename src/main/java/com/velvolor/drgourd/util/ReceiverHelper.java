/*
 * Forwards app-local broadcasts of one fixed action to a callback, but only when the intent's
 * "message" extra matches one of the chosen type keys. Call getInstance first to register the
 * single receiver, then setCustom to pick the keys and the callback. setCustom only hands the
 * callback to a receiver that already exists. unregister removes the receiver and nulls it, so a
 * later getInstance registers a new one.
 */
package com.velvolor.drgourd.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class ReceiverHelper {

    public static final String NEW_DIAGNOSE="newDiagnose";
    public static final String QUESTION="question";
    public static final String NOTICE="notice";
    public static final String APPLY="apply";
    public static final String PHONE_CALL="phoneCall";
    private MessageReceiver mMessageReceiver;


    /**
     * Does nothing while a receiver is registered, so repeated calls never register twice.
     */
    public void getInstance(Context context) {
        if (mMessageReceiver == null) {
            mMessageReceiver = new MessageReceiver();
            IntentFilter filter = new IntentFilter();
            filter.setPriority(1000);
            filter.addAction("com.velvolor.gourddoctor.MESSAGE_RECEIVED_ACTION");
            LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, filter);
        }
    }

    public void unregister(Context context) {
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
            mMessageReceiver = null;
        }
    }

    private String key[];

    /**
     * Replaces any earlier keys with this single type.
     */
    public void setCustom(String type, MessageCallback callback) {
        key = new String[1];
        key[0] = type;
        if (mMessageReceiver != null) {
            mMessageReceiver.setCallback(callback);
        }
    }

    public void setCustom(String[] type, MessageCallback callback) {
        // Keeps the caller's array itself, so later edits to that array change which messages
        // match.
        key = type;
        if (mMessageReceiver != null) {
            mMessageReceiver.setCallback(callback);
        }
    }

    public class MessageReceiver extends BroadcastReceiver {
        MessageCallback callback;

        public void setCallback(MessageCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("com.velvolor.gourddoctor.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");

                    if (callback != null) {
                        // The callback runs once for each matching entry, so a duplicate key
                        // delivers the same message twice. A null message matches nothing.
                        for (int i = 0; i < key.length; i++) {
                            if (key[i].equals(messge)) {
                                callback.customMsg(messge, extras);
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    public interface MessageCallback {
        void customMsg(String message, String extras);
    }
}
