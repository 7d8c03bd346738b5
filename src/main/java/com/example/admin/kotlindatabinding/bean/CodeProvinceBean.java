/*
 * Builds a three-level region tree: a province with a code, a name and its cities, each city with
 * its areas, and each area with just a code and name. Unlike most beans here, codes and names have
 * setters and the child lists start as empty ArrayLists.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class CodeProvinceBean {
    /**
     * Starting empty lets callers add cities through getCityList without a null check. There is no
     * setter, so the list is filled by adding to the returned list.
     */
    private List<CityListBean> cityList = new java.util.ArrayList<>();
    private String code;
    private String name;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityListBean {
        /**
         * Starts empty like cityList, so getAreaList().add works on a freshly made city.
         */
        private List<AreaListBean> areaList = new java.util.ArrayList<>();
        private String code;
        private String name;

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
            /**
             * Leaf level: no child list, only a code and a name.
             */
            public static class AreaListBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
