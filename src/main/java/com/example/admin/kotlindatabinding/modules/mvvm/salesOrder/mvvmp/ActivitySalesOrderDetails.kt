/*
 * Shows one sales order's details. Reading the title and id from the intent, it first asks for the
 * decimal-digit settings, and the digits observer then requests the order details and the
 * attachments, so amounts and quantities are formatted with the loaded digit counts. The details
 * observer fills the header, maps the audit, shipping and order state codes to labels and
 * backgrounds, and, if a voucher template id is present, requests the template list whose observer
 * prints the matching template name. Attachment URLs become LocalMedia items in a four-column grid
 * that share one list with the tap-to-preview listener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySalesOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.SalesOrderDetailAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.util.Date

class ActivitySalesOrderDetails : BaseFeatureActivity<ActivitySalesOrderDetailsBinding,SalesOrderPresenter>(){
    private var titleMsg: String=""
    private var id: String = ""

    override fun initViewModel(): SalesOrderPresenter {
        return ViewModelProvider(this).get(SalesOrderPresenter::class.java)
    }

    private lateinit var salesOrderDetailAdapter: SalesOrderDetailAdapter

    private lateinit var loanBillEnclosureAdapter: LoanBillEnclosureAdapter
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Attachment type sent with every attachment request for this order; it is never changed here.
     */
    private var imgType="1"
    /**
     * Voucher template id from the details; it stays "" when the order has none, which hides
     * tvMultiple and skips the template request.
     */
    private var tId=""
    private var editFlag = false
    /**
     * Defaults used until the digit settings arrive; the "单价" (unit price) and "数量" (quantity)
     * categories overwrite them.
     */
    private var priceDigits = 4
    private var numberDigits = 0

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // Four images per row, laid out vertically.
        val fullyGridLayoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.layoutManager = fullyGridLayoutManager
        loanBillEnclosureAdapter = LoanBillEnclosureAdapter(R.layout.gv_filter_image)
        mBinding.rvFj.adapter = loanBillEnclosureAdapter
        // Offsets are in pixels, so each image gets 8 px on its left, right and bottom.
        mBinding.rvFj.addItemDecoration(SpacesItemDecoration(8))

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws at startup if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)

        val mLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }
    override fun initData() {
        super.initData()
        // A missing extra becomes the text "null" through toString, not an empty string.
        titleMsg =intent.getStringExtra("title").toString()
        id =intent.getStringExtra("id").toString()
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.iftvBack.setOnClickListener { finish() }

        salesOrderDetailAdapter = SalesOrderDetailAdapter(R.layout.item_sales_order_details)
        mBinding.recyclerView.adapter = salesOrderDetailAdapter
        // The adapter shows this view while it has no order rows.
        salesOrderDetailAdapter.emptyView = emptyView


        // 加载数字保留位数区间
        mViewModel.getDigitsData(this)
    }
    override fun getData() {
        super.getData()

        // Details are requested only from this observer, so the digit counts are set before any
        // amount is formatted.
        mViewModel.returnDigitsData().observe(this, Observer {
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        for (bean in it.data!!) {
                            if (bean.categoryName == "单价") {
                                if (!bean.decimalDigits.isNullOrEmpty()) {
                                    // Integer.parseInt throws NumberFormatException if the server
                                    // sends a non-numeric digit count.
                                    priceDigits = Integer.parseInt(bean.decimalDigits)
                                }
                            }
                            if (bean.categoryName == "数量") {
                                if (!bean.decimalDigits.isNullOrEmpty()) {
                                    numberDigits = Integer.parseInt(bean.decimalDigits)
                                }
                            }
                        }
                        // Pushes the new digit counts to the adapter and redraws any rows already
                        // shown.
                        salesOrderDetailAdapter.setPriceDigits(priceDigits)
                        salesOrderDetailAdapter.setNumberDigits(numberDigits)
                        salesOrderDetailAdapter.notifyDataSetChanged()
                    }
                }
            } else
                ToastUtils.showShort(it.msg)

            // Runs on every digits result, including a failure code, in which case the defaults of
            // 4 and 0 are used.
            mViewModel.getSalesOrderDeatils(this,id)
            mViewModel.getSalesOrderAttachListData(this,id,imgType)
        })

        mViewModel.returnSalesOrderDetails().observe(this, Observer {
            // A failed or empty result only shows the message and leaves every field untouched.
            if (it.code != 1 || it.data == null) {
                ToastUtils.showShort(it.msg)
                return@Observer
            }
            // Rows are replaced only for a non-empty entry list; an empty list keeps whatever rows
            // were shown before.
            if(it.data!!.cwZwclSalesOrderEntry!=null){
                if(it.data!!.cwZwclSalesOrderEntry.size>0){
                    salesOrderDetailAdapter.setNewData(it.data!!.cwZwclSalesOrderEntry)
                    salesOrderDetailAdapter.notifyDataSetChanged()
                }
            }
            mBinding.tvTitle.text = emptyString(it.data!!.orderNumber)
            mBinding.tvTime.text = emptyString(it.data!!.orderDate)
            mBinding.tvBuyer.text = "销售员："+ emptyString(it.data!!.salespersonName)
            mBinding.tvReviewer.text = "审核人："+ emptyString(it.data!!.preparedBy)
            if(!it.data!!.voucherTemplateId.isNullOrEmpty()){
                tId=it.data!!.voucherTemplateId.toString()
            }
            mBinding.tvMultiple.text = ""+ emptyString(it.data!!.multiple)
            mBinding.tvDeliveryDateValue.text = emptyString(it.data!!.deliveryDate)
            mBinding.tvSupplierTypeName.text = "类别："+ emptyString(it.data!!.customerCategoryName)
            mBinding.tvSupplierName.text = "客户："+ emptyString(it.data!!.customerName)
            mBinding.tvProjectName.text = emptyString(it.data!!.projectName)
            mBinding.tvRemarksValue.text = emptyString(it.data!!.orderRemark)


            // A null shipped quantity shows "数量：0" instead of going through the formatter.
            if(it.data!!.shippedQuantity!=null){
                mBinding.tvSendNumber.text = "数量："+StringUtil.getNumberDigits(it.data!!.shippedQuantity.toString(),numberDigits)
            }else{
                mBinding.tvSendNumber.text = "数量：0"
            }

            // Total amount uses priceDigits and total quantity uses numberDigits, both already set
            // by the digits observer.
            mBinding.tvSum.text = "￥"+StringUtil.getMoneyDigits(it.data!!.amountTotal.toString(), priceDigits)
            mBinding.tvNumber.text = StringUtil.getNumberDigits(it.data!!.quantityTotal.toString(),numberDigits)

            // The reviewer line stays hidden unless the audit state is "1".
            mBinding.tvReviewer.visibility= View.INVISIBLE
            val auditorState=it.data!!.auditorState
            if(auditorState=="0"){
                mBinding.tvState.text="未审核"
            }else if(auditorState=="1"){
                mBinding.tvState.text="已审核"
                mBinding.tvReviewer.visibility= View.VISIBLE
            }

            // Background mapping: "1" uses stack_1, "0" uses stack_3, and any other value, null
            // included, uses stack_2 while tvState keeps its layout text.
            if ("1" == it.data!!.auditorState) {
                mBinding.tvState.background=getDrawable(resources, R.drawable.shape_2_stack_1)
            } else if ("0" == it.data!!.auditorState) {
                mBinding.tvState.background=getDrawable(resources, R.drawable.shape_2_stack_3)
            } else {
                mBinding.tvState.background=getDrawable(resources, R.drawable.shape_2_stack_2)
            }


            // Only "3" and "1" are checked, so null or any other code is shown as partially
            // shipped.
            if("3"==it.data!!.orderState){
                mBinding.tvSendState.text = "状态：发货完成"
            }else if("1"==it.data!!.orderState){
                mBinding.tvSendState.text = "状态：未发货"
            }else{
                mBinding.tvSendState.text = "状态：部分发货"
            }

            // Values other than "0" and "1" leave tvState1 with its layout background and text.
            if (it.data!!.orderFormState == "0") {
                mBinding.tvState1.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
                mBinding.tvState1.text = "未结束"
            } else if (it.data!!.orderFormState == "1") {
                mBinding.tvState1.background = getDrawable(resources, R.drawable.left_border_fillet_green2)
                mBinding.tvState1.text = "已结束"
            }

            // The template name is filled later by the template-list observer, which matches
            // entries against tId.
            if(!tId.isNullOrEmpty() ){
                mViewModel.getIssueTemplateList(this,"1")
            }else{
                mBinding.tvMultiple.visibility=View.GONE
            }
        })


        // When the code is not 1, nothing is shown at all, not even the message.
        mViewModel.returnIssueTemplateList().observe(this, Observer {
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        for (bean in it.data!!) {
                            // If several templates share the id, the last match sets the text.
                            if (bean.voucherTemplateId == tId) {
                                mBinding.tvCoding.text = "出库模版："+ emptyString(bean.voucherTemplateName)
                            }
                        }
                    } else{
                        ToastUtils.showShort(it.msg)
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        })


        // Each attachment URL is wrapped in a LocalMedia so the same list can feed both the grid
        // and the previewer.
        mViewModel.returnSalesOrderAttachListData().observe(this, Observer {
            if(it.data!=null){
                // A null or empty result keeps the previous images, because selectList is cleared
                // only when new items exist.
                if(it.data!!.size>0){
                    selectList.clear()
                    for (bean in it.data!!) {
                        val image = LocalMedia()
                        image.path=bean.faultImgUrl
                        selectList.add(image)
                    }
                    loanBillEnclosureAdapter.setNewData(selectList)
                }
            }

        })

    }
    override fun setListener() {
        super.setListener()
        // position indexes selectList, which is the same list handed to the adapter, so grid order
        // and preview order match.
        loanBillEnclosureAdapter.setOnClickListener { v, position, `object` ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = PictureMimeType.getMimeType(media.mimeType)
                when (pictureType) {
                    // Only image MIME types open the preview; taps on other media types do
                    // nothing.
                    PictureConfig.TYPE_IMAGE ->                             //查看图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, selectList)
                }
            }
        }
    }

    /**
     * Formats a date as year-month-day with a dash between parts, using the library's per-pattern
     * formatter.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
    /**
     * Formats a date as a four-digit year followed by a two-digit month, with no separator.
     */
    fun getTimeMonth(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_sales_order_details
    }

    /**
     * Adds the same spacing to the left, right and bottom of each item, and to the top of each item
     * in the first row.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        /**
         * With a spacing of 8 in a four-column grid, adjacent cells get 8 + 8 = 16 px
         * horizontally, while rows get 8 px vertically because only the upper cell adds bottom
         * space.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Add top margin only for the first row to avoid double space between items
            val lm = parent.layoutManager
            // Non-grid layout managers count as one column, so only the first item gets top space.
            val spanCount = if (lm is GridLayoutManager) lm.spanCount else 1
            // For a span count of 4, positions 0 to 3 get the top offset; position 4 starts the
            // second row and does not.
            if (parent.getChildPosition(view) < spanCount) {
                outRect.top = space
            }
        }
    }


}
