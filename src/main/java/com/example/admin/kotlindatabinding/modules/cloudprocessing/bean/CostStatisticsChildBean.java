/*
 * Carries one detail line of a cost adjustment. It holds the parent adjustment id, the goods, unit
 * and store house, the adjusted amount, a remark and a delete flag. It also holds book and tenant
 * ids and the create and modify audit fields. Every member is a plain field with a getter and
 * setter and no validation.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class CostStatisticsChildBean {
    private int id;
    /**
     * Links this line to its parent cost adjustment by id. As an int it reads 0 when never set, so
     * a stored 0 cannot be told apart from a missing link.
     */
    private int costAdjustId;
    private int goodsId;
    private int unit;
    /**
     * An int, so this field cannot hold a fractional adjustment.
     */
    private int adjustAmount;
    private int storeHouseId;
    private String detailRemark;
    /**
     * Stored as a raw int, and the class gives its values no meaning.
     */
    private int deleteFlag;
    private int booksId;
    private int tenantId;
    /**
     * Create and modify times are kept as strings in whatever form was set, and nothing here
     * parses them.
     */
    private String createTime;
    private String createBy;
    private String modifyTime;
    /**
     * Unlike createBy, modifyBy and goodsName are typed Object, so they can hold any value or null
     * and need a cast before use.
     */
    private Object modifyBy;
    private Object goodsName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCostAdjustId() {
        return costAdjustId;
    }

    public void setCostAdjustId(int costAdjustId) {
        this.costAdjustId = costAdjustId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getAdjustAmount() {
        return adjustAmount;
    }

    public void setAdjustAmount(int adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public int getStoreHouseId() {
        return storeHouseId;
    }

    public void setStoreHouseId(int storeHouseId) {
        this.storeHouseId = storeHouseId;
    }

    public String getDetailRemark() {
        return detailRemark;
    }

    public void setDetailRemark(String detailRemark) {
        this.detailRemark = detailRemark;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getBooksId() {
        return booksId;
    }

    public void setBooksId(int booksId) {
        this.booksId = booksId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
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

    public Object getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(Object modifyBy) {
        this.modifyBy = modifyBy;
    }

    public Object getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(Object goodsName) {
        this.goodsName = goodsName;
    }
}
