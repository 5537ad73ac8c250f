/*
 * Supplies a data-binding adapter that applies an iconTint color state list to a floating action
 * button's image.
 */
package bindingadapters

import android.content.res.ColorStateList
import androidx.databinding.BindingAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton

object FabBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["iconTint"])
    fun setAppTint(floatingActionButton: FloatingActionButton, colorStateList: ColorStateList) {
        // Setting the tint inside post defers it to a later run of the view's message queue
        // instead of the binding pass itself.
        floatingActionButton.post { floatingActionButton.supportImageTintList = colorStateList }
    }

}
