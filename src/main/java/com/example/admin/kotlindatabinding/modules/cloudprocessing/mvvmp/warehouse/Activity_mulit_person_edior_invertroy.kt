/*
 * Screen for starting a multi-person inventory: it shows a date in tvTime, today's by default, and
 * links to the plan, shopping cart and result screens. initView registers the activity as the
 * CalendarUI callback, and a click on tvTime opens the picker through the same instance. The
 * picked date comes back through notice, which formats it with getTime.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.content.Intent
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityMulitPersonEditorInvertroyBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.PerSonInvertoryPersion

import java.util.Date

class Activity_mulit_person_edior_invertroy :
    BaseFeatureActivity<ActivityMulitPersonEditorInvertroyBinding,PerSonInvertoryPersion>() ,
    CalendarUI.Callback {
    override fun initViewModel(): PerSonInvertoryPersion {
        return ViewModelProvider(this).get(PerSonInvertoryPersion::class.java)
    }
    override fun executeFunction() {
    }
    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.tvNumber.setOnClickListener {
            // This screen has no selection yet, so the result page gets an empty one.
            startActivity(Intent(this, Activity_mulit_person_invertory_result::class.java)
                .putExtra("selectGoods", ArrayList<AllGoodsBean>()))
        }
        // Registers this activity with the same instance that the tvTime click opens, so the
        // picked date can come back through notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().setPvTimes(this)
        }
        mBinding.tvInventoryProgrammeSelect.setOnClickListener {
            startActivityBF(Activity_inventory_plan::class.java)
        }
        mBinding.tvShoppingSelect.setOnClickListener {  startActivityBF(Activity_inventory_shopping_cat::class.java) }
    }

    override fun initData() {
        super.initData()
        // Uses the same yyyy-MM-dd pattern as getTime, so the first date shown and any picked date
        // look alike.
        mBinding.tvTime.text=TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
    }
    override fun notice(date: Date) {
        mBinding.tvTime.text=getTime(date)
    }
    /**
     * Keeps only the day part of the date and drops the time of day.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_mulit_person_editor_invertroy
    }

    override fun setTitle(): Int {
        return R.string.mulit_person_invertroy_title
    }
}
