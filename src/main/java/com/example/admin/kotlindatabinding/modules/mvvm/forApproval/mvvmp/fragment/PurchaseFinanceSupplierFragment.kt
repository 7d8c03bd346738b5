/*
 * A finance supplier selection screen. Tapping the supplier field opens ActivityApprovalOptionBox
 * for a result under request code 1043, and onActivityResult writes the returned name extra into
 * that field. Submitting then sends the chosen name through the same presenter call as the
 * add-supplier form, with an empty remark and the flag fixed at 1. getData observes the
 * presenter's mSaveSupplier LiveData, which shows a success toast and closes the host activity on
 * any emission. The expected order is pick, then submit, then observe the result.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.databinding.PurchaseFinanceSupplierFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApprovalOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseSupplierPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment

/**
 * 选择财务供应商
 */
class PurchaseFinanceSupplierFragment : BaseFragment<PurchaseFinanceSupplierFragmentBinding, ForApprovalPurchaseSupplierPresenter>() {

    override fun getLayoutRes(): Int {
        return R.layout.purchase_finance_supplier_fragment
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    //region 方法集
    override fun initViewModel(): ForApprovalPurchaseSupplierPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseSupplierPresenter::class.java)
    }

    override fun setListener() {
        mBinding.apply {
            tvSubmit.setOnClickListener {
                // This check blocks submission until the field holds a name, normally the one
                // written back by onActivityResult after the picker returns.
                if (tvSupplierValue.text.toString().isBlank()) {
                    ToastUtils.showShort("请先选择供应商")
                    return@setOnClickListener
                }
                // The picked supplier name is saved as the name. The remark is sent empty, and the
                // flag is fixed at 1, the same value the add form sends for a checked switch.
                mViewModel.saveSupplierData(
                    this@PurchaseFinanceSupplierFragment,
                    tvSupplierValue.text.toString(),
                    "",
                    1
                )
            }
            tvSupplierValue.setOnClickListener {
                // Request code 1043 must match the check in onActivityResult, or the picked name
                // is ignored.
                startActivityForResult(Intent(activity, ActivityApprovalOptionBox::class.java).apply {
                    putExtra("title", "选择财务供应商")
                }, 1043)
            }
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.mSaveSupplier.observe(this, Observer<CustomResponse<Any>> {
            ToastUtils.showShort("操作成功")
            this.activity?.finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 1043 updates the field. A missing intent or name extra
        // writes an empty string, which the submit check then rejects as blank.
        if (requestCode == 1043 && resultCode == Activity.RESULT_OK) mBinding.tvSupplierValue.setText(data?.getStringExtra("name") ?: "")
    }

    //endregion
}
