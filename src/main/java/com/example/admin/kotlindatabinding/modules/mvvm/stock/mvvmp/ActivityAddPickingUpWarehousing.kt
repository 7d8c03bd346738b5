/*
 * Screen for creating a warehousing (stock-in) invoice from an existing pick-up or delivery bill.
 * initData starts three view-model requests: system parameters, digit settings and bill details.
 * The observers registered in getData copy the replies into the views, into the detail adapter and
 * into addPickingUpWarehousingBean, which is the one object later submitted. People and warehouse
 * pickers return through onActivityResult and also write into that bean. Tapping a row opens a
 * popup editor whose linked quantity, price and amount fields write back into the row, and Save
 * checks the rows, rebuilds entryList and submits it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddPickingUpWarehousingDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddPickingUpWarehousingDetailAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.BillLadingPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddPickingUpWarehousingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingEntryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

import java.math.BigDecimal
import java.util.Date

/**
 * The Callback is registered with the CalendarUI singleton in initView, so notice can be called
 * from that shared calendar as well as from the local date picker.
 */
class ActivityAddPickingUpWarehousing : BaseFeatureActivity<ActivityAddPickingUpWarehousingDetailsBinding, BillLadingPresenter>(), CalendarUI.Callback {
    /**
     * @desc 主控校验开关 摘要必填项
     */
    private var checkedFlag: Boolean = false
    private var checkCmptId = "" //往来单位
    /**
     * Bill id read from the launching intent in initData. If the extra is absent, toString turns
     * the null into the text "null", and that text is what gets sent to getBillLadingDetails.
     */
    private var id: String = ""

    /**
     * @desc 区分选择人员
     */
    private var peopleType = 0

    /**
     * Request body built up over the screen's lifetime: header fields come from the detail reply
     * and the pickers, and entryList is filled only when Save is tapped.
     */
    var addPickingUpWarehousingBean: AddPickingUpWarehousingBean = AddPickingUpWarehousingBean() //提交数据实体
    private var chargePersonId = "" //负责人Id
    private var warehouseKeeperId = "" //仓管Id
    private var invOperatorId = "" //经办人Id
    private var salesmanId = ""//业务员Id
    /**
     * Held as yyyy-MM-dd text, either from getTime or from the bill's deliveryDate. Its first
     * seven characters become invtPeriod.
     */
    var orderDate = ""//存货单据日期
    private var whouseId = ""//仓库id

    lateinit var addPickingUpWarehousingDetailAdapter: AddPickingUpWarehousingDetailAdapter
    private var supplierId = ""//往来单位Id
    /**
     * Defaults used until the digits reply arrives; a reply with code 1 replaces a value only when
     * its decimalDigits is non-empty.
     */
    private var priceDigits = 4//单价小数位数
    private var numberDigits = 0//数量小数位数

    /**
     * A new PopupWindow is created on every row tap, so this field always refers to the most
     * recently opened editor.
     */
    lateinit var mpopCompany: PopupWindow
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var rlBrand: RelativeLayout
    private lateinit var tvBrandColor: TextView
    private lateinit var tvBrand: TextView
    private lateinit var viewBrandLine: View
    private lateinit var viewBrandColorLine: View
    /**
     * Kept as a field, not a local, because the quantity and amount watchers read it when they
     * recompute.
     */
    lateinit var edtUnitPrice: EditText
    /**
     * Re-entry guard shared by all three watchers. Each watcher sets it before calling setText on
     * another field, so that field's own watcher returns at once instead of recomputing back into
     * the first field.
     */
    var flag = false //防止输入框联动计算时互相触发
    /**
     * All three watchers are rebuilt in setPopupWindow and capture that popup's EditTexts.
     */
    private lateinit var mNumber: TextWatcher
    private lateinit var mUnitPrice: TextWatcher
    private lateinit var mEdAmount: TextWatcher
    private lateinit var edSpecification: TextView
    private lateinit var edUnit: TextView
    /**
     * Request code for the unit picker; onActivityResult writes the returned name into edUnit,
     * which only exists after setPopupWindow has run.
     */
    private val ActivityResultCode = 1002


    /**
     * Scoped to this activity through ViewModelProvider, so the observers in getData and the
     * requests in initData share one BillLadingPresenter.
     */
    override fun initViewModel(): BillLadingPresenter {
        return ViewModelProvider(this).get(BillLadingPresenter::class.java)
    }


