/*
 * Shows the details of one payment order and its status badge, linked bills, amounts and image
 * attachments. initView sets up the purchase-bill and advance-payment lists and a four-column
 * attachment grid. initData takes the order bean from the intent and reads two stored flags that
 * decide which rows and labels appear. It then creates both bill adapters and asks the view model
 * for the order's details by prOrderId. The observer registered in getData fills every view from
 * the reply, so the adapters and flags it reads must be set before a reply arrives.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentOrderDetails2Binding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AdvancePaymentBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.PurchaseBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.PaymentOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * Screen built on BaseFeatureActivity with the generated binding and PaymentOrderPresenter as its
 * view model.
 */
class ActivityPaymentOrderDetails : BaseFeatureActivity<ActivityPaymentOrderDetails2Binding, PaymentOrderPresenter>() {
    /**
     * Created in initData and used by the observer in getData; reading it before initData runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mPurchaseBillDetailsAdapter: PurchaseBillDetailsAdapter
    lateinit var mAdvancePaymentBillDetailsAdapter: AdvancePaymentBillDetailsAdapter
    /**
     * Starts as the bean passed in the intent, then is replaced by the first element of the loaded
     * details, which the state helpers read too.
     */
    private lateinit var mData: PaymentOrderListItemBean
    /**
     * Built lazily on first access, which is the adapter assignment in initView.
     */
    private val loanBillEnclosureAdapter by lazy { LoanBillEnclosureAdapter(R.layout.gv_filter_image) }
    /**
     * Only the exact value "1" shows the cashier category and template rows.
     */
    private var cashierEnable = ""
    /**
     * "0" selects review wording, "1" approval wording; any other value skips the status branch.
     */
    private var auditStatus = ""

    override fun initView() {
        super.initView()
        // Gives the layout's featureView variable this activity.
        mBinding.featureView = this@ActivityPaymentOrderDetails
        StatusBarUtil.setStatusBarMode(this@ActivityPaymentOrderDetails, true, R.color.white)
        //分割线
        val decoration = DividerItemDecoration(this@ActivityPaymentOrderDetails, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this@ActivityPaymentOrderDetails, R.drawable.shape_recycler_rrs)
        // Throws a NullPointerException if the divider drawable cannot be resolved.
        decoration.setDrawable(drawable!!)
        // One decoration instance is shared by both bill lists.
        mBinding.rvPurchaseOrder.addItemDecoration(decoration)
        mBinding.rvAdvancePaymentOrder.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this@ActivityPaymentOrderDetails)
        val manager1 = LinearLayoutManager(this@ActivityPaymentOrderDetails)
        mBinding.rvPurchaseOrder.layoutManager = manager
        mBinding.rvAdvancePaymentOrder.layoutManager = manager1
        // Turns off nested scrolling for both bill lists.
        mBinding.rvPurchaseOrder.isNestedScrollingEnabled = false
        mBinding.rvAdvancePaymentOrder.isNestedScrollingEnabled = false

