/*
 * Lets the user pick gallery images or take photos, shows them in a three-column grid with preview
 * and delete, and passes the chosen paths back to the calling screen. The "journalEntriesId" extra
 * selects the mode. When it is empty, the current selection is returned as compressed paths under
 * "number". When it is set, the ViewModel loads the existing attachments, deletions go through the
 * ViewModel by attachment id, and new images are uploaded before the screen closes. selectList
 * backs the grid adapter and is changed by the LiveData observers, the picker results and delete
 * successes, while index carries the tapped position from a delete click to its result.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.EnclosureHistoryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.databinding.ActivityEnclosureWorkshopBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.Activity_Enclosure_WorkShopPersion
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

class Activity_Sale_Order_Enclosure_WorkShop_Edit : BaseFeatureActivity<
        ActivityEnclosureWorkshopBinding, Activity_Enclosure_WorkShopPersion>() {
    /**
     * Created in initWidget with this activity's add and delete listeners; it reads selectList, so
     * every change to that list is followed by setList plus a notify call.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * Attachment records from the ViewModel, expected to line up position by position with
     * selectList so a grid position can be mapped to an attachment id.
     */
    private lateinit var EnclosureListAll: java.util.ArrayList<EnclosureHistoryBean>
    /**
     * Caps both the gallery multi-selection and the number of slots the grid adapter accepts.
     */
    private val maxSelectNum = 20
    private val selectList = java.util.ArrayList<LocalMedia>()
    private var pop: PopupWindow? = null
    /**
     * Position of the delete in flight, read back when the delete result arrives.
     */
    private var index = 0
    private var journalEntriesId = ""
    /**
     * The list returned under "number"; only the local-mode upload button fills it.
     */
    private var EnclosureList = java.util.ArrayList<String>()

    override fun getLayoutRes(): Int {
        return R.layout.activity_enclosure_workshop
    }

    override fun setTitle(): Int {
        return R.string.activity_enclosed_up
    }

    override fun initViewModel(): Activity_Enclosure_WorkShopPersion {
        return ViewModelProvider(this).get(
            Activity_Enclosure_WorkShopPersion::class.java
        )
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        mBinding.includeTitle.iftvFeature.visibility = View.INVISIBLE
        // A missing extra becomes "", which selects local mode everywhere else in this class.
        journalEntriesId = intent.getStringExtra("journalEntriesId") ?: ""
        initWidget()
    }

    private fun initWidget() {
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mBinding.recycler.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        adapter?.setList(selectList)
        adapter?.setSelectMax(maxSelectNum)
        mBinding.recycler.adapter = adapter as GridImageAdapter
        // Tapping an item opens the external previewer on the whole selectList at that position,
        // but only for items whose mime type resolves to an image.
        adapter?.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(
                    media.mimeType
                )
                if (mimeType == PictureConfig.TYPE_IMAGE) {
                    PictureSelector.create(this@Activity_Sale_Order_Enclosure_WorkShop_Edit)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        if (journalEntriesId != "") {
            mViewModel.queryCwZwclInvoiceCategoryNumber(this, journalEntriesId)
        } else {
            // In local mode nothing is fetched, so any existing selection is simply rebound to the
            // grid.
            if (selectList.isNotEmpty()) {
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getData() {
        super.getData()
        // Each returned path is wrapped in a bare LocalMedia carrying only path and appended, so
        // loaded attachments sit in selectList in the order the ViewModel sent them.
        mViewModel.returnplatSubjectStringPath().observe(this, { it ->
            it?.forEach {
                val localMedia: LocalMedia = LocalMedia()
                localMedia.path = it
                selectList.add(localMedia)
            }
            adapter?.setList(selectList)
            adapter?.notifyDataSetChanged()
        })
        mViewModel.returnString().observe(this, { it ->
            if (it == "success") {
                intent = Intent()
                intent.putStringArrayListExtra("number", EnclosureList) //往上一个中传值
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                showMessage(it)
            }

        })
        mViewModel.returnDelete().observe(this, { it ->
            if (it == "操作成功！") {
                selectList.removeAt(index)
                EnclosureListAll.removeAt(index)
                adapter?.notifyItemRemoved(index)
                adapter?.notifyItemRangeChanged(
                    index,
                    selectList.size
                )
                showMessage(it)
            } else {
                showMessage(it)
            }

        })
        // Replaces the attachment records wholesale each time the ViewModel publishes them.
        mViewModel.returnEnclosureListAll().observe(this, { it ->
            EnclosureListAll = it as java.util.ArrayList<EnclosureHistoryBean>
        })

    }

    /**
     * 删除图片回调
     */
    val onDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { position ->
            if (::EnclosureListAll.isInitialized && EnclosureListAll.isNotEmpty()) {
                index = position
                mViewModel.Deletejournalcount(EnclosureListAll[position].journalEntriesAttId.toString())
            }

        }

    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        // RxPermissions emits a single true only when all three permissions are granted, so a
        // partial grant also lands in the refusal branch.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe { value ->
                if (value) {
                    showPop()
                } else {
                    // 拒绝
                    ToastUtils.showShort("拒绝")
                }
            }
    }

    /**
     * Builds a new bottom popup on each call and keeps it in pop so closePopupWindow can dismiss
     * it.
     */
    fun showPop() {
        val bottomView: View =
            View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum: ImageView = bottomView.findViewById(R.id.tv_album)
        val mCamera: ImageView = bottomView.findViewById(R.id.tv_camera)
        val mCancel: TextView = bottomView.findViewById(R.id.tv_cancel)
        pop = PopupWindow(
            bottomView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000)) //要为popWindow设置一个背景才有效
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val params: WindowManager.LayoutParams =
            window.attributes
        // Slightly dims the activity window while the popup is open; the dismiss listener below
        // restores full opacity however the popup closes.
        params.alpha = 0.9f
        window.attributes = params
        pop!!.setOnDismissListener {
            val params: WindowManager.LayoutParams =
                window.attributes
            params.alpha = 1f
            window.attributes = params
        }
        pop!!.animationStyle =
            R.style.main_menu_photo_anim
        pop!!.showAtLocation(
            window.decorView,
            Gravity.BOTTOM, 0, 0
        )
        val listener: View.OnClickListener =
            View.OnClickListener { v ->
                when (v.id) {
                    R.id.tv_album -> {
                        // The current selectList is passed as pre-selected data, so the gallery
                        // result holds the full intended selection rather than only new picks.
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
                        PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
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

    fun closePopupWindow() {
        // Dismisses only a popup that is still showing and then drops the reference, so repeated
        // calls do nothing.
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are ignored unless the picker returned RESULT_OK, so a cancelled pick leaves the
        // selection unchanged.
        if (resultCode == Activity.RESULT_OK) { // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val list = PictureSelector.obtainMultipleResult(data)
                // Cleared before adding because the gallery result already includes the earlier
                // selection passed in through selectionData.
                selectList.clear()
                selectList.addAll(list)
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
            // camera result is appended to the current selection
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                val list = PictureSelector.obtainMultipleResult(data)
                selectList.addAll(list)
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Upload button: in local mode it returns every selected item's compressPath; with an id
        // it uploads only new images.
        mBinding.tvUp.setOnClickListener {
            if (journalEntriesId.isEmpty()) {
                EnclosureList.clear()
                for (local in selectList) {
                    EnclosureList.add(local.compressPath)
                }
                intent = Intent()
                intent.putStringArrayListExtra("number", EnclosureList) //往上一个中传值
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                //有id
                var list = java.util.ArrayList<String>()
                for (local: LocalMedia in selectList) {
                    // Items whose path contains "images" are skipped, and only the rest have their
                    // compressPath sent for upload.
                    if (!local.path.contains("images")) {
                        list.add(local.compressPath)
                    }
                }
                if (list.size > 0) {
                    // Completion arrives through the returnString observer, which then finishes
                    // the screen.
                    mViewModel.PostImgupload(list, journalEntriesId)
                } else {
                    // With nothing new to upload, the screen returns EnclosureList as it currently
                    // stands and closes.
                    intent = Intent()
                    intent.putStringArrayListExtra("number", EnclosureList) //往上一个中传值
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun executeFunction() {

    }


}
