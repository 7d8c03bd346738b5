/*
 * Edits the goods lines of one order group, working on the entry list and quantity limits sent in
 * by the order screen. The adapter gets maxList along with the entries. On confirm, every line
 * must have a unit price; the lines are then returned under "data" with RESULT_OK, and the caller
 * copies them into the group it opened this screen for.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionGenerateOrderGoodsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionOrderGenerateGoodsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.InputMaxNumber
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderentryList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import java.io.Serializable

//采购申请-创建采购订单
class ActivityPurchaseRequisitionGenerateOrderGoods: BaseFeatureActivity<ActivityPurchaseRequisitionGenerateOrderGoodsBinding, ForApprovalPurchaseRequisitionPresenter>() {

    private var goodsAdapter: PurchaseRequisitionOrderGenerateGoodsAdapter? =null
    private var goodsList = ArrayList<PurchaseOrderentryList>()
    /**
     * Limits from the caller, already reduced by the quantities entered in every group.
     */
    private var maxList = ArrayList<InputMaxNumber>()
    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        goodsList=intent.getSerializableExtra("data") as ArrayList<PurchaseOrderentryList>
        maxList = intent.getSerializableExtra("maxList") as ArrayList<InputMaxNumber>
        // The adapter is created here from the extras, so initData can only fill it after initView
        // has run.
        goodsAdapter =PurchaseRequisitionOrderGenerateGoodsAdapter(R.layout.item_purchase_requisition_generate_list,maxList)
        mBinding.rvRecord.adapter = goodsAdapter
    }

    override fun initData() {
        super.initData()
        goodsAdapter?.setNewData(goodsList)
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvAddItem.setOnClickListener {
            // Guards against a double tap returning the result twice.
            if (UiUtils.doubleClick2()) return@setOnClickListener
            val intent = Intent()
            val list=ArrayList<PurchaseOrderentryList>()
            goodsAdapter?.data?.forEach {
                // Stops at the first line whose unit price is null and names that goods in the
                // message. An earlier line stays unreturned because nothing is sent back.
                if(it.unitPrice == null){
                    ToastUtils.showShort("${it.goodsName}请输入单价")
                    return@setOnClickListener
                }
                list.add(it)
            }
            // The key "data" matches what the caller reads for request 1044.
            intent.putExtra("data", list as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getData() {
        super.getData()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_requisition_generate_order_goods
    }

    override fun setTitle(): Int {
        return R.string.purchase_requisition_generate_order_edit
    }
}
