/*
 * Store bound to PageUiFrame contexts. It rejects, through require's IllegalArgumentException, any
 * requested class that is not a PageStore subtype.
 */
package com.baidu.navisdk.pageframe.store

import com.baidu.navisdk.pageframe.store.data.PageStore
import com.baidu.navisdk.pageframe.ui.PageUiFrame

class ViewModelStoreImpl : ViewModelStore2<PageUiFrame>() {
    override fun checkModelClass(modelClass: Class<*>) {
        require(PageStore::class.java.isAssignableFrom(modelClass)) {
            "${modelClass.canonicalName} must RGViewBaseVM subclass"
        }
    }
}
