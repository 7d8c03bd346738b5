/*
 * Edits a stored serial-number stock count. It loads the count record named by the intent's "id",
 * lists its goods, lets the user add goods from a scanning screen, and saves the result either as
 * a draft or as a finished bill. Record data and scan results are both appended to `list`, which
 * the adapter displays and which the two save methods convert into a `SerialNumberSaveForAppBean`.
 * Each save button first checks that a warehouse is shown and that `list` is not empty, and a save
 * response with code 1 closes the screen. `houseId` and `houseName` come from the loaded record or
 * a returned result and are passed on to the scanning screen.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.config.KeyConstant
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditorSerialNumberCountingBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.SerialNumberCountingTwoAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReturnPageCheckStoreBySerial
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SerialNumberSaveForAppBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.AddShoppingPersion
import java.text.DecimalFormat
import java.util.Date

/**
 * Also acts as the `CalendarUI` callback, so a date picked there is written into the date field
 * through `notice`.
 */
class Activity_editor_serial_number_counting:
    BaseFeatureActivity<ActivityEditorSerialNumberCountingBinding, AddShoppingPersion>() ,
    CalendarUI.Callback {
    override fun getLayoutRes(): Int {
        return R.layout.activity_editor_serial_number_counting
    }

    /**
     * The view model both loads the count record and sends the save requests; its results arrive
     * through the LiveData observed in `getData`.
     */
    override fun initViewModel(): AddShoppingPersion {
        return ViewModelProvider(this).get(AddShoppingPersion::class.java)
    }

    override fun executeFunction() {

    }

    override fun setTitle(): Int {
        return R.string.editor_serial_number_counting_title

    }

    /**
     * Created in `initView` over `list`, so any change to `list` only shows after
     * `notifyDataSetChanged`.
     */
    private lateinit var adapters: SerialNumberCountingTwoAdapter

    /**
     * Kept in step with the warehouse label and sent to the scanning screen together with
     * `houseId`.
     */
    private var houseName = ""
    private var houseId = ""
    /**
     * Only used as scratch space while a save bean is built, holding the current item's system
     * stock.
     */
    private var sysStore = ""
    private var checkStores = ""
    private var id = ""
    /**
     * The single source of rows: filled by the record observer and by scan results, read by both
     * save methods.
     */
    private val list= ArrayList<ReturnPageCheckStoreBySerial>()

    override fun initView() {
        super.initView()
        // If the extra is absent, `toString` on the null result gives the text "null", which
        // `over` later cannot parse as a number.
        id = intent.getStringExtra("id").toString()
        mBinding.baseFeatureView = this


        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_subject)
        divider.setDrawable(drawable!!)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // Registers this screen with the shared `CalendarUI` instance so that `notice` receives
        // picked dates.
        CalendarUI.Objectfun.getInstance().setCallback(this)

        // Shows today's date as a default; the record observer replaces it with the stored count's
        // date.
        mBinding.tvTime.text = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
        adapters = SerialNumberCountingTwoAdapter(R.layout.item_serial_number_counting_content,list)
        mBinding.recyclerView.adapter = adapters
    }

    override fun initData() {
        super.initData()
        // Asks for the record to edit; the reply is handled by the `returnCheckStoreRecord`
        // observer set up in `getData`.
        mViewModel.getCheckStoreRecord(this,id)
        mBinding.tvEndTemporaryStorage.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.chooseWarehouse.text.toString().trim()))
                ToastUtils.showLong("请选择仓库")
            else {
                if (list.size==0)
                   ToastUtils.showLong("请选择盘点商品")
                else{
                    mViewModel.getNumber(this, TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date()),
                        KeyConstant.Inventory_list)
                }
            }
        }
        // Finishing uses the same two checks as the draft button, in the same order: warehouse
        // first, then at least one item.
        mBinding.tvEndInventory.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.chooseWarehouse.text.toString().trim()))
                ToastUtils.showLong("请选择仓库")
            else {
                if (list.size==0)
                    ToastUtils.showLong("请选择盘点商品")
                else{
                    over()
                }
            }
        }
        mBinding.tvEndTemporaryStorage.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.chooseWarehouse.text.toString().trim()))
                ToastUtils.showLong("请选择仓库")
            else {
                if (list.size==0)
                    ToastUtils.showLong("请选择盘点商品")
                else{
                    temporaryStorage()
                }
            }
        }
    }
