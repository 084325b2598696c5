/*
 * Declares the Retrofit endpoints of the driver app for several backend services, whose path
 * prefixes are driver-auth-api, service-order-driver, service-order-query, clear-settle and
 * im-server. Every method is a POST with a relative path, resolved against the base URL of the
 * Retrofit instance that creates this interface, and returns an RxJava Observable whose BaseBean
 * wraps the typed data. All methods but upLoad and ocrImage send a string-keyed map as the body;
 * those two send a MultipartBody. With the RxJava adapter a request is made on subscription, not
 * when the method is called.
 */
package com.quavotia.taxidriver.app.api;

import com.quavotia.common.model.bean.AuthInfoBean;
import com.quavotia.common.model.bean.AuthOcrBean;
import com.quavotia.common.model.bean.HomeBannerItemBean;
import com.quavotia.common.model.bean.SignInfo;
import com.quavotia.common.model.bean.SignInfoByNew;
import com.quavotia.common.model.bean.UpgradeBean;
import com.quavotia.common.model.bean.VoiceBroadcastBean;
import com.quavotia.lib_common.app.model.LoginInfo;
import com.quavotia.lib_common.http.model.BaseBean;
import com.quavotia.lib_jmessage.bean.QuickWordsBean;
import com.quavotia.taxidriver.mvp.choisecar.bean.ChoiseCarBean;
import com.quavotia.taxidriver.mvp.emptycar.EmptyCarsBean;
import com.quavotia.taxidriver.mvp.emptycar.NearByCarBean;
import com.quavotia.taxidriver.mvp.information.entity.AdminInfoBean;
import com.quavotia.taxidriver.mvp.information.entity.CheckQuitBean;
import com.quavotia.taxidriver.mvp.information.entity.LogoutBean;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 旧版（RxJava）接口，由 ApiService 创建并包装。请求体是 CommunalParamsUtils.getHeader 的 {data, common}
 * （上传图片两个是 multipart）；路径与 Kotlin 的 *Service 同一操作时相同。
 */
public interface Api {

    /**
     * Login by code and login by password share the LoginInfo data type with this request, so all
     * three replies have the same data shape.
     */
    @POST("driver-auth-api/driver/login_send_code")
    Observable<BaseBean<LoginInfo>> loginSendCode(@Body Map<String, Object> map);

