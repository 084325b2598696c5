/*
 * Stand-in for the iFlytek MSC SpeechSynthesizer (not served). It makes no sound: startSpeaking() runs a session that
 * reports, on the main thread, the session id, the buffered text, the start, the progress and the completion to its
 * listener, taking as long as the text would take at the set speed (about 4 characters a second at speed 50).
 * stopSpeaking() ends the session without further callbacks.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Every post of a session is tagged with its own token, so stopSpeaking() or a new startSpeaking()
 * drops the pending callbacks by that token. The duration is length × 50000 / (4 × speed): 8
 * characters at speed 50 give 2000 ms, with progress 25, 50, 75 and 100 at 500, 1000, 1500 and
 * 2000 ms. The speed is clamped to 1 to 100, and a non-numeric value counts as 50. Without a
 * listener, the call returns success and starts no session.
 */
public class SpeechSynthesizer {

    private static final int SUCCESS = 0;
    private static final int ERROR_EMPTY_TEXT = 20009;
    private static final int ERROR_DESTROYED = 21003;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Object session;
    private boolean destroyed;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(SUCCESS));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        if (destroyed) {
            return ERROR_DESTROYED;
        }
        stopSpeaking();
        final Object token = new Object();
        session = token;
        long now = SystemClock.uptimeMillis();
        if (text == null || text.isEmpty()) {
            handler.postAtTime(() -> {
                session = null;
                if (listener != null) {
                    listener.onCompleted(new SpeechError(ERROR_EMPTY_TEXT, "text is empty"));
                }
            }, token, now);
            return ERROR_EMPTY_TEXT;
        }
        if (listener == null) {
            session = null;
            return SUCCESS;
        }
        final int length = text.length();
        final long duration = Math.max(1, length * 1000L * 50 / (4L * speed()));
        final Bundle sessionEvent = new Bundle();
        sessionEvent.putString(SpeechEvent.KEY_EVENT_SESSION_ID, UUID.randomUUID().toString());
        handler.postAtTime(() -> {
            listener.onEvent(SpeechEvent.EVENT_SESSION_ID, 0, 0, sessionEvent);
            listener.onBufferProgress(100, 0, length, "");
            listener.onSpeakBegin();
        }, token, now);
        for (int quarter = 1; quarter <= 4; quarter++) {
            final int percent = quarter * 25;
            final boolean last = quarter == 4;
            handler.postAtTime(() -> {
                listener.onSpeakProgress(percent, 0, length * percent / 100);
                if (last) {
                    session = null;
                    listener.onCompleted(null);
                }
            }, token, now + duration * quarter / 4);
        }
        return SUCCESS;
    }

    public boolean isSpeaking() {
        return session != null;
    }

    public void stopSpeaking() {
        if (session != null) {
            handler.removeCallbacksAndMessages(session);
            session = null;
        }
    }

    public boolean destroy() {
        stopSpeaking();
        destroyed = true;
        return true;
    }

    private int speed() {
        try {
            int speed = Integer.parseInt(params.containsKey(SpeechConstant.SPEED) ? params.get(SpeechConstant.SPEED) : "50");
            return Math.max(1, Math.min(100, speed));
        } catch (NumberFormatException e) {
            return 50;
        }
    }
}
