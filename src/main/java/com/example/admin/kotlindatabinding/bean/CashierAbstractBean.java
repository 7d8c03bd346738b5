/*
 * Describes one receipts-or-payments record: an int id, name, direction and rule strings, and a
 * list of nested subject entries. Every field is read-only, and the list is not initialized, so it
 * is null until filled.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class CashierAbstractBean {
    private String accountRule;
    private List<CwZwclReceiptsSubjectsBean> cwZwclReceiptsSubjects;
    private int receiptsPaymentsId;
    private String receiptsPaymentsName;
    private String rpDirection;

    public String getAccountRule() {
        return accountRule;
    }

    public List<CwZwclReceiptsSubjectsBean> getCwZwclReceiptsSubjects() {
        return cwZwclReceiptsSubjects;
    }

    public int getReceiptsPaymentsId() {
        return receiptsPaymentsId;
    }

    public String getReceiptsPaymentsName() {
        return receiptsPaymentsName;
    }

    public String getRpDirection() {
        return rpDirection;
    }

    /**
     * Each nested entry keeps its amount proportion as a string, not a number. Its int
     * receiptsPaymentsId has the same name and type as the outer record's field.
     */
    public static class CwZwclReceiptsSubjectsBean {
        private String amountProportion;
        private int receiptsPaymentsId;

        public String getAmountProportion() {
            return amountProportion;
        }

        public int getReceiptsPaymentsId() {
            return receiptsPaymentsId;
        }
    }
}
