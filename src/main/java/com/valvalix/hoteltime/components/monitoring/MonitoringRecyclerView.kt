/*
 * Forwards each RecyclerView scroll to every registered monitor listener. It reports absolute
 * offsets computed from the content rather than the per-call dx and dy deltas.
 */
package com.valvalix.hoteltime.components.monitoring

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.monitoring.MonitorListenable

class MonitoringRecyclerView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle), MonitorListenable {
    private val monitorListeners = ArrayList<MonitorListenable.MonitorListener>()
    /**
     * The previous offsets start at 0, so the first callback reports old values of zero.
     */
    private var lastScrollX = 0
    private var lastScrollY = 0


    override fun getMonitorListener(): ArrayList<MonitorListenable.MonitorListener> {
        return monitorListeners
    }

    override fun onScrolled(dx: Int, dy: Int) {
        val scrollX = computeHorizontalScrollOffset()
        val scrollY = computeVerticalScrollOffset()

        getMonitorListener().forEach { listener ->
            listener.onMonitorScroll(scrollX = scrollX,
                scrollY = scrollY, oldScrollX = lastScrollX, oldScrollY = lastScrollY)
        }

        // These are updated only after notifying. A scroll with dy 30 from offset 120 therefore
        // reports old 120 and new 150.
        lastScrollX = scrollX
        lastScrollY = scrollY
    }
}
