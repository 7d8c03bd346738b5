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

/**
 * Edits the product lines of a stock slip in a full-screen popup. Quantity, prices and amounts are
 * kept in step by text watchers.
 */
class ActivityNewEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    /**
     * Request code for the unit picker. The code picker uses 1008.
     */
    private val ActivityResult = 0
    /**商品数*/
    private lateinit var edNumber: EditText

    /**金额*/
    private lateinit var edAmount: EditText

    /**物品编码*/
    private lateinit var tvStockMsg: TextView

    /**物品名称*/
    private lateinit var tvCodeName: TextView

    /**规格型号*/
    private lateinit var edSpecification: TextView

    /**单位*/
    private lateinit var edUnit: TextView

    /**单价*/
    private lateinit var edtUnitPrice: EditText

    /**品牌*/
    private lateinit var tvBrand: TextView

    /**品牌颜色*/
    private lateinit var tvBrandColor: TextView

    /**结存数量*/
    private lateinit var tvRemainingAmount: TextView

    private lateinit var rlBrand: RelativeLayout

    private lateinit var rlBrandcolor: RelativeLayout

    private lateinit var viewBrandColorLine: View

    private lateinit var viewBrandLine: View

    /**商品编码id*/
    private var checkCmptIdCodeID = ""

    private var goodlist: ArrayList<StockInventoryAndSalesBean> = ArrayList()

    /**销售金额*/
    private lateinit var edAmountSellingPrice: EditText

    /**销售单价*/
    private lateinit var edSellingPrice: EditText

    /**
     * The list type sent to the code picker and to the adapter.
     */
    private var addStockListType: String = "5"

    private var addNewWarehousing = AddNewWarehousing()

    private var titleMsg: String = ""

    private var whouseId: String = ""

    // Guards against the text watchers updating each other recursively
    private var flag = false

    /**
     * Quantity decimals (0) and price decimals (4), passed to CursorUtils.setDecimal and used as
     * the divide digits.
     */
    private var numberDigits = 0//数量小数点位数
    private var priceDigits = 4//单价、售价
    /**
     * Opens the edit popup for the entry at position. Save overwrites that entry, while "add next"
     * appends a new one. All edit fields are rebound to this popup's views each time it opens.
     */
    private fun setPopupWindow(entryList: AddNewWarehousing.EntryList, position: Int) {
        val item = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        mpopCompany = PopupWindow(
                item, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        item.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        // On older Android versions a PopupWindow closes on outside touch only when it has a
        // background, so a transparent one is set.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // The popup must be focusable and accept the keyboard so its EditTexts can take input.
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val llDismiss = item.findViewById<LinearLayout>(R.id.LL_diss)
        val rlCode = item.findViewById<RelativeLayout>(R.id.Rl_code)
        val tvAddNext = item.findViewById<TextView>(R.id.tv_again)
        val tvStockAdd = item.findViewById<TextView>(R.id.tv_add)

        edNumber = item.findViewById(R.id.edNumber)

        edAmount = item.findViewById(R.id.edAmount)
        val edRemark = item.findViewById<EditText>(R.id.edRemark)

        edSellingPrice = item.findViewById(R.id.ed_sellingPrice)
        val tvDismiss = item.findViewById<TextView>(R.id.tv_dismiss)
        //设置是否隐藏销售单价
        val view_sellingPrice_line = item.findViewById<View>(R.id.view_sellingPrice_line)
        val RL_sellingPrice = item.findViewById<RelativeLayout>(R.id.RL_sellingPrice)
        val view_sellingPrice = item.findViewById<View>(R.id.view_sellingPrice)
        val amount_of_selling_price = item.findViewById<RelativeLayout>(R.id.amount_of_selling_price)

        // Edit slips for low-value consumables and turnover materials have no selling price, so
        // those rows are hidden. Every other title shows them.
        if (titleMsg == "编辑低值易耗品出库单" || titleMsg == "编辑周转材料出库单") {
            view_sellingPrice_line.visibility = View.GONE
            RL_sellingPrice.visibility = View.GONE
            view_sellingPrice.visibility = View.GONE
            amount_of_selling_price.visibility = View.GONE
        } else {
            view_sellingPrice_line.visibility = View.VISIBLE
            RL_sellingPrice.visibility = View.VISIBLE
            view_sellingPrice.visibility = View.VISIBLE
            amount_of_selling_price.visibility = View.VISIBLE
        }

        //判断金额是否显示
        item.findViewById<RelativeLayout>(R.id.layout_amount).visibility =
                if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        item.findViewById<RelativeLayout>(R.id.layout_price).visibility =
                if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE

        edtUnitPrice = item.findViewById(R.id.edt_unitPrice)
        //销售金额
        edAmountSellingPrice = item.findViewById(R.id.ed_amount_of_selling_price)
        //品牌
        tvBrand = item.findViewById(R.id.ed_brand)
        //品牌颜色
        tvBrandColor = item.findViewById(R.id.ed_brand_color)

         viewBrandColorLine = item.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = item.findViewById(R.id.view_brand_line)
        rlBrandcolor = item.findViewById(R.id.rl_brandcolor)
        rlBrand = item.findViewById(R.id.rl_brand)

        // A null brand or colour is shown as an empty field.
        if (entryList.commBrand != null) {
            tvBrand.text = entryList.commBrand
        } else {
            tvBrand.text = ""
        }

        if (entryList.commColor != null) {
            tvBrandColor.text = entryList.commColor
        } else {
            tvBrandColor.text = ""
        }


        tvRemainingAmount = item.findViewById(R.id.tv_remaining_amount)
         tvStockMsg = item.findViewById(R.id.tv_stock_msg)
         tvCodeName = item.findViewById(R.id.tv_code_name)
         edSpecification = item.findViewById(R.id.ed_specification)
         edUnit = item.findViewById(R.id.ed_unit)

        item.findViewById<RelativeLayout>(R.id.Rl_supplier).visibility = View.GONE

        tvStockMsg.text = entryList.checkCmptCode
        tvCodeName.text = entryList.checkCmptName
        checkCmptIdCodeID = entryList.checkCmptId.toString()
        edSpecification.text = entryList.specs
        edUnit.text = entryList.goodsUnit
        // A null or empty balance is shown blank rather than formatted.
        if (entryList.quantityBalance == null || entryList.quantityBalance.isEmpty()) {
            tvRemainingAmount.text = ""
        } else {
            tvRemainingAmount.text = getYLStr(entryList.quantityBalance)
        }

        edtUnitPrice.setText(getStr2(entryList.unitPrice))
        edNumber.setText(getYLStr(entryList.invoiceAmount))//数量
        // The quantity box holds invoiceAmount and the amount box holds invoiceQuantity. Both save
        // handlers write them back the same way round.
        edAmount.setText(StringUtil.getNumberDigits2(entryList.invoiceQuantity.toString(), 2))//金额
        edRemark.setText(entryList.invoiceRemark)
        edSellingPrice.setText(getStr2(entryList.sellingPrice))//售价
        edAmountSellingPrice.setText(StringUtil.getNumberDigits2(entryList.salesAmount, 2))//销售金额

        //取消
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        llDismiss.setOnClickListener { popupwindowDismiss() }
        //点击编码选择编码
        rlCode.setOnClickListener {
            // A warehouse must be chosen first, because the code picker receives whouseId.
            if (!this.mBinding.tvWhouse.text.isNullOrEmpty()) {
                val intentAccessoryDepartment = Intent(this,
                        ActivityAddStockList::class.java)
                intentAccessoryDepartment.putExtra("supplierId", "")
                intentAccessoryDepartment.putExtra("addStockListType", addStockListType)
                // The first seven characters of the date text are sent as the invoice period.
                intentAccessoryDepartment.putExtra("invoicePeriod", mBinding.tvTime.text.toString().substring(0, 7))
                intentAccessoryDepartment.putExtra("fromType", "1")//新页面区分标识
                intentAccessoryDepartment.putExtra("whouseId", whouseId)
                intentAccessoryDepartment.putExtra("type", "")
                this.startActivityForResult(intentAccessoryDepartment, 1008)
            } else {
                ToastUtils.showShort(R.string.select_warehouse_please)
            }
        }
        //设置数量小数点位数
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)
        edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                CursorUtils.setCursor(edNumber)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                if (length > 0) {
                    // A lone "-" or "." is not yet a number, so nothing is computed until a digit
                    // follows it.
                    if (!flag) {
                        if (s.toString() != "-") {
                            if (s.toString() != ".") {
                                flag = true
                                //单价
                                val edUnitPrice = edtUnitPrice.text.toString()
                                val numUnitPrice = s.toString()
                                if (edUnitPrice.isNotEmpty()) {
                                    //金额
                                    val multiply = BigDecimalUtils.mul(edUnitPrice, numUnitPrice, 2)
                                    edAmount.setText(multiply)//数量乘以单价等于金额
                                }

                                //销售单价
                                val edSellingPrice = edSellingPrice.text.toString()
                                if (edSellingPrice.isNotEmpty()) {
                                    val multiplySellingPrice = BigDecimalUtils.mul(edSellingPrice, numUnitPrice, 2)//销售金额
                                    edAmountSellingPrice.setText(multiplySellingPrice)//数量乘以单价等于金额
                                }

                                flag = false
                            }
                        }
                    }
                } else {
                    // Clearing the quantity clears both amounts. The amount watcher then sees an
                    // empty quantity, so it leaves the unit price as it was.
                    edAmount.setText("")
                    edAmountSellingPrice.setText("")
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //金额
                val NumberMsg = edNumber.text.toString()
                val edUnitPrice = s.toString()
                // The amount is recalculated only when both price and quantity are present.
                // Otherwise it is blanked, and the amount watcher then finds the price or quantity
                // empty and stops there.
                if (edUnitPrice.isNotEmpty() && NumberMsg.isNotEmpty()) {
                    if (!flag) {
                        if (edUnitPrice != ".")
                            if (edUnitPrice != "-") {
                                flag = true
                                val multiplyEdt = BigDecimalUtils.mul(edUnitPrice, NumberMsg, 2)
                                edAmount.setText(multiplyEdt)//单价乘以数量等于金额
                                flag = false
                            }
                    }

                } else {
                    edAmount.setText("")
                }


            }

            override fun afterTextChanged(s: Editable) {



            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {



            }
        })
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val numberMsg = edNumber.text.toString()
                val mulMsg = s.toString()
                if (mulMsg.isNotEmpty() && numberMsg.isNotEmpty()) {
                    if (!flag) {
                        if (mulMsg != ".")
                            if (mulMsg != "-") {
                                flag = true
                                // The unit price is derived back from the amount with priceDigits
                                // places, e.g. 10 ÷ 4 = 2.5.
                                val divMsg = BigDecimalUtils.div(mulMsg, numberMsg, priceDigits)
                                edtUnitPrice.setText(divMsg)//金额除以数量
                                flag = false
                            }
                    }
                } else {
                    // The unit price is cleared only when a quantity exists, because it can only
                    // be rederived from an amount together with a quantity. Its own watcher then
                    // blanks the amount again, which ends the chain.
                    if (edtUnitPrice.text.toString().isNotEmpty()) {
                        if (numberMsg.isNotEmpty()) {
                            edtUnitPrice.setText("")
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {


            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {



            }
        })
        edSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //金额
                val edSellingPrice = s.toString()
                val NumberMsg = edNumber.text.toString()

                if (edSellingPrice.isNotEmpty() && NumberMsg.isNotEmpty()) {
                    if (!flag) {
                        if (edSellingPrice != ".")
                            if (edSellingPrice != "-") {
                                flag = true
                                val multiplyEdt = BigDecimalUtils.mul(edSellingPrice, NumberMsg, 2)
                                edAmountSellingPrice.setText(multiplyEdt)//单价乘以数量等于金额
                                flag = false
                            }
                    }

                } else {
                    edAmountSellingPrice.setText("")
                }


            }

            override fun afterTextChanged(s: Editable) {



            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {



            }
        })
        edAmountSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val edAmountSellingPriceMsg = s.toString()
                if (edAmountSellingPriceMsg.isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (!flag) {
                            if (edAmountSellingPriceMsg != ".")
                                if (edAmountSellingPriceMsg != "-") {
                                    flag = true
                                    // The selling price is derived as selling amount ÷ quantity,
                                    // the same way the unit price is derived from the amount.
                                    val divMsg = BigDecimalUtils.div(edAmountSellingPriceMsg, edNumber.text.toString(), priceDigits)
                                    edSellingPrice.setText(divMsg)//金额除以数量
                                    flag = false
                                }
                        }
                    }

                } else {
                    // As with the unit price, the selling price is kept when the quantity is
                    // empty.
                    if (edSellingPrice.text.toString().isNotEmpty()) {
                        if (edNumber.text.toString().isNotEmpty()) {
                            edSellingPrice.setText("")
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {


            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {


            }
        })
        //选择单位
        edUnit.setOnClickListener {
            // Units can be picked only after an item code is known.
            if (this.checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2")
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(this.checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(this.edUnit.text.toString()))
                // goodlist can be shorter than the entry list, so the unit options go in the
                // bundle only when that index exists.
                if (this.goodlist.size > position) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", this.goodlist[position].cwZwclMeterUnitList as Serializable)
                    intent.putExtras(bundle)
                }

                this.startActivityForResult(intent, ActivityResult)
            }
        }
        tvStockAdd.setOnClickListener {
            if (tvStockMsg.text.isNotEmpty()) {
                if (edNumber.text.isNotEmpty()) {
                    // A quantity such as "0" or "0.00" is refused before any entry is built.
                    if (edNumber.text.toString().toDouble() == 0.0) {
                        ToastUtils.showShort("商品数量不能为零")
                        return@setOnClickListener
                    }
                    val numAdd = AddNewWarehousing.EntryList()
                    numAdd.checkCmptId = checkCmptIdCodeID.toInt()
                    numAdd.checkCmptCode = tvStockMsg.text.toString()
                    numAdd.checkCmptName = tvCodeName.text.toString()
                    numAdd.invoiceAmount = edNumber.text.toString()
                    numAdd.invoiceQuantity = edAmount.text.toString()
                    numAdd.invoiceRemark = edRemark.text.toString()
                    numAdd.goodsUnit = edUnit.text.toString()
                    numAdd.specs = edSpecification.text.toString()
                    numAdd.quantityBalance = tvRemainingAmount.text.toString()
                    numAdd.unitPrice = edtUnitPrice.text.toString()
                    numAdd.commBrand = tvBrand.text.toString()
                    numAdd.commColor = tvBrandColor.text.toString()
                    numAdd.salesAmount = edAmountSellingPrice.text.toString()
                    numAdd.sellingPrice = edSellingPrice.text.toString()
                    // The popup has no field for the category, so it is carried over from the
                    // entry being edited.
                    numAdd.inventoryCategoryId = entryList.inventoryCategoryId
                    // Save replaces the entry at the edited position and closes the popup.
                    addNewWarehousing.entryList[position] = numAdd
                    addStorageAdapter.setInvoiceType(addStockListType)
                    addStorageAdapter.setNewData(addNewWarehousing.entryList)
                    // The count reflects the list after the replace or the append.
                    mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                    popupwindowDismiss()

                } else {
                    ToastUtils.showShort("请输入商品数量")
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }
        }

        tvAddNext.setOnClickListener {
            if (tvStockMsg.text.isNotEmpty()) {
                if (edNumber.text.isNotEmpty()) {
                    if (edNumber.text.toString().toDouble() == 0.0) {
                        ToastUtils.showShort("商品数量不能为零")
                        return@setOnClickListener
                    }
                    val numAddNext = AddNewWarehousing.EntryList()
                    numAddNext.checkCmptId = checkCmptIdCodeID.toInt()
                    numAddNext.checkCmptCode = tvStockMsg.text.toString()
                    numAddNext.checkCmptName = tvCodeName.text.toString()
                    numAddNext.invoiceAmount = edNumber.text.toString()
                    numAddNext.invoiceQuantity = edAmount.text.toString()
                    numAddNext.invoiceRemark = edRemark.text.toString()
                    numAddNext.goodsUnit = edUnit.text.toString()
                    numAddNext.specs = edSpecification.text.toString()
                    numAddNext.quantityBalance = tvRemainingAmount.text.toString()
                    numAddNext.unitPrice = edtUnitPrice.text.toString()
                    numAddNext.commBrand = tvBrand.text.toString()
                    numAddNext.commColor = tvBrandColor.text.toString()
                    numAddNext.salesAmount = edAmountSellingPrice.text.toString()
                    numAddNext.sellingPrice = edSellingPrice.text.toString()
                    numAddNext.inventoryCategoryId = numAddNext.inventoryCategoryId
                    // "Add next" appends a new entry and leaves the popup open for further input.
                    addNewWarehousing.entryList.add(numAddNext)
                    addStorageAdapter.setInvoiceType(addStockListType)
                    addStorageAdapter.setNewData(addNewWarehousing.entryList)
                    mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                    // With the id blank, the unit picker stays closed until a new code is chosen.
                    checkCmptIdCodeID = ""
                } else {
                    ToastUtils.showShort("请输入商品数量")
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }

        }
        val location = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(location)
        mpopCompany.showAtLocation(item, Gravity.BOTTOM, 0, 0)
    }
}
