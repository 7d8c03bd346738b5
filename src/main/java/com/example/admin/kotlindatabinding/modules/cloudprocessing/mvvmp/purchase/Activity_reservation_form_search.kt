/*
 * An activity for searching reservation forms. Each non-empty edit of the search box sends the
 * text and the current flag to PurchasePersion, and the LiveData observer set up in getData fills
 * groupList for the recycler adapter. Two flag tabs set flag to "1" or "2" and recolor each other,
 * while an empty box shows the condition panel in place of the list. groupAdapter is lateinit, so
 * setListener and getData need initView to have run first.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.purchase

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRecordSearchBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.GroupPurchaseSingleAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupPurchaseSingleBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaleOrderRecordBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.CommonMenuDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_common_scanning_code
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.PurchasePersion

/**
 *   @desc    : 预约单搜索页面
 */
class Activity_reservation_form_search : BaseFeatureActivity<ActivityPurchaseRecordSearchBinding, PurchasePersion>() {

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it is kept across
     * configuration changes.
     */
    override fun initViewModel(): PurchasePersion {
        return ViewModelProvider(this).get(PurchasePersion::class.java)
    }

    /**
     * Only closes the screen, as tvCancel does.
     */
    override fun executeFunction() {
        finish()
    }

    lateinit var groupAdapter: GroupPurchaseSingleAdapter
    var list1: ArrayList<SaleOrderRecordBean> = arrayListOf()
    var list2: ArrayList<SaleOrderRecordBean> = arrayListOf()
    /**
     * The adapter holds this same list object, so the code only clears and refills it; assigning a
     * new list would leave the adapter showing the old one.
     */
    var groupList: ArrayList<GroupPurchaseSingleBean> = arrayListOf()

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        var manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        groupAdapter = GroupPurchaseSingleAdapter(this, groupList)
        mBinding.recyclerView.adapter = groupAdapter

    }

    /**
     * Starts as "1", the value tvFlag1 sets. It is read only when the text changes, so switching
     * tabs does not rerun the search for text already typed.
     */
    private var flag: String = "1"

    override fun setListener() {
        super.setListener()
        mBinding.tvFlag1.setOnClickListener {
            flag = "1"
            mBinding.tvFlag1.setTextColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            mBinding.tvFlag2.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
        }
        mBinding.tvFlag2.setOnClickListener {
            flag = "2"
            mBinding.tvFlag2.setTextColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            mBinding.tvFlag1.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // TextUtils.isEmpty is true for null or zero length, so a single space still
                // starts a search.
                if (!TextUtils.isEmpty(s)) {
                    // A request goes out on every change: typing "abc" sends "a", then "ab", then
                    // "abc".
                    mViewModel.reservationFormDisposable(this@Activity_reservation_form_search, flag, s.toString())
                    mBinding.LLConditionalSearch.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    // The old results are cleared at once, before the new ones arrive.
                    groupList.clear()
                    groupAdapter.notifyDataSetChanged()
                } else {
                    mBinding.LLConditionalSearch.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Opens the details screen without passing anything about the clicked item.
        groupAdapter.setOnChildClickListener { _, _, _, _ ->
            startActivityBF(Activity_purchase_single_order_details::class.java)
        }
        //设置列表子项长按监听
        groupAdapter.setOnLongItemChildClickListener { _, _ ->
            CommonMenuDialog(this) {
                // Index 0 or 1 only shows a short toast, and any other index does nothing.
                when (it) {
                    0 -> {
                        ToastUtils.showShort("编辑")
                    }
                    1 -> {
                        ToastUtils.showShort("删除")
                    }
                }
            }.show()
        }
        mBinding.IvScanCode.setOnClickListener {
            startActivityBF(Activity_common_scanning_code::class.java)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_record_search
    }

    /**
     * Bound to this activity's lifecycle, so replies reach the observer only while the screen is
     * active.
     */
    override fun getData() {
        super.getData()
        // Each reply replaces groupList, so a late reply to an earlier keystroke does not stack
        // on a later one. An empty records list still calls notify.
        mViewModel.returnPurchaseSingle().observe(this, { baseResponse ->
            if (baseResponse.data != null) {
                groupList.clear()
                // A reply with data but zero records leaves the list empty after the clear, and
                // notify then shows nothing.
                if (baseResponse.data!!.records.size != 0) {
                    groupList.addAll(baseResponse.data!!.records)
                }
                groupAdapter.notifyDataSetChanged()
            }
        })
    }
}
