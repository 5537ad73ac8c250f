/*
 * A form input that wraps a bound EditText with a label, a hint, an action text, delete and check
 * icons, a countdown timer and four message rows. Settings live in builder: init fills it from XML
 * attributes, and execute() copies it onto the views and installs the listeners, so execute() must
 * run again after builder changes. Showing one message row hides the others that hold text.
 * Showing one icon removes the other. The countdown runs in a CountdownViewModel whose timeOver
 * LiveData is observed while the view is attached, and detaching stops the countdown.
 */
package com.valvalix.hoteltime.components.edittext

import android.content.Context
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.config.IntervalClickHelper
import countdown.CountdownViewModel
import app.databinding.InputTextViewBinding
import app.observer.InputTextClickListener
import app.observer.InputTextConfig
import app.observer.InputTextFocusListener
import app.observer.InputTextWatcher
import app.observer.PageObserver
import app.ui.showAnimation
import com.valvalix.hoteltime.R

@Suppress("unused", "MemberVisibilityCanBePrivate")
class InputTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: InputTextViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_input_text, this, true)
    /**
     * This holds the label, hint, messages, action text and timer limit that execute() and
     * showTimer() read.
     */
    val builder = InputTextConfig()

    private val timeOverObserver = PageObserver(this, 0)
    private val viewModel = CountdownViewModel()
    private val inputTextWatcher = InputTextWatcher(this)

    /**
     * The order does not matter. The list sets which rows showMessageLayout and hideMessage treat
     * as taking turns.
     */
    private val messageLayouts = arrayListOf(
        binding.messageInfoLayout, binding.messageErrorLayout, binding.messageStateNormalLayout, binding.messageStateSafeLayout
    )

    /**
     * showIcon uses this list so that at most one of these icons is left visible.
     */
    private val iconViews = arrayListOf(binding.iconDelete, binding.iconCheck)

    internal var onTimeOverListener: (() -> Unit)? = null

    internal var scrollView: ScrollView? = null // 부모 ScrollView

    internal var nestedScrollView: NestedScrollView? = null

    init {
        // This is null when the context is not a LifecycleOwner. In that case timeOver is never
        // observed, although isTimeOver() still reads its value.
        binding.lifecycleOwner = (context as? LifecycleOwner)
        binding.vm = viewModel

        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputTextView)

            // The defaults are a plain text input and a "next" IME action when the attributes are
            // missing.
            setInputType(typedArray.getInt(R.styleable.InputTextView_android_inputType, InputType.TYPE_CLASS_TEXT))
            setImeOption(typedArray.getInt(R.styleable.InputTextView_android_imeOptions, EditorInfo.IME_ACTION_NEXT))

            builder.setLabelText(typedArray.getString(R.styleable.InputTextView_labelText) ?: "")
            builder.setHintText(typedArray.getString(R.styleable.InputTextView_hintText) ?: "")
            builder.setInfoMessage(typedArray.getString(R.styleable.InputTextView_infoMessage) ?: "")
            builder.setErrorMessage(typedArray.getString(R.styleable.InputTextView_errorMessage) ?: "")
            builder.setAction(typedArray.getString(R.styleable.InputTextView_actionText) ?: "")

            // The -1 default and the check below mean that only a positive value adds a limit. For
            // example, maxLength="6" adds LengthFilter(6), while 0 or no value leaves the length
            // open.
            val maxLength = typedArray.getInt(R.styleable.InputTextView_maxLength, -1)
            if (0 < maxLength) {
                setFilter(arrayOf(InputFilter.LengthFilter(maxLength)))
            }

            typedArray.recycle()
        }

        // The "or" keeps the flags already set and adds underlining.
        binding.actionText.paintFlags = binding.actionText.paintFlags or Paint.UNDERLINE_TEXT_FLAG // 밑줄 추가
        // Later calls to execute() keep a single InputTextWatcher; focus and click listeners are
        // replaced.
        execute()
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        binding.editText.addTextChangedListener(textWatcher)
    }

    fun execute() {
        binding.label.text = builder.labelText // label 설정
        // The hint is emptied while the field has focus and is otherwise taken from builder.
        binding.editText.hint = if (true == binding.editText.isFocused) "" else builder.hintText // hint 설정

        // Only non-blank action text is applied, after trimming, so " Resend " shows as "Resend".
        // A blank value leaves the action text as it was.
        builder.actionButtonText?.takeIf { it.isNotBlank() }?.let {
            binding.actionText.text = it.trim()
            binding.actionText.visibility = View.VISIBLE
            binding.actionText.setOnClickListener(InputTextClickListener(this, 0))
        }

        // Null builder messages reach the rows as null, so their getMessage() returns "".
        // showMessageLayout then skips those rows.
        binding.messageInfoLayout.setMessage(builder.infoMessage)
        binding.messageErrorLayout.setMessage(builder.errorMessage)
        binding.messageStateNormalLayout.setMessage(builder.stateNormalMessage)
        binding.messageStateSafeLayout.setMessage(builder.stateSafeMessage)

        binding.editText.setOnFocusChangeListener(InputTextFocusListener(this, 0))
        binding.editText.removeTextChangedListener(inputTextWatcher)
        binding.editText.addTextChangedListener(inputTextWatcher)
        binding.iconDelete.setOnClickListener(InputTextClickListener(this, 1))

        // 타이머 종료 이벤트 구독
        binding.lifecycleOwner?.let {
            // Runs only when a lifecycle owner was found; onDetachedFromWindow removes this
            // observer, and onAttachedToWindow adds it again.
            viewModel.timeOver.observe(it, timeOverObserver)
        }
    }

    /**
     * Showing the timer first removes both icons and the error row, then starts counting from
     * builder.timerLimitSeconds. Hiding it only stops the count.
     */
    fun showTimer(isVisible: Boolean) {
        if (isVisible) {
            iconViews.forEach { showIcon(it, false) } // 모든 아이콘 비활성화
            showErrorMessage(false)
        }

        if (isVisible) {
            viewModel.startTimer(builder.timerLimitSeconds)
        } else {
            viewModel.stopTimer()
        }

        binding.timerText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A null listener still installs the interval click handler, and that handler then does
     * nothing on a click.
     */
    fun setActionListener(listener: (() -> Unit)?) {
        IntervalClickHelper.onIntervalClick(binding.actionText) {
            listener?.invoke()
        }
    }

    private fun getAnimationId(isVisible: Boolean): Int {
        return if (false != isVisible) R.anim.anim_a0to100_d100 else R.anim.anim_a100to0_d100
    }

    fun hideMessage() {
        messageLayouts.forEach {
            showMessageLayout(it, false)
        }
    }

    /**
     * Hiding animates only this row to INVISIBLE. Showing walks every row that has text: the
     * target becomes VISIBLE and the rest INVISIBLE, so they keep their space. Example: info
     * "Enter code" and error "Wrong code"; showing the error leaves only the error visible. A
     * target with blank text is not shown, but the other rows that have text are still hidden.
     */
    private fun showMessageLayout(messageLayout: InputTextMessageLayoutView, isShow: Boolean) {
        if (false == isShow) {
            messageLayout.showAnimation(View.INVISIBLE, getAnimationId(false))
            return
        }

        for (item in messageLayouts) {
            if (true == item.getMessage().isBlank()) {
                continue
            }

            item.showAnimation(if (item == messageLayout) View.VISIBLE else View.INVISIBLE, getAnimationId(item == messageLayout))
        }
    }

    /**
     * The stored text is replaced only by a non-blank message. The empty default keeps the text
     * set by execute() or by an earlier call.
     */
    fun showInfoMessage(isShow: Boolean, message: String = "") {
        if (false == message.isBlank()) {
            binding.messageInfoLayout.setMessage(message)
        }

        showMessageLayout(binding.messageInfoLayout, isShow)
    }

    fun showErrorMessage(isShow: Boolean, message: String = "") {
        if (false == message.isBlank()) {
            binding.messageErrorLayout.setMessage(message)
        }

        showMessageLayout(binding.messageErrorLayout, isShow)
    }

    fun showStateNormalMessage(isShow: Boolean, message: String = "") {
        // false != isNotBlank() is the same as isNotBlank(), so this follows the same rule as
        // showInfoMessage.
        if (false != message.isNotBlank()) {
            binding.messageStateNormalLayout.setMessage(message)
        }

        showMessageLayout(binding.messageStateNormalLayout, isShow)
    }

    fun showStateSafeMessage(isShow: Boolean, message: String = "") {
        if (false != message.isNotBlank()) {
            binding.messageStateSafeLayout.setMessage(message)
        }

        showMessageLayout(binding.messageStateSafeLayout, isShow)
    }

    /**
     * This never returns null in practice, because toString() always yields a String.
     */
    fun getText(): String? {
        return binding.editText.text.toString()
    }

    fun setText(text: CharSequence?) {
        binding.editText.setText(text)
        // The label is made visible only when the new text is not empty. Setting empty text leaves
        // the label's visibility unchanged.
        binding.label.takeIf { false == getText()?.isEmpty() }?.visibility = View.VISIBLE
    }

    fun setText(@StringRes textResId: Int) {
        binding.editText.setText(textResId)
        binding.label.takeIf { false == getText()?.isEmpty() }?.visibility = View.VISIBLE
    }

    /**
     * Showing the check hides the delete icon through showIcon and also stops and hides the timer.
     * Hiding it only removes the check.
     */
    fun showCompleteIcon(isShow: Boolean) {
        showIcon(binding.iconCheck, isShow)

        if (false != isShow) {
            showTimer(false)
        }
    }

    /**
     * Icons use GONE, not INVISIBLE, so a hidden icon takes no space.
     */
    internal fun showIcon(targetIcon: View, isShow: Boolean) {
        if (false == isShow) {
            targetIcon.showAnimation(View.GONE, getAnimationId(false))
            return
        }

        iconViews.forEach {
            it.showAnimation(if (it == targetIcon) View.VISIBLE else View.GONE, getAnimationId(it == targetIcon))
        }
    }

    /**
     * A timeOver value that is still null counts as not over.
     */
    fun isTimeOver(): Boolean {
        return true == viewModel.timeOver.value
    }

    fun setInputType(type: Int) {
        binding.editText.inputType = type
    }

    fun setImeOption(option: Int) {
        binding.editText.imeOptions = option
    }

    /**
     * New filters are added after the existing ones instead of replacing them. Every filter runs
     * in turn, so of two LengthFilters the smaller limit wins.
     */
    fun setFilter(filters: Array<out InputFilter>) {
        val currentFilters = binding.editText.filters.toMutableList() // 기존 필터 가져오기
        currentFilters.addAll(filters)
        binding.editText.filters = currentFilters.toTypedArray()
    }

    fun setNestedScrollView(scrollView: NestedScrollView) {
        nestedScrollView = scrollView
    }

    fun setOnTimeOverListener(listener: (() -> Unit)?) {
        onTimeOverListener = listener
    }

    fun setScrollView(scrollView: ScrollView) {
        this.scrollView = scrollView
    }

    /**
     * This registers the observer again after a detach removed it. The same observer registered
     * with the same owner again, as execute() may already have done, is ignored by LiveData.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.lifecycleOwner?.let {
            viewModel.timeOver.observe(it, timeOverObserver)
        }
    }

    /**
     * This stops the countdown so it does not run while the view is off screen. It also removes
     * the observer, so the next attach registers it afresh.
     */
    override fun onDetachedFromWindow() {
        viewModel.stopTimer()
        viewModel.timeOver.removeObserver(timeOverObserver)
        super.onDetachedFromWindow()
    }

    companion object {
        internal const val DEFAULT_STATE = 0
    }
}
