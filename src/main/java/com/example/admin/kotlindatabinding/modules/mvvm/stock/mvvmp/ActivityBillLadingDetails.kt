/*
 * Shows one delivery order's header fields and its entry list, fetched by the id passed in the
 * launching intent. initView sets up the list, and initData reads the id, asks the presenter for
 * the decimal-digit settings and attaches the adapter. getData registers two observers that chain
 * the calls: the digit-settings result stores the quantity and unit-price digit counts, and only
 * then requests the order details. Because of that order, the header quantities are formatted with
 * the digit counts that were just fetched.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetDetailsBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityBillLadingDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.BillLadingDetailAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.BillLadingPresenter

/**
 *功能：配送单明细
 */
class ActivityBillLadingDetails : BaseFeatureActivity<ActivityBillLadingDetailsBinding, BillLadingPresenter>() {


    private val mNullList: ArrayList<InventoryAdjustmentSheetDetailsBean.CwZwclCalloutInvoicesEntryListDTO> = ArrayList()
    /**
     * Digit counts start at 0 for quantity and 4 for unit price, and stay at these values unless
     * the digit settings carry a usable value.
     */
    private var numberDigits=0 // 数量
    private var priceDigits=4  // 单价
    /**
     * Filled from the intent extra in initData and sent with the details request.
     */
    private var id=""
    /**
     * Assigned in initData, and both observers in getData use it, so it must exist before either
     * result arrives.
     */
    lateinit var billLadingDetailAdapter: BillLadingDetailAdapter

    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so it survives configuration
     * changes along with its LiveData.
     */
    override fun initViewModel(): BillLadingPresenter {
        return ViewModelProvider(this).get(BillLadingPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        var drawable: Drawable? = null
        drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // The !! throws if the divider shape cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // Turning off nested scrolling stops the list from running its own scroll inside an outer
        // scrolling parent.
        mBinding.recyclerView.isNestedScrollingEnabled = false

    }

    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        mViewModel.getDigitsData(this)


        billLadingDetailAdapter = BillLadingDetailAdapter(R.layout.item_bill_lading_details)
        mBinding.recyclerView.adapter = billLadingDetailAdapter
        // The empty view stays visible until setNewData receives a non-empty list.
        billLadingDetailAdapter.setEmptyView(getEmptyView())

    }

