/*
 * Empty interface, so implementing it requires no methods at all.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

public interface Activity_Enclosure_Click {
}
