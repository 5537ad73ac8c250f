/*
 * Shows a full-width message dialog whose title, content rows, buttons and cancel behaviour come
 * from a Builder filled in before the dialog is created. onCreate reads the builder once to set
 * texts and visibility, hands each content item the contents container to bind into, and picks
 * either the vertical or the horizontal button pair. Button and dismiss callbacks are looked up in
 * the builder only when they fire, and each button click runs its callback before dismissing.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.config.IntervalClickHelper
import com.valvalix.hoteltime.R
import kr.bradefen.commonlib.components.CUnitTextView

class MessageDialog(context: Context, internal val builder: Builder) : Dialog(context, R.style.MessageDialogTheme) {

    /**
     * These views are lateinit and assigned only in onCreate, so touching them before the dialog
     * is created throws.
     */
    private lateinit var rootLayout: LinearLayout
    private lateinit var titleView: AppCompatTextView
    private lateinit var contentsLayout: LinearLayout
    private lateinit var verticalButtons: LinearLayout
    private lateinit var verticalPrimaryButton: CUnitTextView
    private lateinit var verticalSecondaryButton: CUnitTextView
    private lateinit var horizontalButtons: ConstraintLayout
    private lateinit var horizontalSecondaryButton: CUnitTextView
    private lateinit var horizontalPrimaryButton: CUnitTextView

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_message)

        rootLayout = findViewById(R.id.ll_root)
        titleView = findViewById(R.id.tv_title)
        contentsLayout = findViewById(R.id.ll_contents)

        verticalButtons = findViewById(R.id.ll_vertical_buttons)
        verticalPrimaryButton = findViewById(R.id.tv_vertical_primary)
        verticalSecondaryButton = findViewById(R.id.tv_vertical_secondary)

        horizontalButtons = findViewById(R.id.ll_horizontal_buttons)
        horizontalPrimaryButton = findViewById(R.id.tv_horizontal_primary)
        horizontalSecondaryButton = findViewById(R.id.tv_horizontal_secondary)

        // Starts from the window's current attributes and changes only the size, so the dialog
        // spans the full width and is as tall as its content while the theme's other window
        // settings are kept.
        val params = WindowManager.LayoutParams()
        params.copyFrom(window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        with(builder) {

            // 타이틀
            titleView.isVisible = getTitleText().isNullOrEmpty().not()
            titleView.text = getTitleText()

            // 내용
            contentsLayout.removeAllViews()
            // The container was cleared just above, so only this builder's items are bound; each
            // item is given contentsLayout through bindView, in list order.
            getContents().forEach { content: MessageDialogItem ->
                content.bindView(contentsLayout)
            }

            // 버튼
            val isVerticalButtons = getButtonOrientation() == LinearLayout.VERTICAL
            // Orientation is matched exactly against the LinearLayout constants; a value equal to
            // neither hides both button rows, yet the horizontal pair is still configured below
            // because the choice falls back to it.
            val isHorizontalButtons = getButtonOrientation() == LinearLayout.HORIZONTAL

            verticalButtons.isVisible = isVerticalButtons
            horizontalButtons.isVisible = isHorizontalButtons

            // 버튼 세팅
            val primaryButton = if (isVerticalButtons) verticalPrimaryButton else horizontalPrimaryButton
            // Both references point at the visible row, so only that row is set up; the other
            // row's buttons keep their layout defaults.
            val secondaryButton = if (isVerticalButtons) verticalSecondaryButton else horizontalSecondaryButton

            // A null or empty label hides the button and drops its click handler, so a one-button
            // dialog is made by leaving the secondary text unset.
            if (getPrimaryButtonText().isNullOrEmpty()) {
                primaryButton.isGone = true
                primaryButton.setOnClickListener(null)
            } else {
                primaryButton.isVisible = true
                primaryButton.text = getPrimaryButtonText()
                // The callback is fetched from the builder at click time and the dialog is
                // dismissed after it returns, which then also fires the dismiss listener set
                // below.
                IntervalClickHelper.onIntervalClick(primaryButton) {
                    getPrimaryButtonClickListener()?.invoke()
                    dismiss()
                }
            }

            if (getSecondaryButtonText().isNullOrEmpty()) {
                secondaryButton.isGone = true
                secondaryButton.setOnClickListener(null)
            } else {
                secondaryButton.isVisible = true
                secondaryButton.text = getSecondaryButtonText()
                IntervalClickHelper.onIntervalClick(secondaryButton) {
                    getSecondaryButtonClickListener()?.invoke()
                    dismiss()
                }
            }

            // 취소 가능 여부
            this@MessageDialog.setCancelable(getCancelable())

            // 닫힘 클릭 이벤트
            this@MessageDialog.setOnDismissListener {
                // Runs on every dismissal, whether from a button, a cancel or the background
                // click, and reads the builder's listener at that moment.
                builder.getDismissClickListener()?.invoke()
            }

            // 배경 클릭시 즉시 종료
            rootLayout.setOnClickListener {
                // Cancelable is read on each click, so with the default of false a tap on the
                // background does nothing.
                if (getCancelable()) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Holds what MessageDialog reads in onCreate; setters return the same Builder for chaining.
     * Defaults: no title, not cancelable, no content, horizontal buttons, no buttons.
     */
    class Builder {
        private var title: String? = null
        private var cancelable: Boolean = false
        private val contents = ArrayList<MessageDialogItem>()
        private var buttonOrientation = LinearLayout.HORIZONTAL
        private var primaryButtonText: String? = null
        private var primaryButtonClickListener: (() -> Unit)? = null
        private var secondaryButtonText: String? = null
        private var secondaryButtonClickListener: (() -> Unit)? = null
        private var dismissClickListener: (() -> Unit)? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setContent(content: MessageDialogItem): Builder {
            this.contents.clear()
            addContent(content)
            return this
        }

        /**
         * Copies the items into the builder's own list, so later changes to the caller's list are
         * not seen.
         */
        fun setContents(contents: ArrayList<MessageDialogItem>): Builder {
            this.contents.clear()
            this.contents.addAll(contents)
            return this
        }

        fun addContent(content: MessageDialogItem): Builder {
            contents.add(content)
            return this
        }

        fun setButtonOrientation(value: Int): Builder {
            buttonOrientation = value
            return this
        }

        fun getTitleText(): String? {
            return title
        }

        fun getCancelable(): Boolean {
            return cancelable
        }

        fun getButtonOrientation(): Int {
            return buttonOrientation
        }

        fun getContents(): List<MessageDialogItem> {
            return contents
        }

        fun getPrimaryButtonText(): String? {
            return primaryButtonText
        }

        fun getPrimaryButtonClickListener(): (() -> Unit)? {
            return primaryButtonClickListener
        }

        /**
         * Null or empty text hides the button; with the default null listener a click only
         * dismisses.
         */
        fun setPrimaryButton(value: String?, listener: (() -> Unit)? = null): Builder {
            this.primaryButtonText = value
            this.primaryButtonClickListener = listener
            return this
        }

        fun getSecondaryButtonText(): String? {
            return secondaryButtonText
        }

        fun getSecondaryButtonClickListener(): (() -> Unit)? {
            return secondaryButtonClickListener
        }

        fun setSecondaryButton(value: String?, listener: (() -> Unit)? = null): Builder {
            this.secondaryButtonText = value
            this.secondaryButtonClickListener = listener
            return this
        }

        fun getDismissClickListener(): (() -> Unit)? {
            return dismissClickListener
        }

        /**
         * Unlike the other setters this returns Unit, so it cannot sit inside a call chain.
         */
        fun setOnDismissListener(listener: (() -> Unit)?) {
            this.dismissClickListener = listener
        }
    }
}
