/*
 * Models provinces, their cities and each city's areas as three nested read-only levels, each with
 * a code and a name. Unlike CodeProvinceBean, the lists here are not pre-created, so
 * getSysCitiesList and getSysAreasLists return null until filled.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class ProvincesBean {
    private String provinceCode;
    private String provinceName;
    private List<SysCitiesListBean> sysCitiesList;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public List<SysCitiesListBean> getSysCitiesList() {
        return sysCitiesList;
    }

    public static class SysCitiesListBean {
        private String cityCode;
        private String cityName;
        private List<SysAreasListsBean> sysAreasLists;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public List<SysAreasListsBean> getSysAreasLists() {
            return sysAreasLists;
        }

        /**
         * Leaf level with only an area code and an area name.
         */
        public static class SysAreasListsBean {
            private String areaCode;
            private String areaName;

            public String getAreaCode() {
                return areaCode;
            }

            public String getAreaName() {
                return areaName;
            }
        }
    }
}
