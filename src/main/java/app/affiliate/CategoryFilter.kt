/*
 * Holds one selectable filter entry: display name, code and selection flag.
 */
package app.affiliate

data class CategoryFilter(val name: String, val code: String, var isSelected: Boolean = false)
