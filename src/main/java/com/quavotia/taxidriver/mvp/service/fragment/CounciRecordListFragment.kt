/*
 * Shows a paged list of evaluation records under a header with three counts, the car number and a
 * date label, filtered either by month or by a date range. observe() first builds the header and
 * empty view through initWidget, then watches the view model, whose evaluateBean updates the
 * header and the list together. onLoadData asks the view model for each page with the current
 * start, end and query type, then refreshes the date label. A date chosen in
 * ChoiseBillDateActivity comes back through onActivityResult, which rewrites the range and reloads
 * through getInitData.
 */
package com.quavotia.taxidriver.mvp.service.fragment

import android.annotation.SuppressLint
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
import com.quavotia.lib_common.app.utils.TimeFormatUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.choisecar.ui.activity.ChoiseCarActivity
import com.quavotia.taxidriver.mvp.service.BaseVMListFragment
import com.quavotia.taxidriver.mvp.service.NineServiceViewModel
import com.quavotia.taxidriver.mvp.service.adapter.CounciRecordAdapter
import com.quavotia.taxidriver.mvp.service.bean.EvaluateBean
import com.quavotia.taxidriver.mvp.wallet.ui.activity.ChoiseBillDateActivity

class CounciRecordListFragment : BaseVMListFragment<NineServiceViewModel, EvaluateBean.ResultDTO>() {

    companion object {
        const val TAG = "jsc_HomeFragment"
        fun newInstance(): BaseFragment {
            return CounciRecordListFragment()
        }
    }

    private lateinit var mBottomLayout: View
    private var counciRecordAdapter: CounciRecordAdapter? = null
    private lateinit var evaluteTop: View
    private lateinit var tvEvaluteTopTime: TextView
    private lateinit var tvDesc01: TextView
    private lateinit var tvDesc02: TextView

    /**
     * Builds a new adapter over mData and keeps it in counciRecordAdapter, so a later call
     * replaces the stored reference.
     */
    protected override fun getAdapter(): BaseCustomQuickAdapter<EvaluateBean.ResultDTO, *> {
        counciRecordAdapter = CounciRecordAdapter(activity, mData);
        return counciRecordAdapter!!
    }

    //用于 设置加载的时间；默认的
    var evaluateStartTime = TimeFormatUtils.getCurrentUpdateTime("yyyy-MM") + "-01"
    /**
     * Stays empty in the default monthly query, where the start is the first day of the current
     * month in yyyy-MM-01 form.
     */
    var evaluateEndTime = ""
    var mQueryType: String = "1"     // 1 表示按月查询， 0表示按时间段查询；
    /**
     * Empty until a monthly pick returns, so on first load both label branches fail and the header
     * keeps its layout text.
     */
    private var queryMonth: String = ""


    protected override fun onLoadData(index: Int, pageSize: Int) {
        // When the driver status equals GO_WORK no request is sent; initWidget shows the empty
        // layout for that case instead.
        if (SettingsStore.getCurrentDriverStatus() != DriverStatus.GO_WORK.name) {
            mViewModel.getEvaluateList(
                evaluateStartTime,
                evaluateEndTime,
                index.toString(),
                pageSize.toString(),
                mQueryType
            )
        }
        LogCcUtils.i("jsc_0531", "${tvEvaluteTopTime.text} - ${TimeFormatUtils.getCurrentUpdateTime("yyyy-MM")}")

        // The label reads "本月" only when the picked month is the current one; otherwise it shows
        // the month, or "start 至 end" for a range, and a blank month leaves it unchanged.
        if (mQueryType == "1" && queryMonth == TimeFormatUtils.getCurrentUpdateTime("yyyy-MM")) {
            tvEvaluteTopTime.text = "本月"
        } else if (!TextUtils.isEmpty(if (mQueryType == "1") queryMonth else evaluateStartTime + " 至 " + evaluateEndTime)) {
            tvEvaluteTopTime.text =
                if (mQueryType == "1") queryMonth else evaluateStartTime + " 至 " + evaluateEndTime
        }

    }

    /**
     * Passed to the date picker and matched again in onActivityResult.
     */
    private val CHOISE_DATE_REQUEST_CODE = 100

