/*
 * Shows the shipping addresses for the addressId passed in the starting intent and lets the user
 * pick one to send back to the caller. initData asks FinancePersion for the list, and the observer
 * in getData loads it into ReceivingGoodsAdapter. The click listeners in setListener put the
 * choice into a result intent and close the screen.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityReceivedgoodsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ReceivingGoodsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.FinancePersion

class Activity_ReceivingGoods : BaseFeatureActivity<ActivityReceivedgoodsBinding, FinancePersion>() {

    override fun executeFunction() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_receivedgoods
    }

    override fun setTitle(): Int {
        return R.string.activity_receving_good
    }

    override fun initViewModel(): FinancePersion {
        return ViewModelProvider(this).get(FinancePersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this)
        mBinding.includeTitle.iftvFeature.setVisibility(View.INVISIBLE)
        // Despite its name, this is a vertical divider decoration drawn with shape_recycler_lin
        // between rows.
        val linearLayoutManager = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        linearLayoutManager.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)!!)
        mBinding.refreshView.addItemDecoration(linearLayoutManager)
        val newLinearLayoutManager = LinearLayoutManager(this)
        //设置布局管理器
        mBinding.refreshView.layoutManager = newLinearLayoutManager
        mBinding.refreshView.setNestedScrollingEnabled(false)
        testAdapter = ReceivingGoodsAdapter(R.layout.item_receiving_goods)
        mBinding.refreshView.setAdapter(testAdapter)
        // If the extra is missing, getStringExtra returns null and toString turns it into the text
        // "null".
        addressId = intent.getStringExtra("addressId").toString()
    }

    private lateinit var testAdapter: ReceivingGoodsAdapter
    private var addressId = ""

    override fun initData() {
        super.initData()
        mViewModel.getAddressList(this, addressId)
    }

    override fun getData() {
        super.getData()
        var returnShippingAddress = mViewModel.returnShippingAddress()
        returnShippingAddress.observe(this, Observer {
            // Each new result replaces the whole list rather than being appended to it.
            testAdapter.setNewData(it.data)
        })
    }

    override fun setListener() {
        super.setListener()
        testAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.LL_edit) {
                // Assigning intent replaces the activity's own intent with a new one that only
                // carries the result.
                intent = Intent()
                intent.putExtra("name", testAdapter.getItem(position)!!.id.toString())
                intent.putExtra("id", "")
                setResult(Activity.RESULT_OK, intent)//回传数据的关键
                finish()
            }
        }
        testAdapter.setOnItemClickListener { adapter, view, position ->
            intent = Intent()
            // A row tap returns the receiver name under "name" and the item id under "id".
            intent.putExtra("name", testAdapter.getItem(position)!!.receiverName)
            intent.putExtra("id", testAdapter.getItem(position)!!.id.toString())
            setResult(Activity.RESULT_OK, intent)//回传数据的关键
            finish()
        }
        mBinding.tvAdd.setOnClickListener(View.OnClickListener { v ->
            intent = Intent(this, Activity_Address::class.java)
            startActivity(intent)
        })
    }
}
