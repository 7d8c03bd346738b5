/*
 * Shows a customer's receivable bills, grouped by date and loaded page by page, and lets the user
 * pick bills whose summed whxAmount is sent back to the caller. The caller passes a customer id
 * and the bill numbers already picked; those numbers are kept in listBoolean and drive every
 * checkbox, count and total. initView ties the adapter to groupList, initData builds the sort
 * filter and asks for page one, and getData observes the view model so that each response is
 * turned into ReceivableChooseBean groups. Refresh, load-more, search and sort changes all call
 * getPaymentSourceList again, and the confirm button returns the picked rows as a Serializable
 * extra.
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
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityReceivableBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ReceivablesAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivableBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivableChooseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ReceivablePresenter
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import java.io.Serializable

/**
 * 付款单-收付款
 */

class Activity_payment_receipt :
    BaseFeatureActivity<ActivityReceivableBinding, ReceivablePresenter>(),
    OnSelectResultListener {
    /**
     * Count of bill rows loaded across all pages since the last reset to page 1, compared with
     * listBoolean.size to tick the select-all checkbox.
     */
    private var itemSum = 0

    lateinit var adapters: ReceivablesAdapter

    override fun initViewModel(): ReceivablePresenter {
        return ViewModelProvider(this).get(ReceivablePresenter::class.java)
    }

    /**
     * Scratch flags: isChoose and isIndex record whether and where a toggled bill sits in
     * listBoolean, and isForChoose marks a preselected row while a response is parsed; each flag
     * is set back to false after use.
     */
    private var isChoose = false
    private var isForChoose = false
    private var isIndex = 0
    /**
     * Sum of whxAmount over chosen rows, shown in tvMoney.
     */
    private var totalAmount: Double = 0.0
    private var customerId: String = ""
    /**
     * Sort order sent with every request; onSelectResult switches it between "ASC" and "DESC".
     */
    private var sortStr: String = "ASC"
    /**
     * The same list object is handed to the adapter, so clearing or filling it changes what the
     * RecyclerView shows once notified.
     */
    private var groupList= ArrayList<ReceivableChooseBean>()
    /**
     * Filled only when the user confirms, in listBoolean order.
     */
    private var groupListReturn=ArrayList<ReceivableChooseBean.DataBean>()

    /**
     * Bill numbers the user has picked; this list, not the rows' choose flags, gives the count in
     * tvMoney and the rows returned.
     */
    private var listBoolean = ArrayList<String>()


    /**
     * Item ids 0 and 1 of this list are read by onSelectResult as ascending and descending order.
     */
    private val sequenceType: List<FilterCustomerBean> = DataSources.getRefundSequence()

    override fun initView() {
        super.initView()
        getMBinding().baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // A missing extra is not caught here: null.toString() gives the text "null", which is then
        // sent as the customer id.
        customerId = intent.getStringExtra("customerId").toString()
        // The caller must pass "listId"; without it the !! throws and the screen fails to open.
        listBoolean = intent.getStringArrayListExtra("listId")!!
        val manager = LinearLayoutManager(this)

        getMBinding().recyclerView.layoutManager = manager
        adapters = ReceivablesAdapter(this, groupList)


        getMBinding().recyclerView.adapter = adapters

    }

    override fun initData() {
        super.initData()
        initScreen()
        getMViewModel().getPaymentSourceList(
            this,
            customerId,
            sortStr,
            getMBinding().etContent.text.toString(),
            current
        )
    }

    private fun initScreen() {
        // A single filter tab at index 0, which is why onSelectResult only acts on popupIndex 0.
        val beanStatus = FilterInfoBean("审核状态", 2, sequenceType)
        getMBinding().ftbFilter.removeViews()
        getMBinding().ftbFilter.addFilterItem(beanStatus.tabName, beanStatus.filterData, beanStatus.popupType, 0)
        getMBinding().ftbFilter.setOnSelectResultListener(this)
    }


    override fun getData() {
        super.getData()
        val data = mViewModel.returnReceivable()
        data.observe(this, { response: CustomResponse<BaseGroupBean<ReceivableBean>> ->
            val responseData = response.data!!
            // Page 1 replaces what is shown; later pages append to groupList and keep adding to
            // itemSum.
            if (current == 1) {
                itemSum = 0
                groupList.clear()
            }
            if (responseData.records.size != 0) {
                for (models in responseData.records) {
                    val bean = ReceivableChooseBean()
                    val dataBeans = ArrayList<ReceivableChooseBean.DataBean>()
                    bean.date = models.date
                    for (i in models.data.indices) {
                        itemSum += 1
                        val data = ReceivableChooseBean.DataBean()
                        data.billNo = models.data[i].billNo
                        data.billAmount = models.data[i].billAmount
                        data.whxAmount = models.data[i].whxAmount
                        // A row starts chosen when its billNo is already in listBoolean, so picks
                        // survive paging, searching and re-sorting.
                        for (idItem in listBoolean) {
                            if (idItem == models.data[i].billNo) {
                                isForChoose = true
                            }
                        }
                        if (isForChoose) {
                            isForChoose = false
                            data.choose = true
                        } else {
                            data.choose = false
                        }
                        dataBeans.add(data)
                    }
                    bean.data = dataBeans
                    // Set once per group, so the last group decides; e.g. 4 rows loaded and 4 ids
                    // picked ticks the box, while 6 rows loaded ticks it off.
                    getMBinding().checkbox.isChecked = itemSum == listBoolean.size

                    groupList.add(bean)
                }
                //刷新状态 完成
                if (current == 1) {
                    getMBinding().refresh.finishRefresh()
                } else {
                    // For example, with pages = 3, page 2 leaves load-more open and page 3 turns
                    // it off.
                    if (current < responseData.pages!!) {
                        getMBinding().refresh.finishLoadMore()
                    } else {
                        getMBinding().refresh.finishLoadMoreWithNoMoreData()
                    }
                }

                // groupList holds every loaded page, so the total is summed from scratch
                totalAmount = 0.0
                // Sums only loaded rows, while the count beside it is listBoolean.size, which can
                // include picked bills not yet loaded.
                for (model in groupList) {
                    for (children in model.data) {
                        if (children.choose) {
                            totalAmount += children.whxAmount.toDouble()
                        }
                    }
                }
                getMBinding().tvMoney.text = "共${listBoolean.size}件,合计:${totalAmount}"
                adapters.notifyDataSetChanged()


            } else {
                // An empty page ends both refresh and load-more and turns load-more off until a
                // refresh, search or sort resets it.
                getMBinding().refresh.finishRefresh()
                adapters.notifyDataSetChanged()
                getMBinding().refresh.finishLoadMoreWithNoMoreData()
                getMBinding().refresh.finishLoadMore()
                ToastUtils.showShort("没有更多数据了");
            }
        })
    }


    override fun setListener() {
        super.setListener()
        getMBinding().refresh.setOnLoadMoreListener {
            // Requests the next page with the current sort order and search text; getData appends
            // the result.
            current += 1
            mViewModel.getPaymentSourceList(
                this,
                customerId,
                sortStr,
                getMBinding().etContent.text.toString(),
                current
            )
        }
        // Resets paging by hand so that the next response is treated as page 1 and load-more is
        // turned back on.
        getMBinding().refresh.setOnRefreshListener {
            getMBinding().refresh.setNoMoreData(false)
            groupList.clear()
            itemSum = 0
            current = 1
            mViewModel.getPaymentSourceList(
                this,
                customerId,
                sortStr,
                getMBinding().etContent.text.toString(),
                current
            )
        }

        getMBinding().etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Only non-empty text starts a new search; clearing the field leaves the current
                // list as it is.
                if (!TextUtils.isEmpty(s.toString())) {
                    getMBinding().refresh.setNoMoreData(false)
                    groupList.clear()
                    itemSum = 0
                    current = 1
                    mViewModel.getPaymentSourceList(
                        this@Activity_payment_receipt,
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

        // Flips the row's choose flag and keeps listBoolean and totalAmount in step by adding or
        // removing the bill by billNo, not by position.
        adapters.setOnLongItemChildClickExpenditureListener { group: Int, child: Int ->
            val bean = groupList[group].data[child]
            val booleanValue = groupList[group].data[child].choose
            bean.choose = !booleanValue

            // If the same billNo appears more than once, isIndex ends on its last position and
            // only that entry is removed.
            for ((index, idItem) in listBoolean.withIndex()) {
                if (idItem == groupList[group].data[child].billNo) {
                    isChoose = true
                    isIndex = index
                }
            }
            if (isChoose) {
                listBoolean.removeAt(isIndex)
                totalAmount -= groupList[group].data[child].whxAmount.toDouble()

                isChoose = false
            } else {
                listBoolean.add(groupList[group].data[child].billNo)
                //统计合计金额
                totalAmount += groupList[group].data[child].whxAmount.toDouble()
            }

            getMBinding().tvMoney.text = "共${listBoolean.size}件,合计:${totalAmount}"
            // Re-checks select-all after each toggle with the same count rule used when a page
            // loads.
            getMBinding().checkbox.isChecked = itemSum == listBoolean.size

            adapters.notifyChildChanged(group, child)
        }
        // The CompoundButton has already flipped its state when this runs, so isChecked is the new
        // state; listBoolean is always emptied first, so picks on unloaded pages are dropped
        // either way.
        getMBinding().checkbox.setOnClickListener {
            listBoolean.clear()

            totalAmount=0.toDouble()

            if (getMBinding().checkbox.isChecked) {
                for (model in groupList) {
                    for (children in model.data) {
                        listBoolean.add(children.billNo)
                        //统计合计金额
                        totalAmount += children.whxAmount.toDouble()
                        children.choose = true
                    }
                }
                // Select-all covers only rows loaded so far; e.g. two loaded rows of 10.0 and 5.5
                // give a count of 2 and a total of 15.5.
                adapters.notifyDataChanged()
                getMBinding().tvMoney.text = "共${listBoolean.size}件,合计:${totalAmount}"
            } else {
                for (models in groupList) {
                    for (children in models.data) {
                        children.choose = false
                    }
                }
                adapters.notifyDataChanged()
                getMBinding().tvMoney.text = "共${listBoolean.size}件,合计:${totalAmount}"
            }
        }


        // Turns picked bill numbers back into row objects; numbers with no loaded row are left
        // out, and a number matching several rows adds each one.
        getMBinding().tvAmount.setOnClickListener {
            for (data in listBoolean) {
                for (model in groupList) {
                    for (children in model.data) {
                        if (data == children.billNo) {
                            groupListReturn.add(children)

                        }
                    }
                }
            }
            val intent = Intent()
            intent.putExtra("list",  groupListReturn as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }


    }

    override fun onSelectResult(resultBean: FilterResultBean?) {
        // The !! throws on a null result; only tab 0 is handled, and any itemId other than 0 or 1
        // is ignored.
        if (resultBean!!.popupIndex == 0) {
            when (resultBean.itemId) {
                // Both branches reset paging the same way as pull-to-refresh before asking for
                // page 1 in the new order.
                0 -> {
                    getMBinding().refresh.setNoMoreData(false)
                    groupList.clear()
                    itemSum = 0
                    current = 1
                    sortStr = "ASC"
                    mViewModel.getPaymentSourceList(
                        this,
                        customerId,
                        sortStr,
                        getMBinding().etContent.text.toString(),
                        current
                    )
                }
                1 -> {
                    getMBinding().refresh.setNoMoreData(false)
                    groupList.clear()
                    itemSum = 0
                    current = 1
                    sortStr = "DESC"
                    mViewModel.getPaymentSourceList(
                        this,
                        customerId,
                        sortStr,
                        getMBinding().etContent.text.toString(),
                        current
                    )
                }
            }
        }
    }

    /**
     * Only single-choice results from the filter tab are acted on.
     */
    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_receivable
    }

    override fun setTitle(): Int {
        return R.string.payment_receipt_title
    }


}
