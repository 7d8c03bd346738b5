/*
 * Eight of eleven callbacks must be implemented; financeMore, ofBook and bossData default to empty
 * bodies.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

interface SetOfBooksOnClick {
    fun voucherOnClick()
    fun accountBook()
    fun reportForm()
    fun stock()
    fun subsidiaryLedger()
    fun tvMore()
    fun ReportForm()
    fun cashier()
    fun financeMore() {}
    fun ofBook() {}
    fun bossData() {}
}
