package app.signup

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filters of the text fields: each drops the typed characters outside its set.
 */
enum class InputFilterType(private val allowed: Regex) : InputFilter {
    EMAIL("[0-9a-zA-Z@._\\-]".toRegex()),
    PASSWORD("[0-9a-zA-Z._\\-!@#$%^&*()]".toRegex()),
    NUMBER("[0-9]".toRegex()),
    NOT_BLANK("\\S".toRegex()),
    // Jamo and the dot marks of Hangul keyboards pass here, so a syllable can be composed;
    // InputValidator.REGEX_INVALIDATION_HANGUL rejects them in the finished text.
    ALPHABET_NUMBER_HANGUL("[0-9a-zA-Z\uac00-\ud7a3\u3131-\u318e\u119e\u11a2\u2022\u2025\u00b7\ufe55]".toRegex());

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (allowed.matches(c.toString())) {
                kept.append(c)
            }
        }
        // null keeps the source as typed.
        return if (kept.length == end - start) null else kept
    }
}
