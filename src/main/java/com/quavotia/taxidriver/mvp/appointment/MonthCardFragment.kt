/*
 * Shows one paged list of Result2 orders whose kind is fixed by the scene code given to
 * newInstance and read in onCreate. That scene decides whether an area-filter header is added (05,
 * 02), which taps open MonthCardDialog, what queryReserveList fetches, and which tab count the
 * host MyOrderActivity receives. Row buttons and dialogs call StudentViewMode actions (claim,
 * start, cancel, masked-number calls). The observe method turns each result LiveData into a toast
 * plus refresh, a phone call or navigation. Claims arrive as Result2 events on a Bus key built
 * from the scene.
 */
package com.quavotia.taxidriver.mvp.appointment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.quavotia.common.common.bus.Bus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.OrderUtils
import com.quavotia.common.utils.clickDelay
import com.quavotia.lib_common.app.base.BaseCustomQuickAdapter
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.appointment.adapter.MonthCarAdapter
import com.quavotia.taxidriver.mvp.appointment.bean.RegisterBean
import com.quavotia.taxidriver.mvp.appointment.bean.Result2
import com.quavotia.taxidriver.mvp.appointment.dialog.MonthCardDialog
import com.quavotia.taxidriver.mvp.appointment.viewmodel.StudentViewMode
import com.quavotia.taxidriver.mvp.main.bean.StartEndSiteBean
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.ViewMapActivity
import com.quavotia.taxidriver.mvp.service.BaseVMListFragment
import com.quavotia.taxidriver.utils.OptionUtils
import com.quavotia.taxidriver.utils.ToastUtils

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MonthCardFragment : BaseVMListFragment<StudentViewMode, Result2>() {


    /**
     * Only inflated for scenes 05 and 02, so this and areaTitleName stay uninitialized for every
     * other scene.
     */
    private lateinit var  evaluteTop: View
    private lateinit var  areaTitleName: TextView
    /**
     * Created in initData rather than at construction, so getAdapter returns null until then.
     */
    var mMonthCarAdapter: MonthCarAdapter? = null

    /**
     * Scene code from the "param1" argument; compared with AppointConstant values throughout to
     * choose the header, click handling and the query.
     */
    private var mSceneValue: String? = ""

    /**
     * One builder reused by quiteDialog for every error after the first.
     */
    private var mBuilder: MessageDialog.Builder? = null
    private var param2: String? = null
    /**
     * Area tag sent with every list query; it stays empty until an area is picked in
     * showAreaOption and is kept across refreshes.
     */
    var mAreaCodeValue = ""
    override fun viewModelClass(): Class<StudentViewMode> = StudentViewMode::class.java

    override fun getAdapter(): BaseCustomQuickAdapter<Result2, *>? {
        return mMonthCarAdapter
    }

    override fun getTitleText(): String {
        return ""
    }

    companion object {

        /**
         * Stores the scene under the "param1" key that onCreate reads back;
         * newInstance(AppointConstant.weeksCard05) gives a fragment whose mSceneValue is "5".
         */
        fun newInstance(param1: String): MonthCardFragment {
            val fragment = MonthCardFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mSceneValue = it.getString("param1")
        }

    }

    override fun initView() {
        super.initView()
        // Only the take-order lists (weeks 05, month 02) get the area header; tapping anywhere on
        // it opens showAreaOption.
        if (mSceneValue == AppointConstant.weeksCard05 || mSceneValue == AppointConstant.monthCard02) {
            evaluteTop = LayoutInflater.from(activity)
                .inflate(R.layout.layout_top_take_order, null)

            areaTitleName = evaluteTop.findViewById(R.id.tv_orderhistory_title_date)
            evaluteTop.clickDelay {
                showAreaOption()
            }

            topFrameLayout.addView(evaluteTop)
        }
        val emptyView = LayoutInflater.from(activity)
            .inflate(R.layout.view_empty_take_orders, null)
            .apply {
                this.findViewById<View>(R.id.empty_view).setOnClickListener {
                    reFresh()
                }
            }
        setEmptyLayout(emptyView)

        LogCcUtils.i("jsc0927", "接受MonthCardDialog${mSceneValue}")
        // Each scene listens on its own key, such as "MonthCardDialog5" for scene 05, so an event
        // reaches only the fragment of that scene. The order is claimed with request type 02, and
        // the result arrives in the reserveDriverClaim observer.
        Bus.observe<Result2>("MonthCardDialog${mSceneValue}", this) {
            mViewModel.reserveDriverClaim(
                it.mobile,
                it.monthOrderNo,
                it.orderNo,
                AppointConstant.AppointRequest.weekOfMonth02
            )
        }
    }

    override fun initData() {
        super.initData()
        activity?.let {
            mMonthCarAdapter = MonthCarAdapter(it, mSceneValue ?: "", dataList = mutableListOf())

            // Only the my-orders scenes (06, 04) open the detail dialog on a plain row tap, and
            // always full screen.
            if (mSceneValue == AppointConstant.weeksCardMy06
                || mSceneValue == AppointConstant.monthCardMy04
            ) {
                mMonthCarAdapter?.setOnItemClickListener { view, position ->
                    MonthCardDialog().apply {
                        setMSceneValue(this@MonthCardFragment.mSceneValue)
                        viewFullScreen = true
                        // Reads the row from the adapter's list at the tapped position, so that
                        // list must match what is on screen.
                        setData(mMonthCarAdapter!!.dataList[position])
                    }.let {
                        it.show(
                            requireActivity().supportFragmentManager,
                            "MouthCardFragment"
                        )
                    }
                }
            }

            mMonthCarAdapter?.setOnMountCarListener2(object :
                MonthCarAdapter.IonMountCarListener {
                override fun clickOrder(item: Result2) {


                    // Scene "1" gets a dialog that is not full screen; every other scene gets a
                    // full-screen one under a different fragment tag.
                    if (mSceneValue == "1") {
                        MonthCardDialog().apply {
                            setMSceneValue(this@MonthCardFragment.mSceneValue)
                            viewFullScreen = false
                            setData(item)
                        }.let {
                            it.show(
                                requireActivity().supportFragmentManager,
                                "MouthCardFragment"
                            )
                        }
                    } else {
                        MonthCardDialog().apply {
                            setMSceneValue(this@MonthCardFragment.mSceneValue)
                            viewFullScreen = true
                            setData(item)
                        }.let {
                            it.show(
                                requireActivity().supportFragmentManager,
                                "MonthCardDialog"
                            )
                        }
                    }
                }

                override fun clickPassengers(item: Result2) {
                    // Uses request type "2", the same value as AppointRequest.weekOfMonth02; on
                    // success the reserveStartUp observer returns to MainActivity.
                    mViewModel.reserveStartUp(
                        item.mobile,
                        item.monthOrderNo,
                        item.orderNo,
                        "2"
                    )
                }

                override fun cancelOrder(item: Result2) {
                    cancelOrderDialog(item)
                }

                override fun viewMap(item: Result2) {

                    // Start name and start address both take startPointAddress, and likewise for
                    // the end point, so ViewMapActivity gets identical text in both fields.
                    val mStartEndSiteBean = StartEndSiteBean().apply {
                        start_point_lat = item.startPointLat//起点纬度
                        setStart_point_ln(item.startPointLng)//起点经度
                        setStart_point_name(item.startPointAddress)//起点名称
                        setStart_point_address(item.startPointAddress)//起点详细地址
                        end_point_lat = item.endPointLat //终点纬度
                        end_point_ln = item.endPointLng //终点经度
                        end_point_name = item.endPointAddress//终点名称
                        setEnd_point_address(item.endPointAddress)//终点详细地址
                    }
                    val intent = Intent(context, ViewMapActivity::class.java)
                    intent.putExtra("StartEndSiteBean", mStartEndSiteBean)
                    startActivity(intent)

                }

                override fun clickContack(item: Result2) {
                    contactDialog(item)
                }
            })
            // the list's adapter is made here, after BaseVMListFragment.initView gave the list getAdapter()'s null
            mBaseCustomQuickAdapter = mMonthCarAdapter
            // Setting it on the RecyclerView itself makes the rows render; assigning
            // mBaseCustomQuickAdapter alone would leave the list bound to null.
            requireView().findViewById<RecyclerView>(R.id.rv_water_bill_date).adapter = mMonthCarAdapter
        }
    }

    private fun contactDialog(item: Result2) {
        // The prompt shows the driver's own number masked by starPhoneNo.
        MessageDialog.Builder(requireContext())
            .setContent("即将使用隐私号拨打乘客，司机必须使用${starPhoneNo(UserInfoStore.phone.orEmpty())}的号码来拨打电话，否则不能接通")
            .setCancelClickListener { dialog, view ->
                dialog.dismiss()
                // Cancel calls passengersMobile with first argument 1; confirm calls mobile with
                // 0. Both use request type 02, and the returned number is dialled by the
                // orderFictitiouPhone observers.
                mViewModel.getFictitiousPhone(
                    1,
                    UserInfoStore.phone,
                    item.passengersMobile,
                    item.monthOrderNo,
                    item.orderNo,
                    AppointConstant.AppointRequest.weekOfMonth02
                )


            }
            .setConfirmClickListener { dialog, view ->
                dialog.dismiss()
                mViewModel.getFictitiousPhone(
                    0,
                    UserInfoStore.phone,
                    item.mobile,
                    item.monthOrderNo,
                    item.orderNo,
                    AppointConstant.AppointRequest.weekOfMonth02
                )
            }
            .apply {
                if (!item.passengersMobile.isNullOrEmpty()) {
                    this.setCancelText("联系乘车人")
                } else {
                    this.setCancelText("")
                }
                if (!item.mobile.isNullOrEmpty()) {
                    this.setConfirmText("联系预约人")
                } else {
                    this.setConfirmText("")
                }
            }
            .show()
    }

    private fun cancelOrderDialog(item: Result2) {
        MessageDialog.Builder(requireContext())
            .setContent("确定取消吗？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setCancelClickListener { dialog, view -> dialog.dismiss() }
            .setConfirmClickListener { dialog, view ->
                dialog.dismiss()
                // Cancels by monthOrderNo alone; on success the cancelBean observer shows a toast
                // and refreshes.
                mViewModel.reserveCancel(item.monthOrderNo)
            }
            .show()
    }

    private fun starPhoneNo(phone: String): String {
        // An 11-character number keeps its first 3 and last 2 characters around six asterisks, so
        // "12345678901" becomes "123******01"; any other length gives an empty string.
        return if (phone.length == 11) {
            phone.substring(0, 3) + "******" + phone.substring(9, 11)
        } else {
            ""
        }
    }

    override fun onLoadData(pageIndex: Int, pageSize: Int) {
        // Hides the progress dialog after 1000 ms whether or not the query has finished.
        Handler().postDelayed({
            dismissProgressDialog()
        }, 1000)
        // Combines the current area tag, the paging values from the base list fragment and the
        // scene code.
        mViewModel.queryReserveList(mAreaCodeValue, pageIndex, pageSize, mSceneValue)

    }

    //获取数据接收通知
    override fun observe() {
        super.observe()
        with(getMViewModel()) {
            loadingStatus.observe(viewLifecycleOwner) {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }

            dialogErrorMessage.observe(viewLifecycleOwner) {
                // Code "1007" gets a dialog offering to call the stored passenger number; every
                // other code goes to the reused quiteDialog. The message is cast to String, so a
                // non-String value would throw.
                if (it.first == "1007") {
                    contacErrortDialog(it.second as String, it.first)
                } else {
                    quiteDialog(it.second as String)
                }
            }

            reserveStartUp.observe(viewLifecycleOwner) {

                //关闭所有页面后到主页
                ActivityHelper.killAllActivityExceptOne(MainActivity::class.java)


            }
            // Both masked-number results are dialled the same way; nothing happens while the
            // fragment has no activity.
            orderFictitiouPhone.observe(viewLifecycleOwner) {
                activity?.let { it1 -> OrderUtils.callPhone(it1, it) }
            }
            orderFictitiouPhone2.observe(viewLifecycleOwner) {

                activity?.let { it1 -> OrderUtils.callPhone(it1, it) }

            }
            cancelBean.observe(viewLifecycleOwner) {

                ToastUtils.showShortToast("取消成功")
                reFresh()
            }
            // Fires after a Bus-driven claim from initView, then reloads the list through
            // onLoadData.
            reserveDriverClaim.observe(viewLifecycleOwner) {

                ToastUtils.showShortToast("接单成功")
                reFresh()
            }
            orderBean.observe(viewLifecycleOwner) {
                // The page total goes to the host tab title only in the my-orders scenes: scene 04
                // updates the month card tab, and scene 06 the reservation tab.
                notifyDataChanged(it.result.toMutableList())
                if (activity is MyOrderActivity) {
                    LogCcUtils.i("jsccc", "observe: $mSceneValue")
                    if (mSceneValue == AppointConstant.monthCardMy04) {
                        (activity as MyOrderActivity).setTabMonthCard(it.total.toString())
                    } else if (mSceneValue == AppointConstant.weeksCardMy06) {
                        (activity as MyOrderActivity).setTabReservation(it.total.toString())
                    }
                }
            }
        }
    }

    private fun quiteDialog(content: String, type: Int? = 1) {
        // The builder is created once with the first error's content; later calls reuse it and
        // only reset the content.
        if (mBuilder == null) mBuilder = activity?.let {
            MessageDialog.Builder(it)
                .setContent(content)
                .setCancelText("取消")
                .setConfirmText("确定")
        }

        // While the dialog is showing, a new error message is dropped rather than queued.
        if (mBuilder != null && mBuilder!!.isShowing) return
        // Default type 1 hides the cancel button; since the builder is reused and nothing re-shows
        // it, cancel stays hidden for later errors.
        if (type == 1) {
            mBuilder?.setCancelShow(false)
        }
        mBuilder?.setCancelable(false)
        mBuilder?.setContent(content)
        mBuilder?.setCancelClickListener { dialog, view -> dialog.dismiss() }
            ?.setConfirmClickListener { dialog, view -> dialog.dismiss() }
            ?.show()
    }

    private fun contacErrortDialog(content: String, type: String) {
        MessageDialog.Builder(requireContext())
            .setContent(content)
            .setCancelText("取消")
            .setConfirmText("联系乘客")
            .setCancelClickListener { dialog, view -> dialog.dismiss() }
            .setConfirmClickListener { dialog, view ->
                dialog.dismiss()
                // Dials only if the view model already holds a passengerPhone value; otherwise
                // confirm just closes the dialog.
                mViewModel.passengerPhone.value?.let {
                    OrderUtils.callPhone(
                        requireContext(),
                        it
                    )
                }
            }
            .show()
    }

    fun showAreaOption() {
        val options = mutableListOf<RegisterBean>()
        // The list is rebuilt on each open; entry 0 carries an empty tag and the others carry
        // fixed tags.
        options.add(0, RegisterBean().setName("全部区域").setTag(""))
        options.add(1, RegisterBean().setName("城关区").setTag("620102"))
        options.add(2, RegisterBean().setName("七里河区").setTag("620103"))
        options.add(3, RegisterBean().setName("西固区").setTag("620104"))
        options.add(4, RegisterBean().setName("安宁区").setTag("620105"))
        options.add(5, RegisterBean().setName("红古区").setTag("620111"))
        options.add(6, RegisterBean().setName("永登县").setTag("620121"))
        options.add(7, RegisterBean().setName("皋兰县").setTag("620122"))
        options.add(8, RegisterBean().setName("榆中县").setTag("620123"))
        OptionUtils.showOption(
            activity,
            "区域选择",
            options,
            areaTitleName
        ) { options1: Int, option2: Int, options3: Int, view: View? ->
            val areaCodeName = options[options1].optionName
            val areaCodeValue = options[options1].optionValue
            mAreaCodeValue = areaCodeValue
            areaTitleName.text = areaCodeName
            reFresh()
        }
    }

}
