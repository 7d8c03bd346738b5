package net.renvonia.common.http;

import org.apache.http.HttpEntity;

import okhttp3.FormBody;
import okhttp3.Headers;

/**
 * One request for AsyncHttpSender: the URL, the entity to post (none for a GET), or a form body
 * and headers to send through OkHttp, who hears the answer, and the connect and socket timeouts.
 */
public class InputHolder {
	private String url;
	private HttpEntity entity;
	private AsyncResponseListener responseListener;
	private FormBody.Builder body;
	private Headers.Builder headers;
	private int connectTimeout;
	private int socketTimeout;

	public InputHolder(String url, HttpEntity entity, AsyncResponseListener responseListener,
			FormBody.Builder body, Headers.Builder headers, int connectTimeout, int socketTimeout) {
		this.url = url;
		this.entity = entity;
		this.responseListener = responseListener;
		this.body = body;
		this.headers = headers;
		this.connectTimeout = connectTimeout;
		this.socketTimeout = socketTimeout;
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

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public int getSocketTimeout() {
		return socketTimeout;
	}
}
