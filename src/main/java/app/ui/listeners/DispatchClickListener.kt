/*
 * Routes one click to one of several actions, picked by the integer variant and applied to the
 * untyped target given at construction. Each branch casts target to the type that variant expects,
 * so a mismatched pair throws ClassCastException on the first click. Variants 0 to 6 act at once
 * on a footer, dialog, screen, fragment, view model or plain callback. Variant 7 and every other
 * value are throttled against IntervalClickHelper.lastClickTime. That time is one shared field, so
 * an accepted click on any throttled listener blocks all of them for 500 ms.
 */
package app.ui.listeners

import android.view.View
import app.config.IntervalClickHelper
import app.log.Logger
import app.ui.expendWithScroll
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.FooterView
import com.valvalix.hoteltime.hidden.testPages.TestMapActivity
import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity
import com.valvalix.hoteltime.pages.vr.VrActivity
import dialog.MessageDialog
import reservation.ReservationCancelTermsFragment

class DispatchClickListener(
    private val target: Any?,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (variant) {
            // Toggles the company info section: while it is visible the arrow turns down and the
            // section collapses, otherwise the arrow turns up and it expands, with
            // parentScrollView passed along for scrolling.
            0 -> {
                val footer = target as FooterView
                if (footer.company_info_layout.visibility == View.VISIBLE) {
                    footer.action_expends_arrow.setImageResource(R.drawable.ic_arrow_down)
                    footer.company_info_layout.expendWithScroll(false, footer.parentScrollView)
                } else {
                    footer.action_expends_arrow.setImageResource(R.drawable.ic_arrow_up)
                    footer.company_info_layout.expendWithScroll(true, footer.parentScrollView)
                }
            }
            1 -> {
                val dialog = target as MessageDialog
                // A tap dismisses the dialog only when its builder is cancelable and is ignored
                // otherwise.
                if (dialog.builder.getCancelable()) {
                    dialog.dismiss()
                }
            }
            2 -> {
                val activity = target as TestMapActivity
                activity.finish()
            }
            3 -> {
                val f = target as ReservationCancelTermsFragment
                f.viewModel.changeTermsChecked()
            }
            4 -> {
                val activity = target as SignUpTermsActivity
                activity.viewModel.changeAll()
            }
            5 -> {
                // A null target makes this branch do nothing.
                val cb = target as (() -> Unit)?
                cb?.invoke()
            }
            6 -> {
                val vrActivity = target as VrActivity
                vrActivity.finish()
            }
            7 -> {
                val cb = target as ((View?) -> Unit)?
                val currentTimeMillis = System.currentTimeMillis()
                // ignore clicks that follow the last accepted one within 500 ms
                if (Math.abs(currentTimeMillis - IntervalClickHelper.lastClickTime) <= 500L) {
                    Logger.i("-- return. Interval OnClickListener")
                } else {
                    IntervalClickHelper.lastClickTime = currentTimeMillis
                    cb?.invoke(view)
                }
            }
            else -> {
                // Any value other than 0 to 7 lands here and wraps a plain OnClickListener, which
                // may be null.
                val listener = target as View.OnClickListener?
                val currentTimeMillis = System.currentTimeMillis()
                // With no abs, a current time earlier than the stored one gives a difference of at
                // most 500, so that click is dropped.
                if (currentTimeMillis - IntervalClickHelper.lastClickTime <= 500L) {
                    Logger.i("-- return. Interval OnClickListener")
                } else {
                    // The time is stored before the listener runs, so a click fired from inside
                    // the listener is dropped too.
                    IntervalClickHelper.lastClickTime = currentTimeMillis
                    listener?.onClick(view)
                }
            }
        }
    }
}
