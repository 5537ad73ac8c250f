/*
 * Inflates a data binding layout, passes its root and the optional click listener to
 * ItemViewHolder, and on each bind stores the item in one binding variable.
 */
package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** 데이터 바인딩 레이아웃 한 줄: 아이템을 bindingVariableId 변수에 넣는다. */
open class BindingViewHolder<T>(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup,
    private val bindingVariableId: Int,
    listener: ViewHolderClickListener? = null
) : ItemViewHolder(
    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutRes, parent, false).root,
    listener
) {
    val binding: ViewDataBinding = DataBindingUtil.getBinding(itemView)!!

    override fun onBindViewHolder(item: Any?) {
        binding.setVariable(bindingVariableId, item)
        // Applies the new item at once rather than on the next frame, so a reused row never shows
        // the previous item.
        binding.executePendingBindings()
    }
}
