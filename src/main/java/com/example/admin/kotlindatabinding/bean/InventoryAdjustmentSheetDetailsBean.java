/*
 * Holds one sheet as header fields plus a list of entry rows, each an instance of the nested entry
 * class. Values enter only through the setters and leave unchanged through the getters. No method
 * validates, converts or derives anything, so totals and ids stay exactly as the filler set them.
 * Header and entries repeat several field names with different Java types, for example
 * calloutInvoiceId, invtInvoiceId, setBooksId and calloutWhouseId, so linking an entry to its
 * header means converting one side first. Voucher template ids exist on both levels as separate
 * values.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class InventoryAdjustmentSheetDetailsBean {

    /**
     * A boxed Integer, so it reads null until set. The entries keep a field of the same name as a
     * String, and Integer 7 never equals "7" under equals, so compare through
     * String.valueOf(calloutInvoiceId) instead.
     */
    private Integer calloutInvoiceId;
    /**
     * auditTime and calloutDate are plain Strings with no parsing or format check, so ordering
     * them as text matches time order only if every value uses the same zero-padded layout.
     */
    private String auditTime;
    private String calloutDate;
    /**
     * An Integer here but a String of the same name on each entry, so the header's 3 must become
     * "3" before it can match an entry's calloutWhouseId.
     */
    private Integer calloutWhouseId;
    private String calloutWhouseName;
    /**
     * Held as text and never computed from the entries' Double calloutQuantity values, so whoever
     * fills the bean must keep it in step with the list. Summing also needs parsing: "5" must
     * become 5.0 before it can be added to an entry's 2.0.
     */
    private String calloutTotalQuantity;
    private String calloutNumber;
    private String calloutAbstract;
    /**
     * A String here, while each entry stores invtInvoiceId as an Integer.
     */
    private String invtInvoiceId;
    /**
     * auditState and deleteFlag are free-text flags, and this class enforces no set of allowed
     * values.
     */
    private String auditState;
    private String auditBy;
    private String preparedBy;
    private String deleteFlag;
    /**
     * An Integer here, a String on the entries, and an Object in the category bean of this
     * package, so comparing across them needs explicit conversion.
     */
    private Integer setBooksId;
    private String createTime;
    private String createBy;
    private String modifyTime;
    private String modifyBy;
    /**
     * Null until setCwZwclCalloutInvoicesEntryList is called, so a loop over the getter's result
     * needs a null check. An empty list and a missing list are different states here.
     */
    private List<CwZwclCalloutInvoicesEntryListDTO> cwZwclCalloutInvoicesEntryList;
    private String multiple;



    /**
     * Not linked to the voucherTemplateId held on each entry, so setting one leaves the other
     * untouched.
     */
    private String voucherTemplateId;   //模板id
    private String voucherTemplateName;  //模板名称

    /**
     * Stored apart from each entry's voucherTemplateEntryId of the same name.
     */
    private String voucherTemplateEntryId;

    private String templateInvoiceType;

    public String getTemplateInvoiceType() {
        return templateInvoiceType;
    }

    public void setTemplateInvoiceType(String templateInvoiceType) {
        this.templateInvoiceType = templateInvoiceType;
    }

    public String getVoucherTemplateEntryId() {
        return voucherTemplateEntryId;
    }

    public void setVoucherTemplateEntryId(String voucherTemplateEntryId) {
        this.voucherTemplateEntryId = voucherTemplateEntryId;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getVoucherTemplateName() {
        return voucherTemplateName;
    }

    public void setVoucherTemplateName(String voucherTemplateName) {
        this.voucherTemplateName = voucherTemplateName;
    }

    public Integer getCalloutInvoiceId() {
        return calloutInvoiceId;
    }

    public void setCalloutInvoiceId(Integer calloutInvoiceId) {
        this.calloutInvoiceId = calloutInvoiceId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getCalloutDate() {
        return calloutDate;
    }

    public void setCalloutDate(String calloutDate) {
        this.calloutDate = calloutDate;
    }

    public Integer getCalloutWhouseId() {
        return calloutWhouseId;
    }

    public void setCalloutWhouseId(Integer calloutWhouseId) {
        this.calloutWhouseId = calloutWhouseId;
    }

    public String getCalloutWhouseName() {
        return calloutWhouseName;
    }

    public void setCalloutWhouseName(String calloutWhouseName) {
        this.calloutWhouseName = calloutWhouseName;
    }

    public String getCalloutTotalQuantity() {
        return calloutTotalQuantity;
    }

    public void setCalloutTotalQuantity(String calloutTotalQuantity) {
        this.calloutTotalQuantity = calloutTotalQuantity;
    }

    public String getCalloutNumber() {
        return calloutNumber;
    }

    public void setCalloutNumber(String calloutNumber) {
        this.calloutNumber = calloutNumber;
    }

    public String getCalloutAbstract() {
        return calloutAbstract;
    }

    public void setCalloutAbstract(String calloutAbstract) {
        this.calloutAbstract = calloutAbstract;
    }

    public String getInvtInvoiceId() {
        return invtInvoiceId;
    }

    public void setInvtInvoiceId(String invtInvoiceId) {
        this.invtInvoiceId = invtInvoiceId;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getAuditBy() {
        return auditBy;
    }

    public void setAuditBy(String auditBy) {
        this.auditBy = auditBy;
    }

    public String getPreparedBy() {
        return preparedBy;
    }

    public void setPreparedBy(String preparedBy) {
        this.preparedBy = preparedBy;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Integer getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(Integer setBooksId) {
        this.setBooksId = setBooksId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean.
     */
    public List<CwZwclCalloutInvoicesEntryListDTO> getCwZwclCalloutInvoicesEntryList() {
        return cwZwclCalloutInvoicesEntryList;
    }

    /**
     * Keeps the caller's reference as given, so later changes the caller makes to that list are
     * seen by this bean. Passing null clears the entries.
     */
    public void setCwZwclCalloutInvoicesEntryList(List<CwZwclCalloutInvoicesEntryListDTO> cwZwclCalloutInvoicesEntryList) {
        this.cwZwclCalloutInvoicesEntryList = cwZwclCalloutInvoicesEntryList;
    }

    /**
     * A non-static inner class, so every instance holds a hidden reference to an enclosing sheet
     * bean, and plain Java code must create it as sheet.new CwZwclCalloutInvoicesEntryListDTO().
     * That enclosing bean is fixed at creation and need not be the sheet whose list later holds
     * the entry.
     */
    public class CwZwclCalloutInvoicesEntryListDTO {

        private Integer calloutEntryId;
        /**
         * A String here but an Integer on the header, and Integer 7 does not equal "7" under
         * equals, so convert one side before matching an entry to its sheet.
         */
        private String calloutInvoiceId;
        /**
         * An Integer here, while the header keeps invtInvoiceId as a String.
         */
        private Integer invtInvoiceId;
        /**
         * foldWhouseId is an Integer, unlike calloutWhouseId and whouseId on this entry, which are
         * Strings.
         */
        private Integer foldWhouseId;
        private String foldWhouseName;
        private Integer checkCmptId;
        private String checkCmptCode;
        private String checkCmptName;
        private String specs;
        /**
         * purchasePrice and calloutAmount are text, so any arithmetic with the Double quantities
         * needs parsing first, and nothing here checks that they hold numbers.
         */
        private String purchasePrice;
        /**
         * Boxed Doubles that may be null, and auto-unboxing a null into a double throws
         * NullPointerException. No relation between calloutQuantity and availableQuantity is
         * enforced here.
         */
        private Double calloutQuantity;
        private Double availableQuantity;
        private String calloutAmount;
        private String invoiceRemark;
        private String invoiceType;
        private String deleteFlag;
        /**
         * A String here, while the header keeps setBooksId as an Integer.
         */
        private String setBooksId;
        private String createTime;
        private String createBy;
        private String modifyTime;
        private String modifyBy;
        private String supplierId;
        private String supplierName;
        private String commColor;
        private String commBrand;
        private Integer inventoryCategoryId;
        private String voucherTemplateId;   //模板id
        /**
         * A String here but an Integer on the header. calloutWhouseName is likewise a separate
         * copy on each entry, and nothing keeps it in sync with the header's.
         */
        private String calloutWhouseId;
        private String calloutWhouseName;

        private String goodsUnit;  // 产品规格单位
        /**
         * A String flag with no allowed values checked.
         */
        private String isTemplInventory;


        private String voucherTemplateEntryId;  //分录id

        /**
         * whouseName and whouseId form a third Whouse pair, next to foldWhouse and calloutWhouse.
         * Each id and name is set on its own, and nothing keeps a pair consistent.
         */
        private String whouseName;

        private String whouseId;

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getIsTemplInventory() {
            return isTemplInventory;
        }

        public void setIsTemplInventory(String isTemplInventory) {
            this.isTemplInventory = isTemplInventory;
        }

        public String getVoucherTemplateEntryId() {
            return voucherTemplateEntryId;
        }

        public void setVoucherTemplateEntryId(String voucherTemplateEntryId) {
            this.voucherTemplateEntryId = voucherTemplateEntryId;
        }

        public String getVoucherTemplateId() {
            return voucherTemplateId;
        }

        public void setVoucherTemplateId(String voucherTemplateId) {
            this.voucherTemplateId = voucherTemplateId;
        }

        public String getCalloutWhouseId() {
            return calloutWhouseId;
        }

        public void setCalloutWhouseId(String calloutWhouseId) {
            this.calloutWhouseId = calloutWhouseId;
        }

        public String getCalloutWhouseName() {
            return calloutWhouseName;
        }

        public void setCalloutWhouseName(String calloutWhouseName) {
            this.calloutWhouseName = calloutWhouseName;
        }

        public String getWhouseName() {
            return whouseName;
        }

        public void setWhouseName(String whouseName) {
            this.whouseName = whouseName;
        }

        public String getWhouseId() {
            return whouseId;
        }

        public void setWhouseId(String whouseId) {
            this.whouseId = whouseId;
        }

        public Integer getCalloutEntryId() {
            return calloutEntryId;
        }

        public void setCalloutEntryId(Integer calloutEntryId) {
            this.calloutEntryId = calloutEntryId;
        }

        public String getCalloutInvoiceId() {
            return calloutInvoiceId;
        }

        public void setCalloutInvoiceId(String calloutInvoiceId) {
            this.calloutInvoiceId = calloutInvoiceId;
        }

        public Integer getInvtInvoiceId() {
            return invtInvoiceId;
        }

        public void setInvtInvoiceId(Integer invtInvoiceId) {
            this.invtInvoiceId = invtInvoiceId;
        }

        public Integer getFoldWhouseId() {
            return foldWhouseId;
        }

        public void setFoldWhouseId(Integer foldWhouseId) {
            this.foldWhouseId = foldWhouseId;
        }

        public String getFoldWhouseName() {
            return foldWhouseName;
        }

        public void setFoldWhouseName(String foldWhouseName) {
            this.foldWhouseName = foldWhouseName;
        }

        public Integer getCheckCmptId() {
            return checkCmptId;
        }

        public void setCheckCmptId(Integer checkCmptId) {
            this.checkCmptId = checkCmptId;
        }

        public String getCheckCmptCode() {
            return checkCmptCode;
        }

        public void setCheckCmptCode(String checkCmptCode) {
            this.checkCmptCode = checkCmptCode;
        }

        public String getCheckCmptName() {
            return checkCmptName;
        }

        public void setCheckCmptName(String checkCmptName) {
            this.checkCmptName = checkCmptName;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        /**
         * Returns the boxed value as stored, which may be null.
         */
        public Double getCalloutQuantity() {
            return calloutQuantity;
        }

        public void setCalloutQuantity(Double calloutQuantity) {
            this.calloutQuantity = calloutQuantity;
        }

        public Double getAvailableQuantity() {
            return availableQuantity;
        }

        public void setAvailableQuantity(Double availableQuantity) {
            this.availableQuantity = availableQuantity;
        }

        public String getCalloutAmount() {
            return calloutAmount;
        }

        public void setCalloutAmount(String calloutAmount) {
            this.calloutAmount = calloutAmount;
        }

        public String getInvoiceRemark() {
            return invoiceRemark;
        }

        public void setInvoiceRemark(String invoiceRemark) {
            this.invoiceRemark = invoiceRemark;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getSetBooksId() {
            return setBooksId;
        }

        public void setSetBooksId(String setBooksId) {
            this.setBooksId = setBooksId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getModifyBy() {
            return modifyBy;
        }

        public void setModifyBy(String modifyBy) {
            this.modifyBy = modifyBy;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getCommColor() {
            return commColor;
        }

        public void setCommColor(String commColor) {
            this.commColor = commColor;
        }

        public String getCommBrand() {
            return commBrand;
        }

        public void setCommBrand(String commBrand) {
            this.commBrand = commBrand;
        }

        public Integer getInventoryCategoryId() {
            return inventoryCategoryId;
        }

        public void setInventoryCategoryId(Integer inventoryCategoryId) {
            this.inventoryCategoryId = inventoryCategoryId;
        }
    }
}
