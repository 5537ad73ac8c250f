/*
 * Builds the footer of the more screen by inflating its layout into this frame and wiring its
 * clicks. Property initializers run in declaration order before the init block, so every child
 * view is found before any listener is attached. The expand arrow and its label share one
 * DispatchClickListener built with DEFAULT_STATE. The three link texts each get a
 * TermsLinkClickListener with their own index, 0, 1 or 2.
 */
package com.valvalix.hoteltime.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.valvalix.hoteltime.R
import app.ui.listeners.DispatchClickListener
import app.ui.listeners.TermsLinkClickListener

/* ------------------------------------------------------------ *
 *  FooterView Class - more screen footer
 * ------------------------------------------------------------ */
class FooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int= 0)
    : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as root attaches the layout and returns this view itself, so the lookups
     * below search the footer's own children.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.view_more_footer, this)
    val company_info_layout: LinearLayout = view.findViewById(R.id.company_info_layout)!!
    val action_expends_arrow: AppCompatImageView = view.findViewById(R.id.action_expends_arrow)!!
    val action_expends: AppCompatTextView = view.findViewById(R.id.action_expends)!!
    val terms: AppCompatTextView = view.findViewById(R.id.terms)!!
    val privacy_policy: AppCompatTextView = view.findViewById(R.id.privacy_policy)!!
    val location_terms: AppCompatTextView = view.findViewById(R.id.location_terms)!!

    /**
     * Reading this before setParentScrollView has been called throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var parentScrollView: ScrollView

    init {
        val dispatchListener = DispatchClickListener(this, DEFAULT_STATE)
        action_expends_arrow.setOnClickListener(dispatchListener)
        action_expends.setOnClickListener(dispatchListener)

        terms.setOnClickListener(TermsLinkClickListener(context, 0))
        privacy_policy.setOnClickListener(TermsLinkClickListener(context, 1))
        location_terms.setOnClickListener(TermsLinkClickListener(context, 2))
    }

    fun setParentScrollView(scrollView: ScrollView) {
        parentScrollView = scrollView
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
