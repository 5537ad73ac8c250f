/*
 * Base holder whose item view forwards clicks, through onIntervalClick, to an optional listener
 * with the holder's current adapter position; subclasses fill the view in onBindViewHolder.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.IntervalClickHelper.onIntervalClick

abstract class ItemViewHolder(view: View, listener: ViewHolderClickListener? = null) : RecyclerView.ViewHolder(view) {
    interface ViewHolderClickListener {
        fun onItemClickListener(position: Int)
    }

    abstract fun onBindViewHolder(item: Any?)

    init {
        itemView.onIntervalClick {
            listener?.onItemClickListener(adapterPosition)
        }
    }
}
