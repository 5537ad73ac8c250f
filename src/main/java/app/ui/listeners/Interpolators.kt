package app.ui.listeners

import android.view.animation.Interpolator
import kotlin.math.abs

object Interpolators {
    /**
     * Runs an animator backwards (1 → 0), so the "out" animator loaded again serves as the "in"
     * animator of a dot that loses the selection.
     */
    val defaultInterpolator = Interpolator { abs(1f - it) }
}
