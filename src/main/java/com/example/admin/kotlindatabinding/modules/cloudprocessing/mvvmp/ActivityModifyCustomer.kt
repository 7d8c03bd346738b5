/*
 * Loads one customer by the "children" extra through the view model, fills the form when the
 * customer LiveData emits, and on save sends the edited form back as a PutModifyCustomerBean, or
 * asks for deletion after a confirm dialog. The ids picked for type, level and salesperson are
 * kept as strings in fields, updated from onActivityResult and parsed to ints only when setUpdate
 * builds the request. Alongside this, getData posts a message to a main-looper Handler that starts
 * a worker thread parsing city_code.json into three parallel lists. Once MSG_LOAD_SUCCESS sets
 * isLoaded, the region click opens a three-level picker.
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
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.MyTextWatcher
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityModifyCunstomerBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerMessageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.JsonBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PutModifyCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.AddCustomerPersion
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.GetJsonDataUtil
import com.google.gson.Gson
import org.json.JSONArray
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Implements View.OnClickListener so that initView can register this activity itself as the click
 * handler for the buttons and text fields, all routed through onClick by view id.
 */
class ActivityModifyCustomer :BaseFeatureActivity<ActivityModifyCunstomerBinding,AddCustomerPersion>(), View.OnClickListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_modify_cunstomer
    }
    /**
     * Written only by the handler on MSG_LOAD_SUCCESS, so it changes on the main thread; the
     * region click refuses to open the picker while it is false.
     */
    private var isLoaded:Boolean = false;
    private var isShowOtherContacts = false                     // 是否显示其他联系人
    private var isShowInvoiceData = false                      //是否显示基本开票信息栏
    /**
     * Holds the parse thread once created, so a repeated MSG_LOAD_DATA does not start a second
     * parse into the same lists.
     */
    private var thread: Thread? = null
    /**
     * The three option lists are parallel by index: options2Items[p] holds the cities of province
     * p, and options3Items[p][c] holds the areas of city c in province p. The worker thread fills
     * them, and the main thread reads them only after isLoaded is set.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<JsonBean.CityBean>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<JsonBean.CityBean.AreaBean>>>()
    /**
     * Private message codes for mHandler: a load request, then success or failure reported back
     * from the parse.
     */
    private val MSG_LOAD_DATA = 0x0001
    private val MSG_LOAD_SUCCESS = 0x0002
    private val MSG_LOAD_FAILED = 0x0003
    /**
     * The raw "children" extra, used as the customer id string for loading and deleting, and
     * parsed with Integer.parseInt in setUpdate.
     */
    private var customerChildEntry:String="";
    /**
     * Ids stay as strings; an empty value means not yet known, and the save click checks exactly
     * that before building a request.
     */
    private var customerTypeId:String="";
    private var customerLevelId:String="";
    private var employeeId:String="";
    /**
     * Id of the first contact; while it is empty, setUpdate sends the contact without an id.
     */
    private var customerContactId:String="";
    private var childEntry=CustomerMessageBean();
    override fun initViewModel(): AddCustomerPersion {
        return ViewModelProvider(this).get(AddCustomerPersion::class.java)
    }
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg:Message) {
              when(msg.what){
                MSG_LOAD_DATA->{
                    if (thread == null){//如果已创建就不再重新创建子线程了
                        thread= Thread{initJsonData()}
                        thread!!.start()
                    }
                }
                // Sent as the last step of initJsonData, after every province has added its city
                // and area lists.
                MSG_LOAD_SUCCESS->{
                    isLoaded = true;
                }
                // Sent from parseData's catch; initJsonData still goes on with the entries parsed
                // so far and later sends MSG_LOAD_SUCCESS as well.
                MSG_LOAD_FAILED->{
                    ToastUtils.showShort("Parse Failed")
                }

            }
        }
    }
    override fun initView() {
       super.initView()
        mBinding.baseFeatureView=this;
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
       mBinding.tvCustomerType.setOnClickListener(this)
        mBinding.tvCustomerGrade.setOnClickListener(this)
        mBinding.tvSale.setOnClickListener(this)
        mBinding.tvBtnDel.setOnClickListener(this)
        mBinding.tvBtnSave.setOnClickListener(this)
        // Html.fromHtml renders the label with a red asterisk after a tab, marking the name and
        // number fields as required.
        var edtCustomerName=Html.fromHtml("<font>名称\t<font color='red'>*</font></font>")
        mBinding.tvCustomerName.text=edtCustomerName;
        var edtCustomerNumber=Html.fromHtml("<font>编号\t<font color='red'>*</font></font>")
        mBinding.tvCustomerNumber.text=edtCustomerNumber;
        mBinding.tvRegion.setOnClickListener(this);
        // Hands the remark field, its counter view and the limit 255 to MyTextWatcher.
        mBinding.edRemarks.addTextChangedListener(MyTextWatcher(mBinding.edRemarks, mBinding.tvWordCount, 255))
    }
    override fun getData() {
        super.getData()
        // Starts the city parse via the handler, independent of the customer request.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
       // Only the first entry of contractVOList is shown and edited. A null amount, id or contact
       // list is shown as an empty field.
       getMViewModel().returnCustomerMessage().observe(this, Observer {
           // The loaded bean is kept in childEntry; null type, level or employee ids become "",
           // which keeps save blocked with the loading message.
           childEntry=it.data!!;
           mBinding.edCustomerNumber.setText(it.data!!.customerCode)
           mBinding.edCustomerName.setText(it.data!!.customerName)
           mBinding.tvCustomerType.setText(it.data!!.customerTypeName)
           customerTypeId=it.data!!.customerTypeId ?: ""
           mBinding.tvCustomerGrade.setText(it.data!!.customerLevelName)
           customerLevelId=it.data!!.customerLevelId ?: ""
           mBinding.tvSale.setText(it.data!!.employeeName)
           employeeId=it.data!!.employeeId ?: ""
           mBinding.edIdentifierNumber.setText(it.data!!.taxplayerIdentityNumber)
           mBinding.edBankOpenName.setText(it.data!!.depositBank)
           mBinding.edBankOpneNumber.setText(it.data!!.bankAccount)
           var contractVOList = it.data!!.contractVOList//联系人列表
           if (!contractVOList.isNullOrEmpty()) {
               mBinding.edContacts.setText(it.data!!.contractVOList[0].contact)//联系人姓名
               mBinding.edPhone.setText(it.data!!.contractVOList[0].tel)     //手机号
               mBinding.edLandLineNumber.setText(it.data!!.contractVOList[0].phone)  //座机号
               mBinding.edQqNumber.setText(it.data!!.contractVOList[0].contractType)      //  QQ微信号
               mBinding.edAddress.setText(it.data!!.contractVOList[0].contractAddress)                                 //地址
               customerContactId=it.data!!.contractVOList[0].customerContactId.toString();

           }
           //期初 应收款
           mBinding.etInitialReceivables.setText(it.data?.initialReceivables?.toString() ?: "")
           //期初 预收款
           mBinding.edAdvance.setText(it.data?.initialAdvances?.toString() ?: "")
           //备注
           mBinding.edRemarks.setText(it.data!!.remark)
       })
       // Every save response only shows its message; the screen stays open whatever the code.
       getMViewModel().returnPostCustomerMessage().observe(this, Observer {
           showMessage(it.msg);
           })
       // Code 1 means deleted: RESULT_OK is set before finish so the calling screen can react; any
       // other code only shows the message.
       getMViewModel().returnDeleteCustomer().observe(this, Observer {
           if(it.code==1){
               showMessage(it.msg)
               setResult(RESULT_OK)
               this.finish();
           }else{
               showMessage(it.msg)
           }
       })
    }
    /**
     * Builds the update request from the current form, not from childEntry. The id and the three
     * ids go through Integer.parseInt, so they must be numeric strings. The amounts are set only
     * when their field is non-empty, e.g. "12.50" becomes BigDecimal 12.50 while "" leaves the
     * bean's default. The contact list always holds exactly one entry built from the contact
     * fields.
     */
    private fun setUpdate():PutModifyCustomerBean{
        var  updateBean= PutModifyCustomerBean();
        updateBean.id=Integer.parseInt(customerChildEntry);
        updateBean.code=mBinding.edCustomerNumber.text.toString();
        updateBean.name=mBinding.edCustomerName.text.toString();
        updateBean.customerTypeId=Integer.parseInt(customerTypeId);
        updateBean.customerLevelId=Integer.parseInt(customerLevelId);
        updateBean.employeeId=Integer.parseInt(employeeId);
        if(mBinding.etInitialReceivables.text.toString().length>0){
            updateBean.initialReceivables=BigDecimal(mBinding.etInitialReceivables.text.toString());
        }
        if(mBinding.edAdvance.text.toString().length>0){
            updateBean.initialAdvances=BigDecimal(mBinding.edAdvance.text.toString());
        }
        updateBean.taxplayerIdentityNumber=mBinding.edIdentifierNumber.text.toString()
        updateBean.depositBank=mBinding.edBankOpenName.text.toString();
        updateBean.bankAccount=mBinding.edBankOpneNumber.text.toString();
        updateBean.remark=mBinding.edRemarks.text.toString();
        var contractListBeans=ArrayList<PutModifyCustomerBean.ContractListBean>();
        var newContractListBean=PutModifyCustomerBean.ContractListBean();
        newContractListBean.contact=mBinding.edContacts.text.toString()
        newContractListBean.tel=mBinding.edPhone.text.toString();
        newContractListBean.phone=mBinding.edLandLineNumber.text.toString();
        newContractListBean.contractType=mBinding.edQqNumber.text.toString();
        newContractListBean.contractAddress=mBinding.edAddress.text.toString();
        if(customerContactId!=""){
            newContractListBean.id=Integer.parseInt(customerContactId)
        }
        contractListBeans.add(newContractListBean)
        updateBean.contractList=contractListBeans;
        return updateBean;
    }
    override fun setTitle(): Int {
        return R.string.modify_customer_title;
    }
    override fun initData() {
        super.initData()
        // If the extra is absent, getStringExtra returns null and toString() turns it into the
        // text "null".
        customerChildEntry=intent.getStringExtra("children").toString();
        getMViewModel().getCustomerMessage(this,customerChildEntry);
    }
    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.tv_btn_del -> {
                // Deletion is requested only from onConfirm; both buttons dismiss the dialog.
                MessageDialog.Builder(this)
                    .setTitle("删除客户")
                    .setMessage("确定要删除客户吗？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            getMViewModel().deleteCustomerList(this@ActivityModifyCustomer,customerChildEntry);
                            dialog.dismiss()
                        }override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }}).show()

            }
            R.id.tv_btn_save -> {
                //保存
                if (customerTypeId.isEmpty() || customerLevelId.isEmpty() || employeeId.isEmpty()) {
                    showMessage("数据加载中")
                } else {
                 getMViewModel().postCustomerMessage(
                     this,setUpdate()
                 )
                }
            }

            //城市
            R.id.tv_region -> {
                // isLoaded guards against opening the picker while the worker thread is still
                // filling the option lists.
                if (isLoaded){
                    showPickerView()
                }else{
                   showMessage("数据解析中")
                }
            }

            //关联销售人员
            R.id.tv_sale -> {
                var intent = Intent(this, Activity_Sale_People::class.java)
                intent.putExtra("title", "销售人员")
                // Request code 0x132 is the one onActivityResult matches to read the chosen
                // salesperson.
                startActivityForResult(intent, 0x132)
            }





        }    }




    /**
     * Bounds are set to the drawable's minimum width and height, since a drawable without bounds
     * has no drawing area.
     */
    fun setDrawable(desId: Int): Drawable? {
        var drawable = getDrawable(resources, desId)
        // 设置图片大小
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        return drawable
    }
    /**
     * @param requestCode 请求码
     * @param resultCode 子页面返回的结果代码
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //销售人员
        if (requestCode == 0x132 && resultCode == RESULT_OK) {
            // On RESULT_OK the salesman list returns an Intent carrying "name" and "nameId".
            var salesPerson = data!!.getStringExtra("name")
            employeeId=  data.getStringExtra("nameId").toString();
            mBinding.tvSale.text = salesPerson
        }
        //客户等级
        if (requestCode == 0x130 && resultCode == RESULT_OK) {

            var contactPerson = data!!.getStringExtra("name")
            customerLevelId=  data.getStringExtra("id").toString();
            //客户等级
            mBinding. tvCustomerGrade.text = contactPerson
        }
        //客户类型
        if (requestCode == 0x131 && resultCode == RESULT_OK) {


            var contactPerson = data!!.getStringExtra("name")
            customerTypeId=  data.getStringExtra("id").toString();
            //客户类型
            mBinding. tvCustomerType.text = contactPerson
        }
    }



    /**
     * Runs on the worker thread. For each province it copies its cities into one list and each
     * city's area list into another, then adds both at the province's index. For example, a
     * province with 2 cities adds a list of 2 cities to options2Items and a list of 2 area lists
     * to options3Items.
     */
    private fun initJsonData() {//解析数据
        //  关键逻辑在于循环体
        // 获取json数据
        val JsonData = GetJsonDataUtil().getJson(this, "city_code.json");
        val jsonBean = parseData(JsonData!!)//用Gson 转成实体
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for( i in 0 until  jsonBean.size){//遍历省份
            val CityList: ArrayList<JsonBean.CityBean> =
                ArrayList<JsonBean.CityBean>() //该省的城市列表（第二级）
            val Province_AreaList: ArrayList<ArrayList<JsonBean.CityBean.AreaBean>> =
                ArrayList<ArrayList<JsonBean.CityBean.AreaBean>>() //该省的所有地区列表（第三极）

            for ( c in 0 until jsonBean[i].cityList.size ) {//遍历该省份的所有城市
                val city: JsonBean.CityBean = jsonBean[i].cityList[c]
                    CityList.add(city);//添加城市
                val City_AreaList: ArrayList<JsonBean.CityBean.AreaBean> =
                    ArrayList<JsonBean.CityBean.AreaBean>();

                // CityList[c] is the city added just above, because CityList grows by one per loop
                // pass.
                City_AreaList.addAll(CityList[c].area);
                    Province_AreaList.add(City_AreaList)//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList)
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }
    /**
     * Converts each array element to a JsonBean with Gson. Any exception ends the loop, returns
     * the entries collected so far and posts MSG_LOAD_FAILED; an empty array gives an empty list.
     */
    fun parseData(result: String): ArrayList<JsonBean> {//Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for ( i in 0 until data.length()) {
                val entity: JsonBean = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java);
                detail.add(entity);
            }
        } catch (e:Exception) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
    private fun showPickerView() {// 弹出选择器

        // The listener joins the names at the three selected indices with tabs, using "" for a
        // level whose list is empty. For example, selection (0, 1, 2) shows province 0, city 1 of
        // that province and area 2 of that city.
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->

                //返回的分别是三个级别的选中位置
                val tx = ((if (options1Items.isNotEmpty()) options1Items[options1]
                    .pickerViewText else "")
                        + "\t" + (if (options2Items.size > 0 && options2Items[options1].size > 0)
                    options2Items[options1][option2].pickerViewText else "")
                        + "\t" + (if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][option2].size > 0) options3Items[options1][option2][options3]
                    .pickerViewText else ""))
//                选择后显示的数据




                mBinding.tvRegion.setText(tx)
            })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setContentTextSize(20)
            .build<Any>()
        // The lists are cast to Any lists to match the builder's build<Any>; their items supply
        // the shown text through pickerViewText.
        pvOptions.setPicker(options1Items as List<Any>, options2Items as List<List<Any>>, options3Items as List<List<List<Any>>>)//三级选择器
        pvOptions.show()
    }

}
