/*
 * Returns a new MainRepository on every call, so it can serve as a () -> MainRepository supplier.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

object MainRepositoryFactory : () -> MainRepository {

    override fun invoke(): MainRepository {
        return MainRepository()
    }
}