    /**
     * Sets up the divider and a linear layout manager on the detail list. Nested scrolling is
     * switched off so the list does not scroll separately from its parent.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        CalendarUI.Objectfun.getInstance().setCallback(this)

        val decoration = DividerItemDecoration(this@ActivityAddPickingUpWarehousing, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this@ActivityAddPickingUpWarehousing, R.drawable.shape_recycler_rrs)
        decoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(decoration)//添加分割线
        //创建默认的线性LayoutManager
        val mLayoutManager = LinearLayoutManager(this@ActivityAddPickingUpWarehousing)
        //设置布局管理器
        mBinding.recyclerView.layoutManager = mLayoutManager
        //设置为nestedScrollingEnabled
        mBinding.recyclerView.isNestedScrollingEnabled = false

    }

    /**
     * Creates and attaches addPickingUpWarehousingDetailAdapter. setListener and the digits
     * observer both use this lateinit adapter, so they depend on this method having run first.
     */
    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString() //获取singleUID
        mViewModel.getSystemCertificateSet(this)
        mViewModel.getDigitsData(this)
        addPickingUpWarehousingDetailAdapter = AddPickingUpWarehousingDetailAdapter(R.layout.item_add_bill_lading_details)
        mBinding.recyclerView.adapter = addPickingUpWarehousingDetailAdapter
        addPickingUpWarehousingDetailAdapter.setEmptyView(getEmptyView())
        // The reply reaches the returnBillLadingDetails observer, which fills the header and the
        // rows.
        mViewModel.getBillLadingDetails(this,id,"2")//提单详情


    }

    /**
     * Wires the Save and Cancel buttons, the row delete and edit actions, the date picker and the
     * four people pickers plus the warehouse picker.
     */
    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener { finish() } //取消
        // Save checks run in this order: a warehouse is chosen, the summary is filled if
        // checkedFlag makes it required, and at least one row exists. The first failure shows a
        // toast and stops the save.
        mBinding.tvSave.setOnClickListener { //确认
            if (mBinding.tvWhouse.text.toString().isEmpty()){//判断仓库
                ToastUtils.showShort("请选择仓库")
                return@setOnClickListener
            }
            addPickingUpWarehousingBean.invoiceAbstract=mBinding.edSummary.text.toString() //摘要
            //摘要是否必填
            if (checkedFlag) {
                if (addPickingUpWarehousingBean.invoiceAbstract.isNullOrEmpty()){
                    ToastUtils.showShort("请输入摘要")
                    return@setOnClickListener
                }
            }
            if (addPickingUpWarehousingDetailAdapter.data.size == 0 ) {//判断是否有存货
                ToastUtils.showShort("请添加入库明细")
                return@setOnClickListener
            }
            // This guard sits after the validation checks, so their toasts still appear on quick
            // repeated taps; only the build-and-submit part is guarded.
            if (UiUtils.doubleClick2()) return@setOnClickListener
            // entryList is emptied before rebuilding, so a save that was stopped partway by a row
            // check leaves no half-built or duplicated entries for the next attempt.
            addPickingUpWarehousingBean.entryList.clear()
            addPickingUpWarehousingDetailAdapter.data.forEach {
                var  checkCmptOrderEntryVOList = BillLadingEntryListBean().apply {
                    this.checkCmptId = emptyString(it.goodsId)
                    this.checkCmptCode = emptyString(it.checkCmptCode)
                    this.checkCmptName = emptyString(it.checkCmptName)
                    this.commBrand = emptyString(it.commBrand)
                    this.commColor = emptyString(it.commColor)
                    this.createBy = emptyString(it.createBy)
                    this.createTime = emptyString(it.createTime)
                    this.deleteFlag = emptyString(it.deleteFlag)
                    this.deliveryEntryId = emptyString(it.deliveryEntryId)
                    this.deliveryOrderId = emptyString(it.deliveryOrderId)
                    this.goodsAmount = emptyString(it.goodsAmount)
                    this.goodsId = emptyString(it.goodsId)
                    this.goodsCode = emptyString(it.goodsCode)
                    this.goodsInQuantity = emptyString(it.goodsInQuantity)
                    this.goodsName = emptyString(it.goodsName)
                    this.goodsQuantity = emptyString(it.goodsQuantity)
                    this.goodsRemarks = emptyString(it.goodsRemarks)
                    this.goodsUnitPrice = emptyString(it.goodsUnitPrice)
                    this.invoiceAmount = emptyString(it.goodsQuantity)
                    this.invoiceQuantity = emptyString(it.goodsAmount)
                    this.invoiceRemark = emptyString(it.goodsRemarks)
                    this.invoiceType = emptyString(it.invoiceType)
                    this.modifyBy = emptyString(it.modifyBy)
                    this.modifyTime = emptyString(it.modifyTime)
                    this.setBooksId = emptyString(it.setBooksId)
                    this.specs = emptyString(it.specs)
                    this.unit = emptyString(it.unit)
                    //判断单位取值
                    if (it.goodsUnit.isNullOrEmpty()){
                        this.goodsUnit = emptyString(it.unit)
                    }else{
                        this.goodsUnit = emptyString(it.goodsUnit)
                    }
                    this.unitPrice = emptyString(it.goodsUnitPrice) //单价
                }
                //校验商品明细数量和金额改变后，单价也可以传递
                if (it.goodsQuantity.isNullOrEmpty() || it.goodsQuantity.toDouble() == 0.0) {
                    ToastUtils.showShort("存货数量不能为空！")
                    return@setOnClickListener
                }
                if (it.goodsUnitPrice.isNullOrEmpty() || it.goodsUnitPrice.toDouble() == 0.0) {
                    ToastUtils.showShort("存货单价不能为空！")
                    return@setOnClickListener
                }
                if (it.goodsAmount.isNullOrEmpty() || it.goodsAmount.toDouble() == 0.0) {
                    ToastUtils.showShort("存货金额不能为空！")
                    return@setOnClickListener
                }
                addPickingUpWarehousingBean.entryList.add(checkCmptOrderEntryVOList)
            }
            //存货单提交
            showLoading()
            // The loading indicator is hidden again in the returnCreateInventoryInvoices observer,
            // whatever the result.
            mViewModel.getCreateInventoryInvoices(this,addPickingUpWarehousingBean)
        }

        //删除存货明细
        addPickingUpWarehousingDetailAdapter.setOnClickListener { _, position, _ ->
            addPickingUpWarehousingDetailAdapter.remove(position)
            // The row count text is rebuilt from the adapter after each removal, so it stays in
            // step with the list.
            mBinding.tvNumber.text = "共" + addPickingUpWarehousingDetailAdapter.getData().size + "条"
        }

        //点击第几条存货
        addPickingUpWarehousingDetailAdapter.setOnItemClickListener { adapter, _, position -> //position--点击的行条目，不算标题
            val entryList: BillLadingItemBean = adapter.data[position] as BillLadingItemBean
            setPopupWindow(entryList,position)
        }

        //选择单据日期
        mBinding.tvTime.setOnClickListener {
            // The bill's deliveryDate and the current orderDate are passed to the picker as the
            // starting and preselected dates.
            FragmentStockCalendar2UI(this, addPickingUpWarehousingBean.deliveryDate,orderDate)//签收日期    设置开始日期    当前日期大于结束日期发生乱序，结束日期置为空
               .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                   override fun notice(date: Date) {
                       orderDate = getTime(date)
                       // When UiUtils.compareDateTime2 returns true for the chosen date against
                       // deliveryDate, the label and the bean keep their previous values.
                       if(UiUtils.compareDateTime2(orderDate,addPickingUpWarehousingBean.deliveryDate)) return
                       mBinding.tvTime.text = orderDate
                       addPickingUpWarehousingBean.invoiceDate = orderDate
                       // The inventory period is the yyyy-MM prefix of the chosen yyyy-MM-dd date.
                       addPickingUpWarehousingBean.invtPeriod = orderDate.substring(0,7)
                   }
               })
        }
        //选择仓库
        mBinding.RlWarehouse.setOnClickListener { startActivityForResult(Intent(this@ActivityAddPickingUpWarehousing, ActivityAddWarehouse::class.java),1007) }
        //选择负责人
        mBinding.RlPersonInCharge.setOnClickListener {
            // All four people pickers share request code 1005. peopleType is set before launching
            // so that onActivityResult knows which role the returned person fills: 0 for person in
            // charge, 1 for warehouse keeper, 2 for operator, 3 for salesman.
            peopleType = 0
            val intent = Intent(this@ActivityAddPickingUpWarehousing, ActivitySelectPeople::class.java)
            intent.putExtra("title",  "选择负责人")
            startActivityForResult(intent, 1005)
        }
        //选择仓管
        mBinding.RlWarehousePeople.setOnClickListener {
            peopleType = 1
            val intent = Intent(this@ActivityAddPickingUpWarehousing, ActivitySelectPeople::class.java)
            intent.putExtra("title",  "选择仓管")
            startActivityForResult(intent, 1005)
        }
        //选择经办人
        mBinding.RlManager.setOnClickListener {
            peopleType = 2
            val intent = Intent(this@ActivityAddPickingUpWarehousing, ActivitySelectPeople::class.java)
            intent.putExtra("title",  "选择经办人")
            startActivityForResult(intent, 1005)
        }
        //选择业务员
        mBinding.RlSalesman.setOnClickListener {
            peopleType = 3
            val intent = Intent(this@ActivityAddPickingUpWarehousing, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }

    }

    /**
     * Only RESULT_OK results are applied. Each branch assumes data is present, and it reads both
     * the id and the name into the view and the bean.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择仓库返回
        if (requestCode == 1007) {
            if (resultCode == Activity.RESULT_OK) {
                mBinding.tvWhouse.text=data!!.getStringExtra("name")
                whouseId = data.getStringExtra("whouseId").toString()
                addPickingUpWarehousingBean.whouseName=mBinding.tvWhouse.text.toString()
                addPickingUpWarehousingBean.whouseId=whouseId
            }
        }
        //选择负责人、仓管、经办人、业务员返回
        if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                //判断选择仓管、经办人、业务员
                when(peopleType){
                    0->{
                        chargePersonId = data!!.getStringExtra("Id").toString()
                        mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                        addPickingUpWarehousingBean.chargePerson=mBinding.tvPersonInChargeMsg.text.toString()
                        addPickingUpWarehousingBean.chargePersonId=chargePersonId
                    }
                    1->{
                        warehouseKeeperId = data!!.getStringExtra("Id").toString()
                        mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name")
                        addPickingUpWarehousingBean.warehouseKeeper=mBinding.tvWarehouseKeeper.text.toString()
                        addPickingUpWarehousingBean.warehouseKeeperId=warehouseKeeperId

                    }
                    2->{
                        invOperatorId = data!!.getStringExtra("Id").toString()
                        mBinding.tvInvOperator.text = data.getStringExtra("Name")
                        addPickingUpWarehousingBean.invOperator=mBinding.tvInvOperator.text.toString()
                        addPickingUpWarehousingBean.invOperatorId=invOperatorId

                    }
                    3->{
                        salesmanId = data!!.getStringExtra("Id").toString()
                        mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")
                        addPickingUpWarehousingBean.salesman=mBinding.tvSalesmanMsg.text.toString()
                        addPickingUpWarehousingBean.salesmanId=salesmanId

                    }
                }
            }
        }
        //选择单位
        if (requestCode == ActivityResultCode) {
            if (resultCode == Activity.RESULT_OK) {
                val name = data!!.getStringExtra("name")
                edUnit.text = name
            }
        }
    }

    /**
     * 接收所有数据
     */
    override fun getData() {
        super.getData()
        //获取系统参数
        mViewModel.returnSystemCertificateSet().observe(this, androidx.lifecycle.Observer {response: CustomResponse<SystemCertificateSetData?>? ->
            if (response!!.code == 1 && response.data != null) {
                val data = response.data
                for (i: SystemCertificateSetBean? in data!!.cwZwclSysCertificateParm) {
                    // 存货出库单--引用送货通知单(手工)
                    when (i!!.certParmId) {
                        "4" -> if (i.isChecked == "1") {//摘要
                            checkedFlag=true
                            mBinding.tvRedSummary.visibility=View.VISIBLE
                        } else {
                            checkedFlag=false
                            mBinding.tvRedSummary.visibility=View.INVISIBLE
                        }
                    }
                }
            } else ToastUtils.showShort(response.msg)
        })

        // 获取小数位数
        mViewModel.returnDigitsData().observe(this, androidx.lifecycle.Observer { response: CustomResponse<ArrayList<SystemDigitsBean>>? ->
            if (response!!.code == 1) {
                if (response.data != null && response.data!!.size > 0) {
                    for (bean in response.data!!) {
                        if (bean.categoryName == "单价") {
                            if (!bean.decimalDigits.isNullOrEmpty()) {
                                priceDigits = bean.decimalDigits!!.toInt()
                            }
                        }
                        if (bean.categoryName == "数量") {
                            if (!bean.decimalDigits.isNullOrEmpty()) {
                                numberDigits = bean.decimalDigits!!.toInt()
                            }
                        }
                    }
                    // The new digit counts are pushed to the adapter and the whole list is redrawn
                    // so that rows already shown use them.
                    addPickingUpWarehousingDetailAdapter.setNumberDigits(numberDigits) //数量小数位数
                    addPickingUpWarehousingDetailAdapter.setPriceDigits(priceDigits) //单价小数位数
                    addPickingUpWarehousingDetailAdapter.notifyDataSetChanged()
                }
            } else ToastUtils.showShort(response.msg)
        }
        )
        //存货明细
        mViewModel.returnBillLadingDetails().observe(this, androidx.lifecycle.Observer { response: CustomResponse<BillLadingBean>? ->
            if (response!!.code == 1 && response.data != null) {
                val data = response.data
                mBinding.tvTime.text=emptyString(data!!.deliveryDate)//根据(送货)公式带出单据日期
                addPickingUpWarehousingBean.deliveryDate=emptyString(data.deliveryDate)//送货日期
                addPickingUpWarehousingBean.deliveryOrderId=emptyString(data.deliveryOrderId)//送货通知单Id

                mBinding.tvUnitString.text=emptyString(data.forwardingUnitName)//往来单位
                addPickingUpWarehousingBean.checkCmptId=emptyString(data.forwardingUnitId)//往来单位id
                addPickingUpWarehousingBean.checkCmptName=emptyString(data.forwardingUnitName)//往来单位名称
                mBinding.edSummary.setText(emptyString(data.deliveryRemarks))//摘要

                orderDate=emptyString(data.deliveryDate)//单据日期
                addPickingUpWarehousingBean.invoiceDate = orderDate
                addPickingUpWarehousingBean.invoiceAbstract=emptyString(data.deliveryRemarks)//摘要
                // substring(0,7) requires the text here to have at least seven characters.
                addPickingUpWarehousingBean.invtPeriod=emptyString(data.deliveryDate).substring(0,7)

                // Passes the bill's deliverable quantity to the adapter as a double, but only when
                // the value is non-empty.
                if (!data.deliveryQuantity.isNullOrEmpty()) addPickingUpWarehousingDetailAdapter.setDeliveryQuantity(data.deliveryQuantity.toDouble()) //可入库数量

                // Rows and the count are set only when the list is non-empty; otherwise the
                // adapter keeps showing its empty view and tvNumber is left unchanged.
                if (data.cwKcDeliveryOrderEntryVOList !=null && data.cwKcDeliveryOrderEntryVOList.size > 0) { //判断入库明细是否为空
                    mBinding.tvNumber.text="共" + data.cwKcDeliveryOrderEntryVOList.size + "条"//共几条
                    addPickingUpWarehousingDetailAdapter.setNewData(data.cwKcDeliveryOrderEntryVOList) //入库单明细数据
                }
            }else ToastUtils.showShort(response.msg)
        })

        //保存存货出库单数据
        mViewModel.returnCreateInventoryInvoices().observe(this, androidx.lifecycle.Observer { response: CustomResponse<String>? ->
            ToastUtils.showShort(response!!.msg)
            hideLoading()
            if (response.code == 1) {
                finish()//关闭界面
            }
        })

    }


    /**
     * 重置
     */
    fun resetDataView() {
        checkCmptId = "" //往来单位id

        whouseId = "" //仓库id
        mBinding.tvWhouse.text = ""

        mBinding.edSummary.text = null //摘要
        chargePersonId = "" //负责人
        mBinding.tvPersonInChargeMsg.text = ""
        warehouseKeeperId = "" //仓管
        mBinding.tvWarehouseKeeper.text = ""
        invOperatorId = "" //经办人
        mBinding.tvInvOperator.text = ""
        salesmanId = "" //业务员
        mBinding.tvSalesmanMsg.text = ""

        mBinding.tvNumber.text = "共0条" //商品明细
    }


    /**
     * 商品信息编辑弹窗
     */
    private fun setPopupWindow(entryList: BillLadingItemBean,position:Int) {
        val layoutInflater = LayoutInflater.from(this)
        //绑定视图
        val popupView: View = layoutInflater.inflate(R.layout.add_new_strongepopupwindow, null, false)
        //生成popwindow
        mpopCompany = PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupView.measure(0, 0)

        //解决 底部窗口被软键盘遮挡的问题. 另一解决方式 android:windowSoftInputMode="adjustResize"要同时存在，否则无效
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        // A transparent background drawable is set so that the popup can react to outside touches
        // and the back key.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true //如果没有了touch事件，popwindow的消失等事件将不能够触发，包括back键事件将也会被pop拦截下来
        mpopCompany.isFocusable = true
        mpopCompany.setOutsideTouchable(true)


        val popCancle = popupView.findViewById<TextView>(R.id.tv_dismiss) //关闭
        // Tapping this container dismisses the popup just like the close button, without saving.
        val LLdis = popupView.findViewById<LinearLayout>(R.id.LL_diss)!!
        val popAgain = popupView.findViewById<TextView>(R.id.tv_again) //清除
        val popAdd = popupView.findViewById<TextView>(R.id.tv_add) //保存

        val edNumber = popupView.findViewById<EditText>(R.id.edNumber)!!
        val edAmount = popupView.findViewById<EditText>(R.id.edAmount)!!
        val edRemark = popupView.findViewById<EditText>(R.id.edRemark)//备注
        tvBrand = popupView.findViewById(R.id.ed_brand)// 品牌
        val tvCode = popupView.findViewById<TextView>(R.id.tv_stock_msg)//存货编号
        val tvName = popupView.findViewById<TextView>(R.id.tv_code_name)//存货名称
        tvBrandColor = popupView.findViewById(R.id.ed_brand_color)//颜色
        viewBrandColorLine = popupView.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = popupView.findViewById(R.id.view_brand_line)
        rlBrandcolor = popupView.findViewById(R.id.rl_brandcolor)
        rlBrand = popupView.findViewById(R.id.rl_brand)

        tvCode.text=emptyString(entryList.checkCmptCode)//存货编号
        tvName.text=emptyString(entryList.checkCmptName)//存货名称
        tvBrandColor.text=emptyString(entryList.commColor)//颜色
        tvBrand.text=emptyString(entryList.commBrand)//品牌

        // The clear action is hidden, so this editor offers only close and save.
        popAgain.visibility=View.GONE//隐藏清空

        edSpecification = popupView.findViewById(R.id.ed_specification) //规格
        edtUnitPrice = popupView.findViewById(R.id.edt_unitPrice) //存货单价
        edUnit = popupView.findViewById(R.id.ed_unit) //单位

        if (entryList.goodsUnit.isNullOrEmpty()){
            edUnit.text = emptyString(entryList.unit)
        }else{
            edUnit.text = emptyString(entryList.goodsUnit)
        }

        edSpecification.text = emptyString(entryList.specs)

        // Quantity is shown with numberDigits decimals and amount always with 2, matching the
        // limits set through CursorUtils below.
        edNumber.setText(StringUtil.getNumberDigits2(entryList.goodsQuantity.toString(), numberDigits)) //数量

        edAmount.setText(StringUtil.getNumberDigits2(entryList.goodsAmount.toString(), 2)) //金额

        edRemark.setText(entryList.goodsRemarks) //备注

        popCancle.setOnClickListener { mpopCompany.dismiss() }
        LLdis.setOnClickListener { mpopCompany.dismiss() }

        //获取输入校验
        edtUnitPrice.setText(if (entryList.goodsUnitPrice.isNullOrEmpty()) "" else NumberFormatUtils.formatToNumber(BigDecimal(entryList.goodsUnitPrice), priceDigits)) //单价

        //小数位数
        CursorUtils.setDecimal(edNumber, numberDigits) //数量
        CursorUtils.setDecimal(edtUnitPrice, priceDigits) //单价
        CursorUtils.setDecimal(edAmount, 2) //金额

        // When both quantity and price are non-empty, amount becomes quantity × price with scale
        // 2. For example, quantity 3 and price 2.5 give mul("3", "2.5", 2). The new amount fires
        // mEdAmount, which sees flag set and returns.
        mNumber = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(edit: Editable) {
                //修改数量自动计算金额并保留两位小数
                if (edit.toString().isNotEmpty() && edtUnitPrice.text.toString().isNotEmpty()) {
                    if (flag) return
                    flag = true
                    //连乘
                    edAmount.setText(BigDecimalUtils.mul(edit.toString(), edtUnitPrice.text.toString(), 2))
                    flag = false
                }
            }
        }
        // The same as mNumber but triggered by the price. Clearing either operand leaves the
        // amount as it was.
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(edit: Editable) {
                //修改单价自动计算金额并保留两位小数
                if (edit.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (flag) return
                    flag = true
                    //连乘
                    edAmount.setText(BigDecimalUtils.mul(edit.toString(), edNumber.text.toString(), 2))
                    flag = false
                }
            }
        }
        // Works backwards: price becomes amount ÷ quantity at priceDigits places. For example,
        // amount 10, quantity 3 and 4 digits give div("10", "3", 4). The price change is blocked
        // by flag from recomputing the amount.
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(edit: Editable) {
                //修改金额自动计算单价并按单价小数位数保留
                if (edit.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (flag) return
                    flag = true
                    edtUnitPrice.setText(BigDecimalUtils.div(edit.toString(), edNumber.text.toString(), priceDigits))
                    flag = false
                }
            }
        }

        edUnit.setOnClickListener { }

        popAdd.setOnClickListener { v: View? ->
            if (edNumber.text.isNullOrEmpty() || edAmount.text.isNullOrEmpty() || edNumber.text.toString() == "." || edAmount.text.toString() == ".") {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            entryList.goodsQuantity=edNumber.text.toString()//数量
            entryList.goodsAmount=edAmount.text.toString()//金额
            entryList.goodsUnitPrice=edtUnitPrice.text.toString()//单价
            entryList.goodsRemarks=edRemark.text.toString()//备注

            // The invoice fields are copied from the same edited values the goods fields use, so
            // both sets match for this row.
            entryList.invoiceAmount=edNumber.text.toString()
            entryList.invoiceQuantity=edAmount.text.toString()//金额
            entryList.invoiceRemark= entryList.goodsRemarks//备注

            //判断单位取值
            if (entryList.goodsUnit.isNullOrEmpty()){
                entryList.goodsUnit = emptyString(entryList.unit)
            }else{
                entryList.goodsUnit = emptyString(entryList.goodsUnit)
            }

            entryList.unit=emptyString(entryList.unit)//默认单位

            // entryList is already the adapter's own object, so this assignment keeps the same
            // reference; notifyDataSetChanged then redraws every row with the edits.
            addPickingUpWarehousingDetailAdapter.data[position] = entryList
            addPickingUpWarehousingDetailAdapter.notifyDataSetChanged()
            mpopCompany.dismiss()
        }

        //获得ll的位置
        val tLL = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(tLL)
        // Shown at the bottom of the window; because the popup matches the parent's width and
        // height, it covers the whole screen.
        mpopCompany.showAtLocation(popupView, Gravity.BOTTOM, 0, 0) //popwindow的位置
        // The watchers are attached only after every field has been given its starting text, so
        // that filling the fields does not trigger a recalculation.
        setTextChangedListener(edNumber, edtUnitPrice, edAmount)
    }

    /**
     * Called through the CalendarUI singleton. Only the date label changes here; orderDate and the
     * bean's invoiceDate are left untouched.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text = this.getTime(date)
    }

    /**
     * Formats as yyyy-MM-dd, the form orderDate and invoiceDate use and the form whose first seven
     * characters make invtPeriod.
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Formats as yyyyMM with no separator, which differs from the yyyy-MM text stored in
     * invtPeriod.
     */
    fun getTimeMonth(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }


    /**
     * 输入框联动监听
     */
    fun setTextChangedListener(edNumber: EditText, edtUnitPrice: EditText, edAmount: EditText) {
        edNumber.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
        edAmount.addTextChangedListener(mEdAmount)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_picking_up_warehousing_details
    }

    override fun setTitle(): Int {
        return R.string.add_picking_up_warehousing_details
    }

}
