/*
 * Shows a form for adding a vehicle record. Plate, company, drivers, load, mileage and video
 * device fields are copied into an AddVehicleBean only at save time, by saveDataCheck. Vehicle
 * state, in/out status and mixer station come back from ActivityDispatchingManagementOptionBox
 * through onActivityResult. The purchase date comes from a calendar picker. Each picked value is
 * written into the bean as soon as it is chosen. After validation the bean goes to the view model,
 * and getData observes the result, closing the screen on code 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddDispatchingManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.DispatchingManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddVehicleBean
import java.util.Date

class ActivityAddDispatchingManagementDetails : BaseFeatureActivity<ActivityAddDispatchingManagementDetailsBinding,DispatchingManagementPresenter>() {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * picker replied; they must stay distinct.
     */
    private val VEHICLE_STATUS_RESULT = 1000
    private val BLENDER_VALUE_RESULT = 1001
    private val INCOMING_OUTGOING_STATUS_RESULT = 1002


    /**
     * Shared by the pickers and saveDataCheck, so it keeps the latest choices across repeated save
     * attempts.
     */
    var addVehicleBean : AddVehicleBean = AddVehicleBean()

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_dispatching_management_details
    }

    override fun initViewModel(): DispatchingManagementPresenter {
        return ViewModelProvider(this).get(DispatchingManagementPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.add_dispatching_management_details
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }


    override fun getData() {
        super.getData()
        mViewModel.returnSaveVehicleDetails().observe(this){
                response: CustomResponse<String> ->
            ToastUtils.showShort(response.msg)
            if (response.code==1){
                finish()
            }
        }
    }

    /**
     * Stops at the first missing required value (plate, state, in/out status, volume), shows its
     * toast and returns false. Fields copied before that check stay in the bean. For example, a
     * filled plate with no state chosen stores truckID and companyName, then fails.
     */
    private fun saveDataCheck():Boolean{
        val truckID = mBinding.tvVehicleBrandValue.text.toString().trim()
        if (isNullMsg(truckID,"车辆牌号不能为空")) return false
        addVehicleBean.truckID = truckID

        val companyName = mBinding.tvCorporateNameValue.text.toString().trim()
        addVehicleBean.companyName = companyName

        // State and in/out status are read from the bean, not the screen. Only a picker reply that
        // carries an id sets them, so a shown label without an id still fails here.
        if (isNullMsg(addVehicleBean.state,"车辆状态不能为空")) return false
        if (isNullMsg(addVehicleBean.isDelivery,"进出厂状态不能为空")) return false

        addVehicleBean.driver1 = mBinding.tvDriver1Value.text.toString()
        addVehicleBean.driver2 = mBinding.tvDriver2Value.text.toString()
        addVehicleBean.iload = mBinding.tvTareValue.text.toString()


        // Unlike the plate, the volume is not trimmed before its empty check.
        val fload = mBinding.tvCubicMeterValue.text.toString()
        if (isNullMsg(fload,"方量不能为空")) return false
        addVehicleBean.fload = fload

        addVehicleBean.mileage = mBinding.tvMileageValue.text.toString()

        addVehicleBean.videoDeviceNo = mBinding.tvDeviceNoValue.text.toString()
        addVehicleBean.videoDeviceUname = mBinding.tvLoginDeviceNoValue.text.toString()
        addVehicleBean.videoDevicePass = mBinding.tvLoginDevicePasswordValue.text.toString()

        return true
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            //验证是否为空
            if (!saveDataCheck())return@setOnClickListener
            // The double-click guard runs after validation, so missing-field toasts appear on
            // every tap.
            if (UiUtils.doubleClick2()) return@setOnClickListener

            mViewModel.saveVehicleDetails(this,addVehicleBean)
        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.rlPurchaseDate.setOnClickListener {
            // The calendar opens on the previously chosen purchase date, or on today formatted as
            // yyyy-MM-dd.
            var selectDate =
                if (addVehicleBean.purchseDate.isNullOrEmpty()) getTime(Date()) else addVehicleBean.purchseDate
            FragmentStockCalendar2UI(this, "", selectDate).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    mBinding.tvPurchaseDateValue.text = getTime(date)
                    addVehicleBean.purchseDate = getTime(date)
                }
            })
        }

        mBinding.tvVehicleStatusValue.setOnClickListener {
            val intent = Intent(this, ActivityDispatchingManagementOptionBox::class.java)
            intent.putExtra("title", "选择车辆状态")
            startActivityForResult(intent, VEHICLE_STATUS_RESULT)
        }

        mBinding.tvIncomingOutgoingStatusValue.setOnClickListener {
            val intent = Intent(this, ActivityDispatchingManagementOptionBox::class.java)
            intent.putExtra("title", "选择进出厂状态")
            startActivityForResult(intent, INCOMING_OUTGOING_STATUS_RESULT)
        }

        mBinding.tvBlenderValue.setOnClickListener {
            val intent = Intent(this, ActivityDispatchingManagementOptionBox::class.java)
            intent.putExtra("title", "选择搅拌机")
            startActivityForResult(intent, BLENDER_VALUE_RESULT)
        }



    }

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VEHICLE_STATUS_RESULT && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply must carry an Intent, or !! throws. The label shows the name even
            // when the id is missing, but the state is only replaced when an id is present.
            val id = data!!.getStringExtra("id")
            val name = data.getStringExtra("name")
            mBinding.tvVehicleStatusValue.text = name

            id?.let {
                addVehicleBean.state = it
            }
        }

        if (requestCode == INCOMING_OUTGOING_STATUS_RESULT && resultCode == Activity.RESULT_OK) {
            val id = data!!.getStringExtra("id")
            val name = data.getStringExtra("name")

            id?.let {
                addVehicleBean.isDelivery = it
            }
            mBinding.tvIncomingOutgoingStatusValue.text = name
        }

        if (requestCode == BLENDER_VALUE_RESULT && resultCode == Activity.RESULT_OK) {
            // Unlike the two pickers above, the station fields are always overwritten; a missing
            // extra becomes the text "null" through toString().
            addVehicleBean.stationID = data!!.getStringExtra("id").toString()
            addVehicleBean.stationName = data.getStringExtra("name").toString()
            mBinding.tvBlenderValue.text = addVehicleBean.stationName
        }
    }

    /**
     * Day-level text in yyyy-MM-dd form, used for both the picker's start date and the stored
     * purchase date.
     */
    fun getTime(date: Date):String {
        var format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Formats only the year and month with no separator, in yyyyMM form.
     */
    fun getTimeMonth(date: Date):String {
        var format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    /**
     * Returns true and shows the given toast when the value is null or empty. It does not trim, so
     * callers that need trimming do it first, as the plate check does.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

}
