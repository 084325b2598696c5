/*
 * Static helpers that connect the adapter to SDK internals: the device id, MD5 signing, the SDK
 * coordinate type, the application context and user-operation statistics. Three builders turn node
 * and order lists into request parameters. Each builder returns null for a null or empty list, and
 * otherwise joins one value per item with "&".
 */
package com.baidu.navisdk.adapter.sl;

import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.framework.a;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.userop.b;
import com.baidu.platform.comjni.util.JNIMD5;

import java.util.ArrayList;
import java.util.List;

/**
 * <strong>Description:userop，计算MD5</strong>
 * <p>
 */

public class CarManagerUtil {

    /**
     * 获取cuid
     */
    public static String getCuid() {
        return com.baidu.navcore.a.d().c();
    }

    /**
     * 计算md5
     */
    public static String getSignMD5String(String args) {
        return JNIMD5.GetSignMD5String(args);
    }

    public static CoordType getCoordType() {
        return SDKInitializer.getCoordType();
    }

    /**
     * Logs at error level on every call before returning the context held by the framework object.
     */
    public static Context getApplicationContext() {
        Log.e("壳端", "获取context");
        return a.c().a();
    }

    // 获取节点经纬度参数
    public static String getNodeParam(ArrayList<BNRoutePlanNode> nodes) {
        String nodesStr = "";
        if(nodes == null || nodes.size() == 0) {
            return null;
        }
        // Each item is prefixed with "&", then replaceFirst strips the leading one; for nodes
        // (116.3, 39.9) and (121.4, 31.2) the result is "116.3,39.9&121.4,31.2".
        for (int i = 0; i < nodes.size(); i++) {
            nodesStr += "&" + nodes.get(i).getLongitude() + "," + nodes.get(i).getLatitude();
        }
        return nodesStr.replaceFirst("&", "");
    }

    // 获取订单号参数
    public static String getOrderIds(List<BNOrderInfo> orders) {
        String orderIds = "";
        if (orders == null || orders.size() == 0) {
            return null;
        }
        for (int i = 0; i < orders.size(); i++) {
            // Same joining as getNodeParam: order ids A1 and B2 give "A1&B2", and a null id
            // appears as the text null.
            orderIds += "&" + orders.get(i).getOrderId();
        }
        return orderIds.replaceFirst("&", "");
    }

    // 获取订单状态参数
    public static String getOrderStates(List<BNOrderInfo> orders) {
        String orderStates = "";
        if (orders == null || orders.size() == 0) {
            return null;
        }
        for (int i = 0; i < orders.size(); i++) {
            // Joins the orderState field of each order directly, with the same "&" separators.
            orderStates += "&" + orders.get(i).orderState;
        }
        return orderStates.replaceFirst("&", "");
    }

    /**
     * Echoes the operation and its three parameters to the log before recording them.
     */
    public static void addUserOP(String op, String paramA, String paramB, String paramC) {
        LogUtil.out("UserOP", "op:" + op + " A:" + paramA + " B:" + paramB + " C:" + paramC);
        b.r().a(op, paramA, paramB, paramC);
    }
}
