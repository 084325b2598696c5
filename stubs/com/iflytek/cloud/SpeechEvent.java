/* Stand-in for the iFlytek MSC SpeechEvent (not served): event codes and bundle keys of SynthesizerListener.onEvent (values as the app's callers use them). */
package com.iflytek.cloud;

public final class SpeechEvent {

    public static final int EVENT_SESSION_ID = 20001;
    public static final String KEY_EVENT_SESSION_ID = "session_id";
    public static final int EVENT_TTS_BUFFER = 21001;
    public static final String KEY_EVENT_TTS_BUFFER = "buffer";

    private SpeechEvent() {
    }
}
