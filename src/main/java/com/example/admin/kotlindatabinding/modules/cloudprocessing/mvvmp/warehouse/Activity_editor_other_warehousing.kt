/*
 * Edits an existing other-inbound warehouse record. The record id comes from the launching Intent,
 * initData asks the view model to load that record, and the observer in getData copies its date,
 * business type, supplier id, number and detail rows into fields and views. The user can change
 * the date through the shared CalendarUI callback, the business type through a ListDialog over
 * list, and the supplier or department through results delivered to onActivityResult. Saving
 * builds a ModifyOtherInStoreBean from those fields and passes it to the view model, and the
 * update response is shown as a toast.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditorOtherWarehousingBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EimOtherInStoreDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ModifyOtherInStoreBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.WarehouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.ListDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.InvertSelectShoppingPersion

import java.util.Date

/**
 *@Description 编辑其他入库的界面
 **/
class Activity_editor_other_warehousing : BaseFeatureActivity<ActivityEditorOtherWarehousingBinding, InvertSelectShoppingPersion>(),View.OnClickListener, CalendarUI.Callback{

    /**
     * Sent as bussType on save; set by the load response or by a dialog choice.
     */
    private var businessTypeId:Int=0
    /**
     * Set from the loaded record, then replaced by a supplier picked through onActivityResult.
     */
    private var supplierId:Int=0
    /**
     * The two business-type options shown by the ListDialog; filled once in initData.
     */
    private val list: java.util.ArrayList<WarehouseBean> = java.util.ArrayList()
    private var id:String=""
    /**
     * The record number from the loaded record, sent back unchanged on save.
     */
    private var no:String=""
    /**
     * Detail rows of the loaded record; editorWarehousing copies each one into the update request.
     */
    private val shoppingList: java.util.ArrayList<EimOtherInStoreDetailsBean.CwEimOtherInStoreDetailListBean> = java.util.ArrayList()

    override fun initViewModel(): InvertSelectShoppingPersion {
        return ViewModelProvider(this).get(InvertSelectShoppingPersion::class.java)
    }

    override fun initView() {
        super.initView()
        // The id string is later parsed with toInt in editorWarehousing, so it must hold a plain
        // integer.
        id=intent.getStringExtra("id").toString()
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        mBinding.tvTime.setOnClickListener(this)
        mBinding.tvBusinessType.setOnClickListener(this)
        mBinding.tvSupplier.setOnClickListener(this)
        mBinding.tvDepartment.setOnClickListener(this)
        mBinding.tvSelectShopping.setOnClickListener(this)
        // Registers this activity with the CalendarUI singleton so that a picked date arrives in
        // notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        mBinding.tvBtnSave.setOnClickListener (View.OnClickListener {
            editorWarehousing()
        })
    }

    override fun initData() {
        super.initData()
        // Shows today as a default; the load response later overwrites it with the record's
        // billDate.
        mBinding.tvTime.text= TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
        list.add(WarehouseBean("0","其他入库"))
        list.add(WarehouseBean("1","盘盈"))

        // Loads the record whose details reach the observer registered in getData.
        mViewModel.eimOtherInStoreId(this,id)

    }

    override fun getData() {
        super.getData()
        mViewModel.returnEimOtherInStoreId().observe(this, Observer {
            val response=it as CustomResponse<*>
            if (response.getData()!=null) {
                val bean=response.data as EimOtherInStoreDetailsBean
                mBinding.tvTime.text=bean.billDate
                // The label is chosen from bussType: 0 shows 其它入库 and any other value shows 盘盈.
                if (bean.bussType==0){
                    businessTypeId = 0
                    mBinding.tvBusinessType.text="其它入库"
                }else{
                    businessTypeId = 1
                    mBinding.tvBusinessType.text="盘盈"
                }
                supplierId=bean.supplierId
                // This overrides the branch above, so businessTypeId always ends up equal to the
                // raw bussType.
                businessTypeId=bean.bussType
                no=bean.no

                // Appends without clearing, so each delivered response adds its rows to any
                // already held.
                shoppingList.addAll(bean.cwEimOtherInStoreDetailList)
            }
        })

        mViewModel.returnInStoreUpdateOneById().observe(this, Observer {
            val response=it as CustomResponse<*>
            ToastUtils.showLong(response.msg)
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_editor_other_warehousing //再此位置进行界面布局的导入
    }

    override fun setTitle(): Int {
        return R.string.editor_other_warehousing_title

    }

    override fun executeFunction() {

    }

    private fun editorWarehousing(){
        val bean=ModifyOtherInStoreBean()
        // If id does not hold a valid integer, toInt throws here before any request is sent.
        bean.id=id.toInt()
        bean.billDate=mBinding.tvTime.text.toString().trim()
        bean.no=no
        bean.bussType=businessTypeId
        bean.supplierId=supplierId
        // Each detail row carries over only its id, goodsId and unit.
        for ( da in shoppingList){
            val itemBean = ModifyOtherInStoreBean.CwEimOtherInStoreDetailListBean()
            itemBean.id=da.id
            itemBean.goodsId=da.goodsId
            itemBean.id=da.id
            itemBean.unit=da.unit
            bean.cwEimOtherInStoreDetailList.add(itemBean)
        }
        mViewModel.inStoreUpdateOneById(this,bean)

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_time ->   //日期选择
                CalendarUI.Objectfun.getInstance().setPvTimes(this)
            R.id.tv_business_type -> {
                ListDialog(this, list, object : ListDialog.OnItemClickListener {
                    override fun onClick(position: Int) {
                        mBinding.tvBusinessType.text = list[position].name
                        // A choice made here comes from list, so it is 0 for 其他入库 or 1 for 盘盈.
                        businessTypeId = list[position].id.toInt()
                    }
                }).show()
            }


            // Started without a request code, so no result from this screen reaches
            // onActivityResult.
            R.id.tv_select_shopping -> startActivity( //跳转选择购物界面
                Intent(
                    this,
                    Activity_in_warehousing_select_shopping::class.java
                )
            )
        }
    }

    override fun notice(date: Date) {
        mBinding.tvTime.text=getTime(date)
    }


    /**
     * The pattern yields a four-digit year and two-digit month and day joined by hyphens.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 308 returns a department name that is only displayed and not sent on save.
        if (requestCode== 308 && resultCode== Activity.RESULT_OK){
            mBinding.tvDepartment.text=data!!.getStringExtra("departmentName")
        }
        // Request code 310 returns a supplier whose id replaces supplierId for the next save.
        if (requestCode== 310 && resultCode== Activity.RESULT_OK){
            val bean=data!!.getSerializableExtra("supplier") as SupplierListBean.RecordsBean
            supplierId=bean.supplierId
            mBinding.tvSupplier.text= bean.supplierName
        }
    }
}
