package com.example.admin.kotlindatabinding.common.network;

import android.util.Log;

import com.example.admin.kotlindatabinding.common.encryption.AesSingleton;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads each response body, decrypts it with AesSingleton and passes on a response whose body is
 * the decrypted text.
 */
public class HttpLoggingInterceptor implements Interceptor {
  public enum Level {
    /** No logs. */
    NONE,
    /** Logs request and response lines. */
    BASIC,
    /** Logs request and response lines and their respective headers. */
    HEADERS,
    /** Logs request and response lines and their respective headers and bodies (if present). */
    BODY
  }
  private static final Charset UTF8 = StandardCharsets.UTF_8;
 // log tag
  private final String TAG = this.getClass().getSimpleName();
  /** Current log level */
  private volatile Level level = Level.BODY;

  /**
   * Default level
   */
  public HttpLoggingInterceptor() {
  }

  /**
   * @param level log level
   */
  public HttpLoggingInterceptor(Level level) {
    this.level = level;
  }

  private static String protocol(Protocol protocol) {
    // Every protocol other than HTTP/1.0, HTTP/2 included, is labelled HTTP/1.1.
    return protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1";
  }

  /**
   * Sets the log print level
   * @param level the log level
   * @return this interceptor
   */
  public HttpLoggingInterceptor setLevel(Level level) {
    if (level == null) {
      throw new NullPointerException("level == null. Use Level.NONE instead.");
    }
    this.level = level;
    return this;
  }

  /**
   * Logs and decrypts the response body
   * @param chain Interceptor.Chain
   * @return response with the decrypted body, or an empty one on IOException
   * @throws IOException exception
   */
  @Override
  public Response intercept(Chain chain) throws IOException {
    // Request request
    Request request = chain.request();

    long startNs = System.nanoTime();
    // Only IOException is caught here. Any other exception from proceed, string() or decrypt
    // propagates to the caller.
    try {
      Response response = null;
      response = chain.proceed(request);
      ResponseBody responseBody = response.body();

      // string() consumes the body and it cannot be read a second time. That is why the response
      // is rebuilt below with a new body.
      String responseStr = responseBody.string();
      Log.d("DEBUG","HttpLogging encrypt responseBody："+responseStr);
      String responseStrDecrypt = AesSingleton.getInstance().decrypt(responseStr);
      Log.e(TAG, "Interceptor - URL : " + request.url().url() + "\n HttpLogging ResponseBody: " + responseStrDecrypt);

      // The decrypted body keeps the original content type.
      return response.newBuilder()
              .body(ResponseBody.create(responseBody.contentType(), responseStrDecrypt))
              .build();
    } catch (IOException e) {
      Log.e(TAG, "Interceptor - IOException : " + e.getMessage());
    }
    return new Response.Builder()
            .body(ResponseBody.create(MediaType.parse("utf-8"), ""))
            .build();
  }
  /**
   * @param headers {@link Headers}
   * @return true if the body has a non-identity Content-Encoding
   */
  private boolean bodyEncoded(Headers headers) {
    String contentEncoding = headers.get("Content-Encoding");
    // An absent header, or "identity" in any letter case, counts as not encoded.
    return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
  }
}
