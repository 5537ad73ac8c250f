/*
 * Click handler that opens the map navigation screen, carrying the stay's coordinates, hotel name
 * and address.
 */
package reservation

import android.content.Intent
import android.view.View
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity
import com.valvalix.hoteltime.pages.map.MapNavigationActivity
import hotel.MapNavigationAffiliateData
import reservation2.ReservationDetailData

class MapClickListener(
    private val activity: ReservationDetailActivity,
    private val reservation: ReservationDetailData?
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        val intent = Intent(activity, MapNavigationActivity::class.java)
        // With a null reservation, the intent carries no map extra, but the screen is still
        // started below.
        reservation?.let {
            // A missing latitude or longitude is sent as 0.0 instead of null.
            intent.putExtra(
                "EXTRA_SERIALIZATION_MAP_INFO",
                MapNavigationAffiliateData(
                    latitude = it.stayInfo.latitude ?: 0.0,
                    longitude = it.stayInfo.longitude ?: 0.0,
                    hotelName = it.affiliateName,
                    address = it.stayInfo.address
                )
            )
        }
        activity.startActivity(intent)
    }
}
