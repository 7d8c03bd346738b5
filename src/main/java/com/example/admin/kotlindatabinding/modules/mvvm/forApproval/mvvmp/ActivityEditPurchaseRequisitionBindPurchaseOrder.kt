/*
 * Lets the user edit a purchase requisition that is tied to a purchase order, then either save it
 * or submit it. initData reads the document id and asks the view model for its details. The
 * details observer in getData fills the screen, the shared request bean and the attachment grid. A
 * different order can be picked through onActivityResult, and images can be picked, photographed
 * or deleted through the grid. Saving runs saveDataStatus, then submitImageData, which either
 * uploads new local images first and continues in the returnVoucherEnclose observer, or calls the
 * edit or submit request directly, chosen by flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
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
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionBindPurchaseOrderBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionByPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderListDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionAnnexListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import java.math.BigDecimal

class ActivityEditPurchaseRequisitionBindPurchaseOrder :BaseFeatureActivity<ActivityPurchaseRequisitionBindPurchaseOrderBinding,ForApprovalPurchaseRequisitionPresenter>() {




    /**
     * Set when a delete is confirmed and read only when the delete result arrives, so it must
     * still hold that position then.
     */
    var index = 0//删除附件的索引值
    private var adapter : GridImageAdapter?= null
    private val maxSelectNum = 30
    /**
     * The same list instance is handed to the adapter, so the grid shows it directly. After
     * loading, its first entries are the server attachments, in the order of
     * mData.purchaseAnnexList, and the delete observer removes the same index from both lists.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Compressed paths of the local images to upload. It is cleared and rebuilt on every save or
     * submit.
     */
    private val  list = ArrayList<String>()

    /**
     * 0 means save (edit request) and 1 means submit. It is written in saveDataStatus before any
     * upload starts, because the upload observer reads it to choose the follow-up request.
     */
    private var flag = 0
    /**
     * Read from the launching intent and copied into the bean only on the submit path (flag 1).
     */
    private var mBillDefinedSelectFieldsId = ""//数据采集定义id
    private var pop: PopupWindow? = null
