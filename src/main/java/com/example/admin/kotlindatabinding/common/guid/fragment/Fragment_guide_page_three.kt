/*
 * Last guide page, holding the button that ends the introduction. setListener gives tvGetInto a
 * click handler that first records IS_FIRST_START as "1" through AppSPUtils. It then picks the
 * next screen from the saved token: an empty token runs initMapData and opens LoginByCodeActivity,
 * and any other token opens Activity_Home_Main. In both cases the host activity is then finished.
 */
package com.example.admin.kotlindatabinding.common.guid.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.databases.CommonConstant
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.databinding.FragmentGuidePageThreeBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_Home_Main
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.LoginByCodeActivity
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment

class Fragment_guide_page_three : BaseFragment<FragmentGuidePageThreeBinding, BaseViewModel>() {
    override fun setListener() {
        mBinding.tvGetInto.setOnClickListener{
            // This is written before any navigation, so the flag is saved whichever branch runs.
            AppSPUtils.puts(CommonConstant.IS_FIRST_START,"1")
            val token = AppSPUtils.getToken()
            // The !! makes a null token throw. Only an empty token leads to the login path.
            if (token!!.isEmpty()){
                KMyApplocttion.getInstance().initMapData()
                startAction()
            }else{
                startActivity(Intent(activity,Activity_Home_Main::class.java))
            }
            // This runs after either startActivity call, so the guide activity leaves the back
            // stack and Back does not return to it.
            activity?.finish()
        }
    }

    private fun startAction() {
        startActivity(Intent(activity, LoginByCodeActivity::class.java))
    }


    override fun initViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_guide_page_three
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }

    companion object {
        fun getInstance(position: Int): Fragment_guide_page_three {
            val fragment_guide_page_three = Fragment_guide_page_three()
            val bundle = Bundle()
            bundle.putInt("position",position)
            fragment_guide_page_three.arguments = bundle
            return fragment_guide_page_three
        }
    }



}
