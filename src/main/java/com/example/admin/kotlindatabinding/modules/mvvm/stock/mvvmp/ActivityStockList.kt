/*
 * Shows a list of inventory records for the user to pick one, then returns the chosen record's
 * checkCmptName and checkCmptId to the caller as an activity result and closes. initView reads the
 * query filters from the launching intent, initData picks one of two ViewModel requests by type,
 * and getData feeds the observed result into stockBean. A text box filters stockBean into
 * stockBeanSearch, and the click handler reads from whichever of the two lists the adapter is
 * showing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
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
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddCurrentListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.StockListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

class ActivityStockList : BaseFeatureActivity<ActivityAddCurrentListBinding,IndustrialWarehousingListPresenter>(){


    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    lateinit var industrialAdapter : StockListAdapter
    /**
     * Full list as received from the ViewModel, and the unfiltered source for both display and
     * search.
     */
    private var stockBean = ArrayList<StockInventoryAndSalesBean>()
    /**
     * Current search matches; it is non-empty exactly while the adapter shows a filtered list,
     * which is how the click handler picks its source.
     */
    private var stockBeanSearch = ArrayList<StockInventoryAndSalesBean>()
    /**
     * Chooses the request in initData and is stamped onto every loaded item; "1" selects
     * getInventory, any other value getOutBoundInventory.
     */
    private var type  = ""
    /**
     * 业务类型
     */
    private  var  invoiceType=""

    //           入参 仓库id
    private  var   whouseId =""

    //           供应商id
    private  var   supplierId =""

    //  存货日期
    private  var   invoicePeriod =""



    override fun initView() {
        super.initView()
        getMBinding().baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this , R.drawable.shape_recycler_rrs) !!
        decoration.setDrawable(drawable)
        getMBinding().recyclerView.addItemDecoration(decoration)
        getMBinding().recyclerView.layoutManager = LinearLayoutManager(this )
        getMBinding().recyclerView.isNestedScrollingEnabled = false

        // getStringExtra returns null for an absent key and toString() turns that into the text
        // "null", so these fields are never null.
        invoiceType= intent.getStringExtra("invoiceType").toString()
        whouseId= intent.getStringExtra("whouseId").toString()
        supplierId= intent.getStringExtra("supplierId").toString()
        invoicePeriod= intent.getStringExtra("invoicePeriod").toString()
        LogUtils.e("获取存货日期："+invoicePeriod)
        type = intent.getStringExtra("type").toString()
        getMBinding().llSearchLayout.visibility = View.VISIBLE
    }

    override fun executeFunction() {
        super.executeFunction()
    }

    override fun getLayoutRes(): Int = R.layout.activity_add_current_list


    override fun setTitle(): Int = R.string.stock_list

    override fun initData() {
        super.initData()
        // Example: type "1" calls getInventory, while "2", "" or "null" (missing extra) all call
        // getOutBoundInventory with the same four filters.
        if(type=="1"){

            getMViewModel().getInventory(this,invoiceType,whouseId,supplierId,invoicePeriod)
        }else{

            getMViewModel().getOutBoundInventory(this,invoiceType,whouseId,supplierId,invoicePeriod)
        }

        // The adapter is created here, so setListener, which registers on industrialAdapter, must
        // run after initData or the lateinit access throws.
        industrialAdapter = StockListAdapter(R.layout.item_stock_list)
        getMBinding().recyclerView.adapter =  industrialAdapter
        industrialAdapter.setEmptyView(getEmptyView())
    }

    override fun getData() {
        super.getData()

        getMViewModel().returnStockInventoryAndSalesBean().observe(this, Observer {
            if (null != it) {

                // Each item is tagged with the type before being appended, and the full list is
                // pushed to the adapter even while a search is active.
                it.data!!.forEach { v ->
                    v.setmOrderType(type)
                    stockBean.add(v)
                }
                industrialAdapter.setNewData(stockBean )
            }
        })
    }
    override fun setListener() {
        super.setListener()

        // position indexes the list currently shown: the search matches if any exist, otherwise
        // the full list.
        industrialAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            if(stockBeanSearch.size>0){
                intent.putExtra("checkCmptName", stockBeanSearch[position].checkCmptName)
                intent.putExtra("checkCmptId", stockBeanSearch[position].checkCmptId.toString())
            }else{
                intent.putExtra("checkCmptName", stockBean[position].checkCmptName)
                intent.putExtra("checkCmptId", stockBean[position].checkCmptId.toString())
            }

            setResult(RESULT_OK, intent)
            finish()
        }

        getMBinding().edContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val trim = s.toString()
                // Emptying stockBeanSearch here makes later clicks index stockBean again.
                if (TextUtils.isEmpty(trim)) {
                    stockBeanSearch.clear()
                    industrialAdapter.setNewData(stockBean)
                    return
                } else {
                    // Case-sensitive substring match on checkCmptName, e.g. typing "ab" keeps
                    // "cab" but not "AB"; with no match the adapter gets an empty list.
                    stockBeanSearch.clear()
                    stockBean.forEachIndexed { index, industrialCheckBean ->

                        if (stockBean[index].checkCmptName.contains(trim)) {
                            stockBeanSearch.add(stockBean[index])
                        }
                    }
                }
                industrialAdapter.setNewData(stockBeanSearch)

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }
}
