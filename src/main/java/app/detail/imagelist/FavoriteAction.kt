/*
 * Starts the view model's set-favorite flow and gives it a callback that the flow can invoke to
 * send the user through login.
 */
package app.detail.imagelist

import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity

class FavoriteAction(private val activity: DetailAffiliateActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            activity.viewModel.doFlowSetFavorite {
                // retry this action after login
                goNextLogin(this@FavoriteAction)
            }
        }
    }
}
