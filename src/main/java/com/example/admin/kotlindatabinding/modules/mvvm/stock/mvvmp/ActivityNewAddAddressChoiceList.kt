/*
 * Screen for entering a new shipping address tied to the checkCmptId passed in the intent. On
 * start, a main-thread Handler launches one background thread that reads city_code_two.json, maps
 * it into province, city and area beans and fills three parallel option lists, then posts a
 * success message that sets isLoaded. Tapping RlAddress opens a three-level picker only after that
 * flag is set, and the chosen names and codes are kept in fields. The submit button checks three
 * inputs, builds AddAddressBeans from those fields and the text boxes and posts it through the
 * view model, whose maxCodeMsg reply closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.CodeProvinceBean
import com.example.admin.kotlindatabinding.bean.ProvincesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddAddressChoiceListBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.GetJsonDataUtil
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddAddressBeans
import com.google.gson.Gson
import org.json.JSONArray

class ActivityNewAddAddressChoiceList :
    BaseFeatureActivity<ActivityNewAddAddressChoiceListBinding, IndustrialWarehousingListPresenter>() {

    /**
     * Set on the main thread when MSG_LOAD_SUCCESS arrives; until then the address row ignores
     * taps, since the option lists may still be filling.
     */
    private var isLoaded = false
    /**
     * The background parser thread; once it is non-null, later MSG_LOAD_DATA messages start no
     * second parse.
     */
    private var thread: Thread? = null
    /**
     * Codes and names of the last picker choice, copied into AddAddressBeans on submit; all stay
     * empty until a choice is made.
     */
    private var provinceCode = ""
    private var cityCode = ""
    private var areaCode = ""
    private var area = ""
    private var province = ""
    private var city = ""
    /**
     * Set from the intent extra in initView and sent with every new address.
     */
    private var checkCmptId = ""


    private val MSG_LOAD_DATA = 0x0001
    private val MSG_LOAD_SUCCESS = 0x0002
    private val MSG_LOAD_FAILED = 0x0003


    /**
     * Province beans built by initJsonNewData; options1Items is then pointed at this same list.
     */
    private val listDate: ArrayList<CodeProvinceBean> = ArrayList()
    private var options1Items: List<CodeProvinceBean> = ArrayList()
    /**
     * options2Items[i] holds the cities of province i, and options3Items[i][j] holds the areas of
     * city j in that province, so a picker index triple (p, c, a) reads the same position in all
     * three.
     */
    private val options2Items: MutableList<MutableList<CodeProvinceBean.CityListBean>> = ArrayList()
    private val options3Items: MutableList<MutableList<MutableList<CodeProvinceBean.CityListBean.AreaListBean>>> = ArrayList()
    /**
     * Bound to the main looper, so isLoaded is written on the UI thread even though the success
     * message is sent from the parser thread.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when ((msg.what)) {
                MSG_LOAD_DATA -> {
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = Thread(Runnable { initJsonNewData() })
                        thread!!.start()
                    }
                }
                MSG_LOAD_SUCCESS -> {
                    isLoaded = true
                }
            }
        }
    }

    override fun initViewModel(): IndustrialWarehousingListPresenter {
        val viewmodel = ViewModelProvider(this)
            .get(IndustrialWarehousingListPresenter::class.java)
        return viewmodel

    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding.edNo.setText(intent.getStringExtra("checkCmptName"))

        // Calling toString() on a missing extra yields the text "null" rather than an empty
        // string.
        checkCmptId = intent.getStringExtra("checkCmptId").toString()

        // Starts the asynchronous load; the picker cannot open until it completes.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvDismiss.setOnClickListener {
            finish()
        }

        mBinding.RlAddress.setOnClickListener {
            // Taps made before the JSON load finishes are ignored, with no message to the user.
            if (isLoaded) {
                showPickerView()
            }
        }

        mBinding.tvPost.setOnClickListener {
            // Checks run in order and stop at the first empty field: the picker text, then the
            // detail address, then the phone.
            if (mBinding.edName.text.toString() == "") {
                ToastUtils.showLong("请选择联系地址")
                return@setOnClickListener
            } else if (mBinding.edAddressDetails.text.toString() == "") {
                ToastUtils.showLong("请填写详情收入地址")
                return@setOnClickListener
            } else if (mBinding.edPhone.text.toString() == "") {
                ToastUtils.showLong("请填写联系地址")
                return@setOnClickListener
            }

            // Region names and codes come from the fields the picker set, not from the text shown
            // in edName.
            val addAddressBeans = AddAddressBeans()
            addAddressBeans.area = area
            addAddressBeans.areaCode = areaCode
            addAddressBeans.city = city
            addAddressBeans.cityCode = cityCode
            addAddressBeans.province = province
            addAddressBeans.provinceCode = provinceCode
            addAddressBeans.checkCmptId = checkCmptId
            addAddressBeans.detailedAddress = mBinding.edAddressDetails.text.toString()
            addAddressBeans.contactPhone = mBinding.edPhone.text.toString()

            mViewModel.postAddShippingAddresDescription(this,addAddressBeans)
        }


    }

    override fun getData() {
        super.getData()
        val maxCodeMsg = mViewModel.maxCodeMsg

        // Any reply, whatever its outcome, shows its message and closes the screen.
        maxCodeMsg.observe(this) {
            ToastUtils.showLong(it.msg)
            finish()
        }
    }

    /**
     * Runs on the background thread. It first copies the parsed ProvincesBean tree into
     * CodeProvinceBean objects, then splits them into the three picker levels, and ends by posting
     * MSG_LOAD_SUCCESS whether parseNewData returned a full, partial or empty list.
     */
    private fun initJsonNewData() { //解析数据
        var jsonData = GetJsonDataUtil().getJson(this, "city_code_two.json") //读取json文件数据

        val provincesBeanList: List<ProvincesBean> = parseNewData(jsonData)

        for (i in provincesBeanList.indices) {
            //遍历省份
            val codeProvinceBean = CodeProvinceBean()
            for (j in provincesBeanList[i].sysCitiesList.indices) {
                //遍历该省份的所有城市
                val cityListBean = CodeProvinceBean.CityListBean()
                for (k in provincesBeanList[i].sysCitiesList[j].sysAreasLists.indices) {
                    //遍历该城市的所有地区
                    val areaListBean = CodeProvinceBean.CityListBean.AreaListBean()
                    areaListBean.code = provincesBeanList[i].sysCitiesList[j].sysAreasLists[k].areaCode
                    areaListBean.name = provincesBeanList[i].sysCitiesList[j].sysAreasLists[k].areaName
                    cityListBean.areaList.add(areaListBean)
                }
                cityListBean.code = provincesBeanList[i].sysCitiesList[j].cityCode
                cityListBean.name = provincesBeanList[i].sysCitiesList[j].cityName
                codeProvinceBean.cityList.add(cityListBean)
            }
            codeProvinceBean.code = provincesBeanList[i].provinceCode
            codeProvinceBean.name = provincesBeanList[i].provinceName
            listDate.add(codeProvinceBean)
        }

        // options1Items shares the listDate instance, so any later change to listDate also shows
        // in the first picker level.
        options1Items = listDate
        for (i in 0 until listDate.size) { //遍历省份

            val cityList: ArrayList<CodeProvinceBean.CityListBean> = ArrayList() //该省的城市列表（第二级）
            val province_AreaList: ArrayList<MutableList<CodeProvinceBean.CityListBean.AreaListBean>> = ArrayList() //该省的所有地区列表（第三极）
            for (j in 0 until listDate[i].cityList.size) { //遍历该省份的所有城市
                val city: CodeProvinceBean.CityListBean = listDate[i].cityList[j]
                cityList.add(city) //添加城市

                val city_AreaList: ArrayList<CodeProvinceBean.CityListBean.AreaListBean> = ArrayList()
                // Copies each city's areas into a new list, so options3Items does not share the
                // bean's own areaList.
                city_AreaList.addAll(listDate[i].cityList[j].getAreaList())

                //添加该省所有地区数据
                province_AreaList.add(city_AreaList)
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList)
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Reads the text as a JSON array and turns each element into a ProvincesBean with Gson. On any
     * exception it posts MSG_LOAD_FAILED and returns the entries parsed before the error, so bad
     * input yields a partial or empty list instead of a throw.
     */
    fun parseNewData(result: String): ArrayList<ProvincesBean> { //Gson解析
        val detail: ArrayList<ProvincesBean> = ArrayList()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: ProvincesBean =
                    gson.fromJson(data.optJSONObject(i).toString(), ProvincesBean::class.java)
                detail.add(entity)
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }

    private fun showPickerView() { //弹出城市选择器

        // The callback receives the selected index at each level, e.g. (0, 1, 2) means the first
        // province, its second city and that city's third area; names and codes for all three
        // levels are read at those indices.
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getName()
                city = options2Items[options1][option2].getName()
                area = options3Items[options1][option2][options3].getName()

                // Names are joined with tab characters; this is the text the submit check tests
                // for emptiness.
                mBinding.edName.setText(province + "\t" + city + "\t" + area)

                provinceCode = options1Items.get(options1).code
                cityCode = options2Items[options1][option2].code
                areaCode = options3Items[options1][option2][options3].code
            })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()


        // The casts only widen element types to match the builder's Any type; the three lists must
        // stay index-aligned as built in initJsonNewData.
        pvOptions.setPicker(options1Items, options2Items as List<List<Any>>, options3Items as List<List<List<Any>>>) //三级选择器
        pvOptions.show()
    }
    override fun getLayoutRes(): Int = R.layout.activity_new_add_address_choice_list

    override fun setTitle(): Int = R.string.add_new_address_choice_list
}
