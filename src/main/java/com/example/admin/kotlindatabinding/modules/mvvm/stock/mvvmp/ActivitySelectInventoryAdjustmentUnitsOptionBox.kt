/*
 * Shows a pickable list of measurement units for a stock count and returns the chosen unit's
 * details to the caller. The units come either from a serialized list passed in the intent or,
 * when none was passed, from the view model's getSelectUnits2 request, whose LiveData is observed
 * in getData. Both sources go through resetUnitsData, which flattens each unit and its deputy
 * units into auditStatusList, the list the adapter displays. Tapping a row reads the same index
 * from auditStatusList, puts its fields into a result intent and finishes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AddStoragePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/* 选择盘点单位*/
class ActivitySelectInventoryAdjustmentUnitsOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, AddStoragePresenter>() {
    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    private var auditStatusList: ArrayList<AuditStatusBeans> = arrayListOf()
    /**
     * Acts as a mode marker as well as the title: list loading in initData and the result extras
     * on click only happen when title equals this value.
     */
    private val titleTxt1 = "选择单位"

    private var checkCmptId = ""
    private var warehouseId = ""
    private var unitName = ""
    /**
     * True means no unit list came with the intent, so initData must request one; it only changes
     * in the "选择单位2" branch of initView.
     */
    private var dataNull: Boolean = true
    private var cwZwclMeterUnitList: ArrayList<SelectUnitsBean> = arrayListOf()

    private var title: String = ""

    override fun initViewModel(): AddStoragePresenter = ViewModelProvider(this).get(AddStoragePresenter::class.java)

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val divider = DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
        )
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!) //添加自定义的分割线
        mBinding.recyclerView.addItemDecoration(divider)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.setEmptyView(getEmptyView())
        // This message shows whenever the list stays empty, for example when the title is not
        // "选择单位2", when the request fails or when it returns no units.
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = this.resources.getString(R.string.request_data_null_msg)

        // A missing extra becomes the text "null" through toString on a null String, so the title
        // comparison below fails instead of throwing.
        title = intent.getStringExtra("title").toString()
        checkCmptId = intent.getStringExtra("checkCmptId").toString()
        warehouseId = intent.getStringExtra("warehouseId").toString()
        unitName = intent.getStringExtra("unitName").toString()
        // Only this incoming title enables unit mode; it is swapped for titleTxt1, which the later
        // checks compare against. Any other title is shown as given, nothing is loaded, and a
        // click returns an intent without extras.
        if (title == "选择单位2") {    /* 获取盘点单位数据*/
            title = titleTxt1
            // The default of false means a caller that omits this flag is expected to pass the
            // list under "data".
            dataNull = intent.getBooleanExtra("dataNull", false)
            if (!dataNull) {
                cwZwclMeterUnitList = intent.getSerializableExtra("data") as ArrayList<SelectUnitsBean>
                auditStatusList.clear()

                resetUnitsData(cwZwclMeterUnitList)

                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        }
        mBinding.tvTitle.text = title
    }

    // 没有传入单位数据时才请求接口
    override fun initData() {
        super.initData()
        // Depends on title and dataNull having been set by initView.
        if (title == titleTxt1) {
            if (dataNull) {
                mViewModel.getSelectUnits2(this, checkCmptId, warehouseId) //获取盘点需要的单位
            }
        }
    }

    override fun getData() {
        super.getData()
        // The list is replaced only when code is 1 and data holds at least one unit, so a failed
        // or empty response leaves the current rows in place.
        mViewModel.returnSelectUnits2().observe(this, Observer {
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        auditStatusList.clear()

                        resetUnitsData(it.data!!)

                        mAuditStatusAdapter.setNewData(auditStatusList)
                    }
                }
            }
        })
    }

    // 重新组装单位数据
    private fun resetUnitsData(mlist: ArrayList<SelectUnitsBean>) {
        // Appends depth-first to auditStatusList: for units A (with deputies B, C) and D, the rows
        // become A, B, C, D. Callers clear the list first, because this method only adds.
        for (info in mlist) {
            val mInfo = AuditStatusBeans()
            mInfo.status = emptyString(info.meterUnitId)
            // Falls back to meterUnitId as the displayed name when the unit has no name.
            mInfo.name = if (info.unitName == null) {
                emptyString(info.meterUnitId)
            } else {
                emptyString(info.unitName)
            }
            // Pre-checks every row whose name equals the unitName extra, so duplicate names are
            // all checked.
            if (mInfo.name == unitName) mInfo.isChecked = true
            mInfo.depositBank = emptyString(info.basicUnitQuantity)/*基本计量单位数量*/
            mInfo.other = emptyString(info.unitRate.toString()) //计量单位关系
            mInfo.type = emptyString(info.unitCategory) //单位可分类型
            mInfo.bankAccount = emptyString(info.unitType) //计量单位类型

            auditStatusList.add(mInfo)
            // 副计量单位
            if (info.deputyMeterUnit != null) {
                if (!info.deputyMeterUnit.isNullOrEmpty()) {
                    // The recursion writes into the same auditStatusList, so each deputy unit sits
                    // directly after its parent.
                    resetUnitsData(info.deputyMeterUnit!!)
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener {
            this.finish()
        }
        // position is used as an index into auditStatusList, so this list must stay in the order
        // the adapter was given.
        mAuditStatusAdapter.setOnItemClickListener() { adapter, view, position ->
            val intent = Intent()
            if (title == titleTxt1) {
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
                intent.putExtra("unitRate", auditStatusList[position].other) //单位关系
                intent.putExtra("unitCategory", auditStatusList[position].type) //单位可分类型
                intent.putExtra("unitType", auditStatusList[position].bankAccount) //计量单位类型
                intent.putExtra("basicUnitQuantity", emptyString(auditStatusList[position].depositBank)) //基本计量单位数量
            }
            // RESULT_OK is sent even when the title is not titleTxt1 and the intent carries no
            // extras.
            setResult(Activity.RESULT_OK, intent)
            this.finish()
        }
    }
}
