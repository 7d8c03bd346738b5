/*
 * Describes one customer's profile: code and name, level and type (each as an id and name pair),
 * bank details, the assigned employee, opening advances and receivables, a tax number and a
 * remark. Contacts are held in a nested list. Every value is a String, including ids and amounts,
 * and every field has a getter only.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class CustomerMessageBean {
    private String bankAccount;
    /**
     * Stays null until assigned; each ContractVOListBean in it is one contact entry for the
     * customer.
     */
    private List<ContractVOListBean> contractVOList;
    private String customerCode;
    private String customerLevelId;
    private String customerLevelName;
    private String customerName;
    private String customerTypeId;
    private String customerTypeName;
    private String depositBank;
    private String employeeId;
    private String employeeName;
    /**
     * The opening balances are text, so they must be parsed before arithmetic, and empty or
     * non-numeric values are not handled here.
     */
    private String initialAdvances;
    private String initialReceivables;
    private String remark;
    private String taxplayerIdentityNumber;

    public String getBankAccount() {
        return bankAccount;
    }

    public List<ContractVOListBean> getContractVOList() {
        return contractVOList;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerLevelId() {
        return customerLevelId;
    }

    public String getCustomerLevelName() {
        return customerLevelName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTypeId() {
        return customerTypeId;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getInitialAdvances() {
        return initialAdvances;
    }

    public String getInitialReceivables() {
        return initialReceivables;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaxplayerIdentityNumber() {
        return taxplayerIdentityNumber;
    }

    /**
     * One contact entry: contact name, address, contract type, contact id, phone and tel. All are
     * strings with getters only.
     */
    public static class ContractVOListBean {
        private String contact;
        private String contractAddress;
        private String contractType;
        private String customerContactId;
        /**
         * phone and tel are separate fields with no format checks, and either can be null on its
         * own.
         */
        private String phone;
        private String tel;

        public String getContact() {
            return contact;
        }

        public String getContractAddress() {
            return contractAddress;
        }

        public String getContractType() {
            return contractType;
        }

        public String getCustomerContactId() {
            return customerContactId;
        }

        public String getPhone() {
            return phone;
        }

        public String getTel() {
            return tel;
        }
    }
}
