/*
 * Shows a paged, date-grouped list of one customer's bills, lets the user tick bills and sends the
 * ticked ones back to the calling screen. initView reads the customer id and the already selected
 * bill numbers from the intent. initData builds the sort filter and asks for the first page, and
 * getData's observer turns each page into ReceivableChooseBean groups, marking the bills whose
 * billNo is in listBoolean. The filter, refresh, load-more and search listeners each reset or
 * advance current before asking again. listBoolean is the shared selection that item toggles,
 * select-all and the return button read and change, while totalAmount tracks the whxAmount sum of
 * ticked bills.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.datasource.DataSources
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityReceivableBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ReceivablesAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivableChooseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ReceivablePresenter
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import java.io.Serializable

class Activity_payment_list: BaseFeatureActivity<ActivityReceivableBinding, ReceivablePresenter>(), OnSelectResultListener {
    private var isChoose = false // 是否选中
    /**
     * Scratch flag for one bill inside getData, set when its billNo is found and reset right
     * after, so the next bill starts unmarked.
     */
    private var isForChoose = false // 是否选中
    /**
     * Position in listBoolean of the bill found by the long-press handler, used to remove it.
     */
    private var isIndex = 0
    /**
     * Number of bills received since page 1, compared with listBoolean.size to set the select-all
     * box.
     */
    private var itemSum = 0
    private var totalAmount = 0.0
    private var customerId = ""
    /**
     * Sort order sent with every request; the filter switches it between "ASC" and "DESC".
     */
    private var sortStr = "ASC"
    private val groupList = ArrayList<ReceivableChooseBean>() // 总数据
    /**
     * Filled only when the confirm view is tapped and returned under the "list" extra.
     */
    private val groupListReturn = ArrayList<ReceivableChooseBean.DataBean>() // 返回选中的数据
    /**
     * Replaced in initView by the caller's "listId" list, so earlier choices start out ticked.
     */
    private var listBoolean = ArrayList<String>() // 记录选中的单号

    lateinit var adapters: ReceivablesAdapter
    //筛选的数据
    private var sequenceType: List<FilterCustomerBean> = DataSources.getRefundSequence()

    override fun setTitle() = R.string.receivables_title

    override fun getLayoutRes(): Int {
        return R.layout.activity_receivable
    }

    override fun initViewModel(): ReceivablePresenter {
        return ViewModelProvider(this).get(ReceivablePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        customerId = intent.getStringExtra("customerId").toString()
        listBoolean = intent.getStringArrayListExtra("listId") as ArrayList<String>

        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        // The adapter holds this same groupList, so clearing or adding here changes what it shows
        // after a notify call.
        adapters = ReceivablesAdapter(this, groupList)
        mBinding.recyclerView.adapter = adapters
    }

    override fun initData() {
        super.initData()
        initScreen()
        // The first request uses the search box text and the current page number.
        mViewModel.getPaymentSourceList(this,customerId, sortStr, mBinding.etContent.text.toString(),current)
    }

    /**
     * 筛选
     */
    private fun initScreen(){
        val filterTabBean = FilterInfoBean("审核状态", 2, sequenceType)
        mBinding.ftbFilter.removeViews()
        // The tab is added at index 0, which is the popupIndex that onSelectResult checks.
        mBinding.ftbFilter.addFilterItem(filterTabBean.tabName, filterTabBean.filterData, filterTabBean.popupType, 0)
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {}

    override fun onSelectResult(resultBean: FilterResultBean?) {
        //审核状态
        if (resultBean!!.popupIndex==0){
            // itemId 0 asks for ascending order and 1 for descending; any other id is ignored.
            // Both reset no-more-data, clear the list and restart at page 1.
            when (resultBean.itemId) {
                0 -> {//审核状态 asc
                    mBinding.refresh.setNoMoreData(false)
                    groupList.clear()
                    current = 1
                    sortStr = "ASC"
                    mViewModel.getPaymentSourceList(this,customerId, sortStr, mBinding.etContent.text.toString(),current)

                }
                1 -> {//审核状态 des
                    mBinding.refresh.setNoMoreData(false)
                    groupList.clear()
                    current = 1
                    sortStr = "DESC"
                    mViewModel.getPaymentSourceList(this,customerId, sortStr, mBinding.etContent.text.toString(),current)

                }
            }
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnReceivable().observe(this) {
            // Page 1 replaces everything, so the counter and list are reset here as well as in the
            // listeners.
            if (current == 1) itemSum = 0
            if (current == 1) groupList.clear()
            if (it.data!!.records.size != 0){
                for (item in it.data!!.records) {
                    val bean = ReceivableChooseBean()
                    val list = ArrayList<ReceivableChooseBean.DataBean>()
                    bean.date = item.date
                    for (i in item.data) {
                        itemSum++
                        val dataBean =ReceivableChooseBean.DataBean()
                        dataBean.billNo = i.billNo
                        dataBean.billAmount = i.billAmount
                        dataBean.whxAmount = i.whxAmount
                        // A bill counts as chosen if its billNo appears anywhere in listBoolean.
                        for (index in listBoolean.indices) {
                            if (listBoolean[index] == i.billNo) {
                                isForChoose = true
                            }
                        }
                        if (isForChoose) {
                            dataBean.choose = true
                            isForChoose = false
                        } else {
                            dataBean.choose = false
                        }
                        list.add(dataBean)
                    }
                    bean.data = list
                    // itemSum counts every bill received since page 1. The box is checked
                    // only when that count equals the number of selected bill numbers.
                    mBinding.checkbox.isChecked = itemSum == listBoolean.size
                    groupList.add(bean)
                }
                // Page 1 closes the refresh spinner. Later pages close load-more, and the last
                // page also marks the end of the list.
                if (current == 1) {
                    mBinding.refresh.finishRefresh()
                } else {
                    // With pages = 3, page 2 only ends load-more, while page 3 also marks no more
                    // data.
                    if (current < it.data?.pages!!) {
                        mBinding.refresh.finishLoadMore()
                    } else {
                        mBinding.refresh.finishLoadMoreWithNoMoreData()
                    }
                }

                // 设置总数
                totalAmount = 0.0
                // The total is rebuilt from the loaded bills, but the count shows
                // listBoolean.size. If three numbers are selected and only two loaded bills match,
                // with whxAmount "10" and "5.5", the text shows 3 items and 15.5.
                for (item in groupList) {
                    for (index in item.data.indices) {
                        if (item.data[index].choose!!) {
                            totalAmount += item.data[index].whxAmount!!.toDouble()
                        }
                    }
                }
                mBinding.tvMoney.text = "共${listBoolean.size}件,合计:${totalAmount}"
                adapters.notifyDataSetChanged()
            }else{
                // An empty page ends refresh only on page 1, ends load-more with no more data and
                // shows a toast.
                if (current == 1) {
                    mBinding.refresh.finishRefresh()
                }
                adapters.notifyDataSetChanged()
                mBinding.refresh.finishLoadMoreWithNoMoreData()
                mBinding.refresh.finishLoadMore()
                ToastUtils.showShort("没有更多数据了")
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.refresh.setOnLoadMoreListener {
            // The observer appends this page because current is no longer 1.
            current++
            mViewModel. getPaymentSourceList(this, customerId, sortStr, mBinding.etContent.text.toString(),current)
        }
        mBinding.refresh.setOnRefreshListener {
            mBinding.refresh.setNoMoreData(false)
            groupList.clear()
            current = 1
            mViewModel. getPaymentSourceList(this,customerId, sortStr, mBinding.etContent.text.toString(),current)
        }

        // 搜索查询内容
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only non-empty text starts a new search from page 1, so clearing the box does
                // not reload.
                if (!TextUtils.isEmpty(s.toString())){
                    mBinding.refresh.setNoMoreData(false)
                    groupList.clear()
                    current = 1
                    mViewModel. getPaymentSourceList(this@Activity_payment_list,customerId, sortStr, s.toString(),current)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        // A long press flips the bill's choose flag and then keeps listBoolean and totalAmount in
        // step. A bill already in the selection is removed and its amount subtracted, and
        // otherwise it is added. For example, a total of 15.5 becomes 10.0 when a bill with
        // whxAmount "5.5" is unticked.
        adapters.setOnLongItemChildClickExpenditureListener { groupPosition, childPosition ->
            groupList[groupPosition].data[childPosition].choose =
                !groupList[groupPosition].data[childPosition].choose!!
            // If the same billNo appears more than once, the last matching index is kept.
            for (index in listBoolean.indices) {
                if (listBoolean[index] == groupList[groupPosition].data[childPosition].billNo) {
                    isChoose = true
                    isIndex = index
                }
            }
            if (isChoose) {
                listBoolean.removeAt(isIndex)
                totalAmount -= groupList[groupPosition].data[childPosition].whxAmount!!.toDouble()
                // Cleared so the next press starts with no match.
                isChoose = false
            } else {
                listBoolean.add(groupList[groupPosition].data[childPosition].billNo)
                totalAmount += groupList[groupPosition].data[childPosition].whxAmount!!.toDouble()
            }
            mBinding.tvMoney.text = "共${listBoolean.size}件,合计:${totalAmount}"
            // The box shows checked only when the selection size equals the number of loaded
            // bills.
            mBinding.checkbox.isChecked = itemSum == listBoolean.size
            adapters.notifyChildChanged(groupPosition, childPosition)
        }

        // 全选
        mBinding.checkbox.setOnClickListener {
            // The selection is emptied first and rebuilt from loaded bills only when checking.
            // Unchecking leaves it empty, which also drops selected bills that are not loaded.
            listBoolean.clear()
            totalAmount = 0.0 // 清空总价后可以再计算
            // A CheckBox has already toggled its state when the click listener runs, so this is
            // the new state.
            if (mBinding.checkbox.isChecked) { // 全选
                for (item in groupList) {
                    for (index in item.data.indices) {
                        listBoolean.add(item.data[index].billNo)
                        totalAmount += item.data[index].whxAmount!!.toDouble()
                        item.data[index].choose = true
                    }
                }
                adapters.notifyDataChanged()
                mBinding.tvMoney.text = "共${listBoolean.size}件,合计:${totalAmount}"
            } else { // 全不选
                for (item in groupList) {
                    for (index in item.data.indices) {
                        item.data[index].choose = false
                    }
                }
                adapters.notifyDataChanged()
                mBinding.tvMoney.text = "共${listBoolean.size}件,合计:${totalAmount}"

            }
        }
        mBinding.tvAmount.setOnClickListener {
            // Looping over listBoolean first keeps the returned bills in selection order. Only
            // bills present in groupList can be returned.
            for (index in listBoolean.indices) {
                for (item in groupList) {
                    for (i in item.data.indices) {
                        if (listBoolean[index] == item.data[i].billNo) {
                            groupListReturn.add(item.data[i])
                        }
                    }
                }
            }
            val intent = Intent()
            // ArrayList is Serializable; the cast picks the Serializable overload of putExtra.
            intent.putExtra("list", groupListReturn  as Serializable)
            this.setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
