package app.observer

import com.valvalix.hoteltime.components.edittext.InputTextView
import ui.adapters.TextWatcherAdapter

class InputTextWatcher(val inputView: InputTextView) : TextWatcherAdapter() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (s.isNullOrBlank()) {
            // Set EditText hint when text is blank.
            inputView.binding.editText.hint = ""
        }

        // The delete icon is managed here only when no timer limit is set. Null text gives -1, so
        // the icon is hidden.
        if (inputView.builder.timerLimitSeconds <= 0) {

            // Set visibility of delete icon.
            inputView.showIcon(inputView.binding.iconDelete, (s?.length ?: -1) > 0)
        }
    }
}
