/*
 * One page of subject records: an int pages value, a records list of RecordsBean rows with subject
 * codes, names, ids and units, and a free stringExtra string.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class SubjectDetailsBean {
    /**
     * An unset pages reads 0, and an unset records list is null, not empty.
     */
    private int pages;
    private List<RecordsBean> records;
    private String stringExtra;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getStringExtra() {
        return stringExtra;
    }

    public static class RecordsBean {
        private String aidType;
        private String assistCategoryName;
        private String calculationUnit;
        private String currencyName;
        /**
         * isNumAccount and aidType are Strings here, so they are compared as text.
         */
        private String isNumAccount;
        private String subCode;
        private String subId;
        private String subName;

        public String getAidType() {
            return aidType;
        }

        public String getAssistCategoryName() {
            return assistCategoryName;
        }

        public String getCalculationUnit() {
            return calculationUnit;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public String getIsNumAccount() {
            return isNumAccount;
        }

        public String getSubCode() {
            return subCode;
        }

        public String getSubId() {
            return subId;
        }

        public String getSubName() {
            return subName;
        }
    }
}
