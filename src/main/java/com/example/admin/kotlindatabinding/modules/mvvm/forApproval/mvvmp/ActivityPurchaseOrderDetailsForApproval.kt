/*
 * Shows one purchase order for approval. The screen reads a title and an order id from the
 * launching intent and asks PurchaseOrderPresenter for decimal-digit settings and for that order's
 * details. It observes both LiveData results, fills the header fields, status badges and line-item
 * list, and builds an attachment grid from the order's accessory list. Tapping an attachment opens
 * a full-screen preview of every attachment, starting at the tapped one.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.PurchaseOrderDetailForApprovalAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal
import java.util.Date

class ActivityPurchaseOrderDetailsForApproval : BaseFeatureActivity<ActivityPurchaseOrderDetailsBinding, PurchaseOrderPresenter>() {
    private var editFlag = false
    /**
     * Set only by the details observer. Any code that reads it before a response with non-null
     * data arrives would hit an uninitialized lateinit.
     */
    private lateinit var mData: PurchaseOrderDetails
    private lateinit var purchaseOrderDetailsAdapter: PurchaseOrderDetailForApprovalAdapter
    /**
     * Default decimal places for unit prices, overwritten by the digits response when it has an
     * entry for that category.
     */
    private var priceDigits = 4
    /**
     * Default decimal places for quantities, overwritten the same way as priceDigits.
     */
    private var numberDigits = 0
    private var titleMsg = ""
    private var id = ""
    /**
     * Created on first use, which is initView wiring it to rvFj. Each cell is inflated from
     * gv_filter_image.
     */
    private val loanBillEnclosureAdapter: LoanBillEnclosureAdapter by lazy { LoanBillEnclosureAdapter(R.layout.gv_filter_image) }

    override fun initViewModel(): PurchaseOrderPresenter {
        return ViewModelProvider(this).get(PurchaseOrderPresenter::class.java)

    }

    override fun initView() {
        super.initView()
        mBinding.let {
            it.featureView = this
            StatusBarUtil.setStatusBarMode(this, true, R.color.white)
            val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
            it.recyclerView.addItemDecoration(divider)
            it.recyclerView.layoutManager = LinearLayoutManager(this)
            it.recyclerView.isNestedScrollingEnabled = false
            // getStringExtra returns null for a missing extra, and calling toString on that null
            // gives the text "null". A missing title or id therefore becomes that literal word
            // rather than an empty string.
            titleMsg = intent.getStringExtra("title").toString()

            id = intent.getStringExtra("id").toString()
            it.tvCenterTitle.text = titleMsg
            it.iftvBack.setOnClickListener { finish() }
            // Attachments are laid out as a vertical grid of four columns.
            val fullyGridLayoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
            it.rvFj.layoutManager = fullyGridLayoutManager
            it.rvFj.adapter = loanBillEnclosureAdapter

            // Uses the sales-order screen's spacing decoration with a value of 8 between
            // attachment cells.
            it.rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))

        }
    }

    override fun initData() {
        super.initData()
        purchaseOrderDetailsAdapter = PurchaseOrderDetailForApprovalAdapter(R.layout.item_purchase_order_details)
        mBinding.recyclerView.adapter = purchaseOrderDetailsAdapter
        // The empty view stays visible until the details response supplies at least one line item.
        purchaseOrderDetailsAdapter.setEmptyView(getEmptyView())

        mViewModel.getDigitsData(this)
        // The id comes from initView, so initView must run before this request or an empty id is
        // sent.
        mViewModel.getPurchaseOrderDetailsForapproval(this, id)

    }

    override fun getData() {
        super.getData()

        // Digits settings apply only when code is 1 and the list is non-empty; otherwise the
        // response message is shown as a toast.
        mViewModel.returnDigitsData().observe(this, Observer { response ->
            if (response.code == 1) {
                if (response.data != null) {
                    if (response.data!!.size > 0) {
                        for (mDigits in response.data!!) {
                            // Entries are matched by their literal category label. If several
                            // entries share a label, the last one in the list wins, and entries
                            // with a null or empty decimalDigits keep the current value.
                            if (mDigits.categoryName.equals("单价")) {
                                if (!mDigits.decimalDigits.isNullOrEmpty()) {
                                    priceDigits = mDigits.decimalDigits.toInt()
                                }

                            }
                            if (mDigits.categoryName.equals("数量")) {
                                if (!mDigits.decimalDigits.isNullOrEmpty()) {
                                    numberDigits = mDigits.decimalDigits.toInt()
                                }
                            }

                        }
                        // Redraws the existing rows after the digit settings change.
                        purchaseOrderDetailsAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        mViewModel.returnPurchaseOrderDetails().observe(this, Observer { response ->
            mData = response.data ?: run { ToastUtils.showShort(response.msg); return@Observer }
            if (mData.purchaseOrderEntry != null) {
                // An empty entry list leaves the adapter and its empty view as they were.
                if (mData.purchaseOrderEntry.size > 0) {
                    purchaseOrderDetailsAdapter.setNewData(mData.purchaseOrderEntry)
                    purchaseOrderDetailsAdapter.notifyDataSetChanged()
                }
            }
            mBinding.run {
                tvTitle.text = emptyString(mData.orderNumber)
                tvTime.text = emptyString(mData.orderDate)

                tvBuyer.text = "采购员:" + emptyString(mData.purchaserName)
                tvReviewer.text = "审核人:" + emptyString(mData.preparedBy)
                tvSupplierName.text = emptyString(mData.supplierName)
                tvRemarksValue.text = emptyString(mData.orderRemark)

                // The location row is hidden whenever the address is null or empty.
                rlLocation.visibility = if (TextUtils.isEmpty(mData.locationAddress)) View.GONE else View.VISIBLE
                tvLocatingAddress.text = emptyString(mData.locationAddress)

                tvLevel.text = mData.emergencyDegree

                tvSum.text = "￥" + stripTrailingZeros(mData.amountTotal.toString())
                if (mData.quantityTotal != null) {
                    // The total is rounded to two places with BigDecimal rounding mode 5
                    // (ROUND_HALF_DOWN), and trailing zeros are then dropped. For example, 12.345
                    // becomes 12.34 and 3.500 becomes 3.5. toPlainString keeps a value like 100
                    // from printing as 1E+2. When quantityTotal is null, tvNumber keeps its
                    // previous text.
                    tvNumber.text = (BigDecimal(stripTrailingZeros(mData.quantityTotal.toString())).setScale(2, 5)).stripTrailingZeros().toPlainString()
                }
                // The reviewer line is hidden by default and shown again only for state "2" below.
                tvReviewer.visibility = View.INVISIBLE
                // A state outside "1" to "5" leaves tvState's text unchanged.
                when (response.data!!.auditorState) {
                    "1" -> {
                        tvState.text = "未审核"
                    }
                    "2" -> {
                        tvState.text = "已审核"
                        tvReviewer.visibility = View.VISIBLE
                    }
                    "3" -> {
                        tvState.text = "审核中"
                    }
                    "4" -> {
                        tvState.text = "已作废"
                    }
                    "5" -> {
                        tvState.text = "已驳回"
                    }
                }
                if ("2" == (response.data!!.auditorState)) {   // 商业字段：1-未审核；2-已审核；3-审核中；4-已作废；5-已驳回
                    // Only "2" and "1" get their own backgrounds. Every other value, including
                    // unknown ones, falls to shape_2_stack_2.
                    tvState.background = getDrawable(resources, R.drawable.shape_2_stack_1)
                } else if ("1" == (response.data!!.auditorState)) {
                    tvState.background = getDrawable(resources, R.drawable.shape_2_stack_3)
                } else {
                    tvState.background = getDrawable(resources, R.drawable.shape_2_stack_2)
                }

                // The badge is always shown, but a form state other than "0" or "1" keeps whatever
                // text and background it already had.
                tvState1.visibility = View.VISIBLE
                if (mData.orderFormState == "0") {// （单据状态 0未关闭 1已关闭）
                    tvState1.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
                    tvState1.text = "未结束"
                } else if (mData.orderFormState == "1") {// （单据状态 0未关闭 1已关闭）
                    tvState1.text = "已结束"
                    tvState1.background = getDrawable(resources, R.drawable.left_border_fillet_green2)
                }

                // An explicit code of "2" or "1" decides the label. When the code is missing or
                // different, the label is inferred from which of purchaseQuantity and
                // deliveredQuantity is null. If both or neither are null, the text is cleared and
                // the background is left unchanged.
                if (!mData.deliveryMethod.isNullOrEmpty() && mData.deliveryMethod == "2") {// （交付方式 1送货 2提货）
                    mBinding.tvDeliveryMethod.text = "提货"
                    tvDeliveryMethod.background = getDrawable(resources, R.drawable.shape_2_stack_3)
                } else if (!mData.deliveryMethod.isNullOrEmpty() && mData.deliveryMethod == "1") {
                    mBinding.tvDeliveryMethod.text = "送货"
                    tvDeliveryMethod.background = getDrawable(resources, R.drawable.shape_2_stack_1)
                } else if (mData.purchaseQuantity == null && mData.deliveredQuantity != null) {
                    mBinding.tvDeliveryMethod.text = "提货"
                    tvDeliveryMethod.background = getDrawable(resources, R.drawable.shape_2_stack_3)
                } else if (mData.purchaseQuantity != null && mData.deliveredQuantity == null) {
                    mBinding.tvDeliveryMethod.text = "送货"
                    tvDeliveryMethod.background = getDrawable(resources, R.drawable.shape_2_stack_1)
                } else {
                    mBinding.tvDeliveryMethod.text = ""
                }

                val data = ArrayList<LocalMedia>()
                // Each accessory address is wrapped as a LocalMedia path so the grid adapter and
                // the preview can share one list.
                for (mAccessory in mData.accessoryList) {
                    val media = LocalMedia()
                    media.path = mAccessory.accessoryAddress
                    data.add(media)
                }

                // The grid is hidden when the order has no attachments.
                rvFj.visibility = if (data.size != 0) View.VISIBLE else View.GONE
                loanBillEnclosureAdapter.setNewData(data)

            }


        })
    }

    override fun setListener() {
        super.setListener()
        // The position i indexes the adapter's current data, so the preview opens at the tapped
        // image within the same list the grid shows.
        loanBillEnclosureAdapter.setOnClickListener { _: View, i: Int, _: LocalMedia? -> //预览图片
            PictureSelector.create(this@ActivityPurchaseOrderDetailsForApproval)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(true)
                .openExternalPreview(i, loanBillEnclosureAdapter.data)
        }
    }


    /**
     * Formats a date as year-month-day with dashes, for example 2020-03-05.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Formats a date as a six-digit year and month with no separator, for example 202003.
     */
    fun getTimeMonth(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyyMM").format(date)
    }

    /**
     * The binding type above must be generated from this same layout.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_order_details
    }


}
