/*
 * Shows the loan documents that a claimant can offset against a reimbursement, lets the user tick
 * rows and set amounts, and hands the ticked rows back to the calling screen. initData reads the
 * claimant id and any offsets chosen earlier, shows their total, then asks the view model for the
 * list. The getData observer merges the current row ticks into mCheckedList before each reload, so
 * ticks survive a search or refresh. Ticking rows, select-all and amount edits all recompute the
 * total, and commit returns the ticked rows with that total as the result.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityOffsetLoanOptionBoxBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.OffsetLoanOptionBoxAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OffsetLoanListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBalanceReimbursementsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalReimbursementPresenter
import java.math.BigDecimal

/**
 * 类名：冲抵借支单据列表选择界面
 */
class ActivityOffsetLoanOptionBox : BaseFeatureActivity<ActivityOffsetLoanOptionBoxBinding, ForApprovalReimbursementPresenter>() {
    /**
     * 全选标识符
     */
    private var allChecked = false
    /**
     * 适配器
     */
    private lateinit var offsetLoanOptionBoxAdapter: OffsetLoanOptionBoxAdapter
    /**
     * 关键字
     */
    private var other = ""
    /**
     * 用户id
     */
    private var claimantId = ""
    /**
     * 数据数组
     */
    private var beanList = ArrayList<OffsetLoanListBean>()
    /**
     * Offsets chosen on an earlier visit, passed in by the caller and kept in step with the rows
     * shown; used to restore each row's checked state and amount once the list loads.
     */
    private var mCheckedList = ArrayList<YbxBalanceReimbursementsBean>()

    /**
     * 获取ViewModel
     */
    override fun initViewModel(): ForApprovalReimbursementPresenter =
            ViewModelProvider(this).get(ForApprovalReimbursementPresenter::class.java)

    /**
     * 初始化
     */
    override fun initView() {
        // Binds this activity as the layout's feature view, so click bindings in the layout can
        // reach its handlers.
        super.initView()
        mBinding.apply {
            baseFeatureView = this@ActivityOffsetLoanOptionBox
        }
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(
            this, DividerItemDecoration.VERTICAL
        )
        // The divider drawable must exist, or the non-null assertion throws while the screen is
        // being built.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        /**
         * 创建一个垂直的LinearLayoutManager
         */
        val linearLayoutManager = LinearLayoutManager(this)
        /**
         * 设置布局管理器
         */
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // Nested scrolling is turned off so the list scrolls together with the refresh layout
        // around it rather than on its own.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        /**
         * 创建适配器
         */
        offsetLoanOptionBoxAdapter = OffsetLoanOptionBoxAdapter(R.layout.item_offset_loan_option_box)
        /**
         * 设置适配器
         */
        mBinding.recyclerView.adapter = offsetLoanOptionBoxAdapter
        /**
         * 为适配器添加数据状态控件
         */
        offsetLoanOptionBoxAdapter.setEmptyView(getEmptyView())
        // The empty view's tip text is replaced once, so every empty state shows the "no data"
        // message.
        val textView = offsetLoanOptionBoxAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!
        textView.text = resources.getString(R.string.request_data_null_msg)
    }

    /**
     * Runs before the first request, so earlier choices and the claimant id are in place before
     * any list arrives.
     */
    override fun initData() {
        super.initData()
        val keyClaimantId: Any? = "claimantId"
        claimantId = intent.getStringExtra(keyClaimantId.toString()).toString()
        /**
         * 获取用户选取信息
         */
        val key: Any? = "isNull"
        // If "isNull" is missing or false, the caller must put an ArrayList of
        // YbxBalanceReimbursementsBean under "data", because the cast below expects one.
        if (!intent.getBooleanExtra(key.toString(), false)) {
            val serializableExtra: Any? = intent.getSerializableExtra("data")
            mCheckedList = serializableExtra as ArrayList<YbxBalanceReimbursementsBean>
            /**
             * 求和
             */
            var sum = BigDecimal.ZERO
            // Amounts that are null or empty add nothing; for example, the amounts "100", "" and
            // "25.5" give a total of 125.5.
            mCheckedList.forEach {
                if (it.verificationAmount.isNullOrEmpty()) {
                } else {
                    sum = NumberFormatUtils.addBigDecimal(sum, BigDecimal(it.verificationAmount))
                }
            }
            mBinding.tvSumAmountValue.text = NumberFormatUtils.formatToNumber(sum)
        }
        getRequestData()
    }

