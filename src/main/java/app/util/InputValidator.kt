/*
 * Holds shared regular expressions, input filters and enums for text input. The REGEX_INPUT_*
 * patterns match a whole string made only of allowed characters. REGEX_VALIDATION_EMAIL checks a
 * complete address, and the FILTER_* fields re-expose filters from InputFilterType.
 */
package app.util

import android.text.InputFilter
import app.signup.InputFilterType

object InputValidator {
    val REGEX_NUMBER = "[0-9]".toRegex()
    val REGEX_ALPHABET = "[a-zA-Z]".toRegex()
    val REGEX_SPECIAL_CHARACTER = "[._\\-!@#$%^&*()]".toRegex()

    val REGEX_INPUT_EMAIL = "^[0-9a-zA-Z@._\\-]+$".toRegex()
    val REGEX_INPUT_PW = "^[0-9a-zA-Z._\\-!@#$%^&*()]+$".toRegex()

    val REGEX_VALIDATION_EMAIL = "^[0-9a-zA-Z]([-_.]?[0-9a-zA-Z])*@[0-9a-zA-Z]([-_.]?[0-9a-zA-Z])*\\.[a-zA-Z]{2,3}$".toRegex()
    val REGEX_INVALIDATION_HANGUL = "[\u3131-\u314e\u314f-\u3163\u318d\u119e\u11a2\u2022\u2025\u00b7\ufe55]".toRegex()

    val FILTER_EMAIL: InputFilter = InputFilterType.EMAIL
    val FILTER_PASSWORD: InputFilter = InputFilterType.PASSWORD
    val FILTER_NUMBER: InputFilter = InputFilterType.NUMBER
    val FILTER_NOT_BLANK: InputFilter = InputFilterType.NOT_BLANK
    val FILTER_ALPHABET_NUMBER_HANGUL: InputFilter = InputFilterType.ALPHABET_NUMBER_HANGUL

    /**
     * Only the length is checked, so "abcdefgh" passes whatever its characters.
     */
    fun checkValidPasswordLength(password: String): Boolean {
        return password.length >= 8
    }

    enum class CheckState {
        EQUAL, EMPTY, VALID, INVALID
    }

    enum class PasswordStrength {
        EMPTY, LENGTH, WORD, SAFE
    }
}
