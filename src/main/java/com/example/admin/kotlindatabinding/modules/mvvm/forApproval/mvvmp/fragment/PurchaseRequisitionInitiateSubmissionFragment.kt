/*
 * Builds a new purchase requisition from a form and sends it as a draft or for review. initData
 * seeds a blank bean and asks the view model for the user list, and the observer in getData fills
 * in the current user as applicant. Pickers started with startActivityForResult fill fields back
 * in onActivityResult. goodsList is the same list the adapter shows, and its edit callbacks write
 * into it and rerun updateAmount. saveDataStatus validates the form and records flag, then either
 * uploads attachments first, with the upload observer calling send, or calls send directly. The
 * save and submit observers end in onSent, which on code 1 runs cleanDataView; that reads
 * callBlack, so setCallBalack must have been called first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.PurchaseRequisitionInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderentryList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionAnnexListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApprovalOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityPurchaseRequisitionSelectAddCommodity
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.EmergencyDegreeListActivity
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.math.BigDecimal
import java.util.Date

/**
 * 采购申请：发起提交页（采购单，申请类别 1）。Filled as its edit screen
 * (ActivityEditPurchaseRequisitionPurchaseOrder) fills a stored one: dates, supplier, buyer,
 * applicant, urgency, goods lines and attachments; save keeps a draft, submit sends it for review,
 * and either clears the page and tells the list page to reload.
 */
