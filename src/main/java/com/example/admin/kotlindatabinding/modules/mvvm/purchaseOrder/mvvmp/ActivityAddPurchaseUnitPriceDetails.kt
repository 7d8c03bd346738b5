/*
 * Screen for adding a purchase unit price: the user picks a product, a supplier and/or a start
 * time, types a price, and saves it through PurchaseInvoicePresenter. The product may come in with
 * the launching intent or from ActivityPurchaseUnitPriceOptionBox, which is reused for the
 * supplier. Both picker results arrive in onActivityResult and go into addPurchaseUnitPriceBean,
 * the one object sent on save. initData asks the presenter for decimal-digit settings, and getData
 * observes the reply to limit the price field's decimals. A successful save closes the screen, and
 * a failure shows the server message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI03
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddPurchaseUnitPriceDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseUnitPriceBean
import java.text.SimpleDateFormat
import java.util.Date

class ActivityAddPurchaseUnitPriceDetails : BaseFeatureActivity<ActivityAddPurchaseUnitPriceDetailsBinding, PurchaseInvoicePresenter>() {
    private var numberDigits = 0
    private var checkCmptId = ""
    private var checkCmptName = ""
    /**
     * Passed together with selectDate into the calendar dialog each time the start-time row is
     * tapped; it is never reassigned here.
     */
    private var startDate = "2000-01-01 00:00"
    /**
     * Last date chosen in the calendar, in yyyy-MM-dd HH:mm form. It is reset to the current time
     * when the start time is cleared, so the next dialog is handed the current time.
     */
    var selectDate = ""

    /**
     * Request codes let onActivityResult tell which picker returned: 1000 for the product and 1001
     * for the supplier.
     */
    private var REQUEST1 = 1000
    private var REQUEST2 = 1001
    /**
     * Collects every field of the record being added and is the object passed to
     * savePurchaseUnitPriceData.
     */
    var addPurchaseUnitPriceBean = AddPurchaseUnitPriceBean()
    override fun setTitle(): Int {
        return R.string.add_purchase_unit_price
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_purchase_unit_price_details
    }

    override fun initViewModel(): PurchaseInvoicePresenter {
        return ViewModelProvider(this).get(PurchaseInvoicePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Attaches the price-formatting listener; the decimal limit itself is applied later in
        // getData, once the digit settings arrive.
        NumberFormatUtils.setTextChangedListener(mBinding.edUnitPrice)
    }

    override fun initData() {
        super.initData()
        checkCmptId = intent.getStringExtra("checkCmptId").toString()
        checkCmptName = intent.getStringExtra("checkCmptName").toString()
        // Pre-fills the product only when a name came with the intent; otherwise the user must
        // pick one through RlCommodity.
        if (!checkCmptName.isNullOrEmpty()) {
            mBinding.tvCommodityValue.text = checkCmptName
            addPurchaseUnitPriceBean.checkCmptId = checkCmptId
            addPurchaseUnitPriceBean.checkCmptName = checkCmptName
        }
        // Seeds the calendar with the current time, formatted by getTime.
        selectDate = getTime(Date())
        // The result arrives through returnDigitsData, which is observed in getData.
        mViewModel.getDigitsData(this)
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            // Checks run in order: product, then supplier-or-time, then price. Each failure shows
            // its toast and stops, so a tap shows at most one message.
            if (!isNullMsg(addPurchaseUnitPriceBean.checkCmptId, "商品不能为空")) {
                // Either a supplier or a start time is required
                if (addPurchaseUnitPriceBean.contactUnitName.isNullOrEmpty() && addPurchaseUnitPriceBean.startTime.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择必选项")
                    return@setOnClickListener
                }
                // The raw text is stored as it is; no number parsing happens here.
                var s = mBinding.edUnitPrice.text.toString()
                if (isNullMsg(s, "单价不能为空")) return@setOnClickListener
                addPurchaseUnitPriceBean.unitPrice = s
                // The double-click guard runs after the price has been copied into the bean, so a
                // dropped tap still leaves the bean updated.
                if (UiUtils.doubleClick2()) return@setOnClickListener
                mViewModel.savePurchaseUnitPriceData(this, addPurchaseUnitPriceBean)
            }
        }
        mBinding.tvCancel.setOnClickListener { finish() }
        mBinding.RlCommodity.setOnClickListener {
            var intent = Intent(this, ActivityPurchaseUnitPriceOptionBox::class.java)
            intent.putExtra("title", "选择商品")
            startActivityForResult(intent, REQUEST1)
        }
        mBinding.RlSupplierName.setOnClickListener {
            // Same picker as the product row, told apart only by the title extra and REQUEST2.
            var intent = Intent(this, ActivityPurchaseUnitPriceOptionBox::class.java)
            intent.putExtra("title", "选择供应商")
            startActivityForResult(intent, REQUEST2)
        }
        mBinding.RlStartTime.setOnClickListener {
            // The callback receives a yyyy-MM-dd HH:mm string, and ":00" is appended for the bean,
            // so 08:30 is stored in startTime as 08:30:00.
            FragmentStockCalendarUI03(this, startDate, selectDate).setCallback(object : FragmentStockCalendarUI03.OnCallback {
                override fun notice(date: String) {
                    selectDate = date
                    mBinding.tvStartTimeValue.text = selectDate
                    addPurchaseUnitPriceBean.startTime = selectDate + ":00"
                    // Once a time is set, the supplier is no longer required, so its required
                    // marker is hidden.
                    mBinding.tvSupplierNameRed.visibility = View.INVISIBLE
                    mBinding.ivTimeDel.visibility = View.VISIBLE
                }
            })
        }
        // Clearing the time brings back the supplier's required marker, mirroring ivSupplierDel
        // below.
        mBinding.ivTimeDel.setOnClickListener {
            selectDate = getTime(Date())
            mBinding.tvStartTimeValue.text = ""
            addPurchaseUnitPriceBean.startTime = ""
            mBinding.ivTimeDel.visibility = View.GONE
            mBinding.tvSupplierNameRed.visibility = View.VISIBLE
        }
        mBinding.ivSupplierDel.setOnClickListener {
            addPurchaseUnitPriceBean.contactUnitId = ""
            addPurchaseUnitPriceBean.contactUnitName= ""
            mBinding.tvSupplierNameValue.text = ""
            mBinding.tvStartTimeRed.visibility = View.VISIBLE
            mBinding.ivSupplierDel.visibility = View.GONE
        }
    }

    override fun getData() {
        super.getData()
        // Success is code 1. An entry for unit price or quantity overrides the matching default
        // when it carries a non-empty decimalDigits. setDecimal runs only when the list is
        // non-empty, so a null or empty list puts no limit on the field here.
        mViewModel.returnDigitsData().observe(this) { it ->
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        for (data in it.data!!) {
                            if (data.categoryName == "单价")
                                if (!data.decimalDigits.isNullOrEmpty()) priceDigits = data.decimalDigits.toInt()
                            if (data.categoryName == "数量")
                                if (!data.decimalDigits.isNullOrEmpty()) numberDigits = data.decimalDigits.toInt()
                        }
                        CursorUtils.setDecimal(mBinding.edUnitPrice, priceDigits)
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Code 1 means the record was saved and the screen closes; any other code leaves the form
        // filled for another try.
        mViewModel.returnSavePurchaseUnitPriceData().observe(this) {
            if (it.code == 1) {
                ToastUtils.showShort("新增成功")
                finish()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * Default of four decimals for the price field, used when the digits reply has entries but
     * none for unit price.
     */
    private var priceDigits = 4
    /**
     * Only RESULT_OK results are read, so backing out of a picker leaves the current choice
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST1 && resultCode == Activity.RESULT_OK) {
            addPurchaseUnitPriceBean.checkCmptId = data!!.getStringExtra("checkCmptId")
            addPurchaseUnitPriceBean.checkCmptName = data.getStringExtra("checkCmptName")
            mBinding.tvCommodityValue.text = addPurchaseUnitPriceBean.checkCmptName
        }
        if (requestCode == REQUEST2 && resultCode == Activity.RESULT_OK) {
            // The picker returns the supplier's id and name under the same checkCmptId and
            // checkCmptName keys used for products.
            addPurchaseUnitPriceBean.contactUnitId = data!!.getStringExtra("checkCmptId")
            addPurchaseUnitPriceBean.contactUnitName = data.getStringExtra("checkCmptName")
            mBinding.tvSupplierNameValue.text = addPurchaseUnitPriceBean.contactUnitName
            mBinding.tvStartTimeRed.visibility = View.INVISIBLE
            mBinding.ivSupplierDel.visibility = View.VISIBLE
        }
    }

    /**
     * Minute precision with no seconds; the start-time callback adds the seconds when a date is
     * picked.
     */
    fun getTime(date: Date): String {
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Returns true and toasts totalMsg when msg is null or empty, so callers stop on a true
     * result.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false

    }

}
