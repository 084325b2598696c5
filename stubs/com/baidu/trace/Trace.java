/* Stand-in for the Baidu Trace SDK's Trace (not served): which service and entity (driver) a trace belongs to. */
package com.baidu.trace;

import android.app.Notification;

public class Trace {

    final long serviceId;
    final String entityName;
    private Notification notification;

    public Trace(long serviceId, String entityName) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
