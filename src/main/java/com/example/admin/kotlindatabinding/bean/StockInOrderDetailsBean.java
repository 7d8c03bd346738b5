/*
 * A mutable data holder for one stock-in order record: a wide set of header fields, plus two lists
 * of nested beans, one for attachments and one for entry lines. It has no logic beyond field
 * access. Each getter returns the stored field as is, and each setter overwrites it with no check
 * or conversion, so calls can come in any order and the last write wins. The nested AttachListBean
 * and EntryListBean work the same way. Nothing connects header values to entry values, so any
 * totals or shared ids stay consistent only if callers keep them so.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg constructor leaves every field null,
 * including both lists. Neither equals nor hashCode is overridden, so two beans with identical
 * values compare unequal, and List.contains or remove on beans matches by identity only.
 */
public class StockInOrderDetailsBean {

    /**
     * Fields typed Object accept any value, and their getters return it unchanged. A caller must
     * check with instanceof before casting, because a wrong cast throws ClassCastException at the
     * caller, not here.
     */
    private Object invoiceSellTotal;
    /**
     * Integer fields are boxed, so null means never set. Assigning a getter result straight to an
     * int, such as int id = getInventoryId(), unboxes and throws NullPointerException while the
     * field is still null.
     */
    private Integer inventoryId;
    private Object collectionState;
    private Object receivingState;
    private Object paymentState;
    private Object idList;
    private Object subCode;
    private Object creditAmount;
    private Object debitAmount;
    private Object endDate;
    private Object startDate;
    /**
     * supplierId has no matching name field in this class, unlike deptId/deptName and
     * productId/productName below. Setting one field of such a pair never changes the other, so a
     * caller that changes an id must also set the name itself.
     */
    private Integer supplierId;
    private Integer deptId;
    private String deptName;
    private String productBatchCode;
    private String productName;
    private Integer productId;
    /**
     * msId is declared String while most other ids are Integer. Compare it as text, for example
     * with equals, because == on two separately built equal strings can be false.
     */
    private String msName;
    private String msId;
    private String whouseName;
    private Integer whouseId;
    private String invoiceAbstract;
    private String generateInvoiceId;
    private String voucherTemplateName;
    private String voucherTemplateId;
    private String deliveredId;
    private String deliveryOrderId;
    private String warehousingId;
    private String companyCategoryName;
    private String companyCategoryId;
    private String certificateWord;
    private Object certificateNum;
    private Object certificate;
    private String invoiceType;
    private String invoiceCatg;
    /**
     * invoiceDate and invtPeriod are plain strings, and startDate and endDate are Object. No date
     * is parsed or checked here, so any format or type passes through unchanged.
     */
    private String invoiceDate;
    private String invtPeriod;
    private Integer invtInvoiceId;
    private String sellCertificateNum;
    private String sellCertificateWord;
    private String auditStatus;
    private String applyTypeId;
    private String applyTypeName;
    private Integer checkCmptId;
    private String checkCmptName;
    /**
     * invoiceNumber is held as String, so leading characters and formatting are kept exactly as
     * set. Sorting by it is lexical, so "10" comes before "9".
     */
    private String invoiceNumber;
    private Object billId;
    private Object certificateId;
    private String invoiceSource;
    private Integer shippingAddressId;
    private String shippingAddress;
    private String contactPhone;
    private Integer logisticsCompanyId;
    private String logisticsCompanyName;
    private String trackingNumber;
    private String salesman;
    private Integer salesmanId;
    private Object deleteFlag;
    private Object setBooksId;
    private Object createTime;
    private Object createBy;
    private Object modifyTime;
    private Object modifyBy;
    private Integer chargePersonId;
    private String chargePerson;
    private Object invAccountant;
    private Integer warehouseKeeperId;
    private String warehouseKeeper;
    private Integer invOperatorId;
    private String invOperator;
    private Object preparedBy;

    /**
     * The two totals are Double, but unitPrice and sellingPrice below are String. Arithmetic that
     * combines them needs Double.parseDouble(getUnitPrice()), which throws NullPointerException on
     * null and NumberFormatException on text such as "abc".
     */
    private Double invoiceQuantityTotal;
    private Double invoiceAmountTotal;
    private String unitPrice;
    private String sellingPrice;

