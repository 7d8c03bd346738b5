/*
 * Shows a searchable list of functional modules and lets the user add them to the group named by
 * the "id" intent extra. Loading runs as a chain. First the by-id response refills
 * addFunctionalModuleBean with the group's current modules. Its observer then requests the full
 * module list. That observer marks modules already in the group as checked, filters by searchValue
 * and hands beanList to the adapter. Adding a module, refreshing, loading more, tapping the empty
 * view and typing in the search box all restart the chain at the by-id request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddFunctionalModuleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.FunctionalModuleListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddFunctionalModuleBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BillAndGroupingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter

class ActivityAddFunctionalModule : BaseFeatureActivity<ActivityAddFunctionalModuleBinding, ForApprovalHomePresenter>() {
    private lateinit var functionalModuleListDataAdapter: FunctionalModuleListDataAdapter
    /**
     * Group id from the intent; while it is empty no by-id request is sent, so the chain never
     * starts.
     */
    private var id = ""
    /**
     * Local copy of the group: its grouping id and the modules it already holds. It drives the
     * checked marks and blocks duplicate adds.
     */
    private var addFunctionalModuleBean = AddFunctionalModuleBean()
    /**
     * Reused for every response: cleared and refilled, then handed to the adapter as the same
     * instance.
     */
    private var beanList = ArrayList<BillAndGroupingListBean>()
    /**
     * Case-sensitive substring filter on billDefinedSelectFieldsName; empty means every module is
     * listed.
     */
    private var searchValue = ""


    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this)[ForApprovalHomePresenter::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_functional_module
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        // 设置白底黑字
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // 1 is DividerItemDecoration's VERTICAL orientation, matching the vertical
        // LinearLayoutManager below.
        val decoration = DividerItemDecoration(this, 1)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.recyclerView.addItemDecoration(decoration)

        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // 解决嵌套滑动冲突
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        // The spinner is hidden only in the all-list observer, that is, after both requests of the
        // chain have answered.
        showLoading()
        if (id.isNotEmpty()) {
            mViewModel.getFunctionalModuleListById(this, id)
        }
        // setListener attaches its click listener to this instance, so initData must have run
        // before it.
        functionalModuleListDataAdapter = FunctionalModuleListDataAdapter(R.layout.item_functional_module_list)
        mBinding.recyclerView.adapter = functionalModuleListDataAdapter
    }

    override fun getData() {
        super.getData()
        // Last step of the chain; it depends on addFunctionalModuleBean already holding the
        // group's modules.
        mViewModel.returnAllFunctionalModuleList().observe(this) {
            hideLoading()
            beanList.clear()
            // Index into the five icons; a module gets integers[i] and i then wraps 4 -> 0, so the
            // sixth module gets icon_log1 again.
            var i = 0
            it.data?.let { iterator ->
                val integers: Array<Int> = arrayOf(
                        R.mipmap.icon_log1,
                        R.mipmap.icon_log2,
                        R.mipmap.icon_log3,
                        R.mipmap.icon_log4,
                        R.mipmap.icon_log5,
                )
                iterator.forEach { modules ->
                    var checked = false
                    // Ids are compared as strings, so two null ids both become "null" and count as
                    // a match.
                    addFunctionalModuleBean.billAndGroupingList.forEach { module ->
                        if (modules.billDefinedSelectFieldsId.toString() == module.billDefinedSelectFieldsId.toString()) {
                            checked = true
                        }
                    }

                    modules.imgLocalpath = integers[i]
                    // ybxSysRouteConf must be non-null here. Both branches, and both sides of the
                    // dailypaper test, apply the same checked flag and search filter.
                    if (modules.ybxSysRouteConf!!.frontPath.isNullOrEmpty()) {
                        i++
                        if (i >= 5) {
                            i = 0
                        }
                        modules.checked = checked
                        if (searchValue.isNotEmpty()) {
                            // The name must be non-null whenever a search is active.
                            if (modules.billDefinedSelectFieldsName!!.contains(searchValue)) {
                                beanList.add(modules)
                            }
                        } else {
                            beanList.add(modules)
                        }
                    } else {
                        // The last path segment is used, e.g. "a/b/dailypaper" gives "dailypaper".
                        val split = modules.ybxSysRouteConf!!.frontPath.toString().split("/")
                        val name = split[split.size - 1]
                        i++
                        if (i >= 5) {
                            i = 0
                        }

                        modules.checked = checked
                        if (name == "dailypaper") {
                            if (searchValue.isNotEmpty()) {
                                if (modules.billDefinedSelectFieldsName!!.contains(searchValue)) {
                                    beanList.add(modules)
                                }
                            } else {
                                beanList.add(modules)
                            }
                        } else {
                            if (searchValue.isNotEmpty()) {
                                if (modules.billDefinedSelectFieldsName!!.contains(searchValue)) {
                                    beanList.add(modules)
                                }
                            } else {
                                beanList.add(modules)
                            }
                        }
                    }

                }
            }
            functionalModuleListDataAdapter.setNewData(beanList)
            // Marking no more data ends paging; the refresh listener clears that flag again.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            mBinding.refreshLayout.finishLoadMore()
        }

        mViewModel.returnFunctionalModuleListById().observe(this) {
            // The full-list request goes out before the group copy below is rebuilt; that rebuild
            // happens in this same callback.
            mViewModel.getAllFunctionalModuleList(this)
            if (it.data != null) {
                addFunctionalModuleBean.ybxProcessGroupingId = it.data!!.ybxProcessGroupingId
                // The list is cleared whenever data is present, even if the new list is null or
                // empty, so removed modules lose their check.
                addFunctionalModuleBean.billAndGroupingList.clear()
                if (it.data!!.billAndGroupingList != null) {
                    if (it.data!!.billAndGroupingList.size > 0) {
                        addFunctionalModuleBean.billAndGroupingList.addAll(it.data!!.billAndGroupingList)
                    }
                }
            }
        }
        mViewModel.returnAddFunctionalModuleList().observe(this) {
            // Shows the server's message whether or not the add succeeded.
            ToastUtils.showShort(it.msg)
            // Every response triggers the reload, so the local list matches the group again.
            if (id.isNotEmpty()) {
                mViewModel.getFunctionalModuleListById(this, id)
            }
        }
    }

    override fun setTitle(): Int {
        return R.string.add_functional_module
    }

    override fun setListener() {
        super.setListener()
        // Load-more does no paging; it reloads the whole list through the by-id chain.
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (id.isNotEmpty()) {
                mViewModel.getFunctionalModuleListById(this, id)
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Undoes finishLoadMoreWithNoMoreData so load-more works again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            if (id.isNotEmpty()) {
                mViewModel.getFunctionalModuleListById(this, id)
            }
        }
        mBinding.emptyView.setOnClickListener {
            if (id.isNotEmpty()) {
                mViewModel.getFunctionalModuleListById(this, id)
            }
        }

        // The tap is ignored when UiUtils.doubleClick3(300L) returns true or when the tapped
        // module's id is already in the group, so the same module is never sent twice.
        functionalModuleListDataAdapter.setOnClickListener { view, position, bean ->
            if (UiUtils.doubleClick3(300L) || addFunctionalModuleBean.billAndGroupingList.any { module ->
                        module.billDefinedSelectFieldsId.toString() == bean.billDefinedSelectFieldsId.toString()
                    }) {
                return@setOnClickListener
            } else {
                // The whole group list, including the tapped module, is sent. The by-id reload
                // then replaces this local list.
                addFunctionalModuleBean.billAndGroupingList.add(bean)
                // The local list keeps the appended module until the by-id reload replaces it.
                mViewModel.addFunctionalModuleList(this, addFunctionalModuleBean)
            }
        }

        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke reruns both requests; the filter itself is applied in the
                // all-list observer.
                searchValue = s.toString()
                if (id.isNotEmpty()) {
                    mViewModel.getFunctionalModuleListById(this@ActivityAddFunctionalModule, id)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }
}
