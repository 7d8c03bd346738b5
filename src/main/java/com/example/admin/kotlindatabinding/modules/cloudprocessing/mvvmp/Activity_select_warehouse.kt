/*
 * Shows a list of warehouses, lets the user pick one and returns it to the caller, and supports
 * adding, editing, deleting and drag-reordering entries. Records are fetched through the view
 * model, either as the general list or as the warehouses tied to a plan id passed in the intent.
 * The mutable `list` is the adapter's backing data. The view-model observers, the swipe-menu
 * actions and drag moves all write to it and then notify `adapters`. After a save response the
 * list is cleared and fetched again through `setData`.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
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
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectWarehouseBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.SelectWarehouseAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AddStoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.SelectWarehousePersion
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.util.Collections

class Activity_select_warehouse : BaseFeatureActivity<ActivitySelectWarehouseBinding, SelectWarehousePersion>() {
    /**
     * Assigned in `initView`, so `setData`, `setListener` and every listener that notifies it
     * depend on `initView` having run first.
     */
    lateinit var adapters: SelectWarehouseAdapter
    /**
     * Read from the intent's "planId" extra; when it is empty, `setData` loads the general
     * warehouse list instead of the plan-specific one.
     */
    private var planId: String? = null


    override fun initViewModel(): SelectWarehousePersion {
        // Scoped to this activity through `ViewModelProvider(this)`, so the same view model
        // instance and its LiveData survive configuration changes.
        return ViewModelProvider(this).get(SelectWarehousePersion::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_warehouse
    }

    /**
     * Opens the add-warehouse dialog; a confirmed name is sent to the view model as a new record.
     */
    override fun executeFunction() {
        InputDialog.Builder(this)
                .setTitle("新增仓库")
                .setHint("请输入仓库名称")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                // 设置点击按钮后不关闭对话框
                .setAutoDismiss(false)
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : InputDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog, content: String) {
                        // Because auto-dismiss is off, an empty name only shows a toast and the
                        // dialog stays open for another try; only the save branch closes it.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showShort("请输入仓库名称")
                        } else {
                            val houseBean = AddStoreHouseBean()
                            houseBean.isEnable = 0
                            houseBean.name = content
                            // New warehouses always get the fixed code "010" and `isEnable` 0;
                            // only the name comes from user input.
                            houseBean.code = "010"
                            mViewModel.saveStoreHouse(this@Activity_select_warehouse, houseBean)
                            dialog.dismiss()

                        }
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }

                }).show()
    }

    override fun setTitle(): Int {
        return R.string.select_warehouse_title
    }

    override fun initView() {
        super.initView()
        // Must be read before `initData` runs `setData`, which branches on whether this value is
        // empty.
        planId = intent.getStringExtra("planId")
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.layoutTitle.iftvFeature.setImageResource(R.mipmap.icon_new_add)
        //设置UI
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener) // 菜单点击监听。
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator) // 设置菜单创建器。
        // The adapter wraps the same `list` instance, so in-place changes elsewhere show up after
        // a notify call without passing a new list.
        adapters = SelectWarehouseAdapter(R.layout.item_warehouse, list)
        mBinding.recyclerView.setAdapter(adapters)

        //设置item可以拖拽
        mBinding.recyclerView.setLongPressDragEnabled(true)
        //设置不可以左右滑动
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        //设置它的监听
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        // 设置Item状态改变监听。
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)

    }

    override fun initData() {
        super.initData()
        setData()
    }

    /**
     * Picks the data source: with no plan id it requests the general list with argument 1,
     * otherwise the plan's warehouses; results arrive later through the observers registered in
     * `getData`.
     */
    private fun setData() {
        if (TextUtils.isEmpty(planId)) {
            mViewModel.eimStoreHouse(this, 1)
            adapters.notifyDataSetChanged()

        } else {
            getCwErpStoreHouseByPlanId()
        }

    }

    /**
     * Shared backing list for the adapter; click, menu, drag and observer code index into it
     * directly by adapter position.
     */
    var list = arrayListOf<StoreHouseBean>()
    override fun setListener() {
        super.setListener()
        // The clicked position `i` indexes straight into `list`, which matches because the adapter
        // is built on this list.
        adapters.setOnItemClickListener { adapter, view, i ->

            val intent = Intent()
            intent.putExtra("name", list[i].name)
            intent.putExtra("warehouse", list[i].id)
            // The caller receives the chosen warehouse's name under "name" and its id under
            // "warehouse".
            setResult(Activity.RESULT_OK, intent)

            finish()

        }
    }


    /**
     * Item状态改变监听。
     */
    private val mOnItemStateChangedListener =
            OnItemStateChangedListener { viewHolder, actionState -> // 拖拽的时候背景就不能透明了，这里把它设置为白色。
                when (actionState) {
                    // Idle resets the row background to the white drawable after a drag ends;
                    // other states such as swipe are left unchanged.
                    ItemTouchHelper.ACTION_STATE_IDLE -> ViewCompat.setBackground(viewHolder.itemView,
                            ContextCompat.getDrawable(this, R.color.white))
                    ItemTouchHelper.ACTION_STATE_DRAG -> {
                        viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
                    }
                    else -> {
                    }
                }
            }
    /**
     * 菜单创建器。
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, adapterPosition ->
        val deleteWidth = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_90)

        // 添加右侧的。
        val deleteItem: SwipeMenuItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(deleteWidth)
                .setHeight(height)
        // Edit is added before delete, so it gets menu position 0 and delete gets 1; the `when` in
        // the click listener relies on this order.
        swipeRightMenu.addMenuItem(SwipeMenuItem(this)
                .setBackground(R.drawable.selector_gray)
                .setText("编辑") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(deleteWidth)
                .setHeight(height))
        swipeRightMenu.addMenuItem(deleteItem)
    }

    private val mItemMenuClickListener: OnItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu()

        var dialog: MessageDialog.Builder? = null

        // 菜单在Item中的Position：
        when (menuBridge.getPosition()) {
            // Position 0 is the edit item added first by the menu creator.
            0 -> {
                InputDialog.Builder(this)
                        .setTitle("编辑仓库")
                        .setHint("请输入仓库名称")
                        .setContent(list[adapterPosition].name)
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : InputDialog.OnListener {
                            // Copies id, code and isEnable from the selected row so that only the
                            // name changes in the edit request.
                            override fun onConfirm(dialog: BaseDialog, content: String) {
                                val houseBean = AddStoreHouseBean()
                                houseBean.id = list[adapterPosition].id
                                houseBean.code = list[adapterPosition].code
                                houseBean.isEnable = list[adapterPosition].isEnable
                                houseBean.name = content
                                mViewModel.editStoreHouse(this@Activity_select_warehouse, houseBean)


                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }

                        }).show()
            }
            // Position 1 is the delete item; removal only changes the local list and sends no
            // request to the view model.
            1 -> {
                dialog =
                        MessageDialog.Builder(this).setTitle("删除仓库")
                                .setMessage("确定要删除仓库吗？")
                                // 设置确定按钮文本
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(object : MessageDialog.OnListener {
                                    override fun onConfirm(dialog: BaseDialog) {
                                        // The bounds check stops `removeAt` from throwing if the
                                        // position is stale, for example after the list was
                                        // reloaded while the dialog was open.
                                        if (adapterPosition >= 0 && adapterPosition < list.size) {
                                            list.removeAt(adapterPosition)
                                        }
                                        adapters.notifyItemRemoved(adapterPosition)

                                        dialog.dismiss()
                                    }

                                    override fun onCancel(dialog: BaseDialog) {
                                        dialog.dismiss()
                                    }

                                })
                if (dialog != null) {
                    dialog.show()

                }


            }
        }
    }


    protected fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // 此方法在Item拖拽交换位置时被调用。
                // 第一个参数是要交换为之的Item，第二个是目标位置的Item。
                // 交换数据，并更新adapter。
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                    return false
                }
                // Subtracts header rows to turn adapter positions into list indexes; with one
                // header, adapter position 3 maps to list index 2.
                val fromPosition = srcHolder.getBindingAdapterPosition() - mBinding.recyclerView.headerCount
                val toPosition = targetHolder.getBindingAdapterPosition() - mBinding.recyclerView.headerCount
                // Swaps the data first so the list order matches what `notifyItemMoved` tells the
                // RecyclerView.
                Collections.swap(list, fromPosition, toPosition)
                adapters.notifyItemMoved(fromPosition, toPosition)

                return true
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                // 此方法在Item在侧滑删除时被调用，这里只刷新Adapter。
                val position = srcHolder.getBindingAdapterPosition()
                adapters.notifyItemRemoved(position)
            }
        }
    }


    override fun getData() {
        super.getData()
        // Appends the paged `records` rather than replacing them, so a reload relies on the list
        // having been cleared beforehand.
        mViewModel.returnEimStoreHouse().observe(this, Observer<CustomResponse<BaseGroupBean<StoreHouseBean>>> {
            if (it != null && it.data != null) {
                list.addAll(it.data!!.records)
                adapters.notifyDataSetChanged()
            }
        })

        // The response content is ignored; the list is emptied and fetched again so it reflects
        // the saved state, and the clear prevents duplicate rows when the fetch result is
        // appended.
        mViewModel.returnSaveStoreHouse().observe(this, Observer<CustomResponse<String>> {
            list.clear()
            setData()
        })

        mViewModel.returnEimStoreHouse().observe(this, Observer<CustomResponse<BaseGroupBean<StoreHouseBean>>> {


        })

        // The plan-specific endpoint returns a plain list rather than a paged group, so its data
        // is appended directly.
        mViewModel.returnGetCwErpStoreHouseByPlanId().observe(this, Observer<CustomResponse<List<StoreHouseBean>>> {
            if (it != null && it.data != null) {
                list.addAll(it.data!!)
                adapters.notifyDataSetChanged()
            }

        })


    }

    private fun getCwErpStoreHouseByPlanId() {
        // Sends the request only when `planId` is non-null.
        planId?.let {
            mViewModel.getCwErpStoreHouseByPlanId(this, it)
        }
    }
}
