/*
 * Activity that builds one visit sign-in record and submits it. The launching intent supplies the
 * date, time, coordinates and address, the view model supplies the logged-in user, and another
 * activity supplies the visitee. The user also adds a remark and up to five photos. On submit,
 * selected photos are uploaded first and their returned paths become attachments before the record
 * is saved; without photos the record is saved directly. `saveSignInData` and `selectList` are the
 * shared state: the first is filled step by step across these calls, and the second is shared by
 * the grid adapter and the picker.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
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
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddSignInBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SaveSignInData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SaveSignInattAddr
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import java.util.Date

/**
 * 创建拜访
 */
class ActivityAddSignIn : BaseFeatureActivity<ActivityAddSignInBinding, ForApprovalSignInPresenter>() {

    /**
     * Holds the bottom popup while it is shown; `closePopupWindow` dismisses it and resets it to
     * null.
     */
    private var pop: PopupWindow? = null
    /**
     * Caps both the picker's selection count and the adapter's add slot.
     */
    private val maxSelectNum = 5
    /**
     * The grid adapter and the picker use this same list instance, so changing it in
     * `onActivityResult` changes what the grid shows once it is notified.
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList()

    private var adapter: GridImageAdapter? = null
    /**
     * Reused buffer of compressed image paths, rebuilt on each submit.
     */
    private var list: ArrayList<String> = ArrayList()

    /**
     * Stays empty until the visitee picker returns a result; `saveDataStatus` copies it only when
     * it is non-empty.
     */
    private var customerName: String = ""
    private var id: String = ""

    /**
     * Request code for the visitee picker, kept apart from the `PictureConfig` request codes
     * handled in `onActivityResult`.
     */
    private val requestResult: Int = 10000

    /**
     * Filled in stages by `initData`, the login-user observer, `saveDataStatus` and the upload
     * observer, then sent by `saveSignInData`.
     */
    private var saveSignInData = SaveSignInData()

    override fun initViewModel(): ForApprovalSignInPresenter {
        return ViewModelProvider(this).get(ForApprovalSignInPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_sign_in
    }

    override fun setTitle(): Int {
        return R.string.add_sign_in
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()

        // A missing extra becomes the text "null", because calling `toString()` on a null
        // `String?` returns that text.
        saveSignInData.registrationDate = intent.getStringExtra("registrationDate").toString()
        saveSignInData.registrationTime = intent.getStringExtra("registrationTime").toString()
        saveSignInData.longitude = intent.getStringExtra("longitude").toString()
        saveSignInData.latitude = intent.getStringExtra("latitude").toString()
        saveSignInData.addr = intent.getStringExtra("addr").toString()

        mBinding.tvSignInTimeValue.text = saveSignInData.registrationTime
        mBinding.tvSignInAddressValue.text = saveSignInData.addr

        // The answer arrives through the `returnLoginUserData` observer that `getData` registers.
        mViewModel.getLoginUserData(this, AppSPUtils.getUserId())

        // The image grid is set up 200 ms later on the main thread, so `adapter` stays null until
        // then and the `adapter?.` calls in `onActivityResult` do nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            initWidget()
        }, 200)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnLoginUserData().observe(this) {
            // Code 1 means success, and only then are the user fields copied into the record; any
            // other code only shows the message.
            when (it.code) {
                1 -> {
                    it.data?.let { it1 ->
                        saveSignInData.userId = emptyString(it1.userId)
                        saveSignInData.userName = emptyString(it1.fullName)
                        // Department fields go through `getStr2`, so an empty value or the text
                        // "null" is stored as null instead of as text.
                        saveSignInData.deptId = getStr2(it1.deptId)
                        saveSignInData.deptName = getStr2(it1.deptName)
                    }
                }
                else -> {
                    ToastUtils.showShort(it.msg)
                }
            }
        }

