/*
 * Click handler, written as a function type, that opens the map navigation screen for the location
 * shown in the detail view. If location info is present, its coordinates, hotel name and address
 * go into the intent as one extra; otherwise the activity starts without it.
 */
package app.detail.viewmodel

import android.content.Intent
import android.view.View
import com.valvalix.hoteltime.pages.detail.view.DetailLocationInfoView
import com.valvalix.hoteltime.pages.map.MapNavigationActivity
import hotel.MapNavigationAffiliateData

class MapNavigationClickListener(private val detailView: DetailLocationInfoView) : (View?) -> Unit {
  override fun invoke(view: View?) {
    val intent = Intent(detailView.context, MapNavigationActivity::class.java)
    detailView.locationInfo?.let {
      val mapNavigationAffiliateData = MapNavigationAffiliateData(it.latitude, it.longitude, it.hotelName,it.address)
      intent.putExtra("EXTRA_SERIALIZATION_MAP_INFO", mapNavigationAffiliateData)
    }
    detailView.context.startActivity(intent)
  }
}
