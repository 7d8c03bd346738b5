/*
 * Shows and edits the signed-in user's profile: nickname, phone, sex, avatar, region and address.
 * initData asks the view model for the user, and the observers registered in getData fill the
 * screen. The avatar goes from the gallery pick (request 909) to addImg, then through
 * returnJudgeTpey to updateUserHead; returnUpdateUserHead then reloads the user. Region picker
 * lists are parsed from an asset JSON on a worker thread, which a main-thread handler starts from
 * initView. Save posts a JSON body with the region codes, address and sex, plus phone and SMS code
 * when the phone field is still editable; isSendCode and a 60-second countdown gate code requests.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.CodeProvinceBean
import com.example.admin.kotlindatabinding.bean.ProvincesBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.event.RefreshUserDataWrap
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.databinding.ActivityPersonalCenterBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.GetJsonDataUtil
import com.example.admin.kotlindatabinding.modules.mvvm.dialog.SexDialog
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.ActivityPersonalCenterPersion
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import java.util.concurrent.TimeUnit

/**
 * Binds ActivityPersonalCenterBinding to the ActivityPersonalCenterPersion view model through
 * BaseFeatureActivity.
 */
class Activity_personal_center : BaseFeatureActivity<ActivityPersonalCenterBinding, ActivityPersonalCenterPersion>() {
    //是否成功加载Json数据
    private var isLoaded = false

    //性别
    private var sexType = 0

    //加载数据线程
    private var thread: Thread? = null

    //是否可以发送短信验证码
    private var isSendCode = true

    /**
     * Holds the current countdown subscription so onDestroy can dispose it; each countDown call
     * replaces it.
     */
    private var countDownDisposable: Disposable? = null

    //新地址列表
    private var listDate: ArrayList<CodeProvinceBean> = ArrayList()

    //返回的list
    val maxSelectNum=1
    /**
     * Cleared before the gallery opens and replaced by the picker result in onActivityResult.
     */
    var selectList= ArrayList<LocalMedia>()
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so LiveData observed in
     * getData comes from the same instance that initData calls.
     */
    override fun initViewModel(): ActivityPersonalCenterPersion = ViewModelProvider(this).get(ActivityPersonalCenterPersion::class.java)

    override fun setTitle(): Int = R.string.user_data

    override fun getLayoutRes(): Int = R.layout.activity_personal_center


    /**
     * The three picker lists are parallel: options2Items[i] holds the cities of province
     * options1Items[i], and options3Items[i][j] holds the areas of city j in that province. They
     * stay empty until the worker-thread parse publishes them.
     */
    private var options1Items: List<CodeProvinceBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<CodeProvinceBean.CityListBean>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<CodeProvinceBean.CityListBean.AreaListBean>>>()

    /**
     * Reused single-element list of the compressed image path passed to addImg.
     */
    var listimg :ArrayList<String> = ArrayList()



    /**
     * What codes the handler switches on; the worker thread posts them to the main looper.
     */
    private val MSG_LOAD_DATA = 0x0001
    private val MSG_LOAD_SUCCESS = 0x0002
    private val MSG_LOAD_FAILED = 0x0003


    /**
     * Empty until either a loaded user with a provinceCode or a picker selection sets them;
     * updateUserData sends them as they are, empty or not.
     */
    private var provinceCode = ""
    private var cityCode = ""
    private var areaCode = ""

    /**
     * Filled by the returnJudgeTpey observer and sent by updateUserHead.
     */
    private var avatar = ""

