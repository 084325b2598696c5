/*
 * Agreement-state callback for FloatStrategyUntils whose onAccept ignores the flag and does
 * nothing.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content.work

import com.quavotia.taxidriver.common.widgets.permission.privacy.FloatStrategyUntils

class WorkFragmentOnActivityResultClosure: FloatStrategyUntils.IAgreementState {
    override fun onAccept(flag: Boolean) {
    }
}
