/*
 * Provides a form for writing a daily report: five collapsible text sections, a grid of picked
 * images and a grid of people the report is copied to. The report can be saved with status 1 or
 * submitted with status 2. On a Save or Submit tap, saveDataStatus checks the form, copies it into
 * addDailyDaperBean and records the action in flag. If images are picked, they are uploaded first
 * and the upload observer then sends the bean; otherwise the bean is sent at once. A successful
 * response resets the form and calls callBlack. getInstant and setCallBalack must be called on the
 * instance before its views are built and before any successful send.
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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.MyEditTextWatcherMaxLength
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.DailyPaperInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DailyDaperPersonDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyAttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SentPersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalDailyPaperPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date

/**
 * The base class supplies mBinding for the daily-paper layout and mViewModel from initViewModel,
 * and drives initView, initData, getData and setListener.
 */
class DailyDaperInitiateSubmissionFragment :
    BaseFragment<DailyPaperInitiateSubmissionFragmentBinding, ForApprovalDailyPaperPresenter>() {
    /**
     * Replaced by getInstant. initWidget uses it for the attachment grid's layout manager, and
     * showPop uses it to inflate the popup, anchor it and change the window alpha.
     */
    var mActivity: FragmentActivity = FragmentActivity() //封装popwindow布局
    /**
     * Passed to getSentPersonList and written into every AddDailyDaperBean, both the first one and
     * those built after a reset.
     */
    var mBillDefinedSelectFieldsId: String = ""
    var mBillDefinedSelectFieldsName: String = ""

    //    操作标识符
    private var finishWorkState: Boolean = true
    /**
     * Each flag is true while its section's editor or grid and divider are visible and its arrow
     * shows icon_up. Every flag starts true and is flipped by the row's click listener.
     */
    private var unfinishedWorkState: Boolean = true
    private var needCoordinateWorkState: Boolean = true
    private var tomorrowPlanState: Boolean = true
    private var remarkState: Boolean = true
    private var annexState: Boolean = true
    /**
     * resetStatus never touches this flag; only the copied-people row's own click changes it.
     */
    private var sentPersonState: Boolean = true

    //    图片等附件
    private var adapter: GridImageAdapter? = null
    /**
     * Caps both the adapter's grid and the gallery and camera pickers.
     */
    private val maxSelectNum = 800
    /**
     * Holds the picked media. The adapter, the preview, the gallery's preselection and the upload
     * all read this one list. A gallery result replaces its contents, a camera result appends to
     * it, and cleanDataView empties it.
     */
    private val selectList: MutableList<LocalMedia> = ArrayList<LocalMedia>()
    /**
     * Rebuilt from selectList's compressed paths on every upload, so paths from an earlier attempt
     * are never resent.
     */
    private var list: MutableList<String> = ArrayList() //选择的附件

    /**
     * 抄送人
     */
    private lateinit var dailyDaperPersonDataAdapter: DailyDaperPersonDataAdapter
    /**
     * The copied people last returned by the server. It is copied into the bean on each save or
     * submit, and a form reset keeps it.
     */
    private var beanList: MutableList<SentPersonBean> = ArrayList()
    /**
     * The request body. It is filled in saveDataStatus, completed with attachments by the upload
     * observer, and replaced with a freshly seeded instance after a successful response.
     */
    private var addDailyDaperBean = AddDailyDaperBean()
    /**
     * 1 means save and 2 means submit. The upload observer reads it after the upload finishes
     * asynchronously, so saveDataStatus must set it before starting the upload.
     */
    private var flag = 1
    /**
     * Must be set through setCallBalack before any successful response reaches cleanDataView. An
     * unset lateinit throws UninitializedPropertyAccessException there.
     */
    private lateinit var callBlack: CallBlackChangeListener

    /**
     * Scoped to this fragment, so the LiveData observed in getData lives as long as the fragment.
     */
    override fun initViewModel(): ForApprovalDailyPaperPresenter {
        return ViewModelProvider(this).get(ForApprovalDailyPaperPresenter::class.java)
    }

    /**
     * Creates nothing; it only stores the host activity and the id on this instance. It must run
     * before initView, which copies the id into the bean, and before initData, which requests the
     * copied-people list with it.
     */
    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        billDefinedSelectFieldsName: String
    ) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
    }

    /**
     * Left empty; the setup is done in initView.
     */
    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // Four-column grid for the copied people.
        val layoutManager2 = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvSentPerson.setLayoutManager(layoutManager2)
        dailyDaperPersonDataAdapter =
            DailyDaperPersonDataAdapter(R.layout.item_daily_daper_data)
        mBinding.rvSentPerson.setAdapter(dailyDaperPersonDataAdapter)
        // Seeds the bean with the id and the account-book id and name from AppSPUtils, exactly as
        // cleanDataView does after a reset.
        addDailyDaperBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        addDailyDaperBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addDailyDaperBean.setBooksName = AppSPUtils.getApprovalBooksName()
        //监听文本长度
        mBinding.etRemark.addTextChangedListener(
            MyEditTextWatcherMaxLength(
                mBinding.etRemark,
                255
            )
        )

    }

    override fun initData() {
        // Asks for the copied people for this id; the answer arrives in the first observer
        // registered in getData.
        mViewModel.getSentPersonList(this, mBillDefinedSelectFieldsId)
        // Builds the attachment grid 200 ms later on the main thread. Until then adapter is null,
        // so the adapter?. calls in cleanDataView and onActivityResult do nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            initWidget()
        }, 200)
    }

    /**
     * Registers four observers with the fragment as owner: the copied-people list, the attachment
     * upload, the save result and the submit result.
     */
    override fun getData() {
        super.getData()
        // Clears the list before checking the response, so an error or empty answer leaves the
        // grid empty rather than stale.
        mViewModel.returnSentPersonList().observe(this,
            Observer { response ->
                beanList.clear()
                if (response.code == 1 && response.data != null) {
                    if (response.data!!.isNotEmpty()) {
                        beanList.addAll(response.data!!)
                    }
                }
                // Hands beanList itself to the adapter, so later changes to that list are the
                // adapter's data too.
                dailyDaperPersonDataAdapter.setNewData(beanList)
            })

        // Second step of a send that has pictures: turns every uploaded fullPath into a
        // DailyAttachmentsBean and then forwards the bean to save or submit.
        mViewModel.returnVoucherEnclose().observe(this,
            Observer { response ->
                if (response.code == 1 && response.data != null) {
                    if (response.data!!.isNotEmpty()) {
                        LogUtils.d("保存附件成功！")
                        // Cleared first, so a repeated attempt replaces the earlier attachments
                        // instead of adding a second copy.
                        addDailyDaperBean.ybxDailyAttachments.clear()
                        for (item in response.data!!) {
                            val voucherEnclose = DailyAttachmentsBean()
                            voucherEnclose.attAddr = (item.fullPath)
                            addDailyDaperBean.ybxDailyAttachments.add(voucherEnclose)
                        }
                        // With flag 2 from a Submit tap, the bean goes to submitSentPersonData.
                        // Any value other than 1 or 2 would leave the loading indicator showing.
                        if (flag == 1) {
                            mViewModel.saveSentPersonData(this, addDailyDaperBean)
                        } else if (flag == 2) {
                            mViewModel.submitSentPersonData(this, addDailyDaperBean)
                        }
                    } else {
                        LogUtils.e("未获取到附件信息！")
                        hideLoading()
                        ToastUtils.showShort(response.msg)
                    }
                } else {
                    LogUtils.e("未获取到附件信息！")
                    hideLoading()
                    ToastUtils.showShort(response.msg)
                }
            })

        // Hides loading and shows the message on every answer, but resets the form only on code 1.
        // After a failure the typed text and pictures stay, ready for another try.
        mViewModel.returnSaveSentPersonData().observe(this, Observer { response ->
            hideLoading()
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                cleanDataView()
            }
        })
        mViewModel.returnSubmitSentPersonData()
            .observe(this, Observer { response ->
                hideLoading()
                ToastUtils.showShort(response.msg)
                if (response.code == 1) {
                    cleanDataView()
                }
            })
    }

    /**
     * Starts a new report with a fresh bean seeded like initView, empty editors and no pictures.
     * beanList is kept, so the copied people stay, and callBlack is then told to update.
     */
    private fun cleanDataView() {
        addDailyDaperBean = AddDailyDaperBean()
        addDailyDaperBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        addDailyDaperBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addDailyDaperBean.setBooksName = AppSPUtils.getApprovalBooksName()
        mBinding.etFinishWork.setText("")
        mBinding.etUnfinishedWork.setText("")
        mBinding.etNeedCoordinateWork.setText("")
        mBinding.etTomorrowPlan.setText("")
        mBinding.etRemark.setText("")
        selectList.clear()
        // No-op until initWidget has created the adapter.
        adapter?.setList(selectList)
        adapter?.notifyDataSetChanged()
        callBlack.updateView()
    }

    /**
     * Collapses every section except the one at position 0 to 5, in the order finished,
     * unfinished, coordination, tomorrow, remark, annex. For example, position 2 keeps the
     * coordination section as it is and collapses the other five. The copied-people section is not
     * affected.
     */
    private fun resetStatus(position: Int) {
        if (position != 0) {
            finishWorkState = false
            mBinding.ivFinishWork.setImageResource(R.mipmap.icon_down)
            mBinding.etFinishWork.setVisibility(View.GONE)
            mBinding.vFinishWorkLine.setVisibility(View.GONE)
        }
        if (position != 1) {
            unfinishedWorkState = false
            mBinding.ivUnfinishedWork.setImageResource(R.mipmap.icon_down)
            mBinding.etUnfinishedWork.setVisibility(View.GONE)
            mBinding.vUnfinishedWorkLine.setVisibility(View.GONE)
        }
        if (position != 2) {
            needCoordinateWorkState = false
            mBinding.ivNeedCoordinateWork.setImageResource(R.mipmap.icon_down)
            mBinding.etNeedCoordinateWork.setVisibility(View.GONE)
            mBinding.vNeedCoordinateWorkLine.setVisibility(View.GONE)
        }
        if (position != 3) {
            tomorrowPlanState = false
            mBinding.ivTomorrowPlan.setImageResource(R.mipmap.icon_down)
            mBinding.etTomorrowPlan.setVisibility(View.GONE)
            mBinding.vTomorrowPlanLine.setVisibility(View.GONE)
        }
        if (position != 4) {
            remarkState = false
            mBinding.ivRemark.setImageResource(R.mipmap.icon_down)
            mBinding.etRemark.setVisibility(View.GONE)
            mBinding.vRemarkLine.setVisibility(View.GONE)
        }
        if (position != 5) {
            annexState = false
            mBinding.ivAnnex.setImageResource(R.mipmap.icon_down)
            mBinding.rvAnnex.setVisibility(View.GONE)
        }
    }

    /**
     * Each of the seven rows toggles only its own section, so any number of sections can be open
     * at once. The two buttons map Save to 1 and Submit to 2.
     */
    override fun setListener() {
        mBinding.rlFinishWork.setOnClickListener { view: View? ->
            if (!finishWorkState) {
                finishWorkState = true
                mBinding.ivFinishWork.setImageResource(R.mipmap.icon_up)
                mBinding.etFinishWork.setVisibility(View.VISIBLE)
                mBinding.vFinishWorkLine.setVisibility(View.VISIBLE)
            } else {
                finishWorkState = false
                mBinding.ivFinishWork.setImageResource(R.mipmap.icon_down)
                mBinding.etFinishWork.setVisibility(View.GONE)
                mBinding.vFinishWorkLine.setVisibility(View.GONE)
            }
        }

        mBinding.rlUnfinishedWork.setOnClickListener { view: View? ->
            if (!unfinishedWorkState) {
                unfinishedWorkState = true
                mBinding.ivUnfinishedWork.setImageResource(R.mipmap.icon_up)
                mBinding.etUnfinishedWork.setVisibility(View.VISIBLE)
                mBinding.vUnfinishedWorkLine.setVisibility(View.VISIBLE)
            } else {
                unfinishedWorkState = false
                mBinding.ivUnfinishedWork.setImageResource(R.mipmap.icon_down)
                mBinding.etUnfinishedWork.setVisibility(View.GONE)
                mBinding.vUnfinishedWorkLine.setVisibility(View.GONE)
            }
        }

        mBinding.rlNeedCoordinateWork.setOnClickListener { view: View? ->
            if (!needCoordinateWorkState) {
                needCoordinateWorkState = true
                mBinding.ivNeedCoordinateWork.setImageResource(R.mipmap.icon_up)
                mBinding.etNeedCoordinateWork.setVisibility(View.VISIBLE)
                mBinding.vNeedCoordinateWorkLine.setVisibility(View.VISIBLE)
            } else {
                needCoordinateWorkState = false
                mBinding.ivNeedCoordinateWork.setImageResource(R.mipmap.icon_down)
                mBinding.etNeedCoordinateWork.setVisibility(View.GONE)
                mBinding.vNeedCoordinateWorkLine.setVisibility(View.GONE)
            }
        }

        mBinding.rlTomorrowPlan.setOnClickListener { view: View? ->
            if (!tomorrowPlanState) {
                tomorrowPlanState = true
                mBinding.ivTomorrowPlan.setImageResource(R.mipmap.icon_up)
                mBinding.etTomorrowPlan.setVisibility(View.VISIBLE)
                mBinding.vTomorrowPlanLine.setVisibility(View.VISIBLE)
            } else {
                tomorrowPlanState = false
                mBinding.ivTomorrowPlan.setImageResource(R.mipmap.icon_down)
                mBinding.etTomorrowPlan.setVisibility(View.GONE)
                mBinding.vTomorrowPlanLine.setVisibility(View.GONE)
            }
        }

        mBinding.rlRemark.setOnClickListener { view: View? ->
            if (!remarkState) {
                remarkState = true
                mBinding.ivRemark.setImageResource(R.mipmap.icon_up)
                mBinding.etRemark.setVisibility(View.VISIBLE)
                mBinding.vRemarkLine.setVisibility(View.VISIBLE)
            } else {
                remarkState = false
                mBinding.ivRemark.setImageResource(R.mipmap.icon_down)
                mBinding.etRemark.setVisibility(View.GONE)
                mBinding.vRemarkLine.setVisibility(View.GONE)
            }
        }

        // Unlike resetStatus, this toggle also shows and hides vAnnexLine.
        mBinding.rlAnnex.setOnClickListener { view: View? ->
            if (!annexState) {
                annexState = true
                mBinding.ivAnnex.setImageResource(R.mipmap.icon_up)
                mBinding.rvAnnex.setVisibility(View.VISIBLE)
                mBinding.vAnnexLine.setVisibility(View.VISIBLE)
            } else {
                annexState = false
                mBinding.ivAnnex.setImageResource(R.mipmap.icon_down)
                mBinding.rvAnnex.setVisibility(View.GONE)
                mBinding.vAnnexLine.setVisibility(View.GONE)
            }
        }

        mBinding.rlSentPerson.setOnClickListener { view: View? ->
            if (!sentPersonState) {
                sentPersonState = true
                mBinding.ivSentPerson.setImageResource(R.mipmap.icon_up)
                mBinding.rvSentPerson.setVisibility(View.VISIBLE)
                mBinding.vSentPerson.setVisibility(View.VISIBLE)
            } else {
                sentPersonState = false
                mBinding.ivSentPerson.setImageResource(R.mipmap.icon_down)
                mBinding.rvSentPerson.setVisibility(View.GONE)
                mBinding.vSentPerson.setVisibility(View.GONE)
            }
        }
        // The 1 or 2 becomes both dailyStatus and flag.
        mBinding.tvSave.setOnClickListener { v: View? ->
            saveDataStatus(1)
        }
        mBinding.tvSubmit.setOnClickListener { v: View? ->
            saveDataStatus(2)
        }
    }

    /**
     * Returns true only when a request was started; the click listeners ignore the result. Only
     * the finished-work text is required, and the other four editors may be empty.
     */
    private fun saveDataStatus(state: Int): Boolean {
        val completeTask = mBinding.etFinishWork.text.toString()
        if (isNullMsg(completeTask, "完成工作不能为空")) {
            return false
        }
        addDailyDaperBean.completeTask = completeTask
        addDailyDaperBean.unfinishedWork = mBinding.etUnfinishedWork.text.toString()
        addDailyDaperBean.coordinationWork = mBinding.etNeedCoordinateWork.text.toString()
        addDailyDaperBean.workTomorrow = mBinding.etTomorrowPlan.text.toString()
        addDailyDaperBean.remark = mBinding.etRemark.text.toString()
        // Cleared before refilling, so repeated attempts do not pile up duplicate copied people.
        addDailyDaperBean.ybxDailyCopieds.clear()
        addDailyDaperBean.ybxDailyCopieds.addAll(beanList)
        addDailyDaperBean.dailyStatus = state.toString()
        // Runs after the bean is filled, so a filtered rapid tap only rewrites the same values
        // into the bean and sends nothing.
        if (UiUtils.doubleClick()) //过滤和保护快速点击
            return false
        // Set before showLoading and the upload, because the upload observer reads it later to
        // choose between save and submit.
        flag = state
        showLoading()
        submitImageData()
        return true
    }

    /**
     * With pictures, it sends their compressed paths to postImgupload, and the
     * returnVoucherEnclose observer continues the flow. Without pictures, it skips the upload and
     * calls save or submit directly with the bean as it stands.
     */
    private fun submitImageData() {
        if (selectList.size > 0) {
            list.clear()
            for (media in selectList) {
                // Uses the compressed path because both pickers are opened with isCompress(true).
                list.add(media.getCompressPath())
            }
            mViewModel.postImgupload(list)
        } else {
            LogUtils.d("没有选择附件...")
            if (flag == 1) {
                mViewModel.saveSentPersonData(this, addDailyDaperBean)
            } else if (flag == 2) {
                mViewModel.submitSentPersonData(this, addDailyDaperBean)
            }
        }
    }

    /**
     * 附件照片相机和图库按钮
     */
    private fun initWidget() {
        // Four-column attachment grid. The adapter is given selectList itself and the add-picture
        // listener, which opens permissions and the popup.
        val layoutManager = FullyGridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvAnnex.setLayoutManager(layoutManager)
        adapter = GridImageAdapter(context, onAddPicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.rvAnnex.setAdapter(adapter)
        adapter!!.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(
                position: Int,
                v: View?
            ) {
                // Previews only image items, starting at the tapped position within the whole
                // selectList; taps on other media types are ignored.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    val mimeType = PictureMimeType.getMimeType(media.getMimeType())
                    if (mimeType == PictureConfig.TYPE_IMAGE) {
                        // 查看图片
                        PictureSelector.create(this@DailyDaperInitiateSubmissionFragment)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .isCompress(true)
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        })
    }

    /**
     * Requests camera and storage permissions together. RxPermissions emits true only when all
     * requested permissions are granted, so the popup opens only in that case and a denial just
     * shows a toast.
     */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        object : GridImageAdapter.OnAddPicClickListener {
            override fun onAddPicClick() {
                RxPermissions(this@DailyDaperInitiateSubmissionFragment)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe(Consumer<Boolean> { aBoolean ->
                        if (aBoolean) {
                            // Already granted
                            showPop()
                        } else {
                            // Denied
                            ToastUtils.showShort("拒绝")
                        }
                    })
            }
        }


    /**
     * The currently shown bottom popup. showPop sets it and closePopupWindow clears it.
     */
    private var pop: PopupWindow? = null

    /**
     * 弹出bottom_pop
     */
    fun showPop() {
        // Each call inflates and shows a new popup at the bottom of the activity window. The
        // window is dimmed to alpha 0.9 while the popup is shown, and the dismiss listener
        // restores alpha 1.
        val customView =
            View.inflate(mActivity, R.layout.layout_bottom_dialog, null)
        val album = customView.findViewById<ImageView>(R.id.tv_album)!!
        val camera = customView.findViewById<ImageView>(R.id.tv_camera)!!
        val cancel = customView.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(
            customView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent background together with outside-touchable lets a touch outside close the
        // popup and so run the dismiss listener.
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop!!.setOutsideTouchable(true)
        pop!!.setFocusable(true)
        val lp = mActivity.getWindow().getAttributes()
        lp.alpha = 0.9f
        mActivity.getWindow().setAttributes(lp)


        pop!!.setOnDismissListener {
            val lp = mActivity.getWindow().getAttributes()
            lp.alpha = 1f
            mActivity.getWindow().setAttributes(lp)
        }
        pop!!.setAnimationStyle(R.style.main_menu_photo_anim)
        pop!!.showAtLocation(
            mActivity.getWindow().getDecorView(),
            Gravity.BOTTOM,
            0,
            0
        )
        // A single listener serves the album, camera and cancel views, told apart by view id.
        val listener = View.OnClickListener { v ->
            when (v.id) {
                // Opens the gallery with the current selectList preselected, so the result carries
                // the whole new selection. The popup is closed after the picker is launched.
                R.id.tv_album -> {
                    PictureSelector.create(this@DailyDaperInitiateSubmissionFragment)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    //关闭pop
                    closePopupWindow()
                }
                // Closes the popup before launching the camera; the photo comes back under
                // REQUEST_CAMERA.
                R.id.tv_camera -> {
                    //关闭pop
                    closePopupWindow()
                    PictureSelector.create(this@DailyDaperInitiateSubmissionFragment)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> {
                    //关闭pop
                    closePopupWindow()
                }
                else -> {}
            }
        }
        album.setOnClickListener(listener)
        camera.setOnClickListener(listener)
        cancel.setOnClickListener(listener)
    }


    /**
     * 关闭popWindow
     */
    fun closePopupWindow() {
        // Dismissing runs the dismiss listener, which restores the window alpha. Clearing pop
        // makes a second call do nothing.
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }

    /**
     * Ignores any result that is not RESULT_OK. Example: with 3 pictures picked, a camera shot
     * appends 1 and makes 4; the gallery then opens with those 4 preselected, and whatever set it
     * returns replaces the list.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Replaced rather than appended, because the gallery result already includes
                    // the preselected items.
                    this.selectList.clear()
                    this.selectList.addAll(selectList)
                    adapter?.setList(this.selectList)
                    adapter?.notifyDataSetChanged()
                }
                PictureConfig.REQUEST_CAMERA -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Appended, since the camera returns only the new shot.
                    this.selectList.addAll(selectList)
                    adapter?.setList(this.selectList)
                    adapter?.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    fun getTime(date: Date): String {
        // Formats to minute precision using the pattern yyyy-MM-dd HH:mm.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Returns true, after showing totalMsg as a toast, when msg is null or empty. Text made only
     * of spaces counts as filled.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        var isNull: Boolean = false;
        if (TextUtils.isEmpty(msg)) {
            isNull = true;
            ToastUtils.showShort(totalMsg)
        }
        return isNull
    }

    /**
     * Must be called before a successful save or submit, since cleanDataView calls updateView on
     * this listener.
     */
    fun setCallBalack(cb: CallBlackChangeListener) {
        callBlack = cb
    }


    /**
     * The layout inflated into mBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.daily_paper_initiate_submission_fragment;
    }
}
