/*
 * Shows a monthly summary screen: a vertical list with dividers and a footer, a heading for the
 * chosen period, the date range of that period, and a year-and-month picker dialog that rewrites
 * both texts. initView, initData and setListener override BaseFeatureActivity hooks. initView
 * builds the picker, and initData creates the adapter that setListener needs. The binding gets
 * this activity as featureView and as summaryOnClick, whose tvOnClick opens the picker. Tapping a
 * list row opens Activity_Details with that row's certificate id.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.bean.VoucherDetailsBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySummaryListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.SubjectSummaryPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click

import java.util.Date

class Activity_Summary_List : BaseFeatureActivity<ActivitySummaryListBinding, SubjectSummaryPersion>(), Summary_List_Click {
    /**
     * Built by initTimePicker during initView and null until then, which is why tvOnClick checks
     * it before showing.
     */
    private var pvTime: TimePickerView? = null
    /**
     * Assigned only in initData; as a lateinit property, reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var testAdapter:HomeAdapter

    override fun setTitle(): Int {
        return R.string.activity_summary_list
    }
    override fun tvOnClick() {
        if (pvTime != null) {
            pvTime!!.show()
        }
    }

    /**
     * ViewModelProvider scoped to this activity hands back the same SubjectSummaryPersion instance
     * across configuration changes.
     */
    override fun initViewModel(): SubjectSummaryPersion {
        return ViewModelProvider(this).get(SubjectSummaryPersion::class.java)

    }
    override fun initView() {
        super.initView()
        // Passing this activity to the binding lets layout expressions call its methods, such as
        // tvOnClick through summaryOnClick.
        getMBinding().featureView = this
        getMBinding().summaryOnClick=this
        val dividerItemDecoration =DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_subject)!!)
        getMBinding().refreshView.addItemDecoration(dividerItemDecoration)
        val manager = LinearLayoutManager(this)
        getMBinding().refreshView.setLayoutManager(manager)
        getMBinding().refreshView.setNestedScrollingEnabled(false)

        initTimePicker()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_summary_list
    }

    override fun setListener() {
        super.setListener()
        // Each row's item is cast to VoucherDetailsBean.RecordsBean. The string template turns its
        // certificateId into text, so 42 becomes "42", which is sent to Activity_Details under the
        // key "certificateId".
        testAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as VoucherDetailsBean.RecordsBean
            Log.e("list*****","${item.certificateId}")

            intent = Intent(this, Activity_Details::class.java)
            intent.putExtra("certificateId","${item.certificateId}")
            startActivity(intent)


        }
    }



    override fun initData() {
        super.initData()
        val listBeans :MutableList<TestBean>  = mutableListOf()
        for (i in 0..9){
            val bean = TestBean().apply {
                name="测试${i}"
            }
            listBeans.add(bean)
        }
        testAdapter = HomeAdapter(R.layout.item_summary)
        getMBinding().refreshView.adapter=testAdapter
        // Inflating with a null parent leaves the footer without layout params, so match-parent
        // width is set by hand before it is added to the attached adapter.
        val footerView=layoutInflater.inflate(R.layout.re_summary_footerview,null)
        footerView.layoutParams= ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        testAdapter.addFooterView(footerView)
    val date=Date()

        // Both texts start from the current date; the picker callback rewrites them the same way
        // when a month is confirmed.
        getMBinding().tvData.text=getTime(date)

        getMBinding().tvDataMsg.text= UiUtils.sdf.format(UiUtils.getMonthStart(date))+"至"+UiUtils.sdf.format(UiUtils.getMonthEnd(date))
    }



    private fun initTimePicker() {
        // On confirm, the picked date replaces the period heading, and UiUtils.getMonthStart and
        // getMonthEnd of that date, formatted by UiUtils.sdf and joined by 至, replace the range
        // text.
        val pvCustomTime = TimePickerBuilder(this) { date, v ->
            getMBinding().tvData.text= getTime(date)
            getMBinding().tvDataMsg.text= UiUtils.sdf.format(UiUtils.getMonthStart(date))+"至"+UiUtils.sdf.format(UiUtils.getMonthEnd(date))
        }
            .setTimeSelectChangeListener {
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            }
            .setType(booleanArrayOf(true, true,false,false,false, false))
            .isDialog(true)
            .addOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
            .build()

        // The builder shows only the year and month columns and asks for dialog mode; the dialog
        // is still null-checked before it is styled.
        pvTime = pvCustomTime
        pvTime!!.dialog?.apply {

            //修改dialog的窗口宽度
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            // The container spans the full width at the bottom with no side margins.
            pvTime!!.dialogContainerLayout.layoutParams = params
            val dialogWindow:Window? = window
            dialogWindow?.also {
                it.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                it.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                //显示周边阴影
                it.setDimAmount(0.1f)
            }
        }
    }

    /**
     * 格式化时间
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // The pattern gives a four-digit year, then 年, then a zero-padded two-digit month, then 期,
        // so month 3 prints as 03.
        val format = TimeUtils.getSafeDateFormat("yyyy年MM期")

        return format.format(date)
    }
}
