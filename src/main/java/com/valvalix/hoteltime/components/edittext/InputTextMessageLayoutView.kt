/*
 * A message row with an icon and a text whose shown string comes from the binding's message
 * variable. When built from XML, the icon tint and the text colour are both set from one colour
 * attribute.
 */
package com.valvalix.hoteltime.components.edittext

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ViewInputTextMessageLayoutBinding
import com.valvalix.hoteltime.R

class InputTextMessageLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewInputTextMessageLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_input_text_message_layout, this, true)

    init {
        // A view created in code has no attributes, so the layout's own colours stay on the icon
        // and the text.
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputTextMessageLayoutView)
            // This is the only attribute read; without it the default colour is used, and the
            // icon tint and text colour always match.
            val color = typedArray.getColor(R.styleable.InputTextMessageLayoutView_messageColor, ContextCompat.getColor(context, R.color.color_text_blueb_quaternary))
            // SRC_IN keeps the icon's shape but paints every visible pixel in the given colour.
            binding.messageIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.messageText.setTextColor(color)
            typedArray.recycle()
        }
    }

    fun setMessage(message: String?) {
        binding.message = message
    }

    /**
     * A message that was never set, or was set to null, reads back as "", so callers can test
     * isBlank() without a null check.
     */
    fun getMessage(): String {
        return binding.message ?: ""
    }
}
