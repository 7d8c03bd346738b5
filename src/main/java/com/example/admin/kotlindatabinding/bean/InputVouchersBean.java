/*
 * Describes a voucher with its header fields, totals and lines. debitAmount and creditAmount are
 * BigDecimal totals, attachList holds enclosures, and cwZwclCertificateEntryList holds one
 * CwZwclCertificateEntryListBean per line. Every outer field has a getter and a setter, so a
 * caller can fill an instance field by field. The class creates no lists, so getters return null
 * until the matching setter is called.
 */
package com.example.admin.kotlindatabinding.bean;

import java.math.BigDecimal;
import java.util.List;

public class InputVouchersBean {
    /**
     * An int count that defaults to 0. Nothing in this class ties it to the size of attachList.
     */
    private int annenNum;
    /**
     * Elements are VoucherEncloseBean, a type named without an import and so resolved from this
     * package. The list is null until setAttachList is called.
     */
    private List<VoucherEncloseBean> attachList;
    private int certificateNum;
    private String certificateWord;
    /**
     * BigDecimal keeps decimal amounts exact: 0.10 plus 0.20 gives 0.30, where double would not.
     * These totals are only stored through setters, never computed from the lines here.
     */
    private BigDecimal creditAmount;
    private List<CwZwclCertificateEntryListBean> cwZwclCertificateEntryList;
    private BigDecimal debitAmount;
    /**
     * generationTime, like each line's createTime, is a plain string, so no date format is
     * enforced here.
     */
    private String generationTime;
    private String origin;
    /**
     * postStatus, origin and reviewBy are free strings; this class checks none of their values.
     */
    private String postStatus;
    private String reviewBy;
    /**
     * setBooksId is a string id, unlike each line's subId, which is an int.
     */
    private String setBooksId;

    public int getAnnenNum() {
        return annenNum;
    }

    public void setAnnenNum(int annenNum) {
        this.annenNum = annenNum;
    }

    public List<VoucherEncloseBean> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<VoucherEncloseBean> attachList) {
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

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public List<CwZwclCertificateEntryListBean> getCwZwclCertificateEntryList() {
        return cwZwclCertificateEntryList;
    }

    public void setCwZwclCertificateEntryList(List<CwZwclCertificateEntryListBean> cwZwclCertificateEntryList) {
        this.cwZwclCertificateEntryList = cwZwclCertificateEntryList;
    }

    public BigDecimal getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(BigDecimal debitAmount) {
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

    /**
     * One voucher line: a subject code, name and int id, a description with its int id, an assist
     * id and type, a currency, and the debit, credit, quantity, price, exchange-rate and
     * original-currency amounts.
     */
    public static class CwZwclCertificateEntryListBean {
        /**
         * aidType and assistId are ints defaulting to 0, so an unset line cannot be told apart
         * from one explicitly set to 0.
         */
        private int aidType;
        private int assistId;
        private String calculationUnit;
        /**
         * On a line built with new, credit and debit are null, so calling add on them throws
         * NullPointerException until they are set.
         */
        private BigDecimal credit;
        private String currency;
        private BigDecimal debit;
        private String description;
        private int descriptionId;
        /**
         * exchangeRate, price, quantity and qriginalCurrency are stored as given with no link
         * between them. For example, quantity 3 and price 2.50 do not set debit to 7.50 here.
         */
        private BigDecimal exchangeRate;
        private String createTime;
        private BigDecimal price;
        private BigDecimal qriginalCurrency;
        private BigDecimal quantity;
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

        /**
         * calculationUnit is the only line field with a getter and no setter, so it can be read
         * but not assigned through this class.
         */
        public String getCalculationUnit() {
            return calculationUnit;
        }

        public BigDecimal getCredit() {
            return credit;
        }

        public void setCredit(BigDecimal credit) {
            this.credit = credit;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public BigDecimal getDebit() {
            return debit;
        }

        public void setDebit(BigDecimal debit) {
            this.debit = debit;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public void setDescriptionId(int descriptionId) {
            this.descriptionId = descriptionId;
        }

        public BigDecimal getExchangeRate() {
            return exchangeRate;
        }

        public void setExchangeRate(BigDecimal exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getQriginalCurrency() {
            return qriginalCurrency;
        }

        public void setQriginalCurrency(BigDecimal qriginalCurrency) {
            this.qriginalCurrency = qriginalCurrency;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public void setQuantity(BigDecimal quantity) {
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
    }
}
