/*
 * Shows a full-screen introduction with no title bar, made of three pages the user swipes through.
 * onCreate sets the window options, inflates the layout, then builds the three page fragments in
 * order with positions 0 to 2. It passes them to MyViewPageAdapter with a matching list of empty
 * titles, and that adapter backs the ViewPager.
 */
package com.example.admin.kotlindatabinding.common.guid

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.adapter.MyViewPageAdapter
import com.example.admin.kotlindatabinding.common.guid.fragment.Fragment_guide_page_one
import com.example.admin.kotlindatabinding.common.guid.fragment.Fragment_guide_page_three
import com.example.admin.kotlindatabinding.common.guid.fragment.Fragment_guide_page_two

class Activity_guide_page : AppCompatActivity() {

    private var fragmentList : ArrayList<Fragment> = ArrayList()
    private var titleList : ArrayList<String> = ArrayList()
    private lateinit var viewPagerAdapter : MyViewPageAdapter
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去掉顶部的title
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置全屏显示的语句
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Android requires requestWindowFeature to run before setContentView, so the window
        // settings must stay above this call.
        setContentView(R.layout.activity_guid_page)
        initView()
        initData()
    }

    private fun initView() {
        viewPager = findViewById(R.id.viewpager)!!
        // The index given here is stored in the fragment's arguments under position and matches
        // the fragment's place in the list.
        fragmentList.add(Fragment_guide_page_one.getInstance(0))
        fragmentList.add(Fragment_guide_page_two.getInstance(1))
        fragmentList.add(Fragment_guide_page_three.getInstance(2))
        // There is one title per fragment, so both lists keep the same length and line up by
        // index.
        titleList.add("")
        titleList.add("")
        titleList.add("")
        viewPagerAdapter = MyViewPageAdapter(supportFragmentManager,this,fragmentList,titleList)
        viewPager.adapter = viewPagerAdapter
    }

    private fun initData() {

    }

}
