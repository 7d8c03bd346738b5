/*
 * Shows a single-choice list whose rows depend on the "title" extra. For three of the five title
 * constants it builds fixed options itself. For the two warehouse titles it asks the view model
 * for warehouses, and the observer set up in getData fills the list when data arrives.
 * auditStatusList is the one backing list: every branch clears and refills it, and the click
 * handler reads rows from it by adapter position. The tapped row goes back to the caller through
 * setResult with RESULT_OK, and the screen then closes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessingOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

class ActivityMaterialReturnSheetOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, ProcessingOrderPresenter>() {

    /**
     * Created in initView, so it must not be touched before initView has run, which includes
     * attaching the click listener in setListener.
     */
    private lateinit var mAuditStatusAdapter: AuditStatusAdapter

    /**
     * Rows shown by the adapter, and the same list the click handler indexes by position, so it
     * has to stay in step with what is on screen.
     */
    private var auditStatusList =ArrayList<AuditStatusBeans>()

    private val titleTxt1 = "选择单据类型"
    private val titleTxt2 = "选择退料仓库"
    private val titleTxt3 = "选择入库类型"
    private val titleTxt4 = "选择出库类型"
    private val titleTxt5 = "选择补料仓库"

    /**
     * Filled in initView from the intent. initData and the click handler compare it against the
     * title constants to choose a branch.
     */
    private var title =""

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    override fun initViewModel(): ProcessingOrderPresenter {
        return ViewModelProvider(this).get(ProcessingOrderPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this,
            DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)//分割线
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.emptyView = emptyView
        // Sets the tip text on the empty view, which is what shows whenever a branch leaves the
        // list empty.
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)

        //接收标题
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text =title
    }

    override fun initData() {
        super.initData()

        // Fixed options use the 1-based index as a string for status. For example, i=0 gives
        // status "1" with the first name in the array.
        if(title ==titleTxt1){
            val name = arrayOf("基本生产","辅助生产","委外生产")
            auditStatusList.clear()
            for (i in 0..2){
                val bean =  AuditStatusBeans()
                bean.status = ""+(i+1)
                bean.name = name[i]
                bean.type = titleTxt1
                auditStatusList.add(bean)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }else if(title ==titleTxt2){//退料仓库
            // Warehouses arrive asynchronously, so the list is filled by the observer in getData,
            // not here.
            mViewModel.getAllWarehouse(this)
        }else if(title ==titleTxt3){
            val name = arrayOf("退料入库","退料假入库")
            auditStatusList.clear()
            for (i in 0..1){
                val bean =  AuditStatusBeans()
                bean.status = ""+(i+1)
                bean.name = name[i]
                bean.type = titleTxt3
                auditStatusList.add(bean)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }else if(title ==titleTxt4){//出库类型
            val name = arrayOf("补料出库","补料假出库")
            auditStatusList.clear()
            for (i in 0..1){
                val bean =  AuditStatusBeans()
                bean.status = ""+(i+1)
                bean.name = name[i]
                bean.type = titleTxt4
                auditStatusList.add(bean)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }else if(title ==titleTxt5){//补料仓库
            // Same request as the titleTxt2 branch, and the same observer in getData handles the
            // reply.
            mViewModel.getAllWarehouse(this)
        }
    }

    override fun getData() {
        super.getData()
        // Each emission rebuilds the list from scratch. A null or empty data list leaves it empty,
        // so the adapter falls back to the empty view.
        mViewModel.returnWarehouseListBean().observe(this){
            auditStatusList.clear()
            val list = it.data
            if(list !=null && list.size>0){
                for (i in list.indices) {
                    val bean = AuditStatusBeans()
                    // status carries the warehouse id as text. When whouseName is null, the id
                    // text is also used as the display name.
                    bean.status = list[i].whouseId.toString()
                    if (list[i].whouseName != null) {
                        bean.name = list[i].whouseName
                    } else {
                        bean.name = list[i].whouseId.toString()
                    }
                    bean.type = titleTxt2
                    auditStatusList.add(bean)
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }
    }

    override fun setListener() {
        super.setListener()
        // The extra keys depend on title: titleTxt1 gives "type"/"name", the two warehouse titles
        // give "whouseId"/"whouseName", and titleTxt3 or titleTxt4 give "applyType"/"name". Any
        // other title still returns RESULT_OK, but with an empty intent.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            if(title ==titleTxt1){
                intent.putExtra("type", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
            }else if(title ==titleTxt2 || title ==titleTxt5){
                intent.putExtra("whouseId", auditStatusList[position].status)
                intent.putExtra("whouseName", auditStatusList[position].name)
            }else if(title ==titleTxt3 || title ==titleTxt4){
                intent.putExtra("applyType", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
            }
            setResult(RESULT_OK,intent)
            finish()
        }
    }
}
