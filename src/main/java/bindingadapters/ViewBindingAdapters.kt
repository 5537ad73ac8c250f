/*
 * Binds isChecked and isSelected attributes to any view.
 */
package bindingadapters

import android.view.View
import android.widget.Checkable
import androidx.databinding.BindingAdapter

object ViewBindingAdapters {

    /**
     * A view that is not Checkable ignores isChecked without error.
     */
    @JvmStatic
    @BindingAdapter(value = ["isChecked"])
    fun setChecked(view: View, checked: Boolean) {
        (view as? Checkable)?.isChecked = checked
    }

    @JvmStatic
    @BindingAdapter(value = ["isSelected"])
    fun setSelected(view: View, selected: Boolean) {
        // Applies to every view type, unlike isChecked.
        view.isSelected = selected
    }


}
