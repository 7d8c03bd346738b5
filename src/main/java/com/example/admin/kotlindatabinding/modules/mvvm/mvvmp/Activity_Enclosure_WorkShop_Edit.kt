/*
 * Edits a four-column grid of image attachments and hands the chosen image paths back to the
 * calling screen as a result. selectList is the one list behind the grid, the full-screen preview
 * and the gallery's preselection; intent extras, view-model observers, picker results and
 * deletions all change it. When a journalEntriesId is present, initData asks the view model for
 * the saved attachments, and the observers in getData fill both selectList and EnclosureListAll.
 * Deleting an item uses the same position in both lists. Tapping upload either sends new local
 * files through PostImgupload and waits for a "success" string, or finishes at once with a path
 * list stored under "number".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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

import io.reactivex.rxjava3.functions.Consumer

class Activity_Enclosure_WorkShop_Edit : BaseFeatureActivity<ActivityEnclosureWorkshopBinding, Activity_Enclosure_WorkShopPersion>() {
    private var adapter: GridImageAdapter? = null
    private var pop: PopupWindow? = null
    /**
     * Caps the number of selected images, both in the adapter and in the gallery picker.
     */
    private val maxSelectNum = 20
    /**
     * Holds one LocalMedia per grid cell. Preview positions, picker preselection and the upload
     * loop all read this list.
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList()
    private var journalEntriesId = ""
    /**
     * Holds the path strings returned to the caller under "number". The upload tap clears it and
     * builds it again from selectList.
     */
    private var EnclosureList: ArrayList<String?> = ArrayList()
    /**
     * Holds the saved attachment records. Its positions line up with selectList, so a grid
     * position picks the record whose journalEntriesAttId is deleted.
     */
    private lateinit var EnclosureListAll: ArrayList<EnclosureHistoryBean>
    /**
     * Stores the position of the last delete request, so the returnDelete observer knows which row
     * to remove when the reply arrives.
     */
    private var index = 0
    override fun initViewModel(): Activity_Enclosure_WorkShopPersion {
        return ViewModelProvider(this).get(Activity_Enclosure_WorkShopPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        mBinding.includeTitle.iftvFeature.visibility = View.INVISIBLE
        // This local list hides the field of the same name, so the field below is reached through
        // this.
        val EnclosureList = intent.getStringArrayListExtra("EnclosureList")
        journalEntriesId = intent.getStringExtra("journalEntriesId").toString()
        initWidget()
        // Intent paths are used to seed the grid only when there is no journalEntriesId. Otherwise
        // the saved attachments come from the view model's query in initData.
        if ((EnclosureList != null && EnclosureList.isNotEmpty()) && journalEntriesId.isNullOrEmpty()) {
            this.EnclosureList.addAll(EnclosureList)
            // Each path becomes a LocalMedia with only path set. compressPath stays null, so the
            // upload loop falls back to path.
            for (url in this.EnclosureList) {
                val item = LocalMedia()
                item.path = url
                selectList.add(item)
            }
        }
    }

    private fun initWidget() {
        // Sets a four-column vertical grid. imageSpanCount(4) in the gallery matches this.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recycler.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        adapter?.setList(selectList)
        adapter?.setSelectMax(maxSelectNum)
        mBinding.recycler.adapter = adapter
        adapter?.setOnItemClickListener(GridImageAdapter.OnItemClickListener { position, v ->
            if (selectList.size > 0) {
                // position indexes selectList directly, so the adapter's cells must stay in the
                // same order as that list.
                val media = selectList[position]
                val pictureMimeType = PictureMimeType.getMimeType(media.mimeType).toInt()
                // 1 = image
                if (pictureMimeType == 1) {
                    // Opens the full-screen preview over the whole selectList, starting at the
                    // tapped cell.
                    PictureSelector.create(this@Activity_Enclosure_WorkShop_Edit)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(-1)
                            .openExternalPreview(position, selectList)
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        if (journalEntriesId != "") {
            // Asks the view model for the saved attachments. They arrive later through the
            // observers registered in getData.
            mViewModel.queryCwZwclInvoiceCategoryNumber(this, journalEntriesId!!)
        } else {
            // Without an id, rebinds the grid to the paths seeded from the intent in initView.
            if (!selectList.isNullOrEmpty()) {
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }


    override fun getData() {
        super.getData()
        (mViewModel as Activity_Enclosure_WorkShopPersion).returnplatSubjectStringPath().observe(this, {
            // Appends each returned URL to selectList rather than replacing the list, so any items
            // already there stay in front.
            for (url in it!!) {
                val item = LocalMedia()
                item.path = url
                selectList.add(item)
            }
            adapter?.setList(selectList)
            adapter?.notifyDataSetChanged()
        })
        (mViewModel as Activity_Enclosure_WorkShopPersion).returnString().observe(this, {
            // A "success" reply finishes the screen with EnclosureList. That list was filled in
            // setListener before the upload started, so it holds only the paths that were already
            // saved.
            if (it == "success") {
                intent = Intent()
                intent.putStringArrayListExtra("number", EnclosureList)// 最后赋值
                setResult(RESULT_OK, intent)
                finish()
            } else {
                showMessage(it!!)
            }

        })
        (mViewModel as Activity_Enclosure_WorkShopPersion).returnDelete().observe(this, {
            // The delete reply is matched against this exact text. Any other text is shown to the
            // user and leaves both lists unchanged.
            if (it == "操作成功！") {
                // Removes the same position from both lists so that later positions still point to
                // matching records.
                selectList.removeAt(index)
                EnclosureListAll.removeAt(index)
                adapter?.notifyItemRemoved(index)
                // Refreshes the cells after the removed one, because each of their positions has
                // moved down by one.
                adapter?.notifyItemRangeChanged(index, selectList.size)
                // 更新列表
                showMessage(it.toString())
            } else {
                showMessage(it!!)
            }

        })
        (mViewModel as Activity_Enclosure_WorkShopPersion).returnEnclosureListAll().observe(this, {
            // The only assignment of this lateinit list; deletion reads it, so a delete tap does
            // nothing before it arrives.
            EnclosureListAll = it as ArrayList<EnclosureHistoryBean>
        })
    }


    override fun executeFunction() {

    }

    /**
     * 删除图片回调接口
     */
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener = object : GridImageAdapter.OnDeletePicClickListener {
        override fun onDeletePicClick(position: Int) {
            // Deletes only rows that have a saved record. A tapped position at or beyond
            // EnclosureListAll.size (for example, a freshly picked photo) sends no request.
            if (::EnclosureListAll.isInitialized && position < EnclosureListAll.size) {
                index = position
                mViewModel.Deletejournalcount(EnclosureListAll[position].journalEntriesAttId.toString())
            }
        }
    }
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener = object : GridImageAdapter.OnAddPicClickListener {
        override fun onAddPicClick() {
            // RxPermissions emits true only when all three permissions are granted. Any denial
            // shows a toast instead of the picker.
            RxPermissions(this@Activity_Enclosure_WorkShop_Edit).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, // 读写内存权限
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(Consumer<Boolean> { aBoolean ->
                        if (aBoolean) showPop() else ToastUtils.showShort("拒绝")
                    })
        }
    }

    /**
     * 添加照片、打开相机选择器
     */
    fun showPop() { // 一个自定义的布局，作为显示的内容
        // Builds the bottom sheet that offers album, camera or cancel.
        val contentView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val tvAlbum: ImageView = contentView.findViewById(R.id.tv_album)!!
        val tvCamera: ImageView = contentView.findViewById(R.id.tv_camera)!!
        val tvCancel: TextView = contentView.findViewById(R.id.tv_cancel)!!
        pop = PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop!!.setOutsideTouchable(true)
        pop!!.isFocusable = true
        val lp: WindowManager.LayoutParams = window.attributes
        // Dims the activity window to 0.9 alpha while the sheet is shown. The dismiss listener
        // sets it back to 1.
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {

                    // 进入相册
                    PictureSelector.create(this@Activity_Enclosure_WorkShop_Edit)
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
                    // The sheet is closed before the camera opens. It reaches PictureSelector only
                    // through forResult, so the shot comes back in onActivityResult.
                    closePopupWindow()
                    PictureSelector.create(this@Activity_Enclosure_WorkShop_Edit)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
            }
        }
        tvAlbum.setOnClickListener(listener)
        tvCamera.setOnClickListener(listener)
        tvCancel.setOnClickListener(listener)
    }

    fun closePopupWindow() {
        if (pop != null) {
            // pop is set to null only when it was showing. A sheet that is already dismissed keeps
            // its reference until showPop makes a new one.
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_enclosure_workshop
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val localMedia = PictureSelector.obtainMultipleResult(data)
                // A gallery result replaces the list. For example, with 3 items preselected and 1
                // more picked, 4 items come back and the 3 old items are not duplicated.
                selectList.clear()
                selectList.addAll(localMedia)
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                val localMedia = PictureSelector.obtainMultipleResult(data)
                // A camera result is appended, because the camera returns only the new shot.
                selectList.addAll(localMedia)
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun setTitle(): Int {
        return R.string.activity_enclosed_up
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvUp.setOnClickListener {
            if (!journalEntriesId.isNullOrEmpty()) {
                val EnclosureListNo: ArrayList<String> = ArrayList()
                EnclosureList.clear()
                for (media in selectList) {
                    // A path containing "content" or "storage" counts as a new local file that
                    // must be uploaded. Any other path, such as a URL from the query, counts as
                    // already saved and is returned as is.
                    if (!media.path.contains("content") &&
                            !media.path.contains("storage")) {
                        EnclosureList.add(media.compressPath ?: media.path)
                    } else
                        EnclosureListNo.add(media.compressPath)
                }
                // Uploads only when there are new local files. Otherwise the screen finishes
                // straight away with the saved paths.
                if (EnclosureListNo.size > 0) {
                    (mViewModel as Activity_Enclosure_WorkShopPersion).PostImgupload(EnclosureListNo, journalEntriesId)
                } else {
                    intent = Intent()
                    intent.putStringArrayListExtra("number", EnclosureList)// 最后赋值
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } else {
                // With no id, nothing is uploaded. Every item's compressed path, or its original
                // path when there is none, goes back to the caller.
                EnclosureList.clear()
                for (media in selectList) {
                    EnclosureList.add(media.compressPath ?: media.path)
                }
                intent = Intent()
                intent.putStringArrayListExtra("number", EnclosureList)// 最后赋值
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
