/*
 * Gives MVVM fragments a ViewModel that is created in onCreate and scoped to the fragment, so it
 * outlives view recreation. Once the view exists it runs observe, initView and initData in that
 * order. The first onResume after each view creation calls lazyLoadData exactly once.
 */
package com.quavotia.common.base

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

/**
 * MVVM Fragment 基类：视图创建后按 [viewModelClass] 创建 [mViewModel]，
 * 然后依次调用 [observe]、[initView]、[initData]；第一次 onResume 时调用 [lazyLoadData]。
 */
abstract class BaseVMFragment<VM : BaseViewModel> : BaseFragment() {

    /**
     * Kotlin 子类读属性 mViewModel，也可以调用 getMViewModel()；Java 读字段或 getMViewModel()。
     */
    @get:JvmName("mViewModelProperty")
    @set:JvmName("setMViewModelProperty")
    lateinit var mViewModel: VM

    private var lazyLoaded = false

    fun getMViewModel(): VM = mViewModel

    abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Guarded so that later resumes of the same view, such as returning from another page, do
        // not load again.
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        // release runs before the base teardown. Resetting lazyLoaded afterwards makes the first
        // onResume of a recreated view load data again.
        release()
        super.onDestroyView()
        lazyLoaded = false
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun observe() {
    }

    /**
     * 页面第一次可见（onResume）时加载数据，ViewPager 里的页面用它做懒加载。
     */
    open fun lazyLoadData() {
    }

    /** 视图销毁前释放页面持有的资源（注销监听、取消计时等），子类覆盖 */
    open fun release() {
    }
}
