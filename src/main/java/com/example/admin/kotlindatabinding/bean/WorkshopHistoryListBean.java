/*
 * Describes one page of journal history: a page count plus a list of records, each carrying dates,
 * cash amounts, identifiers and a nested list of certificate entries. All three classes are plain
 * read-only holders, and every getter hands back its field directly.
 */
package com.example.admin.kotlindatabinding.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WorkshopHistoryListBean {
    private int pages;
    /**
     * getRecords returns this list itself, not a copy, so a caller that sorts or clears it changes
     * the bean; it stays null if never filled.
     */
    private ArrayList<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public ArrayList<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String accountingDate;
        private String accountingPeriod;
        private String annenNum;
        /**
         * Amounts are BigDecimal, whose equals also compares scale: 1.0 and 1.00 are not equal, so
         * compare values with compareTo.
         */
        private BigDecimal cashPayments;
        private BigDecimal cashReceipts;
        private List<CwZwclJournalEntriesCertificateVoBean> cwZwclJournalEntriesCertificateVo;
        private String journalAdditionId;
        /**
         * Unlike the string ids, this one is a primitive int and reads 0 when absent.
         */
        private int journalEntriesId;
        private BigDecimal journalNum;
        private String paymentsName;
        private String recipAccount;

        public String getAccountingDate() {
            return accountingDate;
        }

        public String getAccountingPeriod() {
            return accountingPeriod;
        }

        public String getAnnenNum() {
            return annenNum;
        }

        public BigDecimal getCashPayments() {
            return cashPayments;
        }

        public BigDecimal getCashReceipts() {
            return cashReceipts;
        }

        public List<CwZwclJournalEntriesCertificateVoBean> getCwZwclJournalEntriesCertificateVo() {
            return cwZwclJournalEntriesCertificateVo;
        }

        public String getJournalAdditionId() {
            return journalAdditionId;
        }

        public int getJournalEntriesId() {
            return journalEntriesId;
        }

        public BigDecimal getJournalNum() {
            return journalNum;
        }

        public String getPaymentsName() {
            return paymentsName;
        }

        public String getRecipAccount() {
            return recipAccount;
        }

        /**
         * Nested per-record certificate entry holding a number string and a word string.
         */
        public static class CwZwclJournalEntriesCertificateVoBean {
            private String certificateNum;
            private String certificateWord;

            public String getCertificateNum() {
                return certificateNum;
            }

            public String getCertificateWord() {
                return certificateWord;
            }
        }
    }
}
