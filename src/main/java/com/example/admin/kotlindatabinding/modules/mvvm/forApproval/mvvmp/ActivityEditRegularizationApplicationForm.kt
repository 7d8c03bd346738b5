/*
 * Edits an existing regularization application form: it loads the form by the intent's "id", lets
 * the user change the date, summary, suggestion and image attachments, then either saves (flag 0)
 * or submits (flag 1). The detail observer copies the server record into
 * addRegularizationApplicationFormBean and seeds selectList with the stored attachment paths, and
 * that same list backs the image grid, the picker and the preview. On save or submit,
 * saveDataStatus validates the inputs and fills the bean. submitImageData then splits selectList
 * into remote paths, which are kept, and local compressed files, which are uploaded first. The
 * upload observer appends the returned paths and reads flag to choose between the edit call and
 * the submit call, so flag must be set before the upload starts.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditRegularizationApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRegularizationApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationRequesAttachmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalRegularizationApplicationFormPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Date

/**
 * Overrides the base activity's hooks for the view model, layout, title, view setup, data loading,
 * observers and listeners.
 */
class ActivityEditRegularizationApplicationForm : BaseFeatureActivity<ActivityEditRegularizationApplicationFormBinding, ForApprovalRegularizationApplicationFormPresenter>(){

    /**
     * Created in initWidget; the observers and picker results reach it through safe calls.
     */
    var adapter: GridImageAdapter? = null             //图片
    /**
     * 0 means save (edit call) and 1 means submit; the upload observer reads it after the upload
     * returns.
     */
    private var flag = 0 //保存标志
    private var pop: PopupWindow? = null
    private var index = 0
    /**
     * Limit handed both to the adapter and to the album and camera pickers.
     */
    private val maxSelectNum = 800
    /**
     * Holds both server attachments (only path set, from the detail response) and picker results;
     * the adapter, picker preselection and preview all read this one list.
     */
    val selectList:ArrayList<LocalMedia> = arrayListOf()
    /**
     * Local compressed file paths waiting for upload, rebuilt on every submitImageData call.
     */
    private var list: ArrayList<String> = ArrayList()
    /**
     * Set only when the detail response carries data, which is why the delete callback checks
     * isInitialized.
     */
    lateinit var regularizationApplicationFormListBean: RegularizationApplicationFormListBean
    /**
     * Copied into the bean only on submit and only when non-empty.
     */
    var mBillDefinedSelectFieldsId:String = ""
    /**
     * One request bean is reused across repeated saves; its attachments are cleared and rebuilt on
     * each attempt.
     */
    private var addRegularizationApplicationFormBean = AddRegularizationApplicationFormBean()
    private var id:String = ""

