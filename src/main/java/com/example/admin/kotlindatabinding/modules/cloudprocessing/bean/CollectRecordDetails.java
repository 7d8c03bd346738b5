package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class CollectRecordDetails {

    public static class SourceDetailListBean {
        private String account;
        private String accountId;
        private String billAmount;
        private String billDate;
        private int customerId;
        private int employeeId;
        private String hxAmount;
        private String id;
        private String money;
        private String no;
        private String receiptType;
        private String remark;
        private String settlement;
        private String settlementDetailList;
        private String settlementId;
        private String sourceDetailList;
        private String sourceNo;
        private String totalReceivables;
        private String whxAmount;
        private String zdDiscount;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
        }

        public String getHxAmount() {
            return hxAmount;
        }

        public void setHxAmount(String hxAmount) {
            this.hxAmount = hxAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getReceiptType() {
            return receiptType;
        }

        public void setReceiptType(String receiptType) {
            this.receiptType = receiptType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSettlement() {
            return settlement;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
        }

        public String getSettlementDetailList() {
            return settlementDetailList;
        }

        public void setSettlementDetailList(String settlementDetailList) {
            this.settlementDetailList = settlementDetailList;
        }

        public String getSettlementId() {
            return settlementId;
        }

        public void setSettlementId(String settlementId) {
            this.settlementId = settlementId;
        }

        public String getSourceDetailList() {
            return sourceDetailList;
        }

        public void setSourceDetailList(String sourceDetailList) {
            this.sourceDetailList = sourceDetailList;
        }

        public String getSourceNo() {
            return sourceNo;
        }

        public void setSourceNo(String sourceNo) {
            this.sourceNo = sourceNo;
        }

        public String getTotalReceivables() {
            return totalReceivables;
        }

        public void setTotalReceivables(String totalReceivables) {
            this.totalReceivables = totalReceivables;
        }

        public String getWhxAmount() {
            return whxAmount;
        }

        public void setWhxAmount(String whxAmount) {
            this.whxAmount = whxAmount;
        }

        public String getZdDiscount() {
            return zdDiscount;
        }

        public void setZdDiscount(String zdDiscount) {
            this.zdDiscount = zdDiscount;
        }
    }
}
