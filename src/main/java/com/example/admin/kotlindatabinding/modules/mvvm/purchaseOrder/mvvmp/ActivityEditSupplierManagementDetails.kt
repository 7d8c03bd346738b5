/*
 * Edits an existing supplier record passed in through the intent and sends the changes to
 * PurchaseOrderPresenter. initView must run before initData and the listeners, because it loads
 * the shared dataBean they all read and write. Category and salesman come back from
 * ActivityPurchaseOrderOptionBox through onActivityResult, and the address comes from a
 * JDCityPicker; each writes straight into dataBean. The save button checks the required fields,
 * copies the text inputs into dataBean and calls editSupplierData. getData observes the
 * presenter's result and closes the screen on success.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddSupplierManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListItemBean
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

/**
 *         描述：供应商管理详情页
 **/
class ActivityEditSupplierManagementDetails :
    BaseFeatureActivity<ActivityAddSupplierManagementDetailsBinding, PurchaseOrderPresenter>() {


    override fun getLayoutRes(): Int {
        return R.layout.activity_add_supplier_management_details
    }

    override fun setTitle(): Int {
        return R.string.edit_supplier_management_title
    }

    override fun initViewModel(): PurchaseOrderPresenter {
        return ViewModelProvider(this).get(PurchaseOrderPresenter::class.java)
    }

    /**
     * Record being edited, shared by every method here; it is assigned only in initView, so
     * reading it earlier throws.
     */
    private lateinit var dataBean: SupplierListItemBean

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The cast throws if the "data" extra is missing or of another type.
        dataBean = intent.getSerializableExtra("data") as SupplierListItemBean
        mBinding.tvTypeValue.text = dataBean.companyCategoryName
    }

    override fun initData() {
        super.initData()
        mBinding.edNo.text = dataBean.checkCmptCode.emptyString()
        mBinding.tvBuyer.text = dataBean.salesmanName.emptyString()
        mBinding.edName.setText(dataBean.checkCmptName.emptyString())
        mBinding.edPeople.setText(dataBean.contactsName.emptyString())
        mBinding.edPhone.setText(dataBean.cellPhone.emptyString())
        mBinding.edTel.setText(dataBean.landline.emptyString())
        mBinding.edEmil.setText(dataBean.email.emptyString())
        mBinding.edDepositBank.setText(dataBean.depositBank.emptyString())
        mBinding.edBankAccount.setText(dataBean.bankAccount.emptyString())
        // The address line is shown only when a province name exists, joined as
        // province-city-area, e.g. "A-B-C".
        if (!dataBean.provinceName.isNullOrEmpty()) {
            mBinding.edAddress.text =
                "${dataBean.provinceName}-${dataBean.cityName}-${dataBean.areaName}"
        }
        mBinding.edDetailedAddress.setText(dataBean.detailedAddress.emptyString())
        mBinding.edSummary.setText(dataBean.entryRemark.emptyString())
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            // The name is read from the input, but the code and category checks below use the
            // values held in dataBean.
            val checkName = mBinding.edName.text.toString()
            if (dataBean.checkCmptCode.isNullOrEmpty()) {
                ToastUtils.showShort("供应商编号不能为空！")
                return@setOnClickListener
            }
            if (checkName.isNullOrEmpty()) {
                ToastUtils.showShort("供应商名字不能为空！")
                return@setOnClickListener
            }
            //特殊字符校验提示
            if (NumberFormatUtils.hasCrossScriptRisk(
                    checkName, "/[@#\\$%\\^&\\*]+/")
            ) {
                ToastUtils.showShort("供应商名字不能包含非法字符")
                return@setOnClickListener
            }
            if (dataBean.companyCategoryName.isNullOrEmpty()) {
                ToastUtils.showShort("供应商类别不能为空！")
                return@setOnClickListener
            }

            // When UiUtils.doubleClick2() returns true, the click is dropped after validation and
            // nothing is written to dataBean.
            if (UiUtils.doubleClick2()) return@setOnClickListener

            // Text fields are copied into dataBean only after every check passes; category,
            // salesman and address were already written there by onActivityResult and the city
            // picker.
            dataBean.checkCmptName = checkName
            dataBean.contactsName = mBinding.edPeople.text.toString()
            dataBean.cellPhone = mBinding.edPhone.text.toString()
            dataBean.landline = mBinding.edTel.text.toString()
            dataBean.email = mBinding.edEmil.text.toString()
            dataBean.detailedAddress = mBinding.edDetailedAddress.text.toString()
            dataBean.entryRemark = mBinding.edSummary.text.toString()

            dataBean.depositBank = mBinding.edDepositBank.text.toString()
            dataBean.bankAccount = mBinding.edBankAccount.text.toString()

            // The outcome does not come back here; it arrives through the LiveData observed in
            // getData.
            mViewModel.editSupplierData(this, dataBean)
        }
        mBinding.RlTypeName.setOnClickListener {
            val intent = Intent(this,
                ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "类别")
            // Only the category request sends a "type" extra; the salesman request omits it.
            intent.putExtra("type", "0")
            // Request code 1019 must match the category branch in onActivityResult.
            startActivityForResult(intent, 1019)
        }
        mBinding.RlBuyerPeople.setOnClickListener {
            val intent = Intent(this,
                ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "业务员")
            // Request code 1020 must match the salesman branch in onActivityResult.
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
        // A result with code 1 shows a success toast and closes the screen; any other code shows
        // the returned msg and keeps the screen open.
        mViewModel.returnEditSupplierDataBean().observe(this) {
            if (it.code == 1) {
                ToastUtils.showShort("修改成功")
                finish()
            }else{
                ToastUtils.showShort(it.msg)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are ignored unless the request code matches and the result is RESULT_OK.
        if (requestCode == 1019 && resultCode == RESULT_OK) {
            // The `!!` throws if an OK result carries no intent. The string template turns a
            // missing extra into the text "null" rather than null.
            dataBean.companyCategoryId = "${data!!.getStringExtra("id")}"
            dataBean.companyCategoryName = "${data.getStringExtra("name")}"
            mBinding.tvTypeValue.text = dataBean.companyCategoryName
        }
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            // The salesman id and name come from the "userId" and "fullName" extras.
            dataBean.salesmanId = "${data!!.getStringExtra("userId")}"
            dataBean.salesmanName = "${data.getStringExtra("fullName")}"
            mBinding.tvBuyer.text = dataBean.salesmanName
        }
    }

    private fun showSelectAddressView() {
        val cityPicker = JDCityPicker()
        val cfg = JDCityConfig.Builder().build()
        // PRO_CITY_DIS makes the picker ask for province, city and district in turn.
        cfg.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        cityPicker.init(this)
        cityPicker.setConfig(cfg)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                mProvince = province.name.toString()
                // Each id is right-padded with zeros to six characters, so "11" becomes "110000".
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
                // The address text is set inside runOnUiThread, so the view is updated on the UI
                // thread.
                runOnUiThread {
                    mBinding.edAddress.setText("${province.name}-${city.name}-${district.name}")
                }
            }

            override fun onCancel() {

            }
        })
        cityPicker.showCityPicker()
    }

    /**
     * These hold the last picked names and codes. The picker writes them and copies them into
     * dataBean, and nothing else here reads them.
     */
    private var mProvince = ""
    private var mProvinceCode = ""
    private var mCity = ""
    private var mCityCode = ""
    private var mDistrict = ""
    private var mDistrictCode = ""

    // Pads the string on the right with "0" up to the given length
    fun addZeroForNum(str: String, strLength: Int): String {
        // The loop adds one "0" per pass until the length reaches strLength. A string that is
        // already that long or longer comes back unchanged, so "4401" with length 6 gives
        // "440100".
        var str = str
        var strLen = str.length
        if (strLen < strLength) {
            while (strLen < strLength) {
                val sb = StringBuffer()
                sb.append(str).append("0")
                str = sb.toString()
                strLen = str.length
            }
        }
        return str
    }
}
