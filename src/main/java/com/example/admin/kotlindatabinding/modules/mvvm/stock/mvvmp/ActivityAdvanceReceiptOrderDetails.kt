/*
 * Shows the details of one advance-receipt order loaded from the server. initView sets up a
 * four-column attachment grid backed by one lazily created adapter. initData reads the order
 * passed in the intent, shows or hides the cashier template rows from a stored flag, and asks the
 * view model to load details for that order's prOrderId. getData observes the view model's result
 * and fills every field from the first returned record. setListener opens a full-screen preview of
 * the attachments, using the same adapter data that getData fills.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAdvanceReceiptOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AdvanceReceiptOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccessoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal

class ActivityAdvanceReceiptOrderDetails : BaseFeatureActivity<ActivityAdvanceReceiptOrderDetailsBinding, AdvanceReceiptOrderPresenter>() {
    override fun initViewModel(): AdvanceReceiptOrderPresenter {
        return ViewModelProvider(this).get(AdvanceReceiptOrderPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_advance_receipt_order_details
    }

    override fun setTitle(): Int {
        return R.string.advance_receipt_order_details
    }

    /**
     * Starts as the bean passed in the intent, whose prOrderId drives the request, and is replaced
     * by the first record of a successful response.
     */
    private lateinit var mData: PaymentOrderListItemBean
    /**
     * Lazy, so one instance is shared by the grid set up in initView, the list filled in getData
     * and the click handler in setListener.
     */
    private val loanBillEnclosureAdapter: LoanBillEnclosureAdapter by lazy {
        LoanBillEnclosureAdapter(R.layout.gv_filter_image)
    }
    /**
     * Read from shared preferences in initData; only the value "1" reveals the cashier category
     * and template rows.
     */
    private var cashierEnable = ""

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //创建4列网格LayoutManager
        val mLayoutManager = FullyGridLayoutManager(
            this, 4,
            GridLayoutManager.VERTICAL, false
        )
        mBinding.rvFj.layoutManager = mLayoutManager
        mBinding.rvFj.adapter = loanBillEnclosureAdapter
        // Gaps between the image cells of the grid come from the sales-order screen's decoration,
        // given 8 as its spacing argument.
        mBinding.rvFj.addItemDecoration(
            ActivitySalesOrderDetails.SpacesItemDecoration(
                8
            )
        )
    }

    override fun initData() {
        super.initData()
        // The cast assumes the caller put a PaymentOrderListItemBean under "data".
        mData = intent.getSerializableExtra("data") as PaymentOrderListItemBean
        cashierEnable =
            AppSPUtils.get("cashierEnable", "") as String
        // All four rows are hidden first, so any stored value other than "1" leaves them hidden.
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

        // The response arrives through the LiveData observed in getData, not as a return value
        // here.
        mViewModel.getAdvancePaymentReceivedOrderDetails(this, mData.prOrderId)
    }

    override fun getData() {
        super.getData()
        // The activity is the lifecycle owner, so results are delivered only while it is active.
        mViewModel.returnAdvancePaymentReceivedOrderDetails().observe(this) {
            if (it.code == 1 && !it.data.isNullOrEmpty()) {

                // Only the first element of the returned list is shown; any further records are
                // ignored.
                mData = it.data!![0]
                mBinding.tvTitle.text = mData.orderNumber
                val prWord = mData.certificateWord
                val prNum = mData.certificateNum

                // The certificate word and number are joined with a dash when both are present:
                // word "A" and number "12" show "A-12". With just one present it shows alone, and
                // with neither the text is cleared.
                if (prWord.isNullOrEmpty().not() && prNum.isNullOrEmpty().not()) {
                    mBinding.tvWord.text = "${mData.certificateWord}-${mData.certificateNum}"
                } else if (prWord.isNullOrEmpty().not()) {
                    mBinding.tvWord.text = mData.certificateWord
                } else if (prNum.isNullOrEmpty().not()) {
                    mBinding.tvWord.text = mData.certificateNum
                } else {
                    mBinding.tvWord.text = ""
                }

                mBinding.tvTime.text = mData.prDate


                // TextUtils.equals accepts null, so a missing prPurpose falls through to the
                // advance-receipt label; only "2" shows the collect-arrears label.
                mBinding.tvReceiptWayValue.text =
                    if (TextUtils.equals("2", mData.prPurpose)) "收欠款" else "预收款"

                // Only auditorState "1" counts as audited; anything else, null included, takes the
                // unaudited branch and hides the reviewer-time rows.
                if (mData.auditorState == "1") {
                    mBinding.tvState.background = getDrawable(
                        resources,
                        R.drawable.left_border_fillet_green2
                    )
                    mBinding.tvState.text = "已审核"
                    // With a null auditorTime the reviewer-time text is left as it was, while its
                    // row is still made visible.
                    if (mData.auditorTime != null) {
                        mBinding.tvReviewerTime.text = mData.auditorTime
                    }
                    mBinding.vPayeeLine.visibility = View.VISIBLE
                    mBinding.tvReviewerTime.visibility = View.VISIBLE
                    mBinding.tvReviewerTimeTxt.visibility = View.VISIBLE
                } else {
                    mBinding.tvState.text = "未审核"
                    mBinding.tvState.background = getDrawable(
                        resources,
                        R.drawable.left_border_fillet_yellow
                    )
                    mBinding.vPayeeLine.visibility = View.GONE
                    mBinding.tvReviewerTime.visibility = View.GONE
                    mBinding.tvReviewerTimeTxt.visibility = View.GONE
                }
                mBinding.tvState.visibility = View.VISIBLE

                //供应商名称
                mBinding.tvSupplierName.text = emptyString(mData.transUnitName)

                //单据总额
                mBinding.tvSum.text = getStrMoney(mData.prAmount)

                //未核销金额
                mBinding.tvPaySum.text = getStrMoney(mData.uncoveredAmount)
                //已冲销
                mBinding.tvWrittenOff.text = "已冲销：￥${getStrMoney(mData.chargeAgainstAmount)}"
                //退款金额
                mBinding.tvReturnMoney.text = "退款金额：￥${getStrMoney(mData.refundAmount)}"

                //付款方名称
                mBinding.tvPayeeName.text = emptyString(mData.payeeName)

                //收款账号
                mBinding.tvReceiptAccountValue.text = emptyString(mData.bankAccount)

                //收款银行
                mBinding.tvBankOfDepositValue.text = emptyString(mData.depositBank)

                //结算账户
                mBinding.tvSettlementAccountValue.text =
                    emptyString(mData.cashSubjectName)

                //模板类别
                mBinding.tvCashierCategoryValue.text =
                    emptyString(mData.tmplCatgName)

                //模板名称
                mBinding.tvCashierTemplateValue.text =
                    emptyString(mData.receiptsPaymentsName)


                //备注
                mBinding.tvAbstractMessage.text = emptyString(mData.orderRemarks)

                //付款摘要
                mBinding.tvPayeeAbstract.text = emptyString(mData.orderAbstract)

                // Each attachment becomes a LocalMedia whose path is its uploadAddr, the form the
                // picture preview needs.
                val selectList = ArrayList<LocalMedia>()
                for (item: AccessoryListBean in mData.accessoryList) {
                    val file = LocalMedia()
                    file.path = item.uploadAddr
                    selectList.add(file)
                }
                // An order without attachments hides the grid instead of showing an empty area.
                mBinding.rvFj.visibility = if (selectList.size > 0) View.VISIBLE else View.GONE
                // setNewData replaces the adapter's list, so the positions clicked in setListener
                // match the list opened in the preview.
                loanBillEnclosureAdapter.setNewData(selectList)
            } else {
                // Shown when the code is not 1 or the data is null or empty; the fields keep their earlier
                // values.
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * A null amount shows as "0.00"; any other value is formatted by NumberFormatUtils.
     */
    private fun getStrMoney(s: BigDecimal?): String {
        return if (s == null) {
            "0.00"
        } else {
            NumberFormatUtils.formatToNumber(s)
        }
    }


    override fun setListener() {
        super.setListener()
        // The tapped position and the adapter's current data are passed together, so the preview
        // opens on the tapped image and can page through the others.
        loanBillEnclosureAdapter.setOnClickListener { _, position, _ ->
            PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .openExternalPreview(position, loanBillEnclosureAdapter.data)
        }
    }
}
