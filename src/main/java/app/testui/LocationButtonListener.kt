/*
 * Handles clicks for TestLocationActivity buttons: index 0 asks the activity for a location, and
 * any other index opens TestMapActivity for a result.
 */
package app.testui

import android.content.Intent
import android.view.View
import com.valvalix.hoteltime.hidden.testPages.TestLocationActivity
import com.valvalix.hoteltime.hidden.testPages.TestMapActivity

class LocationButtonListener(

    private val activity: TestLocationActivity,
    private val index: Int

) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.apply {
            when(index) {
                // 위치 찾기
                0 -> {
                    requestLocation()
                }
                // 네이버 맵 테스트 페이지로
                else -> {
                    // The inner Intent goes through Intent's copy constructor, which keeps the
                    // same target. The result returns to the activity's onActivityResult under
                    // request code 100.
                    startActivityForResult(Intent(Intent(this, TestMapActivity::class.java)), 100)
                }
            }
        }
    }
}
