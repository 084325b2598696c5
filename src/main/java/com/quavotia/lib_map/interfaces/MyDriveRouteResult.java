/*
 * Declares the callback that receives a driving route result with its error code.
 */
package com.quavotia.lib_map.interfaces;

import com.amap.api.services.route.DriveRouteResult;

public interface MyDriveRouteResult {
    void getDriveRouteResult(DriveRouteResult result,int errorCode);
}
