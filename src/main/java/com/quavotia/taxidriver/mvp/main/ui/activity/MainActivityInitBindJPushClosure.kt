/*
 * Applies the server's push-message switch: the stored switch turns on only when the response body
 * is exactly "true", and an error just shows its message.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_common.http.RxNetObservable
import com.quavotia.taxidriver.utils.ToastUtils

/**
 * 极光消息接收开关
 */
internal class MainActivityInitBindJPushClosure internal constructor() : RxNetObservable<String>(null) {
    override fun handleData(data: String) {
        LogCcUtils.i("dev_0621", "data:${data}-是否开关：${data == "true"}")
        UserInfoStore.setJPushSwitch(data == "true")
    }

    override fun handleErr(errCode: String, msg: String) {
        ToastUtils.showLongToast(msg)
    }

}
