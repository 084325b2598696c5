/*
 * Function object that builds a MainDatasService proxy from the shared RetrofitClient.RETROFIT
 * instance.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import com.quavotia.common.model.api.MainDatasService
import com.quavotia.common.model.net.RetrofitClient

/**
 * 创建 Service 接口实例
 */
internal object WorkRepositoryMainServiceClosure : () -> MainDatasService {
    /**
     * Each invoke calls create again, so nothing is cached.
     */
    override fun invoke(): MainDatasService =
        RetrofitClient.RETROFIT.create(MainDatasService::class.java)
}
