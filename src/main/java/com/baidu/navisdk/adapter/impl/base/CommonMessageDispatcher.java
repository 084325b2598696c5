/*
 * Singleton relay that hands common messages to one registered callback and drops them when none
 * is set; setting a callback replaces the previous one.
 */
package com.baidu.navisdk.adapter.impl.base;

import android.os.Bundle;

public enum CommonMessageDispatcher {

    INSTANCE;

    private MessageCallback callback;

    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }


    public void dispatchCommonMessage(int msgType, int what, int arg1, Bundle obj) {
        if (callback != null) {
            callback.onCommonMessageCallback(msgType, what, arg1, obj);
        }
    }


    public interface MessageCallback {

        void onCommonMessageCallback(int msgType, int what, int arg1, Bundle obj);

    }

}
