/*
 * One page of vouchers: int pages and total counts and a list of RecordsBean, each with
 * certificate id, number, word, generation time, review flag and a list of entry descriptions.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class VoucherDetailsBean {
    private int pages;
    private int total;
    /**
     * Null rather than empty when unset; pages and total read 0.
     */
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private List<CertificateEntryListBean> certificateEntryList;
        private String certificateId;
        private String certificateNum;
        private String certificateWord;
        /**
         * generationTime and reviewFlag are Strings, so any date or flag logic must parse or
         * compare text.
         */
        private String generationTime;
        private String reviewFlag;

        public List<CertificateEntryListBean> getCertificateEntryList() {
            return certificateEntryList;
        }

        public String getCertificateId() {
            return certificateId;
        }

        public String getCertificateNum() {
            return certificateNum;
        }

        public String getCertificateWord() {
            return certificateWord;
        }

        public String getGenerationTime() {
            return generationTime;
        }

        public String getReviewFlag() {
            return reviewFlag;
        }

        /**
         * Each entry holds a single description string.
         */
        public static class CertificateEntryListBean {
            private String description;

            public String getDescription() {
                return description;
            }
        }
    }
}
