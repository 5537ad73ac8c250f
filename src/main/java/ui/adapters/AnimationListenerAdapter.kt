/*
 * Gives each AnimationListener callback an empty body, so subclasses override only the callbacks
 * they need.
 */
package ui.adapters

import android.view.animation.Animation

open class AnimationListenerAdapter:Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
