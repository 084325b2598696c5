/*
 * Navigation view model that adds nothing beyond BaseViewModel.
 */
package com.quavotia.taxidriver.mvp.bnavigation

import com.quavotia.common.base.BaseViewModel

class BdNavigationViewModel: BaseViewModel() {
}
