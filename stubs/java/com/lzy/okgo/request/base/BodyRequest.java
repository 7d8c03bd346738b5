/* Stand-in for OkGo's request.base.BodyRequest (com.lzy.net:okgo, not served): a request whose parameters go in the body, as a form or (isMultipart) as multipart form data. */
package com.lzy.okgo.request.base;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private boolean isMultipart;

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    /**
     * Only string parameters go into the body here, while OkGo's BodyRequest can also send files,
     * JSON or raw strings.
     */
    protected RequestBody generateRequestBody() {
        if (isMultipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
            if (params.isEmpty()) builder.addPart(RequestBody.create(new byte[0], null));
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) builder.add(param.getKey(), param.getValue());
        return builder.build();
    }
}
