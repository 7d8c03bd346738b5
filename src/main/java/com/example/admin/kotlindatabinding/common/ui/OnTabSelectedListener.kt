/*
 * Declares a single callback that receives the selected tab's index.
 */
package com.example.admin.kotlindatabinding.common.ui

interface OnTabSelectedListener {

    fun onTabSelected(index: Int)
}
