/*
 * Holds one nullable string code as an immutable value with data-class equality and copying.
 */
package app.model2

data class AppInstallData(val code:String?)