    /**
     * Bound to the main looper, so messages sent from the parsing thread are handled on the UI
     * thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (thread == null) { //如果已创建就不再重新创建子线程了
                        // Parsing runs off the main thread; the picker lists stay empty until it
                        // finishes and are then filled on the main thread.
                        thread = Thread(Runnable {
                            // 子线程中解析省市区数据
                            initJsonNewData()
                        })
                        // Runs only once per activity instance, because the null check above keeps
                        // the thread from being recreated.
                        thread!!.start()
                    }
                }
                MSG_LOAD_SUCCESS -> {
                    isLoaded = false
                }
                MSG_LOAD_FAILED -> {

                }
            }
        }
    }


    /**
     * Wires the click handlers and starts the asynchronous region parse by sending MSG_LOAD_DATA.
     */
    override fun initView() {
        super.initView()

        mBinding.baseFeatureView = this
        setBar(mBinding.lyHeader)
        mBinding.itemUpdatePass.setOnClickListener {
            startActivityBF(Activity_update_password::class.java)
        }

        mBinding.userHead.setOnClickListener {
            // Asks for confirmation before opening the gallery; cancelling only dismisses the
            // dialog.
            MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("修改头像信息，需要向您申请获取相机、存储权限")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener{
                    override fun onConfirm(dialog: BaseDialog?) {
                        dialog?.dismiss()
                        selectList.clear()

                        // Opens an image-only gallery limited to maxSelectNum (1) with compression
                        // on; 909 is the request code matched in onActivityResult.
                        PictureSelector.create(this@Activity_personal_center)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                            .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                            .isCompress(true)// 是否压缩 true or false
                            .forResult(909)
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        dialog?.dismiss()
                    }
                })
                .show()
        }

