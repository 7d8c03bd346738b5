/*
 * Lets the user edit an existing multi-person stock count. It loads the record named by the "id"
 * extra through the PerSonInvertoryPersion view model, shows its date, plan, warehouse and counted
 * goods, and sends the edited record back through the same view model. The list selectGoods is the
 * shared state: the adapter draws it, detail loading and the goods and result screens fill or
 * replace it, row dialogs edit or flag entries in place, and modifyInventory turns it into the
 * save payload. Plan, warehouse and goods must be picked in that order, because the warehouse
 * screen takes planId and the goods screen takes houseId.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.SaveManyPeopleInventoryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityMulitPersonInvertroyBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InventoryAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryPlanBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.CommonMenuDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.InventoryDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_scanning_code
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_select_warehouse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.PerSonInvertoryPersion
import java.util.ArrayList
import java.util.Date

/**
 * Implements CalendarUI.Callback so the shared date picker can hand the chosen date back through
 * notice.
 */
class Activity_mulit_person_invertroy_modify: BaseFeatureActivity<ActivityMulitPersonInvertroyBinding, PerSonInvertoryPersion>() , CalendarUI.Callback{


    private lateinit var inventoryAdapter: InventoryAdapter
    /**
     * The adapter is built on this list, so every change here is followed by notifyDataSetChanged
     * to reach the screen.
     */
    private val selectGoods= ArrayList<AllGoodsBean>()
    /**
     * Empty text means not yet chosen, and the click checks use that to block the later steps.
     */
    private var houseId=""
    private var planId=""
    /**
     * Record id from the launching intent, sent back as an Int on save.
     */
    private var id=""
    /**
     * Record number taken from the loaded details and passed unchanged to modifyInventory.
     */
    private var no=""

    override fun getLayoutRes(): Int =R.layout.activity_mulit_person_invertroy

    override fun setTitle(): Int =R.string.mulit_person_invertroy_modify_title

    override fun initViewModel(): PerSonInvertoryPersion =ViewModelProvider(this).get(PerSonInvertoryPersion::class.java)

    override fun initView() {
        super.initView()
        // A missing extra gives the text "null" here, which later makes id.toInt() in
        // modifyInventory throw.
        id= intent.getStringExtra("id").toString()
        mBinding.baseFeatureView=this
        //设置状态栏
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Opens the results screen with the current list; its reply, code 323, replaces
        // selectGoods wholesale.
        mBinding.tvNumber.setOnClickListener {
            val intent=Intent(this, Activity_mulit_person_invertory_result::class.java)
            intent.putExtra("selectGoods",selectGoods)
            startActivityForResult(intent,323)
        }

        // Registers this activity on the CalendarUI singleton so a date picked from tvTime arrives
        // in notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        mBinding.tvTime.setOnClickListener { CalendarUI.Objectfun.getInstance().setPvTimes( this)}
        // A view keeps only its last click listener, so this one and the first warehouse and goods
        // listeners below are replaced by the checked versions set later; request codes 313 and
        // 309 therefore never come back.
        mBinding.tvInventoryProgrammeSelect.setOnClickListener {
            startActivityForResult(Intent(this, Activity_inventory_plan::class.java),313)
        }
        mBinding.tvShoppingSelect.setOnClickListener {
            startActivityBF(Activity_inventory_shopping_cat::class.java)
        }
        mBinding.tvWarehouseSelect.setOnClickListener {
            startActivityForResult(Intent(this, Activity_select_warehouse::class.java),309)
        }

        mBinding.recyclerView.layoutManager=LinearLayoutManager(this)
        inventoryAdapter=InventoryAdapter(R.layout.item_inventory_shopping_editor, selectGoods)
        mBinding.recyclerView.adapter=inventoryAdapter

        mBinding.tvShoppingScan.setOnClickListener {
            startActivityBF(Activity_scanning_code::class.java)
        }

        // Defaults to today in yyyy-MM-dd until the loaded details or a calendar pick overwrite
        // it.
        mBinding.tvTime.text= TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
        mBinding.tvInventoryProgrammeSelect.setOnClickListener {
            startActivityForResult(Intent(this, Activity_inventory_plan::class.java),314)
        }
        mBinding.tvWarehouseSelect.setOnClickListener {
            // The warehouse list is asked for with planId, so a plan must be chosen first; the
            // pick returns with code 315.
            if (TextUtils.isEmpty(planId)) {
                ToastUtils.showLong("请选择盘点方案")
            } else {
                val intent=Intent(this, Activity_select_warehouse::class.java)
                intent.putExtra("planId",planId)
                startActivityForResult(intent,315)
            }
        }
        mBinding.tvShoppingSelect.setOnClickListener {
            // Goods picking needs both plan and warehouse; houseId is passed on and the picks
            // return with code 324.
            if (TextUtils.isEmpty(planId)) {
                ToastUtils.showLong("请选择盘点方案")
            } else if(TextUtils.isEmpty(houseId)){
                ToastUtils.showLong("请选择仓库")
            }
            else {
                val intent=Intent(this, Activity_inventory_shopping_cat::class.java)
                intent.putExtra("houseId",houseId.toString())
                startActivityForResult(intent,324)
            }
        }

        mBinding.tvSave.setOnClickListener {
            // Checks run in screen order, plan, then warehouse, then at least one goods row, and
            // only the first missing item is reported.
            if (TextUtils.isEmpty(planId)) {
                ToastUtils.showLong("请选择盘点方案")
            } else if(TextUtils.isEmpty(houseId)){
                ToastUtils.showLong("请选择仓库")
            }
            else if(selectGoods.size<1){
                ToastUtils.showLong("请选择盘点商品")
            }
            else{
                modifyInventory(no)
            }
        }
    }

