/*
 * Shared compile-time values for the app: preference keys, numeric and string status, channel,
 * config and error codes, order-filter reason labels, and H5 page addresses. Interface fields are
 * implicitly public static final. The H5 addresses are concatenated once, when the interface is
 * first initialized, so they keep whatever Hosts.getDefH5Host() returned then. Entries containing
 * %s are templates for String.format.
 */
package com.quavotia.common.constant;

import com.quavotia.common.model.net.Hosts;

public interface CommonConstant {
    String SELECT_HOST = "select_host";//版本切换页面
    String SETTING_POP_SWITCH = "setting_pop_switch";//提现确认弹窗开关 默认0 关闭 1 开启
    /**
     * Three distinct int codes, 1 to 3, one per payment method.
     */
    int PAY_TYPE_CASH = 0x01;
    int PAY_TYPE_APP = 0x02;
    int PAY_TYPE_CODE = 0x03;
    int MANY_CLICK = 500;//500毫秒阻止多次点击
    String ORDERING_ORDER_NO = "ordering_order_no";
    String USERCENTER_CAR_NO = "usercenter_car_no";
    String MAILS_ONE = "1";
    String MAILS_TWO = "2";
    String MAILS_THREE = "3";
    String MAILS_ALL = "all";
    /**
     * 300 seconds, which is five minutes.
     */
    long DRIVER_WAIT_TIME = 300L; //等待时间，秒
    /**
     * 60 * 1000 is int arithmetic giving 60000, which is widened to long, so one minute.
     */
    long COUNTDOWN_TIMER = 60 * 1000;//倒计时时间,毫秒
    String SPEAK = "speak";
    int OFFLINE = 1;
    int ONLINE = 2;
    /**
     * Config type ids: this one and the next two take 1, 2 and 3, and the backstage and notice ids
     * further down take 5 and 4.
     */
    int THERMAL_CONFIG = 1;//接单热力图热力点功能开关
    int VOLUME_SWITCH_CONFIG = 3;
    int VOLUME_VALUE_CONFIG = 2;
    String APP_CHANNEL = "1002";//渠道获取类型，美团
    String MEITUAN_CHANNEL_1001 = "1001";//美团渠道
    String DIDI_CHANNEL = "1005";//滴滴渠道
    String ALIPAY_CHANNEL = "1009";//支付宝渠道
    String WECHAT_CHANNEL = "1004";//微信 I D
    String SERVICECODE_CHANNEL = "4001";//12123订单渠道
    String Unknown_CHANNEL = "1003";//未知渠道
    /**
     * Several groups reuse "0", "1" and "2", so values from different groups compare equal.
     * Compare server strings with equals, not ==.
     */
    String CHANNEL_NOTPOP_0 = "0";//18390渠道是否自动订单(0 不自动 2 自动)默认0，不自动
    String CHANNEL_CLOSE_01 = "1";//10931渠道是否自动订单(1不自动 2 自动)默认2，自动
    String CHANNEL_OPEN_02 = "2";
    String CHANNEL_POLY_10931 = "10931";//保利渠道
    String CHANNEL_POLY_5001 = "5001";
    String CHANNEL_POLY_51001 = "51001";
    /**
     * Stored under this key, the status codes run "1" to "6" in the order of the constants below.
     */
    String DRIVER_STATUS = "driver_status";//司机状态
    String DRIVER_REST = "1";
    String DRIVER_WAIT_TRANSPORT = "2";
    String DRIVER_PICKING_UP = "3";
    String DRIVER_WAIT_PASSENGER = "4";
    String DRIVER_SELIVERY_PASSENGER = "5";
    String DRIVER_OTHER = "6";
    /**
     * The two local codes are negative and distinct from the server codes 4010, 40240 and 40250
     * below.
     */
    String CUSTOM_NET_INVALID_ERR_CODE = "-1001";// 网络库自定义的错误码,不可更改
    String UNKNOWN_ERR_CODE = "-1000";
    String LOGIN_TOKEN_INVALID_ERR_CODE = "4010";// token 过期或失效
    String MUST_UPGRADE = "40240";
    String STOP_UPGRADE = "40250";
    String SCAN_ING_1 = "1";
    String SCAN_LOGIN_2 = "2";
    String SCAN_CANCEL_3 = "3";
    String APP_CONFIG_OPEN_2 = "2";
    String APP_CONFIG_OPEN_1 = "1";
    String APP_CONFIG_CLOSE_0 = "0";

