/*
 * Runs an invoice-image upload screen: the user picks up to nine images from the gallery or
 * camera, chooses an invoice category from a drop-down list and a period from a calendar picker,
 * then uploads the compressed image paths through the EnclosurePersion view model. initView sets
 * up the image grid and the period text, initData starts the category query, and getData observes
 * both the category list and the upload result. The shared selectList backs the grid adapter,
 * seeds the gallery picker and is the source of each upload. typeId, typename and mTtime hold the
 * category and period that go with every upload.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.GetCwZwclInvoiceCategoryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod2
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEnclosureBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeScanUpTpyeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.EnclosurePersion
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

import java.util.Date

class Activity_Enclosure : BaseFeatureActivity<ActivityEnclosureBinding, EnclosurePersion>(),

    CalendarUIPeriod2.Callback {

    /**
     * Bottom picker popup built by showPop; closePopupWindow dismisses it and resets it to null,
     * but only while it is showing.
     */
    private var pop: PopupWindow? = null

    /**
     * The same cap goes to the grid adapter and to both PictureSelector launches.
     */
    private val maxSelectNum = 9
    /**
     * This one instance is handed to the adapter, so clearing or filling it and then calling
     * notifyDataSetChanged is enough to redraw the grid.
     */
    private val selectList = ArrayList<LocalMedia>()

    private var adapter: GridImageAdapter? = null

    /**
     * Period sent with the upload: set from UiUtils.getDaysData in initView and replaced by
     * UiUtils.getTime in notice.
     */
    private var mTtime: String = ""
    /**
     * Compressed paths of the most recent upload request.
     */
    var list = ArrayList<String>()
    override fun setTitle(): Int = R.string.activity_bill_up

    override fun initViewModel() = ViewModelProvider(this).get(EnclosurePersion::class.java)

    override fun getLayoutRes() = R.layout.activity_enclosure

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        mBinding.includeTitle.iftvFeature.visibility = View.INVISIBLE
        // Registers this activity with the shared calendar instance so that notice() receives the
        // chosen date. This must happen before rlQj can open the picker.
        CalendarUIPeriod2.Objectfun.instance.setCallback(this@Activity_Enclosure)

        // Runs before any picker result can arrive. Until it runs, adapter is null and every
        // adapter?. call does nothing.
        initWidget()

        mTtime = UiUtils.getDaysData()

        // Each hyphen becomes 年 and 期 is appended, so a yyyy-MM value reads the same as the
        // getTimetitle output.
        mBinding.tvQj.text = mTtime.replace("-", "年") + "期"
        mBinding.rlQj.setOnClickListener {
            CalendarUIPeriod2.Objectfun.instance.setPvTime(this@Activity_Enclosure)
        }

    }

    private fun getTimeText(date: Date): String {
        val df = TimeUtils.getSafeDateFormat("yyyy年MM期")
        return df.format(date)
    }

    override fun initData() {
        super.initData()
        // Starts the category query; the list arrives later through the observer registered in
        // getData.
        mViewModel.queryCwZwclInvoiceCategoryNumber(this)
    }



    override fun notice(date: Date) {
        // The stored period comes from UiUtils.getTime, not from this class's getTime. The label
        // comes from getTimetitle in the yyyy年MM期 form.
        mTtime = UiUtils.getTime(date)
        mBinding.tvQj.setText(getTimetitle(date))
    }

    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val df = TimeUtils.getSafeDateFormat("yyyy-MM")
        return df.format(date)
    }

    fun getTimetitle(date: Date): String { //可根据需要自行截取数据显示
        val df = TimeUtils.getSafeDateFormat("yyyy年MM期")
        return df.format(date)
    }


    //图片上传成功
    override fun getData() {
        super.getData()
        val data = mViewModel.returnCwZwclInvoiceCategoryList()
        // When the list is not empty, its first category becomes the default type. The whole list
        // is kept so that setRefreshView can show it in the drop-down.
        data.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                typeId = list[0].invoiceCategoryId.toString() + ""
                typename = list[0].invoiceCategoryName
                mBinding.tvType.setText(list[0].invoiceCategoryName)
            }

            arrayScanUpList = list as ArrayList<GetCwZwclInvoiceCategoryBean>

        })

        // A non-null result message is shown, then the path list and the image selection are
        // cleared and the grid redrawn. The chosen type and period stay as they were.
        mViewModel.returnPostImg().observe(this, Observer {
            it?.let {
                showMessage(it)
                list.clear()
                selectList.clear()
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * 图片上传
     */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            //动态获取内存和相机权限
            val rxPermissions = RxPermissions(this)
            // RxPermissions combines the three requests into one boolean, which is true only if
            // all of them are granted. Only then does the picker popup open.
            rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { permission ->
                if (permission) {
                    showPop()
                } else {
                    ToastUtils.showShort("拒绝")
                }
            }
        }

    private fun initWidget() {
        // Four columns, vertical scrolling.
        val manager = FullyGridLayoutManager(
            this@Activity_Enclosure, 4,
            RecyclerView.VERTICAL, false
        )
        mBinding.recycler.layoutManager = manager

        adapter = GridImageAdapter(this@Activity_Enclosure, onAddPicClickListener)
        adapter?.setList(selectList)
        adapter?.setSelectMax(maxSelectNum)
        mBinding.recycler.adapter = adapter
        // Taps are previewed only when something is selected, and only for image MIME types. The
        // preview opens at the tapped position inside the whole selection.
        adapter?.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                if (mimeType == PictureConfig.TYPE_IMAGE) {// 预览图片
                    PictureSelector.create(this@Activity_Enclosure)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }
    /**
     * 点击弹出弹窗
     */
    internal fun showPop() {
        //bottomDialog
        val bottomView = View.inflate(this@Activity_Enclosure, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView
        // Width -1 is MATCH_PARENT, so the sheet spans the screen at the bottom.
        pop = PopupWindow(bottomView, -1, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        pop!!.isOutsideTouchable = true   //点处外部消失
        pop!!.isFocusable = true


        //设置窗口透明
        val params = window.attributes
        // Dims the activity window while the sheet is open. The dismiss listener below restores
        // alpha 1.0 for every kind of dismissal, including an outside touch.
        params.alpha = 0.9f
        window.attributes = params

        //窗口关闭事件
        pop!!.setOnDismissListener {
            val params1 = window.attributes
            params1.alpha = 1.0f
            window.attributes = params1
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val darkener = View.OnClickListener { view ->
            when (view.id) {

                R.id.tv_album -> {

                    // Passing selectList as selectionData pre-checks the current images. The
                    // CHOOSE_REQUEST result then replaces the whole selection instead of adding to
                    // it.
                    PictureSelector.create(this@Activity_Enclosure)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true) // 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    closePopupWindow()

                    // The camera result is handled under REQUEST_CAMERA, which adds to the
                    // existing selection.
                    PictureSelector.create(this@Activity_Enclosure)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true) // 是否压缩
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
            }
        }

        mAlbum.setOnClickListener(darkener)
        mCamera.setOnClickListener(darkener)
        mCancel.setOnClickListener(darkener)
    }

    /**
     * //TlType
     */
    lateinit var mpopCompany: PopupWindow
    private var arrayScanUpList = arrayListOf<GetCwZwclInvoiceCategoryBean>()
    lateinit var homeBossAdapter: HomeScanUpTpyeAdapter
    private var typeId = ""
    private var typename = ""
    /**
     * Each tap on TlType inflates a new drop-down anchored below TlType. It lists arrayScanUpList,
     * which stays empty until the category observer has delivered data.
     */
    private fun setPopupWindow() {
        val scanView: View =
            LayoutInflater.from(this@Activity_Enclosure)
                .inflate(R.layout.popupwindow_scan_pu_list, null, false)
        val refreshViewTv: RecyclerView = scanView.findViewById(R.id.refreshView)!!
        refreshViewTv.layoutManager = LinearLayoutManager(this@Activity_Enclosure)
        refreshViewTv.isNestedScrollingEnabled = false

        mpopCompany =
            PopupWindow(scanView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        // Not focusable, and outside touches dismiss it.
        mpopCompany.isFocusable = false
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.TlType)
        //刷新
        setRefreshView(refreshViewTv)

    }

    private fun setRefreshView(refreshViewTv: RecyclerView) {

        homeBossAdapter = HomeScanUpTpyeAdapter(
            R.layout.item_boss_popuwindw
        )
        refreshViewTv.adapter = homeBossAdapter
        // Shows whatever category list the observer stored last.
        homeBossAdapter.setNewData(arrayScanUpList)

        // Choosing a row updates the label and the typeId and typename used by the next upload,
        // then closes the drop-down.
        homeBossAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            (item as GetCwZwclInvoiceCategoryBean).let { it ->
                mBinding.tvType.setText(it.invoiceCategoryName)
                typeId = it.invoiceCategoryId.toString() + ""
                typename = it.invoiceCategoryName
                mpopCompany.dismiss()
            }
        }

    }

    /**
     * 关闭pop
     */
    fun closePopupWindow() {
        // Does nothing when no popup exists or it is already hidden.
        pop?.let {
            if (it.isShowing) {
                it.dismiss()
                pop = null
            }
        }
    }

    /**
     * 图片返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择结果回调
        if (resultCode == RESULT_OK) {
            // Gallery results replace the selection, because the gallery was opened with the
            // current selection already checked.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val mlist = PictureSelector.obtainMultipleResult(data)
                selectList.clear()
                selectList.addAll(mlist)
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
            // Camera results are appended to the images already chosen.
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                // 图片选择结果回调
                val mlist = PictureSelector.obtainMultipleResult(data)
                selectList.addAll(mlist)
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }


    override fun setListener() {
        super.setListener()
        // Starts an upload only when at least one image is selected.
        mBinding.tvUp.setOnClickListener {
            if (selectList.size > 0) {
                // list is rebuilt from the current selection on each tap. The upload-result
                // observer also empties it together with the selection.
                list = ArrayList()
                selectList.forEach { list.add(it.compressPath) }
                // Sends the compressed paths together with the current category id, category name
                // and period. typeId stays empty if no category was ever loaded or picked.
                mViewModel.addImg(list, typeId, typename, mTtime)
            } else {
                showMessage("请选择图片")
            }
        }

        // Builds and shows a new category drop-down on each tap.
        mBinding.TlType.setOnClickListener { setPopupWindow() }

    }

    /**
     * Empty override of the base class hook.
     */
    override fun executeFunction() {
    }
}
