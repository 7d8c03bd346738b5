/*
 * Shows one customer statement entry read from the launching Intent's "data" extra. initView
 * prepares the RecyclerView, and initData then fills the header text views and hands the entry's
 * computation rows to a CustomerStatementItemAdapter. The list rows are first copied into the
 * activity's own beanList, and the adapter is built only when there is at least one row.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerStatementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.CustomerStatementItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.ComputationList
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerStatementItemBean

class ActivityCustomerStatementDetails : BaseFeatureActivity<ActivityCustomerStatementDetailsBinding, PurchaseInvoicePresenter>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_customer_statement_details
    }

    override fun setTitle(): Int {
        return R.string.customer_statement_details
    }

    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so a configuration change
     * returns the same instance.
     */
    override fun initViewModel(): PurchaseInvoicePresenter {
        return ViewModelProvider(this).get(PurchaseInvoicePresenter::class.java)
    }

    /**
     * Assigned only inside initData when the computation list is non-empty, so reading it earlier
     * or for an empty list throws UninitializedPropertyAccessException.
     */
    lateinit var customerStatementItemAdapter: CustomerStatementItemAdapter
    private lateinit var mData: CustomerStatementItemBean
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        var divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws at start-up if the divider drawable cannot be resolved.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.recyclerView.addItemDecoration(divider)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list does not pass its scroll events to a scrolling
        // parent.
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        // The cast throws if the extra is missing or holds another type, so callers must put a
        // CustomerStatementItemBean under "data".
        mData = intent.getSerializableExtra("data") as CustomerStatementItemBean
        mBinding.tvOrderNumber.text = emptyString(mData.invoiceNumber)
        mBinding.tvTime.text = emptyString(mData.invoiceDate)
        // Each optional amount gets the same treatment: a null value leaves only the label in the
        // text, and the next line hides that view.
        mBinding.tvSalesAmount.text = "销售金额：￥${if (mData.salesAmount == null) "" else stripTrailingZeros(mData.salesAmount)}"
        mBinding.tvSalesAmount.visibility = if (mData.salesAmount == null) View.GONE else View.VISIBLE
        mBinding.tvReceivableAmount.text = "收款金额：￥${if (mData.receivableAmount == null) "" else stripTrailingZeros(mData.receivableAmount)}"
        mBinding.tvReceivableAmount.visibility = if (mData.receivableAmount == null) View.GONE else View.VISIBLE
        mBinding.tvReturnAmount.text = "退货金额：￥${if (mData.returnAmount == null) "" else stripTrailingZeros(mData.returnAmount)}"
        mBinding.tvReturnAmount.visibility = if (mData.returnAmount == null) View.GONE else View.VISIBLE
        mBinding.tvRefundAmount.text = "退款金额：￥${if (mData.refundAmount == null) "" else stripTrailingZeros(mData.refundAmount)}"
        mBinding.tvRefundAmount.visibility = if (mData.refundAmount == null) View.GONE else View.VISIBLE
        // Unlike the four amounts above, the balance has no null check and is always shown.
        mBinding.tvReceivableBlance.text = "应收款余额：￥${stripTrailingZeros(mData.receivableBalance)}"
        // Nothing happens here when computationList is null, so no adapter is attached.
        mData.computationList?.run {
            // Because run is inline, this return leaves initData itself, so an empty list also
            // leaves the RecyclerView without an adapter.
            if (this.size <= 0) return
            // The rows are appended rather than replaced, so calling initData again would add them
            // a second time.
            beanList.addAll(this)
            customerStatementItemAdapter = CustomerStatementItemAdapter(R.layout.item_supplier_statement_goods_details)
            mBinding.recyclerView.adapter = customerStatementItemAdapter
            customerStatementItemAdapter.setEmptyView(getEmptyView())
            customerStatementItemAdapter.setNewData(beanList)
        }

    }

    private val beanList = ArrayList<ComputationList>()

}
