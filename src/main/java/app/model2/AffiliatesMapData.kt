/*
 * Immutable nested data classes model a response whose data field wraps a list of affiliates, each
 * with grade, image, location, room and pricing details. Every property is nullable, so readers
 * must handle a missing value at each level.
 */
package app.model2

data class AffiliatesMapData(
    val `data`: Data?
) {
    data class Data(
        val viewMapAffiliates: List<ViewMapAffiliate>?
    ) {
        data class ViewMapAffiliate(
            val grade: String?,
            val id: Int?,
            val image: String?,
            val isBrideVia: Boolean?,
            val locations: Locations?,
            val name: String?,
            val nights: Int?,
            val room: Room?,
            val status: String?,
            val transport: String?
        ) {
            /**
             * Latitude and longitude are stored as strings, so they must be parsed before any
             * numeric use.
             */
            data class Locations(
                val distance: String?,
                val district: String?,
                val latitude: String?,
                val longitude: String?
            )

            data class Room(
                val prices: Prices?,
                val remain: Int?
            ) {
                data class Prices(
                    val discountName: String?,
                    val displayPrice: Int?,
                    val normalPrice: Int?
                )
            }
        }
    }
}
