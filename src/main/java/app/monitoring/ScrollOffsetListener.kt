/*
 * Shows the app bar title when the offset leaves zero and hides it when it returns to zero.
 */
package app.monitoring

import com.google.android.material.appbar.AppBarLayout
import com.valvalix.hoteltime.components.monitoring.MonitoringAppBar
import kotlin.math.abs

class ScrollOffsetListener(private val appBar: MonitoringAppBar) : AppBarLayout.OnOffsetChangedListener {
    var preOffset: Int = 0

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        // For offsets 0 → -40 → -80 → 0, the title is shown at -40, unchanged at -80 and hidden at
        // 0.
        when {
            preOffset != 0 && verticalOffset == 0 -> appBar.showTitle(false)
            preOffset == 0 && abs(verticalOffset) > 0 -> appBar.showTitle(true)
        }
        preOffset = verticalOffset
    }
}
