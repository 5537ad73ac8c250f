/*
 * Lists every PatternStyle in a scrolling column of 120dp PatternImageViews. Each style is paired
 * with an alignment by cycling through PatternAlignment, so styles and alignments can be checked
 * together.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import app.ui.dpToPx
import com.valvalix.hoteltime.components.PatternImageView

/**
 * Test screen that shows every PatternStyle of the PatternImageView, one row each, with the
 * alignments taken in turn (start, center, end).
 */
class TestPatternImageViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val padding = dpToPx(20f)
        val container = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }

        val alignments = PatternImageView.PatternAlignment.values()
        PatternImageView.PatternStyle.values().forEachIndexed { index, style ->
            container.addView(
                PatternImageView(this).apply {
                    setPattern(style)
                    // The index modulo the alignment count cycles the alignments. With three
                    // alignments, the fourth style (index 3) gets 3 % 3 = 0, the first alignment
                    // again.
                    setType(alignments[index % alignments.size])
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(120f)).apply {
                    bottomMargin = padding
                }
            )
        }

        // ScrollView holds its single child, the column, so the rows can run past the bottom of
        // the screen.
        setContentView(ScrollView(this).apply { addView(container) })
    }
}