    /**
     * Binding and unbinding the push token both come back with a String as data.
     */
    @POST("driver-auth-api/driver/bind_push_token")
    Observable<BaseBean<String>> bindPushToken(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/unbind_push_token")
    Observable<BaseBean<String>> unbindPushToken(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/login_by_code")
    Observable<BaseBean<LoginInfo>> loginByCode(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/login_by_pwd")
    Observable<BaseBean<LoginInfo>> loginByPwd(@Body Map<String, Object> map);

    /**
     * Data typed as Object here and in the other order actions means no bean shape is fixed for
     * the reply; only the BaseBean wrapper is typed.
     */
    @POST("driver-auth-api/driver/logout")
    Observable<BaseBean<Object>> logout(@Body Map<String, Object> map);

    /**
     * The only endpoint whose data is typed Long.
     */
    @POST("service-order-driver/order_status/arrived_start_point")
    Observable<BaseBean<Long>> arrivedStartPoint(@Body Map<String, Object> map);

    @POST("service-order-driver/order_status/pick_up_passenger")
    Observable<BaseBean<Object>> pickUpPassenger(@Body Map<String, Object> map);

    /**
     * check_main_data and init_main_data are separate paths with separate beans, MainDataBean and
     * InitMainDataBean.
     */
    @POST("service-order-driver/config/check_main_data")
    Observable<BaseBean<MainDataBean>> checkMainData(@Body Map<String, Object> map);

    /**
     * Order queries go to service-order-query, while order status changes go to
     * service-order-driver.
     */
    @POST("service-order-query/driver/order_detail")
    Observable<BaseBean<OrderDetailsBean>> getOrderDetails(@Body Map<String, Object> map);

    @POST("service-order-query/driver/get_passenger_position")
    Observable<BaseBean<PassengerPositionBean>> getPassengerPosition(@Body Map<String, Object> map);

    /**
     * The order's collection type comes from clear-settle, not from the order services.
     */
    @POST("clear-settle/order/get_collection_type")
    Observable<BaseBean<OrderCollctionType>> getCollectionType(@Body Map<String, Object> map);

    /**
     * Returns a list as data; get_station_near_by_car on the same station path returns a list of
     * another bean.
     */
    @POST("service-order-driver/station/get_station_list")
    Observable<BaseBean<List<EmptyCarsBean>>> getStationList(@Body Map<String, Object> map);

    /**
     * get_sign_info and get_sign_url both yield SignInfo, while the by_new and change_account
     * endpoints below both yield SignInfoByNew.
     */
    @POST("clear-settle/sign/get_sign_info")
    Observable<BaseBean<SignInfo>> getSignInfo(@Body Map<String, Object> map);

    @POST("clear-settle/sign/get_sign_url")
    Observable<BaseBean<SignInfo>> getSignUrl(@Body Map<String, Object> map);

    @POST("clear-settle/sign/get_sign_info_by_new")
    Observable<BaseBean<SignInfoByNew>> getSignInfoByNew(@Body Map<String, Object> map);

    @POST("clear-settle/sign/get_driver_change_account_info")
    Observable<BaseBean<SignInfoByNew>> getDriverChangeAccountInfo(@Body Map<String, Object> map);

    /**
     * Yields ThermalConfigBean, the same type App.getThermalConfigBean() parses back from
     * thermal_config.json.
     */
    @POST("service-order-driver/gis/get_gis_config")
    Observable<BaseBean<ThermalConfigBean>> getGisConfig(@Body Map<String, Object> map);

    /**
     * The gis data comes as a list of ThermalDataBean, separate from the configuration above.
     */
    @POST("service-order-driver/gis/get_gis_data")
    Observable<BaseBean<List<ThermalDataBean>>> getGisData(@Body Map<String, Object> map);

    /**
     * One of the two multipart requests: the body carries the file parts rather than the common
     * map, and both yield AuthOcrBean.
     */
    @POST("driver-auth-api/driver/basic/upload")
    Observable<BaseBean<AuthOcrBean>> upLoad(@Body MultipartBody body);

    @POST("driver-auth-api/dirver/register/ocr_img")
    Observable<BaseBean<AuthOcrBean>> ocrImage(@Body MultipartBody body);

    @POST("driver-auth-api/dirver/register/get_register_info")
    Observable<BaseBean<AuthInfoBean>> getAllInfo(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/basic/get_driver_auth")
    Observable<BaseBean<DriverAnthBean>> getDriverAuth(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/basic/get_auth_login_sign")
    Observable<BaseBean<String>> getAuthLoginSign(@Body Map<String, Object> map);

    /**
     * Driver data changes under driver/basic return a String as data, while the logout pair below
     * returns LogoutBean.
     */
    @POST("driver-auth-api/driver/basic/driver_basic_modify")
    Observable<BaseBean<String>> driverBasicModify(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/basic/driver_face_photo_modify")
    Observable<BaseBean<String>> driverFacePhotoModify(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/basic/phone_change_binding")
    Observable<BaseBean<String>> phoneChangeBinding(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/basic/check_modify_status")
    Observable<BaseBean<String>> checkModifyStatus(@Body Map<String, Object> map);

    /**
     * Yields AdminInfoBean; the method keeps the snake_case name of its path.
     */
    @POST("driver-auth-api/driver/basic/query_dept_manage")
    Observable<BaseBean<AdminInfoBean>> query_dept_manage(@Body Map<String, Object> map);

    /**
     * basic_logout and basic_check_logout share LogoutBean, so both replies are read the same way.
     */
    @POST("driver-auth-api/driver/basic/basic_logout")
    Observable<BaseBean<LogoutBean>> basicLogout(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/basic/basic_check_logout")
    Observable<BaseBean<LogoutBean>> basicCheckLogout(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/basic/get_one_qrcode")
    Observable<BaseBean<String>> getOneQrcode(@Body Map<String, Object> map);

    /**
     * The quit-work group: check_quit_work yields CheckQuitBean, while work_complete and
     * applyQuitWork answer with a Boolean.
     */
    @POST("driver-auth-api/driver/basic/check_quit_work")
    Observable<BaseBean<CheckQuitBean>> checkQuitWork(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/basic/work_complete")
    Observable<BaseBean<Boolean>> workComplete(@Body Map<String, Object> map);

    @POST("driver-auth-api/driver/basic/applyQuitWork")
    Observable<BaseBean<Boolean>> applyQuitWork(@Body Map<String, Object> map);

    @POST("service-order-driver/station/get_station_near_by_car")
    Observable<BaseBean<List<NearByCarBean>>> getStationNearByCar(@Body Map<String, Object> map);

    @POST("service-order-query/driver/get_order_filter")
    Observable<BaseBean<OrderFilterBean>> getOrderFilter(@Body Map<String, Object> map);

    /**
     * get_order_history yields one bean, while get_order_history_new yields a list of a different
     * bean.
     */
    @POST("service-order-query/driver/get_order_history")
    Observable<BaseBean<HistoryOrdersBean>> getOrderHistory(@Body Map<String, Object> map);

    @POST("service-order-query/driver/get_order_history_new")
    Observable<BaseBean<List<HistoryOrdersNewBean>>> getOrderHistoryNew(@Body Map<String, Object> map);

    /**
     * Order status actions such as cancel, arrival at the end point, payment notice and reminder
     * are untyped replies under service-order-driver.
     */
    @POST("service-order-driver/order_status/cancel_order")
    Observable<BaseBean<Object>> cancelOrder(@Body Map<String, Object> map);

    /**
     * The vehicle-selection group under select_vehicle: only the status query has a typed bean.
     */
    @POST("service-order-driver/select_vehicle/query_vehicle_status")
    Observable<BaseBean<ChoiseCarBean>> queryVehicleStatus(@Body Map<String, Object> map);

    @POST("service-order-driver/select_vehicle/confirm_vehicle_use")
    Observable<BaseBean<Object>> confirmVehicleUse(@Body Map<String, Object> map);

    @POST("service-order-driver/select_vehicle/driver_off_line")
    Observable<BaseBean<Object>> driverOffLine(@Body Map<String, Object> map);

    @POST("service-order-driver/order_status/arrived_end_point")
    Observable<BaseBean<Object>> arrivedEndPoint(@Body Map<String, Object> map);

    @POST("service-order-driver/driver/driver_grab_order")
    Observable<BaseBean<Object>> driverGrabOrder(@Body Map<String, Object> map);

    @POST("service-order-driver/order_status/notification_payment")
    Observable<BaseBean<Object>> notificationPayment(@Body Map<String, Object> map);

    @POST("service-order-driver/order_status/confirm_accept_order")
    Observable<BaseBean<Object>> confirmAcceptOrder(@Body Map<String, Object> map);

    @POST("service-order-driver/order_status/reminder_pay")
    Observable<BaseBean<Object>> reminderPay(@Body Map<String, Object> map);

    @POST("service-order-query/driver/order_status_log")
    Observable<BaseBean<OrderLogsBean>> orderStatusLog(@Body Map<String, Object> map);

    /**
     * Upgrade information arrives as UpgradeBean from the version path of driver-auth-api.
     */
    @POST("driver-auth-api/version/upgrade")
    Observable<BaseBean<UpgradeBean>> upgrade(@Body Map<String, Object> map);

    @POST("service-order-driver/audio/notice/detail")
    Observable<BaseBean<VoiceBroadcastBean>> voiceBroadcast(@Body Map<String, Object> map);

    /**
     * driver_order_dispatch_upload and common/point both answer with a Boolean.
     */
    @POST("service-order-driver/driver/driver_order_dispatch_upload")
    Observable<BaseBean<Boolean>> driverOrderDispatchUpload(@Body Map<String, Object> map);

    @POST("service-order-driver/common/point")
    Observable<BaseBean<Boolean>> point(@Body Map<String, Object> map);

    /**
     * Switch info comes back as a plain String in data.
     */
    @POST("service-order-driver/driver/get_switch_info")
    Observable<BaseBean<String>> getSwitchInfo(@Body Map<String, Object> map);

    /**
     * The only endpoint under im-server; its QuickWordsBean comes from lib_jmessage.
     */
    @POST("im-server/message/driver/get_quick_words")
    Observable<BaseBean<QuickWordsBean>> getQuickWords(@Body Map<String, Object> map);

    @POST("service-order-driver/virtual/generate")
    Observable<BaseBean<GenerateBean>> getGenerate(@Body Map<String, Object> map);

    @POST("service-order-driver/config/init_main_data")
    Observable<BaseBean<InitMainDataBean>> initMainData(@Body Map<String, Object> map);

    /**
     * Banner data is typed HomeBannerItemBean, a single bean rather than a list.
     */
    @POST("service-order-driver/common/get/banner")
    Observable<BaseBean<HomeBannerItemBean>> initBannerData(@Body Map<String, Object> map);

    /**
     * Wallet endpoints from here on are under clear-settle, split between acc, order and withdraw
     * paths.
     */
    @POST("clear-settle/acc/get_wallet_details")
    Observable<BaseBean<WalletAmtBean>> getWalletDetails(@Body Map<String, Object> map);

    @POST("clear-settle/order/get_order_list")
    Observable<BaseBean<WalletIncomeOrderBean>> getWalletOrderList(@Body Map<String, Object> map);

    @POST("clear-settle/withdraw/get_withdraw_record")
    Observable<BaseBean<WalleWithdrawRecordBean>> getWithdrawRecord(@Body Map<String, Object> map);

    @POST("clear-settle/withdraw/get_withdraw_detail")
    Observable<BaseBean<WalletWithdrawDetailsBean>> getWithdrawDetail(@Body Map<String, Object> map);

    /**
     * with_drawal (withDrawal, WithdrawBean) and withdrawal (withdrawal, CashoutBean) are two
     * different paths whose Java names differ only in case, so picking a method is a choice of
     * endpoint.
     */
    @POST("clear-settle/withdraw/with_drawal")
    Observable<BaseBean<WithdrawBean>> withDrawal(@Body Map<String, Object> map);

    /**
     * Returns a list of PolyOrderInfoBean, as get_cashingoutlist does with CashingoutBean.
     */
    @POST("clear-settle/order/get_cost_order_relation")
    Observable<BaseBean<List<PolyOrderInfoBean>>> getCostOrderRelation(@Body Map<String, Object> map);

    @POST("clear-settle/withdraw/get_cashingoutlist")
    Observable<BaseBean<List<CashingoutBean>>> getCashingoutlist(@Body Map<String, Object> map);

    @POST("clear-settle/withdraw/get_cashout_details")
    Observable<BaseBean<CashoutDetailsBean>> getCashoutDetails(@Body Map<String, Object> map);

    /**
     * Card binding: get_bind_card_info and bind_card return a String, checkOpenMerchant a Boolean,
     * and check_card_and_fee a CardAndFeeBean.
     */
    @POST("clear-settle/acc/get_bind_card_info")
    Observable<BaseBean<String>> getBindCardInfo(@Body Map<String, Object> map);

    @POST("clear-settle/acc/checkOpenMerchant")
    Observable<BaseBean<Boolean>> checkOpenMerchant(@Body Map<String, Object> map);

    @POST("clear-settle/acc/bind_card")
    Observable<BaseBean<String>> bindCard(@Body Map<String, Object> map);

    /**
     * Water bills: the list yields WaterBillsBean and a single bill's details yield
     * BillDetailsBean.
     */
    @POST("clear-settle/acc/get_water_bills_list")
    Observable<BaseBean<WaterBillsBean>> getWaterBillsList(@Body Map<String, Object> map);

    @POST("clear-settle/acc/check_card_and_fee")
    Observable<BaseBean<CardAndFeeBean>> checkCardAndFee(@Body Map<String, Object> map);

    @POST("clear-settle/withdraw/withdrawal")
    Observable<BaseBean<CashoutBean>> withdrawal(@Body Map<String, Object> map);

    @POST("clear-settle/acc/water_bill_details")
    Observable<BaseBean<BillDetailsBean>> waterBillDetails(@Body Map<String, Object> map);

    /**
     * The trip path, trip line and destination endpoints return untyped data like the other order
     * actions.
     */
    @POST("service-order-driver/driver/insert_order_path")
    Observable<BaseBean<Object>> insertOrderPath(@Body Map<String, Object> map);

    @POST("service-order-driver/driver/set_order_trip_line")
    Observable<BaseBean<Object>> set_order_trip_line(@Body Map<String, Object> map);

    @POST("service-order-driver/driver/modify/destination")
    Observable<BaseBean<Object>> modifyDestination(@Body Map<String, Object> map);

    /**
     * Fee calculation is the last typed order reply, carrying CalculateFeeBean.
     */
    @POST("service-order-driver/order_status/get_driver_calculate_fee")
    Observable<BaseBean<CalculateFeeBean>> getDriverCalculateFee(@Body Map<String, Object> map);
}
