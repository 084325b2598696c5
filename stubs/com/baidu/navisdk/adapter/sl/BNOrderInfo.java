/* Stand-in for the Baidu Navigation SDK's BNOrderInfo (not served): a driver's order as the navigation knows it. */
package com.baidu.navisdk.adapter.sl;

import com.baidu.navisdk.adapter.BNRoutePlanNode;

public class BNOrderInfo {

    /** 2 going to the passenger, 3 waiting at the pick-up point, 4 going to the destination, 5 finished. */
    public int orderState;
    public String driverId;
    public String companyServerId;
    public BNRoutePlanNode startNode;
    public BNRoutePlanNode pickupNode;
    public BNRoutePlanNode endNode;
    public BNRoutePlanNode curLocationNode;
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /** An order needs an id, where the car is (or starts) and the pick-up point. */
    public boolean isValid() {
        return orderId != null && !orderId.isEmpty() && pickupNode != null
                && (curLocationNode != null || startNode != null);
    }
}
