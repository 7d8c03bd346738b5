/*
 * Declares two no-argument callbacks, doAdd and doShopping, for a click handler to implement.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick

interface ShoppingCartClick {
    fun doAdd()
    fun  doShopping()
}
