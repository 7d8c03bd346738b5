/*
 * Shows a four-column grid of image attachments, lets the user add images from the gallery or
 * camera, preview them, delete them, and then upload or return them. Paths passed in through the
 * "EnclosureList" extra seed the grid. Picker results and ViewModel data add to the same
 * selectList. The shared ViewModel sends back three results: paths to show, the upload outcome,
 * and the delete outcome. Each outcome is handled in an observer registered in getData. The
 * activity ends by returning the kept paths as the "number" extra with RESULT_OK.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.Manifest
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

/**
 * The base activity is typed with the layout binding and the ViewModel. initViewModel builds that
 * ViewModel through ViewModelProvider, so it is scoped to this activity.
 */
class Activity_Enclosure_List :  BaseFeatureActivity<ActivityEnclosureWorkshopBinding,Activity_Enclosure_WorkShopPersion>() {
    /**
     * This field is lateinit and is only read in the delete listener, which checks isInitialized
     * before using it.
     */
    private lateinit var EnclosureListAll:ArrayList<EnclosureHistoryBean>
    private var adapter: GridImageAdapter? = null
    private var pop: PopupWindow? = null
    /**
     * Caps the selection count in both the grid adapter and the gallery picker.
     */
    private val maxSelectNum = 20
    /**
     * Holds the list behind the grid. initView, the getData observer, picker results and a
     * successful delete all change it in place.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Holds the paths passed in plus the local paths kept on upload. It is sent back under the
     * "number" key.
     */
    private  var EnclosureList=ArrayList<String>()
    /**
     * Remembers the grid position of the pending delete request, so the returnDelete observer
     * knows which item to remove.
     */
    private var index=0
    override fun getLayoutRes(): Int =
        R.layout.activity_enclosure_workshop

    override fun setTitle(): Int {
        return R.string.activity_enclosed_up
    }

