/*
 * Stand-in for OkGo's request.base.Request (com.lzy.net:okgo, not served): a request's url, tag,
 * parameters and headers (OkGo's common headers first); execute(callback) sends it on OkGo's
 * OkHttpClient, retries a failed call OkGo's retry count times, and calls the callback on the main
 * thread, as OkGo does.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder requestBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    /**
     * Unlike OkGo, this stub never calls onStart before the request or onFinish after it, and
     * reports no upload or download progress.
     */
    public void execute(Callback<T> callback) {
        Call call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
        enqueue(call, callback, 0);
    }

    private void enqueue(Call call, Callback<T> callback, int retried) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (!failed.isCanceled() && retried < OkGo.getInstance().getRetryCount()) {
                    enqueue(failed.clone(), callback, retried + 1);
                } else {
                    MAIN.post(() -> callback.onError(Response.<T>error(-1, e)));
                }
            }

            @Override
            public void onResponse(Call done, okhttp3.Response response) {
                int code = response.code();
                try {
                    // Any status outside 2xx fails here, while OkGo reports only 404 and 5xx as
                    // errors and passes other statuses on to convertResponse.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + code);
                    T body = callback.convertResponse(response);
                    MAIN.post(() -> callback.onSuccess(Response.success(body, code)));
                } catch (Throwable t) {
                    MAIN.post(() -> callback.onError(Response.<T>error(code, t)));
                } finally {
                    response.close();
                }
            }
        });
    }
}
