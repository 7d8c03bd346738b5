/*
 * Collects a list of rows, each pairing a compressed gallery image path with a scanned code, and
 * uploads them together with a chosen invoice category and an accounting period. The view model
 * supplies the category list, and the first category is preselected; the popup lets the user pick
 * another, and the calendar callback changes the period. Row buttons launch the gallery, launch
 * the scanner, or delete the row. Results come back through onActivityResult, which uses the
 * indices saved before launch (mImg, mindex) to decide which row to change. Any non-null reply
 * from returnJudgeTpey empties the list and resets the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.GetCwZwclInvoiceCategoryBean
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityScanUpBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeScanUpTpyeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.ScanUpAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.Voucher_List_Persion
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class Activity_Scan_up : BaseFeatureActivity<ActivityScanUpBinding, Voucher_List_Persion>(), CalendarUIPeriod.Callback {

    /**
     * Assigned in initData; setListener and onActivityResult use it, so initData must run before
     * either.
     */
    lateinit var testAdapter: ScanUpAdapter

    /**
     * Rows shown by testAdapter; every mutation here is followed by notifyDataSetChanged, relying
     * on the adapter showing this same list.
     */
    private val arrayList = ArrayList<TestBean>()


    private var mRxPermissions: RxPermissions? = null
    /**
     * Row whose code the next scan result overwrites; set just before the scanner is launched.
     */
    private var mindex = 0

    lateinit var homeBossAdapter: HomeScanUpTpyeAdapter

    /**
     * Rebuilt on every popup open; a category click dismisses only the latest instance.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * Replaced by the getData observer; until the first emission the popup lists nothing.
     */
    private var arrayScanUpList = ArrayList<GetCwZwclInvoiceCategoryBean>()

    private val REQUEST_CODE_SCAN = 101 //扫码requecode
    /**
     * -1 means the next picked image appends a new row; any other value is the row whose image is
     * replaced, after which it returns to -1.
     */
    private var mImg = -1
    /**
     * Category id sent with the upload; empty until the category list arrives or the user picks
     * one.
     */
    private var typeId = ""

    /**
     * Period string sent with the upload, refreshed at start and on each calendar notice.
     */
    private var mTtime = ""
    override fun initViewModel(): Voucher_List_Persion {
        return ViewModelProvider(this).get(Voucher_List_Persion::class.java)

    }


    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        // Registers this screen so the shared calendar delivers picked dates to notice().
        CalendarUIPeriod.Objectfun.instance.setCallback(this)
        mBinding.refreshView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@Activity_Scan_up, R.drawable.shape_recycler_rrs)!!)
        })

        mBinding.refreshView.layoutManager = LinearLayoutManager(this)
        mBinding.refreshView.isNestedScrollingEnabled = false


        // The initial period is the current month; tvDataMsg shows its first and last day joined
        // by 至.
        val testDate = Date()
        mTtime = UiUtils.getTime(testDate)
        mBinding.tvData.text = getTimetitle(testDate)
        mBinding.tvDataMsg.text = "${UiUtils.sdf.format(UiUtils.getMonthStart(testDate))}至${UiUtils.sdf.format(UiUtils.getMonthEnd(testDate))}"
    }

    fun getTimetitle(date: Date): String {
        // Month is two digits, so March gives "年03期" after the year.
        val simpleDateFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy年MM期")
        return simpleDateFormat.format(date)
    }

    fun getTime(date: Date): String {
        val simpleDateFormat: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM")
        return simpleDateFormat.format(date)
    }

    override fun notice(date: Date) {
        // Updates the same three values as initView, so upload and header stay in step with the
        // picked period.
        mTtime = UiUtils.getTime(date)
        mBinding.tvData.text = getTimetitle(date)
        mBinding.tvDataMsg.text = "${UiUtils.sdf.format(UiUtils.getMonthStart(date))}至${UiUtils.sdf.format(UiUtils.getMonthEnd(date))}"
    }

    override fun initData() {
        super.initData()
        mRxPermissions = RxPermissions(this)
        testAdapter = ScanUpAdapter(R.layout.item_scan_up)
        testAdapter.getContext(this)
        mBinding.refreshView.adapter = testAdapter
        // Starts empty; rows appear only after an image is picked.
        testAdapter.setNewData(arrayList)
        // Only triggers the query; the result arrives through the observer registered in getData.
        mViewModel.queryCwZwclInvoiceCategoryNumber(this)

    }

    override fun setListener() {
        super.setListener()
        testAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

                R.id.iv_mig -> {

                    // Remember the row so the picked image replaces it instead of appending.
                    mImg = position
                    setImg()

                }
                R.id.iv_code -> {

                    mindex = position
                    RxPermissions(this)
                        .request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .subscribe { aBoolean ->
                            if (aBoolean) {
                                // The scanner opens only when every requested permission is
                                // granted.
                                getScanMsg()
                            } else {
                                showMessage("您拒绝了权限")
                            }
                        }

                }
                R.id.tv_delete -> {
                    arrayList.removeAt(position)
                    testAdapter.notifyDataSetChanged()
                    // Removing the last row returns to append mode and shows the empty tips
                    // instead of the list.
                    if (arrayList.size == 0) {
                        mImg = -1
                        mBinding.RlTips.visibility = View.VISIBLE
                        mBinding.refreshView.visibility = View.GONE
                    }

                }
            }
        }
        mBinding.TlType.setOnClickListener {
            setPopupWindow()
        }
        mBinding.tvUp.setOnClickListener {


            // Paths and codes are built in parallel lists in row order, so index i of both
            // describes the same row; rows never scanned send "default".
            if (arrayList.size > 0) {
                val Msg = ArrayList<String>()
                val code = ArrayList<String>()
                for (item in arrayList) {
                    Msg.add(item.name)
                    code.add(item.code)
                }
                // Upload uses the current typeId and mTtime, which may still be empty if no
                // category has been loaded.
                mViewModel.addImg(
                    Msg,
                    code,
                    typeId,
                    mTtime
                )

            } else {
                showMessage("请选择图片")
            }

        }
        mViewModel.returnJudgeTpey().observe(this, Observer {
            // A reply message is shown and treated as completion: rows are cleared and the screen
            // goes back to its empty state.
            if (it != null) {
                showMessage(it)
                arrayList.clear()
                testAdapter.notifyDataSetChanged()
                mImg = -1
                mBinding.RlTips.visibility = View.VISIBLE
                mBinding.refreshView.visibility = View.GONE

            }

        })

        mBinding.RlPopu.setOnClickListener {
            // Opens the period picker; the chosen date comes back through notice().
            CalendarUIPeriod.Objectfun.instance.setPvTime(this)
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_scan_up
    }

    override fun executeFunction() {
        // Appends a new row unless mImg still holds a row index from an earlier click.
        setImg()
    }

    /* 显示类型弹窗 */
    private fun setPopupWindow() {
        // Inflated without a parent; the PopupWindow sizes it to full width and wrapped height.
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.popupwindow_scan_pu_list, null, false)
        val mRefreshView: RecyclerView = contentView.findViewById(R.id.refreshView)!!

        mRefreshView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(this@Activity_Scan_up, R.drawable.shape_recycler_rrs_input)!!)
            })

        mRefreshView.layoutManager = LinearLayoutManager(this)
        mRefreshView.isNestedScrollingEnabled = false
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 设置背景使得点击返回按钮之后界面消失
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(android.R.color.transparent)
            )
        )
        mpopCompany.isTouchable = true
        // Not focusable, so the activity keeps key focus; outside touches dismiss the popup.
        mpopCompany.isFocusable = false
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.TlType)
        // The adapter is attached after showing, each time over the current arrayScanUpList.
        setRefreshView(mRefreshView)
    }

    private fun setRefreshView(refreshViewTv: RecyclerView) {
        homeBossAdapter = HomeScanUpTpyeAdapter(R.layout.item_boss_popuwindw)
        refreshViewTv.adapter = homeBossAdapter
        homeBossAdapter.setNewData(arrayScanUpList)
        homeBossAdapter.setOnItemClickListener { adapter, view, position ->
            val it = adapter.getItem(position) as GetCwZwclInvoiceCategoryBean

            mBinding.tvType.text = it.invoiceCategoryName
            // Kept as a string because the upload sends typeId as text.
            typeId = it.invoiceCategoryId.toString() + ""

            mpopCompany.dismiss()
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnCwZwclInvoiceCategoryList().observe(this, Observer {
            // The first category is preselected so an upload has a type even if the popup is never
            // opened.
            if (it.isNotEmpty()) {
                typeId = it[0].invoiceCategoryId.toString() + ""
                mBinding.tvType.text = it[0].invoiceCategoryName
            }
            // The cast assumes the view model emits an ArrayList.
            arrayScanUpList = it as ArrayList<GetCwZwclInvoiceCategoryBean>
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks or scans change nothing.
        if (resultCode == Activity.RESULT_OK) {
            //获取选择器返回的数据
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used, matching the single-selection mode set in
                // setImg.
                val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)

                if (selectList != null && selectList.size > 0) {

                    if (mImg == -1) {
                        val testBean = TestBean()
                        // compressPath is used because setImg enables compression; a new row
                        // starts with code "default".
                        testBean.name = selectList[0].compressPath
                        testBean.code = "default"
                        arrayList.add(testBean)
                        mBinding.RlTips.visibility = View.GONE
                        mBinding.refreshView.visibility = View.VISIBLE
                        testAdapter.notifyDataSetChanged()
                    } else {
                        // Replacing keeps the row's existing code and only swaps the image path.
                        val Minfo = selectList[0].compressPath
                        val testBean: TestBean = arrayList[mImg] as TestBean
                        testBean.name = Minfo
                        arrayList[mImg] = testBean
                        mImg = -1
                        testAdapter.notifyDataSetChanged()
                    }
                }
            } else if (requestCode == REQUEST_CODE_SCAN) {
                if (data != null) {
                    // The scanner returns its text under "codedContent"; it overwrites the code of
                    // row mindex.
                    var content = data.getStringExtra("codedContent")
                    val testBean = arrayList[mindex] as TestBean
                    testBean.code = content
                    arrayList[mindex] = testBean
                    testAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    private fun setImg() {
        // Does nothing before initData has created mRxPermissions, because of the safe call.
        mRxPermissions?.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            ?.subscribe { aBoolean ->
                if (aBoolean) {
                    PictureSelector.create(this)
                        .openGallery(
                            PictureMimeType.ofImage()
                        )
                        .selectionMode(
                            1 /*PictureConfig.SINGLE单选 PictureConfig.MULTILE多选*/
                        )
                        .compress(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                } else {
                    // Denial only shows a short toast; mImg stays as set.
                    ToastUtils.showShort(R.string.srl_header_update)
                }
            }
    }

    //    扫码
    internal fun getScanMsg() {
        val intent = Intent(this, CaptureActivity::class.java)
        val config = ZxingConfig()
        config.isPlayBeep = true //是否播放提示音
        config.isShake = true //是否震动
        config.isDecodeBarCode = true //是否扫描条形码
        config.reactColor = R.color.zhuti_19AA8D //设置扫描框四个角的颜色
        config.frameLineColor = R.color.zhuti_19AA8D //设置扫描框边框颜色
        config.scanLineColor = R.color.zhuti_19AA8D //设置扫描线的颜色
        config.isFullScreenScan = false //是否全屏扫描  设为false则只会在扫描框中扫描
        intent.putExtra("zxingConfig", config)
        // The scan result returns to onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN)
    }


}
