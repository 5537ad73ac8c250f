/*
 * Binds isBold and isStrike attributes that switch a text view's weight and its strike-through
 * line.
 */
package bindingadapters

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["isBold"])
    fun isBold(textView: TextView, setBold: Boolean) {
        // 최초 Typeface를 view id 태그로 보관해 두고 굵기만 바꿈
        when (val tag = textView.getTag(textView.id) as? Typeface) {
            // On the first call the current typeface is stored under a tag keyed by the view's own
            // id. Later calls restyle from that stored base, not from a typeface already made
            // bold.
            null -> {
                textView.setTag(textView.id, textView.typeface)
                textView.setTypeface(textView.typeface, if (setBold) Typeface.BOLD else Typeface.NORMAL)
            }
            else -> textView.setTypeface(tag, if (setBold) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["isStrike"])
    fun isStrike(textView: TextView, setStrike: Boolean) {
        // Sets or clears only the strike-through bit, leaving the other paint flags as they were.
        textView.paintFlags = if(setStrike) textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

}
