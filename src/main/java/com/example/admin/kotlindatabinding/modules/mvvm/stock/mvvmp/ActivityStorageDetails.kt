/*
 * Shows the details of one stock invoice: it reads the invoice id, warehouse name and title from
 * the launching intent, then sets up a list of entry lines and a four-column grid of attachment
 * images. It asks the view model for decimal-digit settings and for the invoice itself, and fills
 * the screen when each LiveData result arrives. The digits observer writes priceDigits and
 * numberDigits, which both the entry adapter and the invoice observer's quantity text read. The
 * invoice observer fills the header, the people, the totals and an optional audit badge.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityStorageDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.StockOrderDetailAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal

/**
 * @description: 入库単详情
 */
class ActivityStorageDetails : BaseFeatureActivity<ActivityStorageDetailsBinding, IndustrialWarehousingListPresenter>() {
    /**
     * Created in initData and filled by the invoice observer, so any use before initData throws
     * because it is lateinit.
     */
    lateinit var stockOrderDetailAdapter: StockOrderDetailAdapter
    /**
     * Adapter for the attachment thumbnails, built lazily the first time initView touches it.
     */
    private val loanBillEnclosureAdapter by lazy {
        LoanBillEnclosureAdapter(R.layout.gv_filter_image)
    }
    /**
     * Read from preferences in initData; only the value "2" makes the audit badge visible.
     */
    private var enableAudit: String = ""
    private var invtInvoiceId: String = ""
    private var titleMsg: String = ""
    /**
     * Decimal places for prices, 4 until the digits response supplies a category named "单价".
     */
    private var priceDigits: Int = 4
    /**
     * Decimal places for quantities, 0 until the digits response supplies "数量"; the adapter and
     * the tvNumber text both use it.
     */
    private var numberDigits: Int = 0
    /**
     * Warehouse name from the intent, shown only when the invoice response has no name of its own.
     */
    private var whouseName: String = ""
    private var stockBean = ArrayList<StockBean>()
    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_storage_details
    }

    override fun initView() {
        super.initView()
        getMBinding().featureView = this
        //状态栏白色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // These keys must match the extras the launching screen puts in the intent; invtInvoiceId
        // is the id initData sends to the view model.
        invtInvoiceId = intent.getStringExtra("invtInvoiceId").toString()
        whouseName = intent.getStringExtra("whouseName").toString()
        titleMsg = intent.getStringExtra("title").toString()
        getMBinding().tvCenterTitle.setText(titleMsg)
        getMBinding().iftvBack.setOnClickListener {
            finish()
        }
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        getMBinding().recyclerView.addItemDecoration(mDividerItemDecoration)
        getMBinding().recyclerView.layoutManager = LinearLayoutManager(this) as RecyclerView.LayoutManager
        // Turning off nested scrolling stops the entry list from running its own nested scrolling.
        getMBinding().recyclerView.isNestedScrollingEnabled = false
        // Attachments are laid out four per row, with 8 passed as the spacing to
        // SpacesItemDecoration.
        getMBinding().rvFj.layoutManager = FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        getMBinding().rvFj.adapter = loanBillEnclosureAdapter
        getMBinding().rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))
        // The total text is hidden for users whose PowerBean flag hides stock-in amounts.
        getMBinding().tvSum.visibility = if (PowerBean.stock_in_hide_amount) View.GONE else View.VISIBLE

    }

    override fun initData() {
        super.initData()
        // The as String cast throws if the stored preference is not a String.
        enableAudit = AppSPUtils.get("enable_audit", "") as String
        stockOrderDetailAdapter = StockOrderDetailAdapter(R.layout.item_warehousinglist_business_details)
        getMBinding().recyclerView.adapter = stockOrderDetailAdapter
        // The empty view stays visible until the invoice observer supplies entry lines.
        stockOrderDetailAdapter.setEmptyView(getEmptyView())
        // Two independent requests, whose results reach the observers registered in getData;
        // nothing here fixes which one arrives first.
        getMViewModel().getDigitsData(this)
        getMViewModel().getInvoicesEntry(this, invtInvoiceId)
        // A warehouse preference of "2" hides the type row and its divider; any other value shows
        // them.
        if (AppSPUtils.get("warehouse", "").toString() == "2") {
            getMBinding().rlType.visibility = View.GONE
            getMBinding().vType.visibility = View.GONE
        } else {
            getMBinding().rlType.visibility = View.VISIBLE
            getMBinding().vType.visibility = View.VISIBLE
        }
    }

    override fun setListener() {
        super.setListener()
        // Tapping thumbnail i opens a full-screen preview of all attachments, starting at that
        // position.
        loanBillEnclosureAdapter.setOnClickListener { view, i, i2 ->
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style) // XML设置自定义相册主题
                    // 加载图片 自定义实现
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .openExternalPreview(i, loanBillEnclosureAdapter.data)
        }
    }

    override fun getData() {
        super.getData()
        // A code of 1 means success; any other code only shows the message as a toast.
        getMViewModel().returnDigitsData().observe(this) {
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        it.data!!.forEach {
                            // Example: entries {"单价", "2"} and {"数量", "3"} give priceDigits 2 and
                            // numberDigits 3. A null or empty decimalDigits keeps the current
                            // value, and a non-numeric one makes toInt throw.
                            if (it.categoryName == "单价") {
                                if (it.decimalDigits != null && it.decimalDigits!!.isNotEmpty()) {
                                    priceDigits = it.decimalDigits!!.toInt()
                                }
                            }
                            if (it.categoryName == "数量") {
                                if (it.decimalDigits != null && it.decimalDigits!!.isNotEmpty()) {
                                    numberDigits = it.decimalDigits!!.toInt()
                                }
                            }
                        }
                        // Both counts are pushed to the adapter before notifyDataSetChanged, so
                        // rows already shown are redrawn with the new precision.
                        stockOrderDetailAdapter.setNumberDigits(numberDigits)
                        stockOrderDetailAdapter.setPriceDigits(priceDigits)
                        stockOrderDetailAdapter.notifyDataSetChanged()
                    }
                }
            } else
                ToastUtils.showShort(it.msg);
        }
        // Fills the whole screen from one invoice; every it.data!! throws if the response carries
        // no data.
        getMViewModel().returnInvoicesStockStateBean().observe(this) {
            val filedata = ArrayList<LocalMedia>()
            // Each attachment's uploadAddr becomes the path of a LocalMedia, which the preview in
            // setListener then loads.
            it.data!!.cwZwclInvoiceAccessoryList.forEach {
                val media = LocalMedia()
                media.path = it.uploadAddr
                filedata.add(media)
            }
            // The grid is hidden when the invoice has no attachments.
            getMBinding().rvFj.visibility = if (filedata.size > 0) View.VISIBLE else View.GONE
            loanBillEnclosureAdapter.setNewData(filedata)
            stockOrderDetailAdapter.setNewData(it.data!!.entryList)
            // A null or empty warehouse name from the server falls back to the name passed in the
            // intent.
            if (it.data!!.whouseName != null && it.data!!.whouseName != "") {
                getMBinding().tvTitle.setText(it.data!!.whouseName)
            } else {
                getMBinding().tvTitle.setText(this.whouseName)
            }
            getMBinding().tvCoding.setText(it.data!!.invoiceNumber)
            getMBinding().tvTime.setText(it.data!!.invoiceDate)
            getMBinding().tvTypeName.setText(getType(it.data!!.applyTypeId))
            getMBinding().tvUnitName.setText(it.data!!.checkCmptName)
            getMBinding().tvSummaryMessage.setText(it.data!!.invoiceAbstract)
            // Each label keeps its prefix even when the person is null, so the row never shows the
            // word null.
            if (it.data!!.chargePerson != null) {
                getMBinding().tvPrincipal.setText("负责人：" + it.data!!.chargePerson)
            } else {
                getMBinding().tvPrincipal.setText("负责人：")
            }
            if (it.data!!.invOperator != null) {
                getMBinding().tvManager.setText("经办人：" + it.data!!.invOperator)
            } else {
                getMBinding().tvManager.setText("经办人：")
            }
            if (it.data!!.warehouseKeeper != null) {
                getMBinding().tvWarehouseMsg.setText("仓管：" + it.data!!.warehouseKeeper)
            } else {
                getMBinding().tvWarehouseMsg.setText("仓管：")
            }
            if (it.data!!.salesman != null) {
                getMBinding().tvSalesman.setText("业务员：" + it.data!!.salesman)
            } else {
                getMBinding().tvSalesman.setText("业务员：")
            }
            // Shows word and number joined by "_". When the word is null, the view is made
            // INVISIBLE, so it still takes its space in the layout.
            if (it.data!!.certificateWord != null) {
                getMBinding().tvWord.setText(it.data!!.certificateWord + "_" + it.data!!.certificateNum)
            } else {
                getMBinding().tvWord.visibility = View.INVISIBLE
            }
            // Sums computed from the entry lines, used only when the server totals are null; null
            // or empty strings are skipped. Example: quantities "2" and "3.5" give entryTotal 5.5.
            var entryTotal = 0.0
            var amountTotal = 0.0
            it.data!!.entryList.forEach {
                if (it.invoiceAmount != null && it.invoiceAmount!!.isNotEmpty()) {
                    amountTotal += it.invoiceAmount!!.toDouble()
                }
                if (it.invoiceQuantity != null && it.invoiceQuantity!!.isNotEmpty()) {
                    entryTotal += it.invoiceQuantity!!.toDouble()
                }
            }
            // tvSum shows the server's invoiceQuantityTotal to two decimals. Otherwise it shows
            // entryTotal, with "￥0" when that sum is exactly 0.0.
            if (it.data!!.invoiceQuantityTotal != null) {
                getMBinding().tvSum.setText("￥" + String.format("%.2f", it.data!!.invoiceQuantityTotal).toString())
            } else {
                if (entryTotal == 0.0) {
                    getMBinding().tvSum.setText("￥0")
                } else {
                    getMBinding().tvSum.setText("￥" + NumberFormatUtils.formatToNumber(BigDecimal(entryTotal.toString())))
                }
            }
            // Formats with numberDigits as it stands when the invoice arrives, so if the digits
            // response has not come yet, the default of 0 is used.
            if (it.data!!.invoiceAmountTotal != null) {
                getMBinding().tvNumber.setText(StringUtil.getNumberDigits2(it.data!!.invoiceAmountTotal.toString(), numberDigits))
            } else {
                getMBinding().tvNumber.setText(StringUtil.getNumberDigits2(amountTotal.toString(), numberDigits))
            }
            // The badge is hidden first and shown only when audit is on. A status other than "0"
            // or "1" leaves its text and background unchanged.
            getMBinding().tvState.visibility = View.GONE
            if (enableAudit == "2") {
                getMBinding().tvState.visibility = View.VISIBLE
                if (it.data!!.auditStatus == "0") {
                    getMBinding().tvState.setText("未审核")
                    getMBinding().tvState.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
                } else if (it.data!!.auditStatus == "1") {
                    getMBinding().tvState.background = getDrawable(resources, R.drawable.left_border_fillet_green2)
                    getMBinding().tvState.setText("已审核")
                }
            }
        }
    }

    /**
     * Maps type ids "1" to "9" to display labels, and "4" and "8" give the same label. A null or
     * unknown id yields an empty string.
     */
    private fun getType(typeId: String?): String {
        var type = ""
        if (typeId == null) {
            return type
        }
        when (typeId) {
            "1" -> type = "采购入库"
            "2" -> type = "生产入库"
            "3" -> type = "假入库"
            "4" -> type = "其他"
            "5" -> type = "销售出库"
            "6" -> type = "领料出库"
            "7" -> type = "假出库"
            "8" -> type = "其他"
            "9" -> type = "共耗出库"
            else -> {
                type = ""
            }
        }
        return type
    }
}
