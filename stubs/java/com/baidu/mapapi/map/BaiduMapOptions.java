/* Stand-in for the Baidu map SDK (not served): the options a map view starts with. */
package com.baidu.mapapi.map;

public class BaiduMapOptions {
}
