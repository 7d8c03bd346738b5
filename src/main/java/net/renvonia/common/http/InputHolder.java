package net.renvonia.common.http;

import org.apache.http.HttpEntity;

import okhttp3.FormBody;
import okhttp3.Headers;

/**
 * One request for AsyncHttpSender: the URL, the entity to post (none for a GET), or a form body
 * and headers to send through OkHttp, and who hears the answer.
 */
public class InputHolder {
	private String url;
	private HttpEntity entity;
	private AsyncResponseListener responseListener;
	private FormBody.Builder body;
	private Headers.Builder headers;

	public InputHolder(String url, HttpEntity entity, AsyncResponseListener responseListener,
			FormBody.Builder body, Headers.Builder headers) {
		this.url = url;
		this.entity = entity;
		this.responseListener = responseListener;
		this.body = body;
		this.headers = headers;
	}

	public String getUrl() {
		return url;
	}

	public HttpEntity getEntity() {
		return entity;
	}

	public AsyncResponseListener getResponseListener() {
		return responseListener;
	}

	public FormBody.Builder getBody() {
		return body;
	}

	public Headers.Builder getHeaders() {
		return headers;
	}
}