    int BACKSTAGE_SWITCH_CONFIG = 5;//app后台播报开关 5
    int NOTICE_SWITCH_CONFIG = 4;

    String AUTO_FILTER = "自动抢单";
    String FROMWORK_FILTER = "下班过滤";
    String VEHICLEMACHINELOGIN_FILTER = "车机登录过滤";
    String REPEAT_FILTER = "重复过滤";
    String THEVOLUMEOF0_FILTER= "音量为0（静音）过滤";
    String VOICEBUTTONTOTURNOFF_FILTER = "语音按钮关闭过滤";
    String ORDERDISTANCE_FILTER = "接单距离过滤";
    String GAODE_FILTER ="百度路径规划搜索回调失败";
    String NORMAL_FILTER ="";
    String CONFIG_FILTER ="";
    String SERVIER_NUMBER ="13000000000";

    int ISCHATSHOW = 0;//在线客服和热点地图
    String H5_CUSTOMER_SERVICE = "https://cschat-ccs.aliyun.com/index.htm?tntInstId=TENANT_ID_PLACEHOLDER&scene=SCENE_ID_PLACEHOLDER#/"; // H5 客服地址
    int ROUTE_PLAN_TYPE = 2; // 0:无上车点无目的地 1：有上车点无目的地 2：有上车点有目的地

    String CHANNEL_95128 = "2025";//95128渠道


    /**
     * A page path appended to the default H5 host.
     */
    String H5_WALLET = Hosts.getDefH5Host() + "pages/coupon/withdraw-rule";
    //融易付
    String H5_HOME_CASH = Hosts.getDefH5Host() + "pages/icbc/task";
    //微友付
    String H5_SELF_SIGN = Hosts.getDefH5Host() + "pages/selfSign/addSign?serviceNo=%s";
    /**
     * The same page as the line above with changeBank=1 added, and the service number goes into
     * %s.
     */
    String H5_SELF_UPDATE_SIGN = Hosts.getDefH5Host() + "pages/selfSign/addSign?serviceNo=%s&changeBank=1";
    //服务分
    String H5_HOME_SERVICE_SCORE = Hosts.getDefH5Host() + "pages/serviceScore/index";
    String H5_PROTOCOL = Hosts.getDefH5Host() + "pages/driver/protocol";
    String H5_AGREEMENT = Hosts.getDefH5Host() + "pages/driver/privacy-policy";// 隐私政策
    /**
     * String.format fills service number, phone and name in that order, without URL-encoding them.
     */
    String H5_RANKING = Hosts.getDefH5Host() + "user-paiming?serviceNo=%s&phoneNo=%s&name=%s";
    String H5_DRIVER_HOME = Hosts.getDefH5Host() + "pages/bbs/list";
    String H5_JUKEBAO = Hosts.getDefH5Host() + "pages/Jukebao/rankList/rankList";//聚宝
    String H5_ACCOLADE = Hosts.getDefH5Host() + "pages/Jukebao/accolade/accolade";//奖励政策
    String H5_FangYI = Hosts.getDefH5Host() + "pages/patrol/report";//防疫服务
    String H5_BACKGROUND_PROTECT = Hosts.getDefH5Host() + "pages/driver/alive-guide";//后台保活说明
    String H5_CUSTOM_SERVICE_NEW  = Hosts.getDefH5Host() + "pages/serviceScore/kefuCenter/kefuCenter";//报单许单

    String H5_HOT_POINT = Hosts.getDefH5Host() + "pages/driver/hotPoint";//旧热点图
    /**
     * A fixed absolute host that does not use Hosts, so host selection does not change it; the
     * token goes into %s.
     */
    String H5_HOT_POINT_NEW = "https://taxi.example:8018/datav/hotPoint.html?token=%s";//新热点图
}
