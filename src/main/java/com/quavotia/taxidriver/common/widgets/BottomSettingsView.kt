/*
 * Shows a partial-shadow popup of driver settings: switches for speech, auto navigation, auto grab
 * and two channel rows, plus four distance radio buttons. Stored settings are read when the object
 * is constructed. setSwichMeituan can then load the two channel states, and onCreate copies
 * everything into the inflated views and wires the listeners. Speech, auto navigation and distance
 * changes are written to SettingsStore at once. Distance, speech, auto grab and channel-row taps
 * are also reported through RbsettingsListener.onClickType with a companion constant, while the
 * two channel switches are set by the caller through the two public setters.
 */
package com.quavotia.taxidriver.common.widgets

import android.content.Context
import android.graphics.Color
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.core.content.ContextCompat
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.mvp.extensions.show
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * The listener passed in is kept in mListener by init. The popup's views come from getImplLayoutId
 * and exist only once onCreate runs.
 */
class BottomSettingsView(context: Context,listener: RbsettingsListener): PartShadowPopupView(context) {
    private var mListener: RbsettingsListener? = null
    private var mails:String?=null
    private var isAccept = true
    private var isSpeach = true
    /**
     * isMeituan and isPoly stay true unless setInitData runs before onCreate, because initWidgets
     * copies them into the channel switches.
     */
    private var isMeituan = true
    private var isPoly = true
    /**
     * merchantAccount only ever changes from true to false, in setInitData, and decides whether
     * both channel rows are shown.
     */
    private var merchantAccount = true
    private var isAutoNavi=true;

    /**
     * Event codes passed as type to RbsettingsListener.onClickType. The four distance codes pair
     * with the stored strings "0.5", "1", "2" and "9999" in initWidgets.
     */
    companion object{
        /** 里程0.5公里 */
        const val Const_KILOMETRE_0 = 0
        /** 里程1公里 */
        const val CONST_KILOMETRE_02 = 2
        /** 里程2公里 */
        const val CONST_KILOMETRE_03 = 3
        /** 里程9999公里 */
        const val CONST_KILOMETRE_999 = 4
        /** 镶白边铺子开关 */
        const val CONST_MEITUAN_SWITCH = 33
        /** 聚合开关 */
        const val CONST_AGGREGATION_SWITCH = 44
        /** 音频开关--开启 */
        const val CONST_AUDIO_OPEN = 11
        /** 音频开关--关闭 */
        const val CONST_AUDIO_CLOSE = 22
        /** 自动抢单 **/
        const val CONST_AUTO_GRAB_ORDER = 55
    }

    /**
     * Runs at construction, before any view exists, so these values are what initWidgets later
     * shows. mails may hold any stored string.
     */
    init {
        isAccept = SettingsStore.getAccept()
        isSpeach = SettingsStore.getSpeach()
        isAutoNavi=SettingsStore.getAutoNavi()
        mails=SettingsStore.getMails()
        mListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        initWidgets()
        // isAccept decides the look of the distance buttons: true disables them.
        changeMailsUI(isAccept)
    }

    private fun initWidgets() {
        findViewById<Switch>(R.id.switch_popsettings1).isChecked = isAccept
        findViewById<Switch>(R.id.switch_popsettings2).isChecked = isSpeach
        findViewById<Switch>(R.id.switch_popsettings4).isChecked = isAutoNavi
        findViewById<Switch>(R.id.switch_popsettings_meituan).isChecked = isMeituan
        findViewById<Switch>(R.id.switch_popsettings_poly).isChecked = isPoly
        findViewById<Switch>(R.id.switch_auto_grab).isChecked = UserInfoStore.getAutoGrab() // 自动抢单

        // 镶白边铺子开关
        findViewById<RelativeLayout>(R.id.rl_meituan_content).apply {
            // Both rows follow merchantAccount, so a "-1" for either channel in setInitData hides
            // both.
            show(merchantAccount)
        }
        // 聚合开关
        findViewById<RelativeLayout>(R.id.rl_aggregation_content).apply {
            show(merchantAccount)
        }
       //音频配置开关
        findViewById<Switch>(R.id.switch_popsettings2).setOnCheckedChangeListener { p0, p1 ->
            SettingsStore.setSpeach(p1)
            // The new state is stored first, then reported as CONST_AUDIO_OPEN or
            // CONST_AUDIO_CLOSE.
            mListener?.onClickType(if (p1) CONST_AUDIO_OPEN else CONST_AUDIO_CLOSE)
        }
        // 自动抢单开关
        findViewById<Switch>(R.id.switch_auto_grab).setOnCheckedChangeListener { p0, p1 ->
            mListener?.onClickType(CONST_AUTO_GRAB_ORDER)
        }
        //自动导航开关
        findViewById<Switch>(R.id.switch_popsettings4).setOnCheckedChangeListener { p0, p1 ->
                    SettingsStore.setAutoNavi(p1)
        }

        // A tap on the row sends the opposite of the switch's current state as checked, without
        // changing the switch. For example, with the switch off it sends CONST_MEITUAN_SWITCH with
        // true, and the caller sets the switch through setSwichPopsettingMeituan.
        findViewById<RelativeLayout>(R.id.rl_meituan_content).setOnClickListener {
            mListener?.onClickType(CONST_MEITUAN_SWITCH,!findViewById<Switch>(R.id.switch_popsettings_meituan).isChecked)
        }
        // Same pattern for the aggregation row, sending CONST_AGGREGATION_SWITCH and read back
        // through setSwichPopsettingPoly.
        findViewById<RelativeLayout>(R.id.rl_aggregation_content).setOnClickListener {
            mListener?.onClickType(CONST_AGGREGATION_SWITCH,!findViewById<Switch>(R.id.switch_popsettings_poly).isChecked)
        }
        // Selects the button matching the stored distance. A null or any other value leaves no
        // button checked.
        when(mails){
            "1"-> findViewById<RadioButton>(R.id.rb_popsettings2).isChecked=true
            "0.5"-> findViewById<RadioButton>(R.id.rb_popsettings1).isChecked=true
            "2"-> findViewById<RadioButton>(R.id.rb_popsettings3).isChecked=true
            "9999"-> findViewById<RadioButton>(R.id.rb_popsettings4).isChecked=true
        }
        // Each distance button acts only when its value differs from mails, so tapping the current
        // choice stores and reports nothing. Example: with mails "1", tapping this button stores
        // "0.5", sets mails to "0.5" and sends Const_KILOMETRE_0.
        findViewById<RadioButton>(R.id.rb_popsettings1).setOnClickListener {
            if(mails!="0.5"){
                SettingsStore.setMails("0.5")
                mails="0.5"
                mListener?.onClickType(Const_KILOMETRE_0)
            }
        }
        findViewById<RadioButton>(R.id.rb_popsettings2).setOnClickListener {
            if(mails!="1"){
                SettingsStore.setMails("1")
                mails="1"
                mListener?.onClickType(CONST_KILOMETRE_02)
            }
        }
        findViewById<RadioButton>(R.id.rb_popsettings3).setOnClickListener {
            if(mails!="2"){
                SettingsStore.setMails("2")
                mails="2"
                mListener?.onClickType(CONST_KILOMETRE_03)
            }
        }
        // The last distance is stored as "9999" and reported as CONST_KILOMETRE_999.
        findViewById<RadioButton>(R.id.rb_popsettings4).setOnClickListener {
            if(mails!="9999"){
                SettingsStore.setMails("9999")
                mails="9999"
                mListener?.onClickType(CONST_KILOMETRE_999)
            }
        }
    }
    /**
     * Receives every event from the popup. checked carries a computed value only for the two
     * channel-row taps; all other calls leave it false.
     */
    interface RbsettingsListener{
        fun onClickType(type: Int,checked:Boolean=false)
    }

