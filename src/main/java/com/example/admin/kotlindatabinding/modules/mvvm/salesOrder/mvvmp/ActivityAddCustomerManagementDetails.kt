/*
 * Screen for entering a new customer. It collects all input into one AddCustomerDataBean: the
 * category comes from the launching intent, a customer code is fetched asynchronously over OkHttp,
 * category and salesman come back from picker screens through onActivityResult, and province, city
 * and district come from an address picker. Pressing save checks the code, name, allowed
 * characters and category, then copies the text fields into the bean and passes it to the view
 * model. The observer set up in getData closes the screen when the result code is 1 and otherwise
 * shows the returned message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddCustomerManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddCustomerDataBean
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 新增客户管理
 **/
class ActivityAddCustomerManagementDetails : BaseFeatureActivity<ActivityAddCustomerManagementDetailsBinding, SalesOrderPresenter>() {
    override fun getLayoutRes() = R.layout.activity_add_customer_management_details
    override fun setTitle() = R.string.add_customer_management_title
    private var companyCategoryId = ""
    private var companyCategoryName = ""
    //省
    private var mProvince = ""
    private var mProvinceCode = ""
    //市
    private var mCity = ""
    private var mCityCode = ""
    //区
    private var mDistrict = ""
    private var mDistrictCode = ""
    /**
     * A single bean collects input across callbacks, and this same instance is submitted on save,
     * so values set by the pickers and the code fetch persist until the activity ends.
     */
    private var addCustomerDataBean = AddCustomerDataBean()
    override fun initViewModel(): SalesOrderPresenter {
        return ViewModelProvider(this).get(SalesOrderPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout binding as featureView.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // A missing extra yields null, and Kotlin's toString on a null String gives the text
        // "null", which is then stored in the bean and shown.
        companyCategoryId = intent.getStringExtra("companyCategoryId").toString()
        companyCategoryName = intent.getStringExtra("companyCategoryName").toString()
        addCustomerDataBean.companyCategoryId = "${companyCategoryId}"
        addCustomerDataBean.companyCategoryName = "${companyCategoryName}"
        // Fixed category code; initSupplierCode sends the same "1001" as assistCategoryCode.
        addCustomerDataBean.categoryCode = "1001"
        mBinding.tvTypeValue.text = "${companyCategoryName}"
    }

    override fun initData() {
        super.initData()
        //生成客户编号
        initSupplierCode()
    }

    override fun setListener() {
        super.setListener()
        //保存
        mBinding.tvSave.setOnClickListener {
            val customerName = mBinding.edName.text.toString()
            // The code is checked first: it stays empty until the asynchronous fetch succeeds, so
            // an early or failed fetch starts a new request, and the user must press save again
            // once it arrives.
            if (addCustomerDataBean.checkCmptCode.isNullOrEmpty()) {
                ToastUtils.showShort("客户编号未获取，正在重新获取")
                initSupplierCode()
            } else if (customerName.isNullOrEmpty()) {
                ToastUtils.showShort("客户名字不能为空！")
            } else {
                // The name is passed to hasCrossScriptRisk with this pattern string, and a true
                // result blocks the save.
                if (NumberFormatUtils.hasCrossScriptRisk(customerName, "/[@#\\$%\\^&\\*]+/")) {
                    ToastUtils.showShort("客户名字不能包含非法字符")
                } else if (addCustomerDataBean.companyCategoryName.isNullOrEmpty()) {
                    ToastUtils.showShort("客户类别不能为空！")
                } else {
                    // A true result drops the click after validation but before any field is
                    // copied, so nothing is submitted.
                    if (UiUtils.doubleClick2()) return@setOnClickListener
                    addCustomerDataBean.checkCmptName = customerName
                    // The optional fields are copied as typed, and empty text is allowed.
                    addCustomerDataBean.contactsName = mBinding.edPeople.text.toString()
                    addCustomerDataBean.cellPhone = mBinding.edPhone.text.toString()
                    addCustomerDataBean.landline = mBinding.edTel.text.toString()
                    addCustomerDataBean.email = mBinding.edEmil.text.toString()
                    addCustomerDataBean.detailedAddress = mBinding.edDetailedAddress.text.toString()
                    addCustomerDataBean.entryRemark = mBinding.edSummary.text.toString()
                    addCustomerDataBean.depositBank = mBinding.edDepositBank.text.toString()
                    addCustomerDataBean.bankAccount = mBinding.edBankAccount.text.toString()
                    mViewModel.addCustomerData(this, addCustomerDataBean)
                }
            }
        }
        // Request code 1019 with type "1" opens the option screen as a category list;
        // onActivityResult handles the reply.
        mBinding.RlTypeName.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "类别")
            intent.putExtra("type", "1")
            startActivityForResult(intent, 1019)
        }
        // Request code 1020 opens the option screen for salespeople, with no type extra.
        mBinding.RlBuyerPeople.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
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
        // On code 1 the screen closes. Any other code shows msg and leaves the form as filled in,
        // so the user can correct it and save again.
        mViewModel.returnCustomerDataBean().observe(this, {
            if (it.code == 1) {
                ToastUtils.showShort("新增成功")
                finish()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two request codes are checked separately; with RESULT_OK the reply intent is assumed
        // present because of the !! here.
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            // Overwrites the category that initView took from the intent.
            addCustomerDataBean.companyCategoryId = data!!.getStringExtra("id")
            addCustomerDataBean.companyCategoryName = data.getStringExtra("name")
            mBinding.tvTypeValue.text = addCustomerDataBean.companyCategoryName
        }
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            // Salesman id and name come from the "userId" and "fullName" extras of the reply.
            addCustomerDataBean.salesmanId = data!!.getStringExtra("userId")
            addCustomerDataBean.salesmanName = data.getStringExtra("fullName")
            mBinding.tvBuyer.text = addCustomerDataBean.salesmanName
        }
    }

