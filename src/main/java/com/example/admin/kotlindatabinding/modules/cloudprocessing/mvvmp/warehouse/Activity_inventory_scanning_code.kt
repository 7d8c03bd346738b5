/*
 * Runs a serial-number stocktake for one warehouse. Codes come either from the camera scanner or,
 * after the switch button is tapped, from a text field, and each one is sent through the view
 * model as a goods-by-serial query. Rows from the answer go into a list shared with the recycler
 * adapter. An empty answer instead opens a dialog that can launch a goods picker, and the picked
 * goods return through onActivityResult. The complete button turns the list into commit beans and
 * submits them. When the commit response carries data, the activity finishes with RESULT_OK and
 * that data. getData must register its observers for either response to reach the screen.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityScanningCodeBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ActivityInventoryScanningCodeAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PageCheckStoreBySerialBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PageSerialGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReturnPageCheckStoreBySerial
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_SerialNumberSelectInventoryItems
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActivityScanningCodePersion
import java.io.Serializable
import java.util.Arrays
import me.devilsen.czxing.code.BarcodeFormat
import me.devilsen.czxing.util.BarCodeUtil
import me.devilsen.czxing.util.SoundPoolUtil
import me.devilsen.czxing.view.ScanActivityDelegate
import me.devilsen.czxing.view.ScanBoxView
import me.devilsen.czxing.view.ScanListener

/**
 * className: Activity_inventory_scanning_code
 * 描述：盘点扫码
 */
class Activity_inventory_scanning_code: BaseFeatureActivity<ActivityScanningCodeBinding, ActivityScanningCodePersion>(),ScanListener{

    /**
     * Assigned in initWidget, so any use must come after initView has called it.
     */
    private lateinit var scanBox: ScanBoxView
    private val PERMISSIONS_REQUEST_CAMERA = 1
    private val PERMISSIONS_REQUEST_STORAGE = 2
    private val CODE_SELECT_IMAGE = 100

    /**
     * onScanSuccess posts this id and onPause removes pending messages by it, so a queued scan
     * restart cannot fire after the camera is closed.
     */
    private val MESSAGE_WHAT_START_SCAN = 10
    /**
     * Milliseconds that scanning stays paused after a hit before the handler restarts it.
     */
    private val DELAY_TIME = 800L
    //    是否连续扫码
    private var isContinuousScan = false
    /**
     * Reset to false in each onResume; while it is true, onDestroy returns early and leaves the
     * shared delegates in place.
     */
    private var mSaveInstanceStateFlag = false

    /**
     * Both delegates are read from the ScanActivityDelegate singleton in initView and cleared on
     * it in onDestroy.
     */
    private var scanDelegate: ScanActivityDelegate.OnScanDelegate? = null
    private var clickAlbumDelegate: ScanActivityDelegate.OnClickAlbumDelegate? = null
    /**
     * Sent as storeHouseId in every query, and parsed to Int for mainHouseId on found rows and
     * storeHouseId on committed beans.
     */
    var houseId=""
    private var houseName=""
    /**
     * Holds the last scanned or typed code; the query reads it, and the response observer and
     * onActivityResult stamp it on new rows, so it must still hold the queried code when an answer
     * arrives.
     */
    private var serial=""
    /**
     * 0 means camera mode with the tip shown; 1 means manual entry with the field and confirm
     * button shown.
     */
    private var isScanCode=0
    private lateinit var mSoundPoolUtil:SoundPoolUtil
    private lateinit var adapter: ActivityInventoryScanningCodeAdapter
    /**
     * The same instance is handed to the adapter, so every change must be followed by
     * notifyDataSetChanged.
     */
    private val list: ArrayList<PageSerialGoodsBean> = ArrayList()
    /**
     * Set only by the confirm button and passed to the goods picker as an extra.
     */
    var enterName=""
    /**
     * Cleared and rebuilt from list on each press of complete.
     */
    private val commitList:ArrayList<PageCheckStoreBySerialBean> = ArrayList()

    override fun initViewModel(): ActivityScanningCodePersion {
        return ViewModelProvider(this).get(ActivityScanningCodePersion::class.java)
    }

