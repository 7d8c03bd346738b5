/*
 * Shows a paged list of concrete delivery records loaded through BusinessMixMonitoringPresenter,
 * with pull-to-refresh and load-more both driving the inherited page counter current. onResume
 * starts a page-1 request whenever onResumeFlag is false, and getData observes the presenter's
 * LiveData, either replacing or appending to beanList and the adapter depending on whether current
 * is 1. After each successful page, the sum of all loaded quantities is recomputed into tvTotal.
 * Each row has a right swipe menu whose first item renders a QR code for the delivery that can be
 * saved to the gallery, and whose second item requests permissions and opens
 * ActivityAddOutboundOrderDetails, clearing onResumeFlag so the list reloads from page 1 on
 * return.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.ZxingCodeDialog
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.utils.BitmapUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityConcreteDeliveryDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.ConcreteDeliveryDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.BusinessMixMonitoringPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListData
import com.google.gson.Gson
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.io.File
import java.math.BigDecimal
import java.util.Collections
import java.util.Date
import me.devilsen.czxing.code.BarcodeWriter
import me.devilsen.czxing.util.BarCodeUtil

/**
 * Relies on the base activity for current, pageNubmer, mBinding and mViewModel; the page counter
 * is shared by the refresh, load-more, empty-view and response handlers below.
 */
