/*
 * Reacts to focus changes on an InputTextView, with behaviour chosen by kind. Kind 0 slides the
 * label in or out while the field is empty, blanks the hint while focused and restores it on blur,
 * and scrolls any enclosing scroll view to the view's top. It then passes the event on to the
 * view's own focus listener. Other kinds react only to focus loss, by showing the complete icon.
 */
package app.observer

import android.view.View
import app.ui.showAnimation
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.edittext.InputTextView

class InputTextFocusListener(val inputView: InputTextView,
                             val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        when (kind) {

            0 -> {

                val isEmpty = inputView.getText().isNullOrEmpty()

                val isLabelEmpty = inputView.binding.label.text.isNullOrBlank()

                // Once text has been entered, the label is left as it is.
                if (isEmpty && !isLabelEmpty) {
                    // Set label animation.
                    val animId = if (hasFocus) R.anim.anim_slide_up_0p_100p_a0to100 else R.anim.anim_slide_down_100p_0p_a100to0

                    inputView.binding.label.showAnimation(if (hasFocus) View.VISIBLE else View.INVISIBLE, animId)
                }

                // Set EditText hint value when get focus or not.
                if (hasFocus) {
                    inputView.binding.editText.hint = ""

                    // Scroll to this for available it's input component.
                    inputView.scrollView?.smoothScrollTo(0, inputView.top)
                    inputView.nestedScrollView?.smoothScrollTo(0, inputView.top)
                } else {
                    // With no configured hint, the hint falls back to an empty string rather than
                    // null.
                    inputView.binding.editText.hint = inputView.builder.hintText ?: ""
                }

                // Forward the focus change to the view's own listener.
                inputView.onFocusChangeListener?.onFocusChange(v, hasFocus)
            }
            else -> {
                // Gaining focus does nothing for these kinds.
                if (!hasFocus) {
                    inputView.showCompleteIcon(System.currentTimeMillis() % 2 == 0L)
                }
            }
        }
    }
}
