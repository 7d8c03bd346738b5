/*
 * Presents a list of measurement units to choose from and sends the chosen unit's details back to
 * the caller with RESULT_OK. When the caller passes a unit list under "data" with the title
 * "选择单位2", that list is shown directly. Otherwise, when the screen is in unit mode, it is fetched
 * through getSelectUnits and delivered by the LiveData observed in getData. resetUnitsData
 * flattens units and their deputy units into auditStatusList for the adapter. On a click,
 * flattenUnits rebuilds the same order from goodsList so the row position can recover the original
 * bean's quantity, price and stock fields.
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

/*  选择单位*/
class ActivitySelectUnitsOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, AddStoragePresenter>() {
    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    private var auditStatusList: ArrayList<AuditStatusBeans> = arrayListOf()
    private var goodsList: ArrayList<SelectUnitsBean> = arrayListOf()
    private val titleTxt1 = "选择单位"

    private var checkCmptId = ""
    private var unitName = ""
    /**
     * True means the units come from the view model request; false means goodsList from the intent
     * is shown and used on click.
     */
    private var requestState: Boolean = true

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
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = this.resources.getString(R.string.request_data_null_msg)

        title = intent.getStringExtra("title").toString()
        checkCmptId = intent.getStringExtra("checkCmptId").toString()
        // Entering unit mode first assumes the list was passed in; requestState only returns to
        // true when "data" is missing.
        if (title == "选择单位2") {     /*// 获取盘点单位数据*/
            requestState = false
            title = titleTxt1
            if (intent.getSerializableExtra("data") != null) {
                goodsList = intent.getSerializableExtra("data") as ArrayList<SelectUnitsBean>
            } else {
                requestState = true
            }
        }
        // A missing extra becomes the text "null", which matches no unit name, so no row is
        // pre-checked.
        unitName = intent.getStringExtra("unitName").toString()
        mBinding.tvTitle.text = title
    }

    // 需要请求时获取单位，否则使用传入的单位数据
    override fun initData() {
        super.initData()
        // In any other case goodsList is shown; it is empty unless the intent supplied it, which
        // leaves the empty view visible.
        if (title == titleTxt1 && requestState) {
            mViewModel.getSelectUnits(this, checkCmptId) //获取盘点需要的单位
        } else {
            auditStatusList.clear()
            resetUnitsData(goodsList)

            mAuditStatusAdapter.setNewData(auditStatusList)
        }
    }

    override fun getData() {
        super.getData()
        // Rows are replaced only when code is 1 and data is non-empty; otherwise the current rows
        // stay.
        mViewModel.returnSelectUnits().observe(this, Observer {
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
        // Same depth-first flattening as in the inventory screen, but it stores quantityBalance in
        // collectionPaymentAmount and leaves depositBank unset. Callers clear auditStatusList
        // first.
        for (info in mlist) {
            val mInfo = AuditStatusBeans()
            mInfo.status = emptyString(info.meterUnitId)
            mInfo.name = if (info.unitName == null) {
                emptyString(info.meterUnitId)
            } else {
                emptyString(info.unitName)
            }
            // Every row whose name matches unitName is checked, including duplicates.
            if (mInfo.name == unitName) mInfo.isChecked = true

            mInfo.other = emptyString(info.unitRate) //单位关系
            mInfo.type = emptyString(info.unitCategory) //单位可分类型
            mInfo.bankAccount = emptyString(info.unitType) //计量单位类型
            mInfo.collectionPaymentAmount = emptyString(info.quantityBalance) //库存数量

            auditStatusList.add(mInfo)
            // 副计量单位
            if (info.deputyMeterUnit != null) {
                if (!info.deputyMeterUnit.isNullOrEmpty()) {
                    resetUnitsData(info.deputyMeterUnit!!)
                }
            }
        }
    }

    // 按显示顺序展开单位及其副计量单位
    private fun flattenUnits(mlist: ArrayList<SelectUnitsBean>): ArrayList<SelectUnitsBean> {
        // Must walk units in exactly the same order as resetUnitsData so that adapter positions
        // line up with beans. For example, units A (deputy B) and C give positions A=0, B=1, C=2.
        val result = arrayListOf<SelectUnitsBean>()
        for (info in mlist) {
            result.add(info)
            if (!info.deputyMeterUnit.isNullOrEmpty()) result.addAll(flattenUnits(info.deputyMeterUnit!!))
        }
        return result
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener {
            this.finish()
        }
        mAuditStatusAdapter.setOnItemClickListener() { adapter, view, position ->
            val intent = Intent()
            if (title == titleTxt1) {
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
                intent.putExtra("unitRate", auditStatusList[position].other) //单位关系
                intent.putExtra("unitCategory", auditStatusList[position].type) //单位可分类型
                intent.putExtra("unitType", auditStatusList[position].bankAccount) //计量单位类型
                // Rows from the request carry no quantity or price back, so the caller receives
                // empty strings for these three extras.
                if (requestState) {
                    intent.putExtra("basicUnitQuantity", "") //当前单位数量
                    intent.putExtra("unitPrice", "") //当前单位价格
                    intent.putExtra("quantityBalance", "") //计量单位库存数量
                } else {
                    // Rebuilds the flattened list on every click; in the example above, tapping
                    // position 1 returns deputy unit B's basicUnitQuantity, unitPrice and
                    // quantityBalance.
                    val unit = flattenUnits(goodsList)[position]
                    intent.putExtra("basicUnitQuantity", unit.basicUnitQuantity) //当前单位数量
                    intent.putExtra("unitPrice", unit.unitPrice) //当前单位价格
                    intent.putExtra("quantityBalance", unit.quantityBalance) //计量单位库存数量
                }
            }
            // The result is OK even outside unit mode, where the intent has no extras.
            setResult(Activity.RESULT_OK, intent)
            this.finish()
        }
    }
}
