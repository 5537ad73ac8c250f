/*
 * Builds the whole screen in code: a black FrameLayout holds a full-size ImageLoadView and, over
 * it, a close button in the top end corner. The image url is read lazily from the intent and
 * loaded once the views are set as the content.
 */
package com.valvalix.hoteltime.pages.vr

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.base.BaseActivity
import app.ui.dpToPx
import app.ui.listeners.DispatchClickListener
import com.valvalix.hoteltime.R
import kr.bradefen.commonlib.components.ImageLoadView

/**
 * Shows the panorama image of EXTRA_STR_ARRAY_IMAGE_URL (one url) full screen, as a plain image,
 * with a close button.
 */
class VrActivity : BaseActivity() {

    companion object {
        const val EXTRA_STR_ARRAY_IMAGE_URL = "EXTRA_STR_ARRAY_IMAGE_URL"
    }

    /**
     * Read once, on first use in onCreate; it is null when the extra is absent.
     */
    private val imageUrl by lazy { intent?.getStringExtra(EXTRA_STR_ARRAY_IMAGE_URL) }

    override fun setTransitionAnimation(): TransitionAnimation {
        return TransitionAnimation.MODAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }

        val imageView = ImageLoadView(this)
        // The image is added before the close button, so the button draws on top of it.
        root.addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // A 48dp square with 12dp padding on each side leaves 24dp for the close icon, while the
        // whole 48dp stays tappable.
        val closeSize = dpToPx(48f)
        val closeButton = AppCompatImageView(this).apply {
            setImageResource(R.drawable.ic_close)
            val padding = dpToPx(12f)
            setPadding(padding, padding, padding, padding)
            setOnClickListener(DispatchClickListener(this@VrActivity, 6))
        }
        root.addView(closeButton, FrameLayout.LayoutParams(closeSize, closeSize, Gravity.TOP or Gravity.END))

        setContentView(root)

        imageView.load(imageUrl)
    }
}
