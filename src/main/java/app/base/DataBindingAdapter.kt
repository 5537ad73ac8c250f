/*
 * Every row uses the same layout and variable id, and a row click reaches onItemClickListener with
 * its position and item.
 */
package app.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** 한 가지 데이터 바인딩 레이아웃으로 아이템을 그리는 목록 Adapter. */
open class DataBindingAdapter<T>(@LayoutRes private val layoutRes: Int, private val variableId: Int) : ItemAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        BindingViewHolder<T>(layoutRes, parent, variableId, object : ItemViewHolder.ViewHolderClickListener {
            override fun onItemClickListener(position: Int) {
                // getOrNull skips clicks whose position lies outside items, such as -1, without
                // calling the listener.
                items.getOrNull(position)?.let { onItemClickListener?.onItemClickListener(position, it) }
            }
        })
}
