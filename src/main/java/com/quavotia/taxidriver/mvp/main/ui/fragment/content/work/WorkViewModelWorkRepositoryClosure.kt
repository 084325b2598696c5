/*
 * Function object that yields a new WorkRepository on every invoke, caching nothing.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

/**
 * 创建 WorkRepository 实例
 */
internal object WorkViewModelWorkRepositoryClosure : () -> WorkRepository {
    override fun invoke(): WorkRepository = WorkRepository()
}
