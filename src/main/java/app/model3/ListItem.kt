/*
 * Models list rows as a closed set in which each subclass fixes its view type: one shared footer
 * object, and affiliate items with optional image and grade.
 */
package app.model3

import app.model2.AppsInitData.Data.Grade

sealed class ListItem(val viewType: ViewType) {

    enum class ViewType {
        ITEM, FOOTER
    }

    object FooterItem : ListItem(ViewType.FOOTER)

    data class RecentAffiliateItem(
        val id: Long,
        val imageUrl: String? = null,
        val grade: Grade? = null,
        val title: String,
        val description: String,
    ) : ListItem(ViewType.ITEM)
}
