/*
 * An immutable event that carries a category id. The constructor is private, so getInstance is the
 * only way to create one.
 */
package com.example.admin.kotlindatabinding.common.event;

/**
 * <pre>
 *     desc   :  类别选择后刷新列表
 * </pre>
 */
public class EventSupplierWrap {
    public final String typeId;
    private EventSupplierWrap(String typeId) {
        this.typeId = typeId;
    }

    public static EventSupplierWrap getInstance(String typeId){
        return new EventSupplierWrap(typeId);
    }

}
