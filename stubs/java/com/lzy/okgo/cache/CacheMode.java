/* Stand-in for OkGo's cache.CacheMode (com.lzy.net:okgo, not served): how a request uses the cache; the code asks for none. */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
