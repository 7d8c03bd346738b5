/*
 * Holds one header record and its line items as plain mutable state: each property is read and
 * written only through its getter and setter, with no validation, conversion or derivation between
 * fields. Line items sit in a list of nested EntryListBean objects that repeat some header
 * properties, such as invtInvoiceId, setBooksId, checkCmptName and supplierId, but no code here
 * copies or compares them between header and entries. Amounts and quantities mix BigDecimal,
 * Double and Object types, so callers that convert or compare them must handle each type, and
 * null, themselves.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-argument one. Every reference
 * field starts null and isItemChecked starts false until a setter runs, and that is what a reader
 * sees for any property the data never filled.
 */
public class InventoryBean {

    private String auditStatus;
    /**
     * Like most of the Object fields in this class, this one accepts any value. A reader must test
     * the runtime type with instanceof before casting, or the cast throws ClassCastException.
     */
    private Object chargePerson;
    private Object chargePersonId;
    private Object createBy;
    private Object createTime;
    /**
     * Declared Object, unlike the BigDecimal amounts further down, so adding or comparing
     * debitAmount and creditAmount first needs a type check and a conversion to a numeric type.
     */
    private Object debitAmount;
    private Object creditAmount;
    private String deleteFlag;
    private Object invAccountant;
    private Object invOperator;
    private Object invOperatorId;
    /**
     * Boxed Integer, so it is null until set. Unboxing it into an int while it is null, for
     * example in arithmetic or in a comparison against an int literal, throws
     * NullPointerException.
     */
    private Integer invtInvoiceId;
    private String invtPeriod;
    private Object idList;
    private Object modifyBy;
    private Object modifyTime;
    private Object productBatchCode;
    private Object salesman;
    private Object salesmanId;
    private Object setBooksId;
    private Object subCode;
    private Object startDate;
    private Object endDate;
    private Object certificate;
    private Object warehouseKeeper;
    private Object warehouseKeeperId;
    private String invoiceAbstract;

    private Object msId;
    private String productName;
    private String applyTypeName;
    /**
     * BigDecimal equals also compares scale, so 2.0 and 2.00 are unequal by equals while compareTo
     * returns 0. Compare quantities with compareTo.
     */
    private BigDecimal invoiceQuantity;
    private String msName;
    private Integer supplierId;
    private Object deptName;
    /**
     * receivingState, paymentState and collectionState are free strings with no accepted set
     * checked here, so each setter stores any text, including null.
     */
    private String receivingState;
    private String paymentState;
    private String documentType;
    /**
     * Double, unlike the BigDecimal totals. Converting it with BigDecimal.valueOf keeps 0.1 as
     * 0.1, whereas new BigDecimal(0.1) keeps the long binary expansion of the double.
     */
    private Double invoiceAmountTotal;

    //申请类型ID
    private String applyTypeId;
    //需提单(Y)/不提单(N)
    private String isReturnOrder;

    /**
     * Stored as given: nothing here sums entryList, so this total matches the entries'
     * invoiceQuantity values only if the caller keeps it in step. For example, entries of 3 and 4
     * give 7 only if 7 was set here.
     */
    private BigDecimal invoiceQuantityTotal;

    private Object productId;
    private Object deptId;
    private String certificateWord;// 存货凭证字
    private String certificateNum;// 存货凭证号

    /**
     * Set independently of whouseName. Nothing ties the id to the name, so changing one leaves the
     * other as it was.
     */
    private Integer whouseId;
    private String whouseName;

    private String invoiceDate;
    private String invoiceType;
    private String sellCertificateWord;// 销售凭证字
    private String sellCertificateNum;// 销售凭证号

    private String checkCmptName;
    private String trackingNumber;// 物流单号
    private String logisticsCompanyName;// 物流公司名称

    /**
     * Null until setEntryList is called. Both accessors pass the same list reference through
     * without copying, so later changes to that list are seen through this bean.
     */
    private List<EntryListBean> entryList;
    /**
     * Like invoiceQuantityTotal, this is not derived from the entries' salesAmount values and
     * holds whatever was last set.
     */
    private BigDecimal invoiceSellTotal;

    //分类id
    private String companyCategoryId;
    //分类名称
    private String companyCategoryName;
    //生成发票ID
    private String generateInvoiceId;

    private String collectionState;
    private Object inventoryId;
    private String invoiceNumber;

    private BigDecimal unReceivedPaidAmount;

