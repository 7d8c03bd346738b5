/*
 * Holds one record of codes, name, specs, unit, status flags, audit fields and nine userDefined
 * values as a plain JavaBean whose accessors only store or return each field. Two ids are
 * primitive int, which default to 0. The userDefined slots are Object, so their content type is
 * whatever the setter received.
 */
package com.example.admin.kotlindatabinding.bean;

public class SubjectDataBean {
    private String assistCategoryCode; // 辅助核算代码 辅助核算类别代码  维度编号
    private String checkCmptCode; //  辅助核算编号 辅助核算编号  项目代码
    /**
     * Primitive int, which defaults to 0 when unset. Copying from StockInventoryAndSalesBean,
     * whose checkCmptId is an Integer, throws NullPointerException on unboxing if that value is
     * null.
     */
    private int checkCmptId;  // 获取辅助核算的id
    private String checkCmptName;   // 辅助核算名称 获取辅助核算的名称
    private String specs;  //  规格     型号规格
    private String unit;  //  单位   计量单位
    private String useStatus;   //   使用状态  状态
    private String deleteFlag;  //  删除表示
    /**
     * This is an int here but Object in the other two beans, so moving the value across needs a
     * cast or a numeric conversion.
     */
    private int setBooksId;
    private Object tenantId;
    /**
     * The userDefined getters return whatever object was set, for example a String or a number.
     * Callers should check the type before casting, and should expect null for any slot that was
     * never filled.
     */
    private Object userDefined1;  // 存货分类名称
    private Object userDefined2;   // 发货单位
    private Object userDefined3;   // 发货单位 id
    private Object userDefined4;   // 收获单位
    private Object userDefined5;   // 收获单位id
    private Object userDefined6;   //  txcpshijia  物料图片
    private Object userDefined7;   //  物料品牌
    private Object userDefined8;   // 物料颜色
    private Object userDefined9;   // txwlczh  物料重量
    /**
     * Timestamps are kept as String and never parsed here, so any ordering or date arithmetic is
     * left to the caller.
     */
    private String createTime;
    private String createBy;
    private String modifyTime;
    private String modifyBy;

        public int getCheckCmptId() {
        return checkCmptId;
    }

    public void setCheckCmptId(int checkCmptId) {
        this.checkCmptId = checkCmptId;
    }

    public String getAssistCategoryCode() {
        return assistCategoryCode;
    }
    public void setAssistCategoryCode(String assistCategoryCode) {
        this.assistCategoryCode = assistCategoryCode;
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
    public Object getUserDefined1() {
        return userDefined1;
    }
    public void setUserDefined1(Object userDefined1) {
        this.userDefined1 = userDefined1;
    }
    public Object getUserDefined2() {
        return userDefined2;
    }
    public void setUserDefined2(Object userDefined2) {
        this.userDefined2 = userDefined2;
    }
    public Object getUserDefined3() {
        return userDefined3;
    }
    public void setUserDefined3(Object userDefined3) {
        this.userDefined3 = userDefined3;
    }
    public Object getUserDefined4() {
        return userDefined4;
    }
    public void setUserDefined4(Object userDefined4) {
        this.userDefined4 = userDefined4;
    }
    public Object getUserDefined5() {
        return userDefined5;
    }
    public void setUserDefined5(Object userDefined5) {
        this.userDefined5 = userDefined5;
    }
    public Object getUserDefined6() {
        return userDefined6;
    }
    public void setUserDefined6(Object userDefined6) {
        this.userDefined6 = userDefined6;
    }
    public Object getUserDefined7() {
        return userDefined7;
    }
    public void setUserDefined7(Object userDefined7) {
        this.userDefined7 = userDefined7;
    }
    public Object getUserDefined8() {
        return userDefined8;
    }
    public void setUserDefined8(Object userDefined8) {
        this.userDefined8 = userDefined8;
    }
    public Object getUserDefined9() {
        return userDefined9;
    }
    public void setUserDefined9(Object userDefined9) {
        this.userDefined9 = userDefined9;
    }
    public String getUseStatus() {
        return useStatus;
    }
    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    /**
     * deleteFlag is a String here but Object in StockListBean, so the two beans' flags cannot be
     * assigned to each other directly.
     */
    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getSetBooksId() {
        return setBooksId;
    }

    public void setSetBooksId(int setBooksId) {
        this.setBooksId = setBooksId;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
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

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }
}
