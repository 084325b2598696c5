/*
 * Shows the driver's home-screen status header and wires its shortcut entries: service score,
 * customer service, heat map and QR code. The host screen pushes data in through setters: today's
 * rank, amount and order count, the online status, the car number, the supervision card number and
 * the auto-grab switch state. currentStatus decides what a QR-code tap does. Only PAUSE_ORDER
 * opens QrCodeActivity; any other status asks the driver to go to work. setAutoLimit stores
 * mIsLimit and, when true, turns off auto-grab in UserInfoStore; while it is true,
 * setMerchantBeanStatus returns early.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.dialog.BaseDialog
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.common.constant.CommonConstant
import com.quavotia.common.model.bean.OrderTodayBean
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.ActivityUtils
import com.quavotia.common.utils.clickDelay
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.lib_update.utils.DensityUtil
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.choisecar.ui.activity.ChoiseCarActivity
import com.quavotia.taxidriver.mvp.develop.BaseLayout
import com.quavotia.taxidriver.mvp.extensions.show
import com.quavotia.taxidriver.mvp.main.ui.activity.QrCodeActivity
import com.quavotia.taxidriver.mvp.web.BaseAgentWebActivity
import com.quavotia.taxidriver.mvp.web.BaseWebActivity
import com.quavotia.taxidriver.mvp.web.H5JumpHelper
import com.quavotia.taxidriver.utils.SpeechCcUtil

class HomeStatusView(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {

    /**
     * Set to GO_WORK in initData and replaced by changeDriverStatus; reading it before initData
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var currentStatus: DriverStatus
    /**
     * While true, setMerchantBeanStatus leaves the auto-grab views unchanged.
     */
    var mIsLimit = false
    /**
     * Holds the most recent dialog from goWork; every tap that reaches goWork builds a new one.
     */
    private var messageDialog: BaseDialog? = null
    /**
     * Only addCarNo reads this here: "0" or an empty string hides the car dot, any other value
     * shows it.
     */
    var mCarNum = ""

    override fun attrId(): IntArray? {
        return null
    }

    override fun layoutId(): Int {
        return R.layout.view_home_status
    }

    override fun initData(typedArray: TypedArray?) {
        // The click listeners read currentStatus only when tapped, so assigning it after wiring
        // them is enough.
        pageDataContent()
        this.currentStatus = DriverStatus.GO_WORK
    }

    fun pageDataContent() {
        // Both score entries open the same page; tvVStatus4 also shows the value passed to
        // setServiceText.
        findViewById<TextView>(R.id.tvVStatus4).clickDelay {
            BaseWebActivity.startActivity(context, CommonConstant.H5_HOME_SERVICE_SCORE)
        }
        findViewById<TextView>(R.id.tvVStatus41).clickDelay {
            //点击评分
            BaseWebActivity.startActivity(context, CommonConstant.H5_HOME_SERVICE_SCORE)
        }
        findViewById<ImageView>(R.id.iv_customer_service_center).clickDelay {
            H5JumpHelper.goCustomCenter(context)
        }
        findViewById<TextView>(R.id.tv_customer_service_center).clickDelay {
            H5JumpHelper.goCustomCenter(context)
        }

        findViewById<ImageView>(R.id.iv_heat_map).clickDelay {
            // The token is formatted into the URL at tap time, so the current UserInfoStore.token
            // is used, not the one present at init.
            BaseAgentWebActivity.startActivity(String.format(CommonConstant.H5_HOT_POINT_NEW, UserInfoStore.token))
        }
        findViewById<TextView>(R.id.tv_heat_map).clickDelay {
            BaseAgentWebActivity.startActivity(String.format(CommonConstant.H5_HOT_POINT_NEW, UserInfoStore.token))

        }
        findViewById<ImageView>(R.id.iv_qr_code).clickDelay {
            // Only PAUSE_ORDER counts as on duty here; changeDriverStatus labels that state with
            // work_rush_order.
            if (currentStatus == DriverStatus.PAUSE_ORDER) {
                ActivityUtils.startActivity(QrCodeActivity::class.java)
            } else {
                goWork()
            }
        }
        findViewById<TextView>(R.id.tv_qrcode).clickDelay {
            if (currentStatus == DriverStatus.PAUSE_ORDER) {
                ActivityUtils.startActivity(QrCodeActivity::class.java)
            } else {
                goWork()
            }
        }
    }


    private fun goWork() {

        // Cancel only dismisses. Confirm plays the local audio, opens ChoiseCarActivity and then
        // dismisses. currentStatus is not changed here; it changes only through
        // changeDriverStatus.
        messageDialog = MessageDialog.Builder(context)
            .setTitle("提示")
            .setContent("出车后可使用聚客宝功能")
            .setCancelText("取消")
            .setConfirmText("出车")
            .setCancelClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            .setConfirmClickListener { dialog, _ ->
                SpeechCcUtil.getInstance().startSpeakFileLocal("audio_work_ready.m4a")
                ActivityHelper.start(ChoiseCarActivity::class.java)
                dialog?.dismiss()
            }
            .show()
    }

    fun noticeDriverShow(title: String) {

    }

    /**
     * 设置自动抢单的按钮
     */
    fun autoHeadOpen(isOpen: Boolean) {
        // When open, cl_auto_head is visible and the card's top margin is 46dp; when closed, the
        // header is gone and the margin drops to 10dp, so the card moves up into the freed space.
        val dis = if (isOpen) {
            findViewById<ConstraintLayout>(R.id.cl_auto_head).visibility = View.VISIBLE
            DensityUtil.dip2px(context, 46f)
        } else {
            findViewById<ConstraintLayout>(R.id.cl_auto_head).visibility = View.GONE
            DensityUtil.dip2px(context, 10f)
        }
        // New RelativeLayout params carry no alignment rules, so the card's placement comes from
        // these margins alone (12dp left and right, zero bottom).
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            DensityUtil.dip2px(context, 12f),
            dis,
            DensityUtil.dip2px(context, 12f),
            0
        )
        findViewById<MaterialCardView>(R.id.card_view_info).layoutParams = layoutParams

    }

    fun getAutoGrabView(): ConstraintLayout {
        // Exposes the auto-grab switch container so callers can attach behaviour to it.
        return findViewById<ConstraintLayout>(R.id.cl_auto_on_off)
    }

    /**
     * 设置头部信息
     */
    fun updataDriverDatas(orderTodayBean: OrderTodayBean) {
        // The bean's values go straight into the three counters; today_confirm_order is converted
        // with toString before display.
        findViewById<TextView>(R.id.tvVStatus1).text = orderTodayBean.driver_rank
        findViewById<TextView>(R.id.tvVStatus2).text = orderTodayBean.today_amount
        findViewById<TextView>(R.id.tvVStatus3).text = orderTodayBean.today_confirm_order.toString()//今日完成接单数
    }


    fun setServiceText(serviceValue: String) {
        findViewById<TextView>(R.id.tvVStatus4).text = serviceValue
    }

    fun currentStatus(): DriverStatus {
        return currentStatus
    }


    fun setCardNoVisiable(visiable: Boolean) {
    }

    fun changeAutoShow(autoShow: Boolean) {
    }

    fun changeAutoStatus(isOpen: Boolean) {
        // Swaps the switch icon and then calls autoHeadOpen, which also shifts the info card's top
        // margin.
        changeAutoShow(true)
        findViewById<ImageView>(R.id.iv_auto_status).setBackgroundResource(
            if (isOpen) {
                R.mipmap.home_auto_open
            } else {
                R.mipmap.home_auto_close
            }
        )
        autoHeadOpen(isOpen)
    }

    //设置自动抢单被限制时的状态
    fun setAutoLimit(isLimit: Boolean) {
        LogCcUtils.i("jsc_0621", "设置自动抢单被限制的状态" + isLimit)
        // With true, auto-grab is cleared and orderDisable is set in the store. With false, only
        // this flag resets; the store values keep whatever they held.
        mIsLimit = isLimit
        if (isLimit) {
            UserInfoStore.autoGrab = false
            UserInfoStore.orderDisable = true
        }
    }

    //设置开通状态
    fun setMerchantBeanStatus(checkOpenMerchantFlag: Boolean) {
        if (mIsLimit) return
        // With true, the primary text and icon pair is shown and the secondary pair hidden. With
        // false it is the reverse, the secondary text is fixed, and autoGrab is cleared in the
        // store.
        if (checkOpenMerchantFlag) {
            show(findViewById<TextView>(R.id.tv_auto_txt), true)
            show(findViewById<ImageView>(R.id.iv_auto_status), true)
            show(findViewById<TextView>(R.id.tv_auto_txt2), false)
            show(findViewById<ImageView>(R.id.iv_auto_status2), false)
        } else {
            show(findViewById<TextView>(R.id.tv_auto_txt), false)
            show(findViewById<ImageView>(R.id.iv_auto_status), false)
            findViewById<TextView>(R.id.tv_auto_txt2).text = "自动抢单未开启"
            show(findViewById<TextView>(R.id.tv_auto_txt2), true)
            show(findViewById<ImageView>(R.id.iv_auto_status2), true)
            UserInfoStore.autoGrab = false
        }
    }

    /**
     * 修改员工的在线状态
     */
    fun changeDriverStatus(driverStatus: DriverStatus) {
        LogCcUtils.i("jsc_", "修改司机端在线状态-changeDriverStatus:" + driverStatus.name)

        // The status is stored before the label is chosen, so the QR-code taps follow the new
        // state at once.
        this.currentStatus = driverStatus
        findViewById<TextView>(R.id.tvVStatusCustom).visibility = View.VISIBLE

        if (currentStatus == DriverStatus.PAUSE_ORDER) {
            findViewById<TextView>(R.id.tvVStatusCustom).text =
                resources.getString(R.string.work_rush_order)
            LogCcUtils.i("jsc_", "已上班-存储状态")
        } else {
            // Because this when is an expression, every DriverStatus needs an arm; START_ORDER and
            // GO_WORK both show the resting label.
            findViewById<TextView>(R.id.tvVStatusCustom).text = when (driverStatus) {
                DriverStatus.START_ORDER -> resources.getString(R.string.resting)
                DriverStatus.CAR_MACHINE_ONLINE -> resources.getString(
                    R.string.car_machine_online
                )

                DriverStatus.GO_WORK -> resources.getString(R.string.resting)
                DriverStatus.PAUSE_ORDER -> resources.getString(R.string.work_rush_order)
            }
        }
    }

    fun tvVStatusCustom() {
        // Changes only the label; currentStatus keeps its value, so QR taps still follow the
        // previous status.
        findViewById<TextView>(R.id.tvVStatusCustom).text =
            resources.getString(R.string.car_machine_online)
    }

    fun setCarDotNumber(carNum: String) {
    }

    fun addCarNo(carNo: String) {
        LogCcUtils.i("jsc_0531", "车牌号" + carNo)
        // The store is updated even for a blank number, before the views are checked.
        UserInfoStore.showCarNo = carNo
        if (carNo.isBlank()) {
            findViewById<TextView>(R.id.tvVStatusCarNumber).visibility = View.GONE
            findViewById<TextView>(R.id.tv_car_dot).visibility = View.GONE
        } else {
            // A rewrite is skipped when the same number is already visible. Example: addCarNo("")
            // hides the views; calling again with the earlier number finds matching text but GONE
            // visibility, so the number is shown again.
            if (findViewById<TextView>(R.id.tvVStatusCarNumber).text != carNo ||
                findViewById<TextView>(R.id.tvVStatusCarNumber).visibility == View.GONE
            ) {
                findViewById<TextView>(R.id.tvVStatusCarNumber).visibility = View.VISIBLE
                if (mCarNum == "0" || mCarNum.isEmpty()) {
                    findViewById<TextView>(R.id.tv_car_dot).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_car_dot).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.tvVStatusCarNumber).text = carNo
            }
        }
    }

    fun updateServiceNo(serviceNo: String) {
        if (!serviceNo.isBlank()) {
            // Blank input is ignored, and so is a number equal to UserInfoStore.validCard;
            // otherwise the number is shown with its label prefix.
            if (serviceNo != UserInfoStore.validCard) {
                findViewById<TextView>(R.id.tvVStatusServiceNo).text = "监督卡号:$serviceNo"
            }
        }
    }
}
