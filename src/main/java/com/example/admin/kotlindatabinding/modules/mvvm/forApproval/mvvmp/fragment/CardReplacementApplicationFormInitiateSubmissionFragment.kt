/*
 * Collects a card-replacement application (time, on/off status or shift, reason, image
 * attachments) and sends it through the view model as a save or a submit. Save and submit validate
 * the form into addCardReplacementApplicationBean and record the chosen mode in flag. With images,
 * the upload goes first and the returnVoucherEnclose observer finishes the request; without
 * images, the request is sent at once. Picking a time queries the clocking periods, and that
 * result shows either the on/off toggle or a shift-choice dialog. getInstant must run to set
 * mActivity and build the grid, and setCallBalack must run before any successful save.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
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
import com.example.admin.kotlindatabinding.common.dialog.ShowClockingPeriodDetailsDialog
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI03
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.CardReplacementApplicationFormInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardReplacementAttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalCardReplacementApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date

/**
 * The layout is reached through the base class's mBinding and the presenter through mViewModel,
 * which initViewModel creates.
 */
class CardReplacementApplicationFormInitiateSubmissionFragment : BaseFragment<CardReplacementApplicationFormInitiateSubmissionFragmentBinding, ForApprovalCardReplacementApplicationFormPresenter>() {

    override fun getLayoutRes(): Int {
        return R.layout.card_replacement_application_form_initiate_submission_fragment
    }

    /**
     * ViewModelProvider(this) scopes the presenter to this fragment, so it outlives configuration
     * changes but is not shared with the host activity.
     */
    override fun initViewModel() = ViewModelProvider(this)[ForApprovalCardReplacementApplicationFormPresenter::class.java]
    override fun initView() {}
    override fun initViews(savedInstanceState: Bundle?) {}

    /**
     * Null until initWidget runs, so every later use goes through ?. or !!.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * Must be set through setCallBalack before cleanDataView runs, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var callBlack: CallBlackChangeListener
    /**
     * 0 means save and 1 means submit; saveDataStatus sets it and the upload observer reads it, so
     * the chosen action survives the asynchronous image upload.
     */
    private var flag = 0

    /**
     * The same cap is passed to the grid adapter and to both picture-selector calls.
     */
    private val maxSelectNum = 800
    /**
     * One list instance is shared by the grid adapter and the gallery selection, and its
     * compressPath values become the upload list.
     */
    private val selectList = ArrayList<LocalMedia>()

    /**
     * Reused buffer of compressed file paths for postImgupload, cleared before each fill.
     */
    private var list: ArrayList<String> = ArrayList()
    /**
     * Replaced by getInstant; the calendar, the shift dialog, the popup window and the grid layout
     * manager all use it as their context or window.
     */
    var mActivity: FragmentActivity = FragmentActivity()
    var mBillDefinedSelectFieldsId = "" //页面配置ID
    var mBillDefinedSelectFieldsName = "" //页面配置名称

    /**
     * Passed to FragmentStockCalendarUI03 as its first date argument, with selectStartDate as the
     * second.
     */
    private var startDate = "2000-01-01 00:00"
    /**
     * Held as yyyy-MM-dd HH:mm, set to now by initData and then to the calendar's pick; ":00" is
     * appended when it is sent as a query.
     */
    var selectStartDate: String = ""
    /**
     * "1" or "2" from the on/off toggle, a status chosen in the shift dialog, or empty while a
     * multi-period day awaits a choice; empty makes saveDataStatus refuse.
     */
    private var bstatus = "1"
    /**
     * Reset to "1" on each clocking result, blanked when several periods exist, then filled by the
     * shift dialog's listener.
     */
    private var replaceSort = "1"
    /**
     * Accumulates the request across validation and upload; cleanDataView swaps in a fresh
     * instance after a successful save or submit.
     */
    private var addCardReplacementApplicationBean = AddCardReplacementApplicationBean()

