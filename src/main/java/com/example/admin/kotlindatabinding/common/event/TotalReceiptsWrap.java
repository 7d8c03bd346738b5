/*
 * Immutable holder for a total-receipts amount kept as a string; getInstance is the only way to
 * create one.
 */
package com.example.admin.kotlindatabinding.common.event;

/**
 * <pre>
 *     desc   :  总收款
 * </pre>
 */
public class TotalReceiptsWrap {
    public final String money;
    private TotalReceiptsWrap (String money) {
        this.money = money;
    }
    public static TotalReceiptsWrap getInstance(String money){
        return new TotalReceiptsWrap(money);
    }

}
