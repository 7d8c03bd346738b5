/*
 * Shows a paged ledger list for one subject code over a chosen period range, and lets the user
 * step to the previous or next subject. initView reads the intent extras and builds the sectioned
 * adapter. initData sets both period ends and issues the first page query. getData observes the
 * view model: each page response is turned into header and child rows, which are appended to
 * listCount, and the subject list response drives up/down navigation. Shared state (index,
 * subCodeString, difference, the two period values) is sent with every queryPageNumberShow.
 * Navigation walks either the passed-in tree data (isData "1") or listSubjectbean, which is
 * fetched on first use.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.SubjectDetailsListBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriodMultiple
import com.example.admin.kotlindatabinding.common.ui.ExamCourseSection
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySubsidiaryLedgerListBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.datesource.TreeViewDataSource
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.ExamCourseAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.SubsidyLedgerPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Subsidy_Ledger_Click
import java.util.Date

class Activity_Subsidiary_Ledger_List : BaseFeatureActivity<ActivitySubsidiaryLedgerListBinding, SubsidyLedgerPersion>(),
    Subsidy_Ledger_Click,
    CalendarUIPeriodMultiple.Callback {
    /**
     * Built in initView with a header layout and an item layout; it is lateinit, so setListener
     * and the observers rely on initView having run first.
     */
    lateinit var examCourseAdapter: ExamCourseAdapter

    /**
     * Index into dataSource elements, used only in tree mode; up/down keep it within 0..size-1.
     */
    private var mPosition = 0
    private var totalPage = 0 // 总页数
    /**
     * Set only when isData is "1"; the non-null assertions in onClickDown and clickListener depend
     * on that.
     */
    private var dataSource: TreeViewDataSource? = null
    private var subCodeString = ""
    /**
     * Rows built from a single page response; cleared on every response.
     */
    var list = ArrayList<ExamCourseSection>()
    /**
     * Rows accumulated across pages; this is the adapter's data, and item clicks index into it by
     * adapter position.
     */
    var listCount = ArrayList<ExamCourseSection>()
    /**
     * Subject sequence for list-mode navigation; empty until the first up/down press fetches it.
     */
    var listSubjectbean = arrayListOf<SubjectDetailsListBean>()
    private var mTtimestart: String = "" // 左侧时间
    private var mTimeEnd: String = ""  //右侧时间
    private var isstartorend: Boolean = true//true 是左边的时间 false 是右边的时间
    /**
     * 1-based page number, sent as a string; reset to 1 on a new period, refresh or subject
     * change, and incremented by load-more.
     */
    private var index = 1
    /**
     * Direction remembered while the subject list is being fetched; the subject list observer
     * reads it to step down (true) or up (false).
     */
    private var isupDaown = true
    /**
     * Sent as the second query argument; comes from the intent, a tree node's parentId, or a
     * subject bean.
     */
    private var difference = "0"
    private var subname = ""
    private var isData = ""//当成为1 的时候是从上一个界面跳过来
    override fun initViewModel(): SubsidyLedgerPersion {
        return ViewModelProvider(this).get(SubsidyLedgerPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.onClick = this
        CalendarUIPeriodMultiple.Objectfun.instance.setCallback(this@Activity_Subsidiary_Ledger_List)
        // getStringExtra gives null for a missing extra, and toString turns that into the text
        // "null", so the checks below compare against that instead of failing.
        subCodeString = intent.getStringExtra("subCode").toString()
        subname = intent.getStringExtra("subName").toString()
        difference = intent.getStringExtra("difference").toString()
        isData = intent.getStringExtra("isData").toString()
        // In tree mode the start position and the serialized TreeViewDataSource come from the
        // intent; the cast throws if "data" is absent.
        if (isData=="1"){
            mPosition = intent.getIntExtra("position", 0)
            dataSource = intent.getSerializableExtra("data") as TreeViewDataSource
        }

        mBinding.tvSubject.text = subCodeString + subname
        mBinding.iftvFeature.visibility = View.INVISIBLE
        mBinding.recyclerview.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        examCourseAdapter = ExamCourseAdapter(
            R.layout.ledger_list_er,
            R.layout.ledger_list,
            ArrayList()
        )
        mBinding.recyclerview.adapter = examCourseAdapter
    }

    /**
     * The picker result arrives in notice, and isstartorend tells it which side to update. The end
     * picker is given the current start value as its argument.
     */
    override fun onClickStartTime() {
        isstartorend = true
        CalendarUIPeriodMultiple.Objectfun.instance.setPvTime(this@Activity_Subsidiary_Ledger_List, "")

    }

    override fun onClickEndTime() {
        isstartorend = false
        CalendarUIPeriodMultiple.Objectfun.instance.setPvTime(this@Activity_Subsidiary_Ledger_List, mTtimestart)
    }

    override fun onClickSubject() {
        finish()
    }

    /**
     * Tree mode steps back one element and stops at 0. List mode fetches all subjects for the
     * shown period labels when the list is empty and records the upward direction; otherwise it
     * steps right away.
     */
    override fun onClickUpward() {
        if (isData=="1"){
            if (mPosition>0){
                mPosition--
                clickListener()
            }
        }else {
            if (listSubjectbean.isEmpty()) {
                mViewModel.GetquerySubAll(this@Activity_Subsidiary_Ledger_List,mBinding.tvTimeLeft.text.toString(), mBinding.tvTimeRight.text.toString())
                isupDaown = false
            } else {
                onClickUpwardData()
            }
        }

    }
    /**
     * Mirror of onClickUpward; tree mode stops at the last element (size - 1).
     */
    override fun onClickDown() {
        if (isData=="1"){
            if (mPosition <dataSource!!.getElements().size-1) {
                mPosition++
                clickListener()
            }

        }else {
            if (listSubjectbean.isEmpty()) {
                mViewModel.GetquerySubAll(
                    this@Activity_Subsidiary_Ledger_List,
                    mBinding.tvTimeLeft.text.toString(),
                    mBinding.tvTimeRight.text.toString()
                )
                isupDaown = true
            } else {
                onClickDownData()
            }
        }

    }
    /**
     * Takes code, name and parentId (as difference) from the node at mPosition, then reloads using
     * the current page index.
     */
    private fun clickListener() {
        val node = dataSource!!.getElements()[mPosition] as TreeViewNode
        subCodeString = node.code
        subname = node.name
        difference = node.parentId.toString()
        mBinding.tvSubject.text = subCodeString + subname
        getRequestData()
    }
    /**
     * Picker callback: updates the chosen side's label and value, resets to page 1 and drops
     * accumulated rows. It queries only when compareDate accepts the start/end pair; otherwise it
     * toasts that the end cannot precede the start.
     */
    override fun notice(date: Date) {
        if (isstartorend) {
            mBinding.tvTimeLeft.text = getTimeText(date)
            mTtimestart = UiUtils.getTime(date)
            index = 1
            listCount.clear()
            if (UiUtils.compareDate(mTtimestart, mTimeEnd)) {
                mViewModel.queryPageNumberShow(this,difference,mTtimestart, mTimeEnd, subCodeString,"" + index, pageNubmer)
            } else {
                ToastUtils.showShort("结束时间不能小于开始时间")
            }

        } else {
            mBinding.tvTimeRight.text = getTimeText(date)
            mTimeEnd = UiUtils.getTime(date)
            index = 1
            listCount.clear()
            if (UiUtils.compareDate(mTtimestart, mTimeEnd)) {
                mViewModel.queryPageNumberShow(
                    this,
                    difference,
                    mTtimestart,
                    mTimeEnd,
                    subCodeString,
                    "" + index,
                    pageNubmer
                )
            } else {
                ToastUtils.showShort("结束时间不能小于开始时间")
            }
        }
    }

    /**
     * Both ends start at the same UiUtils.getDaysData value; after a pick, the labels are
     * reformatted by getTimeText instead.
     */
    override fun initData() {
        super.initData()
        mTtimestart = UiUtils.getDaysData()
        mTimeEnd = UiUtils.getDaysData()
        mBinding.tvTimeLeft.text = UiUtils.getDaysData()
        mBinding.tvTimeRight.text = UiUtils.getDaysData()

        getRequestData()



    }

    /**
     * Loads the current page and then requests first-level subject info by code prefix: 3
     * characters when the sysdict id is "14", otherwise 4. For example, code "100201" gives "100"
     * or "1002". substring throws if the code is shorter than the prefix.
     */
    private fun getRequestData() {
        mViewModel.queryPageNumberShow(
            this,
            difference,
            mTtimestart,
            mTimeEnd,
            subCodeString,
            "" + index,
            pageNubmer
        )
        if (TextUtils.equals(AppSPUtils.getSysdictId(), "14")) {
            mViewModel.SubjectInfoBean(subCodeString.substring(0, 3))
        } else {
            mViewModel.SubjectInfoBean(subCodeString.substring(0, 4))
        }
    }

    override fun getData() {
        super.getData()
        // The first-level subject fills the upper title as code plus name.
        mViewModel.returnFirstClassBean().observe(this) { it ->
            mBinding.tvTitle.text = it.subCode + it.subName
        }
        mViewModel.returnPeriodList().observe(this) {
            it?.let {
                totalPage = it.pages
                list.clear()
                // Clearing on page 1 makes a refresh or a new query replace the rows instead of
                // appending to them.
                if (index == 1) {
                    listCount.clear()
                }
                var mIndex = 0
                // On page 1, records[0] and records[1] are read as the opening and closing balance
                // rows. Their directions go to tvBite1/tvBite2 and their balances are shown via
                // toEngineeringString, or "0.00" when null. mIndex = 2 keeps both out of the list.
                if (index == 1 && it.records != null && it.records.size > 0) {
                    mBinding.tvBite1.text = it.records[0].blnDirection
                    if (it.records[0].balance != null) {
                        val toEngineeringString = it.records[0].balance.toEngineeringString()
                        mBinding.tvMoneyStart.text = toEngineeringString
                    } else {
                        mBinding.tvMoneyStart.text = "0.00"
                    }
                    mBinding.tvBite2.text = it.records[1].blnDirection
                    if (it.records[1].balance != null) {
                        val toEngineeringString = it.records[1].balance.toEngineeringString()
                        mBinding.tvMoneyEnd.text = toEngineeringString
                    } else {
                        mBinding.tvMoneyEnd.text = "0.00"
                    }
                    mIndex = 2
                }
                // Each remaining record becomes a header row "timeFdebitFcredit" (time T, debit
                // 10, credit 5 gives "TF10F5"), followed by one child row per
                // cwZwclSubsidiaryLedger entry.
                for (i in mIndex until it.records.size) {
                    val time = it.records[i].time
                    val debitBalance = it.records[i].debitBalance
                    val creditBalance = it.records[i].creditBalance
                    val s = time + "F" + debitBalance + "F" + creditBalance
                    val examCourseSection = ExamCourseSection(true, s)
                    list.add(examCourseSection)
                    val cwZwclSubsidiaryLedger = it.records[i].cwZwclSubsidiaryLedger
                    if (!cwZwclSubsidiaryLedger.isEmpty()) {
                        val size = it.records[i].cwZwclSubsidiaryLedger.size
                        for (j in 0 until size) {
                            val examCourseSectionTwo =
                                ExamCourseSection(it.records[i].cwZwclSubsidiaryLedger[j])
                            list.add(examCourseSectionTwo)
                        }
                    }
                }
                // Appends this page to the rows accumulated so far.
                listCount.addAll(list)


                // Page 1 replaces the adapter data and ends the refresh. A later page within
                // totalPage re-sets the full accumulated list and ends the load-more. A page past
                // totalPage (e.g. index 4 with 3 pages) marks that there is no more data.
                when {
                    index == 1 -> {
                        examCourseAdapter.setNewData(listCount)
                        mBinding.refreshLayout.finishRefresh()
                    }
                    index <= totalPage -> {
                        examCourseAdapter.setNewData(listCount)
                        examCourseAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    else -> {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        // The fetched subject list replaces the old one, then one step is taken in the direction
        // saved by the button press.
        mViewModel.returnSubjectDetailsList().observe(this) {
            listSubjectbean.clear()
            listSubjectbean.addAll(it)
            if (isupDaown) {
                onClickDownData()
            } else {
                onClickUpwardData()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.iftvBack.setOnClickListener {
            finish()
        }

        // Increments the page before querying, so the response handler sees the new index.
        mBinding.refreshLayout.setOnLoadMoreListener {
            index++
            mViewModel.queryPageNumberShow(
                this,
                difference,
                mTtimestart,
                mTimeEnd,
                subCodeString,
                "" + index,
                pageNubmer
            )
        }
        // Re-enables load-more after an earlier no-more state, then restarts from page 1 with
        // cleared rows.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            listCount.clear()
            index = 1
            mViewModel.queryPageNumberShow(
                this,
                difference,
                mTtimestart,
                mTimeEnd,
                subCodeString,
                "" + index,
                pageNubmer
            )
        }

        // Header rows containing both "F" and "-" are ignored. Other headers show their item's
        // description. Child rows open ReportForm with the entry's certificateId and num, which is
        // the 1-based position in the whole list, headers included.
        examCourseAdapter.setOnItemClickListener { adapter, view, position ->
            if (listCount[position].header != null) {
                if (listCount[position].header.contains("F")
                    && listCount[position].header.contains("-")
                ){
                    return@setOnItemClickListener
                }
                        showMessage(listCount[position].t.description)
            } else {
                intent = Intent(this, ReportForm::class.java)
                intent.putExtra(
                    "certificateId",
                    listCount[position].t.certificateId.toString()
                )
                intent.putExtra("period", "time")
                intent.putExtra(
                    "indexPage", "1"
                )
                intent.putExtra("num", (position + 1).toString())
                startActivity(intent)
            }
        }

    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_subsidiary_ledger_list
    }
    /**
     * Formats a label as the year followed by a two-digit period number.
     */
    private fun getTimeText(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy年MM期").format(date)
    }

    /**
     * Finds the current subject by id and switches to the next one: it resets the page, updates
     * the code, title and prefix info, takes the name only when difference is not "1", clears the
     * screen and queries. The lambda's index shadows the page field, hence the qualified
     * reference. The return leaves the whole function; without it, the changed subCodeString would
     * match the next entry and keep advancing. If no id matches, nothing happens.
     */
    private fun onClickDownData() {

        listSubjectbean.forEachIndexed { index, it ->
            if (subCodeString == it.id) {
                if (index < listSubjectbean.size - 1) {
                    this@Activity_Subsidiary_Ledger_List.index = 1
                    subCodeString = listSubjectbean[index + 1].id
                    if (listSubjectbean[index + 1].difference != "1") {
                        subname = listSubjectbean[index + 1].name
                    }
                    mBinding.tvSubject.text = subCodeString + listSubjectbean[index + 1].name
                    if (TextUtils.equals(
                            AppSPUtils.getSysdictId(),
                            "14"
                        )
                    ) {
                        mViewModel.SubjectInfoBean(subCodeString.substring(0, 3))
                    } else {
                        mViewModel.SubjectInfoBean(subCodeString.substring(0, 4))
                    }
                    this@Activity_Subsidiary_Ledger_List.difference =
                        listSubjectbean[index + 1].difference
                    setcleanUp()
                    mViewModel.queryPageNumberShow(
                        this,
                        difference,
                        mTtimestart,
                        mTimeEnd,
                        listSubjectbean[index + 1].id,
                        "" + this@Activity_Subsidiary_Ledger_List.index,
                        pageNubmer
                    )
                    return
                } else {
                    showMessage("已经最后一个科目")
                }
            }
        }
    }

    /**
     * Mirror of onClickDownData toward the previous subject; on the first entry it shows a message
     * instead.
     */
    private fun onClickUpwardData() {
        listSubjectbean.forEachIndexed { index, it ->
            if (subCodeString == it.id) {
                if (index >= 1) {
                    this@Activity_Subsidiary_Ledger_List.index = 1
                    subCodeString = listSubjectbean[index - 1].id
                    mBinding.tvSubject.text = subCodeString + listSubjectbean[index - 1].name
                    if (TextUtils.equals(
                            AppSPUtils.getSysdictId(),
                            "14"
                        )
                    ) {
                        mViewModel.SubjectInfoBean(subCodeString.substring(0, 3))
                    } else {
                        mViewModel.SubjectInfoBean(subCodeString.substring(0, 4))
                    }
                    if (listSubjectbean[index - 1].difference != "1") {
                        subname = listSubjectbean[index - 1].name
                    }
                    this@Activity_Subsidiary_Ledger_List.difference =
                        listSubjectbean[index - 1].difference
                    setcleanUp()
                    mViewModel.queryPageNumberShow(
                        this,
                        difference,
                        mTtimestart,
                        mTimeEnd,
                        listSubjectbean[index - 1].id, "" + this@Activity_Subsidiary_Ledger_List.index,
                        pageNubmer

                    )
                    return
                } else {
                    showMessage("已经是第一个科目")
                }
            }
        }
    }

    /**
     * Blanks the balance labels and both row lists, and hands the empty list to the adapter before
     * the new subject's query.
     */
    private fun setcleanUp() {
        mBinding.tvBite1.text = ""
        mBinding.tvBite2.text = ""
        mBinding.tvMoneyEnd.text = ""
        mBinding.tvMoneyStart.text = ""
        list.clear()
        listCount.clear()
        examCourseAdapter.setNewData(listCount)
    }

}
