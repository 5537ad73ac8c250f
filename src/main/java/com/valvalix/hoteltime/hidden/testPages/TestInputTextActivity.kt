/*
 * Sets up four test input fields, each configured through its builder and then applied with
 * execute(), so builder settings have to come before that call. The normal field toggles its error
 * from an action tap, and the complete-check field gets a focus listener. The state field picks
 * one of three messages from the text length on every change, and the timer field starts a
 * five-second limit from its action. The state and timer fields are also handed the page's scroll
 * view.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.TestInputTextBinding
import app.observer.InputTextFocusListener
import com.valvalix.hoteltime.R
import ui.adapters.TextWatcherAdapter

class TestInputTextActivity : AppCompatActivity() {

    private lateinit var binding: TestInputTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_input_text)

        binding.inputTextNormal.apply {
            builder.setLabelText("Normal Text")
                .setHintText("Normal Hint Text")
                .setInfoMessage("Normal Info Message")
                .setErrorMessage("Normal Error Message")
                .setAction("Action") {
                    // This is true when the current millisecond count is even and false otherwise,
                    // so repeated taps show the error unpredictably.
                    showErrorMessage(System.currentTimeMillis() % 2 == 0L)
                }
            execute()
        }

        // Unlike the normal field, this one sets no action and no info message.
        binding.inputTextCompleteCheck.apply {
            builder.setLabelText("Complete Text")
                .setHintText("Complete Hint Text")
                .setErrorMessage("Normal Info Message")
            execute()
            setOnFocusChangeListener(InputTextFocusListener(this, INITIAL_VALUE + 1))
        }

        binding.inputTextState.apply {
            builder.setLabelText("State Text")
                .setHintText("State Hint Text")
                .setErrorMessage("Empty Message.")
                .setStateSafeMessage("State Safe Message.")
                .setStateNormalMessage("State Normal Message.")
            execute()
            scrollView = this@TestInputTextActivity.binding.scrollView
            addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    when {
                        // The elvis operator binds tighter than <, so a null text counts as length
                        // 0. For example, 3 characters show the error, 7 show the normal state and
                        // 12 show the safe state.
                        text?.length ?: 0 < 5 -> {
                            showErrorMessage(true)
                        }
                        text?.length ?: 0 < 10 -> {
                            showStateNormalMessage(true)
                        }
                        else -> {
                            showStateSafeMessage(true)
                        }
                    }
                }
            })
        }

        binding.inputTextTimer.apply {
            builder.setLabelText("Timer Text")
                .setHintText("Timer Hint Text")
                .setInfoMessage("Timer Info Message")
                .setErrorMessage("Timer Error Message")
                .setTimerLimitSeconds(5)
                .setAction("Timer") {
                    showTimer(true)
                }

            execute()

            scrollView = this@TestInputTextActivity.binding.scrollView
            setImeOption(EditorInfo.IME_ACTION_DONE)
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
