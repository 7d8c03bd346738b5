/*
 * A form screen for adding a supplier. The submit listener checks the name, then passes the name,
 * the remark and an enabled flag to the presenter's saveSupplierData. getData observes the
 * presenter's mSaveSupplier LiveData; any emitted response shows a success toast and closes the
 * host activity. mBinding and mViewModel are inherited from BaseFragment, and this class fills in
 * its override hooks.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.databinding.PurchaseAddSupplierFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseSupplierPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment

class PurchaseAddSupplierFragment : BaseFragment<PurchaseAddSupplierFragmentBinding, ForApprovalPurchaseSupplierPresenter>() {

    //region 方法集
    override fun initViewModel(): ForApprovalPurchaseSupplierPresenter {
        // The fragment is the owner here, so the presenter and its mSaveSupplier live data survive
        // configuration changes but are not shared with the host activity.
        return ViewModelProvider(this).get(ForApprovalPurchaseSupplierPresenter::class.java)
    }

    override fun setListener() {
        mBinding.apply {
            tvSubmit.setOnClickListener {
                // isBlank rejects both empty and whitespace-only names; the remark is never
                // checked and may be sent empty.
                if (editName.text.toString().isBlank()) {
                    ToastUtils.showShort("供应商名称不能为空")
                    return@setOnClickListener
                }
                // The switch state is encoded as 1 when checked and 2 when unchecked.
                mViewModel.saveSupplierData(
                    this@PurchaseAddSupplierFragment,
                    editName.text.toString(),
                    editRemark.text.toString(),
                    if (switchEnable.isChecked) 1 else 2
                )
            }
        }
    }

    //endregion

    override fun getData() {
        super.getData()
        // The observer never inspects the response, so any value posted to mSaveSupplier counts as
        // success; finish is skipped if the fragment has no activity.
        mViewModel.mSaveSupplier.observe(this, Observer<CustomResponse<Any>> {
            ToastUtils.showShort("操作成功")
            this.activity?.finish()
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.purchase_add_supplier_fragment
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {

    }
}