//暂存
    private fun temporaryStorage() {
        // Builds a draft bean keyed by the number shown in `tvNo`, with one entry per row of
        // `list`.
        val bean=SerialNumberSaveForAppBean()
        bean.no=mBinding.tvNo.text.toString().trim()
        bean.date=mBinding.tvTime.text.toString().trim()
        for (i1 in list.indices) {
            val listBeanX1 = SerialNumberSaveForAppBean.CwEimCheckStoreListBean()
            listBeanX1.id =list[i1].id
            // Numeric fields are kept as strings in the row and converted back here; a null value
            // throws at `!!`, and non-numeric text throws at `toInt`.
            listBeanX1.recordId =list[i1].recordId!!.toInt()
            listBeanX1.goodsId =list[i1].goodsId!!.toInt()
            listBeanX1.storeHouseId =list[i1].storeHouseId!!.toInt()
            listBeanX1.storeHouseName =list[i1].storeHouseName
            listBeanX1.goodsTypeId =list[i1].goodsTypeId!!.toInt()
            listBeanX1.goodsTypeName =list[i1].goodsTypeName
            listBeanX1.goodsCode =list[i1].goodsCode
            listBeanX1.goodsName =list[i1].goodsName
            // Copies every serial of the row, including serials whose state is not counted below.
            for (i2 in list[i1].serialList!!.indices){
                val beanX = SerialNumberSaveForAppBean.CwEimCheckStoreListBean.SerialListBeanX()
                beanX.id =list[i1].serialList!![i2].id
                beanX.serial =list[i1].serialList!![i2].serial
                beanX.state =list[i1].serialList!![i2].state
                beanX.checkStoreId =list[i1].serialList!![i2].checkStoreId
                listBeanX1.serialList.add(beanX)
            }

            // Counts serials with state 0 or 1 and writes the running count onto those rows in
            // `list`. For example, states 0, 2 and 1 give a count of 2, with checkStore set to "1"
            // and "2" on the first and third rows. The copies made just above do not receive these
            // values.
            var number=0
            for (i2 in list[i1].serialList!!.indices){
                when(list[i1].serialList!![i2].state!!.toInt()){
                    0,1->{
                        number++
                        list[i1].serialList!![i2].checkStore=number.toString()
                    }
                }
            }
            sysStore=list[i1].sysStore!!
            listBeanX1.checkStore = number.toString()
            listBeanX1.sysStore = sysStore
            // Rounds system stock to a whole number with DecimalFormat's default half-even
            // rounding. For example, a sysStore of "5.6" becomes "6", so a counted number of 4
            // gives a waxWane of -2.
            val format = DecimalFormat("0")
            val convertAmount=format.format(sysStore.toFloat())
            listBeanX1.waxWane = (number - convertAmount.toInt())
            bean.cwEimCheckStoreList.add(listBeanX1)
        }
        // The reply arrives through the `returnSerialNumberSaveForApp` observer in `getData`.
        mViewModel.serialNumberSaveForApp(this,bean)
    }
