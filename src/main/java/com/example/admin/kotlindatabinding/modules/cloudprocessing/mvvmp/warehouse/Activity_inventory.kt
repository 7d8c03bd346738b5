/*
 * Runs a stock-count screen where the user picks an optional count plan, a warehouse, a date and
 * goods, edits each counted quantity, then submits the count. Submitting first asks the view model
 * for a record number. Its observer builds and saves the count from selectGoods, and when the save
 * reply carries an id after the final button was pressed, a second bill request is built from the
 * same list. Picker screens report back through onActivityResult by request code, filling planId,
 * houseId and selectGoods, which the two builders later read. isEnd and recordNo carry state from
 * the button press to the asynchronous replies.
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
import com.example.admin.kotlindatabinding.bean.SaveInventoryBean
import com.example.admin.kotlindatabinding.bean.SaveManyPeopleInventoryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.config.KeyConstant
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InventoryAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryPlanBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.InventoryDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_select_warehouse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActivityInventoryPersion
import java.util.Date

class Activity_inventory : BaseFeatureActivity<ActivityInventoryBinding, ActivityInventoryPersion>(), CalendarUI.Callback {
    /**
     * Assigned in initView; setListener registers the edit listener on it, so initView must have
     * run first.
     */
    private lateinit var inventoryAdapter: InventoryAdapter;

    /**
     * Rows shown by inventoryAdapter, changed by the edit dialog and by results 323 and 324; each
     * change is followed by notifyDataSetChanged.
     */
    private var selectGoods = ArrayList<AllGoodsBean>();
    /**
     * 1 means final count, 0 means temporary save. It is read when the save reply arrives, so the
     * most recent button press decides whether a bill follows.
     */
    private var isEnd = 0;
    /**
     * Record number from the number request, kept so generateBill can send it with the bill.
     */
    private var recordNo = "";

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this;
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Registers this activity on the shared calendar instance so a picked date comes back
        // through notice.
        CalendarUI.Objectfun.getInstance().setCallback(this);
        var itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_subject)!!);
        var linearLayoutManager = LinearLayoutManager(this);
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        mBinding.recyclerView.layoutManager = linearLayoutManager;
        inventoryAdapter = InventoryAdapter(R.layout.item_inventory_shopping_editor, selectGoods);
        mBinding.recyclerView.adapter = inventoryAdapter;
        // The result screen receives the current list, and its reply under 323 replaces the list
        // entirely.
        mBinding.ivCalculate.setOnClickListener {
            var intent = Intent(this, Activity_mulit_person_invertory_result::class.java);
            intent.putExtra("selectGoods", selectGoods);
            startActivityForResult(intent, 323);
        }
        // Defaults to today; saveInventory reads this text back as the count date.
        mBinding.tvTime.text = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date());
    }

    override fun executeFunction() {

    }

    override fun initData() {
        super.initData()
        mBinding.tvEndInventory.setOnClickListener {
            // Set before validation, so a rejected press still changes the mode for any reply
            // still pending.
            isEnd = 1;
            // Only the displayed warehouse name is checked here, not houseId.
            if (TextUtils.isEmpty(mBinding.tvWarehouse.text.toString().trim())) {
                ToastUtils.showLong("请选择仓库");
                return@setOnClickListener;
            }
            if (selectGoods.size == 0) {
                ToastUtils.showLong("请选择要盘点的商品");
                return@setOnClickListener;
            }
            // Only starts the number request; saving continues in the returnNumber observer.
            getNumber();
        }
        mBinding.tvEndTemporaryStorage.setOnClickListener {
            // Same checks as the final button, but with isEnd 0 the save reply never leads to
            // generateBill.
            isEnd = 0;
            if (TextUtils.isEmpty(mBinding.tvWarehouse.text.toString().trim())) {
                ToastUtils.showLong("请选择仓库");
                return@setOnClickListener;
            }
            if (selectGoods.size == 0) {
                ToastUtils.showLong("请选择要盘点的商品");
                return@setOnClickListener;
            }
            getNumber();
        }
    }

    override fun getData() {
        super.getData()
        // A reply without data skips the save.
        mViewModel!!.returnNumber().observe(this, Observer {
            if (it.data != null) {
                saveInventory(it.data!!);
            }
        })
        mViewModel!!.returnSaveInventory().observe(this, Observer {
            // data holds the saved record id as text, e.g. "57" becomes generateBill(57); toInt
            // throws on non-numeric text. The message toast appears whether or not a bill follows.
            if (!TextUtils.isEmpty(it.data) && isEnd == 1) {
                generateBill(it.data!!.toInt());
            }
            ToastUtils.showLong(it.msg);
        })

        mViewModel!!.returnMultiSaveBill().observe(this, Observer {
            ToastUtils.showLong(it.msg);
        })
    }

    /**
     * 保存盘点的数据
     */
    private fun saveInventory(no: String) {
        var saveInventoryBean = SaveInventoryBean();
        // The day text is widened to a timestamp, giving the form yyyy-MM-dd 00:00:00.
        saveInventoryBean.date = mBinding.tvTime.text.toString().trim() + " 00:00:00";
        saveInventoryBean.no = no;
        recordNo = no;
        // A count plan is optional; planId stays unset on the bean when none was chosen.
        if (!TextUtils.isEmpty(planId)) {
            saveInventoryBean.planId = planId.toInt();
        }

        for (item in selectGoods) {
            var saveInventoryBean1 = SaveInventoryBean.CwEimCheckStoreListBean();
            saveInventoryBean1.goodsId = item.goods.id;
            // houseId is "0" when the warehouse reply lacked the warehouse extra.
            saveInventoryBean1.storeHouseId = houseId.toInt();
            saveInventoryBean1.storeHouseName = mBinding.tvWarehouse.text.toString().trim();
            saveInventoryBean1.goodsCode = item.code;
            saveInventoryBean1.goodsName = item.goodsName;
            saveInventoryBean1.spec = item.spec;
            saveInventoryBean1.unitId = item.goods.unitId;
            saveInventoryBean1.sysStore = item.goods.qty;
            saveInventoryBean1.checkStore = item.selectNumber.toInt();
            saveInventoryBean1.goodsTypeId = item.goodsTypeId;
            saveInventoryBean1.goodsTypeName = item.goodsTypeName;
            saveInventoryBean1.attributeId = item.goods.skuId;
            saveInventoryBean1.attribute = item.goods.skuName;
            saveInventoryBean1.deleteFlag = 0;
            // Difference between system stock and counted quantity: system 10 and counted 7 give
            // 3, counted 12 gives -2.
            saveInventoryBean1.waxWane = item.goods.qty - item.selectNumber.toInt();
            saveInventoryBean.cwEimCheckStoreList.add(saveInventoryBean1);
        }

        mViewModel!!.saveInventory(this, saveInventoryBean);

    }

    override fun setListener() {
        super.setListener()
        mBinding.RlInventoryPlan.setOnClickListener {
            startActivityForResult(Intent(this, Activity_inventory_plan::class.java), 314);
        }
        mBinding.tvTime.setOnClickListener {
            // Opens the date picker; the chosen date reaches tvTime through notice.
            CalendarUI.Objectfun.getInstance().setPvTimes(this);
        }
        mBinding.tvWarehouse.setOnClickListener {
            val intent = Intent(this, Activity_select_warehouse::class.java);
            // Forwards the current planId, which is empty when no plan was chosen.
            intent.putExtra("planId", planId)
            startActivityForResult(intent, 315);
        }
        mBinding.tvChoose.setOnClickListener {
            // "0" is what result 315 stores when the reply has no warehouse extra, so it is
            // treated like no warehouse.
            if (TextUtils.isEmpty(houseId) || "0" == houseId) {
                ToastUtils.showLong("请选择仓库");
            } else {
                var intent = Intent(this, Activity_inventory_shopping_cat::class.java);
                intent.putExtra("houseId", houseId);
                startActivityForResult(intent, 324);
            }
        }
        // The dialog starts from the row's system quantity and current count; the confirmed number
        // overwrites selectNumber for that position.
        inventoryAdapter.setOnItemSelectShoppingEditorListener { position ->
            var inventoryDialog = InventoryDialog(this, "个", selectGoods[position].goods.qty.toString(), selectGoods[position].selectNumber.toString()) { number ->
                selectGoods[position].selectNumber = number;
                inventoryAdapter.notifyDataSetChanged();
            };
            inventoryDialog.show();
        }
    }

    /**
     * Set by result 315, checked before opening the goods picker, and parsed to Int by both
     * request builders.
     */
    private var houseId = "";
    /**
     * Set by result 314; an empty string means no plan.
     */
    private var planId = "";

    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date);
    }

    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Each branch acts only on RESULT_OK and assumes such a reply carries an Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 314 && resultCode == Activity.RESULT_OK) {
            var inventPlanBean = data!!.getSerializableExtra("inventPlan") as InventoryPlanBean;
            planId = inventPlanBean.id.toString();
            mBinding.tvInventoryPlan.text = inventPlanBean.name;
        }
        if (requestCode == 315 && resultCode == Activity.RESULT_OK) {
            mBinding.tvWarehouse.text = data!!.getStringExtra("name");
            // getIntExtra falls back to 0 when the extra is missing.
            houseId = data!!.getIntExtra("warehouse", 0).toString();
        }
        if (requestCode == 324 && resultCode == Activity.RESULT_OK) {
            var list = (data!!.getSerializableExtra("selectList") as ArrayList<AllGoodsBean>);
            // Request 324 appends the goods not already chosen. The count label is refreshed from
            // the list size.
            selectGoods.addAll(list.filter { picked -> selectGoods.none { it.goods.id == picked.goods.id && it.goods.skuId == picked.goods.skuId } });
            inventoryAdapter.notifyDataSetChanged();
            mBinding.tvNumber.text = selectGoods.size.toString();
        }
        if (requestCode == 323 && resultCode == Activity.RESULT_OK) {
            var list = (data!!.getSerializableExtra("selectList") as ArrayList<AllGoodsBean>);
            // Unlike 324, this result replaces the whole list with the rows returned by the result
            // screen.
            selectGoods.clear();
            selectGoods.addAll(list);
            inventoryAdapter.notifyDataSetChanged();
            mBinding.tvNumber.text = selectGoods.size.toString();
        }
    }

    private fun getNumber() {
        // The number is requested for today's date, not for the date shown in tvTime.
        mViewModel!!.getNumber(this, TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date()), KeyConstant.Inventory_list);
    }

    override fun initViewModel(): ActivityInventoryPersion {
        return ViewModelProvider(this).get(ActivityInventoryPersion::class.java);
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_inventory;
    }

    override fun setTitle(): Int {
        return R.string.inventory_title;
    }

    /**
     * 生成账单提交数据
     */
    private fun generateBill(id: Int) {
        var saveBillBean = SaveManyPeopleInventoryBean();
        saveBillBean.id = id;
        saveBillBean.no = recordNo;
        saveBillBean.storeHouseId = houseId;
        saveBillBean.storeHouseName = mBinding.tvWarehouse.text.toString().trim();
        for (item in selectGoods) {
            var cwEimCheckStoreListBean = SaveManyPeopleInventoryBean.CwEimCheckStoreListBean();
            cwEimCheckStoreListBean.goodsId = item.goods.id;
            cwEimCheckStoreListBean.storeHouseId = houseId.toInt();
            cwEimCheckStoreListBean.storeHouseName = mBinding.tvWarehouse.text.toString().trim();
            cwEimCheckStoreListBean.goodsCode = item.code;
            cwEimCheckStoreListBean.goodsName = item.goodsName;
            cwEimCheckStoreListBean.spec = item.spec;
            cwEimCheckStoreListBean.unitId = item.goods.unitId;
            // sysStore and waxWane read item.qty here, while saveInventory reads item.goods.qty.
            cwEimCheckStoreListBean.sysStore = item.qty;
            cwEimCheckStoreListBean.checkStore = item.selectNumber.toInt();
            cwEimCheckStoreListBean.goodsTypeId = item.goodsTypeId;
            cwEimCheckStoreListBean.goodsTypeName = item.goodsTypeName;
            cwEimCheckStoreListBean.waxWane = item.qty - item.selectNumber.toInt();
            cwEimCheckStoreListBean.attributeId = item.goods.skuId;
            cwEimCheckStoreListBean.attribute = item.goods.skuName;
            saveBillBean.cwEimCheckStoreList.add(cwEimCheckStoreListBean);
        }
        // The reply only shows its message through the returnMultiSaveBill observer.
        mViewModel!!.multiSaveBill(this,saveBillBean);
    }
}
