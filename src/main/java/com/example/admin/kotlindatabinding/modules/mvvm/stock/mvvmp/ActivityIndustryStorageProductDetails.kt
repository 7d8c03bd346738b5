/*
 * Shows the details of one stock-in or stock-out invoice, looked up by the "invtInvoiceId" intent
 * extra. initView prepares the two lists and the header, initData creates the entry adapter and
 * starts two view-model requests (decimal-digit settings and the invoice itself), and getData
 * observes three LiveData results that fill the screen. State is shared across observers:
 * priceDigits and numberDigits are pushed into the entry adapter and also format the amount total,
 * enableAudit from preferences gates the audit badge, and mPID, set by the department observer,
 * picks which badge drawables are used.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.pm.ActivityInfo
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
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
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

class ActivityIndustryStorageProductDetails : BaseFeatureActivity<ActivityIndustryStorageProductDetailsBinding, IndustrialWarehousingListPresenter>() {


    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so the same instance and its
     * LiveData survive configuration changes.
     */
    override fun initViewModel(): IndustrialWarehousingListPresenter = ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)

    /**---------------------------初始化数据-------------------------------*/

    /**  订单明细  */
    lateinit var industrialAdapter: BusinessStorageProductAdapter

    /**   行业标识（默认值）  */
    private var mPID: Boolean = false

    /**
     * Decimal places for quantities; stays 0 unless the digits response carries a "数量" category,
     * and also formats the tvNumber total.
     */
    private  var numberDigits = 0

    /**  附件  */
    private val loanBillEnclosureAdapter: LoanBillEnclosureAdapter by lazy { LoanBillEnclosureAdapter(R.layout.gv_filter_image) }

    /** 是否开启审核，2 开启  */
    private var enableAudit: String = ""

    //发票
    private var invtInvoiceId: String = ""

    //标题
    private var titleMsg: String = ""

    /**
     * Decimal places for unit prices; stays 4 unless the digits response carries a "单价" category.
     */
    private var priceDigits: Int = 4

    /**----------------------------初始化控件------------------------------*/
    override fun initView() {
        super.initView()
        mBinding!!.featureView = this
        // A missing extra comes back as null and toString() turns it into the text "null", which
        // is what getInvoicesEntry would then receive.
        invtInvoiceId = intent.getStringExtra("invtInvoiceId").toString()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        /** 订单明细  */
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // The !! throws at startup if the divider drawable cannot be resolved.
        divider.setDrawable(drawable!!)
        mBinding!!.recyclerView.addItemDecoration(divider)
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is disabled, so this list does not run its own nested scroll with its
        // parent.
        mBinding!!.recyclerView.isNestedScrollingEnabled = false
        titleMsg = intent.getStringExtra("title").toString()
        mBinding!!.tvCenterTitle.text = titleMsg
        mBinding!!.iftvBack.setOnClickListener { finish() }
        /**   附件  */
        mBinding!!.rvFj.layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding!!.rvFj.adapter = loanBillEnclosureAdapter
        mBinding!!.rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))
        // When PowerBean.stock_out_hide_amount is true the total is hidden, though the observer
        // below still writes its text.
        mBinding!!.tvSum.visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
    }


    override fun initData() {
        super.initData()
        // The cast throws if the stored preference is not a String; only the value "2" turns the
        // audit badge on later.
        enableAudit = AppSPUtils.get("enable_audit", "") as String
        industrialAdapter = BusinessStorageProductAdapter(R.layout.item_warehousinglist_business_details)
        mBinding!!.recyclerView.adapter = industrialAdapter
        // emptyView is shown while the adapter has no entry rows.
        industrialAdapter.setEmptyView(emptyView)
        // Both requests answer asynchronously through the LiveData observed in getData, so their
        // results may arrive in either order.
        mViewModel!!.getDigitsData(this)
        mViewModel!!.getInvoicesEntry(this,invtInvoiceId)
    }

    /**---------------------------在Observer中设置数据----------------------*/
    override fun getData() {
        super.getData()
        /**小数位数*/
        mViewModel!!.returnDigitsData().observe(this, Observer { response ->
            if (response.code == 1) {
                // Each category is checked in turn; if a category repeats, the last one wins. For
                // example, "单价" with decimalDigits "2" sets priceDigits to 2. toInt() throws on a
                // non-numeric value.
                if (response.data != null&&response.data!!.size>0){
                    for(data in response.data!!){
                        if (data.categoryName=="单价"){
                            if (!data.decimalDigits.isNullOrEmpty()){
                                priceDigits=data.decimalDigits.toInt()
                            }
                        }
                        if (data.categoryName=="数量"){
                            if (!data.decimalDigits.isNullOrEmpty()){
                                numberDigits=data.decimalDigits.toInt()
                            }
                        }
                    }
                    industrialAdapter.setPriceDigits(priceDigits)
                    industrialAdapter.setNumberDigits(numberDigits)
                    // A full refresh is needed because the digits may arrive after the entry rows
                    // are already shown.
                    industrialAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })


        /**   详情 */
        mViewModel!!.returnInvoicesStockStateBean().observe(this, Observer { response ->
            if (response.code != 1 || response.data == null) {
                ToastUtils.showShort(response.msg)
                return@Observer
            }
            val event = response.data!!
            // The invoice type is set before the rows, so the adapter has it when it binds the new
            // entries.
            industrialAdapter.setInvoiceType(event.invoiceType)
            industrialAdapter.setNewData(event.entryList)
            mBinding!!.tvCode.text = event.invoiceNumber
            mBinding!!.tvTitle.text = event.whouseName
            mBinding!!.tvTime.text = event.invoiceDate
            mBinding!!.tvSummaryMsg.setText(event.invoiceAbstract)
            mBinding!!.tvAddressMsg.text = event.shippingAddress

            /**  附件   */
            val openEnclosureList: ArrayList<LocalMedia> = ArrayList()
            // Each accessory's uploadAddr becomes a LocalMedia path, which is the list the preview
            // in setListener opens.
            response.data!!.cwZwclInvoiceAccessoryList.forEach {
                val localMedia = LocalMedia()
                localMedia.path = it.uploadAddr
                openEnclosureList.add(localMedia)
            }
            // The attachment grid is hidden when the invoice has no accessories.
            mBinding!!.rvFj.visibility = if (openEnclosureList.size > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            loanBillEnclosureAdapter.setNewData(openEnclosureList)

            /** 合计  */
            var sumPrice = 0.0
            var sumNumber = 0.0
            event.entryList.forEach { data ->
                if (!data.invoiceAmount.isNullOrEmpty()) {
                    sumPrice += data.invoiceAmount.toDouble()
                }
                if (!data.invoiceQuantity.isNullOrEmpty()) {
                    sumNumber += data.invoiceQuantity.toDouble()
                }
            }
            // A server total is shown with two decimals. Otherwise the summed quantities are used:
            // for entries "1.5" and "2", sumNumber is 3.5 and the text becomes "￥" plus
            // formatToNumber(3.5), while 0.0 gives "￥0".
            if (response.data!!.invoiceQuantityTotal != null){
                mBinding!!.tvSum.text= "￥" +  String.format("%.2f",response.data!!.invoiceQuantityTotal)
            }else{
                if (sumNumber == 0.0) {
                    mBinding!!.tvSum.text = "￥0"
                } else {
                    mBinding!!.tvSum.text = "￥" + NumberFormatUtils.formatToNumber(BigDecimal(sumNumber.toString()));
                }
            }

            // The server amount total is preferred. Otherwise sumPrice is used: amounts "10" and
            // "2.5" give "12.5", which getNumberDigits2 formats with numberDigits places.
            if (response.data!!.invoiceAmountTotal!=null){
                mBinding!!.tvNumber.text = StringUtil.getNumberDigits2(response.data!!.invoiceAmountTotal.toString(),numberDigits)
            }else{

                mBinding!!.tvNumber.text =StringUtil.getNumberDigits2(sumPrice.toString(),numberDigits)
            }

            // Maps the type id to its label through getType; unknown or null ids show an empty
            // string.
            mBinding!!.tvTypeName.text = getType(event.applyTypeId)
            mBinding!!.tvUnitName.text = "单位：" + emptyString(event.checkCmptName)
            mBinding!!.tvCustomerTypeName.text = "类别：" + emptyString(event.companyCategoryName)
            mBinding!!.tvWorkshopMsg.text = event.msName
            mBinding!!.tvProductMsg.text = event.productName
            // The sales voucher word wins over the general one, joined to its number by "_". With
            // neither, the view is hidden; no branch here sets it visible again.
            if (response.data!!.sellCertificateWord != null) {
                mBinding!!.tvWord.text = response.data!!.sellCertificateWord + "_" + response.data!!.sellCertificateNum
            } else if (response.data!!.certificateWord != null) {
                mBinding!!.tvWord.text = response.data!!.certificateWord + "_" + response.data!!.certificateNum
            } else {
                mBinding!!.tvWord.visibility = View.GONE
            }
            // The badge is hidden by default and shown only when auditing is enabled ("2"). Status
            // "0" shows yellow "未审核", status "1" shows green "已审核", and any other status leaves
            // the badge visible with no text or background set here.
            mBinding!!.tvState.visibility = View.GONE
            if (enableAudit == "2"){
                mBinding!!.tvState.visibility = View.VISIBLE
                if (response.data!!.auditStatus == "0") {
                    mBinding!!.tvState.text = "未审核"
                    // mPID selects the alternate drawable set. It reflects the department observer
                    // only if that observer fired before this response arrived.
                    if (mPID) {
                        mBinding!!.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_yellow2)
                    } else {
                        mBinding!!.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
                    }
                } else if (response.data!!.auditStatus == "1") {
                    if (mPID) {
                        mBinding!!.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_green02)
                    } else {
                        mBinding!!.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_green2)
                    }
                    mBinding!!.tvState.text = "已审核"
                }
            }
        })

        // A non-empty department string shows the department line and sets mPID; an empty one
        // hides it. Neither case redraws an audit badge that is already showing.
        mViewModel!!.returnmPIDBean().observe(this, Observer { data ->
            if (data != "") {
                mBinding!!.tvDepartment.visibility = View.VISIBLE
                mBinding!!.tvDepartment.text = data
                mPID = true
            } else {
                mBinding!!.tvDepartment.visibility = View.GONE
                mPID = false
            }

        })
    }

    /**
     * Null returns "" at once. Ids "4" and "8" share the label "其他", and any id not listed also
     * yields "".
     */
    private fun getType(applyTypeId: String?): String {
        if (applyTypeId==null) return ""
        // Each id from "1" to "9" maps to a fixed inbound or outbound label.
        val type = when (applyTypeId) {
            "1" -> "采购入库"
            "2" -> "生产入库"
            "3" -> "假入库"
            "4", "8" -> "其他"
            "5" -> "销售出库"
            "6" -> "领料出库"
            "7" -> "假出库"
            "9" -> "共耗出库"
            else -> ""
        }
        return type
    }

    /**-------------------------------监听-------------------------------*/

    override fun setListener() {
        super.setListener()
        // Tapping a thumbnail opens PictureSelector's external preview at that position over the
        // adapter's current LocalMedia list, using Glide to load the images.
        loanBillEnclosureAdapter.setOnClickListener { _, position, _ ->
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    // 设置相册Activity方向，不设置默认使用系统
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .openExternalPreview(position,loanBillEnclosureAdapter.data)
        }
    }

    /**
     * Layout whose generated binding class is the mBinding type used throughout.
     */
    override fun getLayoutRes(): Int = R.layout.activity_industry_storage_product_details
}
