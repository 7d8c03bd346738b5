/*
 * Loads an existing reimbursement bill by id, shows its header fields, write-offs and detail rows
 * for editing, and sends it back either as a save or as a submit. Responses arrive through
 * LiveData observers registered in getData. They fill two working copies: addReimbursementBean,
 * the request body, and beanList, the detail rows handed to the adapter. Adapter callbacks, popups
 * and onActivityResult edit these in place. saveDataStatus validates them, records flag and calls
 * submitImageData, which first uploads newly picked pictures when there are any; the upload
 * observer then fills in the returned paths and sends the edit or submit request, whose observer
 * closes the screen on success.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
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
import io.reactivex.rxjava3.functions.Consumer
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityReimbursementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.OrderStatusAdapter2
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ReimbursementListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementListDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SelectItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBalanceReimbursementsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReiListsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalReimbursementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/** 编辑报销单 */
class ActivityEditReimbursementDetails :
    BaseFeatureActivity<ActivityReimbursementDetailsBinding, ForApprovalReimbursementPresenter>() {

    override fun getLayoutRes(): Int = R.layout.activity_reimbursement_details

    override fun setTitle(): Int = R.string.edit_reimbursement_details

    /**
     * ViewModelProvider scoped to this activity returns the same presenter across configuration
     * changes, so the observers registered in getData and the requests sent in initData and during
     * saving all use one instance.
     */
    override fun initViewModel(): ForApprovalReimbursementPresenter {
        return ViewModelProvider(this)[ForApprovalReimbursementPresenter::class.java]
    }

    /**
     * Photo-source popup built by showPop; closePopupWindow sets it back to null after dismissing
     * it.
     */
    private var pop: PopupWindow? = null
    private var flag = 0 //提交标识 0：保存 1：提交
    /**
     * index and itmeIndex are written only by DeletePicListener, which then reads them back as the
     * row and picture to remove.
     */
    var index = 0
    var itmeIndex = 0

    override fun initView() {
        super.initView()
        // Binds this activity to the layout's featureView variable, so layout expressions can
        // reach it.
        mBinding.featureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        //添加分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable can't be loaded.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.rvDetailed.addItemDecoration(divider)
        //这里用线性显示 类似于listview
        val manager = LinearLayoutManager(this)
        mBinding.rvDetailed.layoutManager = manager
        // With nested scrolling off, the detail list doesn't take part in its parents' nested
        // scroll gestures.
        mBinding.rvDetailed.isNestedScrollingEnabled = false
    }

    private var id = ""
    /**
     * Public and empty by default; initData copies it into the request only if it is non-empty
     * when initData runs.
     */
    var mBillDefinedSelectFieldsId = ""
    /**
     * Read from the launch intent and put on the request only when submitting (flag 1), never on a
     * plain save.
     */
    private var billDefinedSelectFieldsId = ""
    override fun initData() {
        super.initData()
        // When the extra is missing, getStringExtra gives null and toString() turns it into the
        // text "null" instead of failing.
        id = intent.getStringExtra("id").toString()
        billDefinedSelectFieldsId = intent.getStringExtra("mBillDefinedSelectFieldsId") ?: ""
        // setListener registers callbacks on this lateinit adapter, so it must be assigned before
        // setListener runs or that access throws.
        reimbursementListDataAdapter = ReimbursementListDataAdapter(R.layout.item_add_reimbursement_list)
        mBinding.rvDetailed.adapter = reimbursementListDataAdapter
        // Paired with the hideLoading at the top of the details observer.
        showLoading()
        // The answer arrives through returnReimbursementDetails, observed in getData.
        mViewModel.getReimbursementDetails(this, id)

        if (mBillDefinedSelectFieldsId.isNotEmpty()) {
            addReimbursementBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        }

        // The answer fills selectTypeList through the returnExpenseTypeTreeList observer;
        // showExpenseTypePopuwindows lists those options.
        mViewModel.getExpenseTypeTreeList(this)
    }

    /**
     * Registers every response observer. Each one reacts to a request started in initData, in
     * another observer, or in the save flow.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnReimbursementDetails().observe(this) { it ->
            hideLoading()
            // On this path reimbursementListDataBean stays unset, and confirming the dialog
            // finishes the activity.
            if (it.data == null) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false) //点击灰色背景不消失
                    .dismissOnBackPressed(false) //按返回键不消失
                    .asConfirm("提示", "单据已失效或已删除", "", "确定",
                        { finish() }, null, true)
                    .show()
                return@observe
            }
            reimbursementListDataBean = it.data!!
            // The account list is requested only when the bill has an account name; that observer
            // finds the account by colAccountId to show its number and type.
            if (reimbursementListDataBean.colAccountName != null) {
                mBinding.tvCollectionAccountValue.text =
                    reimbursementListDataBean.colAccountName.toString().emptyString() //收款账号
                mViewModel.getYbxCollectionAccountListBean(this)
            }
            // The ids are copied even when null; saveDataStatus then refuses to save until an
            // account and an applicant are picked.
            addReimbursementBean.colAccountId = reimbursementListDataBean.colAccountId
            addReimbursementBean.collectionType = reimbursementListDataBean.collectionType
            if (reimbursementListDataBean.claimantName != null) {
                mBinding.tvApplicantValue.text =
                    reimbursementListDataBean.claimantName.toString().emptyString() //申请人
            }
            addReimbursementBean.shroffAccountNumber = reimbursementListDataBean.shroffAccountNumber
            addReimbursementBean.claimantId = reimbursementListDataBean.claimantId
            addReimbursementBean.claimantName = reimbursementListDataBean.claimantName
            // userId is later passed as claimantId to the write-off picker; a null id becomes the
            // text "null" here.
            userId = reimbursementListDataBean.claimantId.toString()
            fullName = reimbursementListDataBean.claimantName.toString()
            mBinding.tvReasonsBorrowingValue.setText(
                reimbursementListDataBean.reiMatter.toString()
                    .emptyString()
            ) //报销事由
            addReimbursementBean.reiId = reimbursementListDataBean.reiId
            addReimbursementBean.reiMatter = reimbursementListDataBean.reiMatter
            mBinding.tvRemarkValue.setText(reimbursementListDataBean.reiRemark.toString().emptyString()) //备注
            addReimbursementBean.reiRemark = reimbursementListDataBean.reiRemark

            // Shows the total as loaded, not a sum of the rows; updateSumAmount replaces it once a
            // row amount changes or a row is deleted.
            mBinding.tvAmountValue.text = "￥" + it.data!!.reiAmount.toString()
                .emptyString() //报销金额
            addReimbursementBean.reiAmount = reimbursementListDataBean.reiAmount
            // Book id and name come from AppSPUtils, not from the loaded bill.
            addReimbursementBean.setBooksId = AppSPUtils.getApprovalBooksId()//账套id
            addReimbursementBean.setBooksName =
                AppSPUtils.getApprovalBooksName()//账套名称

            // Each loaded write-off is copied into a new bean, with modifyTime as the write-off
            // date, and its non-empty amounts are summed. For example "30" and "20.5" give 50.5. A
            // non-numeric amount makes the BigDecimal constructor throw.
            if (reimbursementListDataBean.ybxBalanceReimbursements != null) {
                //核销金额总和
                var sum1 = BigDecimal.ZERO
                for (item in reimbursementListDataBean.ybxBalanceReimbursements!!) {
                    /*核销：核销日期、核销原因、核销金额*/
                    val ybxBalanceReimbursements = YbxBalanceReimbursementsBean()
                    ybxBalanceReimbursements.balReibalanceDate = item.modifyTime
                    ybxBalanceReimbursements.balReibalanceRemark = item.balReibalanceRemark
                    ybxBalanceReimbursements.balReibalanceReason = item.balReibalanceReason
                    ybxBalanceReimbursements.borId = item.borId
                    ybxBalanceReimbursements.verificationAmount = item.verificationAmount
                    addReimbursementBean.ybxBalanceReimbursements.add(ybxBalanceReimbursements)

                    if (!item.verificationAmount.isNullOrEmpty()) {
                        sum1 =
                            NumberFormatUtils.addBigDecimal(sum1, BigDecimal(item.verificationAmount))
                    }
                }
                // Joining a BigDecimal into a string keeps its scale, so 50.5 shows as ￥50.5 and
                // 50.50 as ￥50.50.
                mBinding.tvTotalWrittenOff.text = "核销总额：￥" + sum1
            }

            // ybxReiLists must be non-null, and so must each item's expTypeId and expenseName, or
            // the !! throws. Each attachment becomes a LocalMedia with only a path and no
            // compressPath. submitImageData treats such pictures as already uploaded.
            for (item in reimbursementListDataBean.ybxReiLists!!) {
                val ybxReiLists = YbxReiListsBean()
                ybxReiLists.expTypeCode = item.expTypeCode
                ybxReiLists.expTypeId = item.expTypeId!!.toLong()
                ybxReiLists.expenseName = item.expenseName!!.toString()
                ybxReiLists.reiListAddress = item.reiListAddress
                ybxReiLists.reiListAmount = item.reiListAmount
                ybxReiLists.reiListTax = item.reiListTax
                ybxReiLists.reiListRemark = item.reiListRemark
                ybxReiLists.voucherNum = item.voucherNum
                val list = ArrayList<LocalMedia>()
                for (itemm in item.attachments) {
                    val lm = LocalMedia()
                    lm.path = itemm.attAddr
                    list.add(lm)
                }
                // selectList is shared scratch storage; after this loop it holds the last row's
                // pictures.
                selectList.clear()
                selectList.addAll(list)
                ybxReiLists.selectList.clear()
                ybxReiLists.selectList.addAll(selectList)
                beanList.add(ybxReiLists)
            }
            reimbursementListDataAdapter.setNewData(beanList)//报销单据

        }

        // The user list is requested whatever this response holds. On code 1 the first account
        // whose colAccountId equals the bill's fills the number and type views; if none matches
        // they keep their current text. An account with a null id that is checked before a match
        // makes the !! throw.
        mViewModel.returnYbxCollectionAccountList().observe(this) {
            mViewModel.getYbxUserListBean(this)
            if (it.code == 1) {
                if (it.data != null) {
                    val dataing = it.data!!
                    if (dataing.size > 0) {
                        val item = dataing.find { account ->
                            account.colAccountId!!
                                .equals(reimbursementListDataBean.colAccountId)
                        }
                        if (item != null) {
                            ybxCollectionAccountListBean = item
                            mBinding.tvCollectionAccountNumber.text =
                                ybxCollectionAccountListBean.shroffAccountNumber
                            mBinding.tvCollectionAccountType.text =
                                ybxCollectionAccountListBean.getTypeName()
                        }
                    }
                }
            }
        }

        mViewModel.returnYbxUserListBean().observe(this) {
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                }
            }
        }

        // Each expense type becomes a SelectItemBean carrying id, code and a name that falls back
        // to fullName when expenseName is null. The list is cleared only on code 1; any other code
        // leaves the old options and shows the message.
        mViewModel.returnExpenseTypeTreeList().observe(this) {
            if (it.code == 1) {
                selectTypeList.clear()
                if (it.data != null) {
                    val dataing = it.data!!
                    if (dataing.size > 0) {
                        for (items in dataing) {
                            val lineInfo = SelectItemBean()
                            lineInfo.id = items.expTypeId.toString()
                            if (items.expenseName != null) {
                                lineInfo.name = items.expenseName.toString()
                            } else {
                                lineInfo.name = items.fullName.toString()
                            }
                            lineInfo.code = items.expTypeCode.toString()
                            selectTypeList.add(lineInfo)
                        }
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        }

        /**附件*/
        mViewModel.returnVoucherEnclose().observe(this) {
            // Answer to postImgupload. Only code 1 with a non-empty path list continues; anything
            // else hides loading and shows the message, and nothing is sent.
            if (it.code == 1 && it.data != null) {
                val data = it.data!!
                if (data.size > 0) {
                    LogUtils.d("保存附件成功！")
                    // A fresh list each time, so repeated saves don't stack rows in the request.
                    this.addReimbursementBean.ybxReiLists = ArrayList()
                    // For rows with pictures, attachments are rebuilt from the pictures with no
                    // compressPath, keeping their existing addresses. Rows without pictures keep
                    // whatever submitImageData left them.
                    for (item in beanList) {
                        if (item.selectList.size > 0) {
                            item.attachments.clear()
                            for (itemss in item.selectList) {
                                if (TextUtils.isEmpty(itemss.compressPath)) {
                                    val attachment = AttachmentsBean()
                                    attachment.attAddr = itemss.path
                                    item.attachments.add(attachment)
                                }
                            }
                        }
                    }


                    // Returned paths are matched to pictures by position. pathIndex walks them in
                    // the same row-then-picture order that submitImageData used to build mList.
                    // For example, with row 0 holding one new picture and row 1 an old one plus
                    // two new, paths a, b and c go to row 0, row 1 and row 1.
                    val listString = ArrayList<String>()
                    for (item in it.data!!) {
                        listString.add(item.fullPath)
                    }
                    var pathIndex = 0
                    for (item in beanList) {
                        if (item.selectList.size > 0) {
                            for (itemss in item.selectList) {
                                // Here a picture counts as new when its path lacks "http", while
                                // submitImageData counted it by a non-empty compressPath. Both
                                // tests must pick the same pictures, or pathIndex runs past the
                                // end of listString and throws.
                                if (!itemss.path.contains("http")) {
                                    val attachment = AttachmentsBean()
                                    attachment.attAddr = listString[pathIndex]
                                    item.attachments.add(attachment)
                                    pathIndex++
                                }
                            }
                            // Both branches add the row, so every row is sent, with or without
                            // pictures.
                            this.addReimbursementBean.ybxReiLists.add(item)
                        } else {
                            this.addReimbursementBean.ybxReiLists.add(item)
                        }

                    }

                    // flag was set by saveDataStatus before the upload started. Loading is not
                    // hidden here; the edit and submit observers hide it.
                    if (flag == 0) {//保存
                        mViewModel.editReimbursementData(this, this.addReimbursementBean)
                    } else if (flag == 1) { //提交
                        this.addReimbursementBean.billDefinedSelectFieldsId =
                            billDefinedSelectFieldsId
                        mViewModel.submitReimbursementData(this, this.addReimbursementBean)
                    }

                } else {
                    hideLoading()
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }
            } else {
                hideLoading()
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
            }
        }

        /**编辑报销单*/
        mViewModel.returnEditReimbursementData().observe(this) { it ->
            hideLoading()
            // The server message is always shown. Only code 1 closes the screen, so after a
            // failure the user's edits are still there.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }

        /**提交报销单*/
        mViewModel.returnSubmitReimbursementData().observe(this) { it ->
            hideLoading()
            // Same handling as the edit response: a failure leaves the screen open with its data
            // intact.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        //收款账号
        mBinding.rlCollectionAccount.setOnClickListener {
            // The picked account comes back under "data" as a YbxCollectionAccountListBean and is
            // applied in onActivityResult for request 1043.
            val intent =
                Intent(this, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择收款人")
            startActivityForResult(intent, 1043)
        }
        //申请人
        mBinding.rlApplicant.setOnClickListener {
            // Returns userId and fullName; onActivityResult for 1044 also clears the write-offs.
            val intent =
                Intent(this, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择申请人")
            startActivityForResult(intent, 1044)
        }
        //添加收款账号
        mBinding.ivAdd.setOnClickListener {
            // Started without a result, so a newly added account is not applied here; it still has
            // to be picked through the payee selector.
            startActivity(Intent(this, ActivityAddAccount::class.java))
        }
        //保存
        mBinding.tvSave.setOnClickListener {
            // The Boolean result of saveDataStatus is ignored; failures are reported by its
            // toasts.
            saveDataStatus(0)
        }
        //提交
        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }
        /**报销收起状态*/
        mBinding.vReimbursementState.setOnClickListener {
            // All three toggles follow one pattern: the flag records whether the section is shown,
            // and the icon switches between the add icon (hidden) and the sub icon (shown). The
            // flags start as true, false and false.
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
        /**报销 明细 收起状态*/
        mBinding.vDetailedState.setOnClickListener {
            if (vDetailedFlag) {
                vDetailedFlag = false
                mBinding.rlDetailed.visibility = View.GONE
                mBinding.vDetailedState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vDetailedFlag = true
                mBinding.rlDetailed.visibility = View.VISIBLE
                mBinding.vDetailedState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        /** 冲销借款收起状态*/
        mBinding.vOffsetLoan.setOnClickListener {
            if (vOffsetLoanFlag) {
                vOffsetLoanFlag = false
                mBinding.rlOffsetLoan.visibility = View.GONE
                mBinding.vOffsetLoan.setImageResource(R.mipmap.icon_order_add)
            } else {
                vOffsetLoanFlag = true
                mBinding.rlOffsetLoan.visibility = View.VISIBLE
                mBinding.vOffsetLoan.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        //冲销借款选项界面
        mBinding.rlOffsetLoan.setOnClickListener {
            // The write-off picker gets the applicant id, the current write-off list and isNull,
            // which is true when that list is empty. Its result comes back as request 1046.
            val intent =
                Intent(this, ActivityOffsetLoanOptionBox::class.java)
            intent.putExtra("claimantId", userId)//申请人id
            val bundle = Bundle()
            bundle.putSerializable(
                "data",
                this.addReimbursementBean.ybxBalanceReimbursements as Serializable
            )
            intent.putExtras(bundle)

            if (this.addReimbursementBean.ybxBalanceReimbursements.size > 0) {
                intent.putExtra("isNull", false)
            } else {
                intent.putExtra("isNull", true)
            }
            startActivityForResult(intent, 1046)

        }
        //报销明细新增
        mBinding.ivAddDetailed.setOnClickListener {
            // Adds an empty row. The total doesn't change, because updateSumAmount skips empty
            // amounts.
            val ybxReiLists = YbxReiListsBean()
            beanList.add(ybxReiLists)

            reimbursementListDataAdapter.setNewData(beanList)
        }
        //报销明细点击列表
        reimbursementListDataAdapter.setOnClickListener(object :
            ReimbursementListDataAdapter.IOnClickListener<YbxReiListsBean> {
            override fun onItemClick(
                view: View?,
                position: Int,
                itemPosition: Int,
                itemT: YbxReiListsBean?
            ) {
                // position is the picture index inside row itemPosition. The row's pictures are
                // copied into selectList, and only when the picture's mime type maps to TYPE_IMAGE
                // is a preview opened at that index, with downloading turned off.
                if (reimbursementListDataAdapter.data[itemPosition].selectList.size > 0) {
                    selectList.clear()
                    selectList.addAll(reimbursementListDataAdapter.data[itemPosition].selectList)
                    // position must lie inside that row's picture list, or this throws.
                    val media = selectList[position]
                    val mimeType = PictureMimeType.getMimeType(media.mimeType)
                    when (mimeType) {
                        PictureConfig.TYPE_IMAGE -> PictureSelector.create(this@ActivityEditReimbursementDetails) // 预览图片
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, selectList)
                    }
                }
            }

            override fun onClickDeleteListener(
                view: View?,
                position: Int,
                itemT: YbxReiListsBean?
            ) {
                // At least one row must remain. -1, which the adapter may report for a row with no
                // position, is ignored. After removal the total is recomputed from the remaining
                // rows, so rows of 100 and 50 give 100 once the second one is deleted.
                if (beanList.size > 1) {
                    if (position == -1) {
                        return
                    }
                    beanList.removeAt(position)
                    reimbursementListDataAdapter.setNewData(beanList)
                    updateSumAmount()
                } else {
                    ToastUtils.showShort("最少存在一条数据")
                }
            }

            override fun onClickExpenseTypeListener(
                view: View?,
                position: Int,
                itemT: YbxReiListsBean?
            ) {
                // The row's current type is copied into the type fields only when the row already
                // has a code; an empty row leaves the previous values in place.
                if (itemT != null) {
                    if (!itemT.expTypeCode.isNullOrEmpty()) {
                        expTypeId = itemT.expTypeId.toString()
                        expenseName = itemT.expenseName.toString()
                        expTypeCode = itemT.expTypeCode.toString()
                    }
                }
                // mIndex tells onActivityResult for 1056 which row receives the chosen type.
                mIndex = position
                val intent =
                    Intent(
                        this@ActivityEditReimbursementDetails,
                        ActivityExpenseTypeMoreOptionBox::class.java
                    )
                intent.putExtra("title", "选择费用类型")
                intent.putExtra("multipleChoice", false)
                startActivityForResult(intent, 1056)
            }

            override fun onAddPicClick(position: Int, itemT: YbxReiListsBean?) {
                // mPosition ties the popup and the picture results to this row. The popup opens
                // only when all three permissions are granted; a refusal does nothing.
                mPosition = position
                RxPermissions(this@ActivityEditReimbursementDetails).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { granted ->
                    if (granted) {
                        showPop()
                    }
                }
            }

            override fun updateSumAmountValue() {
                // Gives the adapter a way to have the total recomputed from beanList.
                updateSumAmount()
            }

            override fun onDeletePicClick(
                position: Int,
                itemPosition: Int,
                itmeT: YbxReiListsBean?,
                mICallbackMsg: ICallbackMsg?
            ) {
                // position is the row and itemPosition the picture within it. The !! throws when
                // the adapter passes no callback.
                this@ActivityEditReimbursementDetails.mICallbackMsg = mICallbackMsg!!
                selectList.clear()
                // Only checks whether the row has pictures; confirming removes the picture from
                // beanList, not from this copy.
                selectList.addAll(reimbursementListDataAdapter.data[position].selectList)
                if (selectList.isEmpty()) {
                    return
                }
                MessageDialog.Builder(this@ActivityEditReimbursementDetails)
                    // 标题可以不用填写
                    .setTitle("删除附件")
                    // 内容必须要填写
                    .setMessage("确定要删除附件？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    // 设置取消按钮文本
                    .setCancel(getString(R.string.common_cancel))
                    // 删除选择图片后 刷新所有适配器
                    .setListener(object : MessageDialog.OnListener {

                        override fun onConfirm(dialog: BaseDialog?) {
                            // beanList's row is what the save flow reads, so removing it here
                            // drops the picture from the next upload and request.
                            beanList[position].selectList.removeAt(itemPosition)
                            //刷新 父适配器
                            if (beanList[position].selectList.isEmpty()) {
                                // The callback fires only when the row's last picture is gone,
                                // passing the row index as text.
                                this@ActivityEditReimbursementDetails.mICallbackMsg!!.returnMsg(position.toString(), "")//更新适配器
                            }
                        }

                        override fun onCancel(dialog: BaseDialog?) {}
                    })
                    .show()
            }

        })
        //报销明细清空任何数据
        reimbursementListDataAdapter.setiOnResetClickListener(object :
            ReimbursementListDataAdapter.IOnResetClickListener<YbxReiListsBean> {
            override fun updateRemark(position: Int, itemT: YbxReiListsBean?, value: String) {
                // Each field callback writes the raw string into the row at position. A position
                // at or past the end of beanList, for example one reported after a row was
                // deleted, is ignored. Number checks wait for saveDataStatus.
                if (position >= beanList.size) {
                    return
                }
                beanList[position].reiListRemark = value
            }

            override fun updateTaxAmount(position: Int, itemT: YbxReiListsBean?, value: String) {
                if (position >= beanList.size) {
                    return
                }
                beanList[position].reiListTax = value
            }

            override fun updateAmountValue(position: Int, itemT: YbxReiListsBean?, value: String) {
                if (position >= beanList.size) {
                    return
                }
                beanList[position].reiListAmount = value
            }

            override fun updateAddress(position: Int, itemT: YbxReiListsBean?, value: String) {
                if (position >= beanList.size) {
                    return
                }
                beanList[position].reiListAddress = value
            }

            override fun updateInvoice(position: Int, itemT: YbxReiListsBean?, value: String) {
                if (position >= beanList.size) {
                    return
                }
                beanList[position].voucherNum = value
            }

        })

        mBinding.llCollectionAccountNumber.setOnClickListener {
            // Copies whatever number is shown; if no account was matched or picked, that may be
            // empty.
            ClipboardUtils.copyText(mBinding.tvCollectionAccountNumber.text.toString())
            ToastUtils.showShort("复制成功")
        }
    }

    /**
     * Adds every non-empty reiListAmount as a BigDecimal, so "12.5", "7.5" and "" give 20. The
     * formatted sum is shown and also stored as reiAmount, the total that saveDataStatus checks
     * write-offs against. A non-numeric amount makes the BigDecimal constructor throw.
     */
    private fun updateSumAmount() {
        var sum = BigDecimal.ZERO
        for (itemt in beanList) {
            if (!itemt.reiListAmount.isNullOrEmpty()) {
                sum = NumberFormatUtils.addBigDecimal(
                    sum,
                    BigDecimal(itemt.reiListAmount)
                )
            }
        }
        mBinding.tvAmountValue.text = "￥" + NumberFormatUtils.formatToNumber(sum)
        this.addReimbursementBean.reiAmount = NumberFormatUtils.formatToNumber(sum)

    }

    /**
     * 保存数据
     * flag：0：保存 1：提交
     * */
    private fun saveDataStatus(flag: Int): Boolean {
        //报销事由
        val externalValue = mBinding.tvReasonsBorrowingValue.text.toString()
        // Checks run in a fixed order and stop at the first failure with a toast: reason, payee,
        // applicant, each row, write-offs, then the double-click guard. flag is stored only after
        // every check passes, so a failed attempt keeps the previous value.
        if (isNullMsg(externalValue, "报销事由不能为空")) {
            return false
        }
        addReimbursementBean.reiMatter = externalValue
        // The payee and applicant checks test the ids on the bean, which come from the loaded bill
        // or from picker results, not from the view text.
        if (addReimbursementBean.colAccountId == null) {
            ToastUtils.showShort("收款人不能为空")
            return false
        }
        if (addReimbursementBean.claimantId == null) {
            ToastUtils.showShort("申请人不能为空")
            return false
        }
        //备注
        val remarkValue = mBinding.tvRemarkValue.text.toString()
        addReimbursementBean.reiRemark = remarkValue

        // Cleared here and rebuilt from beanList later, in submitImageData or in the upload
        // observer.
        addReimbursementBean.ybxReiLists.clear()
        for (itemt in beanList) {
            // A row is rejected only when both expense name and type code are empty; either one
            // alone is enough.
            if (itemt.expenseName.isNullOrEmpty()) {
                if (itemt.expTypeCode.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择费用类型")
                    return false
                }
            }

            // An amount must be given, and it is rejected when compareToBigDecimal reports it
            // equal to zero.
            if (itemt.reiListAmount.isNullOrEmpty()) {
                ToastUtils.showShort("请输入金额")
                return false
            }else{
                if (NumberFormatUtils.compareToBigDecimal(BigDecimal(itemt.reiListAmount), BigDecimal.ZERO)==0){
                    ToastUtils.showShort("请输入金额")
                    return false
                }
            }

            // Tax is optional. When given, any comparison result other than -1 fails, so tax must
            // be strictly below the amount: tax 10 with amount 10 fails, 9.99 passes.
            if (!itemt.reiListTax.isNullOrEmpty()) {
                if (NumberFormatUtils.compareToBigDecimal(
                        BigDecimal(itemt.reiListTax),
                        BigDecimal(itemt.reiListAmount)
                    ) != -1
                ) {
                    ToastUtils.showShort("税额不可大于等于金额")
                    return false
                }
            }
        }

        // The total is reiAmount, either as loaded or as last recomputed by updateSumAmount.
        // Write-offs are summed as BigDecimal and may equal the total but not exceed it. With a total
        // of 100, write-offs of 60 and 40 pass, but 60 and 41 fail.
        val totalAmount = BigDecimal(addReimbursementBean.reiAmount!!.toString())
        var reiAmount = BigDecimal.ZERO
        for (item1 in this.addReimbursementBean.ybxBalanceReimbursements) {
            if (item1.verificationAmount.isNullOrEmpty()) continue
            reiAmount = NumberFormatUtils.addBigDecimal(reiAmount, BigDecimal(item1.verificationAmount!!))
        }

        if (reiAmount.compareTo(totalAmount) > 0) {
            ToastUtils.showShort("借款单金额不可大于总金额，请重新选择输入！")
            return false
        }
        //双击问题
        if (UiUtils.doubleClick()) {
            // When UiUtils.doubleClick() returns true the save stops here without a toast.
            return false
        }

        // Must be set before submitImageData, because that method and the upload observer both
        // read flag to choose between saving and submitting.
        this.flag = flag

        submitImageData()

        return true
    }

    /**
     * Caps how many pictures the album and camera pickers may return.
     */
    private val maxSelectNum = 800
    /**
     * Shared scratch list: loading, preview and picture deletion each overwrite it with a copy of
     * one row's pictures.
     */
    val selectList = ArrayList<LocalMedia>()
    private var mPosition = 0 //附件点击位置
    private var mICallbackMsg: ICallbackMsg? = null
    private var userId = "" //申请人信息
    private var fullName = "" //申请人信息
    /**
     * lateinit: set by the account observer or by result 1043; reading it before either has
     * happened throws.
     */
    private lateinit var ybxCollectionAccountListBean: YbxCollectionAccountListBean //收款账号信息
    /**
     * The request body, filled from the loaded bill and then changed in place by pickers and by
     * saveDataStatus.
     */
    private var addReimbursementBean = AddReimbursementBean()

    /**
     * Replaced by a new popup on every showExpenseTypePopuwindows call.
     */
    private var mpopCompany = PopupWindow()
    private var vDetailedFlag = false //明细收起标识 false收起  true展开
    private var vOffsetLoanFlag = false //冲销借款收起标识 false收起  true展开
    private var vReimbursementFlag = true //报销收起标识 false收起  true展开
    private var mIndex = 0 //type position

    /**
     * Last applied expense type; showExpenseTypePopuwindows uses expTypeId to pre-check the
     * matching option.
     */
    private var expTypeCode = ""
    private var expTypeId = ""
    private var expenseName = ""

    lateinit var reimbursementListDataBean: ReimbursementListDataBean
    /**
     * Choice pending in the type popup; it is applied to a row only when tvYes is tapped.
     */
    private var expTypeCode2 = ""
    private var expTypeId2 = ""
    private var expenseName2 = ""
    private lateinit var typeAdapter: OrderStatusAdapter2
    private var selectTypeList = ArrayList<SelectItemBean>()
    private var selectTypeList2 = ArrayList<SelectItemBean>()

    lateinit var reimbursementListDataAdapter: ReimbursementListDataAdapter
    /**
     * The source of truth for the detail rows; adapter callbacks, picker results and the save flow
     * all read and write it by index.
     */
    var beanList = ArrayList<YbxReiListsBean>()

    internal fun showPop() {
        // Each call inflates a new bottom sheet and replaces pop. The window's alpha drops to 0.9
        // while the sheet is shown.
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!

        // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width, height of the
        // content.
        pop = PopupWindow(bottomView, -1, -2)
        pop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true

        val lp = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        // Alpha goes back to 1 on every dismissal, including an outside touch or the buttons.
        pop!!.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(
            window.decorView, Gravity.BOTTOM, 0,
            0
        )
        val onClickListener =
            View.OnClickListener { v ->
                when (v.id) {
                    R.id.tv_album -> {
                        // The album preselects the row's pictures, and its result replaces the row's
                        // pictures. isCompress(true) gives new pictures a compressPath, which
                        // marks them for upload.
                        PictureSelector.create(this@ActivityEditReimbursementDetails)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionData(beanList[mPosition].selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                        closePopupWindow()
                    }
                    R.id.tv_camera -> {
                        // Camera results are added to the row's pictures in onActivityResult,
                        // while album results replace them.
                        closePopupWindow()
                        PictureSelector.create(this@ActivityEditReimbursementDetails)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    }
                    R.id.tv_cancel -> {
                        closePopupWindow()
                    }
                }
            }
        mAlbum.setOnClickListener(onClickListener)
        mCamera.setOnClickListener(onClickListener)
        mCancel.setOnClickListener(onClickListener)
    }

    private var mList = ArrayList<String>()

    private fun submitImageData() {
        // Every row's attachments are cleared first. Pictures without a compressPath keep their
        // path as an attachment; compressed ones are queued in mList. For example, an old picture
        // in row 0 and a new one in row 1 give one queued path, so the upload runs and its
        // observer finishes the send.
        mList.clear()

        for (item in beanList) {
            item.attachments.clear()
            if (item.selectList.size > 0) {
                for (item1 in item.selectList) {
                    // 未压缩的是已上传的附件，直接沿用地址；压缩过的是新选的图片，需要上传
                    if (TextUtils.isEmpty(item1.compressPath)) {
                        val attachment = AttachmentsBean()
                        attachment.attAddr = item1.path
                        item.attachments.add(attachment)
                    } else {
                        mList.add(item1.compressPath)
                    }
                }
            }
        }
        if (mList.size > 0) {
            showLoading()
            mViewModel.postImgupload(mList)
        } else {
            // With nothing to upload, the rows are sent directly; a fresh list stops repeated
            // saves from stacking rows.
            this.addReimbursementBean.ybxReiLists = ArrayList()
            this.addReimbursementBean.ybxReiLists.addAll(beanList)
            if (flag == 0) { //保存
                mViewModel.editReimbursementData(this, this.addReimbursementBean)
            } else if (flag == 1) { //提交
                this.addReimbursementBean.billDefinedSelectFieldsId =
                    billDefinedSelectFieldsId
                mViewModel.submitReimbursementData(this, this.addReimbursementBean)
            }
        }
    }

    /**
     * 关闭popupWindow
     */
    fun closePopupWindow() {
        // pop is cleared only when it was showing; closing it also fires the dismiss listener,
        // which restores the window alpha.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request-code branch needs RESULT_OK; the data!! calls throw if a result arrives
        // without an intent.
        if (requestCode == 1043 && resultCode == Activity.RESULT_OK) {// 收款人
            val serializableExtra = data!!.getSerializableExtra("data")
            ybxCollectionAccountListBean = serializableExtra as YbxCollectionAccountListBean
            resetYbxCollectionAccountListData()
        }
        // userId.toLong() throws if the returned id is not numeric. The write-offs are dropped and
        // their total text reset, so write-offs must be picked again for the new applicant.
        if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {//申请人
            userId = data!!.getStringExtra("userId").toString()
            fullName = data.getStringExtra("fullName").toString()
            mBinding.tvApplicantValue.text = fullName
            addReimbursementBean.claimantId = userId.toLong()
            addReimbursementBean.claimantName = fullName
            addReimbursementBean.ybxBalanceReimbursements.clear()
            mBinding.tvTotalWrittenOff.text = "核销总额：￥0.00"//总额
        }
        if (requestCode == 1046 && resultCode == Activity.RESULT_OK) {//冲销借款信息
            // Replaces the write-off list outright. A missing amount extra shows as "null" in the
            // total text.
            addReimbursementBean.ybxBalanceReimbursements =
                data!!.getSerializableExtra("data") as ArrayList<YbxBalanceReimbursementsBean>
            val amount = data.getStringExtra("amount")
            mBinding.tvTotalWrittenOff.text = "核销总额：￥" + amount//总额
        }
        // Applies the picked type to row mIndex; expTypeId.toLong() throws if the id is not
        // numeric.
        if (requestCode == 1056 && resultCode == Activity.RESULT_OK) {//费用类型
            expTypeId = data!!.getStringExtra("expTypeId").toString()
            expenseName = data.getStringExtra("expenseName").toString()
            expTypeCode = data.getStringExtra("expTypeCode").toString()
            beanList[mIndex].expTypeId = expTypeId.toLong()
            beanList[mIndex].expenseName = expenseName
            beanList[mIndex].expTypeCode = expTypeCode
            reimbursementListDataAdapter.setNewData(beanList)
        }
        // The album opened with the row's pictures already selected, so its result replaces them;
        // camera shots are added to them. Both act on row mPosition.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    //有选择文件

                    val selectListPic: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)

                    beanList[mPosition].selectList.clear()
                    beanList[mPosition].selectList.addAll(selectListPic)
                    reimbursementListDataAdapter.notifyDataSetChanged()
                }
                PictureConfig.REQUEST_CAMERA -> {
                    val selectListPic: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    beanList[mPosition].selectList.addAll(selectListPic)
                    reimbursementListDataAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun resetYbxCollectionAccountListData() {
        // Shows the picked account's payee, number and type, sets colAccountId on the request, and
        // refreshes the book id and name from AppSPUtils.
        mBinding.tvCollectionAccountValue.text = ybxCollectionAccountListBean.payee//收款账号
        mBinding.tvCollectionAccountNumber.text = ybxCollectionAccountListBean.shroffAccountNumber//  账号
        mBinding.tvCollectionAccountType.text = ybxCollectionAccountListBean.getTypeName() //储蓄卡|信用卡
        addReimbursementBean.colAccountId = ybxCollectionAccountListBean.colAccountId
        addReimbursementBean.setBooksId = AppSPUtils.getApprovalBooksId()//账套id
        addReimbursementBean.setBooksName = AppSPUtils.getApprovalBooksName()//账套名称
    }

    private fun showExpenseTypePopuwindows(position: Int) {
        // A full-screen popup that lists selectTypeList with the option matching expTypeId
        // checked. Tapping an option checks only that one and stores it as pending; tvYes applies
        // the pending choice to row position, and tvDelete just closes.
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.popuwindow_expense_type_view, null, false)
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)!!
        val recyclerView =
            view.findViewById<RecyclerView>(R.id.recyclerView) //列表
        //添加分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        recyclerView!!.addItemDecoration(divider)
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        recyclerView!!.isNestedScrollingEnabled = false
        typeAdapter =
            OrderStatusAdapter2(R.layout.item_search_order_number2)
        recyclerView!!.adapter = typeAdapter
        //空视图
        typeAdapter.setEmptyView(getEmptyView())

        // The checked flags are set on the same SelectItemBean objects, so copying them back
        // leaves the same items in the same order.
        selectTypeList2.clear()
        for (item in selectTypeList) {
            if (item.id == expTypeId) {
                item.checked = true
                selectTypeList2.add(item)
            } else {
                item.checked = false
                selectTypeList2.add(item)
            }
        }
        selectTypeList.clear()
        selectTypeList.addAll(selectTypeList2)
        typeAdapter.setNewData(selectTypeList)

        // After a tap exactly one option is checked, the one at position1.
        typeAdapter.setOnItemClickListener { _, _, position1 ->
            expTypeId2 = selectTypeList[position1].id
            expenseName2 = selectTypeList[position1].name
            expTypeCode2 = selectTypeList[position1].code

            selectTypeList2.clear()
            for ((index, item) in selectTypeList.withIndex()) {
                if (index == position1) {
                    item.checked = true
                    selectTypeList2.add(item)
                } else {
                    item.checked = false
                    selectTypeList2.add(item)
                }
            }
            selectTypeList.clear()
            selectTypeList.addAll(selectTypeList2)
            typeAdapter.setNewData(selectTypeList)
        }

        //删除
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }

        //是
        tvYes.setOnClickListener {
            // expTypeId2 is a field, so a choice made in an earlier opening of the popup still
            // counts here when nothing new was tapped.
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

        // Each call builds a new full-screen popup, placed against rlView and closable by an
        // outside touch.
        mpopCompany = PopupWindow(
            view, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 日期格式化为 yyyy-MM-dd
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**判断字符串为空*/
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // isNullOrEmpty doesn't trim, so "" fails and shows the toast, while " " passes.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Maps a status code string to its display label; codes not listed give an empty label.
     */
    private fun getStatusMsg(status: String): String {
        return when (status) {
            "" -> "全部"
            "6" -> "待提交"
            "2" -> "待支付"
            "3" -> "审核中"
            "1" -> "已完成"
            "5" -> "已驳回"
            "4" -> "已作废"
            else -> ""
        }
    }

    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With space 8, every item gets 8 left, right and bottom, and only the first gets 8 on
            // top, so items are 8 apart and the list has 8 above its first item.
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0)
                outRect.top = space
        }
    }
}

/**
 * A Consumer for a permission result: true opens the photo popup on the given activity, false
 * shows a refusal toast.
 */
private class AddPicPermissionConsumer(private val details: ActivityEditReimbursementDetails) : Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            details.showPop()
        } else {
            ToastUtils.showShort("拒绝")
        }
    }

}

private class DeletePicListener(private val details: ActivityEditReimbursementDetails, private val position: Int, private val itemPosition: Int) : MessageDialog.OnListener{
    override fun onConfirm(dialog: BaseDialog) {
        // The row and picture indexes are stored on the activity, then that picture is removed
        // from selectList, from the loaded bill's row attachments and from beanList's row, so all
        // three must hold an element at that index or removeAt throws. The adapter is refreshed
        // before the dialog closes.
        details.index = position
        details.itmeIndex = itemPosition
        details.selectList.removeAt(details.itmeIndex)
        val bean = details.reimbursementListDataBean
        bean.ybxReiLists!![details.index].attachments.removeAt(details.itmeIndex)
        (details.beanList[details.index] as YbxReiListsBean).selectList.removeAt(details.itmeIndex)
        details.reimbursementListDataAdapter.setNewData(details.beanList)
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        // Cancelling only closes the dialog; nothing is removed.
        dialog.dismiss()
    }
    
}
