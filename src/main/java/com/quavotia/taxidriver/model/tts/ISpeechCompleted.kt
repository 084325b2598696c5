/*
 * Callback pair that tells a caller whether a synthesized utterance finished or failed.
 */
package com.quavotia.taxidriver.model.tts

interface ISpeechCompleted {
    fun speechCompleted()
    fun speechError()
}
