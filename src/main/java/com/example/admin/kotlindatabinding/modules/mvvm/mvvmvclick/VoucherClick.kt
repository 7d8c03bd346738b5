/*
 * Declares four no-argument callbacks, none with a default body.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

    interface VoucherClick {
        fun tvMore()
        fun onclickAutomatic()
        fun onclickScan()
        fun manual()

    }
