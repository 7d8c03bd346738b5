/*
 * Shows a list of units that the user can pick from, reorder by long-press drag, or swipe to
 * reveal edit and delete buttons. A plus icon opens a centered popup and dims the window until it
 * closes. One list backs UnitAdapter: loaded data is appended to it, drags swap entries inside it,
 * and both selection and the edit dialog read names from it by index. The swipe menu creator, menu
 * click listener and item listeners are property initializers, so they already exist when initView
 * passes them to the RecyclerView.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.InputDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerSaleBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.UnitAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UnitBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.CustomerTypePersion
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Collections

class Activty_Basic_Company :
    BaseFeatureActivity<ActivityCustomerSaleBinding, CustomerTypePersion>(){

    /**
     * Assigned in initView; setListener, getData and the drag listener all use it afterwards.
     */
    private lateinit var adapters: UnitAdapter
    /**
     * Its order follows the screen order, because onItemMove swaps entries here as rows are
     * dragged.
     */
    private val list = ArrayList<UnitBean.SingleUnitListBean>()
    /**
     * A new PopupWindow replaces this field each time the add icon is tapped.
     */
    private lateinit var mpopCompany: PopupWindow

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        adapters =
            UnitAdapter(
                com.example.admin.kotlindatabinding.R.layout.item_cusomer_type,
                list
            )
        // In this swipe library, the menu creator and the menu click listener are set before the
        // adapter is attached, because the library rejects them once an adapter is already in
        // place.
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        /**
         * RecyclerView添加菜单创建器。
         */
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        /**
         * 设置适配器。
         */
        mBinding.recyclerView.adapter = adapters
        // A long-press starts a drag that is handled by getItemMoveListener, while
        // swipe-to-dismiss stays off so horizontal swipes only open the menu.
        mBinding.recyclerView.isLongPressDragEnabled = true
        mBinding.recyclerView.isItemViewSwipeEnabled = false
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }

    override fun initData() {
        super.initData()
        mBinding.imgAdd.setOnClickListener {
            addPopupWindow()
        }
        // Starts the unit load; the result is received by the observer registered in getData.
        setData()
    }

    override fun initViewModel() =
        ViewModelProvider(this).get(CustomerTypePersion::class.java)


    private fun setData() {
        mViewModel.getUnit(this)
    }

    override fun getData() {
        super.getData()
        // Each non-null response adds its singleUnitList after the rows already shown, and a null
        // payload changes nothing.
        mViewModel.returnGetUnit().observe(this, Observer {
            if (it.data != null) {
                list.addAll(it.data!!.singleUnitList)
                adapters.notifyDataSetChanged()
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // Because drags reorder list itself, index i still matches the row the user sees. The id
        // is returned with toString(), so the caller must read "unitId" as a String extra.
        adapters.setOnItemClickListener { adapter, view, i ->
            val intent = Intent()
            intent.putExtra("name", list[i].name)
            intent.putExtra("unitId", list[i].id.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun executeFunction() {
    }

    override fun getLayoutRes() = R.layout.activity_customer_sale

    override fun setTitle() = R.string.company_basic_company_title

    private fun addPopupWindow() {
        // The window is dimmed to half opacity while the popup is open, and the dismiss listener
        // below sets it back to 1.0.
        UiUtils.setWindowAlpha(0.5f, this)
        // 显示的布局
        val pop_view: View = View.inflate(this, R.layout.popuwindow_add_conpany, null)
        mpopCompany = PopupWindow(pop_view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        mpopCompany?.let {
            // A background drawable is set together with outside-touch and focus, so a tap outside
            // or a Back press closes the popup and fires the dismiss listener.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            //设置点击弹窗外隐藏自身
            it.isOutsideTouchable = true

            //设置焦点
            it.isFocusable = true

            // 设置弹出窗体的位置
            it.showAtLocation(this.window.decorView, Gravity.CENTER, 0, 0)

            //弹窗关闭后背景透明度恢复为1.0
            it.setOnDismissListener {
                UiUtils.setWindowAlpha(1f, this)
            }
        }
    }

    /**
     * 当Item拖拽状态改变时的监听。
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            // The row gets a white background both when a drag starts and when it ends.
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                // 滑动结束了。
                ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(this,R.color.white))

            }
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                // 被拖拽了。
                viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
        }

    }

    /**
     * 被Item拖拽发生了改变。
     */
    protected fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {

            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // A move between rows of different view types, such as a header and an item, is
                // refused by returning false, which leaves the list unchanged.
                if (srcHolder.itemViewType != targetHolder.itemViewType) return false
                // headerCount is subtracted to turn an adapter position into a list index. For
                // example, with one header, adapter position 3 becomes list index 2.
                val fromPosition = srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val toPosition = targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount

                // Only the two rows involved are swapped. A drag from index 0 to index 2 therefore
                // arrives as swap(0,1) and then swap(1,2) as the row passes each neighbour.
                Collections.swap(list, fromPosition, toPosition)
                adapters.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
                adapters.notifyItemRemoved(srcHolder.bindingAdapterPosition)
            }

        }
    }

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)

        // Both buttons share these pixel sizes, which are read from dimension resources each time
        // a row's menu is created.
        val height = resources.getDimensionPixelSize(R.dimen.space_90)

        run {
            // Buttons are numbered in the order they are added, so edit is menu position 0 and
            // delete is 1, matching the branches in mItemMenuClickListener.
            val editItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_gray)
                .setText("编辑")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            rightMenu.addMenuItem(editItem) // 添加一个按钮到右侧侧菜单。
        }

        run {
            val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            rightMenu.addMenuItem(deleteItem)
        }
    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        // menuBridge.position is the button index within the menu, while position is the row,
        // which is used to look up the entry's name.
        when (menuBridge.position) {
            0 -> {
                // The input dialog opens with the selected row's current name already filled in.
                InputDialog.Builder(this)
                    .setTitle("编辑职员")
                    .setHint("请输入职员名称")
                    .setContent(list[position].name)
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
            1 -> {
                // Asks the user to confirm before deleting, and both buttons close the dialog.
                MessageDialog.Builder(this)
                    .setTitle("删除账户")
                    .setMessage("确定要删除账户吗？")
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
}