private lateinit var mData: PurchaseRequisitionListBean
    /**
     * Request code for the purchase-order picker, compared against in onActivityResult.
     */
    private var mRequestCode = 1000
    /**
     * The one payload sent by both the edit and submit requests. It is filled by the details load,
     * overwritten in part by order picking, and appended to by the upload observer.
     */
    private val addPurchaseRequisitionByPurchaseOrderBean = AddPurchaseRequisitionByPurchaseOrderBean()
    private lateinit var purchaseOrderListDetails : PurchaseOrderListDetails//采购订单单据
    private var id = ""


    override fun setTitle(): Int {
        return R.string.edit_purchase_requisition_title
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_requisition_bind_purchase_order
    }

    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this)[ForApprovalPurchaseRequisitionPresenter::class.java]
    }

    /**
     * Registers observers for the details load, image upload, edit, submit and attachment delete
     * results. Each observer reacts only when its LiveData emits.
     */
    override fun getData() {
        super.getData()
        var data = mViewModel.returnPurchaseRequisitionDetails()
        data.observe(this, {
            // Pairs with showLoading in initData.
            hideLoading()
            // A missing document gets a confirm dialog that cannot be dismissed by touching
            // outside or pressing back. Its only action closes the screen.
            if (it.data == null){
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("提示","单据已失效或已删除","","确定",
                        {
                            finish()
                        },
                        null,
                        true)
                    .show()
            }else{
                // Copies the loaded document into the bean so that a save with no changes resends
                // the same values. purchaseRemark is assigned twice: first from orderRemark, then
                // from purchaseRemark, and the later one wins.
                mData = it.data!!
                addPurchaseRequisitionByPurchaseOrderBean.orderNumber = mData.orderNumber
                mBinding.tvSupplierNameValue.text = emptyString(mData.supplierName)
                mBinding.tvPurchaseOrderValue.text  = emptyString(mData.orderNumber)
                mBinding.tvUserNameValue.text  = emptyString(mData.claimantName)
                var amountTotal = mData.amountTotal
                // The totals arrive as text. They are parsed only when non-empty, and BigDecimal
                // throws NumberFormatException on non-numeric text.
                if (!amountTotal.isNullOrEmpty()){
                    addPurchaseRequisitionByPurchaseOrderBean.amountTotal  = NumberFormatUtils.formatToNumber(BigDecimal(amountTotal))
                }
                addPurchaseRequisitionByPurchaseOrderBean.orderNumber  = mData.orderNumber
                addPurchaseRequisitionByPurchaseOrderBean.purchaseOrderId  = mData.purchaseOrderId
                addPurchaseRequisitionByPurchaseOrderBean.purchaseRemark  = mData.orderRemark
                var quantityTotal = mData.quantityTotal
                if (!quantityTotal.isNullOrEmpty()){
                    addPurchaseRequisitionByPurchaseOrderBean.quantityTotal  = NumberFormatUtils.formatToNumber(BigDecimal(quantityTotal))
                }
                addPurchaseRequisitionByPurchaseOrderBean.supplierName  = mData.supplierName
                addPurchaseRequisitionByPurchaseOrderBean.supplierId  = mData.supplierId

                addPurchaseRequisitionByPurchaseOrderBean.applicationType = mData.applicationType//申请类型
                addPurchaseRequisitionByPurchaseOrderBean.purchaseStatus = mData.purchaseStatus
                addPurchaseRequisitionByPurchaseOrderBean.claimantId = mData.claimantId
                addPurchaseRequisitionByPurchaseOrderBean.claimantName = mData.claimantName
                addPurchaseRequisitionByPurchaseOrderBean.locationAddress = mData.locationAddress
                // The books id and name come from stored preferences, not from the loaded
                // document.
                addPurchaseRequisitionByPurchaseOrderBean.setBooksId = AppSPUtils.getApprovalBooksId()
                addPurchaseRequisitionByPurchaseOrderBean.setBooksName = AppSPUtils.getApprovalBooksName()
                addPurchaseRequisitionByPurchaseOrderBean.purchaseId = mData.purchaseId
                addPurchaseRequisitionByPurchaseOrderBean.purchaseCode = mData.purchaseCode
                addPurchaseRequisitionByPurchaseOrderBean.purchaseRemark = mData.purchaseRemark
                addPurchaseRequisitionByPurchaseOrderBean.emergencyDegree = mData.emergencyDegree
                // Each server attachment becomes a LocalMedia whose path is its remote attAddr.
                // Only the grid receives these; the bean's purchaseAnnexList is appended to only
                // in the upload observer below.
                if (mData.purchaseAnnexList != null){
                    if(mData.purchaseAnnexList.size != 0){
                        for (i in mData.purchaseAnnexList) {
                            val localMedia = LocalMedia()
                            localMedia.path = i.attAddr
                            selectList.add(localMedia)
                        }
                        adapter?.setList(selectList)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        })


        var data1 = mViewModel.returnVoucherEnclose()
        data1.observe(this, {
            // Success needs code 1 and a non-empty list. Each returned fullPath is added to the
            // bean's annex list before the request that flag selects is sent.
            if (it.code == 1 && it.data != null) {
                val data1 = it.data!!
                if (data1.isNotEmpty()) {
                    LogUtils.d("保存附件成功！")
                    for (i in data1) {
                        val purchaseRequisitionAnnexListBean = PurchaseRequisitionAnnexListBean()
                        purchaseRequisitionAnnexListBean.attAddr = i.fullPath
                        addPurchaseRequisitionByPurchaseOrderBean.purchaseAnnexList.add(purchaseRequisitionAnnexListBean)
                    }
                    when (flag) {
                        0 -> {
                            mViewModel.editPurchaseRequisitionDetails(this, addPurchaseRequisitionByPurchaseOrderBean)
                        }
                        1 -> {
                            addPurchaseRequisitionByPurchaseOrderBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                            mViewModel.submitPurchaseRequisitionDataByPurchaseOrder(this, addPurchaseRequisitionByPurchaseOrderBean)
                        }
                    }
                } else {
                    // Both failure branches only log and toast, so no save or submit happens and
                    // the screen stays open.
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }
            } else {
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
            }
        })
        //编辑采购申请
        val data2 = mViewModel.returnEditPurchaseRequisitionDetails()
        data2.observe(this,{
            // The message is shown whether or not the request succeeded. Only code 1 closes the
            // screen.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })
        //通过采购订单保存/提交单据
        val data3 = mViewModel.returnSubmitPurchaseRequisitionDataByPurchaseOrder()
        // Same handling as the edit result: always toast, close only on code 1.
        data3.observe(this,{
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })


        var data4 = mViewModel.returnDeletePurchaseRequisitionAttachments()
        // Local removal waits for the server to confirm the delete, using the index stored when
        // the delete was confirmed.
        data4.observe(this,{
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                selectList.removeAt(index)
                mData.purchaseAnnexList.removeAt(index)
                adapter?.notifyItemRemoved(index)
                // Rebinds the items after the removed one so their positions, used by the click
                // and delete callbacks, shift down by one.
                adapter?.notifyItemRangeChanged(index,selectList.size)
            }

        })
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        // Sets light status-bar mode on a white bar.
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)//判断状态栏的颜色
    }

    override fun initData() {
        super.initData()
        // getStringExtra returns null when the extra is absent, and toString on null gives the
        // text "null", not an empty string.
        id = intent.getStringExtra("id").toString()
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()

        // Cleared by hideLoading in the details observer, which runs for both a found and a
        // missing document.
        showLoading()

        // The adapter is created in initWidget right after this call. The details observer reaches
        // it through adapter?, so a grid created later still receives selectList.
        mViewModel.getPurchaseRequisitionDetails(this,id)
        initWidget()
    }






    override fun setListener() {
        super.setListener()
        // The chosen order comes back in onActivityResult under mRequestCode.
        mBinding.rlPurchaseOrder.setOnClickListener {
            val intent = Intent(this@ActivityEditPurchaseRequisitionBindPurchaseOrder,ActivitySelectPurchaseOrderOptionBox::class.java)
            startActivityForResult(intent,mRequestCode)
        }
        mBinding.tvSave.setOnClickListener {
            saveDataStatus(0)//保存单据
        }
        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)//提交单据
        }
    }

    /**
     * Returns whether the save started. Checks run in order: an empty order number stops with a
     * toast, then a rapid repeat click is ignored, and only then is flag set and the upload or
     * request started. The callers ignore the return value.
     */
    private fun saveDataStatus(state : Int)
            = with(mBinding){
        if (isNullMsg(tvPurchaseOrderValue.text.toString(), "采购订单不能为空")){
            return@with false
        }
        if (UiUtils.doubleClick()){//防止重复点击
            return@with false
        }
        flag = state
        submitImageData()
        return@with true
    }


    /**
     * Three routes lead to a request. Example: with two server attachments (http paths) and one
     * newly picked image, list gets one compressPath and the upload runs. With only server
     * attachments, or no attachments at all, the edit or submit request is sent directly.
     */
    private fun submitImageData(){
        if (selectList.size > 0){
            list.clear()
            for (item in selectList){
                val sPath = item.path
                // Remote attachments are recognised by "http" in their path and are not uploaded
                // again. Local images use compressPath, because the pickers are opened with
                // compression on.
                if (!sPath.contains("http")) {
                    list.add(item.compressPath)
                }
            }
            if (list.size > 0){
                mViewModel.postImgupload(list)
            }else{
                when(flag){
                    0 -> {mViewModel.editPurchaseRequisitionDetails(this,addPurchaseRequisitionByPurchaseOrderBean)
                    }
                    1 -> {
                        addPurchaseRequisitionByPurchaseOrderBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                        mViewModel.submitPurchaseRequisitionDataByPurchaseOrder(this,addPurchaseRequisitionByPurchaseOrderBean)
                    }
                }
            }
        }else{
            LogUtils.d("没有选择附件...")
            when(flag){
                0 -> {mViewModel.editPurchaseRequisitionDetails(this,addPurchaseRequisitionByPurchaseOrderBean)
                }
                1 -> {
                    addPurchaseRequisitionByPurchaseOrderBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                    mViewModel.submitPurchaseRequisitionDataByPurchaseOrder(this,addPurchaseRequisitionByPurchaseOrderBean)
                }
            }
        }
    }

    private fun initWidget() {
        // Four-column grid for attachment thumbnails, limited to maxSelectNum (30) selections.
        val manager = FullyGridLayoutManager(
            this,
            4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
       adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        // position indexes selectList. Only images open the full-screen preview; other media types
        // do nothing.
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = PictureMimeType.getMimeType(media.mimeType)
                when (pictureType) {
                    PictureConfig.TYPE_IMAGE ->                             // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, selectList)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * RxPermissions emits true only when all three permissions are granted. Any denial shows a
     * toast instead of the picker popup.
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        // 申请相应权限
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { aBoolean ->
                if (aBoolean) {
                    showPop()
                } else {
                    ToastUtils.showShort("拒绝") //提示toast
                }

            }
    }


    /**
     * it is the grid position. Confirming sends a delete for the server attachment at that
     * position, matched by purchaseAttachmentId. Nothing is removed locally until the delete
     * observer sees success.
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener {
        if (selectList.isNotEmpty()) {
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm( getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    // The delete is sent only when mData.purchaseAnnexList is non-null and
                    // non-empty. Otherwise the dialog just closes.
                    override  fun onConfirm(dialog: BaseDialog) {
                        index = it
                        if (mData.purchaseAnnexList !=null){
                            if(mData.purchaseAnnexList.size > 0){
                                mViewModel.deletePurchaseRequisitionAttachments(this@ActivityEditPurchaseRequisitionBindPurchaseOrder,mData.purchaseAnnexList[it].purchaseAttachmentId.toString())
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




    /**
     * 调用照相和相册弹窗
     */
    fun showPop() {
        // Builds a bottom popup offering album, camera and cancel.
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height layout constants.
        pop = PopupWindow(bottomView, -1, -2)
        // A transparent background lets isOutsideTouchable dismiss the popup on outside touches.
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp = window.attributes
        // Dims the window while the popup is shown. The dismiss listener restores full opacity
        // however the popup closes.
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener {
            val lp1 = window.attributes
            lp1.alpha = 1f
            window.attributes = lp1
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {

                    // Opens the gallery with the current selectList as the preselection. Its
                    // result replaces selectList in onActivityResult.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)// 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    //记得释放资源
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    closePopupWindow()
                    // The camera result is appended to selectList in onActivityResult instead of
                    // replacing it.
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)// 是否压缩
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    /**
     * Clears pop after dismissing it, so the next showPop builds a new popup.
     */
    fun closePopupWindow() {
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }



    /**
     * Handles three results: the purchase-order picker (mRequestCode), the gallery and the camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == mRequestCode && resultCode == RESULT_OK){
            // data!! expects the picker to always return an Intent carrying a serialized
            // PurchaseOrderListDetails under "data".
            purchaseOrderListDetails = data!!.getSerializableExtra("data") as PurchaseOrderListDetails
            mBinding.tvSupplierNameValue.text = emptyString(purchaseOrderListDetails.supplierName)
            mBinding.tvPurchaseOrderValue.text  = emptyString(purchaseOrderListDetails.orderNumber)
            // The screen shows the order's preparedBy, but the bean's claimant fields keep the
            // values from the loaded document.
            mBinding.tvUserNameValue.text  = emptyString(purchaseOrderListDetails.preparedBy)
            var amountTotal = purchaseOrderListDetails.amountTotal
            // An empty total on the new order leaves the previous value in place. For example, an
            // order without amountTotal keeps the amount loaded from the document.
            if (!amountTotal.isNullOrEmpty()){
                addPurchaseRequisitionByPurchaseOrderBean.amountTotal  = NumberFormatUtils.formatToNumber(BigDecimal(amountTotal))
            }
            addPurchaseRequisitionByPurchaseOrderBean.orderNumber  = purchaseOrderListDetails.orderNumber
            addPurchaseRequisitionByPurchaseOrderBean.purchaseOrderId  = purchaseOrderListDetails.purchaseOrderId
            addPurchaseRequisitionByPurchaseOrderBean.purchaseRemark  = purchaseOrderListDetails.orderRemark
            var quantityTotal = purchaseOrderListDetails.quantityTotal
            if (!quantityTotal.isNullOrEmpty()){
                addPurchaseRequisitionByPurchaseOrderBean.quantityTotal  = NumberFormatUtils.formatToNumber(BigDecimal(quantityTotal))
            }
            addPurchaseRequisitionByPurchaseOrderBean.supplierName  = purchaseOrderListDetails.supplierName
            addPurchaseRequisitionByPurchaseOrderBean.supplierId  = purchaseOrderListDetails.supplierId
        }
        if (resultCode == RESULT_OK) {
            when(requestCode){
                PictureConfig.CHOOSE_REQUEST -> {// 选择
                    // A gallery result replaces the whole list, including any server attachments
                    // loaded into it.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    this.selectList.clear()
                    this.selectList.addAll(selectList)
                    adapter?.setList(this.selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
            if (requestCode == PictureConfig.REQUEST_CAMERA){
                val selectList = PictureSelector.obtainMultipleResult(data)
                this.selectList.addAll(selectList)
                adapter?.setList(this.selectList)
                adapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Returns true, after showing totalMsg as a toast, when msg is null or empty. Otherwise it
     * returns false with no toast.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }
}
