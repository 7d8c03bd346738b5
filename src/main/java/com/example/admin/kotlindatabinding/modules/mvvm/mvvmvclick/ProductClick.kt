/*
 * Empty interface, so implementing it adds no methods or obligations.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

public interface ProductClick {
}
