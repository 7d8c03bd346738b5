/*
 * Adds a typed data payload to BaseResultBean, read through getData and written through setData.
 * data stays null until it is set.
 */
package com.example.admin.kotlindatabinding.common.response;

import com.example.admin.kotlindatabinding.common.base.BaseResultBean;

/**
 * 接口返回的统一格式 {code, msg, data}，code 为 1 表示成功
 */
public class CustomResponse<T> extends BaseResultBean {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
