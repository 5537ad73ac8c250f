/*
 * Holds optional settings for an input field: hint, label, action button text and listener, info,
 * error and state messages, and a timer limit in seconds. Each setter stores one value and returns
 * the same instance, so calls can be chained. Each public getter reads a private backing var, so
 * values change only through the setters. Unset texts and the listener stay null, and the timer
 * limit defaults to 0.
 */
package app.observer

class InputTextConfig {

    val hintText: String?
        get() = hintTextValue

    private var hintTextValue: String? = null

    val labelText: String?
        get() = labelTextValue

    private var labelTextValue: String? = null

    val actionButtonText: String?
        get() = actionButtonTextValue

    private var actionButtonTextValue: String? = null

    val actionListener: (() -> Unit)?
        get() = actionListenerValue

    private var actionListenerValue: (() -> Unit)? = null

    val infoMessage: String?
        get() = infoMessageValue

    private var infoMessageValue: String? = null

    val errorMessage: String?
        get() = errorMessageValue

    private var errorMessageValue: String? = null

    val stateSafeMessage: String?
        get() = stateSafeMessageValue

    private var stateSafeMessageValue: String? = null

    val stateNormalMessage: String?
        get() = stateNormalMessageValue

    private var stateNormalMessageValue: String? = null

    /**
     * InputTextWatcher shows the delete icon only while the builder's limit is 0 or negative, so a
     * positive value here turns off that icon toggling.
     */
    val timerLimitSeconds: Int
        get() = timerLimitSecondsValue

    private var timerLimitSecondsValue: Int = 0

    fun setLabelText(label: String): InputTextConfig {
        labelTextValue = label
        return this
    }

    /**
     * The listener defaults to null, so calling this with text only also drops any listener set
     * earlier.
     */
    fun setAction(text: String, listener: (() -> Unit)? = null): InputTextConfig {
        actionButtonTextValue = text
        actionListenerValue = listener
        return this
    }

    fun setErrorMessage(text: String): InputTextConfig {
        errorMessageValue = text
        return this
    }

    fun setInfoMessage(text: String): InputTextConfig {
        infoMessageValue = text
        return this
    }

    fun setHintText(hint: String): InputTextConfig {
        hintTextValue = hint
        return this
    }

    fun setStateSafeMessage(text: String): InputTextConfig {
        stateSafeMessageValue = text
        return this
    }

    fun setStateNormalMessage(text: String): InputTextConfig {
        stateNormalMessageValue = text
        return this
    }

    /**
     * No range check is made, so negative seconds are stored as given.
     */
    fun setTimerLimitSeconds(sec: Int): InputTextConfig {
        timerLimitSecondsValue = sec
        return this
    }
}
