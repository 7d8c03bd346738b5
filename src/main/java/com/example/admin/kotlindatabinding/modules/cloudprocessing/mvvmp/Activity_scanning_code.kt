/*
 * Runs continuous camera barcode scanning with the czxing ScanView, offers a manual barcode entry
 * mode, and lists entries in a RecyclerView. initView wires the adapter, scan box, permission
 * request and click listeners. onResume opens the camera and starts scanning, and onPause cancels
 * any pending restart and closes the camera. Each successful scan plays a sound and, because
 * initWidget enables continuous scanning, posts a delayed message whose handler starts the scan
 * again. The confirm button appends a fixed sample item through setData.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityScanningCodeBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ActivityScanCodeInventoryAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ScanCodeInventBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActivityScanningCodePersion
import me.devilsen.czxing.code.BarcodeFormat
import me.devilsen.czxing.util.BarCodeUtil
import me.devilsen.czxing.util.SoundPoolUtil
import me.devilsen.czxing.view.ScanActivityDelegate
import me.devilsen.czxing.view.ScanBoxView
import me.devilsen.czxing.view.ScanListener

class Activity_scanning_code :
    BaseFeatureActivity<ActivityScanningCodeBinding, ActivityScanningCodePersion>(),
    ScanListener {

    //扫描的状态，代表扫码，（1，输入条码）
    private var isScanCode = 0
    private lateinit var scanBox: ScanBoxView
    private var mSaveInstanceStateFlag = false
    private var scanDelegate: ScanActivityDelegate.OnScanDelegate? = null
    private var clickAlbumDelegate: ScanActivityDelegate.OnClickAlbumDelegate? = null
    private var list = arrayListOf<ScanCodeInventBean>()
    private lateinit var adapters: ActivityScanCodeInventoryAdapter
    private val PERMISSIONS_REQUEST_CAMERA = 1
    private val PERMISSIONS_REQUEST_STORAGE = 2
    private val CODE_SELECT_IMAGE = 100
    private val MESSAGE_WHAT_START_SCAN = 10
    private val DELAY_TIME: Long = 800
    /**
     * The callback ignores which message arrived and always restarts scanning, and returning true
     * marks the message as handled. Messages are sent as MESSAGE_WHAT_START_SCAN so that onPause
     * can remove a pending restart.
     */
    private val handler =
        Handler(Looper.getMainLooper()) {
            mBinding.scanView.startScan();
            true;
        }

    private lateinit var mSoundPoolUtil: SoundPoolUtil
    override fun getLayoutRes(): Int = R.layout.activity_scanning_code
    override fun setTitle(): Int = R.string.mulit_person_invertroy_title
    override fun initViewModel(): ActivityScanningCodePersion {
        return ViewModelProvider(this).get(ActivityScanningCodePersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mSoundPoolUtil = SoundPoolUtil()
        mSoundPoolUtil.loadDefault(this)

        scanDelegate = ScanActivityDelegate.getInstance().getScanDelegate()
        clickAlbumDelegate = ScanActivityDelegate.getInstance().getOnClickAlbumDelegate()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapters = ActivityScanCodeInventoryAdapter(R.layout.item_scann_code_shopping, list)
        mBinding.recyclerView.adapter = (adapters)
        initWidget()
        requestCameraPermission()
        mBinding.scanView.setScanListener(this)
        //扫描开关
        mBinding.imgSwitch.setOnClickListener {
            // Only 0 and 1 occur. 0 is camera mode with the tip shown, and 1 shows the text field
            // and the confirm button. Each tap flips between the two.
            when (isScanCode) {
                0 -> {
                    isScanCode = 1
                    mBinding.imgSwitch.setImageResource(R.mipmap.ic_scan_qr)
                    mBinding.edCode.visibility = View.VISIBLE
                    mBinding.imgConfirm.visibility = View.VISIBLE
                    mBinding.tvTip.visibility = View.GONE
                }
                1 -> {
                    isScanCode = 0;
                    mBinding.imgSwitch.setImageResource(R.mipmap.ic_scan_input)
                    mBinding.edCode.visibility = View.GONE;
                    // INVISIBLE keeps the confirm button's layout space, while GONE on the text
                    // field frees its space.
                    mBinding.imgConfirm.visibility = View.INVISIBLE;
                    mBinding.tvTip.visibility = View.VISIBLE
                }
            }
        }
        mBinding.imgConfirm.setOnClickListener {
            // trim makes an entry of only whitespace count as empty, so it shows the toast.
            if (TextUtils.isEmpty(mBinding.edCode.text.toString().trim())) {
                ToastUtils.showShort("请输入条形码")
            } else {
                setData()
            }
        }
    }

    private fun setData() {
        // The typed code is not read here. Each call appends the same fixed values, so repeated
        // confirms give identical rows.
        val bean = ScanCodeInventBean()
        bean.id = "1"
        bean.title = "天子"
        bean.barCode = "6901028229067"
        bean.shopNo = "00123456"
        bean.space = "200"
        bean.stock = "30*30"
        bean.unitPrice = "55"
        bean.company = "个"
        bean.number = "1"
        list.add(bean)
        adapters.notifyDataSetChanged()
    }

    /**
     * Sets which symbologies the view decodes, plus the scan box geometry and colors. scanBox is
     * assigned here, so it can't be used before this runs.
     */
    private fun initWidget() {
        val formatArray = arrayOf(
            BarcodeFormat.CODABAR,
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.EAN_8,
            BarcodeFormat.EAN_13,
            BarcodeFormat.ITF,
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.AZTEC,
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.MAXICODE,
            BarcodeFormat.PDF_417,
            BarcodeFormat.QR_CODE,
            BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.UPC_EAN_EXTENSION
        )

        mBinding.scanView.setScanMode(0)
        mBinding.scanView.setBarcodeFormat(*formatArray)

        scanBox = mBinding.scanView.scanBox
        // A negative offset of 10 dp, converted to pixels, raises the box above its default
        // position.
        scanBox.setBoxTopOffset(-BarCodeUtil.dp2px(this, 10f));
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)

        val density = dm.density      // 屏幕密度（0.75 / 1.0 / 1.5）

        // Dividing pixels by density gives the width in dp. For example, 1080 px at density 3.0
        // gives 360 dp, so the box below is 336 dp wide, leaving 12 dp per side, and 185 dp tall,
        // both converted back to pixels.
        val screenWidth = (dm.widthPixels / density)  // 屏幕宽度(dp)

        scanBox.setBorderSize(
            BarCodeUtil.dp2px(this, (screenWidth - 24)),
            BarCodeUtil.dp2px(this, 185f)
        )
        //设置蒙板透明度
        scanBox.setMaskColor(Color.parseColor("#B3000000"))
        //设置四角颜色
        scanBox.setCornerColor(ColorUtils.getColor(R.color.colorPrimary))
        //设置扫描框边框颜色
        scanBox.setBorderColor(ColorUtils.getColor(R.color.transparent))
        //展示在扫描框下方的提示文本
        scanBox.scanNoticeText = ""

        //设置扫描结果后是否重新开始扫描
        isContinuousScan = true
    }

    private fun requestCameraPermission() {
        // The request dialog appears only when CAMERA isn't yet granted, and the answer comes back
        // under request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CAMERA
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on each resume, so onDestroy clears the singleton delegates unless the flag is
        // set again later.
        mSaveInstanceStateFlag = false
        mBinding.scanView.openCamera()
        mBinding.scanView.startScan()
        // isContinuousScan is declared further down with false. Property initializers run at
        // construction, before initView, so the true set in initWidget holds here and the zoom is
        // reset on each resume.
        if (isContinuousScan) {
            mBinding.scanView.resetZoom()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dropping the pending restart keeps startScan from firing after the camera below is
        // closed.
        handler.removeMessages(MESSAGE_WHAT_START_SCAN)
        mBinding.scanView.stopScan()
        mBinding.scanView.closeCamera()
    }

    override fun onDestroy() {
        mBinding.scanView.onDestroy()
        super.onDestroy()
        // The sound pool is released on every destroy, before the early return.
        mSoundPoolUtil.release()
        if (mSaveInstanceStateFlag) {
            return
        }

        // These clear delegates held by the ScanActivityDelegate singleton, which outlives this
        // activity.
        ScanActivityDelegate.getInstance().setScanResultDelegate(null)
        ScanActivityDelegate.getInstance().setOnClickAlbumDelegate(null)
    }

    //连续扫描
    private var isContinuousScan = false
    /**
     * The decoded result and format are not stored. The sound plays on every hit, and the restart
     * waits DELAY_TIME, 800 ms.
     */
    override fun onScanSuccess(result: String?, format: BarcodeFormat?) {
        mSoundPoolUtil.play()
        if (isContinuousScan) {
            handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME)
        }
    }

    override fun onOpenCameraError() {
        ToastUtils.showShort("扫描失败")
    }

    override fun executeFunction() {

    }
}
