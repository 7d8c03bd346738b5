package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.common.view.SelectArea
import com.example.admin.kotlindatabinding.databinding.FragmentAddressBookAddUserBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.UserRoleTreeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTreeViewDataListForApproval
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalAddressBookPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.lxj.xpopup.XPopup

/**
 * Form for adding a user to a department: the fragment loads the role list, checks the typed
 * fields in a fixed order, and builds an AddUserData from the form. It sends that through the view
 * model and finishes the host activity once a save result arrives.
 */
class AddressBookAddUserFragment(

) : BaseFragment<FragmentAddressBookAddUserBinding, ForApprovalAddressBookPresenter>() {


    /**
     * Created on first use and attached in initView. Its data list is the only source of the role
     * ids sent on submit, so each bean's isChecked flag decides the selection.
     */
    private val roleTreeAdapter: UserRoleTreeAdapter by lazy {
        UserRoleTreeAdapter(R.layout.item_user_role_tree)
    }

    /**
     * The six region fields are written only by the SelectArea callback. If no area is picked they
     * stay empty strings and are sent that way.
     */
    var mProvinceCode:String=""
    var mProvinceName:String=""
    var mCityCode:String=""
    var mCityName:String=""
    var mAreaCode:String=""
    var mAreaName:String=""
    override fun getLayoutRes(): Int {
       return R.layout.fragment_address_book_add_user
    }

    /**
     * Builds and returns a separate fragment whose arguments carry deptName and deptId for
     * initView to read. The instance it is called on is left unchanged.
     */
    fun newInstance(deptName:String, deptId:String): AddressBookAddUserFragment {
        val args = Bundle()
        args.putString("deptName", deptName)
        args.putString("deptId", deptId)
        val fragment = AddressBookAddUserFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * tvDept keeps the department id in its contentDescription, not in visible text. Submit reads
     * the id back from there, and onActivityResult overwrites both the name and the id.
     */
    override fun initView() {
        mBinding.tvDept.text=arguments?.getString("deptName","")
        mBinding.tvDept.contentDescription=arguments?.getString("deptId","")
        mBinding.recyclerRole.adapter=roleTreeAdapter
    }

    /**
     * Only starts the role fetch. The list reaches the adapter later through the roleTreeList
     * observer set up in getData.
     */
    override fun initData() {
        mViewModel.getRoleTree(requireActivity())
    }

    override fun initViewModel(): ForApprovalAddressBookPresenter {
        return ViewModelProvider(this).get(ForApprovalAddressBookPresenter::class.java)
    }

    override fun getData() {
        super.getData()
        // Each emission replaces the adapter contents. Any checked state on the earlier beans is
        // lost.
        mViewModel.roleTreeList.observe(this, Observer {
            roleTreeAdapter.setNewData(it.data)
        })
        // Every save result, whatever its outcome, shows its msg and then finishes the activity
        // after 1500 ms. Through activity?, the finish is skipped if the fragment has lost its
        // activity by then.
        mViewModel.saveResult.observe(this, Observer {
            ToastUtils.showShort(it.msg)
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.finish()
            },1500)
        })
    }

    override fun setListener() {
        super.setListener()
        mBinding.layoutDept.setOnClickListener {
            // Returns early when doubleClick2 reports a repeated tap, so one quick double tap
            // opens only one picker.
            if(UiUtils.doubleClick2()) return@setOnClickListener
            val intent = Intent(activity,ActivityTreeViewDataListForApproval::class.java)
            intent.putExtra("title","选择部门")
            intent.putExtra("selectTop",false)
            // Request code 1014 is the one onActivityResult checks before taking the chosen
            // department.
            startActivityForResult(intent,1014)

        }
        mBinding.layoutSex.setOnClickListener {
            if(UiUtils.doubleClick2()) return@setOnClickListener
            XPopup.Builder(activity)
                .asBottomList("性别", arrayOf("男", "女")
                ) { position, text ->
                    mBinding.tvSex.text=text
                    // The sex sent on submit is this list position stored as text ("0" for the
                    // first item, "1" for the second), not the shown label.
                    mBinding.tvSex.contentDescription="$position"
                }.show()
        }
        mBinding.layoutArea.setOnClickListener {
            if(UiUtils.doubleClick2()) return@setOnClickListener
            SelectArea.showWithCode(
                requireActivity(),
                requireContext(),
                object : SelectArea.SelectCodeCallback {
                    override fun result(
                        provinceName: String,
                        provinceCode: String,
                        cityName: String,
                        cityCode: String,
                        areaName: String,
                        areaCode: String
                    ) {
                        // The shown address joins the three names with spaces. The separate codes
                        // and names are kept in the fields below for the request.
                        mBinding.tvAddress.text = "$provinceName $cityName $areaName"
                        mProvinceCode = provinceCode
                        mProvinceName = provinceName
                        mCityCode = cityCode
                        mCityName=cityName
                        mAreaCode=areaCode
                        mAreaName=areaName
                    }
                })
        }
        mBinding.tvSubmit.setOnClickListener {
            // The checks run in order, and the first failure shows its message and stops the
            // submit. Later fields are not checked until earlier ones pass.
            if(UiUtils.doubleClick2()) return@setOnClickListener
            if(mBinding.editUserName.text.toString().isBlank()){
                ToastUtils.showShort("请输入登录账号")
                return@setOnClickListener
            }else if(!RegexUtils.isMatch("^[a-zA-Z0-9_-]{4,16}$",mBinding.editUserName.text.toString())){
                XPopup.Builder(activity)
                    .asConfirm("提示", "登录名格式为4-16位(禁止除字母,数字，下划线，减号以外的特殊符号)", "", "", null, null, true).show()
                return@setOnClickListener
            }else if(mBinding.editPwd.text.toString().isBlank()){
                ToastUtils.showShort("请输入登录密码")
                return@setOnClickListener
            }else if(mBinding.editPwd.text.toString().length<6){
                ToastUtils.showShort("密码长度不可低于6位！")
                return@setOnClickListener
            }else if(!TextUtils.equals(mBinding.editPwd.text.toString(),mBinding.editPwdAgain.text.toString())){
                ToastUtils.showShort("两次密码输入不同")
                return@setOnClickListener
            }else if(mBinding.editFullName.text.toString().isBlank()){
                ToastUtils.showShort("请输入姓名")
                return@setOnClickListener
            }else if(mBinding.editPhone.text.toString().isBlank()){
                ToastUtils.showShort("请输入联系电话")
                return@setOnClickListener
            }else if(!RegexUtils.isMobileSimple(mBinding.editPhone.text.toString())){
                ToastUtils.showShort("联系电话格式有误")
                return@setOnClickListener
            }
            // Role selection is checked only after all text fields pass. At least one checked bean
            // is required.
            val roleIds = arrayListOf<String>()
            for (bean:UserDataBean.RoleListBean in roleTreeAdapter.data){
                if(bean.isChecked) roleIds.add(bean.roleId)
            }
            if(roleIds.isEmpty()){
                ToastUtils.showShort("请选择角色")
                return@setOnClickListener
            }
            val idCardNum = mBinding.editCardNumber.text.toString()
            // The ID number is optional. It is validated against the 18-character ID format only
            // when something non-blank was typed.
            if(idCardNum.isNotBlank()&&!RegexUtils.isIDCard18(idCardNum)){
                ToastUtils.showShort("身份证号码格式有误")
                return@setOnClickListener
            }
            var addUserData = AddUserData()
            addUserData.deptId =mBinding.tvDept.contentDescription.toString()
            addUserData.deptName=mBinding.tvDept.text.toString()
            addUserData.roleIds=roleIds
            addUserData.fullName=mBinding.editFullName.text.toString()
            addUserData.phone=mBinding.editPhone.text.toString()
            addUserData.username=mBinding.editUserName.text.toString()
            // Reading the confirmation field is equivalent to reading editPwd, because the
            // equality check above already passed.
            addUserData.password=mBinding.editPwdAgain.text.toString()
            addUserData.sex=mBinding.tvSex.contentDescription.toString()
            addUserData.idNumber=idCardNum
            addUserData.address= mBinding.editDetails.text.toString()
            addUserData.provinceCode= mProvinceCode
            addUserData.provinceName= mProvinceName
            addUserData.cityCode= mCityCode
            addUserData.cityName= mCityName
            addUserData.areaCode= mAreaCode
            addUserData.areaName= mAreaName
            // The outcome comes back through saveResult, whose observer closes the screen.
            mViewModel.saveDeptUser(requireActivity(),addUserData)

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1014 is used. The returned "Name" becomes the shown
        // department and "parentId" becomes the id that submit sends as deptId.
        if(requestCode==1014&&resultCode==Activity.RESULT_OK){
            mBinding.tvDept.text=data!!.getStringExtra("Name")
            mBinding.tvDept.contentDescription="${data.getStringExtra("parentId")}"
        }
    }
}
