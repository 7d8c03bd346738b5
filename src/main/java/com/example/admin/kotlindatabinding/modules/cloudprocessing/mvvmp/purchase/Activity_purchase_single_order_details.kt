/*
 * Shows one purchase order, fetched by the id passed in the launching Intent, lists its detail
 * lines, and lets the user audit, un-audit, close or reopen it through the shared view model.
 * initView reads the id and wires the buttons, initData requests the order, and getData registers
 * observers whose callbacks set button labels and visibility. The string fields isChecked and
 * isEnabled carry the value to send with the next audit or enable request, the opposite of the
 * order's current state. Each successful response flips that field together with the UI.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.purchase

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseSingleOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.PurchaseSingleOrderItemsAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsOrderDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_operation_log
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActivitySalesOrderDetailsPersion

class Activity_purchase_single_order_details :
    BaseFeatureActivity<ActivityPurchaseSingleOrderDetailsBinding, ActivitySalesOrderDetailsPersion>() {

    private lateinit var adapters: PurchaseSingleOrderItemsAdapter

    /**
     * The adapter is built over this same list, so appending to it and then notifying the adapter
     * is what updates the rows.
     */
    private val list = ArrayList<PurchaseGoodsOrderDetailsBean.DetailListBean>()

    private var id: String = ""

    /**
     * Holds "true" while the order is unaudited, so the next audit request approves it, and
     * "false" once it is audited, so the next request reverses it; it stays empty until the first
     * order response arrives.
     */
    private var isChecked: String = ""

    /**
     * Holds "true" while the order is closed, so the close button's request reopens it, and
     * "false" while it is open.
     */
    private var isEnabled: String = ""


    override fun initViewModel(): ActivitySalesOrderDetailsPersion {
        return ViewModelProvider(this).get(ActivitySalesOrderDetailsPersion::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_single_order_details
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding.tvOperation.setOnClickListener { startActivity(Intent(this, Activity_operation_log::class.java)) }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapters = PurchaseSingleOrderItemsAdapter(R.layout.item_selected_items, list)

        mBinding.recyclerView.adapter = adapters

        mBinding.tvRelation.setOnClickListener {

        }

        // initData sends this id and every click handler converts it with toInt, so the extra must
        // be a decimal integer string and must be read here before either runs.
        id = intent.getStringExtra("id").toString()
        mBinding.tvToExamine.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // When this button reads "购货出库" the order is already audited and the click sends
            // nothing; otherwise it reads "审核" and sends isChecked, which is then "true".
            if (mBinding.tvToExamine.text.toString().trim() != "购货出库") {
                mViewModel.buyOrderIsAudit(this, id.toInt(), isChecked)
            }
        }

        mBinding.tvBtnDel.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // When the label is "编辑" the order is unaudited and the click sends nothing; when it
            // is "反审核" the click sends isChecked "false" and reverses the audit.
            if (mBinding.tvBtnDel.text.toString().trim() != "编辑") {
                mViewModel.buyOrderIsAudit(this, id.toInt(), isChecked)
            }

        }

        mBinding.tvBtnClose.setOnClickListener {
            // No label check here: the request always carries the current isEnabled, so the same
            // button both closes and reopens.
            mViewModel.buyOrderIsEnabled(this, id.toInt(), isEnabled)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getBuyOrderByBuyOrderId(this, id)
    }

    override fun getData() {
        super.getData()
        mViewModel.getBuyOrderByBuyOrderReturn().observe(this) { response ->
            val bean = response.data!!

            mBinding.tvOrderNo.text = bean.buyOrderNo
            mBinding.tvDate.text = bean.deliveryDate
            mBinding.tvSupplierName.text = bean.supplierName
            // Rows are appended to whatever the list already holds.
            list.addAll(bean.detailList)
            adapters.notifyDataSetChanged()

            //供应商欠款
            supplierArrears(bean.supplierId.toString())


            // For a closed order the audit buttons are hidden, but their labels and isChecked are
            // still set, so that the enable observer can show them correctly after a reopen.
            if (!bean.isIsEnabled) {
                mBinding.tvBtnClose.text = "开启"
                mBinding.tvToExamine.visibility = View.GONE
                mBinding.tvBtnDel.visibility = View.GONE
                isEnabled = "true"
                mBinding.imgChecked.visibility = View.GONE
                mBinding.tvToExamine.text = if (bean.isChecked) "购货出库" else "审核"
                mBinding.tvBtnDel.text = if (bean.isChecked) "反审核" else "编辑"
                isChecked = if (bean.isChecked) "false" else "true"

            } else {
                isEnabled = "false"
                // Example: an open, unaudited order shows "审核" and "编辑", hides the close button
                // and sets isChecked to "true".
                if (!bean.isChecked) {
                    mBinding.tvToExamine.visibility = View.VISIBLE
                    mBinding.tvBtnClose.visibility = View.VISIBLE
                    mBinding.tvBtnClose.visibility = View.GONE
                    mBinding.tvToExamine.text = "审核"
                    mBinding.tvBtnDel.text = "编辑"
                    isChecked = "true"
                    mBinding.imgChecked.visibility = View.GONE
                } else {
                    mBinding.tvToExamine.visibility = View.VISIBLE
                    mBinding.tvBtnClose.visibility = View.VISIBLE
                    mBinding.tvBtnClose.visibility = View.VISIBLE
                    mBinding.tvToExamine.text = "购货出库"
                    mBinding.tvBtnClose.text = "关闭"
                    mBinding.tvBtnDel.text = "反审核"
                    isChecked = "false"
                    mBinding.imgChecked.visibility = View.VISIBLE
                }
            }
        }
        mViewModel.returnBuyOrderIsAudit().observe(this) { response ->
            if (response.data != null) {
                // A code of 1 marks success and only then does the state flip; the message is
                // toasted whatever the code.
                if (response.data!![0].code == 1) {
                    // Example: isChecked "true" means an approve request just succeeded, so the
                    // labels become "购货出库" and "反审核", the close button appears and the next
                    // request becomes "false".
                    if (isChecked == "true") {
                        mBinding.tvToExamine.text = "购货出库"
                        mBinding.tvBtnDel.text = "反审核"
                        mBinding.tvBtnClose.visibility = View.VISIBLE
                        isChecked = "false"
                        mBinding.imgChecked.visibility = View.VISIBLE
                    } else {
                        mBinding.tvToExamine.text = "审核"
                        mBinding.tvBtnDel.text = "编辑"
                        mBinding.tvBtnClose.visibility = View.GONE
                        mBinding.imgChecked.visibility = View.GONE
                        isChecked = "true"
                    }
                }
                ToastUtils.showLong(response.data!![0].msg)
            }
        }
        mViewModel.returnBuyOrderIsEnabled().observe(this) { response ->
            if (response.data != null) {
                if (response.data!![0].code == 1) {
                    // isEnabled "true" means a reopen just succeeded, so the audit buttons come
                    // back and the next request becomes a close.
                    if (isEnabled == "true") {
                        mBinding.tvBtnClose.text = "关闭"
                        mBinding.tvToExamine.visibility = View.VISIBLE
                        mBinding.tvBtnDel.visibility = View.VISIBLE
                        // isChecked "false" means the order is audited, so the audited marker is
                        // shown again.
                        mBinding.imgChecked.visibility = if (isChecked == "false") View.VISIBLE else View.GONE
                        isEnabled = "false"
                    } else {
                        mBinding.tvBtnClose.text = "开启"
                        mBinding.tvToExamine.visibility = View.GONE
                        mBinding.tvBtnDel.visibility = View.GONE
                        mBinding.imgChecked.visibility = View.GONE
                        isEnabled = "true"
                    }
                }
                ToastUtils.showLong(response.data!![0].msg)
            }
        }

        mViewModel.returnSupplierArrears().observe(this) { response ->

        }

    }

    override fun setListener() {
        super.setListener()
        adapters.setOnItemClickListener { _, _, _ ->

        }
    }

    override fun setTitle(): Int {
        return R.string.sales_purchase_order_details
    }

    override fun executeFunction() {

    }

    /**
     * 获取供应商欠款
     */
    private fun supplierArrears(supplierId: String) {
        // Sends the supplier id taken from the loaded order; the result arrives through
        // returnSupplierArrears.
        mViewModel.supplierArrears(this, supplierId)
    }

}
