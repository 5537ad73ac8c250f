package menu

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * One item of the bottom menu: its label, the vector icons for the selected and unselected state,
 * and the fragment its page shows.
 */
class BottomNavItem(
    @StringRes val label: Int,
    @DrawableRes val activeIcon: Int,
    @DrawableRes val deactiveIcon: Int,
    val fragmentClass: KClass<out Fragment>,
    val data: Bundle? = null
) {
    /**
     * Created once, on first use, with data as its arguments, so the pager and getFragment hand out
     * the same instance.
     */
    val fragment: Fragment by lazy {
        fragmentClass.java.getDeclaredConstructor().newInstance().apply {
            arguments = data
        }
    }
}
