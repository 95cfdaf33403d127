/*
 * Base Application holding process-wide handles to the app, its info objects and a weak link to
 * the last started activity. A count of started activities shows when the app goes to the
 * background, and the next start reports the whole seconds spent away to
 * adInfo.showSplashHotActivityAd. appInfo and adInfo are lateinit, so a subclass sets them before
 * calling onCreate.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore
import java.lang.ref.WeakReference

open class BaseApp : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        lateinit var app: Application
        lateinit var appInfo: IAppInfo
        lateinit var adInfo: IAdInfo
        val isDebug: Boolean get() = appInfo.isDebug
        private var topActivity: WeakReference<Activity>? = null

        fun getTopActivity(): Activity? = topActivity?.get()
    }

    private var startedCount = 0
    private var backgroundSince: Long? = null

    override fun onCreate() {
        super.onCreate()
        app = this
        // A missing key reads as 0, so the first launch stores 1.
        MStore.putInt("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        topActivity = WeakReference(activity)
        startedCount++
        backgroundSince?.let {
            backgroundSince = null
            // The field is cleared first, so only the first start after a return reports. Integer
            // division: stopped at 10 000 ms and started at 41 500 ms gives 31.
            adInfo.showSplashHotActivityAd((SystemClock.elapsedRealtime() - it) / 1000)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (topActivity?.get() === activity) topActivity = null
        // Set only when the last started activity stops, so moving between activities never counts
        // as time away.
        if (--startedCount == 0) backgroundSince = SystemClock.elapsedRealtime()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
