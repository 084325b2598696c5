/* Stand-in for the Baidu Navigation SDK's IBNUseCarManager (not served): navigation of a driver's order (to the passenger, then to the destination). */
package com.baidu.navisdk.adapter;

import android.os.Handler;

import com.baidu.navisdk.adapter.sl.BNOrderInfo;

import java.util.ArrayList;

public interface IBNUseCarManager {

    void addOrder(BNOrderInfo orderInfo, ArrayList<BNRoutePlanNode> passNodes);

    void updateOrder(String orderId, int orderState);

    BNOrderInfo getConnectionOrder();

    void addEndPoint(BNRoutePlanNode endNode);

    void updateOrderEndPosition(String orderId, BNRoutePlanNode endNode);

    void registerCarNaviListener(BNCarNaviListener listener);

    void unRegisterCarNaviListener(BNCarNaviListener listener);

    void unregisterUseCarHandler(Handler handler);
}
