package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class JsonBean {
    private String pickerViewText;

    public String getPickerViewText() {
        return pickerViewText;
    }

    public static class CityBean {
    }
}
