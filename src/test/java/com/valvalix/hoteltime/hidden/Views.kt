package com.valvalix.hoteltime.hidden

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The shown TextViews under [view], in layout order. */
fun textViews(view: View): List<TextView> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks the shown view whose text is [text] (or the nearest clickable parent), as a user's tap. */
fun clickText(root: View, text: String) {
    var view: View = textViews(root).first { it.text.toString() == text }
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
}
