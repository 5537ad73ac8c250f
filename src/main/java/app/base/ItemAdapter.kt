/*
 * Holds a mutable list of items for a RecyclerView and binds each position by passing its item to
 * the holder's onBindViewHolder. It also keeps an optional item click listener, which only
 * setOnItemClickListener can assign.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView

abstract class ItemAdapter<ITEM> : RecyclerView.Adapter<ItemViewHolder>() {
    interface OnItemClickListener<in ITEM> {
        fun onItemClickListener(position: Int, item: @UnsafeVariance ITEM)
    }

    val items = mutableListOf<ITEM>()

    var onItemClickListener: OnItemClickListener<ITEM>? = null
        private set

    fun setOnItemClickListener(listener: OnItemClickListener<ITEM>) {
        onItemClickListener = listener
    }

    /**
     * A null list leaves the current items untouched but still triggers a full refresh.
     */
    fun setItems(list: List<ITEM>?) {
        list?.let {
            items.run {
                clear()
                addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBindViewHolder(items[position])
    }

    override fun getItemCount() = items.size

}
