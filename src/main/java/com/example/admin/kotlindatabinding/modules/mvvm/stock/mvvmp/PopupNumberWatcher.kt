package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils

class PopupNumberWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails, private val edAmountSellingPrice: EditText) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        CursorUtils.setCursor(edNumber)
    }

    override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
        //有数字
        if (p0!!.toString().isNotEmpty()){
            //只输入符号或正在联动更新时不做处理
            if (activity.flag|| p0.toString() == "-" || p0.toString() == "."){
                return
            }
            // Set before either setText so the amount watchers triggered below skip their reverse
            // calculation.
            activity.flag=true
            val str = activity.edtUnitPrice.text.toString()
            val str1 = p0.toString()
            //计算金额
            if (str.isNotEmpty()){
                val multiply = BigDecimalUtils.mul(str, str1, 2)
                activity.edAmount.setText(multiply)
            }
            //计算零售金额
            val etSP = activity.edSellingPrice .text.toString()
            if (etSP.isNotEmpty()) {
                val etSA = BigDecimalUtils.mul(etSP, str1, 2)
                edAmountSellingPrice.setText(etSA)
            }
            activity.flag=false
        }else{
            // An emptied quantity clears both amounts.
            activity.edAmount.setText("")
            edAmountSellingPrice.setText("")
        }
    }

    override fun afterTextChanged(p0: Editable) = Unit
}
