/*
 * Shows the shipping addresses of the company whose name and id arrive as intent extras, lets the
 * user filter them by typed text, and returns the picked address to the caller. initView reads the
 * extras, and initData attaches the adapter. Each onResume asks the view model for the list for
 * checkCmptId, and the observer set up in getData refills the master list and shows it. The text
 * watcher switches the adapter between the master list and a filtered copy. A tap puts the chosen
 * entry into the result and finishes, while executeFunction opens the add-address screen for the
 * same company.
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
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.BusinessAddressBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddCurrentListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddressListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter

class ActivityAddressChoiceList :
    BaseFeatureActivity<ActivityAddCurrentListBinding, IndustrialAndSalesBusinessPresenter>() {

    private var businessAddressBean = arrayListOf<BusinessAddressBean>()   //所有商家地址list
    private var businessAddressBeanSearch = arrayListOf<BusinessAddressBean>()   //搜索结果list
    /**
     * Taken from the intent in initView and passed on to the add-address screen in
     * executeFunction.
     */
    private var checkName = ""
    /**
     * Id used both to load the address list and to start the add-address screen.
     */
    private var checkCmptId = ""
    lateinit var addressListAdapter: AddressListAdapter

    override fun getLayoutRes() = R.layout.activity_add_current_list
    override fun initViewModel() =
        ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)

    override fun setTitle() = R.string.address_choice_list

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        checkName = intent.getStringExtra("checkName").toString()
        checkCmptId = intent.getStringExtra("checkCmptId").toString()
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                // The divider drawable must exist, or the !! throws while the view is being built.
                setDrawable(
                    ContextCompat.getDrawable(
                        this@ActivityAddressChoiceList,
                        R.drawable.shape_recycler_rrs
                    )!!
                )
            }
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Makes the title-bar add icon and the search bar visible on this screen.
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.llSearchLayout.visibility = View.VISIBLE
    }

    override fun executeFunction() {
        super.executeFunction()
        val intent = Intent(this, ActivityNewAddAddressChoiceList::class.java)
        intent.putExtra("checkCmptName", checkName)
        intent.putExtra("checkCmptId", checkCmptId)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        // The adapter is created here, so setListener and the observer in getData can only use it
        // after initData has run.
        addressListAdapter = AddressListAdapter(R.layout.item_address_choice_list)
        mBinding.recyclerView.adapter = addressListAdapter
        addressListAdapter.setEmptyView(getEmptyView())
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again each time the screen comes back to the foreground, so
        // addresses saved on the add-address screen show up on return.
        mViewModel.getShippingAddressList(this, checkCmptId)
    }

    override fun getData() {
        super.getData()
        // The observer is tied to this activity's lifecycle and fires on every load started from
        // onResume.
        mViewModel.returnShippingAddressListBean().observe(this, Observer {
            // Refills the same list instance, so the search filter always reads the latest data. A
            // null data field leaves the list empty.
            businessAddressBean.clear()
            businessAddressBean.addAll(it.data ?: arrayListOf())
            addressListAdapter.setNewData(businessAddressBean)
        })
    }

    override fun setListener() {
        super.setListener()

        addressListAdapter.setOnItemClickListener { adapter, _, i ->
            //取当前显示列表中的条目，搜索时为过滤后的结果
            val bean = adapter.getItem(i) as BusinessAddressBean
            val intent = Intent()
            // The caller gets the id as a String, plus the area and the contact phone under "name"
            // and "phone".
            intent.putExtra("id", bean.shippingAddressId.toString())
            intent.putExtra("name", bean.localtionArea)
            intent.putExtra("phone", bean.contactPhone)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val s = s.toString()
                // An empty query clears the old matches and shows the full master list again.
                if (TextUtils.isEmpty(s)) {
                    businessAddressBeanSearch.clear()
                    addressListAdapter.setNewData(businessAddressBean)
                } else {
                    businessAddressBeanSearch.clear()
                    // Matching is a case-sensitive substring test on either the area or the
                    // detailed address, so "Rd" matches "Main Rd" but not "main rd".
                    for (i in 0 until businessAddressBean.size) {
                        if (businessAddressBean[i].localtionArea.contains(s) || businessAddressBean[i].detailedAddress.contains(
                                s
                            )
                        ) {
                            businessAddressBeanSearch.add(businessAddressBean[i])
                        }
                    }
                    // The adapter shows the search list, which is rebuilt on every text change.
                    addressListAdapter.setNewData(businessAddressBeanSearch)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}
