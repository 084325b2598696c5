/*
 * Declares a view model subclass of BaseViewModel with no members of its own.
 */
package com.quavotia.taxidriver.mvp.web

import com.quavotia.common.base.BaseViewModel

class BaseAgentWebModel: BaseViewModel() {
}
