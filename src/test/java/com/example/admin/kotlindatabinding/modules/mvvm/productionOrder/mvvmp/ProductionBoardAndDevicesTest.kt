/*
 * Drives the production-sales statistics, the billboard, the mixer-truck monitoring map, the truck
 * video and the drum statistics through Robolectric, reading the seeded records the session's
 * server holds. Each screen is opened with PlantScreens.open, and its bound views or view model
 * are polled until the asynchronous loads settle. Each test gets its own StandInSession from
 * start, and stop ends it, so a delivery posted or a device account cleared in one test does not
 * reach the next. Where a total has to move, the test posts a record and opens a second instance
 * of the screen to read the new value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.PolylineOptions
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.open
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.PlantScreens.rowText
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.StockScreens
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** Production-sales statistics, the billboard, the monitoring map and the drum statistics as the menu opens them, on the shipped seed. */
@RunWith(RobolectricTestRunner::class)
class ProductionBoardAndDevicesTest {

    /**
     * Holds the server whose records the screens read and write; it is created anew before each
     * test.
     */
    private lateinit var session: StandInSession

    @Before
    fun start() {
        session = StandInSession()
    }

    @After
    fun stop() {
        session.stop()
    }

    /** A delivery the batching plant records today (the plant's system, not the app, writes them). */
    private fun deliverToday(project: String, quantity: String) = session.post("account/jb-outmaster/save",
        """{"deliveryID":"FH-0009","deliveryName":"C35","recipeNo":"KR-C35-01","type":"1","projectName":"$project","quantity":"$quantity","deliveryDate":"${LocalDate.now()} 11:00:00"}""")

    @Test
    fun statisticsTotalsFollowTodaysDeliveriesAndBatches() {
        val first = open(ActivityProductionSalesStatistics::class.java)
        // Today's seeded totals are 24.00m³ delivered and 54.78t of materials, so every later
        // change is checked against these figures.
        StandInSession.waitUntil("today's delivered volume") { first.mBinding.tvScHj.text.toString() == "24.00m³" }
        StandInSession.waitUntil("today's materials") { first.mBinding.tvSyHj.text.toString() == "54.78t" }

        // A delivery of 6 for today raises the delivered total from 24 to 30.00m³, which the
        // second screen instance below must show.
        deliverToday("金沙滩路改造", "6")
        val again = open(ActivityProductionSalesStatistics::class.java)
        StandInSession.waitUntil("the new total") { again.mBinding.tvScHj.text.toString() == "30.00m³" }
    }

    @Test
    fun billboardSumsFollowTheRecords() {
        val board = open(ActivityCommercialConcreteBillboard::class.java)
        StandInSession.waitUntil("today's output") { board.mBinding.tvTodayOutput.text.toString() == "24" }
        assertEquals(listOf("66.9", "60", "40"), listOf(board.mBinding.tvBuyToday, board.mBinding.tvPlanForToday, board.mBinding.tvPlanForTomorrow).map { it.text.toString() })
        assertEquals("滨海花园二期", rowText(board.mBinding.rvProjectRanking, 0, R.id.tv_name))

        // Posting 30 for this project moves it to the top of the ranking with 38, so the records
        // already held 8 for it (38 − 30), less than 滨海花园二期 had before.
        deliverToday("金沙滩路改造", "30")
        val again = open(ActivityCommercialConcreteBillboard::class.java)
        assertEquals("金沙滩路改造", rowText(again.mBinding.rvProjectRanking, 0, R.id.tv_name))
        assertEquals("38", rowText(again.mBinding.rvProjectRanking, 0, R.id.tv_number))
    }

    @Test
    fun monitoringShowsATrucksOnlineStateAndPosition() {
        val activity = open(ActivityBusinessMixMonitoring::class.java)
        // The waits run in this order: the stored device session first, then the online flag "1",
        // then a marker on the map.
        StandInSession.waitUntil("the device session") { AppSPUtils.getDeviceSession().isNotEmpty() }
        StandInSession.waitUntil("the online state") { activity.onLine == "1" }
        val map = activity.mBinding.mMapView.map
        StandInSession.waitUntil("the truck on the map") { map.overlays.any { it is Marker } }
        // the last truck listed with a device account is the one shown, at its stored position
        assertEquals("10002", activity.videDeviceId)
        // The last marker is taken because the comment above says the last truck with a device
        // account is the one shown.
        val at = map.overlays.filterIsInstance<Marker>().last().position
        assertEquals(listOf(36.102, 120.415), listOf(at.latitude, at.longitude))
        // its drum state, from the device's stored alarms (a forward turn at 08:56 among them)
        val state = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<android.widget.TextView>(R.id.tv_status_value)?.text.toString() }
        // The lambda reads the latest popup on each poll. Through the ?. chain, a missing popup
        // becomes the text "null", which fails startsWith until the popup appears.
        StandInSession.waitUntil("the drum state") { state().startsWith("搅拌罐体") }
        assertTrue(state(), state().contains("正转,开始时间:${LocalDate.now()} 08:56:00"))

