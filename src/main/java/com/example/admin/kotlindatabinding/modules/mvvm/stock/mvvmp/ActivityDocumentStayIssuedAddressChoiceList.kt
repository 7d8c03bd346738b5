/*
 * Lets the user pick a shipping address from a list and narrow it by typed text. initData creates
 * the adapter and asks the view model for addresses, and the observer in getData stores them in
 * businessAddressBean. Typing in the search box rebuilds businessAddressBeanSearch from the full
 * list. A tap returns the address id, detailed address and contact phone with RESULT_OK. The full
 * list and the filtered list are shared by the observer, the text watcher and the click handler,
 * which reads whichever list is currently shown.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.BusinessAddressBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddCurrentListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddressListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter

/**
 * 地址选择列表
 */
class ActivityDocumentStayIssuedAddressChoiceList :
    BaseFeatureActivity<ActivityAddCurrentListBinding, IndustrialAndSalesBusinessPresenter>() {

    /**
     * Full address list as loaded; filtering reads from it but never changes it.
     */
    private val businessAddressBean = ArrayList<BusinessAddressBean>()
    /**
     * Current filter matches. It is empty both when there is no search text and when the text
     * matches nothing.
     */
    private val businessAddressBeanSearch = ArrayList<BusinessAddressBean>()
    /**
     * Created in initData rather than initView, so setListener needs initData to have run first or
     * the lateinit access throws.
     */
    lateinit var addressListAdapter: AddressListAdapter
    private var checkName = ""
    private var checkCmptId = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_current_list
    }

    override fun setTitle(): Int {
        return R.string.address_choice_list
    }

    override fun initViewModel(): IndustrialAndSalesBusinessPresenter {
        return ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.llSearchLayout.visibility = View.VISIBLE
    }

    /**
     * Only shows a short toast; it starts no action of its own.
     */
    override fun executeFunction() {
        super.executeFunction()
        ToastUtils.showShort("请先选择往来单位")
    }

    override fun initData() {
        super.initData()
        addressListAdapter = AddressListAdapter(R.layout.item_address_choice_list)
        mBinding.recyclerView.adapter = addressListAdapter
        addressListAdapter.emptyView = emptyView
        mViewModel.getShippingAddressList(this)
    }

    override fun getData() {
        super.getData()
        // A null response or null data shows a failure toast and keeps the current list.
        mViewModel.returnShippingAddressListBean().observe(this, Observer { response ->
            val data = response?.data
            if (data == null) {
                ToastUtils.showShort("获取地址列表失败")
                return@Observer
            }
            // addAll appends to what is already held without clearing it first, so each delivered
            // list adds its rows after the existing ones.
            businessAddressBean.addAll(data)
            addressListAdapter.setNewData(businessAddressBean)
        })
    }

    override fun setListener() {
        super.setListener()
        addressListAdapter.setOnItemClickListener { adapter, view, position ->
            // 搜索时列表显示的是筛选结果
            val shownList = if (businessAddressBeanSearch.isEmpty()) businessAddressBean else businessAddressBeanSearch
            val intent = Intent()
            // The id is sent as text through toString, and name carries detailedAddress rather
            // than the area.
            intent.putExtra("id", shownList[position].shippingAddressId.toString())
            intent.putExtra("name", shownList[position].detailedAddress)
            intent.putExtra("phone", shownList[position].contactPhone)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mBinding.edContent.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textContent = s.toString()
                // Empty text clears the filter and shows the full list again, which makes the
                // click handler read businessAddressBean.
                if (TextUtils.isEmpty(textContent)) {
                    businessAddressBeanSearch.clear()
                    addressListAdapter.setNewData(businessAddressBean)
                } else {
                    businessAddressBeanSearch.clear()
                    // Matching is a case-sensitive substring test on localtionArea or
                    // detailedAddress. For example, "Road" matches "North Road" but not "north
                    // road".
                    for (i in businessAddressBean.indices) {
                        if (businessAddressBean[i].localtionArea.contains(textContent) ||
                            businessAddressBean[i].detailedAddress.contains(textContent)
                        ) {
                            businessAddressBeanSearch.add(businessAddressBean[i])
                        }
                    }
                    // If nothing matches, the adapter gets an empty list, so no item can be tapped
                    // until the text changes.
                    addressListAdapter.setNewData(businessAddressBeanSearch)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
    }
}
