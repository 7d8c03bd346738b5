/*
 * Adds access and refresh tokens, a tenant id and a user id, all read-only strings, on top of
 * whatever BaseResultBean supplies. Fields absent from the reply stay null.
 */
package com.example.admin.kotlindatabinding.bean;

import com.example.admin.kotlindatabinding.common.base.BaseResultBean;

/**
 * 登录返回（auth/oauth/token，不带 CustomResponse 外壳）；code 为 0 表示成功
 */
public class OperatorLoginBean extends BaseResultBean {

    private String access_token;
    private String refresh_token;
    private String tenant_id;
    private String user_id;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public String getUser_id() {
        return user_id;
    }
}
