/*
 * Runs a tanker dispatching screen with three lists: queued tankers, leftover tankers, and a paged
 * list of all tankers filtered by month and truck number. Each list has its own adapter, backing
 * list, right-side swipe menu and item click handler. Requests go through
 * DispatchingManagementPresenter, and LiveData observers registered in getData refill the lists.
 * Loading page 1 of the all-tankers list also reloads the other two lists, and every successful
 * move, delete or abandon triggers a reload. A one-second timer reloads the queued and leftover
 * lists after 40 ticks with no result from them, and onResumeFlag decides whether coming back to
 * the screen reloads the data.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar3UI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityDispatchingManagementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AllTankerDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.LeftoverTankerDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.QueuingTankerDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.DispatchingManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AbandonedTankerBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdateQueueLocationBean
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Timer

/**
 * desc  ：调度管理
 */
class ActivityDispatchingManagement : BaseFeatureActivity<ActivityDispatchingManagementBinding, DispatchingManagementPresenter>() {
    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so the same instance and its
     * LiveData outlive configuration changes while the activity is alive.
     */
    override fun initViewModel(): DispatchingManagementPresenter {
        return ViewModelProvider(this).get(DispatchingManagementPresenter::class.java)
    }
    /**
     * Backs the queued-tanker adapter and is cleared and refilled on each successful result, so
     * its indices equal the adapter positions used by the swipe menu, the click handler and the
     * queue-move logic.
     */
    private var queuingTankCarsList = ArrayList<QueuingTankCarsListBean>()
    /**
     * Backs the leftover-tanker adapter and is replaced the same way, so swipe-menu and click
     * positions index straight into it.
     */
    private var leftoverTankCarsList = ArrayList<QueuingTankCarsListBean>()
    /**
     * Rows of the all-tankers list built up across pages: page 1 clears it and later pages append,
     * so it matches what the adapter shows.
     */
    var allTankCarsList = ArrayList<QueuingTankCarsListBean>()
    /**
     * When false, the next onResume resets to page 1 and reloads the all-tankers list, then sets
     * it true; code that opens the add or edit screen sets it false again so returning from there
     * reloads.
     */
    private var onResumeFlag: Boolean = false

