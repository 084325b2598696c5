/*
 * Holds the current in-progress order only in memory, so it is lost when the process ends. An
 * update for the same order is merged field by field into the held bean, while any other update
 * replaces it outright. Reads of the whole order return a new empty OrderDetailsBean in place of a
 * held order that lacks an order number, while the status read passes null through.
 */
package com.quavotia.common.model.store

import com.quavotia.common.model.bean.OrderDetailsBean

object OrderingOrderStore {

    private var orderingBean: OrderDetailsBean? = null

    // Merges the non-blank fields into the stored order when it is the same order; otherwise replaces it.
    fun upDateOrderingOrder(ordStatus: OrderDetailsBean?) {
        // Merging needs the held order to have both longitude fields and an order number equal to
        // the incoming order_id as text; for example, order_id 123 becomes "123" and matches
        // orderNo "123". Otherwise, including when nothing is held, the incoming bean replaces the
        // held one.
        if (!orderingBean?.start_point_lng.isNullOrBlank() && !orderingBean?.end_point_lng.isNullOrBlank()
            && !orderingBean?.orderNo.isNullOrBlank() && orderingBean?.orderNo == ordStatus?.order_id.toString()
        ) {
            // Gives the smart cast that lets the field reads below use ordStatus without safe
            // calls.
            if (ordStatus == null) {
                return
            }
            // Blank incoming values never overwrite held ones, so a status-only update keeps the
            // known addresses and coordinates.
            if (ordStatus.order_status.status.isNotBlank()) {
                orderingBean?.order_status?.status = ordStatus.order_status.status
            }
            if (ordStatus.order_status.status_msg.isNotBlank()) {
                orderingBean?.order_status?.status_msg = ordStatus.order_status.status_msg
            }
            if (!ordStatus.start_point_address.isNullOrBlank()) {
                orderingBean?.start_point_address = ordStatus.start_point_address
            }
            if (!ordStatus.start_point_name.isNullOrBlank()) {
                orderingBean?.start_point_name = ordStatus.start_point_name
            }
            if (ordStatus.start_point_lat.isNotBlank()) {
                orderingBean?.start_point_lat = ordStatus.start_point_lat
            }
            if (ordStatus.start_point_lng.isNotBlank()) {
                orderingBean?.start_point_lng = ordStatus.start_point_lng
            }
            if (!ordStatus.end_point_address.isNullOrBlank()) {
                orderingBean?.end_point_address = ordStatus.end_point_address
            }
            if (!ordStatus.end_point_name.isNullOrBlank()) {
                orderingBean?.end_point_name = ordStatus.end_point_name
            }
            if (ordStatus.end_point_lat.isNotBlank()) {
                orderingBean?.end_point_lat = ordStatus.end_point_lat
            }
            if (ordStatus.end_point_lng.isNotBlank()) {
                orderingBean?.end_point_lng = ordStatus.end_point_lng
            }

        } else {
            // A null argument clears the held order here.
            orderingBean = ordStatus
        }
    }

        fun getOrderingOrder(): OrderDetailsBean? {
            // This method never returns null despite its type: with no held order, or one without
            // an order number, callers get a new empty bean.
            if (orderingBean != null&&!orderingBean?.orderNo.isNullOrBlank()) {
                return orderingBean
            }
            return OrderDetailsBean()
        }

        fun getStatus():String?{
            // Unlike getOrderingOrder, this yields null when no order is held.
            return orderingBean?.order_status?.status
        }

        fun clearOrderingOrder() {
            if(orderingBean!=null){
                orderingBean=null
            }
        }



    // ---- Kotlin 属性写法（委托给 getOrderingOrder()/getStatus()）----
    val orderingOrder: OrderDetailsBean?
        @JvmName("orderingOrderProperty") get() = getOrderingOrder()

    /**
     * Both properties use JvmName so their getters do not clash with getOrderingOrder and
     * getStatus.
     */
    val status: String?
        @JvmName("statusProperty") get() = getStatus()
}
