/*
 * Shows the driver's operating records for a date range or month as a paged list under a header
 * with trip count, total amount and vehicle number. Loading starts only when the stored driver
 * status differs from GO_WORK; otherwise the header shows placeholders, the empty layout is forced
 * on and a button that closes the screen is added at the bottom. Tapping the date in the header
 * opens ChoiseBillDateActivity; its result updates startTime, endTime, mQueryType and queryMonth
 * and reloads. The view model's operatingBean stream then fills the header and the list adapter
 * together.
 */
package com.quavotia.taxidriver.mvp.service.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter
import com.quavotia.lib_common.app.utils.DateFormatUtils
import com.quavotia.lib_common.app.utils.StringUtils
import com.quavotia.lib_common.app.utils.TimeFormatUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.service.BaseVmListActivity
import com.quavotia.taxidriver.mvp.service.NineServiceViewModel
import com.quavotia.taxidriver.mvp.service.adapter.OperatingRecordAdapter
import com.quavotia.taxidriver.mvp.service.bean.OperatingBean
import com.quavotia.taxidriver.mvp.wallet.ui.activity.ChoiseBillDateActivity

class OperatingRecordsActivity : BaseVmListActivity<NineServiceViewModel, OperatingBean.ResultDTO>() {

    /**
     * Header view, inflated once in saveData and then reused by setHeadData and the GO_WORK
     * placeholder code.
     */
    private lateinit var evaluteTop: View
    /**
     * Both bounds are sent to the view model on every page request, so they must be set before the
     * first load.
     */
    var startTime = ""
    var endTime = ""
    var mQueryType = "1" //查询类型 0按起止日期 1按月份
    private var queryMonth = ""
    private lateinit var tvEvaluteTopTime: TextView

    /**
     * Backing list handed to the adapter; later pages reach it through notifyDataChanged.
     */
    private var mData: MutableList<OperatingBean.ResultDTO> = mutableListOf()
    private val CHOISE_DATE_REQUEST_CODE: Int = 100
    private lateinit var tvDesc01: TextView
    private lateinit var tvDesc02: TextView

    override fun saveData(savedInstanceState: Bundle?) {
        evaluteTop =
            LayoutInflater.from(this).inflate(R.layout.layout_top_operating, null)
        tvEvaluteTopTime = evaluteTop.findViewById(R.id.tv_orderhistory_title_date)
        // The picker is opened with type 120, and its reply is read back in onActivityResult only
        // for this request code.
        tvEvaluteTopTime.setOnClickListener {
            val map = hashMapOf<String, Any>()
            map["type"] = 120
            ActivityHelper.startForResult(
                ChoiseBillDateActivity::class.java, CHOISE_DATE_REQUEST_CODE, map
            )
        }
        topFrameLayout.addView(evaluteTop)
        val view04 =
            LayoutInflater.from(this).inflate(R.layout.view_empty_evaluate, null)
        tvDesc01 = view04.findViewById(R.id.tv_desc_01)
        tvDesc02 = view04.findViewById(R.id.tv_desc_02)
        tvDesc01.text = "暂时没有营运记录"
        tvDesc02.text = "首页点击出车，多多接单哦"
        // These two texts are the default empty-state messages, and the GO_WORK branch below
        // overwrites them.
        setEmptyLayout(view04)

        // In this state super.initData is also skipped, so no request is made and the header keeps
        // the "-" placeholders.
        if (SettingsStore.currentDriverStatus == DriverStatus.GO_WORK.name) {
            evaluteTop.findViewById<TextView>(R.id.tv_total).text = "-"
            evaluteTop.findViewById<TextView>(R.id.tv_total_amount).text = "-"
            evaluteTop.findViewById<TextView>(R.id.tv_car_num).text = "暂未出车"
            tvDesc01.text = "点击出车后即可查看"
            tvDesc02.text = "暂时无法查看，可去首页下方点击出车"
            setShowEmptyLayout(true)
            val bottomHome =
                LayoutInflater.from(this).inflate(R.layout.view_evaluate_back_home, null)
            bottomHome.findViewById<TextView>(R.id.btn_go_back).setOnClickListener { finish() }
            setBottomFrameLayout(bottomHome)
        }


    }

    /**
     * Before any pick, the default range runs from the first of the current month to today: for
     * example "YYYY-MM" becomes "YYYY-MM-01", and endTime is "YYYY-MM-DD" for today.
     */
    override fun initData() {
        startTime =
            TimeFormatUtils.getCurrentUpdateTime("yyyy-MM").toString() +
                    "-01"
        endTime =
            TimeFormatUtils.getCurrentUpdateTime("yyyy-MM-dd").toString()
        if (SettingsStore.currentDriverStatus != DriverStatus.GO_WORK.name) {
            super.initData()
        }
        // This runs in both driver states, so the range is visible even when no data is loaded.
        tvEvaluteTopTime.text = "$startTime 至 $endTime"

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 110 with a non-null intent is handled; any other reply leaves the
        // current range unchanged.
        if (requestCode == CHOISE_DATE_REQUEST_CODE && resultCode == 110 && data != null) {

            endTime = data.getStringExtra("endDate")?:""
            val selectedStatus = data.getIntExtra("selectedStatus", 1)
            // A value of 2 means a start/end range taken as is. Any other value treats startDate
            // as a month "YYYY-MM", turns it into the first day of that month and keeps the raw
            // month in queryMonth for the header title.
            if (selectedStatus == 2) {
                startTime = data.getStringExtra("startDate")?:""
                mQueryType = "0"
            } else {
                startTime = data.getStringExtra("startDate") + "-01"
                queryMonth = data.getStringExtra("startDate").toString()
                mQueryType = "1"
            }
            // Reloads from the first page with the updated bounds.
            getInitData()
        }
    }

    override fun getAdapter(): BaseCustomQuickAdapter<OperatingBean.ResultDTO, *> {
        return OperatingRecordAdapter(this, mData)
    }

    override fun onLoadData(index: Int, pageSize: Int) {
        if (SettingsStore.currentDriverStatus != DriverStatus.GO_WORK.name) {

            LogCcUtils.i("jscc", "Time:${DateFormatUtils.addOneDay(-31)}")
            mViewModel.getCarOperateRecord(
                startTime,
                endTime,
                index.toString(),
                pageSize.toString()
            )
        }
    }

    private fun setHeadData(data: OperatingBean) {
        evaluteTop.findViewById<TextView>(R.id.tv_total).text = data.total.toString() + "次"
        evaluteTop.findViewById<TextView>(R.id.tv_total_amount).text =
            StringUtils.formatDataMoney(data.totalAmount) + "元"
        evaluteTop.findViewById<TextView>(R.id.tv_car_num).text = UserInfoStore.getShowCarNo()
    }

    override fun observe() {
        super.observe()
        mViewModel.loadingStatus.observe(this) {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.operatingBean.observe(this) {
            // In month mode queryMonth stays empty until a month is picked, so the range text
            // written by initData remains; after a pick the title shows the month alone.
            if (!TextUtils.isEmpty(if (mQueryType == "1") queryMonth else "$startTime 至 $endTime")) {
                tvEvaluteTopTime.text =
                    if (mQueryType == "1") queryMonth else "$startTime 至 $endTime"
            }
            setHeadData(it)
            // The result list replaces or extends the adapter's data, depending on which page the
            // base class is loading.
            notifyDataChanged(it.result as MutableList<OperatingBean.ResultDTO>)

        }
    }

    override fun getTitleText(): String {
        return "营运记录"
    }

    override fun viewModelClass(): Class<NineServiceViewModel> {
        return NineServiceViewModel::class.java
    }
}
