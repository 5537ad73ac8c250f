package intro

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.infinitepager.InfinityPagerAdapter

/**
 * Intro pages: each item is a drawable id shown as a full-page image.
 */
class IntroPagerAdapter : InfinityPagerAdapter<Int>() {
    override fun makeItemView(context: Context, item: Int, position: Int): View {
        return AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(item)
        }
    }
}
