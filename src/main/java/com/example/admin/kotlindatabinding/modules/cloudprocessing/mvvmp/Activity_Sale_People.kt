/*
 * Shows a paged list of staff records from SalePeoplePersion and lets the user pick one, returning
 * its name and id to the calling screen. initView builds the swipe-menu list and its adapter,
 * initData asks for the page held in current, and getData's single observer either replaces or
 * appends rows depending on that same counter. setListener moves the counter forward on load-more
 * or resets it to 1 on refresh before each new request, so the counter is the state the request
 * and the observer share. Rows can be reordered by long-press drag, and swiping a row shows edit
 * and delete buttons, with delete asking for confirmation.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.InputDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySalePeoplesBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalePopleBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.CustomerNameListClick
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.SalePeopleAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.SalePeoplePersion
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Collections

class Activity_Sale_People : BaseFeatureActivity<ActivitySalePeoplesBinding, SalePeoplePersion>(), CustomerNameListClick {
    /**
     * The provider scopes the view model to this activity, so the same instance, and its LiveData,
     * is returned across configuration changes.
     */
    override fun initViewModel(): SalePeoplePersion {
        return ViewModelProvider(this).get(SalePeoplePersion::class.java)
    }

    /**
     * Assigned only inside addPopupWindow; setEditLister's click handlers read it, so they must
     * only be wired after the popup is built.
     */
    private lateinit var mpopCompany: PopupWindow
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        mBinding.customernamelist = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        mBinding.refreshView.layoutManager = layoutManager
        mBinding.refreshView.isNestedScrollingEnabled = false
        titles = intent.getStringExtra("title")
        // setListener and getData both use testAdapter, so it must be created here before either
        // of them touches it.
        testAdapter = SalePeopleAdapter(R.layout.item_customer_namelist)
        // The menu creator and click listener are set before setAdapter, so the list has its swipe
        // menus in place when rows are first bound.
        mBinding.refreshView.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.refreshView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.refreshView.setAdapter(testAdapter)
        // Long-press starts a drag to reorder, while item swipe stays off so a horizontal swipe
        // opens the row menu instead of dismissing the row.
        mBinding.refreshView.setLongPressDragEnabled(true)
        mBinding.refreshView.setOnItemMoveListener(mItemMoveListener)
        mBinding.refreshView.setItemViewSwipeEnabled(false)
        mBinding.refreshView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }

    override fun initData() {
        super.initData()
        // Requests the page held in current; the reply arrives through the LiveData observed in
        // getData, not as a return value.
        mViewModel.queryStaffMemberAllList(this, current)
    }

    override fun getData() {
        super.getData()
        // One observer serves both refresh and load-more, telling them apart only by the value
        // current has when the data arrives.
        mViewModel.returnCustomerList().observe(this, Observer {
            val response = it as CustomResponse<BaseGroupBean<SalePopleBean>>
            // After a refresh current is 1, so the new records replace the whole list instead of
            // being appended.
            if (current == 1) {
                response.data.let {
                    testAdapter.setNewData(it!!.records)
                }
                mBinding.refresh.finishRefresh()
            } else {
                response.data.let {
                    // Example: with pages = 3, a third load-more makes current 4, so 4 > 3 marks
                    // the list as having no more data and nothing is appended.
                    if (current > it!!.pages) {
                        mBinding.refresh.finishLoadMoreWithNoMoreData()
                        mBinding.refresh.finishLoadMore()
                    } else {
                        // Appends the new page's records after the rows already shown.
                        testAdapter.addData(it.records!!)
                        testAdapter.notifyDataSetChanged()
                        mBinding.refresh.finishLoadMore()
                    }

                }
            }

        })
    }

    override fun setListener() {
        super.setListener()
        mBinding.refresh.setOnLoadMoreListener {
            // The counter is raised before the request, so the observer sees the new page number
            // and takes the append branch.
            current += 1
            mViewModel.queryStaffMemberAllList(this, current)
        }
        mBinding.refresh.setOnRefreshListener {
            // Clears the no-more-data state left by a previous end of list, so load-more works
            // again after a refresh.
            mBinding.refresh.setNoMoreData(false)
            current = 1
            mViewModel.queryStaffMemberAllList(this, current)
        }
        mBinding.IvAdd.setOnClickListener {
            InputDialog.Builder(this@Activity_Sale_People)
                    .setTitle("新增" + titles)
                    .setHint("请输入" + titles + "名称")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : InputDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog, content: String) {

                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }

                    })
                    .show()
        }
        // Returns the tapped row's name and its id, as a String, with RESULT_OK and closes the
        // screen; getItem must not be null here, or the !! throws.
        testAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("name", testAdapter.getItem(position)!!.name)
            intent.putExtra("nameId", testAdapter.getItem(position)!!.id.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        })

    }

    private fun addPopupWindow() {
        // Inflates the popup layout and takes its two buttons, which setEditLister wires once the
        // popup is shown.
        val inflate = View.inflate(this, R.layout.popuwindow_updata, null)
        val tvDiss = inflate.findViewById<TextView>(R.id.tv_diss) as TextView
        val tvDelete = inflate.findViewById<TextView>(R.id.tv_delete) as TextView
        mpopCompany = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent background drawable is set together with outside-touchable and focusable,
        // so a tap outside the popup or the back key can close it.
        mpopCompany.setBackgroundDrawable(ColorDrawable(0))
        mpopCompany.setOutsideTouchable(true)
        mpopCompany.setFocusable(true)
        // Dims the whole activity window to half opacity while the popup is open.
        var lp = getWindow().getAttributes()
        lp.alpha = 0.5f
        getWindow().setAttributes(lp)
        // Restores full opacity whenever the popup closes, whichever way it was closed.
        mpopCompany.setOnDismissListener(PopupWindow.OnDismissListener {
            var lp = getWindow().getAttributes()
            lp.alpha = 1f
            getWindow().setAttributes(lp)
        })
        mpopCompany.setAnimationStyle(R.style.main_menu_photo_anim)
        mpopCompany.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0)
        setEditLister(tvDiss, tvDelete)
    }

    /**
     * Both buttons only dismiss the popup, and each dismissal goes through the dismiss listener
     * that undims the window.
     */
    private fun setEditLister(tvDiss: TextView, tvDelete: TextView) {
        tvDiss.setOnClickListener(View.OnClickListener {
            mpopCompany.dismiss()
        })

        tvDelete.setOnClickListener(View.OnClickListener {
            mpopCompany.dismiss()
        })

    }

    private lateinit var testAdapter: SalePeopleAdapter
    override fun doCustomerName() {

    }

    private var titles: String? = null
    private val mItemMoveListener = object : OnItemMoveListener {
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            // Both positions are read from the holders at the moment of the move, so each step of
            // a drag swaps neighbours one at a time.
            val fromPosition = srcHolder.adapterPosition
            val toPosition = targetHolder.adapterPosition
            // Swapping the backing list keeps the adapter's data in the order on screen, so a
            // later item click returns the row the user sees. Example: dragging row 2 onto row 3
            // swaps data[2] and data[3].
            Collections.swap(testAdapter.data, fromPosition, toPosition)
            testAdapter.notifyItemMoved(fromPosition, toPosition)
            // Returning true accepts the move so the drag can go on past this row.
            return true
        }

        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
        }
    }
    /**
     * Both the start and the end of a drag set the row's background to white.
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                // 拖拽结束。
                ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(this, R.color.white))
            }
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                // 开始拖拽。
                viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
        }
    }
    /**
     * Builds two right-side buttons for every row; the order they are added fixes their menu
     * positions, edit at 0 and delete at 1.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { leftMenu: SwipeMenu?, rightMenu: SwipeMenu, position: Int ->

        val width: Int = resources.getDimensionPixelSize(R.dimen.space_120)
        // Width and height come from dimension resources, so both buttons have the same size in
        // pixels for the current screen density.
        val height: Int = resources.getDimensionPixelSize(R.dimen.space_90)

        val deleteItem: SwipeMenuItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)

        // Added first, so the edit button takes menu position 0.
        rightMenu.addMenuItem(SwipeMenuItem(this)
                .setBackground(R.drawable.selector_gray)
                .setText("编辑")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height))
        // Added second, so the delete button takes menu position 1, the value the click listener
        // checks.
        rightMenu.addMenuItem(deleteItem)// 添加一个按钮到右侧菜单。

    }
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
        menuBridge.closeMenu()
        var menuPosition: Int = menuBridge.getPosition() // 菜单在RecyclerView的Item中的Position。
        // Only position 1, the delete button, opens a confirmation dialog; a tap on edit at
        // position 0 does nothing beyond closing the menu.
        if (menuPosition == 1) {
            // The title and message are built from titles, the text passed in the starting intent.
            MessageDialog.Builder(this@Activity_Sale_People)
                    .setTitle("删除" + titles)
                    .setMessage("确定要删除" + titles + "吗？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }

                    })
                    .show()
        }
    }


    override fun executeFunction() {

    }

    override fun getLayoutRes(): Int {
        // The layout returned here must match ActivitySalePeoplesBinding, the binding type this
        // activity declares.
        return R.layout.activity_sale_peoples
    }

}
