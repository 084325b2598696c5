/*
 * Shows the activity_council_record layout with a NineServiceViewModel attached, and watches that
 * model's loadingStatus to show or hide a progress dialog. The evaluateBean observer has an empty
 * body, so results posted by the model do not change this screen.
 */
package com.quavotia.taxidriver.mvp.service.activity

import android.os.Bundle
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.service.NineServiceViewModel

class CouncilRecordActivity:BaseVmActivity<NineServiceViewModel>() {
    override fun layoutRes(): Int {
        return R.layout.activity_council_record
    }

    override fun initView() {
        super.initView()
    }

    override fun saveData(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        super.initData()
    }

    override fun observe() {
        super.observe()
        getMViewModel().run {
            // A true value opens the loading dialog and false closes it, so each true needs a
            // later false.
            loadingStatus.observe(this@CouncilRecordActivity){
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
            evaluateBean.observe(this@CouncilRecordActivity) {

            }
        }
    }

    override fun viewModelClass(): Class<NineServiceViewModel> {
        return NineServiceViewModel::class.java
    }
}
