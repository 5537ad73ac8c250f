package app.model

import app.model2.AppsInitData.Data.Grade

/**
 * One row of the favourites list; the same shape as ListItem.RecentAffiliateItem.
 */
data class FavoriteItem(
    val id: Long,
    val imageUrl: String? = null,
    val grade: Grade? = null,
    val title: String,
    val description: String,
)
