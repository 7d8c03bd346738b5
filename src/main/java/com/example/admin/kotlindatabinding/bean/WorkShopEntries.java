package com.example.admin.kotlindatabinding.bean;

public class WorkShopEntries {
    private String itemId;
    private String pickerViewText;
    private String subId;

    public String getItemId() {
        return itemId;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public String getSubId() {
        return subId;
    }
}
