/*
 * Reuses the storage-invoice edit form and adds helper classes for its popup. The TextWatcher
 * classes keep a price field in step with the quantity field. The input multiplied by the
 * quantity, at 2 decimals, gives an amount, and the input divided by the quantity, at priceDigits,
 * gives a unit price. All watchers share the activity's flag. A watcher sets the flag before
 * writing to another field, so the watchers that this write triggers return at once instead of
 * recalculating in a loop. PicPermissionConsumer turns a camera and file permission result into
 * either showPop or a refusal toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.widget.EditText
import android.text.Editable
import android.text.TextWatcher
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * 编辑代存(销)商品出库单. InventoryAndSalesBusinessFragment opens it with the extras the other
 * business tabs pass to ActivityEditBusinessStorageDetails (title, invtInvoiceId, addStockListType,
 * invoiceCatg "1"), so it shares that form.
 */
class ActivityEditBusinessSalesDetails : ActivityEditBusinessStorageDetails() {

    /** The popup's unit-price field, as the watchers below name it. */
    val edUnitPrice: EditText
        get() = edtUnitPrice

    /*按输入值乘以数量计算出售金额*/
    private class AddPopupAmountWatcher(
        private val edNumber: EditText,
        private val activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails,
        private val edAmountSellingPrice: EditText
    ) : TextWatcher {
        /**
         * Takes the typed value times the text of edNumber, passing 2 as the decimal digits, and
         * writes it into edAmountSellingPrice. For example, typing 2.5 with a quantity of 4 gives
         * 10.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val amountSellingPrice = s.toString()
            val number = edNumber.text.toString()
            if (amountSellingPrice.isNotEmpty()) {
                if (number.isNotEmpty()) {
                    // Returns while another watcher is writing. It also returns on a lone "." or
                    // "-", which is the start of a number but not yet a number.
                    if (activityEditBusinessSalesDetails.flag || amountSellingPrice=="."||amountSellingPrice=="-") return
                    // The flag stays true only while setText runs, so the other watchers fired by
                    // this write return immediately.
                    activityEditBusinessSalesDetails.flag = true
                    edAmountSellingPrice.setText(
                        BigDecimalUtils.mul(
                            amountSellingPrice,
                            number,
                            2
                        )
                    )
                    activityEditBusinessSalesDetails.flag = false
                    return
                }
            }
            // If either the input or the quantity is empty, the target field is cleared. This
            // write happens without the flag, so watchers on the target field do run.
            edAmountSellingPrice.setText("")
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }

    /*按输入值除以数量计算出售单价*/
    private class AddPopupSellingPriceWatcher(
        private val edNumber: EditText,
        private val activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails,
        private val edSellingPrice: EditText
    ) :
        TextWatcher {
        /**
         * Divides the typed value by the quantity, to priceDigits decimals, and writes the result
         * into edSellingPrice. It uses the same flag guard and the same "."/"-" guard as the
         * amount watcher.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val sellingPrice = s.toString()
            val number = edNumber.text.toString()
            if (sellingPrice.isNotEmpty()) {
                if (edNumber.text.toString().isNotEmpty()) {
                    if (activityEditBusinessSalesDetails.flag || sellingPrice=="."||sellingPrice=="-") return
                    activityEditBusinessSalesDetails.flag = true
                    edSellingPrice.setText(
                        BigDecimalUtils.div(
                            sellingPrice,
                            number,
                            activityEditBusinessSalesDetails.priceDigits
                        )
                    )
                    activityEditBusinessSalesDetails.flag = false
                    return
                }
            }
            //出售单价和数量都有值时
            if (edSellingPrice.text.toString().isNotEmpty()) {
                if (number.isNotEmpty()) {
                    //清空出售单价
                    edSellingPrice.setText("")
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }

    /*按输入值除以数量计算单价*/
    private class AddPopupUnitPriceWatcher(
        private val edNumber: EditText,
        activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails
    ) :
        TextWatcher {
        private val mActivityEditBusinessSalesDetails = activityEditBusinessSalesDetails

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Unlike the other watchers, this one reacts in afterTextChanged. It writes input ÷
         * quantity into the activity's edUnitPrice. It has no "."/"-" check, so a lone sign is
         * passed on to BigDecimalUtils.div.
         */
        override fun afterTextChanged(s: Editable) {
            val unitPrice = s.toString()
            if (unitPrice.isNotEmpty()) {
                if (edNumber.text.toString().isNotEmpty()) {
                    if (mActivityEditBusinessSalesDetails.flag) return
                    mActivityEditBusinessSalesDetails.flag = true
                    mActivityEditBusinessSalesDetails.edUnitPrice.setText(
                        BigDecimalUtils.div(
                            s.toString(), edNumber.text.toString(),
                            mActivityEditBusinessSalesDetails.priceDigits
                        )
                    )
                    mActivityEditBusinessSalesDetails.flag = false
                    return
                }
            }
            //单价和数量都有值时，清空单价
            if (mActivityEditBusinessSalesDetails.edUnitPrice.text.toString().isNotEmpty()) {
                if (edNumber.text.toString().isNotEmpty()) {
                    mActivityEditBusinessSalesDetails.edUnitPrice.setText("")
                }
            }
        }
    }

    /**
     * Receives the result of the permission request: true opens the activity's picture popup, and
     * false only shows the refusal toast.
     */
    private class PicPermissionConsumer(activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails) :
        Consumer<Boolean> {
        private val mActivityEditBusinessSalesDetails = activityEditBusinessSalesDetails
        override fun accept(t: Boolean) {
            if (t) {
                mActivityEditBusinessSalesDetails.showPop()
            } else {
                ToastUtils.showShort("您拒绝了拍照、读取文件权限")
            }
        }
    }

    /**
     * Has the same rule as AddPopupAmountWatcher: amount = input × quantity at 2 decimals, cleared
     * when either value is empty.
     */
    private class PopupAmountWatcher(
        private val edNumber: EditText,
        private val activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails,
        private val edAmountSellingPrice: EditText
    ) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val amountSellingPrice = s.toString()
            val number = edNumber.text.toString()
            if (amountSellingPrice.isNotEmpty()) {
                if (number.isNotEmpty()) {
                    if (activityEditBusinessSalesDetails.flag || amountSellingPrice=="."||amountSellingPrice=="-") return
                    activityEditBusinessSalesDetails.flag = true
                    edAmountSellingPrice.setText(
                        BigDecimalUtils.mul(
                            amountSellingPrice,
                            number,
                            2
                        )
                    )
                    activityEditBusinessSalesDetails.flag = false
                    return
                }
            }
            edAmountSellingPrice.setText("")
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }

    /**
     * Has the same rule as AddPopupUnitPriceWatcher: edUnitPrice = input ÷ quantity at
     * priceDigits, worked out after each change.
     */
    private class PopupUnitPriceWatcher(
        private val edNumber: EditText,
        private val activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            val unitPrice = s.toString()
            if (unitPrice.isNotEmpty()) {
                if (edNumber.text.toString().isNotEmpty()) {
                    if (activityEditBusinessSalesDetails.flag) return
                    activityEditBusinessSalesDetails.flag = true
                    activityEditBusinessSalesDetails.edUnitPrice.setText(
                        BigDecimalUtils.div(
                            s.toString(), edNumber.text.toString(),
                            activityEditBusinessSalesDetails.priceDigits
                        )
                    )
                    activityEditBusinessSalesDetails.flag = false
                    return
                }
            }
            // Clears edUnitPrice only when it has a value and the quantity is filled in, which
            // means the input was emptied.
            if (activityEditBusinessSalesDetails.edUnitPrice.text.toString()
                    .isNotEmpty()
            ) {
                //单价和数量都有值时
                if (edNumber.text.toString().isNotEmpty()) {
                    //清空单价
                    activityEditBusinessSalesDetails.edUnitPrice.setText("")
                }
            }
        }

    }
}
