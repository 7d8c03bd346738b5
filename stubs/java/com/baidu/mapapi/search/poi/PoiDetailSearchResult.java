/* Stand-in for the Baidu search SDK (not served): a result kind the callers receive but do not read. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
