/*
 * A logic frame that only defers to the base class on enter and does nothing on exit.
 */
package com.baidu.navisdk.pronavi.othervehicle.logic

import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.logic.LogicContext

class RGOldSettingCarLogicFrame(context: LogicContext) : RGBaseLogicFrame(context) {

    override fun onEnter() {
        super.onEnter()
    }

    override fun onExit() {
    }
}