        // Reached only when `submitImageData` uploaded photos. Each returned `fullPath` is
        // appended as an attachment and the record is saved afterwards, so a successful but empty
        // result shows a toast and saves nothing.
        mViewModel.returnVoucherEnclose().observe(this) {
            when (it.code) {
                1 -> {
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        LogUtils.d("保存附件成功！")
                        it.data?.forEach { element ->
                            val attAddr = SaveSignInattAddr()
                            attAddr.attAddr = element.fullPath
                            saveSignInData.attachments.add(attAddr)
                        }
                        mViewModel.saveSignInData(this, saveSignInData)
                    } else {
                        LogUtils.e("未获取到附件信息！")
                        ToastUtils.showShort(it.msg)
                    }
                }
                else -> {
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }
            }
        }

        // The message is shown on every result, but only code 1 returns `RESULT_OK` with an empty
        // Intent and closes the screen.
        mViewModel.returnSaveSignInData().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvIntervieweeValue.setOnClickListener {
            // The current `id` is passed in as well, and the choice comes back in the
            // `requestResult` branch of `onActivityResult`.
            val intent = Intent(this, ActivityApprovalSignInOptionBox::class.java)
            intent.putExtra("title", "选择拜访对象")
            intent.putExtra("id", id)
            startActivityForResult(intent, requestResult)
        }
        mBinding.tvSubmit.setOnClickListener {
            //点击提交后保存数据
            saveDataStatus()
        }
    }

    //保存数据
    private fun saveDataStatus(): Boolean {
        // The remark is read before the double-click check, so it is updated even when the submit
        // is dropped.
        saveSignInData.remark = mBinding.etRemarks.text.toString()
        // When `UiUtils.doubleClick()` returns true, the submit is dropped and nothing is uploaded
        // or saved.
        if (UiUtils.doubleClick()) {
            return false
        }

        //拜访对象
        if (!id.isNullOrEmpty()) {
            // These fields are overwritten only when a visitee has been chosen, so earlier values
            // are kept otherwise.
            saveSignInData.id = id
        }
        if (!customerName.isNullOrEmpty()) {
            saveSignInData.customerName = customerName
        }

        submitImageData()

        return true
    }

    //提交图片数据
    private fun submitImageData() {
        if (selectList.size > 0) {
            list.clear()
            // Attachments are cleared before a new upload, because the upload observer appends to
            // them and a repeated submit would otherwise add duplicates.
            saveSignInData.attachments.clear()
            for (localMedia in selectList) {
                // Uses the compressed path, which the picker produces because every picker call
                // here sets `isCompress(true)`.
                list.add(localMedia.compressPath)
            }
            if (list.size > 0) {
                // The save then happens in the `returnVoucherEnclose` observer, not here.
                mViewModel.postImgupload(list)
            } else {
                mViewModel.saveSignInData(this, saveSignInData)
            }
        } else {
            LogUtils.d("没有选择附件...")
            mViewModel.saveSignInData(this, saveSignInData)
        }
    }

    private fun initWidget() {
        // Four-column vertical grid for the photo thumbnails.
        val manager = FullyGridLayoutManager(
            this,
            4,
            GridLayoutManager.VERTICAL,
            false
        )
        mBinding.rvAnnex.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener)
        // Hands over the shared `selectList` rather than a copy of it.
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.rvAnnex.adapter = adapter
        // Only image MIME types open the full-screen preview. Other types are ignored, and
        // `position` indexes directly into `selectList`.
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media: LocalMedia = selectList[position]
                val pictureType = media.mimeType
                when (PictureMimeType.getMimeType(pictureType)) {
                    PictureConfig.TYPE_IMAGE -> {

                        // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .isCompress(true)// 是否压缩
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        }
    }

    //多图片选择回调
    val onAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            //在获取照片之前做动态权限申请
            RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe(Consumer { permission ->
                    if (permission) {
                        // RxPermissions emits true only when all three permissions are granted;
                        // otherwise a toast is shown.
                        showAlbum()
                    } else {
                        ToastUtils.showShort("拒绝")
                    }
                })
        }

    //显示
    fun showAlbum() {
        // Opens the camera only, not the gallery; each capture is appended in the `REQUEST_CAMERA`
        // branch of `onActivityResult`.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .maxSelectNum(maxSelectNum)
            .imageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .forResult(PictureConfig.REQUEST_CAMERA)
    }

    /**
     * 上拉弹框
     */
    private fun showPop() {
        // Inflates the bottom sheet with album, camera and cancel buttons.
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView

        pop = PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent background, together with outside touch and focus, lets a tap outside the
        // popup dismiss it.
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true

        val lp = window.attributes
        // Dims the activity window to 0.9 alpha while the popup is shown; the dismiss listener
        // sets it back to 1.
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener {
            val lp1 = window.attributes
            lp1.alpha = 1f
            window.attributes = lp1
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        //显示在底部
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener =
            View.OnClickListener { view ->
                when (view.id) {
                    R.id.tv_album -> {
                        // Passing `selectList` as `selectionData` pre-checks the current photos,
                        // so the gallery result replaces the whole selection.
                        PictureSelector.create(this) //相册
                            .openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                        // The popup is closed after the gallery is launched here, but before the
                        // camera is launched in the camera branch.
                        closePopupWindow()
                    }
                    R.id.tv_camera -> { // 单独拍照
                        closePopupWindow()
                        PictureSelector.create(this)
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

    //关闭弹框
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                // The popup is nulled only when it was showing; a popup that is not showing keeps
                // its reference.
                pop!!.dismiss()
                pop = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            requestResult -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Stores the chosen visitee's id and name; `saveDataStatus` later copies them
                    // into the record.
                    id = data!!.getStringExtra("id").toString()
                    customerName = data.getStringExtra("name").toString()
                    mBinding.tvIntervieweeValue.text = customerName
                }
            }

            PictureConfig.CHOOSE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    //相册按钮返回的结果
                    selectList.clear()
                    val addRslt = PictureSelector.obtainMultipleResult(data)
                    selectList.addAll(addRslt)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }

            PictureConfig.REQUEST_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    //拍照按钮返回的结果
                    val addRslt = PictureSelector.obtainMultipleResult(data)
                    // Camera shots are appended to the existing selection instead of replacing it.
                    selectList.addAll(addRslt)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Formats a date as zero-padded year-month-day text with `yyyy-MM-dd`.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    private fun getStr2(msg: String?): String? {
        // For example, "" and "null" both give null, while "Sales" is returned as "Sales".
        return if (msg.isNullOrEmpty() || msg == "null") {
            null
        } else {
            msg
        }
    }
}
