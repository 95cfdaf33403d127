/*
 * Checks that Robolectric starts the manifest's App, that App installed its own info
 * implementations, and that start-up counted exactly one open.
 */
package com.velvidex

import com.velvidex.app.AdInfoImpl
import com.velvidex.app.App
import com.velvidex.app.AppInfoImpl
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.library.tool.MStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startHandsInfoOnAndCountsTheOpen() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(BaseApp.appInfo is AppInfoImpl)
        assertTrue(BaseApp.adInfo is AdInfoImpl)
        // One, because each test gets fresh preferences and App.onCreate ran once.
        assertEquals(1, MStore.getInt("key_open_app_times"))
    }
}
