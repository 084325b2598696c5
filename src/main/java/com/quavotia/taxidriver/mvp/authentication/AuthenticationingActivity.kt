/*
 * Shows a read-only summary of the driver's submitted authentication details, which are taken from
 * AuthInfoStore. initView reads the store again before filling the views, so the text shown is
 * whatever the store holds at that moment. If no info is stored, every field keeps the text set in
 * the layout. The screen is opened through the companion's startActivity and needs no extras.
 */
package com.quavotia.taxidriver.mvp.authentication

import android.os.Bundle
import android.widget.TextView
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.widgets.CustomToolBar
import com.quavotia.common.ext.starIdNo
import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.taxidriver.R

/**
 * 认证中信息展示
 */
class AuthenticationingActivity : BaseVmActivity<BaseViewModel>() {

    /**
     * Nullable because AuthInfoStore may hold no info yet; every view update below is skipped in
     * that case.
     */
    private var authInfo: AuthInfoBean? = null


    override fun saveData(savedInstanceState: Bundle?) {
        authInfo = AuthInfoStore.authInfo
    }

    override fun layoutRes(): Int = R.layout.activity_authenticationing

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        super.initView()
        // Read again here rather than relying only on saveData, so the screen always uses the
        // store's current value.
        authInfo = AuthInfoStore.authInfo
        findViewById<CustomToolBar>(R.id.toolAuthenticationing).setLeftIconClickListener { finish() }

        authInfo?.apply {
            findViewById<TextView>(R.id.tvAuthenticationing31).text = driver_info.name
            // The ID number is masked through starIdNo before display; the raw value is never put
            // on screen here.
            findViewById<TextView>(R.id.tvAuthenticationing41).text = base_driver_situation.id_no.starIdNo()
            findViewById<TextView>(R.id.tvAuthenticationing51).text = base_driver_situation.car_number
            findViewById<TextView>(R.id.tvAuthenticationing61).text = base_driver_situation.area_name
            findViewById<TextView>(R.id.tvAuthenticationing71).text = base_driver_situation.dept_name
            findViewById<TextView>(R.id.tvAuthenticationing81).text = base_driver_situation.valid_card
            findViewById<TextView>(R.id.tvAuthenticationing91).text = base_driver_situation.valid_card_date
        }
    }


    companion object {

        /**
         * Static for Java callers; ActivityHelper supplies the context, so no caller context is
         * passed in.
         */
        @JvmStatic
        fun startActivity() {
            ActivityHelper.start(AuthenticationingActivity::class.java)
        }

    }

}
