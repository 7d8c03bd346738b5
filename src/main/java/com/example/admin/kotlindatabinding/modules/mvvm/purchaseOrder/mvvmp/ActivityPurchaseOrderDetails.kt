/*
 * Shows one purchase order's details, looked up by the "id" intent extra, with a header, a list of
 * order entries and a four-column grid of attachment images. initView sets up both RecyclerViews
 * and reads the intent extras. initData creates the entry adapter and asks the presenter for the
 * decimal-digit settings and the order details. getData observes both results: the digit settings
 * go to the entry adapter, and the details fill the header, the status and delivery badges, and
 * the attachments. setListener opens a full-screen preview of an attachment when it is tapped.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.content.ContextCompat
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.PurchaseOrderDetailAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.util.Date

/**
 *  @describe 采购订单详情
 */
class ActivityPurchaseOrderDetails :
    BaseFeatureActivity<ActivityPurchaseOrderDetailsBinding, PurchaseOrderPresenter>() {
    /**
     * Created in initData. The digit-settings observer in getData writes to it, so it must exist
     * before any digit result is delivered.
     */
    private lateinit var purchaseOrderDetailsAdapter: PurchaseOrderDetailAdapter
    private var editFlag: Boolean=false
    /**
     * Comes from the "title" intent extra and is only shown in tvCenterTitle.
     */
    private var titleMsg: String = ""
    /**
     * Comes from the "id" intent extra and is the key passed to getPurchaseOrderDetails.
     */
    private var id: String = ""
    /**
     * Created lazily and shared: initView binds it to rvFj, the details observer fills it, and
     * setListener reads its data for the preview.
     */
    private val loanBillEnclosureAdapter by lazy {
        LoanBillEnclosureAdapter(R.layout.gv_filter_image)
    }
    /**
     * Set only by the details observer after a successful response. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mData: PurchaseOrderDetails
    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_order_details
    }

    override fun initViewModel(): PurchaseOrderPresenter {
        return ViewModelProvider(this)[PurchaseOrderPresenter::class.java]
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The divider drawable is forced non-null with !!, so a missing shape_recycler_rrs
        // resource would crash here.
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                .apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            this@ActivityPurchaseOrderDetails,
                            R.drawable.shape_recycler_rrs
                        )!!
                    )
                }
        )
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        // Turns off the entry list's own nested scrolling, so it does not take part in nested
        // scroll handling.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        titleMsg = intent.getStringExtra("title").toString()
        id = intent.getStringExtra("id").toString()
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.iftvBack.setOnClickListener { finish() }
        // Attachments appear four per row in a vertical grid, with SpacesItemDecoration(8) spacing
        // between the cells.
        val fullyGridLayoutManager =
            FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.layoutManager = fullyGridLayoutManager
        mBinding.rvFj.adapter = loanBillEnclosureAdapter
        mBinding.rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))

    }

    override fun initData() {
        super.initData()
        purchaseOrderDetailsAdapter = PurchaseOrderDetailAdapter(R.layout.item_purchase_order_details)
        mBinding.recyclerView.apply {
            this.adapter = purchaseOrderDetailsAdapter
        }
        // The empty view stays visible until the details observer supplies a non-empty entry list.
        purchaseOrderDetailsAdapter.setEmptyView(getEmptyView())
        // Both requests are sent together, and their results arrive through the observers in
        // getData in no fixed order. The adapter redraws with whichever digit values it has at
        // that moment.
        mViewModel.getDigitsData(this)
        mViewModel.getPurchaseOrderDetails(this, id)
    }

    /**
     * These defaults (4 price decimals, 0 quantity decimals) stay in place when no matching
     * category is found or its decimalDigits is null or empty.
     */
    private var priceDigits: Int = 4
    private var numberDigits: Int = 0
    override fun getData() {
        super.getData()

        mViewModel.returnDigitsData().observe(this) {
            when (it.code) {
                1 -> {
                    val list = it.data
                    if (list != null && list.size > 0) {
                        for (bean in list) {
                            // The match is on the exact category name. For example, "单价" with
                            // decimalDigits "2" sets priceDigits to 2, while an empty string keeps
                            // 4. The "数量" category sets numberDigits the same way.
                            if (bean.categoryName == "单价") {
                                bean.decimalDigits?.let {
                                    if (it.length != 0) {
                                        priceDigits = it.toInt()
                                    }
                                }

                            }
                            if (bean.categoryName == "数量") {
                                bean.decimalDigits?.let {
                                    if (it.length != 0) {
                                        numberDigits = it.toInt()
                                    }
                                }
                            }
                        }
                        // The adapter is updated only when the settings list is non-empty. An
                        // empty or null list changes nothing.
                        purchaseOrderDetailsAdapter.setPriceDigits(priceDigits)
                        purchaseOrderDetailsAdapter.setNumberDigits(numberDigits)
                        purchaseOrderDetailsAdapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    ToastUtils.showShort(it.msg)
                }
            }
        }

        mViewModel.returnPurchaseOrderDetails().observe(this) {
            // A non-1 code or a null payload shows the message and leaves every view as it was.
            if (it.code != 1 || it.data == null) {
                ToastUtils.showShort(it.msg)
                return@observe
            }

            val purchaseOrderEntry = it.data!!.purchaseOrderEntry
            // An empty or null entry list does not replace the adapter data, so the empty view
            // stays.
            if (purchaseOrderEntry != null && purchaseOrderEntry.size > 0) {
                purchaseOrderDetailsAdapter.setNewData(purchaseOrderEntry)
                purchaseOrderDetailsAdapter.notifyDataSetChanged()
            }

            mData = it.data
            // emptyString() is applied to the nullable text fields before they are shown.
            // emergencyDegree on the next lines is assigned as is.
            mBinding.tvTitle.text = it.data.orderNumber.emptyString()
            mBinding.tvTime.text = it.data.orderDate.emptyString()
            mBinding.tvBuyer.text = "采购员:" + it.data.purchaserName.emptyString()
            mBinding.tvReviewer.text = "审核人:" + it.data.preparedBy.emptyString()
            mBinding.tvSupplierName.text = it.data.supplierName.emptyString()
            mBinding.tvRemarksValue.text = it.data.orderRemark.emptyString()
            mBinding.rlLocation.visibility =
                if (it.data.locationAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.tvLocatingAddress.text = it.data.locationAddress.emptyString()
            mBinding.tvLevel.text = it.data.emergencyDegree
            mBinding.tvSum.text = "￥" + it.data.amountTotal.toString().stripTrailingZeros()
            // When quantityTotal is null, tvNumber keeps whatever text it already had.
            if (it.data.quantityTotal != null) {
                mBinding.tvNumber.text = it.data.quantityTotal.toString().stripTrailingZeros()
            }
            // The reviewer line is hidden first and shown again only for auditorState "2".
            mBinding.tvReviewer.visibility = View.INVISIBLE

            // States 1 to 5 map to unaudited, audited, in review, voided and rejected. Any other
            // value leaves tvState's text unchanged.
            when (it.data.auditorState) {
                "1" -> {
                    mBinding.tvState.text = "未审核"
                }
                "2" -> {
                    mBinding.tvState.text = "已审核"
                    mBinding.tvReviewer.visibility = View.VISIBLE
                }
                "3" -> {
                    mBinding.tvState.text = "审核中"
                }
                "4" -> {
                    mBinding.tvState.text = "已作废"
                }
                "5" -> {
                    mBinding.tvState.text = "已驳回"
                }
            }
            // For the badge background, "2" gets shape_2_stack_1 and "1" gets shape_2_stack_3.
            // Every other value, null included, gets shape_2_stack_2.
            if ("2" == it.data.auditorState) {
                mBinding.tvState.background = getDrawable(resources, R.drawable.shape_2_stack_1)
            } else if ("1" == it.data.auditorState) {
                mBinding.tvState.background = getDrawable(resources, R.drawable.shape_2_stack_3)
            } else {
                mBinding.tvState.background = getDrawable(resources, R.drawable.shape_2_stack_2)
            }

            // tvState1 is always made visible, but its text and background are set only for
            // orderFormState "0" (not finished, yellow) and "1" (finished, green).
            mBinding.tvState1.visibility = View.VISIBLE
            if(mData.orderFormState=="0"){
                mBinding.tvState1.background=getDrawable(resources, R.drawable.left_border_fillet_yellow)
                mBinding.tvState1.text="未结束"
            }else if(mData.orderFormState=="1"){
                mBinding.tvState1.text="已结束"
                mBinding.tvState1.background=getDrawable(resources, R.drawable.left_border_fillet_green2)
            }

            // An explicit deliveryMethod takes priority: "2" shows pickup on shape_2_stack_3, and
            // "1" shows delivery on shape_2_stack_1.
            if (!mData.deliveryMethod.isNullOrEmpty() && mData.deliveryMethod == "2") {
                mBinding.tvDeliveryMethod.text = "提货"
                mBinding.tvDeliveryMethod.background =
                    getDrawable(resources, R.drawable.shape_2_stack_3)
            } else if (!mData.deliveryMethod.isNullOrEmpty() && mData.deliveryMethod == "1") {
                mBinding.tvDeliveryMethod.text = "送货"
                mBinding.tvDeliveryMethod.background =
                    getDrawable(resources, R.drawable.shape_2_stack_1)
            }else{
                // Without a usable deliveryMethod, the label is inferred from which quantity is
                // present. Only deliveredQuantity present means pickup, and only purchaseQuantity
                // present means delivery. When both or neither are present the text is cleared and
                // the background is left unchanged.
                if(mData.purchaseQuantity==null && mData.deliveredQuantity!=null ){
                    mBinding.tvDeliveryMethod.text = "提货"
                    mBinding.tvDeliveryMethod.background =
                        getDrawable(resources, R.drawable.shape_2_stack_3)

                }else if(mData.purchaseQuantity!=null && mData.deliveredQuantity==null ){
                    mBinding.tvDeliveryMethod.text = "送货"
                    mBinding.tvDeliveryMethod.background =
                        getDrawable(resources, R.drawable.shape_2_stack_1)
                }else{
                    mBinding.tvDeliveryMethod.text = ""
                }
            }






            // Each accessory becomes a LocalMedia with only its path set, in list order. A grid
            // position therefore matches the preview index.
            var mPictureAdapterList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
            for (bean in mData.accessoryList) {
                var localMedia = LocalMedia()
                localMedia.path=bean.accessoryAddress
                mPictureAdapterList.add(localMedia)

            }
            // The attachment grid is hidden when the order has no accessories.
            mBinding.rvFj.visibility =
                if (mPictureAdapterList.size == 0) View.GONE else View.VISIBLE

            loanBillEnclosureAdapter.setNewData(mPictureAdapterList)
        }


    }

    override fun setListener() {
        super.setListener()

        // The tapped position and the adapter's current list are passed to the preview, so it
        // opens on the tapped image with downloading turned off.
        loanBillEnclosureAdapter.setOnClickListener { view, position, item ->
            PictureSelector.create(this).themeStyle(R.style.picture_default_style) // xml设置主题
                .imageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(true)
                .openExternalPreview(
                    position, loanBillEnclosureAdapter.data
                )
        }
    }

    /**
     * Formats the date as four-digit year, month and day joined by dashes, using TimeUtils' safe
     * date format.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Formats the date as a six-digit year and month with no separator.
     */
    fun getTimeMonth(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyyMM").format(date)
    }



}
