/*
 * Plays voice prompts in two ways: text synthesized by the iFlytek cloud synthesizer, and audio
 * files played through one shared MediaPlayer. A lazily created singleton holds one synthesizer,
 * which is created and configured on the first initTts call. Until then, startSpeak does nothing,
 * because every call goes through a null-safe reference. The synthesizer listener sets isSpeaking
 * and forwards success or failure to the ISpeechCompleted stored by the most recent startSpeak
 * call. Each local-audio method releases the previous player before creating a new one, and the
 * SettingsStore.speach flag gates text speech always and local audio only when checkSpeakOn is
 * true.
 */
package com.quavotia.common.model.tts

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.util.Log
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvent
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.LogUtils
import com.tencent.bugly.crashreport.CrashReport
import java.io.IOException

class SpeachManager {
    companion object {
        /**
         * A single shared instance is created on first access, under a lock, so concurrent first
         * calls still get the same object.
         */
        val instans: SpeachManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SpeachManager() }
    }

    private val TAG = "TtsManager"

    //发音人
    private val voicer = "xiaoyan"

    // 引擎类型
    private val mEngineType = SpeechConstant.TYPE_CLOUD
    /**
     * At most one player exists at a time, and each startSpeakLocal or startSpeakFileLocal call
     * replaces it.
     */
    private var mPlayer: MediaPlayer? = null
    // 语音合成对象
    private var mTts: SpeechSynthesizer? = null
    /**
     * Each startSpeak call overwrites this, so only the latest caller hears about completion; the
     * text-only overload sets it to null.
     */
    private var mSpeechCompleted: ISpeechCompleted? = null
    // 缓冲进度
    private var mPercentForBuffering = 0
    // 播放进度
    private var mPercentForPlaying = 0
    /**
     * Set true by onSpeakBegin and false by onCompleted, so it tracks synthesizer playback only,
     * not the MediaPlayer.
     */
    var  isSpeaking = false
    private val mTtsListener : SynthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            isSpeaking = true
        }



        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int,
                                      info: String) {
            // 合成进度
            mPercentForBuffering = percent
            LogUtils.i("Broadcast", "percent =" + percent );
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            // 播放进度
            LogUtils.i("Broadcast", "percent =" + percent );
        }

        override fun onSpeakPaused() {
        }

        override fun onSpeakResumed() {
        }

        // A null error means the utterance finished normally; both paths are null-safe, so with no
        // stored callback only the flag and the log change.
        override fun onCompleted(error: SpeechError?) {
            isSpeaking = false
            LogUtils.i("Broadcast", "oncompleted" );
            if (error == null) {
                mSpeechCompleted?.speechCompleted()
            } else  {
                mSpeechCompleted?.speechError()
                showTip(error.getPlainDescription(true))
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle) {
            // 获取与云端的会话id
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                val sid = obj.getString(SpeechEvent.KEY_EVENT_SESSION_ID)
                Log.d(TAG, "session id =" + sid)
            }

            //当设置SpeechConstant.TTS_DATA_NOTIFY为1时，抛出buf数据
            if (SpeechEvent.EVENT_TTS_BUFFER == eventType) {
                val buf :ByteArray  = obj.getByteArray(SpeechEvent.KEY_EVENT_TTS_BUFFER)!!
                LogUtils.i("Broadcast", "bufis =" + buf.size);
            }
        }
    }

    private val mTtsInitListener = InitListener { code -> Log.d("TAG", "InitListener init() code = $code") }

    /**
     * 初始化synthesizer.
     *
     */
    fun initTts():SpeechSynthesizer? {
        // The synthesizer is created once, with the current activity as context; later calls
        // return it as is, without applying the parameters again.
        if (null == mTts) {
            // 初始化合成对象
            mTts = SpeechSynthesizer.createSynthesizer(ActivityHelper.currentActivity as Context, mTtsInitListener)
            // 设置参数
            setParam()
        }
        return mTts;
    }
    /**
     * The callback is stored before the setting is checked, and the callback never fires when
     * speech is turned off, when initTts has not run, or when startSpeaking throws, since that
     * exception is swallowed.
     */
    fun startSpeak(text: String?,speechCompleted: ISpeechCompleted?) {
        mSpeechCompleted = speechCompleted
        if(SettingsStore.speach) {
            try {
                mTts?.startSpeaking(text, mTtsListener)
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Stops any local MediaPlayer sound first so the two outputs don't overlap, and skips null or
     * empty text; failures are logged and reported to Bugly as caught exceptions.
     */
    fun startSpeak(text: String?) {
        mSpeechCompleted = null
        try {
            if(SettingsStore.speach) {
                if (mPlayer != null && (mPlayer?.isPlaying())!!) {
                    mPlayer?.stop()
                }
                if ((text?.length ?: 0) > 0) {
                    mTts?.startSpeaking(text, mTtsListener)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            CrashReport.postCatchedException(IllegalArgumentException("序号:#6020 播报-类型解析异常:" + e.message));
        }
    }
    /**
     * Stops only while the synthesizer reports that it is speaking; local MediaPlayer audio is
     * left alone.
     */
    fun  stopSpeak(){
        if(null != mTts && mTts!!.isSpeaking){
            mTts?.stopSpeaking()
        }
    }
    fun  stopSpeakLocal(){
        if (mPlayer != null && (mPlayer?.isPlaying())!!) {
            mPlayer?.stop()
        }
    }
    /**
     * 播放本地音源
     * @param path
     *
     */
    fun startSpeakLocal(path: String?,checkSpeakOn:Boolean){
        if(checkSpeakOn){
            if(! SettingsStore.speach){
                LogCcUtils.i("jsc_","未开启语音播报功能")
                return
            }
        }
        // The old player is stopped and released before it is replaced, so its native resources
        // are not held by an orphaned instance.
        if(mPlayer != null){
            mPlayer?.stop()
            mPlayer?.release()
        }
        mPlayer = MediaPlayer()
        val assets =  BaseApplication.instance.assets
        try {
            val fd = assets.openFd(path!!)
            fd.let{
                // The asset descriptor points to a region inside the package file, so the offset
                // and length restrict playback to that asset's bytes.
                mPlayer?.setDataSource(it.fileDescriptor,it.startOffset,it.length)
                mPlayer?.prepare()
                mPlayer?.start()
            }
        }catch (e:IOException){
            e.printStackTrace()
        }
    }
    /**
     * 播放本地音源
     * @param path
     *
     */
    fun startSpeakLocal(path: String?,checkSpeakOn:Boolean,onCompletionListener: MediaPlayer.OnCompletionListener? = null){
       if(checkSpeakOn){
               if(! SettingsStore.speach){
                   LogCcUtils.i("jsc_","未开启语音播报功能")
                   return
               }
       }
        if(mPlayer != null){
            mPlayer?.stop()
            mPlayer?.release()
        }
        mPlayer = MediaPlayer()
        val assets =  BaseApplication.instance.assets
        try {
            val fd = assets.openFd(path!!)
            fd.let{
                mPlayer?.setDataSource(it.fileDescriptor,it.startOffset,it.length)
                mPlayer?.prepare()
                mPlayer?.start()
                // Without a listener, the end of playback is not reported to the caller.
                if(onCompletionListener != null){
                    mPlayer?.setOnCompletionListener(onCompletionListener)
                }
            }
        }catch (e:IOException){
            e.printStackTrace()
        }
    }
    /**
     * 播放本地音源
     * @param path
     *
     */
    fun startSpeakFileLocal(path: String?,checkSpeakOn:Boolean,onCompletionListener: MediaPlayer.OnCompletionListener? = null){
        if(checkSpeakOn){
            if(! SettingsStore.speach){
                LogCcUtils.i(TAG,"未开启语音播报功能")
                return
            }
        }
        if(mPlayer != null){
            mPlayer?.stop()
            mPlayer?.release()
        }
        mPlayer = MediaPlayer()
        try {

            path.let{

                mPlayer?.setDataSource(path)
                mPlayer?.prepare()
                mPlayer?.start()
                if(onCompletionListener != null){
                    mPlayer?.setOnCompletionListener(onCompletionListener)
                }
            }
        }catch (e:IOException){
            e.printStackTrace()
        }
    }
    private fun showTip(str: String) {
    }

    /**
     * 参数设置
     *
     */
    private fun setParam() {
        // Needs the synthesizer from initTts, and returns silently without it.
        mTts ?: return
        // 清空参数
        mTts ?.setParameter(SpeechConstant.PARAMS, null)
        if (mEngineType == SpeechConstant.TYPE_CLOUD) {
            // 根据合成引擎设置相应参数
            mTts?.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
            mTts?.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1")
            // 设置在线合成发音人
            mTts?.setParameter(SpeechConstant.VOICE_NAME,voicer)
            //设置合成语速
            mTts?.setParameter(SpeechConstant.SPEED, "50")
            //设置合成音调
            mTts?.setParameter(SpeechConstant.PITCH,"50")
            //设置合成音量
            mTts?.setParameter(SpeechConstant.VOLUME, "100")
        } else {
            mTts?.setParameter(SpeechConstant.ENGINE_TYPE,SpeechConstant.TYPE_LOCAL)
            // 设置本地合成发音人为空
            mTts?.setParameter(SpeechConstant.VOICE_NAME,"")
        }

        //设置播放器音频流类型
        mTts?.setParameter(SpeechConstant.STREAM_TYPE, "3")
        // 设置播放合成音频是否打断音乐播放
        mTts?.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false")

        // 设置音频保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mTts?.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        // Synthesized audio is also written as PCM to msc/tts.pcm under the external storage root.
        mTts?.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory().toString() + "/msc/tts.pcm")
    }
    /**
     * After this, mTts is null, so initTts must run again before startSpeak produces any speech;
     * the player is released and cleared only if it was playing at the time.
     */
    fun release() {
        if (mPlayer != null) {
            if (mPlayer?.isPlaying()!!) {
                mPlayer?.stop()
                mPlayer?.release()
                mPlayer = null
            }
        }
        if (mPlayer != null &&(mPlayer?.isPlaying())!!) {
            mPlayer?.stop()
        }
        if (null != mTts) {
            mTts?.stopSpeaking()
            // 退出时释放连接
            mTts?.destroy()
            mTts = null;
        }
    }
}
