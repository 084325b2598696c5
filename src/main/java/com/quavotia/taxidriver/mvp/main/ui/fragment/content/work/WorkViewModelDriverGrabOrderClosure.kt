/*
 * Suspend error callback for grab-order requests that may clear the view model's loading flag.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

/** 司机抢单出错时，autoReceived 为 "F" 则关闭加载状态 **/
internal class WorkViewModelDriverGrabOrderClosure(
    private val autoReceived: String,
    private val viewModel: WorkViewModel
) : suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) {
        // The comparison is case-sensitive, so "f" or any other value leaves loadingStatus
        // unchanged.
        if (autoReceived == "F") {
            viewModel.loadingStatus.value = false
        }
    }
}
