/*
 * Wraps the user reply on top of the shared result base. data holds a DataBean, which holds a
 * SysUserBean with the user's id, name, phone, tenant id, creation time and avatar, all strings.
 * Reading a field needs getData().getSysUser() first, and either step can return null.
 */
package com.example.admin.kotlindatabinding.bean;

import com.example.admin.kotlindatabinding.common.base.BaseResultBean;

/**
 * 当前登录用户的信息（upms/user/info）
 */
public class GatJurisdictionMsg extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private SysUserBean sysUser;

        public SysUserBean getSysUser() {
            return sysUser;
        }
    }

    /**
     * Declared as a sibling of DataBean rather than inside it, and referenced through
     * DataBean.sysUser.
     */
    public static class SysUserBean {

        private String userId;
        private String fullName;
        private String phone;
        private String tenantId;
        private String createTime;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public String getFullName() {
            return fullName;
        }

        public String getPhone() {
            return phone;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
