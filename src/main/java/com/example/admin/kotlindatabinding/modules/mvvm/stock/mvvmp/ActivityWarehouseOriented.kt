/*
 * Builds a warehouse menu screen of document tiles, each tied to one PowerBean permission flag. In
 * initData every tile is passed with its flag to ViewCancelClick.setViewAlpha, and setListener
 * gives each tile a click handler that checks the same flag again. When the flag is false the
 * handler shows a short no-permission toast and stops; otherwise it starts the matching activity.
 * The stored "warehouse" preference is read in two places: it sets whether the agent summary tile
 * is visible, and it picks which outbound list opens.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.view.ViewCancelClick
import com.example.admin.kotlindatabinding.databinding.ActivityStockBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

class ActivityWarehouseOriented : BaseFeatureActivity<ActivityStockBinding, IndustrialWarehousingListPresenter>() {
    lateinit var industrialAdapter: IndustrialAdapter
    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so the same instance is
     * returned across configuration changes rather than a new one being built each time.
     */
    override fun initViewModel(): IndustrialWarehousingListPresenter {
       return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Hands the activity to the layout as the baseFeatureView variable, so layout binding
        // expressions can reach it.
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

    }
    override fun initData() {
        super.initData()
        // Each tile is paired with one flag here, and setListener checks the same pairings again;
        // a change to any pairing has to be made in both places to keep the look and the click
        // behaviour consistent.
        ViewCancelClick.setViewAlpha( mBinding.tvIconStockInOrderNumber, PowerBean.godownEntry)//入库单
        ViewCancelClick.setViewAlpha( mBinding.tvIconStockInOrder, PowerBean.outboundDeliveryOrder)//出库单
        ViewCancelClick.setViewAlpha( mBinding.tvIconSummaryNumber, PowerBean.summarySheet)//汇总单
        ViewCancelClick.setViewAlpha( mBinding.tvIconSummary, PowerBean.inventorySales)//外商汇总
        ViewCancelClick.setViewAlpha( mBinding.tvInventorySheet, PowerBean.blitem)//盘点主单
        ViewCancelClick.setViewAlpha( mBinding.tvInventorySheetRecord, PowerBean.InventoryRecords)//盘点记录
        ViewCancelClick.setViewAlpha( mBinding.tvInventoryAdjustmentSheet, PowerBean.calloutInvoices)//盘点调整单
        ViewCancelClick.setViewAlpha( mBinding.tvPaymentOrder, PowerBean.paymentOrder)//缴款单
        ViewCancelClick.setViewAlpha( mBinding.tvReceiptOrder, PowerBean.receivedOrder)//收款单
        ViewCancelClick.setViewAlpha( mBinding.tvStayWarehousedDoc, PowerBean.storageWarehousing)//驻厂入库单
        ViewCancelClick.setViewAlpha( mBinding.tvDocumentStayIssued, PowerBean.toBeDelivered)//驻厂发货单
        // The summary entry is only shown when the warehouse type is "2"
        if (AppSPUtils.get("warehouse","").toString()=="2"){
            mBinding.tvIconSummary.visibility=View.VISIBLE
        }else{
            mBinding.tvIconSummary.visibility=View.INVISIBLE
        }
    }

    override fun setListener() {
        super.setListener()

       // Every handler below follows one pattern: test its flag, show the toast and
       // return@setOnClickListener on false, then start its screen. Tapping a tile with its flag
       // off never starts an activity.
       mBinding. tvIconStockInOrderNumber.setOnClickListener {
           if(!PowerBean.godownEntry){
               ToastUtils.showShort( "暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this@ActivityWarehouseOriented, ActivityIndustrialWarehousingList::class.java))
      }
      mBinding. tvIconStockInOrder.setOnClickListener {
           if(!PowerBean.outboundDeliveryOrder){
               ToastUtils.showShort( "暂无权限")
                return@setOnClickListener
            }
           // This repeats the "warehouse" == "2" test from initData but runs at click time. The
           // preference is read fresh on each tap: "2" opens the business outbound list, and any
           // other value, including a missing key, opens the industry list.
           if (AppSPUtils.get("warehouse","").toString()=="2"){
           startActivity(Intent(this@ActivityWarehouseOriented, ActivityOutboundOrderBusinessList::class.java))
           }else{
               startActivity(Intent(this@ActivityWarehouseOriented, ActivityOutboundOrderIndustryList::class.java))

           }
      }
      mBinding.  tvInventorySheet.setOnClickListener {
            if(!PowerBean.blitem){
                ToastUtils.showShort( "暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this@ActivityWarehouseOriented, ActivityInventorySheet::class.java))
      }
      mBinding. tvInventorySheetRecord.setOnClickListener {
            if(!PowerBean.InventoryRecords){
                ToastUtils.showShort( "暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this@ActivityWarehouseOriented, ActivityInventorySheetRecord::class.java))
      }


      mBinding. tvInventoryAdjustmentSheet.setOnClickListener {
            if(!PowerBean.calloutInvoices){
                ToastUtils.showShort( "暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this@ActivityWarehouseOriented, ActivityInventoryAdjustmentSheet::class.java))
      }
      mBinding. tvPaymentOrder.setOnClickListener {
            if(!PowerBean.paymentOrder){
                ToastUtils.showShort( "暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this@ActivityWarehouseOriented, ActivityPaymentOrder::class.java))
      }
      mBinding. tvReceiptOrder.setOnClickListener {
            if(!PowerBean.receivedOrder){
                ToastUtils.showShort( "暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this@ActivityWarehouseOriented, ActivityReceiptOrder::class.java))
      }
      mBinding. tvStayWarehousedDoc.setOnClickListener {
            if(!PowerBean.storageWarehousing){
                ToastUtils.showShort( "暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this@ActivityWarehouseOriented, ActivityStayWarehouseDoc::class.java))
      }
      mBinding. tvDocumentStayIssued.setOnClickListener {
            if(!PowerBean.toBeDelivered){
                ToastUtils.showShort( "暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this@ActivityWarehouseOriented, ActivityDocumentStayIssued::class.java))
      }
      // tvIconSummaryNumber is checked against summarySheet, the flag it is dimmed with in
      // initData, not against inventorySales.
      mBinding. tvIconSummaryNumber.setOnClickListener {
            if(!PowerBean.summarySheet){
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this@ActivityWarehouseOriented, ActivitySummaryTable::class.java))
      }
      // This handler can only fire when initData made the tile VISIBLE (warehouse "2"), because an
      // INVISIBLE view receives no touch events. The inventorySales flag is still checked after
      // that.
      mBinding. tvIconSummary.setOnClickListener {
            if(!PowerBean.inventorySales){
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this@ActivityWarehouseOriented, ActivityAgentSummaryTable::class.java))
      }
         }

    /**
     * The layout and title resource IDs are handed to BaseFeatureActivity through these overrides;
     * the layout must define every tv* view referenced through mBinding above.
     */
    override fun getLayoutRes(): Int =R.layout.activity_stock
    override fun setTitle(): Int =R.string.tarbar_title

}
