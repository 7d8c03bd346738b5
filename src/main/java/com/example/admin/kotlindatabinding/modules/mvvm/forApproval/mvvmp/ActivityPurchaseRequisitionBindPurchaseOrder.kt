/*
 * Builds a purchase requisition from a chosen purchase order, with optional image attachments, and
 * either saves it as a draft or submits it for approval. Tapping the order row opens a picker
 * screen whose result fills the on-screen labels and the shared request bean. Save and submit set
 * flag to 0 or 1 and go through the same path: check the order, upload any images, add the
 * returned paths to the bean, then call the matching view-model method. When the save or submit
 * result reports code 1, the screen posts a sticky RefreshBean and finishes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RefreshBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * Owns one AddPurchaseRequisitionByPurchaseOrderBean for its whole life. Every callback (initData,
 * order selection, upload result, save and submit) writes into that same object before it is sent.
 */
class ActivityPurchaseRequisitionBindPurchaseOrder :
        BaseFeatureActivity<ActivityPurchaseRequisitionBindPurchaseOrderBinding, ForApprovalPurchaseRequisitionPresenter>() {

    /**
     * Holds the photo-source popup only while it is shown. closePopupWindow resets it to null, and
     * showPop creates a new one each time.
     */
    private var pop: PopupWindow? = null


    //采购订单详情
    private lateinit var purchaseOrderListDetails: PurchaseOrderListDetails


    /**
     * 已选图片
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Built in initWidget and backed by the same selectList instance. After selectList changes,
     * onActivityResult must call notifyDataSetChanged so the grid redraws.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * Passed both to the adapter and to both picker launches, so the grid and the picker share the
     * same cap.
     */
    private val maxSelectNum = 800

    /**
     * Scratch list of compressed file paths for one upload. submitImageData clears and refills it
     * on every attempt.
     */
    private var list = ArrayList<String>()

    //从外部进入审批单据流程的id
    private var mBillDefinedSelectFieldsId: String = ""

    //从外部进入单据详情的撤回状态值
    private var revocationStatus: String = ""

    /**
     * Request code for the purchase-order picker. onActivityResult compares against it to tell
     * that result apart from the image picker results.
     */
    private var mRequestCode = 1000


    //提交数据到数据源
    private var addPurchaseRequisitionByPurchaseOrderBean =
            AddPurchaseRequisitionByPurchaseOrderBean()

    /**
     * Uses the activity as the ViewModelStoreOwner, so the same presenter instance outlives
     * configuration changes.
     */
    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_requisition_bind_purchase_order
    }

    override fun setTitle(): Int {
        return R.string.purchase_requisition_bind_title
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's data-binding variable.
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()

        // getStringExtra returns null when the extra is absent, and toString on that null gives
        // the text "null" rather than an empty string.
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()

        revocationStatus = intent.getStringExtra("revocationStatus").toString()


        //设置默认数据不可修改字段

        //供应商手机申请 为 2
        addPurchaseRequisitionByPurchaseOrderBean.applicationType = "2"

        //获取采购员名字
        val username = AppSPUtils.get("username", "").toString()

        // Fixed status value sent with every requisition from this screen; the user cannot change
        // it.
        addPurchaseRequisitionByPurchaseOrderBean.purchaseStatus = "1"

        //申请人id 其实是采购员id
        addPurchaseRequisitionByPurchaseOrderBean.claimantId = AppSPUtils.getUserId()

        //申请人姓名 其实是采购员名称
        addPurchaseRequisitionByPurchaseOrderBean.claimantName = username

        //账套信息
        addPurchaseRequisitionByPurchaseOrderBean.setBooksId = AppSPUtils.getApprovalBooksId()
        // The buyer id, name and account-set values are read from local preferences once here.
        // Later edits to those preferences have no effect while the screen is open.
        addPurchaseRequisitionByPurchaseOrderBean.setBooksName = AppSPUtils.getApprovalBooksName()

        // Runs after the bean defaults are set, so the grid attaches to selectList before any
        // picker result arrives.
        initWidget()
    }

    override fun setListener() {
        super.setListener()
        //关联采购单
        mBinding.rlPurchaseOrder.setOnClickListener {
            // The result returns through onActivityResult under mRequestCode. Only RESULT_OK with
            // a serializable "data" extra updates the form.
            startActivityForResult(
                    Intent(this@ActivityPurchaseRequisitionBindPurchaseOrder, ActivitySelectPurchaseOrderOptionBox::class.java),
                    mRequestCode
            )
        }

        //保存
        mBinding.tvSave.setOnClickListener btnSave@{
            // When doubleClick2 returns true the tap is dropped, and neither flag nor any request
            // is touched.
            if (UiUtils.doubleClick2()) {
                return@btnSave
            }
            // flag must be set before saveDataStatus, because both submitImageData and the upload
            // observer read it later to pick save or submit.
            flag = 0
            saveDataStatus()

        }

        //提交
        mBinding.tvSubmit.setOnClickListener btnSubmit@{
            if (UiUtils.doubleClick2()) {
                return@btnSubmit
            }
            // A value of 1 sends the same bean down the submit branch, which also copies in
            // mBillDefinedSelectFieldsId.
            flag = 1
            saveDataStatus()
        }
    }

    override fun getData() {
        super.getData()

        // Delivers the result of postImgupload. This path is taken only when at least one image
        // was selected; with no images, submitImageData calls save or submit directly.
        mViewModel.returnVoucherEnclose()
            .observe(this@ActivityPurchaseRequisitionBindPurchaseOrder) {
                // All three conditions are needed: a null or empty data list falls through to the
                // error toast, and then no save or submit happens.
                if (it.code == 1 && it.data != null && !it.data!!.isEmpty()) {
                    LogUtils.d("保存附件成功！")

                    // Appends one annex entry per uploaded file, using its fullPath. Entries are
                    // never cleared, so a second upload in the same session adds to those already
                    // in the list.
                    it.data!!.forEachIndexed { _, ii ->
                        //封装附件集合
                        val purchaseRequisitionAnnexListBean =
                                PurchaseRequisitionAnnexListBean()
                        purchaseRequisitionAnnexListBean.attAddr = ii.fullPath
                        addPurchaseRequisitionByPurchaseOrderBean.purchaseAnnexList.add(
                                purchaseRequisitionAnnexListBean
                        )
                    }


                    // Same branching as the no-image case in submitImageData, so both paths send
                    // an identical bean apart from the annex list.
                    if (flag == 0) {
                        //保存采购申请单
                        mViewModel.savePurchaseRequisitionDataByPurchaseOrder(
                                this@ActivityPurchaseRequisitionBindPurchaseOrder, addPurchaseRequisitionByPurchaseOrderBean
                        )
                    } else if (flag == 1) {
                        //提交采购申请单
                        addPurchaseRequisitionByPurchaseOrderBean.billDefinedSelectFieldsId =
                                mBillDefinedSelectFieldsId

                        //提交
                        mViewModel.submitPurchaseRequisitionDataByPurchaseOrder(
                                this@ActivityPurchaseRequisitionBindPurchaseOrder, addPurchaseRequisitionByPurchaseOrderBean
                        )
                    }

                } else {
                    LogUtils.e("未获取到附件信息！")
                    // Shows the server message. The bean keeps its order fields, so the user can
                    // tap save or submit again.
                    ToastUtils.showShort(it.msg)
                }
            }

        //保存采购申请单
        mViewModel.returnSavePurchaseRequisitionDataByPurchaseOrder()
            .observe(this@ActivityPurchaseRequisitionBindPurchaseOrder) {

                // The message is shown whatever the result. The screen closes only when code is 1.
                ToastUtils.showShort(it.msg)
                if (it.code == 1) {
                    //用粘性事件通知前一个页面刷新
                    val refreshBean = RefreshBean()
                    refreshBean.index = 0
                    // Posted as sticky so a listener that registers after this point still
                    // receives it. The index is set to 0 before posting.
                    EventBus.getDefault().postSticky(refreshBean)
                    this@ActivityPurchaseRequisitionBindPurchaseOrder.finish()
                }
            }


        //提交采购申请单
        mViewModel.returnSubmitPurchaseRequisitionDataByPurchaseOrder()
            .observe(this@ActivityPurchaseRequisitionBindPurchaseOrder) {
                // Same handling as the save result, but triggered by
                // submitPurchaseRequisitionDataByPurchaseOrder.
                ToastUtils.showShort(it.msg)
                if (it.code == 1) {

                    //通知前一个界面刷新
                    val refreshBean = RefreshBean()
                    refreshBean.index = 0
                    EventBus.getDefault().postSticky(refreshBean)
                    // finish runs only on success. On failure the form and selected images stay in
                    // place for a retry.
                    this@ActivityPurchaseRequisitionBindPurchaseOrder.finish()
                }
            }
    }

    /**
     * 0 means save and 1 means submit. Any other value would upload images yet send nothing,
     * because both branches test only 0 and 1.
     */
    private var flag = 0

    //1:如果有图片先保存图片 成功后再弹出 成功保存采购申请单接口

    //2:如果无图片直接保存单据返回错误信息或者成功可以退回列表
    private fun saveDataStatus(): Boolean {
        //关联采购订单
        if (isNullMsg(mBinding.tvPurchaseOrderValue.text.toString(), "采购订单不能为空")) {
            // Returns false after isNullMsg has shown the toast. Callers ignore the Boolean, so
            // the early return is what stops the request.
            return false
        } else {
            // The check reads the displayed order number text rather than the bean, so it passes
            // only once onActivityResult has written a non-empty value into that label.
            submitImageData()
        }
        return true
    }

    /**
     * Chooses between uploading images first and sending the bean at once. The final save or
     * submit call is made either from the else branch here or from the returnVoucherEnclose
     * observer.
     */
    private fun submitImageData() {

        //如果有选择图片资源
        if (selectList.size > 0) {
            // Both picker launches call isCompress(true), so each LocalMedia here is expected to
            // carry the compressed path that gets uploaded.
            list.clear()
            selectList.forEachIndexed { _, it ->
                list.add(it.compressPath)
            }
            //上传附件 返回 VoucherEncloseBean 添加采购申请单数据
            mViewModel.postImgupload(list)

        } else {
            // No upload is made, so the bean's purchaseAnnexList keeps whatever entries earlier
            // uploads added.
            LogUtils.d("没有选择附件...")
            if (flag == 0) {
                //保存采购申请单
                mViewModel.savePurchaseRequisitionDataByPurchaseOrder(
                        this, addPurchaseRequisitionByPurchaseOrderBean
                )

            } else if (flag == 1) {
                //提交采购申请单
                addPurchaseRequisitionByPurchaseOrderBean.billDefinedSelectFieldsId =
                        mBillDefinedSelectFieldsId

                //提交
                mViewModel.submitPurchaseRequisitionDataByPurchaseOrder(
                        this, addPurchaseRequisitionByPurchaseOrderBean
                )
            }
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun initWidget() {
        // Four columns match imageSpanCount(4) used in the gallery picker.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener)
        // Passes the live selectList, so later changes to it show up in the grid after
        // notifyDataSetChanged.
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        // The position i indexes selectList directly, so the adapter's item positions must match
        // that list.
        adapter!!.setOnItemClickListener { i, _ ->
            if (selectList.size > 0) {
                val media = selectList[i]
                // Only image items open a preview. Any other mime type falls into the empty else
                // branch and does nothing.
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE ->// 预览图片
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .setRequestedOrientation(-1)
                                .openExternalPreview(i, selectList)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Called by the adapter's add tile. RxPermissions emits true only when every requested
     * permission is granted, and only then is the source popup shown.
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { permission ->
            if (permission) {
                showPop()
            } else {
                // Denial of any one of the three permissions lands here, and no popup is shown.
                ToastUtils.showShort("拒绝")
            }
        }
    }

    @SuppressLint("InflateParams")
    internal fun showPop() {
        // Inflated with a null parent, so the PopupWindow's own size values apply: full width,
        // wrap-content height.
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        // Each call builds a new popup and overwrites pop.
        pop = PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000)) //设置pop透明效果
        // Together with the focus setting, this lets a touch outside the popup dismiss it, which
        // triggers the alpha reset below.
        pop!!.setOutsideTouchable(true)
        //设置此参数获得焦点，否则无法点击
        pop!!.isFocusable = true
        // Restores full window opacity on any dismissal: outside tap, back press, or
        // closePopupWindow.
        pop!!.setOnDismissListener {
            val lp = this@ActivityPurchaseRequisitionBindPurchaseOrder.window.attributes
            lp.alpha = 1f
            this@ActivityPurchaseRequisitionBindPurchaseOrder.window.attributes = lp
        }
        val lp = this@ActivityPurchaseRequisitionBindPurchaseOrder.window.attributes
        // Dims the window to 0.9 while the popup is shown. The dismiss listener above is the only
        // place it goes back to 1.
        lp.alpha = 0.9f
        this@ActivityPurchaseRequisitionBindPurchaseOrder.window.attributes = lp
        //设置popWindow的显示和消失动画
        pop!!.animationStyle = R.style.main_menu_photo_anim
        //在底部显示
        pop!!.showAtLocation(
                this@ActivityPurchaseRequisitionBindPurchaseOrder.window.decorView,
                Gravity.BOTTOM, 0, 0
        )
        //相册、相机、取消
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    // Passes the current selectList as the starting selection, so the
                    // CHOOSE_REQUEST result is the complete new selection rather than an addition
                    // to it.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList)// 传入已选图片 List<LocalMedia>
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量int
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(PictureConfig.MULTIPLE)// 多选
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .isCompress(true)// 是否压缩 true or false
                            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
                    // Closed after the picker is launched. The camera branch closes first. Either
                    // order dismisses the popup and resets the alpha.
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    // The camera launch also uses CHOOSE_REQUEST, so its photo is handled in the
                    // CHOOSE_REQUEST branch of onActivityResult.
                    closePopupWindow()
                    //相机
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .isCompress(true)// 是否压缩 true or false
                            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
                }
                R.id.tv_cancel -> {
                    closePopupWindow()
                }
                else -> {
                }
            }
        }
        // One listener serves all three views and tells them apart by view id.
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }


    /**
     * Dismisses the popup only if it exists and is showing, then drops the reference. A second
     * call does nothing.
     */
    fun closePopupWindow() {
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the purchase-order picker. A cancelled pick leaves both the labels and the
        // bean unchanged.
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            //绑定采购订单数据
            purchaseOrderListDetails = data!!.getSerializableExtra("data") as PurchaseOrderListDetails

            //供应商 名称
            mBinding.tvSupplierNameValue.text = emptyString(purchaseOrderListDetails.supplierName)
            //采购订单
            mBinding.tvPurchaseOrderValue.text = emptyString(purchaseOrderListDetails.orderNumber)
            //经办人
            mBinding.tvUserNameValue.text = emptyString(purchaseOrderListDetails.preparedBy)


            //提交信息
            if (!purchaseOrderListDetails.amountTotal.isNullOrEmpty()) {
                //金额总计
                addPurchaseRequisitionByPurchaseOrderBean.amountTotal =
                        NumberFormatUtils.formatToNumber(
                                BigDecimal(purchaseOrderListDetails.amountTotal)
                        )
            }


            //订单号
            addPurchaseRequisitionByPurchaseOrderBean.orderNumber =
                    purchaseOrderListDetails.orderNumber

            //采购订单id
            addPurchaseRequisitionByPurchaseOrderBean.purchaseOrderId =
                    purchaseOrderListDetails.purchaseOrderId

            //订单备注
            addPurchaseRequisitionByPurchaseOrderBean.purchaseRemark =
                    purchaseOrderListDetails.orderRemark
            // Totals are set only when the source string is non-empty. BigDecimal parses the raw
            // string, so it must be numeric text. When the string is empty or null, the bean keeps
            // its earlier value.
            if (!purchaseOrderListDetails.quantityTotal.isNullOrEmpty()) {
                //采购总数量
                addPurchaseRequisitionByPurchaseOrderBean.quantityTotal =
                        NumberFormatUtils.formatToNumber(BigDecimal(purchaseOrderListDetails.quantityTotal))
            }

            //供应商名称
            addPurchaseRequisitionByPurchaseOrderBean.supplierName =
                    purchaseOrderListDetails.supplierName
            //供应商id
            addPurchaseRequisitionByPurchaseOrderBean.supplierId =
                    purchaseOrderListDetails.supplierId
            //紧急程度
            addPurchaseRequisitionByPurchaseOrderBean.emergencyDegree =
                    purchaseOrderListDetails.emergencyDegree

        }

        //图片回显数据
        if (resultCode == Activity.RESULT_OK) {
            // Checked separately from the order block, so image results are handled by their own
            // request codes.
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val temp = PictureSelector.obtainMultipleResult(data)
                    // Replaces the selection, because the gallery was started with the existing
                    // selection and returns the full set.
                    selectList.clear()
                    selectList.addAll(temp)

                    // setList receives the same selectList instance again. notifyDataSetChanged is
                    // what redraws the grid.
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
                // Unlike the branch above, this one appends the returned items to the current
                // selection.
                PictureConfig.REQUEST_CAMERA -> {
                    // 图片选择结果回调
                    val temp = PictureSelector.obtainMultipleResult(data)
                    selectList.addAll(temp)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    //非空提示
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Both null and empty input count as missing. For example, isNullMsg("", "x") shows "x"
        // and returns true, while isNullMsg("PO1", "x") returns false silently.
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }

}
