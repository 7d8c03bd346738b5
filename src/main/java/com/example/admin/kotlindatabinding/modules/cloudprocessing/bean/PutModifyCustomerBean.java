/*
 * Holds a customer as a fully mutable object: codes, names, bank details, remark and tax identity
 * as Strings, ids as ints, opening amounts as BigDecimal, and a list of ContractListBean contact
 * entries. Every field in both classes has a plain getter and setter with no checks, so a caller
 * can fill the object field by field in any order.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.math.BigDecimal;
import java.util.List;

public class PutModifyCustomerBean {
    private String bankAccount;
    private String code;
    private List<ContractListBean> contractList;
    /**
     * customerLevelId, customerTypeId, employeeId and id are ints, so an unset value reads 0 and
     * can't be told apart from an explicit 0.
     */
    private int customerLevelId;
    private int customerTypeId;
    private String depositBank;
    private int employeeId;
    private int id;
    /**
     * Opening amounts use BigDecimal so they keep exact decimals; a null reference stays null, and
     * callers summing them must check for it first, since add(null) throws NullPointerException.
     */
    private BigDecimal initialAdvances;
    private BigDecimal initialReceivables;
    private String name;
    private String remark;
    private String taxplayerIdentityNumber;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ContractListBean> getContractList() {
        return contractList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up in
     * this bean, and passing null leaves getContractList returning null.
     */
    public void setContractList(List<ContractListBean> contractList) {
        this.contractList = contractList;
    }

    public int getCustomerLevelId() {
        return customerLevelId;
    }

    public void setCustomerLevelId(int customerLevelId) {
        this.customerLevelId = customerLevelId;
    }

    public int getCustomerTypeId() {
        return customerTypeId;
    }

    public void setCustomerTypeId(int customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BigDecimal getInitialAdvances() {
        return initialAdvances;
    }

    public void setInitialAdvances(BigDecimal initialAdvances) {
        this.initialAdvances = initialAdvances;
    }

    public BigDecimal getInitialReceivables() {
        return initialReceivables;
    }

    public void setInitialReceivables(BigDecimal initialReceivables) {
        this.initialReceivables = initialReceivables;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTaxplayerIdentityNumber() {
        return taxplayerIdentityNumber;
    }

    public void setTaxplayerIdentityNumber(String taxplayerIdentityNumber) {
        this.taxplayerIdentityNumber = taxplayerIdentityNumber;
    }

    /**
     * One contact entry with mutable String fields for contact, address, type, phone and tel, and
     * an int id that reads 0 when unset.
     */
    public static class ContractListBean {
        private String contact;
        private String contractAddress;
        private String contractType;
        private int id;
        private String phone;
        private String tel;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContractAddress() {
            return contractAddress;
        }

        public void setContractAddress(String contractAddress) {
            this.contractAddress = contractAddress;
        }

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public int getId() {
            return id;
        }

        /**
         * Takes an int while the other contact values are Strings; no setter here trims or
         * validates its input, so empty text is stored as given.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