    /**
     * 获取数据
     */
    override fun getData() {
        super.getData()
        // Each response replaces the whole list, so the user's ticks are first copied out of
        // beanList and then applied again to the new rows.
        mViewModel.returnOffsetLoanList().observe(this, Observer {
            // Only code 1 counts as success; any other code shows the server message and the empty
            // state.
            if (it.code == 1) {
                mBinding.emptyView.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                // For each row on screen, the old entry with the same borId is dropped and added
                // back only if the row is still ticked. If row A was ticked at 50 and mCheckedList
                // held A at 30, mCheckedList now holds A at 50; if A was unticked, it is removed.
                beanList.forEach { shown ->
                    mCheckedList.removeAll { c -> c.borId == shown.borId }
                    if (shown.checked) {
                        mCheckedList.add(YbxBalanceReimbursementsBean().apply {
                            borId = shown.borId
                            verificationAmount = shown.hxAmount
                        })
                    }
                }
                beanList.clear()
                if (it.data == null) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                } else {
                    // A null list and an empty list both show the empty state, and the adapter
                    // then gets an empty beanList.
                    if (it.data!!.size > 0) {
                        // With nothing chosen, rows keep the checked flag they arrived with.
                        if (mCheckedList.size == 0) {
                            beanList.addAll(it.data!!)
                        } else {
                            // A row whose borId is in mCheckedList gets that entry's amount and is
                            // marked checked; every other row is set to unchecked.
                            it.data!!.forEach { bean ->
                                var checked = false
                                mCheckedList.forEach { checkedBean ->
                                    if (bean.borId == checkedBean.borId) {
                                        bean.hxAmount = checkedBean.verificationAmount
                                        checked = true
                                    }
                                }
                                bean.checked = checked
                                beanList.add(bean)
                            }
                        }
                    } else {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                    }
                }
                offsetLoanOptionBoxAdapter.setNewData(beanList)
            } else {
                ToastUtils.showShort(it.msg)
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            }
            // Every response ends both refresh and load more and marks that there is no more data;
            // the refresh listener clears that mark again.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            mBinding.refreshLayout.finishLoadMore()
        })
    }

    /**
     * 添加点击事件监听
     */
    override fun setListener() {
        super.setListener()
        /**
         * 加载更多监听
         */
        mBinding.refreshLayout.setOnLoadMoreListener {
            // current is a paging counter kept outside this class; load more moves it forward and
            // refresh sets it back to 1.
            current++
            getRequestData()
        }
        /**
         * 刷新监听
         */
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            getRequestData()
        }
        /**
         * 空数据状态布局点击事件
         */
        mBinding.emptyView.setOnClickListener {
            current = 1
            getRequestData()
        }
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each keystroke stores the new keyword and sends a new request, so results follow
                // the search box as the user types.
                other = s.toString()
                getRequestData()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.tvCheckedTxt.setOnClickListener {
            // The label shows the action the next tap will do: "全选" when rows are unticked and
            // "取消" after all have been ticked.
            if (allChecked) {
                allChecked = false
                mBinding.tvCheckedTxt.text = "全选"
                /**
                 * 做选中未选中的逻辑操作
                 */
                resetCheckedStatusView(false)
            } else {
                allChecked = true
                mBinding.tvCheckedTxt.text = "取消"
                /**
                 * 做选中为选中的逻辑操作
                 */
                resetCheckedStatusView(true)
            }
        }
        /**
         * 添加适配器子项点击事件监听
         */
        offsetLoanOptionBoxAdapter.setOnClickListener(object : OffsetLoanOptionBoxAdapter.IOnClickListener<OffsetLoanListBean> {
            // The adapter passes a non-null row here; a null would throw at the assertion.
            override fun onClickListener(view: View?, position: Int, t: OffsetLoanListBean?) {
                resetShowItemView(t!!)
            }

            // An amount edit changes only the total, so the list itself is not reloaded.
            override fun onClickUpdateAmountListener(position: Int, t: OffsetLoanListBean?) {
                resetSumAmountView()
            }
        })
        mBinding.tvCancel.setOnClickListener {
            /**
             * 点击返回
             */
            finish()
        }
        // Only ticked rows are returned, each carrying its borId, amount, modify time, remark and
        // matter.
        mBinding.tvCommit.setOnClickListener {
            val list = ArrayList<OffsetLoanListBean>()
            val ybxBalanceReimbursementsList = ArrayList<YbxBalanceReimbursementsBean>()
            /**
             * 获取用户选引借款单信息
             */
            offsetLoanOptionBoxAdapter.data.forEach {
                if (it.checked) {
                    ybxBalanceReimbursementsList.add(YbxBalanceReimbursementsBean().apply {
                        this.balReibalanceDate = it.modifyTime
                        this.balReibalanceRemark = it.borRemark
                        this.balReibalanceReason = it.borMatter
                        borId = it.borId
                        verificationAmount = it.hxAmount
                    })
                    list.add(it)
                }
            }
            // The result is not set if nothing is ticked, so the caller is never sent an empty
            // choice.
            if (list.size == 0) {
                ToastUtils.showShort("请选择冲抵借支单据")
                return@setOnClickListener
            } else {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("data", ybxBalanceReimbursementsList)
                intent.putExtras(bundle)
                // The amount is read from the total label, so the caller gets the formatted text,
                // not the raw BigDecimal.
                intent.putExtra("amount", mBinding.tvSumAmountValue.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * 从新控制选中状态
     */
    private fun resetCheckedStatusView(checked: Boolean) {
        // Sets the same flag on every row in the adapter, then rebuilds beanList from those rows
        // so it matches what is shown. beanList is cleared before refilling, so it must not be the
        // adapter's own list at this point.
        val list = ArrayList<OffsetLoanListBean>()
        offsetLoanOptionBoxAdapter.data.forEach {
            it.checked = checked
            list.add(it)
        }
        beanList.clear()
        beanList.addAll(list)
        offsetLoanOptionBoxAdapter.setNewData(beanList)
        /**
         * 从新计算
         */
        resetSumAmountView()
    }

    /**
     * 从新控制显示布局
     */
    private fun resetShowItemView(bean: OffsetLoanListBean) {
        // Folds every row except the tapped one, so at most one other row stays expanded; the
        // tapped row keeps its own showItme value.
        val list = ArrayList<OffsetLoanListBean>()
        offsetLoanOptionBoxAdapter.data.forEach {
            if (it.borId != bean.borId) {
                it.showItme = false
            }
            list.add(it)
        }
        beanList.clear()
        beanList.addAll(list)
        offsetLoanOptionBoxAdapter.setNewData(beanList)
    }

    /**
     * 控制总金额数据布局更新
     */
    private fun resetSumAmountView() {
        // Only ticked rows with a non-empty hxAmount count; for example, ticked rows of 20 and ""
        // plus an unticked row of 5 give a total of 20.
        var sum = BigDecimal.ZERO
        offsetLoanOptionBoxAdapter.data.forEach {
            if (it.checked) {
                if (it.hxAmount.isNullOrEmpty()) {
                } else {
                    sum = NumberFormatUtils.addBigDecimal(sum,
                        BigDecimal(it.hxAmount))
                }
            }
        }
        mBinding.tvSumAmountValue.text = NumberFormatUtils.formatToNumber(sum)
    }

    /**
     * 获取请求数据
     */
    private fun getRequestData() {
        // Sends the keyword and claimant id to the view model; the reply comes through the
        // LiveData observed in getData.
        mViewModel.apply {
            getOffsetLoanList(this@ActivityOffsetLoanOptionBox, other, claimantId)
        }
    }

    /**
     * 在Activity中需要重写的方法
     */
    override fun getLayoutRes(): Int {
        // Supplies the layout that the base activity inflates into mBinding.
        return R.layout.activity_offset_loan_option_box
    }


    /**
     * Supplies the title string resource that the base activity shows as the screen title.
     */
    override fun setTitle(): Int = R.string.offset_loan_title
}
