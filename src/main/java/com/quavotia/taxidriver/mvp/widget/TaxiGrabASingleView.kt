/*
 * Binds an order summary panel. initView gives two buttons click handlers that open the order
 * table, each with a different text argument. initData runs initView and ignores the typed array.
 * setData stores the driver status, fills the two counters from an AuthInfoBean, and sets the
 * trip-pattern notice. The notice's text and click target depend on tripPattern: "1" and "3" open
 * MyOrderActivity with its default arguments, "2" passes 1, and any other value hides the notice.
 */
package com.quavotia.taxidriver.mvp.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import com.quavotia.common.common.constant.DriverStatus
import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.appointment.MyOrderActivity
import com.quavotia.taxidriver.mvp.appointment.TakeOrdersTableActivity
import com.quavotia.taxidriver.mvp.extensions.show

class TaxiGrabASingleView(context: Context, attributeSet: AttributeSet?) : BaseLayout(context, attributeSet) {

    var mCurrentDriverStatus: DriverStatus? = null



    override fun initData(typedArray: TypedArray?) {
        initView()
    }

    override fun attrId(): IntArray? = null

    override fun layoutId(): Int = R.layout.item_type_main_order

    private fun initView() {
        findViewById<Button>(R.id.btn_take_orders_month_card).setOnClickListener{
            TakeOrdersTableActivity.startActivity(it.context, "月卡")
        }
        findViewById<Button>(R.id.btn_take_orders_reservations).setOnClickListener{
            TakeOrdersTableActivity.startActivity(it.context, "预约")
        }
    }

    /**
     * Each call replaces the notice's click listener, so only the bean from the latest call is
     * used on click.
     */
    fun setData(currentDriverStatus: DriverStatus, authInfoBean: AuthInfoBean) {
        mCurrentDriverStatus = currentDriverStatus
        findViewById<TextView>(R.id.tv_order_num).text = "预约单 " + authInfoBean.reserve_order_num
        findViewById<TextView>(R.id.tv_month_card_num).text = "月卡单 " + authInfoBean.month_card_num
        val view=findViewById<TextView>(R.id.tv_trip_pattern)
        view.setOnClickListener {
            when(authInfoBean.tripPattern){
                "1"->{
                    MyOrderActivity.startActivity(view.context)
                }
                "2"->{
                    MyOrderActivity.startActivity(view.context,1)
                }
                "3"->{
                    MyOrderActivity.startActivity(view.context)
                }
                else ->{
                    view.findViewById<TextView>(R.id.tv_trip_pattern).show(false)
                }
            }
        }
        // The notice is shown first, so a known pattern is visible even after an earlier call hid
        // it. The else branch hides it again and blanks its text.
        view.show(true)
        view.text=when(authInfoBean.tripPattern){
            "1"->{
                 "有待出发的预约单"
            }
            "2"->{
                 "有待出发的学生月卡单"
            }
            "3"->{
                 "有待出发的预约单和学生月卡单"
            }
            else ->{
                // findViewById called on the view checks the view's own id first, so this returns
                // the notice itself.
                view.findViewById<TextView>(R.id.tv_trip_pattern).show(false)
                ""
            }
        }


    }
}
