/*
 * Loads an existing card-replacement application by the id passed in the intent, fills the form
 * with its time, reason, on/off-duty status, shift order and attachments, and lets the user edit
 * it and then save or submit it. initData starts the detail request. getData registers view-model
 * observers that fill the form, fetch the clocking periods for the chosen time, chain an image
 * upload into save or submit, and close the screen on success. The fields bstatus, replaceSort,
 * flag and selectList are shared between these paths. The time picker and the on/off buttons set
 * the status, the save and submit buttons set flag, and the upload observer later reads flag to
 * choose between the edit call and the submit call.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.dialog.ShowClockingPeriodDetailsDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI03
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditCardReplacementApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardReplacementApplicationListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardReplacementAttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalCardReplacementApplicationFormPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date

/**
 * 编辑待审核补卡申请单
 */
class ActivityEditCardReplacementApplicationForm : BaseFeatureActivity<ActivityEditCardReplacementApplicationFormBinding, ForApprovalCardReplacementApplicationFormPresenter>() {

    /**
     * Assigned only in the detail observer; because it is lateinit, the delete listener checks
     * isInitialized before reading it, and the clocking-period observer reads its replaceStatus.
     */
    private lateinit var cardReplacementApplicationListBean: CardReplacementApplicationListBean
    /**
     * Created in initWidget; other callbacks reach it through safe calls.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * Backs the image grid and holds two kinds of items: server attachments, built from the record
     * with only a path and no compress path, and media the user picked with compression on.
     */
    private val selectList = arrayListOf<LocalMedia>()
    /**
     * 0 saves the edit and 1 submits; each button sets it just before validation, and it is read
     * later, after any image upload finishes.
     */
    private var flag = 0 //按钮操作状态值
    /**
     * Current album or camera bottom sheet; closePopupWindow dismisses it and resets it to null.
     */
    private var pop: PopupWindow? = null
    /**
     * The same limit is passed to the grid adapter and to both picture-selector calls.
     */
    private val maxSelectNum = 800

    //个人单据自定义必填标识
    var mBillDefinedSelectFieldsId = ""
    /**
     * Request body filled in by the detail observer, saveDataStatus and the two attachment paths,
     * then sent to the edit or submit call.
     */
    private var addCardReplacementApplicationBean = AddCardReplacementApplicationBean()

