/*
 * Binds each InventoryWarningBean to a list row by showing the product name, the balance quantity
 * as plain text, and a text colour picked from fontColor.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryWarningBean

class InventoryWarningAdapter(layoutRes : Int) : BaseQuickAdapter<InventoryWarningBean, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: InventoryWarningBean) {
        holder
                .setText(R.id.tv_name,item.productName)
                .setText(R.id.tv_number,item.balanceQuantity.stripTrailingZeros().toPlainString())
                .setTextColor(R.id.tv_number,getColor(item.fontColor))
    }

    private fun getColor(fontColor: String): Int {
        // Only the exact string "1" selects #faa829; every other value selects #da0303.
        return Color.parseColor(if (TextUtils.equals("1",fontColor)) "#faa829" else "#da0303")
    }

}
