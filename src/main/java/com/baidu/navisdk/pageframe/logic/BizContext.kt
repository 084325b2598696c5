/*
 * Logic context that also holds a ModelStore, so code that has the context can fetch data models
 * by class. getModel passes the class straight to the store and returns its result, which may be
 * null.
 */
package com.baidu.navisdk.pageframe.logic

import android.app.Activity
import com.baidu.navisdk.framework.data.RGDataStore
import com.baidu.navisdk.logicframe.LogicContext
import com.baidu.navisdk.pageframe.store.ModelStore
import com.baidu.navisdk.pageframe.store.data.DataModel

open class BizContext(
    activity: Activity,
    bizName: String,
    dataCenter: RGDataStore,
    private val modelStore: ModelStore
) : LogicContext(activity, bizName, dataCenter) {
    fun <T : DataModel> getModel(tClass: Class<T>): T? {
        return modelStore.get(tClass)
    }

}
