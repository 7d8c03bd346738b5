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
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import java.util.Date

/**
 * Calendar picks arrive through notice, which updates the shown day and reloads the page for that
 * month.
 */
class ActivityEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    private var numberDigits = 0

    private var priceDigits = 4

    private var pop: PopupWindow? = null

    //图册
    //显示图册
    private val maxSelectNum: Int =  0
    internal val selectList = ArrayList<LocalMedia>()

    //图片
    //图册适配器
    internal var imgAdapter: GridImageAdapter? = null
    //添加图片的点击事件
    val onAddPicClickListener = object : GridImageAdapter.OnAddPicClickListener {
        override fun onAddPicClick() {
            showPop()
        }
    }
    val onDeletePicClickListener = object : GridImageAdapter.OnDeletePicClickListener {
        override fun onDeletePicClick(position: Int) {}
    }

    /**
     * "0" is sent with every month query until changed.
     */
    private var invtInvoiceId = "0"

    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
        // The page query takes the month key, six digits of year then month, not the full day
        // shown on screen, plus the current invtInvoiceId.
        mViewModel.queryPageNumber(this, "2", getTimeMonth(date),invtInvoiceId)
    }

    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)!!
    }
    fun getTimeMonth(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)!!
    }

    private fun getMoneyStr(msg: String?): String {
        // The literal text "null" counts as missing, the same as null or empty.
        if (msg == null || msg.length == 0 || msg == "null") {
            return "0"
        }
        val a = msg.toDouble()
        // Two decimals, rounded: "3.456" gives "3.46". String.format uses the default locale, so
        // the decimal separator may be a comma.
        val str = "" + String.format("%.2f", a)
        return "" + str
    }

    //运量
    private fun getYLStr(msg: String?): String {
        if (msg == null || msg.length == 0 || msg == "null") {
            return "0"
        }

        val a = msg.toDouble()
        val str = String.format("%." + numberDigits + "f", a)
        return str
    }

    /**
     * 运费、人民币(2)
     */
    private fun getStr2(msg: String?): String {
        if (msg == null || msg.length == 0 || msg == "null") {
            return "0"
        }

        val a = msg.toDouble()
        // priceDigits is 4, so "3.5" gives "3.5000". Null, empty or the text "null" still returns
        // a bare "0" with no decimals.
        val str = String.format("%." + priceDigits + "f", a)
        return str
    }

    /**
     * 初始化编辑控件
     */
    private fun initWidget() {

        //图册
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                // Only images open the external preview. Other media types do nothing on click.
                if (mimeType == PictureConfig.TYPE_IMAGE) {
                    //预览图片 可自由长按保存路径
                    PictureSelector.create(this@ActivityEditBusinessProductDetails)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
                            .openExternalPreview(position, selectList)
                }
            }
        }
    }

    //-----------------------------图册处理------------------------------------
    internal fun showPop() {
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)//获取布局view实例

        val mAlbum = bottomView.findViewById(R.id.tv_album) as ImageView//相册
        val mCamera = bottomView.findViewById(R.id.tv_camera) as ImageView//相机
        val mCancel = bottomView.findViewById(R.id.tv_cancel) as TextView//取消


        pop = PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//默认宽高
        // A background drawable is set so that touches outside can close the window.
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))//设置背景透明
        pop!!.isOutsideTouchable = true//设置点击外边部分可以消失
        pop!!.isFocusable = true

        //设置Activity背景变暗
        val lp = window!!.attributes
        // The activity is dimmed only while the popup is open. The dismiss listener puts it back
        // to 1.
        lp.alpha = 0.9f
        window.attributes = lp

        //添加pop窗口关闭事件，触摸背景的时候执行
        pop!!.setOnDismissListener {
            //设置Activity的背景恢复成完全显示的状态
            val lp = window!!.attributes
            // This runs on every dismiss, including outside touches, so the 0.9 dimming is always
            // undone.
            lp.alpha = 1f
            window.attributes = lp
        }
        //设置动画效果
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)

        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album ->          //启动相册
                {
                    PictureSelector.create(this@ActivityEditBusinessProductDetails)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine?)// 外部传入图片加载引擎，必传项
                            .isCompress(true)// 是否压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
                    //关闭pop
                    closePopupWindow()
                }
                R.id.tv_camera ->         //启动相机
                {
                    // The popup closes before the camera starts. On the album path it closes after
                    // the gallery request.
                    closePopupWindow()
                    PictureSelector.create(this@ActivityEditBusinessProductDetails)
                            .openCamera(PictureMimeType.ofImage())// 单独拍照PictureMimeType.ofImage() 也可录像PictureMimeType.ofVideo 或 也可音频  PictureMimeType.ofAudio()
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量
                            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine?)// 外部传入图片加载引擎，必传项
                            .isCompress(true)
                            .forResult(909)
                }
                R.id.tv_cancel ->         //退出关闭pop
                    closePopupWindow()
            }
        }
        //添加按钮监听
        mAlbum.setOnClickListener(onClickListener)
        mCamera.setOnClickListener(onClickListener)
        mCancel.setOnClickListener(onClickListener)
    }

    //关闭弹窗
    fun closePopupWindow() {
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            // Clearing pop means every showPop builds a fresh window. Nothing happens if it is not
            // showing.
            pop = null
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_business_new_edtails;
    }
}
