/*
 * Shows a selectable list, loaded through the view model, and returns the chosen row's id and name
 * to the caller as the activity result. initView reads the "title" extra, and initData compares
 * that value to choose one of two requests, so the title must be set before initData runs. getData
 * observes both result streams. Each observer converts the response entries into AuditStatusBeans
 * rows in the shared auditStatusList and hands them to the adapter. The click listener reads the
 * tapped row from that same list by adapter position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

class ActivityPurchaseUnitPriceOptionBox :
    BaseFeatureActivity<ActivitySelectPeopleBinding, PurchaseInvoicePresenter>() {
    /**
     * These are the two accepted values of the "title" extra. Each one selects the request that
     * initData issues, and the matching observer stores it as the row type.
     */
    private val titleTxt1 = "选择商品"
    private val titleTxt2 = "选择供应商"
    /**
     * Passed unchanged as the second argument of getInventoryCode.
     */
    private var type = "2"
    private var title = ""
    override fun initViewModel(): PurchaseInvoicePresenter {
        return ViewModelProvider(this).get(PurchaseInvoicePresenter::class.java)
    }

    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * Both observers clear and refill this one list. The click listener indexes it by position, so
     * it must keep matching what the adapter shows.
     */
    private var auditStatusList = ArrayList<AuditStatusBeans>()

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // getDrawable returns null when the resource can't be loaded, and the !! then throws here
        // instead of adding a divider.
        divider.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(divider)
        //布局管理器
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter =
            AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        // The adapter shows this view while it has no rows. Its tips text is replaced below with
        // the "no data" message.
        mAuditStatusAdapter.emptyView = getEmptyView()
        val tvField: TextView = mAuditStatusAdapter.emptyView
            .findViewById(R.id.tv_Tips)!!
        tvField.text = resources.getString(R.string.request_data_null_msg)

        // getStringExtra gives null when the extra is absent, and toString() turns that into
        // "null". That value matches neither title constant, so no request is made and the list
        // stays empty.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
    }

    override fun initData() {
        super.initData()
        // Any title other than the two constants issues no request.
        if (title == titleTxt1) {
            mViewModel.getInventoryCode(this, type)
        } else if (title == titleTxt2) {
            mViewModel.getPurchaseCheckCmptName(this)
        }


    }

    override fun getData() {
        super.getData()
        mViewModel.returnInventoryCodeBean()
            .observe(
                this, { auditStatusBeans ->
                    if (auditStatusBeans.code == 1) {
                        if (auditStatusBeans.data != null) {
                            auditStatusList.clear()
                            for (i in auditStatusBeans.data!!.indices) {
                                val auditStatus =
                                    AuditStatusBeans()
                                // The id becomes the row status, which is later returned as
                                // "checkCmptId". When the name is null, the id text is used
                                // instead: an entry with id 7 and no name gives status "7" and
                                // name "7".
                                auditStatus.status =
                                    auditStatusBeans.data!![i].checkCmptId.toString()
                                if (auditStatusBeans.data!![i].checkCmptName == null) {
                                    auditStatus.name =
                                        auditStatusBeans.data!![i].checkCmptId.toString()
                                } else {
                                    auditStatus.name =
                                        auditStatusBeans.data!![i].checkCmptName
                                }
                                auditStatus.type = titleTxt1
                                auditStatusList.add(auditStatus)
                            }
                            mAuditStatusAdapter.setNewData(
                                auditStatusList
                            )
                        }
                    }
                })

        // Same conversion as above, except the rows are tagged with the second title.
        mViewModel.returnPurchaseCheckCmptName()
            .observe(
                this, { auditStatusBeans ->
                    if (auditStatusBeans.code == 1) {
                        if (auditStatusBeans.data != null) {
                            auditStatusList.clear()
                            for (i in auditStatusBeans.data!!.indices) {
                                val auditStatus =
                                    AuditStatusBeans()
                                auditStatus.status =
                                    auditStatusBeans.data!![i].checkCmptId.toString()
                                if (auditStatusBeans.data!![i].checkCmptName == null) {
                                    auditStatus.name =
                                        auditStatusBeans.data!![i].checkCmptId.toString()
                                } else {
                                    auditStatus.name =
                                        auditStatusBeans.data!![i].checkCmptName
                                }
                                auditStatus.type = titleTxt2
                                auditStatusList.add(auditStatus)
                            }
                            mAuditStatusAdapter.setNewData(
                                auditStatusList
                            )
                        }
                    }
                })

    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    override fun setListener() {
        super.setListener()

        // Both branches set the same two extras. With any other title the result is still
        // RESULT_OK, but the Intent carries no extras.
        mAuditStatusAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val intent = Intent()
            if (title == titleTxt1) {
                intent.putExtra("checkCmptId", auditStatusList!![position].status)
                intent.putExtra("checkCmptName", auditStatusList!![position].name)

            } else if (title == titleTxt2) {
                intent.putExtra("checkCmptId", auditStatusList!![position].status)
                intent.putExtra("checkCmptName", auditStatusList!![position].name)


            }
            // Sending the result and then finishing hands the chosen id and name back to the
            // screen that started this one.
            setResult(RESULT_OK, intent)
            finish()
        })

    }

}
