/*
 * Callback that SpeachManager notifies when a synthesized utterance finishes, either normally or
 * with an error.
 */
package com.quavotia.common.model.tts

interface ISpeechCompleted {
    /**
     * 播报结束后处理
     *
     */
    fun speechCompleted()
    /**
     * 播报出错后处理
     *
     */
    fun speechError()
}
