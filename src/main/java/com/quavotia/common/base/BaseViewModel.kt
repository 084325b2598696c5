/*
 * Runs request code in viewModelScope on the main dispatcher and routes its exceptions through one
 * handler. launch catches exceptions from block, lets onError react by server code or exception
 * type, then hands the exception to the caller's flowCollector. Cancellation is rethrown
 * untouched. onError may clear the stored user, close pages and open the login action through
 * ActivityHelper, or ask BaseApplication.instance for the upgrade dialog. Plain messages go
 * through toast.
 */
package com.quavotia.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParseException
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.ext.parseObject
import com.quavotia.common.ext.showToast
import com.quavotia.common.model.bean.UpgradeBean
import com.quavotia.common.model.net.ApiException
import com.quavotia.common.model.net.RespounseCode
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogUtils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * ViewModel 基类：用协程发起请求并统一处理错误。
 */
open class BaseViewModel : ViewModel() {

    /**
     * 在 viewModelScope 中执行 [block]。
     *
     * block 在主线程上开始执行（可以直接给 LiveData 赋 value），其中的 suspend 请求
     * （Retrofit suspend 接口）在网络线程上完成后再回到主线程，所以结果和错误都在主线程交给调用方。
     * 出错时先按服务端错误码做统一处理（4010/40250 重新登录，40240/50000 升级），
     * [isShowError] 为 true 时吐司提示，最后把异常交给 [flowCollector]。协程被取消时不回调。
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        flowCollector: suspend (Exception) -> Unit = {},
        isShowError: Boolean = true
    ): Job {
        // Main.immediate skips a re-dispatch when launch is called on the main thread, so the
        // first statements of block run synchronously.
        return viewModelScope.launch(Dispatchers.Main.immediate) {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation working; catching it below would push a
                // cleared ViewModel through onError and flowCollector like a failed request.
                throw e
            } catch (e: Exception) {
                LogUtils.e(TAG, "launch error: " + e.javaClass.simpleName + " " + e.message)
                // Guarded separately so that a failure inside error handling, for example while
                // showing a dialog, still lets flowCollector receive the original exception.
                try {
                    onError(e, isShowError)
                } catch (ex: Exception) {
                    LogUtils.e(TAG, "onError failed: " + ex.message)
                }
                flowCollector(e)
            }
        }
    }

    /**
     * 统一错误处理，与 HeaderInterceptor/RxNetObservable 对错误码的处理一致：
     * 4010（token 失效）、40250（版本停用）-> 清除登录信息并回到登录页；
     * 40240（必须升级）、50000（版本错误）-> 弹出升级框（数据为 UpgradeBean）。
     */
    private fun onError(e: Exception, isShowError: Boolean) {
        when (e) {
            is ApiException -> {
                when (e.code) {
                    // User info is cleared and every tracked Activity is told to finish before the
                    // login action starts, so the login page is what remains open.
                    RespounseCode.LOGIN_TOKEN_INVALID_ERR_CODE, RespounseCode.STOP_UPGRADE -> {
                        if (isShowError) toast(e.message)
                        UserInfoStore.clearUserInfo()
                        ActivityHelper.finishAll()
                        ActivityHelper.start(LOGIN_ACTION)
                    }
                    RespounseCode.MUST_UPGRADE, RespounseCode.VERSION_ERROR -> {
                        // The upgrade payload comes from e.data; a null or unparseable payload
                        // gives a null bean, which falls back to a toast of the message.
                        val bean = e.data?.let {
                            try {
                                parseObject(it, UpgradeBean::class.java)
                            } catch (ex: Exception) {
                                null
                            }
                        }
                        if (bean != null) {
                            BaseApplication.instance.showAppUpdateDialog(bean)
                        } else if (isShowError) {
                            toast(e.message)
                        }
                    }
                    else -> if (isShowError) toast(e.message)
                }
            }
            is ConnectException, is SocketTimeoutException, is UnknownHostException, is HttpException ->
                if (isShowError) toast("网络请求失败，请稍后重试")
            is JsonParseException -> if (isShowError) toast("数据解析错误")
            else -> if (isShowError) toast(e.message)
        }
    }

    private fun toast(message: String?) {
        // Null or empty messages are dropped; a failure to show the toast, including instance not
        // yet being set, is only logged.
        if (message.isNullOrEmpty()) return
        try {
            BaseApplication.instance.showToast(message)
        } catch (e: Exception) {
            LogUtils.e(TAG, "toast failed: $message")
        }
    }

    companion object {
        private const val TAG = "BaseViewModel"
        private const val LOGIN_ACTION = "com.quavotia.taxidriver.login"
    }
}
