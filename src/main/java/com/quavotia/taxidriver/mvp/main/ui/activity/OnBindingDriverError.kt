package com.quavotia.taxidriver.mvp.main.ui.activity

/**
 * 绑定司机信息出错
 * @param e Exception
 */
internal suspend fun onBindingDriverError(e: Exception) {
}
