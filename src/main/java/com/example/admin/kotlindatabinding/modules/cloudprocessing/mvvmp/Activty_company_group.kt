/*
 * Shows a reorderable list of ten generated entries and lets the user pick one, returning its name
 * to the caller as the activity result. initView fills list through setData, builds
 * CustomerAdapter on it, and wires the swipe RecyclerView with a right-side swipe menu, long-press
 * drag and state listeners; setListener then attaches the item click. The list field is shared by
 * the adapter, the drag listener, the click handler and the edit dialog. Because of that,
 * reordering by drag changes which name a later click returns.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.InputDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerSaleBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.CustomerAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomTypeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.CustomerTypePersion
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Collections

/**
 *    desc   : 公司组织架构
 */
class Activty_company_group : BaseFeatureActivity<ActivityCustomerSaleBinding, CustomerTypePersion>() {
    /**
     * Supplies the title as a string resource id rather than as text.
     */
    override fun setTitle(): Int {
        return R.string.company_group_title
    }


    /**
     * setData must run before the adapter is built, because setData replaces list with a new
     * object and CustomerAdapter receives whatever list refers to when it is constructed below.
     */
    override fun initView() {
        super.initView()
        setData()
        mBinding!!.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val layoutManager = LinearLayoutManager(this)
        mBinding!!.recyclerView.layoutManager = layoutManager
        customerAdapter = CustomerAdapter(R.layout.item_cusomer_type, list)
        mBinding!!.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding!!.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding!!.recyclerView.adapter = customerAdapter
        mBinding!!.recyclerView.setLongPressDragEnabled(true) // 长按拖拽，默认关闭。
        mBinding!!.recyclerView.setItemViewSwipeEnabled(false) // 侧滑删除，默认关闭。
        // itemMoveListener is a getter that builds a new listener object on each read; it is read
        // once here.
        mBinding!!.recyclerView.setOnItemMoveListener(itemMoveListener) // 监听拖拽和侧滑删除，更新UI和数据源。
        mBinding!!.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener) // 监听拖拽和侧滑删除的状态。
    }

    override fun initData() {
        super.initData()
        // The add button's dialog echoes the entered text in a short toast and closes; list is not
        // touched.
        mBinding!!.imgAdd.setOnClickListener {
            InputDialog.Builder(this@Activty_company_group)
                .setTitle("新增新增计量单位")
                .setHint("请输入计量单位")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : InputDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog, content: String) {
                        ToastUtils.showShort(content)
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

    override fun initViewModel(): CustomerTypePersion {
        // A ViewModelProvider scoped to this activity hands back the same CustomerTypePersion
        // instance across configuration changes.
        return ViewModelProvider(this).get(CustomerTypePersion::class.java)
    }

    /**
     * 当前界面id
     */
    override fun getLayoutRes(): Int =
        R.layout.activity_customer_sale

    private lateinit var customerAdapter: CustomerAdapter
    /**
     * Starts empty and is replaced by setData. After that it is the list handed to the adapter and
     * reordered by drag, so its indices follow adapter positions minus any headers.
     */
    private var list: MutableList<CustomTypeBean> = ArrayList()
    private fun setData() {
        val listss: MutableList<CustomTypeBean> = ArrayList()
        // 0..9 is inclusive, giving ten entries; for i = 3 the id is "3" and the name is "item", a
        // tab, then "3".
        for (i in 0..9) {
            val customTypeBean = CustomTypeBean()
            customTypeBean.id = i.toString()
            customTypeBean.name = "item\t$i"
            listss.add(customTypeBean)
        }
        list = listss
    }

    override fun setListener() {
        super.setListener()
        // customerAdapter is lateinit, so initView must have run first or this access throws. A
        // click returns the name at the clicked position in the current, possibly reordered, list
        // with RESULT_OK and closes the activity.
        customerAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("name", list[position].name)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 目标 Item 移动的时候
     */
    protected val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            // Refuses moves between rows of different view types by returning false. Otherwise it
            // swaps the two entries in list and tells the adapter, so data and rows stay in step.
            // Example: with no header, dragging row 2 onto row 5 swaps list[2] and list[5].
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // 你可以先判断屏蔽掉不同type的拖拽到一起
                if (srcHolder.itemViewType != targetHolder.itemViewType) return false
                // 当然Adapter的数据源你要自己去处理啊
                val fromPosition =
                    srcHolder.bindingAdapterPosition - mBinding!!.recyclerView.headerCount
                // Subtracting headerCount turns holder positions into list indices; with zero
                // headers the two are equal.
                val toPosition =
                    targetHolder.bindingAdapterPosition - mBinding!!.recyclerView.headerCount
                Collections.swap(list, fromPosition, toPosition)
                customerAdapter!!.notifyItemMoved(fromPosition, toPosition)

                // Returning true reports that the move was applied.
                return true
            }

            /**
             * Item被删除后会回调这个方法，再更新UI。
             *
             * @param srcHolder item的ViewHolder。
             */
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // Notifies removal at the holder's position; list itself is not changed here.
                val adapterPosition = srcHolder.bindingAdapterPosition
                customerAdapter!!.notifyItemRemoved(adapterPosition)
            }
        }

    /**
     * Sets the row background to white when a drag or swipe ends and also while dragging; any
     * other action state falls through the when untouched.
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    // 手指松开，拖拽或滑动结束，恢复Item原来的背景色。
                    ViewCompat.setBackground(
                        viewHolder.itemView,
                        ContextCompat.getDrawable(this, R.color.white)
                    )
                }
                ItemTouchHelper.ACTION_STATE_DRAG ->         // 拖拽的Item改变了背景色。
                    viewHolder.itemView.setBackgroundColor(
                        ColorUtils.getColor(R.color.white)
                    )
            }
        }


    /** 菜单创建器，在Item要创建菜单的时候调用。  */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { leftMenu: SwipeMenu?, rightMenu: SwipeMenu, i ->
                val width = resources.getDimensionPixelSize(R.dimen.space_120)

                // Both menu items share this width and height, read from dimension resources.
                val height = resources.getDimensionPixelSize(R.dimen.space_90)

                // 添加菜单：设置背景、文字、文字颜色、宽、高。
                val deleteItem  = SwipeMenuItem(this)
                        .setBackground(R.drawable.selector_red)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height)

                val editItem  = SwipeMenuItem(this)
                        .setBackground(R.drawable.selector_gray)
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height)
                // The order of adding decides menu positions: edit is added first, so it is
                // position 0, and delete is position 1, which the click listener below relies on.
                rightMenu.addMenuItem(editItem) // 添加菜单到右侧。
                rightMenu.addMenuItem(deleteItem) // 添加菜单到右侧。
        }

    /***
     * 编辑或者删除
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition ->

            // 先关闭菜单。
            menuBridge.closeMenu()
            // closeMenu runs first so the row slides back before any dialog opens; this position
            // is the index inside the row's menu, not the adapter position.
            val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。

            when (menuPosition) {
                // Position 0 opens an edit dialog prefilled with the name stored in list at
                // adapterPosition.
                0 -> InputDialog.Builder(this)
                    .setTitle("编辑职员")
                    .setHint("请输入职员名称")
                    .setContent(list[adapterPosition].name)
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
                // Position 1 asks for confirmation; both buttons only dismiss the dialog, and list
                // stays unchanged.
                1 -> MessageDialog.Builder(this@Activty_company_group)
                    .setTitle("删除账户")
                    .setMessage("确定要删除账户吗？")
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
}
