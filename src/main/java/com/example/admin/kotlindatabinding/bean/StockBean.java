/*
 * Holds names, units, states, a nested GetBean and selection flags for one record. Most fields are
 * read-only; setters exist only for checkCmptId, name, selected, subName and tid, so these five
 * are the values callers can change after the bean is filled.
 */
package com.example.admin.kotlindatabinding.bean;

public class StockBean {
    private String assistCategoryName;
    private String auditStatus;
    private String calculationUnit;
    private String categoryName;
    private int checkCmptId;
    private String checkCmptName;
    private String chectName;
    /**
     * code and the String msg are read-only; an unset code reads 0.
     */
    private int code;
    private String collectionState;
    private String currencyName;
    private String decimalDigits;
    /**
     * Null until populated; read it through get(), which returns it without a null check.
     */
    private GetBean get;
    private String invtInvoiceId;
    /**
     * Both booleans default to false and are read through getIsItemChecked and getIsNumAccount
     * rather than isX-style accessors.
     */
    private boolean isItemChecked;
    private boolean isNumAccount;
    private String msg;
    private String name;
    private String paymentState;
    private String receivingState;
    /**
     * selected is an int with a setter, so callers can store any value; nothing here limits it to
     * 0 or 1.
     */
    private int selected;
    private String subName;
    private int tid;
    private String unit;
    private String whouseId;
    private String whouseName;

    public String getAssistCategoryName() {
        return assistCategoryName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCalculationUnit() {
        return calculationUnit;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(int checkCmptId) {
        this.checkCmptId = checkCmptId;
    }

    public String getCheckCmptName() {
        return checkCmptName;
    }

    public String getChectName() {
        return chectName;
    }

    public int getCode() {
        return code;
    }

    public String getCollectionState() {
        return collectionState;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getDecimalDigits() {
        return decimalDigits;
    }

    /**
     * Named get rather than getGet; callers must call get() to reach the nested certificate word.
     */
    public GetBean get() {
        return get;
    }

    public String getInvtInvoiceId() {
        return invtInvoiceId;
    }

    public boolean getIsItemChecked() {
        return isItemChecked;
    }

    public boolean getIsNumAccount() {
        return isNumAccount;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public String getReceivingState() {
        return receivingState;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getUnit() {
        return unit;
    }

    public String getWhouseId() {
        return whouseId;
    }

    public String getWhouseName() {
        return whouseName;
    }

    /**
     * Nested holder for a single certificateWord string, null until populated.
     */
    public static class GetBean {
        private String certificateWord;

        public String getCertificateWord() {
            return certificateWord;
        }
    }
}
