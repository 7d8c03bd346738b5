/* Stand-in for Umeng push's vendor-token callback (absent from the served push 6.0.1). */
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String pushType, String pushToken);
}
