package app.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import app.config.AppSessionStore
import app.request.setTransitionAnimation
import app.request.loadingDialog
import com.valvalix.hoteltime.R
import dialog.LoadingDialog

/**
 * 모든 Activity의 기본 클래스.
 * 화면 전환 애니메이션, 로그인 후 실행할 동작, 로딩 다이얼로그, Fragment 전환을 맡는다.
 */
abstract class BaseActivity : AppCompatActivity() {

    enum class TransitionAnimation { SLIDE, MODAL, NONE }

    private var nextAction: (() -> Unit)? = null
    private var lastBackPressedAt = 0L

    protected open fun setTransitionAnimation(): TransitionAnimation = TransitionAnimation.SLIDE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A process restored from saved state gets the session data it had back.
        if (savedInstanceState != null) {
            AppSessionStore.getInstance(this).loadInstanceState()
        }
        when (setTransitionAnimation()) {
            TransitionAnimation.SLIDE -> overridePendingTransition(R.anim.anim_act_slide_in_right, R.anim.anim_act_slide_none)
            TransitionAnimation.MODAL -> overridePendingTransition(R.anim.anim_act_slide_in_up, R.anim.anim_act_slide_none)
            TransitionAnimation.NONE -> overridePendingTransition(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The app-wide loading dialog belongs to the activity in front.
        loadingDialog = LoadingDialog(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppSessionStore.getInstance(this).saveInstanceState()
    }

    override fun finish() {
        super.finish()
        when (setTransitionAnimation()) {
            TransitionAnimation.SLIDE -> overridePendingTransition(R.anim.anim_act_slide_none, R.anim.anim_act_slide_out_right)
            TransitionAnimation.MODAL -> overridePendingTransition(R.anim.anim_act_slide_none, R.anim.anim_act_slide_out_up)
            TransitionAnimation.NONE -> overridePendingTransition(0, 0)
        }
    }

    /** 로그인 등 다른 화면의 결과 뒤에 실행할 동작을 저장 */
    fun saveNextAction(action: () -> Unit) {
        nextAction = action
    }

    /** 저장된 동작을 한 번 실행 */
    fun loadNextAction() {
        nextAction?.also { nextAction = null }?.invoke()
    }

    /** 2초 안에 뒤로가기를 두 번 누르면 true */
    fun twiceBackFinish(): Boolean {
        val now = System.currentTimeMillis()
        val isTwice = now - lastBackPressedAt < 2000L
        lastBackPressedAt = now
        return isTwice
    }

    fun hideSoftKey() {
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun startFragment(@IdRes container: Int, fragment: BaseFragment, addToBackStack: Boolean = false) {
        supportFragmentManager.beginTransaction()
            .setTransitionAnimation(fragment.transitionAnimation())
            .replace(container, fragment)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }
}
