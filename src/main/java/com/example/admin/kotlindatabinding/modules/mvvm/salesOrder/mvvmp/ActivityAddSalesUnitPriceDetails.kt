/*
 * Runs a form screen that builds an AddSalesUnitPriceBean for a new sales unit price and submits
 * it through SalesInvoicePresenter. The launching intent pre-fills the goods, the unit and whether
 * the pouring-method row is shown. Click listeners open picker screens or a calendar, and
 * onActivityResult and the calendar callback write the picks into the shared bean and the bound
 * views. getData observes two results: the digit settings, which limit the price field's decimals,
 * and the save result, which closes the screen on success.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddSalesUnitPriceDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityTaskManagementOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesUnitPriceBean
import java.text.DateFormat
import java.util.Date

/**
 * description: 添加销售单价
 */
class ActivityAddSalesUnitPriceDetails : BaseFeatureActivity<ActivityAddSalesUnitPriceDetailsBinding, SalesInvoicePresenter>() {
    /**
     * Set from the settings entry whose categoryName is "数量"; default 0.
     */
    private var numberDigits = 0
    /**
     * Decimal places allowed in the price field; stays 4 unless the settings list has a non-empty
     * "单价" entry.
     */
    private var priceDigits = 4
    /**
     * Goods id from the launching intent; it is also forwarded to the unit picker.
     */
    private var checkCmptId = ""
    private var checkCmptName = ""
    /**
     * Currently chosen date as "yyyy-MM-dd", handed to the calendar as its preselected day.
     */
    var selectDate = "";
    /**
     * Today's date, passed as the calendar's first date argument.
     */
    private var startDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    /**
     * Request codes that onActivityResult uses to tell picker results apart; the pouring-method
     * picker uses the literal 1049 instead.
     */
    private var REQUEST1: Int = 1000 //单位
    private var REQUEST2: Int = 1001 //客户
    /**
     * Form state shared by the pickers, the calendar callback and the save handler, which submits
     * it.
     */
    var addSalesUnitPriceBean: AddSalesUnitPriceBean = AddSalesUnitPriceBean()
    override fun initViewModel(): SalesInvoicePresenter {
        return ViewModelProvider(this).get(SalesInvoicePresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_sales_unit_price_details
    }

    override fun setTitle(): Int {
        return R.string.add_sales_unit_price
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        NumberFormatUtils.setTextChangedListener(mBinding.edUnitPrice)
        // Without the "shService" extra the pouring-method row is hidden, so pouringMethod is
        // never picked.
        val booleanExtra = intent.getBooleanExtra("shService", false)
        mBinding.RlPouringMethod.visibility =if (booleanExtra) View.VISIBLE else View.GONE
    }

    override fun initData() {
        super.initData()
        checkCmptId = intent.getStringExtra("checkCmptId").toString()
        checkCmptName = intent.getStringExtra("checkCmptName").toString()
        addSalesUnitPriceBean.goodsUnit = intent.getStringExtra("unitName")
        mBinding.tvUnitName.setText(addSalesUnitPriceBean.goodsUnit)
        // Goods is written into the bean only when a name arrives; save later checks the bean's
        // checkCmptId, not the label.
        if (checkCmptName.isNotEmpty()) {
            mBinding.tvCommodityValue.setText(checkCmptName)
            addSalesUnitPriceBean.checkCmptId = checkCmptId
            addSalesUnitPriceBean.checkCmptName = checkCmptName
        }
        // Start date defaults to today, formatted by getTime2.
        selectDate = getTime2(Date())
        mBinding.tvStartTimeValue.setText(selectDate)
        // The reply arrives through returnDigitsData, observed in getData.
        mViewModel.getDigitsData(this)
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            //保存
            addSalesUnitPriceBean.startTime = mBinding.tvStartTimeValue.text.toString() + " 00:00:00"
            if (isNullMsg(mBinding.tvStartTimeValue.text.toString(), "请选择启用日期")) return@setOnClickListener
            if (isNullMsg(addSalesUnitPriceBean.checkCmptId, "商品不能为空")) return@setOnClickListener
            if (isNullMsg(mBinding.tvUnitName.text.toString(), "单位不能为空")) return@setOnClickListener
            addSalesUnitPriceBean.goodsUnit = mBinding.tvUnitName.text.toString()
            val prieValue = mBinding.edUnitPrice.text.toString()
            if (isNullMsg(prieValue, "单价不能为空")) return@setOnClickListener
            // Price is sent as the raw text of the edit field.
            addSalesUnitPriceBean.unitPrice=prieValue
            // Save is requested only when UiUtils.doubleClick2() returns false; its result is
            // handled by the observer in getData.
            if (!UiUtils.doubleClick2())
                mViewModel.saveSalesUnitPriceData(this, addSalesUnitPriceBean)
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        //单位
        mBinding.layoutUnit.setOnClickListener {
            val intent = Intent(this, ActivitySalesOrderOptionBox::class.java)
            intent.putExtra("title", "选择单位")
            intent.putExtra("checkCmptId", checkCmptId)
            startActivityForResult(intent, REQUEST1)
        }
        //联系人单位
        mBinding.RlSupplierName.setOnClickListener {
            val intent = Intent(this, ActivitySalesUnitPriceOptionBox::class.java)
            intent.putExtra("title", "选择客户")
            startActivityForResult(intent, REQUEST2)
        }
        //启用日期
        mBinding.RlStartTime.setOnClickListener {
            // Calendar receives today's date and the current selection; each pick updates
            // selectDate, the label and the bean.
            FragmentStockCalendarUI(this, startDate, selectDate).setCallback(object : FragmentStockCalendarUI.OnCallback {
                override fun notice(date: Date) {
                    //选择日期
                    selectDate = getTime2(date)
                    mBinding.tvStartTimeValue.setText(selectDate)
                    addSalesUnitPriceBean.startTime = selectDate + " 00:00:00"
                    mBinding.ivTimeDel.visibility = View.VISIBLE
                }
            })
        }
        //浇筑方式
        mBinding.RlPouringMethod.setOnClickListener {
            val intent = Intent(this, ActivityTaskManagementOptionBox::class.java)
            intent.putExtra("title", "选择浇筑方式")
            startActivityForResult(intent, 1049)
        }
        //清除 启用日期
        mBinding.ivTimeDel.setOnClickListener {
            // After clearing, selectDate is set to now in "yyyy-MM-dd HH:mm" form, which the
            // calendar receives on its next opening.
            selectDate = getTime(Date())
            mBinding.tvStartTimeValue.setText("")
            addSalesUnitPriceBean.startTime = ""
            mBinding.ivTimeDel.visibility = View.GONE
        }
        //清除 联系人单位
        mBinding.ivSupplierDel.setOnClickListener {
            addSalesUnitPriceBean.contactUnitId = ""
            addSalesUnitPriceBean.contactUnitName = ""
            mBinding.tvSupplierNameValue.setText("")
            // Marker is visible while no customer is set and is hidden once one is picked.
            mBinding.tvStartTimeRed.visibility = View.VISIBLE
            mBinding.ivSupplierDel.visibility = View.GONE
        }

    }

    override fun getData() {
        super.getData()
        //设置小数位
        mViewModel.returnDigitsData().observe(this, Observer {
            // Code 1 means success; any other code shows the server message.
            if (it.code == 1) {
                if (it.data != null) {
                    it.data?.let {
                        if (it.size > 0) {
                            for (item in it) {
                                // Entries match by exact categoryName, and decimalDigits goes
                                // through toInt, so it must be an integer string: "2" makes
                                // priceDigits 2.
                                if (item.categoryName == "单价") {
                                    item.decimalDigits?.let {
                                        if (it.isNotEmpty())
                                            priceDigits = it.toInt()
                                    }
                                }
                                if (item.categoryName == "数量") {
                                    item.decimalDigits?.let {
                                        if (it.isNotEmpty())
                                            numberDigits = it.toInt()
                                    }
                                }

                            }
                            //设置单价的小数位数
                            CursorUtils.setDecimal(mBinding.edUnitPrice, priceDigits)
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        //保存
        mViewModel.returnSaveSalesUnitPriceData().observe(this, Observer {
            // Only on success does the screen close; on failure the form stays filled so the user
            // can try again.
            if (it.code == 1) {
                ToastUtils.showShort("新增成功")
                finish()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch needs RESULT_OK, so a cancelled picker leaves the bean unchanged; data!!
        // expects the picker to return an intent.
        if (requestCode == REQUEST1 && resultCode == Activity.RESULT_OK) {
            //单位
            addSalesUnitPriceBean.goodsUnit = data!!.getStringExtra("name")
            mBinding.tvUnitName.setText(addSalesUnitPriceBean.goodsUnit)
        }
        if (requestCode == REQUEST2 && resultCode == Activity.RESULT_OK) {
            // Customer picker returns its choice under the checkCmptId and checkCmptName keys,
            // stored here as the contact unit.
            addSalesUnitPriceBean.contactUnitId= data!!.getStringExtra("checkCmptId")
            addSalesUnitPriceBean.contactUnitName = data!!.getStringExtra("checkCmptName")
            mBinding.tvSupplierNameValue.setText(addSalesUnitPriceBean.contactUnitName)
            mBinding.tvStartTimeRed.visibility = View.INVISIBLE
            mBinding.ivSupplierDel.visibility = View.VISIBLE
        }
        // Pouring-method picker result, matched by the literal request code 1049 used at launch.
        if (requestCode == 1049 && resultCode == Activity.RESULT_OK) {
            addSalesUnitPriceBean.pouringMethod = data!!.getStringExtra("name")
            addSalesUnitPriceBean.pouringMethodId = data!!.getStringExtra("id")
            mBinding.tvPouringMethodValue.setText(addSalesUnitPriceBean.pouringMethod)
            data!!.getStringExtra("value")
            data.getStringExtra("sort")
        }
    }

    fun addZeroForNum(str: String, strLength: Int): String {
        var str = str
        var strLen = str.length
        while (strLen < strLength) {
            val sb = StringBuffer()
            sb.append(str).append("0")// 右补0
            str = sb.toString()
            strLen = str.length
        }
        return str
    }

    //格式化日期 yyyy-MM-dd HH:mm
    fun getTime(date: Date): String {
        // Formats with minutes, e.g. "yyyy-MM-dd HH:mm"; getTime2 below drops the time part.
        val format: DateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    //格式化日期 yyyy-MM-dd
    fun getTime2(date: Date): String {
        val format: DateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns true and shows totalMsg for null or empty text; whitespace-only text such as " "
     * counts as filled.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
}
