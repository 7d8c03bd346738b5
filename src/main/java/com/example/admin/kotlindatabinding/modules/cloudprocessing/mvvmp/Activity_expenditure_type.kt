/*
 * Shows a list of expense categories and returns the tapped one's name to the calling screen. The
 * entries are ten generated ones built locally in setData rather than fetched through the
 * ViewModel. The adapter wraps the same list object that setData fills, so a notify is enough to
 * show them. setData needs adapters already created, which initView does.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityExpenditureTypeBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ExpenditureTypeAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ExpenditureTypeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ExpenditureTypePersion

/**
 * @function 支出类别
 */
class Activity_expenditure_type : BaseFeatureActivity<ActivityExpenditureTypeBinding, ExpenditureTypePersion>() {

    private lateinit var adapters: ExpenditureTypeAdapter
    /**
     * Shared with the adapter, so positions in click callbacks index it directly.
     */
    private val list = ArrayList<ExpenditureTypeBean>()

    override fun initViewModel(): ExpenditureTypePersion {
        return ViewModelProvider(this).get(ExpenditureTypePersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        adapters = ExpenditureTypeAdapter(R.layout.item_expenditure_type, list)
        mBinding.recyclerView.adapter = adapters
    }

    override fun initData() {
        super.initData()
        setData()
    }

    fun setData() {
        // Produces ids "0" to "9" with names 类别0 to 类别9.
        for (i in 0 until 10) {
            val bean = ExpenditureTypeBean()
            bean.id = i.toString()
            bean.name = "类别$i"
            list.add(bean)
        }
        adapters.notifyDataSetChanged()
    }

    override fun setListener() {
        super.setListener()
        adapters.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("expenditureTypeName", list.get(position).name)
            // Only the name is returned, under "expenditureTypeName"; the id is not sent back.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun executeFunction() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_expenditure_type
    }

    @StringRes
    override fun setTitle(): Int {
        return R.string.expenditure_type_title
    }
}
