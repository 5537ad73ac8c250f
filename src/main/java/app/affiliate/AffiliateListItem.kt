/*
 * Models the rows of an affiliate list as a sealed hierarchy. Each subtype passes a fixed ViewType
 * to the base class so an adapter can choose a layout for each row. Banner rows carry banners, and
 * empty and footer rows carry nothing. Item rows carry product data and derive their display
 * strings from the price and status fields.
 */
package app.affiliate

import app.model2.AppsInitData
import app.util.TextHelper

sealed class AffiliateListItem(val viewType: ViewType) {
    enum class ViewType {
        BANNER,
        EMPTY,
        ITEM,
        FOOTER,
    }

    data class AffiliateBannerData(val banners: List<Banner>) : AffiliateListItem(viewType = ViewType.BANNER) {
        data class Banner(
            val check_login : Boolean,
            val imageUrl: String,
            val scheme: String,
        )
    }

    class EmptyItem : AffiliateListItem(viewType = ViewType.EMPTY)

    class FooterItem : AffiliateListItem(viewType = ViewType.FOOTER)

    data class AffiliateItemData(
        val id: Long,
        val status: String,
        val imageUrl: String,
        val isVr: Boolean = false,
        val grade: AppsInitData.Data.Grade?,
        val name: String,
        val description: String,
        val discountString: String,
        val price: Int,
        val originPrice: Int,
        val remainCount: Int,
        val promotions: List<String>?,
        var isShowGroup: Boolean,
        val groupName: String?,
        val isNights: Boolean
    ): AffiliateListItem(viewType = ViewType.ITEM) {

        val originPriceString: String
            get() = if (price < originPrice && originPrice != 0) {
                TextHelper.getCommaString(originPrice)
            } else {
                ""
            }

        val priceString
            get() = "${TextHelper.getCommaString(price)}원"

        /**
         * Maps the status code to a display label, and any code other than SALE, SOLDOUT or
         * STANDBY gives an empty string.
         */
        val statusString
            get() =
                when (status) {
                    "SALE" -> "판매중"
                    "SOLDOUT" -> "SOLD OUT"
                    "STANDBY" -> "객실 준비중"
                    else -> ""
                }
    }
}
