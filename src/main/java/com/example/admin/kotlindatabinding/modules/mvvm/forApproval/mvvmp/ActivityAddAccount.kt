/*
 * Collects a new payee account on two tabs and submits it through ForApprovalHomePresenter. Tab
 * "0" or "1" sets the bean's accountType to "1" or "2". A collection type picked on
 * ActivityApprovalOptionBox decides which input rows are shown. Every EditText has a twin on the
 * other tab, and text watchers copy each edit into the twin and into one shared AddAccountBean, so
 * the bean always holds the latest text whichever tab was used. The presenter's LiveData streams
 * give the results back: a save result that may close the screen, a confirmation after a bank is
 * added, and a bank list shown as a bottom popup.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddAccountBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddAccountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnInputConfirmListener

class ActivityAddAccount : BaseFeatureActivity<ActivityAddAccountBinding, ForApprovalHomePresenter>(),AddBillPage {
    //收款类型,1-银行卡,2-微信,支付宝-3,其他-4
    private var addAccountBean=AddAccountBean()
    /**
     * Active tab, "0" or "1". The bank popup, showResetView and the submit click branch on it, and
     * any other value matches none of their cases.
     */
    private var index="0"
    /**
     * Last type code returned by the picker. resetCollectionTypeView compares it with the bean's
     * collectionType to detect a real change. It starts at "1", the same value initView puts in
     * the bean, so picking bank card first does nothing.
     */
    private var collectionType="1"
    override fun initViewModel(): ForApprovalHomePresenter {
        // ViewModelProvider scoped to this activity returns the same presenter for the activity's
        // lifetime, so observers registered in initData keep receiving its LiveData.
        return ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_account
    }

    override fun setTitle(): Int {
        return R.string.add_account_title
    }

    override fun initiateSubmission() {
        // Set index before switching views, because showResetView reads it to pick the tab-1 rows.
        index="0"
        setCurrentPageView(0)
    }

    override fun viewData() {
        // Same as initiateSubmission but for the second tab; setCurrentPageView(1) then shows the
        // "2"-suffixed rows.
        index="1"
        setCurrentPageView(1)
    }

    /**
     * Clears both tab highlights and indicators, hides both content containers, then shows only
     * the chosen one. Position 0 sets accountType "1" and position 1 sets "2". Any other position
     * leaves everything hidden.
     */
    private fun setCurrentPageView(position: Int) {
        resetTextColor()
        resetImgView()
        mBinding.llView1.visibility = View.GONE
        mBinding.llView2.visibility = View.GONE
        when (position) {
            0 -> {
                addAccountBean.accountType="1"
                setCheckedTextColor(true,mBinding.tvInitiateSubmission)
                mBinding.vInitiateSubmission.visibility = View.VISIBLE
                mBinding.llView1.visibility = View.VISIBLE
            }
            1 -> {
                addAccountBean.accountType="2"
                setCheckedTextColor(true,mBinding.tvViewData)
                mBinding.vViewData.visibility = View.VISIBLE
                mBinding.llView2.visibility = View.VISIBLE
            }
        }
        // showResetView only makes rows VISIBLE for the current type on the current tab. It never
        // hides rows, so hiding is left to resetView and to the llView containers above.
        showResetView()
    }

    private fun resetImgView() {
        mBinding.vInitiateSubmission.visibility = View.GONE
        mBinding.vViewData.visibility = View.GONE
    }

    private fun resetTextColor() {
        setCheckedTextColor(false,mBinding.tvInitiateSubmission)
        setCheckedTextColor(false,mBinding.tvViewData)
    }

    /**
     * true paints the tab label in colorPrimary and false in color99. resetTextColor calls it with
     * false on both labels before the selected one is highlighted.
     */
    private fun setCheckedTextColor(state: Boolean, textView: TextView) {
        if (state) {
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this
        initViewListener()
        // Defaults match the bank card type, "1", so the label, the bean and the collectionType
        // field agree before the user picks anything.
        mBinding.tvCollectionTypeValue.text="银行卡"
        addAccountBean.accountType="1"
        addAccountBean.collectionType="1"
        // Account book id and name come from AppSPUtils and are attached to every account saved
        // from this screen.
        addAccountBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addAccountBean.setBooksName = AppSPUtils.getApprovalBooksName()
    }

    override fun initData() {
        super.initData()
        // Shows the server message in every case but closes the screen only when code is 1, so on
        // any other code the form stays filled for another try.
        mViewModel.returnSaveAccountData().observe(this) {
            ToastUtils.showShort(it.msg )
            if (it.code==1){
                finish()
            }
        }

        mViewModel.mAddBankName.observe(this){
            ToastUtils.showShort("新增成功")
        }
        // A fresh popup is built for each emission of the bank list. An empty or null data list
        // shows the single placeholder entry.
        mViewModel.mBankList.observe(this){bean->
            val list:ArrayList<String> = ArrayList()
            bean.data?.forEach {
                list.add(it.bankName)
            }
            if (list.isEmpty()){
                list.add("请先新增银行")
            }
            XPopup.Builder(this)
                .asBottomList("银行", list.toTypedArray(), null
                ) { position, text ->
                    if (index=="0"){
                        mBinding.tvBank1.text=text
                        // The bank id is kept in the label's contentDescription, and the submit
                        // click reads it back. getOrNull returns null for the placeholder row or
                        // when data is null, which leaves the description null.
                        mBinding.tvBank1.contentDescription=bean.data?.getOrNull(position)?.bankId
                    }else if (index=="1"){
                        mBinding.tvBank2.text=text
                        mBinding.tvBank2.contentDescription=bean.data?.getOrNull(position)?.bankId
                    }
                }
                .show()
        }
    }


    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener { finish() }
        // Only collectionType and payee are checked here. Everything else in the bean is sent as
        // the watchers left it.
        mBinding.tvSubmit.setOnClickListener {
            if (addAccountBean.collectionType.isNullOrEmpty()){
                ToastUtils.showShort("请选择收款类型")
                return@setOnClickListener
            }
            if (addAccountBean.payee.isNullOrEmpty()){
                ToastUtils.showShort("收款人不能为空")
                return@setOnClickListener
            }
            // The switch states are read again at submit time as "1" or "0", replacing the "true"
            // or "false" written by initSwitchButtonTextChangedListenerView.
            addAccountBean.isDefault = if (mBinding.sbSetDefaultAccount.isChecked) {
                "1"
            } else {
                "0"
            }
            addAccountBean.isPublic = if (mBinding.sbSetPublicAccount.isChecked) {
                "1"
            } else {
                "0"
            }
            // Bank name and id are taken from the active tab's label. A missing contentDescription
            // becomes an empty bankId.
            when(index){
                "0"->{
                    addAccountBean.bankName=mBinding.tvBank1.text.toString()
                    addAccountBean.bankId=mBinding.tvBank1.contentDescription?.toString() ?: ""
                }
                "1"->{
                    addAccountBean.bankName=mBinding.tvBank2.text.toString()
                    addAccountBean.bankId=mBinding.tvBank2.contentDescription?.toString() ?: ""
                }
            }
            mViewModel.saveAccountData(this,addAccountBean)
        }

        // Both tabs open the same add-bank dialog. The presenter confirms through mAddBankName,
        // which only shows a toast, so the list is loaded again only on the next tap on a bank
        // label.
        mBinding.imgAdd1.setOnClickListener {
            addBank()
        }
        mBinding.imgAdd2.setOnClickListener {
            addBank()
        }
        
        mBinding.tvBank1.setOnClickListener { 
            selectBank()
        }
        mBinding.tvBank2.setOnClickListener {
            selectBank()
        }
    }

    /**
     * Asks the presenter for the bank list each time. The popup opens from the mBankList observer,
     * not from here.
     */
    private fun selectBank() {
       mViewModel.getBankList(this)
    }

    private fun addBank() {
        XPopup.Builder(this)
            .asInputConfirm("新增银行", "", "", "请输入银行名称",
                object : OnInputConfirmListener{
                    override fun onConfirm(text: String?) {
                        // Null, empty or whitespace-only input shows a toast and sends nothing to
                        // the presenter.
                        if (!text.isNullOrBlank()) {
                            mViewModel.
                            addBank(this@ActivityAddAccount, text)
                        } else {
                            ToastUtils.showShort("请输入银行名称")
                        }
                    }
                })
            .show()
    }

    /**
     * Returns false and shows a type-specific toast when shroffAccountNumber is null or empty. For
     * a type code outside "1" to "4" it shows no toast but still returns false.
     */
    private fun submitData(): Boolean {
        if (addAccountBean.shroffAccountNumber.isNullOrEmpty()) {

            when (addAccountBean.collectionType) {
                "1" -> {
                    ToastUtils.showShort("银行卡账号不能为空")
                }
                "2" -> {
                    ToastUtils.showShort("微信账号不能为空")
                }
                "3" -> {
                    ToastUtils.showShort("支付宝账号不能为空")
                }
                "4" -> {
                    ToastUtils.showShort("其他账号不能为空")
                }
            }

            return false
        }
        return true
    }

    private fun initViewListener() {
        mBinding.rlCollectionType.setOnClickListener {
            val it =
                Intent(this@ActivityAddAccount, ActivityApprovalOptionBox::class.java)
            // The picker receives only a title. Its result comes back through onActivityResult as
            // the extras "type" and "name".
            it.putExtra("title", "选择收款类型")
            // request code for choosing the collection type
            startActivityForResult(it, 1043)
        }
        // Payee and phone have a single field each, shared by both tabs, so they copy straight
        // into the bean without a twin.
        setTextChangedlistenerView(mBinding.tvPayeeValue,object :ICallbackMsg{
            override fun returnMsg(msg: String,stayStatus:String) {
                addAccountBean.payee=msg
            }
        })
        setTextChangedlistenerView(mBinding.tvPhoneValue,object :ICallbackMsg{
            override fun returnMsg(msg: String,stayStatus:String) {
                addAccountBean.contactWay=msg
            }
        })
        initBankInfoTextChangedlistenerView()
        initRemarkTextChangedlistenerView()
        initSwitchButtonTextChangedListenerView()
        initQtTTextChangedListenerView()

    }

    /**
     * Each tab has its own copy of the account number and bank name fields. Each watcher writes
     * the bean and then copies its text into the twin.
     */
    private fun initBankInfoTextChangedlistenerView() {
        setTextChangedlistenerView(mBinding.tvBankNumberValue1,object :ICallbackMsg{
            override fun returnMsg(msg: String,stayStatus:String) {
                addAccountBean.shroffAccountNumber=msg
                // The inequality check stops the copying from looping. Typing "12" in field 1 sets
                // field 2 to "12". Field 2's watcher then finds field 1 already equal to "12" and
                // stops.
                if (msg!=mBinding.tvBankNumberValue2.text.toString()){
                    mBinding.tvBankNumberValue2.setText(msg)
                }
            }
        })
        setTextChangedlistenerView(mBinding.tvBankNumberValue2,object :ICallbackMsg{
            override fun returnMsg(msg: String,stayStatus:String) {
                addAccountBean.shroffAccountNumber=msg
                if (msg!=mBinding.tvBankNumberValue1.text.toString()){
                    mBinding.tvBankNumberValue1.setText(msg)
                }
            }
        })

        setTextChangedlistenerView(mBinding.tvBankNameValue1,object :ICallbackMsg{
            override fun returnMsg(msg: String,stayStatus:String) {
                addAccountBean.openingBankInformation=msg
                if (msg!=mBinding.tvBankNameValue2.text.toString()){
                    mBinding.tvBankNameValue2.setText(msg)
                }
            }
        })
        setTextChangedlistenerView(mBinding.tvBankNameValue2,object :ICallbackMsg{
            override fun returnMsg(msg: String,stayStatus:String) {
                addAccountBean.openingBankInformation=msg
                if (msg!=mBinding.tvBankNameValue1.text.toString()){
                    mBinding.tvBankNameValue1.setText(msg)
                }
            }
        })
    }

    /**
     * The remark pair is mirrored the same way, feeding the bean's remark.
     */
    private fun initRemarkTextChangedlistenerView() {
        setTextChangedlistenerView(mBinding.tvRemarkValue1,object :ICallbackMsg{
            override fun returnMsg(msg: String,stayStatus:String) {
                addAccountBean.remark=msg
                if (msg!=mBinding.tvRemarkValue2.text.toString()){
                    mBinding.tvRemarkValue2.setText(msg)
                }
            }
        })
        setTextChangedlistenerView(mBinding.tvRemarkValue2,object :ICallbackMsg{
            override fun returnMsg(msg: String,stayStatus:String) {
                addAccountBean.remark=msg
                if (msg!=mBinding.tvRemarkValue1.text.toString()){
                    mBinding.tvRemarkValue1.setText(msg)
                }
            }
        })

    }

    /**
     * Runs once at setup and stores the switches as "true" or "false". The submit click later
     * replaces these with "1" or "0".
     */
    private fun initSwitchButtonTextChangedListenerView() {
        addAccountBean.isDefault = mBinding.sbSetDefaultAccount.isChecked.toString()
        addAccountBean.isPublic = mBinding.sbSetPublicAccount.isChecked.toString()
    }

    /**
     * The WeChat, Alipay and other account pairs all write the same shroffAccountNumber, so the
     * last field edited sets its value. resetCollectionTypeView empties them when the type
     * changes.
     */
    private fun initQtTTextChangedListenerView() {
        setTextChangedlistenerView(mBinding.tvWxAccount1Value1, object : ICallbackMsg {
            override fun returnMsg(msg: String, stayStatus: String) {
               addAccountBean.shroffAccountNumber=msg
                if (msg!=mBinding.tvWxAccount1Value2.text.toString()){
                    mBinding.tvWxAccount1Value2.setText(msg)
                }
            }
        })
        setTextChangedlistenerView(mBinding.tvWxAccount1Value2, object : ICallbackMsg {
            override fun returnMsg(msg: String, stayStatus: String) {
                addAccountBean.shroffAccountNumber=msg
                if (msg!=mBinding.tvWxAccount1Value1.text.toString()){
                    mBinding.tvWxAccount1Value1.setText(msg)
                }
            }
        })

        setTextChangedlistenerView(mBinding.tvZfbAccount1Value1, object : ICallbackMsg {
            override fun returnMsg(msg: String, stayStatus: String) {
                addAccountBean.shroffAccountNumber=msg
                if (msg!=mBinding.tvZfbAccount1Value2.text.toString()){
                    mBinding.tvZfbAccount1Value2.setText(msg)
                }
            }
        })
        setTextChangedlistenerView(mBinding.tvZfbAccount1Value2, object : ICallbackMsg {
            override fun returnMsg(msg: String, stayStatus: String) {
                addAccountBean.shroffAccountNumber=msg
                if (msg!=mBinding.tvZfbAccount1Value1.text.toString()){
                    mBinding.tvZfbAccount1Value1.setText(msg)
                }
            }
        })

        setTextChangedlistenerView(mBinding.tvQtAccount1Value1, object : ICallbackMsg {
            override fun returnMsg(msg: String, stayStatus: String) {
                addAccountBean.shroffAccountNumber=msg
                if (msg!=mBinding.tvQtAccount1Value2.text.toString()){
                    mBinding.tvQtAccount1Value2.setText(msg)
                }
            }
        })
        setTextChangedlistenerView(mBinding.tvQtAccount1Value2, object : ICallbackMsg {
            override fun returnMsg(msg: String, stayStatus: String) {
                addAccountBean.shroffAccountNumber=msg
                if (msg!=mBinding.tvQtAccount1Value1.text.toString()){
                    mBinding.tvQtAccount1Value1.setText(msg)
                }
            }
        })
    }

    /**
     * Hides every type-specific row and divider on both tabs, so showResetView can start from a
     * blank state.
     */
    private fun resetView() {
        mBinding.rlPhone.visibility = View.GONE
        mBinding.vLinePhone.visibility = View.GONE

        mBinding.rlBank1.visibility = View.GONE
        mBinding.rlBankNumber1.visibility = View.GONE
        mBinding.rlBankName1.visibility = View.GONE
        mBinding.vLineBankName1.visibility = View.GONE
        mBinding.vLineBankNumber1.visibility = View.GONE

        mBinding.rlBank2.visibility = View.GONE
        mBinding.rlBankNumber2.visibility = View.GONE
        mBinding.rlBankName2.visibility = View.GONE
        mBinding.vLineBankName2.visibility = View.GONE
        mBinding.vLineBankNumber2.visibility = View.GONE


        mBinding.rlWxAccount1.visibility = View.GONE
        mBinding.rlWxAccount2.visibility = View.GONE
        mBinding.vLineWxAccount1.visibility = View.GONE
        mBinding.vLineWxAccount2.visibility = View.GONE

        mBinding.rlZfbAccount1.visibility = View.GONE
        mBinding.rlZfbAccount2.visibility = View.GONE
        mBinding.vLineZfbAccount1.visibility = View.GONE
        mBinding.vLineZfbAccount2.visibility = View.GONE

        mBinding.rlQtAccount1.visibility = View.GONE
        mBinding.rlQtAccount2.visibility = View.GONE
        mBinding.vLineQtAccount1.visibility = View.GONE
        mBinding.vLineQtAccount2.visibility = View.GONE

    }

    private fun resetCollectionTypeView() {
        // Re-picking the current type returns here, keeping all entered text.
        if (addAccountBean.collectionType==collectionType){
            return
        }
        resetView()
        // The EditTexts are cleared below as well. Their watchers then write "" back into the same
        // bean fields, so bean and views end up empty together.
        addAccountBean.shroffAccountNumber=""
        addAccountBean.contactWay=""
        addAccountBean.openingBankInformation=""

        mBinding.tvPhoneValue.setText("")

        mBinding.tvBank1.setText("")
        mBinding.tvBank2.setText("")
        // Clearing contentDescription drops the selected bank id, so the submit click sends an
        // empty bankId until a bank is chosen again.
        mBinding.tvBank1.contentDescription=null
        mBinding.tvBank2.contentDescription=null

        mBinding.tvBankNameValue1.setText("")
        mBinding.tvBankNameValue2.setText("")
        mBinding.tvBankNumberValue1.setText("")
        mBinding.tvBankNumberValue2.setText("")

        mBinding.tvWxAccount1Value1.setText("")
        mBinding.tvWxAccount1Value2.setText("")

        mBinding.tvZfbAccount1Value1.setText("")
        mBinding.tvZfbAccount1Value2.setText("")

        mBinding.tvQtAccount1Value1.setText("")
        mBinding.tvQtAccount1Value2.setText("")

        // The new type is stored only after clearing and before showResetView, because
        // showResetView picks the rows to show from the bean's collectionType.
        addAccountBean.collectionType=collectionType

        showResetView()

    }

    private fun showResetView() {
        // Type "1" shows phone, bank, account number and bank name rows. Types "2" to "4" show one
        // account row each. The "1"-suffixed rows belong to tab "0" and the "2"-suffixed rows to
        // tab "1".
        when (addAccountBean.collectionType) {
            "1" -> {
                if (index=="0"){
                    mBinding.rlPhone.visibility = View.VISIBLE
                    mBinding.vLinePhone.visibility = View.VISIBLE

                    mBinding.rlBank1.visibility = View.VISIBLE
                    mBinding.rlBankNumber1.visibility = View.VISIBLE
                    mBinding.rlBankName1.visibility = View.VISIBLE
                    mBinding.vLineBankName1.visibility = View.VISIBLE
                    mBinding.vLineBankNumber1.visibility = View.VISIBLE
                }else if (index=="1"){
                    mBinding.rlBank2.visibility = View.VISIBLE
                    mBinding.rlBankNumber2.visibility = View.VISIBLE
                    mBinding.rlBankName2.visibility = View.VISIBLE
                    mBinding.vLineBankName2.visibility = View.VISIBLE
                    mBinding.vLineBankNumber2.visibility = View.VISIBLE

                }

            }
            "2" -> {
                if (index=="0"){
                    mBinding.rlWxAccount1.visibility = View.VISIBLE
                    mBinding.vLineWxAccount1.visibility = View.VISIBLE
                }
                else if (index=="1"){
                    mBinding.rlWxAccount2.visibility = View.VISIBLE
                    mBinding.vLineWxAccount2.visibility = View.VISIBLE
                }

            }
            "3" -> {
                if (index=="0"){
                    mBinding.rlZfbAccount1.visibility = View.VISIBLE
                    mBinding.vLineZfbAccount1.visibility = View.VISIBLE
                }
                else if (index=="1"){
                    mBinding.rlZfbAccount2.visibility = View.VISIBLE
                    mBinding.vLineZfbAccount2.visibility = View.VISIBLE
                }

            }
            "4" -> {
                if (index=="0"){
                    mBinding.rlQtAccount1.visibility = View.VISIBLE
                    mBinding.vLineQtAccount1.visibility = View.VISIBLE
                }
                else if (index=="1"){
                    mBinding.rlQtAccount2.visibility = View.VISIBLE
                    mBinding.vLineQtAccount2.visibility = View.VISIBLE
                }

            }
        }

    }


    /**
     * Adds a watcher that ignores the before and during callbacks and reports only the final text.
     * It appends a watcher on each call.
     */
    private fun setTextChangedlistenerView(editText: EditText, iCallbackMsg: ICallbackMsg) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The second argument is always an empty string here. A null Editable would arrive
                // as the text "null" through Kotlin's toString.
                iCallbackMsg.returnMsg(s.toString(), "")
            }
        })

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1043 is the request code passed to startActivityForResult for the type picker. Results
        // for other codes, and cancelled picks, change nothing.
        if (requestCode == 1043) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing "type" extra becomes the string "null" through toString, which matches
                // none of the type codes in showResetView, so no type rows are shown.
                collectionType=data!!.getStringExtra("type").toString()
                mBinding.tvCollectionTypeValue.setText(data.getStringExtra("name"))
                resetCollectionTypeView()
            }
        }

    }


}
