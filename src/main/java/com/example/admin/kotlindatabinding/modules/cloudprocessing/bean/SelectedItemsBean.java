/*
 * Read-only record of a selected item with bar code, number, image, name, item number, warehouse,
 * total price and unit price, all as text.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class SelectedItemsBean {
    private String barCode;
    private String number;
    private String shoppingImg;
    private String shoppingName;
    private String shoppingNo;
    private String shoppingWarehouse;
    /**
     * Stored, not computed: nothing here keeps it equal to unitPrice times number, so the two can
     * disagree.
     */
    private String totalPrice;
    private String unitPrice;

    public String getBarCode() {
        return barCode;
    }

    public String getNumber() {
        return number;
    }

    public String getShoppingImg() {
        return shoppingImg;
    }

    public String getShoppingName() {
        return shoppingName;
    }

    public String getShoppingNo() {
        return shoppingNo;
    }

    public String getShoppingWarehouse() {
        return shoppingWarehouse;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }
}
