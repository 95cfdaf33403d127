/*
 * Reads the distribution channel from the application's manifest meta-data and compares it with
 * market names.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager
import com.velvidex.base.business.base.BaseApp

object ChannelUtils {

    /** The channel in the manifest's application meta-data CHANNEL. */
    fun getChannel(): String {
        val app = BaseApp.app
        // The package manager is queried on every call, so a change to the meta-data shows at the
        // next check.
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // Missing meta-data or a missing key gives an empty string, so no market check matches.
        return info.metaData?.getString("CHANNEL") ?: ""
    }

    /**
     * Case is ignored, so a channel of OPPO matches isMarketOppo.
     */
    private fun isMarket(market: String) = getChannel().equals(market, ignoreCase = true)

    fun isMarketHuaWei() = isMarket("huawei")
    fun isMarketHonor() = isMarket("honor")
    fun isMarketXiaomi() = isMarket("xiaomi")
    fun isMarketOppo() = isMarket("oppo")
    fun isMarketViVo() = isMarket("vivo")
}
