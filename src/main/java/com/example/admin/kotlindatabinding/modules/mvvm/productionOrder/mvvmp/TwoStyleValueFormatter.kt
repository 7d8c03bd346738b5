/*
 * Chart formatter that also counts calls in a shared IntRef against billboard.listOne2.size,
 * returning the two-decimal value on the Nth call and an empty string otherwise.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref.IntRef

class TwoStyleValueFormatter(private val index: IntRef, private val billboard: ActivityCommercialConcreteBillboard) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String? {
        var str: String? = ""
        // 计数调用次数，只在达到列表长度时输出一次数值
        index.element++
        index.element = index.element
        // With size 2, call one returns "", and call two turns 7f into "7.00" and resets the count
        // to zero.
        return if (index.element >= billboard.listOne2.size) {
            index.element = 0
            val df = DecimalFormat("0.00")
            str = df.format(value.toDouble())
            str
        } else {
            str
        }
    }

}
