/*
 * Shows a driver's operating records as a paged list, with a header that shows trip count, amount,
 * car number and a tappable date label. initWidget (called from observe) must run before initData,
 * because both use the lateinit header views. Tapping the date opens a picker. Its result sets
 * startTime, endTime and mQueryType, then calls getInitData. onLoadData passes the range to the
 * view model, and the operatingBean observer fills the title, header and list. While the driver
 * status equals GO_WORK, no request is made, and a placeholder with a button to car selection is
 * shown instead.
 */
package com.quavotia.taxidriver.mvp.service.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quavotia.common.base.BaseFragment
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
import com.quavotia.taxidriver.mvp.choisecar.ui.activity.ChoiseCarActivity
import com.quavotia.taxidriver.mvp.service.BaseVMListFragment
import com.quavotia.taxidriver.mvp.service.NineServiceViewModel
import com.quavotia.taxidriver.mvp.service.adapter.OperatingRecordAdapter
import com.quavotia.taxidriver.mvp.service.bean.OperatingBean
import com.quavotia.taxidriver.mvp.wallet.ui.activity.ChoiseBillDateActivity
import java.util.ArrayList
import java.util.HashMap

class OperatingRecordListFragment : BaseVMListFragment<NineServiceViewModel, OperatingBean.ResultDTO?>() {

    private lateinit var evaluteTop: View
    private lateinit var tvEvaluteTopTime: TextView
    var startTime: String? = ""
    var endTime: String? = ""
    var mQueryType = "1"//查询方式 1为月份查询 0为日期查询
    /**
     * Set only by a month-mode picker result and otherwise left empty, so the observer keeps the
     * title set by initData.
     */
    private var queryMonth: String = "" //查询月份

    override fun getTitleText() = null

    override fun viewModelClass() = NineServiceViewModel::class.java

    override fun getAdapter(): BaseCustomQuickAdapter<OperatingBean.ResultDTO?, *> = OperatingRecordAdapter(activity, mData)

    /**
     * The adapter receives this initially empty list; pages fetched later arrive through
     * notifyDataChanged.
     */
    private var mData: List<OperatingBean.ResultDTO> = ArrayList()

    private lateinit var tvDesc01: TextView

    private lateinit var tvDesc02: TextView

    companion object {
        fun newInstance(): BaseFragment {
            return OperatingRecordListFragment()
        }
    }

    override fun initData() {
        //历史时间时的处理，默认为本月1号到今天时间
        startTime = TimeFormatUtils.getCurrentUpdateTime("yyyy-MM") + "-01"
        endTime = TimeFormatUtils.getCurrentUpdateTime("yyyy-MM-dd").toString()

        // Skips the superclass's initial load in the GO_WORK state, matching the guard in
        // onLoadData.
        if (SettingsStore.getCurrentDriverStatus() != DriverStatus.GO_WORK.name) {
            super.initData()
        }
        // Runs even when no load happens, so the header always shows the default range.
        tvEvaluteTopTime.text = startTime +" 至 "+endTime
    }

    fun initWidget() {
        //顶部布局
        evaluteTop = LayoutInflater.from(activity).inflate(R.layout.layout_top_operating, null)
        tvEvaluteTopTime = evaluteTop.findViewById(R.id.tv_orderhistory_title_date)

        tvEvaluteTopTime.setOnClickListener {
            val map = HashMap<String, Any>()
            map["type"] = 120 //时间选择
            // The result comes back to onActivityResult under request code 101.
            ActivityHelper.startForResult(ChoiseBillDateActivity::class.java,CHOISE_DATE_REQUEST_CODE,map)
        }
        //设置顶部视图
        topFrameLayout.addView(evaluteTop)
        //空页面
        var emptyPageView = LayoutInflater.from(activity).inflate(R.layout.view_empty_evaluate, null)
        tvDesc01 = emptyPageView.findViewById(R.id.tv_desc_01)
        tvDesc02 = emptyPageView.findViewById(R.id.tv_desc_02)
        tvDesc01.text = "暂时没有营运记录"
        tvDesc02.text = "数据来源于行业监管平台仅供参考，若数据与实际不符，请咨询企业管理员"
        setEmptyLayout(emptyPageView)

        // The placeholder texts replace the normal empty-page texts, and the header shows dashes
        // instead of totals.
        if (SettingsStore.getCurrentDriverStatus() == DriverStatus.GO_WORK.name) {
            //未出车、无订单
            var topOrder = evaluteTop
            topOrder.findViewById<TextView>(R.id.tv_total).text = "-"
            topOrder.findViewById<TextView>(R.id.tv_total_amount).text = "-"
            topOrder.findViewById<TextView>(R.id.tv_car_num).text = "暂未出车"
            tvDesc01.text = "点击出车后即可查看"
            tvDesc02.text = "暂时无法查看，可去首页下方点击出车"
            setShowEmptyLayout(true)

            //视图显示:回首页按钮
            var backView = LayoutInflater.from(activity).inflate(R.layout.view_evaluate_back_home, null)
            val btnGoBack = backView.findViewById<TextView>(R.id.btn_go_back)
            btnGoBack.setOnClickListener {
                ActivityHelper.start(ChoiseCarActivity::class.java)
                // Closes the hosting activity once car selection has started.
                activity?.finish()
            }
            setBottomFrameLayout(backView)

        }
    }

