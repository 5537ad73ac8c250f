/*
 * Installs a DispatchClickListener on a view, wrapping either a Kotlin callback or a
 * View.OnClickListener; a null view gets nothing attached. The two overloads pass different fixed
 * numbers to DispatchClickListener.
 */
package app.config

import android.view.View
import app.ui.listeners.DispatchClickListener

internal object IntervalClickHelper {
    @JvmField
    var lastClickTime = System.currentTimeMillis()

    fun onIntervalClick(view: View?, callback: ((View) -> Unit)?) {
        view?.setOnClickListener(DispatchClickListener(callback, 7))
    }


    fun onIntervalClick(view: View?, listener: View.OnClickListener?) {
        view?.setOnClickListener(DispatchClickListener(listener, 8))
    }

    /**
     * Extension form of the callback version, for `view.onIntervalClick { ... }`.
     */
    @JvmName("onIntervalClickExtension")
    fun View?.onIntervalClick(callback: ((View) -> Unit)?) {
        onIntervalClick(this, callback)
    }
}
