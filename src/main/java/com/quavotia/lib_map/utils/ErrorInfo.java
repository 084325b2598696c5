/*
 * Maps an AMap route-planning error code to a Chinese message for display by switching over the
 * PathPlanningErrCode constants. Any code without a case gets a generic unknown-error text with
 * the number appended, so the method returns a non-null string for every int.
 */
package com.quavotia.lib_map.utils;

import com.amap.api.navi.enums.PathPlanningErrCode;

/**
 * Texts of the AMap navigation route-calculation error codes.
 */
public class ErrorInfo {

    /**
     * Static-only helper; the private constructor keeps it from being instantiated.
     */
    private ErrorInfo() {
    }

    /**
     * The case labels must be distinct compile-time constants, so two SDK constants sharing a
     * value would stop this switch from compiling.
     */
    public static String getError(int code) {
        switch (code) {
            case PathPlanningErrCode.ERROR_CONNECTION:
                return "网络超时或网络失败";
            case PathPlanningErrCode.ERROR_STARTPOINT:
                return "起点错误";
            case PathPlanningErrCode.ERROR_PROTOCOL:
                return "协议解析错误";
            case PathPlanningErrCode.ERROR_ENDPOINT:
                return "终点错误";
            case PathPlanningErrCode.ERROR_ENCODER:
                return "算路服务端编码失败";
            case PathPlanningErrCode.ERROR_PREVIEW:
                return "数据缺失异常";
            case PathPlanningErrCode.ERROR_BUF:
                return "解析数据异常";
            case PathPlanningErrCode.ERROR_NOROADFORSTARTPOINT:
                return "起点附近没有找到可行道路";
            case PathPlanningErrCode.ERROR_NOROADFORENDPOINT:
                return "终点附近没有找到可行道路";
            case PathPlanningErrCode.ERROR_NOROADFORWAYPOINT:
                return "途经点附近没有找到可行道路";
            case PathPlanningErrCode.INVALID_USER_KEY:
                return "用户key非法或过期";
            case PathPlanningErrCode.SERVICE_NOT_EXIST:
                return "请求服务不存在";
            case PathPlanningErrCode.SERVICE_RESPONSE_ERROR:
                return "请求服务响应错误";
            case PathPlanningErrCode.INSUFFICIENT_PRIVILEGES:
                return "无权限访问此服务";
            case PathPlanningErrCode.OVER_QUOTA:
                return "请求超出配额";
            case PathPlanningErrCode.INVALID_PARAMS:
                return "请求参数非法";
            // UNKNOWN_ERROR gets its own text without a number, unlike the default branch below.
            case PathPlanningErrCode.UNKNOWN_ERROR:
                return "未知错误";
            case PathPlanningErrCode.ERROR_DISTANCE:
                return "起点到终点距离过长";
            case PathPlanningErrCode.ERROR_WAYPOINT:
                return "途经点错误";
            case PathPlanningErrCode.INVALID_USER_SCODE:
                return "MD5安全码未通过验证";
            case PathPlanningErrCode.ACCESS_TOO_FREQUENT:
                return "请求过于频繁";
            case PathPlanningErrCode.USERKEY_PLAT_NOMATCH:
                return "key与平台不匹配";
            case PathPlanningErrCode.OUT_OF_SERVICE:
                return "超出服务范围";
            case PathPlanningErrCode.OVER_DIRECTION_RANGE:
                return "起点或终点超出算路范围";
            case PathPlanningErrCode.DISABLE_RESTRICT:
                return "限行算路失败";
            case PathPlanningErrCode.ERROR_NAVI_PARAMS:
                return "导航参数错误";
            case PathPlanningErrCode.MISMATCH_WITH_NAVIGATION:
                return "算路与导航状态不匹配";
            case PathPlanningErrCode.NEWER_PLANNING_TASK_WORKING:
                return "有更新的算路任务正在进行";
            // Example: a code of 9999 with no matching case yields 未知错误(9999), so the raw value
            // stays visible to whoever reads the message.
            default:
                return "未知错误(" + code + ")";
        }
    }
}
