/*
 * Static entry points start asynchronous HTTP requests and keep process-wide state for them:
 * default timeouts, optional client-certificate settings, and both Apache and OkHttp cookies. Each
 * send method packs its arguments into an InputHolder, starts a new AsyncHttpSender with it and
 * records that task under the caller's tag so cancelRequest can stop it later. getClient builds a
 * fresh Apache client per call from the holder's URL and timeouts and attaches the saved cookie
 * store. When m_isHaveCer is true, s_context and the certificate fields must be set before an
 * https request, because getClient reads the certificate files from the app's assets.
 */
package net.renvonia.common.http;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Headers;

import org.apache.http.HttpEntity;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class AsyncHttpClient {
	private static final Logger logger = LoggerFactory.getLogger();

	/**
	 * Defaults used by the overloads that take no timeouts; both are in milliseconds, so 60 * 1000
	 * is 60 seconds.
	 */
	public static int CONNECTION_TIMEOUT = 60 * 1000;
	public static int SOCKET_TIMEOUT = 60 * 1000;
	public static boolean m_isHaveCer = false;
	public static String s_certificalName;//client certificate file name,for example client.p12
	public static String s_caCertificate;//server certificate file name,for example server.cer
	public static String s_cerPassword;//input part-key password.
	public static Context s_context = null;
	/**
	 * Kept in step with the Apache cookie store by saveCookieStore, or set directly through
	 * saveJsessionID.
	 */
	public static String s_jsessionID = "";
	public static String s_Json;
	private static CookieStore s_cookieStore = null;
	private static okhttp3.Cookie s_cookie = null;
	private static List<okhttp3.Cookie> l_cookie = null;
	/**
	 * Maps each caller tag to its latest task; sending again with the same tag replaces the entry,
	 * so only the newest task under that tag can be cancelled.
	 */
	private static ConcurrentHashMap<Object, AsyncHttpSender> tasks = new ConcurrentHashMap<Object, AsyncHttpSender>();
	public static void sendRequest(Object requestTag, String url,
			HttpEntity strEntity, AsyncResponseListener receiver) {
		sendRequest(requestTag, url, strEntity, receiver, CONNECTION_TIMEOUT,
				SOCKET_TIMEOUT);
	}
    public static void sendRequestEx(Object requestTag,String url,HttpEntity strEntity, AsyncResponseListener receiver, int connectTimeout,int socketTimeout)
    {
		sendRequest(requestTag, url, strEntity, receiver, connectTimeout,
				socketTimeout);
    }
	public static void sendRequestExOkHttpBody(Object requestTag,String url,HttpEntity strEntity, AsyncResponseListener receiver,okhttp3.FormBody.Builder body)
	{
		sendRequestExOkHttpBody(requestTag, url, strEntity, receiver, CONNECTION_TIMEOUT, SOCKET_TIMEOUT,body);
	}
	public static void sendRequestExOkHttpBody(Object requestTag,String url,HttpEntity strEntity, AsyncResponseListener receiver, int connectTimeout, int socketTimeout,okhttp3.FormBody.Builder body)
	{
		// The OkHttp form body travels in the holder alongside the Apache entity; headers are left
		// null in this variant.
		InputHolder input = new InputHolder(url, strEntity, receiver,body,null,connectTimeout,socketTimeout);
		// 默认是串行执行，THREAD_POOL_EXECUTOR表示并行执行
		AsyncHttpSender ash = new AsyncHttpSender();
		ash.execute(new InputHolder[] { input });
		// Registering after execute means the map holds only tasks that have already been started.
		tasks.put(requestTag, ash);
	}

	public static void sendRequestExOkHttpBodyAndHeads(Object requestTag,String url,HttpEntity strEntity, AsyncResponseListener receiver,okhttp3.FormBody.Builder body,Headers.Builder headers)
	{
		sendRequestExOkHttpBodyAndHeads(requestTag, url, strEntity, receiver, CONNECTION_TIMEOUT, SOCKET_TIMEOUT,body,headers);
	}

	public static void sendRequestExOkHttpBodyAndHeads(Object requestTag,String url,HttpEntity strEntity, AsyncResponseListener receiver, int connectTimeout, int socketTimeout,okhttp3.FormBody.Builder body,Headers.Builder headers)
	{
		InputHolder input = new InputHolder(url, strEntity, receiver,body,headers,connectTimeout,socketTimeout);
		// 默认是串行执行，THREAD_POOL_EXECUTOR表示并行执行
		AsyncHttpSender ash = new AsyncHttpSender();
		ash.execute(new InputHolder[] { input });
		tasks.put(requestTag, ash);
	}

	public static void sendRequest(Object requestTag, String url,
			HttpEntity strEntity, AsyncResponseListener receiver,
			int connectTimeout, int socketTimeout) {
		InputHolder input = new InputHolder(url, strEntity, receiver,null,null,connectTimeout,socketTimeout);
		// 默认是串行执行，THREAD_POOL_EXECUTOR表示并行执行
		AsyncHttpSender ash = new AsyncHttpSender();
		ash.execute(new InputHolder[] { input });
		tasks.put(requestTag, ash);
	}

	public static void cancelRequest(Object requestTag) {
		if (tasks == null || tasks.size() == 0) {
			return;
		}
		for (Object key : tasks.keySet()) {
			// Tags are matched by reference, not equals, so the caller must pass the same object
			// it used when sending; removing during keySet iteration is allowed because
			// ConcurrentHashMap iterators do not throw ConcurrentModificationException.
			if (requestTag == key) {
				AsyncTask task = tasks.get(key);
				// Finished tasks are not cancelled but are still removed from the map.
				if (task.getStatus() != null
						&& task.getStatus() != AsyncTask.Status.FINISHED) {
					logger.trace("AsyncTask of " + task + " cancelled.");
					task.cancel(true);
				}
				tasks.remove(key);
			}
		}
	}

	@SuppressWarnings("deprecation")
	public static synchronized HttpClient getClient(InputHolder input) {
		HttpParams params = new BasicHttpParams();
		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));
		if (input.getUrl().indexOf("https://") != -1) {
			SSLSocketFactory socketFactory = null;
			// With client certificates on, a PKCS12 key store and a PEM trust store are loaded
			// from assets using s_cerPassword; otherwise the default SSL socket factory is used.
			if (m_isHaveCer) {
				// client certificate (PKCS12) and trusted CA (PEM) are read from assets
				AssetManager AM=s_context.getAssets();
				InputStream key_psw=null;
				InputStream key_cer=null;
				try {
					key_psw=AM.open(s_certificalName);
					key_cer=AM.open(s_caCertificate);

					KeyStore keystore= SSLContextFactory.getInstance().loadPKCS12KeyStore(key_psw,s_cerPassword);
					KeyStore truststore= SSLContextFactory.getInstance().loadPEMTrustStore(key_cer);
					socketFactory = new SSLSocketFactoryEx(keystore, s_cerPassword, truststore);
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
					try {
						key_psw.close();
					} catch (Exception e) {}
					try {
						key_cer.close();
					} catch (Exception e) {}
				}
			} else {
				socketFactory = SSLSocketFactory.getSocketFactory();


			}

			registry.register(new Scheme("https", socketFactory, 443));
		} else {
			HttpProtocolParams.setContentCharset(params, "UTF-8");
		}

		HttpConnectionParams.setConnectionTimeout(params, input.getConnectTimeout());
		HttpConnectionParams.setSoTimeout(params, input.getSocketTimeout());

		// Each call creates a new connection manager and client, so connections are not pooled
		// across requests.
		ClientConnectionManager mgr = new ThreadSafeClientConnManager(params,
				registry);
		DefaultHttpClient httpClient = new DefaultHttpClient(mgr, params);
		// Every client gets the same saved store, so all requests see the same Apache cookies.
		if (s_cookieStore != null) {
			httpClient.setCookieStore(s_cookieStore);
		}
		return httpClient;
	}

	public static synchronized void saveCookieStore(CookieStore cookieStore) {
		s_cookieStore = cookieStore;
		// Recomputes the cached session ID from the new store; getJsession calls the synchronized
		// getCookieStore, which re-enters this class's lock, and Java allows that.
		s_jsessionID = getJsession();
	}

	public static synchronized CookieStore getCookieStore() {
		return s_cookieStore;
	}

	public static synchronized void saveCookie(okhttp3.Cookie cookie) {
		s_cookie = cookie;
	}

	public static synchronized okhttp3.Cookie getCookie() {
		return s_cookie;
	}

	public static synchronized void saveLstCookie(List <okhttp3.Cookie> cookie) {
		l_cookie = cookie;
	}

	public static synchronized List <okhttp3.Cookie> getLstCookie() {
		return l_cookie;
	}

	/**
	 * Walks the OkHttp cookie list and returns the first JSESSIONID value, or an empty string if
	 * the list is null or has no such cookie.
	 */
	public static String getCookieJsession()
	{
		List <okhttp3.Cookie>  cookies = getLstCookie();
		String strRet = "";
		if (cookies != null){
			for (int i = 0; i < cookies.size();i++){
				okhttp3.Cookie cookie = cookies.get(i);
				if (cookie.name().equals("JSESSIONID")){
					strRet = cookie.value();
					break;
				}
			}
		}
		return strRet;
	}

	/**
	 * Does the same lookup as getCookieJsession, but over the Apache cookie store.
	 */
	public static String getJsession() {
		CookieStore cookieStore = getCookieStore();
		String jsession = "";
		if (cookieStore != null) {
			List<org.apache.http.cookie.Cookie> cookies = cookieStore.getCookies();
			for (int i = 0; i < cookies.size(); i++) {
				org.apache.http.cookie.Cookie newCookie = cookies.get(i);
				if (newCookie.getName().equals("JSESSIONID")) {
					jsession = newCookie.getValue();
					break;
				}
			}
		}
		return jsession;
	}

	public static synchronized void saveJsessionID(String sJsession) {
		s_jsessionID = sJsession;
	}

}
