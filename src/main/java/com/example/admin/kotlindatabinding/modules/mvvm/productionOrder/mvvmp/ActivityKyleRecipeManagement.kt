/*
 * Shows a paged, swipeable list of recipes filtered by recipe number and strength level, and,
 * unless the "flag" extra is "0", lets the user tick one row and submit it against the work order
 * passed in the intent. initView configures the list, initData reads the extras, builds the
 * adapter and asks for the field names, and setListener wires the filters, paging and buttons.
 * Every load goes through onRequestData into the view model, and the LiveData observers registered
 * in getData write the results back into beanList and the adapter. The observers read shared
 * state: the page counter current, the filters pbh and tbh, and positionDell. beanList is kept in
 * step with the adapter rows so one position indexes both. onResumeFlag is cleared before the add,
 * edit and field-name screens open, so the list reloads from page 1 when they return.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityKyleRecipeManagementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.KyleRecipeManagementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.KyleRecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddKyleRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.KyleRecipeManagerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SettingTheExperimentalRecipeBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * 配方管理Activity
 */
class ActivityKyleRecipeManagement : BaseFeatureActivity<ActivityKyleRecipeManagementBinding, KyleRecipeManagementPresenter>(), CalendarUIPeriod.Callback {

    override fun getLayoutRes(): Int {
        return R.layout.activity_kyle_recipe_management
    }

    /**
     * mvvm数据绑定
     */
    override fun initViewModel(): KyleRecipeManagementPresenter {
        // ViewModelProvider(this) scopes the presenter to this activity, so the same instance and
        // its LiveData survive configuration changes.
        return ViewModelProvider(this).get(KyleRecipeManagementPresenter::class.java)
    }

    /**
     * 标题
     */
    override fun setTitle(): Int {
        return R.string.kyle_recipe_management
    }