    private String invoiceCatg;// 发票种类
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

    public String getGenerateInvoiceId() {
        return generateInvoiceId;
    }

    public void setGenerateInvoiceId(String generateInvoiceId) {
        this.generateInvoiceId = generateInvoiceId;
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
    /**
     * Primitive, so it starts false and cannot be null. Its accessors isItemChecked and
     * setItemChecked make bean introspection see the property as itemChecked, not isItemChecked.
     */
    private boolean isItemChecked;

    private String preparedBy;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public BigDecimal getInvoiceQuantity() {
        return invoiceQuantity;
    }

    public void setInvoiceQuantity(BigDecimal invoiceQuantity) {
        this.invoiceQuantity = invoiceQuantity;
    }

    /**
     * Null means the value was never set, which callers must tell apart from BigDecimal.ZERO
     * before doing arithmetic with it.
     */
    public BigDecimal getUnReceivedPaidAmount() {
        return unReceivedPaidAmount;
    }

    public void setUnReceivedPaidAmount(BigDecimal unReceivedPaidAmount) {
        this.unReceivedPaidAmount = unReceivedPaidAmount;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }


    /**
     * The method shares the field's name, which Java permits because fields and methods are looked
     * up separately.
     */
    public boolean isItemChecked() {
        return isItemChecked;
    }

    /**
     * The parameter is called itemChecked, so the unqualified name on the left resolves to the
     * field and no this is needed.
     */
    public void setItemChecked(boolean itemChecked) {
        isItemChecked = itemChecked;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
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
     * Returns the raw string, not a boolean, and null when it was never set, so callers compare
     * its text themselves.
     */
    public String getIsReturnOrder() {
        return isReturnOrder;
    }

    public void setIsReturnOrder(String isReturnOrder) {
        this.isReturnOrder = isReturnOrder;
    }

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

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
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

    public Object getChargePersonId() {
        return chargePersonId;
    }

    public void setChargePersonId(Object chargePersonId) {
        this.chargePersonId = chargePersonId;
    }

    public Object getChargePerson() {
        return chargePerson;
    }

    public void setChargePerson(Object chargePerson) {
        this.chargePerson = chargePerson;
    }

    public Object getInvAccountant() {
        return invAccountant;
    }

    public void setInvAccountant(Object invAccountant) {
        this.invAccountant = invAccountant;
    }

    public Object getWarehouseKeeperId() {
        return warehouseKeeperId;
    }

    public void setWarehouseKeeperId(Object warehouseKeeperId) {
        this.warehouseKeeperId = warehouseKeeperId;
    }

    public Object getWarehouseKeeper() {
        return warehouseKeeper;
    }

    public void setWarehouseKeeper(Object warehouseKeeper) {
        this.warehouseKeeper = warehouseKeeper;
    }

    public Object getInvOperatorId() {
        return invOperatorId;
    }

    public void setInvOperatorId(Object invOperatorId) {
        this.invOperatorId = invOperatorId;
    }

    public Object getInvOperator() {
        return invOperator;
    }

    public void setInvOperator(Object invOperator) {
        this.invOperator = invOperator;
    }

    public Object getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Object salesmanId) {
        this.salesmanId = salesmanId;
    }

    public Object getSalesman() {
        return salesman;
    }

    public void setSalesman(Object salesman) {
        this.salesman = salesman;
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

    /**
     * Returns Object here, while EntryListBean declares its setBooksId as Integer, so moving the
     * value from header to entry needs a cast or conversion.
     */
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

    public Object getMsId() {
        return msId;
    }

    public void setMsId(Object msId) {
        this.msId = msId;
    }

    public String getMsName() {
        return msName;
    }

    public void setMsName(String msName) {
        this.msName = msName;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Object getProductBatchCode() {
        return productBatchCode;
    }

    public void setProductBatchCode(Object productBatchCode) {
        this.productBatchCode = productBatchCode;
    }

    public Object getDeptId() {
        return deptId;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    public Object getDeptName() {
        return deptName;
    }

    public void setDeptName(Object deptName) {
        this.deptName = deptName;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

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

    public String getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public Object getCertificate() {
        return certificate;
    }

    public void setCertificate(Object certificate) {
        this.certificate = certificate;
    }

    /**
     * Returns the boxed Double, so assigning it to a double while it is null throws
     * NullPointerException.
     */
    public Double getInvoiceAmountTotal() {
        return invoiceAmountTotal;
    }

    public void setInvoiceAmountTotal(Double invoiceAmountTotal) {
        this.invoiceAmountTotal = invoiceAmountTotal;
    }

    public BigDecimal getInvoiceQuantityTotal() {
        return invoiceQuantityTotal;
    }

    public void setInvoiceQuantityTotal(BigDecimal invoiceQuantityTotal) {
        this.invoiceQuantityTotal = invoiceQuantityTotal;
    }

    /**
     * Returns null, not an empty list, until a list has been set, so code that iterates the
     * entries needs a null check first.
     */
    public List<EntryListBean> getEntryList() {
        return entryList;
    }

    public void setEntryList(List<EntryListBean> entryList) {
        this.entryList = entryList;
    }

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

    public Object getIdList() {
        return idList;
    }

    public void setIdList(Object idList) {
        this.idList = idList;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public String getReceivingState() {
        return receivingState;
    }

    public void setReceivingState(String receivingState) {
        this.receivingState = receivingState;
    }

    public String getCollectionState() {
        return collectionState;
    }

    public void setCollectionState(String collectionState) {
        this.collectionState = collectionState;
    }

    public Object getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Object inventoryId) {
        this.inventoryId = inventoryId;
    }

    public BigDecimal getInvoiceSellTotal() {
        return invoiceSellTotal;
    }

    public void setInvoiceSellTotal(BigDecimal invoiceSellTotal) {
        this.invoiceSellTotal = invoiceSellTotal;
    }

    /**
     * Static nested, so an entry holds no reference to an enclosing InventoryBean and can be
     * created on its own. It belongs to a header only by being placed in that header's entryList.
     */
    public static class EntryListBean {

        private String checkCmptCode;
        private String invoiceRemark;
        private Object modifyTime;
        private Object amountBalance;
        private Object quantityBalance;
        /**
         * Object, while sellingPrice is BigDecimal, so unitPrice needs a type check and a cast
         * before any arithmetic.
         */
        private Object unitPrice;
        private Object supplierName;
        /**
         * Declared Object here but String on InventoryBean, so copying a flag between header and
         * entry needs a cast or toString.
         */
        private Object deleteFlag;
        private Object createTime;
        private String specs;
        /**
         * Held apart from sellingPrice and invoiceQuantity, with no code multiplying them. A price
         * of 2.50 and a quantity of 4 give a salesAmount of 10.00 only if the caller stores that.
         */
        private BigDecimal salesAmount;
        private Integer invoiceEntryId;
        private String unit;
        private Object modifyBy;
        private BigDecimal sellingPrice;
        private BigDecimal invoiceAmount;
        private Integer setBooksId;
        private String checkCmptName;
        private Integer supplierId;
        private BigDecimal invoiceQuantity;

        private Integer checkCmptId;
        private Object createBy;
        /**
         * Set only by setInvtInvoiceId. Nothing checks it against the header's invtInvoiceId, so
         * an entry placed in a header's list can carry a different id.
         */
        private Integer invtInvoiceId;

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

        public BigDecimal getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(BigDecimal invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        /**
         * Returns null when unset. A caller summing entries with BigDecimal.add, for example 3
         * plus 4 to get 7, must skip or replace nulls first, because add(null) throws
         * NullPointerException.
         */
        public BigDecimal getInvoiceQuantity() {
            return invoiceQuantity;
        }

        public void setInvoiceQuantity(BigDecimal invoiceQuantity) {
            this.invoiceQuantity = invoiceQuantity;
        }

        public String getInvoiceRemark() {
            return invoiceRemark;
        }

        public void setInvoiceRemark(String invoiceRemark) {
            this.invoiceRemark = invoiceRemark;
        }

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

        public Object getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(Object supplierName) {
            this.supplierName = supplierName;
        }

        public BigDecimal getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(BigDecimal sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public BigDecimal getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(BigDecimal salesAmount) {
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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns Object, unlike getInvoiceQuantity, so comparing a balance with a quantity needs
         * a cast or conversion first.
         */
        public Object getQuantityBalance() {
            return quantityBalance;
        }

        public void setQuantityBalance(Object quantityBalance) {
            this.quantityBalance = quantityBalance;
        }

        public Object getAmountBalance() {
            return amountBalance;
        }

        public void setAmountBalance(Object amountBalance) {
            this.amountBalance = amountBalance;
        }

        public Object getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(Object unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
