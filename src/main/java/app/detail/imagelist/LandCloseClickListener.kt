package app.detail.imagelist

import android.view.View
import com.valvalix.hoteltime.pages.detail.DetailImageListLandActivity

/**
 * 가로 이미지 상세 리스트 닫기 클릭 리스너
 */
class LandCloseClickListener(private val activity: DetailImageListLandActivity) : (View?) -> Unit {

    /**
     * Only finishes the landscape viewer; the view argument is ignored.
     */
    override fun invoke(view: View?) {
        activity.finish()
    }
}
