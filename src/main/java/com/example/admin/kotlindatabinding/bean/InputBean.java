/*
 * Models a reply carrying a token, a tenant id, a code, an isData flag, a message and a payload.
 * Only code and msg have setters, so a caller can build or adjust a result locally. data is typed
 * Object, so readers cast it themselves.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class InputBean {
    private String access_token;
    private int code;
    /** What a save answers with: the new record's id. */
    private Object data;
    /**
     * isData is a String here, while DeleteDescriptionBean keeps a field of the same name as a
     * boolean.
     */
    private String isData;
    private String msg;
    private String tenant_id;

    public String getAccess_token() {
        return access_token;
    }

    public int getCode() {
        return code;
    }

    /**
     * Lets a caller stamp a code onto an instance it created itself.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public String getIsData() {
        return isData;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    /**
     * Nested record of read-only strings such as a certificate word and a currency name, plus one
     * boolean read through getIsNumAccount.
     */
    public static class DataBean {
        private String assistCategoryName;
        private String calculationUnit;
        private String certificateWord;
        private String checkCmptName;
        private String chectName;
        private String currencyName;
        private boolean isNumAccount;
        private String unit;

        public String getAssistCategoryName() {
            return assistCategoryName;
        }

        public String getCalculationUnit() {
            return calculationUnit;
        }

        public String getCertificateWord() {
            return certificateWord;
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

        public boolean getIsNumAccount() {
            return isNumAccount;
        }

        public String getUnit() {
            return unit;
        }

        /** 送货车辆 */
        public static class DxBean {
        }
    }
}
