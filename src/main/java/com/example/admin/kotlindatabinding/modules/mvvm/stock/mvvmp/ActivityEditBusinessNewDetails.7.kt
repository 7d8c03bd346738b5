package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import java.util.Date

class ActivityEditBusinessNewDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding,
        IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    private var imgAdapter: GridImageAdapter? = null // 图片选择的Adapter
    private val selectList = ArrayList<LocalMedia>()
    private val maxSelectNum = 1 // 最大图片选择数量
    private var pop: PopupWindow? = null

    /**
     * getStr2 reads priceDigits and getYLStr reads numberDigits, so changing either alters all
     * later formatting.
     */
    var priceDigits: Int = 4 //单位数量位数
    private var numberDigits: Int = 0 //计量位数

    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
        // The label shows the full day as yyyy-MM-dd, while the query gets only the month as
        // yyyyMM.
        mViewModel.queryPageNumber(this, "2", getTimeMonth(date), "")
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_business_new_edtails;
    }

    fun getTime(date: Date): String {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val time = sdf.format(date)
        return time
    }

    fun getTimeMonth(date: Date): String {
        val sdf = TimeUtils.getSafeDateFormat("yyyyMM")
        val time = sdf.format(date)
        return time
    }

    /**
     * 金额保留两位小数
     */
    private fun getMoneyStr(msg: String?): String? {
        if (msg == null || msg.isEmpty() || msg == "null") {
            return "0"
        }
        val price: Double = msg.toDouble()
        // String.format uses the default locale, so the decimal separator can be a comma; "2.5"
        // becomes "2.50".
        val str: String = String.format("%.2f", price)
        return "$str"
    }


    /**
     * 用量数据格式处理
     */
    private fun getYLStr(msg: String?): String {
        if (msg == null || msg.isEmpty() || msg == "null") {
            return "0"
        }
        val price: Double = msg.toDouble()
        // numberDigits of 0 gives "%.0f", which rounds to a whole number, so "7.6" becomes "8".
        val str: String = String.format("%." + numberDigits + "f", price)
        return str
    }

    /**
     * 计量数据格式处理
     */
    private fun getStr2(msg: String?): String {
        if (msg == null || msg.isEmpty() || msg == "null") {
            return "0"
        }
        val price: Double = msg.toDouble()
        // With priceDigits at 4, "3.14159" becomes "3.1416".
        val str: String = String.format("%." + priceDigits + "f", price)

        return str
    }

    override fun initViewObservable() {
    }

    protected override fun initView(savedInstanceState: Bundle?) {
        initWidget()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 初始化组件
     */
    private fun initWidget() {


        val manager = FullyGridLayoutManager(
            this, 4, GridLayoutManager.VERTICAL,
            false
        )
        mBinding.rvFj.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter?.setList(selectList)
        imgAdapter?.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        imgAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Guards against indexing an empty selection.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    when (PictureMimeType.getMimeType(media.mimeType)) {
                        PictureMimeType.ofImage() ->
                            // 预览图片
                            PictureSelector.create(this@ActivityEditBusinessNewDetails)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .openExternalPreview(position, selectList)
                    }
                }
            }
        })
    }

    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { list ->
        selectList.removeAt(list)
        imgAdapter?.setList(selectList)
    }
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        showPop()
    }

    /**
     * 显示选择框
     */
    internal fun showPop() {
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView

        // A new PopupWindow is built on each call, replacing the previous reference.
        pop = PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))  //要为popWindow设置一个背景才有效
        pop!!.setOutsideTouchable(true) //设置点击popWindow外屏幕其它地方消失
        pop!!.setFocusable(true)   //设置能获取焦点


        val params = this.window.attributes
        // Dims the activity while the popup shows; the dismiss listener sets alpha back to 1.0 on
        // every dismissal path, including outside touches.
        params.alpha = 0.9f
        this@ActivityEditBusinessNewDetails.window.attributes = params
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        pop!!.setOnDismissListener {
            val params = this.window.attributes
            params.alpha = 1.0f
            this@ActivityEditBusinessNewDetails.window.attributes = params
        }

        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(this.window.decorView, Gravity.BOTTOM, 0, 0) //设置popWindow显示位置
        mAlbum.setOnClickListener {
            //从相册里面选择图片
            PictureSelector.create(this@ActivityEditBusinessNewDetails)
                .openGallery(PictureMimeType.ofImage())
                .selectionData(selectList)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)     // 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
            // The gallery starts before the popup closes, while the camera closes it first; either
            // way dismissal restores the window alpha.
            closePopupWindow()
        }
        mCamera.setOnClickListener {
            closePopupWindow()
            //启动相机拍照
            PictureSelector.create(this@ActivityEditBusinessNewDetails)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(PictureConfig.REQUEST_CAMERA)

        }
        mCancel.setOnClickListener { closePopupWindow() }
    }

    /**
     *  关闭弹出框
     */
    fun closePopupWindow() {
        // pop is cleared only when it was still showing, so after an outside-touch dismissal it
        // stays non-null but hidden.
        if (pop != null) {
            if (pop!!.isShowing) {
               pop!!.dismiss()
                pop = null
            }
        }
    }

}