    override fun initView() {
        super.initView()
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null".
        houseId= intent.getStringExtra("houseId").toString()
        houseName= intent.getStringExtra("houseName").toString()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mSoundPoolUtil= SoundPoolUtil()
        mSoundPoolUtil.loadDefault(this)

        scanDelegate = ScanActivityDelegate.getInstance().scanDelegate
        clickAlbumDelegate = ScanActivityDelegate.getInstance().onClickAlbumDelegate

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter shares list by reference rather than holding its own copy.
        adapter = ActivityInventoryScanningCodeAdapter(R.layout.item_serial_number_select_goods, list)
        mBinding.recyclerView.adapter = adapter

        initWidget()

        requestCameraPermission()
        // Routes decoded codes to onScanSuccess and camera failures to onOpenCameraError.
        mBinding.scanView.setScanListener(this)
        mBinding.imgSwitch.setOnClickListener{
            // Each tap flips between the two modes and swaps the icon and the visibility of the
            // field, confirm button and tip.
            if(isScanCode==0){
                isScanCode=1
                mBinding.imgSwitch.setImageResource(R.mipmap.ic_scan_qr)
                mBinding.edCode.visibility=View.VISIBLE
                mBinding.imgConfirm.visibility=View.VISIBLE
                mBinding.tvTip.visibility=View.GONE
            }else if(isScanCode==1){
                isScanCode=0
                mBinding.imgSwitch.setImageResource(R.mipmap.ic_scan_input)
                mBinding.edCode.visibility=View.GONE
                mBinding.imgConfirm.visibility=View.INVISIBLE
                mBinding.tvTip.visibility=View.VISIBLE
            }
        }
        mBinding.imgConfirm.setOnClickListener {
            // Blank or whitespace-only input only shows a toast and sends no query.
            if(TextUtils.isEmpty(mBinding.edCode.text.toString().trim())){
                ToastUtils.showLong("请输入商品序列号")
            }else {
                serial=mBinding.edCode.text.toString().trim()
                enterName=serial
                // Duplicates are matched on enterName: if a row was added for "A1", typing "A1"
                // again shows a toast and returns without querying.
                if (list.size==0){
                    serialNumberCommodity()
                }else{
                    for (bean in list) {
                        if(serial==bean.enterName){
                            ToastUtils.showLong("该商品已盘点")
                            return@setOnClickListener
                        }
                    }
                    serialNumberCommodity()
                }

            }
        }
        mBinding.tvComplete.setOnClickListener {
            // With no rows the activity finishes without setResult, so the caller receives
            // Android's default RESULT_CANCELED.
            if (list.size<1){
                finish()
            }else {
                commitList.clear()
                for (bean in list) {
                    val pageCheckStoreBySerialBean=PageCheckStoreBySerialBean()
                    pageCheckStoreBySerialBean.goodsId=bean.id
                    pageCheckStoreBySerialBean.storeHouseId=houseId.toInt()
                    val cwEimCheckStoreSerial=PageCheckStoreBySerialBean.CwEimCheckStoreSerial()
                    // Each committed item takes its own serial, the one it was queried with.
                    cwEimCheckStoreSerial.serial=bean.enterName
                    // Status is 0 for rows found by the query and 1 for goods picked by hand.
                    cwEimCheckStoreSerial.state=bean.status
                    pageCheckStoreBySerialBean.serial=cwEimCheckStoreSerial
                    commitList.add(pageCheckStoreBySerialBean)
                }
                // The answer reaches the commit observer registered in getData.
                mViewModel.pageCheckStoreBySerial(this, commitList)
            }
        }
    }
    /**
     * 初始化控件
     */
    private fun initWidget() {
        //设置扫描分类变量
        val formats = arrayOf(
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E
        )

        //设置扫描模式
        mBinding.scanView.setScanMode(0)

        //设置可识别的条码格式
        mBinding.scanView.setBarcodeFormat(
            *Arrays.copyOf(
                formats,
                9
            )
        )

        //获取扫描框，用于设置扫描框一些参数
        scanBox = mBinding.scanView.getScanBox()

        //扫描区域距离屏幕上方的距离
        scanBox.setBoxTopOffset(-BarCodeUtil.dp2px(this, 10f))

        //设置扫描框宽高
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Width is taken in dp: 1080 px at density 3 gives 360, so the box is 336 dp wide, leaving
        // 12 dp on each side, and 185 dp high.
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels / metrics.density
        scanBox.setBorderSize(
            BarCodeUtil.dp2px(this, screenWidth - 24),
            BarCodeUtil.dp2px(this, 185f)
        )

        //扫描框外阴影颜色
        scanBox.setMaskColor(Color.parseColor("#B3000000"))

        //扫描框边角颜色
        scanBox.setCornerColor(ColorUtils.getColor(R.color.colorPrimary))

        //扫描框边线颜色
        scanBox.setBorderColor(ColorUtils.getColor(R.color.transparent))

        //提示文字
        scanBox.setScanNoticeText("")

        // Set last, so onResume resets the zoom and onScanSuccess schedules a restart after each
        // hit.
        isContinuousScan = true
    }

