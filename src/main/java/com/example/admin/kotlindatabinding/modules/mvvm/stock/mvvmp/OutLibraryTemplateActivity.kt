/*
 * Shows a searchable list of outbound voucher templates and returns the picked one to the
 * launching screen. initView reads the warehouse id and invoice type from the intent. onResume
 * sends them to the view model's template request. The observer set up in getData maps each
 * returned item into an AuditStatusBeans row kept in auditStatusList. auditStatusList2 is the copy
 * the adapter displays, and both the observer and the search watcher rebuild it from
 * auditStatusList. A row click puts that row's fields into the result intent with RESULT_OK and
 * finishes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddOptionListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.InvertoryAdjustmentSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * setListener registers a click listener on mAuditStatusAdapter, so initView must assign the
 * adapter before setListener runs.
 */
class OutLibraryTemplateActivity : BaseFeatureActivity<ActivityAddOptionListBinding, InvertoryAdjustmentSheetPresenter>() {

    private lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * Holds every row from the last successful load; search filtering only reads it and never
     * changes it.
     */
    private var auditStatusList: ArrayList<AuditStatusBeans> = ArrayList()
    /**
     * Holds the rows the adapter currently shows; click positions index into this list, so it must
     * always match the adapter's data.
     */
    private var auditStatusList2: ArrayList<AuditStatusBeans> = ArrayList()
    /**
     * Also written into each loaded row's type field.
     */
    private val title = "选择出库模板"

    private var invoiceType = ""
    private var whouseId = ""

    override fun initViewModel(): InvertoryAdjustmentSheetPresenter = ViewModelProvider(this).get(InvertoryAdjustmentSheetPresenter::class.java)

    override fun initView() {
        super.initView()

        mBinding.baseFeatureView = this

        //修改状态栏颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val build = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        build.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(build)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        //取消滚动
        mBinding.recyclerView.isNestedScrollingEnabled = false

        // A missing extra becomes an empty string and is sent unchanged with the template request.
        whouseId = intent.getStringExtra("whouseId") ?: ""
        invoiceType = intent.getStringExtra("invoiceType") ?: ""

        mBinding.tvTitle.text = title
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.emptyView = emptyView

    }

    override fun executeFunction() {
        super.executeFunction()

    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        mBinding.llSearchLayout.visibility = View.GONE
        // Runs on every resume, so the list reloads whenever the screen comes back to the
        // foreground.
        mViewModel.getIssueTemplateList(this, invoiceType, whouseId)
    }

    override fun getData() {
        super.getData()

        mViewModel.returnIssueTemplateList().observe(this, Observer {
            // Code 1 means success; any other code only shows the message and leaves the current
            // rows in place.
            if (it.code == 1) {
                //出库模板列表
                auditStatusList.clear()
                if (it.data != null && it.data!!.size > 0) {
                    // This local name hides the field, which is why the add call below uses the
                    // qualified field name.
                    val auditStatusList = it.data!!

                    for (auditBean in auditStatusList) {
                        val status = AuditStatusBeans()
                        status.status = emptyString(auditBean.voucherTemplateId)
                        status.name = emptyString(auditBean.voucherTemplateName)
                        status.other = emptyString(auditBean.checkCmptId)
                        status.depositBank = emptyString(auditBean.invoiceType)
                        status.type = title
                        // A null flag becomes "0".
                        status.simpleEntry= auditBean.simpleEntry?:"0"//是否 简化分录
                        this@OutLibraryTemplateActivity.auditStatusList.add(status)
                    }
                }

                // Copies the rows instead of sharing the list, so the search can clear the
                // displayed list without losing the loaded rows.
                auditStatusList2.clear()
                auditStatusList2.addAll(auditStatusList)
                mAuditStatusAdapter.setNewData(auditStatusList2)

            } else {
                ToastUtils.showShort(it.msg)
            }
        })

    }

    override fun setListener() {
        super.setListener()
        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = s.toString()
                // Clearing the search box brings back the full loaded list.
                if (searchText.isEmpty()) {
                    auditStatusList2.clear()
                    auditStatusList2.addAll(auditStatusList)
                    mAuditStatusAdapter.setNewData(auditStatusList2)
                    return
                }
                auditStatusList2.clear()
                var m = false

                for (auditBean in auditStatusList) {

                    // Case-sensitive substring match on the name. For example, the text "出库"
                    // matches a row named "标准出库".
                    if (auditBean.name.contains(s.toString())) {
                        auditStatusList2.add(auditBean)
                    }
                    // Tracks whether some row's name equals the text exactly, not just contains
                    // it.
                    if (auditBean.name == searchText) {
                        m = true
                    }
                }

                // With no exact match, an extra row holding the typed text is appended. For
                // example, rows "A1" and "A2" with the text "A" show A1, A2 and a row named "A".
                // Its template id is empty, and its depositBank and simpleEntry keep whatever
                // defaults AuditStatusBeans gives them.
                if (!m) {
                    val status = AuditStatusBeans()
                    status.name = searchText
                    status.status = ""
                    status.other = ""
                    status.type = "往来单位"
                    auditStatusList2.add(status)
                }

                mAuditStatusAdapter.setNewData(auditStatusList2)
            }
        })

        // Clicking the appended row returns the typed name with an empty template id and empty
        // checkCmptId.
        mAuditStatusAdapter.setOnItemClickListener { _, _, position ->
            val data = Intent()
            data.putExtra("voucherTemplateId", auditStatusList2[position].status)
            data.putExtra("voucherTemplateName", auditStatusList2[position].name)
            data.putExtra("checkCmptId", auditStatusList2[position].other)
            data.putExtra("invoiceType", auditStatusList2[position].depositBank)
            data.putExtra("simpleEntry", auditStatusList2[position].simpleEntry)
            // The caller receives the five extras above together with RESULT_OK.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }


    override fun getLayoutRes(): Int = R.layout.activity_add_option_list

}
