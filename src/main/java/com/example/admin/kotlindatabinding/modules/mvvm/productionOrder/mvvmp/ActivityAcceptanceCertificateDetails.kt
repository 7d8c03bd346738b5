/*
 * Shows the details of one acceptance certificate. The item id and audit state arrive as intent
 * extras, and the id is used to ask the view model for the certificate. The screen observes the
 * view model's LiveData and fills the header fields and the entry list from the result. initView
 * sets up the RecyclerView. initData creates the adapter and sends the request. getData registers
 * the observer that writes the data into the views.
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
import com.example.admin.kotlindatabinding.databinding.ActivityAcceptanceCertificateDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AcceptanceCertificateDetailsItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.AcceptanceCertificatePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StuffQuotasBean

//验证证单的详情
class ActivityAcceptanceCertificateDetails :
    BaseFeatureActivity<ActivityAcceptanceCertificateDetailsBinding, AcceptanceCertificatePresenter>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_acceptance_certificate_details

    }

    override fun setTitle(): Int {
        return R.string.acceptance_certificate_details
    }

    override fun initViewModel(): AcceptanceCertificatePresenter {
        return ViewModelProvider(this).get(AcceptanceCertificatePresenter::class.java)
    }

    /**
     * Created in initData and read inside the observer from getData, so it must be assigned before
     * the first result is delivered, or the lateinit access throws.
     */
    lateinit var mAcceptanceCertificateDetailsItemAdapter: AcceptanceCertificateDetailsItemAdapter

    /**
     * Assigned only when a response passes the code and null check in the observer; reading it
     * before that throws.
     */
    private lateinit var mData: AcceptanceCertificateBean
    /**
     * Filled from the "id" extra in initData; the request is skipped only while it stays empty.
     */
    private var id: String = ""
    private var beanList = arrayListOf<StuffQuotasBean>()


    /**
     * Only view setup happens here; data loading and adapter creation happen later in initData.
     */
    override fun initView() {
        super.initView()
        mBinding.apply {
            featureView = this@ActivityAcceptanceCertificateDetails
        }
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val recyclerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        // The !! makes a missing divider drawable fail here at setup rather than later while
        // drawing.
        recyclerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding.recyclerView.addItemDecoration(recyclerItemDecoration)

        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        // Nested scrolling is turned off so the list scrolls together with its parent container
        // instead of on its own.
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Sets the audit badge, attaches the adapter and its empty view, and then sends the details
     * request.
     */
    override fun initData() {
        super.initData()
        id = "${intent.getStringExtra("id")}"
        // A missing extra is handled like "1" and gets the yellow badge, "2" gets the green badge,
        // and any other value leaves the badge as declared in the layout.
        when (intent.getStringExtra("auditorState")) {
            null, "1" -> {
                mBinding.tvStatus.text = "未审核"
                mBinding.tvStatus.background =
                    getDrawable(resources, R.drawable.left_border_fillet_yellow)
            }
            "2" -> {
                mBinding.tvStatus.background =
                    getDrawable(resources, R.drawable.left_border_fillet_green01)
                mBinding.tvStatus.text = "已审核"
            }
        }

        mAcceptanceCertificateDetailsItemAdapter =
            AcceptanceCertificateDetailsItemAdapter(R.layout.item_acceptance_certificate_details)
        mBinding.recyclerView.adapter = mAcceptanceCertificateDetailsItemAdapter

        // Stays visible whenever the observer does not supply a non-empty entry list.
        mAcceptanceCertificateDetailsItemAdapter.setEmptyView(getEmptyView())
        if (id.isNotEmpty()) {
            mViewModel.getAcceptanceCertificateDetails(this, id)
        }
    }

    /**
     * The observer is bound to this activity's lifecycle, so results only reach the views while
     * the activity is active.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnAcceptanceCertificateDetails().observe(this, {
            // A response with code 1 but null data falls through to the toast branch as well.
            if (it.code == 1&& it.data!= null) {
                mData = it.data!!

                mBinding.apply {
                    tvTitle.text = emptyString(mData.acceptanceSheetCode)
                    tvTime.text = emptyString(mData.taskDate)

                    // Only the values "1" to "3" set this label, and any other value keeps its
                    // earlier text. It is written on tvTimeTxt, not on a field named for the bill
                    // type.
                    when (mData.billType) {
                        "1" -> {
                            mBinding.tvTimeTxt.text = "基本生产"
                        }
                        "2" -> {
                            mBinding.tvTimeTxt.text = "辅助生产"
                        }
                        "3" -> {
                            mBinding.tvTimeTxt.text = "委外生产"
                        }
                    }

                    // Only "1" and "2" set the warehousing type name, and other values leave it
                    // unchanged.
                    when (mData.applyType) {
                        "1" -> {
                            mBinding.tvWarehousingTypeName.text = "产品入库"
                        }
                        "2" -> {
                            mBinding.tvWarehousingTypeName.text = "转入下道工序"
                        }
                    }


                    tvPersonChargeValue.text = emptyString(mData.preparedBy)

                    // The null checks keep each earlier quantity text when the server omits a
                    // value, instead of passing null to the formatter.
                    if (null != mData.qualifiedQuantity) {
                        tvQualifiedQuantity.text =
                            NumberFormatUtils.formatToNumber(mData?.qualifiedQuantity)
                    }
                    if (null != mData.unqualifiedQuantity) {
                        tvUnqualifiedNumber.text =
                            NumberFormatUtils.formatToNumber(mData?.unqualifiedQuantity)
                    }
                    tvProcessingOrderNoValue.text = emptyString(mData.taskNumber)
                    tvTradeName.text =
                        "商品名称：${emptyString(mData.checkCmptCode)} ${emptyString(mData.checkCmptName)}"
                    tvSpecificationModel.text = "规格：${emptyString(mData.specs)}"
                    tvUnitMeasurement.text = "计量单位：${emptyString(mData.unit)}"
                    if (null != mData.accSheetQuantity) {
                        tvCompletedQuantity.text =
                            NumberFormatUtils.formatToNumber(mData?.accSheetQuantity)
                    }
                    tvProcessingProcedureValue.text = emptyString(mData.msName)
                    tvRemarksName.text = emptyString(mData.remark)

                    // An empty or missing entry list never calls setNewData, so the empty view set
                    // in initData stays visible.
                    if (null != mData.cwZwclAcceptanceSheetEntry) {
                        if (mData.cwZwclAcceptanceSheetEntry.size > 0) {
                            mAcceptanceCertificateDetailsItemAdapter.setNewData(mData.cwZwclAcceptanceSheetEntry)
                        }
                    }
                }

            } else {
                // Shows the server message for a non-1 code or missing data, and the views keep
                // whatever they showed before.
                ToastUtils.showShort(it.msg)
            }
        })
    }

}
