/*
 * Read-only update information: a token, a package link, data, a description, an enabled period
 * and two flags. With no setters, values arrive only when the fields are written directly.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class UpdateEntry {
    private String access_token;
    private String apkUrl;
    private String data;
    private String description;
    private String enabledPeriod;
    /**
     * Both flags default to false when never written.
     */
    private boolean isForceUpdate;
    private boolean isIsUpdate;

    public String getAccess_token() {
        return access_token;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getEnabledPeriod() {
        return enabledPeriod;
    }

    public boolean getIsForceUpdate() {
        return isForceUpdate;
    }

    public boolean getIsIsUpdate() {
        return isIsUpdate;
    }
}
