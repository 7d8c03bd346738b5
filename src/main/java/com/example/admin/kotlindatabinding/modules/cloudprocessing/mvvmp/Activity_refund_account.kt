/*
 * Shows a header holding the order number received through the "data" intent extra, above a list
 * of ten generated account rows, and hands that number back to the caller when it closes. initView
 * builds the RecyclerView, header and adapter. initData then fills list through setData, which
 * needs adapters to be assigned first, because reading a lateinit property before assignment
 * throws. executeFunction closes the screen with RESULT_OK and puts the number under the
 * "departmentName" key.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityRefundAccountBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ReceivablesAccountAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivablesAccountBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ReceivablesAccountPersion

class Activity_refund_account :
    BaseFeatureActivity<ActivityRefundAccountBinding, ReceivablesAccountPersion>() {
    private var list = arrayListOf<ReceivablesAccountBean>()
    override fun getLayoutRes(): Int = R.layout.activity_refund_account
    private var numberString = ""

    override fun setTitle(): Int {
        return R.string.refund_account

    }

    override fun initViewModel(): ReceivablesAccountPersion {
        return ViewModelProvider(this).get(ReceivablesAccountPersion::class.java)
    }

    private lateinit var adapters: ReceivablesAccountAdapter
    private lateinit var headView: View
    override fun initView() {
        super.initView()
        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // gives the text "null", which the header then shows.
        numberString = intent.getStringExtra("data").toString()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.layoutTitle.tvSave.text = "保存"
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        //头部
        headView = layoutInflater.inflate(
            R.layout.view_header_refund_account,
            mBinding.recyclerView,
            false
        )
        //单号
        val tvNumber = headView.findViewById<TextView>(R.id.tv_number)
        mBinding.recyclerView.addHeaderView(headView)
        adapters = ReceivablesAccountAdapter(R.layout.item_receivables_account, list)
        mBinding.recyclerView.adapter = adapters
        //添加
        mBinding.imgAdd.setOnClickListener {
        }
        tvNumber.text = numberString
    }

    override fun initData() {
        super.initData()
        setData()
    }

    private fun setData() {
        // The range 0..9 is inclusive, so ten rows are added with ids "0" to "9", account names
        // ending in the same digit, and an empty money field. Each call appends another ten.
        for (i in 0..9) {
            val bean = ReceivablesAccountBean()
            bean.id = i.toString()
            bean.accountName = "账户$i"
            bean.money = ""
            list.add(bean)
        }
        // The rows are added after the adapter was attached in initView, so this refresh is what
        // makes them appear.
        adapters.notifyDataSetChanged()
    }

    override fun executeFunction() {
        val intentBackLastValues =
            Intent()
        intentBackLastValues.putExtra(
            "departmentName",
            numberString
        )
        setResult(
            Activity.RESULT_OK,
            intentBackLastValues
        )
        finish()

    }

}
