/*
 * Turns a view click into a calendar launch and ignores the clicked view.
 */
package app.detail.imagelist

import android.view.View

class ForwardClick(private val target: CalendarLauncher) : (View?) -> Unit {
    override fun invoke(v: View?) {
        target.invoke()
    }
}
