/*
 * Holds one record with its header values, stored debit and credit totals and a list of entry
 * objects, each entry carrying its own amounts plus two per-digit string holders. All members are
 * plain getters and setters: nothing sums the entries, fills the digit holders from the amounts or
 * links an entry back to its record, so the caller who builds the object sets every piece. The
 * outer class, the entry class and both digit holders implement Serializable but declare no
 * serialVersionUID, so the runtime derives one from each class's structure and adding or removing
 * a field changes it. Java serialization also needs every non-null value held in the Object
 * fields, the entry list and the subjectDetail reference to be serializable at write time, or
 * NotSerializableException is thrown.
 */
package com.example.admin.kotlindatabinding.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 一个凭证所有数据
 * @description: 凭证全部bean
 **/
public class VoucherAllBean implements Serializable{

    /**
     * An int, so an unset certificateId reads as 0.
     */
    private int certificateId;
    /**
     * Kept as a raw String; no date parsing or format check happens here.
     */
    private String generationTime;
    private String accountingPeriod;
    private String certificateWord;
    private String certificateNum;
    /**
     * billNum and reviewBy are typed Object, so readers must check the runtime type before
     * casting.
     */
    private Object billNum;
    /**
     * Primitive int that starts at 0; nothing here limits it to a range.
     */
    private int annenNum;
    private String preparedBy;
    private Object reviewBy;
    /**
     * reviewFlag and postStatus are free Strings; no set of allowed values is enforced by this
     * class.
     */
    private String reviewFlag;

    private String postStatus;
    /**
     * An int here but an Object in each entry's setBooksId, so the two cannot be compared directly
     * without unboxing or a cast.
     */
    private int setBooksId;
    /**
     * These totals are stored values, not sums: with two entries whose debit is 50.00 each,
     * debitAmount stays null or at whatever was last set until a caller sets 100.00 itself.
     */
    private BigDecimal debitAmount;
    private BigDecimal creditAmount;
    /**
     * Null until set; no empty list is created, so a reader must handle null before iterating.
     */
    private List<CertificateEntryListBean> certificateEntryList;

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public String getGenerationTime() {
        return generationTime;
    }

    public void setGenerationTime(String generationTime) {
        this.generationTime = generationTime;
    }

    public String getAccountingPeriod() {
        return accountingPeriod;
    }

    public void setAccountingPeriod(String accountingPeriod) {
        this.accountingPeriod = accountingPeriod;
    }

    public String getCertificateWord() {
        return certificateWord;
    }

