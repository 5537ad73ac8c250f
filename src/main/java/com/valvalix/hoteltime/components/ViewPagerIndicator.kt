/*
 * Shows a row or column of dots, one per real page of an InfinityPagerViewModel adapter, with one
 * dot drawn as selected. The init block reads size, margin, animators, drawables, orientation and
 * gravity from XML attributes into a Config, fills in defaults and inflates four animators: an
 * out/in pair with their resource durations and an immediate pair with duration zero. After
 * setViewModel, initIndicator rebuilds the dots and plays the immediate animators on them.
 * setCurrentPosition then moves the selection, running the in animator on the old dot and the out
 * animator on the new one.
 */
package com.valvalix.hoteltime.components

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AnimatorRes
import androidx.annotation.DrawableRes
import app.infinitepager.InfinityPagerViewModel
import app.ui.listeners.Interpolators
import app.ui.dpToPx
import com.valvalix.hoteltime.R

class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Values parsed from XML attributes; -1 in width, height or margin means unset and is replaced
     * in init by a dp default, and an animatorReverseResId of 0 means no reverse animator was
     * given.
     */
    data class Config(
        var width: Int = -1,
        var height: Int = -1,
        var margin: Int = -1,
        @AnimatorRes
        var animatorResId: Int = R.anim.anim_not,
        @AnimatorRes
        var animatorReverseResId: Int = 0,
        var backgroundResId: Int = R.drawable.shp_oval_action_white,
        var unselectedBackgroundId: Int = R.drawable.shp_ring_t1_s1_action_white,
        var orientation: Int = HORIZONTAL,
        var gravity: Int = Gravity.CENTER
    )

    private var viewModel: InfinityPagerViewModel? = null
    private var itemWidth = -1
    private var itemHeight = -1
    private var itemMargin = -1
    private var selectedDrawableId = 0
    private var unselectedDrawableId = 0
    private lateinit var mAnimatorOut: Animator
    private lateinit var mAnimatorIn: Animator
    private lateinit var mImmediateAnimatorOut: Animator
    private lateinit var mImmediateAnimatorIn: Animator
    /**
     * -1 means no dot is selected; it is reset before every rebuild.
     */
    private var currentPosition = -1

    fun setViewModel(viewModel: InfinityPagerViewModel) {
        this.viewModel = viewModel
    }

    fun initIndicator() {
        currentPosition = -1
        // Clearing first makes a repeated call rebuild the dots instead of appending to them.
        removeAllViews()
        this.viewModel?.let { vm ->
            if (vm.isInitializedAdapter()) {
                val count = vm.adapter.realCount
                // With one page or none the layout stays empty and currentPosition stays -1.
                if (count <= 1) return
                // A null page index falls back to 0, so the first dot is selected.
                val selectedPosition: Int = vm.fakePageIndex.value ?: 0
                currentPosition = selectedPosition
                // For count 3 and selectedPosition 1, the dots get the unselected, selected and
                // unselected drawables in that order.
                for (i in 0 until count) {
                    if (selectedPosition == i) {
                        // One immediate animator object is retargeted for every dot;
                        // addIndicatorView ends it first, so only the last dot added keeps it as
                        // target.
                        addIndicatorView(
                            orientation,
                            selectedDrawableId,
                            mImmediateAnimatorOut
                        )
                    } else {
                        addIndicatorView(
                            orientation,
                            unselectedDrawableId,
                            mImmediateAnimatorIn
                        )
                    }
                }
            }
        }
    }

    init {
        val config = Config()
        attrs?.let {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator)
            config.width =
                typedArray.getDimensionPixelSize(
                    R.styleable.ViewPagerIndicator_vpi_width,
                    -1
                )
            config.height =
                typedArray.getDimensionPixelSize(
                    R.styleable.ViewPagerIndicator_vpi_height,
                    -1
                )
            config.margin =
                typedArray.getDimensionPixelSize(
                    R.styleable.ViewPagerIndicator_vpi_dot_margin,
                    -1
                )
            config.animatorResId =
                typedArray.getResourceId(
                    R.styleable.ViewPagerIndicator_vpi_animator,
                    R.anim.anim_not
                )
            config.animatorReverseResId =
                typedArray.getResourceId(
                    R.styleable.ViewPagerIndicator_vpi_animator_reverse,
                    0
                )
            config.backgroundResId =
                typedArray.getResourceId(
                    R.styleable.ViewPagerIndicator_vpi_selected_drawable,
                    R.drawable.shp_oval_action_white
                )
            config.unselectedBackgroundId =
                typedArray.getResourceId(
                    R.styleable.ViewPagerIndicator_vpi_unselected_drawable,
                    R.drawable.shp_ring_t1_s1_action_white
                )
            config.orientation =
                typedArray.getInt(
                    R.styleable.ViewPagerIndicator_vpi_orientation,
                    HORIZONTAL
                )
            config.gravity =
                typedArray.getInt(R.styleable.ViewPagerIndicator_vpi_gravity, Gravity.CENTER)
            typedArray.recycle()
        }
        // Defaults are 4 dp dots and 5 dp spacing, which addIndicatorView splits into halves
        // around each dot.
        val defaultSize = context.dpToPx(4f)
        val defaultSpace = context.dpToPx(5f)

        itemWidth = if (config.width < 0) defaultSize else config.width
        itemHeight = if (config.height < 0) defaultSize else config.height
        itemMargin = if (config.margin < 0) defaultSpace else config.margin
        mAnimatorOut = AnimatorInflater.loadAnimator(context, config.animatorResId)
        // A second inflation of the same resource gives a separate instance, so zeroing this
        // duration leaves mAnimatorOut unchanged.
        mImmediateAnimatorOut = AnimatorInflater.loadAnimator(context, config.animatorResId)
        mImmediateAnimatorOut.duration = 0
        mAnimatorIn = createAnimatorIn(config)
        mImmediateAnimatorIn = createAnimatorIn(config)
        mImmediateAnimatorIn.duration = 0
        //        Initialize the drawable drawableId resource
        selectedDrawableId = config.backgroundResId
        unselectedDrawableId = config.unselectedBackgroundId

        // These set the LinearLayout's own orientation and gravity, so the dots stack along the
        // configured axis.
        orientation = config.orientation
        gravity = config.gravity
        currentPosition = -1
    }

    /**
     * Inflates a new Animator on every call, so mAnimatorIn and mImmediateAnimatorIn never share
     * an instance.
     */
    private fun createAnimatorIn(config: Config): Animator {
        val animatorIn: Animator
        // With no reverse animator, the forward animator is loaded again and the default
        // interpolator plays it backwards.
        if (config.animatorReverseResId == 0) {
            animatorIn = AnimatorInflater.loadAnimator(context, config.animatorResId)
            animatorIn.interpolator = Interpolators.defaultInterpolator
        } else {
            animatorIn = AnimatorInflater.loadAnimator(context, config.animatorReverseResId)
        }
        return animatorIn
    }

    private fun addIndicatorView(
        orientation: Int, @DrawableRes drawableId: Int,
        animator: Animator
    ) {
        // Ending before cancelling moves a running animation to its final values, so the previous
        // target is not left half-animated when the animator is retargeted.
        if (animator.isRunning) {
            animator.end()
            animator.cancel()
        }
        val indicator = View(context)
        indicator.setBackgroundResource(drawableId)
        val lp = LayoutParams(itemWidth, itemHeight)
        // Half the margin goes on each side: with 10 px, neighbouring dots are 10 px apart and the
        // outer dots have 5 px at the ends.
        val itemMargin = this.itemMargin / 2
        if (orientation == HORIZONTAL) {
            lp.leftMargin = itemMargin
            lp.rightMargin = itemMargin
        } else {
            lp.topMargin = itemMargin
            lp.bottomMargin = itemMargin
        }
        indicator.layoutParams = lp
        addView(indicator)
        animator.setTarget(indicator)
        animator.start()
    }

    /**
     * Adds and removes no dots. If the new position equals the current one, the same dot gets the
     * in animator and then the out animator, and it keeps the selected drawable.
     */
    fun setCurrentPosition(newCurrentPosition: Int) {
        if (mAnimatorIn.isRunning) {
            mAnimatorIn.end()
            mAnimatorIn.cancel()
        }
        if (mAnimatorOut.isRunning) {
            mAnimatorOut.end()
            mAnimatorOut.cancel()
        }
        // getChildAt returns null for -1 or an out-of-range index, so then only the new dot is
        // animated.
        val currentIndicator = this.getChildAt(currentPosition)
        if (currentIndicator != null) {
            currentIndicator.setBackgroundResource(unselectedDrawableId)
            mAnimatorIn.setTarget(currentIndicator)
            mAnimatorIn.start()
        }
        val newIndicator = this.getChildAt(newCurrentPosition)
        if (newIndicator != null) {
            newIndicator.setBackgroundResource(selectedDrawableId)
            mAnimatorOut.setTarget(newIndicator)
            mAnimatorOut.start()
        }
        // Stored even when no child exists at that index, so the next call finds no old dot to
        // deselect.
        currentPosition = newCurrentPosition
    }

    /**
     * Setting the selection
     */
    fun setSelectedDrawable(@DrawableRes selectedDrawableId: Int) {
        // Only read when a dot is drawn later; existing dots keep their backgrounds until
        // initIndicator or setCurrentPosition sets them again.
        this.selectedDrawableId = selectedDrawableId
    }

    fun setUnselectedDrawable(@DrawableRes unselectedDrawableId: Int) {
        // Like the selected drawable, this reaches existing dots only through a rebuild or a later
        // selection change.
        this.unselectedDrawableId = unselectedDrawableId
    }
}