    private fun setHeadData(operatingBean:OperatingBean){
        var topOrder = evaluteTop
        topOrder.findViewById<TextView>(R.id.tv_total).text = operatingBean.total + "次"
        topOrder.findViewById<TextView>(R.id.tv_total_amount).text = StringUtils.formatDataMoney(operatingBean.totalAmount) + "元"
        topOrder.findViewById<TextView>(R.id.tv_car_num).text = UserInfoStore.getShowCarNo()
    }

    private val CHOISE_DATE_REQUEST_CODE = 101
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogCcUtils.i("TAG_onActivityResult","营运： "+requestCode.toString() + "  "+resultCode.toString())
        // Only result code 110 with a non-null Intent is handled; any other result leaves the
        // range and query mode unchanged.
        if (requestCode == CHOISE_DATE_REQUEST_CODE && resultCode == 110 && data != null){
            // In both modes the end comes straight from endDate, which may be null.
            endTime = data.getStringExtra("endDate")

            val statusCode = data.getIntExtra("selectedStatus",1)
            // A value of 2 means a day range. Any other value, including the default 1 when the
            // extra is missing, means a month: startDate is then yyyy-MM, so "-01" is appended and
            // the raw month is kept for the title.
            if (statusCode == 2){
                //按照日期查询
                startTime = data.getStringExtra("startDate")
                mQueryType = "0"
            }else{
                //按照月份查询
                startTime = data.getStringExtra("startDate") + "-01"
                queryMonth = data.getStringExtra("startDate").toString()
                mQueryType = "1"
            }
            // Called only after all three fields are set, so any load it starts reads the new
            // range.
            getInitData()
        }
    }

    override fun observe() {
        super.observe()
        // Creates the header and empty views here, before the observers below touch them.
        initWidget()

        mViewModel.loadingStatus.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }

        mViewModel.operatingBean.observe(viewLifecycleOwner) {
            // In range mode the text is never empty, because null times become "null" in the
            // template. So this keeps the old title only in month mode while queryMonth is still
            // empty, as on the first load.
            if (!TextUtils.isEmpty(if(mQueryType=="1") queryMonth else "$startTime 至 $endTime")){
                //如果查询的时间为空就不改变title上的时间
                tvEvaluteTopTime.text = if(mQueryType=="1") queryMonth else "$startTime 至 $endTime"
            }

            setHeadData(it)

            // Passes the result list on to the base class, which handles the page and the empty
            // state.
            notifyDataChanged(it.result)
        }
    }

    override fun onLoadData(index: Int, pageSize: Int) {
        LogCcUtils.i("jsc_0613", "开始时间：$startTime 结束时间$endTime index："+index+"  pageSize"+pageSize)
        if (SettingsStore.getCurrentDriverStatus() != DriverStatus.GO_WORK.name) {
            //时间查询#startTime->endTime
            LogCcUtils.i("jscc","Time:"+DateFormatUtils.addOneDay(-31))
            // Page index and size are sent as strings, together with the current start and end.
            mViewModel.getCarOperateRecord(startTime, endTime, index.toString(), pageSize.toString())
        }
    }

}
