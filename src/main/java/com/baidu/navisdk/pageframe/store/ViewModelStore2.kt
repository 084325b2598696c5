/*
 * Caches page stores by string key, builds each one by reflection on its first request and
 * attaches it to the current context. A lookup first reads the map without the lock, then
 * re-checks under the lock before it builds, so concurrent callers for one key share one instance.
 * release clears every store, empties the map and drops the context. attach must come before
 * stores are created, or they are attached with null.
 */
package com.baidu.navisdk.pageframe.store

import com.baidu.navisdk.module.pronavi.abs.Releasable
import com.baidu.navisdk.pageframe.store.data.PageStore
import com.baidu.navisdk.pageframe.store.provider.PageStoreObserver
import com.baidu.navisdk.uiframe.framework.UiFrame
import com.baidu.navisdk.util.common.NavLogger

abstract class ViewModelStore2<C: UiFrame> : PageStoreObserver<C>, Releasable {
    /**
     * get uses the default prefix plus the canonical class name as the key, while getModel takes
     * any key the caller chooses.
     */
    private val models = HashMap<String, PageStore<C>>()
    private var context: C? = null

    override fun release() {
        models.values.forEach {
            it.onCleared()
        }
        synchronized(models) {
            models.clear()
        }
        context = null
    }

    override fun <T : PageStore<C>> get(modelClass: Class<T>): T {
        // For a class com.example.FooStore the key is the prefix followed by com.example.FooStore.
        return getModel(DEFAULT_KEY_PREFIX + modelClass.canonicalName, modelClass)
    }

    fun <T : PageStore<C>> getModel(key: String, modelClass: Class<T>): T {
        // The !! throws when creation failed and the helper returned null.
        return getOrCreateModel(key, modelClass, true)!!
    }

    protected abstract fun checkModelClass(modelClass: Class<*>)

    fun <T : PageStore<C>> getOrCreateModel(
        key: String, modelClass: Class<T>, build: Boolean
    ): T? {
        checkModelClass(modelClass)
        val model = models[key]
        if (model != null && modelClass.isInstance(model)) {
            return model as T
        }
        synchronized(models) {
            // Look up again under the lock before creating a new model.
            var model2 = models[key]
            if (model2 == null && build) {
                // newInstance needs a no-argument constructor. If it fails, nothing is stored, the
                // error is logged only while PRO_NAV is enabled, and null is returned.
                try {
                    model2 = modelClass.newInstance()
                    model2?.attach(context)
                    models[key] = model2!!
                } catch (e: Exception) {
                    if (NavLogger.PRO_NAV.isEnabled()) {
                        e.printStackTrace()
                        NavLogger.PRO_NAV.printException("get: $key", e)
                    }
                }
            }
            // With build set to false and no entry for the key, this is null.
            return model2 as T?
        }
    }

    override fun attach(context: C) {
        this.context = context
    }

    companion object {
        private const val DEFAULT_KEY_PREFIX = "RGBaseVMStore.DefaultKeyPre:"
    }
}
