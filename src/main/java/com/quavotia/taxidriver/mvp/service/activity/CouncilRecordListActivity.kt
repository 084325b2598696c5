/*
 * Lists evaluation records for either a whole month or a day range, with a header that shows three
 * counts, the car number and a date label. saveData builds the header and the empty view. When the
 * driver status equals GO_WORK, it also shows placeholder text and a back button, and onLoadData
 * then sends no request. Picking a date in ChoiseBillDateActivity updates the query fields in
 * onActivityResult and then calls getInitData. onLoadData passes those fields to getEvaluateList.
 * The evaluateBean observer fills the header and hands the result list to the adapter.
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
import com.quavotia.lib_common.app.utils.TimeFormatUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.service.BaseVmListActivity
import com.quavotia.taxidriver.mvp.service.NineServiceViewModel
import com.quavotia.taxidriver.mvp.service.adapter.CounciRecordAdapter
import com.quavotia.taxidriver.mvp.service.bean.EvaluateBean
import com.quavotia.taxidriver.mvp.wallet.ui.activity.ChoiseBillDateActivity

class CouncilRecordListActivity : BaseVmListActivity<NineServiceViewModel, EvaluateBean.ResultDTO>() {

    //顶部时间
    private lateinit var tvEvaluteTopTime: TextView

    //顶部评论View
    private lateinit var evaluteTop: View

    //空布局
    private lateinit var tvDesc01: TextView

    private lateinit var tvDesc02: TextView
    //底部布局
    private lateinit var mBottomLayout: View

    /**
     * Defaults to the first day of the current month: the "yyyy-MM" text plus "-01".
     */
    var evaluateStartTime: String? = TimeFormatUtils.getCurrentUpdateTime("yyyy-MM") + "-01"

    /**
     * Stays empty until a date is picked, so the first request sends an empty end date.
     */
    var evaluateEndTime: String? = ""

    //1 按月查询参数没时间隔 0  按天查询
    var mQueryType: String = "1"

    /**
     * 选以月查询
     */
    private var queryMonth = ""

    /**
     * The adapter is built over this same list instance.
     */
    private var mData: MutableList<EvaluateBean.ResultDTO> = ArrayList()
    private var counciRecordAdapter: CounciRecordAdapter? = null

    override fun getAdapter(): BaseCustomQuickAdapter<EvaluateBean.ResultDTO, *> {
        counciRecordAdapter = CounciRecordAdapter(this, mData)
        return counciRecordAdapter!!
    }

    override fun saveData(savedInstanceState: Bundle?) {
        val topDateLayout = LayoutInflater.from(this).inflate(R.layout.layout_top_evaluate, null)
        evaluteTop = topDateLayout
        tvEvaluteTopTime = evaluteTop.findViewById(R.id.tv_orderhistory_title_date)
        tvEvaluteTopTime.setOnClickListener(View.OnClickListener {
            ActivityHelper.startForResult(
                ChoiseBillDateActivity::class.java,
                CHOISE_DATE_REQUEST_CODE
            )
        })
        // topFrameLayout comes from the base list activity, so the header sits above the list.
        topFrameLayout.addView(topDateLayout)
        //空布局数据底部布局
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_evaluate, null)
        tvDesc01 = emptyView.findViewById(R.id.tv_desc_01)
        tvDesc02 = emptyView.findViewById(R.id.tv_desc_02)
        setEmptyLayout(emptyView);

        LogCcUtils.i("jscc", SettingsStore.getCurrentDriverStatus().toString())
        // In this status the header gets dashes and the empty view is forced on, and onLoadData
        // skips the request, so no records load.
        if (SettingsStore.getCurrentDriverStatus() == DriverStatus.GO_WORK.name) {//非上班状态
            evaluteTop.findViewById<TextView>(R.id.tv_my).text = "-"
            evaluteTop.findViewById<TextView>(R.id.tv_jbmy).text = "-"
            evaluteTop.findViewById<TextView>(R.id.tv_bmy).text = "-"
            evaluteTop.findViewById<TextView>(R.id.tv_car_num).text = "暂未出车"
            tvDesc01.text = "点击出车后即可查看"
            tvDesc02.text = "暂时无法查看，可去首页下方点击出车"
            setShowEmptyLayout(true)
            val bottomLayout =
                LayoutInflater.from(this).inflate(R.layout.view_evaluate_back_home, null)
            mBottomLayout = bottomLayout
            mBottomLayout.findViewById<TextView>(R.id.btn_go_back)
                .setOnClickListener(View.OnClickListener { finish() })
            setBottomFrameLayout(mBottomLayout)
        }
        // Records the current time as the car start time every time this setup runs.
        val timeDate = TimeFormatUtils.getCurrentUpdateTime("yyyy-MM-dd HH:mm:ss")
        UserInfoStore.setCarStartTime(timeDate)
    }

    override fun initData() {
        super.initData()
    }

    private val CHOISE_DATE_REQUEST_CODE = 100
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 110 from the date picker is handled, and any other result keeps the
        // current range.
        if (requestCode == CHOISE_DATE_REQUEST_CODE && resultCode == 110) {
            if (data == null) return
            evaluateEndTime = data.getStringExtra("endDate")
            // A selectedStatus of 2 means day mode, where startDate is already a full date. A
            // missing extra defaults to 1, which is month mode.
            if (data.getIntExtra("selectedStatus", 1) == 2) { //选中了以天数据
                evaluateStartTime = data.getStringExtra("startDate")
                mQueryType = "0"
            } else {
                // In month mode startDate is "yyyy-MM", so appending "-01" gives the first day of
                // that month. The raw month is kept in queryMonth for the header label.
                evaluateStartTime = data.getStringExtra("startDate") + "-01"//yyyy-MM月第一天
                queryMonth = data.getStringExtra("startDate").toString()
                mQueryType = "1"
            }
            //确保顶部时间控件已初始化
            tvEvaluteTopTime
            // Called only after all query fields are set, so the reload uses the new range.
            getInitData()
        }
    }

    override fun onLoadData(index: Int, pageSize: Int) {
        // Page index and size are sent as strings along with mQueryType, where "1" means by month
        // and "0" means by day.
        if (SettingsStore.getCurrentDriverStatus() != DriverStatus.GO_WORK.name) {
            getMViewModel().getEvaluateList(
                evaluateStartTime,
                evaluateEndTime,
                index.toString(),
                pageSize.toString(),
                mQueryType
            )
        }
       LogCcUtils.i("jsc_0531",tvEvaluteTopTime.text.toString()+" - "+TimeFormatUtils.getCurrentUpdateTime("yyyy-MM"))
        // The label shows 本月 when the picked month is the current one. Example: with queryMonth
        // still "" in month mode, the text to check is "", so the label keeps its layout text. In
        // day mode the text contains " 至 " and is never empty.
        if(queryMonth == TimeFormatUtils.getCurrentUpdateTime("yyyy-MM")){
            tvEvaluteTopTime.text = "本月"
        }else{
            if(!TextUtils.isEmpty(if(mQueryType=="1") queryMonth else "$evaluateStartTime 至 $evaluateEndTime") ){
                tvEvaluteTopTime.text = if(mQueryType=="1") queryMonth else "$evaluateStartTime 至 $evaluateEndTime"
            }
        }
    }

    /**
     * Each count gets the 次 suffix. The car number comes from UserInfoStore, not from the
     * response.
     */
    private fun setHeadData(date: EvaluateBean) {
        evaluteTop.findViewById<TextView>(R.id.tv_my).text = "${date.getOneValue()}次"
        evaluteTop.findViewById<TextView>(R.id.tv_jbmy).text = "${date.getTwoValue()}次"
        evaluteTop.findViewById<TextView>(R.id.tv_bmy).text = "${date.getThreeValue()}次"
        evaluteTop.findViewById<TextView>(R.id.tv_car_num).text = UserInfoStore.getShowCarNo()//车牌
    }

    override fun observe() {
        super.observe()
        getMViewModel().run {
            loadingStatus.observe(this@CouncilRecordListActivity) {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
            // Each result refreshes the header counts first and then passes its list to
            // notifyDataChanged.
            evaluateBean.observe(this@CouncilRecordListActivity) {
                setHeadData(it)
                val data = it.getResult()
                notifyDataChanged(data);
            }
        }

    }

    override fun viewModelClass(): Class<NineServiceViewModel> {
        return NineServiceViewModel::class.java
    }

    override fun getTitleText(): String {
        return "评议记录"
    }
}
