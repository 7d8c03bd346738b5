/*
 * Collects a customer receipt on one screen and submits it: the receipt date, customer, receipt
 * type and payee, one or more settlement rows (method, account and amount), optional receivable
 * bills, a discount, remarks and up to five photos. Pickers for the customer, payee, account,
 * settlement method and receivable bills are separate activities started with request codes, and
 * onActivityResult matches each code to write the result back into the header fields or the rows
 * in receiptViewBean. The save button checks four header fields and then asks the view model for a
 * bill number. The returnNumber observer passes that number to commit, which builds a
 * SaveReceiptBean and calls saveReceipt; its observer shows the reply message and closes the
 * screen. The running total totalAmountstr is kept up by the row adapter's amount-change and
 * remove callbacks, and commit reads it.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.EnclosureHistoryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.MyTextWatcher
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityReceiptBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.DocumentInformationAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ReceiptAddAccountAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CollectRecordDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceiptViewBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivableChooseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaveReceiptBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.WarehouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.ListDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActivityReceiptPersion
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable
import java.util.Date

/**
 * Serves as the click listener for the header fields and the save button, and as the CalendarUI
 * callback that receives the picked date through notice.
 */
class Activity_receipt : BaseFeatureActivity<ActivityReceiptBinding, ActivityReceiptPersion>(),
    View.OnClickListener, CalendarUI.Callback {
    /**
     * Photo grid adapter; it stays null until initWidget runs, which is why onActivityResult
     * checks it before use.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * Adapter for the settlement rows held in receiptViewBean; setListener wires its row callbacks
     * to this activity.
     */
    lateinit var adapters: ReceiptAddAccountAdapter
    /**
     * Index of the settlement row whose account or settlement picker is open, read when result 307
     * or 318 comes back.
     */
    private var checkPosition = 0

    private lateinit var adaptersInformation: DocumentInformationAdapter
    private var enclosureListAll: ArrayList<EnclosureHistoryBean> = ArrayList()
    private var index = 0
    private var billCode = "'"
    /**
     * Payee id returned by the payee picker (request 306); commit converts it with toInt for
     * employeeId.
     */
    private var payee = ""
    /**
     * Id given to the first settlement row in setData.
     */
    var sum = 1
    /**
     * The two receipt types offered by the type dialog; the position picked there (0 or 1) decides
     * which receivable sections are shown.
     */
    var list = ArrayList<WarehouseBean>()
    /**
     * Settlement rows, one ReceiptViewBean per row, with settlement, account and money kept as
     * strings until commit converts them.
     */
    private var receiptViewBean = ArrayList<ReceiptViewBean>()
    /**
     * Sum of all row amounts as a decimal string, recomputed on each amount change and reduced
     * when a row is removed.
     */
    private var totalAmountstr = "0"
    internal val maxSelectNum = 5 //限制选取图片的张数
    /**
     * Photos currently chosen; the grid adapter and the picker (through selectionData) both work
     * from this list.
     */
    internal val selectList = java.util.ArrayList<LocalMedia>()
    /**
     * Bill numbers of the chosen receivables, sent back to Activity_receivables on the next open
     * so it knows the earlier choice.
     */
    private var listId = java.util.ArrayList<String>()
    private var maxLength = 255//限制最大的可输入文字
    /**
     * Customer id from the customer picker (request 302), sent to the receivables picker and
     * converted with toInt in commit.
     */
    private var customerId = ""
    /**
     * Receivable bills chosen through request 322, shown by adaptersInformation and copied into
     * sourceDetailList in commit.
     */
    private var listsInformation = java.util.ArrayList<CollectRecordDetails.SourceDetailListBean>()

    /**
     * The view model is scoped to this activity, so the number and save LiveData observed in
     * getData belong to the same instance that getNumber and saveReceipt use.
     */
    override fun initViewModel(): ActivityReceiptPersion {
        return ViewModelProvider(this).get(ActivityReceiptPersion::class.java)
    }

    /**
     * Builds both lists, the field labels and the photo grid. setData runs first so the settlement
     * list already holds one empty row when it is given to the adapter.
     */
    override fun initView() {
        super.initView()
        setData()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //线性布局管理器
        val manager = LinearLayoutManager(this)
        //设置布局管理器
        mBinding.recyclerView
            .layoutManager = manager
        mBinding.recyclerView
            .isNestedScrollingEnabled = false
        // Each settlement row is inflated from item_add_receipt_account, and the data comes from
        // receiptViewBean.
        adapters = ReceiptAddAccountAdapter(R.layout.item_add_receipt_account)
        mBinding.recyclerView
            .adapter = adapters
        //添加数据
        adapters.setNewData(receiptViewBean)

        //线性布局管理器
        val manager1 = LinearLayoutManager(this)
        //设置布局管理器
        mBinding.recyclerViewIncome
            .layoutManager = manager1
        mBinding.recyclerViewIncome
            .isNestedScrollingEnabled = false
        //适配器
        adaptersInformation =
            DocumentInformationAdapter(R.layout.item_company, listsInformation)
        mBinding.recyclerViewIncome
            .adapter = adaptersInformation
        //添加一行
        mBinding.tvAddAccount
            .setOnClickListener { v ->
                for (bean in receiptViewBean) {
                    // A new row is only added once every existing row has a settlement, an account
                    // and an amount; the first incomplete row shows its toast and stops the click.
                    // With rows 1 and 2 filled and row 3 missing an account, the account toast
                    // shows and nothing is added.
                    if (TextUtils.isEmpty(bean.settlement)) {
                        ToastUtils.showLong("请选择结算方式")
                        return@setOnClickListener
                    } else if (TextUtils.isEmpty(bean.account)) {
                        ToastUtils.showLong("请选择收款账户")
                        return@setOnClickListener
                    } else if (TextUtils.isEmpty(bean.money)) {
                        ToastUtils.showLong("请输入收款金额")
                        return@setOnClickListener
                    }
                }
                val bean = ReceiptViewBean()
                // The new row's id is one more than the current row count, so with two rows it
                // gets id "3".
                bean.id = (receiptViewBean.size + 1).toString()
                bean.account = ""
                bean.money = ""
                receiptViewBean.add(bean)
                //去更新适配器
                adapters.notifyItemInserted(receiptViewBean.size - 1)
            }
        mBinding.tvReceivablesData
            .setOnClickListener(this)
        mBinding.tvCustomer
            .setOnClickListener(this)
        mBinding.tvReceivablesType
            .setOnClickListener(this)
        mBinding.tvReceivablesPeople
            .setOnClickListener(this)
        mBinding.tvBtnSave
            .setOnClickListener(this)
        mBinding.tvReceivables
            .setOnClickListener(this)
        // Position 0 is the advance-receipt type and position 1 is the sales-receipt type; onClick
        // hides or shows the receivable sections based on that position.
        list.add(WarehouseBean("1", "客户预收款"))
        list.add(WarehouseBean("2", "销售收款"))
        mBinding.tvReceivablesTitle
            .text = Html.fromHtml(
            "<font>" + "收款日期" + "\t" + "</font>" +
                    "<font color='red'>" + "*" + "</font>"
        )
        mBinding.tvCustomerTitle
            .text = Html.fromHtml(
            "<font>" + "客户" + "\t" + "</font>" +
                    "<font color='red'>" + "*" + "</font>"
        )
        mBinding.tvReceivablesTypeTile
            .text = Html.fromHtml(
            "<font>" + "收款类型" + "\t" + "</font>" +
                    "<font color='red'>" + "*" + "</font>"
        )
        mBinding.tvReceivablesMessage
            .text = Html.fromHtml(
            "<font>" + "选择应收单据" + "\t" + "</font>" +
                    "<font color='red'>" + "*" + "</font>"
        )
        // The receipt date starts as today in yyyy-MM-dd form, so the date check on save passes
        // unless the text is later cleared.
        mBinding.tvReceivablesData
            .text = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            .format(Date())
        // CalendarUI is used as a shared instance, so this activity must register itself as
        // callback before the date field opens the picker; the picked date arrives in notice.
        CalendarUI.Objectfun.getInstance()
            .setCallback(this)
        //初始化选照片
        initWidget()

        // Remarks are limited to maxLength characters, and tvWordCount shows the count as the user
        // types.
        mBinding.edRemarks
            .addTextChangedListener(
                MyTextWatcher(
                    mBinding.edRemarks,
                    mBinding.tvWordCount, maxLength
                ))
    }

    /*
   * 初始化图片
   * */
    private fun initWidget() {
        // Four photos per row; the grid adapter reads selectList and is capped at maxSelectNum.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerview
            .layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerview
            .adapter = adapter
        // Tapping a photo opens a full-screen preview at that position, and only for image mime
        // types; other media types do nothing.
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = media.mimeType
                val mediaType = PictureMimeType.getMimeType(pictureType)
                when (mediaType) {
                    PictureConfig.TYPE_IMAGE -> // 预览图片
                        PictureSelector.create(this@Activity_receipt)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .openExternalPreview(position, selectList)
                    else -> {
                    }
                }
            }
        }
    }

    /*
     * 删除图片
     * */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { index ->
        if (enclosureListAll.isNotEmpty()) {
            this@Activity_receipt.index = index
        }
    }
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        // Asks for camera and storage permissions each time the add cell is tapped; the gallery
        // opens only when the result is true, and a denial shows a short toast.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe(object : Consumer<Boolean> {
                override fun accept(aBoolean: Boolean) {
                    if (aBoolean) { //图片选择
                        // Opens the gallery with the current selection checked, allowing 1 to
                        // maxSelectNum images with compression; the chosen list comes back in
                        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                        PictureSelector.create(this@Activity_receipt)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(5)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .cutOutQuality(90)
                            .minimumCompressSize(100)
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    } else {
                        ToastUtils.showShort("拒绝")
                    }
                }
            })
    }

    //日历控件点击事件返回的时间
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Formats the picked calendar date the same way as the default date in initView, so both
        // look like 2024-05-01.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            .format(date)
    }

    /**
     * 我是第一条数据
     */
    private fun setData() {
        // Puts a single empty row (id from sum, blank account and money) into receiptViewBean, so
        // the form always opens with one settlement row.
        val list = ArrayList<ReceiptViewBean>()
        val bean = ReceiptViewBean()
        bean.id = sum.toString()
        bean.account = ""
        bean.money = ""
        list.add(bean)
        receiptViewBean.addAll(list)
    }

    /**
     * Routes clicks for the header fields and the save button; each picker is started with its own
     * request code, which onActivityResult matches.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_receivables -> {
                val intent1 = Intent(this, Activity_receivables::class.java)
                intent1.putExtra("customerId", customerId)
                // The previously chosen bill numbers go along so the receivables screen receives
                // the current choice.
                intent1.putExtra("listId", listId as Serializable)
                startActivityForResult(intent1, 322)
            }
            R.id.tv_receivables_data -> CalendarUI.Objectfun.getInstance()
                .setPvTimes(this)
            R.id.tv_receivables_type -> {
                val listDialog =
                    ListDialog(this, list, ListDialog.OnItemClickListener { options1 ->
                        mBinding.tvReceivablesType
                            .text = list[options1].name
                        // Type 0 hides the receivable bill list, the current-write-off row and the
                        // outstanding amount; type 1 shows all three.
                        when (options1) {
                            0 -> {
                                mBinding.llReceivables
                                    .visibility = View.GONE
                                mBinding.lyThisTime
                                    .visibility = View.GONE
                                mBinding.LLWhxAmount
                                    .visibility = View.GONE
                            }
                            1 -> {
                                mBinding.llReceivables
                                    .visibility = View.VISIBLE
                                mBinding.lyThisTime
                                    .visibility = View.VISIBLE
                                mBinding.LLWhxAmount
                                    .visibility = View.VISIBLE
                            }
                        }
                    })
                listDialog.show()
            }
            R.id.tv_customer -> {
                val intent = Intent(this, Activity_custormer_list::class.java)
                intent.putExtra("type", 1)
                startActivityForResult(intent, 302)
            }
            R.id.tv_receivables_people -> {
                val intent2 = Intent(this, Activity_Sale_People::class.java)
                intent2.putExtra("title", "收款人")
                startActivityForResult(intent2, 306)
            }
            R.id.tv_btn_save -> {
                // Each header field is trimmed of spaces and control characters before the empty
                // check, and the checks run in order, so only the first missing field is reported.
                if (TextUtils.isEmpty(mBinding.tvReceivablesData
                        .text.toString().trim { it <= ' ' })
                ) {
                    ToastUtils.showLong("请选择收款日期")
                } else if (TextUtils.isEmpty(
                        mBinding.tvCustomer
                            .text.toString().trim { it <= ' ' })
                ) {
                    ToastUtils.showLong("请选择客户")
                } else if (TextUtils.isEmpty(
                        mBinding.tvReceivablesType.text
                            .toString().trim { it <= ' ' })
                ) {
                    ToastUtils.showLong("请选择收款类型")
                } else if (TextUtils.isEmpty(
                        mBinding.tvReceivablesPeople.text
                            .toString().trim { it <= ' ' })
                ) {
                    ToastUtils.showLong("请选择收款人")
                } else {
                    // Saving starts by asking for a bill number for today's date, not the chosen
                    // receipt date; the reply reaches commit through the returnNumber observer in
                    // getData.
                    mViewModel.getNumber(
                        this,
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                            .format(Date()), "28"
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The payee name is always shown, but payee only changes when an id came back, so a reply
        // without nameId keeps the earlier id.
        if (requestCode == 306 && resultCode == Activity.RESULT_OK) {
            val name = data!!.getStringExtra("name")
            val nameId = data.getStringExtra("nameId")
            if (nameId != null) {
                payee = nameId
            }
            mBinding.tvReceivablesPeople.text = name
        }
        if (requestCode == 302 && resultCode == Activity.RESULT_OK) {
            val customName = data!!.getStringExtra("customName")
            // The customer id becomes the string form of the returned extra, and commit later
            // converts it with toInt.
            customerId = data.getStringExtra("id").toString()
            mBinding.tvCustomer.text = customName
        }
        if (requestCode == 307 && resultCode == Activity.RESULT_OK) {
            //得到新Activity关闭后返回的数据
            val returnedData = data!!.getStringExtra("name")
            val returnedId = data.getStringExtra("id")
            // The row at checkPosition is replaced by a new bean that copies id, money and
            // settlement and takes the returned account name and id.
            val bean = ReceiptViewBean()
            bean.id = receiptViewBean[checkPosition].id
            bean.accountId = returnedId
            bean.money = receiptViewBean[checkPosition].money
            bean.account = returnedData
            bean.settlement = receiptViewBean[checkPosition].settlement
            bean.settlementId = receiptViewBean[checkPosition].settlementId
            receiptViewBean[checkPosition] = bean
            adapters.notifyDataSetChanged()
        }
        if (requestCode == 318 && resultCode == Activity.RESULT_OK) {
            val returnData = data!!.getStringExtra("settlementName")
            // The settlement row is rebuilt the same way, keeping account and money and taking the
            // new settlement; a missing settlementId extra gives 1.
            val returnId = data.getIntExtra("settlementId", 1)
            val bean = ReceiptViewBean()
            bean.id = receiptViewBean[checkPosition].id
            bean.accountId = receiptViewBean[checkPosition].accountId
            bean.money = receiptViewBean[checkPosition].money
            bean.account = receiptViewBean[checkPosition].account
            bean.settlement = returnData
            bean.settlementId = returnId
            receiptViewBean[checkPosition] = bean
            adapters.notifyDataSetChanged()
        }
        // 图片选择结果回调
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker returns the whole selection, so selectList is cleared and refilled rather
            // than appended to.
            val list = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(list)
            if (adapter != null) {
                adapter!!.setList(selectList)
            }
            adapter?.notifyDataSetChanged()
        }
        // A new receivable choice replaces the old one: the list, the bill numbers and the
        // outstanding total all start again from empty.
        if (requestCode == 322 && resultCode == Activity.RESULT_OK) {
            // 清空以前的数据
            listsInformation.clear()
            listId.clear()
            totalwhxAmount = 0.0
            val chosenEnclosureListAll =
                data!!.getSerializableExtra("list") as ArrayList<ReceivableChooseBean.DataBean>?
            for (dataBean in chosenEnclosureListAll!!) {
                val confirmBean = CollectRecordDetails.SourceDetailListBean()
                confirmBean.sourceNo = dataBean.billNo
                listId.add(dataBean.billNo)
                confirmBean.whxAmount = dataBean.whxAmount
                confirmBean.hxAmount = dataBean.yhxAmount
                confirmBean.billAmount = dataBean.billAmount
                totalwhxAmount += dataBean.whxAmount.toDouble()
                listsInformation.add(confirmBean)
            }
            mBinding.tvWhxAmount.text = totalwhxAmount.toString()
            adaptersInformation.notifyDataSetChanged()
            // An empty choice hides the outstanding amount row, even when the type selection had
            // shown it.
            if (chosenEnclosureListAll.isEmpty()) {
                mBinding.LLWhxAmount
                    .visibility = View.GONE
            }
        }
    }

    /**
     * 删除一条数据的监听
     */
    override fun setListener() {
        super.setListener()
        // At least one settlement row must remain; removing a row first takes its amount off the
        // running total. With a total of 80 and a removed row of 30, the total becomes 50.
        adapters.setOnItemRemoveClickListener { position ->
            if (receiptViewBean.size == 1) {
                ToastUtils.showShort("不能删除所有收款账户")
            } else {
                val price = receiptViewBean[position].money
                if (!TextUtils.isEmpty(price)) {
                    totalAmountstr = BigDecimalUtils.sub(
                        totalAmountstr, price, 2
                    )
                    mBinding.tvTotalMoney.text = "￥$totalAmountstr"
                }
                adapters.notifyItemRemoved(position)
                // The row leaves receiptViewBean after the adapter is told, and the full refresh
                // that follows redraws the remaining rows at their new positions.
                receiptViewBean.removeAt(position)
                adapters.notifyDataSetChanged()
            }
        }
        // Both pickers store the tapped row in checkPosition before starting, since the result
        // only carries the picked value and not the row.
        adapters.setOnItemAccountSelectListener { position ->
            checkPosition = position
            val intent = Intent(this, Activity_account::class.java)
            startActivityForResult(intent, 307)
        }
        adapters.setOnSettlementListener { position ->
            checkPosition = position
            val intent = Intent(this, Activity_settlement_list::class.java)
            startActivityForResult(intent, 318)
        }
        adapters.setOnItemAccountTotalAmountSelectListener { position ->
            totalAmountstr = "0"
            for (bean in receiptViewBean) {
                val price = bean.money
                if (price!!.isNotEmpty()) {
                    totalAmountstr = BigDecimalUtils.add(
                        totalAmountstr,
                        bean.money, 2
                    )
                }
            }
            mBinding.tvTotalMoney.text = "￥$totalAmountstr"
        }
    }

    /**
     * Sum of the outstanding amounts of the chosen receivable bills, rebuilt on each request 322
     * result and shown in tvWhxAmount.
     */
    private var totalwhxAmount: Double = 0.0

    /**
     * Called by CalendarUI once a date is picked; it writes the formatted date into the receipt
     * date field.
     */
    override fun notice(date: Date) {
        mBinding.tvReceivablesData.text = getTime(date)
    }

    override fun getData() {
        super.getData()
        // The number reply starts commit, so each number that arrives triggers one save attempt
        // with the current form values.
        mViewModel.returnNumber()
            .observe(this, Observer { o ->
                val response = o as CustomResponse<String?>
                billCode = response.data.toString()
                commit(billCode)
            })
        mViewModel.returnSaveReceipt()
            .observe(this, Observer { o ->
                val response = o as CustomResponse<String?>
                ToastUtils.showLong(response.msg)
                finish()
            })
    }

    /*
     * 提交
     * */
    private fun commit(no: String) {
        // Builds the save request from the form: receivable bills go into sourceDetailList,
        // settlement rows go into settlementDetailList, and the header amounts come from
        // totalAmountstr and the discount field.
        val bean = SaveReceiptBean()
        bean.no = no
        bean.billDate = mBinding.tvReceivablesData
            .text.toString()
            .trim { it <= ' ' }
        val list =
            java.util.ArrayList<SaveReceiptBean.SourceDetailListBean>()
        for (sourceDetailListBean in listsInformation) {
            val sourceDetailList = SaveReceiptBean.SourceDetailListBean()
            // Amount strings from the chosen bills become BigDecimal values here; the rows
            // themselves keep strings.
            sourceDetailList.billAmount = java.math.BigDecimal(sourceDetailListBean.billAmount)
            sourceDetailList.sourceNo = sourceDetailListBean.sourceNo
            sourceDetailList.whxAmount = java.math.BigDecimal(sourceDetailListBean.whxAmount)
            sourceDetailList.yhxAmount = java.math.BigDecimal(sourceDetailListBean.hxAmount)
            list.add(sourceDetailList)
        }
        bean.sourceDetailList = list
        for (receiptViewBean in receiptViewBean) {
            val listBean = SaveReceiptBean.SettlementDetailListBean()
            /**
             * 结算方式
             */
            if (TextUtils.isEmpty(receiptViewBean.settlement)) {
                ToastUtils.showLong("请选择结算方式")
                return
            } else {
                listBean.settlementId = receiptViewBean.settlementId
                listBean.settlementNo = ""
            }

            /**
             * 收款账户
             *
             */
            if (TextUtils.isEmpty(receiptViewBean.account)) {
                ToastUtils.showLong("请选择收款账户")
                return
            } else {
                // The account id is kept as a string on the row and becomes an Int only here.
                listBean.accountId =
                    receiptViewBean.accountId.toInt()
            }
            /**
             * 金额
             */if (TextUtils.isEmpty(receiptViewBean.money)) {
                ToastUtils.showLong("请输入收款金额")
                return
            } else {
                // The amount is kept as a decimal, so "50" and "50.5" are both sent as typed.
                listBean.receivablesAmount =
                    java.math.BigDecimal(receiptViewBean.money)
            }
            bean.settlementDetailList.add(listBean)
        }
        // Fixed values for a new receipt: not deleted, and zero for written-off and outstanding
        // amounts; totalReceivables always carries the total before any discount.
        bean.deleteFlag = 0
        bean.billAmount = totalAmountstr
        bean.advanceAmount = totalAmountstr
        bean.hxAmount = 0
        bean.employeeId = payee.toInt()
        bean.customerId = customerId.toInt()
        bean.totalReceivables = totalAmountstr
        /**
         * 重新赋值一下
         */if (TextUtils.isEmpty(
                mBinding.edDiscount.text.toString().trim { it <= ' ' })
        ) {
            bean.zdDiscount = "0"
            bean.billAmount = totalAmountstr
            bean.advanceAmount = totalAmountstr
        } else {
            // The discount is subtracted for this save only. For example, 100 with a discount of
            // 10 sends billAmount and advanceAmount of 90, and totalAmountstr stays 100, so a
            // save tried again after a failure does not take the discount off twice.
            val str = mBinding.edDiscount.text.toString().trim { it <= ' ' }
            val discounted = BigDecimalUtils.sub(
                totalAmountstr, str, 2
            )
            bean.zdDiscount = str
            bean.billAmount = discounted
            bean.advanceAmount = discounted
        }
        bean.whxAmount = 0
        // The filled request goes to the view model; its reply arrives through the
        // returnSaveReceipt observer registered in getData.
        mViewModel.saveReceipt(this, bean)
    }

    override fun setTitle(): Int {
        return R.string.customer_receipt_title
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_receipt
    }
}