        //图片附件
        val fullyGridLayoutManager2 =
            FullyGridLayoutManager(this@ActivityPaymentOrderDetails, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.layoutManager = fullyGridLayoutManager2
        mBinding.rvFj.adapter = loanBillEnclosureAdapter
        // Adds spacing of 8 between attachment cells.
        mBinding.rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))
    }

    override fun initData() {
        super.initData()
        // The cast throws if the "data" extra is absent or of another type.
        mData = intent.getSerializableExtra("data") as PaymentOrderListItemBean
        // Both flags default to an empty string when unset; a stored non-String value makes the
        // cast throw.
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        auditStatus = AppSPUtils.get("audit_status", "") as String

        //配置隐藏显示
        mBinding.tvCashierCategory.visibility = View.GONE
        mBinding.tvCashierCategoryValue.visibility = View.GONE
        mBinding.tvCashierTemplate.visibility = View.GONE
        mBinding.tvCashierTemplateValue.visibility = View.GONE

        // All four cashier views were hidden just above, so any value other than "1", including
        // the empty default, keeps them hidden.
        if (cashierEnable == "1") {
            mBinding.tvCashierCategory.visibility = View.VISIBLE
            mBinding.tvCashierCategoryValue.visibility = View.VISIBLE
            mBinding.tvCashierTemplate.visibility = View.VISIBLE
            mBinding.tvCashierTemplateValue.visibility = View.VISIBLE
        }

        mPurchaseBillDetailsAdapter = PurchaseBillDetailsAdapter(R.layout.item_bill)
        mBinding.rvPurchaseOrder.adapter = mPurchaseBillDetailsAdapter
        // The empty view stays visible until the observer passes a non-empty list.
        mPurchaseBillDetailsAdapter.setEmptyView(getEmptyView())

        mAdvancePaymentBillDetailsAdapter = AdvancePaymentBillDetailsAdapter(R.layout.item_bill)
        mBinding.rvAdvancePaymentOrder.adapter = mAdvancePaymentBillDetailsAdapter
        mAdvancePaymentBillDetailsAdapter.setEmptyView(getEmptyView())

        // Loads details for the intent bean's prOrderId; the result comes back through the
        // LiveData observed in getData.
        mViewModel.getPaymentReceivedOrderDetails(this@ActivityPaymentOrderDetails, mData.prOrderId)

    }

    override fun getData() {
        super.getData()
        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        mViewModel.returnPaymentReceivedOrderDetails().observe(this) { response ->
            if (response.code == 1 && !response.data.isNullOrEmpty()) {
                // Only the first element is shown. A null or empty data list is not shown.
                mData = response.data!![0]
                mBinding.tvTitle.text = mData.orderNumber
                //编号
                if (!mData.certificateWord.isNullOrEmpty() && !mData.certificateNum.isNullOrEmpty()) {
                    // For word "A" and number "7" the label reads "A-7"; with only one present,
                    // that one is shown alone.
                    mBinding.tvWord.text = mData.certificateWord + "-" + mData.certificateNum
                } else if (!mData.certificateWord.isNullOrEmpty()) {
                    mBinding.tvWord.text = mData.certificateWord
                } else if (!mData.certificateNum.isNullOrEmpty()) {
                    mBinding.tvWord.text = mData.certificateNum
                } else {
                    mBinding.tvWord.text = ""
                }
                mBinding.tvTime.text = mData.prDate  //时间
                mBinding.tvCoding.text = "上次付款编号：" + emptyString(mData.superiorOrderNumber) //上次付款编号
                mBinding.tvSum.text = stripTrailingZeros(mData.prAmount)  //金额

                // In review mode ("0") the order is reviewed only when auditorState is "1"; every
                // other value counts as not reviewed.
                when (auditStatus) {
                    "0" -> {
                        mData.run {
                            if (auditorState == "1") {
                                reviewedState("已审核")
                            } else {
                                notApprovedState("未审核")
                            }
                        }
                    }

                    "1" -> {
                        // In approval mode, states "0" and "2" blank the amount set earlier. An
                        // unlisted state leaves tvState text and background unchanged, although it
                        // is still made visible below.
                        when (mData.auditorState) {
                            "0" -> {
                                notApprovedState("未审批")
                                mBinding.tvSum.text = ""  //金额
                            }

                            "1" -> {
                                reviewedState("已审批")
                            }

                            "2" -> {
                                underApprovalState("审批中")
                                mBinding.tvSum.text = ""  //金额
                            }
                        }
                    }
                }
                // Shown for every branch, including an auditStatus that matched no case.
                mBinding.tvState.visibility = View.VISIBLE
                //供应商名称
                mBinding.tvSupplierName.text = emptyString(mData.transUnitName)
                //付款金额
                mBinding.tvPaySum.text = stripTrailingZeros(mData.advancePrAmount)
                //本次应付
                mBinding.tvPayableThisTimeValue.text = stripTrailingZeros(mData.thPayRecAmount)
                //预付款金额
                mBinding.tvPrepaymentAmountValue.text = stripTrailingZeros(mData.acPayRecAmount)
                //本次实付
                mBinding.tvActualPayableValue.text = stripTrailingZeros(mData.advancePrAmount)
                //应付金额
                mBinding.tvAmountPayableValue.text = stripTrailingZeros(mData.collectionPaymentAmount)
                //收款人名称
                mBinding.tvDraweeName.text = emptyString(mData.payeeName)
                //付款账号
                mBinding.tvPaymentAccountValue.text = emptyString(mData.bankAccount)
                //开户银行
                mBinding.tvBankOfDepositValue.text = emptyString(mData.depositBank)

                //本次应付折扣金额
                mBinding.tvPayableThisDisamountValue.text = stripTrailingZeros(mData.thDiscountAmount)

                //结算科目
                mBinding.tvSettlementAccountValue.text = emptyString(mData.cashSubjectName)

                //出纳类别
                mBinding.tvCashierCategoryValue.text = emptyString(mData.tmplCatgName)

                //出纳模版
                mBinding.tvCashierTemplateValue.text = emptyString(mData.receiptsPaymentsName)
                //摘要信息
                mBinding.tvAbstractMessage.text = emptyString(mData.orderRemarks)
                //收款人摘要
                mBinding.tvDraweeAbstract.text = emptyString(mData.orderAbstract)
                //本次应用
                if (null == mData.thAppliedAmount) {
                    // A null applied amount hides both the label and the value. This code never
                    // makes them visible again, so they stay hidden for later replies.
                    mBinding.tvThisApply.visibility = View.GONE
                    mBinding.tvThisApplyValue.visibility = View.GONE

                } else {
                    // Set only when the amount is present.
                    mBinding.tvThisApplyValue.setText(stripTrailingZeros(mData.thAppliedAmount))

                }

                // The bill list is replaced only when non-empty. A null or empty list leaves the
                // previous data or the empty view in place.
                mData.cwZwclPayReceDocsList?.let {
                    if (it.size > 0) {
                        mPurchaseBillDetailsAdapter.setNewData(it)
                    }
                }

                mData.cwZwclAdvancePayReceOrderList?.let {
                    if (it.size > 0) {
                        mAdvancePaymentBillDetailsAdapter.setNewData(it)
                    }
                }

                val selectList = mutableListOf<LocalMedia>()
                // Each attachment's uploadAddr becomes the path of a LocalMedia, so the grid and
                // the preview share one list.
                for (bean in mData.accessoryList) {
                    val media = LocalMedia()
                    media.path = bean.uploadAddr
                    selectList.add(media)
                }
                // The grid is hidden when there are no attachments, and shown again when a later
                // reply brings some.
                mBinding.rvFj.visibility = if (selectList.size > 0) View.VISIBLE else View.GONE
                loanBillEnclosureAdapter.setNewData(selectList)
            } else {
                // Any response with a code other than 1, or with no data, only shows its message,
                // and the views keep their prior contents.
                ToastUtils.showShort(response.msg)
            }

        }
    }

    override fun setListener() {
        super.setListener()
        // A tap on an attachment opens an external preview of the whole attachment list, starting
        // at the tapped position.
        loanBillEnclosureAdapter.setOnClickListener { _, position, _ ->
            PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine()).setRequestedOrientation(-1).isNotPreviewDownload(true)
                .openExternalPreview(position, loanBillEnclosureAdapter.data)
        }
    }

    /**
     * Gets the presenter from ViewModelProvider scoped to this activity, so a recreated activity
     * gets the same instance.
     */
    override fun initViewModel(): PaymentOrderPresenter = ViewModelProvider(this).get(PaymentOrderPresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_payment_order_details2

    override fun setTitle(): Int = R.string.payment_order_details


    /**
     * Green badge with the given text, plus the reviewer time row. The label is "审批时间" in approval
     * mode and "审核时间" in review mode.
     */
    private fun reviewedState(text: String) {
        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_green2)
        mBinding.tvState.text = text

        // A null auditorTime leaves whatever text the time view already had.
        if (null != mData.auditorTime) {
            mBinding.tvReviewerTime.text = mData.auditorTime  //审核时间
        }

        mBinding.vDraweeLine.visibility = View.VISIBLE
        mBinding.tvReviewerTime.visibility = View.VISIBLE
        mBinding.tvReviewerTimeTxt.visibility = View.VISIBLE
        when (auditStatus) {
            "1" -> {
                mBinding.tvReviewerTimeTxt.text = "审批时间"
            }

            "0" -> {
                mBinding.tvReviewerTimeTxt.text = "审核时间"
            }
        }
    }

    /**
     * Badge for orders under approval; hides the reviewer time row and its divider line.
     */
    private fun underApprovalState(text: String) {
        mBinding.tvState.text = text
        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_under_approval)
        mBinding.vDraweeLine.visibility = View.GONE
        mBinding.tvReviewerTime.visibility = View.GONE
        mBinding.tvReviewerTimeTxt.visibility = View.GONE
    }

    /**
     * Yellow badge for orders not yet reviewed or approved; hides the same time row and divider as
     * underApprovalState.
     */
    private fun notApprovedState(text: String) {
        mBinding.tvState.text = text
        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
        mBinding.vDraweeLine.visibility = View.GONE
        mBinding.tvReviewerTime.visibility = View.GONE
        mBinding.tvReviewerTimeTxt.visibility = View.GONE
    }
}
