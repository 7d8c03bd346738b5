/*
 * Shows one loan bill's details. initData requests the bill by the id passed in the intent, and
 * the bill observer in getData fills the text fields, the status badge and the attachment grid.
 * That observer then requests the collection account list. The account observer requests the user
 * list, hides loading and shows the payee of the account whose colAccountId matches the bill's.
 * Tapping an image attachment opens a full-screen preview over selectList, which is the same list
 * the adapter shows.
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
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityLoanBillDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListDataRecordsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.util.Date

/**
 * 借款单详情
 */
class ActivityLoanBillDetails :
    BaseFeatureActivity<ActivityLoanBillDetailsBinding, ForApprovalHomePresenter>() {

    private lateinit var loanBillEnclosureAdapter: LoanBillEnclosureAdapter
    /**
     * Set only by the bill observer; the account observer reads colAccountId from it, so it must
     * be assigned before any account list arrives.
     */
    private lateinit var loanBillListDataRecordsBean: LoanBillListDataRecordsBean
    /**
     * Stays unassigned when no account in the list matches the bill.
     */
    private lateinit var ybxCollectionAccountListBean: YbxCollectionAccountListBean

    /**传过来的审批单id*/
    private var id: String = ""
    /**附件图片集*/
    private val selectList = ArrayList<LocalMedia>()
    /**可选日期*/
    private var enableDate = getTime(Date())

    /*********获取当前审批单的人*********/
    /**人员id*/
    private var userId = ""
    /**人员fullName*/
    private var fullName = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_loan_bill_details
    }

    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this)[ForApprovalHomePresenter::class.java]
    }

    override fun setTitle(): Int {
        return R.string.loan_bill_details
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Four-column vertical grid for the attachment thumbnails.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        loanBillEnclosureAdapter = LoanBillEnclosureAdapter(R.layout.gv_filter_image)
        mBinding.recyclerView.adapter = loanBillEnclosureAdapter
        // The space value goes straight into the item offsets, so it is in pixels, not dp.
        mBinding.recyclerView.addItemDecoration(SpacesItemDecoration(8))

    }


    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        // The loading indicator started here is hidden either by the null-data branch or by the
        // account observer.
        showLoading()
        // The result is delivered through returnLoanBillData, which getData observes.
        mViewModel.getLoanBillData(this,id)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnLoanBillData().observe(this) {
            // With no bill data, loading ends here and the account request is never made, so the
            // account observer does not run from this path.
            if (it.data == null) {
                hideLoading()
                return@observe
            }
            loanBillListDataRecordsBean = it.data!!
            mBinding.tvReasonsBorrowingValue.text =
                emptyString(it.data!!.borMatter.toString())//借款事由-borMatter
            // The amount is shown with a yuan sign in front, for example "￥1200".
            mBinding.tvAmountValue.text = "￥"+emptyString(it.data!!.borAmount.toString())//借款金额-borAmount
            mBinding.tvRemarkValue.text = emptyString(it.data!!.borRemark.toString())//备注-borRemark
            //预估还款日期-borRefundDate，取前10位日期部分
            mBinding.tvEstimatedRepaymentDateValue.text =
                it.data!!.borRefundDate!!.substring(0,10)
            mBinding.tvState.text = getStatusMsg(it.data!!.borStatus.toString())
            // Only status "1" gets the green background; every other value, including unknown
            // ones, gets yellow.
            if(it.data!!.borStatus == "1"){
                mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
            }else{
                mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
            }
            mBinding.tvState.visibility = View.VISIBLE
            // Replaces the initial value of enableDate (today as yyyy-MM-dd) with the bill's
            // repayment date.
            enableDate = mBinding.tvEstimatedRepaymentDateValue.text.toString()
            // The account request is made only after the bill is stored, so the account observer
            // can safely compare against loanBillListDataRecordsBean.
            mViewModel.getYbxCollectionAccountListBean(this)


            /*********获取当前审批单的人*********/
            userId = it.data!!.claimantId.toString()
            fullName = it.data!!.claimantName.toString()
            mBinding.tvApplicantValue.text = fullName

            // Each attachment becomes a LocalMedia that holds only its address, and the entries
            // are appended to selectList, which the adapter and the preview then share.
            if( it.data!!.ybxBorrowAttachmets!= null && it.data!!.ybxBorrowAttachmets!!.size != 0){
                for(bean in it.data!!.ybxBorrowAttachmets!!){
                    val mLocalMedia = LocalMedia()
                    mLocalMedia.path = bean.attAddr
                    selectList.add(mLocalMedia)
                }
                loanBillEnclosureAdapter.setNewData(selectList)
            }
        }

        mViewModel.returnYbxCollectionAccountList().observe(this) {
            // The user list is requested on every account response, even when the response code or
            // data check below fails.
            mViewModel.getYbxUserListBean(this)
            hideLoading()
            // Matching runs only when code is 1 and the list has at least one entry.
            if (it.code == 1 && it.data != null && it.data!!.size > 0) {
                for (bean in it.data!!) {
                    // The loop does not stop at the first match, so if several accounts share the
                    // id, the last one's payee is what ends up displayed.
                    if (bean.colAccountId == loanBillListDataRecordsBean.colAccountId) {
                        ybxCollectionAccountListBean = bean
                        resetYbxCollectionAccountListData()
                    }
                }

            }

        }
    }

    /**
     * 重新赋值收款账户科目数据
     * */
    private fun resetYbxCollectionAccountListData() {
        mBinding.tvCollectionAccountValue.text = ybxCollectionAccountListBean.payee
    }

    /**
     * 日期格式化为yyyy-MM-dd
     */
    fun getTime(date: Date): String {
        // For example, a date on the fifth of March of some year formats as "YYYY-03-05",
        // zero-padded.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    override fun setListener() {
        super.setListener()

        // position indexes selectList directly, which works because the adapter was given this
        // same list in the bill observer.
        loanBillEnclosureAdapter.setOnClickListener { view, position, media ->
            // 点击预览图片
            if(selectList.size > 0){
                val selectMedia = selectList[position]
                // Only media whose type resolves to 1 open a preview; any other type is ignored on
                // tap.
                when (PictureMimeType.getMimeType(selectMedia.mimeType)) {
                    // 1：图片
                    1 ->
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

    private fun getStatusMsg(status: String): String {
        // Empty status maps to the "all" label, and any unrecognised code maps to an empty string.
        return when (status) {
            "1" -> "已完成"
            "2" -> "待支付"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            "6" -> "待提交"
            "" -> "全部"
            else -> ""
        }
    }

    /**
     * 列表项间隔
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item gets left, right and bottom spacing, so the gap between two neighbours is
            // twice the space value.
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            // Only adapter position 0 receives top spacing, so in the four-column grid the other
            // first-row items have no top offset.
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space
            }
        }
    }

    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Shows totalMsg as a short toast and returns true when msg is null or empty; otherwise it
        // returns false without a toast.
        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

}
