/*
 * Shows the hot-start splash screen as a single TextView naming BaseApp.adInfo's splash position;
 * start() opens it from the activity it is given.
 */
package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.velvidex.base.business.base.BaseApp

/** The hot-start splash ad. The ad SDK's splash view is not to be had here: a placeholder names the ad position. */
class SplashHotActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Splash ad ${BaseApp.adInfo.adPosSplash()}" })
    }

    companion object {
        fun start(activity: Activity?) {
            // A null activity starts nothing. The activity itself serves as the context, so the
            // intent needs no new-task flag.
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }
}
