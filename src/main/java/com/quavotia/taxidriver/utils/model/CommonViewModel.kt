/*
 * Base view model holding a WorkRepository that is created lazily on first access.
 */
package com.quavotia.taxidriver.utils.model

import com.quavotia.common.base.BaseViewModel
import com.quavotia.taxidriver.mvp.main.ui.fragment.content.work.WorkRepository

class CommonViewModel : BaseViewModel() {

    private val workRepository: WorkRepository by lazy { WorkRepository() }



}
