/*
 * Lets the user pick a province, city and area from a three-level picker and shows the choice in
 * tvReceivingGoodsAddress. getData posts MSG_LOAD_DATA to a main-looper Handler, which starts one
 * worker thread that reads city_code.json and parses it into three parallel lists before posting
 * MSG_LOAD_SUCCESS back. Only after that message sets isLoaded does a tap on RlAddress open the
 * picker; earlier taps show a waiting message. Parse errors are reported through MSG_LOAD_FAILED
 * as a toast.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityAddressBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.JsonBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.JsonBean.CityBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.JsonBean.CityBean.AreaBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.GetJsonDataUtil
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.FinancePersion
import com.google.gson.Gson
import org.json.JSONArray

class Activity_Address : BaseFeatureActivity<ActivityAddressBinding, FinancePersion>() {

    /**
     * Set to true only in handleMessage on the main thread after parsing ends; the click listener
     * reads it on that same thread.
     */
    private var isLoaded = false

    private var options1Items: List<JsonBean> = ArrayList()
    /**
     * options2Items[i] holds the cities of province options1Items[i], and options3Items[i][c]
     * holds the areas of city c in that province; the picker needs these indices to line up.
     */
    private var options2Items = arrayListOf<ArrayList<CityBean>>()
    private var options3Items = arrayListOf<ArrayList<ArrayList<AreaBean>>>()

    /**
     * Handler message codes: start parsing, parsing finished, parsing failed.
     */
    private val MSG_LOAD_DATA = 1
    private val MSG_LOAD_SUCCESS = 2
    private val MSG_LOAD_FAILED = 3

    private var thread: Thread? = null

    @SuppressLint("HandlerLeak")
    private var mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    // This guard keeps a second MSG_LOAD_DATA from starting another parse, so the
                    // worker thread is created at most once per activity.
                    if (thread == null) { //如果已创建就不再重新创建子线程了
                        thread = Thread(Runnable {
                            // 在子线程中解析省市区数据
                            initJsonData()
                        })
                        thread!!.start()
                    }
                }
                MSG_LOAD_SUCCESS -> {
                    isLoaded = true
                }
                MSG_LOAD_FAILED -> {
                    ToastUtils.showShort("Parse Failed")
                }
            }
        }
    }

    override fun initViewModel(): FinancePersion {
        return ViewModelProvider(this).get(FinancePersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        mBinding.includeTitle.iftvFeature.visibility = View.INVISIBLE
    }

    override fun setListener() {
        super.setListener()
        mBinding.RlAddress.setOnClickListener {
            if (isLoaded) {
                showPickerView()
            } else {
                showMessage("数据解析中")
            }
        }
    }

    override fun executeFunction() {
    }

    override fun getData() {
        super.getData()
        //异步解析
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
    }

    /**
     * Runs on the worker thread and fills all three option lists before posting MSG_LOAD_SUCCESS,
     * so isLoaded only turns true after the lists are complete.
     */
    private fun initJsonData() {//解析数据

        val JsonData = GetJsonDataUtil().getJson(this, "city_code.json") //获取json文件数据

        val jsonBean = parseData(JsonData!!) //用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean
        for (i in jsonBean.indices) {//遍历省份

            val cityList = ArrayList<CityBean>() //该省的城市列表（第二级）
            val province_AreaList = ArrayList<java.util.ArrayList<AreaBean>>() //该省的所有地区列表（第三极）

            for (c in jsonBean[i].cityList.indices) {//遍历该省份的所有城市
                val city_AreaList = ArrayList<AreaBean>() //该城市的所有地区列表

                cityList.add(jsonBean[i].cityList[c])
                // cityList[c] is the city just added above, because c walks the province's
                // cityList in the same order.
                city_AreaList.addAll(cityList[c].area)
                province_AreaList.add(city_AreaList)//添加该省所有地区数据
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
     * Converts each element of the JSON array with Gson. If the text is not a valid array or an
     * element fails, the caught exception posts MSG_LOAD_FAILED and the beans parsed so far are
     * returned, possibly none.
     */
    fun parseData(result: String): ArrayList<JsonBean> {//Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                detail.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }

    private fun showPickerView() {// 弹出选择器

        // The listener receives the selected index at each level and builds tab-separated text;
        // for example, indices 2, 0 and 1 give options1Items[2], options2Items[2][0] and
        // options3Items[2][0][1] joined by tab characters. An empty level contributes an empty
        // string.
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            var tx = (if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else "") + "\t" +
                    (if (options2Items.size > 0 && options2Items[options1].size > 0)
                        options2Items[options1][option2].pickerViewText else "") + "\t" +
                    (if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][option2].size > 0)
                        options3Items[options1][option2][options3].pickerViewText else "")
            mBinding.tvReceivingGoodsAddress.text = tx
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build()

        // The casts only widen the element type to Any for the picker's generic parameter; the
        // same lists are handed to the picker.
        pvOptions.setPicker(options1Items as List<Any>, options2Items as List<List<Any>>, options3Items as List<List<List<Any>>>) //三级选择器
        pvOptions.show()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_address
    }

    override fun setTitle(): Int {
        return R.string.activity_address
    }
}
