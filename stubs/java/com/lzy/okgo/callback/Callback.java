/* Stand-in for OkGo's callback.Callback (com.lzy.net:okgo, not served): turns the OkHttp response into T and hears the outcome, on the main thread. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
