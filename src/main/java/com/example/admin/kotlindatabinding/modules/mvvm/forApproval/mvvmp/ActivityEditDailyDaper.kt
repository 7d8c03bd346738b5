/*
 * Shows an existing daily report for editing, lets the user change its five text sections and its
 * image attachments, then saves it, submits it to the listed recipients, or deletes it. initData
 * reads the report id and a field-set id from the intent, asks the view model for the report
 * details and the recipient list, and builds the attachment grid after a short delay. The LiveData
 * observers registered in getData fill the form, the shared addDailyDaperBean, beanList and
 * selectList from those replies. Save and submit both go through saveDataStatus, which validates
 * the form, copies it into addDailyDaperBean and records the chosen status in flag.
 * submitImageData then either sends the bean at once or uploads local images first, and the upload
 * observer completes the bean and sends it according to flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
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
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditDailyDaperInitiateSubmissionBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DailyDaperPersonDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyAttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyDaperListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SentPersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalDailyPaperPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Date

/**
 * 编辑日报
 */
class ActivityEditDailyDaper :
    BaseFeatureActivity<ActivityEditDailyDaperInitiateSubmissionBinding, ForApprovalDailyPaperPresenter>() {

    override fun getLayoutRes(): Int = R.layout.activity_edit_daily_daper_initiate_submission

    override fun initViewModel(): ForApprovalDailyPaperPresenter {
        // Obtained through ViewModelProvider scoped to this activity, so the observers registered
        // in getData and the calls made from initData and the click handlers all use the same
        // presenter instance.
        return ViewModelProvider(this).get(ForApprovalDailyPaperPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.edit_daily_paper
    }

    /**
     * Created in initData; the sent-person observer calls setNewData on it, so it must be assigned
     * before that reply is delivered.
     */
    private lateinit var dailyDaperPersonDataAdapter: DailyDaperPersonDataAdapter
    private var index = 0

    override fun initView() {
        super.initView()
        // Hands this activity to the layout's featureView variable.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        //删除日报
        val mFeatureRight = mBinding.includeTitle.iftvFeatureRight
        // Reuses the title bar's right-hand text as the delete action for this report.
        mFeatureRight.visibility = View.VISIBLE
        mFeatureRight.text = "删除"
        mFeatureRight.setOnClickListener {
            showConfirm()
        }

    }


    /**
     * 删除弹窗
     */
    private fun showConfirm() {
        MessageDialog.Builder(this)
            .setTitle("删除")
            .setMessage("确定要该条记录？")
            // 确定按钮文本
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog) {
                    // Deletes by the id read in initData; the result arrives through the
                    // returnDeleteDailyDaper observer, so the dialog closes at once whatever the
                    // outcome.
                    mViewModel.deleteDailyDaper(this@ActivityEditDailyDaper, id)
                    dialog.dismiss()
                }

                override fun onCancel(dialog: BaseDialog) {
                    dialog.dismiss()
                }
            })
            .show()
    }

    /**
     * Sent both for the details lookup and for deletion.
     */
    private var id = "" //日报id
    /**
     * Used to fetch the recipient list and copied into addDailyDaperBean; unlike id, a missing
     * extra becomes an empty string through the elvis operator.
     */
    private var billDefinedSelectFieldsId = ""
    override fun initData() {
        super.initData()
        // A missing extra turns into the text "null" here, not an empty string, because the
        // nullable value goes through a string template.
        id = "${intent.getStringExtra("id")}"
        billDefinedSelectFieldsId = intent.getStringExtra("mBillDefinedSelectFieldsId") ?: ""
        // Four columns of recipients.
        val layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvSentPerson.layoutManager = layoutManager
        dailyDaperPersonDataAdapter = DailyDaperPersonDataAdapter(R.layout.item_daily_daper_data)
        mBinding.rvSentPerson.adapter = dailyDaperPersonDataAdapter
        // Fields the form does not edit are set on the request bean up front, so every later save
        // or submit carries them.
        addDailyDaperBean.billDefinedSelectFieldsId = billDefinedSelectFieldsId
        addDailyDaperBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addDailyDaperBean.setBooksName = AppSPUtils.getApprovalBooksName()

        // One loading indicator covers both requests; each of the two observers hides it, so it
        // disappears after whichever reply comes first.
        showLoading()
        mViewModel.getDailyDaperDetails(this, id)
        mViewModel.getSentPersonList(this, billDefinedSelectFieldsId)

        // The attachment adapter only exists 200 ms later, which is why the observers call it
        // through adapter?. If the details reply arrives first, its images are still in selectList
        // and initWidget hands that list to the new adapter.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                initWidget()
            }, 200
        )
    }

    override fun getData() {
        super.getData()
        mViewModel.returnDeleteDailyDaper().observe(this) {
            // Delete counts as successful only with code 1; the screen then closes 1000 ms later.
            if (it.code == 1) {
                ToastUtils.showShort("成功删除")
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 1000)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel.returnSentPersonList().observe(this) {
            // The recipient and details replies are accepted on any non-zero code with data,
            // unlike the code == 1 checks used for delete, upload, edit and submit.
            if (it.code != 0 && it.data != null) {
                beanList.clear()
                // beanList is replaced, not merged; saveDataStatus copies it into ybxDailyCopieds,
                // so the recipients sent are those of the last reply.
                beanList.addAll(it.data!!)
                dailyDaperPersonDataAdapter.setNewData(beanList)
                hideLoading()
            } else hideLoading()
        }
        mViewModel.returnDailyDaperDetails().observe(this) {
            if (it.code != 0 && it.data != null) {
                // mData stays uninitialised until this reply; the attachment delete handler checks
                // isInitialized before touching it.
                mData = it.data!!
                mBinding.etFinishWork.setText(emptyString(mData.completeTask))
                mBinding.etUnfinishedWork.setText(emptyString(mData.unfinishedWork))
                mBinding.etNeedCoordinateWork.setText(emptyString(mData.coordinationWork))
                mBinding.etTomorrowPlan.setText(emptyString(mData.workTomorrow))
                mBinding.etRemark.setText(emptyString(mData.remark))
                // Carrying dailyPaperId makes the later edit or submit request target this report.
                addDailyDaperBean.dailyPaperId = mData.dailyPaperId
                if (mData.ybxDailyAttachments != null) {
                    if (mData.ybxDailyAttachments.size > 0) {
                        // Each saved attachment becomes a LocalMedia with only its path set to the
                        // stored address; compressPath stays unset, which is how the upload
                        // observer later tells these apart from freshly picked images.
                        for (AttachmentsBean in mData.ybxDailyAttachments) {
                            val localMedia = LocalMedia()
                            localMedia.path = AttachmentsBean.attAddr
                            selectList.add(localMedia)
                        }
                        adapter?.setList(selectList)
                        adapter?.notifyDataSetChanged()
                    }
                }
                hideLoading()
            } else hideLoading()
        }
        mViewModel.returnVoucherEnclose().observe(this) {
            // Reply to postImgupload; only code 1 with a non-empty list goes on to build the
            // attachments and send the report.
            if (it.code == 1 && it.data != null) {
                if (it.data!!.isNotEmpty()) {
                    LogUtils.d("保存附件成功！")
                    // The attachment list is rebuilt from scratch: first every selectList entry
                    // with no compressPath, kept by path, then each uploaded file's fullPath. With
                    // two saved images and one new photo, that gives two stored paths followed by
                    // one uploaded path, three in all.
                    addDailyDaperBean.ybxDailyAttachments = ArrayList()
                    for (media in selectList) {
                        if (TextUtils.isEmpty(media.compressPath)) {
                            val bean = DailyAttachmentsBean()
                            bean.attAddr = media.path
                            addDailyDaperBean.ybxDailyAttachments.add(bean)
                        }
                    }
                    for (AttachmentBean in it.data!!) {
                        val bean = DailyAttachmentsBean()
                        bean.attAddr = AttachmentBean.fullPath
                        addDailyDaperBean.ybxDailyAttachments.add(bean)
                    }
                    // flag was set by saveDataStatus before the upload started: 1 sends the edit
                    // request, 2 sends the submission.
                    if (flag == 1) {
                        mViewModel.editDailyDaperDetails(this, addDailyDaperBean)
                    } else if (flag == 2) {
                        mViewModel.submitSentPersonData(this, addDailyDaperBean)
                    }
                } else {
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }
            } else {
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel.returnEditDailyDaperDetails().observe(this) {
            // The message is shown for either outcome, but the screen closes only on code 1, so a
            // failed save leaves the form open for another try.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
        mViewModel.returnSubmitSentPersonData().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
    }

    private lateinit var mData: DailyDaperListBean
    private var pop: PopupWindow? = null //图片对话框
    /**
     * true means the section is expanded; every section starts open.
     */
    private var finishWorkState = true //完成工作显隐
    private var unfinishedWorkState = true //未完成工作显隐
    private var needCoordinateWorkState = true //需要协调工作显隐
    private var tomorrowPlanState = true //明日计划显隐
    private var remarkState = true //备注显隐
    private var annexState = true //附件显隐
    private var sentPersonState = true //发送人员显隐

    override fun setListener() {
        super.setListener()
        //完成工作
        mBinding.rlFinishWork.setOnClickListener {
            // Each section header toggles its flag, swaps the arrow (up when open, down when
            // closed) and shows or hides the field with its divider line.
            if (!finishWorkState) {
                finishWorkState = true
                mBinding.ivFinishWork.setImageResource(R.mipmap.icon_up)
                mBinding.etFinishWork.visibility = View.VISIBLE
                mBinding.vFinishWorkLine.visibility = View.VISIBLE
            } else {
                finishWorkState = false
                mBinding.ivFinishWork.setImageResource(R.mipmap.icon_down)
                mBinding.etFinishWork.visibility = View.GONE
                mBinding.vFinishWorkLine.visibility = View.GONE
            }
        }

        //未完成工作
        mBinding.rlUnfinishedWork.setOnClickListener {
            if (!unfinishedWorkState) {
                unfinishedWorkState = true
                mBinding.ivUnfinishedWork.setImageResource(R.mipmap.icon_up)
                mBinding.etUnfinishedWork.visibility = View.VISIBLE
                mBinding.vUnfinishedWorkLine.visibility = View.VISIBLE
            } else {
                unfinishedWorkState = false
                mBinding.ivUnfinishedWork.setImageResource(R.mipmap.icon_down)
                mBinding.etUnfinishedWork.visibility = View.GONE
                mBinding.vUnfinishedWorkLine.visibility = View.GONE
            }
        }

        //需要协调工作
        mBinding.rlNeedCoordinateWork.setOnClickListener {
            if (!needCoordinateWorkState) {
                needCoordinateWorkState = true
                mBinding.ivNeedCoordinateWork.setImageResource(R.mipmap.icon_up)
                mBinding.etNeedCoordinateWork.visibility = View.VISIBLE
                mBinding.vNeedCoordinateWorkLine.visibility = View.VISIBLE
            } else {
                needCoordinateWorkState = false
                mBinding.ivNeedCoordinateWork.setImageResource(R.mipmap.icon_down)
                mBinding.etNeedCoordinateWork.visibility = View.GONE
                mBinding.vNeedCoordinateWorkLine.visibility = View.GONE
            }
        }

        //明日计划
        mBinding.rlTomorrowPlan.setOnClickListener {
            if (!tomorrowPlanState) {
                tomorrowPlanState = true
                mBinding.ivTomorrowPlan.setImageResource(R.mipmap.icon_up)
                mBinding.etTomorrowPlan.visibility = View.VISIBLE
                mBinding.vTomorrowPlanLine.visibility = View.VISIBLE
            } else {
                tomorrowPlanState = false
                mBinding.ivTomorrowPlan.setImageResource(R.mipmap.icon_down)
                mBinding.etTomorrowPlan.visibility = View.GONE
                mBinding.vTomorrowPlanLine.visibility = View.GONE
            }
        }

        //备注
        mBinding.rlRemark.setOnClickListener {
            if (!remarkState) {
                remarkState = true
                mBinding.ivRemark.setImageResource(R.mipmap.icon_up)
                mBinding.etRemark.visibility = View.VISIBLE
                mBinding.vRemarkLine.visibility = View.VISIBLE
            } else {
                remarkState = false
                mBinding.ivRemark.setImageResource(R.mipmap.icon_down)
                mBinding.etRemark.visibility = View.GONE
                mBinding.vRemarkLine.visibility = View.GONE
            }
        }

        //附件
        mBinding.rlAnnex.setOnClickListener {
            // For attachments the hidden part is the image grid rather than a text field.
            if (!annexState) {
                annexState = true
                mBinding.ivAnnex.setImageResource(R.mipmap.icon_up)
                mBinding.rvAnnex.visibility = View.VISIBLE
                mBinding.vAnnexLine.visibility = View.VISIBLE
            } else {
                annexState = false
                mBinding.ivAnnex.setImageResource(R.mipmap.icon_down)
                mBinding.rvAnnex.visibility = View.GONE
                mBinding.vAnnexLine.visibility = View.GONE
            }
        }

        //发送人员
        mBinding.rlSentPerson.setOnClickListener {
            // Likewise the recipient grid is hidden here instead of a text field.
            if (!sentPersonState) {
                sentPersonState = true
                mBinding.ivSentPerson.setImageResource(R.mipmap.icon_up)
                mBinding.rvSentPerson.visibility = View.VISIBLE
                mBinding.vSentPerson.visibility = View.VISIBLE
            } else {
                sentPersonState = false
                mBinding.ivSentPerson.setImageResource(R.mipmap.icon_down)
                mBinding.rvSentPerson.visibility = View.GONE
                mBinding.vSentPerson.visibility = View.GONE
            }
        }

        //保存
        mBinding.tvSave.setOnClickListener {
            // Status 1 is save and 2 is submit; it becomes dailyStatus as text and also selects
            // the request sent later.
            saveDataStatus(1)
        }

        //提交
        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(2)
        }
    }

    /**
     * Kept in a field because the request is chosen after an asynchronous upload, when
     * saveDataStatus has already returned.
     */
    private var flag = 1
    private fun saveDataStatus(status: Int): Boolean {
        // 本地验证
        val completeTaskStr = mBinding.etFinishWork.text.toString() //完成工作
        // Completed work is the only required section; an empty value shows the toast and returns
        // before the bean is changed. Text of only spaces passes, since isNullMsg checks null or
        // empty.
        if (isNullMsg(
                completeTaskStr,
                "完成工作不能为空"
            )
        ) {
            return false
        }
        addDailyDaperBean.completeTask = completeTaskStr
        addDailyDaperBean.unfinishedWork = mBinding.etUnfinishedWork.text.toString()
        addDailyDaperBean.coordinationWork = mBinding.etNeedCoordinateWork.text.toString()
        addDailyDaperBean.workTomorrow = mBinding.etTomorrowPlan.text.toString()
        addDailyDaperBean.remark = mBinding.etRemark.text.toString()
        // Recipients are replaced with the current beanList on every attempt, so repeated saves do
        // not accumulate them.
        addDailyDaperBean.ybxDailyCopieds.clear()
        addDailyDaperBean.ybxDailyCopieds.addAll(beanList)
        addDailyDaperBean.dailyStatus = status.toString()
        // The repeat-click check comes after the bean is filled, so a rejected tap still updates
        // the bean but sends nothing.
        if (UiUtils.doubleClick()) {
            return false
        }
        // Must be set before submitImageData, since the upload observer reads it when the reply
        // arrives.
        flag = status
        submitImageData()
        return true
    }

    private fun submitImageData() {
        // Paths to upload are collected fresh on each call, so a retry does not resend earlier
        // paths twice.
        list.clear()
        val selectList = selectList
        val ybxDailyAttachments = ArrayList<DailyAttachmentsBean>()
        // 网络图片直接作为附件，本地图片取压缩路径待上传
        for (media in selectList) {
            // A path containing "http" is treated as already stored and kept as is; any other
            // entry is uploaded from its compressed file.
            if (media.path.contains("http")) {
                val bean = DailyAttachmentsBean()
                bean.attAddr = media.path
                ybxDailyAttachments.add(bean)
            } else {
                list.add(media.compressPath)
            }
        }
        // With local images the flow stops here and continues in the returnVoucherEnclose
        // observer, which rebuilds the attachment list itself; the remote list built in this
        // method is only used in the else branch.
        if (list.size > 0) {
            mViewModel.postImgupload(list)
        } else {
            // Without local images the attachments are just the stored ones, and the request goes
            // out right away according to flag.
            addDailyDaperBean.ybxDailyAttachments = ArrayList()
            addDailyDaperBean.ybxDailyAttachments.addAll(ybxDailyAttachments)
            if (flag == 1) {
                mViewModel.editDailyDaperDetails(this, addDailyDaperBean)
            } else if (flag == 2) {
                mViewModel.submitSentPersonData(this, addDailyDaperBean)
            }
        }
    }

    private fun initWidget() {
        val mLayoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvAnnex.layoutManager = mLayoutManager
        // Both listeners are properties initialised with the activity, so they exist by the time
        // this delayed call runs.
        adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        adapter!!.setList(selectList)
        // The same limit is given to the gallery picker.
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.rvAnnex.adapter = adapter
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE -> run {
                        PictureSelector.create(this@ActivityEditDailyDaper)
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
    }

    private var adapter: GridImageAdapter? = null
    /**
     * The single attachment list: the adapter is given this same instance, picker results and
     * deletions change it, and saving reads it.
     */
    private val selectList = ArrayList<LocalMedia>()

    private val maxSelectNum = 800
    private var list: ArrayList<String> = ArrayList()
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        object : GridImageAdapter.OnAddPicClickListener {
            override fun onAddPicClick() {
                // Camera and storage permissions are requested on every tap; the picker popup
                // opens only if all are granted, otherwise a refusal toast appears.
                RxPermissions(this@ActivityEditDailyDaper).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe {
                    if (it) {
                        showPop()
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("拒绝")
                    }
                }
            }
        }

    // 删除图片动态更新
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener =
        object : GridImageAdapter.OnDeletePicClickListener {
            override fun onDeletePicClick(position: Int) {
                if (selectList.isNotEmpty()) {
                    MessageDialog.Builder(this@ActivityEditDailyDaper)
                        .setTitle("删除附件")
                        .setMessage("确定要删除附件？")
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                // The entry leaves selectList, and the same position is removed
                                // from mData's attachments only while it is below that list's
                                // size.
                                selectList.removeAt(position)
                                // 新添加的本地图片不在已保存的附件中
                                val attachments = if (::mData.isInitialized) mData.ybxDailyAttachments else null
                                if (attachments != null && position < attachments.size) {
                                    attachments.removeAt(position)
                                }
                                // After the removal, the following items are told to rebind so
                                // their positions, used by this delete callback, stay current.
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
        }

    /**
     * A new PopupWindow is built on each call and stored in pop for closePopupWindow.
     */
    private fun showPop() {
        val contentView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val tv_img = contentView.findViewById<ImageView>(R.id.tv_album)!!
        val tv_photo = contentView.findViewById<ImageView>(R.id.tv_camera)!!
        val tv_cancel = contentView.findViewById<TextView>(R.id.tv_cancel)!!
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        pop = PopupWindow(contentView, width, height)
        pop!!.setBackgroundDrawable(ColorDrawable(0)) //设置PopupWindow的背景为透明
        pop!!.isOutsideTouchable = true //设置PopupWindow使其可以响应外部的点击事件
        pop!!.isFocusable = true // 使其聚焦
        //改变屏幕透明度
        val lp = window.attributes
        // The window is dimmed to 0.9 alpha while the popup shows; the dismiss listener restores
        // 1.0, which also covers dismissal by an outside touch.
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener {
            val lp1 = window.attributes
            lp1.alpha = 1.0f
            window.attributes = lp1
        }
        //设置contentView的动画
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0) //PopupWindow显示的位置
        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                // The current selection is passed in as preselected, and the gallery result later
                // replaces selectList entirely; the popup closes after the picker is launched.
                R.id.tv_album -> {
                    //只选择照片，并启动压缩
                    PictureSelector.create(this@ActivityEditDailyDaper)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList) //是否传入已选图片
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine()) //选择图片后是否开启压缩
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    // The camera path closes the popup first; its result is appended to the
                    // existing selection rather than replacing it.
                    closePopupWindow()
                    PictureSelector.create(this@ActivityEditDailyDaper)
                        .openCamera(PictureMimeType.ofImage()) //相机模式 // 图片/视频/全部
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine()) //选择图片后是否开启压缩
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> {
                    closePopupWindow()
                }
            }
        }
        tv_img.setOnClickListener(onClickListener)
        tv_photo.setOnClickListener(onClickListener)
        tv_cancel.setOnClickListener(onClickListener)
    }

    /**
     * 关闭PopupWindow
     */
    fun closePopupWindow() {
        // pop is cleared only when it is still showing; after an outside-touch dismissal the old
        // reference stays until the next showPop replaces it.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or capture leaves selectList unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Because the gallery was opened with the current selection, its result is the
                // full new selection, so the list is cleared first.
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    selectList.clear()
                    selectList.addAll(PictureSelector.obtainMultipleResult(data))
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
                // A capture adds to what is already selected.
                PictureConfig.REQUEST_CAMERA -> {
                    // take photo result
                    selectList.addAll(PictureSelector.obtainMultipleResult(data))
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The request body built up across initData, the details reply, saveDataStatus and the upload
     * reply; the same instance is reused by every save or submit attempt.
     */
    private var addDailyDaperBean = AddDailyDaperBean()
    /**
     * Recipient list shared by the recipient adapter and the request bean.
     */
    private var beanList = ArrayList<SentPersonBean>()

    /**
     * 日期转字符串显示
     */
    fun getTime(date: Date): String {
        // Formats with a four-digit year, then two-digit month and day, separated by hyphens.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }


    /**
     * 非空提示
     *
     * @param msg      判断的文本框参数
     * @param totalMsg 提示
     * @return 是否为空
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Null or empty text shows the given toast and returns true; any other text, spaces
        // included, returns false without a message.
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else false
    }
}