    override fun getData() {
        super.getData()

        // Fills the header from the loaded record and keeps houseId, planId and no for the checks
        // and the save.
        getMViewModel().returnMultiPersonInventoryDetails().observe(this,
            Observer { data ->
                if (null!=data.data){
                    mBinding.tvTime.text=data.data!!.checkDate
                    mBinding.tvInventoryProgrammeSelect.text=data.data!!.planName
                    mBinding.tvWarehouseSelect.text=data.data!!.storeHouseName
                    mBinding.tvInventoryProgrammeSelect.text=data.data!!.planName
                    houseId=data.data!!.storeHouseId
                    planId=data.data!!.planId.toString()
                    no=data.data!!.no
                    // Each stored count row becomes an AllGoodsBean appended to selectGoods, with
                    // sysStore as the book quantity and checkStore as the counted one.
                    for (entity in data.data!!.cwEimCheckStoreList){
                        val goodsBean=AllGoodsBean()
                        goodsBean.goods.id=entity.goods.id
                        goodsBean.goods.code=entity.goods.code
                        goodsBean.goods.goodsTypeId=entity.goods.goodsTypeId
                        goodsBean.goods.goodsTypeName=entity.goods.goodsTypeName
                        goodsBean.goods.mainHouseId=entity.storeHouseId
                        goodsBean.goods.name=entity.goods.name
                        goodsBean.goods.pid=entity.goods.pid
                        goodsBean.goods.skuId=entity.goods.skuId
                        goodsBean.goods.skuName=entity.goods.skuName
                        goodsBean.goods.spec=entity.goods.spec

                        goodsBean.goodsId=entity.goods.id
                        goodsBean.goodsName=entity.goodsName
                        goodsBean.goodsTypeId=entity.goods.goodsTypeId
                        goodsBean.goodsTypeName=entity.goods.goodsTypeName
                        goodsBean.spec=entity.spec
                        // Overwrites the goods code set above with the row's goodsCode, which is
                        // the value kept.
                        goodsBean.goods.code=entity.goodsCode
                        goodsBean.qty=entity.sysStore
                        goodsBean.goods.qty=entity.sysStore
                        goodsBean.selectNumber=entity.checkStore
                        goodsBean.houseId=entity.storeHouseId
                        goodsBean.houseName=entity.storeHouseName
                        // Keeps the row id so the save sends it back for this existing row.
                        goodsBean.id=entity.id

                        goodsBean.barcode=entity.goods.barcode
                        goodsBean.checkDate=entity.checkDate

                        goodsBean.path=entity.goods.path

                        goodsBean.skuId=entity.goods.skuId
                        goodsBean.skuName=entity.goods.skuName
                        goodsBean.unitId=entity.goods.unitId
                        goodsBean.code=entity.goodsCode
                        // Difference of counted and book quantity, e.g. counted 8 against 10 on
                        // record gives -2.
                        goodsBean.waxWane=entity.checkStore-entity.sysStore
                        selectGoods.add(goodsBean)
                    }
                    inventoryAdapter.notifyDataSetChanged()
                }
            })

        // Shows the message of each save response.
        getMViewModel().returnModifyManyPeopleInventory().observe(this, Observer { data ->
            ToastUtils.showLong(data.msg)
        })
    }

