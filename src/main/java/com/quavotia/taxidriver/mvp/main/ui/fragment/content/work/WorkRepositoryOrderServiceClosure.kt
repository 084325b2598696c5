/*
 * Function object that builds an OrdersService proxy from the shared RetrofitClient.RETROFIT
 * instance.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import com.quavotia.common.model.api.OrdersService
import com.quavotia.common.model.net.RetrofitClient

/**
 * 创建 Service 接口实例
 */
internal object WorkRepositoryOrderServiceClosure : () -> OrdersService {
    /**
     * Every invoke returns a newly created proxy.
     */
    override fun invoke(): OrdersService =
        RetrofitClient.RETROFIT.create(OrdersService::class.java)
}
