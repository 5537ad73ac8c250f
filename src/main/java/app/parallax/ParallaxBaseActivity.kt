/*
 * Base activity that sets a shared parallax layout as its content; subclasses place headers and
 * pinned views in the app bar, put their content in the coordinator container, and reach the app
 * bar's toolbar.
 */
package app.parallax

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.ParallaxActivityBinding
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.title.SimpleToolbar

abstract class ParallaxBaseActivity : BaseActivity() {
    /**
     * Assigned only in onCreate, so every add method and getToolbar must run after super.onCreate,
     * or the lateinit access throws.
     */
    private lateinit var binding: ParallaxActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parallax)
    }

    fun addHeader(header: View) {
        binding.cvAppbar.addHeaderView(header)
    }

    fun addContent(container: View) {
        binding.flCoordinatorContainer.addView(container)
    }

    fun addPinnedView(view: View) {
        binding.cvAppbar.addViewOnPinContainer(view)
    }

    fun getToolbar(): SimpleToolbar {
        return binding.cvAppbar.cv_parallax_toolbar
    }
}
