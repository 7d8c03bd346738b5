/*
 * Shows one picked product, passed in as a GroupInvertChildBean, and lets the user change its
 * quantity or remove it, returning the outcome to the caller as an activity result. initView reads
 * the mode and the bean from the intent. initData fills the fields and asks the view model for the
 * product's stock, and the observer set up in setListener writes the stock when it arrives. Delete
 * returns type 1, while executeFunction saves through complete and returns type 0 with the updated
 * bean.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityInvertoryEditorShoppingBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupInvertChildBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.InvertToryPersion

class Activity_invertory_editor_shopping :
    BaseFeatureActivity<ActivityInvertoryEditorShoppingBinding, InvertToryPersion>() {
    private var isEditor = 0
    private var bean = GroupInvertChildBean()
    override fun getLayoutRes(): Int = R.layout.activity_invertory_editor_shopping

    override fun initViewModel(): InvertToryPersion {
        return ViewModelProvider(this).get(InvertToryPersion::class.java)
    }

    override fun executeFunction() {
        complete()
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        // A missing extra defaults to 0, the editable mode; any other value opens the screen
        // read-only with delete and save hidden.
        isEditor = intent.getIntExtra("isEditor", 0)
        // The cast throws if "groupInvert" is absent, so every caller must supply it.
        bean = intent.getSerializableExtra("groupInvert") as GroupInvertChildBean
        if (isEditor == 0) {
            mBinding.tvTitle.text = (resources.getString(R.string.edit_goods_select_title))
            mBinding.edRemarks.isFocusable = true
            mBinding.tvDelete.visibility=View.VISIBLE
             mBinding.tvNumber.isFocusable = true
            mBinding.tvSave.visibility=View.VISIBLE
        } else {
            mBinding.tvTitle.text = ("查看已选商品")
            mBinding.edRemarks.isFocusable = false
            mBinding.tvDelete.visibility=View.GONE
            mBinding.tvSave.visibility=View.GONE
            mBinding.tvNumber.isFocusable = false
        }
        // Delete returns only type 1, without the bean, so the caller must already know which item
        // it opened.
        mBinding.tvDelete.setOnClickListener {
            val intent = Intent()
            intent.putExtra("type",1)
            setResult(RESULT_OK,intent)
            finish()
        }
    }
    override fun initData() {
        super.initData()
        mBinding.tvName.text= bean.goodsName
        mBinding.tvNo.text=  bean.code.toString()
        mBinding.tvBarCode.text=bean.barcode.toString()
        mBinding.tvNumber.setText(bean.amount.toString())
        getNumber()
    }
    private fun getNumber(){
        // Goods and storehouse ids are sent as strings; the reply arrives through the LiveData
        // observed in setListener.
        mViewModel.appGoodsDetail(this,bean.goodsId.toString(),bean.storeHouseId.toString())
    }

    override fun setListener() {
        super.setListener()
        val data =  mViewModel.returnAppGoodsDetail()
        data.observe(this){
            // Stock is shown as a whole number; the observer throws if data is null.
            mBinding.tvStock.text =it.data!!.toInt().toString()


        }
    }
    private fun complete(){
        // Empty or non-numeric input is ignored and the screen stays open. For example, " 12 " is
        // trimmed to 12.
        bean.amount = (mBinding.tvNumber.text).toString().trim().toIntOrNull() ?: return
        val intent1 = Intent()
        intent1.putExtra("type",0)
        // The same bean, with its amount updated, goes back under the key it arrived with, and
        // type 0 marks the result as a save.
        intent1.putExtra("groupInvert",(bean))
        setResult(RESULT_OK,intent1)
        finish()
    }
}
