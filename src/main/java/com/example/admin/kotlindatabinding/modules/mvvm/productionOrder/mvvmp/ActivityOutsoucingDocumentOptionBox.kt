/*
 * Lets the user pick one processing order for a given user id and returns the whole chosen order
 * to the caller. When the "title" extra equals titleTxt1, initView also reads "userId" and
 * initData requests that user's order numbers from the view model. The observer set up in getData
 * then turns the reply into display rows. Two lists are kept parallel by index: auditStatusList
 * for what is displayed, and mProcessingOrderList for the full beans handed back on click.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

class ActivityOutsoucingDocumentOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, OutsourcingDocumentPresenter>() {

    private lateinit var mAuditStatusAdapter: AuditStatusAdapter

    private var auditStatusList =ArrayList<AuditStatusBeans>()

    /**
     * Full order beans in the same order as auditStatusList. The click handler returns the entry
     * at the tapped position.
     */
    private var mProcessingOrderList =ArrayList<ProcessingOrderListbean>()

    private val titleTxt1 = "选择加工单号"
    /**
     * Read only when title matches titleTxt1. Otherwise it stays empty and initData sends no
     * request.
     */
    private var userId = ""

    private var title =""

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    override fun initViewModel(): OutsourcingDocumentPresenter {
        return ViewModelProvider(this).get(OutsourcingDocumentPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this,
            DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)//分割线
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.emptyView = emptyView
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)

        //接收标题
        title = intent.getStringExtra("title").toString()

        if(title ==titleTxt1){//接收用户id
            userId = intent.getStringExtra("userId").toString()
        }
        mBinding.tvTitle.text =title
    }

    override fun initData() {
        super.initData()

        if(title ==titleTxt1){
            // The reply is handled asynchronously by the observer registered in getData.
            mViewModel.getProcessingOrderNumberByUserId(this,userId,"0")
        }
    }

    override fun getData() {
        super.getData()

        // Rows are replaced only when code is 1 and the list is non-null and non-empty. Any other
        // reply leaves the previous rows in place, which at first means none, so the empty view
        // shows.
        mViewModel.returnProcessingOrderNumberByUserId().observe(this,{
            val list = it.data
            if (it.code == 1 && list != null) {
                if (list.size > 0) {
                    auditStatusList.clear()
                    // Keeps the reply list itself, so index positions here match the display rows
                    // built from it below.
                    mProcessingOrderList =list
                    for (i in list.indices) {
                        val bean = AuditStatusBeans()
                        bean.status = list[i].processingOrderId.toString()
                        if (list[i].taskNumber != null) {
                            bean.name = list[i].taskNumber
                        } else {
                            // With no taskNumber, the order id text is shown instead.
                            bean.name = list[i].processingOrderId.toString()
                        }
                        bean.type = titleTxt1
                        auditStatusList.add(bean)
                    }
                    mAuditStatusAdapter.setNewData(auditStatusList)
                }
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // For titleTxt1 the tapped order is put into a Bundle under "data" as a Serializable, for
        // the caller to read back from the result extras. Any other title finishes with RESULT_OK
        // and no data.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            if(title ==titleTxt1){
                val bundle = Bundle()
                bundle.putSerializable("data", mProcessingOrderList[position])
                intent.putExtras(bundle)
            }
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
}
