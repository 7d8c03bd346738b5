/*
 * Lets the user edit an existing resignation request and then either save it or submit it.
 * initData reads the intent extras and asks the view model for the logged-in user and for the
 * request's detail, and the observers registered in getData fill the form and seed the attachment
 * grid when those answers arrive. Both buttons run saveDataStatus, which validates the fields into
 * addDimissionApplicationFormBean, records the mode in flag and calls submitImageData. Local
 * pictures are uploaded first, and the upload observer finishes the bean before the same
 * save-or-submit branch runs; a form with no local pictures goes straight to that branch.
 * selectList is shared by the grid adapter, the picture selector results and the upload step.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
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
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDimissionReason
import com.example.admin.kotlindatabinding.common.ui.getDimissionReasonMap
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditDimissionApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDimissionApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionRequesAttachmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalDimissionApplicationFormPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Date

/**
 * 编辑离职申请单
 */
class ActivityEditDimissionApplicationForm:BaseFeatureActivity<ActivityEditDimissionApplicationFormBinding, ForApprovalDimissionApplicationFormPresenter>() {

    /**
     * saveDataStatus sets this just before the upload starts. Both the direct path in
     * submitImageData and the upload observer read it later, so it decides whether the finished
     * bean goes to the edit call (0) or the submit call (1).
     */
    private var flag = 0 //0: 保存,1:提交

    /**
     * Used both as the grid adapter's selection limit and as the picture selector's maximum, so
     * the two limits always agree.
     */
    private val maxSelectNum = 800
    /**
     * Holds remote attachments loaded from the detail, whose path is a URL, next to pictures
     * picked on the device. submitImageData tells the two apart by whether path contains "http".
     */
    val selectList = ArrayList<LocalMedia>()  //图片列表


    var adapter: GridImageAdapter? = null
    private var pop: PopupWindow? = null
    /**
     * Reusable buffer of compressed local paths that is handed to postImgUpload. It is cleared at
     * the start of every submitImageData run, so a retry never re-sends stale paths.
     */
    private var list: ArrayList<String> = ArrayList()

    /**
     * Copied into the bean only on submit, and only when it is non-empty.
     */
    var mBillDefinedSelectFieldsId: String = ""

    /**
     * Refreshed by the login-user observer. While it is true, both buttons stop with a toast
     * before any validation runs.
     */
    private var isAdmin = false //是否是超级管理员,默认不是

    /**
     * A single request body, built up across the detail observer, saveDataStatus and the upload
     * observer. It is reused between attempts, so a field set in an earlier failed attempt stays
     * until something overwrites it.
     */
    private var addDimissionApplicationFormBean = AddDimissionApplicationFormBean()

    /**
     * Assigned only when the detail response carries data. The delete listener checks
     * isInitialized because a picture can be deleted before that response arrives.
     */
    lateinit var dimissionApplicationFormListBean: DimissionApplicationFormListBean //离职申请单明细数据

    private var id : String = ""


    /**
     * Read from the intent on first use. Feeds the start-date label, the bean's inTime and the
     * end-date comparison in saveDataStatus.
     */
    private val inTime: String by lazy {
        intent.getStringExtra("inTime")?: ""
    }

    private var index = 0

