/*
 * Shows a paged list of commercial concrete delivery records, each holding a video or image
 * address, with a date-range filter, a project-name filter, a preview on tap and deletion through
 * a swipe menu. Every load goes through onRequestData, which sends the current page, the date
 * range and the name filter held in fields to the view model. The observers registered in getData
 * receive the results: page 1 replaces the list, later pages append to it, and the empty view is
 * toggled. The page is reset to 1 on resume, refresh, empty-view tap, date pick and every text
 * change, while load-more increments it. beanList mirrors the adapter's items so the delete
 * observer can remove the same index from both, and state lets back close the image overlay before
 * leaving the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI4
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityCommercialConcreteDeliveryVideoBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.CommercialConcreteDeliveryVideoAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.BusinessMixMonitoringPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CommercialConcreteDeliveryListBean
import com.hjq.permissions.OnPermission
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Hashtable

/**
 * Des: 商砼配送视频
 */
class ActivityCommercialConcreteDeliveryVideo : BaseFeatureActivity<ActivityCommercialConcreteDeliveryVideoBinding, BusinessMixMonitoringPresenter>() {

    private var onResumeFlag = false
    /**
     * Page count from the last successful response; a load-more whose page number exceeds it ends
     * with no-more-data instead of appending.
     */
    private var totalPage = 0//设置总页数
    /**
     * Together with endOrderDate, this holds the range sent with every request; initData sets it
     * to the last 30 days and the date picker callback replaces it.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Created in initData; setListener registers the item click on it, so initData must have run
     * before setListener or this lateinit access throws.
     */
    private lateinit var mCommercialConcreteDeliveryVideoAdapter: CommercialConcreteDeliveryVideoAdapter//滚动对象
    /**
     * Index saved when a delete is confirmed and read only when the delete reply arrives. A second
     * delete confirmed before the first reply would overwrite it.
     */
    var positionDell = 0
    /**
     * Holds the same records as the adapter: cleared and refilled on page 1, appended on later
     * pages, shrunk by one on a successful delete.
     */
    var beanList = arrayListOf<CommercialConcreteDeliveryListBean>()
    /**
     * Name filter sent with every request; it is replaced on each keystroke in etNumber.
     */
    private var projectName = ""
    /**
     * True only while the rlImg image overlay is visible. The image preview confirm sets it, and
     * tapping the overlay or pressing back clears it.
     */
    var state = false//判断当前图片视图状况


