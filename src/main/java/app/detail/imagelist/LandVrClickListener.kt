/*
 * Opens the VR screen with the panoramic URL that the view model last stored on page selection,
 * and does nothing while that URL is null.
 */
package app.detail.imagelist

import android.view.View
import com.valvalix.hoteltime.pages.detail.DetailImageListLandActivity

/**
 * 가로 이미지 상세 리스트 VR버튼 클릭 리스너
 */
class LandVrClickListener(private val activity: DetailImageListLandActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.viewModel.observableBrideViaUrl.get()?.let {
            activity.goNextVrActivity(it)
        }
    }
}
