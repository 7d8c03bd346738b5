/*
 * Carries a supplier record for a request: identity, bank, tax and opening-balance values, plus a
 * list of contact rows held in the nested ContractListBean. Every value is a String or a list, so
 * nothing here parses, validates or rounds anything. Amounts and the tax rate travel exactly as
 * written, and a non-numeric entry is kept as is. All fields start null and change only through
 * their setters, apart from contractList, which has no setter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class SupplierRequestBean {
    private String bankAccount;
    private String code;
    private List<ContractListBean> contractList;
    private String depositBank;
    /**
     * Opening balances are kept as text. A caller converting them to numbers must handle null,
     * empty and non-numeric strings itself.
     */
    private String initialAdvancePayment;
    private String initialPayables;
    private String name;
    private String remark;
    private String supplierTypeId;
    /**
     * The tax rate is text, not a number, so 13 and 0.13 are both stored unchanged. Whoever fills
     * the field decides the scale.
     */
    private String taxRate;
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

    /**
     * Returns the held list itself. It stays null until the field is written by something other
     * than a setter, so check for null before iterating.
     */
    public List<ContractListBean> getContractList() {
        return contractList;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getInitialAdvancePayment() {
        return initialAdvancePayment;
    }

    public void setInitialAdvancePayment(String initialAdvancePayment) {
        this.initialAdvancePayment = initialAdvancePayment;
    }

    public String getInitialPayables() {
        return initialPayables;
    }

    public void setInitialPayables(String initialPayables) {
        this.initialPayables = initialPayables;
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

    public String getSupplierTypeId() {
        return supplierTypeId;
    }

    public void setSupplierTypeId(String supplierTypeId) {
        this.supplierTypeId = supplierTypeId;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getTaxplayerIdentityNumber() {
        return taxplayerIdentityNumber;
    }

    public void setTaxplayerIdentityNumber(String taxplayerIdentityNumber) {
        this.taxplayerIdentityNumber = taxplayerIdentityNumber;
    }

    /**
     * One contact row. All six values are text, including isFirstPerson, so whoever fills the row
     * decides any yes/no encoding.
     */
    public static class ContractListBean {
        private String contract;
        private String contractAddress;
        private String contractType;
        private String isFirstPerson;
        private String phone;
        private String tel;

        public String getContract() {
            return contract;
        }

        public void setContract(String contract) {
            this.contract = contract;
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

        public String getIsFirstPerson() {
            return isFirstPerson;
        }

        public void setIsFirstPerson(String isFirstPerson) {
            this.isFirstPerson = isFirstPerson;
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
