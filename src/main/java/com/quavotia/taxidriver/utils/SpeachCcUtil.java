/*
 * Plays voice prompts through one shared SpeachManager, which is created and has its TTS
 * initialized when the singleton instance is built. File names are resolved under
 * ZipCcUtil.UNZIP_PATH, and the AMapNavi overloads stop the navigator's own speech first so the
 * two do not overlap.
 */
package com.quavotia.taxidriver.utils;

import android.media.MediaPlayer;

import com.amap.api.navi.AMapNavi;
import com.quavotia.common.model.tts.SpeachManager;

public class SpeachCcUtil {

    private SpeachManager mSpeachManager;

    private static class SingletonHolder {
        /**
         * The holder class is initialized only on the first getInstance call, so the speech engine
         * is set up then.
         */
        private static final SpeachCcUtil INSTANCE = new SpeachCcUtil();
    }

    public SpeachCcUtil() {
        initSpeak();
    }

    public static final SpeachCcUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void initSpeak() {
        mSpeachManager = new SpeachManager();
        mSpeachManager.initTts();
    }

    public SpeachManager getSpeachManager() {
        return mSpeachManager;
    }

    /**
     * The path is passed through unchanged, unlike startSpeakFileLocal, which turns "a.mp3" into
     * UNZIP_PATH + "a.mp3".
     */
    public void startSpeakFileApp(String textPath) {
        mSpeachManager.startSpeakLocal(textPath, true, null);
    }

    public void startSpeakFileLocal(String fileName) {
        mSpeachManager.startSpeakFileLocal(ZipCcUtil.UNZIP_PATH + fileName, true, null);
    }

    public void startSpeakFileLocal(String fileName, MediaPlayer.OnCompletionListener listener) {
        mSpeachManager.startSpeakFileLocal(ZipCcUtil.UNZIP_PATH + fileName, true, listener);
    }

    /**
     * Only this overload resumes navigation speech, in its own completion listener once the file
     * finishes playing.
     */
    public void startSpeakFileLocal(final AMapNavi mapNavi, String fileName) {
        if (mapNavi != null) {
            mapNavi.stopSpeak();
        }

        mSpeachManager.startSpeakFileLocal(ZipCcUtil.UNZIP_PATH + fileName, true, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mapNavi != null) {
                    mapNavi.startSpeak();
                }
            }
        });
    }

    /**
     * Navigation speech is left stopped here unless the supplied listener restarts it.
     */
    public void startSpeakFileLocal(final AMapNavi mapNavi, String fileName, MediaPlayer.OnCompletionListener listener) {
        if (mapNavi != null) {
            mapNavi.stopSpeak();
        }

        mSpeachManager.startSpeakFileLocal(ZipCcUtil.UNZIP_PATH + fileName, true, listener);
    }

    public void release() {
    }

}
