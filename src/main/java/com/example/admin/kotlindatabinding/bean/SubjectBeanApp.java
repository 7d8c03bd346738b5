/*
 * Read-only subject fields as strings plus a nested GetBean holding a certificate word; every
 * value is null until populated.
 */
package com.example.admin.kotlindatabinding.bean;

public class SubjectBeanApp {
    private String assistCategoryName;
    private String calculationUnit;
    private String checkCmptName;
    private String chectName;
    private String currencyName;
    private GetBean get;
    /**
     * String here, whereas StockBean keeps isNumAccount as a boolean, so the two beans cannot
     * share one flag check.
     */
    private String isNumAccount;
    private String unit;

    public String getAssistCategoryName() {
        return assistCategoryName;
    }

    public String getCalculationUnit() {
        return calculationUnit;
    }

    public String getCheckCmptName() {
        return checkCmptName;
    }

    public String getChectName() {
        return chectName;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * Named get, so the nested bean is reached with get().getCertificateWord(), which throws
     * NullPointerException while get is unset.
     */
    public GetBean get() {
        return get;
    }

    public String getIsNumAccount() {
        return isNumAccount;
    }

    public String getUnit() {
        return unit;
    }

    public static class GetBean {
        private String certificateWord;

        public String getCertificateWord() {
            return certificateWord;
        }
    }
}
