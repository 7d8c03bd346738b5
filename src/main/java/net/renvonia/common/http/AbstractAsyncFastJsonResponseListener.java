/*
 * Turns an HTTP response into one of four result forms chosen at construction (plain string, JSON
 * array, JSON object or raw stream) and hands it to the matching onSuccess hook, which subclasses
 * override. Any read or parse error goes to onFailure instead, as does any exception thrown from a
 * hook. A transport error arriving through the Throwable callback also goes to onFailure. The
 * JSON-object mode prefers the already-read strOut text and reads the entity only when strOut is
 * null.
 */
package net.renvonia.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

public abstract class AbstractAsyncFastJsonResponseListener implements
		AsyncResponseListener {
	public static final int RESPONSE_TYPE_STRING = 1;
	public static final int RESPONSE_TYPE_JSON_ARRAY = 2;
	public static final int RESPONSE_TYPE_JSON_OBJECT = 3;
	public static final int RESPONSE_TYPE_STREAM = 4;

	private static final Logger logger = LoggerFactory.getLogger();
	/**
	 * Defaults to JSON object mode when the no-argument constructor is used; an unrecognised type
	 * value falls through to string mode in onResponseReceived.
	 */
	private int responseType = RESPONSE_TYPE_JSON_OBJECT;

	public AbstractAsyncFastJsonResponseListener() {

	}

	public AbstractAsyncFastJsonResponseListener(int type) {
		this.responseType = type;
	}

	public String convertEntity2String(HttpEntity entity) {
		BufferedReader reader = null;
		StringBuilder sb = new StringBuilder();

		// Content length is -1 when unknown, so any non-positive size falls back to the 1M buffer.
		int readerSize = (int) entity.getContentLength();
		if (readerSize <= 0) {
			readerSize = 1024 * 1024;// 默认为1M缓存
		}
		try {
			InputStream inputStream = entity.getContent();
			reader = new BufferedReader(new InputStreamReader(inputStream),
					readerSize);
			String str;
			// readLine strips line endings, so a body of "a\nb" comes back as "ab"; on an
			// IOException the text read so far is returned.
			while ((str = reader.readLine()) != null) {
				sb.append(str);
			}
		} catch (IOException e) {
			logger.trace("onResponseReceived IOException " + e.getMessage());
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					logger.trace("onResponseReceived IOException " + e.getMessage());
				}
			}
		}
		return sb.toString();
	}
	
	@Override
	public void onResponseReceived(HttpEntity entity, String strOut, ResponseBody response) {
		try {
			switch (responseType) {
			case RESPONSE_TYPE_JSON_ARRAY:
				String s = EntityUtils.toString(entity);
				JSONArray array = null;
				// An empty or blank body yields onSuccess(null) rather than a parse error.
				if (s != null && s.trim().length() > 0){
					array = JSON.parseArray(s);
				}

				onSuccess(array);
				break;
			case RESPONSE_TYPE_JSON_OBJECT:
				JSONObject ret = null;
				// A parse failure on strOut is reported here and returns at once, so onSuccess is
				// not called with a null object for bad text.
				if (strOut != null ){
					try{
						ret = JSON.parseObject(strOut);
					}catch (Exception ex){
						logger.trace("onResponseReceived Exception " + ex.getMessage());
						onFailure(ex);
						return;
					}
				}else{
					String s1 = convertEntity2String(entity);
					if (s1 != null && s1.trim().length() > 0){
						ret = JSON.parseObject(s1);
					}
				}

				onSuccess(ret);
				break;
			case RESPONSE_TYPE_STREAM:
				onSuccess(entity.getContent());
				break;
			case RESPONSE_TYPE_STRING:
			default:
				onSuccess(EntityUtils.toString(entity));
				break;
			}
		} catch (IOException e) {
			logger.trace("onResponseReceived IOException " + e.getMessage());
			onFailure(e);
		} catch (JSONException e) {
			logger.trace("onResponseReceived JSONException " + e.getMessage());
			onFailure(e);
		}
		catch (Exception e) {
			// This also catches exceptions thrown by the onSuccess overrides, so a failing success
			// hook is reported through onFailure.
			e.printStackTrace();
			onFailure(e);
		}
	}

	@Override
	public void onResponseReceived(Throwable error) {
		onFailure(error);
	}

	protected void onFailure(Throwable error) {

	}

	protected void onSuccess(String success) {

	}

	protected void onSuccess(JSONArray array) {

	}

	protected void onSuccess(JSONObject json) throws Exception {

	}

	protected void onSuccess(InputStream stream) {

	}

}
