/*
 * Binds loadUrl and isShowLoading to an ImageLoadView. The URL is resized for the view's current
 * width and height before loading. If the view has no size yet, loading waits until the first
 * layout pass has given it one.
 */
package bindingadapters

import android.view.ViewTreeObserver
import androidx.databinding.BindingAdapter
import app.config.AppSessionStore
import app.util.NetworkHelper
import kr.bradefen.commonlib.components.ImageLoadView

object ImageLoadBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["loadUrl", "isShowLoading"], requireAll = false)
    fun loadUrl(imageLoadView: ImageLoadView, url: String?, isShowLoading: Boolean = false) {
        // 뷰 크기가 아직 정해지지 않았으면 레이아웃 완료 후 로드
        if (imageLoadView.width <= 0 && imageLoadView.height <= 0) {
            // Taken only when both sides are zero or less; with one positive side the image loads
            // at once and the other size is still zero.
            imageLoadView.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        // The listener removes itself before loading, so the load runs only once,
                        // on the first layout, with the sizes known at that moment.
                        override fun onGlobalLayout() {
                            // 이벤트 리스너 제거
                            imageLoadView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            loadImage(imageLoadView, url, imageLoadView.width, imageLoadView.height, isShowLoading)
                        }
                    })
        } else {
            loadImage(imageLoadView, url, imageLoadView.width, imageLoadView.height, isShowLoading)
        }
    }

    fun loadImage(view: ImageLoadView, url: String?, width: Int, height: Int, isShowLoading: Boolean) {
        // The view is given whatever NetworkHelper.resizeImage returns for this session, URL and
        // size, including a null URL.
        view.load(NetworkHelper.resizeImage(AppSessionStore.getInstance(view.context), url, width, height), isShowLoading = isShowLoading)
    }

}