class PurchaseRequisitionInitiateSubmissionFragment :
    BaseFragment<PurchaseRequisitionInitiateSubmissionFragmentBinding, ForApprovalPurchaseRequisitionPresenter>() {
    /**
     * Host activity, used as context for the list divider, layout managers, pickers and calendars;
     * getInstant replaces it.
     */
    var mActivity = FragmentActivity()
    /**
     * Copied onto the bean only when submitting, and only when it is non-empty.
     */
    var mBillDefinedSelectFieldsId = ""
    var mBillDefinedSelectFieldsName = ""

    /** 0 saves a draft, 1 submits; read again by the upload observer. */
    private var flag = 0
    /**
     * Null until initWidget runs, so other code reaches it through ?.
     */
    private var imgAdapter: GridImageAdapter? = null
    /**
     * Caps the gallery selection and the number of slots the attachment grid offers.
     */
    private val maxSelectNum = 30
    /**
     * Picked images, shared with the image adapter and handed to the gallery as its selection; if
     * it is non-empty, the images are uploaded before the bean is sent.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * The goods lines, passed to the adapter as this same list, so adapter positions index it
     * directly.
     */
    private val goodsList = ArrayList<PurchaseOrderentryList>()
    private lateinit var purchaseRequisitionListDataAdapter: PurchaseRequisitionListDataAdapter
    /**
     * Replaced by resetBean after every successful send, so nothing from the last requisition
     * carries over.
     */
    private var addPurchaseRequisitionBean = AddPurchaseRequisitionBean()
    /**
     * True while the goods section is expanded; it starts expanded.
     */
    private var vDetailedFlag = true
    /**
     * Passed to the order-date calendar as its first date; derived in initData.
     */
    private var enableDate = ""

    /**
     * Scoped to this fragment, so the observers in getData and the calls in saveDataStatus use the
     * same instance.
     */
    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {}
    override fun getLayoutRes(): Int {
        return R.layout.purchase_requisition_initiate_submission_fragment
    }

    /**
     * Acts as a setter despite its name and returns nothing; it must run before the pickers and
     * the attachment grid are used, since they take mActivity as their context.
     */
    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        billDefinedSelectFieldsName: String
    ) {
        this.mActivity = activity
        this.mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        this.mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
        // As the sister forms: the attachment grid is built once the view exists.
        Handler(Looper.getMainLooper()).postDelayed({ initWidget() }, 200L)
    }

    /**
     * Vertical list with a custom divider; nested scrolling is off so the list scrolls with the
     * enclosing page instead of on its own.
     */
    override fun initView() {
        val dividerItemDecoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        purchaseRequisitionListDataAdapter = PurchaseRequisitionListDataAdapter(R.layout.item_add_purchase_requisition_list)
        mBinding.recyclerView.adapter = purchaseRequisitionListDataAdapter
    }

    override fun initData() {
        // Reads the stored books time; any value is turned into a string before its length is
        // checked.
        enableDate = AppSPUtils.get("books_time", "").toString()
        // Keeps the first 10 characters, the yyyy-MM-dd part of a longer timestamp; a shorter or
        // missing value falls back to UiUtils.getOldDate(-6).
        enableDate = if (enableDate.length >= 10) enableDate.substring(0, 10) else UiUtils.getOldDate(-6)
        resetBean()
    }

    /** A fresh requisition: today's order date, this book, and the user as applicant (from the user list). */
    private fun resetBean() {
        addPurchaseRequisitionBean = AddPurchaseRequisitionBean()
        addPurchaseRequisitionBean.applicationType = "1"
        addPurchaseRequisitionBean.orderDate = getTime(Date())
        addPurchaseRequisitionBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addPurchaseRequisitionBean.setBooksName = AppSPUtils.getApprovalBooksName()
        // Only the order date is shown here; the applicant appears once the user-list response
        // arrives.
        mBinding.tvOrderDateValue.text = addPurchaseRequisitionBean.orderDate
        // The response goes to the observer registered in getData, which fills the applicant when
        // it finds the current user.
        mViewModel.getYbxUserListBean(this)
    }

    /**
     * Registers every response observer; each send path ends in onSent.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnYbxUserListBean().observe(this) {
            val id = AppSPUtils.getUserId()
            // Matches the stored user id against each userId as a string; with no match the
            // applicant stays empty and validation will ask for one.
            it.data?.firstOrNull { user -> user.userId != null && user.userId.toString() == id }?.let { user ->
                addPurchaseRequisitionBean.claimantId = id
                addPurchaseRequisitionBean.claimantName = user.fullName.toString()
                mBinding.tvApplicantValue.text = addPurchaseRequisitionBean.claimantName
            }
        }
        // Save and submit results are handled alike: hide the spinner, show the message, and clear
        // the form on success.
        mViewModel.returnSavePurchaseRequisitionData().observe(this) { onSent(it.code, it.msg) }
        mViewModel.returnSubmitPurchaseRequisitionData().observe(this) { onSent(it.code, it.msg) }
        // After the upload: the returned addresses become the attachments, then save or submit.
        mViewModel.getUploadAttachmentsBean().observe(this) {
            // The annex list is rebuilt from this upload's response alone, with each fullPath
            // becoming an attAddr.
            addPurchaseRequisitionBean.purchaseAnnexList = ArrayList()
            it.data?.forEach { bean ->
                addPurchaseRequisitionBean.purchaseAnnexList.add(PurchaseRequisitionAnnexListBean().apply { attAddr = bean.fullPath })
            }
            // send reads flag, which saveDataStatus set before the upload started.
            send()
        }
    }

    /**
     * Ends the loading shown in saveDataStatus; only code 1 counts as success and clears the form.
     */
    private fun onSent(code: Int, msg: String?) {
        hideLoading()
        ToastUtils.showShort(msg)
        if (code == 1) cleanDataView()
    }

    /**
     * Empties every field and both lists, then resetBean restores today's order date and asks for
     * the user list again, so the applicant refills after the response.
     */
    private fun cleanDataView() {
        mBinding.tvSupplierValue.text = ""
        mBinding.tvDeliveryDateValue.text = ""
        mBinding.tvBuyerValue.text = ""
        mBinding.tvApplicantValue.text = ""
        mBinding.tvLevelValue.text = ""
        mBinding.tvRemarkValue.setText("")
        goodsList.clear()
        purchaseRequisitionListDataAdapter.setNewData(goodsList)
        selectList.clear()
        imgAdapter?.setList(selectList)
        imgAdapter?.notifyDataSetChanged()
        resetBean()
        // With goodsList empty, the totals fall back to zero on screen and in the new bean.
        updateAmount()
        callBlack.updateView()
    }

    override fun setListener() {
        mBinding.rlLevel.setOnClickListener {
            // Request code 1053 selects the urgency branch in onActivityResult.
            startActivityForResult(Intent(mActivity, EmergencyDegreeListActivity::class.java).putExtra("type", "approval"), 1053)
        }
        mBinding.rlOrderDate.setOnClickListener {
            FragmentStockCalendar2UI(mActivity, enableDate, addPurchaseRequisitionBean.orderDate.toString())
                .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        // a new order date clears the delivery date, which has to come after it
                        addPurchaseRequisitionBean.orderDate = getTime(date)
                        addPurchaseRequisitionBean.deliveryDate = ""
                        mBinding.tvOrderDateValue.text = addPurchaseRequisitionBean.orderDate
                        mBinding.tvDeliveryDateValue.text = ""
                    }
                })
        }
        mBinding.rlDeliveryDate.setOnClickListener {
            // The order date is captured when the click happens, and the callback checks the
            // picked date against this value.
            val orderDate = addPurchaseRequisitionBean.orderDate.toString()
            // The day after the order date is the calendar's first date, and also its starting
            // date when no delivery date has been chosen yet.
            val nextDay = UiUtils.getNextDay(orderDate, 1)
            FragmentStockCalendar2UI(mActivity, nextDay, addPurchaseRequisitionBean.deliveryDate.takeUnless { it.isNullOrEmpty() } ?: nextDay)
                .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        // Accepts the picked date only when compareDateTime2 returns true;
                        // otherwise the bean and the label keep their old value and a toast
                        // explains why.
                        if (UiUtils.compareDateTime2(orderDate, getTime(date))) {
                            addPurchaseRequisitionBean.deliveryDate = getTime(date)
                            mBinding.tvDeliveryDateValue.text = getTime(date)
                        } else {
                            ToastUtils.showLong("交货日期不能小于等于订单日期")
                        }
                    }
                })
        }
        // All three pickers open the same option box with different titles; the request code alone
        // decides which field the result fills.
        mBinding.rlSupplier.setOnClickListener { pick("选择供应商", 1043) }
        mBinding.rlApplicant.setOnClickListener { pick("选择申请人", 1044) }
        mBinding.rlBuyer.setOnClickListener { pick("选择采购员", 1047) }
        mBinding.ivAddDetailed.setOnClickListener {
            // Request code 330 returns the chosen goods as a serializable list.
            startActivityForResult(Intent(mActivity, ActivityPurchaseRequisitionSelectAddCommodity::class.java), 330)
        }
        mBinding.vDetailedState.setOnClickListener {
            // Flips between showing and hiding the goods section and swaps the icon to match.
            vDetailedFlag = !vDetailedFlag
            mBinding.rlShowPurchaseItem.visibility = if (vDetailedFlag) View.VISIBLE else View.GONE
            mBinding.vDetailedState.setImageResource(if (vDetailedFlag) R.mipmap.icon_order_sub else R.mipmap.icon_order_add)
        }
        // The state becomes flag and decides save (0) or submit (1).
        mBinding.tvSave.setOnClickListener { saveDataStatus(0) }
        mBinding.tvSubmit.setOnClickListener { saveDataStatus(1) }
        purchaseRequisitionListDataAdapter.setOnClickListener(object : PurchaseRequisitionListDataAdapter.IOnClickListener<PurchaseOrderentryList> {
            override fun onClickDeleteListener(view: View, position: Int, t: PurchaseOrderentryList) {
                // Removes by adapter position, which lines up with goodsList because the adapter
                // shows that list.
                goodsList.removeAt(position)
                purchaseRequisitionListDataAdapter.notifyDataSetChanged()
                updateAmount()
            }

            override fun updateSumAmountValue() {
                updateAmount()
            }
        })
        purchaseRequisitionListDataAdapter.setiOnResetClickListener(object : PurchaseRequisitionListDataAdapter.IOnResetClickListener<PurchaseOrderentryList> {
            // The adapter passes the new quantity along with the line amount it has recomputed;
            // both are stored before the totals are summed again.
            override fun updateNumberValue(position: Int, t: PurchaseOrderentryList, value: String?, goodsAmount: String) {
                goodsList[position].goodsQuantity = value
                goodsList[position].goodsAmount = goodsAmount
                updateAmount()
            }

            override fun updateSpaceNumber(position: Int, t: PurchaseOrderentryList, value: String?, goodsAmount: String) {
                // Text that is not a number becomes a null price, which saveDataStatus later turns
                // into zero.
                goodsList[position].unitPrice = value?.toBigDecimalOrNull()
                goodsList[position].goodsAmount = goodsAmount
                updateAmount()
            }

            override fun updateRemark(position: Int, t: PurchaseOrderentryList, value: String?) {
                // A remark does not change the totals, so updateAmount is not called.
                goodsList[position].entryRemark = value
            }
        })
    }

    private fun pick(title: String, requestCode: Int) {
        // The title extra sets which list the option box shows.
        startActivityForResult(Intent(mActivity, ActivityApprovalOptionBox::class.java).putExtra("title", title), requestCode)
    }

    /** The same checks as the edit screen; the first that fails shows its toast and nothing is sent. */
    private fun saveDataStatus(state: Int): Boolean {
        // Checks run in order (order date, buyer, applicant, at least one goods line, then each
        // quantity), and the first failure stops the send.
        if (isNullMsg(addPurchaseRequisitionBean.orderDate, "订单日期不能为空")) return false
        if (isNullMsg(addPurchaseRequisitionBean.purchaserId, "采购员不能为空")) return false
        if (isNullMsg(addPurchaseRequisitionBean.claimantId, "申请人不能为空")) return false
        if (goodsList.isEmpty()) {
            ToastUtils.showShort("采购商品不能为空")
            return false
        }
        for (bean in goodsList) {
            // "0" and "0.00" both have signum 0, so either is rejected like an empty quantity.
            if (bean.goodsQuantity.isNullOrEmpty() || BigDecimal(bean.goodsQuantity).signum() == 0) {
                ToastUtils.showShort("请输入选择商品数量")
                return false
            }
            // Missing prices and amounts default to zero, so the line goes out with values rather
            // than nulls.
            if (bean.unitPrice == null) bean.unitPrice = BigDecimal.ZERO
            if (bean.goodsAmount == null) bean.goodsAmount = "0"
        }
        // Placed after validation, so a rejected tap never counts toward the double-click check.
        if (UiUtils.doubleClick()) return false
        // Stored in a field because the upload is asynchronous and send runs later from its
        // observer.
        flag = state
        // The remark is read from the field at send time, since it has no change listener.
        addPurchaseRequisitionBean.purchaseRemark = mBinding.tvRemarkValue.text.toString()
        // save sends auditorState "1", submit "2"
        addPurchaseRequisitionBean.auditorState = (state + 1).toString()
        // Replaces the entries with the current lines on every attempt, so a retry does not
        // duplicate them.
        addPurchaseRequisitionBean.purchaseOrderentryList.clear()
        addPurchaseRequisitionBean.purchaseOrderentryList.addAll(goodsList)
        showLoading()
        // With images, the upload observer fills the annex list and calls send; without them the
        // annex list is emptied and the bean is sent at once.
        if (selectList.isNotEmpty()) {
            mViewModel.uploadAttachments(this, selectList)
        } else {
            addPurchaseRequisitionBean.purchaseAnnexList = ArrayList()
            send()
        }
        return true
    }

    private fun send() {
        // A flag other than 0 or 1 sends nothing; saveDataStatus only ever passes 0 or 1.
        when (flag) {
            0 -> mViewModel.savePurchaseRequisitionData(this, addPurchaseRequisitionBean)
            1 -> {
                if (!TextUtils.isEmpty(mBillDefinedSelectFieldsId)) {
                    addPurchaseRequisitionBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                }
                mViewModel.submitPurchaseRequisitionData(this, addPurchaseRequisitionBean)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            1053 -> {
                // Only the urgency name is kept; a missing name becomes an empty string.
                addPurchaseRequisitionBean.emergencyDegree = data.getStringExtra("name") ?: ""
                mBinding.tvLevelValue.text = addPurchaseRequisitionBean.emergencyDegree
            }
            1043 -> {
                addPurchaseRequisitionBean.supplierId = data.getStringExtra("id")
                addPurchaseRequisitionBean.supplierName = data.getStringExtra("name")
                mBinding.tvSupplierValue.text = addPurchaseRequisitionBean.supplierName
            }
            1044 -> {
                // A picked applicant overrides the one filled in automatically from the user list.
                addPurchaseRequisitionBean.claimantId = data.getStringExtra("userId")
                addPurchaseRequisitionBean.claimantName = data.getStringExtra("fullName")
                mBinding.tvApplicantValue.text = addPurchaseRequisitionBean.claimantName
            }
            1047 -> {
                addPurchaseRequisitionBean.purchaserId = data.getStringExtra("userId")
                addPurchaseRequisitionBean.purchaserName = data.getStringExtra("fullName")
                mBinding.tvBuyerValue.text = addPurchaseRequisitionBean.purchaserName
            }
            330 -> {
                // a picked goods line already listed keeps its entered quantity and price
                @Suppress("UNCHECKED_CAST")
                for (bean in data.getSerializableExtra("data") as ArrayList<PurchaseOrderentryList>) {
                    // For example, with goods A and B listed, a pick of B and C adds only C.
                    if (goodsList.none { it.goodsId == bean.goodsId }) goodsList.add(bean)
                }
                // Hands the same goodsList back to the adapter so both keep sharing it.
                purchaseRequisitionListDataAdapter.setNewData(goodsList)
                updateAmount()
            }
            PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                // A gallery result replaces the selection, since the gallery was opened with the
                // current list already selected; a camera result is appended.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) selectList.clear()
                selectList.addAll(PictureSelector.obtainMultipleResult(data))
                imgAdapter?.setList(selectList)
                imgAdapter?.notifyDataSetChanged()
            }
        }
    }

    /** Totals summed again from every line: quantity to 6 places, amount to 8. */
    private fun updateAmount() {
        // For example, amounts "10.00" and "3.5" sum to 13.5 and show as ￥13.5, because trailing
        // zeros are stripped from the amount label; the quantity is shown as its sum prints.
        var quantity = BigDecimal.ZERO
        var money = BigDecimal.ZERO
        for (bean in goodsList) {
            if (!bean.goodsQuantity.isNullOrEmpty()) quantity = NumberFormatUtils.addBigDecimal2(BigDecimal(bean.goodsQuantity), quantity, 6)
            if (!bean.goodsAmount.isNullOrEmpty()) money = NumberFormatUtils.addBigDecimal2(BigDecimal(bean.goodsAmount), money, 8)
        }
        mBinding.tvTxt.text = "数量：$quantity" + " 金额：￥${money.stripTrailingZeros().toPlainString()}"
        // Both totals are stored as plain toString values, so their trailing zeros are not
        // stripped.
        addPurchaseRequisitionBean.amountTotal = money.toString()
        addPurchaseRequisitionBean.quantityTotal = quantity.toString()
    }

    private fun initWidget() {
        // The attachment grid has four columns.
        mBinding.rvFj.layoutManager = FullyGridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
        imgAdapter = GridImageAdapter(mActivity, {
            // The add slot asks for camera and storage permissions; when they are granted it opens
            // an image-only gallery with the current picks preselected and compression on, and the
            // result returns as CHOOSE_REQUEST.
            RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) PictureSelector.create(this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .selectionData(selectList).maxSelectNum(maxSelectNum).imageEngine(com.example.admin.kotlindatabinding.common.ui.GlideEngine.createGlideEngine())
                        .isCompress(true).forResult(PictureConfig.CHOOSE_REQUEST)
                    else ToastUtils.showShort("您拒绝了拍照、读取文件权限")
                }
        }, { i ->
            selectList.removeAt(i)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        })
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
    }

    /**
     * Formats as yyyy-MM-dd, the form in which the order and delivery dates are stored and
     * compared.
     */
    private fun getTime(date: Date): String = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)

    /**
     * Returns true when the value is empty, after showing the given toast.
     */
    private fun isNullMsg(msg: String?, totalMsg: String): Boolean {
        if (!msg.isNullOrEmpty()) return false
        ToastUtils.showShort(totalMsg)
        return true
    }

    /**
     * Must be set through setCallBalack before a successful send, since cleanDataView calls it.
     */
    private lateinit var callBlack: CallBlackChangeListener
    fun setCallBalack(cb: CallBlackChangeListener) {
        callBlack = cb
    }
}
