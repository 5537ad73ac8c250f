/*
 * Animates a view's height open or closed, and animates visibility changes with an animation
 * resource. expend measures the view, then each frame resizes its layout params and requests
 * layout. The scroll variants call expend, then attach an end listener to the animation it just
 * started, which scrolls the parent scroll view once layout settles. showAnimation keeps the
 * pending target visibility as a view tag keyed by the view's id, so that repeated calls during an
 * animation compare against that target rather than the current visibility.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.ScrollView
import androidx.annotation.AnimRes
import androidx.core.widget.NestedScrollView
import app.log.Logger
import ui.adapters.AnimationListenerAdapter

/**
 * 해당 뷰를 원하는 높이만큼 부드럽게 나오게 하거나 접는다.
 */
fun View.expend(isExpend: Boolean, duration: Long = 100) {
    // Parent width exactly, height unspecified, so measuredHeight becomes the full content height.
    // When collapsing, no measure is done and the height from the last layout is used.
    if (isExpend) measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    val targetHeight = measuredHeight

    // 높이를 1로 설정하고 보이게 한 뒤 펼친다.
    if (isExpend) {
        layoutParams.height = 1
        visibility = View.VISIBLE
    }

    val expandAnimation: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // With targetHeight 200 and interpolatedTime 0.25 this is 50, so expanding sets height
            // 50 and collapsing sets 150.
            val height = (targetHeight * interpolatedTime).toInt()

            if (isExpend) {
                if (interpolatedTime == 1f)
                    // At the end the height becomes WRAP_CONTENT, so the view can still resize
                    // when its content changes later.
                    this@expend.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    this@expend.layoutParams.height = height
            } else {
                if (interpolatedTime == 1f)
                    this@expend.visibility = View.GONE
                else
                    this@expend.layoutParams.height = targetHeight - height
            }

            this@expend.requestLayout()
        }

        // Tells the framework that the animation changes layout bounds, not just how the view is
        // drawn.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    expandAnimation.duration = duration
    startAnimation(expandAnimation)
}

/**
 * 해당 뷰를 원하는 높이만큼 부드럽게 나오게 하고, 펼친 뒤 부모 스크롤을 이동한다.
 */
fun View.expendWithNestScroll(isExpend: Boolean, parentScrollView: NestedScrollView) {
    expend(isExpend)
    if (!isExpend) return

    // animation is the one expend just started, and this listener replaces any listener it already
    // had.
    animation?.setAnimationListener(object : AnimationListenerAdapter() {
        override fun onAnimationEnd(animation: Animation?) {
            super.onAnimationEnd(animation)

            Logger.d("height = ${this@expendWithNestScroll.height}")

            // Posting waits for the layout pass to finish, so the content height includes the
            // expanded view. The scroll distance is the whole content height.
            parentScrollView.post {
                val contentView: View = parentScrollView.getChildAt(0)
                val deltaY: Int = contentView.height
                parentScrollView.smoothScrollBy(0, deltaY)
            }
        }
    })
}

fun View.expendWithScroll(isExpend: Boolean, parentScrollView: ScrollView) {
    expend(isExpend)
    if (!isExpend) return

    animation?.setAnimationListener(object : AnimationListenerAdapter() {
        override fun onAnimationEnd(animation: Animation?) {
            super.onAnimationEnd(animation)

            Logger.d("height = ${this@expendWithScroll.height}")

            parentScrollView.post {
                val contentView: View = parentScrollView.getChildAt(0)
                val deltaY: Int = contentView.height
                parentScrollView.smoothScrollBy(0, deltaY)
            }
        }
    })
}

fun View.showAnimation(targetVisibility: Int, @AnimRes animRes: Int) {
    // Holds the target stored by an earlier call if there is one, else the current visibility.
    var preVisibility: Any = getTag(id) ?: visibility

    // 이미 목표 visibility인 경우, 애니메이션을 적용하지 않는다.
    if (preVisibility is Int && targetVisibility == preVisibility) return

    // GONE과 INVISIBLE 사이의 전환에는 애니메이션을 적용하지 않는다.
    if ((targetVisibility == View.GONE && preVisibility == View.INVISIBLE) ||
        (targetVisibility == View.INVISIBLE && preVisibility == View.GONE)
    ) return

    val visibilityAnimation: Animation = AnimationUtils.loadAnimation(context, animRes)
    visibilityAnimation.setAnimationListener(object : AnimationListenerAdapter() {
        override fun onAnimationEnd(animation: Animation?) {
            this@showAnimation.visibility = targetVisibility
        }
    })

    setTag(id, targetVisibility)
    // GONE becomes INVISIBLE, so the view gets layout bounds while the animation runs. The final
    // visibility is only applied in the end listener.
    visibility = if (visibility == View.GONE) View.INVISIBLE else visibility
    animation?.cancel()
    clearAnimation()
    startAnimation(visibilityAnimation)
}
