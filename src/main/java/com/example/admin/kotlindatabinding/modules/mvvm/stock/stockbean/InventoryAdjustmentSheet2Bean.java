/*
 * Carries the data of a new inventory adjustment sheet. The sheet has header values such as date,
 * number, total quantity, period and voucher template. It also has two lists of line entries of
 * the nested CwZwclCalloutInvoicesEntryVO type. Each entry holds the item's check-component
 * fields, warehouse ids and names, BigDecimal quantities, supplier, remark, colour, brand and unit
 * list. The classes hold no logic: calloutTotalQuantity is stored as given and is never computed
 * from the entries, and no field is kept in step with any other.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean;

import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 库存调整单-新增bean
 */
public class InventoryAdjustmentSheet2Bean {

    private String calloutInvoiceId;
    /**
     * The date is kept as text; no format is enforced or parsed here.
     */
    private String calloutDate;
    /**
     * Set independently of the entries' calloutQuantity values; nothing here adds them up.
     */
    private BigDecimal calloutTotalQuantity;
    private String calloutNumber;
    private String calloutAbstract;
    /**
     * Header-level template id, separate from the entry-level field of the same name; setting one
     * never changes the other.
     */
    private String voucherTemplateId;
    private String voucherTemplateName;
    /**
     * Public and initialised to an empty ArrayList, so entries can be added directly without
     * calling the setter first; the field and getCwZwclCalloutInvoicesEntryList give the same
     * list.
     */
    public List<CwZwclCalloutInvoicesEntryVO> cwZwclCalloutInvoicesEntryList = new ArrayList<>();
    /**
     * Uses the same entry type as the list above but is a separate list; nothing copies entries
     * between the two.
     */
    public List<CwZwclCalloutInvoicesEntryVO> inventoryVO = new ArrayList<>();
    private String period;
    private String multiple;
    /**
     * Static nested class, so entries can be created without an outer sheet instance.
     */
    public static class CwZwclCalloutInvoicesEntryVO {

        private String calloutWhouseName;
        /**
         * Primitive boolean, so it starts false; its accessors are named isNoEdit and setNoEdit
         * rather than following the field name.
         */
        private boolean isNoEdit;
        /**
         * Held as a String here, while AccountingBean keeps checkCmptId as an Integer, so copying
         * between them needs a conversion such as String.valueOf.
         */
        private String checkCmptId;
        private String checkCmptCode;
        private String checkCmptName;
        private String specs;
        private String goodsUnit;
        private String calloutWhouseId;
        /**
         * These quantities are BigDecimal and null until set; compare them with compareTo, since
         * BigDecimal.equals treats 1.0 and 1.00 as different because of scale.
         */
        private BigDecimal calloutQuantity;
        private BigDecimal calloutQuantity2;
        private BigDecimal availableQuantity;
        private String invoiceRemark;
        private String invoiceType;
        private String supplierId;
        private String supplierName;
        //模板ID 有就传
        private String voucherTemplateId;
        //模板分录ID
        private String voucherTemplateEntryId;
        //是否是从模板中选取的
        private String isTemplInventory= "0";
        //颜色
        private String commColor;

        /**
         * These accessors sit above the field they use; field order in a class does not matter in
         * Java.
         */
        public ArrayList<SelectUnitsBean> getCwZwclMeterUnitList() {
            return cwZwclMeterUnitList;
        }

        public void setCwZwclMeterUnitList(ArrayList<SelectUnitsBean> cwZwclMeterUnitList) {
            this.cwZwclMeterUnitList = cwZwclMeterUnitList;
        }

        /**
         * Has no initialiser, so getCwZwclMeterUnitList returns null until the setter is called,
         * unlike the outer class's lists.
         */
        private ArrayList<SelectUnitsBean> cwZwclMeterUnitList;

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

        public boolean isNoEdit() {
            return isNoEdit;
        }

        public void setNoEdit(boolean noEdit) {
            isNoEdit = noEdit;
        }

        /**
         * whouseId, calloutWhouseId and foldWhouseId are three separate fields, each set only
         * through its own setter.
         */
        private String whouseId;
        private String whouseName;
        private String _XID;
        /**
         * Long here, while AccountingBean stores inventoryCategoryId as Object, so a value taken
         * from there needs a type check before it is assigned.
         */
        private Long inventoryCategoryId;
        private Integer calloutEntryId;
        /**
         * Elements are untyped Objects, so readers must check each element's runtime type.
         */
        private List<Object> warehouseList;
        private String foldWhouseId;
        private String foldWhouseName;


