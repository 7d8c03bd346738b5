/*
 * Shows the stored abstract entries from the AbstractPersion view model in a RecyclerView and
 * returns a choice to the calling screen as the extras "Abstract_value" and "Abstract_id".
 * initView builds the list and adapter, initData starts the first load, getData subscribes to
 * three LiveData results, and setListener wires the clicks. setListener uses testAdapter, which
 * initView creates, so initView has to run first. The delete and edit popups share the one
 * mpopCompany field and dim the window while shown, and the row position of a pending delete is
 * kept in index so the delete result can remove that row.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.ActionBar
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AllDescriptionBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityAbstractBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.Abstract_Adapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.AbstractPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click

/**
 * Function:摘要选择界面
 * 界面的自动初始化，依靠的是 databind 对象 通过xml 生成的databinding对象
 */
class Activity_Abstract : BaseFeatureActivity<ActivityAbstractBinding, AbstractPersion>(),
    Activity_abstrack_Click {

    /**
     * Holds the popup shown most recently. Each show replaces it, and the popup buttons dismiss
     * through this field.
     */
    private lateinit var mpopCompany: PopupWindow//弹框
    private lateinit var testAdapter: Abstract_Adapter//adapter适配

    //返回键回调，退出
    override fun onClickBack() {
        finish()
    }

    /**
     * Returns whatever text is typed in edContent with the fixed id "0" instead of a stored
     * descriptionId, under the same extra keys as a row tap.
     */
    override fun onClickYes() {
        intent = Intent()
        intent.putExtra("Abstract_value", mBinding.edContent.text.toString())
        intent.putExtra("Abstract_id", "0")
        setResult(RESULT_OK, intent)
        finish()
    }


    //ViewModel的实例化
    override fun initViewModel(): AbstractPersion {
        return ViewModelProvider(this).get(AbstractPersion::class.java)
    }

    //ui的初始化
    override fun initView() {
        super.initView()
        // ADJUST_PAN moves the window so the focused input stays visible, rather than resizing the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mBinding.baseFeatureView = this
        mBinding.clickSetBack = this
        val model = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        model.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!);
        mBinding.refreshView.addItemDecoration(model)//添加分隔线
        mBinding.refreshView.layoutManager = LinearLayoutManager(this)//添加Layoutmanager
        mBinding.refreshView.isNestedScrollingEnabled = false//解决滑动冲突
        mBinding.refreshView.itemAnimator = DefaultItemAnimator()//解决数据刷新
        testAdapter = Abstract_Adapter(R.layout.item_abstrack)//创建adapter
        mBinding.refreshView.adapter = testAdapter
        // The empty view appears when the adapter holds no items, and setListener attaches a
        // reload click to it.
        testAdapter.setEmptyView(getEmptyView())
    }

    //查询数据操作
    override fun initData() {
        super.initData()
        mViewModel.getAllDescriptionadd()
    }

    //viewmodel操作
    override fun getData() {
        super.getData()
        // Null emissions are ignored. Each non-null emission replaces the whole list with it.data.
        mViewModel.returnAllDescription().observe(this, Observer {
            if (null != it) {
                testAdapter.setNewData(it.data)
            }
        })
        // Integer status: 0 shows a server error, 1 removes the row whose position was saved in
        // index when delete was tapped, 2 shows success and reloads the whole list. Any other
        // value does nothing.
        mViewModel.returnDeleteAbstract().observe(this, Observer {
            if (null != it) {
                when (it) {
                    0 -> showMessage(R.string.server_err)
                    1 -> {
                        // After the row is removed, the whole list is refreshed.
                        testAdapter.remove(index)
                        testAdapter.notifyDataSetChanged()
                    }
                    2 -> {
                        showMessage(R.string.updata_success)
                        mViewModel.getAllDescriptionadd()
                    }
                }
            }
        })
        // String status: "yes" shows success and reloads the list, and "server_re" shows a failure
        // message. Any other value is ignored.
        mViewModel.returnAddAbstract().observe(this, Observer {
            if (null != it) {
                when (it) {
                    "yes" -> {
                        showMessage("添加成功！")
                        mViewModel.getAllDescriptionadd()
                    }
                    "server_re" -> showMessage("操作失败！")
                }
            }
        })
    }

    //监听
    override fun setListener() {
        mBinding.IvAdd.setOnClickListener {
            // An id of -1 selects add mode in setEditLister, and the empty content leaves the
            // editor blank.
            setUpdataPopupWindow(-1, "")
        }
        testAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as AllDescriptionBean.DataBean
            intent = Intent()
            intent.putExtra("Abstract_value", bean.description)
            // descriptionId is sent as a string, so the caller reads this path and onClickYes the
            // same way.
            intent.putExtra("Abstract_id", bean.descriptionId.toString() + "")
            setResult(RESULT_OK, intent)
            finish()
        }
        testAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as AllDescriptionBean.DataBean
            when (view.id) {
                R.id.tv_delete -> {
                    // Saves the row position for the delete observer. It is not reset, so a later
                    // result of 1 removes whichever position was stored last.
                    index = position
                    setDetitlePopupWindow(bean.descriptionId)//删除弹框
                }
                R.id.tv_up -> {
                    setUpdataPopupWindow(bean.descriptionId, bean.description)
                }
            }
        }
        //无数据的情况下，点击重新加载
        testAdapter.emptyView.setOnClickListener {
            mViewModel.getAllDescriptionadd()
        }
    }

    /*设置删除弹出框*/
    private fun setDetitlePopupWindow(index: Int) {
        val view = View.inflate(this, R.layout.popuwindow_delete, null)
        val tvDies = view.findViewById<TextView>(R.id.tv_diss)!!
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)!!
        // 新建PopupWindow
        mpopCompany = PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        mpopCompany.isOutsideTouchable = true
        mpopCompany.isFocusable = true
        // 设置背景色
        val lp = window.attributes
        // 设置透明度为0.90
        lp.alpha = 0.9f
        // Dims the whole activity window to 0.9 alpha while the popup is open. The dismiss
        // listener below restores full opacity.
        window.attributes = lp

        // 设置PopupWindow消失后的事件
        mpopCompany.setOnDismissListener {
            // 还原成不透明状态
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        mpopCompany.animationStyle = R.style.main_menu_photo_anim
        mpopCompany.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        // Button listeners are attached after the popup is shown, and they capture the
        // descriptionId to delete.
        setTextViewLister(tvDies, tvDelete, index)
    }

    private fun setUpdataPopupWindow(index: Int, content: String) {
        // Reuses the delete popup's view ids: tv_delete acts as the confirm button and tv_diss as
        // cancel.
        val view = View.inflate(this, R.layout.popuwindow_updata, null)
        val tvDies = view.findViewById<TextView>(R.id.tv_diss)!!
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)!!
        val sedContent = view.findViewById<EditText>(R.id.ed_content)!!
        // 新建PopupWindow
        mpopCompany = PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        mpopCompany.isOutsideTouchable = true
        mpopCompany.isFocusable = true
        // 设置键盘弹出方式
        mpopCompany.softInputMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        // 设置背景色
        val lp = window.attributes
        // 设置透明度为0.90
        lp.alpha = 0.9f
        window.attributes = lp

        // 设置PopupWindow消失后的事件
        mpopCompany.setOnDismissListener {
            // 还原成不透明状态
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        mpopCompany.animationStyle = R.style.main_menu_photo_anim
        mpopCompany.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        // Passes index (-1 for add, otherwise descriptionId) and the existing text, which the
        // editor is filled with.
        setEditLister(tvDies, tvDelete, index, sedContent, content)
    }

    /**
     * 删除 PopupWindow 点击事件
     */
    private fun setTextViewLister(tvDies: TextView, tvDelete: TextView, index: Int) {

        tvDies.setOnClickListener {
            mpopCompany.dismiss()
        }

        tvDelete.setOnClickListener {
            // The outcome arrives later through returnDeleteAbstract, which getData observes.
            mViewModel.deleteAbstractMsg(index);
            mpopCompany.dismiss()
        }
    }

    //index为-1时新增，否则修改对应的摘要
    private fun setEditLister(tvDies: TextView, tvDelete: TextView, index: Int, sedContent: EditText, content: String) {

        tvDies.setOnClickListener {
            mpopCompany.dismiss()
        }

        tvDelete.setOnClickListener {
            // Add or update is chosen here. For example, the add icon passes -1 and calls
            // addAbstractMsg(text), while a row with descriptionId 7 calls updataAbstractMsg(7,
            // text).
            if (index == -1) {
                mViewModel.addAbstractMsg(sedContent.text.toString());
                mpopCompany.dismiss()
                return@setOnClickListener
            }
            mViewModel.updataAbstractMsg(index, sedContent.text.toString());
            mpopCompany.dismiss()
        }
        // Fills the editor with the current description, or leaves it empty for a new entry.
        sedContent.setText(content)
    }

    //搜索 操作，抽象方法实现
    override fun executeFunction() {
        // Runs a search with the text in edContent, overriding the base class's abstract search
        // hook.
        mViewModel.SearchAbstractMsg(mBinding.edContent.text.toString())
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_abstract
    }

    /**
     * Row position of the entry awaiting deletion. It starts at 0 and is set only when a row's
     * delete button is tapped.
     */
    private var index: Int = 0
    /**
     * Supplies the title string resource to the base class.
     */
    override fun setTitle(): Int {
        return R.string.activity_voucher
    }


}
