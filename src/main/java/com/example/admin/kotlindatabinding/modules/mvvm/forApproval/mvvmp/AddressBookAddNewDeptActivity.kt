/*
 * Shows a form for creating or editing a department: a name, a type picked from a list loaded
 * through the view model, and, when creating, a parent department chosen on a tree screen. The
 * "edit" extra picks the mode. Edit mode reads a DeptData from the intent, hides the parent row
 * and fills in the name; the type is filled in once the type list arrives. The chosen type id and
 * parent id are kept in the TextViews' contentDescription. Submit reads them back into a
 * DeptAddData that is sent to save or update, and the result of either closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookAddDeptBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptAddData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptType
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalAddressBookPresenter
import com.lxj.xpopup.XPopup

class AddressBookAddNewDeptActivity :
    BaseFeatureActivity<ActivityForApprovalAddressBookAddDeptBinding, ForApprovalAddressBookPresenter>() {
    private var deptData: DeptData? = null
    /**
     * Lazy, so the intent is read only on first use; setTitle and initData both depend on it, and
     * it defaults to create mode when the extra is missing.
     */
    private val edit: Boolean by lazy { intent.getBooleanExtra("edit", false) }
    /**
     * Filled by the deptTypeList observer; selectType builds its popup rows from this list in the
     * same order, so a tapped row index is also an index here.
     */
    private val typeList = arrayListOf<DeptType>()

    override fun initViewModel(): ForApprovalAddressBookPresenter {
        return ViewModelProvider(this).get(ForApprovalAddressBookPresenter::class.java)
    }

    override fun setTitle(): Int {
        return if (edit)
            R.string.for_approval_address_book_edit_dept
        else R.string.for_approval_address_book_add_dept
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_for_approval_address_book_add_dept
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
    }

    override fun initData() {
        super.initData()
        if (edit) {
            // Only edit mode has a DeptData, and submit later checks it against null to choose
            // between update and save.
            deptData = intent.getSerializableExtra("data") as DeptData
            mBinding.layoutDeptParent.visibility = View.GONE
            mBinding.editDeptName.setText(deptData?.name)
        } else {
            mBinding.layoutDeptParent.visibility = View.VISIBLE
            mBinding.tvDeptParent.text = intent.getStringExtra("deptName")
            // The parent id is kept in contentDescription, and submit reads it back from there in
            // create mode.
            mBinding.tvDeptParent.contentDescription = intent.getStringExtra("deptId")
        }
        // deptData is assigned above so that the type-list observer can match its orgType when the
        // reply arrives.
        mViewModel.getYbxDeptTypeList(this)
    }

    override fun setListener() {
        super.setListener()

        mBinding.layoutDeptType.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            selectType()
        }

        mBinding.layoutDeptParent.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            val intent = Intent(this, ActivityTreeViewDataListForApproval::class.java)
            intent.putExtra("title", "选择部门")
            intent.putExtra("selectTop", true)
            // Request code 1014 is the one matched in onActivityResult to fill in the parent row.
            startActivityForResult(intent, 1014)
        }
        mBinding.imgDelete.setOnClickListener{
            // Clearing both the label and the stored id makes the submit check ask for a type
            // again until a new one is picked.
            mBinding.tvDeptType.text = ""
            mBinding.tvDeptType.contentDescription = ""
            mBinding.imgDelete.visibility = View.GONE
        }

        //部门提交
        mBinding.tvSubmit.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            if(mBinding.editDeptName.text.toString().isBlank()){
                ToastUtils.showShort("请输入部门名称")
                return@setOnClickListener
            }
            if(mBinding.tvDeptType.text.toString().isBlank()){
                ToastUtils.showShort("请选择部门类型")
                return@setOnClickListener
            }
            // Null deptData means create mode, so the parent id comes from the parent row's
            // contentDescription.
            if (deptData == null) {
                mViewModel.saveDeptTree(
                    this,
                    DeptAddData(
                        mBinding.tvDeptParent.contentDescription.toString(),
                        mBinding.editDeptName.text.toString(),
                        AppSPUtils.getApprovalBooksId(),
                        mBinding.tvDeptType.contentDescription.toString(),
                        null
                    )
                )
            } else {
                // In edit mode the parent row is hidden, so the stored parentId is reused; the
                // literal text "deptId" is removed from the id, e.g. "deptId12" becomes "12".
                mViewModel.updateDeptTree(
                    this,
                    DeptAddData(
                        deptData!!.parentId,
                        mBinding.editDeptName.text.toString(),
                        AppSPUtils.getApprovalBooksId(),
                        mBinding.tvDeptType.contentDescription.toString(),
                        deptData!!.id.replace("deptId","")
                    )
                )
            }

        }
    }

    override fun getData() {
        super.getData()
        // Both save and update close the screen as soon as their LiveData emits, whatever the
        // value is.
        mViewModel.addDeptTree.observe(this, Observer {
            finish()
        })
        mViewModel.updateDeptTree.observe(this, Observer {
            finish()
        })
        mViewModel.deptTypeList.observe(this, Observer {
            typeList.clear()
            // A null data field gives an empty list rather than keeping the old entries.
            typeList.addAll(it.data ?: arrayListOf())
            // Only in edit mode: the type whose typeId equals the department's orgType is
            // preselected; if none matches, the type stays blank.
            deptData?.let { depart ->
                val find = typeList.find { s-> s.typeId == depart.orgType }
                if(find!=null){
                    mBinding.tvDeptType.text = find.typeName
                    mBinding.tvDeptType.contentDescription = find.typeId
                    mBinding.imgDelete.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * 选择部门类型
     */
    private fun selectType() {
        val itemList = arrayListOf<String>()
        typeList.forEach { itemList.add(it.typeName) }
        XPopup.Builder(this)
            .asBottomList(
                "部门类型",
                itemList.toArray(arrayOfNulls(itemList.size))
            ) { i, text ->
                mBinding.tvDeptType.text = text
                // i is valid for typeList because itemList was built from it in the same order.
                mBinding.tvDeptType.contentDescription = typeList[i].typeId
                mBinding.imgDelete.visibility = View.VISIBLE
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the earlier parent name and id unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1014 -> {
                    // The tree screen returns the name under "Name" and the id under "parentId";
                    // the id goes into contentDescription for submit.
                    mBinding.tvDeptParent.text = data!!.getStringExtra("Name")
                    mBinding.tvDeptParent.contentDescription =
                        "${data.getStringExtra("parentId")}"
                }
            }
        }
    }


}
