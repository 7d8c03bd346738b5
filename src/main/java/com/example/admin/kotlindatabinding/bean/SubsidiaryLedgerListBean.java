/*
 * Paged ledger response: each RecordsBean carries a time string, a BigDecimal balance, debit and
 * credit totals, a direction string, and a list of CwZwclSubsidiaryLedgerBean entries with
 * certificate, description and BigDecimal debit and credit.
 */
package com.example.admin.kotlindatabinding.bean;

import java.math.BigDecimal;
import java.util.List;

public class SubsidiaryLedgerListBean {
    private int pages;
    /**
     * Null rather than empty when unset; check before iterating.
     */
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        /**
         * Money fields are BigDecimal, null until populated; no method here recomputes balance
         * from debitBalance and creditBalance.
         */
        private BigDecimal balance;
        private String blnDirection;
        private BigDecimal creditBalance;
        private List<CwZwclSubsidiaryLedgerBean> cwZwclSubsidiaryLedger;
        private BigDecimal debitBalance;
        private String time;

        public BigDecimal getBalance() {
            return balance;
        }

        public String getBlnDirection() {
            return blnDirection;
        }

        public BigDecimal getCreditBalance() {
            return creditBalance;
        }

        public List<CwZwclSubsidiaryLedgerBean> getCwZwclSubsidiaryLedger() {
            return cwZwclSubsidiaryLedger;
        }

        public BigDecimal getDebitBalance() {
            return debitBalance;
        }

        public String getTime() {
            return time;
        }

        /**
         * One ledger line; debit and credit are separate BigDecimals and may be null until filled.
         */
        public static class CwZwclSubsidiaryLedgerBean {
            private String certificate;
            /**
             * certificateId is a long and certificate a String; nothing here links the two.
             */
            private long certificateId;
            private BigDecimal credit;
            private BigDecimal debit;
            private String description;

            public String getCertificate() {
                return certificate;
            }

            public long getCertificateId() {
                return certificateId;
            }

            public BigDecimal getCredit() {
                return credit;
            }

            public BigDecimal getDebit() {
                return debit;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
