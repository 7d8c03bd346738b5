/*
 * Presents a single-choice list whose content is chosen by the "title" string extra passed in by
 * the caller, and returns the picked row to that caller as an activity result. initView reads the
 * title and sets up the RecyclerView and adapter. initData uses the title to ask
 * TaskManagementPresenter for one list. getData observes every LiveData the presenter exposes;
 * each observer rebuilds the shared auditStatusList as AuditStatusBeans and pushes it to the
 * adapter. setListener turns a tapped row into result extras whose keys depend on the title, then
 * finishes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * The layout is shared through ActivitySelectPeopleBinding and R.layout.activity_select_people,
 * and rows are AuditStatusBeans shown by AuditStatusAdapter.
 */
class ActivityTaskManagementOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, TaskManagementPresenter>() {

    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * This one list backs every list type and the click handler. Each observer clears it and
     * refills it before handing it to the adapter, so positions from the adapter index straight
     * into it.
     */
    private val auditStatusList = ArrayList<AuditStatusBeans>()

    /**
     * These eight strings are matched exactly against the incoming title, both to choose the
     * request in initData and to choose the result extras in setListener. A caller must pass one
     * of them verbatim.
     */
    private val titleTxt1 = "选择浇筑方式"
    private val titleTxt2 = "选择站号"
    private val titleTxt3 = "选择水泥牌号"
    private val titleTxt4 = "选择坍落度"
    private val titleTxt5 = "选择车号"
    private val titleTxt6 = "选择强度等级"
    private val titleTxt7 = "选择砼标号"
    private val titleTxt8 = "选择泵供应商"

