/*
 * Builds a purchase order draft from one purchase requisition, split into groups where each group
 * gets its own supplier and a copy of the requisition's goods. The requisition details load once;
 * they fill goodsList and maxList, and the first group is added right away. The row click handler
 * records itemIndex and then starts either the supplier picker or the goods editor, and
 * onActivityResult writes the returned data back into that same row. Save checks that every group
 * has a supplier, then sends all groups to createPurchaseOrder and closes when that call succeeds.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionGenerateOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionOrderGenerateAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.InputMaxNumber
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderGenerateBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderentryList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import com.lxj.xpopup.XPopup
import java.io.Serializable
import java.math.BigDecimal

//采购申请-创建采购订单
class ActivityPurchaseRequisitionGenerateOrder: BaseFeatureActivity<ActivityPurchaseRequisitionGenerateOrderBinding, ForApprovalPurchaseRequisitionPresenter>() {
    /**
     * Read from the "id" extra. It is used to load the requisition details and is also stored in
     * every new group.
     */
    private var purchaseOrderId=""
    private val generateOrderAdapter by lazy {
        PurchaseRequisitionOrderGenerateAdapter(R.layout.item_reimbursement_order_generate)
    }
    /**
     * The requisition's entries as loaded. addData uses them as the template for each new group.
     */
    private var goodsList=ArrayList<PurchaseOrderentryList>()
    /**
     * One limit per requisition entry. It is rebuilt on each details load and recalculated by
     * updateMaxList before the goods editor opens.
     */
    private var maxList=ArrayList<InputMaxNumber>()
    /**
     * The row last clicked. onActivityResult relies on it because the picker results do not carry
     * the row position.
     */
    private var itemIndex =0
    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        // A missing extra becomes an empty id rather than null.
        purchaseOrderId=intent.getStringExtra("id") ?:""
        val itemDecoration = DividerItemDecoration(this@ActivityPurchaseRequisitionGenerateOrder, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        itemDecoration.setDrawable(drawable!!)
        mBinding.rvRecord.addItemDecoration(itemDecoration)
        mBinding.rvRecord.adapter = generateOrderAdapter
    }

    override fun initData() {
        super.initData()
        mViewModel.getPurchaseRequisitionDetails(this@ActivityPurchaseRequisitionGenerateOrder,purchaseOrderId)
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvAddItem.setOnClickListener {
            // Guards against a double tap adding two groups at once.
            if (UiUtils.doubleClick2()) return@setOnClickListener
            addData()
        }
        mBinding.tvSave.setOnClickListener {
            if(generateOrderAdapter.data.isEmpty()){
                ToastUtils.showShort("请先新增条目")
                return@setOnClickListener
            }
            val list=ArrayList<PurchaseOrderGenerateBean>()
            // Stops at the first group without a supplier and reports its 1-based position, so row
            // 0 is shown as item 1.
            generateOrderAdapter.data.forEachIndexed{index,bean->
                list.add(bean)
                if(TextUtils.isEmpty(bean.supplierId)){
                    ToastUtils.showShort("第${index+1}条目请选择供应商")
                    return@setOnClickListener
                }
            }
            list.forEach{bean->
                bean.purchaseOrderentryList.first().maxGoodsQuantity
            }
            mViewModel.createPurchaseOrder(this@ActivityPurchaseRequisitionGenerateOrder,list)
        }
        generateOrderAdapter.setOnItemChildClickListener { _, view, position ->
            itemIndex =position
            val bean=generateOrderAdapter.data[position]
             when(view.id){
                 R.id.layout_supplier->{
                     val intent = Intent(this@ActivityPurchaseRequisitionGenerateOrder, ActivityApprovalOptionBox::class.java)
                     intent.putExtra("title", "选择供应商")
                     startActivityForResult(intent, 1043)
                 }
                 R.id.img_goods->{
                     // Goods can only be edited once the group has a supplier.
                     if (TextUtils.isEmpty(bean.supplierId)) {
                         ToastUtils.showShort("请先选择供应商")
                         return@setOnItemChildClickListener
                     }
                     val intent=Intent (this@ActivityPurchaseRequisitionGenerateOrder, ActivityPurchaseRequisitionGenerateOrderGoods::class.java)
                     intent.putExtra("data",generateOrderAdapter.data[position].purchaseOrderentryList as Serializable)
                     // Sends limits that already subtract the quantities entered in every group,
                     // this one included.
                     intent.putExtra("maxList",updateMaxList() as Serializable)
                     startActivityForResult(intent, 1044)
                 }
                 R.id.img_delete->{
                     XPopup.Builder(this@ActivityPurchaseRequisitionGenerateOrder)
                         .asConfirm("提示", "确定删除该条目?") {
                             generateOrderAdapter.remove(position)
                         }
                         .show()
                 }
            }
        }

    }

    override fun getData() {
        super.getData()
        // Each details result replaces goodsList and maxList and then appends one fresh group.
        mViewModel.returnPurchaseRequisitionDetails().observe(this, Observer { bean ->
            goodsList=ArrayList()
            val list= bean.data?.purchaseOrderentryList ?: ArrayList()
            maxList = ArrayList()
            list.forEach {
                var allNum =it.totalRemainingQuantity ?: BigDecimal.ZERO
                var inputNum =   BigDecimal.ZERO
                // At load nothing has been entered yet, so the limit starts at the full remaining
                // quantity, with 0 used when the server sends none.
                maxList.add(InputMaxNumber(it.purOrderEntryId ?:"" ,allNum!!,inputNum,allNum!!.subtract(inputNum)))
            }
            goodsList.addAll(list)
            addData()
        })
        mViewModel.mCreatePurchaseOrder.observe(this, Observer {
            ToastUtils.showShort("操作成功")
            finish()
        })
    }
    private fun addData() {
        val goodsList2=ArrayList<PurchaseOrderentryList>()
        goodsList.forEach {
            it.goodsAmount ="0"
            it.goodsQuantity ="0"
            goodsList2.add(it)
        }
        val bean=PurchaseOrderGenerateBean("","",purchaseOrderId,goodsList2)
        generateOrderAdapter.addData(bean)
    }
    /**
     * For each limit it sums goodsQuantity over all groups' entries that have the same
     * purOrderEntryId, treating empty text as zero. The limit becomes allQuantity minus that sum.
     * For example, with 10 remaining and 3 and 4 entered in two groups, otherQuantity is 7 and
     * maxQuantity is 3.
     */
    private fun updateMaxList():ArrayList<InputMaxNumber> {
        maxList.forEach {maxBean->
            var allInputNum =BigDecimal.ZERO
            generateOrderAdapter.data.forEach {generateBean->
                generateBean.purchaseOrderentryList.forEach {
                    if(maxBean.purOrderEntryId == it.purOrderEntryId){
                        val inputNum =  if(TextUtils.isEmpty(it.goodsQuantity)) BigDecimal.ZERO else  BigDecimal(it.goodsQuantity ?:"0")
                        allInputNum=allInputNum.add(inputNum)
                    }
                }
            }
            maxBean.otherQuantity=allInputNum
            maxBean.maxQuantity=maxBean.allQuantity.subtract(allInputNum)
        }
        println("maxList:${maxList}")
        return maxList

    }
    /**
     * Request 1043 carries the supplier picker result and 1044 carries the goods editor result.
     * Both apply to the row at itemIndex.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1043 && resultCode == Activity.RESULT_OK) {
            val id = data!!.getStringExtra("id") ?: ""
            val name = data!!.getStringExtra("name") ?: ""
            // Rejects a supplier that any group already uses, including the current row, so each
            // group keeps a different supplier.
            var isHas=generateOrderAdapter.data.filter { it.supplierId == id }
            if(isHas.isNotEmpty()){
                ToastUtils.showShort("已存在该供应商")
                return
            }
            val bean = generateOrderAdapter.data[itemIndex]
            bean.supplierId = id
            bean.supplierName = name
            generateOrderAdapter.notifyItemChanged(itemIndex)
        }
        if(requestCode == 1044 && resultCode == Activity.RESULT_OK){
            // The returned entries replace the row's list contents in place, keeping the same list
            // object the group already holds.
            val goodsList = data!!.getSerializableExtra("data") as  ArrayList<PurchaseOrderentryList>
            val goodsList2 = generateOrderAdapter.data[itemIndex].purchaseOrderentryList
            goodsList2.clear()
            goodsList2.addAll(goodsList)
            generateOrderAdapter.notifyItemChanged(itemIndex)
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_requisition_generate_order
    }

    override fun setTitle(): Int {
        return R.string.purchase_requisition_generate_order
    }
}
