/*
 * Suspend exception callback for voice broadcast requests that returns without touching state.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

/** 请求出错时不做处理 **/
internal class WorkViewModelVoiceBroadcastClosure : suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) {
    }
}