    /**
     * Read with toString, so a missing extra becomes the text "null" rather than null.
     */
    private var id = ""
    /**
     * Passed unchanged as the first argument of the calendar picker.
     */
    private var startDate = "2000-01-01 00:00"
    /**
     * Time in yyyy-MM-dd HH:mm form; ":00" is appended whenever it is sent to the period query.
     */
    private var selectStartDate: String = ""
    /**
     * False when the time came from the loaded record, true after the user picks one; only when it
     * is true does the period observer reset the shift order and open the shift dialog.
     */
    private var initFlag: Boolean = false
    /**
     * resetChecked stores "1" for on duty and "2" for off duty; an empty value makes
     * saveDataStatus refuse to send.
     */
    private var bstatus = "1" //上下班状态
    /**
     * Shift order; set to "1" or cleared by the period observer after the user picks a new time.
     */
    private var replaceSort = "1" //班次顺序
    /**
     * Compress paths of locally picked images waiting for upload; rebuilt on each submitImageData
     * call.
     */
    private var list = arrayListOf<String>()

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_card_replacement_application_form
    }

    override fun setTitle(): Int {
        return R.string.edit_card_replacement_application_form
    }

    override fun initViewModel(): ForApprovalCardReplacementApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalCardReplacementApplicationFormPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout binding as featureView.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // Both extras must be read before the detail request below, which uses the id.
        id = intent.getStringExtra("id").toString()
        mBillDefinedSelectFieldsId = intent.getStringExtra("mBillDefinedSelectFieldsId") ?: ""
        showLoading()
        mViewModel.getCardReplacementApplicationFormDetails(this, id)
        initWidget()
    }

    /**
     * Registers five observers, one each for details, upload, save, submit and clocking periods.
     */
    override fun getData() {
        super.getData()
        val getCardReplacementApplicationFormObservable =
            mViewModel.returnCardReplacementApplicationFormDetails()
        getCardReplacementApplicationFormObservable.observe(this) {
            hideLoading()
            // A null payload means the record no longer exists; the confirm dialog cannot be
            // dismissed by touch or back, so the only way out is finishing.
            if (it.data == null) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("提示", "单据已失效或已删除", "", "确定",
                        {
                            finish()
                        }, null, true)
                    .show()
            } else {
                cardReplacementApplicationListBean = it.data!!
                if (cardReplacementApplicationListBean.replaceCardTime.isNullOrEmpty().not()) {
                    // Keeps the first 16 characters, turning a yyyy-MM-dd HH:mm:ss value into
                    // yyyy-MM-dd HH:mm for the label and the picker; a shorter string would throw
                    // here.
                    selectStartDate =
                        cardReplacementApplicationListBean.replaceCardTime.substring(0, 16)
                    mBinding.tvCardReplacementTimeValue.text = selectStartDate
                    addCardReplacementApplicationBean.replaceCardTime =
                        cardReplacementApplicationListBean.replaceCardTime
                    // Marks the time as loaded rather than picked, so the period reply keeps the
                    // record's status and shift order and shows no dialog.
                    initFlag = false
                    mViewModel.getMultiTimeClockingData(this, "$selectStartDate:00")
                }
                // The record's status and shift order replace the defaults of "1".
                bstatus = cardReplacementApplicationListBean.replaceStatus
                replaceSort = cardReplacementApplicationListBean.replaceSort
                addCardReplacementApplicationBean.replaceCardId =
                    cardReplacementApplicationListBean.replaceCardId
                if (cardReplacementApplicationListBean.replaceReason.isNullOrEmpty().not()) {
                    mBinding.tvReasonsCardReplacementValue.setText(
                        cardReplacementApplicationListBean.replaceReason.emptyString()
                    )
                }
                // Set even when the loaded reason is empty, so the request body always holds the
                // emptyString result.
                addCardReplacementApplicationBean.replaceReason =
                    cardReplacementApplicationListBean.replaceReason.emptyString()

                // Server attachments enter selectList with only path set; having no compress path
                // is how the upload observer tells them apart from newly picked files.
                if (cardReplacementApplicationListBean.attachments != null && cardReplacementApplicationListBean.attachments.size != 0) {
                    for (item in cardReplacementApplicationListBean.attachments) {
                        val media = LocalMedia().apply {
                            path = item.attAddr
                        }
                        selectList.add(media)
                    }
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        val returnVoucherEnclose = mViewModel.returnVoucherEnclose()
        // Fires after postImgupload. On a code of 1 with a non-empty list, it rebuilds the
        // attachments from the kept server files plus the uploaded files, then saves or submits
        // according to flag.
        returnVoucherEnclose.observe(this) {
            if (it.code == 1 && null != it.data) {
                if (it.data!!.size > 0) {
                    LogUtils.d("保存附件成功！")
                    addCardReplacementApplicationBean.attachments = arrayListOf()
                    selectList.forEach { item ->
                        if (TextUtils.isEmpty(item.compressPath)) { // 压缩路径为空的是已上传的附件,直接使用原地址
                            val attachments = CardReplacementAttachmentsBean().apply {
                                attAddr = item.path
                            }
                            addCardReplacementApplicationBean.attachments.add(attachments)
                        }
                    }
                    // Uploaded files are appended after the kept ones, so two kept and three
                    // uploaded give five entries in that order.
                    it.data!!.forEach { bean03 ->
                        val attachments = CardReplacementAttachmentsBean().apply {
                            attAddr = bean03.fullPath
                        }
                        addCardReplacementApplicationBean.attachments.add(attachments)
                    }
                    // flag 0 sends the edit; flag 1 first copies the custom required-field id when
                    // the intent supplied one, then submits.
                    if (flag == 0) {
                        mViewModel.editCardReplacementApplicationFormDetails(
                            this,
                            addCardReplacementApplicationBean
                        )
                    } else if (flag == 1) {
                        if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                            addCardReplacementApplicationBean.billDefinedSelectFieldsId =
                                mBillDefinedSelectFieldsId
                        }
                        mViewModel.submitCardReplacementApplicationFormDetails(
                            this,
                            addCardReplacementApplicationBean
                        )
                    }
                } else {
                    // An empty result or a code other than 1 shows the server message and sends
                    // nothing.
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }
            } else {
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
            }
        }
        val returnEditCardReplacementApplicationFormObservable =
            mViewModel.returnEditCardReplacementApplicationFormDetails()
        returnEditCardReplacementApplicationFormObservable.observe(this) {
            // Save and submit replies both show the server message, and only a code of 1 closes
            // the screen.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
        val returnSubmitCardReplacementApplicationFormObservable =
            mViewModel.returnSubmitCardReplacementApplicationFormDetails()
        returnSubmitCardReplacementApplicationFormObservable.observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
        val multiTimeClockingDataObservable = mViewModel.returnMultiTimeClockingData()
        // Chooses how the on/off choice appears from how many clocking periods exist at the chosen
        // time.
        multiTimeClockingDataObservable.observe(this) {
            hideLoading()
            if (it.code == 1) {
                if (it.data != null) {
                    val timeClockingData = it.data
                    // A newly picked time resets the shift order to "1" before the size checks; a
                    // loaded record keeps its own.
                    if (initFlag) replaceSort = "1"
                    // Exactly one period shows the on/off row, checked from the record's status,
                    // where "1" means on duty; resetChecked also writes bstatus.
                    if (timeClockingData!!.size == 1) {
                        mBinding.rlWorkingCondition.visibility = View.VISIBLE
                        mBinding.vWorkingCondition.visibility = View.VISIBLE
                        resetChecked(cardReplacementApplicationListBean.replaceStatus == "1")
                        return@observe
                    }
                    // No periods shows the row with on duty checked.
                    if (timeClockingData.isEmpty()) {
                        resetChecked(true)
                        mBinding.rlWorkingCondition.visibility = View.VISIBLE
                        mBinding.vWorkingCondition.visibility = View.VISIBLE
                        return@observe

                    }
                    // Two or more periods hide the row. After a new pick, status and order are
                    // cleared until the dialog listener supplies them; if the dialog closes
                    // without a choice, bstatus stays empty and saveDataStatus refuses with
                    // "请选择时间和班次".
                    mBinding.rlWorkingCondition.visibility = View.GONE
                    mBinding.vWorkingCondition.visibility = View.GONE
                    if (initFlag) {
                        //未选择前默认为空
                        bstatus = ""
                        replaceSort = ""
                        val builder = ShowClockingPeriodDetailsDialog.Builder(this)
                        builder.setTitle("班次选择")
                        builder.setMessage(timeClockingData)
                        builder.setListener { status, sort ->
                            bstatus = status
                            replaceSort = sort
                        }
                        builder.show()
                    }
                } else {
                    LogUtils.e("未查询到考勤安排")
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        //请选择时间
        mBinding.rlCardReplacementTime.setOnClickListener {
            // Opens the calendar with the current choice; the callback updates the label, marks
            // the time as user-picked and queries the periods again with a loading indicator.
            FragmentStockCalendarUI03(this, startDate, selectStartDate)
                .setCallback(object : FragmentStockCalendarUI03.OnCallback {
                    override fun notice(date: String) {
                        selectStartDate = date
                        mBinding.tvCardReplacementTimeValue.text = selectStartDate
                        //选择时间之后 初始化上下班状态
                        initFlag = true
                        showLoading()
                        mViewModel.getMultiTimeClockingData(this@ActivityEditCardReplacementApplicationForm,"$selectStartDate:00")
                    }
                })
        }
        //上班
        mBinding.ivOn.setOnClickListener {
            // The icon and the label of each option share one handler.
            resetChecked(true)
        }
        mBinding.tvOn.setOnClickListener {
            resetChecked(true)
        }
        //下班
        mBinding.ivOff.setOnClickListener {
            resetChecked(false)
        }
        mBinding.tvOff.setOnClickListener {
            resetChecked(false)
        }

        //保存
        mBinding.tvSave.setOnClickListener {
            // flag is set first because the upload observer reads it later, asynchronously.
            flag = 0
            saveDataStatus()
        }
        //提交
        mBinding.tvSubmit.setOnClickListener {
            flag = 1
            saveDataStatus()
        }
    }


    /**
     * 设置选中状态
     */
    private fun resetChecked(flag: Boolean) {
        // The parameter shadows the flag field. true checks on duty and stores "1"; false checks
        // off duty and stores "2".
        if (flag) {
            //上班
            mBinding.ivOn.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivOff.setImageResource(R.drawable.shape_8_unified_rrs_1)
            bstatus = "1"
        } else {
            //下班
            mBinding.ivOff.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivOn.setImageResource(R.drawable.shape_8_unified_rrs_1)
            bstatus = "2"
        }
    }

    /**
     * 保存或提交
     */
    private fun saveDataStatus(): Boolean {
        //补卡时间
        val replaceCardTime = mBinding.tvCardReplacementTimeValue.text.toString()
        // 数据为空时提示并返回 true
        if (isNullMsg(replaceCardTime, "补卡时间不能为空")) {
            // Checks run in order: time present, time not in the future, reason present, no
            // flagged characters, status chosen. The first failure shows a toast and returns
            // false, and nothing is sent; the click handlers ignore the return value.
            return false
        }
        // The label has minute precision, so "…08:30" becomes "…08:30:00" before it is compared
        // with the current time.
        addCardReplacementApplicationBean.replaceCardTime = "$replaceCardTime:00"

        // 判断时间是否大于当前时间
        if (TimeUtils.string2Millis(addCardReplacementApplicationBean.replaceCardTime) > TimeUtils.getNowMills()) {
            ToastUtils.showShort("补卡时间不可大于当前时间")
            return false
        }
        //补卡事由
        val replaceReason = mBinding.tvReasonsCardReplacementValue.text.toString()
        if (isNullMsg(replaceReason, "补卡事由不能为空")) {
            return false
        }
        //补卡事由安全校验
        if (NumberFormatUtils.hasCrossScriptRisk(replaceReason, "/" + "[@#\\$%\\^&\\*]+" + "/")) {
            ToastUtils.showShort("补卡事由不能包含非法字符")
            return false
        }

        if (bstatus.isNotEmpty()) {
            addCardReplacementApplicationBean.replaceStatus = bstatus
        } else {
            ToastUtils.showShort("请选择时间和班次")
            return false
        }
        addCardReplacementApplicationBean.replaceSort = replaceSort
        addCardReplacementApplicationBean.replaceReason = replaceReason
        addCardReplacementApplicationBean.setBooksId = AppSPUtils.getApprovalBooksId()

        addCardReplacementApplicationBean.setBooksName = AppSPUtils.getApprovalBooksName()
        // Cleared here so the attachments are rebuilt from selectList by submitImageData or by the
        // upload observer.
        addCardReplacementApplicationBean.attachments.clear()
        // A rapid second tap stops here, after the bean fields have already been updated but
        // before anything is sent.
        if (UiUtils.doubleClick()) {
            return false
        }
        submitImageData()
        return true
    }

    //处理图片数据
    private fun submitImageData() {
        // Splits selectList: paths containing "http" count as existing server files, and every
        // other item queues its compress path for upload. If any local file exists, the upload
        // observer finishes the request; otherwise the kept server files alone become the
        // attachments and the edit or submit call runs directly.
        list.clear()
        val listOld = arrayListOf<CardReplacementAttachmentsBean>()
        for (item in selectList) {
            if (item.path.contains("http")) {
                listOld.add(CardReplacementAttachmentsBean(item.path))
            } else {
                list.add(item.compressPath)
            }
        }
        if (list.size > 0) {
            mViewModel.postImgupload(list)
        } else {
            addCardReplacementApplicationBean.attachments = arrayListOf()
            addCardReplacementApplicationBean.attachments.addAll(listOld)
            if (flag == 0) {
                mViewModel.editCardReplacementApplicationFormDetails(
                    this,
                    addCardReplacementApplicationBean
                )
            } else if (flag == 1) {
                if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                    addCardReplacementApplicationBean.billDefinedSelectFieldsId =
                        mBillDefinedSelectFieldsId
                }
                mViewModel.submitCardReplacementApplicationFormDetails(
                    this,
                    addCardReplacementApplicationBean
                )
            }
        }
    }

    private fun initWidget() {
        // A four-column grid whose adapter shares the selectList instance, so list changes made
        // elsewhere appear after a notify call.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        //读取数据
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter

        // Tapping an image item opens a full preview of the whole selection, starting at that
        // position.
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                if (PictureMimeType.getMimeType(media.mimeType) == PictureConfig.TYPE_IMAGE) {
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .isCompress(true)
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }


    /**
     * Asks for camera and storage permissions; granting opens the picker sheet, and refusing shows
     * a toast.
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(Consumer<Boolean> { permission ->
            if (permission) {
                showPop()
            } else {
                ToastUtils.showShort("拒绝")
            }
        })
    }

    /**
     * 删除图片回调接口
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position ->
        if (selectList.isNotEmpty()) {
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    // Removes the item from selectList and, when the index is within the loaded
                    // record's attachments, removes the same index there. It then notifies the
                    // removal and rebinds the following positions so their indexes stay current.
                    override fun onConfirm(dialog: BaseDialog) {
                        selectList.removeAt(position)
                        // 新添加的图片不在原附件列表中
                        val attachments = if (::cardReplacementApplicationListBean.isInitialized) cardReplacementApplicationListBean.attachments else null
                        if (attachments != null && position < attachments.size) {
                            attachments.removeAt(position)
                        }
                        adapter?.notifyItemRemoved(position)
                        adapter?.notifyItemRangeChanged(position, selectList.size)
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }

    private fun showPop() {
        // The three views are forced non-null, so the layout must contain these ids.
        val view = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val btnPhoto = view.findViewById<ImageView>(R.id.tv_album)!!
        val btnCamera = view.findViewById<ImageView>(R.id.tv_camera)!!
        val btnCancel = view.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true

        val lp = window.attributes
        // Dims the window to 0.9 while the sheet is shown; the dismiss listener restores it to
        // 1.0.
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener {
            val lp1 = window.attributes
            lp1.alpha = 1.0f
            window.attributes = lp1
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val clickListener = View.OnClickListener { v ->
            val id = v.id
            when (id) {
                R.id.tv_album -> {
                    // The gallery opens with the current selection preselected, and
                    // onActivityResult replaces selectList with the result, so deselected items
                    // drop out.
                    PictureSelector.create(this)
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
                R.id.tv_camera -> {
                    // A camera shot is appended to the selection in onActivityResult rather than
                    // replacing it.
                    closePopupWindow()
                    PictureSelector.create(this)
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
        btnPhoto.setOnClickListener(clickListener)
        btnCamera.setOnClickListener(clickListener)
        btnCancel.setOnClickListener(clickListener)
    }

    fun closePopupWindow() {
        // Dismisses only a showing sheet, then drops the reference so that showPop builds a new
        // one next time.
        if (pop != null && pop?.isShowing!!) {
            pop?.dismiss()
            pop = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with RESULT_OK are used. A gallery result replaces the selection and a
        // camera result is added to it, and the grid is refreshed in both cases.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val list = PictureSelector.obtainMultipleResult(data)
                selectList.clear()
                selectList.addAll(list)
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
            // 拍照返回
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                val list = PictureSelector.obtainMultipleResult(data)
                selectList.addAll(list)
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * 时间转为 yyyy-MM-dd HH:mm
     */
    fun getTime(date: Date): String {
        // Uses minute precision, the same format as the time label.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(date)
    }


    /**
     * 判断数据是否为空
     */
    private fun isNullMsg(msg: String? = null, toastMsg: String): Boolean {
        // Returns true, and shows the toast, when the value is null or empty; returns false when
        // it has content.
        if (msg.isNullOrEmpty().not()) {
            return false
        } else {
            ToastUtils.showShort(toastMsg)
            return true
        }
    }


}
