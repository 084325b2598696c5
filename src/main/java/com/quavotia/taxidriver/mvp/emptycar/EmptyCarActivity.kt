/*
 * Shows the empty-car screen from activity_empty_car and uses the plain BaseViewModel as its view
 * model. initView sets up the map and then moves the camera, though both helpers have empty
 * bodies.
 */
package com.quavotia.taxidriver.mvp.emptycar

import android.os.Bundle
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.taxidriver.R

class EmptyCarActivity : BaseVmActivity<BaseViewModel>() {

    override fun layoutRes(): Int {
        return R.layout.activity_empty_car
    }

    override fun saveData(savedInstanceState: Bundle?) {
    }

    /**
     * Must name the same class as the BaseVmActivity type argument.
     */
    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        initMapView()
        goMoveCamera()
    }

    private fun goMoveCamera() {
    }

    private fun getCurrentLocation() {
    }

    private fun initMapView() {
    }
}
