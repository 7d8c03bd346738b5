/*
 * Loads voucher templates through the view model, shows them as a searchable list and returns the
 * tapped entry's fields to the calling activity as a result. initView reads the title, showAdd and
 * type extras and sets up the RecyclerView and adapter. onResume requests templates only when the
 * title equals titleTxt1. The observer registered in getData maps the response into
 * auditStatusList and copies it into auditStatusList2, which is what the adapter shows. Text typed
 * into edContent rebuilds auditStatusList2 from auditStatusList, and item clicks index into
 * auditStatusList2.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddOptionListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.InvertoryAdjustmentSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**选择出库模板列表*/
class ActivitySalesVoucherTemplateOptionBox : BaseFeatureActivity<ActivityAddOptionListBinding, InvertoryAdjustmentSheetPresenter>() {

    /**
     * This is lateinit, so it must be assigned in initView before the observer or listeners touch
     * it, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var mAuditStatusAdapter: AuditStatusAdapter
    private var showAdd = false
    /**
     * Holds the full mapped list from the last successful response; the search filter only reads
     * it.
     */
    private var auditStatusList = ArrayList<AuditStatusBeans>()
    /**
     * The list actually given to the adapter, rebuilt on every response and every text change, so
     * click positions refer to this list.
     */
    private var auditStatusList2 = ArrayList<AuditStatusBeans>()
    private var title = ""
    /**
     * The title extra is compared with this value to decide both whether templates are requested
     * and whether a click puts template extras on the result.
     */
    private val titleTxt1 = "选择出库模板"
    private var type = ""

    override fun initViewModel(): InvertoryAdjustmentSheetPresenter {
        return ViewModelProvider(this).get(InvertoryAdjustmentSheetPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // A missing extra gives null, and null.toString() yields the text "null", which never
        // matches titleTxt1.
        title = intent.getStringExtra("title").toString()
        showAdd = intent.getBooleanExtra("showAdd", false)
        // Passed unchanged as the argument of the template request in onResume.
        type = intent.getStringExtra("type").toString()
        mBinding.tvTitle.text = title
        // This only ever shows the add icon; otherwise the visibility from the layout is kept.
        if (showAdd) mBinding.ivAddLog.visibility = View.VISIBLE
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.setEmptyView(getEmptyView())
    }

    override fun executeFunction() {
        super.executeFunction()
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // The request runs in onResume, so the list is fetched again each time the activity
        // returns to the foreground.
        if (titleTxt1 == title) {
                mBinding.llSearchLayout.visibility = View.GONE
            //请求出库模板
            mViewModel.getIssueTemplateList(this, type)
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnIssueTemplateList().observe(this, { listDataResponse ->
            if (listDataResponse.code == 1) {
                // Only a code of 1 clears the lists; any other code shows the message and leaves
                // the current list on screen.
                auditStatusList.clear()
                if (listDataResponse.data != null && (listDataResponse.data?.size ?: 0) > 0) {
                    listDataResponse.data?.forEach {
                        // When the stored warehouse value is "2" every template is kept; otherwise
                        // only invoiceType "1" or "2" pass, so a template with invoiceType "3" is
                        // dropped.
                        if (AppSPUtils.get("warehouse", "").toString() == "2") {
                            val list = AuditStatusBeans()
                            // status holds the template id, other holds checkCmptId and
                            // depositBank holds invoiceType; the click listener reads them back
                            // under these same names.
                            list.status = it.voucherTemplateId.emptyString()
                            list.name = it.voucherTemplateName.emptyString()
                            list.other = it.checkCmptId.emptyString()
                            list.depositBank = it.invoiceType.emptyString()
                            list.type = titleTxt1
                            auditStatusList.add(list)
                        } else {
                            if (it.invoiceType == "1" || it.invoiceType == "2") {
                                val list = AuditStatusBeans()
                                list.status = it.voucherTemplateId.emptyString()
                                list.name = it.voucherTemplateName.emptyString()
                                list.other = it.checkCmptId.emptyString()
                                list.depositBank = it.invoiceType.emptyString()
                                list.type = titleTxt1
                                auditStatusList.add(list)
                            }
                        }
                    }
                }
                auditStatusList2.clear()
                // Copying keeps auditStatusList intact, so a later filter can always start again
                // from the full set.
                auditStatusList2.addAll(auditStatusList)
                mAuditStatusAdapter.setNewData(auditStatusList2)
            } else {
                ToastUtils.showShort(listDataResponse.msg)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        mBinding.edContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With names "A1" and "A2", typing "A" shows both plus an extra entry named "A",
                // while typing "A1" shows only A1 because an exact match exists.
                val searchContent = s.toString()
                if (searchContent.isEmpty()) {
                    auditStatusList2.clear()
                    auditStatusList2.addAll(auditStatusList)
                    mAuditStatusAdapter.setNewData(auditStatusList2)
                } else {
                    auditStatusList2.clear()
                    var equalsString = false
                    auditStatusList.forEach {
                        // A case-sensitive substring match on the name.
                        if (it.name.contains(searchContent)) {
                            auditStatusList2.add(it)
                        }
                        if (it.name == searchContent) {
                            equalsString = true
                        }
                    }
                    if (!equalsString) {
                        // The extra entry has empty status and other, so tapping it returns the
                        // typed text as the name with an empty template id.
                        val list = AuditStatusBeans()
                        list.name = searchContent
                        list.status = ""
                        list.other = ""
                        list.type = "往来单位"//是否是往来单位(状态)
                        auditStatusList2.add(list)
                    }
                    mAuditStatusAdapter.setNewData(auditStatusList2)
                }
            }

        })
        // position comes from the adapter, which shows auditStatusList2.
        mAuditStatusAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // With any other title the result intent carries no extras.
            if (titleTxt1 == title) {
                intent.putExtra("voucherTemplateId", auditStatusList2[position].status)
                intent.putExtra("voucherTemplateName", auditStatusList2[position].name)
                intent.putExtra("checkCmptId", auditStatusList2[position].other)
                intent.putExtra("invoiceType", auditStatusList2[position].depositBank)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_option_list
    }

}
