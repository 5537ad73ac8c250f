/*
 * Lottie animation view that acts as a Checkable, playing its animation forward when checked and
 * backward when unchecked.
 */
package com.valvalix.hoteltime.components

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView

/**
* Lottie Animation checked 버튼
*
* */
class LottieCheckedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LottieAnimationView(context, attrs, defStyle), Checkable {

    private var checked = false
    override fun isChecked() = checked
    override fun toggle() = setChecked( checked.not())
    override fun setChecked(checked: Boolean) {
        val localBefore = this.checked
        this.checked = checked
        // Setting the state it already has returns here, so repeated calls do not replay the
        // animation.
        if (localBefore == this.checked) return

        speed = if (checked) 1f else -1f
        playAnimation()
    }
}
