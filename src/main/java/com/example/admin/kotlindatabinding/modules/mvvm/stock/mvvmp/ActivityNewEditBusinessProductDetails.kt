package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddBusinessSales2Adapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date

/**
 * Shows an existing stock invoice with its products and attachments. Each picker returns through
 * onActivityResult, keyed by its request code.
 */
class ActivityNewEditBusinessProductDetails :
    BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(),
    CalendarUI.Callback {

    private val ActivityResult = 1500
    private var deptId = ""
    private var edAmount: EditText? = null
    private var edAmountSellingPrice: EditText? = null
    private var edNumber: EditText? = null
    private var edSellingPrice: EditText? = null
    private var edSpecification: TextView? = null
    private var edUnit: TextView? = null
    private var edtUnitPrice: EditText? = null
    private var invoiceType = ""
    lateinit var addStorageAdapter: AddBusinessSales2Adapter
    private var addStockListType = "5"
    private var applyTypeId = ""
    private var applyTypeName = ""
    private var editFlag = false
    private var whouseId = ""
    private var unitPrice = ""
    private var msId = ""
    private var addUnitFlag = false
    private var tvSupplierMsg: TextView? = null
    private var productId = ""
    private var rlBrandcolor: RelativeLayout? = null
    private var priceDigits = 4
    private var showCostOption = ""
    private var supplierId = ""
    private var flag = false
    private var titleMsg = ""
    private var checkFlag = false
    private var inventoryCategoryId = ""
    private var invoiceCatg = "2"
    private var addNewWarehousing = AddNewWarehousing()
    private var productBatchCode = ""
    private var tvStockMsg: TextView? = null
    private var numberDigits = 0
    private var checkCmptId = ""
    private var checkCmptIdCodeID = ""
    private var type = ""
    private var costAccountingEnable = ""
    private var chargePersonId = ""
    private var workshopFlag = false
    private var shippingAddressId = ""
    private var tvRemainingAmount: TextView? = null
    private var departmentFlag = false
    private var rlBrand: RelativeLayout? = null
    private var tvBrand: TextView? = null
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var peopleType = 0
    private var viewBrandLine: View? = null
    private var tvCodeName: TextView? = null
    lateinit var mpopCompany: PopupWindow
    private var viewBrandColorLine: View? = null
    private var tvBrandColor: TextView? = null
    /**
     * "0" means no invoice id yet. The add-product button refuses to open while it is "0", and the
     * second batch launch runs only when it is not "0". Request 111 can replace it, and picking a
     * supplier with date and warehouse already set resets it to "0".
     */
    private var invtInvoiceId = "0"
    private var logisticsCompanyId = ""

    internal var storage: StockInOrderDetailsBean = StockInOrderDetailsBean()
    private var goodlist: ArrayList<StockInventoryAndSalesBean> = ArrayList()


    internal var index = 0
    val selectList: ArrayList<LocalMedia> = ArrayList()
    internal var imgAdapter: GridImageAdapter? = null
    private val maxSelectNum = 10

    private var pop: PopupWindow? = null

    /**
     * RxPermissions emits true only when all three permissions are granted. Any denial leaves the
     * picker popup closed.
     */
    private val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        //权限判断
        RxPermissions(this)
            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(Consumer<Boolean> {
                run {
                    if (it) {
                        var mode = PictureMimeType.ofImage()
                        pop = PicturePopWindow(this, this, mBinding.llMain, mode)
                    }
                }
            })

    }
    /**
     * `it` is the adapter position of the tapped image. The dialog removes that index from
     * selectList and then pushes the list back to the adapter.
     */
    private val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener {
        if (null != selectList && selectList.isNotEmpty()) {
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        selectList!!.removeAt(it)
                        imgAdapter!!.setList(selectList)
                        imgAdapter!!.notifyDataSetChanged()

                    }

                    override fun onCancel(dialog: BaseDialog) {
                    }
                })
                .show()
        }
    }

    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding!!.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        CalendarUI.Objectfun.getInstance().setCallback(this)
        // 添加Android自带的分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding!!.recyclerView.addItemDecoration(divider)

        val manager = LinearLayoutManager(this)
        mBinding!!.recyclerView.layoutManager = manager
         mBinding!!.recyclerView.isNestedScrollingEnabled = false
        mBinding!!.tvTime.setText(getTime(Date()))

        // getStringExtra returns null for a missing key, and toString turns that into the text
        // "null". A missing type therefore matches neither "5" nor "3" below.
        addStockListType = intent.getStringExtra("addStockListType").toString()
        invoiceType = intent.getStringExtra("invoiceType").toString()
        LogUtils.e("编辑类型："+invoiceType)
        titleMsg = intent.getStringExtra("title").toString()
        mBinding!!.tvTitle.setText(titleMsg!!)
        mBinding!!.tvInfotitle.setText("$titleMsg" + "明细")


        mBinding!!.iftvBack.setOnClickListener {
            finish()
        }

        mBinding!!.tvWorkshopPeople.setText("工序")
        // A stored warehouse mode of "2" hides the application-type row and its divider.
        type = AppSPUtils.get("warehouse", "").toString()
        if (type == "2") {
            mBinding!!.RlApplicationType.visibility = View.GONE
            mBinding!!.viewLine.visibility = View.GONE

        } else {
            mBinding!!.RlApplicationType.visibility = View.VISIBLE
            mBinding!!.viewLine.visibility = View.VISIBLE

        }
        //是否开始显示成本
        showCostOption = AppSPUtils.get("showCostOption", "").toString()
        costAccountingEnable = AppSPUtils.get("costAccountingEnable", "").toString()
        initWidget()

    }

    /**
     * "0" shows the toast, restores the buttons and closes. Any other value asks for confirmation
     * and then calls finishTheInvoice; cancelling restores the buttons and closes.
     */
    fun checkIsAdded(isAdded: String?, dialogHeader: String?, dialogBody: String?) {
        if ("0" == isAdded) { // 未添加
            ToastUtils.showShort("已完成请登陆PC端完成操作")
            mBinding.shadowCompanyBtn.setClickable(true)
            mBinding!!.llSelcetOrderAdd.isEnabled = true
            finish()
        } else {
            MessageDialog.Builder(this)
                .setTitle("单据已添加账号")
                .setMessage("单据已存在账号:$dialogBody")
                .setCancel("取消")
                .setConfirm("确定")
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        mViewModel.finishTheInvoice(this@ActivityNewEditBusinessProductDetails, invtInvoiceId)
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        mBinding.shadowCompanyBtn.setClickable(true)
                        mBinding!!.llSelcetOrderAdd.isEnabled = true
                        finish()
                    }

                })
                .show()
        }
    }

    fun inventoryFinishFinished(isfinish: Boolean) {
        ToastUtils.showShort("已完成请登陆PC端完成操作")
        mBinding.shadowCompanyBtn.setClickable(true)
        mBinding!!.llSelcetOrderAdd.isEnabled = true
        finish()
    }

    override fun initData() {
        super.initData()
        mViewModel.getSystemCertificateSet(this)

        addStorageAdapter = AddBusinessSales2Adapter(R.layout.item_edit_storage_business_edtails)
        mBinding!!.recyclerView.adapter = addStorageAdapter
        addStorageAdapter.setEmptyView(getEmptyView())


        mViewModel.getDigitsData(this)

        mBinding!!.tvTime.setText(getTime(Date()))
        mViewModel.getInvoicesEntry(this, addStockListType)

    }
    fun invoicesSelectfinished(invtInvoicebean: InvoicesEntryBean) {
        // Types "5" and "3" show the client name. All other types show the creator.
        if (addStockListType == "5") {  //工业入库
            mBinding!!.tvReceiverMsg.setText(invtInvoicebean.invtInvoiceEntry.clntName)
        } else if (addStockListType == "3") {  //工业出库
            mBinding!!.tvReceiverMsg.setText(invtInvoicebean.invtInvoiceEntry.clntName)
        } else {
            mBinding!!.tvReceiverMsg.setText(invtInvoicebean.invtInvoiceEntry.createdName)
        }
        // TextUtils.isEmpty treats null as empty, so the contact falls back to the component name
        // in both cases.
        mBinding!!.tvSelctsupplier.text = if (TextUtils.isEmpty(invtInvoicebean.invtInvoiceEntry.clntusCntcName)) invtInvoicebean.invtInvoiceEntry.cmptName else invtInvoicebean.invtInvoiceEntry.clntusCntcName
        mBinding!!.tvDelSlectWarehouse.text = invtInvoicebean.invtInvoiceEntry.remarks
        // An imprtType of "-2" marks a department-type entry.
        departmentFlag = invtInvoicebean.invtInvoiceEntry.imprtType == "-2"

        mBinding!!.tvSelctContacts.text = invtInvoicebean.invtInvoiceEntry.cntcName
        mBinding!!.tvSelctAddress.text = invtInvoicebean.invtInvoiceEntry.addr
        // When isWhouse is "0", the warehouse row is hidden and the second department name is
        // shown.
        if (invtInvoicebean.invtInvoiceEntry.isWhouse == "0") {
            mBinding!!.rlFillSelectWarehouse.visibility = View.GONE
            mBinding!!.viewWarehouseLine.visibility = View.GONE
            mBinding!!.tvSelectDepartment.text = invtInvoicebean.invtInvoiceEntry.deptName2
        } else {
            mBinding!!.rlFillSelectWarehouse.visibility = View.VISIBLE
            mBinding!!.viewWarehouseLine.visibility = View.VISIBLE
            mBinding!!.tvSelectDepartment.text = invtInvoicebean.invtInvoiceEntry.deptName
        }


        mBinding!!.tvFilltime.text = invtInvoicebean.invtInvoiceEntry.spName
        mBinding!!.tvTime.text = invtInvoicebean.invtInvoiceEntry.invoiceDate


        whouseId = invtInvoicebean.invtInvoiceEntry.whouseId
        msId = invtInvoicebean.invtInvoiceEntry.msId
        shippingAddressId = invtInvoicebean.invtInvoiceEntry.warehouseId
        checkCmptId = invtInvoicebean.invtInvoiceEntry.cmptId
        checkCmptIdCodeID = invtInvoicebean.invtInvoiceEntry.clntId

        mBinding!!.tvWarehouseMsg.text = invtInvoicebean.invtInvoiceEntry.whouseName
        mBinding!!.tvSelctsupplierExtra.text = invtInvoicebean.invtInvoiceEntry.paymentWarning
        //查询是否添加完毕
        mViewModel.checkIsAdded("116", invtInvoiceId, invtInvoicebean.invtInvoiceEntry.invoiceNumber)

    }

    private fun initWidget() {

        deptId = AppSPUtils.get("deptId", "").toString()

        //拿数据回显
        val intent = intent
        // The "storage" extra is required. The `!!` throws a NullPointerException when the extra
        // is absent, so the screen cannot open without it.
        storage = intent.getParcelableExtra("storage")!!

        if (storage != null) {
            setSupplyData(storage)

        } else {
            editFlag = false
            mViewModel.getSystemCode(this, "111", "")
            mBinding!!.tvFilltime.text = AppSPUtils.get("personnelName", "").toString()
            mBinding.shadowCompanyBtn.setClickable(false)
            mBinding!!.llSelcetOrderAdd.isEnabled = false

        }
        //临时用计量单位列表
        var DeporMsg = mutableListOf<bean.Goodslist>()
        // The range 0..50 is inclusive, giving 51 entries that all have the unit "张".
        for (i in 0..50) {
            var item = bean.Goodslist()
            item.basUnit = "张"
            DeporMsg.add(item)
        }

        imgAdapter = GridImageAdapter(this, onAddPicClickListener)
        // At most ten attachments can be picked.
        imgAdapter!!.setSelectMax(maxSelectNum)
        imgAdapter!!.deleteList = DeporMsg
        // Attachments are laid out three per row.
        mBinding!!.recycler.layoutManager = GridLayoutManager(this, 3)
        mBinding!!.recycler.adapter = imgAdapter
        mBinding!!.recycler.addItemDecoration(ItemTouchHelperCallback(false))
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setOnItemClickListener { view, pos ->
            val mode:Int = imgAdapter?.getItem(pos)!!.mime_type
            when (mode) {
            // 图片预览
                PictureMimeType.MIME_TYPE_IMAGE -> PictureSelector.create(this@ActivityNewEditBusinessProductDetails)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(pos, imgAdapter?.data as? MutableList<LocalMedia>?)
            }
        }
        imgAdapter!!.setOnDeletePicClickListener(onDeletePicClickListener)
        mBinding!!.llSelcetOrderAdd.setEnabled(true)
        mBinding.shadowCompanyBtn.setClickable(true)
        addStorageAdapter.addChildClickViewIds(R.id.add_close_Btn)
        addStorageAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.add_close_Btn -> {

                    MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您确定要删除商品？")
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                goodlist!!.removeAt(position)
                                addStorageAdapter!!.setList(goodlist)

                            }

                            override fun onCancel(dialog: BaseDialog) {
                            }
                        })
                        .show()

                }
            }

        })

        // Rows open the edit dialog only when invoiceType is "0". index keeps the tapped position
        // for later use.
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            if(invoiceType == "0"){
                index = position
                marterDialog(goodlist[position])
            }

        }



        mBinding!!.tvWarehouseMsg.setOnClickListener {
            // Once a warehouse name is shown, choosing again is refused with a toast.
            if (mBinding!!.tvWarehouseMsg.text != "")
                ToastUtils.showShort("仓库已选")
            else {
                startActivity(Intent(this, AtyStockWarehouse::class.java))
            }
        }

        //选择往来单位
        mBinding!!.rlSelectsupplier.setOnClickListener {

            var intentSelectu = Intent(this, ActivityCommonSelectSupplier::class.java)
            // Category "15" passes "10" as the list type to the supplier picker; other categories
            // send no extra.
            if(inventoryCategoryId == "15"){  //电商出库
                val bundle = Bundle()
                bundle.putString("addStockListType", "10")
                intentSelectu.putExtras(bundle)
            }
            startActivityForResult(
                intentSelectu, 2
            )

        }

