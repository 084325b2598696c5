/*
 * Constants shared by the driver app's network layer: driver status codes, message categories, pay
 * types, string keys, server error codes and H5 page addresses. Interface fields are implicitly
 * public static final, so each is fixed when the interface is first initialized, and the H5
 * addresses keep whatever Hosts.getDefH5Host() returned at that moment.
 */
package com.quavotia.common.model.net;

/**
 * 常量
 */
public interface CommonNetConstant {

    /**
     * Status values are the strings "1" to "6", so compare them with equals rather than as
     * numbers.
     */
    String DRIVER_STATUS = "driver_status";
    String DRIVER_REST = "1"; //未接单
    String DRIVER_WAIT_TRANSPORT = "2"; //接单等待接客
    String DRIVER_PICKING_UP = "3";
    String DRIVER_WAIT_PASSENGER = "4";
    String DRIVER_SELIVERY_PASSENGER = "5";
    String DRIVER_OTHER = "6";



    String MAILS_ONE = "1"; //系统消息
    String MAILS_TWO = "2"; //平台消息
    String MAILS_THREE = "3"; //等待乘客时长设置
    String MAILS_ALL ="all"; //全部消息

    int PAY_TYPE_CASH = 1; //线下现金支付
    int PAY_TYPE_APP = 2; //APP支付
    int PAY_TYPE_CODE = 3; //二维码支付

    int ROUTE_PLAN_TYPE = 2; //路线规划类型

    String USERCENTER_CAR_NO = "usercenter_car_no"; //个人中心设置更改车牌号；

    String ORDERING_ORDER_NO = "ordering_order_no"; //订单消息不执行语音播报；

    String SETTING_POP_SWITCH = "setting_pop_switch"; //个人中心设置弹窗开关；

    String SELECT_HOST = "select_host";


    /**
     * 3 * 60 evaluates to 180 as a long.
     */
    long DRIVER_WAIT_TIME = 3 * 60; //等待乘客的获取数据


    String H5_CUSTOMER_SERVICE = "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID#/";


    String SERVIER_NUMBER = "4000000000";

    int MANY_CLICK = 500;

    /**
     * Error codes are strings, so a match needs equals, not ==.
     */
    String LOGIN_TOKEN_INVALID_ERR_CODE = "4010"; //权限不足 或token过期

    String UNKNOWN_ERR_CODE = "-1000"; 	//未知错误

    String CUSTOM_NET_INVALID_ERR_CODE = "-1001"; //连接超时

    String MUST_UPGRADE = "40240";

    String STOP_UPGRADE = "40250";

    String AUTO_UPDATE_TIME = "AUTO_UPDATE_TIME";

    String UPDATE_TIME = "UPDATE_TIME";

    public static final String SPEAK = "speak"; //单个订单只播放一次语音
    /**
     * Used as a String.format pattern: an order id of "A12" yields the key "A12Speak".
     */
    public static final String ORDERID_SPEAK_KEY = "%sSpeak"; //单个订单只播放一次语音

    /**
     * 协议
     */
    String H5_AGREEMENT = Hosts.getDefH5Host() + "pages/driver/privacy-policy";

    /**
     * 隐私协议h5
     */
    String H5_PERSONAL = Hosts.getDefH5Host() + "pages/driver/privacy-personal";

    /**
     * 提现规则h5
     */
    String H5_WALLET = Hosts.getDefH5Host() + "pages/coupon/withdraw-rule";

    /**
     * 排行规则h5
     */
    String H5_RANKING = Hosts.getDefH5Host() + "user-paiming?serviceNo=%s&phoneNo=%s&name=%s";

}
