package com.quavotia.taxidriver.mvp.main.ui.activity

/**
 * 配送信息错误
 * @param e Exception
 */
internal suspend fun onDistributionInfoError(e: Exception) {
}
