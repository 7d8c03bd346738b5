/* Stand-in for OkGo's cookie.store.DBCookieStore (com.lzy.net:okgo, not served): keeps the cookies of each host for the life of the process (the library keeps them in a database), dropping expired ones. */
package com.lzy.okgo.cookie.store;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {
    private static final Map<String, Map<String, Cookie>> COOKIES = new HashMap<>();

    /**
     * The context is ignored here, while the library's store uses it to open its database.
     */
    public DBCookieStore(Context context) {
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> hostCookies = COOKIES.get(url.host());
        if (hostCookies == null) {
            hostCookies = new HashMap<>();
            COOKIES.put(url.host(), hostCookies);
        }
        for (Cookie cookie : cookies) hostCookies.put(cookie.name() + "@" + cookie.domain() + cookie.path(), cookie);
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = COOKIES.get(url.host());
        if (hostCookies == null) return result;
        long now = System.currentTimeMillis();
        for (Cookie cookie : new ArrayList<>(hostCookies.values())) {
            if (cookie.expiresAt() < now) {
                hostCookies.values().remove(cookie);
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
