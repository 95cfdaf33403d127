/*
 * Builds a JSON object of request parameters. with() gives a fresh, empty instance, and
 * putDefault() adds the app's identity fields from BaseApp.appInfo and returns the same instance
 * so calls can chain.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp
import org.json.JSONObject

class MParams private constructor() {

    val params = JSONObject()

    fun putDefault(): MParams {
        // BaseApp.appInfo is lateinit, so calling this before the App has set it throws.
        val info = BaseApp.appInfo
        params.put("appId", info.appId())
            .put("pkgId", info.pkgId())
            .put("product", info.product())
            .put("appVersion", info.appVersion())
            .put("appVersionCode", info.appVersionCode())
            .put("channel", info.channel())
            .put("os", info.os())
            .put("oaid", info.oaid())
            .put("androidId", info.androidId())
            .put("group", info.group())
        return this
    }

    companion object {
        fun with() = MParams()
    }
}
