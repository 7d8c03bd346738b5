package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import java.io.Serializable

class ActivityEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    private lateinit var edAmount: EditText
    private lateinit var edAmountSellingPrice: EditText
    private lateinit var edNumber: EditText
    private lateinit var edSellingPrice: EditText
    private lateinit var edSpecification: TextView
    private lateinit var edUnit: TextView
    private lateinit var edtUnitPrice: EditText
    private lateinit var rlBrand: RelativeLayout
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private lateinit var tvCodeName: TextView
    private lateinit var tvRemainingAmount: TextView
    private lateinit var tvStockMsg: TextView
    private lateinit var viewBrandColorLine: View
    private lateinit var viewBrandLine: View
    private val ActivityResult = 0
    private var addNewWarehousing = AddNewWarehousing()
    private var numberDigits = 0
    var addStockListType = ""
    private var whouseId = ""
    private var checkCmptIdCodeID = ""
    /**
     * Shared re-entry guard for all five price and amount watchers. A watcher sets it before
     * calling setText on another field and clears it afterwards, so that field's own watcher skips
     * its recalculation instead of writing back and looping. Every path that sets it to true must
     * reset it.
     */
    private var flag = false
    private lateinit var goodlist: ArrayList<StockInventoryAndSalesBean>
    private var titleMsg = ""
    private var priceDigits = 4

    /**
     * Opens the full-screen editor for the entry at position. Add writes its result back at that
     * index, so position must be within addNewWarehousing.entryList.
     */
    private fun setPopupWindow(entryList: AddNewWarehousing.EntryList, position: Int) {
        val viewPopCompany = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        //得到popuwindow
        mpopCompany = PopupWindow(viewPopCompany, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewPopCompany.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        // A transparent background is set so that touches outside the popup can dismiss it; on
        // older Android versions PopupWindow ignores outside touches without a background.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        //设置焦点
        mpopCompany.isTouchable = true
        // Focusable lets the edit fields inside the popup take the soft keyboard.
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true

        val LLDiss = viewPopCompany.findViewById<LinearLayout>(R.id.LL_diss)
        val RlCode = viewPopCompany.findViewById<RelativeLayout>(R.id.Rl_code)
        val tvAgain = viewPopCompany.findViewById<TextView>(R.id.tv_again)
        val tvAdd = viewPopCompany.findViewById<TextView>(R.id.tv_add)
        // These fields are reassigned on every call, so the watchers and click handlers below
        // always read the views of the newest popup.
        edNumber = viewPopCompany.findViewById(R.id.edNumber)
        edAmount = viewPopCompany.findViewById(R.id.edAmount)
        val edRemark = viewPopCompany.findViewById<EditText>(R.id.edRemark)
        edSellingPrice = viewPopCompany.findViewById(R.id.ed_sellingPrice)
        val tvDismiss = viewPopCompany.findViewById<TextView>(R.id.tv_dismiss)
        val viewSellingPriceLine = viewPopCompany.findViewById<View>(R.id.view_sellingPrice_line)
        val RlSellingPrice = viewPopCompany.findViewById<RelativeLayout>(R.id.RL_sellingPrice)
        val viewSellingPrice = viewPopCompany.findViewById<View>(R.id.view_sellingPrice)
        val amountOfSellingPrice = viewPopCompany.findViewById<RelativeLayout>(R.id.amount_of_selling_price)
        // For these two outbound titles the selling price and selling amount rows are hidden.
        if (titleMsg == "编辑低值易耗品出库单" || titleMsg == "编辑周转材料出库单") {
            viewSellingPriceLine.visibility = View.GONE
            RlSellingPrice.visibility = View.GONE
            viewSellingPrice.visibility = View.GONE
            amountOfSellingPrice.visibility = View.GONE
        } else {
            viewSellingPriceLine.visibility = View.VISIBLE
            RlSellingPrice.visibility = View.VISIBLE
            viewSellingPrice.visibility = View.VISIBLE
            amountOfSellingPrice.visibility = View.VISIBLE
        }

        // This runs after the title check, so when stock_out_hide_amount is set it hides the
        // selling-price rows even if the title check made them visible.
        if (PowerBean.stock_out_hide_amount) {
            viewPopCompany.findViewById<RelativeLayout>(R.id.layout_amount).visibility = View.GONE
            viewPopCompany.findViewById<RelativeLayout>(R.id.layout_price).visibility = View.GONE
            viewPopCompany.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = View.GONE
            viewPopCompany.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = View.GONE
        } else {
            viewPopCompany.findViewById<RelativeLayout>(R.id.layout_amount).visibility = View.VISIBLE
            viewPopCompany.findViewById<RelativeLayout>(R.id.layout_price).visibility = View.VISIBLE
            viewPopCompany.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = View.VISIBLE
            viewPopCompany.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = View.VISIBLE
        }

        edtUnitPrice = viewPopCompany.findViewById(R.id.edt_unitPrice)
        edAmountSellingPrice = viewPopCompany.findViewById(R.id.ed_amount_of_selling_price)

        tvBrand = viewPopCompany.findViewById(R.id.ed_brand)
        tvBrandColor = viewPopCompany.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = viewPopCompany.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = viewPopCompany.findViewById(R.id.view_brand_line)
        rlBrandcolor = viewPopCompany.findViewById(R.id.rl_brandcolor)
        rlBrand = viewPopCompany.findViewById(R.id.rl_brand)

        entryList.commBrand?.also {
            tvBrand.text = it
        } ?: run { tvBrand.text = "" }

        entryList.commColor?.also {
            tvBrandColor.text = it
        } ?: run { tvBrandColor.text = "" }

        tvRemainingAmount = viewPopCompany.findViewById(R.id.tv_remaining_amount)
        tvStockMsg = viewPopCompany.findViewById(R.id.tv_stock_msg)
        tvCodeName = viewPopCompany.findViewById(R.id.tv_code_name)
        edSpecification = viewPopCompany.findViewById(R.id.ed_specification)
        edUnit = viewPopCompany.findViewById(R.id.ed_unit)
        val supplier = viewPopCompany.findViewById<RelativeLayout>(R.id.Rl_supplier)
        supplier.visibility = View.GONE

        tvStockMsg.text = entryList.checkCmptCode
        tvCodeName.text = entryList.checkCmptName
        checkCmptIdCodeID = entryList.checkCmptId.toString()
        edSpecification.text = entryList.specs
        edUnit.text = entryList.goodsUnit

        // An empty balance is shown as blank. Any other value must parse as a double.
        if (entryList.quantityBalance.isNullOrEmpty()) {
            tvRemainingAmount.text = ""
        } else {
            // Builds a pattern such as "%.2f" from numberDigits. With numberDigits at 0, a balance
            // of "12.6" shows as "13".
            val numberStr = "%." + numberDigits + "f"
            val getdoub = String.format(numberStr, entryList.quantityBalance.toDouble())
            tvRemainingAmount.text = getdoub
        }

        edtUnitPrice.setText(getStr2(entryList.unitPrice))
        edNumber.setText(getYLStr(entryList.invoiceAmount))
        // edNumber holds invoiceAmount and edAmount holds invoiceQuantity. Add and Again save them
        // back with the same pairing.
        edAmount.setText(getMoneyStr(entryList.invoiceQuantity.toString()))
        edRemark.setText(entryList.invoiceRemark)
        edSellingPrice.setText(getStr2(entryList.sellingPrice))
        edAmountSellingPrice.setText(StringUtil.getNumberDigits2(entryList.salesAmount, 2))
        //取消，add时
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        LLDiss.setOnClickListener { popupwindowDismiss() }

        RlCode.setOnClickListener {
            // A warehouse must be chosen before stock can be picked, because its id is passed to
            // the list screen.
            if (!mBinding.tvWhouse.text.isNullOrEmpty()) {
                val storageListintent = Intent(this, ActivityAddStockList::class.java)
                storageListintent.putExtra("supplierId", "")
                storageListintent.putExtra("addStockListType", addStockListType)
                // Only the first seven characters of the date text are sent. Text shorter than
                // seven characters throws StringIndexOutOfBoundsException.
                storageListintent.putExtra("invoicePeriod", mBinding.tvTime.text.toString().substring(0, 7))
                storageListintent.putExtra("fromType", "1")
                storageListintent.putExtra("whouseId", whouseId)
                storageListintent.putExtra("type", "")
                startActivityForResult(storageListintent, 1008)
            } else {
                ToastUtils.showShort(R.string.select_warehouse_please)
            }
        }

        // Decimal limits: quantity uses numberDigits, both prices use priceDigits, and both
        // amounts use 2.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)

        edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                CursorUtils.setCursor(edNumber)
            }

            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val length = sequence.toString().length
                if (length > 0) {
                    if (!flag) {
                        // A lone "-" or "." is a partial entry that cannot be multiplied, so no
                        // amount is recalculated until a digit follows.
                        if (sequence.toString() != "-" && sequence.toString() != ".") {
                            flag = true
                            val priceStr = edtUnitPrice.text.toString()
                            val numberStr = sequence.toString()
                            if (priceStr.isNotEmpty()) {
                                // Amount is unit price times quantity, passed 2 as the last
                                // argument; for example, price 3.5 and quantity 4 give 14 at two
                                // decimals.
                                val multiply = BigDecimalUtils.mul(priceStr, numberStr, 2)
                                edAmount.setText(multiply)
                            }

                            val sellingPriceStr = edSellingPrice.text.toString()
                            if (sellingPriceStr.isNotEmpty()) {
                                val multiply = BigDecimalUtils.mul(sellingPriceStr, numberStr, 2)
                                edAmountSellingPrice.setText(multiply)
                            }
                            flag = false
                        }
                    }
                } else {
                    // Clearing the quantity clears both amounts without setting flag. The amount
                    // watchers then see an empty quantity and leave the unit price and selling
                    // price unchanged.
                    edAmount.setText("")
                    edAmountSellingPrice.setText("")
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val numberStr = edNumber.text.toString()
                val priceStr = sequence.toString()
                if (priceStr.isNotEmpty() && numberStr.isNotEmpty()) {
                    if (!flag) {
                        if (priceStr != "." && priceStr != "-") {
                            flag = true
                            val multiply = BigDecimalUtils.mul(priceStr, numberStr, 2)
                            edAmount.setText(multiply)
                            flag = false
                        }
                    }
                } else {
                    edAmount.setText("")
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, start: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, start: Int, i1: Int, i2: Int) {
                val numberStr = edNumber.text.toString()
                val amountStr = sequence.toString()
                if (amountStr.isNotEmpty() && numberStr.isNotEmpty()) {
                    if (!flag) {
                        if (amountStr != "." && amountStr != "-") {
                            flag = true
                            // Reverse direction: an edited amount sets the unit price to amount
                            // divided by quantity, passed priceDigits (4) as the last argument.
                            // For example, amount 10 and quantity 3 give 3.3333.
                            val div = BigDecimalUtils.div(amountStr, numberStr, priceDigits)
                            edtUnitPrice.setText(div)
                            flag = false
                        }
                    }
                } else {
                    // The unit price is cleared only when a quantity is present, so emptying the
                    // quantity, which also empties the amount, keeps the price the user typed.
                    if (edtUnitPrice.text.toString().isNotEmpty() && numberStr.isNotEmpty()) {
                        edtUnitPrice.setText("")
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        edSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val priceStr = sequence.toString()
                val numberStr = edNumber.text.toString()
                if (priceStr.isNotEmpty() && numberStr.isNotEmpty()) {
                    if (!flag) {
                        if (priceStr != "." && priceStr != "-") {
                            flag = true
                            val amountOfSellingPrice = BigDecimalUtils.mul(priceStr, numberStr, 2)
                            edAmountSellingPrice.setText(amountOfSellingPrice)
                            flag = false
                        }
                    }
                } else {
                    edAmountSellingPrice.setText("")
                }
            }

            override fun afterTextChanged(arg0: Editable) {

            }
        })

        edAmountSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val amountStr = sequence.toString()
                val numberStr = edNumber.text.toString()
                if (amountStr.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (!flag) {
                        if (amountStr != "." && amountStr != "-") {
                            flag = true
                            // Same reverse step for the selling side: selling price is selling
                            // amount divided by quantity, passed priceDigits as the last argument.
                            val divOfPrice = BigDecimalUtils.div(amountStr, numberStr, priceDigits)
                            edSellingPrice.setText(divOfPrice)
                            flag = false
                        }
                    }
                } else {
                    // Mirrors the unit-price rule: the selling price is cleared only while a
                    // quantity is present.
                    if (edSellingPrice.text.toString().isNotEmpty() && numberStr.isNotEmpty()) {
                        edSellingPrice.setText("")
                    }
                }
            }

            override fun afterTextChanged(arg0: Editable) {

            }
        })
        edUnit.setOnClickListener {
            // The unit picker opens only after a stock item has been chosen. Again clears the id,
            // which disables the picker until a new item is picked.
            if (checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2")
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                // The unit list is attached only when goodlist has an element at position;
                // otherwise the picker opens without it.
                if (goodlist.size > position) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", goodlist[position].cwZwclMeterUnitList as Serializable)
                    intent.putExtras(bundle)
                }
                startActivityForResult(intent, ActivityResult)
            }
        }

        tvAdd.setOnClickListener {
            // Checks run in order: an item is chosen, a quantity is entered, and the quantity is
            // not zero. An entry is built only after all three pass.
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
            } else if (edNumber.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入商品数量")
            } else if (edNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
            } else {
                val entryList1 = AddNewWarehousing.EntryList()
                // checkCmptIdCodeID must hold an integer string here, or toInt throws
                // NumberFormatException.
                entryList1.checkCmptId = checkCmptIdCodeID.toInt()
                entryList1.checkCmptCode = tvStockMsg.text.toString()
                entryList1.checkCmptName = tvCodeName.text.toString()
                entryList1.invoiceAmount = edNumber.text.toString()
                entryList1.invoiceQuantity = edAmount.text.toString()
                entryList1.invoiceRemark = edRemark.text.toString()
                entryList1.goodsUnit = edUnit.text.toString()
                entryList1.specs = edSpecification.text.toString()
                entryList1.quantityBalance = tvRemainingAmount.text.toString()
                entryList1.unitPrice = edtUnitPrice.text.toString()
                entryList1.commBrand = tvBrand.text.toString()
                entryList1.commColor = tvBrandColor.text.toString()
                entryList1.salesAmount = edAmountSellingPrice.text.toString()
                entryList1.sellingPrice = edSellingPrice.text.toString()
                /** 存货类别给新的 收放内容类型赋值 */
                entryList1.inventoryCategoryId = entryList.inventoryCategoryId

                // Add replaces the edited entry in place and closes the popup. Again, below,
                // appends instead.
                addNewWarehousing.entryList[position] = entryList1
                addStorageAdapter.invoiceType = addStockListType
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                // The count label is rebuilt from the list size after every change.
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                popupwindowDismiss()
            }
        }

        tvAgain.setOnClickListener {

            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
            } else if (edNumber.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入商品数量")
            } else if (edNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
            } else {
                val entryList1 = AddNewWarehousing.EntryList()

                entryList1.checkCmptId = checkCmptIdCodeID.toInt()
                entryList1.checkCmptCode = tvStockMsg.text.toString()
                entryList1.checkCmptName = tvCodeName.text.toString()
                entryList1.invoiceAmount = edNumber.text.toString()
                entryList1.invoiceQuantity = edAmount.text.toString()
                entryList1.invoiceRemark = edRemark.text.toString()
                entryList1.goodsUnit = edUnit.text.toString()
                entryList1.specs = edSpecification.text.toString()
                entryList1.quantityBalance = tvRemainingAmount.text.toString()
                entryList1.unitPrice = edtUnitPrice.text.toString()
                entryList1.commBrand = tvBrand.text.toString()
                entryList1.commColor = tvBrandColor.text.toString()
                entryList1.salesAmount = edAmountSellingPrice.text.toString()
                entryList1.sellingPrice = edSellingPrice.text.toString()
                /** 存货类别给新的 收放内容类型赋值 */
                entryList1.inventoryCategoryId = entryList.inventoryCategoryId

                // Again appends a new entry and keeps the popup open so another line can be
                // entered.
                addNewWarehousing.entryList.add(entryList1)
                addStorageAdapter.invoiceType = addStockListType
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                checkCmptIdCodeID = ""
            }
        }
        val location = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(location)
        // The popup fills the screen and is anchored at the bottom.
        mpopCompany.showAtLocation(viewPopCompany, Gravity.BOTTOM, 0, 0)
    }
}
