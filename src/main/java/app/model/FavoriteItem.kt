package app.model

import app.model2.AppsInitData.Data.Grade

/**
 * One row of the favorites list, built by FavoriteItemMapper and bound to item_favorite.
 */
data class FavoriteItem(
    val id: Long,
    val imageUrl: String? = null,
    val grade: Grade? = null,
    val title: String,
    val description: String,
)
