/*
 * Carries one message string that is set only in the constructor and has no getter.
 */
package com.example.admin.kotlindatabinding.bean;

/**
 * EventBus 事件：凭证已保存，列表重新取数
 */
public class EventGetVoucherBean {

    private String message;

    public EventGetVoucherBean(String message) {
        this.message = message;
    }
}
