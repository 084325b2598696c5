/*
 * Manages the TCP link's lifecycle and heartbeat. When nothing has been read for the reader-idle
 * period, it builds a location report and writes it to the channel, where the encoder turns it
 * into a JSON frame. The report draws on the latest static fix in LocationHelperByBDMap, the
 * settings and user stores, and NavigationHelper. On channel loss it schedules NettyClient.connect
 * five seconds later on the same event loop. One UpGpsBean is reused on every beat, and token,
 * phone and service number are cached per handler instance, which the client creates anew for each
 * channel.
 */
package com.quavotia.taxidriver.mvp.upgps;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quavotia.common.model.store.OrderingOrderStore;
import com.quavotia.common.model.store.SettingsStore;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.util.DateFormatUtils;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.lib_map.interfaces.CustomLocationListener;
import com.quavotia.lib_map.model.CustomLocation;
import com.quavotia.lib_map.utils.LocationHelperByBDMap;
import com.quavotia.taxidriver.mvp.extensions.NumberExtensionsKt;
import com.quavotia.taxidriver.mvp.main.bean.SettingPopBean;
import com.quavotia.taxidriver.mvp.upgps.bean.UpGpsBean;
import com.quavotia.taxidriver.utils.NavigationHelper;
import com.quavotia.taxidriver.utils.PrivacyUtils;
import com.quavotia.taxidriver.utils.TaxiUtil;
import com.quavotia.taxidriver.utils.ToastUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ClientHandler extends SimpleChannelInboundHandler<Object> {

    private static final String TAG = "ClientHandler";
    /**
     * Back reference used only to start a new connection after the channel goes inactive.
     */
    private NettyClient client;
    /**
     * Reused for every heartbeat; sendHeartPkg calls the same setters each time, so each report
     * replaces the previous values.
     */
    private UpGpsBean upGpsBean = new UpGpsBean();
    private LocationHelperByBDMap mLocationHelper;

    private String driverStatus;
    private SettingPopBean popBean;

    public ClientHandler(NettyClient client) {
        this.client = client;
    }


    //启动定位
    private void initLocation() {
        // Creates the location helper once; later calls do nothing.
        if (mLocationHelper == null) {
            mLocationHelper = new LocationHelperByBDMap(new CustomLocationListener() {
                @Override
                public void handleLocation(CustomLocation customLocation) {

                }

                @Override
                public void handleErr(String errMsg) {
                    // A location error clears the shared static fix, so sendHeartPkg sends nothing
                    // until a new fix is stored there.
                    if (LocationHelperByBDMap.customLocation != null) {
                        LocationHelperByBDMap.customLocation = null;
                    }
                }
            }, false);
            mLocationHelper.doLocation();
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, Object msg) throws Exception {
        // ClientDecoder adds nothing to its output list, so frames it decodes never reach this
        // method.
        LogCcUtils.d(TAG, "客户端收到了数据：" + msg.toString());
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        LogCcUtils.d(TAG, "与服务端连接成功：" + ctx.toString());

    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        LogCcUtils.d(TAG, "与服务端断开连接：" + ctx.toString());
        // Any transition to inactive, whatever the cause, leads to the delayed reconnect.
        reConnect(ctx);
    }


    //断线重连
    private void reConnect(final ChannelHandlerContext ctx) {
        // Runs on the closed channel's event loop after 5 seconds; connect() then blocks in sync()
        // and builds a new event loop group.
        ctx.channel().eventLoop().schedule(() -> {
            LogCcUtils.d(TAG, "连接断开，发起重连");
            client.connect();
        }, 5L, TimeUnit.SECONDS);
    }

    // 判断空闲时间
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        super.userEventTriggered(ctx, evt);
        // With the IdleStateHandler(2, 1, 0) set up by NettyClient, a reader-idle event arrives
        // after two seconds without inbound data, and only that event sends a heartbeat;
        // writer-idle events do nothing here.
        if (evt instanceof IdleStateEvent) {
            IdleState state = ((IdleStateEvent) evt).state();
            if (state == IdleState.READER_IDLE) {
                // read idle 读事件
                sendHeartPkg(ctx);
            }
        } else {
            super.userEventTriggered(ctx, evt);
        }

    }

    /**
     * 发送心跳
     *
     * @param ctx
     */
    private void sendHeartPkg(final ChannelHandlerContext ctx) {
        Log.d("LocationHelperByBDMap", "LocationHelperByBDMap.customLocation = " + LocationHelperByBDMap.customLocation);
        // Without a stored fix no report is sent at all; the else branch only shows and logs a
        // message.
        if (LocationHelperByBDMap.customLocation != null) {
            String time = LocationHelperByBDMap.customLocation.getTime();
            String locType = LocationHelperByBDMap.customLocation.getLocType();
            String networkLocationType = LocationHelperByBDMap.customLocation.getNetworkLocationType();

            driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");

            popBean = (SettingPopBean) DataHelper.getDeviceData("setting_pop_switch");

            upGpsBean.setBusiness_type("0");

            // Boolean settings are sent as the strings "1" or "0".
            upGpsBean.setAccept(SettingsStore.INSTANCE.getAccept() ? "1" : "0");

            // With the car machine online the flag is forced to "F"; otherwise it carries the
            // driver status from TaxiUtil.
            if (SettingsStore.INSTANCE.getCarMachineOnline()) {
                upGpsBean.setAutoReceived("F");
            } else {
                upGpsBean.setAutoReceived(TaxiUtil.get().getCurrentDriverStatus());
            }

            // If time1 is null the age check below is skipped and the else branch applies.
            Date time1 = DateFormatUtils.stringToDate(time, "yyyy-MM-dd HH:mm:ss");

            double longitude = LocationHelperByBDMap.customLocation.getLongitude();
            double latitude = LocationHelperByBDMap.customLocation.getLatitude();

            // When APP_SHOW is false and the fix time is known, a fix five minutes old or more is
            // sent as 0,0. A fresher fix, or any fix in the else branch, is replaced by the
            // navigation coordinates when both are non-empty strings. Example: a fix 360000 ms old
            // meets the 300000 ms limit, so both values become 0.
            if (!PrivacyUtils.Companion.getAPP_SHOW() && time1 != null) {
                long nowTimeFlag = Calendar.getInstance().getTimeInMillis() - time1.getTime();
                if (nowTimeFlag >= 1000 * 60 * 5) {//超过5分钟的旧点 不上报
                    longitude = latitude = 0;
                } else {
                    if (!TextUtils.isEmpty(NavigationHelper.getInstance().getDriverLatitude()) &&
                            !TextUtils.isEmpty(NavigationHelper.getInstance().getDriverLongitude())) {
                        // The navigation coordinates replace only latitude and longitude; time,
                        // address and the other location fields still come from the fix.
                        longitude = NumberExtensionsKt.toDoubleJava2(NavigationHelper.getInstance().getDriverLongitude());
                        latitude = NumberExtensionsKt.toDoubleJava2(NavigationHelper.getInstance().getDriverLatitude());
                    }
                }
            } else {
                if (!TextUtils.isEmpty(NavigationHelper.getInstance().getDriverLatitude()) &&
                        !TextUtils.isEmpty(NavigationHelper.getInstance().getDriverLongitude())) {
                    longitude = NumberExtensionsKt.toDoubleJava2(NavigationHelper.getInstance().getDriverLongitude());
                    latitude = NumberExtensionsKt.toDoubleJava2(NavigationHelper.getInstance().getDriverLatitude());
                }
            }

            upGpsBean.setTime(time);
            ToastUtils.debugShowToast(time + "latitude:" + latitude + "longitude:" + longitude);

            upGpsBean.setNetworkLocationType(networkLocationType);
            upGpsBean.setLocType(locType);

            upGpsBean.setLocationId(LocationHelperByBDMap.customLocation.getLocationId());
            upGpsBean.setStatus(SettingsStore.INSTANCE.getDriverStatus());
            upGpsBean.setLatitude(latitude);
            upGpsBean.setLongitude(longitude);

            upGpsBean.setAd_code(LocationHelperByBDMap.customLocation.getAdCode());
            //上报属性
            upGpsBean.setProvince(LocationHelperByBDMap.customLocation.getProvince());
            upGpsBean.setCity(LocationHelperByBDMap.customLocation.getCity());
            upGpsBean.setDistrict(LocationHelperByBDMap.customLocation.getDistrict());
            upGpsBean.setAddress(LocationHelperByBDMap.customLocation.getAddress());
            upGpsBean.setAddress_name(LocationHelperByBDMap.customLocation.getAddressName());
            upGpsBean.setCity_code(LocationHelperByBDMap.customLocation.getCityCode());

            upGpsBean.setBearing(LocationHelperByBDMap.customLocation.getBearing());

            // These three values are cached after their first non-empty read, so a change in
            // UserInfoStore shows up only in a new handler, that is, after a reconnect.
            upGpsBean.setService_no(getServiceNo());
            upGpsBean.setMobile(getPhone());
            upGpsBean.setToken(getToken());

            // Empty string when OrderingOrderStore holds no order.
            upGpsBean.setOrder_no(getOrderingOrderNo());

            upGpsBean.setCar_no(TextUtils.isEmpty(getCarNo()) ? "" : getCarNo());

            // Switching on a String throws NullPointerException if the stored status is null.
            // Mapping: "1" gives "N"; "2" gives "B", or stays "F" when APP_SHOW is true; any other
            // value gives an empty string.
            final String statusOrigin = SettingsStore.INSTANCE.getDriverStatus();
            String listenPattern = "F";
            switch (statusOrigin) {
                case "1":
                    listenPattern = "N";//无单模式
                    break;
                case "2":
                    if (!PrivacyUtils.Companion.getAPP_SHOW()) {
                        listenPattern = "B";//忙碌模式
                    }
                    break;
                default:
                    listenPattern = "";//空闲
                    break;
            }
            upGpsBean.setListenPattern(listenPattern);

            // Raw navigation state is sent alongside the chosen coordinates, so driver_latitude
            // and driver_longitude can differ from latitude and longitude, for example when a
            // stale fix was zeroed.
            upGpsBean.setDriver_path(NavigationHelper.getInstance().getDriverPath());
            upGpsBean.setDriver_duration(NavigationHelper.getInstance().getDriverDuration());
            upGpsBean.setDriver_latitude(NavigationHelper.getInstance().getDriverLatitude());
            upGpsBean.setDriver_longitude(NavigationHelper.getInstance().getDriverLongitude());
            upGpsBean.setDriver_angle(NavigationHelper.getInstance().getDriverAngle());
            upGpsBean.setCurrentSegmentIndex(NavigationHelper.getInstance().getCurrentSegmentIndex());
            upGpsBean.setCurrentLinkIndex(NavigationHelper.getInstance().getCurrentLinkIndex());
            upGpsBean.setCurrentPointIndex(NavigationHelper.getInstance().getCurrentPointIndex());

            // Passes through ClientEncoder; writeAndFlush is asynchronous, so the log below runs
            // once the write is queued, not when it completes.
            ctx.channel().writeAndFlush(upGpsBean);//发送心跳

            LogCcUtils.d("tcp", "客户端发送心跳成功" + new Gson().toJson(upGpsBean));
        } else {
            ToastUtils.debugShowToast("心跳断开-定位未知");
            LogCcUtils.i("tcp", "心跳断开-定位未知");
        }

    }

    private String getOrderingOrderNo() {
        return OrderingOrderStore.INSTANCE.getOrderingOrder() == null ? "" : OrderingOrderStore.INSTANCE.getOrderingOrder().getOrderNo();
    }

    private String getCarNo() {
        return UserInfoStore.INSTANCE.getShowCarNo();
    }

    private String mToken;

    private String getToken() {
        // The value is looked up again only while the cache is empty, so an empty token is read
        // from the store again on the next beat.
        if (TextUtils.isEmpty(mToken)) mToken = UserInfoStore.INSTANCE.getToken();
        return mToken;
    }

    private String mPhone;

    private String getPhone() {
        if (TextUtils.isEmpty(mPhone)) mPhone = UserInfoStore.INSTANCE.getPhone();
        return mPhone;
    }

    private String mServiceNo;

    private String getServiceNo() {
        if (TextUtils.isEmpty(mServiceNo)) mServiceNo = UserInfoStore.INSTANCE.getServiceCardNo();
        return mServiceNo;
    }


    private String acceptStatus;
    private String mOrderNo;
    private String mCarNo;
}
