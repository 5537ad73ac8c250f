package app.base

import androidx.fragment.app.Fragment

/** 모든 Fragment의 기본 클래스: 전환 애니메이션과 로그인 후 실행할 동작. */
abstract class BaseFragment : Fragment() {

    enum class FragmentTransition { SLIDE, MODAL, NONE }

    private var nextAction: (() -> Unit)? = null

    open fun transitionAnimation(): FragmentTransition = FragmentTransition.SLIDE

    fun saveNextAction(action: () -> Unit) {
        nextAction = action
    }

    fun loadNextAction() {
        nextAction?.also { nextAction = null }?.invoke()
    }
}
