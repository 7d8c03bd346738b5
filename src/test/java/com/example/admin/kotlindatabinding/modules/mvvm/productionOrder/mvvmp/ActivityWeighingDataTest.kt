package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.open
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.pickRange
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowText
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowTexts
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** 原材料/混凝土称重数据: the seeded weighbridge tickets of each kind come up in the list the menu opens, with their weights summed, within a picked range. */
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
        // the weighbridge's ticket of yesterday is listed until today alone is picked
        val yesterday = LocalDate.now().minusDays(1)
        session.post("account/t-standard/save", """{"fstdno":"BD-0009","fproname":"石子","ffact":"20.00","fendtime":"$yesterday 16:00:00","type":"0"}""")
        val raw = open(ActivityWeighingData::class.java, "type" to "0")
        assertEquals(listOf("BD-0001 水泥", "BD-0002 砂", "BD-0009 石子"), rowTexts(raw.mBinding.recyclerView, 3, R.id.tv_order_number))
        pickRange(raw.mBinding.LLTimeStart, LocalDate.now(), LocalDate.now())
        assertEquals(listOf("BD-0001 水泥", "BD-0002 砂"), rowTexts(raw.mBinding.recyclerView, 2, R.id.tv_order_number))
        StandInSession.waitUntil("the total") { raw.mBinding.tvTotal.text.toString() == "66.90" }

        val concrete = open(ActivityWeighingData::class.java, "type" to "1")
        assertEquals("BD-0003 C30混凝土", rowText(concrete.mBinding.recyclerView, 0, R.id.tv_order_number))
        assertEquals("28.60", rowText(concrete.mBinding.recyclerView, 0, R.id.tv_real_weight_value))
    }
}
