package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class WorkshopHistoryListBean {
    private String pages;
    private List<RecordsBean> records;

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String accountingDate;
        private String accountingPeriod;
        private String annenNum;
        private String cashPayments;
        private String cashReceipts;
        private List<CwZwclJournalEntriesCertificateVoBean> cwZwclJournalEntriesCertificateVo;
        private String journalAdditionId;
        private int journalEntriesId;
        private String journalNum;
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

        public String getCashPayments() {
            return cashPayments;
        }

        public String getCashReceipts() {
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

        public String getJournalNum() {
            return journalNum;
        }

        public String getPaymentsName() {
            return paymentsName;
        }

        public String getRecipAccount() {
            return recipAccount;
        }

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
