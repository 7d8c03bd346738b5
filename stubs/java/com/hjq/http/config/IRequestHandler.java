/* Stand-in for EasyHttp's config.IRequestHandler (com.hjq:http, not served): the app's handler of request results; nothing in the app sends an EasyHttp request, so it declares no member. */
package com.hjq.http.config;

public interface IRequestHandler {
}
