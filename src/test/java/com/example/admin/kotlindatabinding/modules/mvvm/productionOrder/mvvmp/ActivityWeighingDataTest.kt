package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 原材料称重数据: the weighbridge tickets the stand-in holds come up in the list the menu opens. */
@RunWith(RobolectricTestRunner::class)
class ActivityWeighingDataTest {

    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    @Test
    fun rawMaterialTicketsAreListed() {
        session.post("account/t-standard/save", """{"fstdno":"BD-001","fproname":"水泥","fcarno":"鲁A12345","funitfrom":"华新","fendtime":"2024-05-01 10:00:00","ffact":"31.5","type":"0"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityWeighingData::class.java).putExtra("type", "0")
        val activity = Robolectric.buildActivity(ActivityWeighingData::class.java, intent).setup().get()

        val list: RecyclerView = activity.mBinding.recyclerView
        StandInSession.waitUntil("the ticket list") { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals("BD-001 水泥", list.getChildAt(0)?.findViewById<TextView>(R.id.tv_order_number)?.text.toString())
    }
}