    public void setCertificateWord(String certificateWord) {
        this.certificateWord = certificateWord;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public Object getBillNum() {
        return billNum;
    }

    public void setBillNum(Object billNum) {
        this.billNum = billNum;
    }

    public int getAnnenNum() {
        return annenNum;
    }

    public void setAnnenNum(int annenNum) {
        this.annenNum = annenNum;
    }

    public String getPreparedBy() {
        return preparedBy;
    }

    public void setPreparedBy(String preparedBy) {
        this.preparedBy = preparedBy;
    }

    public Object getReviewBy() {
        return reviewBy;
    }

    public void setReviewBy(Object reviewBy) {
        this.reviewBy = reviewBy;
    }

    public String getReviewFlag() {
        return reviewFlag;
    }

    public void setReviewFlag(String reviewFlag) {
        this.reviewFlag = reviewFlag;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public int getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(int setBooksId) {
        this.setBooksId = setBooksId;
    }

    public BigDecimal getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(BigDecimal debitAmount) {
        this.debitAmount = debitAmount;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    /**
     * Returns the same list object the bean holds, so adding or removing entries through it
     * changes this voucher.
     */
    public List<CertificateEntryListBean> getCertificateEntryList() {
        return certificateEntryList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up in the bean.
     */
    public void setCertificateEntryList(List<CertificateEntryListBean> certificateEntryList) {
        this.certificateEntryList = certificateEntryList;
    }

    /**
     * One entry of the voucher, holding the entry's own identifiers, text, quantity, price and
     * debit and credit amounts, plus a credit and a debit digit holder; none of these values are
     * derived from one another.
     */
    public static class CertificateEntryListBean implements Serializable{

        /**
         * Both holders are null until set and are independent of the credit and debit BigDecimal
         * fields below; updating one does not update the other.
         */
        private CreditMapBean creditMap;
        private DebitMapBean debitMap;

        /**
         * Holds eleven String fields, each with its own getter and setter; yi and baiwan are
         * declared among the methods instead of with the other fields, which Java allows because
         * field access within a class does not depend on declaration order.
         */
        public static class CreditMapBean implements Serializable {

            private String shiwan;
            private String wan;
            private String qianwan;
            private String qian;
            private String bai;
            private String shi;
            private String yuan;
            private String jiao;
            private String fen;

            /**
             * Reads yi, which is declared just below; the placement has no effect at run time.
             */
            public String getYi() {
                return yi;
            }

            public void setYi(String yi) {
                this.yi = yi;
            }

            private String yi;

            public String getQian() {
                return qian;
            }

            public void setQian(String qian) {
                this.qian = qian;
            }

            public String getYuan() {
                return yuan;
            }

            public void setYuan(String yuan) {
                this.yuan = yuan;
            }

            public String getWan() {
                return wan;
            }

            public void setWan(String wan) {
                this.wan = wan;
            }

            public String getShi() {
                return shi;
            }

            public void setShi(String shi) {
                this.shi = shi;
            }

            public String getQianwan() {
                return qianwan;
            }

            public void setQianwan(String qianwan) {
                this.qianwan = qianwan;
            }

            public String getShiwan() {
                return shiwan;
            }

            public void setShiwan(String shiwan) {
                this.shiwan = shiwan;
            }

            public String getBaiwan() {
                return baiwan;
            }

            public void setBaiwan(String baiwan) {
                this.baiwan = baiwan;
            }

            private String baiwan;

            public String getBai() {
                return bai;
            }

            public void setBai(String bai) {
                this.bai = bai;
            }

            public String getJiao() {
                return jiao;
            }

            public void setJiao(String jiao) {
                this.jiao = jiao;
            }

            public String getFen() {
                return fen;
            }

            public void setFen(String fen) {
                this.fen = fen;
            }
        }

        /**
         * Carries the same eleven String fields as CreditMapBean but is a separate type, so an
         * instance of one cannot be assigned to the other and code that fills both must set each
         * field on each.
         */
        public static class DebitMapBean implements Serializable {

            private String shiwan;
            private String wan;
            private String qianwan;
            private String qian;
            private String bai;
            private String shi;
            private String yuan;
            private String jiao;
            /**
             * Here yi is declared with the other fields, while in CreditMapBean it sits among the
             * methods; behaviour is the same.
             */
            private String yi;
            private String fen;

            public String getYi() {
                return yi;
            }

            public void setYi(String yi) {
                this.yi = yi;
            }

            public String getQian() {
                return qian;
            }

            public void setQian(String qian) {
                this.qian = qian;
            }

            public String getYuan() {
                return yuan;
            }

            public void setYuan(String yuan) {
                this.yuan = yuan;
            }


            public String getWan() {
                return wan;
            }

            public void setWan(String wan) {
                this.wan = wan;
            }

            public String getShi() {
                return shi;
            }

            public void setShi(String shi) {
                this.shi = shi;
            }

            public String getQianwan() {
                return qianwan;
            }

            public void setQianwan(String qianwan) {
                this.qianwan = qianwan;
            }

            public String getShiwan() {
                return shiwan;
            }

            public void setShiwan(String shiwan) {
                this.shiwan = shiwan;
            }

            public String getBaiwan() {
                return baiwan;
            }

            public void setBaiwan(String baiwan) {
                this.baiwan = baiwan;
            }

            private String baiwan;


            public String getBai() {
                return bai;
            }

            public void setBai(String bai) {
                this.bai = bai;
            }

            public String getJiao() {
                return jiao;
            }

            public void setJiao(String jiao) {
                this.jiao = jiao;
            }

            public String getFen() {
                return fen;
            }

            public void setFen(String fen) {
                this.fen = fen;
            }

        }


        /**
         * certificateId is stored separately from the enclosing voucher's value, and nothing keeps
         * the two equal.
         */
        private int id;
        private int certificateId;
        /**
         * Many identifier and metadata fields are typed Object, so their stored values are
         * returned uncast and may be of any type.
         */
        private Object entryId;
        private Object descriptionId;
        private String description;
        private Object subId;
        private String subCode;
        private String subName;
        private String fullName;
        private Object aidType;
        private int assistId;
        private String assistName;
        private Object assistCode;
        private String unit;
        private Object specs;
        private Object currency;
        private Object exchangeRate;
        private Object originalCurrency;
        /**
         * quantity, price, debit and credit are independent: with a quantity of 3 and a price of
         * 10.00, debit and credit stay null until set, because nothing multiplies them.
         */
        private BigDecimal quantity;
        private BigDecimal price;
        private BigDecimal debit;
        private BigDecimal credit;
        /**
         * Object here while the enclosing voucher uses int for the same name.
         */
        private Object setBooksId;
        private Object createTime;
        private Object createBy;
        private Object modifyTime;
        private Object modifyBy;

        /**
         * Typed Object; nothing in the entry changes the sign of debit based on this value.
         */
        private Object isDebitNegative;
        /**
         * Holds a reference to a nested type of another bean class; at serialization time it must
         * be serializable or null.
         */
        private SubjectDetailsBean.RecordsBean subjectDetail;

        public SubjectDetailsBean.RecordsBean getSubjectDetail() {
            return subjectDetail;
        }

        public void setSubjectDetail(SubjectDetailsBean.RecordsBean subjectDetail) {
            this.subjectDetail = subjectDetail;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCertificateId() {
            return certificateId;
        }

        public void setCertificateId(int certificateId) {
            this.certificateId = certificateId;
        }

        public Object getEntryId() {
            return entryId;
        }

        public void setEntryId(Object entryId) {
            this.entryId = entryId;
        }

        public Object getDescriptionId() {
            return descriptionId;
        }

        public void setDescriptionId(Object descriptionId) {
            this.descriptionId = descriptionId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getSubId() {
            return subId;
        }

        public void setSubId(Object subId) {
            this.subId = subId;
        }

        public String getSubCode() {
            return subCode;
        }

        public void setSubCode(String subCode) {
            this.subCode = subCode;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public Object getAidType() {
            return aidType;
        }

        public void setAidType(Object aidType) {
            this.aidType = aidType;
        }

        public int getAssistId() {
            return assistId;
        }

        public void setAssistId(int assistId) {
            this.assistId = assistId;
        }

        public String getAssistName() {
            return assistName;
        }

        public void setAssistName(String assistName) {
            this.assistName = assistName;
        }

        public Object getAssistCode() {
            return assistCode;
        }

        public void setAssistCode(Object assistCode) {
            this.assistCode = assistCode;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Object getSpecs() {
            return specs;
        }

        public void setSpecs(Object specs) {
            this.specs = specs;
        }

        public Object getCurrency() {
            return currency;
        }

        public void setCurrency(Object currency) {
            this.currency = currency;
        }

        public Object getExchangeRate() {
            return exchangeRate;
        }

        public void setExchangeRate(Object exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public Object getOriginalCurrency() {
            return originalCurrency;
        }

        public void setOriginalCurrency(Object originalCurrency) {
            this.originalCurrency = originalCurrency;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public void setQuantity(BigDecimal quantity) {
            this.quantity = quantity;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getDebit() {
            return debit;
        }

        public void setDebit(BigDecimal debit) {
            this.debit = debit;
        }

        public BigDecimal getCredit() {
            return credit;
        }

        public void setCredit(BigDecimal credit) {
            this.credit = credit;
        }

        /**
         * Returns the live holder, whose setters are public, so changes made through it alter this
         * entry.
         */
        public CreditMapBean getCreditMap() {
            return creditMap;
        }

        public void setCreditMap(CreditMapBean creditMap) {
            this.creditMap = creditMap;
        }

        public Object getSetBooksId() {
            return setBooksId;
        }

        public void setSetBooksId(Object setBooksId) {
            this.setBooksId = setBooksId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public Object getModifyBy() {
            return modifyBy;
        }

        public void setModifyBy(Object modifyBy) {
            this.modifyBy = modifyBy;
        }

        public Object getIsDebitNegative() {
            return isDebitNegative;
        }

        public void setIsDebitNegative(Object isDebitNegative) {
            this.isDebitNegative = isDebitNegative;
        }

        /**
         * Returns the live holder, so changes made through it alter this entry as well.
         */
        public DebitMapBean getDebitMap() {
            return debitMap;
        }

        public void setDebitMap(DebitMapBean debitMap) {
            this.debitMap = debitMap;
        }
    }
}
