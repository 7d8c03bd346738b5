/*
 * Shows the details of one stock invoice, identified by the "invtInvoiceId" intent extra. initView
 * sets up the header, the entry list and a four-column attachment grid. initData builds the entry
 * adapter and asks the view model for decimal-digit settings and for the invoice. getData observes
 * three view-model streams: digit settings update the adapter's precision, the invoice fills the
 * header, entries, attachments, totals and audit badge, and a third stream sets the department
 * label and the mPID flag that picks badge drawables. Tapping an attachment opens a full-screen
 * preview through PictureSelector.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityIndustryStorageProductDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.BusinessStorageProductAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal

class ActivityIndustryStorageProductDetails2 : BaseFeatureActivity<ActivityIndustryStorageProductDetailsBinding, IndustrialWarehousingListPresenter>() {

    /**
     * Assigned in initData; the observers in getData call it, so they depend on initData having
     * run before any value arrives.
     */
    lateinit var industrialAdapter :BusinessStorageProductAdapter

    /**
     * Set by the returnmPIDBean observer; the invoice observer reads it to choose the bordered
     * badge variants, so the style depends on the value set by the time the invoice arrives.
     */
    private var mPID:Boolean = false
    /**
     * Quantity precision; stays 0 unless the digit settings supply a "数量" entry.
     */
    private var numberDigits: Int = 0

    /**
     * Lazy, so the attachment adapter exists on first use in either initView or setListener.
     */
    private val loanBillEnclosureAdapter : LoanBillEnclosureAdapter by lazy { LoanBillEnclosureAdapter(R.layout.gv_filter_image) }

    private var enableAudit:String = ""
    private  var invtInvoiceId: String =  ""
    private  var titleMsg: String =  ""

    /**
     * Price precision; stays 4 unless the digit settings supply a "单价" entry.
     */
    private var priceDigits: Int = 4

    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_industry_storage_product_details
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        // toString keeps the field non-null; a missing extra becomes the text "null", which is
        // then sent as the id.
        invtInvoiceId = intent.getStringExtra("invtInvoiceId").toString()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val divider: DividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable: Drawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        divider.setDrawable(drawable)
        mBinding.recyclerView.addItemDecoration(divider)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        titleMsg = intent.getStringExtra("title").toString()
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.iftvBack.setOnClickListener { finish() }
        mBinding.tvSummaryTv.text = "工序"

        // Four images per row, listed vertically, for the invoice attachments.
        val manager: FullyGridLayoutManager = FullyGridLayoutManager(this,4,GridLayoutManager.VERTICAL,false)
        mBinding.rvFj.layoutManager = manager
        mBinding.rvFj.adapter = loanBillEnclosureAdapter
        mBinding.rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))
        // A permission flag decides whether the total line is shown at all.
        mBinding.tvSum.visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
    }

    override fun initData() {
        super.initData()
        // The stored value decides later whether the audit badge appears; only "2" enables it.
        enableAudit = AppSPUtils.get("enable_audit","") as String

        industrialAdapter = BusinessStorageProductAdapter(R.layout.item_warehousinglist_business_details)
        mBinding.recyclerView.adapter = industrialAdapter
        industrialAdapter.emptyView=emptyView
        // Both requests are fired here; their results arrive through the LiveData observed in
        // getData.
        mViewModel.getDigitsData(this)
        mViewModel.getInvoicesEntry(this, invtInvoiceId)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnDigitsData().observe(this, {
            // Only code 1 counts as success; any other code shows the server message and leaves
            // the digit defaults unchanged.
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data.size > 0) {
                        for (decimal in it.data) {
                            // Matches category names: "单价" (unit price) sets priceDigits and "数量"
                            // (quantity) sets numberDigits; empty values are skipped, and a
                            // non-numeric value makes toInt throw.
                            when (decimal.categoryName) {
                                "单价" -> if (!decimal.decimalDigits.isNullOrEmpty()) this.priceDigits = decimal.decimalDigits.toInt()
                                "数量" -> if (!decimal.decimalDigits.isNullOrEmpty()) this.numberDigits = decimal.decimalDigits.toInt()
                                else -> {
                                }
                            }
                        }
                        // The adapter formats existing rows with the new precision only after this
                        // refresh.
                        industrialAdapter.setPriceDigits(this.priceDigits)
                        industrialAdapter.setNumberDigits(this.numberDigits)
                        industrialAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnInvoicesStockStateBean().observe(this, { response1 ->
            industrialAdapter.setInvoiceType(response1.data!!.invoiceType)
            industrialAdapter.setNewData(response1.data!!.entryList)
            mBinding.tvCode.text = response1.data!!.invoiceNumber
            mBinding.tvTitle.text = response1.data!!.whouseName
            mBinding.tvTime.text = response1.data!!.invoiceDate
            mBinding.tvSummaryMsg.setText(response1.data!!.invoiceAbstract)
            mBinding.tvAddressMsg.text = response1.data!!.shippingAddress

            // Wraps each upload address in a LocalMedia so the same list can feed both the grid
            // and the picture preview.
            val selectList = ArrayList<LocalMedia>()
            for (bean in response1.data!!.cwZwclInvoiceAccessoryList){
                val media = LocalMedia()
                media.path = bean.uploadAddr
                selectList.add(media)
            }
            // The attachment grid is hidden when the invoice has no attachments.
            mBinding.rvFj.visibility = if (selectList.size > 0) View.VISIBLE else View.GONE
            loanBillEnclosureAdapter.setNewData(selectList)
            var amount: Double = 0.00
            var quantity: Double = 0.00
            for (bean in response1.data!!.entryList) {
                if (!bean.invoiceAmount.isNullOrEmpty()) {
                    amount += bean.invoiceAmount.toDouble()
                }
                if (!bean.invoiceQuantity.isNullOrEmpty()) {
                    quantity += bean.invoiceQuantity.toDouble()
                }
            }
            // A server-supplied quantity total wins and is shown with two decimals; otherwise the
            // local sum is used.
            if (response1.data!!.invoiceQuantityTotal != null) {
                mBinding.tvSum.text = "￥" + String.format("%.2f", response1.data!!.invoiceQuantityTotal)
            } else {
                if (quantity == 0.0) {
                    mBinding.tvSum.text = "￥" + 0
                } else {
                    // Building the BigDecimal from the string avoids the binary expansion of the
                    // double; entries "1.5" and "2" give quantity 3.5 and BigDecimal("3.5").
                    mBinding.tvSum.text = "￥" + NumberFormatUtils.formatToNumber(BigDecimal(quantity.toString()))
                }
            }
            // tvNumber shows the server amount total if present, else the summed invoiceAmount as
            // a raw Double string, e.g. 10.0.
            if (response1.data!!.invoiceAmountTotal != null) {
                mBinding.tvNumber.text = response1.data!!.invoiceAmountTotal!!.toString()
            } else {
                mBinding.tvNumber.text = amount.toString()
            }

            mBinding.tvTypeName.text = getType(response1.data!!.applyTypeId)
            mBinding.tvUnitName.text = response1.data!!.checkCmptName
            mBinding.tvWorkshopMsg.text = response1.data!!.msName

            mBinding.tvProductMsg.text = response1.data!!.productName
            // The sell certificate pair takes precedence over the plain one; word "A" and number
            // "12" display as "A_12". With neither, the label is hidden.
            if (response1.data!!.sellCertificateWord != null) {
                mBinding.tvWord.text = response1.data!!.sellCertificateWord + "_" + response1.data!!.sellCertificateNum
            } else if (response1.data!!.certificateWord != null) {
                mBinding.tvWord.text = response1.data!!.certificateWord + "_" + response1.data!!.certificateNum
            } else {
                mBinding.tvWord.visibility = View.GONE
            }

            // Hidden first so the badge shows only when auditing is enabled; with any status other
            // than "0" or "1" it stays visible without text being set here.
            mBinding.tvState.visibility = View.GONE
            if (enableAudit == "2") {
                mBinding.tvState.visibility = View.VISIBLE
                if (response1.data!!.auditStatus == "0") {//审核状态（0.未审核、1.已审核）
                    mBinding.tvState.text = "未审核"
                    if (mPID) {
                        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_yellow2)
                    } else {
                        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
                    }
                } else if (response1.data!!.auditStatus == "1") {
                    if (mPID) {
                        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_green02)
                    } else {
                        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_green2)
                    }
                    mBinding.tvState.text = "已审核"
                }
            }
        })
        mViewModel.returnmPIDBean().observe(this, {
            // A non-empty string shows the department label and switches mPID on; an empty one
            // hides it and switches mPID off.
            if (it != "") {
                mBinding.tvDepartment.visibility = View.VISIBLE
                mBinding.tvDepartment.text = it as String?
                mPID = true
            } else {
                mBinding.tvDepartment.visibility = View.GONE
                mPID = false
            }
        })
    }

    /**
     * Maps an apply type id to its display name.
     */
    private fun getType(sodType: String?): String {
        if (sodType==null){
            return ""
        }
        // Maps known ids to names, e.g. "2" gives "生产入库"; "4" and "8" share "其他", and unknown ids
        // give an empty string.
        return when(sodType) {
            "1" -> "采购入库"
            "2" -> "生产入库"
            "5" -> "销售出库"
            "6" -> "领料出库"
            "3" -> "假入库"
            "7" -> "假出库"
            "9" -> "共耗出库"
            "4", "8" -> "其他"
            else -> ""
        }
    }

    override fun setListener() {
        super.setListener()
        // The position indexes the adapter's data list, so the preview opens on the tapped image
        // and can page through all attachments.
        loanBillEnclosureAdapter.setOnClickListener { _, position, _ ->
            run {
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(position, loanBillEnclosureAdapter.data)
            }
        }
    }

}
