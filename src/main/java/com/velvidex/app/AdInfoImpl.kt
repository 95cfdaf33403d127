/*
 * Supplies the ad configuration that shared base code reads through IAdInfo: fixed SDK app ids, a
 * switch for one SDK's init, and a numeric id per ad placement. Its one behavioural method
 * decides, when the app comes back from the background, whether to open the hot-start splash
 * screen, using a stored open counter, group thresholds from AppCache and the lock state.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore
import com.velvidex.base.library.tool.MStoreHelper
import com.velvidex.base.library.tool.stat.MStatNew

class AdInfoImpl : IAdInfo {

    override fun ttAppId(): String {
        return "YOUR_TT_APP_ID"
    }

    override fun gdtAppId(): String {
        return "YOUR_GDT_APP_ID"
    }

    override fun ksAppId(): String {
        return "YOUR_KS_APP_ID"
    }

    override fun initKsAdSdk(): Boolean {
        return false
    }


    override fun adPosBanner(): Int {
        return 1008532
    }

    override fun adPosFixedPosition(): Int {
        return 1008529
    }

    override fun adPosFullscreen(): Int {
        return 0
    }

    override fun adPosInsertScreen(): Int {
        return 1008531
    }

    override fun adPosRewardVideo(): Int {
        return 1008530
    }

    override fun adPosSplash(): Int {
        return 1008527
    }

    override fun adPosStaticImage(): Int {
        return 1008528
    }

    /**
     * Checks run in order and the first failing one stops the splash. Only the enter-before check
     * is recorded in stats; the lock and SDK checks return silently.
     */
    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        if (!MStoreHelper.isEnterGameBefore) {
            MStatNew.refuseSplashLoad("not enter B before")
            return
        }

        // The comparison is strict, so a duration equal to hotTime does not count. The duration
        // must be in the same unit as hotTime.
        val reachHotTime = appInBackgroundDuration > AppCache.Group.data.hotTime
        val openAppTimes = MStore.getInt("key_open_app_times")
        // isShowAd acts as a strict lower bound on the stored open count: with isShowAd 2, a count
        // of 2 is refused and 3 passes.
        if (openAppTimes > AppCache.Group.data.isShowAd && reachHotTime) {
            if (BaseApp.appInfo.isLockTwo) {
                return
            }
            if (MixAdManager.adSdkIsValid_2()) {
                SplashHotActivity.start(BaseApp.getTopActivity())
            }
        }
    }
}
