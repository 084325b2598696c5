/*
 * Wraps one SpeechManager, which the constructor creates and whose TTS engine it starts, and
 * forwards play requests to it. Text is spoken through TTS. Both startSpeakFileLocal overloads put
 * ZipCcUtil.UNZIP_PATH in front of the given path, while startSpeakFileApp passes the path
 * unchanged. release frees the manager and sets the field to null.
 */
package com.quavotia.taxidriver.utils;

import android.media.MediaPlayer;

import com.quavotia.taxidriver.model.tts.SpeechManager;

public class SpeechCcUtil {

    private SpeechManager mSpeechManager ;

    /**
     * The holder class is initialized only when getInstance first runs, and JVM class
     * initialization builds the shared instance exactly once.
     */
    private static class SingletonHolder {
        private static final SpeechCcUtil INSTANCE = new SpeechCcUtil();
    }

    public static final SpeechCcUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public SpeechCcUtil(){
        initSpeak();
    }


    private void initSpeak(){
        mSpeechManager = new SpeechManager();
        mSpeechManager.initTts();//初始化TTS引擎
    }

    public SpeechManager getSpeechManager() {
        return mSpeechManager;
    }

    public void startSpeakFileApp(String filePath){
        mSpeechManager.startSpeakLocal(filePath,true,null);
    }


    public void startSpeakFileLocal(String filePath){
        mSpeechManager.startSpeakFileLocal(ZipCcUtil.UNZIP_PATH+filePath,true,null);
    }
    public void startSpeakByTTS(String text){
        mSpeechManager.startSpeak(text);
    }
    public void startSpeakFileLocal(String filePath,MediaPlayer.OnCompletionListener onCompletionListener){
        mSpeechManager.startSpeakFileLocal(ZipCcUtil.UNZIP_PATH+filePath,true,onCompletionListener);
    }

    /**
     * Thanks to the null check, release can be called more than once; only the first call releases
     * the manager.
     */
    public void release(){
        if (mSpeechManager!=null){
            mSpeechManager.release();
            mSpeechManager=null;
        }

    }


}
