/*
 * Lets the user attach up to three videos to a chosen project and upload date, then uploads them
 * one at a time and saves the resulting file records in one request. Pressing save starts a chain
 * that moves through the selected videos. Each step either uploads the file directly or first
 * compresses it into the same folder. The upload observer in getData records the returned
 * locations and either moves to the next video or sends the collected list. The shared fields
 * index, destPath and uploadFilelist carry the chain's state between these callbacks, so each
 * upload must return before the next begins.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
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
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI3
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddCommercialConcreteDeliveryVideoBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.FileSizeUtil
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.BusinessMixMonitoringPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddCommercialConcreteDeliveryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.ActivityAddOptionBox
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import com.vincent.videocompressor.VideoCompress

import java.io.File
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * The binding's featureView is this activity, and the presenter supplies both the upload and save
 * LiveData that drive the chain.
 */
class ActivityAddCommercialConcreteDeliveryVideo :
    BaseFeatureActivity<ActivityAddCommercialConcreteDeliveryVideoBinding, BusinessMixMonitoringPresenter>() {
    private var adapter: GridImageAdapter? = null
    /**
     * Position in selectList of the video currently being compressed or uploaded. It is reset to 0
     * by submitVideoData and only advanced by the upload observer or the compression failure
     * callback.
     */
    private var index = 0
    private var pop: PopupWindow? = null
    /**
     * Caps the selection in three places: the grid adapter, the gallery and camera pickers, and
     * the trimming in onActivityResult.
     */
    private val maxSelectNum = 3
    private val selectList = ArrayList<LocalMedia>()
    private var projectName = ""
    private var projectId = ""
    /**
     * Reused one-element argument for PostImgupload, cleared before each call so only the current
     * file is sent.
     */
    private var list = ArrayList<String>()
    /**
     * Earliest date offered by the calendar dialog, in the same pattern getTime produces.
     */
    private var startDate = "2000-01-01 00:00:00"
    /**
     * Set once when the activity is constructed and replaced only by the calendar callback. Every
     * record built in the upload observer receives this value.
     */
    var uploadDate = getTime(Date())
    /**
     * Collects one record per file location the server returns, across all videos of one save. It
     * is cleared at the start of each save.
     */
    private var uploadFilelist = ArrayList<AddCommercialConcreteDeliveryBean>()
    /**
     * Path of the last compressed copy. It stays set after that copy is deleted, so later direct
     * uploads re-check a file that no longer exists.
     */
    private var destPath = ""

    override fun setTitle(): Int {
        return R.string.add_commercial_concrete_delivery_video
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_commercial_concrete_delivery_video
    }

    override fun initViewModel(): BusinessMixMonitoringPresenter {
        return ViewModelProvider(this).get(BusinessMixMonitoringPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        mBinding.tvTime.text = uploadDate
        initWidget()
    }

    override fun getData() {
        super.getData()
        mViewModel.returnVoucherEnclose().observe(this) {
            // A response counts as success only with code 1 and a non-empty data list. Each
            // returned item becomes one record, so a single video may add several entries.
            if (it.code == 1 && it.data != null && it.data!!.isNotEmpty()) {
                LogUtils.d("保存附件成功！")
                for (i in it.data!!) {
                    val commercialConcreteDeliveryBean = AddCommercialConcreteDeliveryBean()
                    commercialConcreteDeliveryBean?.let { uf ->
                        uf.uploadDate = uploadDate
                        uf.uploadType = "1"
                        uf.setBooksId = AppSPUtils.getBooksId()
                        uf.projectName = projectName
                        uf.projectId = projectId
                        uf.uploadAddr = i.fullPath
                        uf.bucketName = i.bucketName
                        uf.objectName = i.objectName
                        uploadFilelist.add(uf)
                    }
                }
            } else {
                // Failure is reported, but the chain below still runs, so the remaining videos are
                // still attempted.
                hideLoading()
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
            }

            // Removes the compressed temporary copy once its upload has answered. For videos
            // uploaded uncompressed, destPath is either empty or names an already deleted copy, so
            // nothing is removed.
            if (destPath?.isNotEmpty() == true) {
                val file = File(destPath)
                if (file.exists()) {
                    file.delete()
                }
            }
            // With three videos, the save request fires when index is 2. For earlier indexes the
            // observer advances and starts the next file, which keeps uploads strictly sequential.
            if (index >= selectList.size - 1) {
                if (uploadFilelist.size > 0) {
                    val gson = Gson()
                    val js: JsonElement = gson.toJsonTree(uploadFilelist)
                    // The whole record list is sent as one JSON array body, not one request per
                    // video.
                    val body = js.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    mViewModel.saveCommercialConcreteDeliveryVideo(this, body)
                } else {
                    ToastUtils.showShort("文件上传失败")
                }
            } else {
                index++
                getUploadFile()
            }
        }

        mViewModel.returnSaveCommercialConcreteDeliveryVideo().observe(this) {
            // Loading is hidden whatever the outcome, and the screen closes only when the save
            // returns code 1.
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvTime.setOnClickListener {
            // Opens the calendar bounded by startDate, preset to the current uploadDate. The
            // chosen date replaces both the field and the label.
            FragmentStockCalendarUI3(
                this,
                startDate,
                uploadDate
            )
                .setCallback(object : FragmentStockCalendarUI3.OnCallback {
                    override fun notice(date: String) {
                        uploadDate = date
                        mBinding.tvTime.text = uploadDate
                    }
                })
        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvProjectValue.setOnClickListener {
            val intent = Intent(this, ActivityAddOptionBox::class.java)
            intent.putExtra("title", "项目")
            intent.putExtra("showAdd", false)
            // The result comes back in onActivityResult under this same request code, which is
            // where projectId and projectName are set.
            startActivityForResult(intent, UrlConstant.getProjectListData1048)
        }
        mBinding.tvSave.setOnClickListener {
            // A project is required before any video check. An empty selection stops here with a
            // prompt, before the loading dialog appears.
            if (projectName.isNotEmpty()) {
                if (selectList.size == 0) {
                    ToastUtils.showShort("请选择要上传的视频")
                    return@setOnClickListener
                }
                showLoading()
                // Called from a click listener, which already runs on the main thread, so
                // runOnUiThread executes submitVideoData immediately.
                runOnUiThread {
                    submitVideoData()
                }
            } else {
                ToastUtils.showShort("请选择项目")
            }
        }
    }

    /**
     * Resets the per-save state so a repeated save starts again from the first video with an empty
     * record list.
     */
    private fun submitVideoData() {
        uploadFilelist.clear()
        index = 0
        destPath = ""
        getUploadFile()
    }

    private fun getUploadFile() {
        // Stops once index passes the last video.
        if (index >= selectList.size) {
            return
        }
        // Works on the picker's compressPath rather than path, and requires it to be non-null.
        zipFile(selectList[index].compressPath!!)
    }

    private fun zipFile(path: String) {
        var newPath = ""
        // size in MB
        val size = FileSizeUtil.getFileOrFilesSize(path, 3)
        // A size of 0.0 is treated as unreadable and ends the whole chain with the loading dialog
        // hidden.
        if (size == 0.0) {
            hideLoading()
            ToastUtils.showShort("获取文件大小失败")
            return
        }
        LogUtils.e("文件大小..." + size + "MB")
        // Files under 3 MB are uploaded as they are. Larger ones are compressed first and must be
        // at most 4 MB afterwards.
        if (size < 3) {
            list.clear()
            list.add(path)
            mViewModel.PostImgupload(list)
        } else {
            // Rebuilds the source folder. Here paths is the segment index and i is the segment
            // text. For /storage/a/v.mp4 the split gives "", storage, a and v.mp4, and every
            // segment but the last is appended with a separator, producing /storage/a/.
            for ((paths, i) in path.split("/").withIndex()) {
                if (path.split("/").size - 1 > paths) {
                    newPath = newPath + i + File.separator
                }
            }
            // The output name is out_VID_ followed by the current time in getTime2's pattern,
            // placed beside the source video.
            newPath = newPath + "out_VID_" + getTime2(Date()) + ".mp4"
            VideoCompress.compressVideoLow(path, newPath, object : VideoCompress.CompressListener {
                override fun onStart() {
                    showLoadingText("文件${index + 1}压缩中...")
                    LogUtils.e("开始压缩........")
                }

                override fun onSuccess() {
                    showLoadingText("")
                    LogUtils.e(
                        "压缩成功！"
                    )
                    // Recorded so the upload observer can delete this copy after the server
                    // answers.
                    destPath = newPath
                    val sizes = FileSizeUtil.getFileOrFilesSize(destPath, 3)
                    LogUtils.e("文件大小..." + sizes + "MB")
                    // An oversized result is deleted and the chain stops here. Videos after this
                    // one are not processed, and no save request is sent.
                    if (sizes > 4) {
                        hideLoading()
                        ToastUtils.showShort("抱歉，文件${index + 1 } 大小超出限制！")
                        val file = File(destPath)
                        if (file.exists()) {
                            file.delete()
                        }
                        return
                    }
                    list.clear()
                    list.add(newPath)
                    mViewModel.PostImgupload(list)
                }

                override fun onFail() {
                    showLoadingText("")
                    ToastUtils.showShort("第 ${index + 1} 个视频文件压缩失败")
                    // Skips the failed video using the same last-index rule as the upload
                    // observer. If nothing has been uploaded by the last video, it reports failure
                    // instead of saving.
                    if (index >= selectList.size - 1) {
                        if (uploadFilelist.size > 0) {
                            val body = Gson().toJsonTree(uploadFilelist).toString()
                                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            mViewModel.saveCommercialConcreteDeliveryVideo(this@ActivityAddCommercialConcreteDeliveryVideo, body)
                        } else {
                            hideLoading()
                            ToastUtils.showShort("文件上传失败")
                        }
                    } else {
                        index++
                        getUploadFile()
                    }
                    LogUtils.e("压缩失败.....")
                }

                override fun onProgress(percent: Float) {
                    // The reported percent is truncated to a whole number for the loading text,
                    // while the log keeps the raw value.
                    showLoadingText("文件${index + 1}压缩中... ${percent.toInt()}%")
                    LogUtils.e("${index + 1}压缩中... ${percent}%")
                }
            })
        }
    }

    private fun initWidget() {
        // Three columns match maxSelectNum, so the three allowed videos fit in one row.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener)
        // The adapter is given selectList itself, so onActivityResult changes that same list and
        // then calls notifyDataSetChanged.
        adapter?.setList(selectList)
        adapter?.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { position, view ->
            if (selectList.size > 0) {
                val media = selectList[position]
                // Only entries whose MIME type maps to video are previewed. Any other type falls
                // through the when and does nothing.
                when (media?.let { PictureMimeType.getMimeType(it.mimeType) }) {
                    PictureMimeType.ofVideo() -> {
                        // 预览视频
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(-1)
                            .externalPictureVideo(selectList[position]!!.path)
                    }
                }
            }
        }
    }

    /**
     * RxPermissions emits a single true only when all three permissions are granted. Any denial
     * shows the refusal toast instead of the picker sheet.
     */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            val rxPermissions = RxPermissions(this)
            rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe {
                if (it) {
                    showPop()
                } else {
                    ToastUtils.showShort("拒绝")
                }
            }
        }

    /**
     * Shows the album, camera and cancel sheet at the bottom of the window. The window is dimmed
     * while the sheet is open.
     */
    fun showPop() {
        val bottomView: View =
            View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView
        pop = PopupWindow(bottomView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        pop?.setBackgroundDrawable(ColorDrawable(0))
        pop?.setOutsideTouchable(true) // 设置外部可点击
        pop?.isFocusable = true // 让它获取焦点
        // Dims the activity window to 0.9 alpha. The dismiss listener below restores it to 1,
        // whether the sheet closes by a button or by an outside touch.
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop?.setOnDismissListener {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        //设置动画
        pop?.setAnimationStyle(R.style.main_menu_photo_anim)
        //设置Gravity，让它显示在底部
        pop?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.tv_album -> {
                    // Gallery picking is limited to videos of 1 to 30 seconds, with between 1 and
                    // maxSelectNum items. The current selection is passed in so it appears
                    // preselected.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .videoMaxSecond(30)
                        .videoMinSecond(1)
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    // Closes the sheet before launching a camera recording that lasts at most 30
                    // seconds. Results from both paths arrive under PictureConfig.CHOOSE_REQUEST.
                    closePopupWindow()
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofVideo())
                        .maxSelectNum(maxSelectNum)
                        .selectionData(selectList)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .recordVideoSecond(30)
                        .videoQuality(0)
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
                R.id.tv_cancel -> closePopupWindow()
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    fun closePopupWindow() {
        // Dismisses only a sheet that is showing, then drops the reference so the next showPop
        // builds a new one.
        if (pop != null && pop?.isShowing!!) {
            pop?.dismiss()
            pop = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UrlConstant.getProjectListData1048 && resultCode == Activity.RESULT_OK) {
            // The extras are read as nullable strings and then converted with toString, so a
            // missing extra becomes the text "null" rather than an empty string.
            projectId = data!!.getStringExtra("projectId").toString()
            projectName = data.getStringExtra("projectName").toString()
            mBinding.tvProjectValue.text = projectName
        }
        // This is checked separately from the project branch above, so each request code is routed
        // by its own when case.
        when (resultCode) {
            RESULT_OK ->                 // 图片选择结果回调
                when (requestCode) {
                    PictureConfig.CHOOSE_REQUEST -> {
                        val file = PictureSelector.obtainMultipleResult(data)
                        LogUtils.e("文件大小..." + FileSizeUtil.getFileOrFilesSize(file[0].path, 3) + "MB")
                        // Picks are matched by path, so re-choosing an already selected video does
                        // not add it twice.
                        val newFiles = file.filter { f -> selectList.none { it.path == f.path } }
                        // Appends the picks not already selected and then keeps only the first maxSelectNum. For
                        // example, with 2 already selected and 2 new picks, the list grows to 4
                        // and the second new pick is dropped.
                        if (newFiles.size + selectList.size > maxSelectNum) {
                            selectList.addAll(newFiles)
                            val temList = ArrayList<LocalMedia>()
                            for ((i, f) in selectList.withIndex()) {
                                if (i < maxSelectNum) {
                                    temList.add(f)
                                }
                            }
                            selectList.clear()
                            selectList.addAll(temList)
                        } else {
                            selectList.addAll(newFiles)
                        }
                        adapter?.setList(selectList)
                        adapter?.notifyDataSetChanged()
                    }
                }
        }
    }

    /**
     * Produces the yyyy-MM-dd HH:mm:ss text used for uploadDate and compared against startDate by
     * the calendar.
     */
    fun getTime(date: Date): String {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(date)
    }


    /**
     * Produces yyyyMMdd_HHmmss, a compact pattern with no colons or spaces, used only to name
     * compressed output files.
     */
    fun getTime2(date: Date): String {
        val sdf = TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmss")
        return sdf.format(date)
    }

    override fun onDestroy() {
        // Hides any loading dialog still shown by an unfinished upload chain before the activity
        // is torn down.
        hideLoading()
        super.onDestroy()
    }
}
