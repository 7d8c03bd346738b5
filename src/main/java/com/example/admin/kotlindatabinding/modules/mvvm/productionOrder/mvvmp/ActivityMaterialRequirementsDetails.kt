/*
 * Shows the detail screen for one material requirement, identified by the "id" string extra in the
 * launching intent. initView sets up the status bar and the recycler view. initData reads the id,
 * attaches the list adapter with an empty view and asks the view model to load the record. getData
 * observes the view model's result and fills in the header fields, the audit badge and the entry
 * list. The observer uses the adapter, so initData must have run before a result is delivered.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityMaterialRequirementsDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.MaterialRequirementsDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialRequirementsPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsEntry
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsListBean

/**
 * @describe 物料要求详情
 */
class ActivityMaterialRequirementsDetails :
    BaseFeatureActivity<ActivityMaterialRequirementsDetailsBinding, MaterialRequirementsPresenter>() {


    /**
     * Assigned only when a successful response arrives, so reading it before then throws.
     */
    private lateinit var mData: MaterialRequirementsListBean
    lateinit var materialRequirementsDetailsAdapter: MaterialRequirementsDetailsAdapter
    private var beanList = ArrayList<MaterialRequirementsEntry>()
    /**
     * Starts empty and is replaced in initData with the intent's "id" extra.
     */
    private var id = ""

    override fun initViewModel(): MaterialRequirementsPresenter {
        return ViewModelProvider(this)[MaterialRequirementsPresenter::class.java]
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        //状态栏颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // The vertical divider draws between rows using a custom shape drawable instead of the
        // system default.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // 用setDrawable方法，可以将系统自带的分割线替换掉
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        //设置recyclerview 为线性布局
        mBinding.recyclerView.layoutManager = layoutManager;
        // Stops the list from sending nested scroll events to its parent.
        mBinding.recyclerView.isNestedScrollingEnabled = false;
    }

    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        // The adapter inflates item_material_requirements_details for each entry row.
        materialRequirementsDetailsAdapter =
            MaterialRequirementsDetailsAdapter(R.layout.item_material_requirements_details)
        mBinding.recyclerView.setAdapter(materialRequirementsDetailsAdapter);
        //当没有任何数据显示的时候使用空置View
        materialRequirementsDetailsAdapter.setEmptyView(emptyView)

        // A request is sent only when an id is present, so an empty id leaves the screen showing
        // the empty view.
        if (!id.isNullOrEmpty()) {
            mViewModel.getMaterialRequirementsDetails(this, id)
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnMaterialRequirementsDetails()
            .observe(this) { responseStatus ->
                if (responseStatus.code == 1 && responseStatus.data != null) {
                    mData = responseStatus.data!!
                    //单据号
                    mBinding.tvTitle.text = mData.taskNumber.emptyString()
                    //计划时间
                    mBinding.tvTime.text = mData.plannedTime.emptyString()

                    // Only the exact string "1" counts as audited; any other value, including
                    // null, gets the yellow unaudited badge.
                    if (mData.auditorState == "1") {
                        reviewedState("已审核")
                    } else {
                        notApprovedState("未审核")
                    }

                    //生产数量
                    if (mData.productionQuantity != null) {
                        mBinding.tvProductionQuantity.text = NumberFormatUtils.formatToNumber(
                            mData.productionQuantity
                        )
                    }
                    //生产货品
                    mBinding.tvProduceGoodsValue.text = mData.goodsName.emptyString()
                    //规格型号
                    mBinding.tvSpecificationModelValue.text = mData.specs.emptyString()
                    //备注
                    mBinding.tvRemarksName.text = mData.taskRemark.emptyString()

                    // The adapter is replaced only with a non-empty entry list, so a null or empty
                    // list leaves the current rows or the empty view in place.
                    if (mData.cwZwclMaterialRequirementsEntry != null && mData.cwZwclMaterialRequirementsEntry!!.size > 0) {
                        materialRequirementsDetailsAdapter.setNewData(mData.cwZwclMaterialRequirementsEntry)
                    }
                } else {
                    // Shows the server message on failure, without clearing fields filled by an
                    // earlier response.
                    ToastUtils.showShort(responseStatus.msg)
                }
            }
    }

    /**
     * 已审核
     */
    private fun reviewedState(error: String) {
        // The parameter holds the label text to show, which the caller passes together with the
        // green badge.
        mBinding.tvStatus.background = getDrawable(resources, R.drawable.left_border_fillet_green01)
        mBinding.tvStatus.text = error
    }

    /**
     * 未审核
     */
    private fun notApprovedState(error: String) {
        // Same as reviewedState, but with the yellow badge for records that are not yet audited.
        mBinding.tvStatus.text = error
        mBinding.tvStatus.background =
            getDrawable(resources, R.drawable.left_border_fillet_yellow)
    }

    /**
     * The binding type declared on the class must match this layout.
     */
    override fun getLayoutRes() = R.layout.activity_material_requirements_details

    override fun setTitle() = R.string.material_requirements_details
}
