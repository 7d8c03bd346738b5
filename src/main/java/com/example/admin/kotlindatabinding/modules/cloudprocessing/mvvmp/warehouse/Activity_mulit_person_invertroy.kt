/*
 * Drives a screen where a multi-person stock count is built and submitted. The user picks a plan,
 * then a warehouse, then goods, each in another activity started for a result, and
 * onActivityResult stores what comes back in planId, houseId and selectGoods. The selectGoods list
 * feeds the InventoryAdapter rows, and every change to it is followed by notifyDataSetChanged.
 * Saving takes two round trips through the view model: a document number is requested first, and
 * its observer in getData builds the save bean from the current screen state and submits it,
 * showing the server message as a toast.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.SaveManyPeopleInventoryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.config.KeyConstant
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityMulitPersonInvertroyBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InventoryAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InventoryShoppingCatAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryPlanBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryShoppingCatBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_scanning_code
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_select_warehouse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.PerSonInvertoryPersion
import java.io.Serializable
import java.util.Date

/**
 * Implements CalendarUI.Callback so that a date picked in the shared calendar comes back through
 * notice.
 */
class Activity_mulit_person_invertroy :BaseFeatureActivity<ActivityMulitPersonInvertroyBinding, PerSonInvertoryPersion>()
    , CalendarUI.Callback {

    private lateinit var adapters: InventoryShoppingCatAdapter
    private var list = ArrayList<InventoryShoppingCatBean>()
    private lateinit var inventoryAdapter: InventoryAdapter
    /**
     * Warehouse id as text; it is empty until request 315 returns, and saveInventory later parses
     * it with toInt.
     */
    private var houseId = ""
    /**
     * Plan id as text; it is empty until request 314 returns, and its emptiness gates the
     * warehouse, goods and save clicks.
     */
    private var planId = ""
    /**
     * Passed to InventoryAdapter when the adapter is built, and afterwards changed only in place
     * with addAll and clear, each followed by notifyDataSetChanged.
     */
    private var selectGoods = ArrayList<AllGoodsBean>()

    override fun getLayoutRes(): Int {
        return R.layout.activity_mulit_person_invertroy
    }

    override fun initViewModel():PerSonInvertoryPersion {
        return ViewModelProvider(this).get(PerSonInvertoryPersion::class.java)
    }


    override fun initView() {
        super.initView()
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        // Sends the whole current selection to the result screen; request 323 brings back an
        // edited list.
        mBinding.tvNumber.setOnClickListener {
            val intent = Intent(this, Activity_mulit_person_invertory_result::class.java)
            intent.putExtra("selectGoods",selectGoods as Serializable)
            startActivityForResult(intent,323)
        }
        // Registers this activity on the CalendarUI singleton, so notice receives the date picked
        // after setPvTimes opens the picker.
        CalendarUI.Objectfun.getInstance().setCallback(this@Activity_mulit_person_invertroy)
        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().setPvTimes(this)
        }
        mBinding.tvInventoryProgrammeSelect.setOnClickListener {
            startActivityForResult(Intent(this,Activity_inventory_plan::class.java),313)
        }
        mBinding.tvShoppingSelect.setOnClickListener {
            startActivityBF(Activity_inventory_shopping_cat::class.java)
        }
        mBinding.tvWarehouseSelect.setOnClickListener {
            startActivityForResult(Intent(this,Activity_select_warehouse::class.java),309)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        inventoryAdapter = InventoryAdapter(R.layout.item_inventory_shopping_editor,selectGoods)
        mBinding.recyclerView.adapter = inventoryAdapter
        mBinding.tvShoppingScan.setOnClickListener {
            startActivityBF(Activity_scanning_code::class.java)
        }
            // Defaults the count date to today as yyyy-MM-dd; saveInventory appends a time to this
            // label text, so the label must stay date-only.
            mBinding.tvTime.text = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
            // Request 314 returns the chosen plan.
            mBinding.tvInventoryProgrammeSelect.setOnClickListener {
                val intents = Intent(this, Activity_inventory_plan::class.java)
                startActivityForResult(intents, 314)
            }


            // A warehouse can be chosen only after a plan, and the plan id goes to the picker in
            // the planId extra; otherwise a toast asks the user to choose a plan.
            mBinding.tvWarehouseSelect.setOnClickListener {
                if (TextUtils.isEmpty(planId)) {
                    ToastUtils.showLong("请选择盘点方案")
                } else {
                    val intents = Intent(this, Activity_select_warehouse::class.java)
                    intents.putExtra("planId", planId)
                    startActivityForResult(intents, 315)
                }
            }

            // Goods need both a plan and a warehouse, checked in that order; the warehouse id goes
            // to the goods screen in the houseId extra.
            mBinding.tvShoppingSelect.setOnClickListener {
                if (TextUtils.isEmpty(planId)) {
                    ToastUtils.showLong("请选择盘点方案")
                } else if (TextUtils.isEmpty(houseId)) {
                    ToastUtils.showLong("请选择仓库")
                } else {
                    val intents = Intent(this, Activity_inventory_shopping_cat::class.java)
                    intents.putExtra("houseId", houseId.toString())
                    startActivityForResult(intents, 324)
                }
            }




        // Checks plan, warehouse and at least one goods row in that order and shows a toast for
        // the first one missing. Only then does it request a document number for today with the
        // MultiPersonInventory key; the actual save runs when that number arrives in getData.
        mBinding.tvSave.setOnClickListener{
            if (TextUtils.isEmpty(planId)) {
                ToastUtils.showLong("请选择盘点方案")
            } else if (TextUtils.isEmpty(houseId)) {
                ToastUtils.showLong("请选择仓库")
            } else if (selectGoods.size < 1) {
                ToastUtils.showLong("请选择盘点商品")
            } else {
                mViewModel.getNumber(this,
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date()), KeyConstant.MultiPersonInventory)
            }
        }
    }

    override fun getData() {
        super.getData()
        // A number response with non-null data is handed to saveInventory; a response whose data
        // is null saves nothing and shows no message.
        val obserable= mViewModel?.returnNumber()
        obserable!!.observe(this as LifecycleOwner,
            Observer<CustomResponse<String>> {res ->
                if (res.data !=null){
                    saveInventory(res.data!!)
                }
            }

        )
        // Save responses show their msg for every response, with no check of the data.
        val saveInventoryobserable=mViewModel?.returnSaveManyPeopleInventory()
        saveInventoryobserable!!.observe(this, Observer<CustomResponse<String>> {res ->
           ToastUtils.showLong(res.msg)
        })


    }


    override fun initData() {
        super.initData()
        mBinding.tvTime.text = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
    }

    /**
     * Called by CalendarUI after a pick; the chosen date replaces the label text that
     * saveInventory reads as checkDate.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.setText(getTime(date))
    }
    fun getTime(date: Date): String {
        //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The plan comes back as a Serializable InventoryPlanBean under inventPlan; its id becomes
        // planId and its name fills the label.
        if(requestCode==314&&resultCode== RESULT_OK){
            val invera= data!!.getSerializableExtra("inventPlan")
            val plan=invera as InventoryPlanBean
            planId=plan.id.toString()
            mBinding.tvInventoryProgrammeSelect.text=plan.name
        }

        // The warehouse id is read as an Int with default 0, so a result without that extra sets
        // houseId to "0", which passes the empty checks.
        if (requestCode == 315 && resultCode == RESULT_OK) {
            mBinding.tvWarehouseSelect.setText(data!!.getStringExtra("name"))
            houseId = data.getIntExtra("warehouse", 0).toString()
        }

        if(requestCode==324 && resultCode==RESULT_OK){
            var list=data!!.getSerializableExtra("selectList")as ArrayList<AllGoodsBean>
            // Returned goods not already selected are appended, and the count label shows the
            // list size.
            selectGoods.addAll(list.filter { picked -> selectGoods.none { it.goods.id == picked.goods.id && it.goods.skuId == picked.goods.skuId } })
            // For example, if the selection holds id 5 with sku 1 and the return holds (5, 1) and
            // (5, 2), only (5, 2) is appended.
            inventoryAdapter.notifyDataSetChanged()
            mBinding.tvNumber.text=selectGoods.size.toString()
        }

        // The result screen returns the full edited selection, and it replaces the current
        // selection instead of being merged into it.
        if(requestCode==323&&RESULT_OK==resultCode){
            var list=data!!.getSerializableExtra("selectList")as ArrayList<AllGoodsBean>
            selectGoods.clear()
            selectGoods.addAll(list)
           inventoryAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Builds the save request from the screen. The header takes the date, number, warehouse and
     * plan, and one store-list entry is added for each selected goods row.
     */
    private  fun saveInventory(number:String){
        val bean=SaveManyPeopleInventoryBean()
        // For example, a label holding a yyyy-MM-dd date becomes that text followed by "
        // 00:00:00".
        bean.checkDate=mBinding.tvTime.text.toString().trim()+" 00:00:00"
        bean.no=number
        bean.storeHouseId =houseId
        bean.storeHouseName=mBinding.tvWarehouseSelect.text.toString().trim()
        if(!TextUtils.isEmpty(planId)){
            bean.planId=planId.toInt()
        }
        for(goods in selectGoods){
            val beanone= SaveManyPeopleInventoryBean.CwEimCheckStoreListBean()
            // houseId is non-empty here because the save click checks it before the number is
            // requested.
            beanone.storeHouseId=houseId.toInt()
            beanone.storeHouseName=mBinding.tvWarehouseSelect.text.toString().trim()
            // The nested goods copy takes the inner goods object's fields, except goodsTypeName,
            // which comes from the outer row.
            beanone.goods.id = goods.goods.id
            beanone.goods.code=goods.goods.code
            beanone.goods.goodsTypeId=goods.goods.goodsTypeId
            beanone.goods.goodsTypeName=goods.goodsTypeName
            beanone.goods.mainHouseId=goods.goods.mainHouseId
            beanone.goods.name=goods.goods.name
            beanone.goods.pid=goods.goods.pid
            beanone.goods.skuId=goods.goods.skuId
            beanone.goods.skuName=goods.goods.skuName
            beanone.goods.spec=goods.goods.spec

            // The flat fields mix sources: the id comes from the inner goods, while name, type,
            // spec and code come from the outer row.
            beanone.goodsId=goods.goods.id
            beanone.goodsName=goods.goodsName
            beanone.goodsTypeId=goods.goodsTypeId
            beanone.goodsTypeName=goods.goodsTypeName

            beanone.spec=goods.spec
            beanone.goodsCode=goods.code
            // sysStore is the system quantity, checkStore the counted quantity and waxWane their
            // difference: a count of "12" against qty 10 gives 2, and a count of "7" gives -3.
            // selectNumber is parsed with toInt, so it must hold a whole number.
            beanone.sysStore=goods.qty
            beanone.checkStore=goods.selectNumber.toInt()
            beanone.waxWane=goods.selectNumber.toInt()-goods.qty
            bean.cwEimCheckStoreList.add(beanone)
        }
        // The outcome arrives through returnSaveManyPeopleInventory, which getData observes.
        mViewModel.saveManyPeopleInventory(this,bean)
    }

    private fun setData() {
    }

    override fun executeFunction() {

    }



    /**
     * Title string resource for the base activity's header.
     */
    override fun setTitle(): Int {
        return R.string.mulit_person_invertroy_title
    }




}
