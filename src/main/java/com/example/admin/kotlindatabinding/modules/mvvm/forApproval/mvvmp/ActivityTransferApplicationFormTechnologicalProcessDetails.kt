/*
 * Shows one transfer application form and lets the current user withdraw, reject, approve or pay
 * it. initData asks the view model for the details and the signatures. getData's observers fill
 * the views, and the details observer then fetches the process nodes over OkGo; when they arrive,
 * resetButtonView picks which buttons show. The node list, the form bean and two request beans are
 * shared by the popups, the observers and onActivityResult. Reject, approve and payment each send
 * the task ids of the first node whose assignee is the current user and whose taskId is non-empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.ui.processSteps
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityTransferApplicationFormTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TransferApplicationFormListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsApproversBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsAttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalTransferApplicationFormPresenter
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import java.util.Date
import okhttp3.OkHttpClient
import org.json.JSONArray
import io.reactivex.rxjava3.functions.Consumer

/**
 * Screen for one form's details. mBinding and mViewModel come from BaseFeatureActivity, typed by
 * the data-binding class and ForApprovalTransferApplicationFormPresenter given here.
 */
class ActivityTransferApplicationFormTechnologicalProcessDetails :
    BaseFeatureActivity<ActivityTransferApplicationFormTechnologicalDetailsBinding, ForApprovalTransferApplicationFormPresenter>() {
    /**
     * Set only by the details observer in getData, to the first element of the response.
     * executeFunction, resetButtonView, the popups' confirm handlers and the payment account
     * observer all read it, so any of them running before the details arrive throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transferApplicationFormListBean: TransferApplicationFormListBean
    private lateinit var transferApplicationFormListDataSignAdapter: TransferApplicationFormListDataSignAdapter
    /**
     * Tracks the signature section's toggle state: a click flips it, and true shows rlSignView
     * with the minus icon.
     */
    private var vState2 = false
    /**
     * Form id taken from the "id" extra. It is sent to the details and sign list requests, and it
     * becomes traAccountsId of the payment bean.
     */
    private var id: String = ""
    /**
     * Only the value "1" lets resetButtonView offer the withdraw button; any other text, including
     * "null" from a missing extra, hides it.
     */
    private var revocationStatus: String = ""
    /**
     * Enclosure pictures built from the details' attachment addresses, holding a path only. The
     * enclosure grid previews them by the tapped position.
     */
    private val selectList = ArrayList<LocalMedia?>()
    var mBillDefinedSelectFieldsId = ""

    /**
     * Shared by the reject and approve popups. Each show replaces it with a new PopupWindow, so
     * cancel and confirm always dismiss whichever of the two was opened last.
     */
    private var mpopCompany = PopupWindow()
    /**
     * Starts true, so the first click on vReimbursementState hides llReimbursementView and
     * switches to the plus icon.
     */
    private var vReimbursementFlag = true
    /**
     * Payment voucher pictures for the payment popup. showPaymentAttachment clears the list each
     * time it opens, a gallery result replaces its contents, and a camera result appends to it.
     */
    val payAttachmentList = ArrayList<LocalMedia>()
    /**
     * Built on first access, which is initView attaching it to recyclerView.
     */
    private val loanBillEnclosureAdapter by lazy {
        LoanBillEnclosureAdapter(R.layout.gv_filter_image)
    }
    /**
     * Payment popup. It is dismissed by its cancel button, by a direct payment without pictures,
     * or by the paymentAttachmentsBean observer once the upload answer arrives.
     */
    private var mpopAttachment = PopupWindow()
    /**
     * Recreated each time the payment popup opens. It stays null until then, which is why
     * onActivityResult reaches it through ?.
     */
    var imgAdapter: GridImageAdapter? = null
    /**
     * Cap of 10 pictures, applied both to the grid adapter and to the gallery and camera pickers.
     */
    private val maxSelectNum = 10
    /**
     * Every process node in response order, refilled by getRequestTechnologicalProcessData. It is
     * searched for the current user's pending node and the payment node.
     */
    private var mTechnologicalProcessList: ArrayList<TechnologicalProcessList> = ArrayList()
    private var mTechnologicalProcessList2: ArrayList<TechnologicalProcessList> = ArrayList()
    private var mTechnologicalProcessList3: ArrayList<TechnologicalProcessList> = ArrayList()
    /**
     * Cleared and refilled on each sign list response, then handed to the sign adapter, so the
     * adapter always shows the latest response only.
     */
    private var ySignaturesList: ArrayList<TraAccountsSignListBean> = ArrayList()
    private var mList: ArrayList<String> = ArrayList()

    /**
     * Request body shared by reject (passStatus "2") and approve (passStatus "1"). Its fields
     * persist between submissions while the activity lives, and clientSide is set to "2" on every
     * details load.
     */
    private var rejectTransferApplicationFormBean = RejectTransferApplicationFormBean()
    /**
     * Payment request body. payAccountId comes only from the account picker result (request 1044),
     * and the payment button refuses to continue while that id is empty.
     */
    private var transferApplicationFormAmountBean = TransferApplicationFormAmountBean()

    /**
     * Bottom sheet for choosing album or camera. closePopupWindow sets it to null only if it was
     * showing.
     */
    private var popSelectType: PopupWindow? = null
    //签名图片控件
    private var ivSignView: ImageView? = null

    private var mPosition = 0


    //签名图片的路径
    var signStrData: String = ""
    /**
     * Compressed copy of the signature, written when approve is confirmed with a signature. It is
     * deleted together with the original signature file after a successful reject or approve
     * response.
     */
    private var copyFile: File? = null

    /**
     * The confirm dialog is only offered while payAttachmentList has entries. DeletePicConfirmListener
     * receives the position to remove.
     */
    private val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { position ->
            if (!payAttachmentList.isEmpty()) {
                MessageDialog.Builder(this@ActivityTransferApplicationFormTechnologicalProcessDetails)
                    .setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(DeletePicOnListener(this, position))
                    .show()
            }

        }
    /**
     * Asks for the camera and both storage permissions. RxPermissions emits true only when all of
     * them are granted, and RxPermissionResult then opens the album/camera sheet.
     */
    private val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            RxPermissions(this@ActivityTransferApplicationFormTechnologicalProcessDetails).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(RxPermissionResult(this))
        }

    /**
     * Lets an already running instance show another form: the new intent replaces the old one and
     * the data is loaded again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the first intent, and initData would
        // reload the old id.
        setIntent(intent)
        initData()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_transfer_application_form_technological_details
    }


    /**
     * Scoped to this activity through ViewModelProvider, so the same presenter instance and its
     * LiveData outlive configuration changes.
     */
    override fun initViewModel(): ForApprovalTransferApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalTransferApplicationFormPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)
        // Four columns for the enclosure thumbnails.
        val fullyGridLayoutManager = FullyGridLayoutManager(
            this,
            4,
            GridLayoutManager.VERTICAL, false
        )
        mBinding.recyclerView.layoutManager = fullyGridLayoutManager
        mBinding.recyclerView.adapter = loanBillEnclosureAdapter
        // Uses the spacing decoration of ActivityLoanBillTechnologicalProcessDetails with a value
        // of 8, not the nested class of this file.
        mBinding.recyclerView.addItemDecoration(ActivityLoanBillTechnologicalProcessDetails.SpacesItemDecoration(8))

        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!
        )

        mBinding.rvSignView.addItemDecoration(itemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.rvSignView.layoutManager = linearLayoutManager
        // The sign list does not scroll by itself, so it moves with the outer scrolling container.
        mBinding.rvSignView.isNestedScrollingEnabled = false
    }

    /**
     * Opens the process chart for the form's procInsId and does nothing when that id is null or
     * empty. It reads the lateinit form bean, so it throws if called before the details response
     * has arrived.
     */
    override fun executeFunction() {
        super.executeFunction()

        if (!transferApplicationFormListBean.procInsId.isNullOrEmpty()) {
            val intent =
                Intent(this, ActivityTechologicalProcessView::class.java)
            val bundle = Bundle()
            bundle.putString("procInsId", transferApplicationFormListBean.procInsId)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


    override fun initData() {
        super.initData()

        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", which is then sent as the id.
        id = intent.getStringExtra("id").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()

        // Created on the first initData only, so the item click listener set in setListener stays
        // attached; after onNewIntent the sign list response replaces its data.
        if (!::transferApplicationFormListDataSignAdapter.isInitialized) {
            transferApplicationFormListDataSignAdapter =
                TransferApplicationFormListDataSignAdapter(R.layout.item_reimbursement_list_sign)
        }
        // Attached again on every initData, so after onNewIntent the list keeps the same adapter
        // instance.
        mBinding.rvSignView.adapter = transferApplicationFormListDataSignAdapter

        // Hidden by the details observer. The details and sign list requests below go out
        // together, and their answers may arrive in either order.
        showLoading()
        mViewModel.getTransferApplicationFormDetails(this, id)
        mViewModel.getTransferApplicationFormSignList(this, id)
    }

    /**
     * Formats a date as four-digit year, month and day joined by hyphens, using TimeUtils'
     * per-thread SimpleDateFormat.
     */
    fun getTime(date: Date): String {
        val formatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return formatter.format(date)
    }

    /**
     * Decides the bottom buttons from the approver list, the form status, the current user and the
     * loaded process nodes. It runs after each process node response. Example: user U, approvers
     * [{A,"1"},{U,"0"}], status "3": the withdraw check fails because A has acted, U is a pending
     * approver, so reject and approve both show.
     */
    private fun resetButtonView(bean: TransferApplicationFormListBean) {
        val userID = AppSPUtils.getUserId()
        // Everything is hidden first, because this runs again on every reload and must not keep
        // the buttons from a previous state.
        mBinding.tvBtn0.visibility = View.GONE
        mBinding.tvBtn1.visibility = View.GONE
        mBinding.tvBtn2.visibility = View.GONE
        mBinding.viewLine.visibility = View.GONE
        mBinding.LLyout.visibility = View.GONE
        /**
        transferApplicationFormListBean.traAccountsStatus  1已完成, 2待支付, 3审核中, 4已作废, 5已驳回, 6待提交
         */
        if (!completeFlagEqualZero(bean.traAccountsApprovers)) {

            //revocationStatus 为1时可以撤回
            if (!completeReviewerList(bean.traAccountsApprovers, userID)
                && bean.belongsUserId.toString() == userID
                && bean.traAccountsStatus == "3"
                && revocationStatus == "1"
            ) {
                mBinding.tvBtn0.text = "撤回"
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn0.visibility = View.VISIBLE
                // The confirm dialog's outcome is handled by ResetButtonOnListener, which is given
                // this activity.
                mBinding.tvBtn0.setOnClickListener {
                    MessageDialog.Builder(this@ActivityTransferApplicationFormTechnologicalProcessDetails)
                        .setTitle("温馨提示")
                        .setMessage("确定撤回该条转账申请单")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(ResetButtonOnListener(this@ActivityTransferApplicationFormTechnologicalProcessDetails))
                        .show()
                }

            }
        }

        /**
        当前用户是未完成审核的审核人，且单据为待支付或审核中时可以驳回
         */

        if (notReviewerList2(
                bean.traAccountsApprovers,
                userID
            ) && (bean.traAccountsStatus == "2" || bean.traAccountsStatus == "3")
        ) {
            // An owner who is also a pending approver loses the withdraw button here, even if the
            // first block showed it.
            if (bean.belongsUserId == userID) {
                mBinding.tvBtn0.visibility = View.GONE
            }
            mBinding.tvBtn1.text = "驳回"
            mBinding.viewLine.visibility = View.VISIBLE
            mBinding.LLyout.visibility = View.VISIBLE
            mBinding.tvBtn1.visibility = View.VISIBLE
            mBinding.tvBtn1.setOnClickListener {
                showRejectPopuwindows()
            }
        }

        // Approving is only offered under review ("3"), so in status "2" a pending approver sees
        // reject but no approve.
        if (notReviewerList2(
                bean.traAccountsApprovers,
                userID
            ) && bean.traAccountsStatus == "3"
        ) {
            mBinding.tvBtn2.text = "同意"
            mBinding.viewLine.visibility = View.VISIBLE
            mBinding.LLyout.visibility = View.VISIBLE
            mBinding.tvBtn2.visibility = View.VISIBLE
            mBinding.tvBtn2.setOnClickListener {
                // signatureStatus "1" makes the approve popup show the signature area and require
                // a signature.
                showAgreePopuwindows(bean.signatureStatus == "1")
            }
        }

        // The payment branch ignores completeFlag: the user only has to appear in the approver
        // list, the form must be awaiting payment, and there must be at least two process nodes.
        if (bean.traAccountsStatus == "2" && notReviewerList3(
                bean.traAccountsApprovers,
                userID
            ) && mTechnologicalProcessList3 != null && mTechnologicalProcessList.size > 1
        ) {
            // Takes the first node that has a taskId and is assigned to the user. Example: nodes
            // [审批(U, taskId null), 付款(U, "t2")] give the 付款 node, so the payment button shows.
            val first = mTechnologicalProcessList.firstOrNull { it.taskId != null && it.assignee == userID }
            if (first?.taskName == "付款" && first.assignee == userID ) {
                // tvBtn2 is reused for payment and gets a new click listener. In status "2" the
                // approve block above never runs, so the two uses never clash.
                mBinding.tvBtn2.text = "付款"
                mBinding.tvBtn2.visibility = View.VISIBLE

                // Shows the transfer-out account row so the payer can pick an account before
                // paying.
                mBinding.llPaymentAccount.visibility = View.VISIBLE

                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE

                mBinding.tvBtn2.setOnClickListener {
                    if (transferApplicationFormAmountBean.payAccountId.isNullOrEmpty()){
                        ToastUtils.showShort("请选择转出账户")
                        return@setOnClickListener
                    }

                    showPaymentAttachment()
                }

                // Opens the option list for the transfer-out account, passing the form's
                // inputAccountId. The chosen id and name come back through onActivityResult with
                // request code 1044.
                mBinding.rlTransferOutAccount.setOnClickListener {

                    val intent = Intent(
                        this@ActivityTransferApplicationFormTechnologicalProcessDetails,
                        ActivityApprovalOptionBox::class.java
                    )
                    intent.putExtra("title", "选择转出账户")
                    intent.putExtra("id", transferApplicationFormListBean.inputAccountId.toString())
                    startActivityForResult(intent, 1044)

                }
            }
        }
    }

    /**
     * 是否存在 completeFlag 不为 0 的审核人
     *
     * @param borrowApprovers 审核列表
     * @return
     */
    private fun completeFlagEqualZero(borrowApprovers: ArrayList<TraAccountsApproversBean>?): Boolean {
        // Returns at the first approver whose completeFlag is not "0", including a null flag. A
        // null or empty list gives false.
        if (borrowApprovers != null && borrowApprovers.size != 0) {
            for (approversBean in borrowApprovers) {
                if (approversBean.completeFlag != "0") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 审核列表中有审核人id的是否都是当前用户
     *
     * @param borrowApprovers 审核列表
     * @return
     */
    private fun completeReviewerList(
        borrowApprovers: ArrayList<TraAccountsApproversBean>?, userId: String?
    ): Boolean {
        // Approvers with a null or empty id are skipped. Any other id that differs from userId
        // gives false. A non-empty list whose ids all match, or are all blank, gives true, and a
        // null or empty list gives false.
        if (borrowApprovers != null && borrowApprovers.size != 0) {
            for (signaturesBean in borrowApprovers) {
                if (!signaturesBean.approverId.isNullOrEmpty() && signaturesBean.approverId.toString() != userId) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * 当前用户是否为尚未完成审核的审核人
     *
     * @param borrowApprovers 审核列表
     * @return
     */
    private fun notReviewerList2(
        borrowApprovers: ArrayList<TraAccountsApproversBean>?, userId: String?
    ): Boolean {
        // True at the first approver whose id equals userId and whose completeFlag is exactly "0".
        // Finished entries for the same user are passed over.
        if (borrowApprovers != null && borrowApprovers.size != 0) {
            for (signaturesBean in borrowApprovers) {
                if (!signaturesBean.approverId.isNullOrEmpty() && signaturesBean.approverId.toString() == userId
                    && signaturesBean.completeFlag == "0"
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 当前用户是否在审核列表中
     *
     * @param borrowApprovers
     * @param userId
     * @return
     */
    private fun notReviewerList3(
        borrowApprovers: ArrayList<TraAccountsApproversBean>?, userId: String?
    ): Boolean {
        // Same match on approverId as notReviewerList2, but it does not look at completeFlag.
        if (borrowApprovers != null && borrowApprovers.size != 0) {
            for (signaturesBean in borrowApprovers) {
                if (!signaturesBean.approverId.isNullOrEmpty() && signaturesBean.approverId.toString() == userId
                ) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Registers the click handlers. It uses transferApplicationFormListDataSignAdapter, which
     * initData creates, so initData must have run first or the lateinit access throws.
     */
    override fun setListener() {
        super.setListener()


        // The tapped position indexes selectList directly. Only items that PictureMimeType classes
        // as images open the external preview; other types do nothing.
        loanBillEnclosureAdapter.setOnClickListener { v: View?, position: Int, view: LocalMedia ->
            //预览图片
            if (selectList.size > 0) {
                val media = selectList[position]

                when (PictureMimeType.getMimeType(media!!.mimeType)) {

                    PictureConfig.TYPE_IMAGE -> PictureSelector.create(this@ActivityTransferApplicationFormTechnologicalProcessDetails)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(
                            GlideEngine.createGlideEngine()
                        ).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(position, selectList)
                }
            }
        }
        // Collapses or expands the form body and swaps the plus/minus icon to match
        // vReimbursementFlag.
        mBinding.vReimbursementState.setOnClickListener {
            if (vReimbursementFlag) {
                vReimbursementFlag = false
                mBinding.llReimbursementView.visibility = View.GONE
                mBinding.vReimbursementState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vReimbursementFlag = true
                mBinding.llReimbursementView.visibility = View.VISIBLE
                mBinding.vReimbursementState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        mBinding.vSignState.setOnClickListener {

            if (vState2) {
                vState2 = false
                mBinding.vSignState.setImageResource(R.mipmap.icon_order_add)

                mBinding.rlSignView.visibility = View.GONE

            } else {
                vState2 = true
                mBinding.vSignState.setImageResource(R.mipmap.icon_order_sub)

                mBinding.rlSignView.visibility = View.VISIBLE

            }
        }


        // A sign row tap wraps that row's signature address into a one-item LocalMedia list and
        // previews index 0 when it counts as an image.
        transferApplicationFormListDataSignAdapter.setOnClickListener(object :
                TransferApplicationFormListDataSignAdapter.IOnClickListener<TraAccountsSignListBean> {
                override fun onItemClick(
                    v: View,
                    position: Int,
                    t: TraAccountsSignListBean
                ) {
                    val list: MutableList<LocalMedia> = ArrayList()
                    val localMedia = LocalMedia()
                    localMedia.path = t.traSignatureAddr
                    list.add(localMedia)

                    when (PictureMimeType.getMimeType(list[0].mimeType)) {

                        PictureConfig.TYPE_IMAGE -> PictureSelector.create(this@ActivityTransferApplicationFormTechnologicalProcessDetails)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(
                                GlideEngine.createGlideEngine()
                            ).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(0, list)
                    }
                }
            })

    }

    /**
     * Handles three flows by request code: 1045 returns a signature path, 1044 returns an account,
     * and the picture selector codes return voucher pictures. Each check is independent, and only
     * RESULT_OK is acted on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1045 && resultCode == Activity.RESULT_OK) {
            // The signature path from ActivityLinePathView is kept for the approve popup and for
            // later deletion. It is shown in ivSignView, which belongs to the approve popup that
            // started the signing.
            signStrData = data!!.getStringExtra("path").toString()
            LogUtils.d("返回图片路径$signStrData")

            if (!signStrData.isNullOrEmpty()) {

                Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView!!)
            }
        }

        if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            // Only the id is stored in the payment bean; the name is only displayed.
            transferApplicationFormAmountBean.payAccountId = data!!.getStringExtra("id")
            val name = data.getStringExtra("name")

            mBinding.tvTransferOutAccountValue.text = name
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 结果回调
                    val result = PictureSelector.obtainMultipleResult(data)
                    // The gallery was opened with payAttachmentList as its preselection, so its
                    // result is the full new selection and replaces the list.
                    payAttachmentList.clear()
                    payAttachmentList.addAll(result)
                    imgAdapter?.setList(payAttachmentList)
                    imgAdapter?.notifyDataSetChanged()
                }

                PictureConfig.REQUEST_CAMERA -> {
                    val result1 = PictureSelector.obtainMultipleResult(data)
                    // A camera result holds just the new shot, so it is appended rather than
                    // replacing earlier pictures.
                    payAttachmentList.addAll(result1)
                    imgAdapter?.setList(payAttachmentList)
                    imgAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnTransferApplicationFormDetails()
            .observe(this) { arrayListCustomResponse ->
                hideLoading()
                // An answer with no data is treated as a form that no longer exists: a dialog that
                // cannot be dismissed by outside touch or back closes the screen on confirm.
                if (arrayListCustomResponse.data != null && arrayListCustomResponse.data!!.size != 0) {
                    transferApplicationFormListBean = arrayListCustomResponse.data!![0]
                    //  1已完成, 2待支付, 3审核中, 4已作废, 5已驳回, 6待提交

                    mBinding.tvState.text =
                        getStatusMsg(transferApplicationFormListBean.traAccountsStatus.toString())
                    // Completed forms get the green tag; every other status gets the yellow one.
                    if (transferApplicationFormListBean.traAccountsStatus == "1") {
                        mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
                    } else {
                        mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
                    }
                    mBinding.tvState.visibility = View.VISIBLE
                    mBinding.tvCodeValue.text =
                        emptyString(transferApplicationFormListBean.traAccountsCode)
                    // Keeps only the first ten characters, so a timestamp starting with yyyy-MM-dd
                    // shows just that date part.
                    if (!transferApplicationFormListBean.modifyTime.isNullOrEmpty()) {
                        mBinding.tvTimeValue.text =
                            transferApplicationFormListBean.modifyTime!!.substring(0, 10)

                    }
                    // Completed ("1") and voided ("4") forms show the payment account read-only,
                    // with the arrow hidden, and load the account list so the account's title can
                    // be filled in.
                    when (transferApplicationFormListBean.traAccountsStatus) {
                        "1" -> {
                            mBinding.llPaymentAccount.visibility = View.VISIBLE
                            mBinding.ivNext.visibility = View.GONE
                            mViewModel.getPaymentAccountListBean(this)
                        }


                        "4" -> {
                            mBinding.llPaymentAccount.visibility = View.VISIBLE
                            mBinding.ivNext.visibility = View.GONE
                            mViewModel.getPaymentAccountListBean(this)
                        }
                        else -> {

                        }
                    }
                    // Loads the process nodes; their arrival calls resetButtonView. A null
                    // procInsId is sent as the text "null".
                    getRequestTechnologicalProcessData(transferApplicationFormListBean.procInsId.toString())
                    rejectTransferApplicationFormBean.clientSide = "2"
                    mBinding.tvApplicantValue.text = transferApplicationFormListBean.claimantName
                    if (transferApplicationFormListBean.traAccountsReason != null) {
                        mBinding.tvReasonsBorrowingValue.text =
                            transferApplicationFormListBean.traAccountsReason.toString()
                    }
                    if (transferApplicationFormListBean.traAccountsAmount != null) {
                        mBinding.tvAmountValue.text =
                            stripTrailingZeros(transferApplicationFormListBean.traAccountsAmount)
                    }
                    mBinding.tvCollectionAccountValue.text =
                        transferApplicationFormListBean.accountTitle
                    if (transferApplicationFormListBean.accountNumber != null) {
                        mBinding.tvAccountNoValue.text =
                            emptyString(
                                transferApplicationFormListBean.accountNumber
                                    .toString()
                            )
                    }
                    if (transferApplicationFormListBean.traAccountsRemark != null) {
                        mBinding.tvRemarkValue.text =
                            emptyString(
                                transferApplicationFormListBean.traAccountsRemark
                                    .toString()
                            )

                    }

                    // The "no enclosure" hint is hidden first and shown again only in the empty
                    // branch below.
                    mBinding.tvNullEnclosure.visibility = View.GONE
                    //附件信息
                    if (transferApplicationFormListBean.traAccountsAttachments != null && transferApplicationFormListBean.traAccountsAttachments.size != 0) {

                        // Cleared before refilling, so reloading the same form does not duplicate
                        // pictures.
                        selectList.clear()
                        for (attachmentsBean in transferApplicationFormListBean.traAccountsAttachments) {
                            val localMedia = LocalMedia()
                            localMedia.path = attachmentsBean.attAddr
                            selectList.add(localMedia)
                        }
                        loanBillEnclosureAdapter.setNewData(selectList)
                    } else {
                        selectList.clear()
                        loanBillEnclosureAdapter.setNewData(selectList)
                        mBinding.tvNullEnclosure.visibility = View.VISIBLE
                    }
                } else {
                    XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asConfirm("提示", "单据已失效或已删除", "", "确定", {
                            finish()
                        }, null, true).show()
                }
            }
        mViewModel.returnPaymentAccountListBean()
            .observe(this) { cashBookBeanCustomResponse ->
                if (cashBookBeanCustomResponse.code == 1) {
                    //返回账户列表
                    if (cashBookBeanCustomResponse.data != null && cashBookBeanCustomResponse.data!!.size > 0) {
                        // Compares each account's payAccountId with the form's. If several match,
                        // the last one's title stays on screen.
                        for ((index, cashBookBean) in cashBookBeanCustomResponse.data!!.withIndex()) {

                            if (cashBookBean.payAccountId == transferApplicationFormListBean.payAccountId) {
                                mBinding.tvTransferOutAccountValue.text =
                                    emptyString(cashBookBean.accountTitle)
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(cashBookBeanCustomResponse.msg)
                }
            }

        // A successful answer always replaces the list, and an empty answer clears the shown
        // signatures.
        mViewModel.returnTransferApplicationFormSignList()
            .observe(this) { listCustomResponse ->

                if (listCustomResponse.code == 1) {
                    //返回签名列表
                    ySignaturesList.clear()
                    if (listCustomResponse.data != null && listCustomResponse.data!!.size > 0) {
                        ySignaturesList.addAll(listCustomResponse.data!!)
                    }

                    transferApplicationFormListDataSignAdapter.setNewData(ySignaturesList)
                } else {
                    ToastUtils.showShort(listCustomResponse.msg)
                }
            }

        // Answer to the withdraw request: the message is always shown, and the screen closes only
        // on code 1.
        mViewModel.returnTransferApplicationFormWithdrawReview()
            .observe(this) { customResponse ->

                ToastUtils.showShort((customResponse as CustomResponse<String>).msg)
                if (customResponse.code == 1) {
                    finish()
                }
            }
        // Answer to reject or approve. On success, any compressed copy and the signature file
        // itself are deleted before closing. On failure both are kept, so a retry can reuse
        // signStrData.
        mViewModel.returnRejectTransferApplicationForm()
            .observe(this) { customResponse ->
                hideLoading()
                ToastUtils.showShort(customResponse.msg)
                if (customResponse.code == 1) {

                    if (signStrData.isNullOrEmpty()){
                        finish()
                    }else{
                        //拷贝的图片
                        if (copyFile != null && copyFile!!.exists()) {

                            copyFile!!.delete()
                        }

                        //签名路径
                        if (!signStrData.isNullOrEmpty()) {
                            val file =
                                File(signStrData)

                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        finish()

                    }


                }
            }
        mViewModel.returnToVoidTransferApplicationForm()
            .observe(this) { customResponse ->
                ToastUtils.showShort(customResponse.msg)
                if (customResponse.code == 1) {
                    finish()
                }
            }
        // Each returned upload overwrites signatureAddr, so with several results the last fullPath
        // is sent. The reject/approve request is then submitted with that address.
        mViewModel.returnVoucherEnclose().observe(
            this
        ) { resultBeanCustomResponse ->
            hideLoading()

            if (resultBeanCustomResponse.code == 1 && resultBeanCustomResponse.data != null && resultBeanCustomResponse.data!!.size > 0) {
                LogUtils.d("保存附件成功！")
                for (resultBean in resultBeanCustomResponse.data!!) {
                    rejectTransferApplicationFormBean.signatureAddr = resultBean.fullPath

                }
                mViewModel.setRejectTransferApplicationForm(
                    this,
                    rejectTransferApplicationFormBean
                )
            } else {
                LogUtils.e("未获取到上传文件信息！")
                ToastUtils.showShort(resultBeanCustomResponse.msg)
            }

        }

        // Answer to the payment request: the message is shown, and the screen closes on code 1.
        mViewModel.returnTransferApplicationFormAmountBean().observe(
            this,
        ) { voidCustomResponse ->
            ToastUtils.showShort(voidCustomResponse.msg)
            if (voidCustomResponse.code == 1) {
                finish()
            }
        }

        // Runs after the voucher upload. It fills the payment bean with the user's pending node
        // ids and a fresh attachment list built from each uploaded fullPath, then submits the
        // payment and closes the popup. The upload's code is not checked, so a failed upload
        // submits without attachments.
        mViewModel.paymentAttachmentsBean.observe(
            this
        ) { listCustomResponse ->
            // 查找当前用户待处理的流程节点
            val user_id = AppSPUtils.getUserId()
            val first = mTechnologicalProcessList.firstOrNull {
                it.assignee == user_id && !TextUtils.isEmpty(
                    it.taskId
                )
            }
            transferApplicationFormAmountBean.traAccountsId = id
            transferApplicationFormAmountBean.taskId = first?.taskId
            transferApplicationFormAmountBean.procDefId = first?.procDefId
            transferApplicationFormAmountBean.procDefKey = first?.procDefKey
            transferApplicationFormAmountBean.traAccountsAttachments = ArrayList()
            if (listCustomResponse.data != null && listCustomResponse.data!!.size > 0) {
                for (resultBean in listCustomResponse.data!!) {
                    val attachmentsBean = TraAccountsAttachmentsBean()
                    attachmentsBean.attAddr = resultBean.fullPath
                    transferApplicationFormAmountBean.traAccountsAttachments.add(attachmentsBean)
                }
            }
            transferApplicationFormAmountBean.setBooksId =
                transferApplicationFormListBean.setBooksId

            mViewModel.setTransferApplicationFormAmountBean(
                this,
                transferApplicationFormAmountBean
            )

            mpopAttachment.dismiss()
        }
    }

    /**
     * Maps a status code to its label, e.g. "2" gives "待支付". An empty string gives "全部", and null
     * or any unknown value gives an empty label.
     */
    private fun getStatusMsg(status: String?): String {
        //  1已完成, 2待支付, 3审核中, 4已作废, 5已驳回, 6待提交
        return when (status) {
            "1" -> {
                "已完成"
            }

            "2" -> {
                "待支付"
            }

            "3" -> {
                "审核中"
            }

            "4" -> {
                "已作废"
            }

            "5" -> {
                "已驳回"
            }

            "6" -> {
                "待提交"
            }

            "" -> {
                "全部"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Shows totalMsg as a toast and returns true when msg is null or empty; otherwise it returns
     * false and shows nothing.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    override fun setTitle(): Int {
        return R.string.transfer_application_form_details
    }

    /**
     * 查询动态流程表单
     */
    private fun getRequestTechnologicalProcessData(procInsId: String) {
        // Each call rebuilds the shared OkGo client with a database-backed cookie store. It also
        // adds common headers for tenant, token, system and books ids, so the settings apply to
        // every later OkGo request in the app, not just this one.
        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(this))) //持久化
        val httpHeaders = HttpHeaders()
        httpHeaders.put("TENANT_ID", AppSPUtils.getTenantId())
        httpHeaders.put("authorization", AppSPUtils.getToken())
        httpHeaders.put("SYSTEM_ID", "8")
        httpHeaders.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        OkGo.getInstance().setOkHttpClient(builder.build()) //设置OkHttpClient
            .setCacheMode(CacheMode.NO_CACHE) //默认缓存模式
            .setCacheTime(-1) //缓存时间
            .setRetryCount(3) //默认重试次数
            .addCommonHeaders(httpHeaders)

        // Tagged with this activity so the request can be cancelled by tag. Its parameters go out
        // as a multipart form.
        val request =
            OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list")
                .tag(this)
        request.params("procInsId", procInsId).isMultipart(true).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val s = response.body()
                LogUtils.e("返回：$s")

                // All three lists are emptied before parsing, so a reload never stacks nodes from
                // an earlier response.
                mTechnologicalProcessList.clear()
                mTechnologicalProcessList2.clear()
                mTechnologicalProcessList3.clear()

                // A body that is no JSON array shows a message and refills nothing. Each element
                // is either a nested array of nodes or a single node object. All nodes go into
                // mTechnologicalProcessList in response order. Nested-array nodes also go into
                // mTechnologicalProcessList2, and single nodes also go into
                // mTechnologicalProcessList3.
                val array = processSteps(s) ?: return
                for (i in 0 until array.length()) {
                    val obj = array.get(i)
                    // The first character of each element tells a nested array from a single node.
                    // Example: "[{..},{..}]" adds two nodes to both lists, while "{..}" adds one
                    // node to mTechnologicalProcessList and mTechnologicalProcessList3.
                    val s = obj.toString().substring(0, 1)
                    if (s == "[") {
                        val array2 = JSONArray(obj.toString())
                        for (j in 0 until array2.length()) {
                            val obj1 = array2.get(j)
                            val technologicalProcessList = Gson().fromJson(
                                obj1.toString(),
                                TechnologicalProcessList::class.java
                            )
                            mTechnologicalProcessList.add(technologicalProcessList)
                            mTechnologicalProcessList2.add(technologicalProcessList)
                        }
                    } else {
                        val technologicalProcessList = Gson().fromJson(
                            obj.toString(),
                            TechnologicalProcessList::class.java
                        )
                        mTechnologicalProcessList.add(technologicalProcessList)
                        mTechnologicalProcessList3.add(technologicalProcessList)
                    }
                }

                // The buttons are chosen only now, because the payment check needs the freshly
                // parsed nodes.
                resetButtonView(transferApplicationFormListBean)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // On failure the node lists are not touched and resetButtonView is not called, so
                // no action buttons become visible.
                ToastUtils.showShort("获取流程数据失败")
            }
        })
    }


    /**
     * 驳回对话框
     */
    private fun showRejectPopuwindows() {
        val view =
            LayoutInflater.from(this@ActivityTransferApplicationFormTechnologicalProcessDetails)
                .inflate(R.layout.popuwindow_reject_view, null, false)
        //取消
        val tvCancel = view.findViewById<TextView>(R.id.tv_delete)!!
        //确定
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)!!
        //字数
        val tvNumber = view.findViewById<TextView>(R.id.tv_number)!!
        val etContext = view.findViewById<EditText>(R.id.et_context)!!
        // RejectNumberWatcher receives the counter view and is notified on every text change.
        etContext.addTextChangedListener(RejectNumberWatcher(tvNumber))
        tvCancel.setOnClickListener {
            mpopCompany.dismiss()
        }

        tvYes.setOnClickListener {

            // A tap that UiUtils.doubleClick reports as a double click is ignored, which keeps one
            // tap from sending two rejections.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }

            // The comment is sent exactly as typed, and an empty comment is allowed.
            val trim = etContext.text.toString()
            rejectTransferApplicationFormBean.comment = trim
            rejectTransferApplicationFormBean.passStatus = "2"

            // 查找当前用户待处理的流程节点
            val user_id = AppSPUtils.getUserId()
            // If no node is assigned to the user with a taskId, the task, definition and instance
            // ids below are all sent as null.
            val first = mTechnologicalProcessList.firstOrNull {
                it.assignee == user_id && !TextUtils.isEmpty(
                    it.taskId
                )
            }

            rejectTransferApplicationFormBean.taskId = first?.taskId
            rejectTransferApplicationFormBean.procDefId = first?.procDefId
            rejectTransferApplicationFormBean.procDefKey = first?.procDefKey
            rejectTransferApplicationFormBean.procInsId = first?.procInsId
            rejectTransferApplicationFormBean.customProcessId =
                transferApplicationFormListBean.customProcessId//动态流程id customProcessId
            rejectTransferApplicationFormBean.traAccountsId =
                transferApplicationFormListBean.traAccountsId
            rejectTransferApplicationFormBean.version =
                transferApplicationFormListBean.version
            mViewModel.setRejectTransferApplicationForm(
                this,
                rejectTransferApplicationFormBean
            )
            // The popup closes right after the request is sent. hideLoading and the result message
            // come from the reject observer.
            mpopCompany.dismiss()
        }
        // Full-screen and focusable so it takes input. The background drawable is set so that
        // touches outside can dismiss it.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }


    /**
     * 同意对话框
     *
     */
    private fun showAgreePopuwindows(showSignView: Boolean) {
        val view =
            LayoutInflater.from(this@ActivityTransferApplicationFormTechnologicalProcessDetails)
                .inflate(R.layout.popuwindow_agree_sign_view, null, false)
        //取消
        val tvCancel = view.findViewById<TextView>(R.id.tv_delete)!!
        //确定
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = view.findViewById<TextView>(R.id.tv_number)!!
        val etContext = view.findViewById<EditText>(R.id.et_context)!!
        val rlSignView = view.findViewById<RelativeLayout>(R.id.rl_sign_view)!!

        // Stored in a field so onActivityResult can load a newly drawn signature into this popup's
        // image.
        ivSignView = view.findViewById(R.id.iv_sign_view)

        if (showSignView) {
            rlSignView.visibility = View.VISIBLE
        } else {
            rlSignView.visibility = View.GONE
        }

        // A signature drawn earlier in this activity is shown again rather than asking for a new
        // one.
        if (!signStrData.isNullOrEmpty()) {

            Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView!!)
        }

        etContext.addTextChangedListener(AgreeNumberWatcher(tvNumber))
        // With a signature present, re-signing goes through a confirm dialog handled by
        // AgreeSignOnListener. Otherwise the drawing screen opens directly, with result code 1045.
        ivSignView!!.setOnClickListener {
            if (!(signStrData.isNullOrEmpty())) {
                MessageDialog.Builder(this)
                    .setTitle("重新签名")
                    .setMessage("继续将清空原签名文件，是否继续？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(AgreeSignOnListener(this))
                    .show()
            } else {
                startActivityForResult(
                    Intent(this, ActivityLinePathView::class.java),
                    1045
                )
            }
        }

        tvCancel.setOnClickListener {
            mpopCompany.dismiss()
        }

        tvYes.setOnClickListener {

            // A signature is required only when the form's signatureStatus is "1". A signature
            // that already exists is still sent even when not required.
            if (showSignView) {
                if (signStrData.isNullOrEmpty()) {
                    ToastUtils.showShort("请先进行签字")
                    return@setOnClickListener
                }
            }

            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            val trim = etContext.text.toString()

            rejectTransferApplicationFormBean.comment = trim
            rejectTransferApplicationFormBean.passStatus = "1"

            // 查找当前用户待处理的流程节点
            val user_id = AppSPUtils.getUserId()
            val first = mTechnologicalProcessList.firstOrNull {
                it.assignee == user_id && !TextUtils.isEmpty(
                    it.taskId
                )
            }

            rejectTransferApplicationFormBean.taskId = first?.taskId
            rejectTransferApplicationFormBean.procDefId = first?.procDefId
            rejectTransferApplicationFormBean.procDefKey = first?.procDefKey
            rejectTransferApplicationFormBean.procInsId = first?.procInsId
            rejectTransferApplicationFormBean.customProcessId =
                transferApplicationFormListBean.customProcessId//动态流程id customProcessId
            rejectTransferApplicationFormBean.traAccountsId =
                transferApplicationFormListBean.traAccountsId
            rejectTransferApplicationFormBean.version =
                transferApplicationFormListBean.version

            // The signature bitmap is reduced and saved under the current millisecond time plus
            // "sign". The copy is remembered for deletion and sent as Base64 in signatureAddr; the
            // loading indicator is hidden by the reject/approve observer.
            if (!signStrData.isNullOrEmpty()) {
                showLoading()
                val s = System.currentTimeMillis().toString() + "sign"
                //拷贝到指定位置
                val copyFile1 = StringUtil.saveFile(StringUtil.getSmallBitmap(signStrData), s)
                this@ActivityTransferApplicationFormTechnologicalProcessDetails.copyFile =
                    copyFile1

                rejectTransferApplicationFormBean.signatureAddr =
                    StringUtil.imageToBase64(copyFile1.path)

                mViewModel.setRejectTransferApplicationForm(
                    this,
                    rejectTransferApplicationFormBean
                )
            } else {

                mViewModel.setRejectTransferApplicationForm(
                    this,
                    rejectTransferApplicationFormBean
                )
            }

            // The popup closes as soon as the request is sent, before the answer arrives.
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }


    /**
     * 付款凭证
     *
     */
    private fun showPaymentAttachment() {
        val view =
            LayoutInflater.from(this@ActivityTransferApplicationFormTechnologicalProcessDetails)
                .inflate(R.layout.popuwindow_payment_attachment_view, null, false)
        //取消
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)!!
        //确定
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)!!
        val rvFj = view.findViewById<RecyclerView>(R.id.rv_fj)!!

        // A new adapter and an emptied list each time, so every opening of the payment popup
        // starts with no pictures.
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        payAttachmentList.clear()
        imgAdapter!!.setList(payAttachmentList)
        imgAdapter!!.setSelectMax(this.maxSelectNum)
        rvFj.adapter = imgAdapter
        // Preview by the tapped position in payAttachmentList, opened only for image types.
        imgAdapter!!.setOnItemClickListener { position, v ->
            if (payAttachmentList.size > 0) {
                val media = payAttachmentList[position]

                when (PictureMimeType.getMimeType(media.mimeType)) {

                    PictureConfig.TYPE_IMAGE -> PictureSelector.create(this@ActivityTransferApplicationFormTechnologicalProcessDetails)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(
                            GlideEngine.createGlideEngine()
                        ).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(position, payAttachmentList)
                }
            }
        }


        mpopAttachment = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tvCancel.setOnClickListener {
            mpopAttachment.dismiss()
        }

        tvYes.setOnClickListener {

            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }

            // With no pictures, the payment is submitted at once with the user's pending node ids
            // and the chosen account. Nothing is uploaded in this case.
            if (payAttachmentList.size == 0) {
                // 查找当前用户待处理的流程节点
                val user_id = AppSPUtils.getUserId()
                val first = mTechnologicalProcessList.firstOrNull {
                    it.assignee == user_id && !TextUtils.isEmpty(
                        it.taskId
                    )
                }
                transferApplicationFormAmountBean.traAccountsId = id
                transferApplicationFormAmountBean.taskId = first?.taskId
                transferApplicationFormAmountBean.procDefId = first?.procDefId
                transferApplicationFormAmountBean.procDefKey = first?.procDefKey
                transferApplicationFormAmountBean.setBooksId =
                    transferApplicationFormListBean.setBooksId
                LogUtils.e(transferApplicationFormListBean.setBooksId)
                mViewModel.setTransferApplicationFormAmountBean(
                    this,
                    transferApplicationFormAmountBean
                )

                mpopAttachment.dismiss()
                return@setOnClickListener
            }

            // With pictures, the upload runs first, and the paymentAttachmentsBean observer
            // submits the payment afterwards.
            uploadAttachment()
        }

        mpopAttachment.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopAttachment.isTouchable = true
        mpopAttachment.isFocusable = true
        mpopAttachment.isOutsideTouchable = true
        mpopAttachment.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    private fun uploadAttachment() {
        val list: MutableList<String> = ArrayList()
        for (localMedia: LocalMedia? in payAttachmentList) {
            // The compressed path of each picture is uploaded, not its original path. The !!
            // throws on a null element.
            list.add(localMedia!!.compressPath)
        }

        mViewModel.paymentAttachments(this, list)
    }

    /**
     * Returns the same listener instance that the payment grid adapter is built with.
     */
    fun getOnDeletePicClickListener(): GridImageAdapter.OnDeletePicClickListener {
        return onDeletePicClickListener
    }

    fun getOnAddPicClickListener(): GridImageAdapter.OnAddPicClickListener {
        return onAddPicClickListener
    }

    /**
     * Opens the album/camera bottom sheet and dims the window to 0.9 alpha while it shows. The
     * dismiss listener restores full alpha.
     */
    internal fun showPopType() {
        val popView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val btn_zp: ImageView = popView.findViewById(R.id.tv_album)!!
        val btn_pz: ImageView = popView.findViewById(R.id.tv_camera)!!
        val btn_cancel: TextView = popView.findViewById(R.id.tv_cancel)!!
        popSelectType = PopupWindow(
            popView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popSelectType!!.setBackgroundDrawable(ColorDrawable(0))
        popSelectType!!.isOutsideTouchable = true
        popSelectType!!.isFocusable = true
        window.attributes.alpha = 0.9f
        // Reassigning the attributes is what makes the window apply the changed alpha.
        window.attributes = window.attributes
        popSelectType!!.setOnDismissListener {
            window.attributes.alpha = 1f
            window.attributes = window.attributes
        }
        popSelectType!!.animationStyle = R.style.main_menu_photo_anim
        popSelectType!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val itemOnClick = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    // The gallery starts with the current vouchers preselected and allows 1 to 10
                    // images in four columns with compression. Its result (CHOOSE_REQUEST)
                    // replaces payAttachmentList.
                    PictureSelector.create(this@ActivityTransferApplicationFormTechnologicalProcessDetails)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(payAttachmentList)
                        .maxSelectNum(this.maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(
                            GlideEngine.createGlideEngine()
                        ).isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }

                R.id.tv_camera -> {
                    closePopupWindow()

                    // The camera result comes back as REQUEST_CAMERA and is appended to
                    // payAttachmentList, with compression enabled.
                    PictureSelector.create(this@ActivityTransferApplicationFormTechnologicalProcessDetails)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(this.maxSelectNum)
                        .isCompress(true)
                        .imageEngine(
                            GlideEngine.createGlideEngine()
                        )
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }

                R.id.tv_cancel -> closePopupWindow()
                else -> {}
            }
        }
        btn_zp.setOnClickListener(itemOnClick)
        btn_pz.setOnClickListener(itemOnClick)
        btn_cancel.setOnClickListener(itemOnClick)
    }


    /**
     * Only a sheet that is showing is dismissed and set to null. A sheet that is already closed
     * keeps its reference until the next showPopType replaces it.
     */
    fun closePopupWindow() {
        if (popSelectType != null) {
            if (popSelectType!!.isShowing) {
                popSelectType!!.dismiss()
                popSelectType = null
            }
        }
    }


    /**
     * Gives each item space pixels on its left, right and bottom, and only the first item also on
     * its top. Example with 8: every cell gets 8 on its sides and bottom, and item 0 gets an extra
     * 8 above it.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Add top margin only for the first item
            if (parent.getChildPosition(view) == 0) outRect.top = space
        }
    }
}

/**
 * Receives the combined permission result for the voucher picker and opens the album/camera sheet
 * of the activity it was built with.
 */
private class RxPermissionResult : Consumer<Boolean> {

    private var activity: ActivityTransferApplicationFormTechnologicalProcessDetails? = null

    constructor(activity: ActivityTransferApplicationFormTechnologicalProcessDetails) : super() {
        this.activity = activity
    }


    /**
     * True means every requested permission was granted; any refusal only shows a toast and opens
     * nothing.
     */
    override fun accept(permission: Boolean) {
        if (permission) {
            activity?.showPopType()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
