/*
 * Robolectric tests for the hot-start splash ad that AdInfoImpl opens when BaseApp reports time in
 * the background. backAfter stops one activity, moves the main looper's clock on, and starts the
 * activity again, so BaseApp's started count falls to zero and comes back. The first test checks
 * which screen was launched and its text; the second checks that each gate refuses the ad.
 */
package com.velvidex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.library.tool.MStoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdInfoImplTest {

    /** Sends an activity to the background for [seconds] and brings it back; gives what it started. */
    private fun backAfter(seconds: Long): Intent? {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        controller.pause().stop()
        // Robolectric drives SystemClock.elapsedRealtime from this clock, so BaseApp measures
        // exactly this many seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        controller.restart().resume()
        // Null when nothing was started from this activity.
        val started = shadowOf(controller.get()).nextStartedActivity
        // The count drops to zero again, so the next setup in the same test reports 0 seconds
        // away.
        controller.pause().stop().destroy()
        return started
    }

    @After
    fun reset() {
        // AppCache objects outlive each test, while Robolectric gives each test fresh preferences,
        // so only the cache needs restoring.
        AppCache.Group.data = AppCache.Group.Data()
        AppCache.Lock.lockTwo = false
    }

    @Test
    fun hotStartShowsTheSplashAdOfItsPosition() {
        MStoreHelper.isEnterGameBefore = true
        // Thirty-one seconds is past the default hotTime of 30.
        val intent = backAfter(31)!!
        assertEquals(SplashHotActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashHotActivity::class.java, intent).setup().get()
        val placeholder = splash.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertTrue(placeholder.text.contains("1008527"))
    }

    @Test
    fun gatesRefuseTheSplashAd() {
        // Without the game-entered flag the ad is refused, and MStatNew logs the reason.
        assertNull(backAfter(31))
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("not enter B before") })

        MStoreHelper.isEnterGameBefore = true
        // Exactly 30 seconds is refused, so the time away must exceed hotTime.
        assertNull(backAfter(30))
        // A group config with isShowAd 1 refuses the ad, even at 31 seconds.
        AppCache.Group.data = AppCache.Group.Data(isShowAd = 1)
        assertNull(backAfter(31))
        AppCache.Group.data = AppCache.Group.Data()
        // A set lock flag refuses it too.
        AppCache.Lock.lockTwo = true
        assertNull(backAfter(31))
    }
}
