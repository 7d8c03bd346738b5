/*
 * Shows a paged, pull-to-refresh list of production records so the user can pick one. It then
 * submits that pick with the truId and remainingLoad values passed in through the intent. initData
 * reads the extras, attaches the adapter and requests page current. getData observes two
 * view-model streams: the list stream replaces the rows on page 1 and appends them on later pages,
 * and the submit stream shows its message and closes the screen on success. The refresh and
 * load-more listeners change current before each request, and a failed load-more steps it back.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySelectIssueDocOptionBoxBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.ProductionDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.DispatchingManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SelectIssueDocBean
import java.util.ArrayList
import java.util.Date

/**
 * 出库单选择
 */
class ActivitySelectIssueDocOptionBox : BaseFeatureActivity<ActivitySelectIssueDocOptionBoxBinding, DispatchingManagementPresenter>() {
    private lateinit var mProductionDataAdapter: ProductionDataAdapter

    /**
     * Page count from the last successful list response; load-more compares current against it to
     * detect the end.
     */
    private var totalPage = 0

    /**
     * Holds every record loaded so far, in step with the adapter, though the confirm button reads
     * the adapter's data instead.
     */
    private var beanList: ArrayList<ProductionListData> = ArrayList()//已加载列表数据
    /**
     * Rebuilt from scratch on each confirm tap, so earlier selections never linger.
     */
    private var checkedBeanList: ArrayList<ProductionListData> = ArrayList()//选中数据

    private var truId = "" //运输单
    private var remainingLoad = ""//剩余附带载重量


    override fun getLayoutRes(): Int {
        return R.layout.activity_select_issue_doc_option_box
    }

    override fun initViewModel(): DispatchingManagementPresenter {
        return ViewModelProvider(this).get(DispatchingManagementPresenter::class.java)
    }

    override fun setTitle() = R.string.select_issue_doc_option_box_title

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        /* 绘制分割条*/
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!! /*!!代表ContextCompat.getDrawable一定不为空*/)
        mBinding.recyclerView.addItemDecoration(itemDecoration)

        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes the text "null" here, not an empty string, because toString is
        // called on a nullable String.
        truId = intent.getStringExtra("truId") .toString()
        remainingLoad = intent.getStringExtra("remainingLoad") .toString()

        mProductionDataAdapter = ProductionDataAdapter(
            R.layout.item_production_data_list2
        )
        mBinding.recyclerView.adapter = mProductionDataAdapter

        // Issues the first request with whatever value current holds at this point.
        requestData()
    }

    override fun getData() {
        super.getData()
        mViewModel.returnProductionListData().observe(this) { it ->
            if (it.code == 1) {
                totalPage = it.data!!.pages
                // Page 1 replaces the adapter contents; only the non-empty branch also makes the
                // list visible.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    if (beanList.size == 0) {
                        mProductionDataAdapter.setNewData(it.data!!.records)
                        mProductionDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mProductionDataAdapter.setNewData(it.data!!.records)
                        mProductionDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // Past the last page, for example pages = 3 and current = 4, nothing is
                    // appended and the footer shows that no more data exists.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(it.data!!.records)
                        mProductionDataAdapter.addData(it.data!!.records)
                        mProductionDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
                // On a failed load-more, current is stepped back so the next pull retries that
                // page: a failure at 3 leaves 2, and the next pull asks for 3 again.
                if (current > 1) {
                    current -= 1
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        }

        // The server message is always shown, but the screen closes only when the submission
        // returns code 1.
        mViewModel.returnForwardingDetails()
            .observe(this) { it ->
                ToastUtils.showShort(it.msg)
                if (it.code == 1) {
                    finish()
                }
            }
    }


    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            requestData()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data flag so load-more works again after an earlier pass reached
            // the end.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            requestData()
        }

        // Keeps the selection single: the tapped row becomes the only checked one.
        mProductionDataAdapter.setOnClickListener { _, position, _ ->
            resetStateCheckedView(position)

        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mProductionDataAdapter.setOnItemClickListener { adapter, _, position ->
            val data: ProductionListData = adapter.getItem(position) as ProductionListData
            // Replaces this activity's intent property with one for the details screen, carrying
            // the tapped record serialized under "data".
            intent = Intent(this, ActivitySelectIssueDocDetails::class.java).apply {
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                putExtras(bundle)
            }
            startActivity(intent)
        }


        mBinding.tvSelect.setOnClickListener {
            // When UiUtils.doubleClick2() returns true, the tap is ignored.
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            checkedBeanList.clear()
            mProductionDataAdapter.data.forEach {
                if(it.checked){
                    checkedBeanList.add(it)
                }
            }
            if(checkedBeanList.size==0){
                ToastUtils.showShort("请先选择单据")
                return@setOnClickListener
            }

            var bean: SelectIssueDocBean = SelectIssueDocBean().apply {
                this.truId = this@ActivitySelectIssueDocOptionBox.truId
                this.remainingLoad = this@ActivitySelectIssueDocOptionBox.remainingLoad
                // Only the first checked record is sent; resetStateCheckedView keeps at most one
                // row checked.
                this.outmasterId = checkedBeanList[0].outmasterId
            }
            mViewModel.forwardingDetails(this, bean)
        }

    }

    /**
     *  只选中指定位置的条目
     */
    private fun resetStateCheckedView(position: Int) {
        // Builds a new list of the same record objects with their flags set. With 4 rows and
        // position 2, the flags become false, false, true, false, and setNewData redraws them.
        val datas:ArrayList<ProductionListData> = ArrayList()
        mProductionDataAdapter.data.forEachIndexed { index, it ->
            if (position == index) {
                it.checked=true
            }else{
                it.checked=false
            }
            datas.add(it)
        }
        mProductionDataAdapter.setNewData(datas)
    }

    private fun requestData() {
        // Sends current and pageNubmer as strings, with the five remaining parameters left empty.
        mViewModel.getProductionListData(
            this,
            current.toString(),
            pageNubmer.toString(),
            "",
            "",
            "",
            "",
            ""
        )
    }

    fun getTime(date: Date): String { // 可根据需要自行截取数据显示
        // Formats the date as year and month only, using the "yyyy-MM" pattern.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }

}
