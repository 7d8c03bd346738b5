/*
 * Shows the detail of one purchase requisition and the approval actions open to the current user.
 * initData reads the requisition id and asks the view model for the detail and the sign records,
 * and onResume asks again; the observers registered in getData fill the views. The detail observer
 * then fetches the approval flow over OkGo, and its success callback sorts the flow steps and
 * calls resetButtonView to choose among the withdraw, reject, agree and generate-order buttons.
 * The reject and agree popups fill one shared RejectPurchaseRequisitionBean and submit it. A drawn
 * signature returns through onActivityResult under request code 1045 and is sent with an agree.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.ui.processSteps
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import androidx.lifecycle.Observer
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
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.emptyToZeros
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionListDataAdapter2
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionOrderNumberAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.purchaseApproverListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
import com.google.gson.Gson
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheEntity
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response

import java.io.File
import java.math.BigDecimal
import java.util.Date

import okhttp3.OkHttpClient

import org.json.JSONArray

/**
 * 请购单详情
 * */
open class ActivityPurchaseRequisitionTechnologicalProcessDetails : BaseFeatureActivity<ActivityPurchaseRequisitionTechnologicalDetailsBinding, ForApprovalPurchaseRequisitionPresenter>() {
    /**
     * Requisition id read from the launching Intent; a missing extra becomes the literal "null"
     * through toString().
     */
    private var id: String = ""
    /**
     * Must equal "1" before resetButtonView offers the withdraw button; it is also "null" when the
     * extra is absent.
     */
    private var revocationStatus: String = ""
    /**
     * Assigned only by the detail observer; executeFunction, resetButtonView, the popups and the
     * order-number click all read it and throw if it is still unset.
     */
    lateinit var purchaseRequisitionListBean: PurchaseRequisitionListBean
    private lateinit var purchaseRequisitionListDataAdapter: PurchaseRequisitionListDataAdapter2
    private lateinit var purchaseRequisitionListDataSignAdapter: PurchaseRequisitionListDataSignAdapter
    var mBillDefinedSelectFieldsId:String = ""
    /**
     * Starts as an empty placeholder and is replaced each time a reject or agree popup is built,
     * so dismiss always acts on the latest popup.
     */
    private var mpopCompany = PopupWindow()
    private var mPosition = 0
    /**
     * Each of the three flags records whether its section is currently expanded; the click
     * listeners in setListener flip it together with the section's visibility and icon.
     */
    private var vReimbursementFlag = true//报销详情
    private var vState2 = false //签核记录
    private var vGoods = true//物资详情
    /**
     * Every parsed flow step in response order; both popups search it for the current user's
     * pending task.
     */
    private val mTechnologicalProcessList = ArrayList<TechnologicalProcessList>()
    /**
     * Holds only the steps that came from nested arrays in the flow response.
     */
    private val mTechnologicalProcessList2 = ArrayList<TechnologicalProcessList>()
    /**
     * Holds only the steps that came as plain objects in the flow response.
     */
    private val mTechnologicalProcessList3 = ArrayList<TechnologicalProcessList>()
    private val loanBillEnclosureAdapter: LoanBillEnclosureAdapter by lazy { LoanBillEnclosureAdapter(R.layout.gv_filter_image) }
    private val purchaseRequisitionOrderNumberAdapter: PurchaseRequisitionOrderNumberAdapter by lazy { PurchaseRequisitionOrderNumberAdapter(R.layout.item_reimbursement_order_number) }
    private lateinit var ivSignView: ImageView
    /**
     * Cleared and refilled on each successful sign-record response, then handed to the sign
     * adapter.
     */
    private val ySignaturesList: ArrayList<PurchaseRequisitionSignListBean?> = ArrayList()
    private val mList: ArrayList<String?> = ArrayList()
    /**
     * One instance is reused for every reject and agree submit; each submit overwrites its
     * comment, passStatus, task fields and requisition fields before sending it.
     */
    private val rejectPurchaseRequisitionBean=RejectPurchaseRequisitionBean()
    /**
     * Compressed copy of the signature made on agree; deleted once the submit succeeds.
     */
    private var copyFile:File?=null
    /**
     * Local path of the drawn signature, set from the 1045 result; empty means no signature yet.
     */
    var signStrData = ""


    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_requisition_technological_details
    }

    override fun initView() {
        super.initView()
        // Binds the activity itself to the layout's featureView variable.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)

        // The goods list and the sign list share the same divider drawable and disable nested
        // scrolling, so they scroll with the page.
        mBinding.rvSignView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@ActivityPurchaseRequisitionTechnologicalProcessDetails, R.drawable.shape_recycler_rrs_input2)!!)
        })
        mBinding.rvSignView.layoutManager = LinearLayoutManager(this@ActivityPurchaseRequisitionTechnologicalProcessDetails)
        mBinding.rvSignView.isNestedScrollingEnabled = false
        mBinding.rvGoodsView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@ActivityPurchaseRequisitionTechnologicalProcessDetails, R.drawable.shape_recycler_rrs_input2)!!)
        })
        mBinding.rvGoodsView.layoutManager = LinearLayoutManager(this@ActivityPurchaseRequisitionTechnologicalProcessDetails)
        mBinding.rvGoodsView.isNestedScrollingEnabled = false

        // Attachments show four per row.
        mBinding.rvFj.layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.adapter = loanBillEnclosureAdapter
        // Uses the spacing decoration declared in ActivitySalesOrderDetails, not the one at the
        // end of this class.
        mBinding.rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))

        mBinding.rvOrderNumber.adapter=purchaseRequisitionOrderNumberAdapter

    }

    override fun executeFunction() {
        super.executeFunction()
        // Reads the lateinit detail, so it needs the detail observer to have run; without a
        // process instance id the tap does nothing.
        if(!purchaseRequisitionListBean.procInsId.isNullOrEmpty()){
            val intent = Intent(this, ActivityTechologicalProcessView::class.java)
            val bundle = Bundle()
            bundle.putString("procInsId", purchaseRequisitionListBean.procInsId)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is called first so that initData reads the new extras. The goods adapter is
        // recreated and the detail reloads for the new id.
        setIntent(intent)
        initData()
    }
    override fun initData() {
        super.initData()
        // getStringExtra can return null, and toString() then yields "null", which is sent to the
        // view model as the id.
        id = intent.getStringExtra("id").toString()
        revocationStatus=intent.getStringExtra("revocationStatus").toString()

        // Both adapters are lateinit and are created here. setListener registers a click handler
        // on the sign adapter, so this must run before it, and that adapter is created only once.
        if (!::purchaseRequisitionListDataSignAdapter.isInitialized) {
            purchaseRequisitionListDataSignAdapter = PurchaseRequisitionListDataSignAdapter(R.layout.item_reimbursement_list_sign).apply { mBinding.rvSignView.adapter = this }
        }

        // Recreated on every initData, so a new Intent starts with an empty goods list until the
        // detail arrives.
        purchaseRequisitionListDataAdapter = PurchaseRequisitionListDataAdapter2(R.layout.item_purchase_requisition_technological_list).apply { mBinding.rvGoodsView.adapter = this }
        // Hidden again by the detail observer, which means the spinner stays up until the detail
        // response comes back.
        showLoading()
        mViewModel.getPurchaseRequisitionDetails(this, id)
        mViewModel.getPurchaseRequisitionSignListBean(this, id)
    }



    override fun onResume() {
        super.onResume()
        // Refetches both requests on every resume; each response runs the getData observers again,
        // which reloads the flow and recomputes the buttons.
        mViewModel.getPurchaseRequisitionDetails(this, id)
        mViewModel.getPurchaseRequisitionSignListBean(this,id)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnPurchaseRequisitionDetails().observe(this, Observer { customResponse: CustomResponse<PurchaseRequisitionListBean> ->
            hideLoading()
            val bean = customResponse.data
            // A response with no data means the document is gone; the confirm dialog can be closed
            // only by its button, which finishes the activity.
            if (bean == null) {
                // 单据已失效时提示并关闭页面
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("提示", "单据已失效或已删除", "", "确定", { finish() }, null, true)
                    .show()
            } else {
                // The bean must be stored before getRequestTechnologicalProcessData runs, because
                // that call's success path hands this field to resetButtonView.
                purchaseRequisitionListBean = bean

                mBinding.tvLevelValue.text=purchaseRequisitionListBean.emergencyDegree
                // A null status becomes "null" through toString(), which getStatusMsg maps to an
                // empty label.
                mBinding.tvState.text=getStatusMsg(purchaseRequisitionListBean.purchaseStatus.toString())
                // Status "2" (已审核 in getStatusMsg) gets the green badge and every other status the
                // yellow one.
                if(purchaseRequisitionListBean.purchaseStatus=="2"){
                    mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
                }else{
                    mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
                }
                mBinding.tvState.visibility=View.VISIBLE

                mBinding.tvResidueQuantityValue.text=emptyToZeros(purchaseRequisitionListBean.orderRemainingQuantity)

                if(!purchaseRequisitionListBean.modifyTime.isNullOrEmpty()){
                    // Keeps only the first ten characters of the modify time.
                    mBinding.tvTimeValue.text=purchaseRequisitionListBean.modifyTime!!.substring(0,10)
                }

                // The address row is hidden when there is no address, and the text is cleared so
                // no earlier value remains.
                mBinding.layoutAddress.visibility=if(TextUtils.isEmpty(purchaseRequisitionListBean.locationAddress)) View.GONE else View.VISIBLE
                mBinding.tvAddressValue.text=if(TextUtils.isEmpty(purchaseRequisitionListBean.locationAddress)) "" else purchaseRequisitionListBean.locationAddress
                // A null procInsId is sent as the string "null".
                getRequestTechnologicalProcessData(purchaseRequisitionListBean.procInsId.toString())
                rejectPurchaseRequisitionBean.clientSide="2"

                mBinding.tvApplicantValue.text = emptyString(purchaseRequisitionListBean.claimantName)
                mBinding.tvDocumentNoValue.text = emptyString(purchaseRequisitionListBean.purchaseCode)

                if (!purchaseRequisitionListBean.quantityTotal.isNullOrEmpty()) {
                    // The total is parsed as a BigDecimal before formatting; an empty or null
                    // total leaves the previous text in place.
                    mBinding.tvTotalQuantityValue.text = stripTrailingZeros(BigDecimal(purchaseRequisitionListBean.quantityTotal))
                }
                if (!purchaseRequisitionListBean.amountTotal.isNullOrEmpty()) {
                    mBinding.tvTotalAmountValue.text="\uFFE5"+ stripTrailingZeros(purchaseRequisitionListBean.amountTotal)
                }
                mBinding.tvSupplierNameValue.text = emptyString(purchaseRequisitionListBean.supplierName)
                mBinding.tvRemarkValue.text = emptyString(purchaseRequisitionListBean.purchaseRemark)

                // A null or empty entry list leaves the adapter's current rows unchanged.
                if (purchaseRequisitionListBean.purchaseOrderentryList != null) {
                    if (purchaseRequisitionListBean.purchaseOrderentryList!!.size > 0) {
                        purchaseRequisitionListDataAdapter.setNewData(purchaseRequisitionListBean.purchaseOrderentryList)
                    }
                }

                mBinding.tvBuyerValue.text = purchaseRequisitionListBean.purchaserName

                // Every attachment address is wrapped in a LocalMedia, so the grid adapter and the
                // image previewer can share the same list.
                val localMediaList = ArrayList<LocalMedia>()
                bean.purchaseAnnexList.forEach {
                    val localMedia = LocalMedia()
                    localMedia.path = it.attAddr
                    localMediaList.add(localMedia)
                }
                // The attachment grid is hidden when there are no attachments.
                mBinding.rvFj.visibility = if (localMediaList.size > 0) View.VISIBLE else View.GONE
                loanBillEnclosureAdapter.setNewData(localMediaList)


                purchaseRequisitionOrderNumberAdapter.setNewData(purchaseRequisitionListBean.purchaseOrderList)
            }
        })


        mViewModel.returnPurchaseRequisitionSignListBean().observe(this, Observer { customResponse: CustomResponse<ArrayList<PurchaseRequisitionSignListBean>> ->
            if (customResponse.code == 1) {
                ySignaturesList.clear()
                customResponse.data?.let {
                    if (it.size > 0) {
                        ySignaturesList.addAll(it)
                    }
                }
                purchaseRequisitionListDataSignAdapter.setNewData(ySignaturesList)
            } else {
                ToastUtils.showShort(customResponse.msg)
            }
        })

        // The withdraw request is sent from ResetButtonViewListener; the message is always shown,
        // and only code 1 closes the screen.
        mViewModel.returnPurchaseRequisitionWithdrawReview().observe(this, { customResponse: CustomResponse<String> ->
            ToastUtils.showShort(customResponse.msg)
            if (customResponse.code == 1) {
                finish()
            }

        })
        // Handles both reject and agree submits; a failure keeps the screen open so the user can
        // retry.
        mViewModel.returnRejectPurchaseRequisitionData().observe(this, Observer { customResponse ->
            hideLoading()
            ToastUtils.showShort(customResponse.msg)
            if (customResponse.code == 1) {
                // After a submit that carried a signature, the compressed copy and the original
                // drawing are both deleted before the screen closes.
                if (!signStrData.isNullOrEmpty()) {
                    if (copyFile != null) {
                        if (copyFile!!.exists()) {
                            copyFile!!.delete()
                        }
                    }
                    if (!signStrData.isNullOrEmpty()) {
                        val file = File(signStrData)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    finish()
                } else {
                    finish()
                }
            }
        })

        // Same handling as withdraw: always shows the message and finishes only on code 1.
        mViewModel.returnToVoidPurchaseRequisition().observe(this, Observer { customResponse: CustomResponse<String> ->
            ToastUtils.showShort(customResponse.msg)
            if (customResponse.code == 1) {
                finish()
            }
        })

        // Runs after an attachment upload; on success the returned path goes into the shared bean
        // and the reject/agree submit is sent.
        mViewModel.returnVoucherEnclose().observe(this, { customResponse: CustomResponse<List<VoucherEncloseBean>> ->
            hideLoading()
            val voucherEncloseBeanList = customResponse.data
            if (customResponse.code == 1 && null != voucherEncloseBeanList) {
                if (voucherEncloseBeanList.isNotEmpty()) {
                    LogUtils.d("保存附件成功！")
                    // Every item overwrites signatureAddr, so with two items the second one's
                    // fullPath is sent.
                    for (voucherEncloseBean in voucherEncloseBeanList) {
                        rejectPurchaseRequisitionBean.signatureAddr=voucherEncloseBean?.fullPath

                    }
                    mViewModel.setRejectPurchaseRequisitionData(this,rejectPurchaseRequisitionBean)
                } else {
                    LogUtils.e("未获取到上传文件信息！")
                    ToastUtils.showShort(customResponse.msg)
                }
            } else {
                LogUtils.e("未获取到上传文件信息！")
                ToastUtils.showShort(customResponse.msg)
            }
        })


    }


    /**
     * 重置按钮
     * */
    private fun resetButtonView(bean: PurchaseRequisitionListBean) {
        // 当前用户Id
        val userId = AppSPUtils.getUserId()
        // Every button is hidden first because this method runs again after each flow reload, so
        // buttons from an earlier status must not stay visible.
        mBinding.tvBtn0.visibility = View.GONE
        mBinding.tvBtn1.visibility = View.GONE
        mBinding.tvBtn2.visibility = View.GONE
        mBinding.tvBtn3.visibility = View.GONE
        mBinding.viewLine.visibility = View.GONE
        mBinding.LLyout.visibility = View.GONE

        // completeFlagEqualZero returns true when any approver's completeFlag is not "0", so
        // withdrawing is offered only while every approver still has "0", or when the list is null
        // or empty.
        if (!completeFlagEqualZero(bean.purchaseApprover)) {
            // Example: approvers [{approverId "7", completeFlag "0"}] and owner "5" as current
            // user, status "3", revocationStatus "1": neither helper returns true, so the withdraw
            // button appears.
            if (!completeReviewerList(bean.purchaseApprover, userId) && bean.belongsUserId.toString() == userId
                && bean.purchaseStatus == "3" && revocationStatus == "1") {
                mBinding.tvBtn0.text = "撤回"
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE

                mBinding.tvBtn0.visibility = View.VISIBLE
                // The withdraw request is sent only after the user confirms in the dialog.
                mBinding.tvBtn0.setOnClickListener {
                    MessageDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("确定撤回该条采购申请单")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(ResetButtonViewListener(this))
                        .show()
                }
            }

        }


        // The user must be a listed approver whose completeFlag is still "0", and the status must
        // be "3" (审核中 in getStatusMsg).
        if (notReviewerList2(bean.purchaseApprover, userId) && bean.purchaseStatus == "3") {

            // When the owner is also a pending approver, the withdraw button is hidden again and
            // only reject and agree remain.
            if (bean.belongsUserId == userId) {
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

        // Uses the same test as the reject block, so reject and agree always appear together.
        if (notReviewerList2(bean.purchaseApprover, userId) && bean.purchaseStatus == "3") {
            mBinding.tvBtn2.text = "同意"
            mBinding.viewLine.visibility = View.VISIBLE
            mBinding.LLyout.visibility = View.VISIBLE
            mBinding.tvBtn2.visibility = View.VISIBLE
            mBinding.tvBtn2.setOnClickListener {
                // A signatureStatus of "1" opens the agree popup with the signature area, and any
                // other value opens it without one.
                if (bean.signatureStatus == "1") {
                    showAgreePopuwindows(true)
                } else {
                    showAgreePopuwindows(false)
                }

            }
        }


        // The header action and the generate-order button both need status "2" and applicationType
        // "1".
        mBinding.tvRight.visibility = if (bean.purchaseStatus == "2" && bean.applicationType == "1") View.VISIBLE else View.GONE
        if (bean.purchaseStatus == "2" && bean.applicationType == "1") {
            // compareTo returns -1 only when the remaining quantity is above zero: 2.5 shows the
            // button, while 0 gives 0 and keeps it hidden.
            if (BigDecimal.ZERO.compareTo(bean.orderRemainingQuantity) == -1) {
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn3.visibility = View.VISIBLE
                mBinding.tvBtn3.setOnClickListener {
                    // Opens order generation for this requisition's purchaseId.
                    val intent = Intent(this, ActivityPurchaseRequisitionGenerateOrder::class.java)
                    intent.putExtra("id", bean.purchaseId)
                    startActivity(intent)
                }
            }


        }

    }

    /** 是否存在completeFlag不为0的审核人 */
    private fun completeFlagEqualZero(borrowApprovers: java.util.ArrayList<purchaseApproverListBean>?): Boolean {
        // Returns false for a null list, an empty list, or a list whose flags are all "0".
        borrowApprovers?.let { it ->
            if (it.size != 0) {
                it.forEach {
                    if (it.completeFlag != "0") {
                        return true
                    }
                }
            }
        }
        return false
    }

    /** 是否所有指定的审核人都是当前用户 */
    private fun completeReviewerList(borrowApprovers: java.util.ArrayList<purchaseApproverListBean>?, userId: String): Boolean {
        // Approvers with a null or empty approverId are skipped. The result is true only for a
        // non-empty list in which every remaining id equals userId, and false for a null or empty
        // list.
        borrowApprovers?.let { it ->
            if (it.size != 0) {
                it.forEach {
                    if (!it.approverId.isNullOrEmpty() && it.approverId.toString() != userId) {
                        return false
                    }
                }
                return true
            }

        }
        return false
    }


    /** 当前用户是否为尚未完成审核的审核人 */
    private fun notReviewerList2(borrowApprovers: java.util.ArrayList<purchaseApproverListBean>?, userId: String): Boolean {
        // True as soon as one approver matches userId and still has completeFlag "0"; a null or
        // empty list gives false.
        borrowApprovers?.let { it ->
            if (it.size != 0) {
                it.forEach {
                    if (!it.approverId.isNullOrEmpty() && it.approverId.toString() == userId && it.completeFlag == "0") {
                        return true
                    }
                }
            }
        }
        return false
    }


    override fun setListener() {
        super.setListener()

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

        mBinding.vGoodsState.setOnClickListener {
            if (vGoods) {
                vGoods = false
                mBinding.vGoodsState.setImageResource(R.mipmap.icon_order_add)
                mBinding.rlGoodsView.visibility = View.GONE
            } else {
                vGoods = true
                mBinding.vGoodsState.setImageResource(R.mipmap.icon_order_sub)
                mBinding.rlGoodsView.visibility = View.VISIBLE
            }
        }


        // Builds a one-item list from the record's signature address and opens the previewer only
        // when getMimeType classifies it as an image.
        purchaseRequisitionListDataSignAdapter.setOnClickListener { _, _, bean ->
            // 预览图片
            val localMediaList = ArrayList<LocalMedia>()
            val localMedia = LocalMedia()
            localMedia.path = bean!!.purchaseSignatureAddr
            localMediaList.add(localMedia)
            val pictureType = PictureMimeType.getMimeType(localMediaList[0].mimeType)
            if (pictureType == PictureConfig.TYPE_IMAGE) {
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .openExternalPreview(0, localMediaList)
            }
        }
        // Opens the previewer at the tapped index over the adapter's whole attachment list.
        loanBillEnclosureAdapter.setOnClickListener { view: View, i: Int, _ ->
            // 预览图片
            PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(true)
                .openExternalPreview(i, loanBillEnclosureAdapter.data)
        }

        mBinding.layoutOrderNumber.setOnClickListener {
            // The order record screen opens only for applicationType "1"; it receives the
            // requisition id, not an order id.
            if (TextUtils.equals(purchaseRequisitionListBean.applicationType, "1")){
                val intent = Intent(this, ActivityPurchaseOrderRecordDetails::class.java)
                intent.putExtra("id", id)
                startActivity(intent)

            }
        }

        purchaseRequisitionOrderNumberAdapter.setOnItemClickListener { _, _, position ->
            val purchaseOrderListBean=purchaseRequisitionOrderNumberAdapter.data[position] as PurchaseOrderListBean
            intent = Intent(this, ActivityPurchaseOrderDetailsForApproval::class.java)
            intent.putExtra("title", "采购订单详情")
            intent.putExtra("id", purchaseOrderListBean.purchaseOrderId)
            startActivity(intent)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1045 is the request code used by the agree popup and ShowAgreeSignListener to start
        // ActivityLinePathView; only an OK result with a "path" extra is accepted.
        if (requestCode == 1045 && resultCode == Activity.RESULT_OK) {
            signStrData = data!!.getStringExtra("path").toString()
            LogUtils.d("返回图片路径" + signStrData)
            if (!signStrData.isNullOrEmpty()) {
                // ivSignView was assigned by showAgreePopuwindows, which opened the drawing
                // screen, so the image is shown in the popup that launched it.
                Glide.with(this)
                    .load(Uri.fromFile(File(signStrData)))
                    .into(ivSignView)
            }
        }
    }

    /**
     * 获取采购流程信息
     * */
    private fun getRequestTechnologicalProcessData(procInsId: String) {
        // A new client is built on each call and keeps cookies in the database-backed cookie
        // store.
        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId()) //header不支持中文，不允许有特殊字符
        // Configures the OkGo singleton, so the client, cache mode, three retries and common
        // headers apply to every later OkGo request too.
        OkGo.getInstance()
            .setOkHttpClient(builder.build()) //全局自定义的OkHttpClient
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE) //全局设置缓存模式，默认不使用缓存
            .setRetryCount(3) //全局设置网络请求重试次数
            .addCommonHeaders(headers) //全局公共头
        // A multipart POST with the single procInsId parameter, tagged with the activity so it can
        // be cancelled by tag.
        OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list")
            .tag(this)
            .params("procInsId", procInsId)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val s = response.body()
                    LogUtils.e("返回：$s")
                    // The three lists are cleared before parsing so that a reload does not
                    // duplicate steps.
                    mTechnologicalProcessList.clear()
                    mTechnologicalProcessList2.clear()
                    mTechnologicalProcessList3.clear()
                    // processSteps may return null; the callback then stops with the lists empty
                    // and the buttons not recomputed.
                    val jsonArray = processSteps(s.toString()) ?: return
                    for (i in 0 until jsonArray.length()) {
                        val any = jsonArray[i]
                        // The first character of each element tells the two shapes apart. Example:
                        // [{A},[{B},{C}],{D}] gives all steps A,B,C,D, nested-only B,C and
                        // plain-only A,D.
                        val substring = any.toString().substring(0, 1)
                        if (substring == "[") {
                            val jsonArray2 = JSONArray(any.toString())
                            for (i in 0 until jsonArray2.length()) {
                                val any2 = jsonArray2[i]
                                val bean = Gson().fromJson<TechnologicalProcessList>(any2.toString(), TechnologicalProcessList::class.java)
                                mTechnologicalProcessList.add(bean)
                                mTechnologicalProcessList2.add(bean)
                            }
                        } else {
                            val bean = Gson().fromJson<TechnologicalProcessList>(any.toString(), TechnologicalProcessList::class.java)
                            mTechnologicalProcessList.add(bean)
                            mTechnologicalProcessList3.add(bean)
                        }
                    }


                    // The buttons depend on the approvers and status in the stored detail, so they
                    // are set only after the flow has loaded.
                    resetButtonView(purchaseRequisitionListBean)
                }

                // On failure the lists and buttons are left as they were, and a toast is shown.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtils.showShort("获取流程数据失败")
                }
            })
    }

    /**
     * 驳回
     * */
    private fun showRejectPopuwindows() {

        // The reject popup covers the whole screen; its character counter follows the comment
        // field through RejectTextWatcher.
        val canclePlan = LayoutInflater.from(this).inflate(R.layout.popuwindow_reject_view, null, false)
        val tvDelete = canclePlan.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = canclePlan.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = canclePlan.findViewById<TextView>(R.id.tv_number)!!

        val etContext = canclePlan.findViewById<EditText>(R.id.et_context)!!
        etContext.addTextChangedListener(RejectTextWatcher(tvNumber))

        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        tvYes.setOnClickListener {
            // Returns early when UiUtils.doubleClick() reports true, so a quick second tap does
            // not submit again.
            if (UiUtils.doubleClick()) return@setOnClickListener

            val context=etContext.text.toString()
            // An empty comment is accepted and sent as it is.
            rejectPurchaseRequisitionBean.comment=context
            rejectPurchaseRequisitionBean.passStatus="2"

            // 当前用户待处理的流程节点
            val task = mTechnologicalProcessList.firstOrNull { it.taskId != null && it.assignee == AppSPUtils.getUserId() }
            // When no step matches, taskId, procDefId, procDefKey and procInsId are all sent as
            // null.
            rejectPurchaseRequisitionBean.taskId=task?.taskId
            rejectPurchaseRequisitionBean.procDefId=task?.procDefId
            rejectPurchaseRequisitionBean.procDefKey=task?.procDefKey
            rejectPurchaseRequisitionBean.procInsId=task?.procInsId
            rejectPurchaseRequisitionBean.purchaseId=purchaseRequisitionListBean.purchaseId
            rejectPurchaseRequisitionBean.customProcessId=purchaseRequisitionListBean.customProcessId
            rejectPurchaseRequisitionBean.version=purchaseRequisitionListBean.version
            // The result arrives in the returnRejectPurchaseRequisitionData observer; the popup
            // closes right away without waiting for it.
            mViewModel.setRejectPurchaseRequisitionData(this,rejectPurchaseRequisitionBean)
            mpopCompany.dismiss()
        }
        //创建PopupWindow对象，指定宽度和高度
        mpopCompany = PopupWindow(canclePlan, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //设置背景
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        //设置点击弹窗外隐藏自身
        mpopCompany.isTouchable = true
        // A focusable popup lets the comment field take keyboard input; together with outside
        // touch, a tap outside closes it.
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        //设置位置
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 同意
     * */
    private fun showAgreePopuwindows(showSignView: Boolean) {

        // Same structure as the reject popup, plus a signature area whose visibility comes from
        // showSignView.
        val canclePlan = LayoutInflater.from(this).inflate(R.layout.popuwindow_agree_sign_view, null, false)
        val tvDelete = canclePlan.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = canclePlan.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = canclePlan.findViewById<TextView>(R.id.tv_number)!!

        val etContext = canclePlan.findViewById<EditText>(R.id.et_context)!!

        val rlSignView = canclePlan.findViewById<RelativeLayout>(R.id.rl_sign_view)!!
        // Stored in the field so onActivityResult can show the newly drawn signature in this
        // popup.
        ivSignView = canclePlan.findViewById(R.id.iv_sign_view)!!

        if (showSignView) {
            rlSignView.visibility = View.VISIBLE
        } else {
            rlSignView.visibility = View.GONE
        }

        // A signature drawn earlier and not yet submitted is shown again when the popup reopens.
        if (!signStrData.isNullOrEmpty()) {
            Glide.with(this)
                .load(Uri.fromFile(File(signStrData)))
                .into(ivSignView)
        }

        etContext.addTextChangedListener(AgreeTextWatcher(tvNumber))
        // With an existing signature the user must confirm a redraw, which deletes the old file;
        // with none the drawing screen opens directly.
        ivSignView.setOnClickListener {
            if (!signStrData.isNullOrEmpty()) {
                MessageDialog.Builder(this)
                    .setTitle("重新签名")
                    .setMessage("继续将清空原签名文件，是否继续？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(ShowAgreeSignListener(this))
                    .show()

            } else {
                val intent = Intent(this@ActivityPurchaseRequisitionTechnologicalProcessDetails, ActivityLinePathView::class.java)
                startActivityForResult(intent, 1045)
            }
        }
        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        tvYes.setOnClickListener {

            // The signature is required only when the area is shown, and this check comes before
            // the double-click guard.
            if (showSignView) {
                if (signStrData.isNullOrEmpty()) {
                    ToastUtils.showShort("请先进行签字")
                    return@setOnClickListener
                }
            }

            if (UiUtils.doubleClick()) return@setOnClickListener
            val context=etContext.text.toString()

            rejectPurchaseRequisitionBean.comment=context
            rejectPurchaseRequisitionBean.passStatus="1"

            // 当前用户待处理的流程节点
            val task = mTechnologicalProcessList.firstOrNull { it.taskId != null && it.assignee == AppSPUtils.getUserId() }
            rejectPurchaseRequisitionBean.taskId=task?.taskId
            rejectPurchaseRequisitionBean.procDefId=task?.procDefId
            rejectPurchaseRequisitionBean.procDefKey=task?.procDefKey
            rejectPurchaseRequisitionBean.procInsId=task?.procInsId
            rejectPurchaseRequisitionBean.purchaseId=purchaseRequisitionListBean.purchaseId
            rejectPurchaseRequisitionBean.customProcessId=purchaseRequisitionListBean.customProcessId
            rejectPurchaseRequisitionBean.version=purchaseRequisitionListBean.version


            if (!signStrData.isNullOrEmpty()) {
                showLoading()
                // The timestamp prefix gives each compressed copy a distinct name.
                val fileName = System.currentTimeMillis().toString() + "sign"
                val bitmap = StringUtil.getSmallBitmap(signStrData)
                val file = StringUtil.saveFile(bitmap, fileName)
                // Kept so the success observer can delete the copy after the server accepts the
                // submit.
                copyFile = file

                // The signature is sent inline as Base64 of the compressed file, not uploaded
                // separately.
                rejectPurchaseRequisitionBean.signatureAddr= StringUtil.imageToBase64(file!!.path)

                mViewModel.setRejectPurchaseRequisitionData(this,rejectPurchaseRequisitionBean)


            } else {
                // Without a signature only the comment and ids are sent, and signatureAddr keeps
                // whatever value the shared bean already holds.
                mViewModel.setRejectPurchaseRequisitionData(this,rejectPurchaseRequisitionBean)
            }

            mpopCompany.dismiss()
        }
        //创建PopupWindow对象，指定宽度和高度
        mpopCompany = PopupWindow(canclePlan, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //设置背景
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        //设置点击弹窗外隐藏自身
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        //设置位置
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 时间转字符串
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Formats the date with the year-month-day pattern through TimeUtils.getSafeDateFormat.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * 是不有值
     * */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns true and shows totalMsg when msg is null or empty; otherwise it returns false
        // and shows nothing.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Maps a status code to its label; the empty string maps to 全部 and any other unknown code to
     * an empty label.
     */
    private fun getStatusMsg(status: String) = when (status) {
        "1" -> "未审核"
        "2" -> "已审核"
        "3" -> "审核中"
        "4" -> "已作废"
        "5" -> "已驳回"
        "" -> "全部"
        else -> ""
    }

    /** 撤回确认 */
    private class ResetButtonViewListener(private val activity: ActivityPurchaseRequisitionTechnologicalProcessDetails) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog?) {
            // Sends the withdraw request for the activity's current id; the result is handled by
            // the returnPurchaseRequisitionWithdrawReview observer.
            activity.mViewModel.getPurchaseRequisitionWithdrawReview(activity, activity.id)
        }

        override fun onCancel(dialog: BaseDialog?) {
        }
    }

    /** 重新签名确认：清空原签名后重新签字 */
    private class ShowAgreeSignListener(private val activity: ActivityPurchaseRequisitionTechnologicalProcessDetails) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog?) {
            // The old drawing is deleted and signStrData is cleared before relaunching with 1045,
            // so a cancelled redraw leaves no signature and the agree check then asks for one.
            val file = File(activity.signStrData)
            if (file.exists()) {
                file.delete()
            }
            activity.signStrData = ""
            activity.startActivityForResult(Intent(activity, ActivityLinePathView::class.java), 1045)
        }

        override fun onCancel(dialog: BaseDialog?) {
        }
    }

    /** 驳回意见字数统计 */
    private class RejectTextWatcher(private val tvNumber: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as 0; typing "abc" shows 3.
            tvNumber.text = (s?.length ?: 0).toString()
        }
    }

    /** 同意意见字数统计 */
    private class AgreeTextWatcher(private val tvNumber: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as 0; typing "abc" shows 3.
            tvNumber.text = (s?.length ?: 0).toString()
        }
    }


    /**
     * Puts space on the left, right and bottom of every item, so two neighbours sit 16 apart when
     * space is 8, while only position 0 also gets space on top.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            // Add top margin only for the first item to avoid double space between items
            val position = parent.getChildPosition(view) //获得当前view在adapter中的位置
            if (position == 0) {
                outRect.top = space
            }
        }
    }
}