        public String getWhouseId() {
            return whouseId;
        }

        public void setWhouseId(String whouseId) {
            this.whouseId = whouseId;
        }

        public String getWhouseName() {
            return whouseName;
        }

        public void setWhouseName(String whouseName) {
            this.whouseName = whouseName;
        }

        public Long getInventoryCategoryId() {
            return inventoryCategoryId;
        }

        public void setInventoryCategoryId(Long inventoryCategoryId) {
            this.inventoryCategoryId = inventoryCategoryId;
        }

        public Integer getCalloutEntryId() {
            return calloutEntryId;
        }

        public void setCalloutEntryId(Integer calloutEntryId) {
            this.calloutEntryId = calloutEntryId;
        }

        public List<Object> getWarehouseList() {
            return warehouseList;
        }

        public void setWarehouseList(List<Object> warehouseList) {
            this.warehouseList = warehouseList;
        }

        /**
         * The accessor names keep the underscore of the _XID field as it stands.
         */
        public String get_XID() {
            return _XID;
        }

        public void set_XID(String _XID) {
            this._XID = _XID;
        }

        public String getFoldWhouseId() {
            return foldWhouseId;
        }

        public void setFoldWhouseId(String foldWhouseId) {
            this.foldWhouseId = foldWhouseId;
        }

        public String getFoldWhouseName() {
            return foldWhouseName;
        }

        public void setFoldWhouseName(String foldWhouseName) {
            this.foldWhouseName = foldWhouseName;
        }


        public String getCheckCmptId() {
            return checkCmptId;
        }

        public void setCheckCmptId(String checkCmptId) {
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

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }


        /**
         * Returns the stored reference, which may be null; callers doing arithmetic need a null
         * check first.
         */
        public BigDecimal getCalloutQuantity() {
            return calloutQuantity;
        }

        public void setCalloutQuantity(BigDecimal calloutQuantity) {
            this.calloutQuantity = calloutQuantity;
        }

        public BigDecimal getCalloutQuantity2() {
            return calloutQuantity2;
        }

        public void setCalloutQuantity2(BigDecimal calloutQuantity2) {
            this.calloutQuantity2 = calloutQuantity2;
        }

        public BigDecimal getAvailableQuantity() {
            return availableQuantity;
        }

        public void setAvailableQuantity(BigDecimal availableQuantity) {
            this.availableQuantity = availableQuantity;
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

        /**
         * commBrand is declared below its accessors, at the end of the class.
         */
        public String getCommBrand() {
            return commBrand;
        }

        public void setCommBrand(String commBrand) {
            this.commBrand = commBrand;
        }

        private String commBrand;
    }

    public String getCalloutInvoiceId() {
        return calloutInvoiceId;
    }

    public void setCalloutInvoiceId(String calloutInvoiceId) {
        this.calloutInvoiceId = calloutInvoiceId;
    }

    public String getCalloutDate() {
        return calloutDate;
    }

    public void setCalloutDate(String calloutDate) {
        this.calloutDate = calloutDate;
    }

    /**
     * Reads back the value last set; it is not derived from any entry list.
     */
    public BigDecimal getCalloutTotalQuantity() {
        return calloutTotalQuantity;
    }

    public void setCalloutTotalQuantity(BigDecimal calloutTotalQuantity) {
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

    /**
     * Returns the live list, not a copy, so adding or removing through it changes this bean.
     */
    public List<CwZwclCalloutInvoicesEntryVO> getCwZwclCalloutInvoicesEntryList() {
        return cwZwclCalloutInvoicesEntryList;
    }

    /**
     * Stores the reference passed in, without copying; passing null makes later reads return null,
     * and direct adds then fail.
     */
    public void setCwZwclCalloutInvoicesEntryList(List<CwZwclCalloutInvoicesEntryVO> cwZwclCalloutInvoicesEntryList) {
        this.cwZwclCalloutInvoicesEntryList = cwZwclCalloutInvoicesEntryList;
    }

    public List<CwZwclCalloutInvoicesEntryVO> getInventoryVO() {
        return inventoryVO;
    }

    /**
     * Replaces the whole list in the same way; the old list is no longer referenced by this bean.
     */
    public void setInventoryVO(List<CwZwclCalloutInvoicesEntryVO> inventoryVO) {
        this.inventoryVO = inventoryVO;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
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
}
