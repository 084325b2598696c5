/*
 * Wraps a Retrofit-generated Api client in a lazily created, process-wide instance, so callers get
 * each driver-app endpoint as an RxJava Observable of BaseBean. Most methods take a map that the
 * caller builds, pass it through CommunalParamsUtils.getHeader, and hand the result straight to
 * the matching Api method, whether it has the same name or a different one. A few pass null
 * instead of a map, and a few build their own map from the stored service card number. The two
 * file-sending methods skip getHeader and build a multipart form themselves. The only shared state
 * is the singleton and the single Api proxy that the private constructor creates.
 */
package com.quavotia.taxidriver.app.api;

import com.quavotia.common.model.bean.AuthInfoBean;
import com.quavotia.common.model.bean.AuthOcrBean;
import com.quavotia.common.model.bean.SignInfo;
import com.quavotia.common.model.bean.SignInfoByNew;
import com.quavotia.common.model.bean.UpgradeBean;
import com.quavotia.common.model.bean.VoiceBroadcastBean;
import com.quavotia.common.model.net.Hosts;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.lib_common.app.model.LoginInfo;
import com.quavotia.lib_common.app.utils.CommunalParamsUtils;
import com.quavotia.lib_common.http.BaseAppClient;
import com.quavotia.lib_common.http.model.BaseBean;
import com.quavotia.lib_jmessage.bean.QuickWordsBean;
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarBean;
import com.quavotia.taxidriver.mvp.emptycar.EmptyCarsBean;
import com.quavotia.taxidriver.mvp.emptycar.NearByCarBean;
import com.quavotia.taxidriver.mvp.information.entity.AdminInfoBean;
import com.quavotia.taxidriver.mvp.information.entity.CheckQuitBean;
import com.quavotia.taxidriver.mvp.information.entity.LogoutBean;
import com.quavotia.common.model.bean.HomeBannerItemBean;
import com.quavotia.taxidriver.mvp.main.bean.InitMainDataBean;
import com.quavotia.taxidriver.mvp.main.bean.MainDataBean;
import com.quavotia.taxidriver.mvp.order.bean.CalculateFeeBean;
import com.quavotia.taxidriver.mvp.order.bean.GenerateBean;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersBean;
import com.quavotia.taxidriver.mvp.order.bean.HistoryOrdersNewBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderCollctionType;
import com.quavotia.taxidriver.mvp.order.bean.OrderDetailsBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderFilterBean;
import com.quavotia.taxidriver.mvp.order.bean.OrderLogsBean;
import com.quavotia.taxidriver.mvp.order.bean.PassengerPositionBean;
import com.quavotia.taxidriver.mvp.thermal.ThermalConfigBean;
import com.quavotia.taxidriver.mvp.thermal.ThermalDataBean;
import com.quavotia.taxidriver.mvp.wallet.bean.BillDetailsBean;
import com.quavotia.taxidriver.mvp.wallet.bean.CardAndFeeBean;
import com.quavotia.taxidriver.mvp.wallet.bean.CashingoutBean;
import com.quavotia.taxidriver.mvp.wallet.bean.CashoutBean;
import com.quavotia.taxidriver.mvp.wallet.bean.CashoutDetailsBean;
import com.quavotia.taxidriver.mvp.wallet.bean.PolyOrderInfoBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalleWithdrawRecordBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletWithdrawDetailsBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WaterBillsBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WithdrawBean;
import com.quavotia.taxidriver.mvp.web.bean.DriverAnthBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Callers cannot construct this class because the constructor is private. They reach it only
 * through getInstance, so every caller shares one configured client.
 */
public class ApiService {

    /**
     * Starts as null and is set the first time getInstance is called. After that it is never
     * reassigned.
     */
    private static ApiService sInstance;
    /**
     * Assigned once in the constructor and then used by every wrapper method. Because no method
     * replaces it, the base host and settings chosen at construction apply for the life of the
     * instance.
     */
    private Api mService;

