/* Stand-in for Umeng push's message (the push AAR is replaced by stand-ins): the raw JSON it came as. */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    private final String raw;

    public UMessage(String raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        try {
            return new JSONObject(raw);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return raw;
    }
}
