/*
 * Shows the accounting items for one auxiliary type and subject passed in through the Intent, lets
 * the user pick one to hand back to the caller, and lets them add a new item from a bottom popup.
 * initView reads the extras and sets up the list, initData asks the view model for the subject
 * code and the item list, and getData observes the view model's LiveData. Those observers fill the
 * list, the unit spinner and the code string, and they react to the result of an add. The popup's
 * views are lateinit fields that are assigned again each time the popup opens.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.SubjectDataBean
import com.example.admin.kotlindatabinding.bean.SupplementaryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivitySupplementaryDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.BusinessAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.SpinnerAdatpter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.SubjectPersion

/**
 * The binding and view model types are the generic arguments. The base class exposes them as
 * mBinding and mViewModel.
 */
class Activity_Supplementary_Details :
    BaseFeatureActivity<ActivitySupplementaryDetailsBinding, SubjectPersion>() {
    lateinit var homeBossAdapter: BusinessAdapter
    private lateinit var tvCompany: AppCompatSpinner
    private lateinit var etSpecifications: EditText
    private lateinit var edContent: EditText
    private lateinit var mPopCompany: PopupWindow
    /**
     * Read from the "aidType" extra. While it is empty, the item list is never queried, either at
     * start or after an add.
     */
    private var aidtyp = ""
    private var name = ""
    private var subId = ""
    private var supplementaryBean = ArrayList<SupplementaryBean>() //核算项目类别列表
    /**
     * Filled by the code-string observer and sent unchanged with every add request.
     */
    private var codeString = ""
    private var names = ""
    private var subNames = ""
    /**
     * Set to the first unit when the unit list arrives, then follows the spinner selection.
     */
    private var units = "" //选中的计量单位名称

    /**
     * ViewModelProvider scopes the view model to this activity, so it is kept across configuration
     * changes.
     */
    override fun initViewModel(): SubjectPersion {
        return ViewModelProvider(this).get(SubjectPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        //设置recycleriView显示下划线
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_subject)
        decoration.setDrawable(drawable!!)
        val manager = LinearLayoutManager(this)
        mBinding.refreshView.addItemDecoration(decoration)
        mBinding.refreshView.setLayoutManager(manager)
        mBinding.refreshView.isNestedScrollingEnabled = false
        // Each row is drawn with the item layout named in this call.
        homeBossAdapter = BusinessAdapter(R.layout.item_supplenentary_popuwindw)
        mBinding.refreshView.setAdapter(homeBossAdapter)
        aidtyp = intent.getStringExtra("aidType").toString()
        name = intent.getStringExtra("name").toString()
        subNames = intent.getStringExtra("subName").toString()
        subId = intent.getStringExtra("id").toString()
        // The layout's default title stays unless a non-empty name was passed.
        if (name != "") {
            mBinding.tvTitleContent.text = name
        }
    }

    override fun initData() {
        super.initData()
        // The answer comes back through returnSubjectCondString and ends up in codeString.
        mViewModel.getSubjectCodeDescription(subNames)
        if (aidtyp != "") {
            mViewModel.judgeTpey(this, aidtyp, subId)
        }
    }

    override fun getData() {
        super.getData()
        // A new list replaces the adapter's data, and null emissions are ignored.
        mViewModel.returnSubjectList().observe(this, Observer {
            if (it != null) {
                homeBossAdapter.setNewData(it)
            }
        })
        // The list is kept so that spinner positions index straight into it. For example, with
        // three units, units holds the first unit's name until another one is picked.
        mViewModel.supplementaryList().observe(this, Observer {
            if (it != null) {
                supplementaryBean = it
                if (it.isNotEmpty()) {
                    units = supplementaryBean[0].unitName
                }
                val adatpter =
                    SpinnerAdatpter(this, it)
                tvCompany.adapter = adatpter
            }
        })
        mViewModel.retruenddSubjectString().observe(this, Observer {
            if (it != null) {
                // Only the exact string "yes" counts as success, and it repeats the initData
                // query. Any other non-null value shows the failure message.
                if (it == "yes") {
                    showMessage("添加成功")
                    if (aidtyp != "") {
                        mViewModel.judgeTpey(this, aidtyp, subId)
                    }
                } else {
                    showMessage("添加失败，请稍后再试")
                }
            }
        })

        mViewModel.returnSubjectCondString().observe(this, Observer {
            codeString = it
        })
    }

    override fun setListener() {
        super.setListener()
        // Tapping a row returns that row's fields to the caller with RESULT_OK and closes the
        // screen. checkCmptId is concatenated with "" so that it is stored as a String.
        homeBossAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as SubjectDataBean
            // This replaces the activity's intent property with a new, empty Intent that carries
            // only the result extras.
            intent = Intent()
            intent.putExtra("checkCmptId", "" + bean.checkCmptId)
            intent.putExtra("assistCategoryCode", bean.assistCategoryCode)
            intent.putExtra("checkCmptName", bean.checkCmptName)
            intent.putExtra("unit", bean.unit)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mBinding.IvAdd.setOnClickListener {
            setUpdataPopupWindow()
        }
    }

    //添加新业务弹框
    private fun setUpdataPopupWindow() {
        // A new view and popup are built on every tap of the add button, and the lateinit fields
        // are pointed at the new views.
        val contentView = View.inflate(this, R.layout.popuwindow_add_auxiliary, null)
        val tvDiss = contentView.findViewById<TextView>(R.id.tv_diss)!!
        val tvPost = contentView.findViewById<TextView>(R.id.tv_post)!!
        val llCompany = contentView.findViewById<LinearLayout>(R.id.LL_Company)!!
        val llSpecifications = contentView.findViewById<LinearLayout>(R.id.LL_Specifications)!!
        tvCompany = contentView.findViewById<AppCompatSpinner>(R.id.tv_Company)!!
        etSpecifications = contentView.findViewById<EditText>(R.id.et_Specifications)!!
        edContent = contentView.findViewById(R.id.ed_content)!!
        val tvAuxiliaryName = contentView.findViewById<TextView>(R.id.tv_auxiliary_name)!!
        // Only type "5001" shows the unit and specification rows and loads the units. For other
        // types the spinner stays empty, and the add sends whatever units already holds.
        if (aidtyp == "5001") {
            //显示计量单位和规格
            llCompany.visibility = View.VISIBLE
            llSpecifications.visibility = View.VISIBLE
            // tvCompany is assigned above before this query runs, so the supplementaryList
            // observer can set its adapter.
            mViewModel.queryAllMeterUnit(this)
        }
        mPopCompany = PopupWindow(
            contentView,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        mPopCompany.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopCompany.isOutsideTouchable = true
        mPopCompany.isFocusable = true
        mPopCompany.isFocusable = true
        // The later assignment overwrites this one, so the popup uses adjust-resize for the soft
        // keyboard.
        mPopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        mPopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // The window is dimmed to 90% opacity while the popup is open, and the dismiss listener
        // restores it to 1.
        val lp = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        mPopCompany.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        //设置动画
        mPopCompany.animationStyle = R.style.main_menu_photo_anim
        //设置PopupWindow显示在底部
        mPopCompany.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        tvAuxiliaryName.text = name + "辅助核算"
        tvDiss.setOnClickListener {
            mPopCompany.dismiss()
        }
        tvCompany.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View, position: Int, id: Long
            ) {
                // The spinner adapter is built from the same list, so the position is a valid
                // index into supplementaryBean.
                units = supplementaryBean[position].unitName
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        tvPost.setOnClickListener {
            // A blank name shows a message and leaves the popup open without making a request.
            if (edContent.text.toString().trim().isEmpty()) {
                showMessage("请输入名字")
                return@setOnClickListener
            }
            // The specification is sent trimmed and may be empty. The outcome arrives through the
            // retruenddSubjectString observer in getData.
            mViewModel.addSubjectBeanDescription(
                aidtyp,
                edContent.text.toString().trim(),
                etSpecifications.text.toString().trim(),
                subNames,
                units,
                codeString, subId
            )
            mPopCompany.dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_supplementary_details
    }

}
