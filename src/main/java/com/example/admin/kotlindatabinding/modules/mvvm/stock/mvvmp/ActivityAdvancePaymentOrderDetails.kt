/*
 * Shows one advance payment order's details. initData takes the order passed in the intent, reads
 * two stored settings and asks the presenter for fresh details by the order's prOrderId. getData
 * observes the presenter's LiveData and, on success, fills every field, sets the status badge from
 * the auditStatus setting and the order's auditorState, and loads attachments into the grid
 * adapter built in initView. setListener opens a full-screen preview of the clicked attachment
 * over that same adapter data. The adapter is lateinit, so initView must run before the observer
 * or the click listener touch it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAdvancePaymentOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AdvancePaymentOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal
import java.util.ArrayList

class ActivityAdvancePaymentOrderDetails : BaseFeatureActivity<ActivityAdvancePaymentOrderDetailsBinding, AdvancePaymentOrderPresenter>() {

    /**
     * Starts as the order from the intent and is replaced by the first element of each successful
     * response; reviewedState reads auditorTime from whichever value is current.
     */
    private lateinit var mData: PaymentOrderListItemBean
    private lateinit var loanBillEnclosureAdapter: LoanBillEnclosureAdapter
    /**
     * Only the value "1" shows the cashier category and template rows; it is read from stored
     * settings in initData.
     */
    private var cashierEnable: String = ""
    /**
     * Selects the wording and branches: "0" uses review states and "1" uses approval states; with
     * any other value no status branch runs.
     */
    private var auditStatus: String = ""

    override fun initViewModel(): AdvancePaymentOrderPresenter {
        return ViewModelProvider(this).get(AdvancePaymentOrderPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.advance_payment_order_details
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_advance_payment_order_details
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //附件
        val mFullyGridLayoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        // Four columns, vertical, not reversed, so attachments wrap four per row.
        mBinding.rvFj.layoutManager = mFullyGridLayoutManager
        loanBillEnclosureAdapter = LoanBillEnclosureAdapter(R.layout.gv_filter_image)
        mBinding.rvFj.adapter = loanBillEnclosureAdapter
        // Reuses the spacing decoration from the sales order details screen with a gap of 8.
        mBinding.rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))

    }

    override fun initData() {
        super.initData()
        // The launching intent must carry a PaymentOrderListItemBean under "data"; otherwise this
        // cast throws and the screen cannot start.
        mData = intent.getSerializableExtra("data") as PaymentOrderListItemBean
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        auditStatus = AppSPUtils.get("audit_status", "") as String

        // The four cashier views are hidden first and shown only on "1", so the empty default or
        // any other value leaves them hidden.
        mBinding.tvCashierCategory.visibility = View.GONE
        mBinding.tvCashierCategoryValue.visibility = View.GONE
        mBinding.tvCashierTemplate.visibility = View.GONE
        mBinding.tvCashierTemplateValue.visibility = View.GONE
        if (cashierEnable == "1") {
            mBinding.tvCashierCategory.visibility = View.VISIBLE
            mBinding.tvCashierCategoryValue.visibility = View.VISIBLE
            mBinding.tvCashierTemplate.visibility = View.VISIBLE
            mBinding.tvCashierTemplateValue.visibility = View.VISIBLE
        }
        // Only the id of the passed order is used for the request; the answer arrives through the
        // LiveData observed in getData.
        mViewModel.getPaymentReceivedOrderDetails(this, mData.prOrderId)
    }

    override fun getData() {
        super.getData()
        val data = mViewModel.returnPaymentReceivedOrderDetails()
        data.observe(this, Observer { response ->
            if (response.code == 1 && !response.data.isNullOrEmpty()) {
                // Only the first element of the returned list is shown; any further elements are
                // ignored.
                mData = response.data!![0]
                mBinding.tvTitle.text = mData.orderNumber
                // Example: word "A" and number "12" give "A-12"; if only one is present it is
                // shown alone, and if neither, the text is cleared.
                if (mData.certificateWord.isNullOrEmpty().not() && mData.certificateNum.isNullOrEmpty().not()) {
                    mBinding.tvWord.text = mData.certificateWord + "-" + mData.certificateNum
                } else if (mData.certificateWord.isNullOrEmpty().not()) {
                    mBinding.tvWord.text = mData.certificateWord
                } else if (mData.certificateNum.isNullOrEmpty().not()) {
                    mBinding.tvWord.text = mData.certificateNum
                } else {
                    mBinding.tvWord.text = ""
                }
                mBinding.tvTime.text = mData.prDate
                // A null amount becomes "0.00" in getStrMoney before stripTrailingZeros trims the
                // trailing zeros.
                mBinding.tvSum.text = stripTrailingZeros(getStrMoney(mData.prAmount))
                mBinding.tvPaySum.text = stripTrailingZeros(getStrMoney(mData.uncoveredAmount))
                //金额
                mBinding.tvActualPayable.text = "申请金额：￥" + stripTrailingZeros(getStrMoney(mData.thPayRecAmount))
                // Continues the applied-amount line with a separator, so the two texts read as one
                // row.
                mBinding.tvPayableTime.text = "   |   已冲销：￥" + stripTrailingZeros(getStrMoney(mData.thChargeAgainstAmount))
                mBinding.tvReturnMoney.text = "退款金额：￥" + stripTrailingZeros(getStrMoney(mData.refundAmount))
                // In review mode anything other than "1" for auditorState, including null, counts
                // as not reviewed.
                if (auditStatus == "0") {
                    if (mData.auditorState == "1") {
                        reviewedState("已审核")
                    } else {
                        notApprovedState("未审核")
                    }
                } else if (auditStatus == "1") {
                    // In approval mode only "1", "0" and "2" are handled; another value leaves the
                    // badge text and background as the layout or an earlier response set them.
                    when (mData.auditorState) {
                        "1" -> reviewedState("已审批")
                        "0" -> {//未审批
                            notApprovedState("未审批")
                            // Until approval the amount fields are blanked and the written-off
                            // text keeps only its label, overwriting the values set above.
                            mBinding.tvSum.text = ""
                            mBinding.tvPaySum.text = ""
                            mBinding.tvPayableTime.text = "   |   已冲销：￥"
                        }
                        "2" -> {//审批中
                            underApprovalState("审批中")
                            mBinding.tvSum.text = ""
                            mBinding.tvPaySum.text = ""
                            mBinding.tvPayableTime.text = "   |   已冲销：￥"
                        }
                    }
                }
                // A purpose of "2" shows the debt-repayment label; every other value, null
                // included, shows the advance-payment label.
                mBinding.tvPaymentWayValue.text = if (TextUtils.equals("2", mData.prPurpose)) "还欠款" else "预付款"
                // The badge is made visible whether or not a status branch ran.
                mBinding.tvState.visibility = View.VISIBLE
                //供应商
                mBinding.tvSupplierName.text = emptyString(mData.transUnitName)
                //付款人
                mBinding.tvDraweeName.text = emptyString(mData.payeeName)
                //付款账户
                mBinding.tvPaymentAccountValue.text = emptyString(mData.bankAccount)
                //收款银行
                mBinding.tvBankOfDepositValue.text = emptyString(mData.depositBank)
                //结算账户
                mBinding.tvSettlementAccountValue.text = emptyString(mData.cashSubjectName)
                //出纳类别
                mBinding.tvCashierCategoryValue.text = emptyString(mData.tmplCatgName)
                //出纳模板
                mBinding.tvCashierTemplateValue.text = emptyString(mData.receiptsPaymentsName)
                //摘要
                mBinding.tvAbstractMessage.text = emptyString(mData.orderRemarks)
                mBinding.tvDraweeAbstract.text = emptyString(mData.orderAbstract)
                /*附件*/
                val tempSelectMedia = ArrayList<LocalMedia>()
                // Each attachment becomes a LocalMedia whose path is its upload address, the form
                // the adapter and the preview expect.
                mData.accessoryList.iterator().forEach {
                    val tempPic = LocalMedia()
                    tempPic.path = it.uploadAddr
                    tempSelectMedia.add(tempPic)
                }
                // An order with no attachments hides the grid entirely.
                if (tempSelectMedia.size > 0) {
                    mBinding.rvFj.visibility = View.VISIBLE
                } else {
                    mBinding.rvFj.visibility = View.GONE
                }
                // Replaces the adapter's list instead of appending, so a repeated response does
                // not duplicate attachments.
                loanBillEnclosureAdapter.setNewData(tempSelectMedia)
            } else {
                // Reached when the code is not 1 or the list is null or empty; the views keep
                // whatever they showed before.
                ToastUtils.showShort(response.msg)
            }
        })
    }

    /**
     * Green badge; the reviewer time is written only when auditorTime is non-null, so a null time
     * leaves the view's previous text. The caption follows auditStatus: approval time for "1",
     * review time for "0".
     */
    private fun reviewedState(msg: String) {
        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_green2)
        mBinding.tvState.text = msg
        if (mData.auditorTime != null) {
            mBinding.tvReviewerTime.text = mData.auditorTime
        }
        mBinding.vDraweeLine.visibility = View.VISIBLE
        mBinding.tvReviewerTime.visibility = View.VISIBLE
        mBinding.tvReviewerTimeTxt.visibility = View.VISIBLE
        if (auditStatus == "1") {
            mBinding.tvReviewerTimeTxt.text = "审批时间"
        } else if (auditStatus == "0") {
            mBinding.tvReviewerTimeTxt.text = "审核时间"
        }
    }

    /**
     * Approval in progress has no finish time, so the divider, time and caption are hidden.
     */
    private fun underApprovalState(msg: String) {
        mBinding.tvState.text = msg
        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_under_approval)
        mBinding.vDraweeLine.visibility = View.GONE
        mBinding.tvReviewerTime.visibility = View.GONE
        mBinding.tvReviewerTimeTxt.visibility = View.GONE
    }

    /**
     * Same hiding as the in-progress state, but with a yellow badge.
     */
    private fun notApprovedState(msg: String) {
        mBinding.tvState.text = msg
        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
        mBinding.vDraweeLine.visibility = View.GONE
        mBinding.tvReviewerTime.visibility = View.GONE
        mBinding.tvReviewerTimeTxt.visibility = View.GONE
    }

    /**
     * Turns a nullable amount into display text, giving "0.00" for null and leaving all other
     * values to NumberFormatUtils.
     */
    private fun getStrMoney(msg: BigDecimal?): String {
        if (msg == null) {
            return "0.00"
        }
        return NumberFormatUtils.formatToNumber(msg)
    }

    /**
     * A tap on an attachment opens a preview at the tapped position over the adapter's LocalMedia
     * list, with download on long press turned off and the system default orientation.
     */
    override fun setListener() {
        super.setListener()
        //附件点击
        loanBillEnclosureAdapter.setOnClickListener { _, position, _ ->
            // 预览图片
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .openExternalPreview(position, loanBillEnclosureAdapter.data)
        }
    }
}
