/*
 * Nested immutable data classes model a paged list of affiliates, each with locations, room
 * prices, promotions and a group, plus banners and paging figures. Every property is nullable, so
 * a missing field arrives as null and does not fail construction. Each class overrides toString
 * with plain concatenation in the data-class format, so printing the root prints the whole tree.
 */
package app.model2

data class AffiliatesData(
    val `data`: Data?
) {
    /**
     * Declared nested, not inner, so a Data holds no reference to an enclosing AffiliatesData;
     * equals, hashCode and copy still come from its three constructor properties.
     */
    data class Data(
        val banners: List<Any?>?,
        val viewListAffiliates: List<ViewListAffiliate?>?,
        val pageable: Pageable?
    ) {
        data class Pageable(
            val size: Int?,
            val page: Int?,
            val total: Int?
        ) {
            override fun toString(): String {
                // With all three values null this yields Pageable(size=null, page=null,
                // total=null), because concatenation turns a null Int into the text null.
                return "Pageable(size=" + size + ", page=" + page + ", total=" + total + ")"
            }
        }

        data class ViewListAffiliate(
            val id: Long?,
            val name: String?,
            val grade: String?,
            val status: String?,
            val image: String?,
            val isBrideVia: Boolean?,
            val recommendationOrder: Int?,
            val locations: Locations?,
            val transport: String?,
            val nights: Int?,
            val room: Room?,
            val promotions: List<Promotion?>?,
            val group: Group?
        ) {
            override fun toString(): String {
                // Locations, room, the promotions and group are rendered through their own
                // toString overrides, so one call prints the full affiliate.
                return "ViewListAffiliate(id=" + id + ", name=" + name + ", grade=" + grade + ", status=" + status + ", image=" + image + ", isBrideVia=" + isBrideVia + ", recommendationOrder=" + recommendationOrder + ", locations=" + locations + ", transport=" + transport + ", nights=" + nights + ", room=" + room + ", promotions=" + promotions + ", group=" + group + ")"
            }

            data class Locations(
                val distance: String?,
                val district: String?,
                val latitude: String?,
                val longitude: String?
            ) {
                override fun toString(): String {
                    return "Locations(distance=" + distance + ", district=" + district + ", latitude=" + latitude + ", longitude=" + longitude + ")"
                }
            }

            data class Room(
                val prices: Prices?,
                val remain: Int?
            ) {
                data class Prices(
                    val discountName: String?,
                    val displayPrice: Int?,
                    val normalPrice: Int?
                ) {
                    override fun toString(): String {
                        return "Prices(discountName=" + discountName + ", displayPrice=" + displayPrice + ", normalPrice=" + normalPrice + ")"
                    }
                }

                override fun toString(): String {
                    return "Room(prices=" + prices + ", remain=" + remain + ")"
                }
            }

            data class Promotion(
                val summary: String?
            ) {
                override fun toString(): String {
                    return "Promotion(summary=" + summary + ")"
                }
            }

            data class Group(
                val type: String?,
                val name: String?
            ) {
                override fun toString(): String {
                    return "Group(type=" + type + ", name=" + name + ")"
                }
            }
        }

        override fun toString(): String {
            // Lists print as [a, b] using each element's toString, with null elements shown as
            // null.
            return "Data(banners=" + banners + ", viewListAffiliates=" + viewListAffiliates + ", pageable=" + pageable + ")"
        }
    }

    override fun toString(): String {
        return "AffiliatesData(data=" + data + ")"
    }
}
