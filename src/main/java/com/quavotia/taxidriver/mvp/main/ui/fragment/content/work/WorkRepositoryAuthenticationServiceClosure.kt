/*
 * Function object that builds an AuthenticationService proxy from the shared
 * RetrofitClient.RETROFIT instance.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import com.quavotia.common.model.api.AuthenticationService
import com.quavotia.common.model.net.RetrofitClient

/**
 * 创建 Service 接口实例
 */
internal object WorkRepositoryAuthenticationServiceClosure : () -> AuthenticationService {
    /**
     * Each invoke calls create again, so no proxy is cached here.
     */
    override fun invoke(): AuthenticationService =
        RetrofitClient.RETROFIT.create(AuthenticationService::class.java)
}
