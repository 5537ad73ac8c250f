/*
 * Holds nullable code, message and version strings beside two non-null boolean flags.
 */
package app.model2

data class AppDeviceData(
    val code: String?,
    val msg: String?,
    val app_version: String?,
    val used_for_recommendation: Boolean,
    val used_for_signin: Boolean
)
