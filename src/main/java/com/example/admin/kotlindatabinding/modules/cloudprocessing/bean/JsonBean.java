/*
 * Models a three-level tree of picker labels: each JsonBean holds a label and a list of CityBean,
 * and each CityBean holds a label and a list of AreaBean leaves, all exposed only through getters.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class JsonBean {
    private String pickerViewText;

    private List<CityBean> cityList;

    public String getPickerViewText() {
        return pickerViewText;
    }

    /**
     * Returns the stored list itself, not a copy, and null when none was assigned.
     */
    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {
        private String pickerViewText;
        private List<AreaBean> area;

        public String getPickerViewText() {
            return pickerViewText;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public static class AreaBean {
            private String pickerViewText;

            public String getPickerViewText() {
                return pickerViewText;
            }
        }
    }
}
