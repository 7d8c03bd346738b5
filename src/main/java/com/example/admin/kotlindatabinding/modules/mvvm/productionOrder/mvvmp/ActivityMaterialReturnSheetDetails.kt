/*
 * Shows the details of one material return sheet, using the sheet id passed in the launching
 * intent. `initView` sets up the RecyclerView's divider and layout manager, and `initData`
 * attaches the item adapter and asks the view model to load the sheet. `getData` observes the view
 * model's result. On success it fills the header fields, turns code values into readable labels,
 * styles the status badge, hands the entries to the adapter and totals their quantities and
 * amounts. On failure it shows a toast with the server message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.BR
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityMaterialReturnSheetDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.MaterialReturnSheetItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialReturnSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetItemBean2
import java.math.BigDecimal

class ActivityMaterialReturnSheetDetails : BaseFeatureActivity<ActivityMaterialReturnSheetDetailsBinding, MaterialReturnSheetPresenter>() {




    /**
     * `ViewModelProvider(this)` scopes the presenter to this activity, so the same instance and
     * its LiveData survive configuration changes.
     */
    override fun initViewModel(): MaterialReturnSheetPresenter {
        return ViewModelProvider(this)[MaterialReturnSheetPresenter::class.java]
    }






   override fun initView() {
        super.initView()

       // Exposes this activity to the layout as the `featureView` binding variable, so the layout
       // can reference it.
       this.mBinding?.setVariable(BR.featureView, this)

       StatusBarUtil.setStatusBarMode(this, true, R.color.white);
       //创建系统样式的分割线
       var mDivider=DividerItemDecoration(this,DividerItemDecoration.VERTICAL)
       // The `!!` throws if the divider drawable cannot be resolved.
       mDivider.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs_input2)!!)
       mBinding.recyclerView.addItemDecoration(mDivider)
       val linearLayoutManager = LinearLayoutManager(this)
       mBinding.recyclerView.layoutManager = linearLayoutManager
       mBinding.recyclerView.isNestedScrollingEnabled=false

    }
    private lateinit var materialReturnSheetItemAdapter: MaterialReturnSheetItemAdapter

    private var beanList: ArrayList<MaterialReturnSheetItemBean2> = ArrayList()

    /**
     * Assigned only when a successful response arrives, so reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mData : MaterialReturnSheetBean


    /**
     * Stays empty when the intent carries no `id` extra, and then no request is made.
     */
    private var id=""


   override fun initData() {
        super.initData()
       //获取单据ID
       id= intent.getStringExtra("id")?:""
        //初始化退料补料适配器
       materialReturnSheetItemAdapter = MaterialReturnSheetItemAdapter(R.layout.item_material_return_sheet_details)
        mBinding.recyclerView.adapter = materialReturnSheetItemAdapter
        materialReturnSheetItemAdapter.setEmptyView(getEmptyView())
       // With no id the list is never filled and only the empty view is shown.
       if (id.isNotEmpty()){
           //通过ID获取单据数据
           mViewModel.getMaterialReturnSheetDetails(this, id)
       }
    }
    override fun getData() {
        super.getData()
        //返回退料退补料单数据
        mViewModel.returnMaterialReturnSheetDetails().observe(this, Observer {
            // Success requires both `code == 1` and non-null data; any other response only shows
            // `msg` in a toast.
            if(it.code==1&&it.data!=null){
                    mData=it.data!!

                    mBinding.tvTitle.text= emptyString(mData.returnMaterialCode)
                    mBinding.tvTime.text= emptyString(mData.taskDate)

                    // `machineType` maps "1", "2" and "3" to document type labels; any other
                    // value, including null, leaves the view's text unchanged.
                    if("1"==mData.machineType){
                        mBinding.tvDocumentType.text="基本生产"
                    }else if("2"==mData.machineType){
                        mBinding.tvDocumentType.text="辅助生产"
                    }else if("3"==mData.machineType){
                        mBinding.tvDocumentType.text="委外生产"
                    }

                    mBinding.tvReturnedByValue.text= emptyString(mData.rmBy)
                    mBinding.tvProcessingOrderNoValue.text= emptyString(mData.taskNumber)
                    mBinding.tvWarehousingValue.text= emptyString(mData.whouseName)

                    // Only `applyType` "1" and "2" set a label; other values leave the field as it
                    // was.
                    if("1"==mData.applyType){
                        mBinding.tvWarehousingTypeName.text="退料入库"
                    }else if("2"==mData.applyType){
                        mBinding.tvWarehousingTypeName.text="退料假入库"
                    }
                    mBinding.tvRemarksValue.text= emptyString(mData.remark)

                    // Only `auditorState` "1" counts as reviewed; every other value, null
                    // included, shows the unapproved badge.
                    if("1"==mData.auditorState){
                        reviewedState("已审核")
                    }else{
                        notApprovedState("未审核")
                    }
                    // A null or empty entry list skips both the adapter update and the totals, so
                    // those fields keep their previous text.
                    if(mData.cwZwclReturnMaterialEntry!=null&&mData.cwZwclReturnMaterialEntry!!.size>0){
                        materialReturnSheetItemAdapter.setNewData(mData.cwZwclReturnMaterialEntry)
                        var mAmount = BigDecimal.ZERO //金额
                        var mRmQuantity = BigDecimal.ZERO //退料数量
                        // Null quantities or amounts are skipped rather than treated as errors.
                        // For example, quantities 2.5, null and 1.5 add up to 4.0.
                        for (item in mData.cwZwclReturnMaterialEntry!!){
                            if(item.rmQuantity!=null){
                                mRmQuantity = NumberFormatUtils.addBigDecimal(item.rmQuantity,mRmQuantity)
                            }
                            if(item.rmAmount!=null){
                                mAmount = NumberFormatUtils.addBigDecimal(item.rmAmount, mAmount)
                            }
                        }
                        // A total that compares equal to zero is not written, so the view keeps
                        // its existing text. For example, entries whose amounts are all null give
                        // 0, and the amount field is left alone.
                        if(0 != NumberFormatUtils.compareToBigDecimal(mAmount, BigDecimal.ZERO)){
                            mBinding.tvAmount.text=NumberFormatUtils.formatToNumber(mAmount)
                        }
                        if(0 != NumberFormatUtils.compareToBigDecimal(mRmQuantity, BigDecimal.ZERO)){
                            mBinding.tvReturnedMaterialQuantity.text=NumberFormatUtils.formatToNumber(mRmQuantity)
                        }
                    }

            }else{
                ToastUtils.showShort(it.msg)
            }
        })
    }


    /**
     * 已审核状态
     */
    private fun reviewedState(value:String){
        // Reviewed sheets get the green badge background; `notApprovedState` uses the yellow one.
        mBinding.tvStatus.background= getDrawable(resources, R.drawable.left_border_fillet_green01) //审核样式
       mBinding.tvStatus.text=value

    }
    /**
     * 未审核状态
     */
    private fun notApprovedState(value:String){
        mBinding.tvStatus.text=value
        mBinding.tvStatus.background= getDrawable(resources, R.drawable.left_border_fillet_yellow)//待审核样式


    }

    /**
     * Layout resource inflated into `ActivityMaterialReturnSheetDetailsBinding`.
     */
    override fun getLayoutRes(): Int {
        return  R.layout.activity_material_return_sheet_details
    }



    /**
     * String resource used as this screen's title.
     */
    override fun setTitle(): Int {
       return  R.string.material_return_sheet_details
    }
}
