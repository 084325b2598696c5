/*
 * An interface extending SearchService that declares no methods of its own.
 */
package com.baidu.navisdk.nearbysearch;

import com.baidu.navisdk.framework.interfaces.SearchService;

public interface NearbySearchService extends SearchService {

}
