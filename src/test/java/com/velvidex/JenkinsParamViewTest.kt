/*
 * Opens DebugPageActivity and checks that its list lays out every adapter item and that each row
 * has non-empty key and value text.
 */
package com.velvidex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import com.velvidex.base.debug.page.DebugPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JenkinsParamViewTest {

    @Test
    fun debugPageShowsOneRowPerBuildParam() {
        val activity = Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
        // RecyclerView creates children only for rows that fit. An exact height of 100 000 px
        // makes room for every row, so childCount can equal itemCount.
        val tall = View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), tall)
        // Measured and laid out by hand, so the sizes above decide how many rows exist.
        list.layout(0, 0, 1000, 100_000)
        // At least one row is required, so the loop below checks something.
        assertTrue(list.adapter!!.itemCount > 0)
        assertEquals(list.adapter!!.itemCount, list.childCount)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            assertTrue(row.findViewById<TextView>(R.id.debug_info_key).text.isNotEmpty())
            assertTrue(row.findViewById<TextView>(R.id.debug_info_value).text.isNotEmpty())
        }
    }
}