    /**
     * Replaced by the detail response, which also copies it into the bean; the initial "1" only
     * stays if no detail arrives.
     */
    private var accountingMethod: String = "1" //工时类型


    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_dimission_application_form
    }

    override fun initViewModel(): ForApprovalDimissionApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalDimissionApplicationFormPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.edit_dimission_application_form
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

    }


    /**
     * Only the start label comes straight from the intent. The two view model requests are
     * asynchronous, so the other fields are filled later by the observers registered in getData.
     * initWidget binds the grid to selectList, which is still empty at this point.
     */
    override fun initData() {
        super.initData()

        mBinding.tvStartTimeValue.text = UiUtils.getYearMonthDay(inTime)

        id = intent.getStringExtra("id").toString()

        // When the extra is absent, the id stays an empty string, so the isNotEmpty checks before
        // submit leave it out.
        mBillDefinedSelectFieldsId = intent.getStringExtra("mBillDefinedSelectFieldsId") ?: ""

        // The answer to this request drives isAdmin, which both buttons check.
        mViewModel.getLoginUserData(this, AppSPUtils.getUserId())

        mViewModel.getDimissionApplicationFormDetails(this, id)



        initWidget()
    }


    override fun setListener() {
        super.setListener()
        mBinding.run {
            //离职日期
            rlEndTime.setOnClickListener {
                // The calendar opens pre-set to the current end-date text. The chosen day is
                // written back as yyyy-MM-dd through getTime2, the format saveDataStatus expects
                // before it appends a time of day.
                val stock = FragmentStockCalendar2UI(
                    this@ActivityEditDimissionApplicationForm,
                    "",
                    tvEndTimeValue.text.toString()
                )
                stock.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date1: Date) {
                        tvEndTimeValue.text = getTime2(date1)
                    }
                })
            }
            //保存
            tvSave.setOnClickListener {
                // The admin check runs before saveDataStatus, so nothing is validated, uploaded or
                // marked as loading for such a user.
                if (isAdmin) {
                    ToastUtils.showShort("请先移交超级管理员")
                    return@setOnClickListener
                }
                saveDataStatus(0)
            }
            //提交
            tvSubmit.setOnClickListener {
                if (isAdmin) {
                    ToastUtils.showShort("请先移交超级管理员")
                    return@setOnClickListener
                }
                saveDataStatus(1)
            }
            //离职原因
            rlDimissionType.setOnClickListener {
                //离职原因
                val array: MutableList<String> = ArrayList()
                // Options are listed in the map's iteration order. The stored reason code is the
                // tapped position plus one, so the fifth entry yields code 5, which also shows the
                // remark hint.
                for ((_, value) in getDimissionReasonMap()) {
                    array.add(value)
                }
                XPopup.Builder(this@ActivityEditDimissionApplicationForm).asBottomList(
                    "离职原因", array.toTypedArray()
                ) { position, _ ->
                    mBinding.run {
                        tvDimissionTypeValue.text = array[position] //离职原因
                        // contentDescription carries the reason code rather than the visible text,
                        // and saveDataStatus reads the code from here into the bean.
                        tvDimissionTypeValue.contentDescription = "${position + 1}"
                        tvStartRemark.visibility = if ((position + 1) == 5) View.VISIBLE else View.GONE

                    }

                }.show()

            }



        }
    }

    override fun getData() {
        super.getData()

        mViewModel.run {
            //获取当前登录人信息
            getMLoginUserData().observe(this@ActivityEditDimissionApplicationForm) {
                // Code 1 counts as success. Any other code only shows the server message and
                // leaves isAdmin unchanged.
                if (it.code == 1) {
                    it.data?.let { bean ->
                        isAdmin = if (bean.isManager != null) {
                            "1" == bean.isManager
                        } else {
                            false
                        }
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }

            //查询离职申请单明细返回数据
            returnDimissionApplicationFormDetails().observe(this@ActivityEditDimissionApplicationForm) {

                // Null data means the form cannot be edited. A confirm dialog that cannot be
                // dismissed by touch or back closes the activity once tapped.
                if (it.data != null) {

                    dimissionApplicationFormListBean = it.data!!

                    mBinding.tvCompanyValue.setText(emptyString(dimissionApplicationFormListBean.componySuggest)) //建议挽留公司
                    mBinding.tvEndTimeValue.text = UiUtils.getYearMonthDay(dimissionApplicationFormListBean.finallyTime) //最后工作日期
                    val dimissionReason = dimissionApplicationFormListBean.dimissionReason
                    // The reason is written as display text and as a code in contentDescription,
                    // the same pair the picker writes. Saving without touching the picker
                    // therefore keeps the loaded code.
                    mBinding.tvDimissionTypeValue.text = getDimissionReason(dimissionReason) //离职原因
                    mBinding.tvDimissionTypeValue.contentDescription = dimissionReason
                    mBinding.tvStartRemark.visibility =
                        if (TextUtils.equals("5", dimissionReason)) View.VISIBLE else View.GONE
                    accountingMethod = emptyString(dimissionApplicationFormListBean.accountingMethod) //工时计算方式
                    addDimissionApplicationFormBean.accountingMethod = accountingMethod
                    addDimissionApplicationFormBean.customProcessId = dimissionApplicationFormListBean.customProcessId
                    mBinding.tvDimissionRemarkValue.setText(emptyString(dimissionApplicationFormListBean.dimissionRemark)) //离职备注
                    addDimissionApplicationFormBean.dimissionReason = dimissionReason
                    addDimissionApplicationFormBean.dimissionId = dimissionApplicationFormListBean.dimissionId

                    //附件列表
                    if (dimissionApplicationFormListBean.attachments != null && dimissionApplicationFormListBean.attachments.size!=0) {
                        for (voucherEncloseListBean in dimissionApplicationFormListBean.attachments) {
                            val localMedia = LocalMedia()
                            localMedia.path =
                                voucherEncloseListBean.attAddr
                            selectList.add(localMedia)
                        }
                        adapter?.setList(selectList)
                        adapter?.notifyDataSetChanged()

                    }
                } else {
                    XPopup.Builder(this@ActivityEditDimissionApplicationForm)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asConfirm(
                            "提示",
                            "单据已失效或已删除",
                            "",
                            "确定",
                            {
                                finish()
                            }, null, true
                        ).show()
                }

            }


            //提交附件
            returnVoucherEnclose().observe(this@ActivityEditDimissionApplicationForm) {
                // Success needs code 1 and at least one uploaded file. Otherwise loading is
                // hidden, the message is shown and nothing is saved or submitted.
                if (it.code == 1 && it.data != null && it.data!!.size > 0) {
                    LogUtils.d("保存附件成功！")
                    // The attachment list is rebuilt in two passes: first the entries without a
                    // compressPath, then the fullPath of every uploaded file. For example, two
                    // loaded attachments plus one new picture give three entries: the two old
                    // addresses followed by the new path.
                    addDimissionApplicationFormBean!!.attachments.clear()
                    for (media in selectList) {
                        if (TextUtils.isEmpty(media.compressPath)) {
                            val requesAttachment = DimissionRequesAttachmentListBean()
                            requesAttachment.attAddr = media.path
                            addDimissionApplicationFormBean!!.attachments.add(requesAttachment)
                        }
                    }
                    for (valueObject in it.data!!) {
                        val attachment = DimissionRequesAttachmentListBean()
                        attachment.attAddr = valueObject.fullPath
                        addDimissionApplicationFormBean!!.attachments.add(attachment)
                    }

                    // This mirrors the no-upload branch of submitImageData, so both paths end in
                    // the same edit or submit call.
                    if (flag == 0){ //保存
                        mViewModel.editDimissionApplicationFormDetails(this@ActivityEditDimissionApplicationForm,addDimissionApplicationFormBean)
                    }else if (flag == 1){
                        //如果是提交，则需要判断是否包含审批id

                        if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                            addDimissionApplicationFormBean!!.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                        }

                        mViewModel.submitDimissionApplicationFormData(this@ActivityEditDimissionApplicationForm,addDimissionApplicationFormBean)
                    }

                } else {
                    hideLoading()
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }

            }

            //编辑离职表单
            returnEditDimissionApplicationFormDetails().observe(this@ActivityEditDimissionApplicationForm) {

                // The message is shown whatever the outcome, but only code 1 closes the screen; on
                // failure the user stays and can retry.
                ToastUtils.showShort(it.msg)

                if (it.code == 1){
                    finish()
                }

            }


            //提交离职申请表单【提交】
            returnSubmitDimissionApplicationFormData().observe(this@ActivityEditDimissionApplicationForm) {

                ToastUtils.showShort(it.msg)
                if (it.code == 1){
                    finish()
                }


            }

        }
    }

    /**
     * 保存数据
     *
     * @param status 0:保存 1:提交
     * @return
     */
    private fun saveDataStatus(status: Int): Boolean {
        // Checks run in this order: end date present, end date after entry, reason chosen, remark
        // present for reason 5. The first failure shows a toast and returns false. The method
        // returns true once the upload step has started, and the click listeners ignore the
        // result.
        addDimissionApplicationFormBean.inTime = inTime.toString() //入职时间

        val tvEndTimeValue = mBinding.tvEndTimeValue.text.toString()

        if (isNullMsg(tvEndTimeValue, "最后工作日时间不能为空")) return false
        // The picked day gets the last second of that day appended, so the whole final working day
        // counts.
        addDimissionApplicationFormBean.finallyTime = "$tvEndTimeValue 23:59:59"

        // An end time at or before inTime is rejected. Because the end is pushed to 23:59:59, an
        // end day equal to the entry day still passes unless inTime is that same second.
        if (TimeUtils.string2Millis(inTime) >= TimeUtils.string2Millis(addDimissionApplicationFormBean.finallyTime)) {
            ToastUtils.showShort("最后工作日时间不可早于入职日期")
            return false
        }

        val tvDimissionTypeValue = mBinding.tvDimissionTypeValue.text.toString()
        if (isNullMsg(tvDimissionTypeValue, "请选择离职原因")) return false
        // The code comes from contentDescription, set either by the picker or by the detail
        // observer.
        addDimissionApplicationFormBean.dimissionReason = mBinding.tvDimissionTypeValue.contentDescription.toString()

        val tvDimissionRemarkValue = mBinding.tvDimissionRemarkValue.text.toString()
        // Only reason code 5 requires a remark, and a remark of only whitespace fails.
        if (TextUtils.equals(addDimissionApplicationFormBean.dimissionReason, "5")) {
            if (tvDimissionRemarkValue.isBlank()) {
                ToastUtils.showShort("请填写离职原因说明")
                return false
            }
        }
        addDimissionApplicationFormBean.dimissionRemark = tvDimissionRemarkValue

        val tvCompanyValue = mBinding.tvCompanyValue.text.toString()
        addDimissionApplicationFormBean.componySuggest = tvCompanyValue

        // The double-tap guard is checked after validation, so only input that passes every check
        // reaches it. Only then are flag set and loading shown.
        if (UiUtils.doubleClick()) return false
        flag = status
        showLoading()
        // Cleared here and rebuilt later, either in submitImageData or in the upload observer.
        addDimissionApplicationFormBean!!.attachments.clear()
        addDimissionApplicationFormBean!!.setBooksId = AppSPUtils.getApprovalBooksId()
        addDimissionApplicationFormBean!!.setBooksName = AppSPUtils.getApprovalBooksName()
        submitImageData()
        return true
    }


    /**
     * Splits selectList by path. For example, one URL entry and two local pictures put two
     * compressed paths in list and trigger an upload; in that case whiteList goes unused because
     * the upload observer rebuilds attachments from selectList.
     */
    private fun submitImageData() {
        list.clear()
        val whiteList = ArrayList<DimissionRequesAttachmentListBean>()
        for (listObject in selectList) {
            if (!listObject.path.contains("http")) {
                // Local items are uploaded by compressPath, which relies on the selector having
                // compressed them (isCompress is set when picking).
                list.add(listObject.compressPath)
            } else {
                val bean = DimissionRequesAttachmentListBean(listObject.path)
                whiteList.add(bean)
            }
        }
        if (list.size > 0) {
            mViewModel.postImgUpload(list)
        } else {
            // With nothing to upload, the attachments are exactly the URL entries kept in
            // whiteList.
            addDimissionApplicationFormBean!!.attachments = ArrayList()
            addDimissionApplicationFormBean!!.attachments.addAll(whiteList)

            if (flag == 0){ //保存
                mViewModel.editDimissionApplicationFormDetails(this@ActivityEditDimissionApplicationForm,addDimissionApplicationFormBean)
            }else if (flag == 1){
                if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                    addDimissionApplicationFormBean!!.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                }
                mViewModel.submitDimissionApplicationFormData(this@ActivityEditDimissionApplicationForm,addDimissionApplicationFormBean)
            }


        }
    }

    /**
     * 初始化Grid
     */
    private fun initWidget() {
        // Four columns; the adapter shows selectList plus its own add button up to maxSelectNum.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager

        adapter = GridImageAdapter(
            this,
            onAddPicClickListener,
            onDeletePicClickListener
        )
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter

        // Only image mime types open the preview; taps on any other type do nothing.
        adapter?.setOnItemClickListener { position, _ ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = media.mimeType
                val chooseMode = PictureSelector
                    .create(this)
                if (PictureMimeType.getMimeType(mimeType) == PictureConfig.TYPE_IMAGE) {
                    //预览图片
                    chooseMode.themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true)
                        .isCompress(true)
                        .openExternalPreview(position, selectList)
                }
            }

        }


    }

    /**
     * 删除附件
     */
    val onDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { position ->
            if (selectList.isNotEmpty()) {
                // Removal happens only on confirm; cancel just closes the dialog.
                MessageDialog.Builder(this)
                    .setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // Removing from selectList is enough to change what gets saved, since
                            // submitImageData and the upload observer both rebuild attachments
                            // from it.
                            selectList.removeAt(position!!)
                            //新选的图片不在明细附件列表中
                            val attachments = if (::dimissionApplicationFormListBean.isInitialized) dimissionApplicationFormListBean.attachments else null
                            // The bound check keeps a position past the end of the detail's list
                            // from throwing.
                            if (attachments != null && position < attachments.size) {
                                attachments.removeAt(position)
                            }
                            // Notifying the range after the removed item refreshes the positions
                            // the adapter hands to later clicks.
                            adapter?.notifyItemRemoved(position)
                            adapter?.notifyItemRangeChanged(position, selectList.size)
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    }).show()

            }
        }


    /**
     * 上传图片
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        // Asks for camera and storage access together. RxPermissions emits one combined result, so
        // the popup opens only when all of them are granted.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { aBoolean ->
                if (aBoolean!!) {
                    showPop()
                } else {
                    ToastUtils.showShort("拒绝")
                }
            }
    }

    /**
     * 从相册或相机选择图片
     */
    internal fun showPop() {
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView
        //宽度充满，高度自适应
        pop = PopupWindow(bottomView, -1, -2)
        //背景颜色
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        //PopupWindow外触摸是否会关闭
        pop!!.isOutsideTouchable = true
        //焦点
        pop!!.isFocusable = true
        // Dims the activity window while the popup is shown. The dismiss listener restores full
        // opacity, so any path that dismisses the popup undoes the dimming.
        val lp = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        //设置退出PopupWindow时的监听，让背景色恢复
        pop!!.setOnDismissListener {
            val lp1 = window.attributes
            lp1.alpha = 1.0f
            window.attributes = lp1
        }
        //设置动画
        pop!!.animationStyle = R.style.main_menu_photo_anim
        //设置弹出窗口的位置
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)

        val listener = View.OnClickListener { view ->
            when (view.id) {
                R.id.tv_album -> {
                    // selectList is passed as the current selection, so the gallery returns the
                    // full new selection. onActivityResult then replaces selectList with that
                    // result instead of appending.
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
                    closePopupWindow()
                    // Camera shots are appended to selectList on return rather than replacing it.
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
                else -> {}
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }


    /**
     * 关闭弹框
     */
    fun closePopupWindow() {
        // pop is cleared only when it was showing; a popup that is already hidden keeps its
        // reference.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker, leave selectList untouched.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == PictureConfig.CHOOSE_REQUEST) { //相册

                val selects = PictureSelector.obtainMultipleResult(data)
                // Album results replace the list, since they already include the earlier picks,
                // including loaded URL entries kept as selected.
                selectList.clear()
                selectList.addAll(selects)

                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
            if (requestCode == PictureConfig.REQUEST_CAMERA) { //相机

                val selects = PictureSelector.obtainMultipleResult(data)
                // Camera results contain only the new shot, so they are appended.
                selectList.addAll(selects)
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 格式化日期
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // Formats to minute precision; the end-date picker uses getTime2 instead.
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return sdf.format(date)
    }

    fun getTime2(date: Date): String {//可根据需要自行截取数据显示
        // Produces the day-only text that saveDataStatus extends with 23:59:59.
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * Returns true, after showing totalMsg, for null or empty text. Text made only of spaces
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
