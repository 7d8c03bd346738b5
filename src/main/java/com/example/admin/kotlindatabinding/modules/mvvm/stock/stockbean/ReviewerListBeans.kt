/*
 * A userId and fullName pair, both nullable and null by default.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

class ReviewerListBeans {
    var userId: String? = null
    var fullName: String? = null
}
