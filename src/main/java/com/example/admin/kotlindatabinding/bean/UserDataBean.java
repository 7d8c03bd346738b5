/*
 * Read-only profile strings, including province, city and area each stored as a code and a name,
 * plus a nested RoleListBean for selectable roles.
 */
package com.example.admin.kotlindatabinding.bean;

/**
 * 用户资料
 */
public class UserDataBean {
    private String username;
    private String phone;
    private String sex;
    private String avatar;
    private String address;
    /**
     * Code and name are separate fields; nothing here derives a name from its code.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Role entry with read-only id and name and a mutable checked flag that starts false.
     */
    public static class RoleListBean {
        private String roleId;
        private String roleName;
        private boolean isChecked;

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        /**
         * setChecked overwrites the flag directly; there is no toggle, so callers pass
         * !isChecked() to flip it.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
