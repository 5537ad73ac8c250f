package favorite

import android.content.Intent
import app.main.favorite.FavoriteFragment
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity

/**
 * Action button of the signed-out favourites page: opens sign-in. The list reloads on the login
 * change.
 */
class FavoriteSignInAction(
    private val fragment: FavoriteFragment
) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(Intent(fragment.context, SignInIntroActivity::class.java))
    }
}
