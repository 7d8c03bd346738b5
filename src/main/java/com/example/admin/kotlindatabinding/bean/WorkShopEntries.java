/*
 * Read-only item and subject code, id and name pairs plus a picker label string; unset ids read 0.
 */
package com.example.admin.kotlindatabinding.bean;

public class WorkShopEntries {
    private String itemCode;
    private int itemId;
    private String itemName;
    /**
     * pickerViewText is stored as given; no getter here builds it from itemName or subName.
     */
    private String pickerViewText;
    private String subCode;
    private int subId;
    private String subName;

    public String getItemCode() {
        return itemCode;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public String getSubCode() {
        return subCode;
    }

    public int getSubId() {
        return subId;
    }

    public String getSubName() {
        return subName;
    }
}