class ActivityConcreteDeliveryData :
    BaseFeatureActivity<ActivityConcreteDeliveryDetailsBinding, BusinessMixMonitoringPresenter>() {
    override fun getLayoutRes() = R.layout.activity_concrete_delivery_details
    override fun setTitle() = R.string.concrete_delivery_details
    override fun initViewModel(): BusinessMixMonitoringPresenter =
        ViewModelProvider(this).get(BusinessMixMonitoringPresenter::class.java)

    /**
     * Assigned in initData; setListener and getData dereference it, so neither may run before
     * initData has assigned it.
     */
    private lateinit var mConcreteDeliveryDetailsAdapter: ConcreteDeliveryDetailsAdapter
    /**
     * While false, the next onResume reloads page 1; it is cleared in initView and again just
     * before the sign screen is opened.
     */
    var onResumeFlag = false
    /**
     * Page count from the last successful response; load-more responses compare current against it
     * to detect the end.
     */
    private var totalPage: Int = 0
    /**
     * Holds every loaded record in the same order as the adapter, because both receive the same
     * records lists, which lets menu positions index into it and lets resetSumValue total it.
     */
    private var beanList = arrayListOf<ProductionListData>()
    private var checkedBeanList = arrayListOf<ProductionListData>()
    private val gosn = Gson()

    /**
     * 初始化View
     */
    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off so the list does not fight the refresh layout or an outer
        // scroller for scroll events.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Long-press drag and item swipe are both disabled here, so the swipe menu is the only row
        // gesture turned on.
        mBinding.recyclerView.isLongPressDragEnabled = false
        mBinding.recyclerView.isItemViewSwipeEnabled = false
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Clearing the flag guarantees that the first onResume after creation issues the page-1
        // request.
        onResumeFlag = false
    }

    /**
     * 初始化adapter
     */
    override fun initData() {
        super.initData()
        // The adapter starts empty; rows arrive only through setNewData or addData in the getData
        // observer.
        mConcreteDeliveryDetailsAdapter = ConcreteDeliveryDetailsAdapter(R.layout.item_concrete_delivery_details_list)
        mBinding.recyclerView.adapter = mConcreteDeliveryDetailsAdapter
    }

    /**
     *onResume
     */
    override fun onResume() {
        super.onResume()
        // Example: on first resume the flag is false, so current becomes 1 and a request goes out;
        // resumes after returning from the detail screen do nothing because the flag is still
        // true.
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            onRequestData()
        }
    }

    /**
     * getData
     */
    @SuppressLint("SetTextI18n")
    override fun getData() {
        super.getData()
        // A single observer handles both refresh and load-more results, telling them apart by the
        // current value at the moment the response arrives.
        mViewModel.returnConcreteDeliveryDetailsList()
            .observe(this, { response ->
                if (response.code == 1) {
                    // response.data is force-unwrapped, so a success code with no data would throw
                    // here.
                    totalPage = response.data!!.pages
                    // Page 1 replaces everything: beanList is cleared before the new records go
                    // in, so a refresh never duplicates rows.
                    if (current == 1) {
                        beanList.clear()
                        beanList.addAll(response.data!!.records)
                        // Both branches hand the same records to the adapter; they differ only in
                        // whether the empty view or the list is visible.
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            mConcreteDeliveryDetailsAdapter.setNewData(response.data!!.records)
                            mConcreteDeliveryDetailsAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                            resetSumValue()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            mConcreteDeliveryDetailsAdapter.setNewData(response.data!!.records)
                            mConcreteDeliveryDetailsAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                            resetSumValue()
                        }
                    } else {
                        // Example: with totalPage 3 and a load-more that moved current to 4,
                        // nothing is appended and the footer switches to no-more-data.
                        if (current > totalPage) {
                            //without more data
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            beanList.addAll(response.data!!.records)
                            mConcreteDeliveryDetailsAdapter.addData(response.data!!.records)
                            mConcreteDeliveryDetailsAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        // Runs in both load-more branches, so the total always reflects everything
                        // in beanList.
                        resetSumValue()
                    }
                } else {
                    // On failure the page counter is rolled back for load-more. Example: current 3
                    // fails and becomes 2, so the next pull-up asks for page 3 again instead of
                    // skipping it.
                    ToastUtils.showShort(response.msg)
                    if (current == 1) {
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        current--
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun resetSumValue() {
        // Sums quantity over all loaded records, skipping null or empty strings. Example: "12.5"
        // and "7.5" give 20 before formatting. A non-numeric string would make the BigDecimal
        // constructor throw NumberFormatException.
        var total = BigDecimal.ZERO
        for (value in beanList) {
            value.quantity?.let {
                if (it.isNotEmpty()) {
                    total = NumberFormatUtils.addBigDecimal(total, BigDecimal(it))
                }
            }
        }
        mBinding.tvTotal.text = NumberFormatUtils.formatToNumber(total)
    }

    /**
     * Sends the page number as a string together with the base page size; results come back
     * through the LiveData observed in getData.
     */
    private fun onRequestData() {
        mViewModel.getConcreteDeliveryDetailsList(
            this,
            current.toString(),
            pageNubmer
        )
    }

    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The counter is advanced before the request; the failure branch in getData undoes
            // this if the page does not load.
            current++//上拉加载数据
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by an earlier end-of-list, so load-more works
            // again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1//下拉刷新需重新设置pageNo=1
            onRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            // Tapping the empty view behaves like a pull-to-refresh, except that it does not reset
            // the no-more-data footer.
            current = 1//点击空布局重新加载，pageNo=1
            onRequestData()
        }
        mConcreteDeliveryDetailsAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as ProductionListData
            intent = Intent(this, ActivityConcreteDeliveryDetails::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * SwipeMenuCreator
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { menu, swipeRightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_300)
        val deleteItem = SwipeMenuItem(this)
            .setBackground(R.drawable.selector_gray)
            .setText("二维码")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        val addItem = SwipeMenuItem(this)
            .setBackground(R.drawable.selector_blue)
            .setText("签收")
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        // Insertion order sets the menu positions: this item is position 0 and the next one is
        // position 1, which matches the when branches in mItemMenuClickListener.
        swipeRightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
        swipeRightMenu.addMenuItem(addItem) // 在Item右侧添加一个菜单。
    }

    /**
     * 处理菜单点击 OnItemMenuClickListener
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
            menuBridge.closeMenu() //0为二维码 1为签收
            // Uses the row position directly as a beanList index, which is valid only while
            // beanList and the adapter hold the same records in the same order.
            val data = beanList[position]
            when (menuBridge.position) {
                0 -> {//二维码
                    // The encoded content combines the record's deliveryID with the stored books
                    // id.
                    val content =
                        "https://app.example/#/app/webView/production/deliveryOrder?id=${data.deliveryID}&booksId=${AppSPUtils.getBooksId()}"
                    LogUtils.e("二维码地址：${content}")
                    val barcodeWriter = BarcodeWriter()
                    val logoBitmap = Utils.getBitmap(this, R.mipmap.logo)
                    // Stops before encoding if the logo bitmap has no pixel data, so no dialog is
                    // shown.
                    if (logoBitmap.byteCount == 0) {
                        ToastUtils.showShort("logo图片为空")
                        return@OnItemMenuClickListener
                    }
                    // Produces a square code 200 dp on a side, converted to pixels, drawn in black
                    // with the logo embedded.
                    val bitmap = barcodeWriter.write(
                        content,
                        BarCodeUtil.dp2px(this, 200f),
                        Color.BLACK,
                        logoBitmap
                    )
                    ZxingCodeDialog.Builder(this)
                        .setTitle("二维码")
                        .setImage(bitmap)
                        .setListener(object : ZxingCodeDialog.OnListener {

                            override fun onConfirm(dialog: BaseDialog?) {
                                // A null or empty path is treated as a failed save. On success,
                                // the file is passed to updateDCIMImg before the success toast is
                                // shown.
                                val path = BitmapUtils.saveBitmap(bitmap)
                                LogUtils.d("保存地址：${path}")
                                return if (path.isNullOrEmpty()) {
                                    ToastUtils.showShort("下载失败")
                                } else {
                                    BitmapUtils.updateDCIMImg(File(path))
                                    ToastUtils.showShort("下载成功，已保存到相册")
                                }
                            }

                            override fun onCancel(dialog: BaseDialog?) {
                            }
                        })
                        .show()
                }
                1 -> {//签收
                    // RxPermissions emits a single Boolean that is true only when every listed
                    // permission is granted, so one denial blocks navigation.
                    RxPermissions(this)
                        .request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                            Manifest.permission.INTERNET
                        )
                        .subscribe { permission ->
                            if (permission) {
                                // Clearing the flag makes the list reload from page 1 when this
                                // screen resumes after the sign screen closes.
                                onResumeFlag = false
                                intent = Intent(this, ActivityAddOutboundOrderDetails::class.java)
                                val bundle = Bundle()
                                bundle.putSerializable("data", data)
                                intent.putExtras(bundle)
                                startActivity(intent)
                            } else {
                                ToastUtils.showShort("拒绝了权限授权")
                            }
                        }
                }
            }
        }

    /**
     * item移动监听
     */
    private fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder,
            ): Boolean {
                // Only rows of the same view type are swapped. Header rows are subtracted so that
                // adapter positions map onto beanList indexes.
                if (srcHolder.itemViewType == targetHolder.itemViewType) {
                    val fromPosition =
                        srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    val toPosition =
                        targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount

                    //更新Adapter中List<Object>的数据
                    Collections.swap(beanList, fromPosition, toPosition)
                }
                // Only beanList is reordered, and the adapter is not notified of the move here.
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }
    }

    /**
     * 拖拽状态监听
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder: RecyclerView.ViewHolder, actionState: Int ->
            when (actionState) {
                // Both the idle and drag states set a white background, so a row looks the same
                // whether or not it is being dragged.
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    ViewCompat.setBackground(
                        viewHolder.itemView,
                        ContextCompat.getDrawable(this, R.color.white)
                    )
                }
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
                }
                else -> {
                }
            }
        }

    /**
     * 日期 Date To String
     */
    fun getTime(date: Date): String {
        // Formats the date as year-month-day using the pattern shown, through TimeUtils' date
        // format helper.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
