/*
 * First guide page: a BaseFragment that shows fragment_guide_page_one with a plain BaseViewModel.
 * Its view and data hooks are empty, so the page shows only its layout.
 */
package com.example.admin.kotlindatabinding.common.guid.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.databinding.FragmentGuidePageOneBinding
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment

class Fragment_guide_page_one : BaseFragment<FragmentGuidePageOneBinding, BaseViewModel>() {
    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initViewModel(): BaseViewModel {
        // A ViewModelProvider scoped to this fragment returns the same BaseViewModel across
        // configuration changes for as long as the fragment lives.
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_guide_page_one
    }

    override fun initView() {
    }

    companion object {
        /**
         * Creates the page with its index in the arguments Bundle, which the system restores when
         * it recreates the fragment.
         */
        fun getInstance(position: Int): Fragment_guide_page_one {
            val fragment_guide_page_one = Fragment_guide_page_one()
            val bundle = Bundle()
            bundle.putInt("position",position)
            fragment_guide_page_one.arguments = bundle
            return fragment_guide_page_one
        }
    }



}
