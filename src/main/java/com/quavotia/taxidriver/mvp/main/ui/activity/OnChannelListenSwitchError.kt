package com.quavotia.taxidriver.mvp.main.ui.activity

/**
 * 监听渠道开关失败
 * @param e Exception
 */
internal suspend fun onChannelListenSwitchError(e: Exception) {
}
