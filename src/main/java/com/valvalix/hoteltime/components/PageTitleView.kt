/*
 * Shows a page title and an optional subtitle from the view_page_title layout. During construction
 * each text is filled in and made visible only when its XML attribute is present; otherwise the
 * layout's own visibility stays. At runtime setTitle and setSubTitle hide a text view when given
 * null or blank text. The string-resource overloads resolve the text and delegate to them.
 */
package com.valvalix.hoteltime.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.valvalix.hoteltime.R

class PageTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val view: View = LayoutInflater.from(context).inflate(R.layout.view_page_title, this)
    val tv_title: AppCompatTextView = view.findViewById(R.id.tv_title)!!
    val tv_sub_title: AppCompatTextView = view.findViewById(R.id.tv_sub_title)!!

    init {
        // A null attrs still works and yields no strings.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PageTitleView,
            0, 0
        )
        // Any failure while reading is printed and swallowed, and the finally block still recycles
        // the typed array.
        try {
            typedArray.getString(R.styleable.PageTitleView_pageTitle)?.let {
                tv_title.visibility = View.VISIBLE
                tv_title.text = it
            }

            typedArray.getString(R.styleable.PageTitleView_pageSubTitle)?.let {
                tv_sub_title.visibility = View.VISIBLE
                tv_sub_title.text = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    fun setSubTitle(subTitle: String?) {
        // Blank text, such as three spaces, hides the view but is still stored as its text.
        tv_sub_title.visibility =
            if (subTitle.isNullOrBlank()) View.GONE else View.VISIBLE
        tv_sub_title.text = subTitle
    }
    fun setSubTitle(@StringRes stringRes : Int) {
        setSubTitle(context.getString(stringRes))
    }

    fun setTitle(title: String?) {
        tv_title.visibility =
            if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        tv_title.text = title
    }

    fun setTitle(@StringRes stringRes: Int) {
        setTitle(context.getString(stringRes))
    }
}
