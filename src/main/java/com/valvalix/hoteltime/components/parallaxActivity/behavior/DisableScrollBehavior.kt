/*
 * Provides an AppBarLayout behavior that refuses touch drags on the bar itself by installing a
 * drag callback whose check always returns false.
 */
package com.valvalix.hoteltime.components.parallaxActivity.behavior

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class DisableScrollBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {
    init {
        setDragCallback(NoDragCallback())
    }

    class NoDragCallback : DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }
}
