/*
 * Shows a signup terms row made of a title and a check icon, and exposes it as a Checkable whose
 * state lives entirely in the icon. The constructor inflates the layout, looks up both child
 * views, then applies the optional termsTitle attribute. isChecked, setChecked and toggle all read
 * or change the icon, so the row holds no checked state of its own.
 */
package com.valvalix.hoteltime.pages.signup.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.HtmlTextView
import com.valvalix.hoteltime.components.LottieCheckedButton
import app.log.Logger

/** 회원가입 약관 체크 컴포넌트 */
class TermsCheckItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyle), Checkable {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflating with this as the root attaches the layout's children to this row, so the
     * findViewById calls below search this row.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.view_terms_check_item, this)

    val tv_title = view.findViewById<HtmlTextView>(R.id.tv_title)
    val iv_icon = view.findViewById<LottieCheckedButton>(R.id.iv_icon)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TermsCheckItem,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )

        // Recycling in finally returns the TypedArray even when reading the title throws.
        try {
            // The title is only replaced when that attribute is set; otherwise the layout's own
            // text stays.
            typedArray.getString(R.styleable.TermsCheckItem_termsTitle)?.let {
                tv_title.text = it
            }
        } catch (e: Exception) {
            Logger.e(e)
        } finally {
            typedArray.recycle()
        }
    }

    override fun isChecked(): Boolean {
        return iv_icon.isChecked
    }

    override fun setChecked(checked: Boolean) {
        iv_icon.isChecked = checked
    }

    override fun toggle() {
        iv_icon.toggle()
    }

    /**
     * Each call replaces the icon's click listener; passing null still installs a listener, and
     * that listener does nothing.
     */
    fun setOnCheckClick(event: (() -> Unit)?) {
        iv_icon.setOnClickListener { event?.invoke() }
    }
}
