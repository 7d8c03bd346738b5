/*
 * Shows a paged history of journal entries for one accounting month and one chosen subject, with
 * two money totals above the list. Startup fetches the month, then the subject entries, and the
 * entries result sets subId and checkCmptId before it requests both totals and the current page.
 * The mutable fields index, refreshState and mlist are shared across the observers and click
 * handlers, so each handler sets them before it fires a request, and the list observer reads them
 * when the reply arrives. refreshState 2 marks a return from editing a row, and the reloaded page
 * is then spliced into mlist in place. Delete and attachment actions also go through the view
 * model and come back through LiveData observers registered in getData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.WorkShopEntries
import com.example.admin.kotlindatabinding.bean.WorkshopHistoryListBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityWorkshophistoryBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkSubjectAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.WorkShopHistoryPersion
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList
import java.util.Date

/**
 * 横板流水历史
 */
class Activity_WorkshopHistory : BaseFeatureActivity<ActivityWorkshophistoryBinding, WorkShopHistoryPersion>(), CalendarUIPeriod.Callback {
    /**
     * Counts request failures in a row, and the month observer resets it to 0; the error observer
     * retries while it is at most 3 and sends the user to login on the fourth failure.
     */
    private var counit = 0
    private var startTime: String = ""
    /**
     * Month string sent with every totals and page request; the month observer and notice() set
     * it, while startTime only keeps the first value.
     */
    private var mTtime: String = ""
    private lateinit var workshop: WorkAdapter
    /**
     * One-based page currently requested or last received; load-more raises it, a refresh resets
     * it to 1, and an edit or insert tap sets it to the tapped row's page.
     */
    private var index = 1
    /**
     * Page count from the last list reply; falls back to 0 when the reply has no data, which makes
     * any load-more beyond page 1 report no more data.
     */
    private var totalPage = 0
    /**
     * Mirror of the rows shown in the adapter, kept in the same order so that resetData can splice
     * by position and a delete can remove the same index from both.
     */
    private var mlist = ArrayList<WorkshopHistoryListBean.RecordsBean>()
    /**
     * State 1 is set before an attachment preview opens, so the entries reload that follows
     * onResume skips the page request; state 2 makes the list observer splice the page instead of
     * replacing the list.
     */
    private var refreshState = 0// 0上下拉刷新 1查看附件 2原位置修改
    /**
     * Kept as a field so the in-place reload can read the first visible row and scroll back to it.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    override fun initViewModel(): WorkShopHistoryPersion {
        return ViewModelProvider(this).get(WorkShopHistoryPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        mBinding.includeTitle.iftvFeature.visibility = View.INVISIBLE
        // Registers this activity with the shared calendar helper, so a date picked there comes
        // back through notice().
        CalendarUIPeriod.Objectfun.instance.setCallback(this)
        linearLayoutManager = LinearLayoutManager(this)
        mBinding.refreshViewContent.layoutManager = linearLayoutManager
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
        mBinding.refreshViewContent.itemAnimator = DefaultItemAnimator()
        workshop = WorkAdapter(R.layout.workshop_item_classb)
        // The empty view is also clickable: setListener reloads the current page from it.
        workshop.emptyView = getEmptyView()
        mBinding.refreshViewContent.adapter = workshop
        refreshState = 0
    }

    override fun initData() {
        super.initData()
        // Starts the chain: the month reply fills mTtime and then asks for subject entries, which
        // in turn trigger the totals and the first page.
        mViewModel.getWorkShopMoth(this)
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows initData and only sets the flag; any later resume, such as a
        // return from the edit screen, reloads subject entries, and that reload refreshes the
        // totals and, unless refreshState is 1, the list.
        if (initflag) {
            mViewModel.queryGetentriesNumber(this)
        } else {
            initflag = true
        }
    }

    private var initflag = false
    override fun getData() {
        super.getData()
        // On each request error, warns if the device is offline, then retries the month request
        // after 2500 ms up to three times; a fourth error clears stored preferences, stores a
        // fixed token and opens the login screen.
        mViewModel.returnRequestError().observe(this, Observer {
            if (!NetUtils.isConnected(this)) {
                ToastUtils.showShort("网络异常，请检查网络连接后重新打开...")
            }
            if (++counit <= 3) {
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    mViewModel.getWorkShopMoth(this)
                }, 2500)
            } else {
                AppSPUtils.clear()
                AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
                startActivityBF(LoginByCodeActivity::class.java)
            }
        })
        mViewModel.returnWorkShopMoth().observe(this, Observer {
            counit = 0
            // A null or empty month from the server falls back to the value from
            // UiUtils.getDaysData, so mTtime is never left empty here.
            if (it.data == null || it.data != null && it.data!!.length == 0) {
                startTime = UiUtils.getDaysData()
                mBinding.tvData.text = startTime
                mTtime = startTime
            } else {
                startTime = it.data!!
                mBinding.tvData.text = startTime
                mTtime = startTime
            }
            mViewModel.queryGetentriesNumber(this)
        })
        // Builds one picker label per entry, subCode_subName with _itemCode_itemName appended when
        // itemCode is present, and adds the entry to options1Items in the same order, so the same
        // index is valid in SubjectList, options1Items and workWorkShopEntriesList.
        mViewModel.returnWorkShopEntries().observe(this, Observer {
            if (it != null) {
                workWorkShopEntriesList = it.data
                options1Items.clear()
                SubjectList.clear()
                if (it.data != null) {
                    for (i in it.data!!) {
                        if (i.itemCode != null) {
                            SubjectList.add(i.subCode + "_" + i.subName + "_" + i.itemCode + "_" + i.itemName)
                            options1Items.add(i)
                        } else {
                            SubjectList.add(i.subCode + "_" + i.subName)
                            options1Items.add(i)
                        }
                    }
                }
                if (SubjectList.isNotEmpty()) {
                    for ((i, value) in options1Items.withIndex()) {
                        // Keeps the previous selection across reloads: when an entry has both the
                        // stored subId and checkCmptId, its label is shown and the ids are reread
                        // from that entry.
                        if (checkCmptId.isNotEmpty() && subId.isNotEmpty() && value.subId == subId.toInt() && value.itemId == checkCmptId.toInt()) {
                            mBinding.tvAbstract.text = SubjectList[i]
                            subId = workWorkShopEntriesList?.get(i)?.subId.toString()
                            checkCmptId = workWorkShopEntriesList?.get(i)?.itemId.toString()
                        }
                    }
                    // With no label shown yet, falls back to the first entry, so the totals and
                    // list requests below always receive ids.
                    if (mBinding.tvAbstract.text.toString().isEmpty()) {
                        mBinding.tvAbstract.text = SubjectList[0]
                        subId = workWorkShopEntriesList?.get(0)?.subId.toString()
                        checkCmptId = workWorkShopEntriesList?.get(0)?.itemId.toString()
                    }
                    mViewModel.getWorkshopHistoryMoneye(mTtime, subId, checkCmptId)
                    mViewModel.getWorkshopHistoryMoneyeEnd(mTtime, subId, checkCmptId)
                    // Only state 0 restarts from page 1; state 2 keeps the page worked out from
                    // the tapped row, so the reload returns the page that holds the edited entry.
                    when (refreshState) {
                        0 -> {
                            index = 1
                        }
                    }
                    if (refreshState != 1)
                        mViewModel.getPageSubjectBean(this, mTtime, subId, checkCmptId, "$index", pageNubmer)
                }
            }
        })
        mViewModel.returnWorkshopHistoryMoneye().observe(this, Observer {
            if (it != null) {
                // Shows the reply with the currency suffix appended; the second total below is
                // shown the same way in its own view.
                mBinding.tvMoney.text = it.data.toString() + "元"
            }
        })
        mViewModel.returnWorkshopHistoryMoneyeend().observe(this, Observer {
            if (it != null) {
                mBinding.tvMoneyend.text = it.data.toString() + "元"
            }
        })
        // Handles page replies: for page 1 it replaces or splices the list, and for later pages it
        // appends, splices, or ends load-more when index has passed totalPage.
        mViewModel.returnWorkshopHistoryList().observe(this, Observer {
            if (it != null) {
                totalPage = it.data?.pages ?: 0
                if (index == 1) {
                    when (refreshState) {
                        2 -> {
                            // After an edit, the fresh page replaces its slot in mlist, and the
                            // adapter gets a copy of mlist so the two lists stay separate objects
                            // while holding the same rows.
                            resetData(it.data!!.records)
                            val mAdapter = ArrayList<WorkshopHistoryListBean.RecordsBean>()
                            mAdapter.addAll(mlist)
                            workshop.setNewData(mAdapter)
                            //获取当前界面可视的item位置
                            val lastItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                            //重新布局
                            mBinding.refreshViewContent.scrollToPosition(lastItemPosition)
                        }
                        else -> {
                            // A plain refresh replaces mlist with the new records and scrolls to
                            // the top, keeping mlist and the adapter at the same length.
                            mlist.clear()
                            if (it.data!!.records != null && it.data!!.records.size > 0) {
                                mlist.addAll(it.data!!.records)
                            }
                            workshop.setNewData(it.data!!.records)
                            mBinding.refreshViewContent.scrollToPosition(0)
                        }
                    }
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    // For example, with totalPage 3 a load-more that asks for page 4 lands here
                    // and turns off further load-more until the next refresh, picker choice or
                    // date change calls setNoMoreData(false).
                    if (index > totalPage) {
                        //没有更多数据
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        if (it.data!!.records != null && it.data!!.records.size > 0) {
                            if (refreshState == 2) {
                                resetData(it.data!!.records)
                                val mAdapter = ArrayList<WorkshopHistoryListBean.RecordsBean>()
                                mAdapter.addAll(mlist)
                                workshop.setNewData(mAdapter)
                                //获取当前界面可视的item位置
                                val lastItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                                //重新布局
                                mBinding.refreshViewContent.scrollToPosition(lastItemPosition)
                            } else {
                                // Appends to both mlist and the adapter so positions keep matching
                                // for later deletes and splices.
                                mlist.addAll(it.data!!.records)
                                workshop.addData(it.data!!.records)
                            }
                        }
                        workshop.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        })
        mViewModel.returnStringBean().observe(this, Observer {
            // A reply of "1" means the delete succeeded: the row at mindexList, stored when the
            // dialog was confirmed, is removed from the adapter and mlist, and both totals are
            // fetched again.
            if (it == "1") {
                showMessage("删除成功！")
                workshop.remove(mindexList)
                mlist.removeAt(mindexList)
                mViewModel.getWorkshopHistoryMoneye(mTtime, subId, checkCmptId)
                mViewModel.getWorkshopHistoryMoneyeEnd(mTtime, subId, checkCmptId)
            } else {
                showMessage("删除失败，请稍后再试！")
            }
        })
        // Turns the returned attachment paths into LocalMedia items in selectList, which the
        // attachment click clears beforehand; the preview opens only when the first item's mime
        // type code is 1.
        mViewModel.returnplatSubjectStringPath().observe(this, Observer { it ->
            if (it.isNotEmpty()) {
                for (i in it) {
                    val mLocalMedia = LocalMedia()
                    mLocalMedia.path = i
                    selectList.add(mLocalMedia)
                }
                if (PictureMimeType.getMimeType(selectList[0].mimeType) == 1) {
                    // Set before the preview opens so that the onResume reload afterwards skips
                    // the page request and keeps the list where it was.
                    refreshState = 1
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(0, selectList)
                }
            }
        })


    }

    /**
     * Splices a freshly loaded page into mlist after an in-place edit, using the page number in
     * index and the page size in pageNubmer. With a page size of 10 and index 1, rows 0 to 9 are
     * replaced by data and rows from 10 on are kept. With index 3, rows 0 to 19 are kept, rows 20
     * to 29 are dropped, data goes in their place, and rows from 30 on are kept.
     */
    private fun resetData(data: ArrayList<WorkshopHistoryListBean.RecordsBean>) {
        // toIndex marks the start of the kept tail on page 1 and the end of the kept head on later
        // pages; data is appended at the end when mlist is too short to reach the splice point.
        if (index >= 1) {
            val toIndex: Int
            if (index == 1) {
                toIndex = index * pageNubmer.toInt()
            } else {
                toIndex = (index - 1) * pageNubmer.toInt()
            }
            val tempTestList = ArrayList<WorkshopHistoryListBean.RecordsBean>()
            var findnumb = false
            mlist.forEachIndexed { index, recordsBean ->
                if (this.index == 1) {
                    if (index >= toIndex) {
                        tempTestList.add(recordsBean)
                    } else if (index == toIndex - 1) {
                        tempTestList.addAll(data)
                        findnumb = true
                    }
                } else {
                    if (index < toIndex) {
                        tempTestList.add(recordsBean)
                    } else if (index == toIndex + pageNubmer.toInt()) {
                        tempTestList.addAll(data)
                        tempTestList.add(recordsBean)
                        findnumb = true
                    } else if (index > toIndex + pageNubmer.toInt()) {
                        tempTestList.add(recordsBean)
                    }
                }
            }
            if (!findnumb) {
                tempTestList.addAll(data)
            }
            mlist.clear()
            mlist.addAll(tempTestList)
        }
    }