    /**
     * Uses a check, then a lock on the class, then a second check. Once the instance exists, later
     * calls skip the lock.
     */
    public static ApiService getInstance() {
        if (sInstance == null) {
            // Two threads can both see null at the first check. Only one at a time enters this
            // block.
            synchronized (ApiService.class) {
                // The second check stops a thread that waited on the lock from building another
                // instance after the first thread has already set sInstance.
                if (sInstance == null) {
                    sInstance = new ApiService();
                }
            }
        }
        // Every call after the first returns this same object. Any state built in the constructor
        // is therefore shared by all callers.
        return sInstance;
    }

    private String getHost() {
        return "https://api.example:8000/";
    }

    /**
     * Runs only from getInstance. The Api proxy therefore exists before any wrapper method can be
     * reached.
     */
    private ApiService() {
        // Builds the base client with debug turned off and the host taken from Hosts.getBaseHost()
        // at this moment. Retrofit's create then returns an implementation of the Api interface
        // whose methods turn into HTTP calls against that host.
        mService = new BaseAppClient.Builder()
                .debug(false)
                .hostUrl(Hosts.getBaseHost())
                .build()
                .retrofit()
                .create(Api.class);
    }


    /**
     * 司机登录发送验证码
     */
    public Observable<BaseBean<LoginInfo>> loginSendCode(Map<String, Object> map) {
        // Starts the login flow. The map the caller passes is not sent as is: getHeader's result
        // is what reaches the Api method. The same pattern applies to every map-taking wrapper
        // below.
        return mService.loginSendCode(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 绑定token
     */
    public Observable<BaseBean<String>> bindPushToken(Map<String, Object> map) {
        // Returns the server's reply as a String inside BaseBean. unbindPushToken below follows
        // the same shape.
        return mService.bindPushToken(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 解绑token
     */
    public Observable<BaseBean<String>> unbindPushToken(Map<String, Object> map) {
        return mService.unbindPushToken(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 司机验证码登录
     */
    public Observable<BaseBean<LoginInfo>> loginByCode(Map<String, Object> map) {
        // Along with loginByPwd and loginSendCode, this is one of three methods whose result is
        // typed as LoginInfo.
        return mService.loginByCode(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 司机密码登录
     */
    public Observable<BaseBean<LoginInfo>> loginByPwd(Map<String, Object> map) {
        return mService.loginByPwd(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 登出
     */
    public Observable<BaseBean<Object>> logout(Map<String, Object> map) {
        // Result type is Object, so the caller gets no typed payload. baselogout further down is a
        // separate endpoint that returns LogoutBean.
        return mService.logout(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 到达出发点
     */
    public Observable<BaseBean<Long>> arrivedStartPoint(Map<String, Object> map) {
        // Unlike the other order-step calls nearby, the payload here is typed as a Long rather
        // than Object.
        return mService.arrivedStartPoint(CommunalParamsUtils.getHeader(map));
    }


    /**
     * 接上乘客
     */
    public Observable<BaseBean<Object>> pickUpPassenger(Map<String, Object> map) {
        return mService.pickUpPassenger(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 首页数据检查
     */
    public Observable<BaseBean<MainDataBean>> checkMainData(Map<String, Object> map) {
        // The result is a MainDataBean. initMainData further down returns a different type,
        // InitMainDataBean.
        return mService.checkMainData(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取订单详情
     */
    public Observable<BaseBean<OrderDetailsBean>> getOrderDetails(Map<String, Object> map) {
        return mService.getOrderDetails(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取乘客位置
     */
    public Observable<BaseBean<PassengerPositionBean>> getPassengerPosition(Map<String, Object> map) {
        return mService.getPassengerPosition(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取回款方式
     */
    public Observable<BaseBean<OrderCollctionType>> getCollectionType(Map<String, Object> map) {
        return mService.getCollectionType(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取空车列表
     */
    public Observable<BaseBean<List<EmptyCarsBean>>> getStationList(Map<String, Object> map) {
        // Despite the method name, the result is a list of EmptyCarsBean. The list may be empty.
        return mService.getStationList(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取签约信息
     */
    public Observable<BaseBean<SignInfo>> getSignInfo() {
        // No caller parameters are needed, so null goes to getHeader in place of a map. getSignUrl
        // and getWalletAmt do the same.
        return mService.getSignInfo(CommunalParamsUtils.getHeader(null));
    }


    /**
     * Has the same argument and result type as getSignInfo, but calls a separate Api method.
     */
    public Observable<BaseBean<SignInfo>> getSignUrl() {
        return mService.getSignUrl(CommunalParamsUtils.getHeader(null));
    }

    /**
     * Builds its own map rather than taking one from the caller, so callers pass nothing. A fresh
     * map per call keeps one request from affecting another.
     */
    public Observable<BaseBean<SignInfoByNew>> getSignInfoByNew() {
        Map<String,Object> map = new HashMap<>();
        // Reads the service card number from UserInfoStore at call time. A value changed before
        // this call is what gets sent.
        map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        return mService.getSignInfoByNew(CommunalParamsUtils.getHeader(map));
    }
    
    /**
     * Same setup as getSignInfoByNew, with the same key and result type, but it hits a different
     * Api method.
     */
    public Observable<BaseBean<SignInfoByNew>> getDriverChangeAccountInfo() {
        Map<String,Object> map = new HashMap<>();
        map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        return mService.getDriverChangeAccountInfo(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 热点图
     */
    public Observable<BaseBean<ThermalConfigBean>> getGisConfig(Map<String, Object> map) {
        // Returns the heat-map configuration. getGisData below returns the list of data points.
        return mService.getGisConfig(CommunalParamsUtils.getHeader(map));
    }

    public Observable<BaseBean<List<ThermalDataBean>>> getGisData(Map<String, Object> map) {
        return mService.getGisData(CommunalParamsUtils.getHeader(map));
    }

    /**
     * Sends the image as a multipart form instead of a parameter map, so getHeader is not applied
     * here. The type is sent under the field name "path"; for example, type 2 is sent as the text
     * "2".
     */
    public Observable<BaseBean<AuthOcrBean>> upLoad(int type, File file) {
        // FORM type produces a multipart/form-data body. The file part carries the file's own name
        // and is labeled image/jpeg whatever its real content is. The file is read when the body
        // is written, so it must still exist when the request goes out.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("path", String.valueOf(type))
                .addFormDataPart("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo())
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        // Passes the finished body as is. No common parameters are merged into it.
        return mService.upLoad(requestBody);
    }
    
    /**
     * Builds the same form as upLoad except that the integer goes under "type" instead of "path".
     * Both return AuthOcrBean but call different Api methods.
     */
    public Observable<BaseBean<AuthOcrBean>> ocrImage(int type, File file) {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo())
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        // Like upLoad, it skips getHeader, so only the three form fields are sent.
        return mService.ocrImage(requestBody);
    }
    
    
    /**
     * Returns AuthInfoBean. getDriverAuth below returns a different type, DriverAnthBean.
     */
    public Observable<BaseBean<AuthInfoBean>> getAllInfo(Map<String, Object> map) {
        return mService.getAllInfo(CommunalParamsUtils.getHeader(map));
    }

    public Observable<BaseBean<DriverAnthBean>> getDriverAuth(Map<String, Object> map) {
        return mService.getDriverAuth(CommunalParamsUtils.getHeader(map));
    }

    /**
     * This and the next four modify or check calls all return a plain String payload and follow
     * the shared map pattern.
     */
    public Observable<BaseBean<String>> getAuthLoginSign(Map<String, Object> map) {
        return mService.getAuthLoginSign(CommunalParamsUtils.getHeader(map));
    }

    public Observable<BaseBean<String>> driverBasicModify(Map<String, Object> map) {
        return mService.driverBasicModify(CommunalParamsUtils.getHeader(map));
    }

    public Observable<BaseBean<String>> driverFacePhotoModify(Map<String, Object> map) {
        return mService.driverFacePhotoModify(CommunalParamsUtils.getHeader(map));
    }

    public Observable<BaseBean<String>> phoneChangeBinding(Map<String, Object> map) {
        return mService.phoneChangeBinding(CommunalParamsUtils.getHeader(map));
    }

    public Observable<BaseBean<String>> checkModifyStatus(Map<String, Object> map) {
        return mService.checkModifyStatus(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 指挥中心接口
     */
    public Observable<BaseBean<AdminInfoBean>> queryDeptManage(Map<String, Object> map) {
        // The public camelCase name maps to the underscore-named Api method.
        return mService.query_dept_manage(CommunalParamsUtils.getHeader(map));
    }


    //司机登出
    public Observable<BaseBean<LogoutBean>> baselogout(Map<String, Object> map) {
        // The public name is baselogout, but it calls Api.basicLogout. It is separate from logout
        // above, which returns Object.
        return mService.basicLogout(CommunalParamsUtils.getHeader(map));
    }

    //司机登出判断
    public Observable<BaseBean<LogoutBean>> basicCheckLogout(Map<String, Object> map) {
        // Shares the LogoutBean result type with baselogout. The likely order is to call this
        // first and then baselogout, but nothing in this class enforces it.
        return mService.basicCheckLogout(CommunalParamsUtils.getHeader(map));
    }

    public Observable<BaseBean<String>> getOneQrcode(Map<String, Object> map) {
        return mService.getOneQrcode(CommunalParamsUtils.getHeader(map));
    }

    //检测是否能离线 不能显示原因
    public Observable<BaseBean<CheckQuitBean>> checkQuitWork(Map<String, Object> map) {
        // Returns CheckQuitBean. applyQuitWork below returns only a Boolean.
        return mService.checkQuitWork(CommunalParamsUtils.getHeader(map));
    }


    /**
     * 完成运营状态
     */
    public Observable<BaseBean<Boolean>> workComplete(Map<String, Object> map) {
        // The payload is a Boolean inside BaseBean. applyQuitWork, driverOrderDispatchUpload and
        // point share that shape.
        return mService.workComplete(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 申请离线
     */
    public Observable<BaseBean<Boolean>> applyQuitWork(Map<String, Object> map) {
        return mService.applyQuitWork(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取指定范围的空车
     */
    public Observable<BaseBean<List<NearByCarBean>>> getStationNearByCar(Map<String, Object> map) {
        // Returns a list of NearByCarBean, unlike getStationList, which returns EmptyCarsBean.
        return mService.getStationNearByCar(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取订单过滤项数据
     */
    public Observable<BaseBean<OrderFilterBean>> getOrderFilter(Map<String, Object> map) {
        return mService.getOrderFilter(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取订单历史数据
     */
    public Observable<BaseBean<HistoryOrdersBean>> getOrderHistory(Map<String, Object> map) {
        // Returns one HistoryOrdersBean. getOrderHistoryNew below returns a list of
        // HistoryOrdersNewBean from a separate Api method.
        return mService.getOrderHistory(CommunalParamsUtils.getHeader(map));
    }
    
    //新订单列表
    public Observable<BaseBean<List<HistoryOrdersNewBean>>> getOrderHistoryNew(Map<String, Object> map) {
        // The result is a list, so an empty page arrives as an empty list inside BaseBean, not as
        // a wrapper bean.
        return mService.getOrderHistoryNew(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 乘客取消订单
     */
    public Observable<BaseBean<Object>> cancelOrder(Map<String, Object> map) {
        return mService.cancelOrder(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 查询司机车辆状态
     */
    public Observable<BaseBean<ChoiseCarBean>> queryVehicleStatus(Map<String, Object> map) {
        return mService.queryVehicleStatus(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 司机确认使用车辆
     */
    public Observable<BaseBean<Object>> confirmVehicleUse(Map<String, Object> map) {
        return mService.confirmVehicleUse(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 司机下线
     */
    public Observable<BaseBean<Object>> driverOffLine(Map<String, Object> map) {
        return mService.driverOffLine(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 到达目的地
     */
    public Observable<BaseBean<Object>> arrivedEndPoint(Map<String, Object> map) {
        return mService.arrivedEndPoint(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 司机抢单
     */
    public Observable<BaseBean<Object>> driverGrabOrder(Map<String, Object> map) {
        return mService.driverGrabOrder(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 司机选择回款方式
     */
    public Observable<BaseBean<Object>> notificationPayment(Map<String, Object> map) {
        return mService.notificationPayment(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 乘客确认订单
     */
    public Observable<BaseBean<Object>> confirmAcceptOrder(Map<String, Object> map) {
        return mService.confirmAcceptOrder(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 催促支付
     */
    public Observable<BaseBean<Object>> reminderPay(Map<String, Object> map) {
        return mService.reminderPay(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 司机查看订单日志
     */
    public Observable<BaseBean<OrderLogsBean>> orderStatusLog(Map<String, Object> map) {
        // The payload is OrderLogsBean, which the server returns for the order identified in the
        // map.
        return mService.orderStatusLog(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取APK版本信息
     */
    public Observable<BaseBean<UpgradeBean>> upgrade(Map<String, Object> map) {
        // Returns UpgradeBean. How it is compared with the installed version is up to the caller.
        return mService.upgrade(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取语音播报内容
     */
    public Observable<BaseBean<VoiceBroadcastBean>> voiceBroadcast(Map<String, Object> map) {
        return mService.voiceBroadcast(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 司机轨迹数据上传
     */
    public Observable<BaseBean<Boolean>> driverOrderDispatchUpload(Map<String, Object> map) {
        return mService.driverOrderDispatchUpload(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 调度查询,反馈di点
     */
    public Observable<BaseBean<Boolean>> point(Map<String, Object> map) {
        // Returns a Boolean payload, and the map carries whatever point data the caller has built.
        return mService.point(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 查询短信抢单功能是否开启 0 关闭 1 开启
     */
    public Observable<BaseBean<String>> getSwitchInfo(Map<String, Object> map) {
        // The flag arrives as a String, not a number or Boolean. Callers must compare text such as
        // "1".
        return mService.getSwitchInfo(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取快捷语
     */
    public Observable<BaseBean<QuickWordsBean>> getQuickWords(Map<String, Object> map) {
        return mService.getQuickWords(CommunalParamsUtils.getHeader(map));
    }


    /**
     * 获取验证码
     */
    public Observable<BaseBean<GenerateBean>> getGenerate(Map<String, Object> map) {
        return mService.getGenerate(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取首页按钮数据
     */
    public Observable<BaseBean<InitMainDataBean>> initMainData(Map<String, Object> map) {
        return mService.initMainData(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取启动页轮播数据
     */
    public Observable<BaseBean<HomeBannerItemBean>> initBannerData(Map<String, Object> map) {
        return mService.initBannerData(CommunalParamsUtils.getHeader(map));
    }
    
    /*----------------------------------------钱包相关操作----------------------------------------*/
    
    /**
     * 获取钱包收入详情
     */
    public Observable<BaseBean<WalletAmtBean>> getWalletAmt() {
        // The public name is getWalletAmt, but it calls Api.getWalletDetails. It takes no caller
        // map and passes null to getHeader.
        return mService.getWalletDetails(CommunalParamsUtils.getHeader(null));
    }
    
    /**
     * 获取订单列表
     */
    public Observable<BaseBean<WalletIncomeOrderBean>> getWalletOrderList(Map<String, Object> map) {
        // Takes paging or filter keys from the caller's map. Those keys are not checked here.
        return mService.getWalletOrderList(CommunalParamsUtils.getHeader(map));
    }
    
    /**
     * 获取钱包提现记录数据
     */
    public Observable<BaseBean<WalleWithdrawRecordBean>> getWithdrawRecord(Map<String, Object> map) {
        return mService.getWithdrawRecord(CommunalParamsUtils.getHeader(map));
    }
    
    /**
     * 获取提现详情
     */
    public Observable<BaseBean<WalletWithdrawDetailsBean>> getWithdrawDetail(Map<String, Object> map) {
        return mService.getWithdrawDetail(CommunalParamsUtils.getHeader(map));
    }
    
    /**
     * 提现接口
     */
    public Observable<BaseBean<WithdrawBean>> withDrawal(Map<String, Object> map) {
        // Capital-D withDrawal returns WithdrawBean. It is different from lower-case withdrawal
        // further down, which calls another Api method and returns CashoutBean. The two names
        // differ only in case.
        return mService.withDrawal(CommunalParamsUtils.getHeader(map));
    }


    /**
     * 查询订单和成本单关系
     */
    public Observable<BaseBean<List<PolyOrderInfoBean>>> getCostOrderRelation(Map<String, Object> map) {
        // Returns a list of PolyOrderInfoBean and follows the shared map pattern.
        return mService.getCostOrderRelation(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取零钱提现记录
     */
    public Observable<BaseBean<List<CashingoutBean>>> getCashingoutlist(Map<String, Object> map) {
        return mService.getCashingoutlist(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取ERP收支记录
     */
    public Observable<BaseBean<CashoutDetailsBean>> getCashoutDetails(Map<String, Object> map) {
        return mService.getCashoutDetails(CommunalParamsUtils.getHeader(map));
    }

    /**
     * This and the next two card and merchant calls have no doc comment. Their result types are
     * String, Boolean and String.
     */
    public Observable<BaseBean<String>> getBindCardInfo(Map<String, Object> map) {
        return mService.getBindCardInfo(CommunalParamsUtils.getHeader(map));
    }

    /**
     * Returns a Boolean payload, unlike bindCard and getBindCardInfo around it, which return
     * Strings.
     */
    public Observable<BaseBean<Boolean>> checkOpenMerchant(Map<String, Object> map) {
        return mService.checkOpenMerchant(CommunalParamsUtils.getHeader(map));
    }

    public Observable<BaseBean<String>> bindCard(Map<String, Object> map) {
        return mService.bindCard(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 查询用户的流水列表
     */
    public Observable<BaseBean<WaterBillsBean>> getWaterBillsList(Map<String, Object> map) {
        return mService.getWaterBillsList(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 查询数币账户余额以及系统手续费
     */
    public Observable<BaseBean<CardAndFeeBean>> checkCardAndFee(Map<String, Object> map) {
        return mService.checkCardAndFee(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 发起提现
     */
    public Observable<BaseBean<CashoutBean>> withdrawal(Map<String, Object> map) {
        // Lower-case withdrawal returns CashoutBean. Pick carefully between this and withDrawal,
        // since the two names differ only in case.
        return mService.withdrawal(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 查询司机账单流水详情
     */
    public Observable<BaseBean<BillDetailsBean>> waterBillDetails(Map<String, Object> map) {
        return mService.waterBillDetails(CommunalParamsUtils.getHeader(map));
    }


    /**
     * 插入轨迹点
     */
    public Observable<BaseBean<Object>> insertOrderPath(Map<String, Object> map) {
        return mService.insertOrderPath(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 设置轨迹
     */
    public Observable<BaseBean<Object>> setOrderTripLine(Map<String, Object> map) {
        // The public camelCase name forwards to the underscore-named Api method
        // set_order_trip_line.
        return mService.set_order_trip_line(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 乘客修改目的地
     */
    public Observable<BaseBean<Object>> modifyDestination(Map<String, Object> map) {
        return mService.modifyDestination(CommunalParamsUtils.getHeader(map));
    }

    /**
     * 获取计价
     */
    public Observable<BaseBean<CalculateFeeBean>> getDriverCalculateFee(Map<String, Object> map) {
        // The last wrapper. Like the others it only forwards the getHeader result, and the fee
        // itself arrives as a CalculateFeeBean.
        return mService.getDriverCalculateFee(CommunalParamsUtils.getHeader(map));
    }

}
