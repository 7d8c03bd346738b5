/*
 * Edits one queued tank-truck record. initData copies the QueuingTankCarsListBean passed in the
 * intent into both the screen fields and editVehicleBean. The option-box activities (through
 * onActivityResult) and the purchase-date calendar then change the bean directly. On save,
 * saveDataCheck reads the text fields back into the bean and checks the required ones, and
 * mViewModel.editVehicleDetails sends the bean. The observer set up in getData shows the reply and
 * closes the screen on success. mData is only read after loading, so it serves as the baseline for
 * detecting a status change.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddDispatchingManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.DispatchingManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.EditVehicleBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean
import java.util.Date

class ActivityEditDispatchingManagementDetails : BaseFeatureActivity<ActivityAddDispatchingManagementDetailsBinding, DispatchingManagementPresenter>() {


    /**
     * Request codes tell onActivityResult which option box answered, so the three values must stay
     * distinct.
     */
    private val VEHICLE_STATUS_RESULT = 1000 // 车辆状态
    private val BLENDER_VALUE_RESULT = 1001 // 搅拌机
    private val INCOMING_OUTGOING_STATUS_RESULT = 1002 // 进出厂状态

    /**
     * Assigned in initData, so reading it earlier throws; saveDataCheck compares against its
     * state.
     */
    private lateinit var mData: QueuingTankCarsListBean
    /**
     * Collects every edit and is sent whole by editVehicleDetails, so fields the screen never
     * shows keep the values copied from mData.
     */
    var editVehicleBean: EditVehicleBean = EditVehicleBean()

    override fun initViewModel(): DispatchingManagementPresenter =
        ViewModelProvider(this).get(DispatchingManagementPresenter::class.java)


    override fun getLayoutRes(): Int = R.layout.activity_add_dispatching_management_details

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

    }

    override fun setTitle(): Int = R.string.edit_dispatching_management_details

    override fun initData() {
        super.initData()

        // A missing "data" extra or one of another type makes this cast throw, and the activity
        // cannot start.
        mData = intent.getSerializableExtra("data") as QueuingTankCarsListBean

        mBinding.tvVehicleBrandValue.setText(emptyString(mData.truckID))
        // Fields such as truId, deliveryID and queueTime have no input on screen; they are copied
        // here only so the save request returns them unchanged.
        editVehicleBean.truckID = mData.truckID
        editVehicleBean.truId = mData.truId
        editVehicleBean.deliveryID = mData.deliveryID
        editVehicleBean.intensityLevel = mData.intensityLevel
        editVehicleBean.outmasterId = mData.outmasterId
        editVehicleBean.processingStatus = mData.processingStatus
        editVehicleBean.productionTime = mData.productionTime
        editVehicleBean.queueTime = mData.queueTime
        editVehicleBean.setBooksId = mData.setBooksId
        editVehicleBean.modal = mData.modal
        editVehicleBean.remainingLoad = mData.remainingLoad
        editVehicleBean.remainingTime = mData.remainingTime
        mBinding.tvCorporateNameValue.setText(emptyString(mData.companyName))
        editVehicleBean.companyName = mData.companyName


        //车辆状态  0正在排队 1.派送  2.暂停使用
        if (mData.state == "0") {
            mBinding.tvVehicleStatusValue.text = "正在排队"
        }
        if (mData.state == "1") {
            mBinding.tvVehicleStatusValue.text = "派送"
        }
        if (mData.state == "2") {
            mBinding.tvVehicleStatusValue.text = "暂停使用"
        }
        // When isDelivery is null or empty it is not copied, so the bean keeps whatever
        // EditVehicleBean() holds, and saving is blocked if that is empty.
        if(!mData.isDelivery.isNullOrEmpty()){
            if (mData.isDelivery == "0") {
                mBinding.tvIncomingOutgoingStatusValue.text = "进厂"
            }
            if (mData.isDelivery == "1") {
                mBinding.tvIncomingOutgoingStatusValue.text = "出厂"
            }
            editVehicleBean.isDelivery = mData.isDelivery

        }
        editVehicleBean.videoDeviceNo = emptyString(mData.videoDeviceNo)
        mBinding.tvDeviceNoValue.setText(emptyString(mData.videoDeviceNo))
        editVehicleBean.videoDeviceUname = emptyString(mData.videoDeviceUname)
        mBinding.tvLoginDeviceNoValue.setText(emptyString(mData.videoDeviceUname))
        editVehicleBean.videoDevicePass = emptyString(mData.videoDevicePass)
        mBinding.tvLoginDevicePasswordValue.setText(mData.videoDevicePass)
        editVehicleBean.state = mData.state

        mBinding.tvBlenderValue.text = emptyString(mData.stationName)
        editVehicleBean.stationID = mData.stationID
        editVehicleBean.stationName = mData.stationName
        mBinding.tvDriver1Value.setText(emptyString(mData.driver1))
        editVehicleBean.driver1 = mData.driver1
        mBinding.tvDriver2Value.setText(emptyString(mData.driver2))
        editVehicleBean.driver2 = mData.driver2
        mBinding.tvPurchaseDateValue.text = emptyString(mData.purchseDate)
        editVehicleBean.purchseDate = mData.purchseDate
        mBinding.tvTareValue.setText(emptyString(mData.iload))
        editVehicleBean.iload = mData.iload
        mBinding.tvCubicMeterValue.setText(emptyString(mData.fload))
        editVehicleBean.fload = mData.fload
        mBinding.tvMileageValue.setText(emptyString(mData.mileage))
        editVehicleBean.mileage = mData.mileage


    }

    override fun getData() {
        super.getData()


        // Every reply shows its msg; only code 1 closes the screen, so a failed save keeps the
        // user's input for another try.
        mViewModel.returnEditVehicleDetails().observe(
            this, Observer {
                ToastUtils.showShort(it.msg)
                if (it.code == 1) {
                    finish()
                }
            }
        )
    }


    /**
     * Writes the screen values into editVehicleBean in order and returns false at the first failed
     * check, after the toast from isNullMsg. Earlier fields are already written by then: with an
     * empty cubic-meter field, truckID, companyName, the drivers and iload are updated in the bean
     * before false is returned.
     */
    private fun saveDataCheck(): Boolean {

        //车牌号
        val tvVehicleBrandValue = mBinding.tvVehicleBrandValue.text.toString().trim()
        if (isNullMsg(tvVehicleBrandValue, "车辆牌号不能为空")) {
            return false
        } else {
            editVehicleBean.truckID = tvVehicleBrandValue
        }
        //公司名称
        val tvCorporateNameValue = mBinding.tvCorporateNameValue.text.toString().trim()
        editVehicleBean.companyName = tvCorporateNameValue
        //车辆状态
        if (isNullMsg(editVehicleBean.state, "车辆状态不能为空")) {
            return false
        }
        //进出厂状态
        if (isNullMsg(editVehicleBean.isDelivery, "进出厂状态不能为空")) {
            return false
        }
        //查看是否改变状态 修改时间
        if (editVehicleBean.state != mData.state) {
            editVehicleBean.queueTime = getTime2(Date())
        }
        //司机1
        editVehicleBean.driver1 = mBinding.tvDriver1Value.text.toString()
        // 司机2
        editVehicleBean.driver2 = mBinding.tvDriver2Value.text.toString()
        // 皮重
        editVehicleBean.iload = mBinding.tvTareValue.text.toString()
        // 方量
        val tvCubicMeterValue = mBinding.tvCubicMeterValue.text.toString()
        if (isNullMsg(tvCubicMeterValue, "方量不能为空")) {
            return false
        } else {
            editVehicleBean.fload = tvCubicMeterValue
        }
        // 车辆行驶里程
        editVehicleBean.mileage = mBinding.tvMileageValue.text.toString()


        // 设备号
        editVehicleBean.videoDeviceNo = mBinding.tvDeviceNoValue.text.toString()

        //视频登录账号
        editVehicleBean.videoDeviceUname = mBinding.tvLoginDeviceNoValue.text.toString()


        // 视频账号密码
        editVehicleBean.videoDevicePass = mBinding.tvLoginDevicePasswordValue.text.toString()


        return true
    }

    override fun setListener() {
        super.setListener()

        // 保存
        mBinding.tvSave.setOnClickListener {
            // Validation runs first, so an invalid form never reaches the request; a true result
            // from UiUtils.doubleClick2 also drops the tap.
            if (!saveDataCheck()) {
                return@setOnClickListener
            }
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            mViewModel.editVehicleDetails(this, editVehicleBean)
        }
        // 取消
        mBinding.tvCancel.setOnClickListener { finish() }

        //选择购进日期
        mBinding.rlPurchaseDate.setOnClickListener {
            // With no stored purchase date the calendar opens on today in yyyy-MM-dd form;
            // otherwise the stored string is passed as is.
            val date: String = if (editVehicleBean.purchseDate.isNullOrEmpty()) {
                this.getTime(Date())
            } else {
                editVehicleBean.purchseDate!!
            }
            FragmentStockCalendar2UI(this, "", date).setCallback(
                object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        // The label and the bean get the same yyyy-MM-dd string, so what is shown
                        // is what is saved.
                        mBinding.tvPurchaseDateValue.text = getTime(date)
                        editVehicleBean.purchseDate = getTime(date)

                    }
                }
            )
        }
        // 车辆状态
        mBinding.tvVehicleStatusValue.setOnClickListener {
            // All three pickers open the same option box; they differ only in the title extra and
            // in the request code that routes the answer back.
            val intent =
                Intent(this, ActivityDispatchingManagementOptionBox::class.java)
            intent.putExtra("title", "选择车辆状态")
            startActivityForResult(intent, VEHICLE_STATUS_RESULT)
        }
        // 进出厂状态
        mBinding.tvIncomingOutgoingStatusValue.setOnClickListener {
            val intent =
                Intent(this, ActivityDispatchingManagementOptionBox::class.java)
            intent.putExtra("title", "选择进出厂状态")
            startActivityForResult(intent, INCOMING_OUTGOING_STATUS_RESULT)
        }
        // 搅拌机
        mBinding.tvBlenderValue.setOnClickListener {
            val intent =
                Intent(this, ActivityDispatchingManagementOptionBox::class.java)
            intent.putExtra("title", "选择搅拌机")
            startActivityForResult(intent, BLENDER_VALUE_RESULT)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 车辆状态 0正在排队 1.派送  2.暂停使用
        if (requestCode == VEHICLE_STATUS_RESULT && resultCode == Activity.RESULT_OK) {
            // data!! throws if the option box returns RESULT_OK without an intent. A missing "id"
            // sets state to null, which saveDataCheck then rejects.
            val _id = data!!.getStringExtra("id")
            val _name = data.getStringExtra("name")
            mBinding.tvVehicleStatusValue.text = _name
            editVehicleBean.state = _id

        }
        // 进出厂状态 0.进厂  1.出厂
        if (requestCode == INCOMING_OUTGOING_STATUS_RESULT && resultCode == Activity.RESULT_OK) {
            val _id = data!!.getStringExtra("id")
            val _name = data.getStringExtra("name")
            // A null id keeps the previous isDelivery, but the label is still replaced by name
            // even when that is null.
            if (_id != null) {
                editVehicleBean.isDelivery = _id
            }
            mBinding.tvIncomingOutgoingStatusValue.text = _name

        }
        // 搅拌机
        if (requestCode == BLENDER_VALUE_RESULT && resultCode == Activity.RESULT_OK) {
            // Station id and name are taken as returned, nulls included, and the label shows the
            // stored name.
            editVehicleBean.stationID = data!!.getStringExtra("id")
            editVehicleBean.stationName = data.getStringExtra("name")
            mBinding.tvBlenderValue.text = editVehicleBean.stationName

        }
    }


    // 时间转化yyyy-MM-dd格式的字符串时间
    fun getTime(date: Date): String {
        // TimeUtils.getSafeDateFormat supplies the formatter for the pattern, so output is a
        // four-digit year, month and day joined by hyphens.
        val timeFormatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return timeFormatter.format(date)
    }

    // 时间转化yyyy-MM-dd HH:mm:ss格式的字符串时间
    fun getTime2(date: Date): String {
        // Used for queueTime when the status changes, giving seconds precision.
        val timeFormatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return timeFormatter.format(date)
    }

    // 时间转化yyyyMM格式的字符串时间
    fun getTimeMonth(date: Date): String {
        val timeFormatter = TimeUtils.getSafeDateFormat("yyyyMM")
        return timeFormatter.format(date)
    }

    // 判断输入信息是否为空
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns true for invalid input: null or "" shows totalMsg and returns true. A blank
        // string such as " " passes, which is why the license-plate value is trimmed before this
        // check.
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else false
    }
}
