/*
 * Mutable holder for a new stock-in document: a header of identifier, name and date fields plus a
 * list of line items in the nested EntryList type. Callers fill the header through setters and
 * append lines to the list returned by getEntryList, which starts empty rather than null. The
 * class only stores values and does no arithmetic, lookups or checks. Quantities, prices and
 * amounts stay as the strings callers supply, and any parsing or totalling happens elsewhere.
 * Several fields come in id/name pairs that are set independently and are not kept in step here.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.ArrayList;
import java.util.List;

//新增入库单
public class AddNewWarehousing {


    /**
     * Every header field starts null except isRefundOrder and entryList, so readers must handle
     * null for any value that was never set.
     */
    private String trackingNumber;
    private String companyCategoryId;
    private String companyCategoryName;
    private String warehousingId;
    private String deliveredId;
    private String deliveryOrderId;//发货单号
    private String auditStatus;
    /**
     * Typed as Object, so it accepts any value, and readers must check its runtime type before
     * casting.
     */
    private Object collectionState;
    private String generateInvoiceId;
    private String voucherTemplateName;
    private String voucherTemplateId;
    private String fileIds;

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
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

    /**
     * Id and name pairs such as deptId and deptName, msId and msName, or whouseId and whouseName
     * are separate fields. Setting one never updates the other, so callers change both together.
     */
    private String productId;
    private String productName;
    private String productBatchCode;
    private String applyTypeId;
    private String applyTypeName;
    /**
     * The period value is kept as a plain string, and no date handling is done here.
     */
    private String invtPeriod;
    private String deptId;
    private String deptName;
    private String msId;
    private String msName;
    private String logisticsCompanyId;
    private String logisticsCompanyName;
    private String contactPhone;
    private String shippingAddressId;
    private String shippingAddress;
    /**
     * This is a boxed Integer, unlike the String ids around it. It stays null until set, and
     * unboxing it into an int while null throws NullPointerException.
     */
    private Integer invtInvoiceId;
    private String checkCmptName;
    private String invoiceCatg;
    private String invOperator;
    /**
     * A String here, while EntryList holds its own checkCmptId as an Integer, so copying between
     * header and line needs a conversion.
     */
    private String checkCmptId;
    /**
     * Person names and their ids (chargePerson and chargePersonId, salesman and salesmanId,
     * warehouseKeeper and warehouseKeeperId, invOperator and invOperatorId) are stored as separate
     * strings.
     */
    private String warehouseKeeper;
    private String whouseName;
    private String chargePerson;
    private String salesman;
    private String invOperatorId;
    private String salesmanId;
    private String warehouseKeeperId;
    private String chargePersonId;
    private String invoiceAbstract;
    private String whouseId;
    /**
     * This is a String here but an Integer in EntryList.
     */
    private String invoiceType;
    /**
     * The date is kept as text with no parsing or format check, so any string is stored.
     */
    private String invoiceDate;
    private String invoiceNumber;
    /**
     * Defaults to the text "0" rather than null, so a new document reads "0" until
     * setIsRefundOrder is called. Comparisons are done on the string.
     */
    private String isRefundOrder = "0";
    /**
     * Public and eagerly set to an empty ArrayList, so a new instance can take lines through
     * getEntryList().add(...) without calling setEntryList first. The field can also be read or
     * replaced directly, bypassing the accessors.
     */
    public List<EntryList> entryList = new ArrayList<>();

    public String getIsRefundOrder() {
        return isRefundOrder;
    }

    /**
     * Accepts any string or null. Passing null replaces the "0" default, so later getIsRefundOrder
     * calls return null.
     */
    public void setIsRefundOrder(String isRefundOrder) {
        this.isRefundOrder = isRefundOrder;
    }

    public String getVoucherTemplateName() {
        return voucherTemplateName;
    }

    public void setVoucherTemplateName(String voucherTemplateName) {
        this.voucherTemplateName = voucherTemplateName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Object getCollectionState() {
        return collectionState;
    }

    /**
     * Any object is accepted, including a String, a number or null, and getCollectionState returns
     * the stored reference unchanged.
     */
    public void setCollectionState(Object collectionState) {
        this.collectionState = collectionState;
    }

    public String getGenerateInvoiceId() {
        return generateInvoiceId;
    }

    public void setGenerateInvoiceId(String generateInvoiceId) {
        this.generateInvoiceId = generateInvoiceId;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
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

    public String getInvtPeriod() {
        return invtPeriod;
    }

    public void setInvtPeriod(String invtPeriod) {
        this.invtPeriod = invtPeriod;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public String getLogisticsCompanyId() {
        return logisticsCompanyId;
    }

    public void setLogisticsCompanyId(String logisticsCompanyId) {
        this.logisticsCompanyId = logisticsCompanyId;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        this.logisticsCompanyName = logisticsCompanyName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getShippingAddressId() {
        return shippingAddressId;
    }

    public void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * Returns null until setInvtInvoiceId is called.
     */
    public Integer getInvtInvoiceId() {
        return invtInvoiceId;
    }

    /**
     * Accepts null, which clears the id.
     */
    public void setInvtInvoiceId(Integer invtInvoiceId) {
        this.invtInvoiceId = invtInvoiceId;
    }

    public String getCheckCmptName() {
        return checkCmptName;
    }

    public void setCheckCmptName(String checkCmptName) {
        this.checkCmptName = checkCmptName;
    }

    public String getInvoiceCatg() {
        return invoiceCatg;
    }

    public void setInvoiceCatg(String invoiceCatg) {
        this.invoiceCatg = invoiceCatg;
    }

    public String getInvOperator() {
        return invOperator;
    }

    public void setInvOperator(String invOperator) {
        this.invOperator = invOperator;
    }

    public String getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(String checkCmptId) {
        this.checkCmptId = checkCmptId;
    }

    public String getWarehouseKeeper() {
        return warehouseKeeper;
    }

    public void setWarehouseKeeper(String warehouseKeeper) {
        this.warehouseKeeper = warehouseKeeper;
    }

    public String getWhouseName() {
        return whouseName;
    }

    public void setWhouseName(String whouseName) {
        this.whouseName = whouseName;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getInvOperatorId() {
        return invOperatorId;
    }

    public void setInvOperatorId(String invOperatorId) {
        this.invOperatorId = invOperatorId;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getWarehouseKeeperId() {
        return warehouseKeeperId;
    }

    public void setWarehouseKeeperId(String warehouseKeeperId) {
        this.warehouseKeeperId = warehouseKeeperId;
    }

    public String getChargePersonId() {
        return chargePersonId;
    }

    public void setChargePersonId(String chargePersonId) {
        this.chargePersonId = chargePersonId;
    }

    public String getInvoiceAbstract() {
        return invoiceAbstract;
    }

    public void setInvoiceAbstract(String invoiceAbstract) {
        this.invoiceAbstract = invoiceAbstract;
    }

    public String getWhouseId() {
        return whouseId;
    }

    public void setWhouseId(String whouseId) {
        this.whouseId = whouseId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through the result changes this
     * document's lines. For a new instance, size() is 0.
     */
    public List<EntryList> getEntryList() {
        return entryList;
    }

    /**
     * Stores the given reference as-is. Passing null makes later getEntryList calls return null,
     * and later changes to the caller's list show up here too.
     */
    public void setEntryList(List<EntryList> entryList) {
        this.entryList = entryList;
    }

    /**
     * One line of the document. Like the header, it only stores values: unitPrice, invoiceQuantity
     * and invoiceAmount are separate strings, so nothing checks that amount equals price times
     * quantity. For example, a line of 3 units at 2.50 needs the caller to set invoiceAmount to
     * 7.50 itself.
     */
    public static class EntryList {

        private String checkCmptCode;
        /**
         * Integer ids in a line stay null until set, and auto-unboxing a null one into an int
         * throws NullPointerException.
         */
        private Integer checkCmptId;
        private String goodsId;
        private String goodsUnit;
        private String inventoryCategoryId;
        private Integer invoiceType;
        private String commColor;
        private String supplierName;
        /**
         * Numeric values such as unitPrice, sellingPrice, salesAmount and quantityBalance come in
         * and go out as strings. Their format, such as decimal separator or scale, is whatever the
         * caller set.
         */
        private String unitPrice;
        private String commBrand;
        private Integer invoiceEntryId;
        private String invoiceQuantity;
        private String specs;
        private String invoiceAmount;
        private String checkCmptName;
        private String invoiceRemark;
        private String quantityBalance;
        private String supplierId;
        private Integer invtInvoiceId;
        /**
         * Kept beside invoiceQuantity as a separate value, and the class does not relate the two.
         */
        private String originQuantity;
        private String salesAmount;
        private String sellingPrice;

        public String getOriginQuantity() {
            return originQuantity;
        }

        public void setOriginQuantity(String originQuantity) {
            this.originQuantity = originQuantity;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getInventoryCategoryId() {
            return inventoryCategoryId;
        }

        public void setInventoryCategoryId(String inventoryCategoryId) {
            this.inventoryCategoryId = inventoryCategoryId;
        }

        /**
         * Returns the line's Integer invoiceType, which is independent of the header's String
         * invoiceType.
         */
        public Integer getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(Integer invoiceType) {
            this.invoiceType = invoiceType;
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

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public Integer getInvoiceEntryId() {
            return invoiceEntryId;
        }

        public void setInvoiceEntryId(Integer invoiceEntryId) {
            this.invoiceEntryId = invoiceEntryId;
        }

        /**
         * This is the line's own invtInvoiceId and is not copied from the header's field of the
         * same name. Each line must be set separately if the two should match.
         */
        public Integer getInvtInvoiceId() {
            return invtInvoiceId;
        }

        public void setInvtInvoiceId(Integer invtInvoiceId) {
            this.invtInvoiceId = invtInvoiceId;
        }

        public String getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(String salesAmount) {
            this.salesAmount = salesAmount;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }


        public String getQuantityBalance() {
            return quantityBalance;
        }

        public void setQuantityBalance(String quantityBalance) {
            this.quantityBalance = quantityBalance;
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

        /**
         * An Integer here versus a String in the header. For example, a header value "12" needs
         * Integer.valueOf before it can be stored in a line.
         */
        public Integer getCheckCmptId() {
            return checkCmptId;
        }

        public void setCheckCmptId(Integer checkCmptId) {
            this.checkCmptId = checkCmptId;
        }

        public String getInvoiceRemark() {
            return invoiceRemark;
        }

        public void setInvoiceRemark(String invoiceRemark) {
            this.invoiceRemark = invoiceRemark;
        }

        /**
         * Returns the quantity text as set. An unset line returns null, so parsing the result
         * without a null check fails.
         */
        public String getInvoiceQuantity() {
            return invoiceQuantity;
        }

        public void setInvoiceQuantity(String invoiceQuantity) {
            this.invoiceQuantity = invoiceQuantity;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }


        public String getCheckCmptName() {
            return checkCmptName;
        }

        public void setCheckCmptName(String checkCmptName) {
            this.checkCmptName = checkCmptName;
        }

        public String getCheckCmptCode() {
            return checkCmptCode;
        }

        public void setCheckCmptCode(String checkCmptCode) {
            this.checkCmptCode = checkCmptCode;
        }
    }
}