    @SuppressLint("InflateParams")
    fun initWidget() {
        // Inflated with no parent and then added to topFrameLayout; setHeadData and onLoadData
        // reach into this view later.
        evaluteTop = LayoutInflater.from(activity).inflate(R.layout.layout_top_evaluate, null)
        tvEvaluteTopTime = evaluteTop.findViewById(R.id.tv_orderhistory_title_date)

        tvEvaluteTopTime.setOnClickListener {
            ActivityHelper.startForResult(ChoiseBillDateActivity::class.java, CHOISE_DATE_REQUEST_CODE)
        }

        topFrameLayout.addView(evaluteTop)

        @SuppressLint("InflateParams")
        val mEmptyView = LayoutInflater.from(activity).inflate(R.layout.view_empty_evaluate, null);
        tvDesc01 = mEmptyView.findViewById(R.id.tv_desc_01)
        tvDesc02 = mEmptyView.findViewById(R.id.tv_desc_02)

        tvDesc01.text = "暂时没有评议记录"
        tvDesc02.text = "如已评议，请稍后刷新"

        setEmptyLayout(mEmptyView)

        LogCcUtils.i("jscc", SettingsStore.getCurrentDriverStatus().toString())

        // In the GO_WORK state the counts show "-", the empty texts explain how to start, and a
        // bottom button replaces the list.
        if (SettingsStore.getCurrentDriverStatus() == DriverStatus.GO_WORK.name) {
            evaluteTop.findViewById<TextView>(R.id.tv_my).text = "-"
            evaluteTop.findViewById<TextView>(R.id.tv_jbmy).text = "-"
            evaluteTop.findViewById<TextView>(R.id.tv_bmy).text = "-"
            evaluteTop.findViewById<TextView>(R.id.tv_car_num).text = "暂未出车"

            tvDesc01.text = "点击出车后即可查看"
            tvDesc02.text = "暂时无法查看，可去首页下方点击出车"

            setShowEmptyLayout(true)
            mBottomLayout = LayoutInflater.from(activity).inflate(R.layout.view_evaluate_back_home, null)
            val btnBackHome = mBottomLayout.findViewById<TextView>(R.id.btn_go_back)
            //监听做跳转，调到 首页、切换车辆界面
            btnBackHome.setOnClickListener {
                // Opens the car choice screen and closes the host activity.
                ActivityHelper.start(ChoiseCarActivity::class.java)
                activity?.finish()
            }
            setBottomFrameLayout(mBottomLayout)
        }

        // Runs on every initWidget call, so the stored car start time is overwritten each time
        // observe() runs.
        val date = TimeFormatUtils.getCurrentUpdateTime("yyyy-MM-dd HH:mm:ss")

        //将出车时间写入缓存
        UserInfoStore.setCarStartTime(date)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogCcUtils.i("TAG_onActivityResult", "评议： $requestCode  $resultCode")

        // Only result code 110 is accepted; selectedStatus 2 means a date range, any other value
        // means a month.
        if (requestCode == CHOISE_DATE_REQUEST_CODE && resultCode == 110) {
            if (data != null) {
                evaluateEndTime = data.getStringExtra("endDate")

                if (data.getIntExtra("selectedStatus", 1) == 2) {
                    evaluateStartTime = data.getStringExtra("startDate")
                    mQueryType = "0"
                } else {
                    // A month comes back as yyyy-MM, so "-01" turns it into the first day, while
                    // queryMonth keeps the raw month for the header label.
                    evaluateStartTime = data.getStringExtra("startDate") + "-01"
                    queryMonth = data.getStringExtra("startDate").toString()
                    mQueryType = "1"
                }

                // Restarts loading, so onLoadData runs again with the new range.
                getInitData()
            }
        }
    }

    //设置头部数据
    private fun setHeadData(evaluateBean: EvaluateBean) {
        // Each count gets "次" appended; the car number comes from UserInfoStore.
        evaluteTop.findViewById<TextView>(R.id.tv_my).text = evaluateBean.oneValue + "次"
        evaluteTop.findViewById<TextView>(R.id.tv_jbmy).text = evaluateBean.twoValue + "次"
        evaluteTop.findViewById<TextView>(R.id.tv_bmy).text = evaluateBean.threeValue + "次"
        evaluteTop.findViewById<TextView>(R.id.tv_car_num).text = UserInfoStore.getShowCarNo()

    }

    override fun observe() {
        super.observe()
        // Must run before the observers, since setHeadData and onLoadData read lateinit views that
        // initWidget sets; reading them earlier throws.
        initWidget()
        mViewModel.loadingStatus.observe(viewLifecycleOwner, {
            if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
        })

        // Each emission fills the header first and then hands its result list to the page.
        mViewModel.evaluateBean.observe(viewLifecycleOwner, { evaluateBean ->
            setHeadData(evaluateBean)
            notifyDataChanged(evaluateBean.result)
        })

    }

    /**
     * Returns null, so no title text is supplied.
     */
    override fun getTitleText(): String? {
        return null
    }

    override fun viewModelClass(): Class<NineServiceViewModel> {
        return NineServiceViewModel::class.java
    }

    /**
     * Backing list for the adapter, filled when the page is built.
     */
    private var mData = mutableListOf<EvaluateBean.ResultDTO>()
}
