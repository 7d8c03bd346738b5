/*
 * Shows a list of customer names and hands the tapped one back to the calling screen as an
 * activity result. initView binds the layout, writes the incoming "name" extra into tvData and
 * prepares the list. getData fills the list with sixteen generated entries through
 * HomeBossAdapter, and setListener then wires item taps, so setListener relies on getData having
 * assigned testAdapter first. The bound click handler doCustomerName opens a drop-down popup of
 * two-level categories under tvData and dims the window until the popup is dismissed.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.OneBean
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.bean.TwoBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerNamelistBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ClassificationAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.CustomerNameListClick
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeBossAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.FinancePersion
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ActivityCustomerNameList : BaseFeatureActivity<ActivityCustomerNamelistBinding, FinancePersion>(), CustomerNameListClick {
    /**
     * Backing rows for testAdapter; an adapter position indexes straight into this list when a tap
     * is returned as a result.
     */
    private val arrayList: ArrayList<TestBean> = ArrayList()
    lateinit var mpopCompany: PopupWindow
    /**
     * Category rows for the popup; setPopupWindow clears and rebuilds them on each opening, so
     * repeated openings do not stack duplicates.
     */
    var list: ArrayList<MultiItemEntity> = ArrayList()
    private lateinit var classificationAdapter: ClassificationAdapter
    private lateinit var testAdapter: HomeBossAdapter
    /**
     * Click callback from the bound layout, since initView sets customernamelist to this activity;
     * each call builds and shows a new popup.
     */
    override fun doCustomerName() {
        setPopupWindow()
    }

    override fun initViewModel(): FinancePersion {
        return ViewModelProvider(this).get(FinancePersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        mBinding.customernamelist = this
        // Shows whatever name the caller passed; getStringExtra gives null when no "name" extra
        // was sent.
        mBinding.tvData.text = intent.getStringExtra("name")
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).let { divider ->
            divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)!!)
            mBinding.refreshView.addItemDecoration(divider)
        }
        val manager = LinearLayoutManager(this)
        mBinding.refreshView.layoutManager = manager
        mBinding.refreshView.isNestedScrollingEnabled = false
        mBinding.imgAdd.setOnClickListener {
            startActivity(Intent(this, ActivityAddSupplier::class.java))
        }
    }

    override fun executeFunction() {
    }

    override fun getData() {
        super.getData()
        // The range 0..15 is inclusive, so sixteen rows named 测试0 to 测试15 are appended.
        for (j in 0..15) {
            val testBean = TestBean()
            testBean.name = "测试$j"
            arrayList.add(testBean)
        }
        testAdapter = HomeBossAdapter(R.layout.item_customer_namelist)
        mBinding.refreshView.adapter = testAdapter
        testAdapter.setNewData(arrayList)
    }

    /**
     * 显示弹出框
     */
    private fun setPopupWindow() {
        list.clear()
        // Six first-level OneBean items (0..5), each with four TwoBean children (0..3), give 24
        // sub-rows in total.
        for (i in 0..5) {
            val oneBean = OneBean("一级标题$i")
            for (j in 0..3)
                oneBean.addSubItem(TwoBean("二级$j"))
            list.add(oneBean)
        }
        // Dims the activity window to half opacity while the popup is up; the dismiss listener set
        // below restores it to 1.
        UiUtils.setWindowAlpha(0.5f, this)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popupwindow_custormer_list, null, false)
        // let returns the SwipeRecyclerView from apply, so it inside the also block is the popup's
        // recycler view, not the divider.
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).let { divider ->
            divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)!!)
            view.findViewById<SwipeRecyclerView>(R.id.refreshView).apply { addItemDecoration(divider) }
        }.also {
            mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // The transparent background drawable together with isOutsideTouchable lets a
                // touch outside the popup dismiss it, which also fires the alpha-restoring
                // listener.
                setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
                isTouchable = true
                isFocusable = false
                isOutsideTouchable = true
            }.also { popupwindow ->
                popupwindow.showAsDropDown(mBinding.tvData)
                //添加pop窗口关闭事件，弹窗关闭后恢复窗口透明度
                popupwindow.setOnDismissListener { UiUtils.setWindowAlpha(1f, this@ActivityCustomerNameList) }
            }
            // The adapter starts empty and receives the freshly built category list through
            // setNewData.
            classificationAdapter = ClassificationAdapter(ArrayList())
            it.layoutManager = GridLayoutManager(this, 1)
            it.adapter = classificationAdapter
            classificationAdapter.setNewData(list)
            classificationAdapter.notifyDataSetChanged()
            // Both click listeners only dismiss the popup, which in turn restores the window
            // alpha; no selection is passed on.
            classificationAdapter.setOnClassBClickListener(ClassificationAdapter.OnClassBClickListener { mpopCompany.dismiss() })
            classificationAdapter.setOnClassAClickListener(
                    ClassificationAdapter.OnClassAClickListener { mpopCompany.dismiss() })
        }
    }

    override fun setListener() {
        super.setListener()
        // testAdapter is lateinit and assigned in getData, so this must run after getData or the
        // access throws.
        testAdapter.setOnItemClickListener { adapter, view, position ->
            intent = Intent()
            intent.putExtra("name", arrayList.get(position).name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_customer_namelist
    }
}
