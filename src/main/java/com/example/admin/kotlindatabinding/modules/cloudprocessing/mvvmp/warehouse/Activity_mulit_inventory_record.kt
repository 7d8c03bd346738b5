/*
 * Lists multi-person inventory records grouped under headers, with filter tabs for date range,
 * status and warehouse, and lets the user open or delete a record. initData asks the view model
 * for the warehouses, the first record query and the count, and getData observes the matching
 * LiveData. Records are appended to list and shown through adapters, warehouses fill
 * customerTypeOne, and the count goes to tvNumber. Each filter choice in onSelectResult updates
 * startDate, endDate, state or houseId, empties list and queries again. A long press remembers the
 * row in checkGroupPosition and checkChildPosition so that the delete result can remove that row.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.datasource.DataSources
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.TimeScreenUtils
import com.example.admin.kotlindatabinding.databinding.ActivityMulitNventoryRecordBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.GroupMulitNventoryRecordAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseHeader
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultiPersonInventoryBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.CommonMenuDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.PerSonInvertoryPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener

import java.util.Date

class Activity_mulit_inventory_record :
    BaseFeatureActivity<ActivityMulitNventoryRecordBinding,PerSonInvertoryPersion>() ,
    OnSelectResultListener {
    override fun initViewModel(): PerSonInvertoryPersion {
        return ViewModelProvider(this).get(PerSonInvertoryPersion::class.java)
    }
    /**
     * Assigned in initView, and used by setListener and by the observers in getData, so initView
     * has to run before them or the lateinit access throws.
     */
    private lateinit var adapters:GroupMulitNventoryRecordAdapter
    /**
     * The adapter holds this same list object, so every change here has to be followed by a notify
     * call on adapters.
     */
    private var list: ArrayList<BaseHeader<MultiPersonInventoryBean>> =
        arrayListOf<BaseHeader<MultiPersonInventoryBean>>()
    override fun executeFunction() {
        startActivityBF(Activity_mulit_person_invertroy::class.java)
    }
    /**
     * The returned string holds two dates separated by a comma; index 0 becomes startDate and
     * index 1 becomes endDate. It must stay declared above those two fields, because properties
     * initialize in declaration order.
     */
    var time=TimeScreenUtils.getTime(30).split(",").toTypedArray()
    private var startDate:String=time[0]
    private var endDate:String=time[1]
    /**
     * An empty string is sent as the status when status filter item 3 is chosen, and also before
     * any status is chosen.
     */
    private var state:String=""
    private var timeTime: List<FilterCustomerBean> = DataSources.getCustomerTimeTwoType()
    private var inventoryCategory: List<FilterCustomerBean> = DataSources.inventoryCategory()
    /**
     * Stays empty until the warehouse tab is used, then holds the chosen itemId as a string.
     */
    private var houseId: String = ""
    /**
     * Handed to the warehouse tab in initScreen while it may still be empty; the store-house
     * observer later adds to this same list object.
     */
    private var customerTypeOne: ArrayList<FilterCustomerBean> = arrayListOf<FilterCustomerBean>()
    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        mBinding.layoutTitle.iftvFeature.setImageResource(R.mipmap.icon_new_add)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.recyclerView.layoutManager=LinearLayoutManager(this)
        adapters=GroupMulitNventoryRecordAdapter(this,list)
        mBinding.recyclerView.adapter=adapters
    }
    override fun initData() {
        super.initData()
        mViewModel.getAllStoreHouse(this)
        setData()
        initScreen()
        statistics()

    }

    /**
     * Sends the current value together with the active filters. Results are appended by the
     * returnMultiPersonInventory observer, so a caller that changes filters clears list first.
     */
    private fun setData() {
        var map=HashMap<String,String>()
        map["current"]= current.toString()
        map["startDate"]=startDate
        map["endDate"]=endDate
        map["state"]=state
        map["storeHouseId"]=houseId
        mViewModel.MultiPersonInventory(this,map )

    }
    /**
     * Sends only the date range, which is why onSelectResult re-runs this for the time tab but not
     * for status or warehouse.
     */
    private fun statistics() {
        var map=HashMap<String,String>()
        map["startDate"]=startDate
        map["endDate"]=endDate
        mViewModel.multiStatistics(this,map )

    }
    override fun getData() {
        super.getData()
        mViewModel.returnMultiPersonInventory().observe(this, Observer {
            if (it.data!=null){
                // Appends instead of replacing, so a new filter query relies on list.clear()
                // having run beforehand.
                list.addAll(it.data!!.records)
                adapters.notifyDataSetChanged()
            }
        })
        // Fills the warehouse filter options from the loaded store houses
        mViewModel.returnGetAllStoreHouse().observe(this, Observer {
            if (it.data!=null){
                var id=0
                // With three warehouses this adds three beans at positions 0, 1 and 2, each with
                // the tid and name of its entry.
                for (i in it.data!!.indices){
                    var bean=FilterCustomerBean()
                    var bean1=FilterCustomerBean()
                    bean.tid=it.data!![i].id
                    bean.name=it.data!![i].name
                    bean.position=i
                    bean.selected=id
                    bean1.tid=it.data!![i].id
                    bean1.name=it.data!![i].name
                    bean1.position=i
                    bean1.selected=0
                    customerTypeOne.add(bean)
                }
            }
        })
        mViewModel.returnMultiStatistics().observe(this, Observer {
            // Places it.data, converted with toString, between the fixed prefix and suffix text.
            mBinding.tvNumber.text="共"+it.data.toString()+"条"
        })
        mViewModel.returnMultiDelete().observe(this, Observer {
            // Only code 1 changes the list; with any other code the row stays where it is.
            if (it.code == 1) {
                ToastUtils.showLong(it.msg)
                // The reply is matched to a row through the positions that the long-press listener
                // saved.
                val dataLength = list[checkGroupPosition].data.size
                if (dataLength != 0) {
                    list.get(checkGroupPosition).data.removeAt(checkChildPosition)
                    adapters.notifyChildRemoved(checkGroupPosition, checkChildPosition)
                } else {
                    list.removeAt(checkGroupPosition)
                    adapters.notifyGroupRemoved(checkGroupPosition)
                }
                adapters.notifyDataSetChanged()
            }
        })

    }

    override fun setListener() {
        super.setListener()
        adapters.setOnChildClickListener { adapter, holder, groupPosition, childPosition: Int ->
            startActivity(Intent(this, Activity_mulit_inventory_details::class.java).apply {
                putExtra("id",list[groupPosition].data[childPosition].id.toString())
            })
        }
        // Stores the pressed row before the menu opens, so the delete observer can find the row
        // later.
        adapters.setOnLongItemChildClickListener { groupPosition, childPosition ->
            checkChildPosition=childPosition
            checkGroupPosition=groupPosition
            CommonMenuDialog(this, 1) {
                if (it == 1) {
                    // The delete request is sent only when the menu reports choice 1.
                    mViewModel.multiDelete(this,list[groupPosition].data[childPosition].id)
                }
            }.show()

        }
    }
    /**
     * Tabs are added with indices 0, 1 and 2, the same values that onSelectResult branches on as
     * popupIndex for time, status and warehouse.
     */
    private fun initScreen() {
        val bean1 = FilterInfoBean(
            "近30天",
            2,
            timeTime
        )
        val bean2 =
            FilterInfoBean("状态", 2, inventoryCategory)
        val bean3 = FilterInfoBean("仓库", 2, customerTypeOne)
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(bean1.tabName, bean1.filterData, bean1.popupType, 0)
        mBinding.ftbFilter.addFilterItem(bean2.tabName, bean2.filterData, bean2.popupType, 1)
        mBinding.ftbFilter.addFilterItem(bean3.tabName, bean3.filterData, bean3.popupType, 2)
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }
    private var checkChildPosition: Int=0
    private var checkGroupPosition: Int=0
    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {

    }

    override fun onSelectResult(resultBean: FilterResultBean?) {
        // resultBean is force-unwrapped, so a null result throws here.
        when (resultBean!!.popupIndex) {
            0 -> {
                // Item 1 sets both dates to today in yyyy-MM-dd, item 2 uses the pair from
                // getTime(7) and item 3 the pair from getTime(30). Any other item id changes
                // nothing.
                when (resultBean.itemId) {
                    1 -> {
                        startDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
                        endDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
                        list.clear()
                        setData()
                        statistics()
                    }
                    2 -> {
                        var time=TimeScreenUtils.getTime(7).split(",").toTypedArray()
                        startDate= time[0]
                        endDate=time[1]
                        list.clear()
                        setData()
                        statistics()
                    }
                    3 -> {
                        var time=TimeScreenUtils.getTime(30).split(",").toTypedArray()
                        startDate= time[0]
                        endDate=time[1]
                        list.clear()
                        setData()
                        statistics()
                    }
                }
            }
            1->{
                // Item 3 clears the status filter; any other item id is sent as its number, so 2
                // becomes "2".
                state = if (resultBean.itemId == 3) {
                    ""
                }else{
                    if (resultBean.itemId==1){
                        resultBean.itemId.toString()
                    }else{
                        resultBean.itemId.toString()
                    }
                }
                list.clear()
                setData()
            }
            2->{
                // The chosen itemId is sent as storeHouseId. The count is not refreshed, because
                // statistics does not send a warehouse.
                houseId=resultBean.itemId.toString()
                list.clear()
                setData()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_mulit_nventory_record
    }

    override fun setTitle(): Int {
        return R.string.mulit_person_invertroy_record_title
    }
}
