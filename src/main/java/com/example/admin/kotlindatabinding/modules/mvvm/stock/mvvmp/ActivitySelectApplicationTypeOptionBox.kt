/*
 * Shows a one-choice list of application types and sends the tapped one back to the activity that
 * opened it. initView reads title, type and the current selection name from the launching Intent.
 * initData then builds the options for that type and marks the one whose name equals the current
 * selection. The click listener in setListener returns the tapped entry's status code and name as
 * the result and closes the screen. initData relies on the adapter and the type field that
 * initView sets up, so initView has to run first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

class ActivitySelectApplicationTypeOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, SalesInvoicePresenter>() {
    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * Shared by initData and the click listener. Click positions index straight into this list, so
     * it must keep the same order as the data given to the adapter.
     */
    private var auditStatusList = ArrayList<AuditStatusBeans>()
    /**
     * Stored in each option's type field. The screen title shown at the top comes from the "title"
     * extra instead.
     */
    private val titleTxt1 = "选择应用类型"
    private var type = ""
    private var applyTypeName = ""
    private var title = ""

    override fun getLayoutRes(): Int = R.layout.activity_select_people

    override fun initViewModel(): SalesInvoicePresenter {
        return ViewModelProvider(this).get(SalesInvoicePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this@ActivitySelectApplicationTypeOptionBox, LinearLayoutManager.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this@ActivitySelectApplicationTypeOptionBox, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        // 设置LayoutManager
        val manager = LinearLayoutManager(this@ActivitySelectApplicationTypeOptionBox)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        // 设置空数据
        mAuditStatusAdapter.setEmptyView(emptyView)
        // The tips text view is looked up inside the empty view attached on the previous line, so
        // setEmptyView has to be called first.
        val noData = mAuditStatusAdapter.emptyView.findViewById<View>(R.id.tv_Tips) as TextView
        noData.text = resources.getString(R.string.request_data_null_msg)
        title = "${intent.getStringExtra("title")}"
        // A string template turns a missing extra into the text "null". That value matches neither
        // branch in initData, so the list stays empty.
        type = "${intent.getStringExtra("type")}"
        applyTypeName = "${intent.getStringExtra("applyTypeName")}"
        mBinding.tvTitle.text = title
    }


    override fun initData() {
        super.initData()
        auditStatusList.clear()
        // Type "1" gives status codes 1 to 4 and type "2" gives 5 to 9. The subtraction maps the
        // loop counter back to a zero-based name index: for example, i = 7 in the second loop
        // picks names[2].
        if (type == "1") {
            val names = arrayOf("采购入库", "生产入库", "假入库", "其他")
            for (i in 1..4) {
                val auditStatusBeans = AuditStatusBeans()
                auditStatusBeans.status = "$i"
                auditStatusBeans.name = names[i - 1]
                auditStatusBeans.type = titleTxt1
                // The name comparison is exact, so at most one entry is pre-checked. None is
                // checked when applyTypeName matches no name.
                if (applyTypeName == auditStatusBeans.name) {
                    auditStatusBeans.isChecked = true
                }
                auditStatusList.add(auditStatusBeans)
            }
        } else if (type == "2") {
            val names = arrayOf("销售出库", "领料出库", "假出库", "其他", "共耗出库")
            for (i in 5..9) {
                val auditStatusBeans = AuditStatusBeans()
                auditStatusBeans.status = "$i"
                auditStatusBeans.name = names[i - 5]
                auditStatusBeans.type = titleTxt1
                if (applyTypeName == auditStatusBeans.name) {
                    auditStatusBeans.isChecked = true
                }
                auditStatusList.add(auditStatusBeans)
            }
        }
        // If type is neither "1" nor "2", the list was cleared and nothing was added, so the
        // adapter shows the empty view.
        mAuditStatusAdapter.setNewData(auditStatusList)
    }

    override fun setListener() {
        super.setListener()
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The returned typeId is the string code built in initData, e.g. "6" for the second
            // name of the type "2" list.
            intent.putExtra("typeId", auditStatusList[position].status)
            intent.putExtra("typeName", auditStatusList[position].name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


}
