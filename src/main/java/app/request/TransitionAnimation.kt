/*
 * Sets slide or modal page animations on a fragment transaction according to FragmentTransition
 * and returns the same transaction for chaining.
 */
package app.request

import androidx.fragment.app.FragmentTransaction
import app.base.BaseFragment.FragmentTransition
import com.valvalix.hoteltime.R

/**
 * 페이지 이동 애니메이션 설정
 */
fun FragmentTransaction.setTransitionAnimation(animType: FragmentTransition): FragmentTransaction {
    when (animType) {
        FragmentTransition.SLIDE -> {
            // Order is enter, exit, popEnter, popExit: the new page slides in from the right over
            // a still page and slides back out on return.
            setCustomAnimations(
                R.anim.anim_act_slide_in_right,
                R.anim.anim_act_slide_none,
                R.anim.anim_act_slide_none,
                R.anim.anim_act_slide_out_right)
        }
        // Same order as SLIDE but vertical; any other type leaves animations unchanged.
        FragmentTransition.MODAL -> {
            setCustomAnimations(
                R.anim.anim_act_slide_in_up,
                R.anim.anim_act_slide_none,
                R.anim.anim_act_slide_none,
                R.anim.anim_act_slide_out_up)
        }
        else -> {}
    }
    return this
}