    override fun initData() {
        super.initData()
        // Starts the details request; its result comes through the LiveData observed in getData.
        getDetails()
    }

    private fun getDetails(){
        getMViewModel().MultiPersonInventoryDetails(this,id)
    }

    /**
     * Called by CalendarUI after a date pick.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text= getTime(date)
    }


    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Plan pick replaces planId and its label; the warehouse and goods already chosen are left
        // as they are.
        if (requestCode == 314 && resultCode == Activity.RESULT_OK) {
            val inventoryPlanBean=data!!.getSerializableExtra("inventPlan") as InventoryPlanBean
            planId= inventoryPlanBean.id.toString()
            mBinding.tvInventoryProgrammeSelect.text= inventoryPlanBean.name
        }
        if (requestCode == 315 && resultCode == Activity.RESULT_OK) {
            mBinding.tvWarehouseSelect.text= data!!.getStringExtra("name")
            // The warehouse id comes back as an Int and is stored as text; with no "warehouse"
            // extra it becomes "0", which passes the empty checks.
            houseId= data.getIntExtra("warehouse",0).toString()
        }
        if (requestCode == 324 && resultCode == Activity.RESULT_OK) {
            val list=data!!.getSerializableExtra("selectList") as ArrayList<AllGoodsBean>
            // Appends only picks whose goods id and sku id pair is not listed yet, e.g. with (5,
            // 1) listed, picks (5, 1) and (5, 2) add only (5, 2). Rows flagged for deletion have
            // goods id 0, so the same goods picked again is added as a new row.
            selectGoods.addAll(list.filter { picked -> selectGoods.none { it.goods.id == picked.goods.id && it.goods.skuId == picked.goods.skuId } })
            inventoryAdapter.notifyDataSetChanged()
            // Only this branch refreshes the count label.
            mBinding.tvNumber.text= selectGoods.size.toString()
        }
        if (requestCode == 323 && resultCode == Activity.RESULT_OK) {
            // The result screen returns the full edited list, so the old entries are cleared first
            // and replaced.
            val list=data!!.getSerializableExtra("selectList") as ArrayList<AllGoodsBean>
            selectGoods.clear()
            selectGoods.addAll(list)
            inventoryAdapter.notifyDataSetChanged()
        }
    }

    override fun setListener() {
        super.setListener()
        // Tapping a row's editor opens a quantity dialog showing the book quantity and current
        // count; the confirmed value becomes selectNumber, which feeds checkStore and waxWane on
        // save.
        inventoryAdapter.setOnItemSelectShoppingEditorListener { position ->
            InventoryDialog(this,"个", selectGoods[position].goods.qty.toString(),selectGoods[position].selectNumber.toString()){
                selectGoods[position].selectNumber=it
                inventoryAdapter.notifyDataSetChanged()
            }.show()
        }
        inventoryAdapter.setOnItemLongClickListener { position -> //删除提示
            CommonMenuDialog(this,1) { index ->
                if (index == 1) {
                    // Menu index 1 flags the row with goods id 0 and delete set; the row stays in
                    // selectGoods and is still sent on save, with goods id and goodsId 0.
                    selectGoods[position].goods.id=0
                    selectGoods[position].delete=true
                    inventoryAdapter.notifyDataSetChanged()
                }
            }.show()
        }
    }

    override fun executeFunction() {
    }


    //保存
    private fun modifyInventory(no:String){
        // Header fields come from the stored ids and from the on-screen date and warehouse name,
        // with deleteFlag 0.
        val bean=SaveManyPeopleInventoryBean()
        bean.checkDate=mBinding.tvTime.text.toString().trim()
        bean.no=no
        bean.storeHouseId=houseId
        // id must be numeric text or toInt throws NumberFormatException.
        bean.id=id.toInt()
        bean.storeHouseName=mBinding.tvWarehouseSelect.text.toString().trim()
        bean.deleteFlag=0
        // The save button already ensures planId is non-empty; this check keeps toInt off empty
        // text.
        if (!TextUtils.isEmpty(planId)){
            bean.planId=planId.toInt()
        }


        // Each selectGoods row becomes one CwEimCheckStoreListBean, copying the same fields the
        // details loader filled.
        for (allGoodsBean in selectGoods){
            Log.d("allGoodsBean",allGoodsBean.toString())
            val cwEimCheckStoreListBean=SaveManyPeopleInventoryBean.CwEimCheckStoreListBean()
            cwEimCheckStoreListBean.goods.id=allGoodsBean.goods.id

            cwEimCheckStoreListBean.goods.code=allGoodsBean.goods.code
            cwEimCheckStoreListBean.goods.goodsTypeId=allGoodsBean.goods.goodsTypeId
            cwEimCheckStoreListBean.goods.goodsTypeName=allGoodsBean.goods.goodsTypeName
            cwEimCheckStoreListBean.goods.mainHouseId=allGoodsBean.goods.mainHouseId
            cwEimCheckStoreListBean.goods.name=allGoodsBean.goods.name
            cwEimCheckStoreListBean.goods.pid=allGoodsBean.goods.pid
            cwEimCheckStoreListBean.goods.skuId=allGoodsBean.goods.skuId
            cwEimCheckStoreListBean.goods.skuName=allGoodsBean.goods.skuName
            cwEimCheckStoreListBean.goods.spec=allGoodsBean.goods.spec

            cwEimCheckStoreListBean.goodsId=allGoodsBean.goods.id
            cwEimCheckStoreListBean.goodsName=allGoodsBean.goodsName
            cwEimCheckStoreListBean.goodsTypeId=allGoodsBean.goods.goodsTypeId
            cwEimCheckStoreListBean.goodsTypeName=allGoodsBean.goods.goodsTypeName
            cwEimCheckStoreListBean.spec=allGoodsBean.spec

            cwEimCheckStoreListBean.goods.code=allGoodsBean.goods.code
            cwEimCheckStoreListBean.sysStore=allGoodsBean.qty
            // selectNumber is converted with toInt here, so the count edited in the row dialog is
            // what gets sent as checkStore.
            cwEimCheckStoreListBean.checkStore=allGoodsBean.selectNumber.toInt()
            cwEimCheckStoreListBean.storeHouseId=allGoodsBean.houseId
            cwEimCheckStoreListBean.storeHouseName=allGoodsBean.houseName
            cwEimCheckStoreListBean.id=allGoodsBean.id

            cwEimCheckStoreListBean.goods.barcode=allGoodsBean.goods.barcode
            cwEimCheckStoreListBean.checkDate=allGoodsBean.checkDate

            cwEimCheckStoreListBean.goods.path=allGoodsBean.goods.path

            cwEimCheckStoreListBean.goods.skuId=allGoodsBean.goods.skuId
            cwEimCheckStoreListBean.goods.skuName=allGoodsBean.goods.skuName
            cwEimCheckStoreListBean.unitId=allGoodsBean.goods.unitId
            // goods.code ends as allGoodsBean.code, overwriting the two earlier goods.code
            // assignments.
            cwEimCheckStoreListBean.goods.code=allGoodsBean.code
            // Counted minus book quantity, e.g. counted 12 against qty 10 gives 2.
            cwEimCheckStoreListBean.waxWane=allGoodsBean.selectNumber.toInt()-allGoodsBean.qty
            bean.cwEimCheckStoreList.add(cwEimCheckStoreListBean)
        }

        // The reply reaches the observer registered in getData.
        getMViewModel().modifyManyPeopleInventory(this,bean)
    }
}
