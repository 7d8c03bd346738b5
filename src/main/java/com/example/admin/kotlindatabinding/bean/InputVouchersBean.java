package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class InputVouchersBean {
    private int annenNum;
    private String attachList;
    private int certificateNum;
    private String certificateWord;
    private String creditAmount;
    private List<CwZwclCertificateEntryListBean> cwZwclCertificateEntryList;
    private String debitAmount;
    private String generationTime;
    private String origin;
    private String postStatus;
    private String reviewBy;
    private String setBooksId;

    public int getAnnenNum() {
        return annenNum;
    }

    public void setAnnenNum(int annenNum) {
        this.annenNum = annenNum;
    }

    public String getAttachList() {
        return attachList;
    }

    public void setAttachList(String attachList) {
        this.attachList = attachList;
    }

    public int getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(int certificateNum) {
        this.certificateNum = certificateNum;
    }

    public String getCertificateWord() {
        return certificateWord;
    }

    public void setCertificateWord(String certificateWord) {
        this.certificateWord = certificateWord;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public List<CwZwclCertificateEntryListBean> getCwZwclCertificateEntryList() {
        return cwZwclCertificateEntryList;
    }

    public void setCwZwclCertificateEntryList(List<CwZwclCertificateEntryListBean> cwZwclCertificateEntryList) {
        this.cwZwclCertificateEntryList = cwZwclCertificateEntryList;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getGenerationTime() {
        return generationTime;
    }

    public void setGenerationTime(String generationTime) {
        this.generationTime = generationTime;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public String getReviewBy() {
        return reviewBy;
    }

    public void setReviewBy(String reviewBy) {
        this.reviewBy = reviewBy;
    }

    public String getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(String setBooksId) {
        this.setBooksId = setBooksId;
    }

    public static class CwZwclCertificateEntryListBean {
        private int aidType;
        private int assistId;
        private String calculationUnit;
        private String credit;
        private String currency;
        private String debit;
        private String description;
        private String descriptionId;
        private String exchangeRate;
        private IsIdentificationBean isIdentification;
        private String price;
        private String qriginalCurrency;
        private String quantity;
        private String subCode;
        private int subId;
        private String subName;

        public int getAidType() {
            return aidType;
        }

        public void setAidType(int aidType) {
            this.aidType = aidType;
        }

        public int getAssistId() {
            return assistId;
        }

        public void setAssistId(int assistId) {
            this.assistId = assistId;
        }

        public String getCalculationUnit() {
            return calculationUnit;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getDebit() {
            return debit;
        }

        public void setDebit(String debit) {
            this.debit = debit;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescriptionId() {
            return descriptionId;
        }

        public void setDescriptionId(String descriptionId) {
            this.descriptionId = descriptionId;
        }

        public String getExchangeRate() {
            return exchangeRate;
        }

        public void setExchangeRate(String exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public IsIdentificationBean getIsIdentification() {
            return isIdentification;
        }

        public void setIsIdentification(IsIdentificationBean isIdentification) {
            this.isIdentification = isIdentification;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQriginalCurrency() {
            return qriginalCurrency;
        }

        public void setQriginalCurrency(String qriginalCurrency) {
            this.qriginalCurrency = qriginalCurrency;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSubCode() {
            return subCode;
        }

        public void setSubCode(String subCode) {
            this.subCode = subCode;
        }

        public int getSubId() {
            return subId;
        }

        public void setSubId(int subId) {
            this.subId = subId;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public static class IsIdentificationBean {
            private String not;

            public String getNot() {
                return not;
            }
        }
    }
}
