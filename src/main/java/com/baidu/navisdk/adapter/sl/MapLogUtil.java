/*
 * Builds event records and submits them to the SDK's user-action statistics, each under category
 * "D" with an event code and a sub-index. Every method fills a raw HashMap with short keys, adding
 * most keys only when their source value is non-null, then passes the map to addLogWithLowLevel.
 * Order context comes from BNShareLocationManager's action order, session data from
 * BNOrderStateManager, and the device position from getCurLocation as text. The key "S" means
 * different things per event: the order state in ME, MS and S events, the session id in R and B
 * events, and the start point in C.0.
 */
package com.baidu.navisdk.adapter.sl;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.sl.orderstate.BNOrderStateManager;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.routeplan.v2.b;
import com.baidu.navisdk.j;
import com.baidu.navisdk.module.routepreference.c;
import com.baidu.navisdk.util.logic.a;
import com.baidu.navisdk.util.logic.f;
import com.baidu.platform.comapi.logstatistics.SDKLogFactory;

import java.util.HashMap;
import java.util.Map;

public class MapLogUtil {
    /**
     * Records a predicted and an actual position as "lng,lat" strings under FL and AL; if either
     * node is null, its key is left out.
     */
    public static void logDME0(BNRoutePlanNode actualNode, BNRoutePlanNode forecastNode) {
        Map map = new HashMap();
        // getActionOrderInfo is called again for each put, so the id and the state come from
        // separate reads.
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
            map.put("S", BNShareLocationManager.getInstance().getActionOrderInfo().orderState);
        }
        if (getCurLocation() != null) {
            map.put("C", getCurLocation());// 当前地理位置
        }
        if (forecastNode != null) {
            map.put("FL", "" + forecastNode.getLongitude() + "," + forecastNode.getLatitude());// 当前预测位置
        }
        if (actualNode != null) {
            map.put("AL", "" + actualNode.getLongitude() + "," + actualNode.getLatitude());// 实际到达位置
        }
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "ME", "0", map);
    }

    /**
     * Follow-up to the D.ME.0 record: FL and AL hold fixed marker text rather than coordinates,
     * and FL ends with the route-plan result, for example "visit D.ME.0 log routeplan:true".
     */
    public static void logDME1(boolean isSuccess) {
        Map map = new HashMap();
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
            map.put("S", BNShareLocationManager.getInstance().getActionOrderInfo().orderState);
        }
        if (getCurLocation() != null) {
            map.put("C", getCurLocation());// 当前地理位置
        }
        map.put("FL", "visit D.ME.0 log routeplan:" + isSuccess);// 当前预测位置
        map.put("AL", "visit D.ME.0 log");// 实际到达位置
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "ME", "1", map);
    }

    /**
     * Carries only identifiers: the action order id, plus the mrsl value and session id from
     * BNOrderStateManager when they are set.
     */
    public static void logDB0() {
        Map map = new HashMap();
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
        }
        if (BNOrderStateManager.INSTANCE.getMrsl() != null) {
            map.put("M", BNOrderStateManager.INSTANCE.getMrsl());
        }
        if (BNOrderStateManager.INSTANCE.getSessionId() != null) {
            map.put("S", BNOrderStateManager.INSTANCE.getSessionId());
        }
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "B", "0", map);
    }

    /**
     * Same identifiers as logDR0 plus E holding the caller's error code; E is put even when
     * errorCode is null.
     */
    public static void logDR2(String errorCode) {
        Map map = new HashMap();
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
        }
        if (BNOrderStateManager.INSTANCE.getMrsl() != null) {
            map.put("M", BNOrderStateManager.INSTANCE.getMrsl());
        }
        if (BNOrderStateManager.INSTANCE.getSessionId() != null) {
            map.put("S", BNOrderStateManager.INSTANCE.getSessionId());
        }
        map.put("E", errorCode);//失败原因
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "R", "2", map);
    }

    /**
     * Counterpart of logDR2 with the same I, M and S keys, but with the literal "success" under E.
     */
    public static void logDR1() {
        Map map = new HashMap();
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
        }
        if (BNOrderStateManager.INSTANCE.getMrsl() != null) {
            map.put("M", BNOrderStateManager.INSTANCE.getMrsl());
        }
        if (BNOrderStateManager.INSTANCE.getSessionId() != null) {
            map.put("S", BNOrderStateManager.INSTANCE.getSessionId());
        }
        map.put("E", "success");
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "R", "1", map);
    }

    public static void logDR0() {
        Map map = new HashMap();
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
        }
        if (BNOrderStateManager.INSTANCE.getMrsl() != null) {
            map.put("M", BNOrderStateManager.INSTANCE.getMrsl());
        }
        if (BNOrderStateManager.INSTANCE.getSessionId() != null) {
            map.put("S", BNOrderStateManager.INSTANCE.getSessionId());
        }
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "R", "0", map);
    }

    /**
     * Adds the caller's address under A and its source under F, each only when non-null, alongside
     * the order and location keys.
     */
    public static void logDS0(String address, String from) {
        Map map = new HashMap();
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
            map.put("S", BNShareLocationManager.getInstance().getActionOrderInfo().orderState);
        }
        if (getCurLocation() != null) {
            map.put("C", getCurLocation());// 当前地理位置
        }
        if (from != null) {
            map.put("F", from);
        }
        if (address != null) {
            map.put("A", address);
        }
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "S", "0", map);
    }

    /**
     * E is set unconditionally, so a null error is stored as a null value; logDC2 stores "success"
     * under the same key.
     */
    public static void logDC1(String error) {
        Map map = new HashMap();
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
        }
        map.put("E", error);
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "C", "1", map);
    }

    public static void logDC2() {
        Map map = new HashMap();
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
        }
        map.put("E", "success");
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "C", "2", map);
    }

    /**
     * Describes the route plan currently held by BNRoutePlaner: start geo point, uid and name
     * under S, SU and SA, end point under E, EU and EA, plus P and the preference under CR.
     */
    public static void logDC0() {
        b bnRoutePlanNode = BNRoutePlaner.getInstance().f();
        BNOrderInfo orderInfo = BNShareLocationManager.getInstance().getActionOrderInfo();
        Map map = new HashMap();
        if (orderInfo != null) {
            if (orderInfo != null && orderInfo.getOrderId() != null) {
                map.put("I", orderInfo.getOrderId());
            }
        }
        // The start and end keys are each added only when that point exists; P and CR are always
        // put.
        if (bnRoutePlanNode.a != null) {
            map.put("S", bnRoutePlanNode.a.mGeoPoint);// 起点
            map.put("SU", bnRoutePlanNode.a.getUID());//起点uid
            map.put("SA", bnRoutePlanNode.a.getName());//起点地址
        }
        if (bnRoutePlanNode.b != null) {
            map.put("E", bnRoutePlanNode.b.mGeoPoint);// 终点
            map.put("EU", bnRoutePlanNode.b.getUID());//终点uid
            map.put("EA", bnRoutePlanNode.b.getName());//终点地址
        }
        map.put("P", bnRoutePlanNode.d);
        map.put("CR", c.h(bnRoutePlanNode.m()));// 偏好
        if (getCurLocation() != null) {
            map.put("C", getCurLocation());// 当前地理位置
        }
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "C", "0", map);
    }

    /**
     * Like logDME0 but under code MS, and it also adds the actual node's id wrapped as "poi(<id>)"
     * under AU and its name under AA.
     */
    public static void logDMS0(BNRoutePlanNode actualNode, BNRoutePlanNode forecastNode) {
        Map map = new HashMap();
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
            map.put("S", BNShareLocationManager.getInstance().getActionOrderInfo().orderState);//订单状态
        }
        if (getCurLocation() != null) {
            map.put("C", getCurLocation());// 当前地理位置
        }
        if (forecastNode != null) {
            map.put("FL", "" + forecastNode.getLongitude() + "," + forecastNode.getLatitude());// 当前预测位置
        }
        if (actualNode != null) {
            map.put("AL", "" + actualNode.getLongitude() + "," + actualNode.getLatitude());// 实际到达位置
            map.put("AU", "poi(" + actualNode.getId() + ")");// 实际到达位置uid
            map.put("AA", actualNode.getName());// 实际到达位置address
        }
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "MS", "0", map);
    }

    /**
     * Follow-up to D.MS.0: all four location keys hold marker text, and only FL carries the
     * route-plan result.
     */
    public static void logDMS1(boolean isSuccess) {
        Map map = new HashMap();
        if (BNShareLocationManager.getInstance().getActionOrderInfo() != null) {
            map.put("I", BNShareLocationManager.getInstance().getActionOrderInfo().getOrderId());
            map.put("S", BNShareLocationManager.getInstance().getActionOrderInfo().orderState);//订单状态
        }
        if (getCurLocation() != null) {
            map.put("C", getCurLocation());// 当前地理位置
        }
        map.put("FL", "visit D.MS.0 log routeplan:" + isSuccess);// 当前预测位置
        map.put("AL", "visit D.MS.0 log");// 实际到达位置
        map.put("AU", "visit D.MS.0 log");// 实际到达位置uid
        map.put("AA", "visit D.MS.0 log");// 实际到达位置address
        SDKLogFactory.getLogUsrActStatistics().addLogWithLowLevel("D", "MS", "1", map);
    }

    /**
     * Chooses the location source based on j.f(), then returns the text of its current value, or
     * null when it has none; a() is called once for the test and again to format the result.
     */
    public static String getCurLocation() {
        f locationTool;
        if (j.f()) {
            locationTool = a.j();
        } else {
            locationTool = com.baidu.navisdk.util.logic.j.r();
        }
        if (locationTool.a() != null) {
            return locationTool.a().toString();
        }
        return null;
    }
}
