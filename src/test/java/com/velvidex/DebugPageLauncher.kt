/*
 * Builds the launcher activity declared in the manifest through a full Robolectric lifecycle and
 * prints its view tree, one line per view. Each depth adds two spaces of indent, and a TextView's
 * text follows a colon.
 */
package com.velvidex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: opens the manifest's launcher activity and prints its views. Not part of the suite. */
@RunWith(RobolectricTestRunner::class)
class DebugPageLauncher {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the run when the manifest names no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws a ClassCastException when the launch class is not an Activity.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("${app.javaClass.name} started; opening ${type.name}")
        show(Robolectric.buildActivity(type, intent).setup().get().window.decorView, "")
    }

    private fun show(view: View, indent: String) {
        println(indent + view.javaClass.simpleName + if (view is TextView) ": " + view.text else "")
        // Recurses depth first, so children print directly under their parent.
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