    /**
     * Picker labels, rebuilt on every entries reply and index-aligned with options1Items and
     * workWorkShopEntriesList.
     */
    private val SubjectList = ArrayList<String>()
    private var workWorkShopEntriesList: List<WorkShopEntries>? = null
    /**
     * Dims the window to half alpha and shows the SubjectList labels in a list dropped below
     * tvAbstract; dismissing restores full alpha, and a tapped label sets the subject ids,
     * refetches both totals and page 1, then closes the popup.
     */
    private fun setPopupWindow() {
        UiUtils.setWindowAlpha(0.5f, this)
        val pickerView = LayoutInflater.from(this).inflate(R.layout.popupwindow_scan_pu_list, null, false)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)!!)
        val refreshView = pickerView.findViewById<View>(R.id.refreshView) as RecyclerView
        refreshView.addItemDecoration(dividerItemDecoration)
        refreshView.layoutManager = LinearLayoutManager(this)
        refreshView.isNestedScrollingEnabled = false
        mpopCompany = PopupWindow(pickerView, ViewGroup.LayoutParams.MATCH_PARENT
            , ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = false
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.tvAbstract)
        mpopCompany.setOnDismissListener {
            UiUtils.setWindowAlpha(1f, this@Activity_WorkshopHistory)
        }
        subjectAdapter = WorkSubjectAdapter(R.layout.item_boss_popuwindw)
        refreshView.adapter = subjectAdapter
        subjectAdapter.setNewData(SubjectList)
        subjectAdapter.setOnItemClickListener { _, _, position ->
            mBinding.tvAbstract.text = SubjectList[position]
            subId = workWorkShopEntriesList?.get(position)?.subId.toString()
            checkCmptId = workWorkShopEntriesList?.get(position)?.itemId.toString()
            mViewModel.getWorkshopHistoryMoneye(mTtime, subId, checkCmptId)
            mViewModel.getWorkshopHistoryMoneyeEnd(mTtime, subId, checkCmptId)
            index = 1
            mViewModel.getPageSubjectBean(this, mTtime, subId, checkCmptId, "" + index, pageNubmer)
            mpopCompany.dismiss()
        }
    }

    /**
     * Ids of the selected subject and item, kept as strings because every request takes them as
     * strings; empty until the first entries reply picks one.
     */
    private var subId = ""
    private var checkCmptId = ""

    override fun setListener() {
        super.setListener()
        // Opens the edit screen only with update rights, for rows without generated vouchers, and
        // when journalAdditionId is missing or not below journalEntriesId; other rows get a
        // message.
        workshop.setOnItemClickListener { adapter, _, position ->
            if (PowerBean.update) {
                val recordsBean = adapter.getItem(position) as WorkshopHistoryListBean.RecordsBean
                if (recordsBean.cwZwclJournalEntriesCertificateVo.size != 0) {
                    showMessage("已生成凭证不能修改")
                } else {
                    if (recordsBean.journalAdditionId == null || recordsBean.journalAdditionId.isEmpty() || (recordsBean.journalAdditionId.isNotEmpty() && recordsBean.journalAdditionId.toInt() >= recordsBean.journalEntriesId)) {
                        refreshState = 2
                        // Turns the tapped position into the page that state 2 reloads on return.
                        // With a page size of 10, position 25 gives 25 / 10 = 2, raised to 3,
                        // and position 0 gives 0, raised to 1.
                        var findIndex = (position / pageNubmer.toInt())
                        // Moving to the next page whenever findIndex * size <= position means
                        // every position lands on page position / size + 1.
                        if (findIndex * (pageNubmer.toInt()) <= position) findIndex += 1
                        index = if (findIndex < 1) 1 else findIndex
                        // The edit screen gets the entry id, the "update" mode and the row's
                        // period and date; returning fires onResume, whose entries reload then
                        // splices the refreshed page.
                        intent = Intent(this@Activity_WorkshopHistory, Activity_Workshop2::class.java)
                        intent.putExtra("journalEntriesId", ("" + recordsBean.journalEntriesId))
                        intent.putExtra("type", "update")
                        intent.putExtra("accountingPeriod", recordsBean.accountingPeriod)
                        intent.putExtra("accountingDate", recordsBean.accountingDate)
                        startActivity(intent)
                    } else {
                        ToastUtils.showShort("副日记账不可操作")
                    }
                }
            } else {
                showMessage(R.string.see_voucher)
            }
        }
        workshop.setOnItemChildClickListener { adapter, view, position ->
            val recordsBean = adapter.getItem(position) as WorkshopHistoryListBean.RecordsBean
            // Rows whose journalAdditionId is below journalEntriesId are blocked for every child
            // action, before the view id is checked.
            if (recordsBean.journalAdditionId != null && recordsBean.journalAdditionId.isNotEmpty() && recordsBean.journalAdditionId.toInt() < recordsBean.journalEntriesId) {
                ToastUtils.showShort("副日记账不可操作")
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.iv_delete -> {
                    if (recordsBean.cwZwclJournalEntriesCertificateVo.size != 0) {
                        showMessage("已生成凭证不能删除")
                    } else {
                        MessageDialog.Builder(this)
                            .setTitle("删除")
                            .setMessage("确定要该条记录？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog) {
                                    // Stored here because the delete reply arrives later through
                                    // returnStringBean, which removes this position.
                                    mindexList = position
                                    mViewModel.deleteEntriesOperator("" + recordsBean.journalEntriesId)
                                    dialog.dismiss()
                                }

                                override fun onCancel(dialog: BaseDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .show()
                    }
                }
                R.id.iv_insert -> {
                    // Same page computation and hand-off as an edit tap, but with the "insert"
                    // mode, so the page holding the tapped row is spliced on return.
                    refreshState = 2
                    var findIndex = (position / pageNubmer.toInt())
                    if (findIndex * (pageNubmer.toInt()) <= position) findIndex += 1
                    index = if (findIndex < 1) 1 else findIndex
                    intent = Intent(this@Activity_WorkshopHistory, Activity_Workshop2::class.java)
                    intent.putExtra("journalEntriesId", ("" + recordsBean.journalEntriesId))
                    intent.putExtra("type", "insert")
                    intent.putExtra("accountingPeriod", recordsBean.accountingPeriod)
                    intent.putExtra("accountingDate", recordsBean.accountingDate)
                    startActivity(intent)
                }
                R.id.iv_enclosure -> {
                    // Cleared before the request so the attachment observer fills selectList with
                    // only this row's files.
                    selectList.clear()
                    mViewModel.queryCwZwclInvoiceCategoryNumber(this, recordsBean.journalEntriesId.toString())
                }
            }
        }
        mBinding.tvAbstract.setOnClickListener {
            // The picker needs at least one entry; before the entries reply or with an empty one,
            // a toast is shown instead.
            if (options1Items.size == 0) {
                ToastUtils.showLong("暂无数据")
                return@setOnClickListener
            }
            showPicker()
        }
        mBinding.tvData.setOnClickListener {
            CalendarUIPeriod.Objectfun.instance.setPvTime(this)
        }

        // Requests the next page with refreshState 0, and the list observer appends it or ends
        // load-more when it passes totalPage.
        mBinding.refreshLayout.setOnLoadMoreListener {
            refreshState = 0
            index += 1
            mViewModel.getPageSubjectBean(this, mTtime, subId, checkCmptId, "" + index, pageNubmer)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data flag set by a past load-more so paging works again after the
            // reload of page 1.
            mBinding.refreshLayout.setNoMoreData(false)
            refreshState = 0
            index = 1
            mViewModel.getPageSubjectBean(this, mTtime, subId, checkCmptId, "" + index, pageNubmer)
        }
        // Retries the current page rather than page 1, so an empty page reached by paging is asked
        // for again.
        workshop.emptyView.setOnClickListener {
            refreshState = 0
            mViewModel.getPageSubjectBean(this, mTtime, subId, checkCmptId, "" + index, pageNubmer)
        }
    }

    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Display format for the month label; the value sent to requests comes from
        // UiUtils.getTime instead.
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }

    private fun getTimetitle(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy年MM期").format(date)
    }

    var options1Items = ArrayList<WorkShopEntries>()

    /**
     * The chosen index reads both options1Items and workWorkShopEntriesList, which stay aligned
     * because the entries observer fills them from the same list; a choice refetches both totals
     * and restarts at page 1.
     */
    private fun showPicker() { // 条件选择器
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            mBinding.tvAbstract.text = options1Items[options1].pickerViewText
            subId = workWorkShopEntriesList?.get(options1)?.subId.toString()
            checkCmptId = workWorkShopEntriesList?.get(options1)?.itemId.toString()
            mViewModel.getWorkshopHistoryMoneye(mTtime, subId, checkCmptId)
            mViewModel.getWorkshopHistoryMoneyeEnd(mTtime, subId, checkCmptId)
            mBinding.refreshLayout.setNoMoreData(false)
            refreshState = 0
            index = 1
            mViewModel.getPageSubjectBean(this, mTtime, subId, checkCmptId, "" + index, pageNubmer)
        }).setTitleText("选择科目").setContentTextSize(16)
            .setDividerColor(Color.LTGRAY)
            .setSelectOptions(0, 1)
            .setTitleColor(Color.BLACK)
            .setCancelColor(ColorUtils.getColor(R.color.color99))
            .setSubmitColor(ColorUtils.getColor(R.color.colorAccent))
            .setTextColorCenter(ColorUtils.getColor(R.color.colorAccent))
            .setLineSpacingMultiplier(3.0f)
            .isRestoreItem(true)
            .setOptionsSelectChangeListener { _, _, _ ->
            }.build<WorkShopEntries>()
        pvOptions!!.setPicker(options1Items)
        pvOptions.show()
    }

    /**
     * Called by the calendar helper after a date is chosen; resets paging, shows the month, stores
     * the request month and refetches both totals and page 1 for the current subject.
     */
    override fun notice(date: Date) {
        mBinding.refreshLayout.setNoMoreData(false)
        refreshState = 0
        index = 1
        mBinding.tvData.text = getTime(date)
        mTtime = UiUtils.getTime(date)
        mViewModel.getWorkshopHistoryMoneye(mTtime, subId, checkCmptId)
        mViewModel.getWorkshopHistoryMoneyeEnd(mTtime, subId, checkCmptId)
        mViewModel.getPageSubjectBean(this, mTtime, subId, checkCmptId, "" + index, pageNubmer)
    }

    override fun executeFunction() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_workshophistory
    }

    override fun setTitle(): Int {
        return R.string.workshop_history
    }

    lateinit var mpopCompany: PopupWindow
    lateinit var subjectAdapter: WorkSubjectAdapter

    /**
     * Position of the row whose delete was confirmed, read when the delete reply arrives.
     */
    private var mindexList = 0
    /**
     * Attachments for the preview; cleared by each attachment click and filled by the attachment
     * observer.
     */
    private val selectList = ArrayList<LocalMedia>()
}