    /**
     * This is filled in initView and read later by initData and the click handler, so initView has
     * to run before either of them.
     */
    private var title:String = ""

    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so it survives configuration
     * changes together with its LiveData.
     */
    override fun initViewModel(): TaskManagementPresenter {
        return ViewModelProvider(this).get(TaskManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val mDividerItemDecoration = DividerItemDecoration(
            this, DividerItemDecoration.VERTICAL
        )
        // The non-null assertion throws if the divider drawable cannot be resolved.
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false


        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        // Once the adapter has no rows, it shows emptyView, whose tips text is set to the no-data
        // message below.
        mAuditStatusAdapter.emptyView = emptyView
        val tvEmptyTips = mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!
        tvEmptyTips.text = resources.getString(R.string.request_data_null_msg)

        // getStringExtra returns null when the extra is missing, and toString() then yields the
        // text "null". That matches no title, so nothing is requested and nothing is selectable.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title

    }

    override fun initData() {
        super.initData()

        // Only one request is made, chosen by the title. An unmatched title leaves the list empty.
        if(title == titleTxt1) {
            mViewModel.getPouringMethodListData(this)
        }else if(title == titleTxt2) {
            mViewModel.getStationNumber(this)
        }else if(title == titleTxt3) {
            mViewModel.getCementGradeListData(this)
        }else if(title == titleTxt4) {
            mViewModel.getSlumpListData(this)
        }else if(title == titleTxt5) {
            mViewModel.getVehicleNumberListData(this)
        }else if(title == titleTxt6) {
            mViewModel.getStrengthGradeListData(this)
        }else if(title == titleTxt7) {
            mViewModel.getStrengthGradeListData(this)
        }else if(title == titleTxt8) {
            mViewModel.getPumpSupplierListData(this)
        }


    }

    override fun getData() {
        super.getData()

        // All observers are registered whatever the title is, but only the LiveData fed by the
        // request from initData is expected to emit. Each observer clears auditStatusList first,
        // so only the latest response is shown.
        mViewModel.returnPouringMethodListData().observe(this, Observer { responseBeans ->
            auditStatusList.clear()
            // Any code other than 1 leaves the cleared list empty, and the adapter falls back to
            // the empty view. If code is 1 but data is null, the non-null assertion throws.
            if (responseBeans.code == 1) {
                if (responseBeans.data!!.size > 0) {
                    for (item in responseBeans.data!!) {
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.status = item.id
                        // Only a null label falls back to the id here. An empty label is kept as
                        // it is, unlike the slump list further down, which also falls back on an
                        // empty label.
                        auditStatusBeans.name = if (item.label != null){
                            item.label
                        }else{
                            item.id
                        }

                        auditStatusBeans.other = item.value
                        // depositBank is reused to carry the sort value, and the click handler
                        // returns it as "sort".
                        auditStatusBeans.depositBank = item.sort

                        auditStatusBeans.type = titleTxt1
                        auditStatusList.add(auditStatusBeans)
                    }

                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        })

        mViewModel.returnStationNumber().observe(this, Observer { responseBeans ->
            auditStatusList.clear()
            if (responseBeans.code == 1) {
                if (responseBeans.data!!.size > 0) {
                    for (item in responseBeans.data!!) {
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.status = item.stationId
                        // A null or empty station name makes the row show stationId. For example,
                        // stationId "3" with a blank name displays "3".
                        if (item.stationName == null || item.stationName!!.isEmpty()){
                            auditStatusBeans.name = item.stationId
                        }else{
                            auditStatusBeans.name = item.stationName
                        }
                        // When brandCode is null or empty, other is not assigned, so "brandCode"
                        // in the result carries whatever the bean holds by default.
                        if (item.brandCode == null || item.brandCode!!.isEmpty()){

                        }else{
                            auditStatusBeans.other = item.brandCode
                        }
                        auditStatusBeans.type = titleTxt2
                        auditStatusList.add(auditStatusBeans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        })

        // The cement-grade rows fill only status and name. For titleTxt3, the "value" and "sort"
        // extras come from fields this observer never sets.
        mViewModel.returnCementGradeListData().observe(this, Observer { responseBeans ->
            auditStatusList.clear()
            if (responseBeans.code == 1) {
                if (responseBeans.data!!.size > 0) {
                    for (item in responseBeans.data!!) {
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.status = item.cementId
                        if (item.cementName == null || item.cementName!!.isEmpty()){
                            auditStatusBeans.name = item.cementId
                        }else{
                            auditStatusBeans.name = item.cementName
                        }
                        auditStatusBeans.type = titleTxt3
                        auditStatusList.add(auditStatusBeans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        })

        mViewModel.returnSlumpListData().observe(this, Observer { responseBeans ->
            auditStatusList.clear()
            if (responseBeans.code == 1) {
                if (responseBeans.data!!.size > 0) {
                    for (item in responseBeans.data!!) {
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.status = item.id
                        if (item.label == null || item.label!!.isEmpty()){
                            auditStatusBeans.name = item.id
                        }else{
                            auditStatusBeans.name = item.label
                        }
                        auditStatusBeans.type = titleTxt4
                        auditStatusList.add(auditStatusBeans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        })

        mViewModel.returnVehicleNumberListData().observe(this, Observer { responseBeans ->
            auditStatusList.clear()
            if (responseBeans.code == 1) {
                if (responseBeans.data!!.size > 0) {
                    for (item in responseBeans.data!!) {
                        val auditStatusBeans = AuditStatusBeans()
                        // The vehicle row's id is fload, and its display name falls back to fload
                        // when truckID is null or empty.
                        auditStatusBeans.status = item.fload
                        if (item.truckID == null || item.truckID!!.isEmpty()){
                            auditStatusBeans.name = item.fload
                        }else{
                            auditStatusBeans.name = item.truckID
                        }
                        auditStatusBeans.type = titleTxt5
                        auditStatusList.add(auditStatusBeans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        })

        // This observer serves both titleTxt6 and titleTxt7, because initData sends the same
        // request for either one.
        mViewModel.returnStrengthGradeListData().observe(this, Observer { responseBeans ->
            auditStatusList.clear()
            if (responseBeans.code == 1) {
                if (responseBeans.data!!.size > 0) {
                    for (item in responseBeans.data!!) {
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.name = item.intensityLevelName.emptyString()
                        auditStatusBeans.status =  item.intensityLevelId.emptyString()
                        auditStatusBeans.other =  item.type.emptyString()
                        // The type is always titleTxt6 here, even when the screen was opened with
                        // titleTxt7.
                        auditStatusBeans.type = titleTxt6
                        auditStatusList.add(auditStatusBeans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)

        })

        // Pump-supplier rows take their name and id from the checkCmpt fields.
        mViewModel.returnPumpSupplierListData().observe(this, Observer { responseBeans ->
            auditStatusList.clear()
            if (responseBeans.code == 1) {
                if (responseBeans.data!!.size > 0) {
                    for (item in responseBeans.data!!) {
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.name = item.checkCmptName.emptyString()
                        auditStatusBeans.status =  item.checkCmptId.emptyString()
                        auditStatusBeans.type = titleTxt8
                        auditStatusList.add(auditStatusBeans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)

        })
    }

    override fun setListener() {
        super.setListener()
        // Cancel finishes the screen without calling setResult, so the caller gets the default
        // canceled result.
        mBinding.tvCancel.setOnClickListener { finish() }
        // The position indexes auditStatusList, which is the same list last given to setNewData,
        // so it points at the tapped row.
        mAuditStatusAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // titleTxt1 and titleTxt3 share one branch that returns id, name, value and sort.
            if (title == titleTxt1 || title == titleTxt3) {
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
                intent.putExtra("value", auditStatusList[position].other)
                intent.putExtra("sort", auditStatusList[position].depositBank)
            }else if(title == titleTxt2){
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
                intent.putExtra("brandCode", auditStatusList[position].other)
            }else if(title == titleTxt4){
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
            }else if(title == titleTxt5){
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
            }else if(title == titleTxt6 || title == titleTxt7){
                intent.putExtra("name", auditStatusList[position].name)
                intent.putExtra("type", auditStatusList[position].other)
            }else if(title == titleTxt8){
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
            }
            // RESULT_OK is set before finish(), so the caller reads these extras in its result
            // callback. A title that matches no branch still returns RESULT_OK, with an Intent
            // that has no extras.
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }
}
