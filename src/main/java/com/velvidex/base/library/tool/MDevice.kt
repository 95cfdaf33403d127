// The OAID comes from the phone maker's identifier service, which is not to be had here:
// getOaid() returns the value kept in MStore under key_oaid, "" when none.
package com.velvidex.base.library.tool

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp

/**
 * Identifiers are read anew on every call; nothing is cached here.
 */
object MDevice {

    fun getOaid() = MStore.getString("key_oaid", "")

    /**
     * The platform gives null when no id is set; that becomes an empty string.
     */
    fun getAndroidId(): String =
        Settings.Secure.getString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
