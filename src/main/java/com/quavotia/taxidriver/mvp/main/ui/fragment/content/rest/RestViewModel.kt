/*
 * Empty view model built on BaseViewModel, adding no state or behavior.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.rest

import com.quavotia.common.base.BaseViewModel

class RestViewModel : BaseViewModel() {



}
