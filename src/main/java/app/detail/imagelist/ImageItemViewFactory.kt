package app.detail.imagelist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.base.PagerItemAdapter
import hotel.info.HotelInfoItem
import kr.bradefen.commonlib.components.ImageLoadView

/**
 * 호텔 세부 정보 - 이미지 리스트 - 상세 이미지 팩토리
 */
class ImageItemViewFactory : PagerItemAdapter<HotelInfoItem.ImageInfo.Image>() {

    /**
     * Builds one full-size page per image; every call creates a new view.
     */
    override fun makeItemView(
        context: Context,
        item: HotelInfoItem.ImageInfo.Image,
        position: Int
    ): View {
        val imageLoadView = ImageLoadView(context)
        imageLoadView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Always loads horizontal_url; the panoramic URL is not used by this page.
        imageLoadView.load(
            item.horizontal_url
        )

        return imageLoadView
    }
}
