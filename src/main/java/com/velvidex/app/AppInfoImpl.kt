/*
 * Answers the base layer's IAppInfo queries for this build. Most identity values are fixed
 * strings. Version, device ids, customer service id, login and lock state are read on each call
 * from MStore, MDevice and the AppCache groups, so they follow the current stored data. getJsPrams
 * and getAppShellConfig return JSON from MParams and ShellConfig. showGuestLoginButton combines
 * debug, flavor and group flags with that shell config.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {

    override fun appName(): String {
        return "\u6bdb\u7ebf\u6574\u7406"
    }

    override fun product(): String {
        return "mxzl"
    }

    override fun applicationId(): String {
        return "com.yyxh.mxzl"
    }

    override fun appId(): String {
        return "2018"
    }

    override fun pkgId(): String {
        return "1623"
    }

    override fun buglyId(): String {
        return "YOUR_BUGLY_APP_ID"
    }

    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String {
        return "YOUR_JS_KEY"
    }

    override fun companyName(): String {
        return "Example Corp"
    }

    override fun appVersion(): String {
        // A stored debug value under this key overrides the version name. Without one it falls
        // back to 1.1.1, which matches the 111 default code below.
        return MStore.getString("key_debug_app_version_name", "1.1.1")
    }

    override fun appVersionCode(): Int {
        return MStore.getInt("key_debug_app_version_code", 111)
    }

    override fun adSdkVersion(): String {
        return "20.0.0.0.4.8"
    }

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }

    override fun wxAppId(): String {
        return "YOUR_WX_APP_ID"
    }

    override fun os(): String {
        return "android"
    }

    override fun oaid(): String {
        return MDevice.getOaid()
    }

    override fun deviceId(): String {
        // This reads the same source as oaid(), so the two ids are always equal.
        return MDevice.getOaid()
    }

    override fun androidId(): String {
        return MDevice.getAndroidId()
    }

    override fun keFuId(): String {
        // isNotBlank treats an empty or whitespace-only customerId as missing, so either case gets
        // the fixed fallback id.
        return if (AppCache.Group.data.customerId.isNotBlank()) {
            AppCache.Group.data.customerId
        } else {
            "100000001"
        }
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin()
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    override fun isLock(): Boolean {
        return AppCache.Lock.isLock()
    }

    override fun flavor(): String {
        return "toufang"
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun group(): String {
        return "g10"
    }

    override fun marketChannelUi(): String {
        return "default"
    }

    override fun getAppShellConfig(): JSONObject {
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
    return MParams.with().putDefault().params
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }

    override fun getOppoKey(): String {
        return "0"
    }
    override fun getOppoSecret() : String{
        return "0"
    }

    override fun containA(): Boolean {
        return false
    }

    override fun showGuestLoginButton(): Boolean {
        // 默认不显示
        return if (BaseApp.isDebug) {
            true
        } else if (FlavorUtils.isShenHeApp) {
            true
        } else if (GroupUtils.isG5 && FlavorUtils.isClipApp) {
            true
        } else BaseApp.appInfo.appShellConfig.optBoolean("showGuestBtn", false)
    }
}
