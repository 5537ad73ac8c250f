/*
 * Handles a click on an InputTextView by kind: kind 0 runs the configured action listener, and any
 * other kind clears the text and puts focus back on the field.
 */
package app.observer

import android.view.View
import com.valvalix.hoteltime.components.edittext.InputTextView

class InputTextClickListener(val inputView: InputTextView,
                             val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (kind) {
            0 -> {
                // A null listener makes this click do nothing.
                inputView.builder.actionListener?.invoke()
            }
            else -> {
                inputView.setText(null)
                inputView.binding.editText.requestFocus()
            }
        }
    }
}
