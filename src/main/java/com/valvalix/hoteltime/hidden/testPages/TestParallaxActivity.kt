/*
 * Fills the three slots of ParallaxBaseActivity with plain text views: a 200dp header, a 56dp
 * pinned view and a column of thirty 56dp rows as content.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.parallax.ParallaxBaseActivity
import app.ui.dpToPx

/**
 * Test screen of ParallaxBaseActivity: a header that scrolls away under the toolbar, a view pinned
 * below it, and scrolling content.
 */
class TestParallaxActivity : ParallaxBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbar().setTitle("Parallax")

        addHeader(TextView(this).apply {
            text = "Header"
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(200f))
        })

        addPinnedView(TextView(this).apply {
            text = "Pinned View"
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(56f))
        })

        val rows = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        // Thirty rows of 56dp come to 1680dp. That is taller than the screen, so the content must
        // scroll, and the header and pinned view can be watched while it does.
        for (i in 0 until 30) {
            rows.addView(TextView(this).apply {
                text = "Content $i"
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dpToPx(20f), 0, dpToPx(20f), 0)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(56f)))
        }
        // The rows sit in a NestedScrollView, which reports its scrolling to nested-scroll parents
        // instead of scrolling on its own.
        addContent(NestedScrollView(this).apply { addView(rows) })
    }
}