    /**
     * Looks the switch up in the inflated layout, so call it only after onCreate has run.
     */
    fun setSwichPopsettingMeituan(checked:Boolean){
        findViewById<Switch>(R.id.switch_popsettings_meituan).isChecked=checked
    }

    fun setSwichPopsettingPoly(checked:Boolean){
        findViewById<Switch>(R.id.switch_popsettings_poly).isChecked=checked
    }

    /**
     * Loads the channel states and returns this for chaining. Call it before the popup is created
     * so that initWidgets sees the new values.
     */
    fun setSwichMeituan() : BottomSettingsView{
        setInitData()
        return  this
    }

    /**
     * 配置初始数据
     */
    private fun setInitData() {

        //镶白边开通状态
        val channelSwitch = SettingsStore.getMeituanChannelSwitch()
        LogCcUtils.i("jsc_BottomSettingsView", "channelSwitch: $channelSwitch")
        // Only values other than "-1", "0" and "1" give true. For example, "-1" gives false and
        // also sets merchantAccount to false.
        isMeituan = when(channelSwitch){
            "-1"->{
                //商户无号
                merchantAccount =false
                false
            }
            "0"->{
                //商户有号 功能未开启
                false
            }
            "1"->{
                //商户有号 功能开启
                false
            }
            else -> {
                // 未获取到商户接口，视为有号，先显示功能开启状态
                true
            }
        }

        //聚合开通状态
        val polyChannelSwitch = SettingsStore.getPolyChannelSwitch()
        // Same mapping for the aggregation channel. Its "-1" also clears merchantAccount, which
        // hides the meituan row too.
        isPoly = when(polyChannelSwitch){
            "-1"->{
                //商户无号
                merchantAccount =false
                false
            }
            "0"->{
                //商户有号 功能未开启
                false
            }
            "1"->{
                //商户有号 功能开启
                false
            }
            else -> {
                // 未获取到商户接口，视为有号，先显示功能开启状态
                true
            }
        }
    }
    /**
     * When isClose is true, all four distance buttons are disabled and each gets the first color
     * and selector_popsetting_six. When it is false, they are enabled with the second color and a
     * drawable of their own. Each drawable goes in the top slot, and the other three slots are
     * cleared.
     */
    private fun changeMailsUI(isClose:Boolean){
        findViewById<RadioButton>(R.id.rb_popsettings1).apply {
            isEnabled=!isClose
            setTextColor(if (isClose) Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D"))
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                            BaseApplication.getInstance(),
                            if (isClose) R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_one
                    ),
                    null,
                    null
            )
        }
        findViewById<RadioButton>(R.id.rb_popsettings2).apply {
            isEnabled=!isClose
            setTextColor(if (isClose) Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D"))
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(BaseApplication.getInstance(), if(isClose)R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_tow), null, null
            )
        }
        findViewById<RadioButton>(R.id.rb_popsettings3).apply {
            isEnabled=!isClose
            setTextColor(if (isClose) Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D"))
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(BaseApplication.getInstance(), if(isClose)R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_three),
                    null,
                    null
            )
        }
        findViewById<RadioButton>(R.id.rb_popsettings4).apply {
            isEnabled=!isClose
            setTextColor(if (isClose) Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D"))
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(BaseApplication.getInstance(), if(isClose)R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_five),
                null,
                null
            )
        }
    }

    /**
     * The layout must contain every view id looked up above, since each lookup is used without a
     * null check.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.view_bottom_settings
    }
}
