/*
 * Collects a form with a chosen date, a required work summary, an optional suggestion, the user's
 * role names and picked images, then saves or submits it through the view model. getInstant must
 * run first: it stores the host activity and field values and builds the image grid 200 ms later.
 * A tap on save or submit runs saveDataStatus, which checks the inputs, fills the shared bean and
 * sets flag. It then either uploads the images or sends the bean at once. The upload observer in
 * getData adds the returned paths as attachments, then saves or submits according to flag. The
 * result observers hide the loading view and reset the form when the code is 1.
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
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.RegularizationApplicationFormInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRegularizationApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationRequesAttachmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalRegularizationApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

import java.util.Date

//转正申请 发起提交
class RegularizationApplicationFormInitiateSubmissionFragment : BaseFragment<RegularizationApplicationFormInitiateSubmissionFragmentBinding, ForApprovalRegularizationApplicationFormPresenter>() {

    /**
     * The upload observer in getData reads this after the upload returns, so saveDataStatus must
     * set it before calling submitImageData; 0 sends the bean to save and 1 sends it to submit.
     */
    private var flag = 0//flag:0代表仅保存；1代表提交
    /**
     * Set only through setCallBalack; cleanDataView calls it after every successful save or
     * submit, so setCallBalack must be called before then or the lateinit read throws.
     */
    private lateinit var callBlack: CallBlackChangeListener
    private var pop: PopupWindow? = null
    private var adapter: GridImageAdapter? = null
    /**
     * The same cap goes to the grid adapter and to both picker launches.
     */
    private val maxSelectNum = 800 //图片选择数量
    /**
     * This exact list instance is handed to the adapter, so every clear or add here must be
     * followed by notifyDataSetChanged for the grid to match.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Holds the compressed file paths sent to postImgUpload; it is rebuilt from selectList on each
     * upload.
     */
    private var list: ArrayList<String> = ArrayList() // 内容提交入库
    /**
     * A placeholder until getInstant replaces it; the date picker, the popup and the grid all use
     * it, so they need getInstant to have run.
     */
    var mActivity: FragmentActivity = FragmentActivity() // 所在的Activity
    var mBillDefinedSelectFieldsId: String = ""
    var mBillDefinedSelectFieldsName: String = ""
    /**
     * Replaced with a fresh instance by cleanDataView, so fields from one sent form never carry
     * over into the next.
     */
    private var addRegularizationApplicationFormBean: AddRegularizationApplicationFormBean = AddRegularizationApplicationFormBean()

    /**
     * 设置所在Activity和单据字段，延迟初始化控件
     */
    fun getInstant(activity: FragmentActivity, billDefinedSelectFieldsId: String, billDefinedSelectFieldsName: String) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
        // initWidget touches mBinding.recyclerView, and it runs on the main thread 200 ms after
        // this call, not at once.
        Handler(Looper.getMainLooper()).postDelayed({
            initWidget()
        }, 200)

    }

    override fun getLayoutRes(): Int {
        return R.layout.regularization_application_form_initiate_submission_fragment
    }

    override fun initView() {

    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initViewModel(): ForApprovalRegularizationApplicationFormPresenter {
        // Passing the fragment as owner scopes the view model to this fragment.
        return ViewModelProvider(this).get(ForApprovalRegularizationApplicationFormPresenter::class.java)
    }

    override fun getData() {
        super.getData()
        // 用户角色列表返回
        mViewModel.getRoleList().observe(this) { response ->
            val sb = StringBuilder("")
            // Joins the role names with commas, e.g. roles A and B give "A,B"; null data leaves
            // the text empty. saveDataStatus later stores this text as regularRole.
            response.data?.let { thList ->
                for (i in thList.withIndex()) {
                    val item = i.value
                    // A comma goes before every name except the first, so no separator is left at
                    // either end.
                    if (i.index != 0) {
                        sb.append(",")
                    }
                    sb.append(item.roleName)
                }
            }
            mBinding.tvRoleValue.text = sb
        }
        // 保存附件到服务器返回
        mViewModel.returnVoucherEnclose().observe(this) {
            // Counts as success only with code 1 and a non-empty list; any other reply hides the
            // loading view shown by saveDataStatus and shows the server message, and nothing is
            // saved or submitted.
            if (it.code == 1 && it.data != null && it.data!!.isNotEmpty()) {
                LogUtils.d("保存附件成功！")
                // Each returned fullPath becomes one attachment; saveDataStatus cleared the list
                // beforehand, so a retry does not duplicate earlier attachments.
                it.data?.forEach { item ->
                    val bean = RegularizationRequesAttachmentListBean()
                    bean.attAddr = item.fullPath
                    addRegularizationApplicationFormBean.attachments.add(bean)
                }
                // flag still holds the value from the most recent saveDataStatus call.
                when (flag) {
                    //仅保存
                    0 -> {
                        mViewModel.saveRegularizationApplicationFormData(this, addRegularizationApplicationFormBean)
                    }
                    //提交
                    1 -> {
                        // The field is only overwritten when non-empty, so an empty value keeps
                        // whatever the bean already holds.
                        if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                            addRegularizationApplicationFormBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                        }
                        mViewModel.submitRegularizationApplicationFormData(this, addRegularizationApplicationFormBean)
                    }
                }
            } else {
                LogUtils.e("未获取到附件信息！")
                hideLoading()
                ToastUtils.showShort(it.msg)
            }
        }

        //仅保存返回
        mViewModel.returnSaveRegularizationApplicationFormData().observe(this) {
            // Any reply ends the loading state and shows its message, but only code 1 clears the
            // form, so a failed save keeps the user's input.
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        }

        //提交返回
        mViewModel.returnSubmitRegularizationApplicationFormData().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        }
    }


    /**清空数据并刷新视图
     */
    private fun cleanDataView() {
        mBinding.tvEndTimeValue.text = ""
        mBinding.editWorkContent.setText("")
        mBinding.editCompanySuggestion.setText("")
        // A new bean drops regularTime, the summary, the role and the attachments of the form just
        // sent.
        addRegularizationApplicationFormBean = AddRegularizationApplicationFormBean()
        // Clearing the shared list empties the adapter's data too, since both hold the same
        // instance.
        selectList.clear()
        adapter?.setList(selectList)
        adapter?.notifyDataSetChanged()
        // Tells the listener set through setCallBalack that the form was sent and cleared.
        callBlack.updateView()
    }

    override fun initData() {
        //查询用户角色列表
        mViewModel.findRolesByUserIdBookId(this as LifecycleOwner)
    }

    override fun setListener() {

        // Opens the date picker, starting at the date already shown or at today if none is set.
        mBinding.rlEndTime.setOnClickListener {
            val tvEndTime = mBinding.tvEndTimeValue.text.toString()
            var tvEndTimeSearch = tvEndTime
            if (tvEndTime.isBlank()) {
                // Today's date in yyyy-MM-dd form becomes the picker's starting value when nothing
                // has been chosen yet.
                tvEndTimeSearch = getTime2(Date()) + ""
            }
            FragmentStockCalendar2UI(
                mActivity, "", tvEndTimeSearch
            ).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    // The chosen date is shown in yyyy-MM-dd form, and saveDataStatus stores that
                    // text as regularTime.
                    mBinding.tvEndTimeValue.text = getTime2(date)
                }
            })
        }

        //保存
        mBinding.tvSave.setOnClickListener {
            saveDataStatus(0)
        }
        //提交
        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }
    }

    /**
     * 保存和提交的数据处理和存储
     *
     * @param flag flag: 0 代表仅保存,flag:1 代表提交
     */
    private fun saveDataStatus(flag: Int): Boolean {
        //选择转正日期
        val tvEndTimeStr = mBinding.tvEndTimeValue.text.toString()
        // The date is checked first, then the summary; the company suggestion may be empty. Both
        // click listeners ignore the false returned on a failed check.
        if (tvEndTimeStr.isBlank()) {
            ToastUtils.showShort("请选择转正日期")
            return false
        }
        // Each field is written into the bean as soon as it passes, so a later failed check leaves
        // earlier fields set but sends nothing.
        addRegularizationApplicationFormBean.regularTime = tvEndTimeStr
        //获取输入的内容
        val editWorkContentStr = mBinding.editWorkContent.text.toString()
        if (editWorkContentStr.isBlank()) {
            ToastUtils.showShort("请输入试用期内工作总结")
            return false
        }
        addRegularizationApplicationFormBean.regularSummary = editWorkContentStr
        //获取公司建议
        val editCompanySuggestionStr = mBinding.editCompanySuggestion.text.toString()
        //角色
        val tvRoleValueStr = mBinding.tvRoleValue.text.toString()

        //防止重复点击
        if (UiUtils.doubleClick()) return false
        // flag changes only after the double-click guard, so a rejected fast tap leaves the
        // pending flag alone.
        this.flag = flag
        // Balanced by hideLoading in the upload-failure branch and in both save and submit
        // observers.
        showLoading()
        addRegularizationApplicationFormBean.componySuggest = editCompanySuggestionStr
        addRegularizationApplicationFormBean.regularRole = tvRoleValueStr

        //每次提交数据之前先清除上一次的附件
        addRegularizationApplicationFormBean.attachments.clear()
        //书本id
        addRegularizationApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
        // Book id and name come from AppSPUtils each time, not from fields of this fragment.
        addRegularizationApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()

        //图片提交
        submitImageData()

        return true
    }

    /**
     * 图片上传
     */
    private fun submitImageData() {
        /**如果选择数量大于0  则先上传选择到的图片*/
        if (selectList.size > 0) {
            // Cleared first so paths from an earlier upload are not sent again.
            list.clear()
            selectList.forEach {
                // Uses compressPath, as both picker launches enable compression.
                list.add(it.compressPath)
            }
            // Saving or submitting waits for the returnVoucherEnclose observer, which adds the
            // attachments and then checks flag.
            mViewModel.postImgUpload(list)
        } else {
            LogUtils.d("没有选择附件...")
            // With no images, the bean goes out at once with an empty attachment list, using the
            // same flag branches as the upload observer.
            when (flag) {
                //仅保存
                0 -> {
                    mViewModel.saveRegularizationApplicationFormData(this, addRegularizationApplicationFormBean)
                }
                //提交
                1 -> {
                    if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                        addRegularizationApplicationFormBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                    }
                    mViewModel.submitRegularizationApplicationFormData(this, addRegularizationApplicationFormBean)
                }
            }
        }
    }

    /**
     * 初始化视图
     */
    private fun initWidget() {
        // Four columns in a vertical grid.
        val manager = FullyGridLayoutManager(
            mActivity, 4, GridLayoutManager.VERTICAL, false
        )
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(context, onAddPicClickListener)
        // The adapter gets the shared selectList instance, not a copy.
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // position indexes selectList; only image types open a preview and other types do
                // nothing on tap.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    val pictureType = PictureMimeType.getMimeType(media.mimeType)
                    when (pictureType) {
                        PictureConfig.TYPE_IMAGE ->
                            // 预览图片 可制定转换格式
                            PictureSelector.create(this@RegularizationApplicationFormInitiateSubmissionFragment).themeStyle(
                                R.style.picture_default_style
                            ) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                                .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .isCompress(true).openExternalPreview(position, selectList)
                    }
                }
            }
        })
    }

    /**
     * 添加图片
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {

        // The callback gets true only when all three permissions are granted; any denial shows a
        // short toast instead of the popup.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { aBoolean ->
            if (aBoolean) {
                showPop()//弹出选择对话框
            } else {
                ToastUtils.showShort("拒绝")
            }
        }
    }
    /**
     * 显示选择对话框
     */
    internal fun showPop() {
        val bottomView = View.inflate(mActivity, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the screen
        // at its own height.
        pop = PopupWindow(bottomView, -1, -2)
        // A transparent background lets the outside-touch setting below dismiss the popup.
        pop?.setBackgroundDrawable(ColorDrawable(0))
        pop?.isOutsideTouchable = true
        pop?.isFocusable = true
        val lp = mActivity.window.attributes
        // The window is dimmed to 0.9 while the popup shows; the dismiss listener puts it back to
        // 1 however the popup closes.
        lp.alpha = 0.9f
        mActivity.window.attributes = lp
        pop?.setOnDismissListener {
            val lp = mActivity.window.attributes
            lp.alpha = 1f
            mActivity.window.attributes = lp
        }
        pop?.animationStyle = R.style.main_menu_photo_anim
        pop?.showAtLocation(mActivity.window.decorView, Gravity.BOTTOM, 0, 0)

        // One listener serves all three buttons, choosing the action by view id.
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    // 进入相册
                    PictureSelector.create(this@RegularizationApplicationFormInitiateSubmissionFragment)
                        .openGallery(PictureMimeType.ofImage()) // 仅图片
                        .selectionData(selectList)// 是否传入已选图片
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                        .isCompress(true)// 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    // The gallery closes the popup after launching, while the camera branch closes
                    // it before launching.
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    // 拍照
                    closePopupWindow()
                    PictureSelector.create(this@RegularizationApplicationFormInitiateSubmissionFragment)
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
     * pop is only set to null when it was showing and got dismissed; a popup that is not showing
     * stays referenced.
     */
    fun closePopupWindow() {
        pop?.let {
            if (it.isShowing) {
                it.dismiss()
                pop = null
            }
        }
    }

    /**
     * 图片回调方法
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored and the selection stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Gallery results replace the whole selection, since the gallery was opened
                    // with it preselected.
                    this.selectList.clear()
                    this.selectList.addAll(selectList)
                    adapter?.setList(this.selectList)
                    adapter?.notifyDataSetChanged()
                }
                PictureConfig.REQUEST_CAMERA ->{
                    // 图片拍照回调,选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Camera results are appended, e.g. two chosen images plus one photo give
                    // three items.
                    this.selectList.addAll(selectList)
                    adapter?.setList(this.selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    //获取统一格式时间
    fun getTime(date: Date): String {
        // Formats to minute precision, unlike getTime2 which keeps only the day.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(date)
    }

    //获取统一格式时间
    fun getTime2(date: Date): String {
        // This format is both the one shown in tvEndTimeValue and the one the picker is started
        // with.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * 检查字段是否为空
     */
    private fun isNullMsg(nullStr: String? = null, totalMsg: String): Boolean {
        // Null or empty text shows totalMsg and returns true; any other text returns false with no
        // toast.
        if (nullStr.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**回调传值
     */
    fun setCallBalack(cb: CallBlackChangeListener) {
        // Must be called before a save or submit succeeds, since cleanDataView reads callBlack.
        callBlack = cb
    }
}
