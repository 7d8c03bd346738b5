package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class FilterCustomerBean {
    private String categoryName;
    private String checkCmptId;
    private String code;
    private String decimalDigits;
    private String filterData;
    private List<GoodsBean> goods;
    private String goodsId;
    private String goodsName;
    private String id;
    private String invtInvoiceId;
    private boolean isItemChecked;
    private int isSelected;
    private String name;
    private String paymentState;
    private String popupType;
    private String position;
    private String selectNumber;
    private int selected;
    private String subName;
    private String tabName;
    private int tid;
    private String whouseId;
    private String whouseName;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(String checkCmptId) {
        this.checkCmptId = checkCmptId;
    }

    public String getCode() {
        return code;
    }

    public String getDecimalDigits() {
        return decimalDigits;
    }

    public String getFilterData() {
        return filterData;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getInvtInvoiceId() {
        return invtInvoiceId;
    }

    public boolean getIsItemChecked() {
        return isItemChecked;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public String getPopupType() {
        return popupType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(String selectNumber) {
        this.selectNumber = selectNumber;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getTabName() {
        return tabName;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getWhouseId() {
        return whouseId;
    }

    public String getWhouseName() {
        return whouseName;
    }

    public static class GoodsBean {
        private String barcode;
        private String code;
        private String qty;
        private String skuId;
        private String spec;
        private String unitId;

        public String getBarcode() {
            return barcode;
        }

        public String getCode() {
            return code;
        }

        public String getQty() {
            return qty;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSpec() {
            return spec;
        }

        public String getUnitId() {
            return unitId;
        }
    }
}
