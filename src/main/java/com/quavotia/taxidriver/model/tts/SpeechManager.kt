/*
 * Voices text through a local speech synthesizer and plays prerecorded audio through a single
 * MediaPlayer, with both paths gated by the SettingsStore.speach flag. Callers reach one lazily
 * created shared instance through getInstans(). initTts must run before startSpeak, because every
 * synthesis call goes through mTts?. and does nothing while mTts is null. Synthesis progress comes
 * back through mTtsListener, which keeps isSpeaking in step and passes the outcome to the
 * ISpeechCompleted stored by the last two-argument startSpeak call. release() stops and frees both
 * the player and the synthesizer.
 */
package com.quavotia.taxidriver.model.tts

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.util.Log
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.iflytek.cloud.util.ResourceUtil
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.utils.LogUtils
import com.quavotia.common.utils.LogCcUtils
import java.io.IOException

/**
 * 讯飞语音管理类
 */
class SpeechManager {

    private val TAG = "TtsManager"
    /**
     * Null until initTts runs, and null again after release.
     */
    private var mTts: SpeechSynthesizer? = null
    // 语音合成
    private val voicer = "xiaoyan"
    private val mEngineType = "local"
    /**
     * Holds at most one player. Each local playback call stops and releases the previous instance
     * before replacing it, and release() sets it back to null.
     */
    private var mPlayer: MediaPlayer? = null
    /**
     * Shared by both startSpeak overloads. Its callbacks keep isSpeaking in step with the
     * synthesizer and report the result to mSpeechCompleted.
     */
    private val mTtsListener: SynthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            isSpeaking = true
        }

        override fun onSpeakPaused() {}
        override fun onSpeakResumed() {}
        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String) {
            // 合成进度
            LogUtils.i("Broadcast", "percent =$percent")
            mPercentForBuffering = percent
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            // 播放进度
            LogUtils.i("Broadcast", "percent =$percent")
        }

        // A null error means the utterance finished normally; otherwise the error's plain
        // description is passed to showTip. In both cases isSpeaking is cleared first, so
        // stopSpeak stops calling stopSpeaking from then on.
        override fun onCompleted(error: SpeechError?) {
            isSpeaking = false
            LogUtils.i("Broadcast", "oncompleted")
            if (error == null) {
                if (mSpeechCompleted != null) {
                    mSpeechCompleted?.speechCompleted()
                }
            } else {
                if (mSpeechCompleted != null) {
                    mSpeechCompleted?.speechError()
                }
                showTip(error.getPlainDescription(true))
            }
        }

        // Only the two event codes marked below are logged; every other event is ignored.
        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle) {
            // 会话 id 事件
            if (20001 == eventType) {
                val sid = obj.getString("session_id")
                Log.d(TAG, "session id =$sid")
            }
            // 合成音频缓冲事件
            if (21001 == eventType) {
                val buf = obj.getByteArray("buffer")
                LogUtils.i("Broadcast", "bufis =" + buf!!.size)
            }
        }
    }

    private fun showTip(tip: String) {
    }

    private val mTtsInitListener =
        InitListener { code ->
            Log.d("TAG", "InitListener init() code = $code")
        }
    /**
     * Set true in onSpeakBegin and false in onCompleted; stopSpeak reads it.
     */
    var isSpeaking = false
    /**
     * Replaced on every two-argument startSpeak call. The one-argument overload leaves it
     * unchanged, so a callback from an earlier call also receives the results of later utterances.
     */
    private var mSpeechCompleted: ISpeechCompleted? = null
    private var mPercentForBuffering = 0
    private var mPercentForPlaying = 0


    /**
     * Creates the synthesizer only once, against ActivityHelper.currentActivity, and then applies
     * setParam. Later calls do nothing until release() sets mTts to null.
     */
    fun initTts() {
        if (mTts == null) {
            // 初始化合成对象
            mTts =
                SpeechSynthesizer.createSynthesizer(ActivityHelper.currentActivity, mTtsInitListener)
            // 设置参数
            setParam()
        }
    }

    /**
     * Stores the callback even when speech is disabled. In that case nothing is spoken and this
     * call never triggers the callback.
     */
    fun startSpeak(text: String?, speechCompleted: ISpeechCompleted?) {
        mSpeechCompleted = speechCompleted
        if (SettingsStore.speach) {
            try {
                mTts?.startSpeaking(text, mTtsListener)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Stops any clip still playing so it does not overlap the synthesized speech; null or empty
     * text is skipped.
     */
    fun startSpeak(text: String?) {
        try {
            if (SettingsStore.speach) {
                if (mPlayer != null && mPlayer!!.isPlaying) {
                    mPlayer?.stop()
                }
                if (text != null && text.isNotEmpty()) {
                    mTts?.startSpeaking(text, mTtsListener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * stopSpeaking is called only while isSpeaking is true, which is the span from onSpeakBegin to
     * onCompleted.
     */
    fun stopSpeak() {
        mTts?.run {
            if (isSpeaking) {
                stopSpeaking()
            }
        }
    }

    /**
     * Stops without releasing; the next local playback call or release() frees the player.
     */
    fun stopSpeakLocal() {
        mPlayer?.run {
            if (mPlayer!!.isPlaying) {
                mPlayer!!.stop()
            }
        }
    }

    /**
     * Plays an asset clip unless checkSpeakOn is set and speech is disabled, or the synthesizer is
     * mid-utterance; in either case the clip is dropped, not queued. A call without a third
     * argument resolves to this overload rather than to the one with a default listener.
     */
    fun startSpeakLocal(path: String?, checkSpeakOn: Boolean) {
        if (checkSpeakOn && !SettingsStore.speach) {
            LogCcUtils.i("jsc_", "未开启语音播报功能")
            return
        }
        if (mTts?.isSpeaking == true) {
            return
        }
        if (mPlayer != null) {
            mPlayer!!.stop()
            mPlayer!!.release()
        }
        mPlayer = MediaPlayer()
        val asset = BaseApplication.instance.getAssets()
        try {
            // A missing asset raises IOException, which is caught below, but a null path throws
            // out of the method.
            val afd = asset.openFd(path!!)
            mPlayer!!.setOnCompletionListener {
                LogCcUtils.i("jsc_播放完成")
            }
            mPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            mPlayer?.prepare()
            mPlayer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the two-argument version, this one does not check mTts.isSpeaking, so a clip can play
     * over synthesized speech. The listener, if given, is attached after start().
     */
    fun startSpeakLocal(
        path: String?,
        checkSpeakOn: Boolean,
        onCompletionListener: MediaPlayer.OnCompletionListener? = null
    ) {
        if (checkSpeakOn && !SettingsStore.speach) {
            LogCcUtils.i("jsc_", "未开启语音播报功能")
            return
        }
        if (mPlayer != null) {
            mPlayer?.run {
                stop()
                release()
            }
        }
        mPlayer = MediaPlayer()
        val asset = BaseApplication.instance.getAssets()
        try {
            val afd = asset.openFd(path!!)
            mPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            mPlayer?.prepare()
            mPlayer?.start()
            if (onCompletionListener != null) {
                mPlayer?.setOnCompletionListener(onCompletionListener)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same steps as the listener overload of startSpeakLocal, but path goes straight
     * to setDataSource(String) as a file path or URI instead of being opened from the assets.
     */
    fun startSpeakFileLocal(
        path: String?,
        checkSpeakOn: Boolean,
        onCompletionListener: MediaPlayer.OnCompletionListener? = null
    ) {

        if (checkSpeakOn && !SettingsStore.speach) {
            LogCcUtils.i(TAG, "未开启语音播报功能")
            return
        }
        if (mPlayer != null) {
            mPlayer?.run {
                stop()
                release()
            }
        }
        mPlayer = MediaPlayer()
        try {
            mPlayer?.setDataSource(path)
            mPlayer?.prepare()
            mPlayer?.start()
            if (onCompletionListener != null) {
                mPlayer?.setOnCompletionListener(onCompletionListener)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 参数设置
     */
    private fun setParam() {

        // Guards against being called before the synthesizer exists; initTts calls it only right
        // after createSynthesizer.
        if (null == mTts) {
            return
        }

        mTts?.run {
            setParameter(SpeechConstant.PARAMS, null)
            if (mEngineType == SpeechConstant.TYPE_LOCAL) {
                setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL)
                // 设置合成资源路径
                setParameter(ResourceUtil.TTS_RES_PATH, getResourcePath())

                // 设置发音人
                setParameter(SpeechConstant.VOICE_NAME, voicer)

                // 设置合成语速
                setParameter(SpeechConstant.SPEED, "60")

                // 设置合成音调
                setParameter(SpeechConstant.PITCH, "50")

                // 设置合成音量
                setParameter(SpeechConstant.VOLUME, "100")
            } else {
                setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL)
                // 设置发音人
                setParameter(SpeechConstant.VOICE_NAME, voicer)
            }

            setParameter(SpeechConstant.STREAM_TYPE, "3")

            // 播放合成音频时不请求音频焦点
            setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false")

            // 设置音频格式和保存路径，路径在sd卡需WRITE_EXTERNAL_STORAGE权限
            setParameter(SpeechConstant.AUDIO_FORMAT, "pcm")
            setParameter(
                SpeechConstant.TTS_AUDIO_PATH,
                Environment.getExternalStorageDirectory()
                    .toString() + "/msc/tts.pcm"
            )
        }
    }

    /**
     * Builds the semicolon-separated resource list for the local engine, with the common resource
     * first and the voice file second. With mEngineType "local" and voicer "xiaoyan", type stays
     * "tts", which gives generated paths for tts/common.jet and tts/xiaoyan.jet.
     */
    private fun getResourcePath(): String {
        val tempBuffer = StringBuffer()
        // 合成通用资源
        var type = "tts"
        if (mEngineType == "purextts") {
            type = "xtts"
        } else {
            type = "tts"
        }
        tempBuffer.append(
            ResourceUtil.generateResourcePath(
                ActivityHelper.currentActivity,
                ResourceUtil.RESOURCE_TYPE.assets, "$type/common.jet"
            )
        )
        tempBuffer.append(";")
        if (mEngineType == "purextts") {
            tempBuffer.append(
                ResourceUtil.generateResourcePath(
                    ActivityHelper.currentActivity,
                    ResourceUtil.RESOURCE_TYPE.assets, "$type/$voicer.jet"
                )
            )
        } else { //离线发音人资源
            tempBuffer.append(
                ResourceUtil.generateResourcePath(
                    ActivityHelper.currentActivity,
                    ResourceUtil.RESOURCE_TYPE.assets, "$type/$voicer.jet"
                )
            )
        }
        return tempBuffer.toString()
    }

    /**
     * Stops and frees the player, then stops and destroys the synthesizer, setting both to null so
     * initTts can build a new one. Exceptions are printed rather than thrown.
     */
    fun release() {
        try {

            if (mPlayer != null) {
                if (mPlayer!!.isPlaying) {
                    mPlayer!!.stop()
                }
            }

            if (mPlayer != null) {
                mPlayer!!.release()
                mPlayer = null
            }

            if (mTts != null) {
                mTts!!.stopSpeaking()
                //退出时释放连接
                mTts!!.destroy()
                mTts = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creation gives one shared instance even when it is first reached from
         * several threads at once.
         */
        private val sharedInstance: SpeechManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy SpeechManager()
        }

        fun getInstans(): SpeechManager = sharedInstance
    }
}
