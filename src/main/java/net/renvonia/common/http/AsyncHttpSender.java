/*
 * Sends one request on a background thread and reports its outcome on the main thread.
 * doInBackground picks between OkHttp and the Apache client, and each path reads the whole
 * response into fields before it returns. onPostExecute then hands those fields, or the exception
 * that was caught, to the request's listener. Each path passes any cookies it receives to
 * AsyncHttpClient.
 */
package net.renvonia.common.http;

import android.os.AsyncTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.AbstractHttpClient;

import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends one InputHolder off the main thread and tells its listener the outcome on the main
 * thread. A form body goes through OkHttp as a POST; otherwise the Apache client posts the entity,
 * or sends a GET when there is none. The session cookies are kept in AsyncHttpClient.
 */
public class AsyncHttpSender extends AsyncTask<InputHolder, Void, Object> {
	private InputHolder mInput;
	private HttpEntity mEntity;
	private String mStrOut;
	private ResponseBody mResponseBody;

	@Override
	protected Object doInBackground(InputHolder... params) {
		// Only the first InputHolder is used; any further ones passed to execute are ignored.
		mInput = params[0];
		try {
			if (mInput.getBody() != null) {
				sendByOkHttp();
			} else {
				sendByHttpClient();
			}
			// null marks success; a failure is returned rather than thrown, so onPostExecute on
			// the main thread can pass it on.
			return null;
		} catch (Exception e) {
			return e;
		}
	}

	private void sendByOkHttp() throws Exception {
		// A new client is built for each request, so the two timeouts in the InputHolder take
		// effect and are read as milliseconds.
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(mInput.getConnectTimeout(), TimeUnit.MILLISECONDS)
				.readTimeout(mInput.getSocketTimeout(), TimeUnit.MILLISECONDS)
				.build();
		// The OkHttp path always sends a POST with the form body built from the holder's builder.
		Request.Builder request = new Request.Builder().url(mInput.getUrl()).post(mInput.getBody().build());
		if (mInput.getHeaders() != null) {
			request.headers(mInput.getHeaders().build());
		}
		try (Response response = client.newCall(request.build()).execute()) {
			// Cookies are parsed against the request URL, the domain they are matched to, and are
			// saved only when the response sets at least one.
			HttpUrl url = HttpUrl.get(mInput.getUrl());
			java.util.List<Cookie> cookies = Cookie.parseAll(url, response.headers());
			if (!cookies.isEmpty()) {
				AsyncHttpClient.saveLstCookie(cookies);
			}
			ResponseBody body = response.body();
			if (body != null) {
				// A response body can be read only once, so its bytes are read here and then
				// wrapped twice: once to give the text for strOut, and once as a fresh body the
				// listener can still read.
				byte[] bytes = body.bytes();
				mStrOut = ResponseBody.create(body.contentType(), bytes).string();
				mResponseBody = ResponseBody.create(body.contentType(), bytes);
			}
		}
	}

	private void sendByHttpClient() throws Exception {
		HttpClient client = AsyncHttpClient.getClient(mInput);
		HttpUriRequest request;
		if (mInput.getEntity() != null) {
			HttpPost post = new HttpPost(mInput.getUrl());
			post.setEntity(mInput.getEntity());
			request = post;
		} else {
			request = new HttpGet(mInput.getUrl());
		}
		HttpResponse response = client.execute(request);
		// Only an AbstractHttpClient exposes a cookie store; any other client type keeps its
		// cookies and nothing is saved.
		if (client instanceof AbstractHttpClient) {
			AsyncHttpClient.saveCookieStore(((AbstractHttpClient) client).getCookieStore());
		}
		if (response.getEntity() != null) {
			// Read now, so the listener can read it on the main thread.
			mEntity = new BufferedHttpEntity(response.getEntity());
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		AsyncResponseListener listener = mInput.getResponseListener();
		if (listener == null) return;
		// Any exception from either path lands here; a success with no body yields both a null
		// entity and a null strOut.
		if (result instanceof Throwable) {
			listener.onResponseReceived((Throwable) result);
		} else {
			listener.onResponseReceived(mEntity, mStrOut, mResponseBody);
		}
	}
}
