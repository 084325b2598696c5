/*
 * Returns a new WorkRepository on every call, so it can serve as a () -> WorkRepository supplier
 * wherever one is expected.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import com.quavotia.taxidriver.mvp.main.ui.fragment.content.work.WorkRepository

object WorkRepositoryFactory : () -> WorkRepository {

    override fun invoke(): WorkRepository {
        return WorkRepository()
    }
}
