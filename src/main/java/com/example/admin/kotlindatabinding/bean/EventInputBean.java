/*
 * Carries an int type plus debit and credit amounts as strings. All three are set once in the
 * constructor and have no getters.
 */
package com.example.admin.kotlindatabinding.bean;

/**
 * EventBus 事件：凭证录入行的金额有变动
 */
public class EventInputBean {

    private int type;
    private String debit;
    private String credit;

    public EventInputBean(int type, String debit, String credit) {
        this.type = type;
        this.debit = debit;
        this.credit = credit;
    }
}
