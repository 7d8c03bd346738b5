/*
 * A camera scanning screen for barcodes and QR codes that hands one decoded value back to the
 * screen that started it. initView sets up sound, the accepted formats and the scan box, asks for
 * camera permission if needed, and registers this activity as the scan view's listener. The camera
 * opens and scanning starts in onResume and both stop in onPause, so decoding runs only while the
 * screen is in the foreground. A successful scan plays a sound, returns the text under the
 * "barCode" extra with RESULT_OK and finishes. onDestroy frees the view and sound, then clears the
 * shared ScanActivityDelegate callbacks unless mSaveInstanceStateFlag is set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.InputDialog
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityCommonScanningCodeBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.CommonScanningCodePersion
import me.devilsen.czxing.code.BarcodeFormat
import me.devilsen.czxing.util.BarCodeUtil
import me.devilsen.czxing.util.SoundPoolUtil
import me.devilsen.czxing.view.ScanActivityDelegate
import me.devilsen.czxing.view.ScanBoxView
import me.devilsen.czxing.view.ScanListener

class Activity_common_scanning_code : BaseFeatureActivity<ActivityCommonScanningCodeBinding, CommonScanningCodePersion>(),
    ScanListener {


    //<editor-fold defaultstate="collapsed" desc="声明区域">  相机权限


    private val PERMISSIONS_REQUEST_CAMERA = 1

    private val PERMISSIONS_REQUEST_STORAGE = 2

    private val CODE_SELECT_IMAGE = 100              // 打开相册选择图片

    /**
     * When true, onDestroy returns before clearing the shared delegate callbacks; onResume resets
     * it to false.
     */
    private var mSaveInstanceStateFlag = false

    /**
     * When true, onResume also resets the scan view's zoom after scanning restarts.
     */
    private var isContinuousScan = false              // 是否支持连扫



    private val MESSAGE_WHAT_START_SCAN = 10

    private val DELAY_TIME: Long = 800

    private var scanDelegate: ScanActivityDelegate.OnScanDelegate? = null

    private var clickAlbumDelegate: ScanActivityDelegate.OnClickAlbumDelegate? = null

    private var mSoundPoolUtil: SoundPoolUtil? = null

    private lateinit var scanBox: ScanBoxView

    //</editor-fold>

    override fun initViewModel(): CommonScanningCodePersion {
        return ViewModelProvider(this).get(CommonScanningCodePersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Both delegates are read once from the singleton here, so these fields keep their
        // references even after onDestroy nulls the singleton's fields.
        scanDelegate = ScanActivityDelegate.getInstance().scanDelegate
        clickAlbumDelegate = ScanActivityDelegate.getInstance().onClickAlbumDelegate

        mSoundPoolUtil = SoundPoolUtil()
        // The default sound must be loaded here before onScanSuccess calls play; both that call
        // and release in onDestroy use !!, so initView must run first.
        mSoundPoolUtil!!.loadDefault(this)

        initWidget()

        // 请求相机权限
        requestCameraPermission()

        // Registering this activity routes decoded results to onScanSuccess and camera failures to
        // onOpenCameraError.
        mBinding.scanView.setScanListener(this)


        //手动输入
        mBinding.ryManualInput.setOnClickListener {
            InputDialog.Builder(this)
                .setTitle("条形码/二维码信息")
                .setHint("请输入条形码或二维码信息")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                // 设置取消按钮文本
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : InputDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog, content: String) {

                    }

                    override fun onCancel(dialog: BaseDialog) {

                        // Cancel only closes the dialog; the scanner keeps running underneath.
                        dialog.dismiss()
                    }
                })
                .show()
        }
        //结束扫码
        mBinding.ryEndScan.setOnClickListener{
           // Finishing without setResult leaves the caller with Android's default RESULT_CANCELED
           // and no data.
           finish()
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun executeFunction() {

    }


    //<editor-fold defaultstate="collapsed" desc="代码生成">

    override fun getLayoutRes(): Int {
        return R.layout.activity_common_scanning_code
    }


    override fun setTitle(): Int {
        return R.string.activity_scan_code
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="扫描">

    private fun initWidget() {

        val formats = arrayOf(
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
        // The spread operator passes the array as the method's vararg list.
        mBinding.scanView.setBarcodeFormat(*formats)

        // Assigns the lateinit scanBox; reading it before initWidget runs would throw.
        scanBox = mBinding.scanView.scanBox

        // 获取屏幕宽度
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Converts the screen width to dp, e.g. 1080 px at density 3 gives 360 dp.
        val width = dm.widthPixels / dm.density

        // The box is 160 dp narrower than the screen and 400 dp tall, converted back to pixels;
        // for a 360 dp screen that is 200 dp wide.
        scanBox.setBorderSize(BarCodeUtil.dp2px(this, width - 160), BarCodeUtil.dp2px(this, 400f))

        scanBox.setMaskColor(Color.parseColor("#03000000"))
        scanBox.setCornerColor(Color.parseColor("#03000000"))
        scanBox.setBorderColor(Color.parseColor("#03000000"))
        scanBox.setScanNoticeText("")
    }


    override fun onResume() {
        super.onResume()
        mSaveInstanceStateFlag = false
        mBinding.scanView.openCamera()
        mBinding.scanView.startScan()
        // Only resets zoom in continuous mode, after scanning has restarted.
        if (isContinuousScan) mBinding.scanView.resetZoom()
    }

    override fun onPause() {
        super.onPause()
        mBinding.scanView.stopScan()
        mBinding.scanView.closeCamera()
    }

    override fun onDestroy() {
        // The scan view is torn down before the base class's onDestroy runs.
        mBinding.scanView.onDestroy()
        super.onDestroy()
        mSoundPoolUtil!!.release()
        if (mSaveInstanceStateFlag) {
            return
        }
        // Clears the singleton's result and album callbacks so they are not held after this screen
        // closes.
        ScanActivityDelegate.getInstance().scanResultDelegate = null
        ScanActivityDelegate.getInstance().onClickAlbumDelegate = null
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="扫描回调">

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        // Asks only when the permission is not already granted; PERMISSIONS_REQUEST_CAMERA tags
        // the request.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CAMERA
            )
        }
    }

    /**
     * 将结果返回给分发的Activity
     * @param result 扫描结果
     */
    override fun onScanSuccess(result: String?, format: BarcodeFormat?) {
        // The sound plays before the activity finishes, so it starts while this screen is still
        // alive.
        mSoundPoolUtil!!.play()
        val intent = Intent()
        // The result is nullable and is stored as is, so the caller may read null under "barCode".
        intent.putExtra("barCode", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onOpenCameraError() {

    }

    //</editor-fold>


}
