/*
 * Shows a list of suppliers fetched through PurchaseInvoicePresenter and hands the one the user
 * taps back to the calling screen as an activity result. initView sets up the RecyclerView, the
 * adapter and its empty view, and reads the title extra. initData asks for suppliers only when
 * that title equals the supplier caption, so the request depends on initView having set title
 * first. getData turns each AccountingBean into an AuditStatusBeans row in auditStatusList.
 * setListener reads the tapped row from that same list by position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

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
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

class ActivityPurchaseInvoicingRecordOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, PurchaseInvoicePresenter>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    override fun initViewModel(): PurchaseInvoicePresenter {
        return ViewModelProvider(this).get(
            PurchaseInvoicePresenter::class.java
        )
    }
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // getDrawable returns null if the resource cannot be loaded, and the non-null assertion
        // would then throw here.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        //初始化状态列表
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        // The empty view appears while the adapter has no rows, and its tip text is replaced with
        // the no-data message.
        mAuditStatusAdapter.setEmptyView(
            getEmptyView()
        )
        (mAuditStatusAdapter.emptyView.findViewById<View>(R.id.tv_Tips) as TextView).text =
            resources.getString(R.string.request_data_null_msg)

        // A missing extra gives null, which toString() turns into "null". Such a title matches no
        // caption, so initData requests nothing.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
    }

    lateinit var mAuditStatusAdapter: AuditStatusAdapter

    /**
     * Mirrors the rows handed to the adapter. The click handler indexes it by adapter position, so
     * it must stay in step with what is shown.
     */
    private var auditStatusList =
        java.util.ArrayList<AuditStatusBeans>()

    private  val titleTxt1 = "选择供应商"
    private var type = ""
    private  var title = ""

    override fun initData() {
        super.initData()
        //供应商
        if (title == titleTxt1){
            // 获取供应商列表
            mViewModel.getSupplierList(this)
        }
    }

    override fun getData() {
        super.getData()
        // Only a response with code 1 and non-null data rebuilds the list. Any other response
        // leaves the previous rows on screen.
        mViewModel.returnSupplierListBean().observe(this, { supplierList ->
            if (supplierList.code == 1) {
                if (supplierList.data == null) {
                    return@observe
                }
                auditStatusList.clear()

                for ((i, value) in supplierList.data!!.withIndex()) {
                    val items: AccountingBean = value
                    val auditStatusBeans =
                        AuditStatusBeans()
                    // The id becomes the row's status, and it is also the name when no name is
                    // present. For example, id 12 with a null name shows "12".
                    auditStatusBeans.status = items.checkCmptId.toString()
                    if (items.checkCmptName == null) {
                        auditStatusBeans.name = items.checkCmptId.toString()
                    } else {
                        auditStatusBeans.name = items.checkCmptName
                    }
                    auditStatusBeans.type = titleTxt1
                    auditStatusList.add(auditStatusBeans)
                }

                // Replaces the adapter's rows with the rebuilt list.
                mAuditStatusAdapter.setNewData(auditStatusList)
            }

        })

    }

    override fun setListener() {
        super.setListener()
        // When title is not the supplier caption, the result is still RESULT_OK but carries no
        // extras.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            if (title == titleTxt1){
                intent.putExtra("supplierId", auditStatusList[position].status)
                intent.putExtra("supplierName", auditStatusList[position].name)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
