/*
 * Relays each NestedScrollView scroll change to every registered monitor listener, passing the new
 * and previous offsets unchanged.
 */
package com.valvalix.hoteltime.components.monitoring

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.monitoring.MonitorListenable

class MonitoringScrollView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    NestedScrollView(context, attrs, defStyle), MonitorListenable {
    private val monitorListeners = ArrayList<MonitorListenable.MonitorListener>()

    override fun getMonitorListener(): ArrayList<MonitorListenable.MonitorListener> {
        return monitorListeners
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The base handling runs first, so listeners are notified only after the view has
        // processed the change.
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)

        getMonitorListener().forEach { listener ->
            listener.onMonitorScroll(scrollX = scrollX,
                scrollY = scrollY, oldScrollX = oldScrollX, oldScrollY = oldScrollY)
        }
    }
}
