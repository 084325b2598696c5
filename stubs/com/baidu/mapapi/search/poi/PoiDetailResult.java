/* Stand-in for the Baidu Search SDK's PoiDetailResult (not served): a result type of OnGetPoiSearchResultListener; the stand-in never produces one. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
