/*
 * Read-only response shape with name, subject code, message and difference strings, plus a list of
 * DataBean category pairs and an untyped indices list.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class SubjectBean {
    private String cwZwclTenantSubjectList;
    private List<DataBean> data;
    private String difference;
    /**
     * Elements are typed Object, so callers must cast each index before use.
     */
    private List<Object> indices;
    /**
     * isData is a String rather than a boolean, so callers compare its text.
     */
    private String isData;
    private String msg;
    private String name;
    private String subCode;

    public String getCwZwclTenantSubjectList() {
        return cwZwclTenantSubjectList;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getDifference() {
        return difference;
    }

    public List<Object> getIndices() {
        return indices;
    }

    public String getIsData() {
        return isData;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getSubCode() {
        return subCode;
    }

    public static class DataBean {
        private String categoryName;
        private String categoryId;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryId() {
            return categoryId;
        }
    }
}
