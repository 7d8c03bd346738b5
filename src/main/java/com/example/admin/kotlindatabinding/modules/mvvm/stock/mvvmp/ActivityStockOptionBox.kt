/*
 * Shows a selectable list of templates and returns the chosen one's fields to the caller as an
 * activity result. When the intent title equals titleTxt1, every onResume hides the search bar and
 * asks the ViewModel for the template list. getData observes the reply, copies each template into
 * an AuditStatusBeans and mirrors the full list into auditStatusList2 for display. A text watcher
 * rebuilds auditStatusList2 as a filtered view of auditStatusList, and the click handler reads
 * from auditStatusList2 because that is the list given to the adapter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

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
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddOptionListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.InvertoryAdjustmentSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * 选择模板
 */
class ActivityStockOptionBox:BaseFeatureActivity<ActivityAddOptionListBinding,InvertoryAdjustmentSheetPresenter>(){


    override fun initViewModel(): InvertoryAdjustmentSheetPresenter {
        return ViewModelProvider(this).get(InvertoryAdjustmentSheetPresenter::class.java)
    }

    /**
     * Created in initView, so setListener must run after it or the lateinit access throws.
     */
    private lateinit var  mAuditStatusAdapter : AuditStatusAdapter
    private var  showAdd= false

    /**
     * Source list, rebuilt from each successful template reply.
     */
    private var  auditStatusList= ArrayList<AuditStatusBeans>()
    /**
     * List handed to the adapter; item clicks index into it, so it must stay the same object shown
     * on screen.
     */
    private var  auditStatusList2= ArrayList<AuditStatusBeans>()

    /**
     * Comparing this to titleTxt1 decides whether templates are loaded and whether a click returns
     * any extras.
     */
    private var title= ""
    private val titleTxt1 = "选择出库模板"


    override fun getLayoutRes(): Int = R.layout.activity_add_option_list
    override fun initView() {
        super.initView()
        getMBinding().baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs) !!
        decoration.setDrawable(drawable)
        getMBinding().recyclerView.addItemDecoration(decoration)
        getMBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        getMBinding().recyclerView.isNestedScrollingEnabled = false
        // A missing title extra becomes the text "null", which never equals titleTxt1.
        title= intent.getStringExtra("title").toString()
        showAdd = intent.getBooleanExtra("showAdd", false)
        getMBinding().tvTitle.text =title

        // Only shows the add icon; no action for it is set in this class.
        if (showAdd)
            getMBinding().ivAddLog.visibility = View.VISIBLE

        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        getMBinding().recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.setEmptyView(getEmptyView())
    }

    override fun executeFunction() {
        super.executeFunction()
    }

    override fun setListener() {
        super.setListener()
         getMBinding().edContent.addTextChangedListener(object : TextWatcher {
             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

             }

             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                 val content = s.toString()
                 var isData= false

                // Substring filter: with names "A1" and "B2", typing "A" yields "A1" plus a new
                // entry named "A", while typing "A1" yields only "A1" because an exact match
                // exists.
                if(content.isNotEmpty()){

                    auditStatusList2.clear()
                    //加list
                    auditStatusList.forEachIndexed { index, industrialCheckBean ->
                        if (auditStatusList[index].name.contains(content)) {
                            auditStatusList2.add(auditStatusList[index])
                        }

                        if (auditStatusList[index].name==content) {
                            isData = true
                        }
                    }

                    // The typed text is offered as an extra choice with empty status and other, so
                    // a click on it returns empty strings for those fields.
                    if(!isData){
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.name = content
                        auditStatusBeans.status  =""
                        auditStatusBeans.other  =""
                        auditStatusBeans.type   ="往来单位"
                        auditStatusList2.add(auditStatusBeans)
                    }
                    mAuditStatusAdapter.setNewData(auditStatusList2)

                }else{

                    // Clearing the text restores the whole list.
                    auditStatusList2.clear()
                    auditStatusList2.addAll(auditStatusList)

                    mAuditStatusAdapter.setNewData(auditStatusList2)
                }


             }

             override fun afterTextChanged(s: Editable?) {

             }

         })

        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            var intent =Intent()

            // The AuditStatusBeans fields carry template data under other names: status holds
            // voucherTemplateId, other holds checkCmptId and depositBank holds invoiceType. With
            // any other title the result is RESULT_OK with no extras.
            if(titleTxt1 == title){//选择 出库模板
                intent.putExtra("voucherTemplateId", auditStatusList2[position].status)
                intent.putExtra("voucherTemplateName", auditStatusList2[position].name)
                intent.putExtra("checkCmptId", auditStatusList2[position].other)
                intent.putExtra("invoiceType", auditStatusList2[position].depositBank)
                intent.putExtra("simpleEntry", auditStatusList2[position].simpleEntry)
            }

            setResult(RESULT_OK, intent)
            finish()

        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen requests the list again; the search
        // bar is hidden in this mode.
        if(titleTxt1 == title){//选择 出库模板
            getMBinding().llSearchLayout.visibility = View.GONE
            getMViewModel().getIssueTemplateList(this, "2")
        }
    }

    override fun getData() {
        super.getData()

        getMViewModel().returnIssueTemplateList().observe(this, Observer {

            // Only code 1 counts as success; anything else shows the reply's msg and leaves the
            // current list as it is.
            if (it.code == 1) {
                auditStatusList.clear()
                // Null or empty data leaves auditStatusList empty, and the adapter then gets an
                // empty list.
                if (it.data != null && it.data!!.isNotEmpty()) {
                    it.data!!.forEach { v ->
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.status  =v.voucherTemplateId.emptyString()
                        auditStatusBeans.name = v.voucherTemplateName.emptyString()
                        auditStatusBeans.other  =v.checkCmptId.emptyString()
                        auditStatusBeans.depositBank= v.invoiceType.emptyString()
                        auditStatusBeans.type="选择出库模板"

                        auditStatusBeans.simpleEntry= v.simpleEntry.emptyString()
                        auditStatusList.add(auditStatusBeans)
                    }
                }
                // Resetting auditStatusList2 here drops any filtered view left from earlier
                // typing.
                auditStatusList2.clear()
                auditStatusList2.addAll(auditStatusList)
                mAuditStatusAdapter.setNewData(auditStatusList2)
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
    }
}