    override fun getData() {
        super.getData()
        // Each entry is matched by its category name: "单价" sets the price digits and "数量" sets the
        // quantity digits. For example, an entry with category "数量" and value "2" makes
        // numberDigits 2.
        mViewModel.returnDigitsData().observe(this, {//位数
            if (it.code==1){
                if (it.data!=null){
                    if (it.data!!.size>0){
                        //单价、数量
                        for (index in it.data!!.indices) {
                            if (it.data!![index].categoryName =="单价"){
                                // Blank or missing values keep the current default. Text that is
                                // not a number would make toInt throw.
                                if (it.data!![index].decimalDigits != null && it.data!![index].decimalDigits .isNotEmpty()){
                                    priceDigits = it.data!![index].decimalDigits .toInt()
                                }
                            }

                            if (it.data!![index].categoryName == "数量"){
                                if (it.data!![index].decimalDigits != null && it.data!![index].decimalDigits .isNotEmpty()){
                                    numberDigits = it.data!![index].decimalDigits .toInt()
                                }
                            }

                        }

                        billLadingDetailAdapter.setNumberDigits(numberDigits)//数量,小数点位数
                        billLadingDetailAdapter.setPriceDigits(priceDigits)//单价,小数点位数
                        // Rebinds any rows already shown so that they use the new digit counts.
                        billLadingDetailAdapter.notifyDataSetChanged()//更新小数点位数


                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
            // The details request is sent whatever the digits result was, so a failed digits load
            // still shows the order, formatted with the defaults of 0 and 4.
            mViewModel.getBillLadingDetails(this,id,"")
        })


        mViewModel.returnBillLadingDetails().observe(this,{//配送单明细
            if (it.code==1){
                if(it.data != null) {
                    val mBillLadingDetail=it.data
                    mBinding.tvTitle.text= mBillLadingDetail!!.deliveryCode.emptyString()
                    mBinding.tvCode.text= "订单编码：${mBillLadingDetail.orderNumber.emptyString()}"
                    mBinding.tvPeople.text= mBillLadingDetail.consigneeName.emptyString()
                    mBinding.tvTime.text= mBillLadingDetail.deliveryDate.emptyString()
                    mBinding.tvSupplierName.text= mBillLadingDetail.forwardingUnitName.emptyString()
                    // Quantities use the fetched numberDigits, while the delivery amount and
                    // freight charge are always shown with 2 digits.
                    mBinding.tvBillNumber.text=StringUtil.getNumberDigits(mBillLadingDetail.deliveryQuantity,numberDigits)
                    mBinding.tvBillAmount.text=StringUtil.getMoneyDigits(mBillLadingDetail.deliveryAmount,2)
                    mBinding.tvNumber.text=StringUtil.getNumberDigits2(mBillLadingDetail.freightCharge,2)
                    // The freight unit label is hidden when there is no freight charge. Nothing in
                    // this class shows it again.
                    if (mBillLadingDetail.freightCharge .isNullOrEmpty()){
                        mBinding.tvNumberUnit.visibility=View.GONE
                    }
                    mBinding.tvNumber2.text= StringUtil.getNumberDigits(mBillLadingDetail.inStockQuantity,numberDigits)
                    mBinding.tvRemarkValue.text= mBillLadingDetail.deliveryRemarks.emptyString()

                    // The state badge is made visible and its label is set to the auditor caption
                    // before the audit state is checked.
                    mBinding.tvState.visibility= View.VISIBLE
                    mBinding.tvAccounting.text= "审核人"
                    when{
                        // Only an auditState of "1" counts as audited. Any other value, null
                        // included, shows the not-audited badge with its yellow background.
                        mBillLadingDetail.auditState!=null&&mBillLadingDetail.auditState=="1"->{
                            reviewedState("已审核")
                            mBinding.tvExaminarName.text= mBillLadingDetail.auditorName.emptyString()//审核人
                            // Keeps the first 10 characters, and only when the text is at least that
                            // long. Otherwise the time view keeps its layout text.
                            if(mBillLadingDetail.auditTime!=null&&mBillLadingDetail.auditTime!!.length>=10){
                                mBinding.tvExaminarTime.text=
                                    mBillLadingDetail.auditTime.emptyString().substring(0,10)//审核时间
                            }
                        }
                        else ->{
                            notApprovedState("未审核")
                        }
                    }


                    // A null or empty entry list leaves the adapter as it is, so the empty view
                    // from initData stays on screen.
                    if (mBillLadingDetail.cwKcDeliveryOrderEntryVOList!=null&&mBillLadingDetail.cwKcDeliveryOrderEntryVOList!!.size>0){
                        billLadingDetailAdapter.setNewData(mBillLadingDetail.cwKcDeliveryOrderEntryVOList)
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
    }


    //已审核
    private fun reviewedState(stateName: String) {
        mBinding.tvState.text=stateName
        mBinding.tvState.background= getDrawable(resources,R.drawable.left_border_fillet_green2)
    }

    //待审核
    private fun underApprovalState(stateName: String) {
        // Sets the pending-review text on the state badge, with its own background drawable.
        mBinding.tvState.text=stateName
        mBinding.tvState.background= getDrawable(resources,R.drawable.left_border_fillet_under_approval)
    }

    //未审核
    private fun notApprovedState(stateName: String) {
        mBinding.tvState.text=stateName
        mBinding.tvState.background= getDrawable(resources,R.drawable.left_border_fillet_yellow)
    }


    /**
     * The base activity inflates this layout into mBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_bill_lading_details
    }

    /**
     * The base activity uses this string resource as the screen title.
     */
    override fun setTitle(): Int {
        return R.string.bill_lading_details
    }


}
