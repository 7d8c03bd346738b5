/*
 * Holds one page of callout sheets: an industry type, a page count and a list of records. Each
 * record has an audit state, abstract, date, invoice id, number, total quantity, template name,
 * and a warehouse id and name. Every record field is a read-only string except checked, which has
 * a setter.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class InventoryAdjustmentSheetBean {
    private String industryType;
    private int pages;
    private List<RecordsDTO> records;

    public String getIndustryType() {
        return industryType;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {
        private String auditState;
        private String calloutAbstract;
        private String calloutDate;
        private String calloutInvoiceId;
        private String calloutNumber;
        /**
         * The total quantity is a string, so summing records needs parsing first.
         */
        private String calloutTotalQuantity;
        /**
         * The only mutable field, a boolean defaulting to false, so a list can mark rows as
         * selected without altering the loaded values.
         */
        private boolean checked;
        private String voucherTemplateName;
        private String whouseId;
        private String whouseName;

        public String getAuditState() {
            return auditState;
        }

        public String getCalloutAbstract() {
            return calloutAbstract;
        }

        public String getCalloutDate() {
            return calloutDate;
        }

        public String getCalloutInvoiceId() {
            return calloutInvoiceId;
        }

        public String getCalloutNumber() {
            return calloutNumber;
        }

        public String getCalloutTotalQuantity() {
            return calloutTotalQuantity;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getVoucherTemplateName() {
            return voucherTemplateName;
        }

        public String getWhouseId() {
            return whouseId;
        }

        public String getWhouseName() {
            return whouseName;
        }
    }
}
