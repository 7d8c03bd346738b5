/*
 * Shows the details of one receipt order and its attachments. initData takes the order passed in
 * the intent, shows or hides the cashier fields from a stored flag, and asks the
 * PaymentOrderPresenter to load the full record by prOrderId. getData observes the presenter's
 * result and fills the header, the audit badge, the amount fields, two bill lists and an
 * attachment grid. The grid's adapter is created once and shared by initView, getData and
 * setListener, so tapping a thumbnail previews exactly the images the last response put there.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityReceiptOrderDetails2Binding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AdvanceReceiptBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SalesBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.PaymentOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class ActivityReceiptOrderDetails : BaseFeatureActivity<ActivityReceiptOrderDetails2Binding, PaymentOrderPresenter>() {


    /**
     * Starts as the bean from the intent, used only for its prOrderId, and is then replaced by the
     * first record of each successful response. Being lateinit, reading it before initData runs
     * throws.
     */
    private lateinit var mData: PaymentOrderListItemBean
    /**
     * Read from preferences in initData; only the exact value "1" reveals the cashier category and
     * template rows.
     */
    private var cashierEnable:String = ""

    /**
     * Lazy, so the instance bound to the grid in initView is the same one that getData fills and
     * setListener attaches the preview click to.
     */
    private val loanBillEnclosureAdapter: LoanBillEnclosureAdapter by lazy { LoanBillEnclosureAdapter(R.layout.gv_filter_image) }
    /**
     * Rebuilt on every successful response rather than reused, so a repeated emission replaces the
     * list instead of appending to it.
     */
    lateinit var mSalesBillDetailsAdapter: SalesBillDetailsAdapter
    lateinit var mAdvanceReceiptBillDetailsAdapter: AdvanceReceiptBillDetailsAdapter
    /**
     * ViewModelProvider scoped to this activity returns the same presenter across configuration
     * changes, so the observed result is kept rather than reloaded.
     */
    override fun initViewModel(): PaymentOrderPresenter {
        return ViewModelProvider(this).get(PaymentOrderPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_receipt_order_details2
    }

    override fun setTitle(): Int {
        return R.string.receipt_order_details
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(
            this,
            true,
            R.color.white
        )
        // This single decoration instance is added to both lists, here and at the end of initView.
        // The non-null assertion throws if the drawable cannot be resolved.
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.rvPurchaseOrder.addItemDecoration(decoration)

        val layoutManager = LinearLayoutManager(this)
        val layoutManager3 = LinearLayoutManager(this)
        mBinding.rvPurchaseOrder.layoutManager = layoutManager
        mBinding.rvAdvancePaymentOrder.layoutManager = layoutManager3

        // With nested scrolling off, scroll gestures in either list are not dispatched as nested
        // scrolls to an enclosing scrolling parent.
        mBinding.rvPurchaseOrder.isNestedScrollingEnabled = false
        mBinding.rvAdvancePaymentOrder.isNestedScrollingEnabled = false

        // Four columns, vertical, not reversed; each attachment occupies one cell.
        val gridLayoutManager = FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        mBinding.rvFj.layoutManager = gridLayoutManager
        mBinding.rvFj.adapter = loanBillEnclosureAdapter
        mBinding.rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))

        mBinding.rvAdvancePaymentOrder.addItemDecoration(decoration)
    }

    override fun initData() {
        super.initData()
        // A missing extra casts null to a non-null type and throws, so the caller must always put
        // a PaymentOrderListItemBean under the key "data".
        mData = intent.getSerializableExtra("data") as PaymentOrderListItemBean
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        // Everything is hidden first and only shown for "1", so the empty default and any other
        // stored value leave the four cashier views gone.
        mBinding.tvCashierCategory.visibility = View.GONE
        mBinding.tvCashierCategoryValue.visibility = View.GONE
        mBinding.tvCashierTemplate.visibility = View.GONE
        mBinding.tvCashierTemplateValue.visibility = View.GONE

        if (cashierEnable == "1"){
            mBinding.tvCashierCategory.visibility = View.VISIBLE
            mBinding.tvCashierCategoryValue.visibility = View.VISIBLE
            mBinding.tvCashierTemplate.visibility = View.VISIBLE
            mBinding.tvCashierTemplateValue.visibility = View.VISIBLE
        }
        // Only the id is sent; every field shown on screen comes from the response handled in
        // getData.
        mViewModel.getPaymentReceivedOrderDetails(this, mData.prOrderId)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnPaymentReceivedOrderDetails().observe(this,Observer {
            // A response counts as successful only when code is 1 and data is non-null; any other
            // response just shows its msg as a toast and leaves the screen as it was. On success
            // the first element of data becomes mData.
            if (it.code == 1 && it.data != null) {
                mData = it.data!![0] as PaymentOrderListItemBean
                mBinding.tvTitle.setText(mData.orderNumber)
                // Certificate word "A" with number "12" shows "A-12"; when only one of them is
                // non-empty it is shown alone, and when both are empty the text is cleared.
                if (!TextUtils.isEmpty(mData.certificateWord) && !TextUtils.isEmpty(mData.certificateNum)) {
                    mBinding.tvWord.setText("${mData.certificateWord}-${mData.certificateNum}")
                } else if (!TextUtils.isEmpty(mData.certificateWord)) {
                    mBinding.tvWord.setText(mData.certificateWord)
                } else if (!TextUtils.isEmpty(mData.certificateNum)) {
                    mBinding.tvWord.setText(mData.certificateNum)
                } else {
                    mBinding.tvWord.setText("")
                }

                mBinding.tvTime.setText(mData.prDate)
                // A null previous receipt number still shows the label, with nothing after it.
                if (mData.superiorOrderNumber != null){
                    mBinding.tvCoding.setText("上次收款编号：${mData.superiorOrderNumber}")
                }else{
                    mBinding.tvCoding.setText("上次收款编号：")
                }

                // Only state "1" counts as audited, giving a green badge and the reviewer time
                // row; any other value, including null, gets the yellow unaudited badge and hides
                // that row and its divider line.
                if (mData.auditorState == "1") {
                    mBinding.tvState.background =  getDrawable(resources, R.drawable.left_border_fillet_green2)
                    mBinding.tvState.setText("已审核")
                    // When auditorTime is null the reviewer time view keeps whatever text it
                    // already had.
                    if (mData.auditorTime != null){
                        mBinding.tvReviewerTime.setText(mData.auditorTime)
                    }
                    mBinding.vDraweeLine.visibility = View.VISIBLE
                    mBinding.tvReviewerTime.visibility = View.VISIBLE
                    mBinding.tvReviewerTimeTxt.visibility = View.VISIBLE
                } else {
                    mBinding.tvState.setText("未审核")
                    mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
                    mBinding.vDraweeLine.visibility = View.GONE
                    mBinding.tvReviewerTime.visibility = View.GONE
                    mBinding.tvReviewerTimeTxt.visibility = View.GONE
                }

                mBinding.tvState.visibility = View.VISIBLE
                mBinding.tvSupplierName.setText(emptyString(mData.transUnitName))
                mBinding.tvSum.setText(stripTrailingZeros(mData.prAmount))
                mBinding.tvPaySum.setText(stripTrailingZeros(mData.advancePrAmount))
                mBinding.tvPayableThisTimeValue.setText(stripTrailingZeros(mData.thPayRecAmount))
                mBinding.tvThisDiscountValue.setText(stripTrailingZeros(mData.thDiscountAmount))
                mBinding.tvThisWriteOffValue.setText(stripTrailingZeros(mData.thChargeAgainstAmount))
                mBinding.tvPrepaymentAmountValue.setText(stripTrailingZeros(mData.acPayRecAmount))
                mBinding.tvActualPayableValue.setText(stripTrailingZeros(mData.advancePrAmount))
                mBinding.tvAmountPayableValue.setText(stripTrailingZeros(mData.collectionPaymentAmount))
                mBinding.tvDraweeName.setText(emptyString(mData.payeeName))
                mBinding.tvPaymentAccountValue.setText(emptyString(mData.bankAccount))
                mBinding.tvBankOfDepositValue.setText(emptyString(mData.depositBank))
                mBinding.tvSettlementAccountValue.setText(emptyString(mData.cashSubjectName))
                mBinding.tvCashierCategoryValue.setText(emptyString(mData.tmplCatgName))
                mBinding.tvCashierTemplateValue.setText(emptyString(mData.receiptsPaymentsName))
                mBinding.tvAbstractMessage.setText(emptyString(mData.orderRemarks))
                mBinding.tvDraweeAbstract.setText(emptyString(mData.orderAbstract))

                // 单据详情
                mSalesBillDetailsAdapter = SalesBillDetailsAdapter(R.layout.item_bill)
                // Each list is given its empty view before its data is set; when the source list
                // is null or empty, setNewData is skipped and the adapter keeps no rows, so the
                // empty view is what is shown.
                mBinding.rvPurchaseOrder.adapter = mSalesBillDetailsAdapter
                mSalesBillDetailsAdapter.setEmptyView(getEmptyView())

                if (mData.cwZwclPayReceDocsList != null && mData.cwZwclPayReceDocsList!!.size>0){
                    mSalesBillDetailsAdapter.setNewData(mData.cwZwclPayReceDocsList)
                }

                // 预收账款明细
                mAdvanceReceiptBillDetailsAdapter = AdvanceReceiptBillDetailsAdapter(R.layout.item_bill)
                mBinding.rvAdvancePaymentOrder.adapter = mAdvanceReceiptBillDetailsAdapter
                mAdvanceReceiptBillDetailsAdapter.setEmptyView(getEmptyView())
                if (mData.cwZwclAdvancePayReceOrderList != null && mData.cwZwclAdvancePayReceOrderList!!.size>0){
                    mAdvanceReceiptBillDetailsAdapter.setNewData(mData.cwZwclAdvancePayReceOrderList)
                }

                //    附件是否存在赋值显示
                val selectLis = java.util.ArrayList<LocalMedia>()
                // Each attachment's uploadAddr becomes the path of a LocalMedia, the type that
                // both the grid adapter and the picture preview work with.
                for (bean in mData.accessoryList) {
                    val media = LocalMedia()
                    media.path = bean.uploadAddr
                    selectLis.add(media)
                }
                // With no attachments the grid is hidden, but it is still given the empty list so
                // no thumbnails from an earlier response remain.
                mBinding.rvFj.visibility = if (selectLis.size > 0) View.VISIBLE else View.GONE
                loanBillEnclosureAdapter.setNewData(selectLis)
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

    }

    override fun setListener() {
        super.setListener()
        // The preview opens at the tapped position within the adapter's whole attachment list, so
        // the user can page through every attachment starting from the one tapped.
        loanBillEnclosureAdapter.setOnClickListener { view, position, media ->
            // 图片预览
            PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .imageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(true)
                .openExternalPreview(position, loanBillEnclosureAdapter.data)
        }
    }

}
