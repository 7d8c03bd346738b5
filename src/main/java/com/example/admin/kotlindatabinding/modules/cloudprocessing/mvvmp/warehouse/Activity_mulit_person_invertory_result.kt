/*
 * Shows the goods chosen on a previous screen as a result list and hands them back with a total
 * quantity. initView reads the "selectGoods" extra and builds the adapter over the empty list
 * field. setData later copies the chosen goods into that same list and refreshes, so the adapter
 * and the list stay shared. Tapping complete sums each item's selectNumber, returns the list and
 * the sum with RESULT_OK, and closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityMulitPersonInvertoryResultBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.MulitPersonInvertoryResultAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.PerSonInvertoryPersion
import java.util.ArrayList

class Activity_mulit_person_invertory_result : BaseFeatureActivity<ActivityMulitPersonInvertoryResultBinding, PerSonInvertoryPersion>() {

    /**
     * Backing list held by the adapter; filled only by setData, so it is empty until then.
     */
    private var list = ArrayList<AllGoodsBean>()
    private lateinit var adapters: MulitPersonInvertoryResultAdapter
    private var selectGoods: ArrayList<AllGoodsBean> = ArrayList()//传过来的选择

    override fun getLayoutRes(): Int {
        return R.layout.activity_mulit_person_invertory_result
    }

    override fun initViewModel(): PerSonInvertoryPersion {
        return ViewModelProvider(this).get(PerSonInvertoryPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The caller must put an ArrayList of AllGoodsBean under "selectGoods"; if the extra is
        // missing, the non-null cast throws.
        selectGoods = intent.getSerializableExtra("selectGoods") as ArrayList<AllGoodsBean>
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter keeps this list reference, so the later addAll shows once it is notified.
        adapters = MulitPersonInvertoryResultAdapter(R.layout.item_mulit_person_invertory_result, list)
        mBinding.recyclerView.adapter = adapters
        //完成
        mBinding.tvComplete.setOnClickListener {
            val intent = Intent()
            var i = 0;
            // Adds each item's selectNumber; for example, items of 2 and 3 return a sum of 5.
            list.forEach {
                i += it.selectNumber.toInt()
            }
            intent.putExtra("selectList", list)
            intent.putExtra("sum", i)
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    override fun initData() {
        super.initData()
        setData()
    }

    private fun setData() {
        list.addAll(selectGoods)
        adapters.notifyDataSetChanged()
        // Shows the number of rows, not the summed quantity.
        mBinding.tvOffered.text = "已盘：" + list.size
    }


    override fun setListener() {
        super.setListener()

        adapters.setOnQuantityCalculationChangeListener { }

    }

    override fun setTitle(): Int {
        return R.string.mulit_person_invertory_result_title
    }

    override fun executeFunction() {

    }
}
