/*
 * Shows the details of one replenishment record whose id arrives as the "id" intent extra.
 * initView prepares the vertical list, initData reads the id, attaches the entry adapter and asks
 * the view model to load the record, and getData observes the view model's result to fill the
 * header fields, the review badge and the entry list. The observer uses the adapter created in
 * initData, so a result delivered before initData runs would reach an uninitialized lateinit
 * field. Quantity and amount totals are summed from the entries with BigDecimal rather than
 * floating point.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityReplenishmentListDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.ReplenishmentListItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ReplenishmentListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ReplenishmentListItemBean
import java.math.BigDecimal

class ActivityReplenishmentListDetails :
    BaseFeatureActivity<ActivityReplenishmentListDetailsBinding, ReplenishmentListPresenter>() {
    private lateinit var replenishmentListItemAdapter: ReplenishmentListItemAdapter
    /**
     * Assigned only inside the observer on a successful result; reading it earlier throws.
     */
    private lateinit var mData: ReplenishmentListItemBean
    private var id: String = ""

    override fun initViewModel(): ReplenishmentListPresenter {
        // Getting the view model through ViewModelProvider with this activity as owner keeps one
        // instance for the activity across configuration changes.
        return ViewModelProvider(this).get(ReplenishmentListPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //添加分割线
        val dividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        // The !! throws if the divider drawable cannot be loaded, so the resource must exist.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!
        )
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        replenishmentListItemAdapter = ReplenishmentListItemAdapter(R.layout.item_replenishment_list_details)
        mBinding.recyclerView.adapter = replenishmentListItemAdapter
        // The adapter shows emptyView while it has no entries.
        replenishmentListItemAdapter.emptyView = emptyView
        // With an empty id no request is made, so the observer never receives data and the screen
        // keeps its layout defaults.
        if(id.isNotEmpty()){
            mViewModel.getReplenishmentListDetails(this,id)
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnReplenishmentListDetails().observe(this,{
            // Only code 1 together with non-null data counts as success; any other response only
            // shows its msg in a toast and leaves the fields untouched.
            if(it.code==1 && null != it.data){
                mData = it.data!!
                mBinding.tvTitle.text = emptyString(mData.replenishmentCode)
                mBinding.tvTime.text =emptyString(mData.taskDate)
                // Only machineType values "1", "2" and "3" have labels; any other value, including
                // null, leaves the document type text as it was.
                if(mData.machineType=="1"){
                    mBinding.tvDocumentType.text = "基本生产"
                }else if(mData.machineType=="2"){
                    mBinding.tvDocumentType.text = "辅助生产"
                }else if(mData.machineType=="3"){
                    mBinding.tvDocumentType.text = "委外生产"
                }
                mBinding.tvReturnedByValue.text = emptyString(mData.rmBy)
                mBinding.tvProcessingOrderNoValue.text=emptyString(mData.taskNumber)
                mBinding.tvWarehousingValue.text = emptyString(mData.whouseName)
                // Only applyType "1" and "2" set a label; other values leave the text unchanged.
                if(mData.applyType=="1"){
                    mBinding.tvWarehousingTypeName.text="补料出库"
                }else if(mData.applyType=="2"){
                    mBinding.tvWarehousingTypeName.text = "补料假出库"
                }
                mBinding.tvRemarksValue.text=emptyString(mData.remark)
                //已审核
                if(mData.auditorState=="1"){
                    reviewedState("已审核")
                }else{//未审核
                    notApprovedState("未审核")
                }
                val cwZwclReplenishmentEntry = mData.cwZwclReplenishmentEntry
                if(null!=cwZwclReplenishmentEntry){
                    // A null or empty entry list skips both the adapter update and the totals, so
                    // earlier rows and totals stay on screen.
                    if(cwZwclReplenishmentEntry.size>0){
                        replenishmentListItemAdapter.setNewData(cwZwclReplenishmentEntry)
                        var number = BigDecimal.ZERO
                        var amount = BigDecimal.ZERO
                        // Null quantities or amounts are skipped rather than counted as zero; for
                        // example, quantities 2, null and 3.5 give a total of 5.5.
                        for (cwZwclReplenishmentEntryBean in cwZwclReplenishmentEntry) {
                            if (null!=cwZwclReplenishmentEntryBean.rsQuantity) {
                                number = NumberFormatUtils.addBigDecimal(
                                    BigDecimal(cwZwclReplenishmentEntryBean.rsQuantity), number
                                )
                            }
                            if (null!=cwZwclReplenishmentEntryBean.rsAmount) {
                                amount = NumberFormatUtils.addBigDecimal(
                                    BigDecimal(cwZwclReplenishmentEntryBean.rsAmount), amount
                                )
                            }
                        }
                        // A zero total is not written, so the layout's default text stays; amounts
                        // 1.20 and -1.20 sum to zero and leave tvAmount unset.
                        if (NumberFormatUtils.compareToBigDecimal(amount, BigDecimal.ZERO) != 0) {
                            mBinding.tvAmount.text=NumberFormatUtils.formatToNumber(amount)
                        }
                        if (NumberFormatUtils.compareToBigDecimal(number, BigDecimal.ZERO) != 0) {
                            mBinding.tvReturnedMaterialQuantity.text=NumberFormatUtils.formatToNumber(number)
                        }
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
    }

    /*
      已审核
       */
    private fun reviewedState(status: String) {
        // Both status helpers set the same view and differ only in the background drawable and the
        // text passed in.
        mBinding.tvStatus.background = getDrawable(resources, R.drawable.left_border_fillet_green01)
        mBinding.tvStatus.text=status
    }

    /*
      未审核
     */
    private fun notApprovedState(status: String) {
        mBinding.tvStatus.text=status
        mBinding.tvStatus.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
    }

    override fun setTitle(): Int {
        return R.string.replenishment_list_details
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_replenishment_list_details
    }

}
