/*
 * Wraps a list of unit id and name pairs. Neither level has setters, so values arrive only when
 * the fields are written directly, and the list is null until then.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class UnitBean {
    private List<SingleUnitListBean> singleUnitList;

    public List<SingleUnitListBean> getSingleUnitList() {
        return singleUnitList;
    }

    public static class SingleUnitListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
