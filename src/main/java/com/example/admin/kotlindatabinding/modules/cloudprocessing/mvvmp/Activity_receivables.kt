/*
 * Lets the user pick receivable bills for one customer and hands the picked ones back to the
 * caller. The view model pages bills by customer, sort order, search text and page number. Each
 * LiveData result is regrouped into date groups of bill rows in groupList, which the adapter
 * shows, and rows whose bill number is already in listBoolean start checked. Taps on rows and on
 * the select-all box keep listBoolean, totalAmount and the summary text in step, and tapping the
 * amount returns the checked bills as the "list" extra. Each reload started by refresh, search
 * text or sort order sets current to 1 and clears groupList before requesting.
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

/**
 * Screen state lives in the mutable fields below rather than in the view model: groupList holds
 * what is shown, listBoolean holds the chosen bill numbers, and totalAmount and itemSum are
 * running sums that the handlers update.
 */
class Activity_receivables :
    BaseFeatureActivity<ActivityReceivableBinding, ReceivablePresenter>(), OnSelectResultListener {
    /**
     * ViewModelProvider scopes the instance to this activity, so the same view model is returned
     * while that scope lives.
     */
    override fun initViewModel(): ReceivablePresenter {
        return ViewModelProvider(this).get(ReceivablePresenter::class.java)
    }

    /**
     * Options for the single filter tab; onSelectResult treats its item 0 as ASC and item 1 as
     * DESC.
     */
    private var sequenceType: MutableList<FilterCustomerBean> = DataSources.getRefundSequence()
    lateinit var adapters: ReceivablesAdapter;
    private var isChoose = false   //是否被选择 （true 被选择
    /**
     * Reset right after each use so that one match does not also mark the next bill.
     */
    private var isForChoose = false  //加载时与已选中列表比较

    /**
     * Only meaningful while isChoose is true; it holds the last index in listBoolean whose value
     * matched the tapped bill.
     */
    private var isIndex = 0  //已选中单据在listBoolean中的位置
    /**
     * Counts the bills loaded across all pages since the last page-1 result, and is compared with
     * listBoolean.size to drive the select-all box.
     */
    private var itemSum = 0//单据个数总和

    private var totalAmount = 0.0 //单据金额总和
    private var customerId = ""//客户id
    private var sortStr = "ASC"//排序方式
    private var groupList: ArrayList<ReceivableChooseBean> =
        ArrayList()//分组
    private var groupListReturn: ArrayList<ReceivableChooseBean.DataBean> =
        ArrayList()//groupList返回子项
    /**
     * Replaced in initView by the caller's list, so the caller's preselected bills start out
     * chosen and are edited in that list.
     */
    private var listBoolean =
        ArrayList<String>()//被选中的单据号


    override fun initView() {
        super.initView()
        mBinding!!.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        customerId = intent.getStringExtra("customerId").toString()
        // Throws if the caller passed no "listId" extra, so callers must always send a list, even
        // an empty one.
        listBoolean = intent.getStringArrayListExtra("listId")!!

        val linearLayoutManager = LinearLayoutManager(this)
        mBinding!!.recyclerView.layoutManager = linearLayoutManager
        adapters = ReceivablesAdapter(this, groupList)

        mBinding!!.recyclerView.adapter = adapters

    }

    override fun initData() {
        super.initData()
        initScreen()

        // The first request uses whatever is in the search box and the inherited current page; the
        // result arrives through the LiveData observed in getData.
        mViewModel!!.getReceivable(
            this, customerId, sortStr, mBinding?.etContent?.text.toString(),
            current
        )

    }

    private fun initScreen() {
        val bean = FilterInfoBean("审核状态", 2, sequenceType)
        // Existing tab items are removed first so that running this again does not add a second
        // tab.
        mBinding!!.ftbFilter.removeViews()
        mBinding!!.ftbFilter.addFilterItem(
            bean.tabName,
            bean.filterData,
            bean.popupType,
            0
        )
        // Selections on the tab come back to onSelectResult.
        mBinding!!.ftbFilter.setOnSelectResultListener(this)
    }

    override fun getData() {
        super.getData()
        mViewModel!!.returnReceivable().observe(this, {
            // A page-1 result replaces everything: the bill count and the groups are reset and
            // load-more is enabled again.
            if (current == 1) {
                itemSum = 0
                groupList.clear()
                mBinding!!.refresh.setNoMoreData(false)
            }
            // it.data must be non-null here, or the !! throws.
            if ((it.data)!!.records.size != 0) {
                for (i in it.data!!.records) {//日期圈
                    val receivableChooseBean = ReceivableChooseBean()//日期圈内容各单据详情
                    var listDateBean = arrayListOf<ReceivableChooseBean.DataBean>()//日期圈内容各单据详情

                    receivableChooseBean.date= i.date//日期圈

                    // Each bill becomes a row whose choose flag comes from listBoolean. Example:
                    // with listBoolean ["A","C"] and bills A, B, C, rows A and C start checked and
                    // itemSum rises by 3.
                    for (data in i.data) {//日期圈内容各单据详情

                        itemSum += 1
                        val dateBeans = ReceivableChooseBean.DataBean()//日期圈内容各单据详情
                        dateBeans.billNo = data.billNo//各项详情中的单据名称
                        dateBeans.billAmount = data.billAmount//各项详情中的单据金额
                        dateBeans.whxAmount = data.whxAmount
                        for (a in listBoolean) {
                            if (a == data.billNo) {//已选中的单据，后续根据当前isForChoose状态判断
                                isForChoose = true
                            }
                        }
                        if (isForChoose) {
                            isForChoose = false
                            dateBeans.choose = true
                        } else {
                            dateBeans.choose = false
                        }
                        listDateBean.add(
                            dateBeans
                        )

                    }
                    receivableChooseBean.data = listDateBean

                    // Set after every group, so the last group's value stands: checked only when
                    // the loaded bill count equals the number of chosen bill numbers, e.g. 5
                    // loaded and 5 chosen.
                    mBinding!!.checkbox.isChecked = itemSum == listBoolean.size

                    groupList.add(receivableChooseBean)
                }


                //关闭加载
                if (current == 1) {
                    mBinding!!.refresh.finishRefresh()
                } else {
                    // Page 1 closes the refresh indicator. Later pages close load-more, and the
                    // last page also marks that no more data remains.
                    if (current < it.data!!.pages!!) {
                        mBinding!!.refresh.finishLoadMore()
                    } else {
                        mBinding!!.refresh.finishLoadMoreWithNoMoreData()
                    }
                }

                //判断选择数据的金额数
                totalAmount = 0.0
                // Recomputed from every loaded row rather than adjusted, so after a load the total
                // covers only chosen bills that are loaded. Example: chosen rows with whxAmount
                // 10.5 and 4.5 give 15.0.
                for (g in groupList) {
                    for (h in g.data) {
                        if (h.choose) {
                            totalAmount += h.whxAmount.toDouble()
                        }
                    }
                }

                // The count is listBoolean.size, which can include preselected bills not yet
                // loaded, while the total comes from loaded rows only.
                mBinding!!.tvMoney.text = "共" + listBoolean.size + "件,合计:" + totalAmount

                adapters.notifyDataSetChanged()
            } else {
                // Empty page: the indicators are closed and load-more is marked finished.
                // groupList is left as it is, so after a page-1 clear the list shows empty.
                mBinding!!.refresh.finishRefresh()
                mBinding!!.refresh.finishLoadMoreWithNoMoreData()
                mBinding!!.refresh.finishLoadMore()
                adapters.notifyDataSetChanged()
                ToastUtils.showShort("没有更多数据了")
            }
        })
    }

    override fun setListener() {
        super.setListener()
        //刷新加载监听
        mBinding?.let {
            // Load-more advances current before requesting, so getData sees current above 1 and
            // appends.
            it.refresh.setOnLoadMoreListener { refreshLayout ->
                current++
                mViewModel!!.getReceivable(
                    this, customerId, sortStr, mBinding?.etContent?.text.toString(),
                    current
                )
            }
            // Pull-to-refresh starts again from page 1 with the current sort order and search
            // text.
            it.refresh.setOnRefreshListener { refreshLayout ->
                mBinding!!.refresh.setNoMoreData(false)
                groupList.clear()
                current = 1
                mViewModel!!.getReceivable(
                    this, customerId, sortStr, mBinding?.etContent?.text.toString(),
                    current
                )
            }
        }

        mBinding!!.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only non-empty text starts a new page-1 search; emptying the field sends no
                // request.
                if (!TextUtils.isEmpty(s.toString())) {
                    groupList.clear()
                    current = 1
                    mViewModel!!.getReceivable(
                        this@Activity_receivables,
                        customerId,
                        sortStr,
                        s.toString(),
                        current
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        //点击选择事件
        adapters.setOnLongItemChildClickExpenditureListener { groupPosition, childPosition ->
            //切换点击项的选中状态
            groupList[groupPosition].data[childPosition].choose =
                !groupList[groupPosition].data[childPosition].choose

            //查找当前单据是否已在选中列表中
            for (m in listBoolean.withIndex()) {
                // Membership in listBoolean, not the flipped choose flag, decides whether the bill
                // is removed or added; the loop keeps the last matching index.
                if (m.value == groupList[groupPosition].data[childPosition].billNo//m.value 为list对应item值
                ) {
                    isChoose = true
                    isIndex = m.index //对应index
                }
            }
            //已为选择状态
            if (isChoose) {
                // Example: a tapped bill with whxAmount 20 that is already in the list is removed
                // and 20 is subtracted; tapped again, it is appended and 20 is added back.
                listBoolean.removeAt(isIndex)
                totalAmount -= groupList[groupPosition].data[childPosition].whxAmount.toDouble()
            } else {
                listBoolean.add(groupList[groupPosition].data[childPosition].billNo)
                totalAmount += groupList[groupPosition].data[childPosition].whxAmount.toDouble()
            }
            // Cleared so the next tap starts from "not found".
            isChoose = false

            mBinding!!.tvMoney.text = "共" + listBoolean.size + "件,合计:" + totalAmount
            mBinding!!.checkbox.isChecked = itemSum == listBoolean.size

            // Only the tapped row is redrawn.
            adapters.notifyChildChanged(groupPosition, childPosition)

        }

        //点击全选按钮事件
        mBinding!!.checkbox.setOnClickListener {
            // The chosen list is rebuilt from scratch, so either way bills that were chosen but
            // are not loaded are dropped.
            listBoolean.clear()
            totalAmount = 0.0
            // The box has already toggled by the time its click listener runs, so isChecked is the
            // new state.
            if (mBinding!!.checkbox.isChecked) {
                // arrayListOf(groupList) wraps the list once, so the outer loop runs a single time
                // and j walks the groups.
                for (i in arrayListOf(groupList)) {
                    for (j in i) {
                        for (k in j.data) {
                            listBoolean.add(k.billNo)
                            totalAmount += k.whxAmount.toDouble()
                            k.choose = true
                        }
                    }
                }

                adapters.notifyDataChanged()
                mBinding!!.tvMoney.text = "共" + listBoolean.size + "件,合计:" + totalAmount
            } else {
                // Unchecking leaves listBoolean empty and the total at 0, so the summary shows 0
                // items.
                for (i in arrayListOf(groupList)) {
                    for (j in i) {
                        for (k in j.data) {
                            k.choose = false
                        }
                    }
                }
                adapters.notifyDataChanged()
                mBinding!!.tvMoney.text = "共" + listBoolean.size + "件,合计:" + totalAmount
            }


        }

        //点击合计金额事件
        mBinding!!.tvAmount.setOnClickListener {
            // The output follows listBoolean order and holds only chosen bills that are loaded in
            // groupList; each matching row is appended to groupListReturn.
            for (i in listBoolean) {
                for (j in arrayListOf(groupList)) {
                    for (k in j) {
                        for (l in k.data) {
                            if (i == l.billNo) {
                                groupListReturn.add(l)
                            }
                        }

                    }
                }

            }
            val intent = Intent()
            intent.putExtra("list", groupListReturn as Serializable)
            // The caller receives RESULT_OK with the list, and this screen closes.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_receivable
    }

    override fun setTitle(): Int {
        return R.string.receivables_title
    }

    //排序筛选监听
    override fun onSelectResult(resultBean: FilterResultBean?) {
        // Only the first popup is handled. Item 0 sorts ascending and item 1 descending, each
        // restarting from page 1 with the current search text; other values do nothing.
        when (resultBean!!.popupIndex) {
            0 -> {
                when (resultBean.itemId) {
                    0 -> {
                        groupList.clear()
                        current = 1
                        sortStr = "ASC"
                        mViewModel!!.getReceivable(
                            this, customerId, sortStr,
                            mBinding?.etContent?.text.toString(), current
                        )
                    }
                    1 -> {
                        groupList.clear()
                        current = 1
                        sortStr = "DESC"
                        mViewModel!!.getReceivable(
                            this,
                            customerId,
                            sortStr,
                            mBinding?.etContent?.text.toString(),
                            current
                        )
                    }

                }
            }
        }
    }

    /**
     * Multi-select results are ignored.
     */
    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {}

}
