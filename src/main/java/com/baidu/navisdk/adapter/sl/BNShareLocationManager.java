/*
 * Drives the driver side of ride-order location sharing. It holds one active order, at most one
 * follow-on connection order and an ordered way-point list, and turns order, position and guidance
 * events into messages for registered share handlers, one use-car handler and a navigation
 * listener. addOrder must run first: it clones the order, opens a ShareLocationManager session
 * (after a token refresh when needed) and rebuilds lastWayPoints. Later changes to state, pickup,
 * destination or way points are matched by order id, rewrite that shared state, notify the
 * receivers and usually ask BNOrderStateManager to plan again. Guidance events arrive through the
 * callback installed by initMessage, and clear tears the whole session down.
 */
package com.baidu.navisdk.adapter.sl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.datahub.MD5Util;
import com.baidu.datahub.ShareLocationManager;
import com.baidu.datahub.protocol.IRequestListenerProtocol;
import com.baidu.lbsapi.auth.LBSAuthManagerListener;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.http.HttpClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.baidu.navisdk.adapter.BNCarNaviListener;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.IBNUseCarManager;
import com.baidu.navisdk.adapter.UserCarNaviMessageControl;
import com.baidu.navisdk.adapter.impl.base.BNaviAuthManager;
import com.baidu.navisdk.adapter.impl.c;
import com.baidu.navisdk.adapter.sl.orderstate.BNOrderStateManager;
import com.baidu.navisdk.adapter.sl.orderstate.BNSendPassengerOrderState;
import com.baidu.navisdk.adapter.sl.server.NavNormalSyncShare;
import com.baidu.navisdk.adapter.sl.server.NavServerUtil;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.framework.interfaces.g;
import com.baidu.navisdk.i;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.module.init.a;
import com.baidu.navisdk.ui.routeguide.b;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.l0;
import com.baidu.navisdk.util.common.o;
import com.baidu.navisdk.util.logic.j;
import com.baidu.navisdk.util.worker.e;
import com.baidu.navisdk.util.worker.f;
import com.baidu.nplatform.comjni.tools.JNITools;
import com.baidu.platform.comapi.basestruct.Point;
import com.baidu.platform.comapi.location.CoordinateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single instance reached through getInstance. sendMessage, notifyMessage, notifyUseCarMessage,
 * setUserLocation and the share-handler register methods are synchronized on the instance; the
 * other methods read and change the fields below without a common lock.
 */
public class BNShareLocationManager implements IBNUseCarManager {
    private static final String TAG = "BNShareLocationManager";
    /**
     * Static so that getInstance and registerCarNaviListener can recreate it after clear sets it
     * to null; most callbacks below check it for null before use.
     */
    private static UserCarNaviMessageControl bnCarNaviMessageControl;
    private static BNShareLocationManager sInstance;
    /**
     * Sharing-service session for the active order. initShell creates it; clear, or an update to
     * state 5, destroys it and sets it to null.
     */
    private ShareLocationManager latestShareLocationManager;
    /**
     * Most recently registered share handler. Messages go to the whole handlerList, and this
     * reference is only reset when that same handler is unregistered.
     */
    private Handler latestHandler = null;
    /**
     * Newest accepted destination timestamp. A destination update whose timestamp is not greater
     * is rejected with 1002, unless the timestamp is -1.
     */
    private long mLastestTime = -1;
    /**
     * Newest accepted pickup timestamp, checked the same way as mLastestTime but by
     * updateOrderStartPosition.
     */
    private long startModifyTime = -1;
    /**
     * Sessions keyed by order id; initShell files each new session under the active order's id.
     */
    private HashMap<String, ShareLocationManager> shareLocationManagerHashMap;
    /**
     * addOrder stores actionOrderInfo itself here, so the entry and actionOrderInfo are one object
     * and updateOrder's write to the entry's orderState changes the active order.
     */
    private HashMap<String, BNOrderInfo> orderInfoHashMap;
    /**
     * Newest modify_time applied by the JSON updateOrderPassRoute; a message with an equal or
     * older value is parsed but not applied.
     */
    private long modifyTime;
    /**
     * Index of the last via point reported reached by event 38, reset to -1 by addOrder and by
     * every route change; getETAInfos falls back to one overall entry when it equals getViaCnt() -
     * 1.
     */
    private int arriveingPoint = -1;

    /**
     * Receivers of share-protocol messages; sendMessage and notifyMessage post a separate message
     * to each entry.
     */
    private final ArrayList<Handler> handlerList = new ArrayList<Handler>();
    /**
     * The single use-car handler; registering another replaces it.
     */
    private Handler latestUseCarHandler = null;
    /**
     * Active order. volatile makes a newly assigned reference visible to other threads, while its
     * fields are still changed in place.
     */
    private volatile BNOrderInfo actionOrderInfo;
    /**
     * Last modifyTime accepted for the active order's way points. Only an exact repeat is rejected
     * with 1002, and the value is copied to UserCarNaviMessageControl.timeStamp.
     */
    private long actionPointModifyTime;
    /**
     * Last modifyTime accepted for the connection order's way points, with the same exact-repeat
     * rule as actionPointModifyTime.
     */
    private long connectionPointModifyTime;
    /**
     * Follow-on order accepted only while the active order is in state 4. Only one may exist at a
     * time, and its pickup is appended to lastWayPoints as a "start" entry.
     */
    private ConnectionOrderInfo connectionOrderInfo;
    private IBNUseCarManager.ChangePositionListener mChangePositionListener;
    /**
     * Stops in guidance order: the active order's "wp" entries, then its "end" entry, then the
     * connection pickup when one exists. getETAInfos and events 37 and 38 index this list from its
     * tail against the remaining via count, so its order matters.
     */
    public List<BNWayPointInfo> lastWayPoints;
    /**
     * The same singleton that other methods reach directly as BNOrderStateManager.INSTANCE.
     */
    private BNOrderStateManager bnOrderStateManager = BNOrderStateManager.INSTANCE;

    private BNShareLocationManager() {

    }

    /**
     * Creates the singleton with double-checked locking. It then recreates the static
     * navigation-message control when clear has removed it, so a call made after clear restores
     * the listener target.
     */
    public static BNShareLocationManager getInstance() {
        if (sInstance == null) {
            synchronized (BNShareLocationManager.class) {
                if (sInstance == null) {
                    sInstance = new BNShareLocationManager();
                }
            }
        }
        if (bnCarNaviMessageControl == null) {
            bnCarNaviMessageControl = new UserCarNaviMessageControl();
        }
        return sInstance;
    }

    /**
     * Opens a session with the current token, this device's cuid and a NavNormalSyncShare.
     * updateOrderByAuthSuccess then pushes token, registration, state and route for a running
     * order. It must run after actionOrderInfo is set: the session is filed under that order's id,
     * and nothing is filed without an order.
     */
    private void initShell() {
        latestShareLocationManager = new ShareLocationManager(BNaviAuthManager.getInstance().getToken(), CarManagerUtil.getCuid(), 0,
                new NavNormalSyncShare());
        if (LogUtil.OUT_LOGGABLE) {
            latestShareLocationManager.setLogEnable(true);
        }
        updateOrderByAuthSuccess();
        if (actionOrderInfo == null) {
            return;
        }
        if (shareLocationManagerHashMap == null) {
            shareLocationManagerHashMap = new HashMap<>();
        }
        shareLocationManagerHashMap.put(actionOrderInfo.getOrderId(), latestShareLocationManager);
    }

    private boolean isHandlerListEmpty() {
        return handlerList.size() == 0;
    }

