/*
 * Shows and adds images for a record identified by the "id" intent extra, in a three-column grid.
 * initView reads the id and builds the grid adapter over selectList. initData asks the view model
 * to query material for that id, and getData observes the resulting list of paths, wrapping each
 * one in a LocalMedia appended to selectList. Results from the picture chooser arrive in
 * onActivityResult and are appended to the same list. Tapping an image tile opens a full-screen
 * preview of selectList starting at that position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.EnclosureHistoryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.databinding.ActivityReporformListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.ReportImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.Activity_Enclosure_WorkShopPersion
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

class Activity_ReporForm_List : BaseFeatureActivity<ActivityReporformListBinding, Activity_Enclosure_WorkShopPersion>() {
   /**
    * Stays null until initWidget runs; later refreshes use ?.let, so they skip silently if it is
    * absent.
    */
   private var adapter: ReportImageAdapter? = null
   private var EnclosureListAll: ArrayList<EnclosureHistoryBean>? = null
   private var pop: PopupWindow? = null
   private var index = 0
   /**
    * An empty string means no id was passed, and initData then skips the query.
    */
   private var ID=""

   override fun getLayoutRes(): Int {
      return R.layout.activity_reporform_list
   }

   override fun initViewModel(): Activity_Enclosure_WorkShopPersion {
      return ViewModelProvider(this)[Activity_Enclosure_WorkShopPersion::class.java]
   }

   override fun initView() {
      super.initView()
      mBinding.featureView = this
      mBinding.includeTitle.iftvFeature.visibility = View.INVISIBLE
     ID= intent.getStringExtra("id") ?: ""
      initWidget()
   }
   private fun initWidget() {
      // Three columns, laid out vertically and not reversed.
      val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
      mBinding.recycler.layoutManager = manager
      adapter = ReportImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
      adapter!!.setList(selectList)
      // Passes maxSelectNum (20) to the adapter as its selection limit.
      adapter!!.setSelectMax(maxSelectNum)
      mBinding.recycler.adapter = adapter
      adapter!!.setOnItemClickListener { position, view ->
         if (selectList.size > 0) {
            val media = selectList[position]
            // Only image MIME types open the preview; taps on media of any other type do nothing.
            when (PictureMimeType.getMimeType(media.mimeType)
            ) {
               PictureConfig.TYPE_IMAGE ->       // 预览图片

                  PictureSelector.create(this)
                     .themeStyle(R.style.picture_default_style)
                     .imageEngine(GlideEngine.createGlideEngine())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .openExternalPreview(position, selectList )
            }
         }
      }
   }

   override fun initData() {
      super.initData()
      if (ID!=""){
         mViewModel.queryMaterial(this,ID)
      }
   }

   override fun getData() {
      super.getData()
      // Each emission of the view model's path list runs the block below.
      val bean: MediatorLiveData<List<String>> = mViewModel.returnplatSubjectStringPath()
      bean.observe(this){
            // imageList is rebuilt from each emission alone, while selectList is appended to, so
            // it also keeps images picked earlier.
            imageList.clear()
            // The !! throws if the LiveData emits null.
            for(item in it!!){
               var localMedia=LocalMedia()
               localMedia.path=item
               selectList.add(localMedia)
               imageList.add(item)
            }
            // setList and then notifyDataSetChanged redraw the grid with the updated selectList.
            adapter?.let {
               it.setList(selectList)
            }
            adapter?.let {
               it.notifyDataSetChanged()
            }
      }
   }

   override fun executeFunction() {

   }
   /**
    * These are initialised at construction, so they already exist when initView calls initWidget.
    */
   private val selectList = ArrayList<LocalMedia>()
   private val maxSelectNum = 20
   private val imageList = ArrayList<String>()
   val onDeletePicClickListener = ReportImageAdapter.onDeletePicClickListener {
   }

   val onAddPicClickListener = ReportImageAdapter.onAddPicClickListener {
      // RxPermissions emits true only when all three permissions are granted; any denial shows a
      // short toast.
      val rxPermission = RxPermissions(this)
      rxPermission.request(
         Manifest.permission.CAMERA,
         Manifest.permission.READ_EXTERNAL_STORAGE,
         Manifest.permission.WRITE_EXTERNAL_STORAGE
      )
         .subscribe { permission ->
            if (permission) {
            } else {
               ToastUtils.showShort("拒绝")
            }
         }
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)

      // Only successful results for PictureConfig.CHOOSE_REQUEST are handled; obtainMultipleResult
      // reads the chosen media out of the result intent.
      if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val selectListPic = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(selectListPic)

            adapter?.let {
               it.setList(selectList)
            }
            adapter?.let {
               it.notifyDataSetChanged()
            }
      }
   }

   /**
    * Returns the string resource id that the base activity takes as this screen's title.
    */
   override fun setTitle(): Int {
      return R.string.activity_enclosed_up
   }
}
