package net.renvonia.common.http;

import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;

/**
 * Hears how a request sent through AsyncHttpClient ended, on the main thread.
 */
public interface AsyncResponseListener {

	/**
	 * entity is the Apache response body; a request with an OkHttp form body gives a null entity
	 * and its body text in strOut instead.
	 */
	void onResponseReceived(HttpEntity entity, String strOut, ResponseBody response);

	void onResponseReceived(Throwable error);
}
