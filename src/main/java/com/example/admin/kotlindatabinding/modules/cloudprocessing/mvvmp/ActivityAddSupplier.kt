/*
 * Runs an Android form for adding a supplier, with two save steps that run in order through
 * view-model LiveData. When the save button passes isVerification, the view model is asked for a
 * bill number. Its returnNumber observer builds a SupplierRequestBean from the form fields and
 * calls saveSupplier. The supplierAddReturn observer then closes the screen when the result code
 * is 1. Alongside this, initData sends a message to a main-looper Handler, which starts one worker
 * thread to parse a province/city/area JSON asset into three index-aligned lists. The Handler's
 * success message sets isLoaded, and the region picker opens only after that flag is set.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddSupplierBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.JsonBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierRequestBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierTypeBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.AddSupplierPersion
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.GetJsonDataUtil
import com.google.gson.Gson
import org.json.JSONArray
import java.util.ArrayList
import java.util.Date

class ActivityAddSupplier : BaseFeatureActivity<ActivityAddSupplierBinding, AddSupplierPersion>(), View.OnClickListener {
    /**
     * Starts false, so the first tap on the invoice header shows the details and switches the
     * arrow to icon_down.
     */
    private var isShowInvoiceData = false

    private var isShowOtherContacts = false

    /**
     * Assigned only in onActivityResult for request 316, and read by the returnNumber observer.
     * Reading it before a type has been returned throws UninitializedPropertyAccessException.
     */
    private lateinit var supplierType: SupplierTypeBean
    /**
     * Non-null once parsing has started, which keeps a repeated MSG_LOAD_DATA from starting a
     * second parse.
     */
    private var thread: Thread? = null
    /**
     * Written only on the main thread by the Handler, and checked by the region click before the
     * picker may open.
     */
    private var isLoaded = false
    /**
     * options2Items and options3Items line up with this list by index: options2Items[i] holds the
     * cities of province i, and options3Items[i][c] holds the areas of city c in province i.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    private var options2Items: ArrayList<ArrayList<JsonBean.CityBean?>?> = ArrayList()
    private var options3Items: ArrayList<ArrayList<ArrayList<JsonBean.CityBean.AreaBean>>> = ArrayList()

    /**
     * Message codes the Handler switches on. The worker thread reports back through
     * MSG_LOAD_SUCCESS or MSG_LOAD_FAILED.
     */
    private val MSG_LOAD_DATA = 1
    private val MSG_LOAD_SUCCESS = 2
    private val MSG_LOAD_FAILED = 3

    /**
     * Filled from the returnNumber response and sent as the supplier code.
     */
    private var billCode = ""
    /**
     * Last region picked, with the three levels joined by tab characters.
     */
    private var tx = ""



    override fun initViewModel(): AddSupplierPersion {
        return ViewModelProvider(this)[AddSupplierPersion::class.java]
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this as IBaseFeatureView


        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // tvCustomerType and lyOtherContacts get their listeners replaced further down, so taps on
        // them never reach onClick.
        mBinding.tvCustomerType.setOnClickListener(this)
        mBinding.tvCustomerGrade.setOnClickListener(this)
        mBinding.tvRegion.setOnClickListener(this)
        mBinding.lyOtherContacts.setOnClickListener(this)
        mBinding.tvBtnSave.setOnClickListener(this)
        // Shows the name label with a red asterisk after a tab.
        mBinding.tvCustomerName.text = Html.fromHtml("<font>名称\t<font color='red'>*</font></font>")
        // Each tap flips the flag and the section's visibility. The arrow shows icon_up while the
        // section is hidden and icon_down while it is shown.
        mBinding.lyShowHideInvoice.setOnClickListener {
            if (isShowInvoiceData) {
                isShowInvoiceData = false
                mBinding.lyInvoiceDetails.visibility = View.GONE
                mBinding.tvIsDownUp.setCompoundDrawables(null, null, setDrawable(R.mipmap.icon_up), null)
            } else {
                isShowInvoiceData = true
                mBinding.lyInvoiceDetails.visibility = View.VISIBLE
                mBinding.tvIsDownUp.setCompoundDrawables(null, null, setDrawable(R.mipmap.icon_down), null)
            }
        }

        mBinding.lyOtherContacts.setOnClickListener {
            if (isShowOtherContacts) {
                isShowOtherContacts = false
                mBinding.lyOtherContactsDetails.visibility = View.GONE
                mBinding.tvOtherContacts.setCompoundDrawables(null, null, setDrawable(R.mipmap.icon_up), null)
            } else {
                isShowOtherContacts = true
                mBinding.lyOtherContactsDetails.visibility = View.VISIBLE
                mBinding.tvOtherContacts.setCompoundDrawables(null, null, setDrawable(R.mipmap.icon_down), null)
            }
        }

        // Replaces the activity listener set earlier on this view with an empty one, so tapping
        // the type field does nothing.
        mBinding.tvCustomerType.setOnClickListener { }
    }

    override fun initData() {
        super.initData()
        // Parsing goes through the Handler, so the thread is created on the main looper and the
        // null check there decides whether it starts.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
    }

    override fun executeFunction() {}
    /**
     * Bound to the main looper, so messages sent from the worker thread are handled on the UI
     * thread. That is where isLoaded is set and the toast is shown.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (thread == null) {
                        thread = Thread {
                            initJsonData()
                        }
                        thread!!.start()
                    }
                }
                MSG_LOAD_SUCCESS -> {
                    isLoaded = true
                }
                MSG_LOAD_FAILED -> {
                    // The toast does not stop loading. parseData returns whatever it had parsed,
                    // initJsonData carries on, and MSG_LOAD_SUCCESS still sets isLoaded, possibly
                    // with empty lists.
                    ToastUtils.showShort("Parse Failed")
                }
            }
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
     * minimum size here. Without that the arrow icons would have zero size.
     */
    fun setDrawable(desId: Int): Drawable {
        val drawable: Drawable = getDrawable(resources,desId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    /**
     * Checks name, then type, then tax rate, and toasts only the first empty one. Only when all
     * three are filled does it request a number, passing today's date in yyyy-MM-dd form.
     */
    private fun isVerification() {
        if (TextUtils.isEmpty(mBinding.edCustomerName.text.toString().trim())) {
            ToastUtils.showShort("请输入供应商名称")
        } else if (TextUtils.isEmpty(mBinding.tvCustomerType.text.toString().trim())) {
            ToastUtils.showShort("请选择供应商类别")
        } else if (TextUtils.isEmpty(mBinding.tvCustomerGrade.text.toString().trim())) {
            ToastUtils.showShort("请输入增值税率")
        } else {
            val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            val date = Date()
            mViewModel.getNumber(this, format.format(date),"23")
        }

    }

    override fun getData() {
        super.getData()

        // Only result code 1 shows the message and closes the screen. Any other code leaves the
        // form open with no feedback.
        mViewModel.supplierAddReturn().observe(this) { stringCustomBaseModel ->
            if (1 == stringCustomBaseModel.code) {
                ToastUtils.showShort(stringCustomBaseModel.msg)
                finish()
            }
        }
        // The second step of saving: the request is built only after the number arrives, so the
        // number and the form fields go out together in one saveSupplier call.
        mViewModel.returnNumber().observe(this) {response->
            billCode = response.data.toString()
            val supplierRequestBean = SupplierRequestBean()
            supplierRequestBean.setCode(billCode)
            supplierRequestBean.setName(mBinding.edCustomerName.text.toString().trim())
            supplierRequestBean.setSupplierTypeId(supplierType.getId().toString())
            supplierRequestBean.setTaxRate(mBinding.tvCustomerGrade.text.toString().trim())
            supplierRequestBean.setTaxplayerIdentityNumber(mBinding.edIdentifierNumber.text.toString().trim())
            supplierRequestBean.setDepositBank(mBinding.edBankOpenName.text.toString().trim())
            supplierRequestBean.setBankAccount(mBinding.edBankOpneNumber.text.toString().trim())
            val contractList = ArrayList<SupplierRequestBean.ContractListBean>()
            val contractListBean = SupplierRequestBean.ContractListBean()
            contractListBean.setContract(mBinding.edContacts.text.toString().trim())
            contractListBean.setTel(mBinding.edPhone.text.toString().trim())
            contractListBean.setPhone(mBinding.edLandLineNumber.text.toString().trim())
            contractListBean.setContractType(mBinding.edQqNumber.text.toString().trim())
            contractListBean.setIsFirstPerson("0")
            // The region text and the street address are joined with two spaces into one address
            // string.
            contractListBean.setContractAddress(mBinding.tvRegion.text.toString().trim() + "  " + mBinding.edAddress.text.toString().trim())
            contractList.add(contractListBean)
            supplierRequestBean.getContractList().add(contractListBean)
            supplierRequestBean.setInitialPayables(mBinding.edStartAnswerPayment.text.toString().trim())
            supplierRequestBean.setInitialAdvancePayment(mBinding.edAdvance.text.toString().trim())
            supplierRequestBean.setRemark(mBinding.edRemarks.text.toString().trim())
            mViewModel.saveSupplier(this, supplierRequestBean)
        }


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 316 with RESULT_OK updates the supplier type. A cancelled pick leaves the
        // earlier type and text unchanged.
        if (requestCode == 316) {
            if (resultCode == RESULT_OK) {
                supplierType = data!!.getSerializableExtra("supplierType") as SupplierTypeBean
                mBinding.tvCustomerType.text = supplierType.getName()
            }
        }

    }

    /**
     * Runs on the worker thread and fills the three picker lists from the parsed provinces. It
     * then posts MSG_LOAD_SUCCESS so the main thread can allow the picker.
     */
    private fun initJsonData() { //解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        val JsonData = GetJsonDataUtil().getJson(this, "city_code.json")!! //获取assets目录下的json文件数据
        val jsonBean = parseData(JsonData) //用Gson 转成实体
        options1Items = jsonBean
        for (i in jsonBean.indices) { //遍历省份
            val CityList = ArrayList<JsonBean.CityBean?>() //该省的城市列表（第二级）
            val Province_AreaList = ArrayList<ArrayList<JsonBean.CityBean.AreaBean>>() //该省的所有地区列表（第三极)
            // For each city, one list of its areas is added, so Province_AreaList[c] stays aligned
            // with CityList[c].
            for (c in jsonBean[i].cityList.indices) { //遍历该省份的所有城市
                CityList.add(jsonBean[i].cityList[c]) //添加城市
                val City_AreaList: ArrayList<JsonBean.CityBean.AreaBean> = ArrayList<JsonBean.CityBean.AreaBean>()
                //该城市的所有地区列表
                City_AreaList.addAll(CityList[c]!!.getArea())
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */options2Items.add(CityList)

            /**
             * 添加地区数据
             */options3Items.add(Province_AreaList)
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Each array element is converted to a JsonBean on its own. Any exception ends the loop, sends
     * MSG_LOAD_FAILED, and returns the entries parsed before it.
     */
    fun parseData(result: String): ArrayList<JsonBean> { //Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: JsonBean = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }


    /**
     * Each level is guarded by an emptiness check. For example, province "A", city "B" and a city
     * with no areas give the text "A\tB\t".
     */
    private fun showPickerView() { // 弹出选择器
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            tx = (if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else "") + "\t" +
                    (if (options2Items.isNotEmpty() && options2Items[options1]!!.size > 0) options2Items[options1]!![options2]!!.pickerViewText else "") + "\t" +
                    if (options2Items.isNotEmpty() && options3Items[options1].isNotEmpty() && options3Items[options1][options2].isNotEmpty()) options3Items[options1][options2][options3].pickerViewText else ""

            mBinding.tvRegion.text = tx
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build<Any>()


        // The picker was built with build<Any>(), so the typed lists are cast to List<Any> shapes
        // for its three levels.
        pvOptions.setPicker(options1Items as List<Any>, options2Items as List<List<Any>>, options3Items as List<List<List<Any>>>) //三级选择器
        pvOptions.show()
    }

    /**
     * Save runs validation first, so no network call is made while a required field is empty.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_btn_save -> isVerification()
            R.id.tv_sale -> {
                val intentSale = Intent(this, Activity_Sale_People::class.java)
                intentSale.putExtra("title", "销售人员")
                startActivityForResult(intentSale, 306)
            }
            R.id.tv_region -> {
                // Until the worker thread's success message has set isLoaded, the picker is not
                // shown and a parsing-in-progress message appears instead.
                if (isLoaded) {
                    showPickerView()
                } else {
                    showMessage("数据解析中")
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_supplier
    }

    override fun setTitle(): Int {
        return R.string.add_supplier_title
    }

}
