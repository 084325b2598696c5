/*
 * Supplies the start and end geographic points for a UGC request.
 */
package com.baidu.navisdk.ugc;

import com.baidu.navisdk.model.datastruct.GeoPoint;

public interface UgcDataSource {

    GeoPoint getStart();

    GeoPoint getEnd();

}
