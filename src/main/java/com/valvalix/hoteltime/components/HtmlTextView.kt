/*
 * Text view that treats every string passed to setText as HTML and shows the parsed, styled
 * result.
 */
package com.valvalix.hoteltime.components

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.widget.TextView

/**
 * html 처리 가능한 텍스트 뷰
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null goes straight to the superclass. Other text is turned into a plain string, then
        // parsed with the flag-taking fromHtml from API 24 on.
        text ?: return super.setText(text, type)
        val str = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Html.fromHtml(text.toString())
        } else {
            Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY)
        }
        super.setText(str, type)
    }
}