    /**
     * 初始化ViewModel
     */
    override fun initViewModel(): BusinessMixMonitoringPresenter = ViewModelProvider(this).get(BusinessMixMonitoringPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)//设置状态栏模式
        val mDividerItemDecoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved, rather than adding a divider
        // without a shape.
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        mDividerItemDecoration.setDrawable(drawable)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration)//设置分割线
        // 创建默认的线性LayoutManager
        val mLayoutManager = LinearLayoutManager(this)
        // The menu creator and menu click listener are property initializers declared further
        // down; they are assigned at construction, so they are already set when initView runs.
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)//菜单创建器。
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)//菜单监听器
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // 增加长按拖拽功能,默认关闭。如果要开启拖拽，首选要设置setLongPressDragEnabled(true)，
        mBinding.recyclerView.setLongPressDragEnabled(false)
        // 增加滑动删除功能,默认关闭。
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        // 监听拖拽，更新UI。
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        // Drag is disabled two lines above, so these move and state listeners only act if
        // long-press drag is turned on.
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        onResumeFlag = false
        // The spinner shown here is hidden by every branch of the list observer, including
        // failures.
        showLoading()

    }

    override fun executeFunction() {
        super.executeFunction()
        // Opens the add screen; returning from it triggers onResume, which reloads page 1 so a new
        // record shows up.
        startActivity(Intent(this, ActivityAddCommercialConcreteDeliveryVideo::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start and on every return to this screen (from the add screen, the video
        // player or the permission settings), always reloading from page 1 and replacing the list.
        current = 1
        onRequestData()
    }

    override fun initData() {
        super.initData()
        //设置当前起始日期
        val aDate: String = getTime2(Date())
        // The end string is built from a yyyy-MM-dd date plus " 23:59:59", so the range covers the
        // whole of today; the start adds " 00:00:00" to the date that UiUtils returns.
        startOrderDate = UiUtils.getOldDate(-30)+ " 00:00:00";
        endOrderDate = aDate + " 23:59:59"
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        // Created after initView has configured the RecyclerView, so attaching it here completes
        // the list setup.
        mCommercialConcreteDeliveryVideoAdapter = CommercialConcreteDeliveryVideoAdapter(R.layout.item_commercial_concrete_delivery_video_list)
        mBinding.recyclerView.adapter = mCommercialConcreteDeliveryVideoAdapter
        mBinding.emptyView.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null_msg)
    }

    override fun getData() {
        super.getData()
        mViewModel.apply {
            // A code other than 1 hides loading, ends any refresh or load-more, steps current back
            // after a failed load-more and shows the server's message. The list stays as it was.
            returnCommercialConcreteDeliveryVideoList().observe(this@ActivityCommercialConcreteDeliveryVideo, {
                if (it.code == 1) {
                    //总页数
                    totalPage = it.data!!.pages
                    if (current == 1) {
                        beanList.clear()
                        beanList.addAll(it.data!!.records)
                        // Both branches refresh the adapter, end the refresh and hide loading;
                        // they differ only in whether the empty view or the list is visible.
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            // The adapter receives the response's records list, while beanList
                            // holds its own copy of the same elements, so each has to be updated
                            // separately later.
                            mCommercialConcreteDeliveryVideoAdapter.setNewData(it.data!!.records)
                            mCommercialConcreteDeliveryVideoAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                            hideLoading()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            mCommercialConcreteDeliveryVideoAdapter.setNewData(it.data!!.records)
                            mCommercialConcreteDeliveryVideoAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                            hideLoading()
                        }
                    } else {
                        // Example: with pages = 3, a load-more that raises current to 4 lands
                        // here, appends nothing and shows no more data. current stays at 4 until a
                        // refresh resets it.
                        if (current > totalPage) {
                            //禁用刷新，并显示加载提示信息
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            beanList.addAll(it.data!!.records)
                            mCommercialConcreteDeliveryVideoAdapter.addData(it.data!!.records)
                            mCommercialConcreteDeliveryVideoAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        hideLoading()
                    }
                } else {
                    hideLoading()
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    if (current > 1) current--
                    ToastUtils.showShort(it.msg)
                }
            })

            // The reply to a delete request started from the swipe menu; the index it removes
            // comes from positionDell.
            returnDeleteCommercialConcreteDeliveryVideo().observe(this@ActivityCommercialConcreteDeliveryVideo, {
                if (it.code == 1) {
                    // Removing the same index from beanList and the adapter keeps the two lists
                    // aligned for later deletes.
                    beanList.removeAt(positionDell)
                    mCommercialConcreteDeliveryVideoAdapter.remove(positionDell)
                    // When the last row is removed, the empty view replaces the list so that
                    // tapping it can reload.
                    if (beanList.size == 0) {
                        //隐藏滚动视图
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }
                    ToastUtils.showShort("成功删除")
                } else {
                    ToastUtils.showShort(it.msg)
                }
            })
        }
    }


    /**
     * 获取滚动数据List
     */
    private fun onRequestData() {
        // current goes out as a string; the page size pageNubmer comes from the base class. The
        // result arrives only through the list observer in getData.
        mViewModel.getCommercialConcreteDeliveryVideoList(
            this, current.toString(), pageNubmer,
            startOrderDate, endOrderDate, projectName
        )
    }


    /**
     * tab Button等回复原有状态
     */
    private fun resetTimeTextColor(check: Boolean) {
        // true highlights both labels and shows an up arrow while the picker is open; false
        // restores the grey labels and the down arrow.
        if (check) {
            //设置当前标签
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            var drawable = getDrawable(resources, R.drawable.icon_slat_up)
            val ScaleWidth = drawable.intrinsicWidth//获取长宽值
            val ScaleHeight = drawable.intrinsicHeight
            // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
            // arrow would have zero size and not appear.
            drawable.setBounds(0, 0, ScaleWidth, ScaleHeight) //对图片进行缩放
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            //设置当前标签
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            var drawable = getDrawable(resources, R.drawable.icon_slat_down)
            val ScaleWidth = drawable.intrinsicWidth//获取长宽值
            val ScaleHeight = drawable.intrinsicHeight
            drawable.setBounds(0, 0, ScaleWidth, ScaleHeight) //对图片进行缩放
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }


    /**
     * 开启时间选择器
     */
    private fun showSelectTimeDialogView() {
        // Called for debounce before the picker opens, so repeated taps on either label are meant
        // not to stack pickers.
        UiUtils.doubleClick3(2000)//防抖操作
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI4(this, "", startOrderDate, startOrderDate, endOrderDate)
            .setCallback(object : FragmentStockCalendarDateRangeUI4.OnCallback {
                // A chosen range replaces both fields and labels and reloads from page 1.
                override fun notice(startTime: String, endTime: String) {
                    //重新赋值起始时间
                    startOrderDate = startTime
                    endOrderDate = endTime
                    mBinding.tvTabNameStart.text = startOrderDate
                    mBinding.tvTabNameEnd.text = endOrderDate
                    current = 1
                    onRequestData()
                }

                //取消选择
                override fun dismiss() {
                    // Cancelling leaves the range unchanged and only restores the label colours
                    // and arrow.
                    resetTimeTextColor(false)
                }
            })
    }


    override fun setListener() {
        super.setListener()
        /**
         * 事件监听
         */
        //开始时间选择
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        //结束时间选择
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }

        // 触发加载更多时的回调
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more raises the page before requesting it; if the request fails, the list
            // observer steps current back by one.
            UiUtils.doubleClick3(2000)//防抖操作
            //请求下一页
            current++
            onRequestData()
        }

        //刷新回调
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by a past load-more so that paging works again
            // after the refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            onRequestData()
        }
        //空布局
        mBinding.emptyView.setOnClickListener {
            // The empty view doubles as a retry button that reloads page 1.
            UiUtils.doubleClick3(2000)//防抖操作
            current = 1
            onRequestData()
        }
        mCommercialConcreteDeliveryVideoAdapter.setOnItemClickListener { adapter, _, position ->
            //设置子视图点击事件
            val bean = adapter.data[position] as CommercialConcreteDeliveryListBean
            // Storage and audio permissions are requested on every tap, before any preview dialog
            // appears.
            XXPermissions.with(this)
                .constantRequest()// 可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                .permission(
                    arrayOf(
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.RECORD_AUDIO
                    )
                )
                .request(object : OnPermission {

                    // When only part of the permissions is granted, isAll is false and nothing is
                    // shown.
                    override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                        //根据预览图片的后缀不同采用不同的方式预览
                        if (isAll) {
                            // The check is a case-sensitive substring match: "a.mp4" and "a.MP4"
                            // count as video, but "a.Mp4" goes to the image branch, and so does
                            // any address without one of these two spellings.
                            if (bean.uploadAddr.contains(".mp4") || bean.uploadAddr.contains(".MP4")) {
                                MessageDialog.Builder(this@ActivityCommercialConcreteDeliveryVideo)
                                    .setTitle("视频")
                                    .setMessage("是否进行视频播放？")
                                    // 确定按钮文本
                                    .setConfirm(getString(R.string.common_confirm))
                                    .setCancel(getString(R.string.common_cancel))
                                    .setListener(object : MessageDialog.OnListener{
                                        override fun onConfirm(dialog: BaseDialog) {
                                            // startStatus gates playback; when it is false, only a
                                            // toast is shown.
                                            if (bean.startStatus) {
                                                PictureSelector.create(this@ActivityCommercialConcreteDeliveryVideo)
                                                    .themeStyle(R.style.picture_default_style)
                                                    .setRequestedOrientation(-1)
                                                    .externalPictureVideo(bean.uploadAddr)
                                            } else {
                                                ToastUtils.showShort("视频文件地址不可用！")
                                            }
                                        }

                                        override fun onCancel(dialog: BaseDialog) {
                                            dialog.dismiss()
                                        }

                                    })
                                    .show()
                            } else {
                                MessageDialog.Builder(this@ActivityCommercialConcreteDeliveryVideo)
                                    .setTitle("图片")
                                    .setMessage("是否进行图片预览？")
                                    // 确定按钮文本
                                    .setConfirm(getString(R.string.common_confirm))
                                    .setCancel(getString(R.string.common_cancel))
                                    .setListener(object : MessageDialog.OnListener{
                                        override fun onConfirm(dialog: BaseDialog) {
                                            // The overlay is shown and state is set together, so
                                            // back and a tap on the overlay can both close it.
                                            mBinding.rlImg.visibility = View.VISIBLE
                                            state = true
                                            Glide.with(this@ActivityCommercialConcreteDeliveryVideo)
                                                .load(bean.uploadAddr)
                                                .placeholder(R.mipmap.logo).into(mBinding.ivLog)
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

                    //返回权限问题
                    override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                        // quick marks a permanent denial. Both branches open the app's permission
                        // settings page, and returning from it triggers onResume's reload.
                        if (quick) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予声音及文件权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@ActivityCommercialConcreteDeliveryVideo);
                        } else {
                            ToastUtils.showShort("获取权限失败");
                            XXPermissions.startPermissionActivity(this@ActivityCommercialConcreteDeliveryVideo);
                        }
                    }
                })
        }

        // Hides the image overlay and clears state, the same as back does.
        mBinding.rlImg.setOnClickListener {
            //设置点击后状态
            mBinding.rlImg.visibility = View.GONE
            state = false
        }
        // Every text change sets the name filter and requests page 1, so each typed character
        // sends its own request.
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                projectName = s.toString()
                current = 1
                onRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    /**
     * 返回布局文件
     */
    override fun getLayoutRes() = R.layout.activity_commercial_concrete_delivery_video

    /**
     * 获取标题
     */
    override fun setTitle() = R.string.commercial_concrete_delivery_video


    //菜单创建器，在Item要创建菜单的时候调用。
    val mSwipeMenuCreator =
        SwipeMenuCreator { _, swipeRightMenu, _ ->
            val deleteWidth = resources.getDimensionPixelSize(R.dimen.space_120)
            // One fixed-size red delete button is the only item added to the right menu, so its
            // menu position is 0.
            val height = resources.getDimensionPixelSize(R.dimen.space_200)
            val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(deleteWidth) // 宽度。
                .setHeight(height)
            swipeRightMenu.addMenuItem(deleteItem) // 添加一个按钮到右侧。
        }


    /**
     * 拖拽监听。
     */
    fun getItemMoveListener(): OnItemMoveListener {
        val onItemMoveListener: OnItemMoveListener = object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // Moves between rows of different view types are refused.
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // Subtracting the header count turns the adapter position into an index into
                // beanList.
                val fromPosition: Int =
                    srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount//得到起始位置
                val toPosition: Int =
                    targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount//得到目标位置
                // Only beanList is reordered here; the adapter is not notified, and false is
                // returned.
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) { // 不会执行。
            }
        }
        return onItemMoveListener
    }

    val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition -> // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()
            // Position 0 is the delete item, the only item that mSwipeMenuCreator creates.
            if (menuBridge.getPosition() == 0) {
                MessageDialog.Builder(this)
                    .setTitle("删除")
                    .setMessage("确定要该条记录？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog) {
                            // Saved before the request so that the delete observer removes this
                            // row when the reply arrives.
                            positionDell = adapterPosition
                            // The id is taken from beanList at the adapter position, which relies
                            // on beanList matching the adapter's order.
                            mViewModel.deleteCommercialConcreteDeliveryVideo(this@ActivityCommercialConcreteDeliveryVideo, beanList[adapterPosition].uploadId)
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }

                    })
                    .show()
            }
        }

    /**
     * 监听拖动状态。
     */
    val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState -> // 拖拽的时候背景就透明了，这里我们可以添加一个特殊背景。
            when (actionState) {
                // Idle restores a white drawable background; drag sets a white colour, so the row
                // stays opaque while being dragged.
                OnItemStateChangedListener.ACTION_STATE_IDLE -> ViewCompat.setBackground(
                    viewHolder.itemView,
                    ContextCompat.getDrawable(this, R.color.white)
                )
                OnItemStateChangedListener.ACTION_STATE_DRAG -> viewHolder.itemView.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.white
                    )
                )
                else -> {
                }
            }
        }

    /**
     * setDataSource throws if the address cannot be opened as media, which gives false. The
     * retriever is released and the loading spinner is hidden on both paths.
     */
    @Throws(IOException::class)
    private fun isVideo(realpath: String): Boolean {
        val metadataRetriever = MediaMetadataRetriever()
        return try {
            val headers = Hashtable<String, String>()
            metadataRetriever.setDataSource(realpath, headers)
            metadataRetriever.release()
            hideLoading()
            true
        } catch (e: java.lang.Exception) {
            hideLoading()
            metadataRetriever.release()
            false
        }
    }


    /**
     * While the image overlay is open, back only closes it; the screen closes on the next back
     * press.
     */
    override fun onBackPressed() {
        if (state) {
            mBinding.rlImg.visibility = View.GONE
            state = false
        } else {
            super.onBackPressed()
        }
    }



    /**
     * 格式化当前日期
     */
    fun getTime(date: Date): String {
        // Formats the date to minute precision, for example "yyyy-MM-dd HH:mm".
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * 格式化当前日期
     */
    fun getTime2(date: Date): String {
        // Date-only format; initData uses it to build the end of the default range.
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * 获取当前月第一天
     */
    fun getFirstdayofThisMonth(): Date {
        // Only the day field is changed, so the result is the first day of the current month at
        // the current time of day.
        val ca = Calendar.getInstance()
        ca[Calendar.DAY_OF_MONTH] = 1
        return ca.time
    }
}
