/*
 * Detail-page toolbar that starts with a transparent title and left option image, a light theme
 * and a back-style close button. When scrolling, it animates the alpha of the title, background
 * and left image, and the color of the back icon, title and both option images. The scroll
 * direction is passed straight to the SimpleToolbar animation helpers.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.content.Context
import android.util.AttributeSet
import com.valvalix.hoteltime.components.title.SimpleToolbar

class DetailTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleToolbar(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        gnb_title.alpha = 0f
        gnb_image_option_left.alpha = 0f
        // The light theme is applied now and again in a posted runnable, which runs later on the
        // view's message queue.
        post { setType(SimpleToolbar.ToolbarTheme.LIGHT) }
        setType(SimpleToolbar.ToolbarTheme.LIGHT)
        setCloseType(SimpleToolbar.CloseType.BACK)
    }

    /**
     * scrollUp is forwarded unchanged to every animation, so all seven parts move in the same
     * direction together.
     */
    override fun startScrollInteraction(scrollUp: Boolean) {
        changeAlphaAnimation(gnb_title, scrollUp)
        changeAlphaAnimation(gnb_background, scrollUp)
        changeAlphaAnimation(gnb_image_option_left, scrollUp)

        changeColorAnimation(gnb_back, "colorFilter", scrollUp)
        changeColorAnimation(gnb_title, "textColor", scrollUp)
        changeColorAnimation(gnb_image_option_left, "colorFilter", scrollUp)
        changeColorAnimation(gnb_image_option_right, "colorFilter", scrollUp)
    }
}