    /**
     * The three RecyclerViews get identical setup except for their swipe-menu creator, menu click
     * listener and move listener. Long-press drag and item swipe are turned off on all three, and
     * all three share one item-state listener.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        //状态栏
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // A single divider decoration instance is added to all three lists, drawn with the
        // shape_recycler_rrs_input2 drawable; the non-null assertion throws if that resource
        // cannot be loaded.
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)
        itemDecoration.setDrawable(drawable!!)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        //提单排队车
        mBinding.rvQueuingTanker.addItemDecoration(itemDecoration)
        mBinding.rvQueuingTanker.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.rvQueuingTanker.setOnItemMenuClickListener(mItemMenuClickListener)
        val layoutManager1 = LinearLayoutManager(this)
        mBinding.rvQueuingTanker.layoutManager = layoutManager1
        //是否允许长按拖动而无需设置dragStartMode参数
        mBinding.rvQueuingTanker.setNestedScrollingEnabled(false)
        mBinding.rvQueuingTanker.setLongPressDragEnabled(false)
        //是否允许侧滑删除而无需设置setup函数里的swipedStartMode参数
        mBinding.rvQueuingTanker.setItemViewSwipeEnabled(false)
        mBinding.rvQueuingTanker.setOnItemMoveListener(itemMoveListener)
        mBinding.rvQueuingTanker.setOnItemStateChangedListener(mOnItemStateChangedListener)
        //剩余罐车车
        mBinding.rvLeftoverTanker.addItemDecoration(itemDecoration)
        mBinding.rvLeftoverTanker.setSwipeMenuCreator(mSwipeMenuCreator2)
        mBinding.rvLeftoverTanker.setOnItemMenuClickListener(mItemMenuClickListener2)
        val layoutManager2 = LinearLayoutManager(this)
        mBinding.rvLeftoverTanker.layoutManager = layoutManager2
        //是否允许长按拖动而无需设置dragStartMode参数
        mBinding.rvLeftoverTanker.setNestedScrollingEnabled(false)
        mBinding.rvLeftoverTanker.setLongPressDragEnabled(false)
        //是否允许侧滑删除而无需设置setup函数里的swipedStartMode参数
        mBinding.rvLeftoverTanker.setItemViewSwipeEnabled(false)
        mBinding.rvLeftoverTanker.setOnItemMoveListener(itemMoveListener2)
        mBinding.rvLeftoverTanker.setOnItemStateChangedListener(mOnItemStateChangedListener)
        //全部罐车
        mBinding.rvAllTanker.addItemDecoration(itemDecoration)
        mBinding.rvAllTanker.setSwipeMenuCreator(mSwipeMenuCreator3)
        mBinding.rvAllTanker.setOnItemMenuClickListener(mItemMenuClickListener3)
        val layoutManager3 = LinearLayoutManager(this)
        mBinding.rvAllTanker.layoutManager = layoutManager3
        //是否允许长按拖动而无需设置dragStartMode参数
        mBinding.rvAllTanker.setNestedScrollingEnabled(false)
        mBinding.rvAllTanker.setLongPressDragEnabled(false)
        //是否允许侧滑删除而无需设置setup函数里的swipedStartMode参数
        mBinding.rvAllTanker.setItemViewSwipeEnabled(false)
        mBinding.rvAllTanker.setOnItemMoveListener(itemMoveListener3)
        mBinding.rvAllTanker.setOnItemStateChangedListener(mOnItemStateChangedListener)
        onResumeFlag = false
    }
    /**
     * Holds the row position of the last confirmed delete or abandon; the shown code only writes
     * it.
     */
    var positionDell: Int = 0
    /**
     * Refuses with a toast when account_jbtrucks_add is false, otherwise opens the add screen;
     * clearing onResumeFlag first makes the return to this screen reload page 1.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.account_jbtrucks_add) {
            ToastUtils.showShort("暂无权限")
            return
        }
        onResumeFlag=false
        val intent = Intent(this, ActivityAddDispatchingManagementDetails::class.java)
            startActivity(intent)
    }

    //侧边删除，编辑控件
    private val mSwipeMenuCreator3 = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)

        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        val height = resources.getDimensionPixelSize(R.dimen.space_140)
        // Items are added in this order, so the menu click listener sees edit as position 0 and
        // delete as position 1.
        val editItem = SwipeMenuItem(this).setBackground(R.drawable.selector_gray).setText("编辑").setTextColor(Color.WHITE).setWidth(width).setHeight(height)
        val deleteItem = SwipeMenuItem(this).setBackground(R.drawable.selector_red).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(height)

        //右侧menu添加item。
        rightMenu.addMenuItem(editItem)
        rightMenu.addMenuItem(deleteItem)
    }
    //全部罐车监听侧边滑动
    private val mItemMenuClickListener3 = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
        menuBridge.closeMenu()

        // This is the index of the tapped button inside the swipe menu, whereas the lambda's
        // position parameter is the row index into allTankCarsList.
        val menuPosition: Int = menuBridge.getPosition() // 菜单在RecyclerView的Item中的Position。
        when (menuPosition) {
            0 -> {
                if (!PowerBean.account_jbtrucks_edit) {
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }
                // Cleared so that coming back from the edit screen reloads the list and shows the
                // edited row.
                onResumeFlag=false
                val intent = Intent(this, ActivityEditDispatchingManagementDetails::class.java)
                val bundle = Bundle()
                // The whole row bean is handed to the edit screen as a Serializable under the key
                // "data".
                bundle.putSerializable("data", allTankCarsList[position])
                intent.putExtras(bundle) //发送数据
                startActivity(intent)
            }
            1 -> {
                if (!PowerBean.account_jbtrucks_del) {
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }

                // Deletion runs only from the confirm callback; cancel just closes the dialog. A
                // successful delete resets to page 1 and reloads through the
                // returnDeleteTankerDetails observer.
                MessageDialog.Builder(this)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                positionDell = position
                                // The row is looked up again at confirm time, so the truId sent is
                                // whatever sits at that index in allTankCarsList when the user
                                // confirms.
                                mViewModel.deleteTankerDetails(this@ActivityDispatchingManagement, allTankCarsList[position].truId)
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()
            }
            else -> { // 一般不会走这里。
            }
        }
    }
    //剩余罐车侧边编辑控件
    private val mSwipeMenuCreator2 = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)

        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        // Forward is menu position 0 and abandon is position 1; these items use space_200 for
        // height, taller than the space_140 used by the other two menus.
        val addItem = SwipeMenuItem(this).setBackground(R.drawable.selector_blue).setText("转发").setTextColor(Color.WHITE).setWidth(width).setHeight(height)
        val deleteItem = SwipeMenuItem(this).setBackground(R.drawable.selector_red).setText("废弃").setTextColor(Color.WHITE).setWidth(width).setHeight(height)

        //右侧menu添加item。
        rightMenu.addMenuItem(addItem)
        rightMenu.addMenuItem(deleteItem)
    }
    //剩余罐车侧边监听
    private val mItemMenuClickListener2 = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
        menuBridge.closeMenu()
        val menuPosition: Int = menuBridge.getPosition() // 菜单在RecyclerView的Item中的Position。
        when (menuPosition) {
            0 -> {
                if (!PowerBean.account_jbtrucks_edit) {
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }
                // A null or empty remainingLoad is sent to the next screen as "0", so that screen
                // always receives a numeric string for this extra.
                var remainingLoad = leftoverTankCarsList[position].remainingLoad
                if (remainingLoad.isNullOrEmpty()) {
                    remainingLoad = "0"
                }
                // onResumeFlag is not cleared on this path, so returning from this screen does not
                // reload the lists by itself; they refresh on the timer or through the refresh
                // buttons.
                val intent = Intent(this, ActivitySelectIssueDocOptionBox::class.java)
                intent.putExtra("truId", leftoverTankCarsList[position].truId)
                intent.putExtra("remainingLoad", remainingLoad)
                startActivity(intent)
            }
            1 -> {
                // Abandon is guarded by account_jbtrucks_edits, a different flag from the
                // account_jbtrucks_edit check on forward.
                if (!PowerBean.account_jbtrucks_edits) {
                    ToastUtils.showShort("暂无权限")
                    return@OnItemMenuClickListener
                }
                // truId is read before the dialog opens, so confirm sends the id of the row that
                // was swiped even if the list is refilled while the dialog is showing.
                val truId = leftoverTankCarsList[position].truId
                MessageDialog.Builder(this)
                        .setTitle("废弃")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                positionDell = position
                                // The abandon request fixes isMaterial and processingStatus to "0"
                                // and identifies the tanker only by truId; a successful reply
                                // resets to page 1 and reloads.
                                val bean = AbandonedTankerBean()
                                bean.isMaterial = "0"
                                bean.processingStatus = "0"
                                bean.truId = truId
                                mViewModel.abandonedTankerData(this@ActivityDispatchingManagement, bean)
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()
            }
            else -> { // 一般不会走这里。
            }
        }
    }

    /**
     * Assigned in initData; setListener registers a click listener on it, so initData must run
     * before setListener or lateinit access throws.
     */
    private lateinit var mLeftoverTankerDataAdapter: LeftoverTankerDataAdapter
    //提单排队车侧边监听
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
        menuBridge.closeMenu()
        // Menu positions follow mSwipeMenuCreator: 0 moves the row up, 1 moves it down, 2 deletes
        // it.
        val menuPosition: Int = menuBridge.getPosition() // 菜单在RecyclerView的Item中的Position。
         when (menuPosition) {
             0 -> {
                 if (!PowerBean.account_jbtrucks_edit) {
                     ToastUtils.showShort("暂无权限")
                     return@OnItemMenuClickListener
                 }
                 //上移
                 if (position == 0) {
                     ToastUtils.showShort("已经是第一条，不可以上移")
                     return@OnItemMenuClickListener
                 }
                 // Moving up swaps the queueTime values of this row and the row above it. For
                 // example, with row 2 at time T2 and row 1 at T1, row 2's truId is sent with T1
                 // and row 1's truId with T2, so the server order changes and the local list is
                 // left as it is.
                 val bean = UpdateQueueLocationBean()
                 bean.truId = queuingTankCarsList[position].truId
                 bean.queueTime = queuingTankCarsList[position - 1].queueTime

                 val bean2 = UpdateQueueLocationBean()
                 bean2.truId = queuingTankCarsList[position - 1].truId
                 bean2.queueTime =  queuingTankCarsList[position].queueTime

                 // Two separate update requests go out. Each successful reply through
                 // returnUpdateQueueLocationData reloads both the queued and leftover lists, so
                 // one move can cause two reloads.
                 mViewModel.updateQueueLocation(this@ActivityDispatchingManagement, bean)
                 mViewModel.updateQueueLocation(this@ActivityDispatchingManagement, bean2)
             }
             1 -> {
                 if (!PowerBean.account_jbtrucks_edit) {
                     ToastUtils.showShort("暂无权限")
                     return@OnItemMenuClickListener
                 }
                 //下移
                 if (position == queuingTankCarsList.size - 1) {
                     ToastUtils.showShort("已经是最后一条，不可以下移")
                     return@OnItemMenuClickListener
                 }
                 // Moving down is the mirror case: the row below takes this row's queueTime and
                 // this row takes the row below's. Position size-1 was rejected above, so
                 // position+1 is always a valid index here.
                 val bean = UpdateQueueLocationBean()
                 bean.truId = queuingTankCarsList[position + 1].truId
                 bean.queueTime = queuingTankCarsList[position].queueTime

                 val bean2 = UpdateQueueLocationBean()
                 bean2.truId = queuingTankCarsList[position].truId
                 bean2.queueTime =  queuingTankCarsList[position + 1].queueTime

                 mViewModel.updateQueueLocation(this@ActivityDispatchingManagement, bean)
                 mViewModel.updateQueueLocation(this@ActivityDispatchingManagement, bean2)
             }
             2 -> {
                 if (!PowerBean.account_jbtrucks_del) {
                     ToastUtils.showShort("暂无权限")
                     return@OnItemMenuClickListener
                 }
                 // Captured before the dialog for the same reason as in abandon. The delete
                 // request sends this id with the fixed argument "2", and success resets the
                 // all-tankers list to page 1.
                 val truId = queuingTankCarsList[position].truId
                 MessageDialog.Builder(this)
                         .setTitle("删除")
                         .setMessage("确定要该条记录？")
                         .setConfirm(getString(R.string.common_confirm))
                         .setCancel(getString(R.string.common_cancel))
                         .setListener(object : MessageDialog.OnListener {
                             override fun onConfirm(dialog: BaseDialog) {
                                 positionDell = position
                                 mViewModel.deleteQueuedTankerDetails(this@ActivityDispatchingManagement, truId, "2")
                                 dialog.dismiss()
                             }

                             override fun onCancel(dialog: BaseDialog) {
                                 dialog.dismiss()
                             }
                         })
                         .show()
             }
             else -> { // 一般不会走这里。
             }
         }
     }
    //拖动状态变化时把条目背景设为白色
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            // Shared by all three lists. Idle and drag both paint the item white, through a
            // drawable in one case and a color in the other, and swipe leaves the item unchanged.
            OnItemStateChangedListener.ACTION_STATE_IDLE ->
                ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(this, R.color.white))
            OnItemStateChangedListener.ACTION_STATE_DRAG ->
                viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            OnItemStateChangedListener.ACTION_STATE_SWIPE -> {
            }
            else -> {
            }
        }
    }

    //侧边编辑控件
    private val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)

        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        val height = resources.getDimensionPixelSize(R.dimen.space_140)
        // The insertion order gives up = 0, down = 1 and delete = 2, which must stay in line with
        // the when branches in mItemMenuClickListener.
        val addItem = SwipeMenuItem(this).setBackground(R.drawable.selector_blue).setText("上移").setTextColor(Color.WHITE).setWidth(width).setHeight(height)
        val addItem2 = SwipeMenuItem(this).setBackground(R.drawable.selector_yellow).setText("下移").setTextColor(Color.WHITE).setWidth(width).setHeight(height)
        val deleteItem = SwipeMenuItem(this).setBackground(R.drawable.selector_red).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(height)

        //右侧menu添加item。
        rightMenu.addMenuItem(addItem)
        rightMenu.addMenuItem(addItem2)
        rightMenu.addMenuItem(deleteItem)
    }

    /**
     * Adapters are created and attached here, before any observer can call setNewData on them, and
     * the month filter starts at the current month.
     */
    override fun initData() {
        super.initData()
        mQueuingTankerDataAdapter = QueuingTankerDataAdapter(R.layout.item_queuing_tanker_list)
        mBinding.rvQueuingTanker.adapter = mQueuingTankerDataAdapter
        // selectDate is the query value in yyyy-MM form, while the label shows the same month in
        // the yyyy年MM月 form.
        selectDate = getTime(Date())
        mBinding.tvTabNameEnd.text = getTime2(Date())
        mLeftoverTankerDataAdapter = LeftoverTankerDataAdapter(R.layout.item_leftover_tanker_list)
        mBinding.rvLeftoverTanker.adapter = mLeftoverTankerDataAdapter
        mAllTankerDataAdapter = AllTankerDataAdapter(R.layout.item_all_tanker_list)
        mAllTankerDataAdapter.setContext(this)
        mBinding.rvAllTanker.adapter = mAllTankerDataAdapter
        // The timer ticks every second from the moment it starts. Each tick increments count, and
        // once count reaches refreshNumber (40) it is reset and both the queued and leftover lists
        // are reloaded. The result observers also set count to 0, so a reload happens 40 seconds
        // after the last result from either list.
        timer  = kotlin.concurrent.timer(initialDelay = 0, period = 1000L, name = "") { //每1秒一次
            count++
            if (count >= refreshNumber) {
                count = 0
                LogUtils.e("执行自动刷新功能")
                onQueuingTankCarsListData()
                onLeftovertankerCarsListData()
            }
        }
    }

    /**
     * The reload runs only while onResumeFlag is false. The first resume always loads page 1, and
     * later resumes load again only after a path that cleared the flag.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            //上拉下滑重置状态
            mBinding.refreshLayout.setNoMoreData(false)
            setCurrent(1)
            onAllTankCarsListData()
        }
    }

    /**
     * Created in initData and cancelled in onDestroy.
     */
    private lateinit var timer: Timer
    private var count = 0
    /**
     * Number of one-second ticks between automatic reloads, so 40 means 40 seconds.
     */
    private var refreshNumber = 40
    /**
     * Page count from the last all-tankers response, compared against current to detect the end of
     * paging.
     */
    private var totalPage = 0
    /**
     * Registers one observer per presenter stream, tied to this activity's lifecycle. List results
     * refill their adapters, and results of actions trigger the matching reloads.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnQueuingTankCarsList().observe(this, {
            // A fresh queued-list result restarts the auto-refresh countdown.
            count = 0
            hideLoading()
            if (it.code == 1) {
                queuingTankCarsList.clear()
                if (it.data != null && it.data!!.size > 0) {
                    queuingTankCarsList.addAll(it.data!!)
                }
                // The adapter is given the same queuingTankCarsList instance, so adapter positions
                // and list indices stay the same.
                mQueuingTankerDataAdapter.setNewData(queuingTankCarsList)
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnLeftovertankerCarsList().observe(this, {
            // A fresh leftover-list result also restarts the countdown, because both streams share
            // count.
            count = 0
            hideLoading()
            if (it.code == 1) {
                leftoverTankCarsList.clear()
                if (it.data != null && it.data!!.size > 0) {
                    leftoverTankCarsList.addAll(it.data!!)
                }
                mLeftoverTankerDataAdapter.setNewData(leftoverTankCarsList)
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // On page 1 the list is replaced, and when it has rows the queued and leftover lists are
        // reloaded too; an empty page 1 skips that reload. On later pages, a page past totalPage
        // marks no more data, otherwise the rows are appended, and both side lists are reloaded in
        // either case.
        mViewModel.returnAllTankCarsList().observe(this, {
            hideLoading()
            if (it.code == 1) {
                // totalPage is updated from every successful response before the page comparison
                // below uses it.
                totalPage = it.data!!.pages
                if (current == 1) {
                    allTankCarsList.clear()
                    allTankCarsList.addAll(it.data!!.records)
                    if (allTankCarsList.size == 0) {
                        mAllTankerDataAdapter.setNewData(it.data!!.records)
                        mAllTankerDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mAllTankerDataAdapter.setNewData(it.data!!.records)
                        mAllTankerDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                        onQueuingTankCarsListData()
                        onLeftovertankerCarsListData()
                    }
                } else {
                    // For example, with pages = 3 a request for page 4 only stops the load-more
                    // footer and adds no rows.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        //下载的数据加入集合
                        allTankCarsList.addAll(it.data!!.records)
                        mAllTankerDataAdapter.addData(it.data!!.records)
                        mAllTankerDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    onQueuingTankCarsListData()
                    onLeftovertankerCarsListData()
                }
            } else {
                // On a failed response the error message is shown and the other two lists are
                // still reloaded, so they do not depend on the all-tankers request succeeding.
                ToastUtils.showShort(it.msg)
                onQueuingTankCarsListData()
                onLeftovertankerCarsListData()
            }
        })
        // Fires once per updateQueueLocation call and shows the server message whether or not the
        // update succeeded.
        mViewModel.returnUpdateQueueLocationData().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                onQueuingTankCarsListData()
                onLeftovertankerCarsListData()
            }
        })

        // After deleting a queued tanker, reloading page 1 of the all-tankers list also reloads
        // the other two lists through that observer, as long as page 1 is not empty.
        mViewModel.returnDeleteQueuedTankerDetails().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                setCurrent(1)
                onAllTankCarsListData()
            }
        })
        mViewModel.returnDeleteTankerDetails().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                setCurrent(1)
                onAllTankCarsListData()
            }
        })
        mViewModel.returnAbandonedTankerData().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                setCurrent(1)
                onAllTankCarsListData()
            }
        })
    }

    //提单排队列表
    private var state = "0"
    /**
     * One field shared by both list requests: each loader sets it to "0" or "1" just before its
     * call, so it must be set right before every request and not reused.
     */
    private var isMaterial = "0"
    /**
     * Queued-tanker query: state with isMaterial "0". state stays "0" everywhere in this class.
     */
    private fun onQueuingTankCarsListData() {
        isMaterial = "0"
        mViewModel.getQueuingTankCarsList(this, state, isMaterial)
    }

    //剩余罐车列表
    private fun onLeftovertankerCarsListData() {
        // Leftover-tanker query: the same state with isMaterial "1".
        isMaterial = "1"
        mViewModel.getLeftovertankerCarsList(this, state, isMaterial)
    }

    //全部罐车列表
    private var truckID: String = ""
    /**
     * Page request made from current, pageNubmer, the typed truck number (empty by default) and
     * the yyyy-MM month in selectDate.
     */
    private fun onAllTankCarsListData() {
        mViewModel.getAllTankCarsList(this, current.toString(), pageNubmer.toString(), truckID, selectDate)
    }

    /**
     * Month filter for the all-tankers query, set in initData and by the month picker.
     */
    var selectDate = ""
    /**
     * All three adapters must already exist when this runs, since their item click listeners are
     * registered here.
     */
    override fun setListener() {
        super.setListener()
        mBinding.ivQueuingTankerTanker.setOnClickListener {
            showLoading()
            onQueuingTankCarsListData()
        }
        //选择月份
        mBinding.llTimeEnd.setOnClickListener {
            // Picking a month updates the filter and label, clears the no-more-data state and
            // reloads from page 1.
            FragmentStockCalendar3UI(this, "", selectDate)
                    .setCallback(//监听
                            object : FragmentStockCalendar3UI.OnCallback {
                                override fun notice(date: Date) {
                                    //获取数据
                                    selectDate = getTime(date)
                                    mBinding.tvTabNameEnd.text = getTime2(date)
                                    showLoading()
                                    //上拉下滑重置状态
                                    mBinding.refreshLayout.setNoMoreData(false)
                                    setCurrent(1)
                                    onAllTankCarsListData()
                                }
                            })
        }
        //全部罐车加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            // current is advanced before the request, and the observer later compares it with
            // totalPage to stop paging.
            setCurrent(current + 1)
            onAllTankCarsListData()
        }
        //全部罐车重新加载
        mBinding.refreshLayout.setOnRefreshListener {
            //上拉下滑重置状态
            mBinding.refreshLayout.setNoMoreData(false)
            setCurrent(1)
            onAllTankCarsListData()
        }
        //提单排队车隐藏控制
        mBinding.vQueuingTankerState.setOnClickListener {
            // Both collapse flags start false, so the first tap shows the list and switches the
            // icon to icon_order_sub; the next tap hides it and restores icon_order_add.
            if (vQueuingTankerFlag) {
                vQueuingTankerFlag = false
                mBinding.rvQueuingTanker.visibility = View.GONE
                mBinding.vQueuingTankerState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vQueuingTankerFlag = true
                mBinding.rvQueuingTanker.visibility = View.VISIBLE
                mBinding.vQueuingTankerState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        //剩余罐车刷新
        mBinding.ivRefreshLeftoverTanker.setOnClickListener {
            showLoading()
            onLeftovertankerCarsListData()
        }
        //剩余罐车隐藏控制
        mBinding.vLeftoverTankerState.setOnClickListener {
            if (vLeftoverTankerFlag) {
                vLeftoverTankerFlag = false
                mBinding.llLeftoverTanker.visibility = View.GONE
                mBinding.vLeftoverTankerState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vLeftoverTankerFlag = true
                mBinding.llLeftoverTanker.visibility = View.VISIBLE
                mBinding.vLeftoverTankerState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        //全部罐车搜索
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // Every text change sets the filter and reloads page 1 right away, so typing a
                // number of N characters sends N requests.
                truckID = s.toString()
                //上拉下滑重置状态
                mBinding.refreshLayout.setNoMoreData(false)
                setCurrent(1)
                onAllTankCarsListData()
            }

        })
        // The three item click handlers each open the details screen with the tapped row's bean
        // under "data", read from the backing list that matches the adapter.
        mAllTankerDataAdapter.setOnItemClickListener { _, _, position ->
            val bean = allTankCarsList[position]
            val intent = Intent(this, ActivityDispatchingManagementDetails::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", bean)
            intent.putExtras(bundle) //发送数据
            startActivity(intent)
        }
        mLeftoverTankerDataAdapter.setOnItemClickListener { _, _, position ->
            val bean = leftoverTankCarsList[position]
            val intent = Intent(this, ActivityDispatchingManagementDetails::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", bean)
            intent.putExtras(bundle) //发送数据
            startActivity(intent)
        }
        mQueuingTankerDataAdapter.setOnItemClickListener { _, _, position ->
            val bean = queuingTankCarsList[position]
            val intent = Intent(this, ActivityDispatchingManagementDetails::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", bean)
            intent.putExtras(bundle) //发送数据
            startActivity(intent)
        }
    }

    /**
     * Both adapters are created in initData.
     */
    private lateinit var mAllTankerDataAdapter: AllTankerDataAdapter
    private lateinit var mQueuingTankerDataAdapter: QueuingTankerDataAdapter

    //提单排队车控制
    private var vQueuingTankerFlag = false

    /**
     * Month value for queries, for example the month of the given date formatted as yyyy-MM.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }
    /**
     * Month label for display in yyyy年MM月 form, for the same month as getTime.
     */
    fun getTime2(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy年MM月").format(date)
    }
    //剩余罐车控制
    private var vLeftoverTankerFlag = false

    //全部罐车拖动排序监听
    private val itemMoveListener3: OnItemMoveListener
        get() = object : OnItemMoveListener {
            // Each read of this getter builds a new listener. A move between rows of different
            // view types is refused; otherwise headerCount is subtracted from both adapter
            // positions to turn them into list indices, and the rows are swapped in
            // allTankCarsList.
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // 检查是否可以拖拽切换位置, 不可以的类型return false;
                if (srcHolder.itemViewType != targetHolder.itemViewType) return false
                // 1. 拖动时位置变化的关键代码，切换两个Item的内容。
                val fromPosition = srcHolder.bindingAdapterPosition-mBinding.rvAllTanker.headerCount
                val toPosition = targetHolder.bindingAdapterPosition-mBinding.rvAllTanker.headerCount
                Collections.swap(allTankCarsList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }

    //剩余罐车拖动排序监听
    private val itemMoveListener2: OnItemMoveListener
        get() = object : OnItemMoveListener {
            // Same logic as itemMoveListener3, applied to leftoverTankCarsList with
            // rvLeftoverTanker's header count.
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // 检查是否可以拖拽切换位置, 不可以的类型return false;
                if (srcHolder.itemViewType != targetHolder.itemViewType) return false
                // 1. 拖动时位置变化的关键代码，切换两个Item的内容。
                val fromPosition = srcHolder.bindingAdapterPosition-mBinding.rvLeftoverTanker.headerCount
                val toPosition = targetHolder.bindingAdapterPosition-mBinding.rvLeftoverTanker.headerCount
                Collections.swap(leftoverTankCarsList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }

    //提单排队车拖动排序监听
    private val itemMoveListener: OnItemMoveListener
        get() = object : OnItemMoveListener {
            // Same logic applied to queuingTankCarsList with rvQueuingTanker's header count; this
            // swap only changes the local list and sends no queue update.
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                // 检查是否可以拖拽切换位置, 不可以的类型return false;
                if (srcHolder.itemViewType != targetHolder.itemViewType) return false
                // 1. 拖动时位置变化的关键代码，切换两个Item的内容。
                val fromPosition = srcHolder.bindingAdapterPosition-mBinding.rvQueuingTanker.headerCount
                val toPosition = targetHolder.bindingAdapterPosition-mBinding.rvQueuingTanker.headerCount
                Collections.swap(queuingTankCarsList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }

    /**
     * 获取本月的第一天
     */
    private fun getFirstdayofThisMonth(): Date {
        // Only the day of month changes to 1; the current time of day is kept in the returned
        // Date.
        val m_calendar = Calendar.getInstance()
        m_calendar[Calendar.DAY_OF_MONTH] = 1//日期天数设置为1
        return m_calendar.time
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_dispatching_management
    }

    override fun setTitle(): Int {
        return R.string.dispatching_management
    }

    /**
     * Shows totalMsg and returns true when msg is null or empty, otherwise returns false without
     * showing anything.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String?): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    //销毁
    override fun onDestroy() {
        // Cancelling stops further timer ticks, so no automatic reload starts after the activity
        // is destroyed.
        timer.cancel()
        super.onDestroy()
    }
}
