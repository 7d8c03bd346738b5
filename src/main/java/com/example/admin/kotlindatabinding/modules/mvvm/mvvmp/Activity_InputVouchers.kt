/*
 * Runs a screen for entering one accounting voucher: rows of entries, each on the debit or the
 * credit side, with a summary, a subject, amounts and optional quantity, price or foreign-currency
 * fields, plus the voucher word and number, the date and the attachment count. Two lists are kept
 * in step by position: arrayVoucherListCopy holds the string-valued rows that the adapter shows,
 * and arrayVoucherList holds the typed entries that get submitted. View-model LiveData fills the
 * word and number, loads template rows and reports the save outcome. Child screens started for
 * result (codes 98, 99, 100, 103) write their picks into both lists at indexadapter.
 * EventInputBean events recompute the footer totals, and postAdata checks balance and every row
 * before it hands inputVouchersBean to the view model.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.CertificateWordAndNumBean
import com.example.admin.kotlindatabinding.bean.EventGetVoucherBean
import com.example.admin.kotlindatabinding.bean.EventInputBean
import com.example.admin.kotlindatabinding.bean.InputVouchersBean
import com.example.admin.kotlindatabinding.bean.InputvouchersAdapterBean
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityInputVouchersBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.InputVouchersAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.Voucher_InputPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.InputVoutchersOnClick
import com.google.gson.Gson

import java.math.BigDecimal
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives the layout's click callbacks through InputVoutchersOnClick and date picks through
 * CalendarUI.Callback. It also subscribes to EventBus between initView and onDestroy.
 */
