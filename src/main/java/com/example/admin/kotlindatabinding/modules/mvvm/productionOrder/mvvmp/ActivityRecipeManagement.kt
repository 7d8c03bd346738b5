/*
 * Shows a paged recipe list that can be filtered by recipe name and strength level, loaded through
 * RecipeManagementPresenter, with a right-side swipe menu on each row for edit and delete. When
 * launched with a "flag" extra other than "0", it also acts as a picker: the user checks one row
 * and confirms, which sends an edit request and returns the recipe name to the caller. Refresh,
 * load-more, the filter fields and onResume all set `current` and then call onRequestData. The
 * LiveData observers registered in getData update beanList and the adapter together. onResumeFlag
 * decides whether coming back to this screen reloads page 1, and positionDell carries the row
 * index from the delete dialog to the delete result.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityRecipeManagementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.RecipeManagementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.RecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddFormulaBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeManagementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SettingTheExperimentalRecipeBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Collections
import java.util.Date

/**
 *  配方管理
 *   编辑
 */
class ActivityRecipeManagement : BaseFeatureActivity<ActivityRecipeManagementBinding, RecipeManagementPresenter>(),
    CalendarUIPeriod.Callback {
    override fun getLayoutRes(): Int {
        return R.layout.activity_recipe_management
    }

    /**
     * When false, the next onResume reloads page 1 and sets it to true. It is cleared before
     * opening screens that can change recipes, so returning from them refreshes the list.
     */
    private var onResumeFlag = false
    /**
     * Row index saved when a delete is confirmed. The delete observer reads it to remove the same
     * row from beanList and the adapter, so it holds only the most recent pending delete.
     */
    var positionDell = 0
    private lateinit var recipeManagementAdapter: RecipeManagementAdapter
    /**
     * Page count from the last successful list response. The list observer compares it with
     * `current` to detect a load-more past the last page.
     */
    private var totalPage = 0
    /**
     * The filters below are sent with every list request and are updated by the two text fields.
     */
    private var recipeName = ""
    private var intensityLevel = ""
    /**
     * Kept in the same order as the adapter's data, because swipe-menu positions, delete and edit
     * all index into this list.
     */
    var beanList = ArrayList<RecipeManagementListBean>()//配方管理列表
    private var listData: ArrayList<RecipeFieldNameListData> = arrayListOf()//配方名称
    private var concreteOrderId = "" //通知单订单号
    private var type = ""
    /**
     * Only recipeName is used: it is set when a selection is confirmed and returned as the "name"
     * extra once the edit succeeds.
     */
    private var bean = SettingTheExperimentalRecipeBean()
    private var flag = ""       //是否显示选择配方
    /**
     * Sent only with the field-name list request in initData.
     */
    private var brandCode = "syzg"//品牌
    /**
     * ViewModelProvider scopes the presenter to this activity, so it outlives configuration
     * changes.
     */
    override fun initViewModel(): RecipeManagementPresenter {
        return ViewModelProvider(this).get(RecipeManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_input2
            )!!
        )

        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE

        mBinding.recyclerView.addItemDecoration(itemDecoration)
        // Each row gets the edit and delete items built by mSwipeMenuCreator. Taps on them go to
        // mItemMenuClickListener.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Drag and swipe-to-dismiss are off, so row movement goes only through itemMoveListener if
        // those are turned on.
        mBinding.recyclerView.setLongPressDragEnabled(false)  //关闭拖拽
        mBinding.recyclerView.isItemViewSwipeEnabled = false //关闭滑动
        mBinding.recyclerView.setOnItemMoveListener(itemMoveListener)
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Cleared here so the first onResume after creation loads page 1.
        onResumeFlag = false
    }

    // 菜单点击事件
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        // menuBridge.position is the index of the tapped menu item, and `position` is the adapter
        // row. Index 0 is the gray edit item because it is added first, and index 1 is the red
        // delete item.
        when (menuBridge.position) {
            0 -> {
                setListEdit(position)
            }
            1 -> {// 删除菜单
                // Delete permission is checked before the confirm dialog is shown.
                if (!PowerBean.account_jbrecipe_del) {
                    ToastUtils.showShort("暂无权限")
                } else {
                    MessageDialog.Builder(this)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                // The index is stored only on confirm, so a cancelled dialog
                                // leaves the previous value untouched.
                                positionDell = position
                                // The request carries the server id of the row, and the row is
                                // removed only when returnDeleteRecipeData reports success.
                                mViewModel.deleteRecipeData(this@ActivityRecipeManagement, beanList[position].id)
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()
                }
            }
        }
    }


    // 创建侧滑菜单
    private val mSwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        // The delete item is built first but added second, which places it at menu index 1 to the
        // right of edit.
        val closeItem = SwipeMenuItem(this)
            .setBackground(R.drawable.selector_red)
            .setText("删除")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(
            SwipeMenuItem(this)
                .setBackground(R.drawable.selector_gray)
                .setText("编辑")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
        )
        swipeRightMenu.addMenuItem(closeItem)
    }

    /**
     * Runs the add action: with add permission it opens the add screen and clears onResumeFlag so
     * the list reloads on return. Without permission it only shows a toast.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.account_jbrecipe_adds) {
            ToastUtils.showShort("暂无权限")
            return
        }
        onResumeFlag = false
        startActivity(Intent(this, ActivityAddRecipeManagementDetails::class.java))
    }

    override fun initData() {
        super.initData()
        // A missing extra gives null, and toString() turns it into the text "null". That is not
        // "0", so the picker branch runs.
        flag = intent.getStringExtra("flag").toString()
        // "0" means browse mode: the bottom confirm bar and the strength field are hidden and no
        // strength filter is sent. Any other value shows them and pre-fills the strength filter
        // from the caller.
        if (flag.equals("0")) {
            mBinding.viewLine.visibility = View.GONE
            mBinding.llBottomLayout.visibility = View.GONE
            mBinding.etNumber2.visibility = View.GONE
            intensityLevel = ""
        } else {
            concreteOrderId = intent.getStringExtra("concreteOrderId").toString()
            type = intent.getStringExtra("type").toString()
            intensityLevel = intent.getStringExtra("intensityLevel").toString()
            mBinding.etNumber2.setText(emptyString(intensityLevel))
            mBinding.viewLine.visibility = View.VISIBLE
            mBinding.llBottomLayout.visibility = View.VISIBLE
            mBinding.etNumber2.visibility = View.VISIBLE
        }
        recipeManagementAdapter =
            RecipeManagementAdapter(R.layout.item_recipe_management_list) //默认数据显示模式
        mBinding.recyclerView.adapter = recipeManagementAdapter
        // The adapter receives the same flag, so row layout can follow the mode.
        recipeManagementAdapter.setFlag(flag)
        mViewModel.getRecipeFieldNameListData(this, brandCode)
    }

    /**
     * Reloads page 1 only when onResumeFlag is false. Returning from the detail screen opened by a
     * row tap does not reload, because that path leaves the flag set.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            // Reset so a list that had reached its last page can load more again.
            mBinding.refreshLayout.setNoMoreData(false)
            this.current = 1
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnRecipeManagementListBean().observe(this@ActivityRecipeManagement, {
            // A code of 1 means success. Any other code shows the message and ends both refresh
            // and load-more animations.
            if (it.code == 1) {
                totalPage = it.data!!.pages
                // Page 1 replaces the whole list, and the empty view is shown when it has no
                // records. Later pages are appended.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE

                        recipeManagementAdapter.setNewData(it.data!!.records)
                        recipeManagementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE

                        recipeManagementAdapter.setNewData(it.data!!.records)
                        recipeManagementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }

                } else {
                    // For example, with totalPage 3 a load-more that raised current to 4 stops
                    // paging, and the returned records are not appended.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(it.data!!.records)
                        recipeManagementAdapter.addData(it.data!!.records)
                        recipeManagementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
                // A failed load-more rolls the page back, so the next pull asks for the same page
                // again. For example, a failed page 3 leaves current at 2, and the retry requests
                // 3.
                if (current > 1) current--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })

        mViewModel.returnDeleteRecipeData().observe(this@ActivityRecipeManagement, {
            if (it.code == 1) {

                // Removes the row saved in positionDell from both lists so their indexes stay
                // matched. Emptying the list switches to the empty view.
                beanList.removeAt(positionDell)
                recipeManagementAdapter.remove(positionDell)
                if (beanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            } else
                ToastUtils.showShort(it.msg)
        })

        // The loading indicator started at confirm is hidden on every result. Only success returns
        // RESULT_OK with the chosen name and closes the screen.
        mViewModel.returnEditRecipeData().observe(this@ActivityRecipeManagement, {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                // Replaces the activity's intent property with a fresh result intent that carries
                // only the "name" extra.
                intent = Intent()
                // name为返回的参数名
                intent.putExtra("name", bean.recipeName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        // Replaces the field-name list on each result. A null or empty payload leaves it empty.
        mViewModel.returnRecipeFieldNameListData().observe(this@ActivityRecipeManagement, {
            listData.clear()//配方名称
            if (it.data != null) {
                if (it.data!!.size > 0) listData.addAll(it.data!!)
            }
        })

    }


    /**
     * Sends the current page as text, the page size pageNubmer, and both filters.
     */
    private fun onRequestData() {
        mViewModel.getRecipeManagementListBean(
            this@ActivityRecipeManagement, current.toString(),
            pageNubmer, recipeName,intensityLevel
        )
    }

    override fun setListener() {
        super.setListener()
        // The page is incremented before the request. The failure branch in the list observer
        // undoes it.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            onRequestData()
        }
        // Tapping the empty view retries page 1 with the same filters.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }

        //默认的显示列表模式点击事件：
        recipeManagementAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as RecipeManagementListBean
            intent = Intent(this@ActivityRecipeManagement, ActivityRecipeManagementDetails::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            this.startActivity(intent)
        }

        //默认的显示列表模式点击事件：
        recipeManagementAdapter.setOnClickListener { _, position, _ ->
            val listBean: ArrayList<RecipeManagementListBean> = ArrayList()
            for (j in recipeManagementAdapter.data.withIndex()) {
                j.value.checked = j.index == position
                listBean.add(j.value)
            }
            recipeManagementAdapter.setNewData(listBean)
        }

        //返回
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        //确认选择配方：
        mBinding.tvSelect.setOnClickListener {

            // Copies every field of the checked row into a new AddFormulaBean, together with the
            // caller's order id and type. This local bean shadows the field of the same name, and
            // if several rows were checked the last one wins.
            var name = ""
            val bean = AddFormulaBean()
            for (j in recipeManagementAdapter.data) {
                if (j.checked) {
                    name = emptyString(j.recipeName)
                    bean.setRecipeID(emptyString(j.recipeID))
                    bean.setRecipeName(emptyString(j.recipeName))
                    bean.setBgmd(emptyString(j.bgmd))
                    bean.setIntensityLevel(emptyString(j.intensityLevel))
                    bean.setKsd(emptyString(j.ksd))
                    bean.setKzd(emptyString(j.kzd))
                    bean.setTld(emptyString(j.tld))
                    bean.setSljdj(emptyString(j.sljdj))
                    bean.setSjb(emptyString(j.sjb))
                    bean.setSszdlj(emptyString(j.sszdlj))
                    bean.setSl(emptyString(j.sl))
                    bean.setRecipeOth1(emptyString(j.recipeOth1))
                    bean.setRecipeSZ(emptyString(j.recipeSZ))
                    bean.setRecipeXSL(emptyString(j.recipeXSL))
                    bean.setRecipeSN4(emptyString(j.recipeSN4))
                    bean.setRecipeDSL(emptyString(j.recipeDSL))
                    bean.setRecipeZSL(emptyString(j.recipeZSL))
                    bean.setRecipeSN1(emptyString(j.recipeSN1))
                    bean.setRecipeSN2(emptyString(j.recipeSN2))
                    bean.setRecipeKF(emptyString(j.recipeKF))
                    bean.setRecipeFMH(emptyString(j.recipeFMH))
                    bean.setRecipeWJJ1(emptyString(j.recipeWJJ1))
                    bean.setRecipeWJJ2(emptyString(j.recipeWJJ2))
                    bean.setRecipeM30(emptyString(j.recipeM30))
                    bean.setRecipeSHUI(emptyString(j.recipeSHUI))
                    bean.setRecipeOth2(emptyString(j.recipeOth2))
                    bean.setRecipeM25(emptyString(j.recipeM25))
                    bean.setId(emptyString(j.id))
                    bean.setConcreteOrderId(emptyString(concreteOrderId))
                    bean.setType(emptyString(type))

                }
            }
            // An empty name means no row was checked, so nothing is sent.
            if (name.isNotEmpty()) {
                showLoading()
                // The name is kept on the field bean because the edit observer builds the result
                // from it.
                this.bean.recipeName = name
                mViewModel.editRecipeData(this, bean)
            } else
                ToastUtils.showShort("选择配方不能为空")
        }

        //配方名称/编号输入框事件
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            // Every text change restarts at page 1, clears the shown list and sends a new request,
            // so typing a word issues one request per change.
            override fun onTextChanged(string: CharSequence?, p1: Int, p2: Int, p3: Int) {
                recipeName = string.toString()
                mBinding.refreshLayout.setNoMoreData(false)
                current = 1
                beanList.clear()
                recipeManagementAdapter.setNewData(ArrayList())
                onRequestData()
            }

            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        //强度等级
        mBinding.etNumber2.addTextChangedListener(object : TextWatcher {
            // The same restart happens for the strength-level field, which sends its text as
            // intensityLevel.
            override fun onTextChanged(string: CharSequence?, p1: Int, p2: Int, p3: Int) {
                intensityLevel = string.toString()
                mBinding.refreshLayout.setNoMoreData(false)
                current = 1
                beanList.clear()
                recipeManagementAdapter.setNewData(ArrayList())
                onRequestData()
            }

            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        //编辑
        mBinding.tvEdit.setOnClickListener {
            onResumeFlag = false
            startActivity(Intent(this, ActivityEditRecipeFieldNameDetails::class.java))
        }
    }

    /**
     * Required by CalendarUIPeriod.Callback. Picking a date has no effect on this screen.
     */
    override fun notice(date: Date) {

    }

    override fun setTitle(): Int {
        return R.string.recipe_management
    }


    /**
     * Formats a date as a four-digit year, two-digit month and two-digit day, joined by dashes.
     */
    fun getTime(date: Date): String {
        val time: String
        val dataFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        time = dataFormat.format(date)
        return time
    }


    //列表模式编辑
    private fun setListEdit(position: Int) {
        if (!PowerBean.account_jbrecipe_edit) {
            ToastUtils.showShort("暂无权限")
            return
        }
        onResumeFlag = false
        val intent =
            Intent(this@ActivityRecipeManagement, ActivityEditRecipeManagementDetails::class.java)
        val bundle = Bundle()
        bundle.putSerializable("data", beanList[position])
        intent.putExtras(bundle)
        this@ActivityRecipeManagement.startActivity(intent)
    }

    /**
     * The getter builds a new listener on each read. initView reads it once when registering it.
     */
    val itemMoveListener
        get() = object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // Rows of different view types never swap.
                if (srcHolder.itemViewType != targetHolder.itemViewType) return false
                // Adapter positions include header rows, so headerCount is subtracted to get
                // beanList indexes. Only beanList entries are swapped here.
                val src = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val target = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, src, target) // 交换数据
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }

    /**
     * Both idle and dragging set a white background on the row, so dragging does not change its
     * look.
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                OnItemStateChangedListener.ACTION_STATE_IDLE -> ViewCompat.setBackground(
                    viewHolder.itemView,
                    ContextCompat.getDrawable(this, R.color.white)
                )
                OnItemStateChangedListener.ACTION_STATE_DRAG -> viewHolder.itemView
                    .setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
        }
}
