/*
 * Integer codes for permission kinds; PermissionStrategy keys its table by them, and code 4 has no
 * entry there.
 */
package com.quavotia.taxidriver.common.widgets.permission.privacy;

public interface PrivacyLevel {

    /*
    * 权限类型
    * */
    int CAMERA = 1;
    int WRITE_EXTERNAL_STORAGE = 2;
    int ACCESS_FINE_LOCATION = 3;
    int READ_PHONE_STATE = 4;
    /**
     * 获取后台运行权限
     */
    int WHITE_LIST_STATE = 5;
    /**
     * 申请悬浮窗权限
     */
    int FLOAT_STATE = 6;

    /**
     * 通知权限
     */
    int NOTICE_STATE = 7;
}
