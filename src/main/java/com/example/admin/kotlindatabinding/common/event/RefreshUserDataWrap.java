/*
 * An immutable event that carries an int code. The constructor is private, so getInstance is the
 * only way to create one.
 */
package com.example.admin.kotlindatabinding.common.event;

/**
 * <pre>
 *     desc   :  刷新用户信息
 * </pre>
 */
public class RefreshUserDataWrap {
    public final int code;
    private RefreshUserDataWrap(int code) {
        this.code = code;
    }

    public static RefreshUserDataWrap getInstance(int code){
        return new RefreshUserDataWrap(code);
    }

}