class Activity_InputVouchers : BaseFeatureActivity<ActivityInputVouchersBinding, Voucher_InputPersion>()
    ,InputVoutchersOnClick,CalendarUI.Callback {
    private var _isData = true
    /**
     * The popup is rebuilt on every setTemplatePopupWindow call, so this only holds the latest
     * one.
     */
    private lateinit var mpopCompany: PopupWindow

    /**
     * Options for the word picker, where the picked position options1 indexes straight into this
     * list.
     */
    private lateinit var numberList:List<CertificateWordAndNumBean.DataBean>
    /**
     * Request object reused across saves, so a field that a later save does not assign keeps its
     * earlier value.
     */
    private val inputVouchersBean = InputVouchersBean()
    /**
     * Typed entries sent on save. Position i here must describe the same row as position i in
     * arrayVoucherListCopy, because every handler indexes both lists with one index.
     */
    private var arrayVoucherList = ArrayList<InputVouchersBean.CwZwclCertificateEntryListBean>()
    private var arrayVoucherListCopy = ArrayList<InputvouchersAdapterBean>()
    /**
     * Attachments returned by the enclosure screen (request 103), which are attached to the
     * voucher only when non-empty.
     */
    private var arrayVoucherEnclose = ArrayList<VoucherEncloseBean>()

    /**
     * Kept as text and parsed with Integer.parseInt into annenNum on save, so it must stay
     * numeric.
     */
    private var EnclosureNumber = "0"
    private var calculationUnitSring = ""
    private var isNumAccount ="0"
    /**
     * Row position of the last summary, subject or delete click. onActivityResult and tvDell act
     * on this row, so a new click before a result arrives retargets it.
     */
    private var indexadapter = 0
    private var assistCategoryNameString = ""
    /**
     * Running debit and credit totals, both reset to zero at the start of each Event call.
     */
    private var debit =BigDecimal("0")
    private var lender =BigDecimal("0")//贷方借方
    /**
     * Set to true at the start of postAdata and cleared by any failed check. The entries are
     * submitted only if it is still true after the last row.
     */
    private var booleanUpdata = true//验证是否可以刷新
    /**
     * Footer total fields, found in adapterList. postAdata reads them and Event writes them.
     */
    private lateinit var et_debitAmount:TextView
    private lateinit var et_creditAmount:TextView

    private lateinit var testAdapter: InputVouchersAdapter
    override fun initViewModel(): Voucher_InputPersion {
        return ViewModelProvider(this).get(Voucher_InputPersion::class.java)
    }
    /**
     * True when saving through onAddNew and false through onClickSave. After a successful save it
     * decides whether the screen restarts empty.
     */
    private var isnewAdd =false//是否要直接刷新当前界面
    override fun onClickType() {
        //类型
        setRememberPopupWindow()
    }

    override fun timeData() {
        //时间
   CalendarUI.Objectfun.instance.setPvTime(this)
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        mBinding.setFeatureViewon(this)
        CalendarUI.Objectfun.instance.setCallback(this)
        // Must stay paired with the unregister in onDestroy. The subscriber method is
        // Event(EventInputBean).
        EventBus.getDefault().register(this)//EventBus注册
        mBinding.includeTitle.iftvFeature.visibility = View.VISIBLE
        mBinding.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_more_btn)

        val linearLayoutManager = LinearLayoutManager(this)
        val dividerItemDecoration =DividerItemDecoration(this,DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)
        mBinding.refreshView.addItemDecoration(dividerItemDecoration)
        mBinding.refreshView.layoutManager = linearLayoutManager
        mBinding.refreshView.isNestedScrollingEnabled = false
        mBinding.refreshView.itemAnimator = DefaultItemAnimator()
        // This text later becomes generationTime, so the voucher carries a date even if the user
        // never opens the picker.
        mBinding.tvData.text =UiUtils.getDefaultDisplayData()//给记账时间赋值
    }

    override fun initData() {
        super.initData()
        // testAdapter is lateinit and assigned only in adapterList, so the observers and
        // setListener that use it depend on this having run first.
        adapterList()


    }


    override fun getData() {
        super.getData()
        //凭证数及凭证字号
        mViewModel.returnWordAndNum().observe(this,androidx.lifecycle.Observer<CertificateWordAndNumBean>{
            if (it != null) {
                mBinding.tvType.text = it.data[0].certificateWord
                mBinding.tvNumber.text = it.data[0].certificateNum
                inputVouchersBean.certificateWord = it.data[0].certificateWord
                inputVouchersBean.certificateNum = Integer.parseInt(it.data[0].certificateNum)
                // numberList is assigned only here. Opening the word picker before this observer
                // fires does nothing.
                numberList =it.data
            }
        })
        //列表数据
        mViewModel.returnDatasByTemplateList().observe(this,androidx.lifecycle.Observer<ArrayList<InputVouchersBean.CwZwclCertificateEntryListBean>>{
            if (it != null) {
                // Template rows replace the typed list. The copy observer below replaces the
                // display list, so both lists switch together.
                arrayVoucherList=it
            }
        })
        //拷贝列表数据
        mViewModel.returnDatasByTemplateListCopy().observe(this,androidx.lifecycle.Observer<ArrayList<InputvouchersAdapterBean>>{
            if (it != null) {
                arrayVoucherListCopy = it
                // The new display rows are also handed to the adapter so the list redraws with
                // them.
                testAdapter.setNewData(it)
            }
        })
        //字号选择
        mViewModel.returnfontSize().observe(this, androidx.lifecycle.Observer<String> {
            if (it != null) {
                mBinding.tvType.setText(it)
            }
        })

        //判断事件
        mViewModel.returnJudgeTpey().observe(this,androidx.lifecycle.Observer<String>{
            if(it !=null){
                if( it== "yesCertificate"){
                    arrayVoucherListCopy.clear()//清除数据，刷新列表
                    arrayVoucherList.clear()
                    mViewModel.setEntry(this)//初始化凭证数及凭证字号
                }else  if(it== "PutYes"){
                    // For onAddNew the activity finishes and starts a fresh copy of itself, so the
                    // next voucher begins from a clean state.
                    if(isnewAdd){
                        arrayVoucherListCopy.clear()
                        arrayVoucherList.clear()
                        if(arrayVoucherList.size ==0){//判断进行刷新
                            finish()
                            startActivity(Intent(this,Activity_InputVouchers::class.java))
                        }

                    }
                    showMessage(R.string.input_vouchers_success)
                    // Notifies other EventBus subscribers that a voucher was saved.
                    EventBus.getDefault().post(EventGetVoucherBean(""))
                    // Only the attachment label is reset here. EnclosureNumber and
                    // arrayVoucherEnclose keep their values.
                    mBinding.tvEnclosure.text = "0张"
                }else{
                    if(it.contains("不可")||it.contains("会计")){
                       showMessage(it)
                    }
                }
            }
        })

    }

    /**
     * Wires the popup's template item to open Activity_Template with request code 98 and closes
     * the popup. The chosen template is loaded in onActivityResult.
     */
    private fun setRefreshVieTextView(tvUseTemplate: TextView, mpopCompany: PopupWindow) {
        tvUseTemplate.setOnClickListener {
            intent = Intent(this,Activity_Template::class.java)
            startActivityForResult(intent, 98)
            mpopCompany.dismiss()
        }
    }

    override fun setListener() {
        testAdapter.setOnItemChildClickListener { adapter, view, index ->
            val item = adapter.getItem(index) as InputvouchersAdapterBean?
            val bean: InputvouchersAdapterBean?
            when (view.id) {
                // Moves the row to the other side and carries its amount along. A credit row
                // holding "50" that is switched to debit gets debit "50".
                R.id.id_switch -> {
                    bean = arrayVoucherListCopy[index]
                    bean.isIdentification = !item!!.isIdentification

                    if (arrayVoucherListCopy[index].isIdentification) {
                        arrayVoucherListCopy[index].debit = arrayVoucherListCopy[index].credit
                    } else {
                        arrayVoucherListCopy[index].credit = arrayVoucherListCopy[index].debit
                    }
                    // With exactly two rows the clicked row is forced to balance the other.
                    // Example: row 0 debit "80", and row 1 is switched from debit "30" to credit.
                    // Its credit first becomes "30", then the first branch sets it to "80".
                    if(arrayVoucherListCopy.size ==2){//只有两条数据的时候
                       if(!arrayVoucherListCopy[index].isIdentification&&arrayVoucherListCopy[0].isIdentification){//当第一个为借款
                           if(index ==0){
                               arrayVoucherListCopy[0].debit = arrayVoucherListCopy[1].credit
                           }else{
                               arrayVoucherListCopy[1].credit = arrayVoucherListCopy[0].debit
                           }
                       }
                        // Mirror case where row 1 is the debit row: the clicked credit row takes
                        // row 1's debit, or row 1's debit takes row 0's credit.
                        if(!arrayVoucherListCopy[index].isIdentification&&arrayVoucherListCopy[1].isIdentification){//当第二个为借款
                            if(index ==0){
                                arrayVoucherListCopy[0].credit = arrayVoucherListCopy[1].debit
                            }else{
                                arrayVoucherListCopy[1].debit = arrayVoucherListCopy[0].credit
                            }
                        }
                    }


                    // Tells the adapter which row changed so that only that row is redrawn.
                    testAdapter.setUpdata(index)
                }
                // Remembers the row so the summary returned under request 100 lands on it.
                R.id.Rl_abstract -> {//摘要内容
                    indexadapter = index
                    intent = Intent(this,Activity_Abstract::class.java)
                    startActivityForResult(intent, 100)

                }
                // Subject picker under request 99, with the result written to the remembered row.
                R.id.Rl_subject->
                {
                    indexadapter = index
                    intent = Intent(this,Activity_subject::class.java)
                    startActivityForResult(intent, 99)
                }
                // Only reveals the confirm bar. The row is removed in tvDell using the stored
                // indexadapter.
                R.id.Iv_reduce ->{
                    //删除按钮
                    indexadapter = index
                    mBinding.LLDell.visibility = View.VISIBLE
                    mBinding.IvAdd.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The title bar's feature button opens the template popup under that button.
     */
    override fun executeFunction() {
        //模板
        setTemplatePopupWindow()
    }

    private fun setTemplatePopupWindow() {
        val mView = LayoutInflater.from(this).inflate(R.layout.popupwindow_template, null, false)
        val dividerItemDecoration =DividerItemDecoration(this,DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)

        val tvUseTemplate = mView.findViewById<TextView>(R.id.tv_template)!!

        // Full width and below the title button. Outside touches can close it, and a transparent
        // background drawable is set alongside isOutsideTouchable.
        mpopCompany = PopupWindow(mView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.isOutsideTouchable = true
        mpopCompany.isFocusable = false
        mpopCompany.isTouchable = true //设置popupwindow可点击
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.showAsDropDown(mBinding.includeTitle.iftvFeature)
        setRefreshVieTextView(tvUseTemplate,mpopCompany)
    }
    //字号选择
    private fun setRememberPopupWindow(){
        if (!::numberList.isInitialized) return
        // Single-level picker, so only options1 is used. The pick updates both the visible word
        // and number and the bean, and parseInt throws if the number is not an integer.
        val pvOptions = OptionsPickerBuilder(this,OnOptionsSelectListener { options1, options2, options3, v ->
           val tvtype = numberList[options1].certificateWord
            val tvnumber = numberList[options1].certificateNum
            mBinding.tvType.setText(tvtype)
            mBinding.tvNumber.setText(tvnumber)
            inputVouchersBean.certificateWord = tvtype
            inputVouchersBean.certificateNum = Integer.parseInt(tvnumber)
        }).setTitleText("凭证字选择")
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()
        pvOptions.setPicker(numberList)
        pvOptions.show()

    }

    /**
     * Each branch acts only on RESULT_OK, so a cancelled child screen leaves the rows unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ////摘要
            val abstractString = data!!.getStringExtra("Abstract_value")
            val abstractStringID = data?.getStringExtra("Abstract_id")//ID
            // A missing ID becomes 0, and a non-numeric ID throws NumberFormatException.
            var integerID =0
            if(abstractStringID !=null){
                integerID =  Integer.parseInt(abstractStringID)
            }
            // The summary is written into both lists so the shown row and the submitted entry
            // agree, and only the changed row is redrawn.
            if (abstractString != "") {
                arrayVoucherList[indexadapter].description = abstractString
                arrayVoucherList[indexadapter].descriptionId = integerID
                arrayVoucherListCopy[indexadapter].description = abstractString
                arrayVoucherListCopy[indexadapter].descriptionId = integerID
                testAdapter.notifyItemChanged(indexadapter)
            }
        } else if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            ////科目代码
            val subjectString = data!!.getStringExtra("Subject_subName")
            val subjectStringId = data?.getStringExtra("Subject_subNameId")
            val aidType = data?.getStringExtra("aidType")
            val assistId = data?.getStringExtra("assistId")
            val subId =data?.getStringExtra("subId")
            // String templates turn a missing extra into the text "null", which is not empty, so
            // this row then passes the later non-empty calculationUnit checks.
            calculationUnitSring = "${data?.getStringExtra("calculationUnit")}"
            val currencySymbol = data?.getStringExtra("currencySymbol")//记账本位币符合如人民币美元等
            assistCategoryNameString = "${data?.getStringExtra("assistCategoryName")}"
            val assistName =data?.getStringExtra("assistName")//辅助项名称
            isNumAccount = "${data?.getStringExtra("isNumAccount")}"
            if (subjectString != "") {
                arrayVoucherListCopy[indexadapter].subName = subjectString
                arrayVoucherListCopy[indexadapter].subCode = subjectStringId
                // A missing or empty aidType or assistId is stored as 0 in both lists.
                if(aidType!=null && aidType!= "") {
                    arrayVoucherListCopy[indexadapter].aidType = Integer.parseInt(aidType)
                    arrayVoucherList[indexadapter].aidType = Integer.parseInt(aidType)
                }else{
                    arrayVoucherListCopy[indexadapter].aidType =0
                    arrayVoucherList[indexadapter].aidType = 0
                }
                if(assistId!=null && assistId!= "") {
                    arrayVoucherListCopy[indexadapter].assistId = Integer.parseInt(assistId)
                    arrayVoucherList[indexadapter].assistId = Integer.parseInt(assistId)
                }else{
                    arrayVoucherListCopy[indexadapter].assistId = 0
                    arrayVoucherList[indexadapter].assistId = 0
                }
                // Currency, auxiliary and unit details go only to the display row. postAdata reads
                // them from there to choose which extra fields are required.
                arrayVoucherListCopy[indexadapter].currency = currencySymbol
                arrayVoucherListCopy[indexadapter].auxiliaryType = assistCategoryNameString
                arrayVoucherListCopy[indexadapter].auxiliaryName = assistName
                arrayVoucherListCopy[indexadapter].calculationUnit = calculationUnitSring
                arrayVoucherListCopy[indexadapter].isNumAccount = isNumAccount

                arrayVoucherList[indexadapter].subName = subjectString
                arrayVoucherList[indexadapter].subCode = subjectStringId
                arrayVoucherList[indexadapter].currency = currencySymbol
                // subId must be present and numeric, otherwise !! or parseInt throws.
                arrayVoucherList[indexadapter].subId =Integer.parseInt(subId!!)
                testAdapter.notifyItemChanged(indexadapter)
            }
        } else if(requestCode == 98 && resultCode == Activity.RESULT_OK){
            val templateName = data?.getStringExtra("Template_name")
            if(templateName !=null){
                // Loads the template's rows. They arrive through the template-list observers in
                // getData, which replace both lists.
                mViewModel.queryCertificateList(this,templateName)
            }
        }else if(requestCode == 103 && resultCode == Activity.RESULT_OK){
            val bundle = data?.extras
            // The returned parcelables are cast to VoucherEncloseBean. Their count feeds both the
            // label and EnclosureNumber, which later becomes annenNum.
            arrayVoucherEnclose = bundle?.getParcelableArrayList<Parcelable>("data") as ArrayList<VoucherEncloseBean>
            mBinding.tvEnclosure.setText("${arrayVoucherEnclose?.size}张")
            EnclosureNumber = "${arrayVoucherEnclose.size}"
        }

    }

    /**
     * Opens the attachment picker, whose list comes back under request 103.
     */
    override fun onClickEnclosure() {
        intent = Intent(this,Activity_Voucher_Enclosure::class.java)
        startActivityForResult(intent, 103)
    }

    override fun notice(date: Date) {
        // The picked date is formatted by getTime, and this text is what gets submitted as
        // generationTime.
        mBinding.tvData.text = getTime(date!!)
    }

    override fun onAddNew() {
        isnewAdd = true
        // Same save path as onClickSave, but with isnewAdd set so a successful save restarts the
        // screen.
        postAdata()

    }

    /**
     * Formats as a four-digit year, month and day joined by hyphens, the same text form the date
     * field shows.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat ("yyyy-MM-dd")
        return format.format(date)
    }

    override fun onClickAdd() {
        // Appends a blank typed entry and a blank display row at the end of both lists so their
        // positions stay aligned.
        val bean = InputVouchersBean.CwZwclCertificateEntryListBean()
        bean.subName = ""
        bean.description = ""
        arrayVoucherList.add(bean)
        arrayVoucherListCopy.add(arrayVoucherListCopy.size,getInitInputvouchersAdapterBean())


        testAdapter.notifyItemInserted(arrayVoucherListCopy.size - 1)
    }

    override fun onClickSave() {
        // Save without restarting, so a successful save leaves the screen in place.
        isnewAdd = false
        postAdata()
    }
    //新增一个凭证数据
     private fun postAdata(){
         booleanUpdata =true
         inputVouchersBean.generationTime = mBinding.tvData.getText().toString()
         // Both footer totals must be non-empty. BigDecimal.equals also compares scale, so "10.0"
         // and "10.00" count as unequal. Both totals are written by Event the same way.
         if (et_debitAmount.text.toString().length != 0) {
             if (et_creditAmount.text.toString().length != 0) {
                 val credit = BigDecimal(et_creditAmount.text.toString())
                 val debit = BigDecimal(et_debitAmount.text.toString())
                 if (!credit.equals(debit)) {
                     booleanUpdata = false
                     showMessage("请保持借贷平衡")
                     return
                 } else {
                     inputVouchersBean.creditAmount = credit
                     inputVouchersBean.debitAmount = debit
                     // A voucher needs at least two entries.
                     if(arrayVoucherList.size <2){
                         showMessage("请添加分录")
                         return
                     }
                     inputVouchersBean.setBooksId = AppSPUtils.getBooksId()
                     // An empty number field falls back to 1.
                     inputVouchersBean.certificateNum = if(mBinding.tvNumber.text.toString() == "") 1 else Integer.parseInt(mBinding.tvNumber.text.toString())
                     inputVouchersBean.certificateWord = mBinding.tvType.text.toString()  //获取字号
                     inputVouchersBean.generationTime = mBinding.tvData.text.toString()  //获取时间
                     inputVouchersBean.annenNum = Integer.parseInt(EnclosureNumber)  //获取凭证数
                     inputVouchersBean.postStatus = "0"
                     inputVouchersBean.origin = "1"
                     inputVouchersBean.reviewBy = AppSPUtils.get("username", "").toString()
                     // Walks arrayVoucherList in step with the display rows, so both lists must
                     // have the same length here.
                     var index =0
                    arrayVoucherListCopy.forEach {
                        val bean = it
                        val price = bean.price
                        // The first failed check stops the whole save. A debit row needs a debit
                        // text and a credit row a credit text, then the typed entry needs a
                        // summary and a subject code.
                        when{
                            bean.isIdentification && bean.debit == "" -> {
                                booleanUpdata = false
                                showMessage(R.string.fill_in_money)
                                // forEach is inline, so this return leaves postAdata itself, not
                                // just the current row.
                                return
                            }
                            bean.isIdentification.not() && bean.credit == "" -> {
                                booleanUpdata = false
                                showMessage(R.string.fill_in_money)
                                return
                            }
                            arrayVoucherList[index].description == "" -> {
                                booleanUpdata = false
                                showMessage(R.string.input_vouchers_abstract)
                                return
                            }
                            arrayVoucherList[index].subCode == "" || arrayVoucherList[index].subCode == null -> {
                                booleanUpdata = false
                                showMessage(R.string.input_vouchers_subCode)
                                return
                            }
                            else -> {

                            }
                        }
                        var priceInt:BigDecimal? = null
                        // Copies the active side's text into the typed entry as a BigDecimal and
                        // zeroes the other side. Debit "120.5" becomes debit 120.5 and credit 0,
                        // and non-numeric text throws.
                        if(bean.isIdentification){
                            priceInt = BigDecimal(bean.debit)
                            arrayVoucherList[index].debit = priceInt
                            arrayVoucherList[index].credit = BigDecimal("0")
                        }else{
                            priceInt = BigDecimal(bean.credit)
                            arrayVoucherList[index].debit = BigDecimal("0")
                            arrayVoucherList[index].credit = priceInt
                        }



                        // With a unit and the currency "人民币", quantity and price are required, but
                        // only when aidType is 0 or 5001.
                        if(bean.calculationUnit !="" && bean.currency =="人民币") {
                            val priceInt = bean.price
                            val quantity = bean.quantity
                            if (bean.aidType == 0 ||bean.aidType == 5001) {
                                if (quantity.toString() == "" || priceInt.toString() == "") {
                                    booleanUpdata = false
                                    showMessage(R.string.fill_in_moneyorprice)
                                    return
                                } else {
                                    arrayVoucherList[index].quantity =  BigDecimal(quantity)//数量/单价
                                    arrayVoucherList[index].price =  BigDecimal(priceInt)
                                }
                            }
                        }
                        // Without a unit and with another currency, the original-currency amount
                        // and the exchange rate are required.
                        if(bean.calculationUnit =="" && bean.currency !="人民币"){
                            val originalCurrency = bean.qriginalCurrency
                            val currency =bean.exchangeRate
                            if(originalCurrency.toString() == "" || currency.toString() ==""){
                                booleanUpdata = false
                                showMessage(R.string.fill_in_moneyorexchange)
                                return
                            }else{
                                arrayVoucherList[index].qriginalCurrency = BigDecimal(originalCurrency.toString())
                                arrayVoucherList[index].exchangeRate = BigDecimal(currency)
                            }
                        }
                        // With a unit and another currency, all four fields are required.
                        if(bean.calculationUnit !="" && bean.currency !="人民币") {
                            val priceInt = bean.price
                            val quantity = bean.quantity
                            val qriginalCurrency = bean.qriginalCurrency
                            val exchangeRate = bean.exchangeRate

                            if (qriginalCurrency.toString() == "" || exchangeRate.toString() == "" || quantity.toString() == "" || priceInt.toString() == "") {
                                // the entry stays unsaved; the remaining entries are still checked
                                booleanUpdata = false
                                showMessage(R.string.fill_in_moneyor)
                            } else {
                                arrayVoucherList[index].qriginalCurrency =  BigDecimal(qriginalCurrency.toString())//原币/汇率/数量/单价
                                arrayVoucherList[index].exchangeRate =  BigDecimal(exchangeRate)
                                arrayVoucherList[index].quantity =  BigDecimal(quantity.toString())//数量/单价
                                arrayVoucherList[index].price =  BigDecimal(priceInt.toString())
                            }
                        }
                        index = index+1
                    // Checked inside the loop but true only after the last row. With 3 rows and no
                    // failures, index reaches 3, which equals the size, and the voucher is
                    // submitted once.
                    if(booleanUpdata&&arrayVoucherList.size ==index){
                        inputVouchersBean.cwZwclCertificateEntryList = arrayVoucherList
                        // attachList is assigned only when attachments exist.
                        if(arrayVoucherEnclose?.isNotEmpty() == true) {
                            inputVouchersBean.attachList = arrayVoucherEnclose
                        }
                        // The outcome comes back through the returnJudgeTpey observer as "PutYes"
                        // or as a message.
                        mViewModel.updataInputVouchers(inputVouchersBean)
                        Log.e("inputVouchersBean",Gson().toJsonTree(inputVouchersBean).toString())
                    }

                }
                 }

             }else {
                 // Reached when either footer total is empty.
                 booleanUpdata = false
                 showMessage("请输入金额")
             }

         }else {
             booleanUpdata = false
             showMessage("请输入金额")
         }


     }

    private fun adapterList(){

        // A voucher starts with two blank rows, the minimum that postAdata and tvDell enforce.
        repeat(2) {
            val bean = InputVouchersBean.CwZwclCertificateEntryListBean()
            bean.subName = ""
            bean.description = ""
            arrayVoucherList.add(bean)
            arrayVoucherListCopy.add(getInitInputvouchersAdapterBean())

        }
        testAdapter = InputVouchersAdapter(R.layout.item_input_vouchers)
        mBinding.refreshView.adapter = testAdapter
        testAdapter.setNewData(arrayVoucherListCopy)
        val view = layoutInflater.inflate(R.layout.re_inputvoucher_footerview, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        et_debitAmount = view.findViewById(R.id.et_debitAmount)!!
        et_creditAmount = view.findViewById(R.id.et_creditAmount)!!
        // The footer holds the total fields that Event fills and postAdata compares.
        testAdapter.addFooterView(view)
        // Requests the word and number for the value from getDaysData. The reply reaches the
        // returnWordAndNum observer.
        mViewModel.addgetWordAndNum(UiUtils.getDaysData())
    }
    private fun getInitInputvouchersAdapterBean(): InputvouchersAdapterBean {
        // Blank row defaults: debit side, currency "人民币", empty amounts, and isNumAccount "0".
        return InputvouchersAdapterBean().apply {
            subName = ""
            description = ""
            auxiliaryName =""
            calculationUnit = ""
            isNumAccount = "0"
            credit = ""
            debit = ""
            quantity = ""
            price = ""
            qriginalCurrency = ""
            exchangeRate = ""
            currency = "人民币"
            isIdentification = true

        }
    }

    /**
     * Recomputes both totals on the main thread from the display rows. Only the active side of
     * each row is summed, and empty, null or "null" amounts are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(events: EventInputBean) {
        debit=BigDecimal("0")//防止重复累计数据
        lender=BigDecimal("0")

        arrayVoucherListCopy.forEach {
            if (it.isIdentification){
                if(it.debit != "" && it.debit != "null" && it.debit != null){//是否没输入数据及null
                    // Adds through BigDecimalUtils.add with 2 passed as the scale argument. Debit
                    // rows of 100 and 20.5 give a debit total worth 120.5.
                    debit= BigDecimal(BigDecimalUtils.add(debit.toPlainString(),it.debit, 2))
                }
            }else{
                if(it.credit!= "" && it.credit!= "null" && it.credit != null){
                    lender= BigDecimal(BigDecimalUtils.add(lender.toPlainString(),it.credit,2))//相加
                }
            }
        }
        // Writing the totals into the footer is what postAdata later compares for balance.
        et_creditAmount.text =lender.toPlainString()
        et_debitAmount.text =debit.toPlainString()
    }

    override fun getLayoutRes(): Int {
       return R.layout.activity_input_vouchers

    }

    override fun setTitle(): Int {
      return R.string.activity_intputvoucher
    }


    override fun enclosure() {
        // Opens Activity_Enclosure as a plain screen, unlike onClickEnclosure, which waits for a
        // result.
        startActivity(Intent(this,Activity_Enclosure::class.java))
    }

    /**
     * Closes the delete bar and restores the add button.
     */
    override fun tvCancel() {
        mBinding.LLDell.visibility = View.GONE
        mBinding.IvAdd.visibility = View.VISIBLE
    }

    override fun tvDell() {
        // Keeps at least two rows. Otherwise the typed entry and the adapter row at indexadapter
        // are removed.
        if(arrayVoucherList.size ==2 ){
                        showMessage("不能少于两条信息")
                    }else{
                        arrayVoucherList.remove(arrayVoucherList[indexadapter])
                        testAdapter.remove(indexadapter)
                    }
        // The delete bar closes whether or not a row was removed.
        tvCancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initView, so no events arrive after the activity is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

}
