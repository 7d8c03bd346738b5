/*
 * Shows one inbound warehouse bill, identified by the "id" extra, and lets the user audit it,
 * reverse its audit or open it in the editor. initView reads the id and wires the three buttons.
 * initData asks the shared view model for the bill, and getData registers the observers that fill
 * the header and answer check requests. The isChecked string is the shared state: the load
 * observer sets it to the opposite of the bill's current check state, both buttons send it, and
 * the check-response observer flips it again and swaps which buttons are visible. The id has to be
 * read before initData sends it.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityInWarehousingDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InWareHousingDetailsAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InStoreCheckBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InWareHousingDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.InvertSelectShoppingPersion

class Activity_in_warehousing_details : BaseFeatureActivity<ActivityInWarehousingDetailsBinding, InvertSelectShoppingPersion>() {
    /**
     * Handed to the adapter, but nothing in this class ever adds rows to it.
     */
    private lateinit var adapters: InWareHousingDetailsAdapter
    private var list: ArrayList<InWareHousingDetailsBean> = ArrayList()
    // Check flag sent with the next audit / reverse-audit request
    private var isChecked: String = ""
    /**
     * Bill id from the launching intent; it is reused for the load, for both check requests and
     * for the editor screen.
     */
    private var id: String = ""

    override fun setTitle(): Int {
        return R.string.in_warehousing_details_title
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_in_warehousing_details
    }

    override fun initViewModel(): InvertSelectShoppingPersion {
        return ViewModelProvider(this).get(InvertSelectShoppingPersion::class.java)
    }

    override fun initView() {
        super.initView()
        // If the extra is missing, getStringExtra returns null and Kotlin's toString() turns it
        // into the literal text "null", so the id is never a Kotlin null.
        id = intent.getStringExtra("id").toString()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@Activity_in_warehousing_details)
        adapters = InWareHousingDetailsAdapter(R.layout.item_in_warehousing, list)
        mBinding.recyclerView.adapter = adapters
        // Forwards the same bill id so the editor opens this bill; the button is only visible
        // while the bill is unchecked.
        mBinding.tvEditor.setOnClickListener {
            val intent = Intent(this@Activity_in_warehousing_details, Activity_editor_other_warehousing::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }
        // The audit and reverse-audit buttons build identical requests. The direction comes from
        // isChecked, not from which button was tapped. For example, a bill loaded unchecked sets
        // isChecked to "true", so tapping audit sends check=true.
        mBinding.tvToExamine.setOnClickListener{
            // A tap that UiUtils.doubleClick() reports as a repeat is dropped, so one tap sends
            // one request.
            if(UiUtils.doubleClick()){
                return@setOnClickListener
            }
            var bean = InStoreCheckBean()
            bean.ids = id
            bean.check = isChecked
            mViewModel.inStoreCheckedById(this@Activity_in_warehousing_details, bean)
        }
        mBinding.tvReverseAudit.setOnClickListener{
            if(UiUtils.doubleClick()){
                return@setOnClickListener
            }
            var bean =  InStoreCheckBean()
            bean.ids = id
            bean.check = isChecked
            mViewModel.inStoreCheckedById(this@Activity_in_warehousing_details, bean)

        }
    }

    override fun initData() {
        super.initData()
        setData()
        mViewModel.eimOtherInStoreId(this@Activity_in_warehousing_details, id)
    }

    private fun setData() {

    }

    override fun getData() {
        super.getData()
        mViewModel.returnEimOtherInStoreId().observe(this, Observer {
            it?.data?.let { it ->
                mBinding.tvBillData.text = it.billDate
                mBinding.tvBillNo.text = it.no
                mBinding.tvSupplier.text = it.supplierName
                // A checked bill can only be reversed, so the next request must carry "false", and
                // editing is hidden along with the audit button.
                if (it.isChecked){
                    isChecked = "false"
                    mBinding.tvToExamine.visibility = View.GONE
                    mBinding.tvEditor.visibility = View.GONE
                    mBinding.tvReverseAudit.visibility = View.VISIBLE
                }else{
                    isChecked = "true"
                    mBinding.tvToExamine.visibility = View.VISIBLE
                    mBinding.tvEditor.visibility = View.VISIBLE
                    mBinding.tvReverseAudit.visibility = View.GONE
                }
                // Business type codes 0 and 1 map to fixed labels, and any other code shows the
                // fallback label.
                var bussTypeString: String = when(it.bussType){
                    0 -> {
                        "其它入库"
                    }
                    1 -> {
                        "盘盈"
                    }
                    else -> "未知"
                }
                mBinding.tvBusinessType.text = bussTypeString
            }
        })

        // Runs after either button's request. Any non-null data counts as success: it shows the
        // first result message and then toggles the flag and buttons. An audited bill therefore
        // ends with isChecked "false" and only reverse-audit visible.
        mViewModel.returnInStoreCheckedById().observe(this, Observer {
            it?.data?.let {
                ToastUtils.showLong(it[0].msg)
                if (isChecked == "true") {
                    isChecked = "false"
                    mBinding.tvToExamine.visibility = View.GONE
                    mBinding.tvEditor.visibility = View.GONE
                    mBinding.tvReverseAudit.visibility = View.VISIBLE
                }else{
                    isChecked = "true"
                    mBinding.tvToExamine.visibility = View.VISIBLE
                    mBinding.tvEditor.visibility = View.VISIBLE
                    mBinding.tvReverseAudit.visibility = View.GONE
                }
            }
        })
    }

    override fun executeFunction() {

    }
}
