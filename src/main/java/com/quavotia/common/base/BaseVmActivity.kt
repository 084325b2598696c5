package com.quavotia.common.base

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

/**
 * MVVM Activity 基类：按 [viewModelClass] 创建 [mViewModel]，
 * 然后依次调用 [observe]、[initView]、[initData]。
 *
 * mViewModel 在 BaseActivity.onCreate（setContentView、saveData）之前就已创建，
 * 所以子类的 saveData 里也可以使用它。
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {

    /**
     * Kotlin 子类读属性 mViewModel，也可以调用 getMViewModel()；Java 读字段或 getMViewModel()。
     */
    @get:JvmName("mViewModelProperty")
    @set:JvmName("setMViewModelProperty")
    lateinit var mViewModel: VM

    fun getMViewModel(): VM = mViewModel

    abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        super.onCreate(savedInstanceState)
        observe()
        initView()
        initData()
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun observe() {
    }
}
