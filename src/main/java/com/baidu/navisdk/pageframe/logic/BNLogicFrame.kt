/*
 * Base logic frame that runs initModels and then initViews during construction, and fetches data
 * models through its context cast to BizContext.
 */
package com.baidu.navisdk.pageframe.logic

import com.baidu.navisdk.logicframe.LogicFrame
import com.baidu.navisdk.pageframe.store.data.DataModel

abstract class BNLogicFrame<C : BizContext>(context: C): LogicFrame<C>(context) {
    init {
        initModels()
        initViews()
    }

    abstract fun initViews()
    abstract fun initModels()

    fun <T : DataModel> getModel(tClass: Class<T>): T? {
        return (getContext() as BizContext).getModel(tClass)
    }
}