    override fun initViewModel(): Activity_Enclosure_WorkShopPersion {
        return  ViewModelProvider(this).get(Activity_Enclosure_WorkShopPersion::class.java)
    }
    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this)
        // Hides the feature icon in the included title bar on this screen.
        mBinding.includeTitle.iftvFeature.visibility=View.INVISIBLE
        val intent = intent
        val EnclosureLists=intent.getStringArrayListExtra("EnclosureList")
        // The adapter is created before selectList is filled. initData later reassigns the list
        // and refreshes the grid when it is not empty.
        initWidget()
        if(!EnclosureLists.isNullOrEmpty()){
            EnclosureList.addAll(EnclosureLists)
            // Sets both path and compressPath to the passed-in string, because setListener reads
            // compressPath for every entry.
            for(l in 0 until EnclosureList.size){
                val media= LocalMedia()
                media.path=EnclosureList[l]
                media.compressPath=EnclosureList[l]
                selectList.add(media)
            }
        }
    }

    private fun initWidget(){
        val manager = FullyGridLayoutManager(this,
            4, FullyGridLayoutManager.VERTICAL, false)
        mBinding.recycler.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        adapter?.list = selectList
        adapter?.setSelectMax(maxSelectNum)
        mBinding.recycler.adapter = adapter
        // The size check stops a click on an empty list from indexing into selectList.
        adapter?.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = media.mimeType

                // Only image MIME types open the external preview. Other types do nothing on
                // click.
                when (PictureMimeType.getMimeType(pictureType)) {
                    PictureConfig.TYPE_IMAGE ->
                        PictureSelector.create(this@Activity_Enclosure_List)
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
        // Refreshes the grid once with the entries that initView added from the intent.
        if(selectList.isNotEmpty()){
            adapter?.list=selectList
            adapter?.notifyDataSetChanged()
        }
    }

    override fun getData() {
        super.getData()
        // Appends one LocalMedia per emitted path, setting only path, and then redraws the whole
        // grid.
        mViewModel.returnplatSubjectStringPath().observe(this){
            for(k in 0 until it.size){
                val media= LocalMedia()
                media.path=it[k]
                selectList.add(media)
            }
            adapter?.list = selectList
            adapter?.notifyDataSetChanged()
        }
        mViewModel.returnString().observe(this){
            // On "success" the activity returns EnclosureList and finishes. Any other string is
            // shown as a message and the screen stays open.
            if(it=="success"){
                intent = Intent()
                intent.putStringArrayListExtra("number",EnclosureList)
                setResult(RESULT_OK, intent)
                finish()
            }else{
                showMessage(it)
            }
        }
        mViewModel.returnDelete().observe(this){
            // Only this exact message string counts as success. For example, removing index 2 from
            // 5 items leaves 4. The item is removed, then notifyItemRangeChanged(2, 4) rebinds the
            // later positions so their indices stay correct.
            if(it=="操作成功！"){
                selectList.removeAt(index)
                adapter?.notifyItemRemoved(index)
                adapter?.notifyItemRangeChanged(index,selectList.size)
                showMessage(it)
            }else{
                showMessage(it)
            }
        }
    }
    override fun executeFunction() {
    }
    /**
     * 删除图片回调接口
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position ->
        if(::EnclosureListAll.isInitialized && EnclosureListAll.isNotEmpty()) {
            index=position
            mViewModel.Deletejournalcount(EnclosureListAll[position].journalEntriesAttId.toString())
        }
    }
    /**
     * 添加图片回调接口
     */
    val onAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            // Asks for camera and storage permissions together. The bottom popup opens only when
            // the combined result is granted; otherwise a short toast is shown.
            RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                it ->
                if(it){
                    showPop()
                }else{
                    ToastUtils.showShort("拒绝")
                }
            }
        }
    /**
     * 添加图片 pop弹出框
     */
    fun showPop() {
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)

        pop = PopupWindow(
            bottomView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        pop?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            it.isOutsideTouchable = true
            it.isFocusable = true
        }

        // Dims the activity window to 0.9 alpha while the popup is open. The dismiss listener sets
        // it back to 1.
        val lp = getWindow().attributes
        lp.alpha = 0.9f

        getWindow().attributes = lp
        pop?.let {
            it.setOnDismissListener {
                val lp = window.attributes
                lp.alpha = 1f
                window.attributes = lp
            }
            //设置pop动画
            it.animationStyle = R.style.main_menu_photo_anim
            //设置pop弹出的位置
            it.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        }

        val listener = View.OnClickListener { v ->
            when(v.id){
                //打开相册
                R.id.tv_album -> {
                    // Opens the gallery with the current selectList preselected, allowing 1 to 20
                    // images, with compression on.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)// 最小选择数量
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageSpanCount(4)// 每行显示个数
                        .isCompress(true)// 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    // The popup is closed after starting the gallery. On the camera branch it is
                    // closed before.
                    closePopupWindow()
                }
                //打开相机
                R.id.tv_camera ->{
                    closePopupWindow()
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                //关闭
                R.id.tv_cancel -> closePopupWindow()
                else -> {
                }
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    /**
     * 关闭pop
     */
     fun closePopupWindow() {
        // Dismisses and clears the popup only when it is showing. A second call, or a call after
        // an outside-touch dismiss, does nothing.
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }
    /**
     * result Callback
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other resultCode, such as a cancelled picker, leave the list unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // This local value shadows the field, so this.selectList is the field. A
                    // gallery result replaces the whole selection instead of adding to it.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    this.selectList.clear()
                    this.selectList.addAll(selectList)
                    adapter?.list = this.selectList
                    adapter?.notifyDataSetChanged()
                }
                PictureConfig.REQUEST_CAMERA -> {
                    // A camera result is appended to the existing selection.
                    val selectLists = PictureSelector.obtainMultipleResult(data)
                    selectList.addAll(selectLists)
                    adapter?.list = selectList
                    adapter?.notifyDataSetChanged()
                }
                else -> {
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvUp.setOnClickListener {
            // Collects the compressPath values that need uploading. Other paths are kept in
            // EnclosureList and not duplicated.
            val imageList=ArrayList<String>()
            for(k in 0 until selectList.size){
                // Paths containing neither "content" nor "storage" go back unchanged, once each, in
                // EnclosureList. All other paths are collected for upload. Both branches read
                // compressPath, which initView sets equal to path for entries passed in by the
                // intent.
                if(!selectList[k].path.contains("content")&&!selectList[k].path.contains("storage")){
                    if(!EnclosureList.contains(selectList[k].compressPath)){
                        EnclosureList.add(selectList[k].compressPath)
                    }
                }else{
                    imageList.add(selectList[k].compressPath)
                }
            }
            // When any upload is needed, the screen waits for the returnString observer to finish.
            // Otherwise it returns EnclosureList right away.
            if(imageList.size>0){
                mViewModel.PostImgupload(imageList,"journalEntriesId")
            }else{
                intent = Intent()
                intent.putStringArrayListExtra("number",EnclosureList)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
