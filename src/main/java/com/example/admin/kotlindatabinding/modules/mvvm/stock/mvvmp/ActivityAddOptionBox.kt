/*
 * Shows a pickable list whose source and result keys depend on the "title" extra, which must equal
 * one of three fixed titles. initView reads the extras and sets up the RecyclerView and adapter,
 * onResume starts the matching presenter request, and the observers in getData turn each reply
 * into AuditStatusBeans. The beans go into auditStatusList and are copied into auditStatusList2,
 * which is the list the adapter shows. A text watcher filters the full list into auditStatusList2.
 * Tapping a row sends that row's fields back through setResult and closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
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
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddOptionListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AddStoragePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

class ActivityAddOptionBox: BaseFeatureActivity<ActivityAddOptionListBinding, AddStoragePresenter>() {
    /**
     * Created in initView, and getData and setListener both use it, so neither may run before
     * initView assigns it.
     */
    private lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * Only decides whether the add icon is made visible.
     */
    private var showAdd = false
    /**
     * Full list from the last successful reply, used as the source for filtering and never shown
     * directly.
     */
    private var auditStatusList:ArrayList<AuditStatusBeans> = ArrayList()
    /**
     * List handed to the adapter, either a filtered subset or a copy of auditStatusList; click
     * positions index into it.
     */
    private var auditStatusList2:ArrayList<AuditStatusBeans> = ArrayList()
    /**
     * Picks the request, the search bar and the result keys. If it equals none of the three
     * titles, nothing is loaded.
     */
    private var title = ""
    private val titleTxt1 = "工序"
    private val titleTxt2 = "出库模板"
    private val titleTxt3 = "项目"

    override fun getLayoutRes(): Int = R.layout.activity_add_option_list
    override fun initViewModel(): AddStoragePresenter {
        return ViewModelProvider(this).get(AddStoragePresenter::class.java)
    }
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the drawable can't be resolved.
        ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!.let {
            dividerItemDecoration.setDrawable(it)
        }
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false

        // A missing extra makes getStringExtra return null, and toString() turns it into "null",
        // which matches no title.
        title = intent.getStringExtra("title").toString()
        showAdd = intent.getBooleanExtra("showAdd",false)

        mBinding.tvTitle.text = title

        // Only ever set to visible; otherwise the layout's own visibility stays.
        if (showAdd) mBinding.ivAddLog.visibility = View.VISIBLE

        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        // Shown by the adapter whenever the shown list is empty.
        mAuditStatusAdapter.emptyView = getEmptyView()
    }


    /**
     * Acts only for the first title and opens the screen for adding a process; for other titles it
     * does nothing.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (titleTxt1 == title){
            startActivity(Intent(this,
                ActivityNewAddProductionProcesses::class.java))
        }


    }


    override fun initData() {
        super.initData()


    }

    /**
     * Loading here rather than in initData reloads the list each time the screen comes back, such
     * as after returning from the add-process screen.
     */
    override fun onResume() {
        super.onResume()

        if (titleTxt1 == title){
            mBinding.llSearchLayout.visibility = View.GONE
            mViewModel.getProcessingProcedureListBean(this)
        }else if (titleTxt2 == title){
            mBinding.llSearchLayout.visibility = View.GONE
            mViewModel.getIssueTemplateList(this,"3")
        }else if (titleTxt3 == title){
            // The search bar is shown only for the project title, though the text watcher filters
            // for any title.
            mBinding.llSearchLayout.visibility = View.VISIBLE
            mBinding.edContent.hint = "请输入项目名称"
            mViewModel.getSHProjectListData(this)
        }
    }

    override fun getData() {
        super.getData()

        // On a failed reply both lists stay as they were and only the message is toasted.
        mViewModel.returnProcessingProcedureListBean().observe(this){ response ->

            if (response.code == 1) {//成功
                // Clearing first stops repeated onResume loads from piling up duplicates.
                auditStatusList.clear()
                if (response.data != null && response.data!!.size > 0) {
                    for (i in response.data!!) {
                        val bean = AuditStatusBeans()
                        bean.status = emptyString(i.msId.toString())
                        bean.name = emptyString(i.msName.toString())
                        bean.type = titleTxt1
                        auditStatusList.add(bean)
                    }
                }

                auditStatusList2.clear()
                // Copies elements rather than sharing the list, so filtering can clear
                // auditStatusList2 without losing the full data.
                auditStatusList2.addAll(auditStatusList)
                mAuditStatusAdapter.setNewData(auditStatusList2)
            } else {
                ToastUtils.showShort(response.msg)
            }

        }


        mViewModel.returnIssueTemplateList().observe(this){ response ->

            if (response.code == 1) {//成功
                auditStatusList.clear()
                if (response.data != null && response.data!!.size > 0) {
                    for (i in response.data!!) {
                        val bean = AuditStatusBeans()
                        // Reuses bean fields: status holds the template id, other holds
                        // checkCmptId and bankAccount holds invoiceType. The click listener reads
                        // them back under the same keys.
                        bean.status = emptyString(i.voucherTemplateId)
                        bean.name = emptyString(i.voucherTemplateName)
                        bean.other = emptyString(i.checkCmptId)
                        bean.bankAccount = emptyString(i.invoiceType)
                        bean.type = titleTxt2
                        auditStatusList.add(bean)
                    }
                }

                auditStatusList2.clear()
                auditStatusList2.addAll(auditStatusList)
                mAuditStatusAdapter.setNewData(auditStatusList2)
            } else {
                ToastUtils.showShort(response.msg)
            }

        }

        mViewModel.returnProjectListData().observe(this){ response ->

            if (response.code == 1) {//成功
                auditStatusList.clear()
                if (response.data != null && response.data!!.size > 0) {
                    for (i in response.data!!) {
                        val bean = AuditStatusBeans()
                        // Project entries carry no id, so the returned projectId is always an
                        // empty string.
                        bean.status = ""
                        bean.name = i
                        bean.type = "往来单位"
                        auditStatusList.add(bean)
                    }
                }

                auditStatusList2.clear()
                auditStatusList2.addAll(auditStatusList)
                mAuditStatusAdapter.setNewData(auditStatusList2)
            } else {
                ToastUtils.showShort(response.msg)
            }

        }


    }

    override fun setListener() {
        super.setListener()
        mBinding.edContent.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int,
                                           p3: Int) {
            }

            // With names "AB", "CA" and "D", typing "A" shows "AB" and "CA" and then adds a new
            // "A" row, because no name equals "A" exactly. The typed text can therefore always be
            // picked.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val key = p0.toString()
                if (key.isNotEmpty()){
                    auditStatusList2.clear()
                    var isKey = false
                    auditStatusList.forEach {
                        // contains is case-sensitive, so "a" does not match "AB".
                        if (it.name.contains(key)){
                            auditStatusList2.add(it)
                        }
                        if (it.name == key){
                            isKey = true
                        }
                    }

                    // The added row exists only in auditStatusList2 and disappears on the next
                    // keystroke or reload.
                    if (!isKey){
                        val bean = AuditStatusBeans()
                        bean.name = key
                        bean.status = ""
                        bean.other = ""
                        bean.type = "往来单位"
                        auditStatusList2.add(bean)
                    }

                    mAuditStatusAdapter.setNewData(auditStatusList2)
                }else{
                    auditStatusList2.clear()
                    auditStatusList2.addAll(auditStatusList)
                    mAuditStatusAdapter.setNewData(auditStatusList2)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })


        // The position refers to auditStatusList2, the list being shown, so a filtered or typed
        // row returns its own fields.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->

            val intent = Intent()
            // Result keys follow the same title branches as onResume, so a title that matches none
            // of them returns RESULT_OK with no extras.
            if (titleTxt1 == title){
                intent.putExtra("msId",auditStatusList2[position].status)
                intent.putExtra("msName",auditStatusList2[position].name)
            }else if (titleTxt2 == title){
                intent.putExtra("voucherTemplateId",auditStatusList2[position].status)
                intent.putExtra("voucherTemplateName",auditStatusList2[position].name)
                intent.putExtra("checkCmptId",auditStatusList2[position].other)
                intent.putExtra("invoiceType",auditStatusList2[position].bankAccount)
            }else if (titleTxt3 == title){
                intent.putExtra("projectId",auditStatusList2[position].status)
                intent.putExtra("projectName",auditStatusList2[position].name)
            }

            // The caller receives the extras in onActivityResult, and finish() removes this
            // screen.
            setResult(Activity.RESULT_OK, intent)
            finish()

        }
    }



}
