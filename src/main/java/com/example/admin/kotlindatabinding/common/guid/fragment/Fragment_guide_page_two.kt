/*
 * Second guide page, built the same way as the first: a BaseFragment that shows
 * fragment_guide_page_two with a fragment-scoped BaseViewModel and no view or data logic of its
 * own.
 */
package com.example.admin.kotlindatabinding.common.guid.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.databinding.FragmentGuidePageTwoBinding
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment

class Fragment_guide_page_two : BaseFragment<FragmentGuidePageTwoBinding, BaseViewModel>() {

    override fun initViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_guide_page_two
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }

    companion object {
        /**
         * The page index goes into the arguments under position rather than into a constructor,
         * because the framework recreates fragments through their no-argument constructor.
         */
        fun getInstance(position: Int): Fragment_guide_page_two {
            val fragment_guide_page_two = Fragment_guide_page_two()
            val bundle = Bundle()
            bundle.putInt("position",position)
            fragment_guide_page_two.arguments = bundle
            return fragment_guide_page_two
        }
    }



}
