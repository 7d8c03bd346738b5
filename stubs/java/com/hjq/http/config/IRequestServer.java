/* Stand-in for EasyHttp's config.IRequestServer (com.hjq:http, not served): the server the requests go to. */
package com.hjq.http.config;

public interface IRequestServer {
    String getHost();
}
