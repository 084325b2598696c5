/* Stand-in for the Baidu Search SDK's TransitRouteResult (not served): a result type of OnGetRoutePlanResultListener; only driving routes are planned by the stand-in. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
