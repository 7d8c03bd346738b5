package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class CashierAbstractBean {
    private String accountRule;
    private List<CwZwclReceiptsSubjectsBean> cwZwclReceiptsSubjects;
    private String receiptsPaymentsId;
    private String receiptsPaymentsName;
    private String rpDirection;

    public String getAccountRule() {
        return accountRule;
    }

    public List<CwZwclReceiptsSubjectsBean> getCwZwclReceiptsSubjects() {
        return cwZwclReceiptsSubjects;
    }

    public String getReceiptsPaymentsId() {
        return receiptsPaymentsId;
    }

    public String getReceiptsPaymentsName() {
        return receiptsPaymentsName;
    }

    public String getRpDirection() {
        return rpDirection;
    }

    public static class CwZwclReceiptsSubjectsBean {
    }
}
