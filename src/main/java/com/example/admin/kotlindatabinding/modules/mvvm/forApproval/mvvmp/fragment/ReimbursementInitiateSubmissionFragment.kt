/*
 * Builds a reimbursement claim form and saves or submits it through the view model as one
 * AddReimbursementBean. The claim holds a payee account, a claimant, a reason, a remark, expense
 * rows with optional photos, and optional loan bills to offset. initData starts the requests, and
 * the LiveData observers registered in getData receive the replies; the payee-list reply also
 * triggers the claimant-list request, and that reply fills claimantId. Save and submit both run
 * saveDataStatus to validate, then submitImageData, which either uploads photos first or sends the
 * bean directly; flag decides whether the view model's save or submit call is used. Pickers and
 * the photo selector report back through onActivityResult by request code, and a successful save
 * or submit resets the form through cleanDataView.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ReimbursementInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.OrderStatusAdapter2
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ReimbursementListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SelectItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBalanceReimbursementsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReiListsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityAddAccount
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApprovalOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityExpenseTypeMoreOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityOffsetLoanOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalReimbursementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Form state (beanList, addReimbursementBean, the chosen expense type, popup references) lives in
 * this fragment's fields. The view model only issues requests and publishes the replies observed
 * in getData.
 */
class ReimbursementInitiateSubmissionFragment :
    BaseFragment<ReimbursementInitiateSubmissionFragmentBinding, ForApprovalReimbursementPresenter>() {
    /**
     * Defaults to a bare Activity() that is not attached to anything. getInstant must supply the
     * hosting activity before any listener here builds an intent, inflates a popup or changes
     * window attributes through mActivity.
     */
    var mActivity: Activity =   Activity()
    /**
     * lateinit: setCallBalack must be called before a save or submit succeeds, because
     * cleanDataView calls updateView on it and would throw UninitializedPropertyAccessException
     * otherwise.
     */
    private lateinit var callBlack: CallBlackChangeListener
    /**
     * The photo-source popup from showPop. closePopupWindow nulls it only after dismissing a popup
     * that was showing.
     */
    private var pop: PopupWindow? = null
    //正在拍照的位置
    private var mPosition = 0

    /**
     * Template id. When it is non-empty, initData copies it into the bean once; cleanDataView
     * assigns it again to each fresh bean.
     */
    var  mBillDefinedSelectFieldsId:String = ""
    var  mBillDefinedSelectFieldsName:String = ""
    /**
     * Call this before initData runs, or the template id will not reach the first bean.
     */
    fun getInstant(activity:Activity,billDefinedSelectFieldsId:String,billDefinedSelectFieldsName:String){
        mActivity=activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        mBillDefinedSelectFieldsName= billDefinedSelectFieldsName
    }
    /**
     * ViewModelProvider(this) scopes the presenter to this fragment, so the observers in getData
     * see only replies to this fragment's own requests.
     */
    override fun initViewModel(): ForApprovalReimbursementPresenter {
        return  ViewModelProvider(this).get(ForApprovalReimbursementPresenter::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun getLayoutRes(): Int {
        return R.layout.reimbursement_initiate_submission_fragment

    }

    /**
     * Starts as the stored user id from initData and is replaced by the claimant picker (1044).
     * The loan-bill picker receives it as claimantId.
     */
    private var userId = ""
    private var fullName = ""
    /**
     * lateinit; set either from the last entry of the payee-list reply or from the payee picker
     * result (1043). Read only by resetYbxCollectionAccountListData, which runs after one of those
     * assignments.
     */
    private lateinit var ybxCollectionAccountListBean: YbxCollectionAccountListBean
    /**
     * The request payload, filled piece by piece by the observers, pickers and saveDataStatus.
     * cleanDataView swaps in a new instance after each successful save or submit.
     */
    private var addReimbursementBean: AddReimbursementBean = AddReimbursementBean()
    /**
     * Read later, in the upload observer, to pick the save or submit call once the images have
     * been uploaded.
     */
    private var flag = 0  //0:保存数据。  1：提交数据
    /**
     * Starts as an empty PopupWindow and is replaced in showExpenseTypePopuwindows before it is
     * ever shown.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Prepares the expense-row list. The !! on the divider drawable throws if the fragment has no
     * context yet.
     */
    override fun initView() {
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs_input2) }!!)
        getMBinding().rvDetailed.addItemDecoration(divider)

        val linearLayoutManager = LinearLayoutManager(context)
        getMBinding().rvDetailed.layoutManager = linearLayoutManager
        // Turns off the list's own nested scrolling so it does not scroll independently of its
        // parent.
        getMBinding().rvDetailed.isNestedScrollingEnabled = false
    }

    private lateinit var reimbursementListDataAdapter: ReimbursementListDataAdapter
    /**
     * Seeds the form with one empty expense row. Saving needs at least one valid row, and the
     * delete handler refuses to remove the last row.
     */
    override fun initData() {
        userId = AppSPUtils.getUserId()

        // The adapter is given beanList itself, so edits to beanList followed by setNewData or
        // notifyDataSetChanged show up in the list.
        reimbursementListDataAdapter = ReimbursementListDataAdapter(R.layout.item_add_reimbursement_list)
        getMBinding().rvDetailed.adapter = reimbursementListDataAdapter
        val bean = YbxReiListsBean()
        beanList.add(bean)
        reimbursementListDataAdapter.setNewData(beanList)

        //收款人列表接口
        getMViewModel().getYbxCollectionAccountListBean(requireActivity())
        //从模板进来默认携带模板id
        if (!mBillDefinedSelectFieldsId.isNullOrEmpty()){
            // The template id is only set when one was provided; otherwise
            // billDefinedSelectFieldsId keeps the bean's own default.
            addReimbursementBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        }

        //获取费用类型
        getMViewModel().getExpenseTypeTreeList(requireActivity())
    }

    /**
     * The expense type last committed to a row, either from the 1056 picker result or from the
     * popup's confirm button.
     */
    private var expTypeCode = ""  //报销信息
    private var expTypeId = ""
    private var expenseName = ""

    /**
     * The pending choice inside the expense-type popup. It is copied into the fields above only
     * when the confirm button is pressed.
     */
    private var expTypeCode2 = ""  //弹框
    private var expTypeId2 = ""
    private var expenseName2 = ""

    /**
     * Registers one observer per reply stream with the fragment as lifecycle owner. Each observer
     * reacts to a request issued in initData, cleanDataView, saveDataStatus or submitImageData.
     */
    override fun getData() {
        super.getData()
        getMViewModel().returnYbxCollectionAccountList().observe(
            this
        ) { ybxCollectionAccountListResulteBeanResponse ->
            //获取申请人数据
            getMViewModel().getYbxUserListBean(this)

            // The claimant list is requested on every payee-list reply, including the reload after
            // cleanDataView, so the claimant is refilled after each reset.
            val mdata = ybxCollectionAccountListResulteBeanResponse.data
            if (ybxCollectionAccountListResulteBeanResponse.code == 1 && mdata != null && mdata.size > 0) {
                // The last account in the reply becomes the default payee; with three accounts,
                // mdata[2] is used. An empty or failed reply leaves colAccountId unset, and
                // saveDataStatus then blocks saving.
                ybxCollectionAccountListBean = mdata[mdata.size - 1]

                resetYbxCollectionAccountListData()
            }
        }
        //申请人
        getMViewModel().returnYbxUserListBean().observe(this) { ybxUserListResultBeanResponse ->
            val mdata = ybxUserListResultBeanResponse.data
            if (ybxUserListResultBeanResponse.code == 1 && mdata != null && mdata.size > 0) {
                // Looks for the entry whose userId string equals the stored userId. If none
                // matches, claimantId stays null and saveDataStatus rejects the form.
                for (bean in mdata) {
                    if (bean.userId != null && userId == bean.userId.toString()) {
                        userId = bean.userId.toString()
                        fullName = bean.fullName.toString()
                        getMBinding().tvApplicantValue.text = fullName
                        //设置申请人id
                        addReimbursementBean.claimantId = userId.toLong()
                        addReimbursementBean.claimantName = fullName
                    }
                }
            }

        }
        //费用类型
        getMViewModel().returnExpenseTypeTreeList().observe(
            this
        ) { expenseTypeBeanResponse ->
            if (expenseTypeBeanResponse.code == 1) {
                // Cleared first so the reload issued by cleanDataView does not add the expense
                // types a second time.
                selectTypeList.clear()
                val mData = expenseTypeBeanResponse.data
                if (mData != null && mData.size > 0) {
                    for (bean in mData) {
                        val selectItemBean = SelectItemBean()
                        // Converts each expense type into a SelectItemBean for the popup. The name
                        // falls back to fullName when expenseName is null.
                        selectItemBean.id = bean.expTypeId.toString()
                        if (bean.expenseName != null) {
                            selectItemBean.name = bean.expenseName.toString()
                        } else {
                            selectItemBean.name = bean.fullName.toString()
                        }

                        selectItemBean.code = bean.expTypeCode.toString()
                        selectTypeList.add(selectItemBean)
                    }
                }
            } else {
                ToastUtils.showShort(expenseTypeBeanResponse.msg)
            }
        }

        //上传图片响应
        getMViewModel().returnVoucherEnclose().observe(this) { response ->
            if (response.code == 1 && response.data != null) {
                // The returned URLs are mapped onto rows strictly by position, in the same
                // row-then-photo order that submitImageData used to collect the files. For
                // example, if row 0 has two photos, row 1 has none and row 2 has one, then URLs 0
                // and 1 go to row 0 and URL 2 goes to row 2. A reply with fewer entries than
                // uploaded files makes imgUrlList[i] throw IndexOutOfBoundsException.
                val mData = response.data
                if (!mData.isEmpty()) {
                    LogUtils.d("保存附件成功！")
                    val imgUrlList: ArrayList<String> = ArrayList()

                    for (urlBean in mData) {
                        imgUrlList.add(urlBean.fullPath)
                    }

                    //获取图片地址
                    var i = 0
                    for (bean in beanList) {
                        if (bean.selectList.size > 0) {
                            // Cleared so a repeated save does not stack attachments from an
                            // earlier attempt onto the row.
                            bean.attachments.clear()
                            for (localMedia in bean.selectList) {
                                val attachmentsBean = AttachmentsBean()
                                attachmentsBean.attAddr = imgUrlList[i]
                                i++

                                bean.attachments.add(attachmentsBean)
                            }
                            // Every row is appended whether or not it has photos. saveDataStatus
                            // cleared ybxReiLists beforehand, so each row appears once.
                            addReimbursementBean.ybxReiLists.add(bean)
                        }else {
                            addReimbursementBean.ybxReiLists.add(bean)
                        }
                    }

                    // flag was set by saveDataStatus before the upload started. A value other than
                    // 0 or 1 sends nothing and leaves the loading indicator showing.
                    if (flag == 0) {
                        getMViewModel().saveReimbursementData(requireActivity(),addReimbursementBean)
                    } else if (flag == 1) {
                        //提交
                        getMViewModel().submitReimbursementData(requireActivity(),addReimbursementBean)
                    }
                } else {
                    // Both failure branches hide the loading indicator that submitImageData
                    // showed, because no save or submit request will follow.
                    hideLoading()
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(response.msg)
                }
            } else {
                hideLoading()
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(response.msg)
            }
        }

        //保存返回状态
        getMViewModel().returnSaveReimbursementData().observe(this) { saveADataResultBeanResponse ->
            hideLoading()
            // The server message is shown whatever the result code; only code 1 clears the form.
            ToastUtils.showShort(saveADataResultBeanResponse.msg)
            if (saveADataResultBeanResponse.code == 1) {

                // A failed save keeps everything the user entered so they can retry.
                cleanDataView()
            }
        }


        //提交返回状态
        getMViewModel().returnSubmitReimbursementData().observe(this) { submitADataResultBeanResponse ->
            hideLoading()
            ToastUtils.showShort(submitADataResultBeanResponse.msg)
            if (submitADataResultBeanResponse.code == 1) {
                // Same reset as a successful save; both save and submit end in cleanDataView.
                cleanDataView()
            }

        }

    }

    /**
     * selectTypeList holds the expense types shown in the popup, and selectTypeList2 is a scratch
     * list used to rebuild it. Both hold the same SelectItemBean objects, so setting checked on
     * one affects the other.
     */
    private var selectTypeList = ArrayList<SelectItemBean>()
    private var selectTypeList2 = ArrayList<SelectItemBean>()

    /**
     * Returns the form to its initial state after a successful save or submit. Fields, flags and
     * views are reset, a fresh bean replaces the old one, and the payee list and expense types are
     * requested again, so their observers refill the new bean.
     */
    private fun cleanDataView() {
        expTypeCode = ""  //报销信息
        expTypeId = ""
        expenseName = ""

        expTypeCode2 = ""  //弹框
        expTypeId2 = ""
        expenseName2 = ""

        selectTypeList.clear()
        selectTypeList2.clear()

        getMBinding().tvReasonsBorrowingValue.setText("")
        getMBinding().tvAmountValue.text = ""
        getMBinding().tvRemarkValue.setText("")

        // These flags must match the visibility set just below: the reimbursement section is
        // shown, and the detail and loan-offset sections are hidden.
        vReimbursementFlag = true
        vDetailedFlag = false
        vOffsetLoanFlag = false
        getMBinding().llReimbursementView.visibility = View.VISIBLE
        getMBinding().vReimbursementState.setImageResource(R.mipmap.icon_order_sub)

        getMBinding().rlDetailed.visibility = View.GONE
        getMBinding().vDetailedState.setImageResource(R.mipmap.icon_order_add)
        getMBinding().rlOffsetLoan.visibility = View.GONE
        getMBinding().vOffsetLoan.setImageResource(R.mipmap.icon_order_add)
        // The bean must be replaced before the payee reply arrives, because
        // resetYbxCollectionAccountListData writes colAccountId and the book fields into whichever
        // instance is current.
        addReimbursementBean = AddReimbursementBean()

        getMViewModel().getYbxCollectionAccountListBean(requireActivity())
        // Assigned without the empty check used in initData, so a blank template id is copied as
        // well.
        addReimbursementBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        beanList.clear()
        val bean = YbxReiListsBean()
        beanList.add(bean)
        // One empty row again, keeping the rule that at least one row always exists.
        reimbursementListDataAdapter.setNewData(beanList)
        getMBinding().tvTotalWrittenOff.text = "核销总额：￥0.00"


        //费用类型
        getMViewModel().getExpenseTypeTreeList(requireActivity())

        // Lets the host react to the reset; this throws if setCallBalack was never called.
        callBlack.updateView()
    }

    /**
     * Wires the form's controls. Picker activities are started with request codes that
     * onActivityResult matches one by one.
     */
    override fun setListener() {
        getMBinding().llCollectionAccountNumber.setOnClickListener {
            // Copies the payee account number shown in the form to the clipboard.
            ClipboardUtils.copyText(getMBinding().tvCollectionAccountNumber.text.toString())
            ToastUtils.showShort("复制成功")
        }
        //切换收款人
        getMBinding().rlCollectionAccount.setOnClickListener {
            val intent = Intent(mActivity, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择收款人")
            // Request 1043: the picker is expected to return the chosen
            // YbxCollectionAccountListBean as the Serializable extra "data".
            startActivityForResult(intent, 1043)
        }
        //切换申请人
        getMBinding().rlApplicant.setOnClickListener {
            val intent = Intent(mActivity, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择申请人")
            // Request 1044: the picker is expected to return the string extras "userId" and
            // "fullName".
            startActivityForResult(intent, 1044)
        }

        //添加账户
        getMBinding().ivAdd.setOnClickListener {
            val intent = Intent(mActivity, ActivityAddAccount::class.java)
            // Started without a result, and the payee list is not reloaded on return, so a newly
            // added account appears only after the next cleanDataView or a fresh initData.
            startActivity(intent)
        }

        //保存数据
        getMBinding().tvSave.setOnClickListener {
            // Both buttons go through the same validation; only the status stored in flag differs.
            saveDataStatus(0)
        }

        //提交数据
        getMBinding().tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }

        //是否隐藏报销信息
        getMBinding().vReimbursementState.setOnClickListener {
            // Each section header toggles its own flag, visibility and icon together; the flag
            // tracks whether the section is currently shown.
            if (vReimbursementFlag) {
                vReimbursementFlag =false
                getMBinding().llReimbursementView.visibility = View.GONE
                getMBinding().vReimbursementState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vReimbursementFlag = true
                getMBinding().llReimbursementView.visibility = View.VISIBLE
                getMBinding().vReimbursementState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        //是否隐藏费用明细
        getMBinding().vDetailedState.setOnClickListener {
            if (vDetailedFlag) {
                vDetailedFlag = false
                getMBinding().rlDetailed.visibility = View.GONE
                getMBinding().vDetailedState.setImageResource(R.mipmap.icon_order_add)
            } else {
                getMBinding().rlDetailed.visibility = View.VISIBLE
                getMBinding().vDetailedState.setImageResource(R.mipmap.icon_order_sub)
                vDetailedFlag = true
            }
        }

        //是否隐藏冲借款
        getMBinding().vOffsetLoan.setOnClickListener {
            if (vOffsetLoanFlag) {
                vOffsetLoanFlag = false
                getMBinding().rlOffsetLoan.visibility = View.GONE
                getMBinding().vOffsetLoan.setImageResource(R.mipmap.icon_order_add)
            } else {
                getMBinding().rlOffsetLoan.visibility = View.VISIBLE
                getMBinding().vOffsetLoan.setImageResource(R.mipmap.icon_order_sub)
                vOffsetLoanFlag = true
            }
        }

        //选择借款单
        getMBinding().rlOffsetLoan.setOnClickListener {
            // The loan-bill picker receives the claimant, the bills already chosen, and isNull to
            // tell it whether that list is empty.
            val intent = Intent(mActivity, ActivityOffsetLoanOptionBox::class.java)
            intent.putExtra("claimantId", userId)
            val bundle = Bundle()
            // The current bill list is passed as Serializable so the picker can pre-select it;
            // request 1046 returns the replacement list.
            bundle.putSerializable("data", addReimbursementBean.ybxBalanceReimbursements as Serializable?)
            intent.putExtras(bundle)
            if (addReimbursementBean.ybxBalanceReimbursements.size > 0) {
                intent.putExtra("isNull", false)
            } else {
                intent.putExtra("isNull", true)
            }
            startActivityForResult(intent, 1046)
        }


        //添加费用明细
        getMBinding().ivAddDetailed.setOnClickListener {
            // Appends an empty row. setNewData is handed the same beanList instance, so the
            // adapter keeps sharing it.
            val bean = YbxReiListsBean()
            beanList.add(bean)
            reimbursementListDataAdapter.setNewData(beanList)
        }
        //list每行点击事件
        reimbursementListDataAdapter.setOnClickListener(object :
            ReimbursementListDataAdapter.IOnClickListener<YbxReiListsBean> {
            // mPosition records the row before the asynchronous permission request, so the later
            // gallery or camera result lands in that row.
            override fun onAddPicClick(position: Int, t: YbxReiListsBean?) {
                //添加附件
                mPosition = position
                // RxPermissions.request emits a single boolean that is true only when all three
                // permissions are granted, so showPop runs only then.
                val rxPermissions = RxPermissions(this@ReimbursementInitiateSubmissionFragment)
                rxPermissions
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe { permission ->
                        if (permission) {
                            //true 权限已被授权
                            showPop()
                        } else {
                            ToastUtils.showShort("拒绝")
                        }
                    }
            }

            override fun onItemClick(
                view: View?,
                position: Int,
                itemPosition: Int,
                t: YbxReiListsBean?
            ) {
                //预览图片
                if (selectList.size > 0) {
                    // Preview runs only when selectList, the shared scratch list, is non-empty. It
                    // is then refilled with the tapped row's photos; position indexes a photo
                    // within that row and itemPosition indexes the row.
                    selectList.clear()
                    selectList.addAll((reimbursementListDataAdapter.data[itemPosition] as YbxReiListsBean).selectList)
                    val media = selectList[position]
                    var mimeType = media.mimeType
                    // Only media resolved as images open the external preview; other types do
                    // nothing.
                    val mediaType = PictureMimeType.getMimeType(mimeType)
                    when (mediaType) {
                        PictureConfig.TYPE_IMAGE -> {
                            PictureSelector.create(mActivity)
                                .themeStyle(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .openExternalPreview(position, selectList)
                        }
                    }
                }
            }

            // If the row already has an expense type, its id, name and code are loaded into the
            // current-selection fields before the 1056 picker opens. The !! throws if the adapter
            // passes a null row.
            override fun onClickExpenseTypeListener(view: View?, position: Int, t: YbxReiListsBean?) {
                //是否回显
                if (!t!!.expTypeCode.isNullOrEmpty()) {
                    expTypeId = t.expTypeId.toString()
                    expenseName = t.expenseName.toString()
                    expTypeCode = t.expTypeCode.toString()
                }

                // mIndex tells the 1056 result handler which row to update.
                mIndex = position
                val intent = Intent(mActivity, ActivityExpenseTypeMoreOptionBox::class.java)
                intent.putExtra("title", "选择费用类型")
                intent.putExtra("multipleChoice", false)
                startActivityForResult(intent, 1056)
            }

            override fun onDeletePicClick(position: Int, itemPosition: Int, t: YbxReiListsBean?,iCallbackMsg: ICallbackMsg?) {
            }

            // Deletion is refused when only one row is left. A position of -1 is ignored because
            // removeAt(-1) would throw; after a removal the total is recalculated.
            override fun onClickDeleteListener(view: View?, position: Int, t: YbxReiListsBean?) {
                if (beanList.size > 1) {
                    if (position == -1 ){
                        return
                    }
                    beanList.removeAt(position)
                    reimbursementListDataAdapter.setNewData(beanList)
                    updateSumAmount()
                } else {
                    ToastUtils.showShort("最少存在一条数据")
                }
            }

            // Called by the adapter when a row's amount changes so the claim total stays current.
            override fun updateSumAmountValue() {
                updateSumAmount()
            }
        })


        // Copies field edits from the list back into beanList. The size check skips positions
        // beyond the end of the list, which a row deleted just before the callback would otherwise
        // turn into an exception.
        reimbursementListDataAdapter.setiOnResetClickListener(object : ReimbursementListDataAdapter.IOnResetClickListener<YbxReiListsBean?>{
            override fun updateAmountValue(position: Int, t: YbxReiListsBean?, value: String) {
                if (position >= beanList.size) return
                beanList[position].reiListAmount = value
            }

            override fun updateInvoice(
                position: Int,
                t: YbxReiListsBean?,
                value: String
            ) {
                if (position >= beanList.size) return
                beanList[position].voucherNum = value
            }

            override fun updateRemark(
                position: Int,
                t: YbxReiListsBean?,
                value: String
            ) {
                if (position >= beanList.size) return
                beanList[position].reiListRemark = value      }

            override fun updateTaxAmount(
                position: Int,
                t: YbxReiListsBean?,
                value: String
            ) {
                if (position >= beanList.size) return
                beanList[position].reiListTax = value
            }

            override fun updateAddress(
                position: Int,
                t: YbxReiListsBean?,
                value: String
            ) {
                if (position >= beanList.size) return
                beanList[position].reiListAddress = value
            }

        })
    }

    /**
     * Adds up every non-blank row amount into the displayed total and into reiAmount, which
     * saveDataStatus later reads. For example, rows "12.5", "" and "7.5" add up to 20. A
     * non-numeric amount makes the BigDecimal constructor throw NumberFormatException.
     */
    private fun updateSumAmount() {
        var sumAmount = BigDecimal.ZERO
        for (bean in beanList) {
            if (!bean.reiListAmount.isNullOrEmpty()) {
                sumAmount = NumberFormatUtils.addBigDecimal(sumAmount, BigDecimal(bean.reiListAmount))
            }
        }
        getMBinding().tvAmountValue.text = "￥" + NumberFormatUtils.formatToNumber8(sumAmount)
        addReimbursementBean.reiAmount = NumberFormatUtils.formatToNumber8(sumAmount)
    }

    //点击列表保存方式，0：保存，1：提交
    private fun saveDataStatus(status: Int):Boolean {
        //报销事由
        val reimbursementReasonsValue = getMBinding().tvReasonsBorrowingValue.text.toString()
        // Checks run in order — reason, payee, claimant, rows, then offset total — and the first
        // failure shows a toast and returns false without sending anything.
        if (isNullMsg(reimbursementReasonsValue, "报销事由不能为空")) {
            return false;
        }
        addReimbursementBean.reiMatter = reimbursementReasonsValue

        //收款人
        if (addReimbursementBean.colAccountId == null) {
            // colAccountId is filled only by a payee-list reply or the 1043 picker, so an empty
            // payee list blocks saving here.
            ToastUtils.showShort("收款人不能为空")
            return false;
        }

        //申请人
        if (addReimbursementBean.claimantId == null) {
            ToastUtils.showShort("申请人不能为空")
            return false;
        }

        //备注
        val remarkValue = getMBinding().tvRemarkValue.getText().toString()
        // The remark is optional and is copied as typed, even when empty.
        addReimbursementBean.reiRemark = remarkValue

        //条件判断
        addReimbursementBean.ybxReiLists.clear()
        // ybxReiLists was cleared on the line above so that each row is added once, later in
        // either submitImageData or the upload observer.
        for (i in 0 until beanList.size) {
            val bean = beanList[i]

            // A row passes this check if it has either an expense name or an expense code.
            if (bean.expenseName.isNullOrEmpty()) {
                if (bean.expTypeCode.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择费用类型")
                    return false;
                }
            }
            // A blank or zero amount is rejected. The BigDecimal constructor throws on non-numeric
            // text rather than rejecting it here.
            if (bean.reiListAmount.isNullOrEmpty() || NumberFormatUtils.compareToBigDecimal(
                    BigDecimal(
                        bean.reiListAmount
                    ),
                    BigDecimal.ZERO
                ) == 0
            ) {
                ToastUtils.showShort("请输入金额")
                return false;
            }

            // Only a comparison result of -1 (tax below amount) is accepted. With an amount of
            // 100, a tax of 100 is rejected and a tax of 99.99 passes; a blank tax is not checked.
            if (!bean.reiListTax.isNullOrEmpty() && NumberFormatUtils.compareToBigDecimal(
                    BigDecimal(
                        bean.reiListTax
                    ),
                    BigDecimal(bean.reiListAmount)
                ) != -1
            ) {
                ToastUtils.showShort("税额不可大于等于金额")
                return false;
            }
        }

        //计算借款总额与冲减总额
        val reiAmount = addReimbursementBean.reiAmount
        // reiAmount is only filled by updateSumAmount, so a total must have been computed before
        // this runs. It is compared as a BigDecimal against the offset sums below.
        val totalAmount = BigDecimal(reiAmount!!.toString())
        // Adds up the verification amounts of the chosen loan bills, skipping blank ones.
        var verificationAmount = BigDecimal.ZERO

        for (bean in addReimbursementBean.ybxBalanceReimbursements) {
            val verificationAmountValue = bean.verificationAmount
            if (!verificationAmountValue.isNullOrEmpty()) {
                verificationAmount = NumberFormatUtils.addBigDecimal(verificationAmount, BigDecimal(verificationAmountValue))
            }
        }

        // The offset may not exceed the claim total. For example, bills of 300 and 250 add up to
        // 550, which is rejected against a total of 500; a sum equal to the total is allowed.
        if (verificationAmount.compareTo(totalAmount) > 0) {
            ToastUtils.showShort("借款单金额不可大于总金额，请重新选择输入！")
            return false
        }

        // The repeat-click check comes after validation, so the validation toasts still appear on
        // every tap. When UiUtils.doubleClick() returns true, nothing is sent.
        if (UiUtils.doubleClick() ) {
            return false
        }

        // Stored before sending because, when photos exist, the choice between save and submit is
        // made later in the upload observer.
        flag = status

        //判断是否需要上传图片到服务器
        submitImageData()
        return true
    }

    //初始化收款人布局
    private fun resetYbxCollectionAccountListData() {

        // Copies the chosen payee into the form and the bean. The book id and name are refreshed
        // from AppSPUtils each time a payee is set.
        getMBinding().tvCollectionAccountValue.text = ybxCollectionAccountListBean.payee
        getMBinding().tvCollectionAccountNumber.text = ybxCollectionAccountListBean.shroffAccountNumber
        getMBinding().tvCollectionAccountType.text = ybxCollectionAccountListBean.getTypeName()

        //设置现金账户id
        addReimbursementBean.colAccountId = ybxCollectionAccountListBean.colAccountId

        addReimbursementBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addReimbursementBean.setBooksName = AppSPUtils.getApprovalBooksName()
    }

    /**
     * Upper limit passed to both the gallery picker and the camera picker.
     */
    private val maxSelectNum = 800
    /**
     * Scratch list shared by the gallery picker, the camera result and the preview. It does not
     * belong to any single row; rows keep their own selectList.
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Row index used by the 1056 expense-type result.
     */
    private var mIndex = 0
    /**
     * Visibility flags for the three collapsible sections; the click handlers in setListener flip
     * them.
     */
    private var vReimbursementFlag = true
    private var vDetailedFlag = true
    private var vOffsetLoanFlag = false
    /**
     * Compressed file paths to upload, rebuilt on each submitImageData call.
     */
    private var mList : ArrayList<String> = ArrayList()
    /**
     * Backing list of the expense-row adapter; always holds at least one row.
     */
    private var beanList: ArrayList<YbxReiListsBean> = ArrayList()

    /**
     * Gathers the compressed photo paths of all rows, row by row and photo by photo. If any exist,
     * it uploads them and leaves the save or submit to the upload observer; otherwise it adds the
     * rows and sends the bean directly.
     */
    private fun submitImageData() {
        mList.clear()
        for (bean in beanList) {
            if (bean.selectList.size > 0) {
                for (localMedia in bean.selectList) {
                    mList.add(localMedia.compressPath)
                }
            }
        }

        // The loading indicator shown here is hidden by the upload, save or submit observers.
        if (mList.size > 0) {
            //先上传图片
            showLoading()
            getMViewModel().postImgupload(mList)
        } else {
            // No upload is needed, so rows go into the bean as they are; ybxReiLists was cleared
            // in saveDataStatus.
            addReimbursementBean.ybxReiLists.addAll(beanList)
            //保存或提交数据
            if (flag == 0) {
                getMViewModel().saveReimbursementData(requireActivity(),addReimbursementBean)
            } else if (flag == 1) {
                //提交
                getMViewModel().submitReimbursementData(requireActivity(),addReimbursementBean)
            }
        }

    }


    //    底部弹出框选择拍照 or 相册  --- 拍照
    internal fun showPop() {
        // Shows a bottom sheet offering the gallery, the camera or cancel for the row at
        // mPosition. The !! on each findViewById throws if the layout lacks that view.
        val bottomView = View.inflate(mActivity, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!

        pop = PopupWindow(
            bottomView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A transparent background is set along with outside-touchable, so a tap outside can close
        // the sheet.
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        pop!!.isOutsideTouchable = true//设置点击弹窗外可关闭弹窗
        pop!!.isFocusable = true

        // Dims the activity window to 0.9 alpha while the sheet is open; the dismiss listener
        // restores 1. Both read mActivity's window, so mActivity must be a real, attached
        // activity.
        val attributes = mActivity.window.attributes
        attributes.alpha = 0.9f
        mActivity.window.attributes = attributes
        pop!!.setOnDismissListener {
            val attributes: WindowManager.LayoutParams = mActivity.window.attributes
            attributes.alpha = 1f
            mActivity.window.attributes = attributes
        }

        pop!!.animationStyle = R.style.main_menu_photo_anim //设置动画效果
        pop!!.showAtLocation(
            mActivity.window.decorView,
            Gravity.BOTTOM,
            0,
            0
        )

        val onClickListener =
            View.OnClickListener { v ->
                when (v.id) {
                    // The gallery is seeded with selectList so the last picked photos appear
                    // pre-selected. The gallery result replaces all of the row's photos rather
                    // than adding to them.
                    R.id.tv_album -> {
                        // 进入多图选择
                        PictureSelector.create(this@ReimbursementInitiateSubmissionFragment)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                        closePopupWindow()
                    }
                    // The camera result is appended to the row's existing photos in
                    // onActivityResult.
                    R.id.tv_camera -> {
                        closePopupWindow()
                        PictureSelector.create(this@ReimbursementInitiateSubmissionFragment)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .isCompress(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    }
                    R.id.tv_cancel -> {
                        closePopupWindow()
                    }
                }
            }
        // 为控件添加点击事件
        mAlbum.setOnClickListener(onClickListener)
        mCamera.setOnClickListener(onClickListener)
        mCancel.setOnClickListener(onClickListener)
    }

    /**
     * pop is cleared only when it was showing; a popup that is already dismissed keeps its
     * reference until showPop replaces it.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }


    /**
     * Each block checks its own request code and RESULT_OK; any result that does not match leaves
     * the form unchanged. The data!! calls throw if a picker returns OK without an intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1043 && resultCode == Activity.RESULT_OK) {
            // The cast throws ClassCastException if "data" is not a YbxCollectionAccountListBean.
            ybxCollectionAccountListBean = data!!.getSerializableExtra("data") as YbxCollectionAccountListBean
            resetYbxCollectionAccountListData()
        }
        //选择申请人
        if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            // Changing the claimant clears the chosen loan bills and resets the written-off label,
            // since the bill picker is keyed by claimantId.
            userId = data!!.getStringExtra("userId").toString()
            fullName = data.getStringExtra("fullName").toString()
            getMBinding().tvApplicantValue.text = fullName

            //设置申请人id
            addReimbursementBean.claimantId = userId.toLong()
            addReimbursementBean.claimantName = fullName
            addReimbursementBean.ybxBalanceReimbursements.clear()
            getMBinding().tvTotalWrittenOff.text = "核销总额：￥0.00"
        }
        //选择借款单
        if (requestCode == 1046 && resultCode == Activity.RESULT_OK) {
            // The returned list replaces the previous selection entirely. The displayed amount is
            // the picker's "amount" string shown as given, not a sum computed here.
            val loanBills = data!!.getSerializableExtra("data")
            //核销总额
            addReimbursementBean.ybxBalanceReimbursements = loanBills as ArrayList<YbxBalanceReimbursementsBean>
            val amount = data.getStringExtra("amount")
            getMBinding().tvTotalWrittenOff.text = "核销总额：￥$amount"
        }

        //选择费用类型
        if (requestCode == 1056 && resultCode == Activity.RESULT_OK) {
            // The extras are converted with toString, so a missing extra becomes the text "null",
            // and expTypeId.toLong() would then throw.
            expTypeId = data!!.getStringExtra("expTypeId").toString()
            expenseName = data.getStringExtra("expenseName").toString()
            expTypeCode = data.getStringExtra("expTypeCode").toString()
            beanList[mIndex].expTypeId = expTypeId.toLong()
            beanList[mIndex].expenseName = expenseName
            beanList[mIndex].expTypeCode = expTypeCode
            reimbursementListDataAdapter.setNewData(beanList)
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Gallery result: the row's photos are replaced by the new selection, passed
                // through selectList.
                val result = PictureSelector.obtainMultipleResult(data)
                selectList.clear()
                selectList.addAll(result)
                beanList[mPosition].selectList.clear()
                beanList[mPosition].selectList.addAll(selectList)
                reimbursementListDataAdapter.notifyDataSetChanged()
            }
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                val result = PictureSelector.obtainMultipleResult(data)
                // A camera result is appended to the photos of the row at mPosition, via
                // selectList, before being copied back into that row.
                selectList.clear()
                selectList.addAll(beanList[mPosition].selectList)
                selectList.addAll(result)
                beanList[mPosition].selectList.clear()
                beanList[mPosition].selectList.addAll(selectList)
                reimbursementListDataAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adapter for the expense-type popup; recreated on each showExpenseTypePopuwindows call.
     */
    private lateinit var typeAdapter: OrderStatusAdapter2
    /**
     * Builds a full-screen expense-type chooser for the row at position. Items whose id equals
     * expTypeId start checked. Taps only change the pending *2 fields; the confirm button copies
     * them to the current selection and to beanList[position].
     */
    private fun showExpenseTypePopuwindows(position: Int) {
        var popuView = LayoutInflater.from(mActivity).inflate(R.layout.popuwindow_expense_type_view, null, false)

        var vDelete = popuView.findViewById<TextView>(R.id.tv_delete)!!
        var vYes = popuView.findViewById<TextView>(R.id.tv_yes)!!
        val recyclerView = popuView.findViewById<RecyclerView>(R.id.recyclerView)!!

        val divider = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_transparent)!!)
        recyclerView.addItemDecoration(divider)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.isNestedScrollingEnabled = false

        typeAdapter = OrderStatusAdapter2(R.layout.item_search_order_number2)
        recyclerView.adapter = typeAdapter
        typeAdapter.setEmptyView(getEmptyView())
        selectTypeList2.clear()
        // Rebuilds the list through selectTypeList2 so that only items matching the current
        // expTypeId are checked; the same bean objects are put back into selectTypeList.
        for (bean in selectTypeList) {
            if (bean.id == expTypeId) {
                bean.checked = true
                selectTypeList2.add(bean)
            } else {
                bean.checked = false
                selectTypeList2.add(bean)
            }

        }
        selectTypeList.clear()
        selectTypeList.addAll(selectTypeList2)

        typeAdapter.setNewData(selectTypeList)


        // Each tap records the tapped type as pending and checks only that item, then refreshes
        // the adapter.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            expTypeId2 = selectTypeList[position].id
            expenseName2 = selectTypeList[position].name
            expTypeCode2 = selectTypeList[position].code

            selectTypeList2.clear()
            for ((i, bean) in selectTypeList.withIndex()) {
                if (i == position) {
                    bean.checked = true
                } else {
                    bean.checked = false
                }
                selectTypeList2.add(bean)
            }
            selectTypeList.clear()
            selectTypeList.addAll(selectTypeList2)

            typeAdapter.setNewData(selectTypeList)

        }

        vDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        vYes.setOnClickListener {
            // Confirming with nothing picked only closes the popup. The pending *2 fields are not
            // cleared here, so a choice from an earlier popup can still be committed until
            // cleanDataView resets them.
            if (!expTypeId2.isNullOrEmpty()) {
                expTypeId = expTypeId2
                expenseName = expenseName2
                expTypeCode = expTypeCode2
                beanList[position].expTypeId = expTypeId.toLong()
                beanList[position].expenseName = expenseName
                beanList[position].expTypeCode = expTypeCode
                reimbursementListDataAdapter.setNewData(beanList)
            }
            mpopCompany.dismiss()
        }
        // mpopCompany is replaced on each call, so the close and confirm listeners, which dismiss
        // mpopCompany when clicked, act on the popup shown last.
        mpopCompany = PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent))) //设置背景
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        //弹出框弹出
        mpopCompany.showAtLocation(getMBinding().rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Formats a date as year-month-day with the "yyyy-MM-dd" pattern, through TimeUtils'
     * date-format helper.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format =TimeUtils.getSafeDateFormat( "yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns true and shows totalMsg when msg is null or empty; otherwise returns false. Callers
     * stop when it returns true.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (!msg.isNullOrEmpty()) {
            return false
        }
        ToastUtils.showShort(totalMsg)
        return true
    }

    /**
     * Provides the listener that cleanDataView notifies; it must be set before any successful save
     * or submit.
     */
    fun setCallBalack(cb: CallBlackChangeListener) {
        this.callBlack = cb
    }

}
