/*
 * Forwards a bound list to the RecyclerView's adapter only when it is an ItemAdapter; null lists
 * are passed through unchanged.
 */
package bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.ItemAdapter

object RecyclerViewBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["setItems"])
    fun setItems(recyclerView: RecyclerView, list: List<Any>?) {
        (recyclerView.adapter as? ItemAdapter<Any?>)?.setItems(list)
    }

}
