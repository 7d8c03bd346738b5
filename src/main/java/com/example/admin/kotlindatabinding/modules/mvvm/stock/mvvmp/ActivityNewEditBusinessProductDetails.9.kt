package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.text.SimpleDateFormat
import java.util.Date

// This is the final portion of a larger activity. It covers the
// date helpers, number formatting, the picture grid and its click handling,
// and the bottom picture-choice popup. Members used here but declared in
// other parts:
//   fun getMBinding(): ActivityEditBusinessNewEdtailsBinding
//   fun getMViewModel(): IndustrialWarehousingListPresenter
class ActivityNewEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    var imgAdapter: GridImageAdapter? = null

    private val selectList = ArrayList<LocalMedia>()

    private var invtInvoiceId = "0"

    override fun notice(date: Date) {
        mBinding.tvTime.text =  getTime(date)
        // The label shows the full day, but the query is keyed by month ("yyyyMM"), so any day in
        // March 2024 sends "202403" together with the current invtInvoiceId, which starts as "0".
        mViewModel.queryPageNumber(this,"2",getTimeMonth(date),invtInvoiceId)
    }

     fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format: SimpleDateFormat
        // SimpleDateFormat is not thread-safe, so the format comes from the TimeUtils helper,
        // which hands out one instance per thread.
        format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
     fun getTimeMonth(date: Date): String { //可根据需要自行截取数据显示
        val format: SimpleDateFormat
        format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    private var priceDigits = 4;//单价小数位
    private var numberDigits = 0; //数量小数位

     private fun getMoneyStr(msg: String?): String {
        if (msg == null || msg.isEmpty() || msg == "null")
            return "0"
        val temp = msg.toDouble();
        // Money always has two decimals, so "3.14159" becomes "3.14" and "5" becomes "5.00".
        // String.format uses the default locale, so the decimal separator can be a comma.
        return  "" + String.format( "%." + 2 + "f", temp );
    }
     private fun getYLStr(msg: String?): String {
        if (msg == null || msg.isEmpty() || msg == "null")
            return "0"
        val temp = msg.toDouble();
        // With numberDigits at 0, quantities round half-up to whole numbers, so "2.5" becomes "3".
        return   String.format( "%." + numberDigits + "f", temp );
    }
     private fun getStr2(msg: String?): String {
        if (msg == null || msg.isEmpty() || msg == "null")
            return "0"
        val temp = msg.toDouble();
        // With priceDigits at 4, unit prices are padded or rounded to four decimals, so "1.5"
        // becomes "1.5000".
        return  String.format( "%." + priceDigits + "f", temp );
    }

    private lateinit var onAddPicClickListener: GridImageAdapter.OnAddPicClickListener
    private lateinit var onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener

    private fun initWidget() {
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.layoutManager = manager

        // Both listeners are lateinit, so they must be assigned before initWidget runs. Otherwise
        // reading them throws UninitializedPropertyAccessException.
        imgAdapter = GridImageAdapter(this,onAddPicClickListener,onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener(GridImageAdapter.OnItemClickListener { position, v ->
            if (selectList.size > 0) {
                // The position indexes selectList directly, so it must stay in step with the list
                // shown by the adapter.
                val media = selectList[position]
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE ->
                        PictureSelector.create(this@ActivityNewEditBusinessProductDetails).themeStyle(R.style.picture_default_style) // xml设置主题
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .openExternalPreview(position, selectList)
                }
            }
        })
    }

    fun getOnDeletePicClickListener(): GridImageAdapter.OnDeletePicClickListener {
        return onDeletePicClickListener
    }

    fun getOnAddPicClickListener(): GridImageAdapter.OnAddPicClickListener {
        return onAddPicClickListener
    }

    private var pop: PopupWindow?=null

    private val maxSelectNum = 0

    /*
     *这是底部弹出框-拍照或者相册
     **/
    fun showPop() {
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val tv_album: ImageView = bottomView.findViewById(R.id.tv_album)
        val tv_camera: ImageView = bottomView.findViewById(R.id.tv_camera)
        val tv_cancel: TextView = bottomView.findViewById(R.id.tv_cancel)
        // A width of -1 is MATCH_PARENT and a height of -2 is WRAP_CONTENT, so the sheet spans the
        // screen bottom.
        pop = PopupWindow(bottomView, -1, -2)

        // A background drawable, even a transparent one, lets outside touches dismiss the popup.
        pop?.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop?.setOutsideTouchable(true)
        pop?.setFocusable(true)
        val lp: WindowManager.LayoutParams = window.attributes
        // The window is dimmed while the popup is up. The dismiss listener restores alpha 1 on
        // every way the popup can close.
        lp.alpha = 0.9f
        window.attributes = lp
        pop?.setOnDismissListener(PopupWindow.OnDismissListener {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        })
        pop?.setAnimationStyle(R.style.main_menu_photo_anim)
        pop?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        // 相机或相册点击事件
        val itemsOnClick = View.OnClickListener { v ->
            when (v?.id) {
                R.id.tv_album -> {
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList).maxSelectNum(maxSelectNum).minSelectNum(1) // 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(
                                    PictureConfig.MULTIPLE) // 多选 or 单选
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    closePopupWindow()
                    PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum).imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
            }
        }
        tv_album.setOnClickListener(itemsOnClick)
        tv_camera.setOnClickListener(itemsOnClick)
        tv_cancel.setOnClickListener(itemsOnClick)
    }

    fun closePopupWindow() {
        if (null != pop) {
            // pop is cleared only if it was showing. Each showPop call builds a new PopupWindow
            // anyway.
            if (pop?.isShowing!!) {
                pop?.dismiss()
                pop = null
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_edit_business_new_edtails
}
