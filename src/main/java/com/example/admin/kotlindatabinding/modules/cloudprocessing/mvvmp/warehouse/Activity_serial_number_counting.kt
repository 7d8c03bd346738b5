/*
 * Runs a serial-number stock count for one warehouse: the user picks a warehouse and a count date,
 * scans goods on a separate screen whose results are appended to the shared list shown in the
 * RecyclerView, then either saves temporarily or ends the count. A temporary save first asks the
 * view model for a document number, and the observer for that number calls temporaryStorage, which
 * builds and submits the payload. Ending the count calls over, which builds the same payload
 * without a number and submits it through a different view model call. Both submit observers close
 * the screen when the response code is 1 and show the response message either way.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.config.KeyConstant
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySerialNumberCountingBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.SerialNumberCountingAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReturnPageCheckStoreBySerial
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberSaveForAppBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_select_warehouse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.AddShoppingPersion
import java.text.DecimalFormat
import java.util.Date

/**
 * 功能描述：序列号盘点
 */
class Activity_serial_number_counting : BaseFeatureActivity<ActivitySerialNumberCountingBinding, AddShoppingPersion>(),
    CalendarUI.Callback {

    private var houseName: String = ""
    /**
     * Stays empty until the warehouse picker returns RESULT_OK; scanning and both submit buttons
     * check it for emptiness, and the payload builders turn it back into an Int.
     */
    private var houseId: String = ""

    private lateinit var adapters: SerialNumberCountingAdapter
    /**
     * The same ArrayList instance is handed to the adapter, so appending to it and then calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private var list: ArrayList<ReturnPageCheckStoreBySerial> = ArrayList()

    /**
     * Overwritten for each goods entry inside the builder loops, so after a loop it holds the last
     * entry's system stock.
     */
    private var sysStore: String = ""
    private var checkStores: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_serial_number_counting
    }

    override fun initViewModel(): AddShoppingPersion {
        return ViewModelProvider(this).get(AddShoppingPersion::class.java)
    }

    override fun initView() {
        super.initView()

        mBinding.baseFeatureView = this

        val manager = LinearLayoutManager(this)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_subject)!!)
        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.layoutManager = manager

        // Registers this screen with the calendar singleton so a picked date reaches notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        // Defaults to today as yyyy-MM-dd; the builders append " 00:00:00" to whatever this view
        // shows.
        mBinding.tvTime.text = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
        adapters = SerialNumberCountingAdapter(R.layout.item_serial_number_counting_content, list)
        mBinding.recyclerView.adapter = adapters
    }

    override fun initData() {
        super.initData()
        mBinding.tvEndTemporaryStorage.setOnClickListener {
            if (TextUtils.isEmpty(houseId)) {
                ToastUtils.showLong("请选择仓库")
            } else {
                if (list.size == 0) {
                    ToastUtils.showLong("请选择盘点商品")
                } else {
                    // Does not save here: the document number comes back through the
                    // returnSupplierGetNumber observer set up in getData, which then calls
                    // temporaryStorage with it.
                    mViewModel.getNumber(
                        this,
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date()),
                        KeyConstant.Inventory_list
                    )
                }
            }
        }

        mBinding.tvEndInventory.setOnClickListener {
            if (TextUtils.isEmpty(houseId)) {
                ToastUtils.showLong("请选择仓库")
            } else {
                if (list.size == 0) {
                    ToastUtils.showLong("请选择盘点商品")
                } else {
                    over()
                }
            }
        }
    }

    /**
     * Builds one CwEimCheckStoreListBean per scanned goods entry, sets the document number on the
     * payload, and sends it through serialNumberSaveForApp. Its body matches over line for line
     * apart from the number, so a change to one usually has to be made in the other as well.
     */
    private fun temporaryStorage(no : String) {

        var serialNumberSaveForAppBean = SerialNumberSaveForAppBean()
        //盘点单号
        serialNumberSaveForAppBean.no = no
        // Turns the picked day into midnight of that day, for example "yyyy-MM-dd" text becomes
        // "yyyy-MM-dd 00:00:00".
        serialNumberSaveForAppBean.date = "${mBinding.tvTime.text.toString().trim()}${" 00:00:00"}"
        for(serial in list){

            var cwEimCheckStoreListBean = SerialNumberSaveForAppBean.CwEimCheckStoreListBean()
            //商品id
            cwEimCheckStoreListBean.goodsId = serial.goods.id
            //仓库id
            cwEimCheckStoreListBean.storeHouseId = houseId.toInt()

            cwEimCheckStoreListBean.storeHouseName = houseName
            //商品类型id
            cwEimCheckStoreListBean.goodsTypeId = serial.goods.goodsTypeId
            //商品类型名称
            cwEimCheckStoreListBean.goodsTypeName = serial.goods.goodsTypeName
            //商品编码
            cwEimCheckStoreListBean.goodsCode = serial.goods.code
            //商品名称
            cwEimCheckStoreListBean.goodsName = serial.goods.name
            //规格
            cwEimCheckStoreListBean.spec = serial.goods.spec

            // Copies every serial entry with its state as it stands, including entries that the
            // count below skips.
            for(item in serial.serialList){
                val stringBuilder = SerialNumberSaveForAppBean.CwEimCheckStoreListBean.SerialListBeanX()
                stringBuilder.id = item.id
                stringBuilder.serial = item.serial
                stringBuilder.state = item.state
                stringBuilder.checkStoreId = item.checkStoreId
                cwEimCheckStoreListBean.serialList.add(stringBuilder)
            }

            //盘点数量
            var number = 0
            //统计选中的数量
            for(i in serial.serialList.indices){
                // Only states 0 and 1 are counted. Each counted source item also gets its running
                // position, for example states [0, 2, 1] give checkStore "1" and "2" and a count
                // of 2. These writes land on the items in list after the copy loop, so the copied
                // SerialListBeanX objects do not carry them.
                if(serial.serialList[i].state == 0 || serial.serialList[i].state == 1){
                    number++
                    serial.serialList[i].checkStore = number.toString()
                }
            }

            // 系统数量
            sysStore = serial.sysStore.toString()

            //盘点数量
            cwEimCheckStoreListBean.checkStore = number.toString()

            //系统库存
            cwEimCheckStoreListBean.sysStore = sysStore

            //损益 = 盘点数量 - 系统库存
            val number1 = DecimalFormat("0").format(sysStore.toFloat())

            // DecimalFormat("0") rounds system stock to a whole number using its default half-even
            // mode, so 5.0 gives "5" and 2.5 gives "2". With a count of 3 and system stock 5.0,
            // waxWane is 3 - 5 = -2.
            cwEimCheckStoreListBean.waxWane = number - number1.toInt()

            serialNumberSaveForAppBean.cwEimCheckStoreList.add(cwEimCheckStoreListBean)
        }

        // The response arrives through the returnSerialNumberSaveForApp observer in getData.
        mViewModel.serialNumberSaveForApp(this,serialNumberSaveForAppBean)


    }

    /**
     * 结束盘点
     */
    private fun over() {

        // Same payload as temporaryStorage but with no document number set. It is sent through
        // serialNumberSaveEndForApp.
        var serialNumberSaveForAppBean = SerialNumberSaveForAppBean()
        serialNumberSaveForAppBean.date = "${mBinding.tvTime.text.toString().trim()}${" 00:00:00"}"
        for(serial in list){

            var cwEimCheckStoreListBean = SerialNumberSaveForAppBean.CwEimCheckStoreListBean()
            //商品id
            cwEimCheckStoreListBean.goodsId = serial.goods.id
            //仓库id
            cwEimCheckStoreListBean.storeHouseId = houseId.toInt()

            cwEimCheckStoreListBean.storeHouseName = houseName
            //商品类型id
            cwEimCheckStoreListBean.goodsTypeId = serial.goods.goodsTypeId
            //商品类型名称
            cwEimCheckStoreListBean.goodsTypeName = serial.goods.goodsTypeName
            //商品编码
            cwEimCheckStoreListBean.goodsCode = serial.goods.code
            //商品名称
            cwEimCheckStoreListBean.goodsName = serial.goods.name
            //规格
            cwEimCheckStoreListBean.spec = serial.goods.spec

            for(item in serial.serialList){
                val stringBuilder = SerialNumberSaveForAppBean.CwEimCheckStoreListBean.SerialListBeanX()
                stringBuilder.id = item.id
                stringBuilder.serial = item.serial
                stringBuilder.state = item.state
                stringBuilder.checkStoreId = item.checkStoreId
                cwEimCheckStoreListBean.serialList.add(stringBuilder)
            }

            //盘点数量
            var number = 0
            //统计选中的数量
            for(i in serial.serialList.indices){
                if(serial.serialList[i].state == 0 || serial.serialList[i].state == 1){
                    number++
                    serial.serialList[i].checkStore = number.toString()
                }
            }

            // 系统数量
            sysStore = serial.sysStore.toString()

            //盘点数量
            cwEimCheckStoreListBean.checkStore = number.toString()
            //系统库存
            cwEimCheckStoreListBean.sysStore = sysStore

            //损益 = 盘点数量 - 系统库存
            val number1 = DecimalFormat("0").format(sysStore.toFloat())

            cwEimCheckStoreListBean.waxWane = number - number1.toInt()

            serialNumberSaveForAppBean.cwEimCheckStoreList.add(cwEimCheckStoreListBean)
        }

        mViewModel.serialNumberSaveEndForApp(this,serialNumberSaveForAppBean)


    }

    override fun getData() {
        super.getData()
        // it.data!! throws a NullPointerException if the number response carries no data, and in
        // that case nothing is saved.
        mViewModel.returnSupplierGetNumber().observe(this, Observer {
            temporaryStorage(it.data!!)
        })

        mViewModel.returnSerialNumberSaveForApp().observe(this, Observer {
            // Only code 1 closes the screen. On any other code the list stays in place so the user
            // can submit again, and the message is still shown.
            if (it.code == 1) {
                finish()
            }
            ToastUtils.showLong(it.msg)
        })

        mViewModel.returnSerialNumberEndForApp().observe(this, Observer {
            if (it.code == 1) {
                finish()
            }
            ToastUtils.showLong(it.msg)
        })
    }

    override fun setListener() {
        super.setListener()

        mBinding.ivCalculate.setOnClickListener {
            startActivityBF(Activity_inventory_results::class.java)
        }

        mBinding.tvTime.setOnClickListener {
            // Opens the date picker; the chosen date comes back through notice.
            CalendarUI.Objectfun.getInstance().setPvTimes(this)
        }

        mBinding.chooseWarehouse.setOnClickListener {
            // Request code 0x135 is matched in onActivityResult to read the chosen warehouse.
            startActivityForResult(Intent(this, Activity_select_warehouse::class.java), 0x135)

        }

        mBinding.tvScanCode.setOnClickListener {
            if (TextUtils.isEmpty(houseId)) {
                ToastUtils.showLong("请选择仓库")
            } else {
                var intent = Intent(this,Activity_inventory_scanning_code::class.java)
                // Passes the current warehouse to the scanning screen; its result comes back under
                // request code 0x146.
                intent.putExtra("houseId",houseId)
                intent.putExtra("houseName",houseName)
                startActivityForResult(intent,0x146)
            }
        }
    }

    override fun executeFunction() {
    }

    /**
     * Callback from CalendarUI. It shows the date in the same yyyy-MM-dd form the builders extend
     * with a time.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
    }


    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x135 && resultCode == Activity.RESULT_OK) {
            // data!! throws if a RESULT_OK result comes back without an Intent.
            val selectName = data!!.getStringExtra("name")
            // Falls back to 1 when the picker sends no warehouse extra.
            val houseIds = data.getIntExtra("warehouse", 1)
            mBinding.chooseWarehouse.text = selectName
            houseId = houseIds.toString()
            houseName = selectName.toString()

        }

        //仓库扫码返回
        if (requestCode == 0x146 && resultCode == Activity.RESULT_OK) {
            val returnPageCheckStoreBySerial = data!!.getSerializableExtra("returnPageCheckStoreBySerial") as ArrayList<ReturnPageCheckStoreBySerial>
            // Scanned entries are appended, not merged, so goods scanned in two rounds appear as
            // two rows and are sent as two payload entries.
            list.addAll(returnPageCheckStoreBySerial)
            adapters.notifyDataSetChanged()

        }
    }


    /**
     * Supplies the title resource that the base activity shows for this screen.
     */
    override fun setTitle(): Int {
        return R.string.serial_number_counting_title
    }
}
