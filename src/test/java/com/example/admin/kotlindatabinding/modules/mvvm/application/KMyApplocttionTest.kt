/*
 * Checks under Robolectric that the manifest's application is KMyApplocttion and exposes itself
 * and its base context through static getters, then that initMapData hands the application to OkGo
 * and starts the map SDK with BD09LL coordinates.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.application

import org.robolectric.RuntimeEnvironment
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.lzy.okgo.OkGo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KMyApplocttionTest {

    @Test
    fun manifestApplicationStartsAndInitialisesItsSdks() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is KMyApplocttion)
        assertSame(app, KMyApplocttion.getInstance())
        // The getter is compared with the base context, not with the application.
        assertSame(app.baseContext, KMyApplocttion.getmContext())

        (app as KMyApplocttion).initMapData()

        // Checked only after initMapData, which is the call expected to set these up.
        assertSame(app, OkGo.getInstance().context)
        assertTrue(SDKInitializer.isInitialized())
        assertEquals(CoordType.BD09LL, SDKInitializer.getCoordType())
    }
}
