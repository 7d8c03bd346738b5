/*
 * Shows one serial-number stock count record and submits it as finished. The record id comes from
 * the launching intent, and initData asks the view model for that record. An observer in getData
 * fills the header texts and refills a row list that the adapter shares. Edit opens the editing
 * screen with the same id. Save builds a save bean from the rows, recounting each row from its
 * serial states, and a second observer closes the screen once the save succeeds.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryNumberDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.SerialNumberCountingTwoAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReturnPageCheckStoreBySerial
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberCheckStoreRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberSaveForAppBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.PerSonInvertoryPersion
import java.text.DecimalFormat
import java.util.ArrayList

class Activity_inventory_serial_number_details : BaseFeatureActivity<ActivityInventoryNumberDetailsBinding, PerSonInvertoryPersion>() {
    private lateinit var adapters: SerialNumberCountingTwoAdapter

    /**
     * Holds the system stock of the row that over() is handling at the moment; it is overwritten
     * for each row, so only its value inside one loop pass matters.
     */
    private var sysStore = "" //系统库存
    /**
     * The adapter is built on this exact instance, so it must be cleared and refilled in place
     * rather than reassigned, or the adapter would keep showing the old rows.
     */
    private var list: ArrayList<ReturnPageCheckStoreBySerial> = arrayListOf()
    private var id = ""
    override fun initViewModel(): PerSonInvertoryPersion = ViewModelProvider(this).get(PerSonInvertoryPersion::class.java)
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this//给标题传数据
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        // The string template always yields a non-null String; over() later requires it to be
        // numeric text, since toInt() throws otherwise.
        id = "${intent.getStringExtra("id")}"
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapters = SerialNumberCountingTwoAdapter(R.layout.item_serial_number_counting_content, list)
        val recyclerView = mBinding.recyclerView
        recyclerView.adapter = adapters

        mBinding.tvEditor.setOnClickListener {
            val intent = Intent(this, Activity_editor_serial_number_counting::class.java)
            intent.putExtra("id", "$id")
            startActivity(intent)
        }

        mBinding.tvSave.setOnClickListener {
            over()
        }//盘点完成
    }

    override fun initData() {
        super.initData()
        // Only starts the query; the result arrives through the observer registered in getData.
        mViewModel.getCheckStoreRecord(this, id)//查询盘库记录
    }

    override fun getData() {
        super.getData()
        //返回查询盘库记录数据
        val data = mViewModel.returnCheckStoreRecord()
        // Each emission with non-null data replaces the header texts and every row; an emission
        // with null data leaves the screen as it was.
        data.observe(this, Observer { response: CustomResponse<SerialNumberCheckStoreRecordBean> ->
            if (response.data != null) {
                val data = response.data!!
                mBinding.tvNumber.text = data.no
                mBinding.tvTime.text = data.date
                mBinding.tvStoreHouseName.text = data.storeHouseName
                val goodsDetail = data.goodsDetail
                list.clear()
                for (bean in goodsDetail) {
                    val serial = ReturnPageCheckStoreBySerial()
                    serial.id = "${bean.id}"
                    serial.recordId = "${bean.recordId}"
                    serial.goodsId = "${bean.goodsId}"
                    serial.storeHouseId = "${bean.storeHouseId}"
                    serial.storeHouseName = bean.storeHouseName
                    serial.goodsTypeId = "${bean.goodsTypeId}"
                    serial.goodsTypeName = bean.goodsTypeName
                    serial.goodsName = bean.goodsName
                    serial.goodsCode = bean.goodsCode
                    serial.spec = bean.spec
                    serial.attributeId = "${bean.attributeId}"
                    serial.unitId = "${bean.unitId}"
                    serial.sysStore = "${bean.sysStore}"
                    serial.checkStore = "${bean.checkStore}"
                    serial.waxWane = "${bean.waxWane}"
                    serial.serialList = bean.serialList
                    // Rows are appended to a list that is emptied at the start of each emission.
                    list.add(serial)
                }
                // A full refresh is used because the whole list was rebuilt, not single rows.
                adapters.notifyDataSetChanged()
            }
        })
        //返回保存单据
        val data1 = mViewModel.returnSerialNumberSaveBill()
        // Code 1 closes the screen; the message toast is shown for every response, success or not.
        data1.observe(this, Observer { response: CustomResponse<String> ->
            if (response.code == 1) {
                finish()
            }
            ToastUtils.showLong(response.msg)
        })
    }

    //盘点完成
    private fun over() {
        val bean = SerialNumberSaveForAppBean()
        bean.id = id.toInt()
        // The date is read back from the displayed text, so it is the loaded record's date unless
        // nothing has loaded yet.
        bean.date = mBinding.tvTime.text.toString().trim()
        for (serial in list) {
            val bean1 = SerialNumberSaveForAppBean.CwEimCheckStoreListBean()
            bean1.id = serial.id
            bean1.recordId = serial.recordId.toInt()
            bean1.goodsId = serial.goodsId.toInt()
            bean1.storeHouseId = serial.storeHouseId.toInt()
            bean1.storeHouseName = serial.storeHouseName
            bean1.goodsTypeId = serial.goodsTypeId.toInt()
            bean1.goodsTypeName = serial.goodsTypeName
            bean1.goodsCode = serial.goodsCode
            bean1.goodsName = serial.goodsName
            val serialList = serial.serialList
            for (serialListBean in serialList) {
                val serialListBeanX = SerialNumberSaveForAppBean.CwEimCheckStoreListBean.SerialListBeanX()
                serialListBeanX.id = serialListBean.id
                serialListBeanX.serial = serialListBean.serial
                serialListBeanX.state = serialListBean.state
                serialListBeanX.checkStoreId = serialListBean.checkStoreId
                bean1.serialList.add(serialListBeanX)
            }
            // The checked count is recomputed from states instead of taken from the row's
            // checkStore field: only serials in state 0 or 1 count. Each counted serial gets its
            // running ordinal, so states [1, 2, 0] give i = 2, with the first serial marked "1"
            // and the third "2".
            var i = 0
            for (j in serial.serialList.indices) {
                if (serial.serialList[j].state == 0 || serial.serialList[j].state == 1) {
                    i++
                    serial.serialList[j].checkStore = "$i"
                }
            }
            sysStore = serial.sysStore.toString()
            bean1.checkStore = "$i"
            bean1.sysStore = sysStore
            // Pattern "0" formats with no fractional digits, rounding half-even, so a system stock
            // of "5.0" becomes "5", and with i = 2 waxWane is 2 - 5 = -3; the stored text must
            // parse as a float.
            val df = DecimalFormat("0")
            val decimalString = df.format(sysStore.toFloat())
            bean1.waxWane = i - decimalString.toInt()
            bean.cwEimCheckStoreList.add(bean1)
        }
        // The outcome of this call is handled by the second observer in getData.
        mViewModel.serialNumberSaveBill(this, bean)

    }
    override fun getLayoutRes(): Int = R.layout.activity_inventory_number_details
    override fun setTitle(): Int = R.string.serial_number_mulit_inventory_details_title
}