//选择经手人
        mBinding!!.llSelctFillpeople.setOnClickListener {
            // peopleType 1 makes result 4 fill the handler name and chargePersonId. Any other
            // value fills the warehouse keeper instead.
            peopleType = 1
            startActivityForResult(
                Intent(this, ActivityStockCommonPeopleMsg::class.java).putExtra("type", 1)
                    .putExtra("addStockListType", addStockListType), 4
            )
        }

        //选择部门
        mBinding!!.llSelecDepartment.setOnClickListener {
            startActivityForResult(
                Intent(this, ActivityCommonSelectDepartment::class.java).putExtra("addType", 1), 5
            )
        }

        //发货订单
        mBinding!!.llSelcetOrderAdd.setOnClickListener {
            startActivityForResult(Intent(this, ActivityStockLeadingOrder::class.java).putExtra("Invoicecatg", invoiceCatg), 6)
        }

        //计量单位选择
        mBinding!!.scaleUnitRl.setOnClickListener {
            startActivityForResult(Intent(this, ActivityCommonUnits::class.java).putExtra("type", "1"), 18)

        }

        //仓库选择
        mBinding!!.llSelctWarehouse.setOnClickListener {
            //判断仓库是否选择了
            if (mBinding!!.tvWarehouseMsg.text == "") {
                startActivity(Intent(this, AtyStockWarehouse::class.java))
            } else {
                startActivityForResult(
                    Intent(this, ActivityStockAddSelectGoods::class.java).putExtra("warehouseId", whouseId).putExtra("goodMsesage", "0")
                        .putExtra("supplierId", supplierId).putExtra("Invoicecatg", invoiceCatg).putExtra("InvtInvoiceId", invtInvoiceId)
                        .putExtra("costAccountingEnable", costAccountingEnable).putExtra("isWhouse", "1")
                        .putExtra("inventoryCategoryId", inventoryCategoryId), 111
                )

            }
        }

        //批次选择
        mBinding!!.scrollBatchRl.setOnClickListener {
            // The picker opens here only while the manual batch field is empty. Otherwise a toast
            // explains that a batch code already exists.
            if (mBinding.editScrollPiciEd.text == "") {
                val intent = Intent(this, ActivityStockAddSelectBatch::class.java)
                        intent.putExtra("productId", productId)
                            .putExtra("whouseId", whouseId)
                            .putExtra("supplierId", supplierId)
                            .putExtra("Invoicecatg", invoiceCatg)
                            .putExtra("InvtInvoiceId", invtInvoiceId)
                            .putExtra("productInt", "1")
                            .putExtra("inventoryCategoryId", inventoryCategoryId)
                        startActivityForResult(intent, 333)

            } else {
                ToastUtils.showShort("该商品有批次编号，不能添加批次")
            }
            if(invtInvoiceId != "0"){
                if (invtInvoiceId != "0") {
                     val intent = Intent(this, ActivityStockAddSelectBatch::class.java)
                    var productBatchString:String? = ""
                            // The current batch text is forwarded only when request 333 has
                            // already set a batch code and the target text is not empty; otherwise
                            // an empty string is sent.
                            if ( productBatchCode != "" && !TextUtils.isEmpty(mBinding.promotionConfigListtargetTv.text.toString())) {
                                productBatchString =  mBinding.promotionConfigListtargetTv.text.toString()
                            }
                            intent.putExtra("productId", productId)
                                .putExtra("whouseId", whouseId)
                                .putExtra("supplierId", supplierId)
                                .putExtra("Invoicecatg", invoiceCatg)
                                .putExtra("InvtInvoiceId", invtInvoiceId)
                                .putExtra("productInt", "1")
                                .putExtra("inventoryCategoryId", inventoryCategoryId)
                                .putExtra("productBatchCode",productBatchString)
                            startActivityForResult(intent, 333)
                        } else {
                            ToastUtils.showShort("商品没有选择")
                        }

            }




        }

        mBinding!!.scrollBtn.setOnClickListener {
            // The button text doubles as the mode flag. Switching to "手动" copies the typed batch
            // into the read-only label.
            if (mBinding!!.btnScrollWrite.text == "扫码") {
                mBinding!!.btnScrollWrite.text = "手动"
                mBinding!!.editScrollPiciEd.visibility = android.view.View.GONE
                mBinding!!.tvScrollPiciMsg.visibility = android.view.View.VISIBLE
                mBinding!!.tvScrollPiciMsg.text = mBinding!!.editScrollPiciEd.text
            } else {
                mBinding!!.btnScrollWrite.text = "扫码"
                mBinding!!.editScrollPiciEd.visibility = android.view.View.VISIBLE
                mBinding!!.tvScrollPiciMsg.visibility = android.view.View.GONE
            }
        }

        //添加商品
        mBinding!!.addBtn.setOnClickListener {
            // Products can be added only after an invoice id exists.
            if (invtInvoiceId == "0") {
                ToastUtils.showShort("没有商品")
            } else
                AetyStockModifyTheItem.startAction(this@ActivityNewEditBusinessProductDetails, addStockListType, invtInvoiceId, mBinding!!.tvFilltime.text as String
                    , "2", inventoryCategoryId, invoiceCatg)
        }

        //完成出入库
        mBinding.shadowCompanyBtn.setOnClickListener {
            // An empty delivery address stops checkout before anything is sent.
            if (mBinding!!.tvSelctAddress.text == "") {
                ToastUtils.showShort("请填写收货地址")
            } else {
                // Both buttons are disabled before checkout to block repeat submits. They are
                // re-enabled only on the paths in checkIsAdded and inventoryFinishFinished, each
                // of which also finishes the screen.
                mBinding.shadowCompanyBtn.setClickable(false)
                mBinding!!.llSelcetOrderAdd.isEnabled = false
                mViewModel.checkoutStock(this@ActivityNewEditBusinessProductDetails, invtInvoiceId)
            }

        }

        mBinding!!.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().openCalenderTime(this, 0, false)
        }
    }

    /**
     * Order lines are appended to goodlist, not swapped in, so earlier rows stay. The order
     * quantity is copied into both quantity and qty. Three lines on an empty list give "共计3种".
     */
    fun orderDetailsClose(orderDetailsBean: OrderDetailsBean) {
        orderDetailsBean.detailsList!!.forEach { it ->
            val item = StockInventoryAndSalesBean()
            item.productName = it.productName
            item.productStandard = it.productStandard
            item.quantity = it.quantity
            item.qty = it.quantity
            item.basUnit = it.basUnit
            item.productId = it.productId
            goodlist.add(item)
        }

        addStorageAdapter.setList(goodlist!!)
        //商品计数
        mBinding!!.addRecyclerAmount.text = "共计" + goodlist!!.size.toString() + "种"

        mViewModel.GoodsList(this, warehouseId = orderDetailsBean.warehouseId, Clntcode = supplierId, Invoicecatg = invoiceCatg)
    }

    fun scrollBatchfinished(bean: ScrollBatchBean) {
        mBinding!!.tvScrollPiciMsg.text = bean.lotId

    }

    override fun onCommit(timeText: String) {
        mBinding!!.tvTime.text = timeText
        // Goods are reloaded only when a date, a supplier and a warehouse are all set. The same
        // check guards the supplier and warehouse results.
        if (!TextUtils.isEmpty(mBinding!!.tvTime.text.toString()) && !TextUtils.isEmpty(supplierId) && whouseId != "") {
            mViewModel.GoodsList(this, warehouseId = whouseId, Clntcode = supplierId, Invoicecatg = invoiceCatg)
        }

    }


    /**
     * 拿取返回值
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {

            when (requestCode) {
                // Each media item gets a mime type matching its picture type before the list is
                // stored. Items of other types keep their mime type.
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    //如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList != null) {
                        for (media in selectList) {
                            when (media.getPictureType()) {
                                PictureMimeType.MIME_TYPE_AUDIO -> media.setMimeType(PictureMimeType.MIME_TYPE_AUDIO)
                                PictureMimeType.MIME_TYPE_IMAGE -> media.setMimeType(PictureMimeType.MIME_TYPE_IMAGE)
                                PictureMimeType.MIME_TYPE_VIDEO -> media.setMimeType(PictureMimeType.MIME_TYPE_VIDEO)
                            }
                        }
                    }
                    LogUtils.e("回调成功" + selectList!!.toString())
                    imgAdapter!!.setList(selectList)
                    // The field accumulates every batch of picks, while the adapter is given only
                    // the latest batch.
                    this.selectList.addAll(selectList)
                    imgAdapter?.notifyDataSetChanged()
                }
            }
        }

        // Request codes other than the image picker are handled only when resultCode equals
        // ResultCode. A null data is skipped by the `?.let` in each branch.
        if (resultCode == ResultCode) {
            when (requestCode) {

                //计量单位选择
                18 -> {
                    data.also { it ->
                        it?.let {
                            //返回计量单位
                            mBinding!!.tvUnitMsgScale.text = it.getStringExtra("unitName")

                        }
                    }

                }


                //批次搜索
                333 -> {


                    data.also { it ->
                        it?.let {
                            //返回批次编号
                            val bunble = it.getExtras()
                            // The "bean" extra is required. Both the `!!` and the cast throw when
                            // it is absent.
                            val bean: ScrollBatchBean = bunble!!.getSerializable("bean") as ScrollBatchBean

                            mBinding.promotionConfigListtargetTv.text = bean.lotId

                            // An empty lot id re-enables the unit price and shows manual batch
                            // entry. A real lot fills the price from the batch cost and hides
                            // manual entry.
                            if (TextUtils.isEmpty(bean.lotId)) {
                                mBinding.tvUnitAmountScalePrice.isEnabled = true;
                               mBinding.editScrollPiciEd.visibility = android.view.View.VISIBLE
                                mBinding.scrollBtn.visibility = android.view.View.VISIBLE

                            } else {
                                mBinding.tvUnitAmountScalePrice.setText(bean.goodsCost)
                                mBinding.editScrollPiciEd.visibility = android.view.View.GONE
                                mBinding.scrollBtn.visibility = android.view.View.GONE
                            }
                            // This is stored after the views change. The batch picker reads it to
                            // decide whether to forward the current batch text.
                            productBatchCode = bean.lotId

                           mViewModel.ProductDetails(this@ActivityNewEditBusinessProductDetails, "", warehouseId = whouseId, CmptId = checkCmptId, productBatchCode = productBatchCode)
                        }
                    }
                }
                111 -> {
                    data.also { it ->
                        it?.let {
                            // InvtInvoiceId is overwritten only when the extra is present, so a
                            // result without it keeps the current id.
                            if (it.hasExtra("InvtInvoiceId"))
                                invtInvoiceId = it!!.getStringExtra("InvtInvoiceId")!!

                            var bunble = it!!.extras

                            goodlist!!.clear()
                            // The whole list is replaced by the "goods" extra, and the count text
                            // is rebuilt from its size.
                            goodlist = bunble!!.getSerializable("goods") as ArrayList<StockInventoryAndSalesBean>
                            LogUtils.e("商品列表" + goodlist.toString())
                            addStorageAdapter!!.setList(goodlist)
                            //商品计数
                            mBinding!!.addRecyclerAmount.text = "共计" + goodlist!!.size.toString() + "种"

                        }
                    }
                }
                //往来单位选择返回的信息
                2 -> {
                    data.also { it ->
                        it?.let {
                            mBinding!!.tvSelctsupplier.text = it.getStringExtra("name")
                            mBinding!!.tvSelctsupplierMsg.text = it.getStringExtra("compName")
                            supplierId = it!!.getStringExtra("Clntcode")!!
                            mViewModel.getSupplierRegistered(this@ActivityNewEditBusinessProductDetails, supplierId!!)
                            if (!TextUtils.isEmpty(mBinding!!.tvTime.text.toString()) && !TextUtils.isEmpty(supplierId) && whouseId != "") {
                                // The invoice id is reset to "0" before the reload, so the goods
                                // list is requested without the previous invoice once the supplier
                                // changes.
                                invtInvoiceId = "0"
                                mViewModel.GoodsList(this@ActivityNewEditBusinessProductDetails, warehouseId = whouseId, Clntcode = supplierId, Invoicecatg = invoiceCatg, InvtInvoiceId = invtInvoiceId)
                            }
                        }
                    }
                }
                //仓库选择返回的信息
                3 -> {
                    data.also { it ->
                        if (it != null) {
                            // Only the keys present in the result overwrite the warehouse id and
                            // name.
                            if (it.hasExtra("warehouseId"))
                                whouseId = it.getStringExtra("warehouseId")!!
                            if (it.hasExtra("warehouseName"))
                                mBinding!!.tvWarehouseMsg.text = it.getStringExtra("warehouseName")

                            if (!TextUtils.isEmpty(mBinding!!.tvTime.text.toString()) && !TextUtils.isEmpty(supplierId) && whouseId != "") {
                                 mViewModel.GoodsList(this@ActivityNewEditBusinessProductDetails, warehouseId = whouseId, Clntcode = supplierId, Invoicecatg = invoiceCatg)
                            }

                        }

                    }
                }

                //人员选择返回的信息
                4 -> {
                    data.also { it ->
                        it?.let {
                            // The branch follows the peopleType set before launching the picker.
                            // Casting with `as String` throws if "personId" is missing.
                            if (peopleType == 1) {
                                mBinding!!.tvFilltime.text = it!!.getStringExtra("name")
                                chargePersonId = it.getStringExtra("personId") as String
                            } else {
                                mBinding!!.tvPeopleMsg.text = it!!.getStringExtra("name")
                                warehouseKeeperId = it.getStringExtra("personId") as String
                            }
                        }
                    }
                }

                //部门选择返回的信息
                5 -> {
                    data.also { it ->
                        it?.let {
                            // toString turns a missing deptId into the text "null".
                            deptId = it!!.getStringExtra("deptId").toString()
                            mBinding!!.tvSelectDepartment.text = it!!.getStringExtra("name")
                        }
                    }
                }

                //发货订单返回的信息
                6 -> {
                    data.also { it ->
                        it?.let {
                            // Casting "orderId" with `as String` throws when the extra is absent.
                            mViewModel.ProductOrderDetails(this@ActivityNewEditBusinessProductDetails, it!!.getStringExtra("orderId") as String, warehouseId = whouseId, CmptId = checkCmptId)
                        }
                    }
                }

            }

        }


    }

}
