/*
 * Shows a searchable list of inventory items and returns the one the user taps to the calling
 * screen as an activity result. The "fromType" extra picks one of two modes: "0" shows
 * InventoryCodeBean rows in addStockList, and any other value shows StockInventoryAndSalesBean
 * rows in industrialAdapter. initData creates both adapters, asks the view model for decimal
 * digits, and starts the load for the active mode. The LiveData observers in getData then fill the
 * full list, the search watcher filters it, and the click listeners put the chosen row into
 * extras, call setResult and finish.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddCurrentListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddStockListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.StockListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AddStoragePresenter

/**
 * Describe:添加现存量列表页面
 *
 */
class ActivityAddStockList :
    BaseFeatureActivity<ActivityAddCurrentListBinding, AddStoragePresenter>(){

    /**
     * Adapter for the "0" mode; it must be created in initData before getData or setListener use
     * it, or the lateinit access throws.
     */
    lateinit var addStockList: AddStockListAdapter//常规仓库

    /**
     * Adapter for every mode other than "0"; it is also created in initData, and setListener
     * attaches a click listener to it even when it is not shown.
     */
    lateinit var industrialAdapter: StockListAdapter//工业仓库
    //数量小数位数
    private var numberDigits:Int = 0
    //价格小数位数
    private var priceDigits:Int = 4
    //常规仓库获取的数据
    private val stockBean: ArrayList<InventoryCodeBean> = ArrayList()
    //常规仓库搜索的数据
    private val stockBeanSearch: ArrayList<InventoryCodeBean> = ArrayList()
    //工业仓库获取的数据
    private val InventoryBean: ArrayList<StockInventoryAndSalesBean> = ArrayList()
    //工业仓库搜索的数据
    private val InventoryBeanSearch: ArrayList<StockInventoryAndSalesBean> = ArrayList()

    /**
     * Passed unchanged to both view-model loads; if the extra is absent it holds the text "null",
     * because toString is called on a null String.
     */
    private var addStockListType = ""
    /**
     * Only the exact text "0" selects the InventoryCodeBean mode, so a missing extra (which
     * becomes "null") selects the StockInventoryAndSalesBean mode.
     */
    private var fromType: String = "0"

    /**
     * Used only in the StockInventoryAndSalesBean load and in a log line.
     */
    private var invoicePeriod=""
    private var invoiceDate=""

    private var customerId=""

    /**
     * The screen's view model comes from ViewModelProvider, so it is scoped to this activity.
     */
    override fun initViewModel(): AddStoragePresenter {
        return ViewModelProvider(this).get(AddStoragePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //配置Recyclerview
        val dividerItemDecoration= DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable= ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager= LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager=layoutManager
        // Turning off nested scrolling lets the list scroll together with a surrounding scrolling
        // parent instead of on its own.
        mBinding.recyclerView.isNestedScrollingEnabled=false
        //设置标题名称和样式
        mBinding.includeTitle.tvSave.text=intent.getStringExtra("type")
        mBinding.includeTitle.tvSave.textSize=18f
        mBinding.includeTitle.tvSave.typeface= Typeface.defaultFromStyle(Typeface.BOLD)
        // With no "type" extra the title text is empty, so the save/title view is hidden instead
        // of taking up space.
        mBinding.includeTitle.tvSave.visibility = if (mBinding.includeTitle.tvSave.text.isEmpty()) View.GONE else View.VISIBLE
        // invoiceDate and customerId fall back to an empty string: the add popups pass neither.
        addStockListType= intent.getStringExtra("addStockListType").toString()
        fromType=  intent.getStringExtra("fromType").toString()
        invoicePeriod=intent.getStringExtra("invoicePeriod").toString()
        invoiceDate=intent.getStringExtra("invoiceDate")?:""
        customerId=intent.getStringExtra("customerId")?:""
        LogUtils.e("获取存货日期："+invoicePeriod)
        mBinding.llSearchLayout.visibility= View.VISIBLE
    }

    override fun setTitle(): Int {
        return R.string.stock_list
    }

    /**
     * The title bar's action opens the screen for adding a new measurement unit; nothing comes
     * back to this screen from it.
     */
    override fun executeFunction() {
        super.executeFunction()
        //跳转新增计量单位页面
        startActivityBF(ActivityNewAddCurrentUnit::class.java)

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_current_list
    }

    /**
     * Both adapters are built here whatever the mode, because getData and setListener refer to
     * both of them.
     */
    override fun initData() {
        super.initData()
        addStockList= AddStockListAdapter(R.layout.item_stock_list)
        industrialAdapter= StockListAdapter(R.layout.item_stock_list)
        //获取单价和数量小数位数
        mViewModel.getDigitsData(this)
        // Only one load starts, and its adapter is the one attached to the RecyclerView, so only
        // one of the two observers in getData normally gets data.
        if (fromType=="0") {
            //配置Recyclerview
            mBinding.recyclerView.adapter = addStockList
            addStockList.emptyView = getEmptyView()
            //获取存货编码
            mViewModel.getInventoryCode(this,addStockListType)
        }else{
            mBinding. recyclerView.adapter=industrialAdapter
            industrialAdapter.emptyView=getEmptyView()
            //获取工业存货的库存数量
            mViewModel.getInventory(this,addStockListType,   intent.getStringExtra("whouseId").toString(),intent.getStringExtra("supplierId").toString(),invoicePeriod,invoiceDate,customerId)
        }
    }

    override fun getData() {
        super.getData()
        // Digit counts start at 0 for quantity and 4 for price, and they are replaced only by
        // entries that have a non-empty decimalDigits; for example, entries (单价,"2") and (数量,"3")
        // give priceDigits 2 and numberDigits 3.
        mViewModel.returnDigitsData().observe(this, Observer { response ->
            if (response.code == 1) {
                // If the list is null or empty, the adapters are not updated, so no digit setting
                // is pushed to them from this screen.
                if (response.data!=null&&response.data.size>0){
                    for (item in response.data){
                        // toInt throws on text that is not a whole number; when the same category
                        // appears more than once, the last entry wins.
                        if (item.categoryName=="单价"){
                            if (!item.decimalDigits.isNullOrEmpty()){
                                priceDigits= item.decimalDigits.toInt()
                            }
                        }
                        if (item.categoryName=="数量"){
                            if (!item.decimalDigits.isNullOrEmpty()){
                                numberDigits=  item.decimalDigits.toInt()
                            }
                        }
                    }
                    // Only the adapter on display gets the digit counts, and it is then redrawn so
                    // rows already shown use the new formatting.
                    if (fromType=="0"){
                        addStockList.setNumberDigits(numberDigits)
                        addStockList.setPriceDigits(priceDigits)
                        (addStockList as BaseQuickAdapter<*, *>).notifyDataSetChanged()
                    }else{
                        industrialAdapter.setNumberDigits(numberDigits)
                        industrialAdapter.setPriceDigits(priceDigits)
                        (industrialAdapter as BaseQuickAdapter<*, *>).notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        // stockBean is cleared first, so each emission replaces what is already held.
        mViewModel.returnInventoryCodeBean().observe(this, Observer { response ->
            if (response!=null){
                stockBean.clear()
                for (item in response.data){
                    if (fromType=="0"){
                        // Marks each row with the mode it was loaded in, "1" for "0" mode and "2"
                        // otherwise, so the adapter's rows carry that mode with them.
                        item.setmOrderType("1")
                    }else{
                        item.setmOrderType("2")
                    }
                    stockBean.add(item)
                }
                addStockList.setNewData(stockBean)
            }
        })
        // Like the observer above, this one clears InventoryBean before refilling it, so the full
        // list used by the search always matches the latest response.
        mViewModel.returnStockInventoryAndSalesBean().observe(this, Observer { response ->
            if (response!=null){
                InventoryBean.clear()
                for (item in response.data){
                    if (fromType=="0"){
                        item.setmOrderType("1")
                    }else{
                        item.setmOrderType("2")
                    }
                    InventoryBean.add(item)
                }
                industrialAdapter.setNewData(InventoryBean)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // adapter.data is the list now shown, which may be the filtered one, so position points to
        // the row the user actually tapped.
        addStockList.setOnItemClickListener { adapter, _, position ->
            //将选中的数据返回给上一页面
            val intent = Intent()
            intent.putExtra("checkCmptName", (adapter.data[position] as InventoryCodeBean).checkCmptName)
            intent.putExtra("checkCmptId", (adapter.data[position] as InventoryCodeBean).checkCmptId.toString())
            intent.putExtra("checkCmptCode", (adapter.data[position] as InventoryCodeBean).checkCmptCode)
            intent.putExtra("unit", (adapter.data[position] as InventoryCodeBean).unit)
            intent.putExtra("specs", (adapter.data[position] as InventoryCodeBean).specs)
            // Joining with an empty string turns a null colour, brand or category id into the text
            // "null" instead of a null extra.
            intent.putExtra("commColor",""+(adapter.data[position] as InventoryCodeBean).commColor)
            intent.putExtra("commBrand",""+(adapter.data[position] as InventoryCodeBean).commBrand)
            intent.putExtra("inventoryCategoryId",""+(adapter.data[position] as InventoryCodeBean).inventoryCategoryId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Returns the same kinds of fields as the other listener, plus price, balance and the
        // whole bean under "data".
        industrialAdapter.setOnItemClickListener { adapter, view, position ->
            //将选中的数据返回给上一页面
            val intent = Intent()
            intent.putExtra("checkCmptName", (adapter.data[position] as StockInventoryAndSalesBean).checkCmptName)
            intent.putExtra("checkCmptId", (adapter.data[position] as StockInventoryAndSalesBean).checkCmptId.toString())
            intent.putExtra("checkCmptCode", (adapter.data[position] as StockInventoryAndSalesBean).checkCmptCode)
            intent.putExtra("inventoryCategoryId", (adapter.data[position] as StockInventoryAndSalesBean).inventoryCategoryId.toString())
            intent.putExtra("unit", (adapter.data[position] as StockInventoryAndSalesBean).unit)
            intent.putExtra("specs", (adapter.data[position] as StockInventoryAndSalesBean).specs)
            // A null unit price is sent as an empty string, so the caller always gets a String
            // extra.
            if ((adapter.data[position] as StockInventoryAndSalesBean).unitPrice!=null){
                intent.putExtra("unitPrice", (adapter.data[position] as StockInventoryAndSalesBean).unitPrice.toString())
            }else{
                intent.putExtra("unitPrice", "")
            }
            // toPlainString writes the selling price without exponent form, and a null price
            // becomes an empty string.
            intent.putExtra("sellingPrice", ((adapter.data[position] as StockInventoryAndSalesBean).sellingPrice?.toPlainString()?:""))
            intent.putExtra("quantityBalance",  (adapter.data[position] as StockInventoryAndSalesBean).quantityBalance.toString())
            intent.putExtra("commColor",""+(adapter.data[position] as StockInventoryAndSalesBean).commColor)
            intent.putExtra("commBrand",""+(adapter.data[position] as StockInventoryAndSalesBean).commBrand)
            // This put uses the same key as the earlier one, so the caller receives this
            // joined-string value.
            intent.putExtra("inventoryCategoryId",""+(adapter.data[position] as StockInventoryAndSalesBean).inventoryCategoryId)
            val bundle= Bundle()
            // putSerializable needs the bean to be Serializable; it lets the caller read every
            // field, not only the separate extras.
            bundle.putSerializable("data",(adapter.data[position] as StockInventoryAndSalesBean))
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            // Each change filters the full list again rather than the last result, so deleting
            // characters widens the match again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val strSearch = s.toString()
                // An empty query clears the search list and shows the full loaded list for the
                // current mode again.
                if (TextUtils.isEmpty(strSearch)) {
                    if (fromType == "0") {
                        stockBeanSearch.clear()
                        addStockList.setNewData(stockBean)
                    } else {
                        InventoryBeanSearch.clear()
                        industrialAdapter.setNewData(InventoryBean)
                    }
                } else {
                    if (fromType == "0") {
                        stockBeanSearch.clear()
                        for (i in stockBean.indices) {
                            // The match is a case-sensitive substring test on code or name; for
                            // example, "10" matches code "A100".
                            if (stockBean[i].checkCmptCode.toString().contains(strSearch) || stockBean[i].checkCmptName.contains(
                                    strSearch
                                )
                            ) {
                                stockBeanSearch.add(stockBean[i])
                            }
                        }
                        // The adapter now shows stockBeanSearch, which the next change clears and
                        // refills before showing it again.
                        addStockList.setNewData(stockBeanSearch)
                    } else {
                        InventoryBeanSearch.clear()
                        // Same filter for the StockInventoryAndSalesBean mode; here checkCmptCode
                        // is searched directly without toString.
                        for (i in InventoryBean.indices) {
                            if (InventoryBean[i].checkCmptCode.contains(strSearch) || InventoryBean[i].checkCmptName.contains(
                                    strSearch
                                )
                            ) {
                                InventoryBeanSearch.add(InventoryBean[i])
                            }
                        }
                        industrialAdapter.setNewData(InventoryBeanSearch)
                    }
                }
            }
        })
    }
}
