/*
 * Refreshes a notification's background one time, after its first layout pass.
 */
package app.ui.listeners

import android.view.ViewTreeObserver
import com.valvalix.hoteltime.components.Notification

class NotificationLayoutListener(
    private val notification: Notification
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes the listener run once only, not on every later layout.
        notification.viewTreeObserver.removeOnGlobalLayoutListener(this)
        notification.updateBackground()
    }
}
