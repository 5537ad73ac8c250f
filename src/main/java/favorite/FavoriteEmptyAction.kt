package favorite

import app.config.DeepLinkRouter
import com.valvalix.hoteltime.components.EmptyView

/**
 * Action button of the empty favourites list: goes to the home tab.
 */
class FavoriteEmptyAction(
    private val emptyView: EmptyView
) : () -> Unit {

    override fun invoke() {
        DeepLinkRouter.moveToHome(emptyView.context)
    }
}
