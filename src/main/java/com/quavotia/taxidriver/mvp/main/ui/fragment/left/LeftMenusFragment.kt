/*
 * Builds the driver's side menu: a header showing the masked name, phone, card number, avatar and
 * app version, a night-mode switch, and a list of entries supplied by MainViewModel. A click on a
 * list entry is routed through onItemClick to handlerItemClick, which picks a screen, web page or
 * dialog by the entry's type. The empty-car entry is gated on fine location through
 * PermissionsDispatcher: the generated startEmptyCarActivityWithPermissionCheck, the forwarded
 * permission result and the annotated callbacks form one flow. Logout is confirmed here, performed
 * by the view model, and finished in the logouted observer, while bus events redraw the header.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.left

import android.Manifest
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavotia.common.base.BaseApplication
import com.quavotia.common.base.BaseVMFragment
import com.quavotia.common.common.bus.Bus
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.dialog.MessageDialog
import com.quavotia.common.constant.CommonConstant
import com.quavotia.common.ext.starName
import com.quavotia.common.ext.starPhone
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.common.model.store.SettingsStore
import com.quavotia.common.model.store.UserInfoStore
import com.quavotia.common.utils.CommUtils
import com.quavotia.common.utils.isNightMode
import com.quavotia.common.utils.setNightMode
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.OrderUtils
import com.quavotia.common.utils.PackageUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.common.widgets.PermissionSettingDialog
import com.quavotia.taxidriver.model.adapter.LeftMenusAdapter
import com.quavotia.taxidriver.model.bean.LeftMenusBean
import com.quavotia.taxidriver.mvp.choisecar.ui.activity.ChoiseCarActivity
import com.quavotia.taxidriver.mvp.emptycar.EmptyCarNewActivity
import com.quavotia.taxidriver.mvp.information.ContactAdministratorActivity
import com.quavotia.taxidriver.mvp.information.ModifyFaceImgActivity
import com.quavotia.taxidriver.mvp.information.MyInformationActivity
import com.quavotia.taxidriver.mvp.information.SettingInfoActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity
import com.quavotia.taxidriver.mvp.main.ui.activity.MainViewModel
import com.quavotia.taxidriver.mvp.order.ui.activity.HistoryOrdersActivity
import com.quavotia.taxidriver.mvp.selfsigning.SelfSigningActivity
import com.quavotia.taxidriver.mvp.thermal.ThermalMapActivity
import com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet.WalletNewActivity
import com.quavotia.taxidriver.mvp.web.BaseAgentWebActivity
import com.quavotia.taxidriver.mvp.web.H5JumpHelper
import com.quavotia.taxidriver.utils.GlideLoad
import kotlinx.android.synthetic.main.fragment_left_menus.*
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class LeftMenusFragment : BaseVMFragment<MainViewModel>(),
    OnItemClickListener {

    /**
     * Assigned in initView and handed to the adapter in initRecyclerView, so it must be set before
     * any widget setup reads it.
     */
    private lateinit var mainLeftMenusData: MutableList<LeftMenusBean>

    companion object {

        val instance = LeftMenusFragment()

        val TAG: String = LeftMenusFragment::class.java.simpleName  //日志打印标识
    }

    override fun layoutRes(): Int =  R.layout.fragment_left_menus

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun initView() {
        // Must run before initWidgets, because initRecyclerView reads this lateinit list and would
        // throw if it were still unassigned.
        mainLeftMenusData=mViewModel.mainLeftMenusData()
       // 初始化控件信息
        initWidgets()
    }

    override fun initData() {
        super.initData()
        // Each post on this key re-runs pageDataContent, so the header is redrawn from the current
        // stores after another screen updates them.
        Bus
            .with<Boolean>("INFO_HOME_STATUS_REFRESH")
            .observe(this) {
                pageDataContent()
            }
    }
    /**
     * 初始化控件信息
     */

    private fun initWidgets() {
        // 设置当前选择模式
        cbFmLeft.isChecked = isNightMode(requireContext())
        // 设置切换夜间、日间模式事件监听
        cbFmLeft.setOnClickListener {
            // The box has already toggled when the click arrives, so its new state is applied and
            // then persisted for later launches.
            setNightMode(cbFmLeft.isChecked)
            SettingsStore.nightMode = cbFmLeft.isChecked
        }
        //个人协议
        llFmLeft.setOnClickListener {
            goAgreement()
        }
        //编辑个人信息
        iv_modify.setOnClickListener {
            MyInformationActivity.startActivity(activity, "")
        }
        // Runs once during setup and again on each refresh event, so it must be able to run
        // repeatedly on the same views.
        pageDataContent()
        initRecyclerView()
    }

    /***
     * 页面数据填充
     * */
    private fun pageDataContent() {
        tvFmLeftVersion.text = "版本:" + PackageUtils.getVersionName(BaseApplication.getInstance())
        // TextUtils.isEmpty is true for both null and "", so when the auth info has no driver name
        // the stored user name is used instead, and orEmpty turns a remaining null into "" before
        // masking.
        ivFmLeftName.text = (if (TextUtils.isEmpty(AuthInfoStore.getAuthInfo()?.driver_info?.name)) UserInfoStore.name else AuthInfoStore.getAuthInfo()?.driver_info?.name).orEmpty().starName()
        ivFmLeftPhone.text = "电话:" + UserInfoStore.phone.orEmpty().starPhone()
        // String concatenation appends a null card value as the text null, whether the auth info,
        // the situation or the card itself is missing.
        ivFmLeftServiceNo.text = "监督卡号:" + AuthInfoStore.getAuthInfo()?.base_driver_situation?.valid_card

        // The avatar is loaded only when driver info exists, and the personal portrait URL is
        // preferred unless it is an empty string.
        AuthInfoStore.getAuthInfo()?.driver_info?.let { driverInfo ->
            if(driverInfo.driver_head_portrait_url.isNotEmpty()){
                GlideLoad.loadHeadImage(ivFmLeftHeader, driverInfo.driver_head_portrait_url)
            }else{
                GlideLoad.loadHeadImage(ivFmLeftHeader, driverInfo.default_head_url)
            }
        }
        // The edit icon is made visible only when audit_status equals 2, and nothing here hides it
        // again.
        if(AuthInfoStore.getAuthInfo()?.base_driver_situation?.audit_status==2){
            iv_modify.visibility=View.VISIBLE
        }

    }

    /***
     * 初始化recyclerView
     * */

    private fun initRecyclerView() {
        val adapter = LeftMenusAdapter(mainLeftMenusData)
        rvFmLeft.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rvFmLeft.adapter = adapter
        // The fragment itself is the listener, so taps arrive in onItemClick below.
        adapter.setOnItemClickListener(this)
    }
    /***
     * 跳转个人协议
     * */

    private fun goAgreement() {
        val url: String = CommonConstant.H5_AGREEMENT
        BaseAgentWebActivity.startActivity(url)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The type check makes getItem return a LeftMenusBean, whose type field drives the
        // dispatch.
        if (adapter is LeftMenusAdapter) {
            val item: LeftMenusBean = adapter.getItem(position)
            handlerItemClick(item)
        }
    }
    /**
     * PermissionsDispatcher runs this body only once fine location is granted, so callers go
     * through the generated startEmptyCarActivityWithPermissionCheck.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun startEmptyCarActivity(){
        ActivityHelper.start(EmptyCarNewActivity::class.java)
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleAll(request: PermissionRequest?) {
        // Proceed re-issues the system request, while cancel ends the request as denied and leads
        // to getPermissionDenied.
        showRationaleDialog(R.string.permissions_rationale, request)
    }

    private fun showRationaleDialog(@StringRes messageResId: Int, request: PermissionRequest?) {
        // Not cancelable, so the request always ends through one of the two buttons and is never
        // left pending.
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.queding) { _, _ -> request?.proceed() }
            .setNegativeButton(R.string.quxiao) { _, _ -> request?.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated dispatcher, which calls the granted, denied or
        // never-ask-again method, and without it none of them would ever run.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun getPositionPermission(){
        // Starts ChoiseCarActivity directly, without going through a permission check.
        ActivityHelper.start(ChoiseCarActivity::class.java)
    }
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun getPermissionDenied(){
        PermissionSettingDialog.showHint(requireContext(), getString(R.string.dingwei)) {
            it.dismiss()
            // Confirming the hint dismisses it and runs the check again, so the prompt repeats
            // until the permission is granted or permanently refused.
            startEmptyCarActivityWithPermissionCheck()
        }
    }
    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun getPermissionNeverAskAgain(){
        // The system no longer shows the prompt at this point, so the settings variant of the
        // dialog is shown rather than retrying.
        PermissionSettingDialog.showSetting(requireContext(), getString(R.string.dingwei))
    }

    /**
     * 处理左侧Item的点击事件
     */
    private fun handlerItemClick(item: LeftMenusBean) {
        // Types without a branch here, such as 3, 4 or 6, fall into else and do nothing.
        when (item.type) {
            0 -> {//历史账单
                ActivityHelper.start(HistoryOrdersActivity::class.java)
            }
            1 -> {//钱包
                ActivityHelper.start(WalletNewActivity::class.java)
            }
            2 -> {//客服电话
                // Skipped when the fragment is detached, and the number is dialled only after the
                // user confirms.
                activity?.let {
                    MessageDialog.Builder(it)
                        .setTitle("允许跳转拨打电话界面")
                        .setContent("确定要跳转到拨打电话界面吗？")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setCancelClickListener { dialog, _ -> dialog.dismiss() }
                        .setConfirmClickListener { dialog, _ ->
                            OrderUtils.callPhone(requireContext(), "13000000000")
                            dialog?.dismiss()
                        }.show()
                }
            }
            5 -> {//退出登录
                quite()
            }
            7 -> {//切换为空车
                startEmptyCarActivityWithPermissionCheck()
            }
            8 -> {//联系管理员
                ContactAdministratorActivity.startActivity(activity, "")
            }
            9 -> {//系统设置
                SettingInfoActivity.startActivity(activity, "")
            }
            10 -> {//聚客宝排行榜
                // The base H5 URL is passed through CommUtils.getJukebaoOfTheDriver to build the
                // final address, which is logged before the page opens with its title.
                var url: String = CommonConstant.H5_JUKEBAO
                url = CommUtils.getJukebaoOfTheDriver(url)
                LogCcUtils.i("聚客宝排行榜url:$url")
                H5JumpHelper.readyGo(activity, url, true, getString(R.string.main_jukebao))
            }
            11 -> {//奖励提现
                var url: String = CommonConstant.H5_ACCOLADE
                // Builds the reward page from its own base constant but with the same helper as
                // case 10.
                url = CommUtils.getJukebaoOfTheDriver(url)
                LogCcUtils.i("聚客宝排行榜url:$url")
                H5JumpHelper.readyGo(activity, url, true, getString(R.string.main_jianlitixian))
            }
            12 -> {//修改头像
                ModifyFaceImgActivity.startActivity(activity, "")
            }
            13 -> {//司机之家
                var url: String = CommonConstant.H5_DRIVER_HOME
                // Uses getHomeOfTheDriver rather than the helper used by cases 10 and 11.
                url = CommUtils.getHomeOfTheDriver(url)
                LogCcUtils.i("司机之家url:$url")
                H5JumpHelper.readyGo(activity, url, true, getString(R.string.HomeOfTheDriver))
            }
            14 -> {//热力图
                ThermalMapActivity.startActivity(activity, "")
            }
            15 -> {//自助签到
                ActivityHelper.start(SelfSigningActivity::class.java)
            }
            else -> {}
        }
    }

    private fun quite() {
        MessageDialog.Builder(requireActivity())
            .setContent("确定退出吗？")
            .setCancelText("取消")
            .setConfirmText("确定")
            .setCancelClickListener { dialog, _ -> dialog?.dismiss() }
            .setConfirmClickListener { dialog, _ ->
                dialog?.dismiss()
                // The dialog only starts the request, and the session is cleared later by the
                // logouted observer.
                mViewModel.logout()
            }.show()
    }

    override fun observe() {
        super.observe()

        mViewModel.apply {
            // Shows the progress dialog while the view model reports loading and hides it when
            // loading ends.
            loadingStatus.observe(viewLifecycleOwner) {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
            logouted.observe(viewLifecycleOwner) {
                if (it) {
                    // User data is cleared before MainActivity is finished and the login screen is
                    // opened by its action string, so the login screen starts with the old data
                    // already removed.
                    UserInfoStore.clearUserInfo()
                    ActivityHelper.finish(MainActivity::class.java)
                    ActivityHelper.start("com.quavotia.taxidriver.login")
                }
            }

        }
        LiveEventBus
            .get("auth_status", Int::class.javaObjectType).observe(this) {
                // Status 2 shows the stored card number, with a null card replaced by an empty
                // string, and any other status leaves only the label.
                ivFmLeftServiceNo.text = (if (it == 2) {
                    "监督卡号:" + (AuthInfoStore.getAuthInfo()!!.base_driver_situation!!.valid_card ?: "")
                } else {
                    "监督卡号:"
                })
            }

    }
}
