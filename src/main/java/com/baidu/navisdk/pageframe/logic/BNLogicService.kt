/*
 * Base logic service whose lifecycle callbacks only log the callback name under its tag, at error
 * level on the F_BASE logger, and only while that logger is enabled. Subclasses get these as hooks
 * that do nothing beyond that logging.
 */
package com.baidu.navisdk.pageframe.logic

import com.baidu.navisdk.logicframe.LogicContext
import com.baidu.navisdk.logicframe.LogicService
import com.baidu.navisdk.util.common.NavLogger

abstract class BNLogicService<C : LogicContext>(context: C): LogicService<C>(context) {

    override fun onCreate() {
        if (NavLogger.F_BASE.isEnabled()) NavLogger.F_BASE.e(tag, "onCreate")
    }

    override fun onDestroy() {
        if (NavLogger.F_BASE.isEnabled()) NavLogger.F_BASE.e(tag, "onDestroy")
    }

    override fun onPause() {
        if (NavLogger.F_BASE.isEnabled()) NavLogger.F_BASE.e(tag, "onPause")
    }

    override fun onResume() {
        if (NavLogger.F_BASE.isEnabled()) NavLogger.F_BASE.e(tag, "onResume")
    }

    override fun onStart() {
        if (NavLogger.F_BASE.isEnabled()) NavLogger.F_BASE.e(tag, "onStart")
    }

    override fun onStop() {
        if (NavLogger.F_BASE.isEnabled()) NavLogger.F_BASE.e(tag, "onStop")
    }
}