    /**
     * 请求摄像头权限
     */
    private fun requestCameraPermission() {
        val permission = Manifest.permission.CAMERA
        // Permission is requested only when not already granted; this class does not handle the
        // request result.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CAMERA)
        }
    }

    /**
     * The camera is opened and scanning started on every resume, matching the close in onPause.
     */
    override fun onResume() {
        super.onResume()
        mSaveInstanceStateFlag = false
        mBinding.scanView.openCamera()
        mBinding.scanView.startScan()

        if (isContinuousScan) {
            //重置缩放
            mBinding.scanView.resetZoom()
        }
    }

    override fun onPause() {
        super.onPause()

        // Pending restarts are dropped before scanning stops, so none can start the scanner on a
        // closed camera.
        handler.removeMessages(MESSAGE_WHAT_START_SCAN)
        mBinding.scanView.stopScan()
        mBinding.scanView.closeCamera()
    }

    override fun onDestroy() {
        // The scan view is destroyed before super.onDestroy, and the sound pool is released after
        // it.
        mBinding.scanView.onDestroy()
        super.onDestroy()
        mSoundPoolUtil.release()

        if (mSaveInstanceStateFlag) {
            return
        }

        // Clears both delegates on the shared singleton so they do not outlive this screen.
        ScanActivityDelegate.getInstance().setScanResultDelegate(null)
        ScanActivityDelegate.getInstance().setOnClickAlbumDelegate(null)
    }
    override fun onScanSuccess(result: String?, format: BarcodeFormat?) {
        // The sound plays for every hit; a null result leaves serial at its previous value and the
        // query is still sent.
        mSoundPoolUtil.play()

        if (result != null) {
            serial=result
        }
        serialNumberCommodity()

        if (isContinuousScan) {

            // With the 800 ms delay, a hit at time 0 restarts scanning at 800 ms unless onPause
            // removes the message first.
            handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME)
        }
    }

    // 延时后重新开始扫描，用于连续扫码
    private val handler = Handler(Looper.getMainLooper()) {
        // The callback ignores the message id and returns true to mark the message handled.
        mBinding.scanView.startScan()
        true
    }

    override fun onOpenCameraError() {
        ToastUtils.showShort("扫描失败")
    }

    /**
     * 序列号查询商品
     */
    private fun serialNumberCommodity() {
        // The query carries two string keys, serial and storeHouseId, both taken from the current
        // fields.
        val map: MutableMap<String, String> = HashMap()
        map["serial"] = serial
        map["storeHouseId"] = houseId
        mViewModel.serialNumberCommodity(this, map)
    }

    /**
     * Registers one observer for query answers and one for commit answers; both stay bound to this
     * activity's lifecycle.
     */
    override fun getData() {
        super.getData()
        val serialNumberCommodity = mViewModel.returnSerialNumberCommodity()
        serialNumberCommodity.observe(this) {
            Log.d("返回地址信息", it.data!!.records.toString())
            // An empty records list means the serial is unknown in this warehouse, so the user is
            // offered the goods picker instead of a new row.
            if (it.data!!.records.size==0){
                MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("在"+houseName+"没有找到序列号"+serial+"，请确认是哪个商品的序列号？")
                    // 确定按钮文本
                    .setConfirm("选择商品")
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // The picker gets houseId and enterName, and its answer comes back to
                            // onActivityResult under request code 325.
                            val intent=Intent(this@Activity_inventory_scanning_code,Activity_SerialNumberSelectInventoryItems::class.java)
                            intent.putExtra("houseId",houseId)
                            intent.putExtra("enterName",enterName)


                            startActivityForResult(intent, 325)
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()



                        }
                    })
                    .show()
            }else{
                // Each record becomes one row stamped with the current serial, so two records for
                // one serial add two rows that share an enterName.
                val records = it.data!!.records!!
                for (bean in records){
                    val pageSerialGoodsBean=PageSerialGoodsBean()
                    pageSerialGoodsBean.id=bean!!.goodsId
                    pageSerialGoodsBean.status=0
                    pageSerialGoodsBean.mainHouseId=houseId.toInt()
                    pageSerialGoodsBean.name=bean.goods.name
                    pageSerialGoodsBean.enterName=serial
                    list.add(pageSerialGoodsBean)
                }
                adapter.notifyDataSetChanged()


            }



        }

        // On a commit answer with data, the list is copied into an ArrayList and returned to the
        // caller.
        val pageCheckStoreBySerial = mViewModel.returnPageCheckStoreBySerial()
        pageCheckStoreBySerial.observe(this) {
            // A null data answer leaves the activity open.
            if (it.data!=null){
                val returnPageCheckStoreBySerial:ArrayList<ReturnPageCheckStoreBySerial> = ArrayList()
                returnPageCheckStoreBySerial.addAll(it.data!!)
                val intent=Intent()
                // ArrayList is Serializable, so the cast lets putExtra take the list as one value.
                intent.putExtra("returnPageCheckStoreBySerial",returnPageCheckStoreBySerial as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }


        }
    }

    /**
     *获取返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //判断请求结果
        if(requestCode==325){
            if (resultCode== Activity.RESULT_OK){

                //data的值即为返回的值
                val pageSerialGoodsBean=data!!.getSerializableExtra("serialNumberGoods") as PageSerialGoodsBean

                // Status 1 marks goods chosen by hand, and the row takes the serial that was
                // searched.
                pageSerialGoodsBean.status=1
                pageSerialGoodsBean.enterName=serial
                list.add(pageSerialGoodsBean)
                adapter.notifyDataSetChanged()

            }
        }
    }

    /**
     * Layout resource used by the base activity for mBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_scanning_code
    }

    /**
     * Nothing runs here; all set-up is done in initView and getData.
     */
    override fun executeFunction() {

    }

    /**
     * String resource used as the screen title.
     */
    override fun setTitle(): Int {
        return R.string.inventory_scanning_code_title
    }



}
