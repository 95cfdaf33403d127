/*
 * Robolectric tests of the AppInfoImpl that App installs, read through BaseApp.appInfo. The tests
 * cover values that come from MStore, from the manifest channel, from MDevice and from AppCache.
 * They also check how the shell config's keys depend on the channel and on lockOne. AppCache is
 * process-wide, so reset returns it to defaults after each test.
 */
package com.velvidex

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.library.tool.MStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInfoImplTest {

    /**
     * A getter, so each read sees the appInfo set for this test's application.
     */
    private val info get() = BaseApp.appInfo

    /**
     * Edits the package manager's own copy of the meta-data, which ChannelUtils.getChannel reads
     * on each call, so the channel changes without reinstalling.
     */
    private fun setChannel(channel: String) = shadowOf(BaseApp.app.packageManager)
        .getInternalMutablePackageInfo(BaseApp.app.packageName).applicationInfo!!.metaData.putString("CHANNEL", channel)

    @After
    fun reset() {
        AppCache.Group.data = AppCache.Group.Data()
        AppCache.User.token = ""
        AppCache.Lock.lockOne = false
        AppCache.Lock.lockTwo = false
    }

    @Test
    fun storedDebugVersionReplacesTheDefaults() {
        // Defaults hold until MStore has the debug overrides.
        assertEquals("1.1.1" to 111, info.appVersion() to info.appVersionCode())
        MStore.putString("key_debug_app_version_name", "2.0.0")
        MStore.putInt("key_debug_app_version_code", 200)
        assertEquals("2.0.0" to 200, info.appVersion() to info.appVersionCode())
    }

    @Test
    fun shellConfigFollowsChannelAndLock() {
        // The manifest's channel is official, which gets no custom privacy link.
        assertEquals("official", info.channel())
        assertFalse(info.appShellConfig.has("custom_privacy"))
        AppCache.Lock.lockOne = true
        // Mixed case shows that market matching ignores case; the privacy link ends in the
        // lowercased name.
        for (market in listOf("OPPO", "vivo")) {
            setChannel(market)
            val config = info.appShellConfig
            assertTrue(config.getBoolean("FORCE_USE_GAME_BG"))
            assertTrue(config.getString("custom_privacy").endsWith("-${market.lowercase()}-privacy.html"))
        }
        AppCache.Lock.lockOne = false
        // Clearing lockOne removes the forced game background even though the channel is still
        // vivo.
        assertFalse(info.appShellConfig.has("FORCE_USE_GAME_BG"))
        // The honor and xiaomi channels get fixed document links, and xiaomi also gets a filing
        // number.
        setChannel("honor")
        assertEquals("https://docs.example/doc/honor-privacy", info.appShellConfig.getString("custom_privacy"))
        setChannel("xiaomi")
        assertEquals("https://docs.example/doc/xiaomi-agreement", info.appShellConfig.getString("custom_agreement"))
        assertTrue(info.appShellConfig.has("filingNumber"))
    }

    @Test
    fun deviceIdsComeFromMDevice() {
        Settings.Secure.putString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        MStore.putString("key_oaid", "oaid-1")
        // deviceId gives the same value as the stored OAID.
        assertEquals(listOf("a1b2", "oaid-1", "oaid-1"), listOf(info.androidId(), info.oaid(), info.deviceId()))
    }

    @Test
    fun blankCustomerIdFallsBackToTheFixedId() {
        // Blank ids, spaces included, fall back to 100000001.
        for ((id, expected) in listOf("kf-9" to "kf-9", "" to "100000001", "  " to "100000001")) {
            AppCache.Group.data = AppCache.Group.Data(customerId = id)
            assertEquals(expected, info.keFuId())
        }
    }

    @Test
    fun loginAndLockFollowAppCache() {
        // Signed out and unlocked by default; isLock becomes true when either flag is set.
        assertFalse(info.isLogin || info.isLock)
        AppCache.User.token = "t"
        AppCache.Lock.lockTwo = true
        assertTrue(info.isLogin && info.isLockTwo && info.isLock && !info.isLockOne)
        AppCache.Lock.lockTwo = false
        AppCache.Lock.lockOne = true
        assertTrue(info.isLockOne && info.isLock)
    }

    @Test
    fun jsParamsHoldTheAppInfo() {
        // jsPrams carry appInfo's app id and the manifest channel.
        assertEquals("2018", info.jsPrams.getString("appId"))
        assertEquals("official", info.jsPrams.getString("channel"))
    }

    @Test
    fun guestLoginButtonIsHidden() = assertFalse(info.showGuestLoginButton() || info.appShellConfig.has("showGuestBtn"))
}
