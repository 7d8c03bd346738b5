/*
 * Shows one pending reimbursement record fetched by the "id" extra. Depending on who is viewing,
 * it offers withdrawal, approval or rejection with a comment, or entry of a payment amount with
 * picture attachments. initData starts the detail request, and the observer registered in getData
 * stores the record and lets showDetails pick the one action the screen offers. When pictures are
 * attached, payment runs in two steps: the pictures are uploaded first, and the upload response
 * triggers the payment request with the returned paths. payAttachmentList is shared by the picker
 * results, the delete dialog and the upload, and the grid adapter displays that same list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityStayReimbursementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalReimbursementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.ExamineStayReimbursement
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementPay
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer

/**
 * 报销暂存单（待付报销单）详情：查看、撤回、审批、录入付款金额
 * 打开方：ActivityStayReimbursement、TodoListFragment、审批中心各页签，extras "id"、"revocationStatus"
 */
class ActivityStayReimbursementDetails :
    BaseFeatureActivity<ActivityStayReimbursementDetailsBinding, ForApprovalReimbursementPresenter>() {

    /**
     * Both extras are read with toString(), so a missing extra becomes the text "null" rather than
     * null.
     */
    private var id = ""
    /**
     * Only the value "1" allows the withdraw button, and only for the record's own applicant.
     */
    private var revocationStatus = ""
    /**
     * Set only by a successful detail response; examine() and sendPay() read it, and their buttons
     * are shown only after it is set.
     */
    lateinit var reimbursementListDataBean: StayReimbursementData
    /** 付款附件（付款时先上传，再随付款金额提交） */
    val payAttachmentList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Created only in the payment branch of showDetails, so callers use it with ?. and it stays
     * null for other viewers.
     */
    var imgAdapter: GridImageAdapter? = null
    private var popSelectType: PopupWindow? = null

    /**
     * Scoped to this activity, so each open screen gets its own presenter and observers.
     */
    override fun initViewModel(): ForApprovalReimbursementPresenter =
        ViewModelProvider(this)[ForApprovalReimbursementPresenter::class.java]

    override fun getLayoutRes(): Int = R.layout.activity_stay_reimbursement_details

    override fun setTitle(): Int = R.string.stay_reimbursement_details_title

    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        // The response arrives through the observer registered in getData; nothing is shown until
        // then.
        mViewModel.getStayReimbursementData(this, id)
    }

    override fun getData() {
        super.getData()
        mViewModel.getMStayReimbursementDetail().observe(this) {
            if (it.code == 1 && it.data != null) {
                // A failed response or one without data is ignored, which leaves the previous
                // state and every action button hidden.
                reimbursementListDataBean = it.data!!
                showDetails(reimbursementListDataBean)
            }
        }
        // 撤回、审批、付款成功后关闭页面
        mViewModel.mReimbursementWithdrawReview.observe(this) { if (it.code == 1) finish() }
        // Failed responses leave the screen open so the user can try again.
        mViewModel.getExamineStayReimbursementResult().observe(this) { if (it.code == 1) finish() }
        mViewModel.getMStayReimbursementPaymentAmount().observe(this) { if (it.code == 1) finish() }
        // A response without data still submits the payment, with an empty attachment list.
        mViewModel.getPaymentAttachmentsBean().observe(this) { response ->
            sendPay(ArrayList(response.data.orEmpty().map { AttachmentsBean(it.fullPath) }))
        }
    }

    /**
     * Every button and the money section are hidden first, so a repeated call leaves only the
     * branch chosen this time visible.
     */
    private fun showDetails(bean: StayReimbursementData) {
        mBinding.tvCodeValue.text = bean.stayReiCode
        mBinding.tvApplicantValue.text = bean.claimantName
        mBinding.tvAmountValue.text = bean.stayReiAmount.orEmpty()
        mBinding.tvPayAmountValue.text = bean.remainingAmount
        mBinding.tvTimeValue.text = bean.createTime
        mBinding.tvReasonsBorrowingValue.text = bean.reiMatter
        mBinding.tvRemarkValue.text = bean.reiRemark
        mBinding.tvCollectionAccountValue.text = bean.colAccountName
        mBinding.tvCollectionAccountNumber.text = bean.shroffAccountNumber.orEmpty()
        mBinding.tvCollectionAccountType.text = bean.getTypeName()
        mBinding.LLyout.visibility = View.GONE
        mBinding.tvBtn0.visibility = View.GONE
        mBinding.tvBtn1.visibility = View.GONE
        mBinding.tvBtn2.visibility = View.GONE
        mBinding.layoutMoney.visibility = View.GONE
        // Compared with both the record owner and each approver id to choose the viewer's role.
        val userId = AppSPUtils.getUserId()
        val approvers = bean.ybxStayReimbursementApprovers.orEmpty()
        // True when any approver entry for this user is still marked "0", that is, not yet
        // completed.
        val myTurn = approvers.any { it.approverId == userId && it.completeFlag == "0" }
        when {
            // 申请人在无人审批前可撤回
            bean.belongsUserId == userId && revocationStatus == "1" && approvers.none { it.completeFlag == "1" } -> {
                // The when branches are checked in order, so an applicant who is also a pending
                // approver sees only the withdraw button while nobody has approved.
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn0.visibility = View.VISIBLE
                mBinding.tvBtn0.text = "撤回"
                mBinding.tvBtn0.setOnClickListener {
                    MessageDialog.Builder(this).setTitle("温馨提示").setMessage("确定撤回该条报销暂存单")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(ResetButtonListener(this)).show()
                }
            }
            // The left button rejects and the right button approves, matching the passStatus
            // values documented on examine().
            myTurn -> {
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn1.visibility = View.VISIBLE
                mBinding.tvBtn2.visibility = View.VISIBLE
                mBinding.tvBtn1.setOnClickListener { examine("2") }
                mBinding.tvBtn2.setOnClickListener { examine("1") }
            }
            // 待付：录入付款金额
            bean.stayReiStatus == "2" && bean.belongsUserId != userId -> {
                // Reached only when status is "2", the viewer is not the owner, and the earlier
                // branches did not match.
                mBinding.layoutMoney.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn2.visibility = View.VISIBLE
                mBinding.tvBtn2.text = "付款"
                mBinding.tvBtn2.setOnClickListener { pay() }
                imgAdapter = GridImageAdapter(this, {
                    // RxPermissions emits true only when all three permissions are granted; the
                    // consumer then opens the picture-source popup.
                    RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(AddPicPermissionConsumer(this))
                }, { position ->
                    MessageDialog.Builder(this).setTitle("删除附件").setMessage("确定要删除附件？")
                        .setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel))
                        .setListener(DeletePicListener(this, position)).show()
                })
                // The adapter is given the shared list itself, so later changes only need setList
                // and a redraw.
                imgAdapter!!.setList(payAttachmentList)
                mBinding.rvEnclosure.layoutManager = GridLayoutManager(this, 4)
                mBinding.rvEnclosure.adapter = imgAdapter
            }
        }
    }

    /** passStatus "1" 同意，"2" 驳回 */
    private fun examine(passStatus: String) {
        // The confirm callback sends the review with whatever comment was typed, including an
        // empty one.
        XPopup.Builder(this).asInputConfirm(if (passStatus == "1") "同意" else "驳回", "", "", "请输入审批意见") { comment ->
            mViewModel.examineStayReimbursement(
                this, ExamineStayReimbursement(
                    reimbursementListDataBean.stayReiId, null, "2", comment, AppSPUtils.getUserId(),
                    reimbursementListDataBean.customProcessId, passStatus,
                    reimbursementListDataBean.procInsId, null, null
                )
            )
        }.show()
    }

    private fun pay() {
        // Only emptiness is checked here; sendPay reads the field again, so the text present when
        // it runs is the amount that is sent.
        val money = mBinding.inputMoney.text.toString().trim()
        if (money.isEmpty()) {
            ToastUtils.showShort("请输入付款金额")
            return
        }
        // 有附件时先上传，上传结果再带路径提交付款
        if (payAttachmentList.isEmpty()) sendPay(arrayListOf())
        else mViewModel.paymentAttachments(this, payAttachmentList.map { it.compressPath })
    }

    /**
     * Reached directly when there are no attachments, or from the upload observer with the
     * uploaded paths.
     */
    private fun sendPay(attachments: ArrayList<AttachmentsBean>) {
        mViewModel.updateStayReimbursementPaymentAmount(
            this, StayReimbursementPay(
                reimbursementListDataBean.shroffAccountNumber.orEmpty(), reimbursementListDataBean.colAccountName,
                reimbursementListDataBean.payAccountId, mBinding.inputMoney.text.toString().trim(), reimbursementListDataBean.stayReiId, attachments
            )
        )
    }

    /** 选择附件来源：相册（188，替换已选）或拍照（909，追加） */
    fun showPopType() {
        // The popup is inflated on each call; its three rows pick the gallery, the camera, or
        // close.
        val layout = View.inflate(this, R.layout.layout_bottom_dialog, null)
        // -1 and -2 are the platform's match-parent width and wrap-content height.
        val pop = PopupWindow(layout, -1, -2)
        popSelectType = pop
        // A background drawable is set so that outside touches can dismiss the window.
        pop.setBackgroundDrawable(ColorDrawable(0))
        pop.isOutsideTouchable = true
        pop.isFocusable = true
        pop.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        layout.findViewById<View>(R.id.tv_album)!!.setOnClickListener {
            // The current list is passed in so that earlier picks appear already checked, and the
            // full selection, up to 10 pictures, comes back.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).selectionData(payAttachmentList)
                .maxSelectNum(10).minSelectNum(1).imageSpanCount(4).selectionMode(PictureConfig.MULTIPLE)
                .imageEngine(GlideEngine.createGlideEngine()).isCompress(true).forResult(PictureConfig.CHOOSE_REQUEST)
            pop.dismiss()
        }
        layout.findViewById<View>(R.id.tv_camera)!!.setOnClickListener {
            pop.dismiss()
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).maxSelectNum(10).isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine()).forResult(PictureConfig.REQUEST_CAMERA)
        }
        layout.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { pop.dismiss() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and request codes from other screens are ignored.
        if (resultCode != RESULT_OK || (requestCode != PictureConfig.CHOOSE_REQUEST && requestCode != PictureConfig.REQUEST_CAMERA)) return
        // Gallery results replace the list because they contain the whole selection, while camera
        // results are appended: with 3 pictures chosen, one photo makes 4, but a gallery pick of 2
        // leaves 2.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) payAttachmentList.clear()
        payAttachmentList.addAll(PictureSelector.obtainMultipleResult(data))
        imgAdapter?.setList(payAttachmentList)
        imgAdapter?.notifyDataSetChanged()
    }

    /**
     * Handles the permission result: true opens the picture-source popup, and false only shows a
     * toast.
     */
    private class AddPicPermissionConsumer(private val details: ActivityStayReimbursementDetails) :
        Consumer<Boolean> {
        override fun accept(aBoolean: Boolean) {
            if (aBoolean) {
                details.showPopType()
            } else {
                ToastUtils.showShort("您拒绝了拍照、读取文件权限")
            }
        }
    }

    /**
     * Confirming removes one attachment from the shared list, and cancelling only closes the
     * dialog.
     */
    private class DeletePicListener(private val details: ActivityStayReimbursementDetails, private val index: Int) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            // The index is fixed when the dialog is created, so removeAt throws if the list has since
            // shrunk below it.
            details.payAttachmentList.removeAt(index)
            // The adapter is given the list again and redrawn in full, so positions after the removed
            // picture shift down.
            details.imgAdapter?.setList(details.payAttachmentList)
            details.imgAdapter?.notifyDataSetChanged()
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }
}
