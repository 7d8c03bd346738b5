/*
 * Lets the user pick one material goods item from a paged, searchable list filtered by inventory
 * type, and returns that item to the calling screen. initData creates the list adapter and
 * requests the inventory types. The type observer in getData fills codeList, shows up to four type
 * buttons, selects the first type, and only then requests page 1. The list observer then applies
 * each page as a refresh or an append, using the shared page counter current. setListener attaches
 * a listener to the lateinit adapter, so it only works after initData has assigned it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectMaterialGoodsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SelectMaterialGoodsSingleAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessingOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialGoodsListBean

class ActivitySelectMaterialGoodsSingleOptionBox :
    BaseFeatureActivity<ActivitySelectMaterialGoodsBinding, ProcessingOrderPresenter>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_material_goods
    }

    override fun initViewModel(): ProcessingOrderPresenter {
        // ViewModelProvider(this) scopes the view model to this activity, so it is kept across
        // configuration changes and both observers in getData watch the same instance.
        return ViewModelProvider(this).get(ProcessingOrderPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.select_material_goods_title
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws at startup if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Page count from the last successful list response; load-more uses it to detect requests past
     * the end.
     */
    private var totalPage: Int = 0
    /**
     * Search keyword sent with every list request; choosing another type button clears it.
     */
    private var searchName: String = ""
    private lateinit var selectMaterialGoodsAdapter: SelectMaterialGoodsSingleAdapter
    /**
     * Inventory type code sent with every list request. It stays empty until the type response
     * sets it to codeList[0], and a type button click sets it to codeList[index].
     */
    private var stockType: String = ""
    /**
     * Holds the records on screen: page 1 replaces it, later pages append to it, and a tap
     * replaces it with the rewritten selection.
     */
    private var beanList = arrayListOf<MaterialGoodsListBean>()
    /**
     * Rebuilt on each confirm from the checked items; only its first element is returned.
     */
    private var goodsList = arrayListOf<MaterialGoodsListBean>()

    override fun initData() {
        super.initData()
        selectMaterialGoodsAdapter = SelectMaterialGoodsSingleAdapter(R.layout.item_select_material_goods_single_list)
        mBinding.recyclerView.adapter = selectMaterialGoodsAdapter
        selectMaterialGoodsAdapter.setEmptyView(getEmptyView())
        showLoading()
        // No list request is made here; the first one waits until the type response has set
        // stockType.
        mViewModel.appBasicSubjectsInfo(this)
    }

    override fun getData() {
        super.getData()
        /* 获取出入库类型 */
        mViewModel.returnTypeAndSubjectListBean().observe(this, Observer {
            when {
                // A code of 1 with non-null data is treated as success; any other response only
                // hides loading and shows the message.
                it.code == 1 && it.data != null -> {
                    // Clearing codes and hiding all buttons first keeps a repeated response from
                    // leaving stale types, and keeps codeList indices aligned with button
                    // positions.
                    codeList.clear()
                    mBinding.btn1.visibility = View.INVISIBLE
                    mBinding.btn2.visibility = View.INVISIBLE
                    mBinding.btn3.visibility = View.INVISIBLE
                    mBinding.btn4.visibility = View.INVISIBLE
                    // Every type is added to codeList, but only indices 0 to 3 get a button; with
                    // five types, codeList has 5 entries and the fifth has no button.
                    for ((i, x) in it.data!!.withIndex()) {
                        codeList.add(x.inventoryTypeCode.toString())
                        val inventoryTypeName = x.inventoryTypeName
                        initButtonView(i, inventoryTypeName)
                    }
                    hideLoading()
                    onRequestData()
                }
                else -> {
                    hideLoading()
                    ToastUtils.showShort(it.msg)
                }
            }
        })
        /* 获取选择物资列表 */
        mViewModel.returnSelectMaterialGoodsListBean().observe(this, Observer {
            when {
                it.code == 1 -> {
                    // A success code with null data throws here.
                    val data = it.data!!
                    totalPage = data.pages
                    when {
                        // Page 1 replaces the whole list. Both branches set the data and finish
                        // the refresh; they differ only in whether the empty view or the list is
                        // shown.
                        current == 1 -> {
                            beanList.clear()
                            beanList.addAll(data.records)
                            when {
                                beanList.size == 0 -> {
                                    mBinding.emptyView.visibility = View.VISIBLE
                                    mBinding.recyclerView.visibility = View.GONE
                                    selectMaterialGoodsAdapter.setNewData(data.records)
                                    mBinding.refreshLayout.finishRefresh()
                                }
                                else -> {
                                    mBinding.emptyView.visibility = View.GONE
                                    mBinding.recyclerView.visibility = View.VISIBLE
                                    selectMaterialGoodsAdapter.setNewData(data.records)
                                    mBinding.refreshLayout.finishRefresh()
                                }
                            }
                        }
                        // For example, with totalPage 3 and a pull-up that raised current to 4,
                        // nothing is appended and the footer switches to its no-more-data state.
                        current > totalPage -> {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        else -> {
                            // Any page between 2 and totalPage is appended to both beanList and
                            // the adapter.
                            val list = it.data!!
                            beanList.addAll(list.records)
                            selectMaterialGoodsAdapter.addData(list.records)
                            selectMaterialGoodsAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
                else -> {
                    // Stepping the page back lets the next pull-up retry the page that failed. If
                    // page 3 fails, current becomes 2 and the next pull-up asks for 3 again;
                    // current never drops below 1.
                    if (current > 1) {
                        current--
                    }
                    // Both refresh and load-more are finished because the code does not track
                    // which one was in progress.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    ToastUtils.showShort(it.msg)
                }
            }
        })
    }


    /**
     * 设置类型按钮的显示与名称，第一个类型默认选中
     * @param index 设置顺序
     * @param name 类型名称
     */
    private fun initButtonView(index: Int, name: String) {
        // Index 0 also sets stockType from codeList and is drawn selected; indices 1 to 3 are
        // drawn unselected, and higher indices are ignored. codeList[index] must already exist,
        // which holds because the caller adds it before calling.
        when (index) {
            0 -> {
                mBinding.btn1.visibility = View.VISIBLE
                mBinding.btn1.text = name
                stockType = codeList[index]
                checkedButtonView(mBinding.btn1)
            }
            1 -> {
                mBinding.btn2.visibility = View.VISIBLE
                mBinding.btn2.text = name
                checkButtonView(mBinding.btn2)
            }
            2 -> {
                mBinding.btn3.visibility = View.VISIBLE
                mBinding.btn3.text = name
                checkButtonView(mBinding.btn3)
            }
            3 -> {
                mBinding.btn4.visibility = View.VISIBLE
                mBinding.btn4.text = name
                checkButtonView(mBinding.btn4)
            }
        }
    }

    /**
     * Inventory type codes in the order they arrived; each position matches the button with the
     * same index.
     */
    private var codeList = arrayListOf<String>()

    override fun setListener() {
        super.setListener()

        /* 上拉加载 */
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is increased before the request; the failure branch of the list observer
            // undoes this.
            current++
            onRequestData()
        }
        /* 下拉刷新 */
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state set by finishLoadMoreWithNoMoreData, so pull-up works
            // again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            onRequestData()
        }
        /* 点击空布局刷新列表 */
        mBinding.emptyView.setOnClickListener {
            // Reloads page 1 with the current type and keyword, but leaves the no-more-data state
            // as it is.
            current = 1
            onRequestData()
        }
        // Single choice: every item whose checkCmptId differs from the tapped bean is unchecked.
        // The tapped bean and any item sharing its checkCmptId keep their flag. The rebuilt list
        // is then set on the adapter again so the rows redraw.
        selectMaterialGoodsAdapter.setOnClickListener{_,_,bean ->
            val list = ArrayList<MaterialGoodsListBean>()
            for(x in selectMaterialGoodsAdapter.data){
                if (bean.checkCmptId != x.checkCmptId){
                    x.checked = false
                }
                list.add(x)
            }
            beanList.clear()
            beanList.addAll(list)
            selectMaterialGoodsAdapter.setNewData(list)
        }
        /* 搜索按钮回调 */
        mBinding.etNumber.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // 隐藏键盘
                    val inputManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // toggleSoftInput with HIDE_NOT_ALWAYS hides the keyboard opened for typing,
                    // so the results are not covered.
                    inputManager.toggleSoftInput(
                        0,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    // A search keeps the selected type and restarts from page 1.
                    searchName = mBinding.etNumber.text.toString()
                    current = 1
                    onRequestData()
                    // Returning true consumes the search action; any other action returns false,
                    // so the default editor handling still runs.
                    return@setOnEditorActionListener true
                }
                else -> {
                }
            }
            false
        }
        // Each type button clears every highlight, highlights itself and reloads for its index;
        // the same pattern repeats for all four buttons.
        mBinding.btn1.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn1)
            resetRequestData(0)
        }
        mBinding.btn2.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn2)
            resetRequestData(1)
        }
        mBinding.btn3.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn3)
            resetRequestData(2)
        }
        mBinding.btn4.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn4)
            resetRequestData(3)
        }
        /**
         * 取消
         */
        mBinding.tvCancel.setOnClickListener{
            // No result is set, so the caller receives RESULT_CANCELED.
            finish()
        }

        /**
         * 确认
         */
        mBinding.tvCommit.setOnClickListener{
            // Collects the checked items in adapter order. Only the first is returned, as a
            // Serializable extra under the key "data".
            goodsList.clear()
            // An empty list and a list with nothing checked both show the same prompt and leave
            // the screen open.
            if (selectMaterialGoodsAdapter.data!= null && selectMaterialGoodsAdapter.data.size > 0){
                for (bean in selectMaterialGoodsAdapter.data){
                    if (bean.checked) {
                        goodsList.add(bean)
                    }
                }
                if (goodsList.size <= 0) {
                    ToastUtils.showShort("请选择需要添加的商品")
                    return@setOnClickListener
                }
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("data", goodsList[0])
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }else{
                ToastUtils.showShort("请选择需要添加的商品")
                return@setOnClickListener
            }
        }
    }


    /**
     * Puts all four buttons back into the unselected style before one is highlighted again.
     */
    private fun resetCheckButtonView() {
        checkButtonView(mBinding.btn1)
        checkButtonView(mBinding.btn2)
        checkButtonView(mBinding.btn3)
        checkButtonView(mBinding.btn4)
    }

    /**
     * Switching type clears the search box and keyword and restarts at page 1; index must be a
     * valid position in codeList.
     */
    private fun resetRequestData(index: Int) {
        stockType = codeList[index]
        current = 1
        searchName = ""
        mBinding.etNumber.setText("")
        onRequestData()
    }

    /**
     * 刷新
     */
    private fun onRequestData() {
        // The page number is sent as a string, together with pageNubmer, the type code and the
        // keyword. The reply arrives through the list observer in getData.
        mViewModel.getSelectMaterialGoodsList(
            this, current.toString(),
            pageNubmer,
            stockType,
            searchName
        )
    }

    /**
     * Selected style: filled background with white text.
     */
    private fun checkedButtonView(button: Button) {
        button.background = getDrawable(resources, R.drawable.shape_20_rrs)
        button.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Unselected style: white background with primary-colour text, even though the name reads like
     * a check.
     */
    private fun checkButtonView(button: Button) {
        button.background = getDrawable(resources, R.drawable.shape_20_rrs_white)
        button.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
    }

}
