/*
 * Collects a dimission application form (last working day, reason, remark, company suggestion and
 * image attachments), checks it, and sends it through the view model as either a save or a submit.
 * The host calls getInstant to hand over the activity and the selected field id, which later
 * builds the image grid. The save and submit buttons both go through saveDataStatus. It checks the
 * inputs, records the mode in flag and calls submitImageData. That method either sends the form at
 * once or uploads the images first, in which case the upload observer in getData finishes the
 * send. One reused request bean, flag and selectList carry state between these steps, and a
 * successful reply clears the form and notifies callBlack.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.getDimissionReasonMap
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.DimissionApplicationFormInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDimissionApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionRequesAttachmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalDimissionApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Date

class DimissionApplicationFormInitiateSubmissionFragment :
    BaseFragment<DimissionApplicationFormInitiateSubmissionFragmentBinding, ForApprovalDimissionApplicationFormPresenter>() {
    /**
     * Upper bound on selected images, passed both to the grid adapter and to the gallery and
     * camera pickers.
     */
    private val maxSelectNum = 800
    private var adapter: GridImageAdapter? = null

    /**
     * The adapter is given this same list object. A gallery result replaces its contents, a camera
     * result appends to it, and its compressed paths are what gets uploaded.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Reused buffer of compressed image paths, cleared before each upload.
     */
    private var list = ArrayList<String>()

    private var pop: PopupWindow? = null
    /**
     * Comes from the login user data. While true, save and submit are blocked with a toast. It
     * stays false until that response arrives.
     */
    private var isAdmin = false
    /**
     * Starts as a bare FragmentActivity and holds the real host only after getInstant. The grid,
     * the photo popup and the calendar all use it, so getInstant must come first.
     */
    var mActivity = FragmentActivity()
    /**
     * Copied into the request bean only on submit (flag 1) and only when not empty.
     */
    var mBillDefinedSelectFieldsId = ""
    var mBillDefinedSelectFieldsName = ""
    /**
     * Read once from stored key "in_time" on first use, with an empty default. It is shown as the
     * start date and is the lower bound for the last working day; later changes to the stored
     * value are not seen.
     */
    private val inTime: String by lazy {
        AppSPUtils.get("in_time", "").toString()
    }

    override fun initViewModel(): ForApprovalDimissionApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalDimissionApplicationFormPresenter::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {}
    override fun getLayoutRes(): Int {
        return R.layout.dimission_application_form_initiate_submission_fragment
    }

    /**
     * Stores the host and the field id and name. It then posts initWidget to the main thread 200
     * ms later, so the image grid is built only after this call and mBinding must exist by then.
     */
    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        billDefinedSelectFieldsName: String
    ) {
        /**
         * Fragment子界面拿不到getActivity的原因是因为你没有将fragment关联到那个activity,
         * 而getActivity是其所关联的那个Activity, 所以自然就是空了
         */
        this.mActivity = activity
        this.mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        this.mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
        Handler(Looper.getMainLooper()).postDelayed({ initWidget() }, 200L)
    }

    override fun initView() {

        // The start date is the stored entry time, formatted by UiUtils.getYearMonthDay.
        mBinding.tvStartTimeValue.text = UiUtils.getYearMonthDay(inTime)
    }

    override fun initData() {
        // The reply is handled by the getMLoginUserData observer registered in getData.
        val userId = AppSPUtils.getUserId()
        mViewModel.getLoginUserData(this, userId)
    }

    /**
     * One bean is reused across every save and submit attempt. Attachments are cleared before each
     * attempt, but billDefinedSelectFieldsId, once set by a submit, stays on it for later saves.
     */
    private var addDimissionApplicationFormBean =
        AddDimissionApplicationFormBean()

    override fun getData() {
        super.getData()
        // Code 1 means success. isManager "1" makes the user an admin; null or any other value
        // does not.
        mViewModel.getMLoginUserData().observe(this) { bean ->
            if (bean.code == 1) {
                val mLoginUserData = bean.data
                mLoginUserData?.let {
                    //是否管理员 0-否；1-是
                    isAdmin = if (it.isManager != null) {
                        mLoginUserData.isManager == "1"
                    } else {

                        false
                    }
                }
            } else {
                ToastUtils.showShort(bean.msg)
            }
        }
        // Upload reply: each returned item becomes an attachment whose attAddr is its fullPath.
        // The form is then saved or submitted according to flag. On an empty list or a failure
        // code, loading is hidden and nothing is sent.
        mViewModel.returnVoucherEnclose().observe(this) {
            if (it.code == 1) {
                val returnVoucherList = it.data
                if (returnVoucherList != null && returnVoucherList.isNotEmpty()) {
                    LogUtils.d("保存附件成功！")
                    for (item in returnVoucherList) {
                        val attachmentsBean = DimissionRequesAttachmentListBean()
                        attachmentsBean.attAddr = item.fullPath
                        addDimissionApplicationFormBean.attachments.add(attachmentsBean)
                    }
                    //0,保存；1提交
                    if (flag == 0) {
                        mViewModel.saveDimissionApplicationFormData(
                            this,
                            addDimissionApplicationFormBean
                        )
                    } else if (flag == 1) {
                        if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                            addDimissionApplicationFormBean.billDefinedSelectFieldsId =
                                mBillDefinedSelectFieldsId
                        }

                        mViewModel.submitDimissionApplicationFormData(
                            this,
                            addDimissionApplicationFormBean
                        )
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


        // The save and submit replies are handled alike: loading ends, the message is shown, and
        // only code 1 clears the form.
        mViewModel.returnSaveDimissionApplicationFormData().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        }


        mViewModel.returnSubmitDimissionApplicationFormData().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        }
    }

    /**
     * Resets the inputs, the reason code in contentDescription and the attachments, then calls
     * callBlack.updateView. Because callBlack is lateinit, setCallBalack must run before any
     * successful reply, or the access throws UninitializedPropertyAccessException.
     */
    private fun cleanDataView() {
        mBinding.tvEndTimeValue.setText("")
        mBinding.tvDimissionTypeValue.text = ""
        mBinding.tvDimissionTypeValue.contentDescription = ""
        mBinding.tvDimissionRemarkValue.setText("")
        mBinding.tvCompanyValue.setText("")
        selectList.clear()
        adapter?.list = selectList
        adapter?.notifyDataSetChanged()
        callBlack.updateView()
    }


    override fun setListener() {
        mBinding.rlDimissionType.setOnClickListener() {
            val arrDate = ArrayList<String>()
            // The options follow the map's iteration order. The chosen position plus one becomes
            // the stored reason code, so the third entry is sent as "3".
            for ((_, value) in getDimissionReasonMap()) {
                arrDate.add(value)
            }
            XPopup.Builder(activity)
                .asBottomList("离职原因", arrDate.toTypedArray()) { position, text ->
                    mBinding.tvDimissionTypeValue.text = text
                    // 离职原因编号从1开始
                    mBinding.tvDimissionTypeValue.contentDescription = "${position + 1}"
                    // Code "5" shows the remark label. saveDataStatus also makes the remark
                    // required for that code.
                    if ("${position + 1}" == "5") {
                        mBinding.tvStartRemark.visibility = View.VISIBLE
                    } else {
                        mBinding.tvStartRemark.visibility = View.GONE
                    }
                }
                .show()
        }
        mBinding.rlEndTime.setOnClickListener() {
            // The calendar opens on the current entry, or on today when the field is blank. The
            // picked date is written back as yyyy-MM-dd.
            val currentTime = if (mBinding.tvEndTimeValue.text.toString().isBlank()) {
                getTime2(Date())
            } else {
                mBinding.tvEndTimeValue.text.toString()
            }
            FragmentStockCalendar2UI(mActivity, "", currentTime).setCallback(object :
                FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvEndTimeValue.setText(getTime2(date))
                }
            })
        }


        mBinding.tvSave.setOnClickListener() {
            // The same admin guard is used for submit below.
            if (isAdmin) {
                ToastUtils.showShort("请先移交超级管理员")
                return@setOnClickListener
            }
            saveDataStatus(0)
        }

        mBinding.tvSubmit.setOnClickListener() {
            if (isAdmin) {
                ToastUtils.showShort("请先移交超级管理员")
                return@setOnClickListener
            }
            saveDataStatus(1)
        }
    }

    /**
     * Checks run in order and the first failure returns false with a toast. It returns true once
     * sending has started; the result arrives later through the observers.
     */
    private fun saveDataStatus(statusCode: Int): Boolean {
        addDimissionApplicationFormBean.inTime = inTime


        val finallyTime = mBinding.tvEndTimeValue.text.toString()

        if (isNullMsg(finallyTime, "最后工作日时间不能为空")) {
            return false
        } else {
            // Appending 23:59:59 makes the last day count to its end, so a last day equal to the
            // entry day still passes when inTime's time of day is earlier.
            addDimissionApplicationFormBean.finallyTime = "$finallyTime 23:59:59"
        }
        val millisFinallyTime =
            TimeUtils.string2Millis(addDimissionApplicationFormBean.finallyTime)
        // finallyTime now has a time part, and inTime is parsed the same way, so both values are
        // compared in milliseconds.
        val millisInTime = TimeUtils.string2Millis(inTime)
        if (millisInTime >= millisFinallyTime) {
            ToastUtils.showShort("最后工作日时间不可早于入职日期")
            return false
        }
        // The check uses the visible text, but the bean receives the numeric code kept in
        // contentDescription.
        val dimissionReason = mBinding.tvDimissionTypeValue.text.toString()
        if (isNullMsg(dimissionReason, "请选择离职原因")) {
            return false
        } else {
            addDimissionApplicationFormBean.dimissionReason =
                mBinding.tvDimissionTypeValue.contentDescription.toString()
        }

        val dimissionRemark = mBinding.tvDimissionRemarkValue.text.toString()
        //若选择"其他"的，需要填写说明；若选择其他原因，"其他原因说明"不为必填
        if (TextUtils.equals(addDimissionApplicationFormBean.dimissionReason, "5")) {
            if (dimissionRemark.isBlank()) {
                ToastUtils.showShort("请填写离职原因说明")
                return false
            }
        }
        addDimissionApplicationFormBean.dimissionRemark = dimissionRemark

        val componySuggest = mBinding.tvCompanyValue.text.toString()
        addDimissionApplicationFormBean.componySuggest = componySuggest

        // When UiUtils.doubleClick() reports a repeat, the attempt stops before flag, loading or
        // the bean's attachments change.
        if (UiUtils.doubleClick()) return false
        // Must be set before submitImageData, because the upload observer reads it later to choose
        // between save and submit.
        flag = statusCode
        //展示加载框
        showLoading()
        // Clearing stops attachments from an earlier attempt being sent again. The books id and
        // name are read fresh each time.
        addDimissionApplicationFormBean.attachments.clear()
        addDimissionApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addDimissionApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()

        submitImageData()
        return true
    }

    /**
     * 0 means save and 1 means submit. Both saveDataStatus and the upload observer use this value.
     */
    private var flag = 0
    private fun submitImageData() {

        // With images, this only starts the upload and the send continues in the
        // returnVoucherEnclose observer. Without images, the form is sent here.
        if (selectList.size > 0) {
            list.clear()
            for (i in selectList) {
                //遍历集合，获取压缩后的图片地址
                var path = i.compressPath
                list.add(path)
            }
            mViewModel.postImgUpload(list)
        } else {
            LogUtils.d("没有选择附件...")
            //0,保存；1提交
            if (flag == 0) {
                mViewModel.saveDimissionApplicationFormData(this, addDimissionApplicationFormBean)
            } else if (flag == 1) {
                if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                    addDimissionApplicationFormBean.billDefinedSelectFieldsId =
                        mBillDefinedSelectFieldsId
                }
                mViewModel.submitDimissionApplicationFormData(this, addDimissionApplicationFormBean)
            }
        }
    }


    private fun initWidget() {
        // Four-column vertical grid built on the host activity.
        val manager = FullyGridLayoutManager(mActivity, 4, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(context, onAddPicClickListener)

        // Sharing selectList means any change to it appears in the grid after
        // notifyDataSetChanged.
        adapter?.list = selectList
        adapter?.setSelectMax(maxSelectNum)

        mBinding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { position: Int, v: View? ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = PictureMimeType.getMimeType(media.mimeType)
                when (pictureType) {
                    PictureConfig.TYPE_IMAGE ->
                        // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .isCompress(true) // 是否压缩
                            .openExternalPreview(position, selectList)
                }
            }
        }
    }

    private val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        object : GridImageAdapter.OnAddPicClickListener {
            override fun onAddPicClick() {
                // Camera and storage permissions are requested together. The picker popup opens
                // only when the emitted result is true.
                val rxPermission = RxPermissions(this@DimissionApplicationFormInitiateSubmissionFragment)
                rxPermission.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { aBoolean ->
                    if (aBoolean!!) {
                        showPop()
                    } else {
                        ToastUtils.showShort("拒绝")
                    }
                }
            }
        }

    /**
     * Builds a full-width bottom popup and dims the host window to alpha 0.9. The dismiss listener
     * restores alpha to 1.
     */
    internal fun showPop() {
        val bottomView =
            View.inflate(mActivity, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(bottomView, -1, -2)
        pop?.setBackgroundDrawable(ColorDrawable(0x00000000)) //要为popWindow设置一个背景才有效
        pop?.setOutsideTouchable(true) //设置popupWindow可点击，或者说是触发其他组件
        pop?.setFocusable(true) //使popupWindow可获得焦点
        val params = mActivity.getWindow().getAttributes()
        params.alpha = 0.9f
        mActivity.getWindow().setAttributes(params)
        pop?.setOnDismissListener(PopupWindow.OnDismissListener {
            val params = mActivity.getWindow().getAttributes()
            params.alpha = 1f
            mActivity.getWindow().setAttributes(params)
        })
        pop?.animationStyle = R.style.main_menu_photo_anim
        pop?.showAtLocation(mActivity.getWindow().decorView, Gravity.BOTTOM, 0, 0)
        val listener = View.OnClickListener { v ->
            when (v.id) {
                // The current selection is passed to the gallery, so its result replaces the whole
                // list.
                R.id.tv_album -> {
                    PictureSelector.create(this@DimissionApplicationFormInitiateSubmissionFragment)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList) // 是否传入已选图片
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
                    // The popup closes before the camera starts. For the album above, it closes
                    // after the gallery starts.
                    closePopupWindow()
                    PictureSelector.create(this@DimissionApplicationFormInitiateSubmissionFragment)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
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
     * Returns the same listener object the grid adapter uses.
     */
    fun getOnAddPicClickListener(): GridImageAdapter.OnAddPicClickListener {
        return onAddPicClickListener
    }

    /**
     * pop is dismissed and set to null only when it is showing. Otherwise the reference is kept.
     */
    fun closePopupWindow() {
        if (pop != null) {
            // 关闭popwindow
            if (pop!!.isShowing()) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    /**
     * Only RESULT_OK is handled. CHOOSE_REQUEST replaces the selection and REQUEST_CAMERA appends
     * to it, and the grid is refreshed in both cases.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val localMediaList = PictureSelector.obtainMultipleResult(data)
                selectList.clear()
                selectList.addAll(localMediaList)
                adapter?.list = selectList
                adapter?.notifyDataSetChanged()

            }
            if (requestCode == PictureConfig.REQUEST_CAMERA) {

                val localMediaList = PictureSelector.obtainMultipleResult(data)
                selectList.addAll(localMediaList)
                adapter?.list = selectList
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Formats a date to minute precision, yyyy-MM-dd HH:mm.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }


    /**
     * Day precision, yyyy-MM-dd. The last-day field uses this format, and saveDataStatus appends
     * the time of day to it.
     */
    fun getTime2(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Only null or empty text fails, showing totalMsg; whitespace-only text passes.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Called by cleanDataView after a successful save or submit.
     */
    private lateinit var callBlack: CallBlackChangeListener
    fun setCallBalack(cb: CallBlackChangeListener) {
        callBlack = cb
    }


}