    /**
     * 初始化
     */
    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val mDivider: DividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!
        mDivider.setDrawable(drawable)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE//显示新增按钮
        mBinding.recyclerView.addItemDecoration(mDivider)
        // The swipe creator and menu listener are property initializers, so they already hold
        // values when initView runs.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // With long-press drag and item swipe both off, the move listener and state listener below
        // only act if these switches are turned on.
        mBinding.recyclerView.setLongPressDragEnabled(false)//关闭长按拖拽功能
        mBinding.recyclerView.setItemViewSwipeEnabled(false)//关闭item侧滑功能
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())//设置拖拽监听
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)//设置item状态监听
        // A false flag makes the first onResume load page 1.
        onResumeFlag = false
    }

    /**
     * The add screen opens only with the add permission, and clearing onResumeFlag makes the list
     * reload from page 1 when it closes.
     */
    override fun executeFunction() {
        super.executeFunction()
        // 新增明细
        if (PowerBean.account_jbrecipekr_add) {
            onResumeFlag = false
            startActivity(
                Intent(this, ActivityAddKyleRecipeManagementDetails::class.java)
            )
        } else {
            ToastUtils.showShort("暂无权限")
        }
    }

    /**
     * When false, the next onResume resets paging and reloads; onResume sets it back to true so
     * later resumes keep the loaded pages.
     */
    private var onResumeFlag = false
    /**
     * Updated from the pages field of each successful list response and compared with current to
     * detect the end of paging.
     */
    private var totalPage = 0//总页数
    private var pbh = ""//配方编号
    private var tbh = ""//强度等级
    var beanList = ArrayList<KyleRecipeManagerListBean>()
    private var concreteOrderId = ""//工单id
    private var type = ""//type
    /**
     * Only recipeName is used; it carries the chosen recipe number into the result intent.
     */
    private var bean: SettingTheExperimentalRecipeBean = SettingTheExperimentalRecipeBean()
    private lateinit var kyleRecipeManagementAdapter: KyleRecipeManagementAdapter
    private var listData = ArrayList<RecipeFieldNameListData>()
    /**
     * Sent with the field-name request in initData.
     */
    private var brandCode = "kr"
    private var flag = ""

    override fun initData() {
        super.initData()
        // getStringExtra gives null when the extra is absent, and toString turns that into the
        // text "null", so a missing flag takes the selection branch.
        flag = intent.getStringExtra("flag").toString()
        // Browse mode hides the bottom select bar and the strength field and clears tbh, so the
        // list is filtered by recipe number only.
        if (flag == "0") {
            mBinding.viewLine.visibility = View.GONE
            mBinding.llBottomLayout.visibility = View.GONE
            mBinding.etNumber2.visibility = View.GONE
            tbh = ""
        } else {
            concreteOrderId = intent.getStringExtra("concreteOrderId").toString()
            type = intent.getStringExtra("type").toString()
            // The strength level from the caller becomes the initial tbh filter and is shown in
            // etNumber2.
            tbh = intent.getStringExtra("intensityLevel").toString()
            mBinding.etNumber2.setText(emptyString(tbh))
            mBinding.viewLine.visibility = View.VISIBLE
            mBinding.llBottomLayout.visibility = View.VISIBLE
            mBinding.etNumber2.visibility = View.VISIBLE
        }
        //初始化
        kyleRecipeManagementAdapter =
            KyleRecipeManagementAdapter(R.layout.item_kyle_recipe_management_list)
        mBinding.recyclerView.adapter = kyleRecipeManagementAdapter
        kyleRecipeManagementAdapter.setFlag(flag)
        // The response fills listData through the observer registered in getData.
        mViewModel.getRecipeFieldNameListData(this, brandCode)
    }

    override fun onResume() {
        super.onResume()
        // Returning from the details screen does not clear the flag, so the loaded pages and
        // scroll position stay as they were.
        if (!onResumeFlag) {
            onResumeFlag = true
            // Clears any earlier no-more-data state so load-more works again after a reset.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1//页码
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        //配方管理list
        val aoResult = mViewModel.returnKyleRecipeManagementListBean()
        // The branch is chosen by current: page 1 replaces the rows, a page past totalPage only
        // ends loading, and any other page appends. For example, with pages = 3, a fourth
        // load-more leaves current at 4 and marks no more data without adding that response's
        // records.
        aoResult.observe(this) { it ->
            if (it.code == 1) {
                totalPage = it.data!!.pages
                when {
                    current == 1 -> {
                        beanList.clear()
                        beanList.addAll(it.data!!.records)
                        // An empty first page swaps the list for the empty view but still hands
                        // the empty records to the adapter.
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            kyleRecipeManagementAdapter.setNewData(it.data!!.records)
                            kyleRecipeManagementAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            kyleRecipeManagementAdapter.setNewData(it.data!!.records)
                            kyleRecipeManagementAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    }
                    current > totalPage -> {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    else -> {
                        beanList.addAll(it.data!!.records)
                        kyleRecipeManagementAdapter.addData(it.data!!.records)
                        kyleRecipeManagementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // On failure a load-more is rolled back, so the next pull retries the same page,
                // while page 1 stays at 1.
                if (current > 1) current--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(it.msg)
            }
        }
        //删除配方管理list
        val deleteKyleRecipeData = mViewModel.returnDeleteKyleRecipeData()
        deleteKyleRecipeData.observe(this) {
            if (it.code == 1) {
                // positionDell was set when the delete was confirmed, so the same index is removed
                // from both beanList and the adapter.
                beanList.removeAt(positionDell)
                kyleRecipeManagementAdapter.remove(positionDell)
                if (beanList.size == 0) {
                    mBinding.recyclerView.visibility = View.GONE
                    // When the last row is deleted the list is hidden and the empty view is shown.
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        //修改配方设置
        val editKyleRecipeData = mViewModel.returnEditKyleRecipeData()
        // The loading shown by the select button is hidden and the server message shown whatever
        // the result. On success the recipe name goes back as the "name" extra with RESULT_OK and
        // the screen closes.
        editKyleRecipeData.observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                // This assigns the activity's intent property, so after this line it no longer
                // holds the extras read in initData.
                intent = Intent()
                intent.putExtra("name", bean.recipeName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        //获取配方设置-配方字段名称
        val recipeFieldNameListData = mViewModel.returnRecipeFieldNameListData()
        recipeFieldNameListData.observe(this) {
            // Each response replaces the field names, and null or empty data leaves listData
            // empty.
            listData.clear()
            if (it.data != null && it.data!!.size > 0) {
                listData.addAll(it.data!!)
            }

        }
    }

    //列表请求
    private fun onRequestData() {
        // The page goes as a string, with pageNubmer and both text filters, in one request.
        mViewModel.getKyleRecipeManagementListBean(
            this,
            current.toString(),
            pageNubmer,
            pbh,
            tbh
        )
    }

    //待删除项的位置
    private var positionDell = 0
    /**
     * menuBridge.position is the index of the tapped button in the right menu, in the order the
     * creator adds them (0 edit, 1 delete), while i is the row's adapter position.
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, i ->
        // 先关闭菜单
        menuBridge.closeMenu()
        when (menuBridge.position) {
            0 -> { // "编辑" 按钮
                setListEdit(i)
            }
            1 -> { // "删除" 按钮
                if (PowerBean.account_jbrecipekr_del) {
                    MessageDialog.Builder(this)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                // The position is stored only on confirm, just before the request,
                                // so the delete observer removes the row that was confirmed.
                                positionDell = i
                                mViewModel.deleteKyleRecipeData(
                                    this@ActivityKyleRecipeManagement,
                                    beanList[i].id
                                )

                                dialog?.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog?) {
                                dialog?.dismiss()
                            }
                        }).show()
                } else {
                    ToastUtils.showShort("暂无权限")
                }
            }
        }
    }
    /**
     * Both buttons share the same dimension sizes, and edit is added before delete, which fixes
     * the 0 and 1 positions handled by the click listener.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        val deleteItem = SwipeMenuItem(this)
            .setBackground(R.drawable.selector_red)
            .setText("删除") // 文字。
            .setTextColor(Color.WHITE) // 文字颜色。
            .setWidth(width)
            .setHeight(height)

        swipeRightMenu.addMenuItem(
            SwipeMenuItem(this)
                .setBackground(R.drawable.selector_gray)
                .setText("编辑") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width)
                .setHeight(height)
        )  // 在Item右侧添加菜单。
        swipeRightMenu.addMenuItem(deleteItem)
    }

    // 列表项拖拽状态监听
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            // The dragged row gets a white background, and the idle state sets white again.
            ItemTouchHelper.ACTION_STATE_DRAG -> // 拖拽中。
                viewHolder?.itemView?.setBackgroundColor(ColorUtils.getColor(R.color.white))
            ItemTouchHelper.ACTION_STATE_IDLE -> // 空闲。
                ViewCompat.setBackground(
                    viewHolder!!.itemView,
                    ContextCompat.getDrawable(this, R.color.white)
                )
        }
    }

    /**
     * 列表点击事件
     */
    override fun setListener() {
        super.setListener()
        // The page is advanced before the request, and the failure branch in getData decrements
        // it.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()
        }
        // A pull-to-refresh clears the no-more-data state and starts again from page 1 with the
        // current filters.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            onRequestData()
        }
        // Tapping the empty view reloads page 1 with the current filters.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }
        // Details open with the tapped row serialized under "data", and onResumeFlag is left alone
        // so the list is not reloaded on return.
        kyleRecipeManagementAdapter.setOnItemClickListener { adapter, _, i ->
            val beans = adapter.getItem(i) as KyleRecipeManagerListBean
            intent = Intent(this, ActivityKyleRecipeManagementDetails::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", beans)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Single choice: only row i ends up checked. Tapping row 2 of four rows leaves the checked
        // values as false, false, true, false, and the rebuilt list is handed back to the adapter.
        kyleRecipeManagementAdapter.setOnClickListener { _, i, _ ->
            val list = ArrayList<KyleRecipeManagerListBean>()
            for ((index, bean) in kyleRecipeManagementAdapter.data.withIndex()) {
                bean.checked = index == i
                list.add(bean)
            }
            kyleRecipeManagementAdapter.setNewData(list)
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvSelect.setOnClickListener {
            val addKyleRecipeBean = AddKyleRecipeBean()
            // This local pbh shadows the filter field and stays empty unless some row is checked.
            var pbh = ""
            // The checked row's fields are copied, each through emptyString, together with the
            // work order id and type from the intent. If several rows were checked, the last one
            // would win.
            for (bean in kyleRecipeManagementAdapter.data) {
                if (bean.checked) {
                    pbh = emptyString(bean.pbh)
                    addKyleRecipeBean.bkt = emptyString(bean.bkt)
                    addKyleRecipeBean.concreteOrderId = emptyString(concreteOrderId)
                    addKyleRecipeBean.id = emptyString(bean.id)
                    addKyleRecipeBean.jbt = emptyString(bean.jbt)
                    addKyleRecipeBean.material1 = emptyString(bean.material1)
                    addKyleRecipeBean.material2 = emptyString(bean.material2)
                    addKyleRecipeBean.material21 = emptyString(bean.material21)
                    addKyleRecipeBean.material22 = emptyString(bean.material22)
                    addKyleRecipeBean.material23 = emptyString(bean.material23)
                    addKyleRecipeBean.material3 = emptyString(bean.material3)
                    addKyleRecipeBean.material4 = emptyString(bean.material4)
                    addKyleRecipeBean.material7 = emptyString(bean.material7)
                    addKyleRecipeBean.material8 = emptyString(bean.material8)
                    addKyleRecipeBean.material9 = emptyString(bean.material9)
                    addKyleRecipeBean.pbh = emptyString(bean.pbh)
                    addKyleRecipeBean.tbh = emptyString(bean.tbh)
                    addKyleRecipeBean.type = emptyString(type)
                    addKyleRecipeBean.水调整 = emptyString(bean.水调整)
                }
            }
            // Submission needs a checked row whose recipe number is not empty, and any other case
            // only shows the toast.
            if (pbh.isNotEmpty()) {
                showLoading()
                // The recipe number is kept so the edit observer can return it as the result name.
                bean.recipeName = pbh//配方名称
                mViewModel.editKyleRecipeData(this, addKyleRecipeBean)
            } else {
                ToastUtils.showShort("选择配方不能为空")
            }
        }
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke restarts from page 1 with the new recipe-number filter; beanList
                // and the adapter are emptied at once until the response arrives.
                pbh = s.toString()
                current = 1
                beanList.clear()
                kyleRecipeManagementAdapter.setNewData(ArrayList<KyleRecipeManagerListBean>())
                onRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.etNumber2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same reset-and-reload as the recipe-number field, but for the strength-level filter
            // tbh.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tbh = s.toString()
                current = 1
                beanList.clear()
                kyleRecipeManagementAdapter.setNewData(ArrayList<KyleRecipeManagerListBean>())
                onRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.tvEdit.setOnClickListener {
            //配方字段名称详情
            onResumeFlag = false
            startActivity(
                Intent(this, ActivityEditKyleRecipeFieldNameDetails::class.java)
            )
        }
    }

    /**
     * 选择日期回调
     */
    override fun notice(date: Date) {
    }

    /**
     * 格式化日期
     * @param date 日期
     * @return
     */
    fun getTime(date: Date): String {
        // The result has a four-digit year and two-digit month and day joined by hyphens.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }
    /**
     * 列表 -> 编辑
     */
    private fun setListEdit(position: Int) {
        // Needs the edit permission. Indexing beanList with the swipe position works because
        // beanList and the adapter rows stay in step, and clearing onResumeFlag reloads the list
        // after editing.
        if (PowerBean.account_jbrecipekr_edit) {
            onResumeFlag = false
            val intent = Intent(this, ActivityEditKyleRecipeManagementDetails::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", beanList[position])
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            ToastUtils.showShort("暂无权限")
        }
    }
    /**
     * 设置 拖拽监听
     * @return
     */
    fun getItemMoveListener(): OnItemMoveListener {
        // Swapping beanList only reorders the backing list, because onItemMove calls no adapter
        // notification and returns false in every case.
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // Rows of different view types are never swapped.
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    // Adapter positions count header rows, so the header count is subtracted: with
                    // one header, adapter position 3 is beanList index 2.
                    val srcIndex: Int = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    val targetIndex: Int = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    Collections.swap(beanList, srcIndex, targetIndex)
                }
                return false
            }

            /** Item数据被侧滑删除时调用。 */
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }
    }
    //获得本月第一天
    fun getFirstdayofThisMonth(): Date? {
        // Only the day of month is set to 1, so the hour, minute, second and millisecond of the
        // current moment remain in the result.
        val instance = Calendar.getInstance()
        instance.set(Calendar.DAY_OF_MONTH, 1)
        return instance.time
    }
}
