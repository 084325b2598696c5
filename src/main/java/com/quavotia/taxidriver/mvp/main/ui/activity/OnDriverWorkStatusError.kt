package com.quavotia.taxidriver.mvp.main.ui.activity

/**
 * 司机工作状态出错
 * @param e Exception
 */
internal suspend fun onDriverWorkStatusError(e: Exception) {
}