//完成
    private fun over() {
        val bean=SerialNumberSaveForAppBean()
        // Unlike the draft, the finished bill is keyed by the record id from the intent rather
        // than by the shown number.
        bean.id= id.toInt()
        bean.date=mBinding.tvTime.text.toString().trim()
        for (i1 in list.indices) {
            val listBeanX1 = SerialNumberSaveForAppBean.CwEimCheckStoreListBean()
            listBeanX1.id =list[i1].id
            listBeanX1.recordId =list[i1].recordId!!.toInt()
            listBeanX1.goodsId =list[i1].goodsId!!.toInt()
            listBeanX1.storeHouseId =list[i1].storeHouseId!!.toInt()
            listBeanX1.storeHouseName =list[i1].storeHouseName
            listBeanX1.goodsTypeId =list[i1].goodsTypeId!!.toInt()
            listBeanX1.goodsTypeName =list[i1].goodsTypeName
            listBeanX1.goodsCode =list[i1].goodsCode
            listBeanX1.goodsName =list[i1].goodsName
            for (i2 in list[i1].serialList!!.indices){
                val beanX = SerialNumberSaveForAppBean.CwEimCheckStoreListBean.SerialListBeanX()
                beanX.id =list[i1].serialList!![i2].id
                beanX.serial =list[i1].serialList!![i2].serial
                beanX.state =list[i1].serialList!![i2].state
                beanX.checkStoreId =list[i1].serialList!![i2].checkStoreId
                listBeanX1.serialList.add(beanX)
            }

            var number=0
            for (i2 in list[i1].serialList!!.indices){
                when(list[i1].serialList!![i2].state!!.toInt()){
                    0,1->{
                        number++
                        list[i1].serialList!![i2].checkStore=number.toString()
                    }
                }
            }
            sysStore=list[i1].sysStore!!
            listBeanX1.checkStore = number.toString()
            listBeanX1.sysStore = sysStore

            val format = DecimalFormat("0")
            val convertAmount=format.format(sysStore.toFloat())
            listBeanX1.waxWane = (number - convertAmount.toInt())
            bean.cwEimCheckStoreList.add(listBeanX1)
        }
        // Entries are built exactly as in `temporaryStorage`; only the key and this view-model
        // call differ. The reply is handled by the `returnSerialNumberSaveBill` observer.
        mViewModel.serialNumberSaveBill(this,bean)
    }

    override fun getData() {
        super.getData()
        // The message is shown for every response, and the screen closes only when the code is 1.
        mViewModel.returnSerialNumberSaveForApp().observe(this as LifecycleOwner,{
            if (it.code==1){
                finish()
            }
            ToastUtils.showLong(it.msg)
        })
        mViewModel.returnSerialNumberSaveBill().observe(this as LifecycleOwner,{
            if (it.code==1){
                finish()
            }
            ToastUtils.showLong(it.msg)
        })
        // When the record data is null, the screen stays as it is and nothing is added to the
        // list.
        mViewModel.returnCheckStoreRecord().observe(this as LifecycleOwner,{
            val data = it.data
            if (data!=null){
                mBinding.tvNoOne.text=data.no
                mBinding.tvTime.text=data.date
                mBinding.chooseWarehouse.text=data.storeHouseName
                houseName = mBinding.chooseWarehouse.text.toString()
                // Each goods detail becomes a string-typed row, the form that scan results use
                // too, so both sources can share `list`. Rows are appended, not replacing earlier
                // ones.
                for (bean in data.goodsDetail){
                    val serialNumberBean = ReturnPageCheckStoreBySerial()
                    // Overwritten for each item, so `houseId` ends up holding the store house id
                    // of the last item.
                    houseId= bean.storeHouseId.toString()
                    serialNumberBean.id = bean.id.toString()
                    serialNumberBean.recordId = bean.recordId.toString()
                    serialNumberBean.goodsId = bean.goodsId.toString()
                    serialNumberBean.storeHouseId = bean.storeHouseId.toString()
                    serialNumberBean.storeHouseName = bean.storeHouseName
                    serialNumberBean.goodsTypeId = bean.goodsTypeId.toString()
                    serialNumberBean.goodsTypeName = bean.goodsTypeName
                    serialNumberBean.goodsName = bean.goodsName
                    serialNumberBean.goodsCode = bean.goodsCode
                    serialNumberBean.spec = bean.spec
                    serialNumberBean.attributeId = bean.attributeId.toString()
                    serialNumberBean.unitId = bean.unitId.toString()
                    serialNumberBean.sysStore = bean.sysStore.toString()
                    serialNumberBean.checkStore = bean.checkStore.toString()
                    serialNumberBean.waxWane = bean.waxWane.toString()
                    serialNumberBean.serialList = bean.serialList
                    list.add(serialNumberBean)

                }
                adapters.notifyDataSetChanged()
            }
        })
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivCalculate.setOnClickListener {
            startActivityBF(Activity_inventory_results::class.java)
        }

        mBinding.tvScanCode.setOnClickListener {
            // Scanning needs a warehouse, because its id and name are passed to the scanning
            // screen.
            if (TextUtils.isEmpty(mBinding.chooseWarehouse.text.toString().trim()))
                ToastUtils.showLong("请选择仓库")
            else {
                val intent = Intent(this, Activity_inventory_scanning_code::class.java)
                intent.putExtra("houseId", houseId)
                intent.putExtra("houseName", houseName)
                // The scanned items come back under request code 326 in `onActivityResult`.
                startActivityForResult(intent, 326)
            }
        }
    }

    /**
     * Called by `CalendarUI` with the picked date, which is shown in the same yyyy-MM-dd format as
     * the default date.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
    }

    fun getTime(date:Date):String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 309, takes the warehouse name and id from the result. The id falls back
        // to 1 when "warehouse" is missing, and `data` must not be null.
        if (requestCode == 309 && resultCode == RESULT_OK) {
            val stringExtra:String? = data!!.getStringExtra("name")
            val intExtra = data.getIntExtra("warehouse", 1)
            mBinding.chooseWarehouse.text = stringExtra
            houseId = intExtra.toString()
            houseName = stringExtra.toString()
        }
        if (requestCode == 326 && resultCode == RESULT_OK) {
            // The result must carry an ArrayList of rows under this key. The rows are appended to
            // whatever `list` already holds.
            val returnPageCheckStoreBySerial = data!!.getSerializableExtra("returnPageCheckStoreBySerial") as ArrayList<ReturnPageCheckStoreBySerial>
            list.addAll(returnPageCheckStoreBySerial)
            adapters.notifyDataSetChanged()
        }
    }

}