    /**
     * Records a user-op tagged with the order id, or with "err1" when no share handler is
     * registered yet. It then posts message 10 holding a one-element list with a clone of the
     * order. If the clone fails, the exception is only printed and nothing is sent.
     */
    private void notifyOrderRegister(final BNOrderInfo orderInfo) {
        if (orderInfo != null) {
            try {
                CarManagerUtil.addUserOP("w.1.6.1", isHandlerListEmpty() ? "err1" : orderInfo.getOrderId(),
                        orderInfo.driverId, null);
                sendMessage(10,
                        NavServerUtil.toProtocol(new ArrayList<BNOrderInfo>() {{
                            add(orderInfo.clone());
                        }}));
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts message 11 with a list holding the live actionOrderInfo reference. The user-op is
     * recorded only when an order exists, but the message is sent even without one, as a list
     * holding null.
     */
    private void notifyOrderUpdate() {
        if (actionOrderInfo != null) {
            CarManagerUtil.addUserOP("w.1.6.2", isHandlerListEmpty() ? "err1" : actionOrderInfo.getOrderId(), actionOrderInfo.orderState + "",
                    null);
        }
        sendMessage(11, NavServerUtil.toProtocol(new ArrayList<BNOrderInfo>() {{
            add(actionOrderInfo);
        }}));
    }

    /**
     * Sends the new route to share handlers as message 2. It first resets arriveingPoint so an
     * arrival index from the previous route cannot trigger getETAInfos' fallback, then lists the
     * active order and any connection order with the session id and route md5.
     */
    private void notifyRouteChanged(String sessionid, String curRouteMD5) {
        arriveingPoint = -1;
        if (actionOrderInfo == null) {
            return;
        }
        CarManagerUtil.addUserOP("w.1.6.3", isHandlerListEmpty() ? "err1" : actionOrderInfo.getOrderId(), sessionid, curRouteMD5);
        BNShareRouteInfo shareRouteInfo = new BNShareRouteInfo();
        shareRouteInfo.orderInfos = new ArrayList<BNOrderInfo>() {{
            add(actionOrderInfo);
            if(connectionOrderInfo!=null){
                add(connectionOrderInfo.getConnectionOrderInfo());
            }

        }};
        shareRouteInfo.sessionId = sessionid;
        shareRouteInfo.curRouteMD5 = curRouteMD5;
        // The destination is shared in GCJ02. When the SDK works in BD09LL, the node is converted
        // through JNITools, reading LLx as longitude and LLy as latitude, and its other fields are
        // copied. Otherwise the stored node is sent unchanged.
        if (SDKInitializer.getCoordType().equals(CoordType.BD09LL) && actionOrderInfo.endNode != null) {
            Bundle temp = JNITools.Bd09llToGcj02(actionOrderInfo.endNode.getLongitude(), actionOrderInfo.endNode.getLatitude());
            shareRouteInfo.endNodeInfo = new BNRoutePlanNode.Builder()
                    .longitude(temp.getDouble("LLx"))
                    .latitude(temp.getDouble("LLy"))
                    .name(actionOrderInfo.endNode.getName())
                    .description(actionOrderInfo.endNode.getDescription())
                    .districtID(actionOrderInfo.endNode.getDistrictID())
                    .gpsAngle(actionOrderInfo.endNode.getGPSAngle())
                    .gpsAccuracy(actionOrderInfo.endNode.getGPSAccuracy())
                    .gpsSpeed(actionOrderInfo.endNode.getGPSSpeed())
                    .altitude(actionOrderInfo.endNode.getAltitude())
                    .build();
        } else {
            shareRouteInfo.endNodeInfo = actionOrderInfo.endNode;
        }
        // Open stops come from getRoutePoints, which returns entries only in state 4. A clone of
        // the state manager's current end point is added to them. Without an end point, only the
        // open stops are sent and an error is logged.
        List<BNWayPointInfo> ViaListInfo = getRoutePoints();
        if(BNOrderStateManager.INSTANCE.getEndPoint()!=null){
            try {
                ViaListInfo.add(BNOrderStateManager.INSTANCE.getEndPoint().clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }else{
            LogUtil.e(TAG, "notifyRouteChanged 未获取到路线终点");
        }
        shareRouteInfo.wayPointInfos = ViaListInfo;
        sendMessage(2, NavServerUtil.toProtocol(shareRouteInfo));
    }

    /**
     * 判断两个订单号是否指向同一订单，含按 companyServerId 做 MD5 后的形式
     */
    private boolean orderIdContrast(String orderId1, String orderId2) {
        // Returns false when there is no active order or either id is null, because the salt is
        // the active order's companyServerId. Otherwise the ids match when they are equal or when
        // either one equals the MD5 form of the other. For example, a raw id and its salted digest
        // match in either argument position.
        if (actionOrderInfo != null && orderId1 != null && orderId2 != null) {
            String md5orderId1 = MD5Util.getMD5String(orderId1, actionOrderInfo.companyServerId);
            String md5orderId2 = MD5Util.getMD5String(orderId2, actionOrderInfo.companyServerId);
            if (orderId1.equals(orderId2)) {
                return true;
            }
            if (md5orderId1.equals(orderId2)) {
                return true;
            }
            if (md5orderId2.equals(orderId1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false without sending when no share handler is registered. Otherwise it builds a
     * fresh Message for each handler, because one Message object cannot be queued on several
     * handlers at once, and returns true.
     */
    private synchronized boolean sendMessage(int what, Object object) {
        if (handlerList.size() == 0) {
            return false;
        }
        for (Handler handler : handlerList) {
            Message message = new Message();
            message.what = what;
            message.obj = object;
            handler.sendMessage(message);
        }
        return true;
    }

    /**
     * Keeps one position listener; a later call replaces the earlier one.
     */
    @Override
    public void addChangePositionListener(ChangePositionListener changePositionListener) {
        mChangePositionListener = changePositionListener;
    }

    /**
     * Same as the two-argument form with no way points for the connection order.
     */
    @Override
    public boolean addConnectionOrder(BNOrderInfo bnOrderInfo) {
        i.b().a("addConnectionOrder");
        return addConnectionOrder(bnOrderInfo, null);
    }

    /**
     * Accepts a follow-on order only after auth succeeds and only when no connection order exists,
     * the active order is in state 4, the new order is valid and shares the active order's
     * companyServerId and driverId. An active order is required, because actionOrderInfo is read
     * without a null check.
     */
    @Override
    public boolean addConnectionOrder(BNOrderInfo bnOrderInfo, List<BNRoutePlanNode> connectionWayPointInfo) {
        i.b().a("addConnectionOrder");
        boolean authResult = com.baidu.navisdk.framework.interfaces.c.p().d().e();
        if (!authResult) {
            LogUtil.out(TAG, "addConnectionOrder() return for auth failed.");
            return false;
        }
        if (bnOrderInfo == null) {
            LogUtil.out(TAG, "addConnectionOrder ---> orderInfo is null");
            return false;
        }
        if (connectionOrderInfo != null) {
            LogUtil.out(TAG, "addConnectionOrder ---> connectionOrderInfo not null");
            return false;
        }
        if (actionOrderInfo.orderState != 4) {
            LogUtil.out(TAG, "addConnectionOrder ---> actionOrderInfo state not SEND_PASSENGER");
            return false;
        }
        if (!bnOrderInfo.isValid()) {
            return false;
        }
        if (!bnOrderInfo.companyServerId.equals(actionOrderInfo.companyServerId)) {
            LogUtil.out(TAG, "addConnectionOrder ---> companyServerId not same");
            return false;
        }
        if (!bnOrderInfo.driverId.equals(actionOrderInfo.driverId)) {
            LogUtil.out(TAG, "addConnectionOrder ---> driverId not same");
            return false;
        }
        // These fields are set on the caller's object before cloning, so the caller's order also
        // ends up with orderType 0 and the active order's id as preOrderId.
        bnOrderInfo.orderType = 0;
        bnOrderInfo.preOrderId = actionOrderInfo.getOrderId();
        try {
            connectionOrderInfo = new ConnectionOrderInfo(bnOrderInfo.clone(), connectionWayPointInfo);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return false;
        }
        // The caller's object is registered rather than the stored clone. The connection pickup is
        // then appended, not yet reached, as the tail "start" entry of lastWayPoints, where
        // updateOrderStartPosition and removeConnectionOrder look for it. lastWayPoints must
        // already exist from addOrder.
        notifyOrderRegister(bnOrderInfo);
        BNWayPointInfo wayPointInfo = new BNWayPointInfo(connectionOrderInfo.getConnectionOrderInfo().getOrderId(),
                "start", connectionOrderInfo.getConnectionOrderInfo().pickupNode);
        wayPointInfo.setArrive(false);
        lastWayPoints.add(wayPointInfo);
        // Marks the route as outdated and replans through the state-4 handler. Any exception there
        // is logged and the method still returns true.
        if (actionOrderInfo.orderState == 4) {
            LogUtil.out(TAG, "addConnectionOrder ---> SEND_PASSENGER routePlan");
            try {
                BNOrderStateManager.INSTANCE.setRoutePlanOK(false);
                ((BNSendPassengerOrderState) BNOrderStateManager.INSTANCE.getOrderState(
                        4)).routePlan(false);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.out(TAG, "addConnectionOrder ---> SEND_PASSENGER routePlan fail");
            }
        }
        CarManagerUtil.addUserOP("32.0.20.1768"
                , String.valueOf(0)
                , bnOrderInfo.getOrderId()
                , bnOrderInfo.driverId);
        return true;
    }

    /**
     * Sets the active order's destination only while it has none; returns false when one exists.
     * updateOrder refuses state 4 for an order whose endNode is still null.
     */
    @Override
    public boolean addEndPoint(BNRoutePlanNode endNode) {
        i.b().a("addEndPoint");
        if (actionOrderInfo.endNode == null) {
            actionOrderInfo.endNode = endNode;
            return true;
        }
        return false;
    }

    /**
     * Same as the two-argument form without way points.
     */
    @Override
    public boolean addOrder(BNOrderInfo orderInfo) {
        i.b().a("addOrder");
        return addOrder(orderInfo, null);
    }

    /**
     * Makes orderInfo the active order, replacing a different running one. After the auth check it
     * rejects a null order or the id that is already running. It then clones and stores the order,
     * opens the session, registers it, sets a 2 s upload interval, hands the order to
     * BNOrderStateManager, installs the guidance callback and rebuilds lastWayPoints.
     */
    @Override
    public boolean addOrder(BNOrderInfo orderInfo, List<BNRoutePlanNode> connectionWayPointInfo) {
        i.b().a("addOrder");
        g info = com.baidu.navisdk.framework.interfaces.c.p().d();
        LogUtil.out(TAG, "addOrder() ： orderInfo-" + orderInfo);
        boolean authResult = info != null && info.e();
        if (!authResult) {
            LogUtil.out(TAG, "addOrder() return for auth failed.");
            return false;
        }
        if (orderInfo == null) {
            LogUtil.out(TAG, "addOrder ---> orderInfo is null");
            return false;
        }
        // Created here on first use; clear sets it to null, so the next addOrder creates it again.
        if(lastWayPoints==null){
            lastWayPoints = new ArrayList<>();
        }
        arriveingPoint = -1;
        // A different running order is replaced rather than refused. When
        // com.baidu.navisdk.adapter.impl.f.j().e() is true, f() is called on it first, a step
        // logged as quitLightNavi, and the switch is recorded with both order ids.
        if (hasRunningOrder()) {
            LogUtil.out(TAG, "addOrder() has running order !!!");
            if (orderInfo.getOrderId().equals(actionOrderInfo.getOrderId())) {
                LogUtil.out(TAG, "addOrder() has running the same order");
                return false;
            }
            if (com.baidu.navisdk.adapter.impl.f.j().e()) {
                LogUtil.out(TAG, "addOrder() quitLightNavi");
                com.baidu.navisdk.adapter.impl.f.j().f();
            }
            com.baidu.navisdk.util.statistic.userop.b.r().a("w.1.8.1", "0", orderInfo.getOrderId(), actionOrderInfo.getOrderId());
        }
        // For a collage order, the switch is also recorded against the first order from
        // BNCarPoolManager, or the string "null" when it has none.
        if (BNOrderStateManager.INSTANCE.isCollageOrder) {
            List<BNOrderInfo> infos = BNCarPoolManager.getInstance().getLatestOrderInfo();
            com.baidu.navisdk.util.statistic.userop.b.r().a("w.1.8.1", "2", orderInfo.getOrderId(), infos != null && infos.size() > 0 ? infos.get(0).getOrderId() : "null");
        }
        if (orderInfoHashMap == null) {
            orderInfoHashMap = new HashMap<>();
        }
        try {
            // The stored order is a clone stamped with this device's cuid and with preOrderId
            // cleared. Only addConnectionOrder sets a predecessor id.
            actionOrderInfo = orderInfo.clone();
            actionOrderInfo.cuid = CarManagerUtil.getCuid();
            actionOrderInfo.preOrderId = null;
            orderInfoHashMap.put(actionOrderInfo.getOrderId(), actionOrderInfo);
            // When l0.c reports true for the current token, the token is refreshed first and
            // initShell runs only in the callback with errCode 0, so the session may start after
            // addOrder has returned. Otherwise initShell runs at once.
            if (l0.c(BNaviAuthManager.getInstance().getToken())) {
                BNaviAuthManager.getInstance().refreshToken(new LBSAuthManagerListener() {
                    @Override
                    public void onAuthResult(int errCode, String msg) {
                        if (errCode == 0) {
                            initShell();
                        }
                        CarManagerUtil.addUserOP("w.1.9.1", errCode + "", msg, null);
                    }
                });
            } else {
                initShell();
            }
            // Sent right away even while the session waits for a token. When initShell already ran
            // for a running order, its updateOrderByAuthSuccess has sent a registration too.
            notifyOrderRegister(actionOrderInfo);

            // Every new order starts with a 2 second upload interval, clamped as
            // setDriverPositionUploadInterval describes.
            setDriverPositionUploadInterval(2);

            BNOrderStateManager.INSTANCE.addOrder(actionOrderInfo);
            initMessage();
            CarManagerUtil.addUserOP("w.1.1.1", actionOrderInfo.toString(), null, null);
            // The list is rebuilt from scratch and any previous connection order is dropped. The
            // caller's way points become "wp" entries in the given order, and the destination is
            // added last as the single "end" entry, even when endNode is null.
            lastWayPoints.clear();
            connectionOrderInfo = null;
            if (connectionWayPointInfo != null) {
                for (int i = 0; i < connectionWayPointInfo.size(); i++) {
                    BNWayPointInfo wpInfo = new BNWayPointInfo(actionOrderInfo.getOrderId(), "wp", connectionWayPointInfo.get(i));
                    wpInfo.setArrive(false);
                    lastWayPoints.add(wpInfo);
                }
            }
            BNWayPointInfo wayPointInfo = new BNWayPointInfo(actionOrderInfo.getOrderId(), "end",
                    actionOrderInfo.endNode);
            wayPointInfo.setArrive(false);
            lastWayPoints.add(wayPointInfo);
            return true;
        } catch (Exception e) {
            LogUtil.out(TAG, "addOrder ---> CloneNotSupportedException: " + e + ", orderInfo = " + orderInfo);
            return false;
        }
    }

    /**
     * Converts a BD09LL node into a new GCJ02 node through JNITools, with LLx as longitude and LLy
     * as latitude. Name, description, district, GPS and altitude fields are copied.
     * uploadRouteInfo calls it only when the SDK coordinate type is BD09LL.
     */
    public BNRoutePlanNode changeNodeToGcj(BNRoutePlanNode startNode) {
        Bundle temp = JNITools.Bd09llToGcj02(startNode.getLongitude(), startNode.getLatitude());
        BNRoutePlanNode mDri = new BNRoutePlanNode.Builder()
                .longitude(temp.getDouble("LLx"))
                .latitude(temp.getDouble("LLy"))
                .name(startNode.getName())
                .description(startNode.getDescription())
                .districtID(startNode.getDistrictID())
                .gpsAngle(startNode.getGPSAngle())
                .gpsAccuracy(startNode.getGPSAccuracy())
                .gpsSpeed(startNode.getGPSSpeed())
                .altitude(startNode.getAltitude())
                .build();
        return mDri;
    }

    /**
     * Ends the current order locally. It destroys the session, zeroes the cached remaining
     * figures, drops both orders, the way points, the latest handlers and the static navigation
     * control, and clears BNOrderStateManager. It then calls stopLightNavi(false), removes route 2
     * and hides the car result layer. handlerList and orderInfoHashMap keep their entries.
     */
    @Override
    public void clear() {
        i.b().a("clear");
        if (latestShareLocationManager != null) {
            latestShareLocationManager.onDestory();
            latestShareLocationManager = null;
            remainInfoUpdataArg1 = 0;
            remainInfoUpdataArg2 = 0;
        }
        actionOrderInfo = null;
        connectionOrderInfo = null;
        lastWayPoints = null;
        latestHandler = null;
        latestUseCarHandler = null;
        bnCarNaviMessageControl = null;
        bnOrderStateManager.clearData();
        com.baidu.navisdk.adapter.impl.f.j().stopLightNavi(false);
        BNRoutePlaner.getInstance().o();
        BNRouteGuider.getInstance().removeRoute(2);
        BNMapController.getInstance().showCarResultLayer(false);
    }

    /**
     * Requests the shared route for the active order; does nothing until a session exists.
     */
    public void downloadRouteInfo(IRequestListenerProtocol listener) {
        if (latestShareLocationManager != null) {
            latestShareLocationManager.requestRouteInfo(NavServerUtil.toProtocol(actionOrderInfo), listener);
        }
    }

    /**
     * Uploads route context for an order that has both start and end nodes. If no session exists
     * it opens one, but returns silently when l0.c is true for the token. Session, md5 and mrsl
     * are read from the route planner's bundle, with empty strings for missing keys, and sent
     * together with a GCJ02 copy of the order.
     */
    @Override
    public void uploadRouteInfo(final BNOrderInfo orderInfo, IRequestListenerProtocol listener) {
        i.b().a("uploadRouteInfo");
        if (orderInfo != null && orderInfo.startNode != null && orderInfo.endNode != null) {
            if (latestShareLocationManager == null) {
                if (l0.c(BNaviAuthManager.getInstance().getToken())) {
                    return;
                }
                initShell();
            }
            Bundle bundle = new Bundle();
            BNRoutePlaner.getInstance().c(bundle);
            String session = bundle.getString("session") == null ? "" : bundle.getString("session");
            String curRouteMD5 = bundle.getString("md5") == null ? "" : bundle.getString("md5");
            String mrsl = "";
            if (bundle.getString("mrsl") != null) {
                mrsl = bundle.getString("mrsl");
            }
            BNShareRouteInfo shareRouteInfo = new BNShareRouteInfo();
            // The order is cloned, and both nodes are converted only when the SDK uses BD09LL; the
            // caller's order is not modified.
            shareRouteInfo.orderInfos = new ArrayList<BNOrderInfo>() {{
                BNOrderInfo gcjOrderInfo = null;
                try {
                    gcjOrderInfo = orderInfo.clone();
                    if (SDKInitializer.getCoordType().equals(CoordType.BD09LL)) {
                        gcjOrderInfo.startNode = changeNodeToGcj(gcjOrderInfo.startNode);
                        gcjOrderInfo.endNode = changeNodeToGcj(gcjOrderInfo.endNode);
                    }
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                add(gcjOrderInfo);
            }};
            if (shareRouteInfo.orderInfos.size() > 0) {
                // Start and end are also sent as JSON strings of the converted coordinates, x as
                // longitude and y as latitude. For example, longitude 116.4 and latitude 39.9 give
                // {"x":116.4,"y":39.9}.
                shareRouteInfo.startNode = "{\"x\":" + shareRouteInfo.orderInfos.get(0).startNode.getLongitude() + ",\"y\":"
                        + shareRouteInfo.orderInfos.get(0).startNode.getLatitude() + "}";
                shareRouteInfo.endNode = "{\"x\":" + shareRouteInfo.orderInfos.get(0).endNode.getLongitude() + ",\"y\":"
                        + shareRouteInfo.orderInfos.get(0).endNode.getLatitude() + "}";
            }
            shareRouteInfo.sessionId = session;
            shareRouteInfo.curRouteMD5 = curRouteMD5;
            shareRouteInfo.mrsl = mrsl;
            latestShareLocationManager.uploadRouteInfo(NavServerUtil.toProtocol(shareRouteInfo), listener);
        }
    }

    /**
     * Brings incoming way points into the SDK's coordinate type and the locally stored order id.
     * The given BNWayPointInfo objects are changed in place and returned in a new list, or null
     * for a null or empty input. A point whose orderId matches the active or connection order
     * through orderIdContrast, possibly via its MD5 form, is given that order's stored id. An
     * active order is required.
     */
    public List<BNWayPointInfo> getActionCoordTypePoint(List<BNWayPointInfo> points, String orderId) {
        if (points == null || points.size() == 0) {
            return null;
        }
        List<BNWayPointInfo> point = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            if (SDKInitializer.getCoordType().equals(points.get(i).getCoordType())) {
                if (orderIdContrast(actionOrderInfo.getOrderId(), orderId)) {
                    points.get(i).setOrderId(actionOrderInfo.getOrderId());
                }
                if (connectionOrderInfo != null && orderIdContrast(connectionOrderInfo.getConnectionOrderInfo().getOrderId(), orderId)) {
                    points.get(i).setOrderId(connectionOrderInfo.getConnectionOrderInfo().getOrderId());
                }
                point.add(points.get(i));
            } else {
                LatLng convertPoint;
                BNWayPointInfo pinfo = points.get(i);
                // Only two types are handled: a BD09LL point becomes GCJ02, and any other type is
                // treated as GCJ02 and becomes BD09LL. The rebuilt node keeps only id, latitude,
                // longitude and name.
                if (pinfo.getCoordType() == CoordType.BD09LL) {
                    convertPoint = CoordTrans.baiduToGcj(new LatLng(pinfo.getNode().getLatitude(), pinfo.getNode().getLongitude()));
                } else {
                    convertPoint = CoordTrans.gcjToBaidu(new LatLng(pinfo.getNode().getLatitude(),
                            pinfo.getNode().getLongitude()));
                }
                pinfo.setNode(new BNRoutePlanNode.Builder()
                        .id(pinfo.getNode().getId())
                        .latitude(convertPoint.latitude)
                        .longitude(convertPoint.longitude)
                        .name(pinfo.getNode().getName())
                        .build());
                pinfo.setCoordType(SDKInitializer.getCoordType());
                if (orderIdContrast(actionOrderInfo.getOrderId(), orderId)) {
                    pinfo.setOrderId(actionOrderInfo.getOrderId());
                } else {
                    if (connectionOrderInfo != null && orderIdContrast(connectionOrderInfo.getConnectionOrderInfo().getOrderId(), orderId)) {
                        pinfo.setOrderId(connectionOrderInfo.getConnectionOrderInfo().getOrderId());
                    }
                }
                point.add(pinfo);
            }
        }
        return point;
    }

    public BNOrderInfo getActionOrderInfo() {
        return actionOrderInfo;
    }

    public UserCarNaviMessageControl getBnCarNaviMessageControl() {
        return bnCarNaviMessageControl;
    }

    /**
     * Returns the stored clone of the connection order, or null when there is none.
     */
    @Override
    public BNOrderInfo getConnectionOrder() {
        i.b().a("getConnectionOrder");
        if (connectionOrderInfo != null) {
            return connectionOrderInfo.getConnectionOrderInfo();
        }
        return null;
    }

    public ConnectionOrderInfo getConnectionOrderInfo() {
        return connectionOrderInfo;
    }

    /**
     * Converts both points from the named type (bd09ll, gcj02, wgs84 or bd09mc, with x passed
     * first) into bd09mc and returns o.a of the converted coordinates. An empty or unknown type
     * yields 0 without any conversion.
     */
    @Override
    public double getDistanceByType(double x1, double y1, double x2, double y2, String type) {
        i.b().a("getDistanceByType");
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        Point startNode;
        Point endNode;
        if (TextUtils.equals(type, "bd09ll")) {
            startNode = CoordinateUtil.bd09llTobd09mc(x1, y1);
            endNode = CoordinateUtil.bd09llTobd09mc(x2, y2);
        } else if (TextUtils.equals(type, "gcj02")) {
            startNode = CoordinateUtil.gcj02Tobd09mc(x1, y1);
            endNode = CoordinateUtil.gcj02Tobd09mc(x2, y2);
        } else if (TextUtils.equals(type, "wgs84")) {
            startNode = CoordinateUtil.wgs84Tobd09mc(x1, y1);
            endNode = CoordinateUtil.wgs84Tobd09mc(x2, y2);
        } else if (TextUtils.equals(type, "bd09mc")) {
            startNode = new Point(x1, y1);
            endNode = new Point(x2, y2);
        } else {
            return 0;
        }
        return o.a(startNode.getDoubleX(), startNode.getDoubleY(), endNode.getDoubleX(), endNode.getDoubleY());

    }

    /**
     * Builds the ETA list. Per-via figures come from BNRouteGuider's bundle (remainCount,
     * remainDist, remainTime), and the route id comes from the planner's md5. When per-point
     * figures cannot be used, it returns one entry with the overall figures cached from event 36.
     * Otherwise it returns one entry per remainDist element. Exceptions are logged, and the
     * entries built so far are returned.
     */
    @Override
    public List<BNShareETAInfo> getETAInfos() {
        if (actionOrderInfo == null) {
            return null;
        }
        List<BNShareETAInfo> ETAInfos = new ArrayList<>();
        try {
            BNOrderInfo orderInfo = actionOrderInfo.clone();
            Bundle bundle = new Bundle();
            BNRouteGuider.getInstance().getViaListRemainInfo(bundle);
            Bundle md5Bundle = new Bundle();
            BNRoutePlaner.getInstance().c(md5Bundle);
            String curRouteMD5 = md5Bundle.getString("md5") == null ? "" : md5Bundle.getString("md5");
            if (LogUtil.OUT_LOGGABLE) {
                LogUtil.out(TAG, "获取到各途径点信息" + bundle + "arriveingPoint = " + arriveingPoint + "getViaCnt() = " + getViaCnt() + ",curRouteMD5 = " + curRouteMD5);
            }
            int remainCount = bundle.getInt("remainCount");
            int[] remainDist = bundle.getIntArray("remainDist");
            // The fallback below is taken, for example, with remainCount 2 and remainTime[0] 0, or
            // with arriveingPoint 1 and getViaCnt() 2. A getViaCnt() of -1 after a failed init
            // does not meet either via-count test.
            int[] remainTime = bundle.getIntArray("remainTime");
            // 无途径点剩余信息、途径点已全部到达或没有途径点时，返回整体剩余距离和时间
            if (remainDist == null || remainTime == null || (remainCount == 2 && remainTime[0] == 0)
                    || arriveingPoint == getViaCnt() - 1 || getViaCnt() == 0 || lastWayPoints == null || lastWayPoints.size() == 0) {
                BNShareETAInfo eta = new BNShareETAInfo();
                eta.pastDist = 0;
                eta.pastTime = 0;
                eta.leftDist = remainInfoUpdataArg1;
                eta.leftTime = remainInfoUpdataArg2;
                eta.orderId = orderInfo.getOrderId();
                // The single entry is typed "end" once orderState is above 3, otherwise "start".
                eta.etaType = orderInfo.orderState > 3 ? "end" : "start";
                eta.routeID = curRouteMD5;
                ETAInfos.add(eta);
                if (LogUtil.OUT_LOGGABLE) {
                    LogUtil.out(TAG, "getETAInfo --> 获取eta信息: eta =1 " + ETAInfos);
                }
                return ETAInfos;
            }

            for (int i = 0; i < remainDist.length; i++) {
                BNShareETAInfo eta = new BNShareETAInfo();
                eta.pastDist = 0;
                eta.pastTime = 0;
                eta.leftDist = remainDist[i];
                eta.leftTime = remainTime[i];
                // Element i is aligned with lastWayPoints[size - length + i]; with 4 stored stops
                // and 2 figures, elements 0 and 1 map to stops 2 and 3. When fewer stops are
                // stored than figures, the whole result is null.
                if (lastWayPoints != null && lastWayPoints.size() != 0 && lastWayPoints.size() >= remainDist.length) {
                    BNWayPointInfo wp = lastWayPoints.get(lastWayPoints.size() - remainDist.length + i);
                    eta.orderId = wp.getOrderId();
                    eta.etaType = wp.getType();
                    // Figures for the active order's own stops are zeroed by state: its "start"
                    // while in state 3 and its "end" in state 5.
                    if(orderIdContrast(orderInfo.getOrderId(),wp.getOrderId())){
                        if (wp.getType().equals("start") && orderInfo.orderState == 3) {
                            eta.leftDist = 0;
                            eta.leftTime = 0;
                        }
                        if (wp.getType().equals("end") && orderInfo.orderState == 5) {
                            eta.leftDist = 0;
                            eta.leftTime = 0;
                        }
                    }
                    ETAInfos.add(eta);
                } else {
                    if (LogUtil.OUT_LOGGABLE) {
                        LogUtil.out(TAG, "getETAInfo --> 获取eta信息: eta =3 " + ETAInfos);
                    }
                    return null;
                }
            }
        } catch (Exception e) {
            LogUtil.out(TAG, "getETAInfo --> Exception" + e);
        }
        if (LogUtil.OUT_LOGGABLE) {
            LogUtil.out(TAG, "getETAInfo --> 获取eta信息: eta =4 " + ETAInfos);
        }
        return ETAInfos;
    }

    /**
     * Returns clones of the stops not yet reached, only in state 4. It leaves out the last entry
     * of lastWayPoints, which is the destination or, with a connection order, that order's pickup.
     * Any other state gives an empty list. It needs an active order and a non-null lastWayPoints.
     */
    public List<BNWayPointInfo> getRoutePoints(){
        List<BNWayPointInfo> WpInfos = new ArrayList<>();
        if(actionOrderInfo.orderState == 4){
            for(int i=0; i < lastWayPoints.size() -1; i++){
                if(!lastWayPoints.get(i).isArrive()){
                    try {
                        WpInfos.add(lastWayPoints.get(i).clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return WpInfos;
    }

    /**
     * Reads RoutePlanModel from the model factory and returns its p() under "distance" and q()
     * under "time"; both are 0 when no model is registered.
     */
    @Override
    public Bundle getTotalDistanceAndTime() {
        i.b().a("getTotalDistanceAndTime");
        com.baidu.navisdk.model.modelfactory.f routePlanModel = (com.baidu.navisdk.model.modelfactory.f) com.baidu.navisdk.model.modelfactory.c.a().a("RoutePlanModel");
        Bundle bundle = new Bundle();
        if (routePlanModel != null) {
            bundle.putInt("distance", routePlanModel.p());
            bundle.putInt("time", routePlanModel.q());
        } else {
            bundle.putInt("distance", 0);
            bundle.putInt("time", 0);
        }
        return bundle;
    }

    /**
     * Returns -1 when a.a() is false, which is logged as a failed init. Callers that compute
     * lastWayPoints.size() - getViaCnt() then get an index past the end, which their bounds checks
     * skip.
     */
    @Override
    public int getViaCnt() {
        i.b().a("getViaCnt");
        if (!a.a()) {
            LogUtil.out(TAG, "getViaCnt --> init is failed.");
            return -1;
        }
        return JNIGuidanceControl.getInstance().getViaCnt();
    }

    /**
     * Returns new BNWayPointInfo objects, with their arrive flags, for the active order's "wp"
     * entries only; "end" and connection entries are left out. A null lastWayPoints gives an empty
     * list, but an active order is required.
     */
    @Override
    public List<BNWayPointInfo> getWayPoints() {
        List<BNWayPointInfo> WpInfos = new ArrayList<>();
        for (int i = 0; lastWayPoints != null && i < lastWayPoints.size(); i++) {
            if (lastWayPoints.get(i).getType().equals("wp") && orderIdContrast(actionOrderInfo.getOrderId(), lastWayPoints.get(i).getOrderId())) {
                WpInfos.add(new BNWayPointInfo(lastWayPoints.get(i).getOrderId(), lastWayPoints.get(i).getType(), lastWayPoints.get(i).getNode(), lastWayPoints.get(i).isArrive()));
            }
        }
        return WpInfos;
    }

    /**
     * States 1 to 4 count as running. A null order and states 0, 5, 6 or any other value do not.
     */
    @Override
    public boolean hasRunningOrder() {
        i.b().a("hasRunningOrder");
        if (actionOrderInfo == null) {
            return false;
        }

        if (actionOrderInfo.orderState == 1
                || actionOrderInfo.orderState == 2
                || actionOrderInfo.orderState == 3
                || actionOrderInfo.orderState == 4) {
            return true;
        }

        return false;
    }


    /**
     * Clears the previous guidance callback by passing null, then installs one that forwards every
     * callback to onCommonMessageCallback on the singleton. addOrder calls this for each new
     * order.
     */
    public void initMessage() {
        com.baidu.navisdk.adapter.impl.base.a.INSTANCE.a(null);
        com.baidu.navisdk.adapter.impl.base.a.INSTANCE.a(new com.baidu.navisdk.adapter.impl.base.a.a_2() {
            @Override
            public void onCommonMessageCallback(int what, int arg1, int arg2, Bundle bundle) {
                BNShareLocationManager.getInstance().onCommonMessageCallback(what, arg1, arg2, bundle);
            }
        });
    }

    @Override
    public boolean isHttpsEnable() {
        return HttpClient.isHttpsEnable;
    }

    @Override
    public boolean isWaitingStateNeedRoute() {
        i.b().a("isWaitingStateNeedRoute");
        return bnOrderStateManager.isWaitingStateNeedRoute();
    }

    /**
     * Posts one message per share handler, with shifted fields: msgId becomes what, the what
     * argument becomes arg1, and arg1 becomes arg2. setDriverPositionUploadInterval uses it as
     * message 3 with the interval in arg1.
     */
    public synchronized void notifyMessage(int msgId, int what, int arg1, Bundle bundle) {
        if (handlerList.size() == 0) {
            return;
        }
        for (Handler handler : handlerList) {
            Message message = handler.obtainMessage();
            message.what = msgId;
            message.arg1 = what;
            message.arg2 = arg1;
            message.obj = bundle;
            if (LogUtil.OUT_LOGGABLE) {
                LogUtil.out(TAG, "notifyMessage() what = " + msgId + ", arg1=" + what + ", arg2=" + arg1);
            }
            handler.sendMessage(message);
        }
    }

    /**
     * Last overall remaining figures from event 36, arg0 then arg1. They are zeroed in several
     * order states, on arrival and on clear, and getETAInfos reports them as leftDist and
     * leftTime.
     */
    private int remainInfoUpdataArg1;
    private int remainInfoUpdataArg2;

    /**
     * Fans a route-plan or arrival event out to the use-car handler, the navigation listener and,
     * after a successful plan (1), the share handlers. Message 20 first zeroes the cached figures
     * and runs BNAutoToDestManager.autoToDest. The listener receives 1 as success, 2 as failure
     * with arg0, 13 as start and 20 as arrival; other ids reach only the use-car handler.
     */
    public synchronized void notifyUseCarMessage(int msgId, int arg0, int arg1, Bundle bundle) {
        LogUtil.out(TAG, "notifyUseCarMessage() what = " + msgId + ", arg1=" + arg0 + ", arg2=" + arg1 + ", handler=" + latestUseCarHandler);
        if (msgId == 20) {
            remainInfoUpdataArg1 = 0;
            remainInfoUpdataArg2 = 0;
            BNAutoToDestManager.getInstance().autoToDest();
        }
        if (latestUseCarHandler != null) {
            Message message = latestUseCarHandler.obtainMessage();
            message.what = msgId;
            message.arg1 = arg0;
            message.arg2 = arg1;
            message.obj = bundle;
            latestUseCarHandler.sendMessage(message);
            LogUtil.out(TAG, "notifyUseCarMessage() send out.");
        }
        if (bnCarNaviMessageControl != null) {
            switch (msgId) {
                case 1:
                    bnCarNaviMessageControl.onRoutePlanSuccess();
                    break;
                case 2:
                    bnCarNaviMessageControl.onRoutePlanFailed(arg0);
                    break;
                case 13:
                    bnCarNaviMessageControl.onRoutePlanStart();
                    break;
                case 20:
                    bnCarNaviMessageControl.onArriveDest();
                    break;
            }
        }
        // After a successful plan, the session and md5 are read from the planner, empty when
        // missing, and shared as a route change.
        if (msgId == 1) {
            Bundle mbundle = new Bundle();
            BNRoutePlaner.getInstance().c(mbundle);
            String session = "";
            String curRouteMD5 = "";
            if (mbundle.getString("session") != null) {
                session = mbundle.getString("session");
            }
            if (mbundle.getString("md5") != null) {
                curRouteMD5 = mbundle.getString("md5");
            }
            notifyRouteChanged(session, curRouteMD5);
        }
    }

    /**
     * Dispatches guidance events for the active order and drops every event while there is none.
     * Depending on the case, an event reaches the use-car handler (what 10, 11, 30 or 31), the
     * navigation listener and, for 35 and 38, the share handlers. Event 43 replans through
     * tryAgain, and unknown ids do nothing.
     */
    public void onCommonMessageCallback(Integer commondId, Integer arg0, Integer arg1, Bundle bundle) {
        if (actionOrderInfo == null) {
            LogUtil.e(TAG, "cb. return for order is null.");
            return;
        }

        switch (commondId) {
            case 35: // 路线变化
                String session = "";
                String curRouteMD5 = "";
                if (bundle.getString("session") != null) {
                    session = bundle.getString("session");
                }
                if (bundle.getString("md5") != null) {
                    curRouteMD5 = bundle.getString("md5");
                }
                // The change cause defaults to 0 when the bundle lacks BNRouteChangeType, and only
                // the listener receives it.
                int cause = bundle.getInt("BNRouteChangeType", 0);
                notifyRouteChanged(session, curRouteMD5);
                if (bnCarNaviMessageControl != null) {
                    bnCarNaviMessageControl.onMainRouteChanged(cause);
                }
                break;
            case 36: // 剩余距离和时间更新
                remainInfoUpdataArg1 = arg0;
                remainInfoUpdataArg2 = arg1;
                // Overall figures are zeroed in states 3 and 5, in state 4 for a no-destination
                // order, and whenever c.g().e() returns true. The zeroed values are both cached
                // and forwarded.
                if ((actionOrderInfo != null&&(actionOrderInfo.orderState == 3
                        || actionOrderInfo.orderState == 5))
                        ||(BNOrderStateManager.INSTANCE.isNoDestinationOrder() && actionOrderInfo.orderState == 4)
                        ||(com.baidu.navisdk.ui.routeguide.c.g().e())) {
                    remainInfoUpdataArg1 = 0;
                    remainInfoUpdataArg2 = 0;
                }
                if (latestUseCarHandler != null) {
                    Message message = latestUseCarHandler.obtainMessage(10);
                    message.arg1 = remainInfoUpdataArg1;
                    message.arg2 = remainInfoUpdataArg2;
                    message.sendToTarget();
                }
                if (bnCarNaviMessageControl != null) {
                    bnCarNaviMessageControl.onRemainInfoUpdate(remainInfoUpdataArg1, remainInfoUpdataArg2);
                }
                // The planner bundle is fetched here only to be logged.
                Bundle routeBundle = new Bundle();
                BNRoutePlaner.getInstance().c(routeBundle);
                LogUtil.out(TAG, routeBundle.toString());

                break;
            case 37: // 途径点剩余信息更新
                List<BNShareETAInfo> eta_point = getETAInfos();
                // Only the first ETA entry is forwarded, with its figures cast to int. The
                // attached stop is lastWayPoints[size - getViaCnt()]; for example, 3 stops with 2
                // via points left gives index 1. An index outside the list leaves obj null for the
                // handler and skips the listener call.
                if (latestUseCarHandler != null && eta_point != null && eta_point.size() != 0) {
                    Message message = latestUseCarHandler.obtainMessage(11);
                    message.arg1 = (int) eta_point.get(0).leftDist;
                    message.arg2 = (int) eta_point.get(0).leftTime;
                    if (lastWayPoints != null) {
                        int index = lastWayPoints.size() - getViaCnt();
                        if (index >= 0 && lastWayPoints.size() > index) {
                            message.obj = lastWayPoints.get(index);
                        }
                    }
                    message.sendToTarget();
                }
                if (bnCarNaviMessageControl != null && eta_point != null && eta_point.size() != 0) {
                    if (lastWayPoints != null) {
                        int index = lastWayPoints.size() - getViaCnt();
                        if (index >= 0 && lastWayPoints.size() > index) {
                            bnCarNaviMessageControl.onPointRemainInfoUpdate((int) eta_point.get(0).leftDist, (int) eta_point.get(0).leftTime, lastWayPoints.get(index));
                        }
                    }

                }
                break;
            case 38: // 抵达途径点
                if (LogUtil.OUT_LOGGABLE) {
                    LogUtil.out(TAG, "抵达途径点" + arg0);
                }
                // arriveingPoint keeps the reported index for getETAInfos. The stop marked reached
                // is lastWayPoints[size - getViaCnt() - 1]; for example, 3 stops with 1 via point
                // still ahead gives index 1. Both the handler branch and the listener branch mark
                // it, so it is marked when either target exists.
                arriveingPoint = arg0;
                if (latestUseCarHandler != null) {
                    Message message = latestUseCarHandler.obtainMessage(30);
                    message.arg1 = arg0;
                    message.arg2 = arg1;
                    if (lastWayPoints != null) {
                        int index = lastWayPoints.size() - getViaCnt() - 1;
                        if (index >= 0 && lastWayPoints.size() > index) {
                            BNWayPointInfo wen = lastWayPoints.get(index);
                            wen.setArrive(true);
                            message.obj = wen;
                        }
                    }
                    message.sendToTarget();
                }
                if (bnCarNaviMessageControl != null) {
                    if (lastWayPoints != null) {
                        int index = lastWayPoints.size() - getViaCnt() - 1;
                        if (index >= 0 && lastWayPoints.size() > index) {
                            BNWayPointInfo wen = lastWayPoints.get(index);
                            wen.setArrive(true);
                            bnCarNaviMessageControl.onArrivedWayPoin(wen, arg0);
                        }
                    }
                }
                // The active order's "wp" entries, with their updated arrive flags, are then sent
                // to share handlers as message 30.
                List<BNWayPointInfo> WpInfos = getWayPoints();
                if(WpInfos!=null&&WpInfos.size()>0){
                    List<BNWayPointInfo> realWpInfos = new ArrayList<>();
                    for(int i=0; i<WpInfos.size(); i++){
                        try {
                            realWpInfos.add(WpInfos.get(i).clone());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                sendMessage(30, NavServerUtil.toWayProtocol(WpInfos));

                break;
            case 39: // 偏航算路成功
                if (latestUseCarHandler != null) {
                    Message message = latestUseCarHandler.obtainMessage(31);
                    message.arg1 = arg0;
                    message.arg2 = arg1;
                    message.sendToTarget();
                }
                if (bnCarNaviMessageControl != null) {
                    bnCarNaviMessageControl.onYawingSuccess();
                }
                CarManagerUtil.addUserOP("w.1.8.0", "6", null, null);
                break;
            case 40: // 到达终点
                Bundle endBundle = new Bundle();
                endBundle.putInt("key_scene", 1);
                // Arrival reuses notifyUseCarMessage with message 20 and key_scene 1, so the
                // cached figures are zeroed and the auto-to-destination step runs.
                notifyUseCarMessage(20, 0, 0, endBundle);
                if (bnCarNaviMessageControl != null) {
                    bnCarNaviMessageControl.onArriveDest();
                }
                break;
            case 41: // 开始偏航
                if (bnCarNaviMessageControl != null) {
                    bnCarNaviMessageControl.onStartYawing();
                }
                break;
            case 43:
                // Asks BNOrderStateManager to plan again; the boolean result is discarded.
                tryAgain();
                break;
        }
    }

    /**
     * Recreates the static control when clear has removed it. A null listener leaves the current
     * one in place.
     */
    @Override
    public void registerCarNaviListener(BNCarNaviListener bnCarNaviListener) {
        if (bnCarNaviMessageControl == null) {
            bnCarNaviMessageControl = new UserCarNaviMessageControl();
        }
        if (bnCarNaviListener != null) {
            bnCarNaviMessageControl.setListener(bnCarNaviListener);
        }
    }

    /**
     * Adds the handler to the broadcast list without a duplicate or null check and remembers it as
     * latestHandler; the user-op carries the handler's hashCode.
     */
    public synchronized void registerShareLocationHandler(Handler handler) {
        if (handler != null) {
            CarManagerUtil.addUserOP("w.1.6.6", handler.hashCode() + "", null, null);
        }
        latestHandler = handler;
        handlerList.add(handler);
    }

    /**
     * Replaces the single use-car handler. When auth has succeeded and a RoutePlanModel exists, it
     * immediately posts message 10 with the model's p() and q(), the same what that event 36 uses
     * for overall figures.
     */
    @Override
    public void registerUseCarHandler(Handler handler) {
        LogUtil.out(TAG, "registerUseCarHandler() handler=" + handler);
        latestUseCarHandler = handler;
        if (handler != null) {
            g authInfo = com.baidu.navisdk.framework.interfaces.c.p().d();
            boolean isAuthSuccess = authInfo != null && authInfo.e();
            if (isAuthSuccess) {
                com.baidu.navisdk.model.modelfactory.f model = (com.baidu.navisdk.model.modelfactory.f) com.baidu.navisdk.model.modelfactory.c.a().a("RoutePlanModel");
                if (model != null) {
                    Message message = latestUseCarHandler.obtainMessage(10);
                    message.arg1 = model.p();
                    message.arg2 = model.q();
                    message.sendToTarget();
                }
            }
        }
    }

    /**
     * Cancels the connection order only while the active order is in state 4 and orderId equals
     * the connection order's id exactly, without MD5 matching. The order is marked state 6 and a
     * clone is sent as message 11. The reference is then dropped, the newest lastWayPoints entry
     * with that id is removed, and the route is planned again.
     */
    @Override
    public boolean removeConnectionOrder(String orderId) {
        i.b().a("removeConnectionOrder");
        if (connectionOrderInfo == null) {
            LogUtil.out(TAG, "removeConnectionOrder ---> connectionOrderInfo is null");
            return false;
        }
        if (actionOrderInfo.orderState != 4) {
            LogUtil.out(TAG, "removeConnectionOrder ---> actionOrderInfo state not SEND_PASSENGER");
            return false;
        }
        if (!connectionOrderInfo.connectionOrderInfo.getOrderId().equals(orderId)) {
            LogUtil.out(TAG, "removeConnectionOrder ---> wrong orderId");
            return false;
        }
        connectionOrderInfo.getConnectionOrderInfo().orderState = 6;
        sendMessage(11, NavServerUtil.toProtocol(new ArrayList<BNOrderInfo>() {{
            try {
                add(connectionOrderInfo.getConnectionOrderInfo().clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }}));
        connectionOrderInfo = null;
        for (int i = lastWayPoints.size() - 1; i >= 0; i--) {
            if (lastWayPoints.get(i).getOrderId().equals(orderId)) {
                lastWayPoints.remove(i);
                break;
            }
        }
        try {
            BNOrderStateManager.INSTANCE.setRoutePlanOK(false);
            ((BNSendPassengerOrderState) BNOrderStateManager.INSTANCE.getOrderState(
                    4)).routePlan(false);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.out(TAG, "removeConnectionOrder ---> SEND_PASSENGER routePlan fail");
        }
        return true;
    }

    /**
     * Clamps the interval in seconds to 1..20: 0 or a negative value gives 1, 5 stays 5, and 30
     * gives 20. The clamped value goes to share handlers as message 3, while the log shows the
     * unclamped input.
     */
    @Override
    public void setDriverPositionUploadInterval(int intervalS) {
        i.b().a("setDriverPositionUploadInterval");
        int value = 1;
        if (intervalS >= 1) {
            value = Math.min(intervalS, 20);
        }
        LogUtil.out(TAG, "setUpdateInterval:" + intervalS);
        if (actionOrderInfo != null) {
            CarManagerUtil.addUserOP("w.1.6.5",
                    isHandlerListEmpty() ? "err1" : actionOrderInfo.getOrderId(), value + "", null);
        }
        notifyMessage(3, value, 0, null);
    }

    /**
     * Sets a static flag on HttpClient, so it applies to every user of that class, and
     * isHttpsEnable reads the same flag.
     */
    @Override
    public void setHttpsEnable(boolean isHttpsEnable) {
        HttpClient.isHttpsEnable = isHttpsEnable;
    }

    /**
     * Forwards the user's position to the navigation listener in the SDK's coordinate type.
     * coordType "bd09ll" means BD09LL and any other string means GCJ02. A differing type is
     * converted and rebuilt with only id, latitude, longitude and name. Nothing happens while the
     * control is null.
     */
    public synchronized void setUserLocation(BNRoutePlanNode userLocation, String coordType,
                                             long timeStamp, boolean isTestChangeLocation) {
        if (bnCarNaviMessageControl != null) {
            CoordType type = CoordType.GCJ02;
            if ("bd09ll".equals(coordType)) {
                type = CoordType.BD09LL;
            }
            if (LogUtil.OUT_LOGGABLE) {
                LogUtil.out(TAG, "setUserLocation lat:" + userLocation.getLatitude() + " long:" + userLocation.getLongitude());
            }
            if (type == SDKInitializer.getCoordType()) {
                bnCarNaviMessageControl.onUserLocationUpdate(userLocation);
            } else {
                LatLng convertPoint;
                if (type == CoordType.BD09LL) {
                    convertPoint = CoordTrans.baiduToGcj(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
                } else {
                    convertPoint = CoordTrans.gcjToBaidu(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
                }
                BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                        .id(userLocation.getId())
                        .latitude(convertPoint.latitude)
                        .longitude(convertPoint.longitude)
                        .name(userLocation.getName())
                        .build();
                bnCarNaviMessageControl.onUserLocationUpdate(node);
            }

        }


    }

    @Override
    public void setWaitingStateRoute(boolean needRoute) {
        i.b().a("setWaitingStateRoute");
        bnOrderStateManager.setWaitingStateRoute(needRoute);
    }

    /**
     * The same call that guidance event 43 makes.
     */
    @Override
    public boolean tryAgain() {
        i.b().a("tryAgain");
        return BNOrderStateManager.INSTANCE.tryAgain();
    }

    @Override
    public boolean tryAgain(String oldOrderId, String newOrderId) {
        i.b().a("tryAgain");
        return BNOrderStateManager.INSTANCE.tryAgain(oldOrderId, newOrderId);
    }

    /**
     * Removes the listener only when the given one is the registered instance; the static control
     * itself stays.
     */
    @Override
    public void unRegisterCarNaviListener(BNCarNaviListener bnCarNaviListener) {
        if (bnCarNaviMessageControl != null) {
            if (bnCarNaviMessageControl.getListener() == bnCarNaviListener) {
                BNShareLocationManager.bnCarNaviMessageControl.removeListener();
            }
        }
    }

    /**
     * A null handler is ignored. Otherwise pending messages with what 1, 2, 3, 10 and 11 are
     * removed before the handler leaves the list; messages 12 and 30 already queued are still
     * delivered.
     */
    public synchronized void unregisterShareLocationHandler(Handler handler) {
        if (handler != null) {
            CarManagerUtil.addUserOP("w.1.6.7", handler.hashCode() + "", null, null);
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.removeMessages(3);
            handler.removeMessages(10);
            handler.removeMessages(11);
            if (latestHandler != null && latestHandler == handler) {
                latestHandler = null;
            }
            handlerList.remove(handler);
        }
    }

    /**
     * Acts only on the current use-car handler; its queued message 10 is removed before the
     * handler is forgotten.
     */
    @Override
    public void unregisterUseCarHandler(Handler handler) {
        LogUtil.out(TAG, "unregisterUseCarHandler() handler=" + handler);
        if (handler == latestUseCarHandler && latestUseCarHandler != null) {
            latestUseCarHandler.removeMessages(10);
            latestUseCarHandler = null;
            LogUtil.out(TAG, "unregisterUseCarHandler() reset to null.");
        }
    }

    /**
     * Stamps the report with the active order and this device's cuid and sends it to share
     * handlers as message 1. Without a report or an active order, nothing is sent.
     */
    public void updateLocationInfo(BNShareLocationInfo location) {
        if (location != null && actionOrderInfo != null) {
            location.orderInfos = new ArrayList<BNOrderInfo>() {{
                add(actionOrderInfo);
            }};
            location.cuid = CarManagerUtil.getCuid();
            // A position user-op is recorded at most once per 60 s of elapsedRealtime. With the
            // last record at 100000 ms, a call at 130000 ms skips it, and one at 160001 ms records
            // it and moves the mark.
            if (Math.abs(SystemClock.elapsedRealtime() - mStatLocationTime) > 60 * 1000) {
                CarManagerUtil.addUserOP("w.1.6.4", actionOrderInfo != null ? actionOrderInfo.getOrderId() : null, String.valueOf(location.postLongitude)
                        , String.valueOf(location.postLatitude));
                mStatLocationTime = SystemClock.elapsedRealtime();
            }
            sendMessage(1, NavServerUtil.toProtocol(location));
        }
    }

    /**
     * elapsedRealtime of the last position user-op recorded by updateLocationInfo.
     */
    private long mStatLocationTime;

    /**
     * Defaults preference to 1.
     */
    @Override
    public boolean updateOrder(String orderId, int orderState) {
        i.b().a("updateOrder");
        return updateOrder(orderId, orderState, 1);
    }

    /**
     * Defaults the extra bundle to null.
     */
    @Override
    public boolean updateOrder(String orderId, int orderState, int preference) {
        i.b().a("updateOrder");
        return updateOrder(orderId, orderState, preference, null);
    }

    /**
     * Moves the matching active order to orderState. State 4 needs a destination. Repeating the
     * stored state, except 5, re-sends the current order and returns false. The listener gets the
     * new and old states before the stored state changes. Guidance is then adjusted by state, the
     * share session is updated or, for state 5, finished, and BNOrderStateManager applies the same
     * update.
     */
    @Override
    public boolean updateOrder(String orderId, int orderState, int preference, Bundle bundle) {
        i.b().a("updateOrder");
        LogUtil.out(TAG, "updateOrder() orderId=" + orderId + ", orderState=" + orderState
                + ", prefer=" + preference + ", bundle="
                + bundle);
        if (actionOrderInfo == null) {
            return false;
        }
        if (orderIdContrast(actionOrderInfo.getOrderId(), orderId)) {
            if (orderState == 4 && actionOrderInfo.endNode == null) {
                LogUtil.out(TAG, "updateOrder() 无终点算路未输入终点");
                return false;
            }
            // The map entry is the same object as actionOrderInfo, so this compares against the
            // active order's current state.
            if (orderState == orderInfoHashMap.get(actionOrderInfo.getOrderId()).orderState && orderState != 5) {
                LogUtil.out(TAG, "updateOrder --> duplicate update order!!!  orderId = " +
                        orderId + "orderState = " + orderState);
                j.r().a(CarManagerUtil.getApplicationContext());
                notifyOrderUpdate();
                return false;
            }
            // 订单状态改变
            bnCarNaviMessageControl.orderStateChange(orderState, orderInfoHashMap.get(actionOrderInfo.getOrderId()).orderState);
            // Writing through the map entry changes actionOrderInfo.orderState, which
            // hasRunningOrder and the steps below read.
            orderInfoHashMap.get(actionOrderInfo.getOrderId()).orderState = orderState;
            // States 0, 1, 2 and 5 stop route guidance and set navi mode 1 when c.g().e() is true,
            // then pass false to both c.g().a and c.g().b. State 3 passes true to b and zeroes the
            // cached figures. State 4 stops guidance like the first group and passes true to b
            // only for a no-destination order.
            if (orderState == 0 || orderState == 1
                    || orderState == 2 || orderState == 5) {
                if (com.baidu.navisdk.ui.routeguide.c.g().e()) {
                    BNRouteGuider.getInstance().stopRouteGuide();
                    BNRouteGuider.getInstance().setNaviMode(1);
                }
                com.baidu.navisdk.ui.routeguide.c.g().a(false);
                com.baidu.navisdk.ui.routeguide.c.g().b(false);
            } else if (orderState == 3) {
                com.baidu.navisdk.ui.routeguide.c.g().b(true);

                remainInfoUpdataArg1 = 0;
                remainInfoUpdataArg2 = 0;
            } else if (orderState == 4) {
                if(com.baidu.navisdk.ui.routeguide.c.g().e()){
                    BNRouteGuider.getInstance().stopRouteGuide();
                    BNRouteGuider.getInstance().setNaviMode(1);
                }
                com.baidu.navisdk.ui.routeguide.c.g().a(false);
                if (BNOrderStateManager.INSTANCE.isNoDestinationOrder()) {
                    com.baidu.navisdk.ui.routeguide.c.g().b(true);
                } else {
                    com.baidu.navisdk.ui.routeguide.c.g().b(false);
                }
            }
            List<BNOrderInfo> orderInfos = new ArrayList<>();
            orderInfos.add(actionOrderInfo);
            // State 5 sends the finish with the order list, destroys the session and clears the
            // cached figures. Every other state sends the update as message 11.
            if (orderState == 5) {
                if (latestShareLocationManager != null) {
                    latestShareLocationManager.onFinish(NavServerUtil.toProtocol(orderInfos));
                    latestShareLocationManager.onDestory();
                    latestShareLocationManager = null;
                    remainInfoUpdataArg1 = 0;
                    remainInfoUpdataArg2 = 0;
                }
            } else {
                notifyOrderUpdate();
            }
            CarManagerUtil.addUserOP("w.1.1.2", orderState + "", actionOrderInfo.getOrderId(), null);
            BNOrderStateManager.INSTANCE.updateOrder(orderId, orderState, preference, bundle);
            return true;
        } else {
            LogUtil.out(TAG, "orderId not equals! actionOrderInfo orderId =" + actionOrderInfo.getOrderId());
            return false;
        }
    }

    /**
     * Re-announces a running order once a session exists. It sends the token with the order as
     * message 12, then registration and state, and for states 2 and 4 also the current route. It
     * returns early when there is no order, no session or no running state from 1 to 4.
     */
    public void updateOrderByAuthSuccess() {
        if (actionOrderInfo == null) {
            return;
        }
        if (latestShareLocationManager == null) {
            return;
        }
        if (!hasRunningOrder()) {
            LogUtil.out(TAG, "no running order, return");
            return;
        }
        BNTokenInfo tokenInfo = new BNTokenInfo();
        tokenInfo.orderInfo = actionOrderInfo;
        tokenInfo.token = BNaviAuthManager.getInstance().getToken();
        sendMessage(12, NavServerUtil.toProtocol(tokenInfo));
        notifyOrderRegister(actionOrderInfo);
        notifyOrderUpdate();
        if (actionOrderInfo.orderState == 2 || actionOrderInfo.orderState == 4) {
            Bundle mbundle = new Bundle();
            BNRoutePlaner.getInstance().c(mbundle);
            String session = "";
            String curRouteMD5 = "";
            if (mbundle.getString("session") != null) {
                session = mbundle.getString("session");
            }
            if (mbundle.getString("md5") != null) {
                curRouteMD5 = mbundle.getString("md5");
            }
            notifyRouteChanged(session, curRouteMD5);
        }
    }

    /**
     * Entry for timestamped destination changes. It converts endNode to the SDK's type when
     * coordType differs ("bd09ll", otherwise GCJ02) and applies it with changeType 1. Unless the
     * result is 1001 or 1002, it replans through endChangeTryAain with the converted node. The
     * result plus 10000 is recorded, so 1 becomes 10001, and the method itself returns 1 in every
     * case.
     */
    public int updateOrderEndPosition(String orderId, BNRoutePlanNode endNode, long timeStamp, String coordType) {
        CoordType type = CoordType.GCJ02;
        if ("bd09ll".equals(coordType)) {
            type = CoordType.BD09LL;
        }
        LogUtil.out(TAG, "datahub: orderId:" + orderId + "---timeStamp:" + timeStamp
                + "---mLastestTime : " + mLastestTime + "---" + endNode.toString());
        int errno;
        if (type == SDKInitializer.getCoordType()) {
            errno = updateOrderEndPosition(orderId, endNode, timeStamp, 1);
        } else {
            LatLng convertPoint;
            if (type == CoordType.BD09LL) {
                convertPoint = CoordTrans.baiduToGcj(new LatLng(endNode.getLatitude(), endNode.getLongitude()));
            } else {
                convertPoint = CoordTrans.gcjToBaidu(new LatLng(endNode.getLatitude(), endNode.getLongitude()));
            }
            BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                    .id(endNode.getId())
                    .latitude(convertPoint.latitude)
                    .longitude(convertPoint.longitude)
                    .name(endNode.getName())
                    .build();
            errno = updateOrderEndPosition(orderId, node, timeStamp, 1);
            endNode = node;
        }
        LogUtil.out(TAG, "datahub errCode:" + errno);
        if (errno != 1001 && errno != 1002) {
            endChangeTryAain(orderId, endNode);
        }
        com.baidu.navisdk.util.statistic.userop.b.r().d("49.0.49.35", String.valueOf(errno + 10000));
        return 1;
    }

    /**
     * Applies a new destination to the active or connection order. Returns 1001 for an id that
     * l0.c flags or that matches neither order, 1002 when timeStamp is not greater than
     * mLastestTime (-1 skips this check), 1 for the active order and 101 for the connection order.
     * The mark is advanced before the id is matched.
     */
    private int updateOrderEndPosition(String orderId, BNRoutePlanNode endNode, long timeStamp, int changeType) {
        if (l0.c(orderId)) {
            return 1001;
        }
        if (timeStamp != -1) {
            if (timeStamp > mLastestTime) {
                this.mLastestTime = timeStamp;
            } else {
                LogUtil.e(TAG, "updateOrderEndPosition time illegal:" + orderId + "---" + endNode.toString());
                return 1002;
            }
        }
        LogUtil.out(TAG, "updateOrderEndPosition:" + orderId + "---" + endNode.toString());
        // For the active order, the listener first gets the new and old end nodes. Then the order,
        // share handlers (message 11), the state manager and every "end" entry of lastWayPoints
        // take the new node. Replanning is left to the caller.
        if (actionOrderInfo != null && orderIdContrast(actionOrderInfo.getOrderId(), orderId)) {
            if (bnCarNaviMessageControl != null) {
                bnCarNaviMessageControl.endPositionChangeStart(timeStamp, endNode, actionOrderInfo.endNode, changeType);
            }
            if (mChangePositionListener != null) {
                mChangePositionListener.changeEndPosition(actionOrderInfo.getOrderId(), endNode);
            }
            actionOrderInfo.endNode = endNode;
            notifyOrderUpdate();
            bnOrderStateManager.updateOrderEndNode(endNode);
            for (int i = lastWayPoints.size() - 1; i >= 0; i--) {
                if (lastWayPoints.get(i).getType().equals("end")) {
                    lastWayPoints.get(i).setNode(endNode);
                }
            }
            return 1;
        }
        // For the connection order, only its own endNode changes and the position listener is
        // told; nothing goes to share handlers.
        if (connectionOrderInfo != null && orderIdContrast(
                connectionOrderInfo.connectionOrderInfo.getOrderId(), orderId)) {
            BNOrderInfo connectionInfo = connectionOrderInfo.connectionOrderInfo;
            connectionInfo.endNode = endNode;
            if (mChangePositionListener != null) {
                mChangePositionListener.changeEndPosition(connectionInfo.getOrderId(), endNode);
            }
            return 101;
        }
        return 1001;
    }

    /**
     * Caller-driven change with the current time as timestamp and changeType 0. endChangeTryAain
     * is called whatever the result, but it acts only for the active order in a late enough state.
     * The raw code is recorded and returned.
     */
    @Override
    public int updateOrderEndPosition(String orderId, BNRoutePlanNode endNode) {
        LogUtil.out(TAG, "dupdateOrderEndPosition: normal" + orderId);
        i.b().a("updateOrderEndPosition");

        int errcode = updateOrderEndPosition(orderId, endNode, System.currentTimeMillis(), 0);
        endChangeTryAain(orderId, endNode);
        com.baidu.navisdk.util.statistic.userop.b.r().d("49.0.49.35", String.valueOf(errcode));
        return errcode;
    }

    /**
     * Replans after a destination change, only for the active order and only from state 4, or from
     * state 3 when the waiting state needs a route. When b.X() is true and no connection order
     * exists, the state manager's end point becomes an "end" entry and resetEndNodeInNavi is
     * posted as a worker task. Otherwise the route is marked not OK and tried again.
     */
    private void endChangeTryAain(String orderId, BNRoutePlanNode endNode) {
        LogUtil.printCallStack();
        LogUtil.out(TAG, "endChangeTryAain: --- " + orderId + " --- " + endNode.toString());
        if (actionOrderInfo != null &&
                orderIdContrast(actionOrderInfo.getOrderId(), orderId) &&
                ((!BNOrderStateManager.INSTANCE.isWaitingStateNeedRoute() ? actionOrderInfo.orderState >= 4
                        : actionOrderInfo.orderState >= 3))) {
            if (b.X()&&getConnectionOrderInfo()==null) {
                BNWayPointInfo wayPointInfo = new BNWayPointInfo(actionOrderInfo.getOrderId(),
                        "end",
                        endNode);
                BNOrderStateManager.INSTANCE.setEndPoint(wayPointInfo);
                LogUtil.out(TAG, "professional navi reset end node");
                com.baidu.navisdk.util.worker.c.a().a(
                        new f<String, String>("resetEndNodeInNavi", null) {
                            @Override
                            protected String execute() {
                                c.f().resetEndNodeInNavi(endNode);
                                return null;
                            }
                        }, new e(99, 0));
            } else {
                LogUtil.out(TAG, "reset end node tryAgain");
                bnOrderStateManager.setRoutePlanOK(false);
                bnOrderStateManager.tryAgain();
            }
        }
    }

    /**
     * Applies a route restore given as JSON with order_id, mrsl, session_id, modify_time and
     * preference; a missing key among the first four returns false. Only a matching active order
     * with a modify_time greater than modifyTime passes session and mrsl to
     * BNOrderStateManager.updateOrder with the current state. A well-formed stale message still
     * returns true.
     */
    public boolean updateOrderPassRoute(String jsonString) {
        if (l0.c(jsonString))
            return false;
        String orderId, mrsl, sessionId;
        long modifyTime;
        int preference;
        Bundle bundle = new Bundle();
        LogUtil.out(TAG, "updateOrderPassRoute--result:" + jsonString);
        try {
            JSONObject json = new JSONObject(jsonString);
            orderId = json.getString("order_id");
            mrsl = json.getString("mrsl");
            sessionId = json.getString("session_id");
            modifyTime = json.getLong("modify_time");
            // The stored mark only moves forward: with modifyTime 100 stored, a message with 100
            // is skipped and one with 101 is applied. preference is read only on this path.
            if (orderIdContrast(actionOrderInfo.getOrderId(), orderId) && modifyTime > this.modifyTime) {
                this.modifyTime = modifyTime;
                preference = json.getInt("preference");

                bundle.putString("route_plan_session_id", sessionId);
                bundle.putString("route_plan_mrsl", mrsl);
                LogUtil.out(TAG, "updateOrderPassRoute--updateOrder");
                BNOrderStateManager.INSTANCE.updateOrder(actionOrderInfo.getOrderId(), actionOrderInfo.orderState, preference, bundle);
            }
            com.baidu.navisdk.util.statistic.userop.b.r().a("49.0.20.1575", "1", jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            com.baidu.navisdk.util.statistic.userop.b.r().a("49.0.20.1575", "8", jsonString);

            return false;
        }

        return true;
    }

    /**
     * Caller-driven pickup change stamped with the current time and changeType 0. It names the
     * SDK's own type, GCJ02 as "gcj02" and anything else as "bd09ll", so GCJ02 and BD09LL pickups
     * are not converted.
     */
    @Override
    public int updateOrderStartPosition(String orderId, BNRoutePlanNode startNode) {
        i.b().a("updateOrderStartPosition");
        long mlastestTimestamp = System.currentTimeMillis();
        String coordType;
        switch (SDKInitializer.getCoordType()) {
            case GCJ02:
                coordType = "gcj02";
                break;
            case BD09LL:
                coordType = "bd09ll";
                break;
            default:
                coordType = "bd09ll";
                break;
        }
        return updateOrderStartPosition(orderId, startNode, mlastestTimestamp, coordType, 0);
    }

    /**
     * Timestamped pickup change from the sharing service, marked with changeType 1.
     */
    public int updateOrderStartPosition(String orderId, BNRoutePlanNode startNode, long timeStamp,
                                        String coordType) {
        return updateOrderStartPosition(orderId, startNode, timeStamp, coordType, 1);
    }

    /**
     * Returns 1001 when there is no id, no active order or no matching order. Returns 1002 when
     * the timestamp is not greater than startModifyTime (-1 skips this check) or when the active
     * order is already in state 3 or later. Returns 1 after moving the active pickup, 101 after
     * moving the connection pickup while the active order is past state 3, and 1102 when the
     * connection pickup moves earlier.
     */
    public int updateOrderStartPosition(String orderId, BNRoutePlanNode startNode, long timeStamp,
                                        String coordType, int changeType) {
        if (orderId == null || actionOrderInfo == null) {
            return 1001;
        }
        if (timeStamp != -1) {
            if (timeStamp > startModifyTime) {
                this.startModifyTime = timeStamp;
            } else {
                LogUtil.e(TAG, "updateOrderStartPosition time illegal:" + orderId + "---" + startNode.toString());
                return 1002;
            }
        }
        CoordType type = CoordType.GCJ02;
        if ("bd09ll".equals(coordType)) {
            type = CoordType.BD09LL;
        }
        if (type != SDKInitializer.getCoordType()) {
            LatLng convertPoint;
            if (type == CoordType.BD09LL) {
                convertPoint = CoordTrans.baiduToGcj(new LatLng(startNode.getLatitude(), startNode.getLongitude()));
            } else {
                convertPoint = CoordTrans.gcjToBaidu(new LatLng(startNode.getLatitude(), startNode.getLongitude()));
            }
            startNode = new BNRoutePlanNode.Builder()
                    .id(startNode.getId())
                    .latitude(convertPoint.latitude)
                    .longitude(convertPoint.longitude)
                    .name(startNode.getName())
                    .build();
        }
        LogUtil.out(TAG, "orderId:" + orderId);
        if (orderIdContrast(actionOrderInfo.getOrderId(), orderId)) {
            if (actionOrderInfo.orderState >= 3) {
                return 1002;
            }
            if (bnCarNaviMessageControl != null) {
                bnCarNaviMessageControl.startPositionChangeStart(startNode, actionOrderInfo.pickupNode, changeType);
            }
            // The new pickup goes to the order, the position listener, share handlers (message 11)
            // and the state manager before the route is redone.
            actionOrderInfo.pickupNode = startNode;
            if (mChangePositionListener != null) {
                mChangePositionListener.changeStartPosition(actionOrderInfo.getOrderId(), startNode);
            }
            notifyOrderUpdate();
            bnOrderStateManager.updateOrderStartNode(startNode);
            // When b.X() is true, the pickup becomes the state manager's end point and
            // resetEndNodeInNavi runs on a worker. Otherwise, as the log records, the route is
            // marked not OK and tried again.
            if (b.X()) {
                LogUtil.out(TAG, "professional navi reset pick node");
                BNWayPointInfo wayPointInfo = new BNWayPointInfo(actionOrderInfo.getOrderId(), "start", startNode);
                BNOrderStateManager.INSTANCE.setEndPoint(wayPointInfo);
                final BNRoutePlanNode finalStartNodeChange = startNode;
                com.baidu.navisdk.util.worker.c.a().a(
                        new f<String, String>("resetEndNodeInNavi", null) {
                            @Override
                            protected String execute() {
                                c.f().resetEndNodeInNavi(finalStartNodeChange);
                                return null;
                            }
                        }, new e(99, 0));
            } else {
                LogUtil.out(TAG, "light navi reset pick node");
                bnOrderStateManager.setRoutePlanOK(false);
                bnOrderStateManager.tryAgain();
            }
        } else {
            if (connectionOrderInfo != null && orderIdContrast(
                    connectionOrderInfo.getConnectionOrderInfo().getOrderId(), orderId)) {
                connectionOrderInfo.getConnectionOrderInfo().pickupNode = startNode;
                if (mChangePositionListener != null) {
                    mChangePositionListener.changeStartPosition(
                            connectionOrderInfo.getConnectionOrderInfo().getOrderId(), startNode);
                }
                notifyOrderUpdate();
                // Past state 3, the connection pickup is expected as the last lastWayPoints entry,
                // so that entry is reset to not reached, moved and replanned through the state-4
                // handler.
                if (actionOrderInfo.orderState > 3) {
                    BNWayPointInfo wayPointInfo =
                            lastWayPoints.get(lastWayPoints.size() - 1);
                    wayPointInfo.setArrive(false);
                    wayPointInfo.setNode(startNode);
                    try {
                        BNOrderStateManager.INSTANCE.setRoutePlanOK(false);
                        ((BNSendPassengerOrderState) BNOrderStateManager.INSTANCE.getOrderState(
                                4)).routePlan(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.out(TAG, "addConnectionOrder ---> SEND_PASSENGER routePlan fail");
                    }
                    return 101;
                }
                return 1102;
            } else {
                return 1001;
            }
        }
        return 1;
    }

    /**
     * Applies start, end and way points for one order and reports the three codes as
     * "errCode:<start>,<end>,<way>", for example "errCode:1,1,1". The end change uses the private
     * method, so endChangeTryAain is not called for it. Way points use changeType 0.
     */
    @Override
    public String updatePositions(BNRoutePlanNode startNode, BNRoutePlanNode endNode, List<BNWayPointInfo> points,
                                  String orderId) {
        com.baidu.navisdk.util.statistic.userop.b.r().a("32.0.20.1756", "0", "7");
        i.b().a("updatePositions");
        String result = "errCode:" + updateOrderStartPosition(orderId, startNode) + ",";
        int endErrCode = updateOrderEndPosition(orderId, endNode, System.currentTimeMillis(), 0);
        com.baidu.navisdk.util.statistic.userop.b.r().d("49.0.49.35", String.valueOf(endErrCode));
        result = result + endErrCode + ",";
        return result + updateWayPoints(points, orderId);
    }

    /**
     * Turns a raw fix into a share report whose gps and post fields hold the same values. It is
     * sent only when not navigating or, while navigating, when c.g().f() is true; otherwise the
     * fix is dropped. The overload it calls needs an active order and replaces the order list set
     * here.
     */
    public void updateLocationInfo(com.baidu.navisdk.model.datastruct.g location) {
        if (location == null) {
            return;
        }
        BNShareLocationInfo locationInfo = new BNShareLocationInfo();
        locationInfo.gpsTime = location.j;
        locationInfo.gpsSpeed = location.c;
        locationInfo.gpsDirection = location.e;
        locationInfo.gpsLongitude = location.b;
        locationInfo.gpsLatitude = location.a;
        locationInfo.postLongitude = location.b;
        locationInfo.postLatitude = location.a;
        locationInfo.postDirection = location.e;
        locationInfo.orderInfos = new ArrayList<BNOrderInfo>() {{
            add(actionOrderInfo);
        }};
        if (!BNRouteGuider.getInstance().isNavigating()) {
            LogUtil.out(TAG, "not  navigating");
            updateLocationInfo(locationInfo);
        } else {
            if (com.baidu.navisdk.ui.routeguide.c.g().f()) {
                LogUtil.out(TAG, "is car freedom");
                updateLocationInfo(locationInfo);
            }
        }
    }

    /**
     * Wraps the arguments into the JSON form, with passRoute as session_id, the current time as
     * modify_time and preference 1. It acts only in state 3 or later except 5; other states return
     * false.
     */
    @Override
    public boolean updateOrderPassRoute(String orderId, String mrsl, String passRoute, Bundle bundle) {
        i.b().a("updateOrderPassRoute");
        JSONObject json = new JSONObject();
        if(actionOrderInfo.orderState >= 3
                && actionOrderInfo.orderState != 5){
            try {
                json.put("order_id", orderId);
                json.put("mrsl", mrsl);
                json.put("session_id", passRoute);
                json.put("modify_time", System.currentTimeMillis());
                json.put("preference", 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.out(TAG, "updateOrderPassRoute--siji");
            return updateOrderPassRoute(json.toString());
        }else{
            LogUtil.out(TAG, "本地还原路线仅在等乘客（设置等乘客显示路线，才能触发重算路）和送乘客生效");
        }
        return false;
    }

    /**
     * Caller-driven update with changeType 0.
     */
    @Override
    public int updateWayPoints(List<BNWayPointInfo> points, String orderId) {
        return updateWayPoints(points, orderId, 0);
    }

    /**
     * Way-point update carrying a modifyTime. Points are first converted to the SDK's type and
     * local ids, where an empty list becomes null and the next step then removes the order's way
     * points. An exact repeat of the last modifyTime for that order returns 1002, and an unknown
     * order returns 1003. Accepted lists go through the changeType 1 overload.
     */
    public int updateWayPoints(List<BNWayPointInfo> points, long modifyTime, String orderId) {
        if (actionOrderInfo == null) {
            return 1001;
        }
        List<BNWayPointInfo> realPoint = getActionCoordTypePoint(points, orderId);
        if (orderIdContrast(actionOrderInfo.getOrderId(), orderId)) {
            if (actionPointModifyTime == modifyTime) {
                return 1002;
            } else {
                actionPointModifyTime = modifyTime;
            }
            return updateWayPoints(realPoint, orderId, 1);
        } else {
            if (connectionOrderInfo != null && orderIdContrast(
                    connectionOrderInfo.connectionOrderInfo.getOrderId(), orderId)) {
                if (connectionPointModifyTime == modifyTime) {
                    return 1002;
                } else {
                    connectionPointModifyTime = modifyTime;
                }
                return updateWayPoints(realPoint, orderId, 1);
            } else {
                return 1003;
            }
        }
    }

    /**
     * For the active order, it replaces the order's leading "wp" entries with copies of points,
     * then tells the listeners and share handlers (message 30) and marks the route not OK. It
     * replans from state 4, or from state 3 when the waiting state needs a route. For the
     * connection order, it only rewrites that order's node list and tells the position listener,
     * returning 101. Any other id gives 1001.
     */
    public int updateWayPoints(List<BNWayPointInfo> points, String orderId, int changeType) {
        i.b().a("updateWayPoints");
        if (actionOrderInfo == null) {
            return 1001;
        }
        LogUtil.out(TAG, "updateWayPoint ---> orderId:" + orderId);
        if (orderIdContrast(actionOrderInfo.getOrderId(), orderId)) {
            if (lastWayPoints != null) {
                // Only entries at the head are removed, stopping at the first non-"wp" entry or
                // another order's entry, so the "end" entry and the connection pickup stay.
                while (lastWayPoints.size() != 0) {
                    if (lastWayPoints.get(0).getType().equals("wp") &&
                            orderIdContrast(orderId, lastWayPoints.get(0).getOrderId())) {
                        lastWayPoints.remove(0);
                    } else {
                        break;
                    }
                }
            } else {
                lastWayPoints = new ArrayList<>();
            }
            if (points != null) {
                // Inserting from the back at index 0 keeps the caller's order: for [A, B], B goes
                // in first and then A before it, giving [A, B, end, ...]. A failed copy returns
                // 1003 after the old entries are already removed and some new ones inserted.
                for (int i = points.size() - 1; i >= 0; i--) {
                    try {
                        lastWayPoints.add(0, points.get(i).copy());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                        LogUtil.out(TAG, "updateWayPoint ---> copy erro");
                        return 1003;
                    }
                }
            }
            if (bnCarNaviMessageControl != null) {
                bnCarNaviMessageControl.wayPositionChangeStart(changeType);
            }
            if (mChangePositionListener != null) {
                mChangePositionListener.changeWayPositions(actionOrderInfo.getOrderId(), points);
            }
            sendMessage(30, NavServerUtil.toWayProtocol(getWayPoints()));
            bnOrderStateManager.setRoutePlanOK(false);
            if (!bnOrderStateManager.isWaitingStateNeedRoute() ? actionOrderInfo.orderState >= 4
                    : actionOrderInfo.orderState >= 3) {
                BNOrderStateManager.INSTANCE.tryAgain();
            }
            // Takes actionPointModifyTime, which the changeType 1 path has just updated; with
            // changeType 0 it repeats the previous value.
            UserCarNaviMessageControl.timeStamp = actionPointModifyTime;
        } else {
            LogUtil.out(TAG, "updateWayPoint ---> not actionOrder");
            if (connectionOrderInfo != null && orderIdContrast(
                    connectionOrderInfo.getConnectionOrderInfo().getOrderId(), orderId)) {
                // The connection order's node list is emptied, or created when the order was added
                // without one, and then refilled with the points' nodes in order.
                if (connectionOrderInfo.connectionWayPointInfo != null) {
                    connectionOrderInfo.connectionWayPointInfo.clear();
                } else {
                    connectionOrderInfo.connectionWayPointInfo = new ArrayList<>();
                }
                if (points != null) {
                    if (connectionOrderInfo.connectionWayPointInfo == null) {
                        connectionOrderInfo.connectionWayPointInfo = new ArrayList<>();
                    }
                    for (int i = points.size() - 1; i >= 0; i--) {
                        connectionOrderInfo.connectionWayPointInfo.add(0, points.get(i).getNode());
                    }
                }
                if (mChangePositionListener != null) {
                    mChangePositionListener.changeWayPositions(connectionOrderInfo.getConnectionOrderInfo().getOrderId(), points);
                }
                UserCarNaviMessageControl.timeStamp = connectionPointModifyTime;
                return 101;
            }
            return 1001;
        }
        return 1;
    }

    /**
     * Pairs the cloned connection order with its way-point nodes; the outer class reads and writes
     * both fields directly as well as through the getters.
     */
    public class ConnectionOrderInfo {
        List<BNRoutePlanNode> connectionWayPointInfo;
        BNOrderInfo connectionOrderInfo;

        public ConnectionOrderInfo(BNOrderInfo orderInfo, List<BNRoutePlanNode> wayPointInfo) {
            this.connectionOrderInfo = orderInfo;
            this.connectionWayPointInfo = wayPointInfo;
        }

        public BNOrderInfo getConnectionOrderInfo() {
            return connectionOrderInfo;
        }

        public List<BNRoutePlanNode> getConnectionWayPointInfo() {
            return connectionWayPointInfo;
        }

    }
}
