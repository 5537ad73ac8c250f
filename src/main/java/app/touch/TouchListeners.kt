package app.touch

import android.view.MotionEvent
import android.view.View

object TouchListeners {

    /**
     * Lets a multi-line text field scroll its own text inside a scrolling parent: while the field
     * can scroll, the parent may not take the gesture; it gets it back when the touch ends.
     */
    val touchListener = View.OnTouchListener { view, event ->
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            view.parent?.requestDisallowInterceptTouchEvent(true)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // The field still handles the touch itself (cursor, selection, scrolling).
        false
    }
}
