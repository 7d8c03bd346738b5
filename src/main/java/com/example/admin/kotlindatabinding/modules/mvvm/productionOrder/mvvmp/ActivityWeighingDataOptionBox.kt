/*
 * A picker screen that lists fixed status options for a weighing record and returns the chosen one
 * to the calling screen. The caller passes "title" and "state" extras. The title decides which
 * option set initData fills, either two inspection statuses or three acceptance statuses. The
 * click listener uses title and state to decide what goes back through setResult. Each option's
 * status is its index as a string, returned as the "id" extra, with its label returned as "name".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProductionDataPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * 磅单数据选择类别弹窗
 */
class ActivityWeighingDataOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, ProductionDataPresenter>() {

    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    private var auditStatusList: ArrayList<AuditStatusBeans> = ArrayList()
    /**
     * The "title" extra is compared with these two strings; any other title leaves the list empty.
     */
    private val titleTxt1 = "选择检验状态"
    private val titleTxt2 = "选择合格状态"
    /**
     * Set from the intent; "0" limits which acceptance option may be picked.
     */
    private var state = ""
    private var title = ""

    override fun initViewModel(): ProductionDataPresenter =
        ViewModelProvider(this).get(ProductionDataPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(
            this,
            true, R.color.white
        )
        //recyclerView设置
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs
            )!!
        )
        //添加分割线
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        //获得默认的线性布局管理者
        val linearLayoutManager =
            LinearLayoutManager(this)
        //设置布局管理者
        mBinding.recyclerView.layoutManager = linearLayoutManager
        //是recyclerView不能滑动
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        //设置recyclerView空数据默认显示
        mAuditStatusAdapter.emptyView = getEmptyView()
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text =
            resources.getString(R.string.request_data_null_msg)
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", so title and state are never null. A missing title then matches neither branch.
        title = intent.getStringExtra("title").toString()
        state = intent.getStringExtra("state").toString()
        mBinding.tvTitle.text = title
    }

    override fun initData() {
        super.initData()
        //根据类别，进行数据填充
        when (title) {
            titleTxt1 -> {
                val data = arrayOf("未检验", "已检验")
                auditStatusList.clear()
                // Index i becomes both the status string and the position in data, so option "1"
                // is the second label.
                for (i in 0..1) {
                    val statusBean = AuditStatusBeans()
                    statusBean.status = Integer.toString(i)
                    statusBean.name = data[i]
                    statusBean.type = titleTxt1
                    auditStatusList.add(statusBean)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
            titleTxt2 -> {
                val data = arrayOf("未验收", "不合格", "合格")
                auditStatusList.clear()
                for (i in 0..2) {
                    val statusBean = AuditStatusBeans()
                    statusBean.status = Integer.toString(i)
                    statusBean.name = data[i]
                    statusBean.type = titleTxt2
                    auditStatusList.add(statusBean)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        //列表点击事件
        mAuditStatusAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            //根据类别，处理点击部分返回的信息
            when (title) {
                titleTxt1 -> {
                    intent.putExtra("id", auditStatusList[position].status)
                    intent.putExtra("name", auditStatusList[position].name)
                }
                titleTxt2 -> {
                    //未检验下，只能选择未验收
                    if (state == "0") {
                        if (auditStatusList[position].status != "0") {
                            return@setOnItemClickListener
                        }
                    }
                    intent.putExtra("id", auditStatusList[position].status)
                    intent.putExtra("name", auditStatusList[position].name)
                }
            }
            // The caller receives RESULT_OK with the chosen id and name, and this screen closes.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        //取消按钮
        mBinding.tvCancel.setOnClickListener { finish() }
        //提交按钮
        mBinding.tvSubmit.setOnClickListener { }
    }

    override fun getLayoutRes(): Int = R.layout.activity_select_people

}
