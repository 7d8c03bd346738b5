/*
 * Runs a form screen for adding a supplier. The category comes in through the launching intent,
 * and a supplier code is fetched over HTTP when data loads. The user fills the rest by typing, or
 * by picking from two option-box screens and a province-city-district picker. Every chosen or
 * typed value goes into one AddSupplierDataBean that the activity holds for its whole life. Saving
 * checks the code, name and category, copies the text fields into the bean and hands it to the
 * view model's addSupplierData. The result comes back through the LiveData observed in getData,
 * where a code of 1 closes the screen and anything else shows the server message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.annotation.SuppressLint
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
import com.example.admin.kotlindatabinding.databinding.ActivityAddSupplierManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddSupplierDataBean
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

//新增供应商 详情
class ActivityAddSupplierManagementDetails : BaseFeatureActivity<ActivityAddSupplierManagementDetailsBinding, PurchaseOrderPresenter>() {
    //供应商类别名称
    private var companyCategoryId = ""
    /**
     * Only initView sets these two fields; a later category pick updates just the bean's copy.
     */
    private var companyCategoryName = ""

    //省
    private var mProvince = ""

    //省code
    private var mProvinceCode = ""

    //市
    private var mCity = ""

    //市code
    private var mCityCode = ""

    //区
    private var mDistrict = ""

    //区code
    private var mDistrictCode = ""

    //新增供应商参数
    private val addSupplierDataBean: AddSupplierDataBean = AddSupplierDataBean()

    override fun initViewModel(): PurchaseOrderPresenter {
        return ViewModelProvider(this)[PurchaseOrderPresenter::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_supplier_management_details
    }

    override fun setTitle(): Int {
        return R.string.add_supplier_management_title
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Both extras are read once here; the bean's category fields start from them and can be
        // replaced by a pick returned under request code 1019.
        companyCategoryId = intent.getStringExtra("companyCategoryId").toString()
        companyCategoryName = intent.getStringExtra("companyCategoryName").toString()
        addSupplierDataBean.companyCategoryId = companyCategoryId
        addSupplierDataBean.companyCategoryName = companyCategoryName
        // The same "2001" is sent as assistCategoryCode in initSupplierCode.
        addSupplierDataBean.categoryCode = "2001"
        mBinding.tvTypeValue.text = companyCategoryName
    }

    override fun initData() {
        super.initData()
        // Starts the asynchronous code lookup; until it answers, checkCmptCode stays empty and the
        // save handler refuses at its first check.
        initSupplierCode()
    }

    override fun setListener() {
        super.setListener()
        //保存事件
        mBinding.tvSave.setOnClickListener {
            val titleName = mBinding.edName.text.toString()
            // Checked first: a missing code, from a lookup that has not yet answered or has
            // failed, starts a new lookup and aborts this save, so the user must press save again
            // once the code has arrived.
            if (addSupplierDataBean.checkCmptCode.isNullOrEmpty()) {
                ToastUtils.showShort("供应商编号未获取，正在重新获取")
                initSupplierCode()
                return@setOnClickListener
            }
            //供应商名字
            if (titleName.isNullOrEmpty()) {
                ToastUtils.showShort("供应商名字不能为空！")
                return@setOnClickListener
            }
            //验证是否有跨站风险
            if (NumberFormatUtils.hasCrossScriptRisk(
                    titleName,
                    "/[@#\\$%\\^&\\*]+/"
                )
            ) {
                // Reached when hasCrossScriptRisk reports a match for the name against the given
                // pattern; the save stops before any field is written to the bean.
                ToastUtils.showShort("供应商名字不能包含非法字符")
                return@setOnClickListener
            }
            // Reads the bean rather than the companyCategoryName field, so a category chosen
            // through the 1019 picker is what counts here.
            if (addSupplierDataBean.companyCategoryName.isNullOrEmpty()) {
                ToastUtils.showShort("供应商类别不能为空！")
                return@setOnClickListener
            }

            // The typed fields are copied only after all checks pass; an empty input is stored as
            // an empty string, not null.
            addSupplierDataBean.checkCmptName = titleName
            //联系人
            addSupplierDataBean.contactsName = mBinding.edPeople.text.toString()
            //联系手机号
            addSupplierDataBean.cellPhone = mBinding.edPhone.text.toString()
            //电话
            addSupplierDataBean.landline = mBinding.edTel.text.toString()
            //邮箱
            addSupplierDataBean.email = mBinding.edEmil.text.toString()
            //详细地址
            addSupplierDataBean.detailedAddress = mBinding.edDetailedAddress.text.toString()
            //摘要
            addSupplierDataBean.entryRemark = mBinding.edSummary.text.toString()
            //开户行
            addSupplierDataBean.depositBank = mBinding.edDepositBank.text.toString()
            //账号
            addSupplierDataBean.bankAccount = mBinding.edBankAccount.text.toString()

            // When doubleClick2 reports a repeat tap the request is skipped, though the bean
            // already holds the fields just copied.
            if (UiUtils.doubleClick2()) return@setOnClickListener
            // The outcome arrives through the LiveData observed in getData, not as a return value.
            mViewModel.addSupplierData(this, addSupplierDataBean)
        }


        //类型
        mBinding.RlTypeName.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "类别")
            intent.putExtra("type", "0")
            // 1019 is matched in onActivityResult, which reads the extras "id" and "name" from the
            // result.
            startActivityForResult(intent, 1019)
        }

        //业务员
        mBinding.RlBuyerPeople.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "业务员")
            // Unlike the category picker this sends no "type" extra; the result under 1020 carries
            // "userId" and "fullName".
            startActivityForResult(intent, 1020)
        }

        //国家/地区
        mBinding.RlCountriesRegions.setOnClickListener {

        }

        //联系地址
        mBinding.RlAddress.setOnClickListener {
            showSelectAddressView()
        }
    }

    override fun getData() {
        super.getData()
        // Observed with this activity as lifecycle owner, so updates arrive only while the screen
        // is active and stop once it is destroyed.
        mViewModel.returnSupplierDataBean()
            .observe(this, androidx.lifecycle.Observer {
                //请求成功才执行对应操作
                if (it.code == 1) {
                    ToastUtils.showShort("新增成功")
                    // Closing on success ends the flow; no result is set for the calling screen.
                    this.finish()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code is tested on its own, and any result other than RESULT_OK leaves the
        // bean and the views unchanged.
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            addSupplierDataBean.companyCategoryId = data!!.getStringExtra("id")
            addSupplierDataBean.companyCategoryName = data.getStringExtra("name")
            mBinding.tvTypeValue.text = addSupplierDataBean.companyCategoryName
        }
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            addSupplierDataBean.salesmanId = data!!.getStringExtra("userId")
            addSupplierDataBean.salesmanName = data.getStringExtra("fullName")
            mBinding.tvBuyer.text = addSupplierDataBean.salesmanName
        }
    }

    //弹出城市选择View
    private fun showSelectAddressView() {
        val cityPicker = JDCityPicker()
        val cityConfig = JDCityConfig.Builder().build()
        // PRO_CITY_DIS makes the picker ask for all three levels, matching the province, city and
        // district that onSelected receives.
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        cityPicker.init(this)
        cityPicker.setConfig(cityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            @SuppressLint("SetTextI18n")
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                //省
                mProvince = province.name.toString()
                // Each id is padded on the right to six characters by addZeroForNum before being
                // stored as a code.
                mProvinceCode = addZeroForNum(province.id, 6).toString()
                addSupplierDataBean.provinceName = mProvince
                addSupplierDataBean.provinceCode = mProvinceCode

                //市
                mCity = city.name.toString()
                mCityCode = addZeroForNum(city.id, 6).toString()
                addSupplierDataBean.cityName = mCity
                addSupplierDataBean.cityCode = mCityCode

                //区
                mDistrict = district.name.toString()
                mDistrictCode = addZeroForNum(district.id, 6).toString()
                addSupplierDataBean.areaName = mDistrict
                addSupplierDataBean.areaCode = mDistrictCode
                // Only the text update is posted to the UI thread; the bean fields above are set
                // directly inside the callback.
                runOnUiThread {
                    mBinding.edAddress.setText(province.name + "-" + city.name + "-" + district.name)
                }
            }

            override fun onCancel() {

            }
        })
        cityPicker.showCityPicker()
    }

    //添加零
    fun addZeroForNum(str: String, strLength: Int): String {
        // Appends "0" until the string reaches strLength, so "11" with 6 becomes "110000"; an id
        // already six or more characters long comes back unchanged.
        var res = str
        if (res.length < strLength) {
            while (res.length < strLength) {
                val sb = StringBuffer()
                sb.append(res).append("0")
                res = sb.toString()
            }
        }
        return res
    }

    //查询当前供应商编码
    private fun initSupplierCode() {
        val formBody: RequestBody = FormBody.Builder()
            .add("assistCategoryCode", "2001")
            .add("subName", "")
            .add("subId", "")
            .build()

        // A new client is built for each lookup, so a retry from the save handler gets its own
        // client.
        val okHttpClient = OkHttpClient()
        // Token, tenant and book id are read from AppSPUtils each time the request is built;
        // SYSTEM_ID is fixed to "1".
        val code = Request.Builder()
            .url(UrlConstant.routed("https://api.example/account/computation/getMaxCode"))
            .header("authorization", AppSPUtils.getToken())
            .header("TENANT_ID", AppSPUtils.getTenantId())
            .addHeader("SYSTEM_ID", "1")
            .addHeader("BOOKS_ID", AppSPUtils.getBooksId())
            .post(formBody)
            .build()
        // enqueue returns at once and the callbacks run off the main thread, which is why both
        // branches post their UI work through runOnUiThread.
        okHttpClient.newCall(code).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("onFailure:" + "" + e)
                // A failure leaves checkCmptCode empty, so the next press of save retries the
                // lookup.
                runOnUiThread {
                    ToastUtils.showShort("供应商编号获取失败，请重试")
                }
            }

            // This callback runs off the main thread. On a successful status the whole body text is used as the supplier
            // code, and it is written to the view and the bean on the UI thread, the same thread
            // the save handler reads the bean on.
            override fun onResponse(call: Call, response: Response) {
                // The body is read once into a string before the status is checked, so a
                // non-successful response is read and then dropped, with only its status code
                // logged.
                val string = response.body!!.string()
                if (!response.isSuccessful) {
                    LogUtils.e("onResponse:" + response.code)
                    return
                }
                runOnUiThread {
                    // The raw body text becomes both the displayed number and the code saved with
                    // the supplier.
                    mBinding.edNo.setText(string)
                    addSupplierDataBean.checkCmptCode = string
                }
                Log.e("demo", "onResponse: $string")
            }
        })
    }
}