    /**
     * 显示地址选择框
     */
    private fun showSelectAddressView() {
        // A new picker is built on each tap; PRO_CITY_DIS selects all three levels, which matches
        // the three-argument onSelected.
        val jdCityPicker = JDCityPicker()
        val jdCityConfig = JDCityConfig.Builder().build()
        jdCityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityPicker.init(this)
        jdCityPicker.setConfig(jdCityConfig)
        jdCityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                mProvince = province.name.toString()
                // Each level's id is right-padded to 6 characters, for example id "41" becomes
                // "410000", and is stored with its name in the bean.
                mProvinceCode = addZeroForNum(province.id, 6).toString()
                addCustomerDataBean.provinceName = mProvince
                addCustomerDataBean.provinceCode = mProvinceCode

                mCity = city.name.toString()
                mCityCode = addZeroForNum(city.id, 6).toString()
                addCustomerDataBean.cityName = mCity
                addCustomerDataBean.cityCode = mCityCode

                mDistrict = district.name.toString()
                mDistrictCode = addZeroForNum(district.id, 6).toString()
                addCustomerDataBean.areaName = mDistrict
                addCustomerDataBean.areaCode = mDistrictCode
                // The field text is set inside runOnUiThread.
                runOnUiThread {
                    mBinding.edAddress.text = (province.getName() + "-" + city.getName() + "-" + district.getName())
                }
            }

            // Cancelling keeps any earlier selection in both the fields and the bean.
            override fun onCancel() {

            }
        })
        jdCityPicker.showCityPicker()
    }

    /**
     * 省市区编码需为6位，不足6位时后面补0
     */
    fun addZeroForNum(str: String, strLength: Int): String {
        var str = str
        // Appends one "0" per pass until the length reaches strLength, for example "4101" with 6
        // becomes "41010" and then "410100". Input of that length or longer is returned unchanged.
        var strLen = str.length
        if (strLen < strLength) {
            while (strLen < strLength) {
                val sb = StringBuffer()
                sb.append(str).append("0") //右补0
                str = sb.toString()
                strLen = str.length
            }
        }
        return str
    }

    //获取客户编号
    private fun initSupplierCode() {
        // The form asks for the next code in category 1001, with empty subName and subId.
        val formBody: RequestBody = FormBody.Builder()
            .add("assistCategoryCode", "1001")
            .add("subName", "")
            .add("subId", "")
            .build()
        // A new client is created for each request.
        val okHttpClient = OkHttpClient()
        // The URL goes through UrlConstant.routed, and the token, tenant id and books id are read
        // from AppSPUtils each time a request is built.
        val request: Request = Request.Builder().url(UrlConstant.routed("https://erp.example/account/computation/getMaxCode"))
            .header("authorization", AppSPUtils.getToken())
            .header("TENANT_ID", AppSPUtils.getTenantId())
            .addHeader("SYSTEM_ID", "1").addHeader("BOOKS_ID", "${AppSPUtils.getBooksId()}")
            .post(body = formBody)
            .build()
        // The customer code is fetched asynchronously. On failure the user is told, checkCmptCode
        // stays empty, and a save attempt requests the code again.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("onFailure:$e")
                runOnUiThread {
                    ToastUtils.showShort("客户编号获取失败，请重试")
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read before the status is checked. The !! assumes a body is always
                // present.
                val json: String = response.body!!.string()
                // A non-success status only logs: no toast is shown and checkCmptCode stays empty,
                // so the next save retries.
                if (!response.isSuccessful) {
                    LogUtils.e("onResponse:" + response.code)
                    return
                }
                //    当前线程不是创建此视图层次的 UI 的原始线程
                runOnUiThread {
                    //更新UI
                    mBinding.edNo.text = "${json}"
                    // The whole raw response body is used as the code without parsing, and is
                    // shown in edNo and stored for submission.
                    addCustomerDataBean.checkCmptCode = "${json}"
                }
                Log.e("demo", "onResponse: $json")
            }
        })
    }
}