        /**
         * 异步初始化json数据
         */
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
        // Saving sends whatever region, address, sex and phone state the screen holds at click
        // time.
        mBinding.btnSave.setOnClickListener {
            updateUserData()
        }

    }

    /**
     * Requests the user record; the result arrives through returnUserData, observed in getData.
     */
    override fun initData() {
        super.initData()
        mViewModel.getUserData(this,AppSPUtils.getUserId())
    }

    /**
     * Registers every LiveData observer and the region and sex click handlers.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnUserData().observe(this, Observer {
            // A response without data throws here.
            val data=it.data!!
            mBinding.updateNickName.setRightText(data.username)
            // With no phone on record, the SMS code row and its divider are shown so a phone can
            // be bound.
            if(data.phone == null || data.phone.isEmpty()){
                mBinding.LLCond.visibility = View.VISIBLE
                mBinding.setBar.visibility = View.VISIBLE
            }else{
                // Phones longer than 10 characters are masked: "13812345678" becomes
                // "138\t****\t5678"; shorter ones are shown unchanged.
                if(data.phone.length > 10){
                    val iphone1 = data.phone.substring(0,3)
                    val iphone2 = data.phone.length
                    val iphone3 = data.phone.substring(iphone2-4,iphone2)
                    mBinding.itemPhone.setText("$iphone1\t****\t$iphone3")
                }else{
                    mBinding.itemPhone.setText(data.phone)
                }
                // Disabling the field also makes updateUserData leave out the phone and SMS
                // fields.
                mBinding.itemPhone.isClickable = false
                mBinding.itemPhone.isEnabled = false
                mBinding.LLCond.visibility = View.GONE
                mBinding.setBar.visibility = View.GONE
            }

            // "0" maps to 男, an empty or null value maps to 保密, and any other value maps to 女.
            mBinding.itemSex.setRightText(if(TextUtils.isEmpty(data.sex)) "保密" else if(data.sex == "0") "男" else "女")
            // sexType changes only when sex parses as an integer; otherwise it keeps its previous
            // value, initially 0.
            data.sex?.toIntOrNull()?.let { sexType = it }
            Glide.with(this).load(data.avatar).placeholder(R.mipmap.icon_photo).into(mBinding.userHead)
            mBinding.edAddress.setText(data.address)
            if(!TextUtils.isEmpty(data.provinceCode)){
                // With no area name only province and city are shown; with no city name the
                // province name appears twice before the area; otherwise all three appear,
                // separated by tabs.
                val areaVo = if(TextUtils.isEmpty(data.areaName)) data.provinceName + "\t"  + data.cityName
                else if(TextUtils.isEmpty(data.cityName)) data.provinceName + "\t" +data.provinceName + "\t" + data.areaName
                else data.provinceName + "\t" + data.cityName + "\t" + data.areaName
                mBinding.itemRegion.setRightText(areaVo)
                // Codes are copied only when a provinceCode exists, so a user without one keeps
                // the empty defaults.
                provinceCode = data.provinceCode
                cityCode = data.cityCode
                areaCode = data.areaCode
            }
        })

        // Code 1 means the SMS was sent: further requests are blocked and the countdown starts.
        // The message is shown whatever the code.
        mViewModel.returnplatSubjeccode().observe(this, Observer {
            it?.let {
                if(it.code == 1){
                    isSendCode = false
                    countDown()
                }
                showMessage(it.msg)
            }
        })

        mBinding.itemRegion.setOnClickListener {
            showPickerView()
        }

        // The string delivered here is stored as the avatar and immediately submitted by
        // updateUserHead.
        mViewModel.returnJudgeTpey().observe(this, Observer {
            avatar=it
            updateUserHead()
        })


        // After the avatar update, the user is reloaded, and other screens are notified through an
        // EventBus RefreshUserDataWrap with 200.
        mViewModel.returnUpdateUserHead().observe(this, Observer {
            mViewModel.getUserData(this,AppSPUtils.getUserId())
            EventBus.getDefault().post(RefreshUserDataWrap.getInstance(200))
            ToastUtils.showLong("头像修改成功")
        })



        mViewModel.returnUpdateUserData().observe(this, Observer {
            // The toast shows only for a successful response. On success,
            // the phone the user entered is masked and locked the same way as a loaded phone.
            if(it.code == 1){
                ToastUtils.showLong("资料已更新")
                EventBus.getDefault().post(RefreshUserDataWrap.getInstance(200))
                if(mBinding.itemPhone.text.trim().isNotEmpty()){
                    if(mBinding.itemPhone.text.trim().length > 10){
                        val iphone1 = mBinding.itemPhone.text.trim().subSequence(0,3)
                        val iphone2 = mBinding.itemPhone.text.trim().length
                        val iphone3 = mBinding.itemPhone.text.trim().subSequence(iphone2-4,iphone2)
                        mBinding.itemPhone.setText("$iphone1\t****\t$iphone3")
                    }else{
                        // Numbers of 10 characters or fewer are left as typed; only the field's
                        // enabled state and the SMS row change.
                        mBinding.itemPhone.setText(mBinding.itemPhone.text.toString())
                    }
                    mBinding.itemPhone.isClickable = false
                    mBinding.itemPhone.isEnabled = false
                    mBinding.LLCond.visibility = View.GONE
                    mBinding.setBar.visibility = View.GONE
                }else{
                    mBinding.LLCond.visibility = View.VISIBLE
                    mBinding.setBar.visibility = View.VISIBLE
                }
            }
        })

        // The dialog returns a sex code; 0 shows 男 and any other value shows 女, and sexType keeps
        // the code for saving.
        mBinding.itemSex.setOnClickListener {
            SexDialog(this@Activity_personal_center) {
                sexType = it
                mBinding.itemSex.setRightText(if(sexType == 0) "男" else "女")
            }.show()
        }
    }

    /**
     * Only a RESULT_OK result for request 909 is handled; all other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                909 -> {
                    selectList= PictureSelector.obtainMultipleResult(data) as java.util.ArrayList<LocalMedia>
                    listimg.clear()
                    // Only the first selection is used, taken from compressPath because
                    // compression was enabled; an empty result would throw at selectList[0].
                    listimg.add(selectList[0].compressPath)
                    mViewModel.addImg(listimg)
                }
            }
        }
    }

    /**
     * 获取assets下的JSON文件
     */
    private fun initJsonData() { //解析数据
        // Parses city_code.json on the calling thread and appends directly to the picker lists,
        // then posts MSG_LOAD_SUCCESS.
        val JsonData = GetJsonDataUtil().getJson(this, "city_code.json")
        val jsonBean = parseData(JsonData)
        //获取 json 中数据
        options1Items = jsonBean
        val size = jsonBean.size
        for (i in 0 until size) { // 遍历省份
            val cityList = ArrayList<CodeProvinceBean.CityListBean>()
            val province_AreaList = ArrayList<java.util.ArrayList<CodeProvinceBean.CityListBean.AreaListBean>>()

            val size1 = jsonBean[i].cityList.size
            for (c in 0 until size1) {  //该省的城市列表（第二级）
                val CityName = jsonBean[i].cityList.get(c)
                cityList.add(CityName) //添加城市
                val City_AreaList = ArrayList<CodeProvinceBean.CityListBean.AreaListBean>() //该城市的所有地区列表
                // Each city's areas are copied into a new list, so the picker's third level does
                // not share lists with the parsed beans.
                City_AreaList.addAll(jsonBean[i].cityList.get(c).areaList)
                province_AreaList.add(City_AreaList) //添加该省所有地区数据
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
     * Re-serializes each array element and maps it with Gson. If any step throws, the provinces
     * parsed so far are returned and MSG_LOAD_FAILED is posted.
     */
    private fun parseData(result: String): java.util.ArrayList<CodeProvinceBean> {  //Gson解析
        val detail = java.util.ArrayList<CodeProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), CodeProvinceBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }


    /**
     * Runs on the worker thread. It reads city_code_two.json as ProvincesBean, copies code and
     * name at each level into a CodeProvinceBean tree in listDate, then builds the parallel city
     * and area lists.
     */
    private fun initJsonNewData() { //解析数据
        val JsonData = GetJsonDataUtil().getJson(this, "city_code_two.json")
        val jsonBean = parseNewData(JsonData)

        jsonBean.forEach {
            val listDateBean = CodeProvinceBean()
            val sysCitiesLists = it.sysCitiesList
            for (c in sysCitiesLists) {  //该省的城市列表（第二级）
                val listCityDate = CodeProvinceBean.CityListBean()
                val sysAreasLists = c.sysAreasLists
                sysAreasLists.forEach { sys ->
                    val listAreaDate = CodeProvinceBean.CityListBean.AreaListBean()
                    listAreaDate.code = sys.areaCode
                    listAreaDate.name = sys.areaName
                    listCityDate.areaList.add(listAreaDate)
                }
                listCityDate.code = c.cityCode
                listCityDate.name = c.cityName
                listDateBean.cityList.add(listCityDate) //添加城市
            }
            listDateBean.code = it.provinceCode
            listDateBean.name = it.provinceName
            // listDate is only appended to, so the single-run thread guard keeps provinces from
            // being duplicated.
            listDate.add(listDateBean)
        }
        //获取 json 中数据
        val cityItems = ArrayList<ArrayList<CodeProvinceBean.CityListBean>>()
        val areaItems = ArrayList<ArrayList<ArrayList<CodeProvinceBean.CityListBean.AreaListBean>>>()
        val size = listDate.size
        for (i in 0 until size) { // 遍历省份
            val cityList = ArrayList<CodeProvinceBean.CityListBean>()
            val province_AreaList = ArrayList<java.util.ArrayList<CodeProvinceBean.CityListBean.AreaListBean>>()

            val size1 = listDate[i].cityList.size
            for (c in 0 until size1) {  //该省的城市列表（第二级）
                val CityName = listDate[i].cityList.get(c)
                cityList.add(CityName) //添加城市
                val City_AreaList = ArrayList<CodeProvinceBean.CityListBean.AreaListBean>() //该城市的所有地区列表
                City_AreaList.addAll(listDate[i].cityList.get(c).areaList)
                province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            cityItems.add(cityList)
            /**
             * 添加地区数据
             */
            areaItems.add(province_AreaList)
        }
        // The lists are published on the UI thread, so the picker never reads them while the
        // worker is still building them.
        runOnUiThread {
            options1Items = listDate
            options2Items.addAll(cityItems)
            options3Items.addAll(areaItems)
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }


    /**
     * Same per-element Gson mapping as parseData, but into ProvincesBean; on failure it returns
     * the partial list and posts MSG_LOAD_FAILED.
     */
    private fun parseNewData(result: String): java.util.ArrayList<ProvincesBean> {  //Gson解析
        val detail = java.util.ArrayList<ProvincesBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), ProvincesBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }

    /**
     * intervalRange emits 0 through 59 one second apart, starting at once, so the label counts
     * from 59 down to 0. Completion then re-enables sending and restores the label.
     */
    private fun countDown() {
        countDownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                mBinding.tvCode.text = "倒计时 ${59 - it} 秒"
            }
            .doOnComplete {
                isSendCode = true
                mBinding.tvCode.text = "获取验证码"
            }
            .subscribe()
    }

    /**
     * Disposing first stops countdown ticks from touching the binding after the activity is gone.
     */
    override fun onDestroy() {
        countDownDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Builds a three-level picker over the parallel lists. The selection callback uses the three
     * indices to read the names, joined with tabs, and the codes stored for saving.
     */
    private fun showPickerView() { // 弹出选择器

        val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    val tx = options1Items[options1].name + "\t" + options2Items[options1][option2].name + "\t" + options3Items[options1][option2][options3].name
                    mBinding.itemRegion.setRightText(tx)
                    provinceCode = options1Items[options1].code
                    cityCode = options2Items[options1][option2].code
                    areaCode = options3Items[options1][option2][options3].code
                })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build<Any>()

        // The lists are cast to Any to match the builder's Any type parameter.
        pvOptions.setPicker(
            options1Items as List<Any>,
            options2Items as List<List<Any>>,
            options3Items as List<List<List<Any>>>
        ) //三级选择器
        pvOptions.show()
    }

    /**
     * Sends {"userId": ..., "avatar": ...} as a UTF-8 JSON request body.
     */
    private fun updateUserHead(){

        val map= HashMap<String, String>()
        map?.put("userId",AppSPUtils.getUserId())
        map?.put("avatar",avatar)

        val strJson = Gson().toJsonTree(map).toString()
        val body = strJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.updateUserHead(this,body)
    }


    /**
     * userId, the three region codes, the trimmed address and sexType as a string are always sent.
     */
    private fun updateUserData(){
        val map= HashMap<String, String>()
        map?.put("userId",AppSPUtils.getUserId())
        map?.put("cityCode",cityCode)
        map?.put("areaCode",areaCode)
        map?.put("provinceCode",provinceCode)
        map?.put("address",mBinding.edAddress.text.toString().trim())
        map?.put("sex",sexType.toString())
        // Phone, SMS type and code are sent only when the phone field is editable and has text.
        // Otherwise the update covers only the region, address and sex.
        if(mBinding.itemPhone.isEnabled && mBinding.itemPhone.text.trim().length>0){
            map?.put("smsType","appbdphone")
            map?.put("smsCode",mBinding.etCond.text.trim().toString())
            map?.put("phone",mBinding.itemPhone.text.trim().toString())
        }
        val strJson = Gson().toJsonTree(map).toString()
        val body = strJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.updateUserData(this,body)
    }

    /**
     * The code button needs an 11-character phone beginning with "1". While a countdown runs,
     * isSendCode is false and a click does nothing; otherwise the trimmed number is sent.
     */
    override fun setListener() {
        super.setListener()
        mBinding.tvCode.setOnClickListener {
            if(mBinding.itemPhone.text.toString().length == 11 && mBinding.itemPhone.text.toString().startsWith("1")){
                if (isSendCode) {
                    mViewModel.getCodeDisposable(mBinding.itemPhone.text.trim().toString())
                }
            }else{
                showMessage(R.string.phone_message)
            }
        }

    }
}
