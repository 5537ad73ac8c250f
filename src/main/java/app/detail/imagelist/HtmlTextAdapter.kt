/*
 * Adapter for a list of strings, each shown in an HtmlTextView that is built in code rather than
 * inflated. Creation sets full width, wrapped height, a 6dp bottom padding, a secondary text color
 * and a base text style. Binding sets the text and switches to a half-leading style when the
 * string is blank.
 */
package app.detail.imagelist

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.ui.dpToPx
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.HtmlTextView

class HtmlTextAdapter : ItemAdapter<String>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return HtmlViewHolder(
            HtmlTextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(0, 0, 0, context.dpToPx(6f))
                setTextColor(
                    ContextCompat.getColor(parent.context, R.color.color_text_dark_secondary)
                )
                TextViewCompat.setTextAppearance(this, R.style.font_body_1r_leading)
            }
        )
    }

    class HtmlViewHolder(view: HtmlTextView) : ItemViewHolder(view) {
        override fun onBindViewHolder(item: Any?) {
            // A non-String item becomes null, which counts as blank and so also gets the
            // half-leading style.
            val content = item as? String
            (itemView as? HtmlTextView)?.also {
                it.text = content
                TextViewCompat.setTextAppearance(it,
                    if (content.isNullOrBlank()) R.style.font_body_1r_leading_half
                    else R.style.font_body_1r_leading)
            }
        }
    }
}
