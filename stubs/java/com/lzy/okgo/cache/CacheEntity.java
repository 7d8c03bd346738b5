/* Stand-in for OkGo's cache.CacheEntity (com.lzy.net:okgo, not served): the cache time constant the code sets. */
package com.lzy.okgo.cache;

public class CacheEntity {
    public static final long CACHE_NEVER_EXPIRE = -1;
}
