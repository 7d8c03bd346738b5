/*
 * Shows a paged, filterable list of weighing records and the total of their ffact values, loaded
 * through ProductionDataPresenter.getWeighingListData with a date range, forwarding unit, plate
 * number, name text and the screen's type. Every filter change, refresh or retry sets current to 1
 * and calls onRequestData. The list observer in getData replaces the rows for page 1 or appends
 * them for later pages, then recomputes the total. beanList mirrors the adapter rows and backs the
 * swipe-menu actions and the total, while checkedBeanList is rebuilt from the rows' checked flags
 * and supplies the ids for the receipt-generation request, whose success clears the selection and
 * reloads page 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityWeighingDataBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.WeighingDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProductionDataPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WeighingListData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.math.BigDecimal
import java.util.Calendar
import java.util.Collections
import java.util.Date

class ActivityWeighingData : BaseFeatureActivity<ActivityWeighingDataBinding, ProductionDataPresenter>() {

    /**
     * lateinit and only assigned in initData, so any hook that touches it, such as setListener,
     * must run after initData or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mWeighingDataAdapter: WeighingDataAdapter

    /**
     * While false, the next onResume resets to page 1 and reloads. It is set false in initView and
     * again before opening the edit screen, so coming back from editing refreshes the list, but
     * coming back from the details screen does not.
     */
    private var onResumeFlag = false

    /**
     * Page count from the last successful list response; a later-page response whose current
     * exceeds it is treated as the end of the data.
     */
    private var totalPage = 0
    /**
     * Filter values sent with every list request exactly as stored; the dates are filled in
     * initData and the others start empty, and an empty string is sent as-is.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    private var fcarno = ""
    private var funitfrom = ""
    private var fProname = ""

    /**
     * Rows currently loaded, kept in the same order as the adapter data by the list observer;
     * swipe-menu actions index into it by adapter position and resetSumValue totals it.
     */
    private var beanList = ArrayList<WeighingListData>()
    /**
     * Rebuilt by resetStateCheckedView from rows whose checked flag is set; getIds reads it, so it
     * must be rebuilt before a generate request goes out.
     */
    private var checkedBeanList = ArrayList<WeighingListData>()
    /**
     * Preview list that is cleared and refilled from each attachment response before the image
     * viewer opens.
     */
    private val selectList = ArrayList<LocalMedia>()

    /**
     * Shared by both filter popups: each show replaces it with a new PopupWindow, so the Delete
     * and Confirm handlers dismiss whichever popup was created last.
     */
    private var mpopCompany = PopupWindow()

    /**
     * Filled from the launch intent's "type" extra; "0" and "1" choose the title, and the value is
     * sent with the list request and passed on to the details and edit screens.
     */
    private var type = "0"

    override fun initViewModel(): ProductionDataPresenter {
        // ViewModelProvider keyed on this activity returns the same presenter instance for as long
        // as the activity's ViewModelStore lives.
        return ViewModelProvider(this).get(ProductionDataPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        getMBinding().baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // The !! throws if the divider drawable cannot be loaded.
        mDividerItemDecoration.setDrawable(drawable!!)
        getMBinding().recyclerView.addItemDecoration(mDividerItemDecoration)

        val mGridLayoutManager = LinearLayoutManager(this)
        // The creator and click listener are properties declared further down; their initializers
        // run when the activity is constructed, so they already exist when initView registers
        // them.
        getMBinding().recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        getMBinding().recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        getMBinding().recyclerView.layoutManager = mGridLayoutManager
        getMBinding().recyclerView.isNestedScrollingEnabled = false
        getMBinding().recyclerView.isLongPressDragEnabled = false//不允许长按拖动
        getMBinding().recyclerView.isItemViewSwipeEnabled = false//不允许滑动删除
        getMBinding().recyclerView.setOnItemMoveListener(getItemMoveListener())
        getMBinding().recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Cleared so that the first onResume after setup loads page 1.
        onResumeFlag = false
    }

    override fun initData() {
        super.initData()

        // Prefixing with "" turns a missing extra into the text "null", which matches neither "0"
        // nor "1", so the title then keeps whatever the layout sets.
        type = "" + intent.getStringExtra("type")

        if (type == "0"){
            getMBinding().tvTitle. text = resources.getString(R.string.weighing_data)
        }else if (type == "1"){
            getMBinding().tvTitle. text = resources.getString(R.string.weighing_data_by_concrete)
        }

        // The start comes from UiUtils.getOldDate(-30) and the end is today formatted by getTime
        // as yyyy-MM-dd; both are shown on the date tabs and sent with every request until the
        // date dialog changes them.
        startOrderDate = UiUtils.getOldDate(-30)
        endOrderDate = getTime(Date()) // 结束日期 当前日期

        getMBinding().tvTabNameStart.text = startOrderDate
        getMBinding().tvTabNameEnd.text = endOrderDate
        mWeighingDataAdapter = WeighingDataAdapter(R.layout.item_weighing_data_list)
        val recyclerViw = getMBinding().recyclerView
        recyclerViw.adapter = mWeighingDataAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs the reload once per reset of the flag, not on every resume.
        if (onResumeFlag.not()) {
            onResumeFlag = true
            current = 1
            // The generate button is hidden because the reload replaces the rows the old selection
            // referred to.
            showNullStateButtonView()
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        //获取列表信息
        mViewModel.returnWeighingListData().observe(this, Observer {
            if (it.code == 1) {

                // A successful response is expected to carry data; the !! throws if it is null.
                totalPage = it.data!!.pages
                // Page 1 replaces the rows and later pages append. For example, with pages = 2, a
                // response for current 3 appends nothing and marks the footer as having no more
                // data.
                when (current) {
                    1 -> {
                        beanList.clear()
                        beanList.addAll(it.data!!.records)
                        // Both branches load the same rows, stop the refresh indicator and
                        // recompute the total; they differ only in whether the empty view or the
                        // list is visible.
                        if (beanList.size == 0) {
                            getMBinding().emptyView.visibility = View.VISIBLE
                            getMBinding().recyclerView.visibility = View.GONE
                            mWeighingDataAdapter.setNewData(it.data!!.records)
                            mWeighingDataAdapter.notifyDataSetChanged()
                            getMBinding().refreshLayout.finishRefresh()
                            resetSumValue()
                        } else {
                            getMBinding().emptyView.visibility = View.GONE
                            getMBinding().recyclerView.visibility = View.VISIBLE
                            mWeighingDataAdapter.setNewData(it.data!!.records)
                            mWeighingDataAdapter.notifyDataSetChanged()
                            getMBinding().refreshLayout.finishRefresh()
                            resetSumValue()
                        }
                    }
                    else -> {
                        if (current > totalPage) {
                            getMBinding().refreshLayout.finishLoadMoreWithNoMoreData()
                            getMBinding().refreshLayout.finishLoadMore()
                        } else {
                            // Appended to beanList and the adapter together so that adapter
                            // positions keep indexing beanList correctly.
                            beanList.addAll(it.data!!.records)
                            mWeighingDataAdapter.addData(it.data!!.records)
                            mWeighingDataAdapter.notifyDataSetChanged()
                            getMBinding().refreshLayout.finishLoadMore()
                        }
                        // The total is recomputed after every later-page response, including the
                        // no-more-data case.
                        resetSumValue()
                    }
                }
            } else {
                // On failure, page 1 only stops the refresh indicator, while a later page steps
                // current back so the next pull-up asks for the same page again; for example, a
                // failed page 2 sets current to 1, and the next load-more makes it 2 once more.
                ToastUtils.showShort(it.msg)
                if (current == 1) {
                    getMBinding().refreshLayout.finishRefresh()
                } else {
                    current--
                    getMBinding().refreshLayout.finishLoadMore()
                }
            }
        })

        // After a generate request, success clears the selection and reloads page 1 through
        // resetToExamineState; failure only shows the message.
        mViewModel.returnGeneratePurchaseReceiptDoc().observe(this, Observer {
            if (it.code == 1) {
                resetToExamineState()
            } else ToastUtils.showShort(it.msg)
        })


        //文件信息查询
        mViewModel.returnSalesOrderAttachListData().observe(this, Observer {
            // Each attachment's faultImgUrl becomes the path of a LocalMedia entry; a null or
            // empty list shows the not-found toast instead.
            val relatedBill = it.data

            if (relatedBill != null) {
                if (relatedBill.size > 0) {
                    selectList.clear()
                    for (item in relatedBill) {
                        val localMedia = LocalMedia()
                        localMedia.path = item.faultImgUrl
                        selectList.add(localMedia)
                    }
                    // The viewer opens at index 0 only when the first entry's mime type resolves
                    // to the image type.
                    if (PictureMimeType.getMimeType(selectList[0].mimeType) == PictureMimeType.ofImage()) {
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(0, selectList)
                    }
                } else ToastUtils.showShort("未查询到附件信息")
            } else ToastUtils.showShort("未查询到附件信息")
        })
    }

    /**
     * Totals ffact over every loaded row, not just the checked ones, skipping null or empty
     * values; for example "1.5", "" and "2" give 3.5 before formatToNumber. BigDecimal(String)
     * throws NumberFormatException on text that is not a number.
     */
    private fun resetSumValue() {
        var sum = BigDecimal.ZERO
        for (item in beanList) {
            if (item.ffact.isNullOrEmpty().not()) {
                sum = NumberFormatUtils.addBigDecimal(sum, BigDecimal(item.ffact))
            }
        }
        getMBinding().tvTotal.text = NumberFormatUtils.formatToNumber(sum)
    }

    /**
     * Drops the selection, hides the button and reloads page 1, whose new rows replace the old
     * ones in the adapter.
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        current = 1
        onRequestData()
    }

    private fun onRequestData() {
        // Sends current as a string together with the inherited pageNubmer and every filter in the
        // order the presenter takes them; the result arrives through the returnWeighingListData
        // observer.
        mViewModel.getWeighingListData(this, "" + current, pageNubmer, startOrderDate, endOrderDate, funitfrom, fcarno, fProname,type)
    }

    /**
     * When true, colours both date tabs with colorPrimary and puts an up arrow on the end tab;
     * when false, it restores the secondary colour and a down arrow. The bounds are set because
     * setCompoundDrawables draws a drawable at its own bounds.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            getMBinding().tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            getMBinding().tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            getMBinding().tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            getMBinding().tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            getMBinding().tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            getMBinding().tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }

    private fun showSelectTimeDialogView() {
            // The tabs are highlighted first, and the dialog's dismiss callback restores them.
            resetTimeTextColor(true)
            val dateRangeDialog = FragmentStockCalendarDateRangeUI(this, "", startOrderDate, startOrderDate, endOrderDate)
            dateRangeDialog.setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                // A chosen range replaces both dates, updates the tab texts and reloads from page
                // 1.
                override fun notice(startTime: String, endTime: String) {
                    startOrderDate = startTime
                    endOrderDate = endTime
                    getMBinding().tvTabNameStart.text = startOrderDate
                    getMBinding().tvTabNameEnd.text = endOrderDate
                    current = 1
                    onRequestData()
                }

                override fun dismiss() {
                    resetTimeTextColor(false)
                }
            })
    }


    /**
     * Hidden whenever the selection is empty, contains an invoiced row, or is about to be replaced
     * by a reload.
     */
    private fun showNullStateButtonView() {
        getMBinding().tvGeneratePurchaseReceiptDoc.visibility = View.GONE
    }


    private fun showGeneratePurchaseReceiptDocButtonView() {
        getMBinding().tvGeneratePurchaseReceiptDoc.visibility = View.VISIBLE
    }

    override fun setListener() {
        super.setListener()

        //开始时间
        getMBinding().LLTimeStart.setOnClickListener {
                showSelectTimeDialogView()
        }

        //结束时间
        getMBinding().LLTimeEnd.setOnClickListener {
                showSelectTimeDialogView()
        }

        //上拉加载
        getMBinding().refreshLayout.setOnLoadMoreListener {
            current += 1
            onRequestData()
        }

        //下拉刷新
        getMBinding().refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state set by finishLoadMoreWithNoMoreData so that load-more
            // works again after a refresh.
            getMBinding().refreshLayout.setNoMoreData(false)
            current = 1
            showNullStateButtonView()
            onRequestData()
        }

        //刷新
        getMBinding().emptyView.setOnClickListener {
            current = 1
            showNullStateButtonView()
            onRequestData()
        }

        //条目点击事件
        mWeighingDataAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as WeighingListData
            // Passes the tapped row as the Serializable "data" extra plus type; onResumeFlag stays
            // true, so returning from this screen does not reload.
            intent = Intent(this, ActivityWeighingDetails::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", bean)
            intent.putExtra("type", type)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        //输入框事件
        getMBinding().etNumber.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            // Every keystroke stores the text in fProname, with empty text stored as "", and sends
            // a new page-1 request.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                fProname = if (!TextUtils.isEmpty(s)) "" + s else ""
                current = 1
                onRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //发货单位筛选
        getMBinding().rlForwardingUnit.setOnClickListener {
            getMBinding().tvForwardingUnit.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            getMBinding().tvForwardingUnit.setCompoundDrawables(null, null, drawable, null)
            showSearchForwardingUnitPopuwindows()
        }

        //车牌号码筛选
        getMBinding().rLLicenseNumber.setOnClickListener {
            getMBinding().tvLicenseNumber.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            getMBinding().tvLicenseNumber.setCompoundDrawables(null, null, drawable, null)
            showSearchLicenseNumberPopuwindows()
        }

        //选中条目后，更新生成入库单按钮的显示
        mWeighingDataAdapter.setOnClickListener { adapter, view, position ->
            resetStateCheckedView()
        }

        //生成入库单
        getMBinding().tvGeneratePurchaseReceiptDoc.setOnClickListener {
            // Asks for confirmation first; confirming sends the fid of every row in
            // checkedBeanList, and the result is handled by the returnGeneratePurchaseReceiptDoc
            // observer.
            MessageDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确定生成采购入库单吗？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object  : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        mViewModel.setGeneratePurchaseReceiptDoc(this@ActivityWeighingData, getIds())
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
     * Rebuilds checkedBeanList from the adapter's checked flags. The button is shown only when at
     * least one row is checked and none of the checked rows has a non-empty invtInvoiceId; for
     * example, two checked rows where one has an invtInvoiceId give a flag of 1, so the button
     * stays hidden.
     */
    private fun resetStateCheckedView() {
        checkedBeanList.clear()
        for (item in mWeighingDataAdapter.data) {
            if (item.checked) {
                checkedBeanList.add(item)
            }
        }
        if (checkedBeanList.size == 0) {
            showNullStateButtonView()
        } else {
            var invtInvoiceIdFlag = 0
            for (item in checkedBeanList) {
                if (item.invtInvoiceId.isNullOrEmpty().not()) {
                    invtInvoiceIdFlag++
                }
            }
            if (invtInvoiceIdFlag >= 1) {
                showNullStateButtonView()
            } else showGeneratePurchaseReceiptDocButtonView()
        }
    }

    /**
     * One fid per checked row, in checkedBeanList order; the list is empty when nothing is
     * checked.
     */
    fun getIds(): ArrayList<String> {
        val invtFid = ArrayList<String>()
        for (it in checkedBeanList) {
            invtFid.add(it.fid)
        }
        return invtFid
    }

    /**
     * Formats with TimeUtils.getSafeDateFormat using the pattern yyyy-MM-dd, which is the form the
     * tabs show and the request sends.
     */
    fun getTime(date: Date): String {
        //format的格式可以任意
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)

    }

    /**
     * 获取当前月的第一天
     */
    private fun getFirstdayofThisMonth(): Date {
        val cale = Calendar.getInstance()
        cale[Calendar.DAY_OF_MONTH] = 1 //设置为1号
        return cale.time
    }

    //弹窗->发货单位筛选
    private fun showSearchForwardingUnitPopuwindows() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_doculment_no, null, false)

        val edContent = view.findViewById<EditText>(R.id.ed_content)
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)

        edContent.hint = "请输入发货单位"
        // Pre-filled with the current filter so an earlier value can be edited.
        edContent.setText("" + funitfrom)
        edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                funitfrom = if (!TextUtils.isEmpty(s)) "" + s else ""
            }
        })
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Confirm restores the tab style, reloads page 1 and closes the popup; the dismiss
        // listener restores the style too.
        tvYes.setOnClickListener {
            getMBinding().tvForwardingUnit.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            getMBinding().tvForwardingUnit.setCompoundDrawables(null, null, drawable, null)
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        // Focusable lets the text field take keyboard input, and the transparent background
        // drawable together with isOutsideTouchable lets a touch outside the popup close it.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        // The popup drops down full width below barLine.
        mpopCompany.showAsDropDown(getMBinding().barLine)
        mpopCompany.setOnDismissListener {
            getMBinding().tvForwardingUnit.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            getMBinding().tvForwardingUnit.setCompoundDrawables(null, null, drawable, null)
        }
    }

    //弹窗->车牌号码筛选
    private fun showSearchLicenseNumberPopuwindows() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_doculment_no, null, false)

        val edContent = view.findViewById<EditText>(R.id.ed_content)
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)

        edContent.hint = "请输入车号"
        edContent.setText("" + fcarno)
        edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                fcarno = if (!TextUtils.isEmpty(s)) "" + s else ""
            }
        })
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(getMBinding().barLine)
        mpopCompany.setOnDismissListener {
            getMBinding().tvLicenseNumber.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            getMBinding().tvLicenseNumber.setCompoundDrawables(null, null, drawable, null)
        }
    }


    //==============================================================================================
    //获取附件信息设置侧滑菜单
    private val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        var attachMenuItem = SwipeMenuItem(this@ActivityWeighingData)
                .setBackground(R.drawable.selector_gray)
                .setText("检验附件") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width) // 宽度。
                .setHeight(height)

        var completedMenuItem = SwipeMenuItem(this@ActivityWeighingData)
                .setBackground(R.drawable.selector_blue)
                .setText("编辑") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width) // 宽度。
                .setHeight(height)

        rightMenu.addMenuItem(attachMenuItem)
        rightMenu.addMenuItem(completedMenuItem)
    }


    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 任何操作必须先关闭菜单。
        menuBridge.closeMenu()
        val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
        when (menuPosition) {
            0 -> {
                // adapterPosition indexes beanList directly, which relies on beanList matching the
                // adapter order. The attachments are requested by standardId with "2", and the
                // response opens the viewer through the attachment observer.
                val reportNumbersBean = beanList[adapterPosition]
                mViewModel.getSalesOrderAttachListData(this, reportNumbersBean.standardId, "2")
            }

            1 -> {
                // Cleared so that returning from the edit screen reloads page 1 in onResume.
                onResumeFlag = false
                val reportNumbersBean = beanList[adapterPosition]
                val intent = Intent(this, ActivityEditWeighingDetails::class.java)
                val bundle = Bundle()
                bundle.putSerializable("data", reportNumbersBean)
                intent.putExtra("type", type)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Rejects moves between different view types, subtracts the header count to turn adapter
     * positions into beanList indices, and swaps only the beanList entries; returning false
     * reports the move as not carried out.
     */
    private fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                if (srcHolder.itemViewType != targetHolder.itemViewType) { // 类型不同则不交换。
                    return false
                }
                val fromPosition = srcHolder.bindingAdapterPosition - getMBinding().recyclerView.headerCount
                val toPosition = targetHolder.bindingAdapterPosition - getMBinding().recyclerView.headerCount
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }
    }

    /**
     * Keeps the row background white both when idle and while dragged.
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                ViewCompat.setBackground(viewHolder!!.itemView, ContextCompat.getDrawable(this, R.color.white))
            }
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                viewHolder!!.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_weighing_data
    }



}
