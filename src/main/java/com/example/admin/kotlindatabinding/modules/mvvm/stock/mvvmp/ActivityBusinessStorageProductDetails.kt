/*
 * Shows the lines, header fields and image attachments of one stock-in or stock-out invoice, whose
 * id, type flag and title arrive as intent extras. initView sets the title and lays out the entry
 * list and the four-column attachment grid. initData picks one of two entry adapters by the type
 * flag and then asks the view model for decimal-digit settings and for the invoice. getData
 * observes both answers: the digit settings re-format the entry rows, and the invoice fills the
 * adapters, totals, header texts and audit badge. Both observers use the adapter that initData
 * created, so initData must have run before either result arrives.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityBusinessStorageProductDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.BusinessStorageProduct2Adapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.BusinessStorageProductAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal

/**
 * Binds the activity_business_storage_product_details layout and uses
 * IndustrialAndSalesBusinessPresenter as its view model, reached through mBinding and mViewModel.
 */
class ActivityBusinessStorageProductDetails :
    BaseFeatureActivity<ActivityBusinessStorageProductDetailsBinding, IndustrialAndSalesBusinessPresenter>() {
    /**
     * Invoice id sent with the entry request; a missing extra becomes the text "null" because of
     * the toString() call in initView.
     */
    private var invtInvoiceId = "";
    /**
     * Only "1" selects BusinessStorageProductAdapter; any other value, including "null", selects
     * BusinessStorageProduct2Adapter.
     */
    private var type = ""
    /**
     * Read from shared preferences in initData; only the value "2" makes the audit badge appear.
     */
    private var enableAudit = ""
    /**
     * Defaults of 0 quantity digits and 4 price digits apply until the digit settings answer
     * arrives and overrides them.
     */
    private var numberDigits = 0
    private var priceDigits = 4
    private var titleMsg = ""
    /**
     * Only one of these two adapters is ever assigned, depending on type; reading the other throws
     * UninitializedPropertyAccessException.
     */
    lateinit var industrialAdapter: BusinessStorageProductAdapter
    lateinit var industrialAdapter2: BusinessStorageProduct2Adapter
    private val loanBillEnclosureAdapter by lazy { LoanBillEnclosureAdapter(R.layout.gv_filter_image) }
    override fun initViewModel(): IndustrialAndSalesBusinessPresenter {
        // ViewModelProvider scopes the presenter to this activity, so the same instance and its
        // LiveData outlive a configuration change.
        return ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // getStringExtra yields null for an absent key, and calling toString() on that null yields
        // the four-letter string "null" rather than an empty one.
        invtInvoiceId = intent.getStringExtra("invtInvoiceId").toString();
        type = intent.getStringExtra("type").toString();
        titleMsg = intent.getStringExtra("title").toString();
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.iftvBack.setOnClickListener { finish() }
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        )
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val mManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Attachment thumbnails sit four per row, with 8-unit spacing added below.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.layoutManager = manager
        mBinding.rvFj.adapter = loanBillEnclosureAdapter
        mBinding.rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))
        // A global permission flag hides the total view tvSum; its text is still filled later but
        // stays unseen.
        if (PowerBean.stock_out_hide_amount) {
            mBinding.tvSum.visibility = View.GONE
        } else {
            mBinding.tvSum.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
        // The cast throws ClassCastException if the stored value is not a String.
        enableAudit = AppSPUtils["enable_audit", ""] as String
        if (type == "1") {
            industrialAdapter = BusinessStorageProductAdapter(R.layout.item_warehousinglist_business_details)
            mBinding.recyclerView.adapter = industrialAdapter
            industrialAdapter.setEmptyView(emptyView)
        } else {
            industrialAdapter2 = BusinessStorageProduct2Adapter(R.layout.item_warehousinglist_business_details)
            mBinding.recyclerView.adapter = industrialAdapter2
            industrialAdapter2.setEmptyView(emptyView)
        }
        // A warehouse setting of "2" hides the type row and its divider; every other value,
        // including the "" default, shows them.
        if (AppSPUtils["warehouse", ""].toString() == "2") {
            mBinding.rlType.visibility = View.GONE
            mBinding.vType.visibility = View.GONE
        } else {
            mBinding.rlType.visibility = View.VISIBLE
            mBinding.vType.visibility = View.VISIBLE
        }
        // Both requests only start here, and their results come back through the LiveData observed
        // in getData.
        mViewModel.getDigitsData(this)
        mViewModel.getInvoicesEntry(this, invtInvoiceId)
    }

    override fun setListener() {
        super.setListener()
        //展开与收起
        mBinding.RlDropDown.setOnClickListener {
            mBinding.RlMore.visibility = View.VISIBLE
            mBinding.RlDropDown.visibility = View.GONE
        }

        mBinding.rlFoldList.setOnClickListener {
            mBinding.RlMore.visibility = View.GONE
            mBinding.RlDropDown.visibility = View.VISIBLE
        }
        // Tapping thumbnail i opens a full-screen preview of the whole attachment list, starting
        // at that position.
        loanBillEnclosureAdapter.setOnClickListener { _, i, _ ->
            PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(true)
                .openExternalPreview(i, loanBillEnclosureAdapter.data)
        }
    }

    override fun getData() {
        super.getData()
        //获取小数位数设置
        mViewModel.returnDigitsData().observe(this, Observer {
            // Only code 1 is treated as success; any other code shows the server message as a
            // toast.
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    for (data in it.data!!) {
                        // Rows named "单价" (unit price) and "数量" (quantity) set the price and
                        // quantity digits. A blank value keeps the current setting, and a
                        // non-numeric one makes toInt() throw.
                        if (data.categoryName == "单价") {
                            if (!data.decimalDigits.isNullOrEmpty()) {
                                priceDigits = data.decimalDigits!!.toInt()
                            }
                        }
                        if (data.categoryName == "数量") {
                            if (!data.decimalDigits.isNullOrEmpty()) {
                                numberDigits = data.decimalDigits!!.toInt()
                            }
                        }
                    }
                    // Rows that are already shown are redrawn so that they pick up the new digit
                    // counts.
                    if (type == "1") {
                        industrialAdapter.setPriceDigits(priceDigits)
                        industrialAdapter.setNumberDigits(numberDigits)
                        industrialAdapter.notifyDataSetChanged()
                    } else {
                        industrialAdapter2.setPriceDigits(priceDigits)
                        industrialAdapter2.setNumberDigits(numberDigits)
                        industrialAdapter2.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        //返回入库单数据
        mViewModel.returnInvoicesStockStateBean().observe(this, Observer {
            // The !! throws if the response carries no data.
            val data: StockInOrderDetailsBean =
                it.data!!
            if (type == "1") {
                industrialAdapter.setInvoiceType(data.invoiceType)
                industrialAdapter.setNewData(data.entryList)
            } else {
                industrialAdapter2.setInvoiceType(data.invoiceType)
                industrialAdapter2.setNewData(data.entryList)
            }
            mBinding.tvTitle.text = data.whouseName
            mBinding.tvCoding.text = data.invoiceNumber
            mBinding.tvTime.text = data.invoiceDate
            mBinding.tvAddressDetails.text = data.shippingAddress
            // Each attachment becomes a LocalMedia that carries only its upload address as its
            // path, which is all the grid and preview use here.
            val listnew: MutableList<LocalMedia> = ArrayList()
            for (entryList in data.cwZwclInvoiceAccessoryList) {
                val localMedia = LocalMedia()
                localMedia.path = entryList.uploadAddr
                listnew.add(localMedia)
            }
            mBinding.rvFj.visibility = if (listnew.size > 0) View.VISIBLE else View.GONE
            loanBillEnclosureAdapter.setNewData(listnew)
            var invoice_quantity_total = 0.0
            var invoice_amount_total = 0.0
            for (entryList in data.entryList) {
                if (!entryList.invoiceAmount.isNullOrEmpty()) {
                    invoice_amount_total += entryList.invoiceAmount.toDouble()
                }
                if (!entryList.invoiceQuantity.isNullOrEmpty()) {
                    invoice_quantity_total += entryList.invoiceQuantity.toDouble()
                }
            }
            // With a server quantity total of 12.5, tvSum shows "￥12.50". Without one, a summed
            // 0.0 shows "￥0", and any other sum goes through NumberFormatUtils.
            mBinding.tvSum.text = if (data.invoiceQuantityTotal != null) {
                "￥" + String.format("%.2f",
                    data.invoiceQuantityTotal
                )
            } else {
                if (invoice_quantity_total == 0.0) "￥0" else "￥" + NumberFormatUtils.formatToNumber(
                    BigDecimal(
                        invoice_quantity_total.toString()
                    )
                )
            }
            // The fallback uses Double.toString, so entry amounts "12.5" and "3" show as "15.5".
            if (data.invoiceAmountTotal != null) {
                mBinding.tvNumber.text =
                    data.invoiceAmountTotal.toString()
            } else {
                mBinding.tvNumber.text =
                    invoice_amount_total.toString()
            }
            mBinding.tvDeptName.text = emptyString(data.deptName)
            // The department row is hidden first and shown again only for invoice type "6", so a
            // repeated emission never leaves it visible by mistake.
            mBinding.layoutDept.visibility = View.GONE
            if (TextUtils.equals(data.invoiceType, "6")) {
                mBinding.layoutDept.visibility = View.VISIBLE
            }
            mBinding.tvTypeName.text = getType(data.applyTypeId)
            mBinding.tvCustomerTypeName.text = "类别：" + emptyString(data.companyCategoryName)
            mBinding.tvUnitName.text = "单位：" + emptyString(data.checkCmptName)
            mBinding.tvSummaryMessage.text = data.invoiceAbstract
            // The sell certificate takes priority over the plain one. For example, word "A" and
            // number 7 show "A_7", and with neither number the view is hidden.
            if (data.sellCertificateNum != null) {
                mBinding.tvWord.text = data.sellCertificateWord + "_" + data.sellCertificateNum
            } else if (data.certificateNum != null) {
                mBinding.tvWord.text = data.certificateWord + "_" + data.certificateNum
            } else {
                mBinding.tvWord.visibility = View.GONE
            }
            if (data.contactPhone != null) {
                mBinding.tvPhonePeople.text = data.contactPhone
            } else {
                mBinding.tvPhonePeople.text = ""
            }
            if (data.logisticsCompanyName != null) {
                mBinding.tvCompanyMsg.text = data.logisticsCompanyName
            } else {
                mBinding.tvCompanyMsg.text = ""
            }
            if (data.chargePerson != null) {
                mBinding.tvPrincipal.text = data.chargePerson
            } else {
                mBinding.tvPrincipal.text = ""
            }
            if (data.invOperator != null) {
                mBinding.tvManagerMsg.text = data.invOperator
            } else {
                mBinding.tvManagerMsg.text = ""
            }
            if (data.warehouseKeeper != null) {
                mBinding.tvWarehouseMsg.text = data.warehouseKeeper
            } else {
                mBinding.tvWarehouseMsg.text = ""
            }
            if (data.salesman != null) {
                mBinding.tvSalesmanMsg.text = data.salesman
            } else {
                mBinding.tvSalesmanMsg.text = ""
            }
            if (data.invoiceNumber != null) {
                mBinding.tvNo.text = data.trackingNumber

            } else {
                mBinding.tvNo.visibility = View.INVISIBLE
            }
            // The badge starts hidden and is shown only when audit is enabled. Status "0" and "1"
            // each set a text and colour, and any other status keeps what the layout defines.
            mBinding.tvState.visibility = View.GONE
            if (enableAudit == "2") {
                mBinding.tvState.visibility = View.VISIBLE
                if (data.auditStatus == "0") {
                    mBinding.tvState.text = "未审核"
                    mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
                } else if (data.auditStatus == "1") {
                    mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_green2)
                    mBinding.tvState.text = "已审核"
                }
            }
        })
    }

    /**
     * 入库单类型
     */
    private fun getType(typeId: String?): String? {
        // A null id and any id not listed below both return an empty string.
        if (typeId == null) return ""
        var type = ""
        // Ids 1 to 3 name inbound kinds (purchase, production, fake inbound), while 5 to 7 and 9
        // name outbound kinds. Ids 4 and 8 share the label "其他" (other).
        when (typeId) {
            "1" -> type = "采购入库"
            "2" -> type = "生产入库"
            "3" -> type = "假入库"
            "4", "8" -> type = "其他"
            "5" -> type = "销售出库"
            "6" -> type = "领料出库"
            "7" -> type = "假出库"
            "9" -> type = "共耗出库"
        }
        return type
    }

    /**
     * Layout inflated by BaseFeatureActivity, which supplies the binding used as mBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_business_storage_product_details
    }

}
