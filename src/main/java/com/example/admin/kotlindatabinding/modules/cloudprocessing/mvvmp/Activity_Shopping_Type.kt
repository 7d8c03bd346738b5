/*
 * Offers a fixed choice between two shopping types in a divided vertical list and sends the chosen
 * name back to the caller. initView only prepares the RecyclerView. getData adds the two TestBean
 * entries and creates the adapter, and setListener then attaches the click handler. Because
 * testAdapter is created in getData, getData must run before setListener or the lateinit access
 * throws.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityShoppingTypeBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeBossAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.FinancePersion

class Activity_Shopping_Type : BaseFeatureActivity<ActivityShoppingTypeBinding, FinancePersion>() {
    /**
     * Holds the two choices; getData appends to it, so a second getData call would list each type
     * twice.
     */
    private val arrayList = ArrayList<TestBean>()
    private lateinit var testAdapter: HomeBossAdapter

    override fun setTitle(): Int = R.string.modify_shopping_type_title

    override fun getLayoutRes(): Int = R.layout.activity_shopping_type

    override fun initViewModel(): FinancePersion {
        return ViewModelProvider(this).get(FinancePersion::class.java)
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)!!)

        mBinding.refreshView.addItemDecoration(divider)
        val layoutManager = LinearLayoutManager(this)
        mBinding.refreshView.layoutManager = layoutManager
        mBinding.refreshView.isNestedScrollingEnabled = false


    }

    override fun getData() {
        super.getData()
        val data = TestBean()
        val data2 = TestBean()
        data.name = "普通"
        data2.name = "套装"
        arrayList.add(data)
        arrayList.add(data2)


        testAdapter = HomeBossAdapter(R.layout.item_customer_namelist)
        mBinding.refreshView.adapter = testAdapter
        // Adapter positions match arrayList indices, and the click handler relies on this to look
        // up the name.
        testAdapter.setNewData(arrayList)
    }

    override fun setListener() {
        super.setListener()
        testAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // Position 0 returns "普通" and position 1 returns "套装", under the key "name" with
            // RESULT_OK.
            intent.putExtra("name", arrayList.get(position).name)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun executeFunction() {
    }
}
