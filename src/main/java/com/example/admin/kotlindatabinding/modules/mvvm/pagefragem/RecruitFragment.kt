/*
 * Inflates layout_refresh_pull with a RecruitPersion view model but sets up no views, listeners or
 * data; initView and initData only write a debug log line.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.databinding.LayoutRefreshPullBinding
import com.example.admin.kotlindatabinding.modules.mvvm.personter.RecruitPersion

class RecruitFragment : BaseFragment<LayoutRefreshPullBinding,RecruitPersion>(){
    override fun getLayoutRes(): Int {
       return R.layout.layout_refresh_pull
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initViewModel(): RecruitPersion {
       // Scoped to this fragment, so repeated calls return the same instance.
       return ViewModelProvider(this)[RecruitPersion::class.java]
    }

    override fun initView() {
        Log.d(",,","..")
    }

    override fun setListener() {
    }

    override fun initData() {
        Log.d(",,","..")
    }


}
