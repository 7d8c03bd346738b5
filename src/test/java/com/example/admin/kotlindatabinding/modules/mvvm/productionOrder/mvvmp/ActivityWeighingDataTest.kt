package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.open
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowText
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 原材料/混凝土称重数据: the seeded weighbridge tickets of each kind come up in the list the menu opens, with their weights summed. */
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
    fun ticketsOfEachKindAreListedWithTheirWeights() {
        val raw = open(ActivityWeighingData::class.java, "type" to "0")
        assertEquals("BD-0001 水泥", rowText(raw.mBinding.recyclerView, 0, R.id.tv_order_number))
        assertEquals(2, raw.mBinding.recyclerView.adapter!!.itemCount)
        StandInSession.waitUntil("the total") { raw.mBinding.tvTotal.text.toString() == "66.90" }

        val concrete = open(ActivityWeighingData::class.java, "type" to "1")
        assertEquals("BD-0003 C30混凝土", rowText(concrete.mBinding.recyclerView, 0, R.id.tv_order_number))
        assertEquals("28.60", rowText(concrete.mBinding.recyclerView, 0, R.id.tv_real_weight_value))
    }
}
