/*
 * Lets the user pick up to 20 images for a product message and toggle a disable label. The grid's
 * add cell triggers a runtime permission request. When every permission is granted, the
 * PictureSelector gallery opens, and its result arrives in onActivityResult, which replaces
 * selectList and redraws the grid. Tapping a picked image opens a full-screen preview at that
 * index. tvDisable flips isBoolean on each click and swaps its left icon, which setDrawable sizes.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.databinding.ActivityShoppingMessageBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.AddShoppingPersion
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer

class Activity_shopping_message :
    BaseFeatureActivity<ActivityShoppingMessageBinding,
            AddShoppingPersion>() {

    private var pop: PopupWindow? = null
    /**
     * Images currently chosen; read by item clicks for preview and replaced wholesale on each
     * successful picker result.
     */
    private val selectList = ArrayList<LocalMedia>()
    private var adapter: GridImageAdapter? = null

    /**
     * Serves as both the grid's select limit and the picker's maximum, so the two stay at 20
     * together.
     */
    val maxSelectNum = 20
    /**
     * True means the normal icon is shown; the first click sets it false and shows the selected
     * forbid icon.
     */
    private var isBoolean = true


    override fun setTitle(): Int {
        return R.string.shopping_message
    }
    override fun initViewModel(): AddShoppingPersion {
        return ViewModelProvider(this).get(AddShoppingPersion::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_shopping_message
    }

    override fun initData() {
        super.initData()
        initWidget()
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        mBinding.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_edit)
    }

    override fun getData() {
        super.getData()
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvDisable.setOnClickListener {
            // Each click alternates the state: true becomes false with ic_product_forbid_select,
            // false becomes true with ic_product_forbid_normal.
            if (isBoolean) {
                isBoolean = false
                // setCompoundDrawables draws with the drawable's existing bounds, which is why
                // setDrawable sets them first; top, right and bottom stay empty.
                mBinding.tvDisable.setCompoundDrawables(
                    setDrawable(R.mipmap.ic_product_forbid_select),
                    null,
                    null,
                    null
                )
            } else {
                isBoolean = true
                mBinding.tvDisable.setCompoundDrawables(
                    setDrawable(R.mipmap.ic_product_forbid_normal),
                    null,
                    null,
                    null
                )
            }
        }
    }


    /**
     * 初始化中间动态展示的view
     */
    private fun initWidget() {
        // Four columns match imageSpanCount(4) in the gallery, so thumbnails are laid out the same
        // way in both.
        val manager: RecyclerView.LayoutManager = FullyGridLayoutManager(
            this@Activity_shopping_message,
            4, GridLayoutManager.VERTICAL, false
        )
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(this@Activity_shopping_message, onAddPicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { position, view ->
            if (selectList.size > 0) {
                val media = selectList[position]
                // Only image MIME types open a preview; any other type matches no branch and the
                // tap does nothing.
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE ->                             // 预览图片
                        PictureSelector.create(this@Activity_shopping_message)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, selectList)
                }
            }
        }
    }

    val onAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            // RxPermissions combines the three requests into one Boolean that is true only when
            // every permission is granted; any denial shows a short toast instead of opening the
            // gallery.
            RxPermissions(this@Activity_shopping_message)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(integer: Boolean) {
                        if (integer) {
                            // The picked images come back to onActivityResult under
                            // PictureConfig.CHOOSE_REQUEST, the request code it checks for.
                            PictureSelector.create(this@Activity_shopping_message)
                                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(maxSelectNum) // 最大图片选择数量
                                .minSelectNum(1) // 最小选择数量
                                .imageSpanCount(4) // 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true) // 是否压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST)
                        } else {
                            ToastUtils.showShort("拒绝")
                        }
                    }
                })
        }

    /**
     * 设置图标
     * @param desId
     * @return
     */
    fun setDrawable(desId:Int):Drawable{
        val drawable = getDrawable(resources, desId)
        // Bounds of the minimum width and height give the icon its intrinsic size; without them it
        // would draw at zero size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code leaves selectList unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Clearing before addAll makes the returned list the whole selection: with 3 images
            // shown and 5 returned, the grid ends with 5, not 8.
            selectList.clear()
            selectList.addAll(PictureSelector.obtainMultipleResult(data))
            adapter?.setList(selectList)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun executeFunction() {
    }
}
