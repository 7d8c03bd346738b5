/*
 * Shows the details of one payment application form. initData reads the "id" extra and asks the
 * view model to load the record. getData observes the reply and fills the text views, the status
 * badge and the attachment grid from the first item; if no item came back, it shows a blocking
 * dialog that closes the screen. Attachment addresses are wrapped as LocalMedia in selectList,
 * which both the grid adapter and the image preview read. setListener needs initView to have run
 * first, because it uses the lateinit fjAdapter that initView creates.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentApplicationFormDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPaymentApplicationFormPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 付款申请表详情
 * */
class ActivityPaymentApplicationFormDetails : BaseFeatureActivity<ActivityPaymentApplicationFormDetailsBinding, ForApprovalPaymentApplicationFormPresenter>() {

    private var id = ""
    /**
     * Set from the loaded record's claimant id in getData.
     */
    private var userId = ""
    private var fullName = ""
    /**
     * Shared by the attachment grid and the image preview, so a clicked adapter position picks the
     * same item in both.
     */
    private val selectList = ArrayList<LocalMedia>()
    private lateinit var fjAdapter: LoanBillEnclosureAdapter
    /**
     * Assigned only when the reply holds at least one item, so it must not be read before a
     * successful load.
     */
    private lateinit var paymentApplicationFormBeanListItemBean: PaymentApplicationFormBeanListItemBean

    override fun initViewModel(): ForApprovalPaymentApplicationFormPresenter =
        ViewModelProvider(this).get(ForApprovalPaymentApplicationFormPresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_payment_application_form_details

    override fun setTitle(): Int = R.string.payment_application_form_details

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Lays the attachments out four per row, scrolling vertically.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        fjAdapter = LoanBillEnclosureAdapter(R.layout.gv_filter_image)
        mBinding.recyclerView.adapter = fjAdapter
        // Adds 8 pixels of spacing around each attachment cell.
        mBinding.recyclerView.addItemDecoration(SpacesItemDecoration(8))
    }

    override fun initData() {
        super.initData()
        // If the extra is missing, toString() on the null gives the text "null", and that text is
        // what gets sent as the id.
        id = intent.getStringExtra("id").toString()
        // The loading indicator is hidden in the observer in getData, on each reply, whether or
        // not it has data.
        showLoading()
        mViewModel.getPaymentApplicationFormDetails(this,id)
    }

    override fun getData() {
        super.getData()
        // Only the first item of the returned list is shown; any further items are ignored.
        mViewModel.returnPaymentApplicationFormDetails().observe(this) {
            hideLoading()
            if (it.data != null && it.data!!.size > 0) {
                paymentApplicationFormBeanListItemBean = it.data!![0]

                mBinding.tvPaymentReasonValue.text = emptyString(paymentApplicationFormBeanListItemBean.payReason)
                // The amount is written only when present, with a "￥" prefix and trailing zeros
                // stripped; otherwise the view keeps its current text.
                if(!paymentApplicationFormBeanListItemBean.payAmount.isNullOrEmpty()){
                    mBinding.tvAmountValue.text = "￥"+stripTrailingZeros(paymentApplicationFormBeanListItemBean.payAmount)
                }
                mBinding.tvCollectionBankValue.text = emptyString(paymentApplicationFormBeanListItemBean.bankName)
                mBinding.tvRemarkValue.text = emptyString(paymentApplicationFormBeanListItemBean.payRemark)
                mBinding.tvPayeeValue.text = emptyString(paymentApplicationFormBeanListItemBean.payee)
                mBinding.tvCollectionAccountValue.text = emptyString(paymentApplicationFormBeanListItemBean.shroffAccountNumber)
                mBinding.tvBankDepositValue.text = emptyString(paymentApplicationFormBeanListItemBean.openingBankInformation)
                mBinding.tvApplicantValue.text = emptyString(paymentApplicationFormBeanListItemBean.claimantName)

                // Maps the status code to a label. Code "1" gets the green background, and every
                // other code, including unknown ones, gets the yellow one.
                mBinding.tvState.text = getStatusMsg(paymentApplicationFormBeanListItemBean.payStatus.toString())
                if(paymentApplicationFormBeanListItemBean.payStatus == "1"){
                    mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
                }else{
                    mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
                }

                // The badge is made visible only after a record has loaded.
                mBinding.tvState.visibility = View.VISIBLE

                userId = paymentApplicationFormBeanListItemBean.claimantId
                fullName = paymentApplicationFormBeanListItemBean.claimantName

                // The attachment list is rebuilt only when the record has attachments; an empty or
                // null list leaves the grid as it was.
                if(paymentApplicationFormBeanListItemBean.paymentAttachments != null && paymentApplicationFormBeanListItemBean.paymentAttachments.size != 0 ){
                    selectList.clear()
                    paymentApplicationFormBeanListItemBean.paymentAttachments.forEach {
                        val localMedia = LocalMedia()
                        // Only the path is set on each LocalMedia, taken from the attachment
                        // address.
                        localMedia.path = it.attAddr
                        selectList.add(localMedia)
                    }
                    fjAdapter.setNewData(selectList)
                }

            } else {
                // The dialog cannot be closed by touching outside or pressing back, so confirming
                // it, which finishes the activity, is the only way out.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asConfirm(
                        "提示",
                        "单据已失效或已删除",
                        "",
                        "确定",
                        { finish() },
                        null,
                        true
                    )
                    .show()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // The adapter position is used directly as an index into selectList; the size check skips
        // clicks when the list is empty.
        fjAdapter.setOnClickListener { view, position, item ->
            if (selectList.size > 0) {
                val media = selectList[position]
                // 1 为图片类型
                if (PictureMimeType.getMimeType(media.mimeType) == 1) {
                    // Opens the full-screen preview at the clicked position, with the whole list
                    // available for paging.
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }

    /**
     * Gives every cell left, right and bottom spacing, and only adapter position 0 gets top
     * spacing; with four columns, positions 1 to 3 in the first row get no top spacing.
     */
    class SpacesItemDecoration  //分割线距离
        (private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            // 只有第一项设置上边距
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space
            }
        }
    }

    /**
     * Formats the date as year-month-day, using the format returned by
     * TimeUtils.getSafeDateFormat.
     */
    fun getTime(date: Date): String {
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns true and shows totalMsg as a short toast when msg is null or empty; returns false
     * without a toast otherwise.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }

    /**
     * Turns a status code into its display label. An empty code maps to "全部", and any code not
     * listed maps to an empty string.
     */
    private fun getStatusMsg(status: String): String {
        return when (status) {
            "6" -> "待提交"
            "3" -> "审核中"
            "1" -> "已完成"
            "2" -> "待支付"
            "5" -> "已驳回"
            "4" -> "已作废"
            "" -> "全部"
            else -> ""
        }
    }

}
