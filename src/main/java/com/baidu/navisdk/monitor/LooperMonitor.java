/*
 * Watches main-thread message dispatch by installing a Printer as the main Looper's message logger
 * and turning its begin and end lines into listener callbacks. Logging is installed when the first
 * listener is added and removed when the last one is removed, so the logger is set only while
 * someone listens. Each Listener keeps an active flag, so onStart fires only when it is inactive
 * and onStop only after a start.
 */
package com.baidu.navisdk.monitor;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Printer;

import java.util.HashSet;

/**
 * 主线程消息监控，监听消息开始和结束事件
 */
public class LooperMonitor {

    private boolean logging = false;

    public static LooperMonitor getInstance() {
        return LooperMonitor.SingletonHolder.instance;
    }

    /**
     * 是否支持
     */
    public boolean isSupported() {
        return true;
    }

    private final HashSet<Listener> listeners = new HashSet<>();

    public abstract static class Listener {

        /**
         * Set by onStart and cleared by onStop or removeListener; subclasses overriding those
         * methods must call super to keep it in step.
         */
        boolean active = false;

        protected void onStop() {
            active = false;
        }

        protected void onStart() {
            active = true;
        }

    }

    public void removeListener(Listener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
        listener.active = false;
        if (listeners.isEmpty()) {
            stopLogging();
        }
    }

    public void stopLogging() {
        if (!isSupported()) {
            return;
        }
        if (logging) {
            logging = false;
            Looper.getMainLooper().setMessageLogging(null);
        }
    }

    public void addListener(Listener listener) {
        if (listener == null) {
            return;
        }
        // Checked before the add, so logging starts only on the change from no listeners to one.
        if (listeners.isEmpty()) {
            startLogging();
        }
        listeners.add(listener);
    }

    public void startLogging() {
        if (!isSupported()) {
            return;
        }
        if (!logging) {
            logging = true;
            Looper.getMainLooper().setMessageLogging(messagePrinter);
        }
    }

    private final Printer messagePrinter = new Printer() {
        boolean headerSeen = false;   // 是否已检查过第一条消息
        boolean commandLine = false;  // 第一条消息是否以'>'或'<'开头

        @Override
        public void println(String s) {
            if (!headerSeen) {
                if (!TextUtils.isEmpty(s)) {
                    // Only the first line decides the mode: if it is empty or starts with another
                    // character, commandLine stays false and no later line notifies listeners.
                    commandLine = s.charAt(0) == '>' || s.charAt(0) == '<';
                }
                headerSeen = true;
            }

            // 只处理命令行的消息
            if (commandLine) {
                // A line starting with '>' is a begin event; anything else, including an empty
                // line, counts as an end event.
                notifyListeners(!TextUtils.isEmpty(s) && s.charAt(0) == '>');
            }
        }
    };

    private void notifyListeners(boolean isBegin) {
        for (Listener listener : listeners) {
            if (isBegin) {
                if (!listener.active) {
                    listener.onStart();
                }
            } else {
                if (listener.active) {
                    listener.onStop();
                }
            }
        }
    }

    private static class SingletonHolder {
        private static final LooperMonitor instance = new LooperMonitor();
    }
}