    /**
     * The setter stores the caller's list reference and the getter returns that same reference. A
     * list added to after set shows the change here too, and code that edits the returned list
     * edits the bean. The field is null until set, so guard before iterating.
     */
    private List<AttachListBean> cwZwclInvoiceAccessoryList;

    /**
     * Entry lines are stored independently of invoiceQuantityTotal and invoiceAmountTotal. Setting
     * or changing entryList leaves both totals unchanged, so a caller that edits entries must
     * update the totals itself if they are meant to match.
     */
    private List<EntryListBean> entryList;


    /**
     * Like every accessor pair here, this is a direct field read and write with no side effects,
     * so reading before any set simply yields null.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Returns the live attachment list or null. Removing an element through this reference removes
     * it from the bean.
     */
    public List<AttachListBean> getCwZwclInvoiceAccessoryList() {
        return cwZwclInvoiceAccessoryList;
    }

    public void setCwZwclInvoiceAccessoryList(List<AttachListBean> cwZwclInvoiceAccessoryList) {
        this.cwZwclInvoiceAccessoryList = cwZwclInvoiceAccessoryList;
    }

    public String getCompanyCategoryId() {
        return companyCategoryId;
    }

    public void setCompanyCategoryId(String companyCategoryId) {
        this.companyCategoryId = companyCategoryId;
    }

    public String getCompanyCategoryName() {
        return companyCategoryName;
    }

    public void setCompanyCategoryName(String companyCategoryName) {
        this.companyCategoryName = companyCategoryName;
    }

    public String getWarehousingId() {
        return warehousingId;
    }

    public void setWarehousingId(String warehousingId) {
        this.warehousingId = warehousingId;
    }

    public String getDeliveredId() {
        return deliveredId;
    }

    public void setDeliveredId(String deliveredId) {
        this.deliveredId = deliveredId;
    }

