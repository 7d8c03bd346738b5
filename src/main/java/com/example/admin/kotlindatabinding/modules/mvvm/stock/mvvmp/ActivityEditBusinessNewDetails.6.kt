package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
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
 * Screen that builds an AddNewWarehousing entry list; each entry is filled in through a
 * full-screen popup and shown through addStorageAdapter.
 */
class ActivityEditBusinessNewDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    /**
     * Request code for the unit picker started from edUnit.
     */
    private val ActivityResult = 0
    private lateinit var edUnit: TextView
    private lateinit var edSpecification: TextView
    private var goodlist = ArrayList<StockInventoryAndSalesBean>()

    private lateinit var tvCodeName: TextView
    var flag = false
    /**
     * Decimal places allowed in the unit price and selling price fields; numberDigits 0 limits the
     * quantity to whole numbers.
     */
    var priceDigits = 4
    private var numberDigits = 0
    private var checkCmptId = ""
    private var whouseId = ""
    private var checkCmptIdCodeID = ""
    /**
     * Passed to ActivityAddStockList and set as the adapter's invoiceType, so both use the same
     * list type.
     */
    private var addStockListType = "5"
    private var addNewWarehousing = AddNewWarehousing()
    private var inventoryCategoryId = ""
    lateinit var edtUnitPrice: EditText
    lateinit var edSellingPrice:EditText
    lateinit var edAmout: EditText
    lateinit var edAmountSellingPrice: EditText
    private lateinit var tvBrand:TextView
    private lateinit var tvBrandColor:TextView
    private lateinit var viewBrandColorLine:View
    private lateinit var viewBrandLine:View
    private lateinit var tvStockMsg: TextView
    private lateinit var tvSupplierMsg: TextView
    private lateinit var tvRemainingAmount: TextView
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var rlBrand: RelativeLayout

    /**
     * Builds the popup, wires its input fields and shows it. The lateinit fields used by the
     * listeners are assigned here, so they must not be read before this runs.
     */
    private fun setAddPopupWindow() {

        val view = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        mpopCompany = PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        view.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        // A background drawable lets the PopupWindow dismiss on outside touches on older Android
        // versions. Transparent keeps the layout's own look.
        val dw = PaintDrawable(ColorUtils.getColor(android.R.color.transparent))
        mpopCompany.setBackgroundDrawable(dw)
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // This replaces the ADJUST_PAN set above, so the popup resizes for the keyboard.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val diss = view.findViewById<View>(R.id.LL_diss) as LinearLayout
        val rl_code = view.findViewById<View>(R.id.Rl_code) as RelativeLayout
        val tv_again = view.findViewById<View>(R.id.tv_again) as TextView
        val tv_add = view.findViewById<View>(R.id.tv_add) as TextView
        val edNumber = view.findViewById<View>(R.id.edNumber) as EditText
        edAmout = view.findViewById<View>(R.id.edAmount) as EditText
        val edRemark = view.findViewById<View>(R.id.edRemark) as EditText
        edSellingPrice = view.findViewById<View>(R.id.ed_sellingPrice) as EditText
        val mTvRetract = view.findViewById<View>(R.id.tv_dismiss) as TextView
        edAmountSellingPrice = view.findViewById<View>(R.id.ed_amount_of_selling_price) as EditText
        tvBrand = view.findViewById<View>(R.id.ed_brand) as TextView
        tvBrandColor = view.findViewById<View>(R.id.ed_brand_color) as TextView
        viewBrandColorLine = view.findViewById<View>(R.id.view_brandcolor_line)
        viewBrandLine = view.findViewById<View>(R.id.view_brand_line)
        rlBrandcolor = view.findViewById<View>(R.id.rl_brandcolor) as RelativeLayout
        rlBrand = view.findViewById<View>(R.id.rl_brand) as RelativeLayout
        val layout_amount = view.findViewById<View>(R.id.layout_amount) as RelativeLayout
        val layout_price = view.findViewById<View>(R.id.layout_price) as RelativeLayout
        val RL_sellingPrice = view.findViewById<View>(R.id.RL_sellingPrice) as RelativeLayout
        val amount_of_selling_price = view.findViewById<View>(R.id.amount_of_selling_price) as RelativeLayout
        // The amount, price, selling price and selling amount rows are hidden together when
        // PowerBean.stock_out_hide_amount is set.
        layout_amount.visibility = if (!PowerBean.stock_out_hide_amount) View.VISIBLE else View.GONE
        layout_price.visibility = if (!PowerBean.stock_out_hide_amount) View.VISIBLE else View.GONE
        RL_sellingPrice.visibility = if (!PowerBean.stock_out_hide_amount) View.VISIBLE else View.GONE
        amount_of_selling_price.visibility = if (!PowerBean.stock_out_hide_amount) View.VISIBLE else View.GONE
        edtUnitPrice = view.findViewById<View>(R.id.edt_unitPrice) as EditText
        tvRemainingAmount = view.findViewById<View>(R.id.tv_remaining_amount) as TextView
        val Rl_supplier = view.findViewById<View>(R.id.Rl_supplier) as RelativeLayout
        tvStockMsg = view.findViewById<View>(R.id.tv_stock_msg) as TextView
        tvCodeName = view.findViewById<View>(R.id.tv_code_name) as TextView
        edSpecification = view.findViewById<View>(R.id.ed_specification) as TextView
        edUnit = view.findViewById<View>(R.id.ed_unit) as TextView
        tvSupplierMsg = view.findViewById<View>(R.id.tv_supplier_msg) as TextView
        Rl_supplier.visibility = View.GONE

        mTvRetract.setOnClickListener { popupwindowDismiss() }
        diss.setOnClickListener { popupwindowDismiss() }
        rl_code.setOnClickListener {
            val tvWhouse = mBinding.tvWhouse
            // The warehouse must be chosen first, because whouseId is sent to the item list.
            if(tvWhouse.text == null || tvWhouse.text.isEmpty()){
                ToastUtils.showShort(R.string.select_warehouse_please)
                return@setOnClickListener
            }
            startActivityForResult(Intent(this@ActivityEditBusinessNewDetails, ActivityAddStockList::class.java)
                    .putExtra("supplierId", "")
                    .putExtra("addStockListType", addStockListType)
                    .putExtra("invoicePeriod", mBinding.tvTime.text.toString().substring(0, 7))
                    .putExtra("invoiceDate", mBinding.tvTime.text.toString())
                    .putExtra("customerId", checkCmptId)
                    .putExtra("fromType", "1")
                    .putExtra("whouseId", whouseId),
                    1008)
        }

        // Quantity uses numberDigits, prices use priceDigits, and both totals are fixed at two
        // decimals.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmout, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)
        edNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val num = s.toString()
                val price = edtUnitPrice.text.toString()
                if (s.isNotEmpty()) {
                    // flag stays true while this watcher writes the two amount fields. A nested
                    // change on edNumber during those writes is not recomputed.
                    if (!flag) {
                        // A lone minus sign or decimal point is not yet a number, so no total is
                        // computed from it.
                        if ("-" != num && "." != num) {
                            flag = true
                            if (s != null && price.isNotEmpty()) {
                                // Total = unit price × quantity to two decimals, matching
                                // edAmout's limit. For example, 2.5 × 3 gives 7.50.
                                val money = BigDecimalUtils.mul(price, num, 2)
                                edAmout.setText("" + money)
                            }
                            val sellingPrice = edSellingPrice.text.toString()
                            if (s != null && sellingPrice.isNotEmpty()) {
                                // The selling total is worked out the same way from the selling
                                // price.
                                val money = BigDecimalUtils.mul(sellingPrice, num, 2)
                                edAmountSellingPrice.setText(money)
                            }
                            flag = false
                        }
                    }
                } else {
                    // Clearing the quantity clears both totals.
                    edAmout.setText("")
                    edAmountSellingPrice.setText("")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        edtUnitPrice.addTextChangedListener(UnitPriceWatcher(edNumber,this))
        edAmout.addTextChangedListener(AmountWatcher(edNumber,this))
        edSellingPrice.addTextChangedListener(SellingPriceWatcher(edNumber,this))
        edAmountSellingPrice.addTextChangedListener(AmountSellingPriceWatcher(edNumber,this))


        tv_add.setOnClickListener { view ->
            if (tvStockMsg.text == null || tvStockMsg.text.isEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text == null || edNumber.text.isEmpty()) {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            // Any zero form is rejected, for example 0, 0.0 or 0.00.
            if (edNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            val entryList = AddNewWarehousing.EntryList()
            // checkCmptIdCodeID must hold integer text at this point; parseInt throws on empty or
            // non-numeric text.
            entryList.checkCmptId = Integer.parseInt(checkCmptIdCodeID)
            entryList.checkCmptCode = tvStockMsg.text.toString()
            entryList.checkCmptName = tvCodeName.text.toString()
            entryList.invoiceAmount = edNumber.text.toString()
            entryList.invoiceQuantity = edAmout.text.toString()
            entryList.invoiceRemark = edRemark.text.toString()
            entryList.goodsUnit = edUnit.text.toString()
            entryList.specs = edSpecification.text.toString()
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            entryList.inventoryCategoryId = inventoryCategoryId
            addNewWarehousing.entryList.add(entryList)
            addStorageAdapter.invoiceType = addStockListType
            // The adapter is given the whole list each time, not just the new entry.
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            // Shows the total number of entries, not the number added in this popup.
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            //清空上一次的库存分类id
            inventoryCategoryId = ""
            popupwindowDismiss()
        }
        edUnit.setOnClickListener {
            // No unit choice until an item has been picked.
            if (checkCmptIdCodeID == null || checkCmptIdCodeID.isEmpty()) {
                return@setOnClickListener
            }
            val intent = Intent(this@ActivityEditBusinessNewDetails, ActivitySelectUnitsOptionBox::class.java)
            intent.putExtra("title", "选择单位2")
            intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
            intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
            // The unit list comes from the last element of goodlist and is attached only when
            // goodlist is non-empty.
            if (goodlist.size > 0) {
                val b = Bundle()
                b.putSerializable("data", goodlist[goodlist.size - 1].cwZwclMeterUnitList as Serializable)
                intent.putExtras(b)
            }
            startActivityForResult(intent, ActivityResult)
        }

        // Adds an entry like tv_add, but the popup stays open with its fields as they are.
        // inventoryCategoryId is not cleared, so the next entry reuses it.
        tv_again.setOnClickListener(View.OnClickListener { view ->

            if (tvStockMsg.text == null || tvStockMsg.text.toString().isEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@OnClickListener
            }
            if (edNumber.text == null || edNumber.text.isEmpty()) {
                ToastUtils.showShort("请输入商品数量")
                return@OnClickListener
            }
            if (edNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@OnClickListener
            }
            val entryList = AddNewWarehousing.EntryList()
            entryList.checkCmptId = Integer.parseInt(checkCmptIdCodeID)
            entryList.checkCmptCode = tvStockMsg.text.toString()
            entryList.checkCmptName = tvCodeName.text.toString()
            entryList.invoiceAmount = edNumber.text.toString()
            entryList.invoiceQuantity = edAmout.text.toString()
            entryList.invoiceRemark = edRemark.text.toString()
            entryList.goodsUnit = edUnit.text.toString()
            entryList.specs = edSpecification.text.toString()
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()//sales_amount
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.inventoryCategoryId = inventoryCategoryId
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            addNewWarehousing.entryList.add(entryList)
            addStorageAdapter.invoiceType = addStockListType
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            ToastUtils.showShort("新增成功")

        })

        val position = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(position)
        // MATCH_PARENT in both directions makes the popup cover the screen; BOTTOM only sets its
        // anchor gravity.
        mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