        // picking the truck already shown (鲁B10002, the second listed) draws it again, with one new popup
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        val before = popup()
        PlantScreens.pick(activity, activity.mBinding.tvCart, 1)
        // The identity check (!==) proves that a new popup object was made and that the old one
        // was not simply still showing.
        StandInSession.waitUntil("the picked truck's popup") { popup() !== before && popup().isShowing }
        val after = popup()
        // The condition never holds, so this waits out the full 1.5 s. The next line then proves
        // that no later popup replaced the one captured and that the marker remains.
        StandInSession.await(1_500) { false }
        assertTrue(popup() === after && map.overlays.any { it is Marker })

        // its track of today, from the positions the device server keeps
        StandInSession.freshTaps()
        activity.mBinding.tvTrackPlayback.performClick()
        val playback = PlantScreens.started(activity) as ActivityVehicleTrackPlayback
        // Idling the main looper for 500 ms lets the playback screen post its time popup, which
        // the next line reads as the latest popup window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val times = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Choosing the day tab and committing asks for today's track.
        times.findViewById<View>(R.id.tv_day)!!.performClick()
        times.findViewById<View>(R.id.tv_commit)!!.performClick()
        val track = { playback.mBinding.mMapView.map.overlays.map { it.options }.filterIsInstance<PolylineOptions>().firstOrNull() }
        StandInSession.waitUntil("the track") { track() != null }
        // These are the three stored positions in order, with latitudes rising from 36.080 to
        // 36.102. The last one matches the marker position asserted above.
        assertEquals(listOf(36.080, 36.091, 36.102), track()!!.points.map { it.latitude })
        playback.mBinding.ivStart.performClick() // stops the playback
    }

    /** The truck's video, opened as the monitoring screen opens it, asks for the access it lacks; refused, it says so. */
    @Test
    fun theVideoSaysSoWhenItsAccessIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityBusinessMixMonitoringVideo::class.java)
            .putExtra("licensePlateNumber", "鲁B10002").putExtra("videDeviceId", "10002").putExtra("onLine", "1")
        // The extras here (plate, device id, online flag) are the ones the comment above says the
        // monitoring screen passes.
        val video = Robolectric.buildActivity(ActivityBusinessMixMonitoringVideo::class.java, intent).setup().get()
        val asked = shadowOf(video).lastRequestedPermission
        // Every permission the activity asked for is answered as denied, with the result array
        // sized to the request.
        video.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(session.shows("授权未通过，请手动添加"))
    }

    @Test
    fun drumStatisticsListTheTrucksRotationOfTheDay() {
        val activity = open(ActivityPositiveAndReverseStatistics::class.java)
        val list = activity.mBinding.recyclerView
        assertEquals("鲁B10002", rowText(list, 0, R.id.tv_cart_number))
        assertEquals(listOf("正转", "反转"), (0..1).map { rowText(list, it, R.id.tv_state) })
        assertEquals("${LocalDate.now()} 09:32 ~ ${LocalDate.now()} 09:38", rowText(list, 1, R.id.tv_work_time_value))
        // yesterday's alarm is not of the day asked for
        assertEquals(2, StockScreens.rows(list))
    }

    @Test
    fun drumStatisticsNeedATruckWithADeviceAccount() {
        // the trucks' device accounts are taken off (as the dispatching screen's edit would)
        for (id in listOf("1", "2")) session.post("account/jb-trucks/updateJbTrucks", """{"truId":"$id","videoDeviceNo":""}""")
        // Once both trucks' device numbers are cleared, no truck has a device account, so the
        // screen can only show the notice.
        val activity = open(ActivityPositiveAndReverseStatistics::class.java)
        StandInSession.waitUntil("the notice") { session.shows("未查询到配置设备登录信息") }
        // The adapter's count is read directly because with no rows there is no child view to
        // inspect.
        assertEquals(0, activity.mBinding.recyclerView.adapter!!.itemCount)
    }
}