    /**
     * Stores the host activity and page configuration, then builds the image grid 200 ms later on
     * the main thread, since initWidget reads mBinding and mActivity.
     */
    fun getInstant(activity: FragmentActivity, billDefinedSelectFieldsId: String, billDefinedSelectFieldsName: String) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            initWidget()
        }, 200L)
    }

    /**
     * Presets the time to the current minute and shows the first toggle option as checked,
     * matching bstatus "1".
     */
    override fun initData() {
        selectStartDate = getTime(Date())
        mBinding.ivOn.setImageResource(R.mipmap.icon_yes_select)
        mBinding.ivOff.setImageResource(R.drawable.shape_8_unified_rrs_1)
        bstatus = "1"
    }

    /**
     * Observers use this fragment as lifecycle owner, so callbacks arrive only while it is active;
     * requests started elsewhere in the class finish here.
     */
    override fun getData() {
        super.getData()
        // Only code 1 with a non-empty list continues: each returned fullPath becomes one
        // attachment, then flag selects the same save or submit call that submitImageData makes
        // when there are no images.
        mViewModel.returnVoucherEnclose().observe(this) {
            if (it.code == 1 && it.data != null) {
                if (it.data!!.isNotEmpty()) {
                    LogUtils.d("保存附件成功！")
                    for (data in it.data!!) {
                        val cardReplacementAttachmentsBean = CardReplacementAttachmentsBean()
                        cardReplacementAttachmentsBean.attAddr = data.fullPath
                        addCardReplacementApplicationBean.attachments.add(cardReplacementAttachmentsBean)
                    }
                    when (flag) {
                        0 -> {
                            mViewModel.saveCardReplacementApplicationFormDetails(this, addCardReplacementApplicationBean)
                        }
                        1 -> {
                            // The configuration id is written only for submit and only when
                            // getInstant supplied a non-empty one; otherwise the bean keeps its
                            // own value.
                            if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                                addCardReplacementApplicationBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                            }
                            mViewModel.submitCardReplacementApplicationFormDetails(this, addCardReplacementApplicationBean)
                        }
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

        // Save and submit results are handled alike: the server message is shown and code 1 resets
        // the form through cleanDataView.
        mViewModel.returnSaveCardReplacementApplicationFormDetails().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        }

        mViewModel.returnSubmitCardReplacementApplicationFormDetails().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        }

        // Exactly one period shows the on/off toggle with "1"; several periods hide it, blank
        // bstatus and replaceSort and open the shift dialog, whose listener fills both; an empty
        // list behaves like one period. Example: with two periods bstatus stays empty until the
        // user picks, so saveDataStatus shows a toast and returns false.
        mViewModel.returnMultiTimeClockingData().observe(this) {
            hideLoading()
            if (it.code == 1) {
                if (it.data != null) {
                    replaceSort = "1"
                    if (it.data!!.size == 1) {
                        resetChecked(true)
                        mBinding.rlWorkingCondition.visibility = View.VISIBLE
                        mBinding.vWorkingCondition.visibility = View.VISIBLE
                    } else if (it.data!!.isNotEmpty()) {
                        mBinding.rlWorkingCondition.visibility = View.GONE
                        mBinding.vWorkingCondition.visibility = View.GONE
                        bstatus = ""
                        replaceSort = ""
                        val builder = ShowClockingPeriodDetailsDialog.Builder(mActivity)
                        builder.setTitle("班次选择")
                        builder.setMessage(it.data)
                        builder.setListener { status, sort ->
                            bstatus = status
                            replaceSort = sort
                        }
                        builder.show()
                    } else {
                        resetChecked(true)
                        mBinding.rlWorkingCondition.visibility = View.VISIBLE
                        mBinding.vWorkingCondition.visibility = View.VISIBLE
                    }
                } else {
                    LogUtils.e("未查询到考勤安排")
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * Returns the form to its starting state after success (new bean, empty time and reason, first
     * toggle option, no images) and then notifies the host through callBlack.
     */
    private fun cleanDataView() {
        addCardReplacementApplicationBean = AddCardReplacementApplicationBean()
        mBinding.tvCardReplacementTimeValue.text = ""
        mBinding.tvReasonsCardReplacementValue.setText("")
        mBinding.ivOn.setImageResource(R.mipmap.icon_yes_select)
        mBinding.ivOff.setImageResource(R.drawable.shape_8_unified_rrs_1)
        bstatus = "1"
        selectList.clear()
        adapter?.setList(selectList)
        adapter?.notifyDataSetChanged()
        callBlack.updateView()
    }

    override fun setListener() {
        // The picked date becomes both the shown time and selectStartDate and starts the
        // clocking-period query; the returnMultiTimeClockingData observer hides the loading
        // indicator shown here.
        mBinding.rlCardReplacementTime.setOnClickListener {
            val fragmentStockCalendarUI03 = FragmentStockCalendarUI03(mActivity, startDate, selectStartDate)
            fragmentStockCalendarUI03.setCallback(object : FragmentStockCalendarUI03.OnCallback {
                override fun notice(date: String) {
                    selectStartDate = date
                    mBinding.tvCardReplacementTimeValue.text = selectStartDate
                    showLoading()
                    mViewModel.getMultiTimeClockingData(this@CardReplacementApplicationFormInitiateSubmissionFragment, selectStartDate + ":00")
                }
            })
        }

        // Each option's image and label share the same handler.
        mBinding.ivOn.setOnClickListener {
            resetChecked(true)
        }
        mBinding.tvOn.setOnClickListener {
            resetChecked(true)
        }
        mBinding.ivOff.setOnClickListener {
            resetChecked(false)
        }
        mBinding.tvOff.setOnClickListener {
            resetChecked(false)
        }

        // The Boolean from saveDataStatus is ignored here; its toasts carry the feedback.
        mBinding.tvSave.setOnClickListener {
            saveDataStatus(0)
        }
        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }
    }

    /**
     * True moves the check image to the first option with bstatus "1", false to the second with
     * "2"; this parameter shadows the class field flag.
     */
    private fun resetChecked(flag: Boolean) {
        if (flag) {
            mBinding.ivOn.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivOff.setImageResource(R.drawable.shape_8_unified_rrs_1)
            bstatus = "1"
        } else {
            mBinding.ivOff.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivOn.setImageResource(R.drawable.shape_8_unified_rrs_1)
            bstatus = "2"
        }
    }

    /**
     * Checks run in order: time present, time not in the future, reason present, reason characters
     * allowed, status chosen. The first failure shows a toast and returns false. A shown
     * yyyy-MM-dd HH:mm value gets ":00" so it can be parsed to millis and compared with now. True
     * means an upload or request was started; a repeat tap caught by UiUtils.doubleClick returns
     * false without sending.
     */
    private fun saveDataStatus(flag: Int): Boolean {
        val replaceCardTime = mBinding.tvCardReplacementTimeValue.text.toString()
        if (isNullMsg(replaceCardTime, "补卡时间不能为空")) return false
        addCardReplacementApplicationBean.replaceCardTime = "$replaceCardTime:00"
        if (TimeUtils.string2Millis(addCardReplacementApplicationBean.replaceCardTime) > TimeUtils.getNowMills()) {
            ToastUtils.showShort("补卡时间不可大于当前时间")
            return false
        }
        val applyReason = mBinding.tvReasonsCardReplacementValue.text.toString()
        if (isNullMsg(applyReason, "补卡事由不能为空")) return false
        if (NumberFormatUtils.hasCrossScriptRisk(applyReason, "/[@#\\$%\\^&\\*]+/")) {
            ToastUtils.showShort("补卡事由不能包含非法字符")
            return false
        }
        // bstatus is empty only while a multi-period day still needs a shift choice; the book id
        // and name are read from AppSPUtils at this moment.
        if (bstatus.isNotEmpty()) {
            addCardReplacementApplicationBean.replaceStatus = bstatus
            addCardReplacementApplicationBean.replaceSort = replaceSort
            addCardReplacementApplicationBean.replaceReason = applyReason
            addCardReplacementApplicationBean.setBooksId = AppSPUtils.getApprovalBooksId()
            addCardReplacementApplicationBean.setBooksName = AppSPUtils.getApprovalBooksName()
        } else {
            ToastUtils.showShort("请选择时间和班次")
            return false
        }
        // The upload observer only appends, so clearing here keeps a repeated attempt from
        // carrying earlier attachments.
        addCardReplacementApplicationBean.attachments.clear()
        if (!UiUtils.doubleClick()) {
            // Stored in the field because the upload callback, not this call, decides between save
            // and submit.
            this.flag = flag
            submitImageData()
            return true
        }
        return false
    }

    /**
     * With images, sends their compressed paths and leaves the rest to the returnVoucherEnclose
     * observer; without images, goes straight to save (flag 0) or submit (flag 1).
     */
    private fun submitImageData() {
        if (selectList.size > 0) {
            list.clear()
            for (localMedia in selectList) {
                list.add(localMedia.compressPath)
            }
            mViewModel.postImgupload(list)
        } else {
            LogUtils.d("没有选择附件...")
            when (flag) {
                0 -> {
                    mViewModel.saveCardReplacementApplicationFormDetails(this, addCardReplacementApplicationBean)
                }
                1 -> {
                    if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                        addCardReplacementApplicationBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                    }
                    mViewModel.submitCardReplacementApplicationFormDetails(this, addCardReplacementApplicationBean)
                }
            }
        }
    }

    /**
     * Builds a four-column grid over selectList. Tapping an image item opens the selector's
     * full-screen preview at that position, and other media types are ignored.
     */
    private fun initWidget() {
        val manager = FullyGridLayoutManager(mActivity, 4, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(context, onAddPicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = media.mimeType
                when (PictureMimeType.getMimeType(mimeType)) {
                    PictureConfig.TYPE_IMAGE -> {
                        PictureSelector.create(this@CardReplacementApplicationFormInitiateSubmissionFragment).themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine()).setRequestedOrientation(-1)
                            .isNotPreviewDownload(true).isCompress(true)
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        }
    }

    private var pop: PopupWindow? = null
    /**
     * Asks for camera and storage permissions together; the emitted Boolean is true only when all
     * are granted, and only then is the source chooser shown.
     */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        val rxPermissions = RxPermissions(this@CardReplacementApplicationFormInitiateSubmissionFragment)
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                Consumer { aBoolean: Boolean? ->
                    if (aBoolean!!) {
                        showPop()
                    } else {
                        ToastUtils.showShort("拒绝")
                    }
                })
    }

    /**
     * Shows the album/camera/cancel sheet at the bottom of mActivity's window and dims that window
     * to 0.9 alpha; the dismiss listener restores 1.0, so every way of dismissing undoes the dim.
     */
    internal fun showPop() {
        val bottomView: View = View.inflate(mActivity, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(bottomView, -1, -2)
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp: WindowManager.LayoutParams = mActivity.window.attributes
        lp.alpha = 0.9f
        mActivity.window.attributes = lp
        pop!!.setOnDismissListener {
            val lp1: WindowManager.LayoutParams = mActivity.window.attributes
            lp1.alpha = 1f
            mActivity.window.attributes = lp1
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(mActivity.window.decorView, Gravity.BOTTOM, 0, 0)

        // Album reopens the gallery with the current selection preselected, so its result replaces
        // the whole list; camera takes new shots that onActivityResult appends.
        val listener: View.OnClickListener = View.OnClickListener { v ->
            when (v.id) {
                // 相册
                R.id.tv_album -> {
                    PictureSelector.create(this@CardReplacementApplicationFormInitiateSubmissionFragment)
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
                // 拍照
                R.id.tv_camera -> {
                    closePopupWindow()
                    PictureSelector.create(this@CardReplacementApplicationFormInitiateSubmissionFragment)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                }
                // 取消
                R.id.tv_cancel -> closePopupWindow()
            }
        }

        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    /**
     * Dismisses only a popup that is showing, then drops the reference.
     */
    fun closePopupWindow() {
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }

    /**
     * Both request codes are handled only on RESULT_OK. Gallery results replace the list because
     * it was opened with the current selection; camera results are appended. The same list
     * instance is kept, so the adapter's reference stays valid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                this.selectList.clear()
                this.selectList.addAll(selectList)
                adapter?.setList(this.selectList)
                adapter?.notifyDataSetChanged()
            }
            if (requestCode == PictureConfig.REQUEST_CAMERA) {//拍照
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                this.selectList.addAll(selectList)
                adapter?.setList(this.selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Minute precision matches the calendar's values, which later get ":00" appended.
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Returns true and shows totalMsg when msg is null or empty, so callers can return early in
     * one line.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String?): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Must be called before any successful save or submit, because cleanDataView calls
     * callBlack.updateView().
     */
    fun setCallBalack(cb: CallBlackChangeListener) {
        callBlack = cb
    }
}
