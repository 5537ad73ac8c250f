/*
 * Gives each TextWatcher callback an empty body, letting subclasses such as the phone watchers
 * override only afterTextChanged.
 */
package ui.adapters

import android.text.Editable
import android.text.TextWatcher

open class TextWatcherAdapter: TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
