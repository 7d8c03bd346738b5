/*
 * Lets the user pick images from the gallery or camera, previews them in a three-column grid,
 * uploads their compressed paths through the view model and returns the saved attachment records
 * to the calling screen. The grid's add tile first requests camera and storage permissions, then
 * shows a bottom popup offering album, camera or cancel. Picker results arrive in onActivityResult
 * and refill selectList, which the adapter holds by reference. Tapping upload copies each selected
 * item's compressPath into list and hands it to PostImgupload. getData observes two view-model
 * results: one only shows a save message, the other collects VoucherEncloseBean items and finishes
 * the activity with them.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.databinding.ActivityVoucherEnclosureBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.Voucher_InputPersion
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

/*
 *描述: 凭证附件上传
 */
class Activity_Voucher_Enclosure : BaseFeatureActivity<ActivityVoucherEnclosureBinding, Voucher_InputPersion>() {

    override fun executeFunction() {

    }

    /**
     * ViewModelProvider scopes the view model to this activity, so it survives configuration
     * changes and is the same instance whose LiveData getData observes.
     */
    override fun initViewModel(): Voucher_InputPersion = ViewModelProvider(this).get(Voucher_InputPersion::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_voucher_enclosure

    override fun setTitle(): Int = R.string.activity_enclosed_up

    private var adapter: GridImageAdapter? = null
    private var pop: PopupWindow? = null
    /**
     * The same cap goes to the adapter and to the gallery picker.
     */
    private val maxSelectNum = 20
    /**
     * Shared with the adapter by reference, so each change here needs notifyDataSetChanged before
     * the grid shows it.
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Never cleared here, so each emission in getData adds to the items from earlier ones.
     */
    private var arrayVoucherEnclose: ArrayList<VoucherEncloseBean> = ArrayList<VoucherEncloseBean>()

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        // The safe calls skip this if the included title or its view is absent.
        mBinding.includeTitle?.iftvFeature?.visibility = View.INVISIBLE
        initWidget()
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvUp.setOnClickListener {
            // Rebuilt on every tap so paths from an earlier upload are not sent again.
            list.clear()
            for (media in selectList) {
                // compressPath is used because both pickers are configured with compression.
                list.add(media.compressPath)
            }
            // Checks selectList rather than list, but the loop above gives both the same size.
            if (selectList.isNotEmpty()) {
                mViewModel?.PostImgupload(list)
            } else {
                showMessage("请选择文件")
            }
        }
    }

    private fun initWidget() {
        // Three columns, vertical scrolling, not reversed.
        val manager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        mBinding.recycler.layoutManager = manager
        // onAddPicClickListener is a property initialised at construction, so it is already set
        // when initView reaches this call.
        adapter = GridImageAdapter(this, onAddPicClickListener)
        adapter?.setList(selectList)
        adapter?.setSelectMax(maxSelectNum)
        mBinding.recycler.adapter = adapter
        adapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                // position indexes straight into selectList, so the adapter's positions must match
                // this list's order.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    val mimeType: Int = PictureMimeType.getMimeType(media.mimeType)
                    // Only images open the external preview; a tap on any other mime type does
                    // nothing.
                    when (mimeType) {
                        PictureConfig.TYPE_IMAGE -> {
                            PictureSelector.create(this@Activity_Voucher_Enclosure)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 屏幕方向
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .openExternalPreview(position, selectList)// 预览图片
                        }
                    }
                }
            }
        })
    }

    /**
     * 权限
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        // With several permissions, request emits one boolean that is true only when all three are
        // granted.
        RxPermissions(this)
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { permission ->
                    if (permission) {
                        showPop()
                    } else {
                        ToastUtils.showShort("拒绝")
                    }
                }
    }

    internal fun showPop() {
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        // The !! assertions throw if the inflated layout lacks any of these ids.
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!

        // Full width, with the height wrapping the popup's content.
        pop = PopupWindow(bottomView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // A background is set so that touches outside the popup can dismiss it.
        pop?.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop?.isOutsideTouchable = true
        pop?.isFocusable = true
        // Dims the activity window to 0.9 alpha while the popup shows; the dismiss listener below
        // restores it to 1.
        val lp = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop?.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop?.animationStyle = R.style.main_menu_photo_anim
        pop?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)

        // One listener serves all three views and dispatches on the clicked view's id.
        val mOnClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    // selectionData seeds the gallery with the current picks, which is why the
                    // CHOOSE_REQUEST result replaces selectList instead of appending.
                    PictureSelector.create(this@Activity_Voucher_Enclosure)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .compress(true)
                            .minimumCompressSize(400)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    // The album branch closes the popup after launching the picker, the camera
                    // branch before.
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    closePopupWindow()
                    PictureSelector.create(this@Activity_Voucher_Enclosure)
                            .openCamera(PictureMimeType.ofImage())
                            .minimumCompressSize(400)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> {
                    closePopupWindow()
                }
            }
        }
        // 相册
        mAlbum.setOnClickListener(mOnClickListener)
        // 拍照
        mCamera.setOnClickListener(mOnClickListener)
        // 取消
        mCancel.setOnClickListener(mOnClickListener)
    }

    fun closePopupWindow() {
        // pop is nulled after dismissing, so a second call does nothing; a popup closed by an
        // outside touch keeps its reference until showPop assigns a new one.
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves selectList and the grid unchanged.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    // With 3 images selected and 2 more checked in the gallery, the result holds 5
                    // and the list becomes exactly those 5.
                    selectList.clear()
                    selectList.addAll(result)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
            // 拍照结果回调
            when (requestCode) {
                // This request code keeps camera results apart from
                // PictureConfig.CHOOSE_REQUEST, which the gallery uses.
                PictureConfig.REQUEST_CAMERA -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    // The camera result is appended: 5 selected plus 1 photo gives 6.
                    selectList.addAll(result)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getData() {
        super.getData()
        // Only the value "1" counts as saved; any other value shows the failure message.
        mViewModel?.returnupEnclosure()?.observe(this,{
            if (it == "1"){
                showMessage("保存成功")
            }else{
                showMessage("保存失败，请稍后再试！")
            }
        })
        mViewModel?.returnVoucherEnclose()?.observe(this, Observer {
            arrayVoucherEnclose.addAll(it)
            // An empty emission shows nothing and keeps the screen open.
            if (arrayVoucherEnclose.isNotEmpty()){
                showMessage("保存成功")
                // Replaces the activity's intent property with a fresh one that carries only the
                // result.
                intent = Intent()
                val bundle = Bundle()
                //传递数据
                bundle.putSerializable("data", arrayVoucherEnclose)
                intent.putExtras(bundle)
                //设置回传数据
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }


    /**
     * Holds the upload paths; setListener clears and refills it on each tap.
     */
    var list:ArrayList<String> =ArrayList()
}
