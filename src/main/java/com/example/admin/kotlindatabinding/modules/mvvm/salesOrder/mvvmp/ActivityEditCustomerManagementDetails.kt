/*
 * Edits an existing customer record received through the "data" intent extra. The screen reuses
 * the add-customer layout and fills it from that record. The record, dataBean, is the state every
 * handler shares. The category and salesman pickers (ActivityPurchaseOrderOptionBox, through
 * onActivityResult) and the three-level city picker all write into it. Save then copies the text
 * fields in and hands the whole bean to SalesOrderPresenter. Observers registered in getData show
 * the save result and map the record's salesman id to a display name from the buyer list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddCustomerManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListItemBean
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import androidx.lifecycle.ViewModelProvider

class ActivityEditCustomerManagementDetails :
    BaseFeatureActivity<ActivityAddCustomerManagementDetailsBinding, SalesOrderPresenter>() {

    /**
     * Holds the last province, city and district names and six-character codes chosen in the city
     * picker; each value is also copied into dataBean, and only the bean copy is submitted.
     */
    private var mProvince = ""
    private var mProvinceCode = ""
    private var mCity = ""
    private var mCityCode = ""
    private var mDistrict = ""
    private var mDistrictCode = ""
    /**
     * Assigned in initView from the intent extra; the non-null cast there throws if the extra is
     * absent or of another type, and every later handler relies on it.
     */
    private lateinit var dataBean: CustomerListItemBean
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_customer_management_details
    }

    override fun setTitle(): Int {
        return R.string.edit_customer_management_title
    }


    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        dataBean = intent.getSerializableExtra("data") as CustomerListItemBean
        mBinding.tvTypeValue.text = dataBean.companyCategoryName

    }

    override fun initViewModel(): SalesOrderPresenter {
        return ViewModelProvider(this).get(SalesOrderPresenter::class.java)
    }

    override fun initData() {
        super.initData()
        // Asks for the salesman list so the observer in getData can replace dataBean.salesmanId
        // with the matching full name in tvBuyer.
        mViewModel.getBuyerListBean(this)
        mBinding.edNo.setText(dataBean.checkCmptCode.emptyString())
        mBinding.edName.setText(dataBean.checkCmptName.emptyString())
        mBinding.edPeople.setText(dataBean.contactsName.emptyString())
        mBinding.edPhone.setText(dataBean.cellPhone.emptyString())
        mBinding.edTel.setText(dataBean.landline.emptyString())
        mBinding.edEmil.setText(dataBean.email.emptyString())
        // The combined "province-city-area" text is shown only when a province name exists;
        // otherwise the address field stays empty until the picker is used.
        if (!dataBean.provinceName.isNullOrEmpty()) {
            mBinding.edAddress.setText("${dataBean.provinceName}-${dataBean.cityName}-${dataBean.areaName}")
        }
        mBinding.edDetailedAddress.setText(dataBean.detailedAddress.emptyString())
        mBinding.edSummary.setText(dataBean.entryRemark.emptyString())
        mBinding.edDepositBank.setText(dataBean.depositBank.emptyString())
        mBinding.edBankAccount.setText(dataBean.bankAccount.emptyString())
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            val s = mBinding.edName.text.toString()
            // The customer code is checked on the bean loaded from the intent, not on the edNo
            // field, and edNo's text is never copied back before saving.
            if (dataBean.checkCmptCode.isNullOrEmpty()) {
                ToastUtils.showShort("客户编号不能为空！")
                return@setOnClickListener
            }

            if (s.isEmpty()) {
                ToastUtils.showShort("客户名字不能为空！")
                return@setOnClickListener
            }

            // The name is rejected when NumberFormatUtils.hasCrossScriptRisk reports a match
            // against this pattern; a toast is shown and nothing is sent.
            if (NumberFormatUtils.hasCrossScriptRisk(
                    s, "/[@#\\$%\\^&\\*]+/"
                )
            ) {
                ToastUtils.showShort("客户名字不能包含非法字符")
                return@setOnClickListener
            }
            if (dataBean.companyCategoryName.isNullOrEmpty()) {
                ToastUtils.showShort("客户类别不能为空！")
                return@setOnClickListener
            }
            // Runs only after all checks pass, so the validation toasts still appear however fast
            // the button is tapped.
            if (UiUtils.doubleClick2()) return@setOnClickListener
            // Only the free-text fields are copied here; category, salesman and address were
            // already written onto dataBean by the pickers or came with the intent.
            dataBean.checkCmptName = s
            dataBean.contactsName = mBinding.edPeople.text.toString()
            dataBean.cellPhone = mBinding.edPhone.text.toString()
            dataBean.landline = mBinding.edTel.text.toString()
            dataBean.email = mBinding.edEmil.text.toString()
            dataBean.detailedAddress = mBinding.edDetailedAddress.text.toString()
            dataBean.entryRemark = mBinding.edSummary.text.toString()
            dataBean.depositBank = mBinding.edDepositBank.text.toString()
            dataBean.bankAccount = mBinding.edBankAccount.text.toString()
            mViewModel.editCustomerData(this, dataBean)
        }
        mBinding.RlTypeName.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "类别")
            // Request code 1019 with type "1" opens the option box as a category list; the chosen
            // id and name come back in onActivityResult.
            intent.putExtra("type", "1")
            startActivityForResult(intent, 1019)
        }
        mBinding.RlBuyerPeople.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            // Request code 1020 without a type extra opens the salesman list; the result carries
            // "userId" and "fullName".
            intent.putExtra("title", "业务员")
            startActivityForResult(intent, 1020)
        }
        mBinding.RlCountriesRegions.setOnClickListener {

        }
        mBinding.RlAddress.setOnClickListener {
            showSelectAddressView()
        }
    }

    override fun getData() {
        super.getData()

        mViewModel.returncustomerListItemBeanBean().observe(this) {
            // A code of 1 means the update succeeded, so the screen closes; any other code shows
            // the server message and keeps the form open.
            if (it.code == 1) {
                ToastUtils.showShort("修改成功")
                finish()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel.returnBuyerListBean().observe(this) {
            if (it.code == 1) {
                // Scans the whole list and writes the full name of each entry whose userId string
                // equals dataBean.salesmanId; with no salesman id nothing is written.
                it.data?.let { it1 ->
                    it1.forEach { data ->
                        if (!dataBean.salesmanId.isNullOrEmpty()) {
                            if (dataBean.salesmanId == data.userId.toString()) {
                                mBinding.tvBuyer.text = data.fullName.emptyString()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Category result: the "id" and "name" extras are stored on dataBean and the name is
        // shown, so a later save sends the new category.
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            dataBean.companyCategoryId = "${data!!.getStringExtra("id")}"
            dataBean.companyCategoryName = "${data.getStringExtra("name")}"
            mBinding.tvTypeValue.text = dataBean.companyCategoryName
        }
        // Salesman result: the id and name go to dataBean and the name replaces the text set by
        // the buyer-list observer.
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            dataBean.salesmanId = "${data!!.getStringExtra("userId")}"
            dataBean.salesmanName = "${data.getStringExtra("fullName")}"
            mBinding.tvBuyer.text = dataBean.salesmanName
        }

    }

    private fun showSelectAddressView() {
        val cityPicker = JDCityPicker()
        val cityConfig: JDCityConfig = JDCityConfig.Builder().build()
        //联动
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        //初始化
        cityPicker.init(this)
        cityPicker.setConfig(cityConfig)
        //监听选择点
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {

            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                mProvince = province.name.toString()
                // Each level's id is padded to six characters with addZeroForNum before it is
                // stored as the code.
                mProvinceCode = addZeroForNum(province.id, 6).toString()
                dataBean.provinceName = mProvince
                dataBean.provinceCode = mProvinceCode
                mCity = city.name.toString()
                mCityCode = addZeroForNum(city.id, 6).toString()
                dataBean.cityName = mCity
                dataBean.cityCode = mCityCode
                mDistrict = district.name.toString()
                mDistrictCode = addZeroForNum(district.id, 6).toString()
                dataBean.areaName = mDistrict
                dataBean.areaCode = mDistrictCode
                // The address text is set inside runOnUiThread, while the bean and fields above
                // are updated directly in the callback.
                runOnUiThread {
                    mBinding.edAddress.setText("${province.name}-${city.name}-${district.name}")
                }
            }

            override fun onCancel() {
            }
        })
        //显示
        cityPicker.showCityPicker()
    }

    /**
     * Appends "0" until the string reaches strLength; for example "11" with length 6 becomes
     * "110000" after four passes, and input already at or over that length is returned unchanged.
     */
    fun addZeroForNum(str: String, strLength: Int): String {
        var str = str
        var strLen = str.length
        if (strLen < strLength) {
            while (strLen < strLength) {
                val sb = StringBuffer()
                // pads with trailing zeros
                sb.append(str).append("0")
                str = sb.toString()
                strLen = str.length
            }
        }
        return str
    }
}
