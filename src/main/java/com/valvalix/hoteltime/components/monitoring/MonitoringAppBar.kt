/*
 * Builds a collapsing app bar by inflating a toolbar layout into itself, then appending a vertical
 * container after it for views that callers pin. A ScrollOffsetListener built with this bar is
 * registered on the bar's own offset changes, and showTitle passes its flag to the toolbar's
 * startScrollInteraction. Header views go into the inflated header container, and pinned views go
 * into the appended container.
 */
package com.valvalix.hoteltime.components.monitoring

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.monitoring.MonitorListenable
import app.monitoring.ScrollOffsetListener
import com.google.android.material.appbar.AppBarLayout
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.title.SimpleToolbar

class MonitoringAppBar constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs), MonitorListenable {
    val view: View
    val cv_parallax_toolbar: SimpleToolbar
    private val pinContainer = LinearLayout(context)
    /**
     * Returned by reference from getMonitorListener, so callers register listeners by changing
     * this list.
     */
    private val monitorListeners = ArrayList<MonitorListenable.MonitorListener>()


    init {
        view = LayoutInflater.from(context).inflate(R.layout.view_appbar_scrolling_collapsing_toolbar, this, true)
        cv_parallax_toolbar = view.findViewById(R.id.cv_parallax_toolbar)!!

        pinContainer.orientation = LinearLayout.VERTICAL
        // This is added after the inflation, so it follows the inflated layout among the bar's
        // children.
        addView(pinContainer)

        setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_primary))
        addOnOffsetChangedListener(ScrollOffsetListener(this))
    }

    // Invoked by the offset listener to toggle the toolbar title while scrolling.
    internal fun showTitle(show: Boolean) {
        cv_parallax_toolbar.startScrollInteraction(show)
    }

    fun addHeaderView(header: View) {
        // The !! throws if the inflated layout has no header container.
        view.findViewById<LinearLayout>(R.id.ll_header_container)!!.addView(header)
    }

    fun addViewOnPinContainer(view: View) {
        pinContainer.addView(view)
    }

    override fun getMonitorListener(): ArrayList<MonitorListenable.MonitorListener> {
        return monitorListeners
    }

    fun setTitle(title: String) {
        view.findViewById<SimpleToolbar>(R.id.cv_parallax_toolbar)!!.setTitle(title)
    }
}
