package com.valvalix.hoteltime.components

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/* ------------------------------------------------------------ *
 *  DynamicGridView Class - GridView that grows to show every row
 *  (for grids placed inside a scrolling parent)
 * ------------------------------------------------------------ */
class DynamicGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    /**
     * The height is measured without a limit, so the grid takes the height of all its rows and
     * never scrolls by itself.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
