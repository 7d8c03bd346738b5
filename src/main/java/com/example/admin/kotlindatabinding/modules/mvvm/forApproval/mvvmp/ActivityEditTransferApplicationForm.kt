/*
 * Lets the user edit an existing transfer application: it loads the record by id, fills the form
 * and a request bean, and lets the user change the account, applicant and picture attachments
 * before saving a draft or submitting. Data flows from initData's detail request into the detail
 * observer in getData, which fills both the views and addTransferApplicationFormBean. Pickers
 * opened from setListener and showPop report back through onActivityResult. A save or submit tap
 * goes through saveDataStatus and then submitImageData. Local pictures are uploaded first, and the
 * upload observer finishes the edit or submit call, so flag, selectList and the bean must stay
 * consistent across that asynchronous round trip.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditTransferApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsAttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalTransferApplicationFormPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import java.math.BigDecimal
import java.util.Date

/**
 * 编辑转账申请单页面
 */
class ActivityEditTransferApplicationForm : BaseFeatureActivity<ActivityEditTransferApplicationFormBinding,
        ForApprovalTransferApplicationFormPresenter>() {

    /**
     * Assigned only in the detail observer when the response has at least one record; the delete
     * listener and delete observer search its attachment list by URL to find server ids.
     */
    private lateinit var transferApplicationFormListBean: TransferApplicationFormListBean
    private var pop: PopupWindow? = null
    /**
     * Upper bound handed to both the grid adapter and the picture picker.
     */
    private val maxSelectNum = 800
    /**
     * Backing list of the attachment grid; it mixes server pictures (path holding a URL) and local
     * picks (path on the device), and submitImageData tells them apart by the text "http".
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList()
    private var adapter: GridImageAdapter? = null
    /**
     * Compressed local paths collected for upload on each save or submit; cleared at the start of
     * submitImageData so earlier attempts are not sent again.
     */
    private var list: ArrayList<String> = ArrayList()
    /**
     * Read from the intent; only copied into the bean on submit, and only when non-empty.
     */
    var mBillDefinedSelectFieldsId = ""
    private var userId=""
    private var fullName=""
    /**
     * Request body for both the edit and submit calls; seeded from the loaded record, then updated
     * by the pickers and by saveDataStatus.
     */
    private var addTransferApplicationFormBean = AddTransferApplicationFormBean()
    private var id:String=""
    /**
     * Position of an attachment whose server deletion is pending; set in the delete confirm
     * handler and read when the delete result arrives.
     */
    private var index=0
    /**
     * Stored before the upload starts because the upload result arrives later in the voucher
     * observer, which uses it to choose between the edit and submit calls.
     */
    private var flag=0 //判断是暂存还是提交 0暂存1提交

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_transfer_application_form
    }

    override fun setTitle(): Int {
        return R.string.edit_transfer_application_form
    }

    override fun initViewModel(): ForApprovalTransferApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalTransferApplicationFormPresenter::class.java)
    }


    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        NumberFormatUtils.setTextChangedListener(mBinding.tvAmountValue)
    }


    override fun initData() {
        super.initData()
        // A string template is used here, so a missing extra becomes the text "null" rather than
        // an empty string as on the next line.
        id= "${intent.getStringExtra("id")}"
        mBillDefinedSelectFieldsId= intent.getStringExtra("mBillDefinedSelectFieldsId") ?: ""
        // The loading indicator is hidden by the detail observer in getData, whether or not data
        // came back.
        showLoading()
        mViewModel.getTransferApplicationFormDetails(this, id)
        // The grid adapter is built here, so the detail observer can fill it through adapter when
        // the response arrives.
        initWidget()
    }

    override fun getData() {
        super.getData()
        // 获取列表数据
        mViewModel.returnTransferApplicationFormDetails()?.observe(this) {
            hideLoading()
            // A null or empty list means the record is gone: a confirm dialog that cannot be
            // dismissed by back or an outside tap closes the activity.
            if (it.data != null && it.data!!.size != 0) {
                transferApplicationFormListBean = it.data!![0]
                if (transferApplicationFormListBean?.traAccountsReason != null) {
                    mBinding.tvReasonsBorrowingValue.setText(
                        emptyString(
                        "${transferApplicationFormListBean?.traAccountsReason}"
                    ))
                }
                // Each field is copied into the bean even when null, so values the user never
                // touches are sent back unchanged.
                addTransferApplicationFormBean.traAccountsReason=transferApplicationFormListBean?.traAccountsReason

                if (transferApplicationFormListBean?.traAccountsAmount != null) {
                    // The stored amount is parsed into a BigDecimal and shown in the formatting
                    // that NumberFormatUtils applies to this field.
                    mBinding.tvAmountValue.setText(
                        NumberFormatUtils.formatToNumber(
                            BigDecimal(transferApplicationFormListBean.traAccountsAmount)
                        )
                    )
                }
                addTransferApplicationFormBean.traAccountsAmount=transferApplicationFormListBean?.traAccountsAmount

                if (transferApplicationFormListBean?.traAccountsRemark != null) {
                    mBinding.tvRemarkValue.setText(
                        emptyString(
                        "${transferApplicationFormListBean?.traAccountsRemark}"
                    ))
                }
                addTransferApplicationFormBean.traAccountsRemark=transferApplicationFormListBean?.traAccountsRemark



                mBinding.tvCollectionAccountValue.setText(transferApplicationFormListBean?.accountTitle)

                addTransferApplicationFormBean.accountTitle=transferApplicationFormListBean?.accountTitle
                addTransferApplicationFormBean.inputAccountId=transferApplicationFormListBean?.inputAccountId
                addTransferApplicationFormBean.traAccountsId=transferApplicationFormListBean?.traAccountsId

                mBinding.tvAccountNoValue.setText(transferApplicationFormListBean?.accountNumber)
                addTransferApplicationFormBean.accountNumber=transferApplicationFormListBean?.accountNumber

                mBinding.tvApplicantValue.setText(emptyString("${transferApplicationFormListBean?.claimantName}"))
                addTransferApplicationFormBean.claimantId=transferApplicationFormListBean?.claimantId
                addTransferApplicationFormBean.claimantName=transferApplicationFormListBean?.claimantName
                addTransferApplicationFormBean.setBooksId=AppSPUtils.getApprovalBooksId()
                addTransferApplicationFormBean.setBooksName=AppSPUtils.getApprovalBooksName()
                // The bean takes the same list object as the loaded record until saveDataStatus
                // swaps in a fresh list.
                addTransferApplicationFormBean.traAccountsAttachments=transferApplicationFormListBean?.traAccountsAttachments!!

                if(transferApplicationFormListBean?.traAccountsAttachments==null) return@observe
                // Each server attachment becomes a LocalMedia whose path is its address, so it
                // appears in the grid and is later recognised as already uploaded.
                if(transferApplicationFormListBean.traAccountsAttachments.size!=0){
                    transferApplicationFormListBean.traAccountsAttachments.forEach {
                        val media = LocalMedia()
                        media.path = it.attAddr
                        selectList.add(media)
                    }
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm(
                        "提示", "单据已失效或已删除", "", "确定",
                        { finish() }, null, true
                    ).show()
            }
        }
        // 凭证附件id
        mViewModel.returnVoucherEnclose()?.observe(this) {
            // Runs after postImgupload. The bean's attachments already hold the server pictures
            // set in submitImageData, and each uploaded fullPath is appended. Example: 2 server
            // pictures plus 1 new photo give 3 attachments, then the call chosen by flag is made.
            if (it.code==1&&it.data!=null){
                if(it.data!!.size>0){
                    LogUtils.d("保存附件成功！")
                    it.data!!.forEach {itItem->
                        val bean = TraAccountsAttachmentsBean()
                        bean.attAddr=itItem.fullPath
                        addTransferApplicationFormBean.traAccountsAttachments.add(bean)
                    }

                    if(flag==0){ // 暂存
                        mViewModel.editTransferApplicationFormDetails(this,
                            addTransferApplicationFormBean)
                    }else if(flag==1){ // 提交
                        if(mBillDefinedSelectFieldsId.isNotEmpty())
                        {
                            addTransferApplicationFormBean.billDefinedSelectFieldsId=mBillDefinedSelectFieldsId
                        }
                        mViewModel.submitTransferApplicationForm(this,addTransferApplicationFormBean)
                    }

                }else{
                    // An empty upload result, like a failed one, stops the save and shows the
                    // server message.
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }
            }else{
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel.returnDeleteTraAccountsAttachments()?.observe(this) {
            if (it.code == 1) {
                // Only on success are the grid item at index and the matching record entry
                // removed. Removing the entry keeps a later delete from finding a stale server id.
                val removed = selectList.removeAt(index)
                val pos = transferApplicationFormListBean.traAccountsAttachments.indexOfFirst { it.attAddr == removed.path }
                if (pos >= 0) transferApplicationFormListBean.traAccountsAttachments.removeAt(pos)
                adapter?.notifyItemRemoved(index)
                // Refreshes the items after index so the positions they report match their new
                // places in selectList.
                adapter?.notifyItemRangeChanged(index, selectList.size)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel.returnEditTransferApplicationFormDetails()?.observe(this) {
            ToastUtils.showShort(it.msg)
            // Success closes the screen; on failure the message is shown and the form stays open
            // for another try.
            if (it.code==1) finish()
        }
        mViewModel.returnSubmitTransferApplicationForm()?.observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code==1) finish()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.rlCollectionAccount.setOnClickListener {
            val intent = Intent(this, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择转入账户")
            // Request codes 1043 (account) and 1044 (applicant) are matched in onActivityResult.
            startActivityForResult(intent, 1043)
        }
        mBinding.rlApplicant.setOnClickListener {
            val intent = Intent(this, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择申请人")
            startActivityForResult(intent, 1044)
        }
        mBinding.tvSave.setOnClickListener { saveDataStatus(0) }
        mBinding.tvSubmit.setOnClickListener { saveDataStatus(1) }
    }

    /**
     * 保存数据
     */
    private fun saveDataStatus(state: Int): Boolean {
        // Checks run in a fixed order: reason, amount, account id, applicant id. The first failure
        // shows its message and nothing is sent. The remark is optional.
        var msg = mBinding.tvReasonsBorrowingValue.text.toString()
        if (isNullMsg(msg, "转账事由不能为空")) return false
        addTransferApplicationFormBean.traAccountsReason=msg

        msg = mBinding.tvAmountValue.text.toString()
        if (isNullMsg(msg, "金额不能为空")) return false
        addTransferApplicationFormBean.traAccountsAmount=msg

        // The account and applicant are checked on the bean rather than on the views because only
        // the loaded record or a picker result sets their ids.
        if(addTransferApplicationFormBean.inputAccountId.isNullOrEmpty()){
            ToastUtils.showShort("转入账户不能为空")
            return false
        }

        if(addTransferApplicationFormBean.claimantId.isNullOrEmpty()){
            ToastUtils.showShort("申请人不能为空")
            return false
        }


        msg = mBinding.tvRemarkValue.text.toString()
        addTransferApplicationFormBean.traAccountsRemark=msg
        // Resets the attachments so appends made during this save do not alter the loaded record's
        // list, which deletion still searches.
        addTransferApplicationFormBean.traAccountsAttachments = ArrayList()
        // Repeated taps are filtered only after validation, so an invalid form still shows its
        // message every time.
        if (UiUtils.doubleClick()) return false
        // flag must be set before submitImageData, because the upload observer reads it later.
        flag=state
        submitImageData()
        return true
    }


    /**
     * 提交图片数据
     */
    private fun submitImageData() {
        list.clear()
        val picList: ArrayList<TraAccountsAttachmentsBean> = ArrayList()
        selectList.forEach {
            val path = it.path
            // Entries whose path contains "http" are treated as server pictures and kept by
            // address. Any other entry adds its compressPath, which the picker fills because
            // compression is on, to the upload list.
            if (path.contains("http")) {
                val bean = TraAccountsAttachmentsBean()
                bean.attAddr = it.path
                picList.add(bean)
            } else {
                list.add(it.compressPath)
            }
        }
        // With local files present the request is delayed until the upload observer has the new
        // paths. Otherwise the bean is sent at once with only the server pictures.
        if (list.size > 0) {
            addTransferApplicationFormBean.traAccountsAttachments = picList
            mViewModel.postImgupload(list)
        } else {
            addTransferApplicationFormBean.traAccountsAttachments = ArrayList()
            addTransferApplicationFormBean.traAccountsAttachments.addAll(picList)
            if(flag==0){ // 暂存
                mViewModel.editTransferApplicationFormDetails(this,
                    addTransferApplicationFormBean)
            }else if(flag==1){ // 提交
                // The bill field id is sent only on submit and only when the intent supplied a
                // non-empty value.
                if(mBillDefinedSelectFieldsId.isNotEmpty())
                {
                    addTransferApplicationFormBean.billDefinedSelectFieldsId=mBillDefinedSelectFieldsId
                }
                mViewModel.submitTransferApplicationForm(this,addTransferApplicationFormBean)
            }
        }
    }

    private fun initWidget() {
        // 图片选择
        val manager = FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        adapter!!.setList(selectList)
        adapter!!.selectMax = maxSelectNum
        mBinding.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener(object :GridImageAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, v: View?) {
                // Tapping a thumbnail opens a full-screen preview at that position for images
                // only; other media types do nothing.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    when (PictureMimeType.getMimeType(media.mimeType)) {
                        PictureConfig.TYPE_IMAGE ->                             // 预览图片
                        {
                            PictureSelector.create(this@ActivityEditTransferApplicationForm)
                                .themeStyle(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .openExternalPreview(position, selectList)
                        }

                    }
                }
            }
        })
    }

     /**
      * Local picks are removed at once after confirmation. A server picture needs its attachment
      * id, found by matching the address in the loaded record, and leaves the grid only when the
      * delete observer reports success. If no entry matches, nothing happens.
      */
     val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { i->
         if (selectList.isNotEmpty()) {
                 MessageDialog.Builder(this)
                     .setTitle("删除附件")
                     .setMessage("确定要删除附件？")
                     .setConfirm(getString(R.string.common_confirm))
                     .setCancel(getString(R.string.common_cancel))
                     .setListener(object : MessageDialog.OnListener {
                         override fun onConfirm(dialog: BaseDialog) {
                             // Saved for the delete observer, which removes this position when the
                             // server replies.
                             index=i
                             val path = selectList[i].path
                             if (!path.contains("http")) {
                                 selectList.removeAt(i)
                                 adapter?.notifyItemRemoved(i)
                                 // Shifts the positions of the items after the removed one.
                                 adapter?.notifyItemRangeChanged(i, selectList.size)
                             } else if (transferApplicationFormListBean.traAccountsAttachments!=null) {
                                 val pos = transferApplicationFormListBean.traAccountsAttachments.indexOfFirst { it.attAddr == path }
                                 if (pos >= 0) {
                                     mViewModel.deleteTraAccountsAttachments(
                                         this@ActivityEditTransferApplicationForm,
                                         "${transferApplicationFormListBean.traAccountsAttachments[pos].traAccountsAttachmentId}"
                                     )
                                 }
                             }
                             dialog.dismiss()
                         }

                         override fun onCancel(dialog: BaseDialog) {
                             dialog.dismiss()
                         }
                     }).show()
             }
    }

     val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        // Camera and storage access are requested together; the choice popup opens only if every
        // permission is granted.
        val permissions = RxPermissions(this)
        permissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe {
            if (it) { // 全部同意后调用
                showPop()
            } else {
                ToastUtils.showShort("拒绝")
            }
        }
    }


    /**
     * Builds and shows a bottom popup for camera, album or cancel. The window is dimmed to 0.9
     * alpha while it is open, and the dismiss listener restores full opacity however it closes.
     */
    fun showPop() {
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum: ImageView = bottomView.findViewById(R.id.tv_album)!!
        val mCamera: ImageView = bottomView.findViewById(R.id.tv_camera)!!
        val mCancel: TextView = bottomView.findViewById(R.id.tv_cancel)!!
        pop = PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Transparent background, with outside touches and focus enabled so the popup can be
        // dismissed by tapping outside it.
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp: WindowManager.LayoutParams = getWindow().getAttributes()
        lp.alpha = 0.9f
        getWindow().setAttributes(lp)


        pop!!.setOnDismissListener {
            val lp: WindowManager.LayoutParams = getWindow().getAttributes()
            lp.alpha = 1.0f
            getWindow().setAttributes(lp)
        }
        pop!!.setAnimationStyle(R.style.main_menu_photo_anim)
        pop!!.showAtLocation(getWindow().decorView, Gravity.BOTTOM, 0, 0)
        // One listener handles all three buttons, picked by view id; picker results come back
        // through onActivityResult.
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.tv_camera -> {
                    closePopupWindow()
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                // The current selectList is passed in as the preselection, and the picker result
                // replaces the whole list in onActivityResult.
                R.id.tv_album -> {
                    PictureSelector.create(this) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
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
                R.id.tv_cancel -> {
                    closePopupWindow()
                }
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    /**
     * Clears pop only when it is showing; a popup that is already hidden keeps its reference until
     * the next showPop.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1043 && resultCode == RESULT_OK) {
            // The account picker returns number, id and name. A missing number clears the
            // account-number view instead of keeping the old one.
            addTransferApplicationFormBean.accountNumber=data!!.getStringExtra("number")
            addTransferApplicationFormBean.inputAccountId=data.getStringExtra("id")
            addTransferApplicationFormBean.accountTitle=data.getStringExtra("name")
            mBinding.tvCollectionAccountValue.setText(addTransferApplicationFormBean.accountTitle)
            if (addTransferApplicationFormBean.accountNumber!=null){
                mBinding.tvAccountNoValue.setText(addTransferApplicationFormBean.accountNumber)
            }else{
                mBinding.tvAccountNoValue.setText("")
            }

        }
        if (requestCode == 1044 && resultCode == RESULT_OK) {
            // Template strings turn a missing extra into the text "null", which is then shown and
            // stored as the applicant.
            userId="${data!!.getStringExtra("userId")}"
            fullName="${data!!.getStringExtra("fullName")}"
            mBinding.tvApplicantValue.setText(fullName)
            addTransferApplicationFormBean.claimantId=userId

            addTransferApplicationFormBean.claimantName=fullName
        }


        // Picture results: the gallery replaces selectList with its full selection, while the
        // camera appends its new photos to the existing ones.
        if(resultCode== RESULT_OK){
            when(requestCode)
            {
                PictureConfig.CHOOSE_REQUEST->{
                    //图片选择结果回调
                    val list: List<LocalMedia> =PictureSelector.obtainMultipleResult(data)
                    selectList.clear()
                    selectList.addAll(list)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
                PictureConfig.REQUEST_CAMERA->{ // 拍照
                    val list: List<LocalMedia> =PictureSelector.obtainMultipleResult(data)
                    selectList.addAll(list)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Formats a date in the year-month-day pattern.
     */
    fun getTime(date: Date): String {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }


    /**
     * Returns true and shows totalMsg when msg is null or empty. Text made only of spaces still
     * counts as filled.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
}