    public String getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(String deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public String getVoucherTemplateName() {
        return voucherTemplateName;
    }

    public void setVoucherTemplateName(String voucherTemplateName) {
        this.voucherTemplateName = voucherTemplateName;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getGenerateInvoiceId() {
        return generateInvoiceId;
    }

    public void setGenerateInvoiceId(String generateInvoiceId) {
        this.generateInvoiceId = generateInvoiceId;
    }

    public String getSellCertificateWord() {
        return sellCertificateWord;
    }

    public void setSellCertificateWord(String sellCertificateWord) {
        this.sellCertificateWord = sellCertificateWord;
    }

    public String getSellCertificateNum() {
        return sellCertificateNum;
    }

    public void setSellCertificateNum(String sellCertificateNum) {
        this.sellCertificateNum = sellCertificateNum;
    }

    /**
     * invtInvoiceId also appears on each EntryListBean. Nothing here copies or compares the two,
     * so a header and its entries can carry different values.
     */
    public Integer getInvtInvoiceId() {
        return invtInvoiceId;
    }

    public void setInvtInvoiceId(Integer invtInvoiceId) {
        this.invtInvoiceId = invtInvoiceId;
    }

    public String getInvtPeriod() {
        return invtPeriod;
    }

    public void setInvtPeriod(String invtPeriod) {
        this.invtPeriod = invtPeriod;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceCatg() {
        return invoiceCatg;
    }

    public void setInvoiceCatg(String invoiceCatg) {
        this.invoiceCatg = invoiceCatg;
    }

    /**
     * Here invoiceType is String, while EntryListBean.invoiceType is Integer. Copying between them
     * needs conversion: Integer.valueOf("2") gives 2 and String.valueOf(2) gives "2", and
     * Integer.valueOf on non-digit text throws NumberFormatException.
     */
    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getApplyTypeId() {
        return applyTypeId;
    }

    public void setApplyTypeId(String applyTypeId) {
        this.applyTypeId = applyTypeId;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public void setApplyTypeName(String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    public Integer getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(Integer checkCmptId) {
        this.checkCmptId = checkCmptId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * certificateId and billId are Object, unlike the Integer and String ids around them. Callers
     * must not assume a numeric type when reading them.
     */
    public Object getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(Object certificateId) {
        this.certificateId = certificateId;
    }

    public Object getBillId() {
        return billId;
    }

    public void setBillId(Object billId) {
        this.billId = billId;
    }

    public String getInvoiceSource() {
        return invoiceSource;
    }

    public void setInvoiceSource(String invoiceSource) {
        this.invoiceSource = invoiceSource;
    }

    public Integer getShippingAddressId() {
        return shippingAddressId;
    }

    public void setShippingAddressId(Integer shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Integer getLogisticsCompanyId() {
        return logisticsCompanyId;
    }

    public void setLogisticsCompanyId(Integer logisticsCompanyId) {
        this.logisticsCompanyId = logisticsCompanyId;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        this.logisticsCompanyName = logisticsCompanyName;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public Integer getChargePersonId() {
        return chargePersonId;
    }

    public void setChargePersonId(Integer chargePersonId) {
        this.chargePersonId = chargePersonId;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    /**
     * invAccountant is Object, while the neighbouring person fields are String with an Integer id.
     * A caller that wants text can use String.valueOf, which turns null into "null".
     */
    public Object getInvAccountant() {
        return invAccountant;
    }

    public void setInvAccountant(Object invAccountant) {
        this.invAccountant = invAccountant;
    }

    public Integer getWarehouseKeeperId() {
        return warehouseKeeperId;
    }

    public void setWarehouseKeeperId(Integer warehouseKeeperId) {
        this.warehouseKeeperId = warehouseKeeperId;
    }

    public String getWarehouseKeeper() {
        return warehouseKeeper;
    }

    public void setWarehouseKeeper(String warehouseKeeper) {
        this.warehouseKeeper = warehouseKeeper;
    }

    public Integer getInvOperatorId() {
        return invOperatorId;
    }

    public void setInvOperatorId(Integer invOperatorId) {
        this.invOperatorId = invOperatorId;
    }

    public String getInvOperator() {
        return invOperator;
    }

    public void setInvOperator(String invOperator) {
        this.invOperator = invOperator;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    /**
     * preparedBy is Object, unlike the String person names next to it. Its getter returns whatever
     * instance was set, with no conversion to text.
     */
    public Object getPreparedBy() {
        return preparedBy;
    }

    public void setPreparedBy(Object preparedBy) {
        this.preparedBy = preparedBy;
    }

    /**
     * deleteFlag is Object, so no boolean or numeric meaning is enforced here. Any truth test must
     * first check the runtime type of the stored value.
     */
    public Object getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Object deleteFlag) {
        this.deleteFlag = deleteFlag;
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

    public String getInvoiceAbstract() {
        return invoiceAbstract;
    }

    public void setInvoiceAbstract(String invoiceAbstract) {
        this.invoiceAbstract = invoiceAbstract;
    }

    /**
     * whouseId is Integer while whouseName is String. As with the other id/name pairs, each is set
     * separately and neither is derived from the other.
     */
    public Integer getWhouseId() {
        return whouseId;
    }

    public void setWhouseId(Integer whouseId) {
        this.whouseId = whouseId;
    }

    public String getWhouseName() {
        return whouseName;
    }

    public void setWhouseName(String whouseName) {
        this.whouseName = whouseName;
    }

    public String getMsId() {
        return msId;
    }

    public void setMsId(String msId) {
        this.msId = msId;
    }

    public String getMsName() {
        return msName;
    }

    public void setMsName(String msName) {
        this.msName = msName;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductBatchCode() {
        return productBatchCode;
    }

    public void setProductBatchCode(String productBatchCode) {
        this.productBatchCode = productBatchCode;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * startDate and endDate accept any object. Nothing here checks that startDate comes before
     * endDate.
     */
    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public String getCheckCmptName() {
        return checkCmptName;
    }

    public void setCheckCmptName(String checkCmptName) {
        this.checkCmptName = checkCmptName;
    }

    public String getCertificateWord() {
        return certificateWord;
    }

    public void setCertificateWord(String certificateWord) {
        this.certificateWord = certificateWord;
    }

    public Object getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(Object certificateNum) {
        this.certificateNum = certificateNum;
    }

    public Object getCertificate() {
        return certificate;
    }

    public void setCertificate(Object certificate) {
        this.certificate = certificate;
    }

    /**
     * Returns a boxed Double that may be null. double q = getInvoiceQuantityTotal() throws
     * NullPointerException when unset, while Double q keeps the null.
     */
    public Double getInvoiceQuantityTotal() {
        return invoiceQuantityTotal;
    }

    public void setInvoiceQuantityTotal(Double invoiceQuantityTotal) {
        this.invoiceQuantityTotal = invoiceQuantityTotal;
    }

    /**
     * invoiceAmountTotal is stored as given and never summed from entryList. With entries of
     * amount "10" and "5", this still returns whatever was last set, for example null or 12.0.
     */
    public Double getInvoiceAmountTotal() {
        return invoiceAmountTotal;
    }

    public void setInvoiceAmountTotal(Double invoiceAmountTotal) {
        this.invoiceAmountTotal = invoiceAmountTotal;
    }

    /**
     * unitPrice is text even though the totals are Double. Blank or non-numeric values are
     * accepted because the setter does no parsing.
     */
    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * Returns the same list reference passed to setEntryList, or null. Callers that must not
     * affect the bean should copy it, for example with new ArrayList<>(getEntryList()) after a
     * null check.
     */
    public List<EntryListBean> getEntryList() {
        return entryList;
    }

    public void setEntryList(List<EntryListBean> entryList) {
        this.entryList = entryList;
    }

    /**
     * debitAmount and creditAmount are Object, so no numeric type or sign is enforced. Arithmetic
     * on them requires a cast after an instanceof check.
     */
    public Object getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(Object debitAmount) {
        this.debitAmount = debitAmount;
    }

    public Object getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Object creditAmount) {
        this.creditAmount = creditAmount;
    }

    public Object getSubCode() {
        return subCode;
    }

    public void setSubCode(Object subCode) {
        this.subCode = subCode;
    }

    /**
     * idList is declared Object, not List, so a caller must check its runtime type before
     * iterating it.
     */
    public Object getIdList() {
        return idList;
    }

    public void setIdList(Object idList) {
        this.idList = idList;
    }

    public Object getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(Object paymentState) {
        this.paymentState = paymentState;
    }

    public Object getReceivingState() {
        return receivingState;
    }

    public void setReceivingState(Object receivingState) {
        this.receivingState = receivingState;
    }

    public Object getCollectionState() {
        return collectionState;
    }

    public void setCollectionState(Object collectionState) {
        this.collectionState = collectionState;
    }

    public Integer getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Integer inventoryId) {
        this.inventoryId = inventoryId;
    }

    /**
     * invoiceSellTotal is Object while the other two totals are Double. Summing it with them
     * requires an instanceof Number check and a call to doubleValue.
     */
    public Object getInvoiceSellTotal() {
        return invoiceSellTotal;
    }

    public void setInvoiceSellTotal(Object invoiceSellTotal) {
        this.invoiceSellTotal = invoiceSellTotal;
    }

    /**
     * Static nested class, so it is built with new StockInOrderDetailsBean.AttachListBean()
     * without an outer instance, and it keeps no reference back to the order holding it. Both
     * fields start null.
     */
    public static class AttachListBean {
        private String origCertUploadId;
        private String uploadAddr;

        /**
         * Plain accessor with no check. Two attachments with the same origCertUploadId can sit
         * side by side in one list, because nothing removes duplicates.
         */
        public String getOrigCertUploadId() {
            return origCertUploadId;
        }

        public void setOrigCertUploadId(String origCertUploadId) {
            this.origCertUploadId = origCertUploadId;
        }

        /**
         * uploadAddr is returned as stored. Nothing here checks or normalises it.
         */
        public String getUploadAddr() {
            return uploadAddr;
        }

        public void setUploadAddr(String uploadAddr) {
            this.uploadAddr = uploadAddr;
        }
    }

    /**
     * Static nested class for one entry line. Like the outer bean, it has only an implicit no-arg
     * constructor, all fields null, no validation and identity-based equality.
     */
    public static class EntryListBean {
        private Integer invoiceEntryId;
        private Integer invtInvoiceId;
        private Integer invoiceType;
        private Integer supplierId;
        private String supplierName;
        private Integer checkCmptId;
        private String checkCmptCode;
        private String checkCmptName;
        private String specs;
        /**
         * invoiceQuantity and invoiceAmount are strings here, while the outer totals are Double.
         * Summing entries means parsing each one, and a single null or non-numeric value throws
         * before the sum is done.
         */
        private String invoiceQuantity;
        private String unitPrice;
        private String commBrand;
        private String commColor;
        private String quantityBalance;
        /**
         * amountBalance is Object while quantityBalance is String. Each needs different handling
         * before arithmetic: a cast check for one, parsing for the other.
         */
        private Object amountBalance;
        private String sellingPrice;
        private String salesAmount;
        private String invoiceAmount;
        private String invoiceRemark;
        /**
         * setBooksId is Integer here but Object on the outer bean. Copying from header to entry
         * requires a cast or conversion, and a cast from Object to Integer throws
         * ClassCastException if the stored value is not an Integer.
         */
        private Integer setBooksId;
        private Object createTime;
        private Object createBy;
        private Object modifyTime;
        private Object modifyBy;
        private Object deleteFlag;
        private String goodsUnit;
        /**
         * inventoryCategoryId is an independent boxed value on each entry. Nothing here groups or
         * checks entries by it.
         */
        private Integer inventoryCategoryId;

        public Integer getInventoryCategoryId() {
            return inventoryCategoryId;
        }

        public void setInventoryCategoryId(Integer inventoryCategoryId) {
            this.inventoryCategoryId = inventoryCategoryId;
        }

        /**
         * Unboxing this Integer, for example in a switch, throws NullPointerException when it was
         * never set.
         */
        public Integer getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(Integer invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getCommBrand() {
            return commBrand;
        }

        public void setCommBrand(String commBrand) {
            this.commBrand = commBrand;
        }

        public String getCommColor() {
            return commColor;
        }

        public void setCommColor(String commColor) {
            this.commColor = commColor;
        }

        /**
         * invoiceEntryId is not checked for uniqueness, so a list can hold several entries with
         * the same id.
         */
        public Integer getInvoiceEntryId() {
            return invoiceEntryId;
        }

        public void setInvoiceEntryId(Integer invoiceEntryId) {
            this.invoiceEntryId = invoiceEntryId;
        }

        public Integer getInvtInvoiceId() {
            return invtInvoiceId;
        }

        public void setInvtInvoiceId(Integer invtInvoiceId) {
            this.invtInvoiceId = invtInvoiceId;
        }

        public Integer getCheckCmptId() {
            return checkCmptId;
        }

        public void setCheckCmptId(Integer checkCmptId) {
            this.checkCmptId = checkCmptId;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public String getInvoiceQuantity() {
            return invoiceQuantity;
        }

        public void setInvoiceQuantity(String invoiceQuantity) {
            this.invoiceQuantity = invoiceQuantity;
        }

        public String getInvoiceRemark() {
            return invoiceRemark;
        }

        public void setInvoiceRemark(String invoiceRemark) {
            this.invoiceRemark = invoiceRemark;
        }

        /**
         * Each entry holds its own setBooksId, and nothing compares it with the outer bean's
         * value.
         */
        public Integer getSetBooksId() {
            return setBooksId;
        }

        public void setSetBooksId(Integer setBooksId) {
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

        public Object getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(Object deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public Integer getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(Integer supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * sellingPrice and salesAmount are independent strings. salesAmount is never recomputed
         * from sellingPrice and quantity, so a price of "2" and quantity of "3" can sit beside any
         * salesAmount.
         */
        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(String salesAmount) {
            this.salesAmount = salesAmount;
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

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getQuantityBalance() {
            return quantityBalance;
        }

        public void setQuantityBalance(String quantityBalance) {
            this.quantityBalance = quantityBalance;
        }

        public Object getAmountBalance() {
            return amountBalance;
        }

        public void setAmountBalance(Object amountBalance) {
            this.amountBalance = amountBalance;
        }

        /**
         * unitPrice on an entry is separate from the outer unitPrice. Setting one never changes
         * the other.
         */
        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
