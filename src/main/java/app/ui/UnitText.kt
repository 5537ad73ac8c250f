package app.ui

import app.log.Logger

fun String.toUnitText(): String {
    // If the replacement throws, the error is logged and the receiver is returned unchanged.
    return try {
        replacements.fold(this) { text, replacement -> text.replace(replacement[0], replacement[1]) }
    } catch (e: Exception) {
        Logger.e(e)

        this
    }
}

private val replacements = arrayOf(
    arrayOf(" ", "\u00A0"), // 단위 내의 space를 변경
    arrayOf("-", "\u2011"), // 단위 내의 하이픈(-)를 변경
    arrayOf("/", "\u2044")  // 단위 내의 슬래시(/)를 변경
)
