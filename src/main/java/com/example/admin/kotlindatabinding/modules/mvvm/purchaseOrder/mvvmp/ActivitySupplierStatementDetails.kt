/*
 * Shows the details of one supplier statement entry that arrives through the launching intent.
 * BaseFeatureActivity calls the overrides here: initViewModel supplies a PurchaseInvoicePresenter,
 * and initView binds the layout and sets up the RecyclerView's dividers and layout manager.
 * initData then reads the serialized bean stored under the key "data", fills the header and amount
 * views, and gives the bean's computation list to a SupplierStatementItemAdapter on that same
 * RecyclerView.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySupplierStatementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.SupplierStatementItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.ProductListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierStatementItemBean

class ActivitySupplierStatementDetails :
        BaseFeatureActivity<ActivitySupplierStatementDetailsBinding, PurchaseInvoicePresenter>() {

    /**
     * Assigned only in initData from the intent extra, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mData: SupplierStatementItemBean

    /**
     * Backing list for the adapter, filled once from the bean's computationList.
     */
    private val beanList = arrayListOf<ProductListItemBean>()

    /**
     * Initialized only when computationList is non-null and non-empty, so in any other case
     * touching it throws.
     */
    lateinit var supplierStatementItemAdapter: SupplierStatementItemAdapter

    override fun initViewModel(): PurchaseInvoicePresenter {
        // The provider is scoped to this activity, so the same presenter instance is returned
        // across configuration changes.
        return ViewModelProvider(this).get(PurchaseInvoicePresenter::class.java)

    }

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout through its featureView binding variable.
        mBinding.featureView = this as IBaseFeatureView
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.recyclerView.addItemDecoration(itemDecorator)

        val mSetMinformLM = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mSetMinformLM
        mBinding.recyclerView.isNestedScrollingEnabled = false

    }

    override fun initData() {
        super.initData()
        // A missing extra makes this cast of null to a non-null type throw, so the caller must
        // always supply the bean.
        mData = intent.getSerializableExtra("data") as SupplierStatementItemBean

        mBinding.tvOrderNumber.text = mData.invoiceNumber.emptyString()

        mBinding.tvTime.text = mData.invoiceDate.emptyString()

        mBinding.tvInvoiceCatg.text = mData.getInvoiceCatgName()

        // The four optional amounts share one pattern: a null value hides its view, while the text
        // is still set with an empty number.
        mBinding.tvPurchaseAmount.text = "采购金额：￥${if (mData.purchaseAmount == null) "" else mData.purchaseAmount.stripTrailingZeros()}"
        mBinding.tvPurchaseAmount.visibility = if (mData.purchaseAmount == null) View.GONE else View.VISIBLE

        mBinding.tvPaymentAmount.text = "付款金额：￥${if (mData.paymentAmount == null) "" else mData.paymentAmount.stripTrailingZeros()}"
        mBinding.tvPaymentAmount.visibility = if (mData.paymentAmount == null) View.GONE else View.VISIBLE

        mBinding.tvReturnAmount.text = "退货金额：￥${if (mData.returnAmount == null) "" else mData.returnAmount.stripTrailingZeros()}"
        mBinding.tvReturnAmount.visibility = if (mData.returnAmount == null) View.GONE else View.VISIBLE

        mBinding.tvRefundAmount.text = "退款金额：￥${if (mData.refundAmount == null) "" else mData.refundAmount.stripTrailingZeros()}"
        mBinding.tvRefundAmount.visibility = if (mData.refundAmount == null) View.GONE else View.VISIBLE

        // Unlike the amounts above, the balance is neither null-checked nor hidden.
        mBinding.tvPayableBlance.text = "应付款余额：￥${mData.payableBalance.stripTrailingZeros()}"

        // An empty or null list leaves the RecyclerView without an adapter, so the empty view is
        // never attached in that case.
        if (mData.computationList != null) {
            if (mData.computationList.size > 0) {
                beanList.addAll(mData.computationList)
                supplierStatementItemAdapter = SupplierStatementItemAdapter(R.layout.item_supplier_statement_goods_details)
                mBinding.recyclerView.adapter = supplierStatementItemAdapter
                supplierStatementItemAdapter.setEmptyView(getEmptyView())
                supplierStatementItemAdapter.setNewData(beanList)
            }
        }
    }

    /**
     * Layout resource and title string id are handed to the base activity.
     */
    override fun getLayoutRes() = R.layout.activity_supplier_statement_details

    override fun setTitle() = R.string.supplier_statement_details

}