    override fun initViewModel(): ForApprovalRegularizationApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalRegularizationApplicationFormPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_regularization_application_form
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // toString() on a missing extra gives the text "null", while the next line falls back to
        // an empty string instead.
        id = intent.getStringExtra("id").toString()
        mBillDefinedSelectFieldsId = intent.getStringExtra("mBillDefinedSelectFieldsId") ?: ""
        showLoading()
        // Loading stays visible until the detail observer calls hideLoading.
        mViewModel.getRegularizationApplicationFormDetails(this,id)
        initWidget()
    }

    override fun setTitle(): Int {
        return R.string.edit_regularization_application_form
    }

    override fun getData() {
        super.getData()
        mViewModel.returnRegularizationApplicationFormDetails().observe(this,{
            hideLoading()
            // Only a non-null payload is copied; regularId and customProcessId come solely from
            // here, while the other fields are overwritten from the UI in saveDataStatus.
            it.data?.let { data ->
                regularizationApplicationFormListBean = data
                addRegularizationApplicationFormBean.regularId = regularizationApplicationFormListBean.regularId
                addRegularizationApplicationFormBean.customProcessId = regularizationApplicationFormListBean.customProcessId
                addRegularizationApplicationFormBean.regularRole = regularizationApplicationFormListBean.regularRole
                addRegularizationApplicationFormBean.regularTime = regularizationApplicationFormListBean.regularTime
                addRegularizationApplicationFormBean.regularSummary = regularizationApplicationFormListBean.regularSummary
                addRegularizationApplicationFormBean.componySuggest = regularizationApplicationFormListBean.componySuggest
                // With no stored attachments the grid is left as it is and the list is not
                // touched.
                if (regularizationApplicationFormListBean.regularRequesAttachmentList == null
                        || regularizationApplicationFormListBean.regularRequesAttachmentList.size == 0)return@let
                // Each stored attachment becomes a LocalMedia carrying only its address, so
                // submitImageData later classifies it by that path.
                regularizationApplicationFormListBean.regularRequesAttachmentList.forEach { attachment ->
                    val media = LocalMedia()
                    media.path = attachment.attAddr
                    selectList.add(media)
                }
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
        })

        // Upload result: on code 1 with a non-empty list, each returned fullPath is appended after
        // the remote entries already added in submitImageData, and the flag then picks the
        // follow-up call. Every other outcome hides loading and shows the server message.
        mViewModel.returnVoucherEnclose().observe(this,  { list ->
            if (list.code == 1 && list.data != null){
                if (list.data!!.isNotEmpty()){
                    LogUtils.d("保存附件成功！")
                    list.data!!.forEach {
                        val regularizationRequesAttachmentListBean = RegularizationRequesAttachmentListBean()
                        regularizationRequesAttachmentListBean.attAddr = it.fullPath
                        addRegularizationApplicationFormBean.attachments.add(regularizationRequesAttachmentListBean)
                    }
                    // Loading is not hidden on this branch; the edit or submit observer hides it
                    // when that call returns.
                    when(flag){
                        0-> mViewModel.editRegularizationApplicationFormDetails(this,addRegularizationApplicationFormBean)
                        1->{
                            if (mBillDefinedSelectFieldsId.isNotEmpty()){
                                addRegularizationApplicationFormBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                            }
                            mViewModel.submitRegularizationApplicationFormData(this,addRegularizationApplicationFormBean)
                        }
                    }
                }else{
                    hideLoading()
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(list.msg)
                }
            }else{
                hideLoading()
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(list.msg)
            }
        })

        mViewModel.returnEditRegularizationApplicationFormDetails().observe(this,{
            hideLoading()
            ToastUtils.showShort(it.msg)
            // Only a successful edit (code 1) closes the screen; on failure the user stays and
            // sees the message.
            if (it.code == 1)finish()
        })

        mViewModel.returnSubmitRegularizationApplicationFormData().observe(this, {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1)finish()
        })
    }


    override fun setListener() {
        super.setListener()
        // Opens the date picker on the currently shown date, or on today in yyyy-MM-dd form if
        // none is shown yet; the picked date is written back in the same format.
        mBinding.rlEndTime.setOnClickListener {
            var str: String = mBinding.tvEndTimeValue.text.toString()
            if (str.isEmpty()) {
                str = getTime2(Date())
            }
            FragmentStockCalendar2UI(this, "", str).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvEndTimeValue.text = getTime2(date)
                }
            })
        }

        mBinding.tvSave.setOnClickListener {
            saveDataStatus(0)
        }

        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }
    }

    /**
     * Validates the date, then the summary, stopping at the first blank one with a toast and
     * returning false; the double-click check comes after validation, so a fast repeat tap on
     * valid input is dropped silently. Example: tapping submit with a date but an empty summary
     * shows the summary toast and leaves flag unchanged.
     */
    private fun saveDataStatus(i: Int): Boolean {
        val regularTime = mBinding.tvEndTimeValue.text.toString()
        if (regularTime.isBlank()) {
            ToastUtils.showShort("请选择转正日期")
            return false
        }
        addRegularizationApplicationFormBean.regularTime = regularTime
        val workContent = mBinding.editWorkContent.text.toString()
        if (workContent.isBlank()) {
            ToastUtils.showShort("请输入试用期内工作总结")
            return false
        }
        addRegularizationApplicationFormBean.regularSummary = workContent
        if (UiUtils.doubleClick()) return false
        // Set only after validation passes, so a rejected tap never changes which call the upload
        // observer makes.
        flag = i
        showLoading()
        val suggest = mBinding.editCompanySuggestion.text.toString()
        addRegularizationApplicationFormBean.componySuggest = suggest
        val role = mBinding.tvRoleValue.text.toString()
        addRegularizationApplicationFormBean.regularRole = role
        // Cleared so a second save after a failure does not carry over attachments from the
        // earlier attempt.
        addRegularizationApplicationFormBean.attachments.clear()

        addRegularizationApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addRegularizationApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()
        submitImageData()
        return true
    }

    /**
     * Example: selectList holds two server images whose paths contain "http" plus one new local
     * photo; urlList gets 2, list gets 1 and is uploaded, and the upload observer appends 1 more,
     * so the request carries 3 attachments. With no local files the request goes out at once with
     * only the remote entries.
     */
    private fun submitImageData() {
        list.clear()
        val urlList: MutableList<RegularizationRequesAttachmentListBean> = mutableListOf()

        selectList.forEach { medial ->
            val path = medial.path
            // Any path containing "http" counts as already on the server and is sent back as is.
            if (path.contains("http")) {
                urlList.add(RegularizationRequesAttachmentListBean(medial.path))
            } else {
                // The compressed copy is uploaded, which relies on the pickers being opened with
                // isCompress(true).
                list.add(medial.compressPath)
            }
        }

        if (list.size > 0) {
            // Remote entries go in before the upload so that the observer only needs to append the
            // newly uploaded ones.
            addRegularizationApplicationFormBean.attachments.addAll(urlList)
            mViewModel.postImgUpload(list)
        } else {
            addRegularizationApplicationFormBean.attachments.clear()
            addRegularizationApplicationFormBean.attachments.addAll(urlList)
            when(flag){
                0-> mViewModel.editRegularizationApplicationFormDetails(this,addRegularizationApplicationFormBean)
                1-> {
                    if (mBillDefinedSelectFieldsId.isNotEmpty()){
                        addRegularizationApplicationFormBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                    }
                    mViewModel.submitRegularizationApplicationFormData(this,addRegularizationApplicationFormBean)
                }
            }
        }
    }

    /**
     * Returns false when msg has text; for null or empty it shows totalMsg and returns true.
     */
    private fun isNullMsg(msg : String ? = null,totalMsg :String): Boolean{
        if (msg != null && msg.isNotEmpty())return false
        ToastUtils.showShort(totalMsg)
        return true
    }

    /**
     * 删除照片回调接口
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position ->
        if (selectList.isNotEmpty()){
            MessageDialog.Builder(this@ActivityEditRegularizationApplicationForm)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener{
                    override fun onConfirm(dialog: BaseDialog) {
                        // Removes the same position from selectList and, if it is in range, from
                        // the loaded detail's attachment list.
                        selectList.removeAt(position)
                        if (::regularizationApplicationFormListBean.isInitialized) regularizationApplicationFormListBean.regularRequesAttachmentList?.let { attachments ->
                            if (position < attachments.size) attachments.removeAt(position)
                        }
                        adapter?.also {
                            // notifyItemRemoved followed by a range change from position to the
                            // end makes the items after it rebind with their shifted positions.
                            it.notifyItemRemoved(position)
                            it.notifyItemRangeChanged(position,selectList.size - position)
                        }
                        dialog.dismiss()
                    }
                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }
    /**
     * 添加照片回调接口
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        //权限处理
        val rxPermissions = RxPermissions(this)
        // The source popup opens only if camera and both storage permissions are all granted;
        // otherwise a toast is shown.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        showPop()
                    } else {
                        ToastUtils.showShort("拒绝")
                    }
                }
    }


    /**
     * 附件图片列表
     */
    private fun initWidget() {
        // Four-column vertical grid for the attachment thumbnails.
        val manager = FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager

        adapter = GridImageAdapter(this,onAddPicClickListener, onDeletePicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        // A tap opens the full-screen preview of selectList at that position only when getMimeType
        // returns 1; other values do nothing.
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = media.mimeType
                var mediaType = PictureMimeType.getMimeType(pictureType)
                when (mediaType) {
                    1 -> // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .isCompress(true)
                            .openExternalPreview(position, selectList)
                }
            }
        }
    }

    //弹出框
    fun showPop() {
        // Bottom sheet with album, camera and cancel choices; the window is dimmed to 0.9 alpha
        // while it shows, and its dismiss listener restores 1.0.
        val bottomView: View = View.inflate(this@ActivityEditRegularizationApplicationForm,
                R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(bottomView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // Transparent background for the popup, together with outside-touch and focus so that a
        // tap outside or the back key dismisses it.
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp = this@ActivityEditRegularizationApplicationForm.window.attributes
        lp.alpha = 0.9f
        this@ActivityEditRegularizationApplicationForm.window.attributes = lp
        pop!!.setOnDismissListener {
            val lp1 = this@ActivityEditRegularizationApplicationForm.window.attributes
            lp1.alpha = 1.0f
            this@ActivityEditRegularizationApplicationForm.window.attributes = lp1
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(this@ActivityEditRegularizationApplicationForm.window.decorView, Gravity.BOTTOM, 0, 0)
        val onClickListener = View.OnClickListener { v: View ->
            val id = v.id
            when (id) {
                R.id.tv_album -> {
                    // The album opens with the current selectList preselected, and its result
                    // replaces the whole list in onActivityResult.
                    PictureSelector.create(this@ActivityEditRegularizationApplicationForm)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    //弹框消失
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    //弹框消失
                    closePopupWindow()
                    // A camera shot is appended to selectList rather than replacing it.
                    PictureSelector.create(this@ActivityEditRegularizationApplicationForm)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> //弹框消失
                    closePopupWindow()
            }
        }
        mAlbum.setOnClickListener(onClickListener)
        mCamera.setOnClickListener(onClickListener)
        mCancel.setOnClickListener(onClickListener)
    }

    //关闭弹框
    fun closePopupWindow() {
        // pop is set to null after dismissal, so a later close call does nothing.
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picker results are ignored, leaving selectList unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The album result stands for the full new selection, so the old list is cleared
                // before it is copied in.
                val selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                this.selectList.clear()
                this.selectList.addAll(selectList)
                adapter?.setList(this.selectList)
                adapter?.notifyDataSetChanged()
            }
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                val selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                this.selectList.addAll(selectList)
                adapter?.setList(this.selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Formats to minute precision with a thread-safe formatter from TimeUtils.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Date-only format used by the date picker and the date shown on screen, which becomes
     * regularTime when saving.
     */
    fun getTime2(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
